// Stand-in for Minecraft 1.12.2's Material: blocks movement, liquid, tool needed or not; see README.
package net.minecraft.block.material;

/**
 * Each material here holds only these three flags, fixed at construction, unlike Minecraft, whose
 * Material is built from a map colour and answers more questions.
 */
public class Material {
    public static final Material field_151579_a = new Material(false, false, true); // AIR
    public static final Material field_151576_e = new Material(true, false, false); // ROCK
    public static final Material field_151578_c = new Material(true, false, true); // GROUND
    public static final Material field_151575_d = new Material(true, false, true); // WOOD
    public static final Material field_151580_n = new Material(true, false, true); // CLOTH
    public static final Material field_151586_h = new Material(false, true, true); // WATER
    public static final Material field_151569_G = new Material(false, false, false); // WEB
    public static final Material field_151594_q = new Material(false, false, true); // CIRCUITS
    public static final Material field_151582_l = new Material(false, false, true); // VINE

    private final boolean blocksMovement, liquid, toolNotRequired;

    public Material(boolean blocksMovement, boolean liquid, boolean toolNotRequired) {
        this.blocksMovement = blocksMovement;
        this.liquid = liquid;
        this.toolNotRequired = toolNotRequired;
    }

    public boolean func_76230_c() { return blocksMovement; } // blocksMovement()

    public boolean func_76224_d() { return liquid; } // isLiquid()

    public boolean func_76229_l() { return toolNotRequired; } // isToolNotRequired()
}
