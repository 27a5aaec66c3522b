/*
 * Builds random equipment stacks for one EntityLiving. The constructor captures the entity, its
 * world and its NBT data. Each public method then reads the entity's stack in a slot and returns
 * that stack if it is present. Otherwise it rolls the world's field_73012_v random source against
 * the chance fields to build a new stack. For any stack it makes or keeps, it passes the slot and
 * a matching drop-chance field to func_184642_a, then may call addRandomEnchantments. The methods
 * return stacks without placing them, so the caller decides what goes into each slot;
 * getRandomTool also writes boolean flags into entityData.
 */
package ru.quanorel.hardcoremonsters.misc;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Besides the tuning fields, instances keep only the three references set in the constructor, so
 * every call rerolls independently of earlier calls.
 */
public class EquipmentGenerator {

    /**
     * The entity whose slots are read through func_184582_a and whose per-slot drop chances are
     * set through func_184642_a.
     */
    private EntityLiving entity;
    /**
     * Taken from func_130014_f_ once in the constructor; its field_73012_v random source drives
     * every roll in this class.
     */
    private World world;
    /**
     * Result of getEntityData(), kept so getRandomTool can write hardcoremonsters.* boolean flags
     * into it with func_74757_a.
     */
    private NBTTagCompound entityData;

    /**
     * List of possible enchantments, which can be put on random item in this class.
     */

    private Enchantment[] armorEnchantments = {
            Enchantments.field_185307_s,
            Enchantments.field_92091_k,
            Enchantments.field_180310_c,
            Enchantments.field_180308_g,
            Enchantments.field_77329_d,
            Enchantments.field_185297_d,
            Enchantments.field_180309_e,
            Enchantments.field_185300_i,
            Enchantments.field_185299_g,
            Enchantments.field_185301_j,
            Enchantments.field_190940_C,
            Enchantments.field_190941_k
    };

    /**
     * Drawn from by addRandomEnchantments for ItemTool, ItemSword and ItemBow items; it has 11
     * entries, two of which (field_185307_s and field_190940_C) also appear in armorEnchantments.
     */
    private Enchantment[] toolsAndWeaponsEnchantments = {
            Enchantments.field_185307_s,
            Enchantments.field_185305_q,
            Enchantments.field_77334_n,
            Enchantments.field_185311_w,
            Enchantments.field_185312_x,
            Enchantments.field_180313_o,
            Enchantments.field_185310_v,
            Enchantments.field_185309_u,
            Enchantments.field_185302_k,
            Enchantments.field_185303_l,
            Enchantments.field_190940_C,
    };

    /**
     * Percentages chance, which describes how much exactly each armor is
     * can be equipped on random item.
     */

    private double diamondArmorChance = 0.001;
    /**
     * The tier chances are not slices of one roll: each tier gets its own nextFloat, tried only
     * after every richer tier failed, so they need not sum to 1 (here they sum to 0.426).
     */
    private double ironArmorChance = 0.065;
    private double goldenArmorChance = 0.09;
    private double chainmailArmorChance = 0.12;
    private double leatherArmorChance = 0.15;

    /**
     * Percentages chance, which describes how much chance of dropping exactly
     * each armor is.
     */

    private float diamondArmorDropChance = 0.005F;
    /**
     * Paired with the tier whose roll succeeded, e.g. ironArmorDropChance 0.04F is passed to
     * func_184642_a after an ironArmorChance success.
     */
    private float ironArmorDropChance = 0.04F;
    private float goldenArmorDropChance = 0.05F;
    private float chainmailArmorDropChance = 0.07F;
    private float leatherArmorDropChance = 0.09F;

    /**
     * Percentages chance to spawn specific tool and enchant it with
     * 1-3 randomly chosen enchantments (also depends on {@link #enchantmentChance #enchantmentChance}).
     * And percentages chance to drop this tool.
     */

    private double toolChance = 0.15;
    /**
     * getRandomTool tests toolChance with a greater-than check, so a roll exactly equal to 0.15
     * still yields a tool.
     */
    private float toolDropChance = 0.05F;

    /**
     * Percentages chance to spawn shield and percentages chance to drop it.
     */

    private double shieldChance = 0.05;
    /**
     * The shield roll comes before the tool roll, so a successful shield roll replaces the tool
     * for that call.
     */
    private float shieldDropChance = 0.05F;

    /**
     * Percentages chance to spawn bow,
     * enchant it (also depends on {@link #enchantmentChance #enchantmentChance})
     * and dropping it
     */

    private double bowChance = 0.7;
    /**
     * Used both when getRandomBow keeps an existing Items.field_151031_f stack and when it creates
     * a new one.
     */
    private float bowDropChance = 0.05F;

    /**
     * Percentages chance, which describes how much chance item will be enchanted
     * with enchantments, defined above.
     */

    private double enchantmentChance = 0.5;

    /**
     * The entity's world must be non-null here, because every later roll dereferences
     * world.field_73012_v.
     */
    public EquipmentGenerator(EntityLiving entity) {
        this.entity = entity;
        this.world = this.entity.func_130014_f_();
        this.entityData = this.entity.getEntityData();
    }

    /**
     * Returns the slot's current stack unless it is empty or ignoreItemInHand is true. Otherwise
     * it may produce an Items.field_185159_cQ stack, tried only when neither hand stack's item is
     * an ItemShield. Failing that, it may produce one of sixteen tool stacks, and if that roll
     * also fails it returns field_190927_a.
     */
    public ItemStack getRandomTool(EntityEquipmentSlot equipmentSlot, boolean ignoreItemInHand) {
        ItemStack tool = this.entity.func_184582_a(equipmentSlot);

        // When ignoreItemInHand is true, a non-empty slot is rerolled; the shield check reads both
        // hands whichever equipmentSlot was passed.
        if (!tool.func_190926_b() && !ignoreItemInHand) return tool;
        else if (!(this.entity.func_184614_ca().func_77973_b() instanceof ItemShield) &&
                !(this.entity.func_184592_cb().func_77973_b() instanceof ItemShield)) {
            // nextFloat is compared with the double 0.05, so about one call in twenty that reaches
            // here returns the shield stack.
            if (this.world.field_73012_v.nextFloat() < this.shieldChance) {
                // Both flags are set before the stack is returned; nothing in this class clears
                // them if the caller discards the stack.
                this.entityData.func_74757_a("hardcoremonsters.canUseShield", true);
                this.entityData.func_74757_a("hardcoremonsters.isRaisedShield", true);

                // This stack never goes through addRandomEnchantments.
                tool = new ItemStack(Items.field_185159_cQ);


                this.entity.func_184642_a(equipmentSlot, this.shieldDropChance);
                return tool;
            }
        }

        // Reached when no shield was made: either the shield roll failed or a hand already held an
        // ItemShield item.
        if (this.world.field_73012_v.nextFloat() > this.toolChance) {
            return ItemStack.field_190927_a;
        }

        // Four groups of four items, each item with chance 1/16 once the tool roll passes. Groups
        // 0 to 2 set hardcoremonsters.canBreakBlocks and group 3 does not. Example: outer 1 then
        // inner 2 gives Items.field_151011_C with the flag set.
        switch (this.world.field_73012_v.nextInt(4)) {
            case 0:
                this.entityData.func_74757_a("hardcoremonsters.canBreakBlocks", true);
                switch (this.world.field_73012_v.nextInt(4)) {
                    case 0:
                        tool = new ItemStack(Items.field_151039_o);
                        break;
                    case 1:
                        tool = new ItemStack(Items.field_151050_s);
                        break;
                    case 2:
                        tool = new ItemStack(Items.field_151005_D);
                        break;
                    case 3:
                        tool = new ItemStack(Items.field_151035_b);
                        break;
                    // Unreachable, since nextInt(4) returns only 0 to 3; every real outcome
                    // assigns tool.
                    default:
                        break;
                }
                break;
            case 1:
                this.entityData.func_74757_a("hardcoremonsters.canBreakBlocks", true);
                switch (this.world.field_73012_v.nextInt(4)) {
                    case 0:
                        tool = new ItemStack(Items.field_151038_n);
                        break;
                    case 1:
                        tool = new ItemStack(Items.field_151051_r);
                        break;
                    case 2:
                        tool = new ItemStack(Items.field_151011_C);
                        break;
                    case 3:
                        tool = new ItemStack(Items.field_151037_a);
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                this.entityData.func_74757_a("hardcoremonsters.canBreakBlocks", true);
                switch (this.world.field_73012_v.nextInt(4)) {
                    case 0:
                        tool = new ItemStack(Items.field_151053_p);
                        break;
                    case 1:
                        tool = new ItemStack(Items.field_151049_t);
                        break;
                    case 2:
                        tool = new ItemStack(Items.field_151006_E);
                        break;
                    case 3:
                        tool = new ItemStack(Items.field_151036_c);
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                // This group leaves hardcoremonsters.canBreakBlocks untouched, so a flag set by an
                // earlier call stays as it was.
                switch (this.world.field_73012_v.nextInt(4)) {
                    case 0:
                        tool = new ItemStack(Items.field_151041_m);
                        break;
                    case 1:
                        tool = new ItemStack(Items.field_151052_q);
                        break;
                    case 2:
                        tool = new ItemStack(Items.field_151010_B);
                        break;
                    case 3:
                        tool = new ItemStack(Items.field_151040_l);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

        // tool always holds a freshly made stack here. addRandomEnchantments changes it only if
        // its item is an ItemTool, ItemSword or ItemBow.
        if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(tool);

        // The same toolDropChance is used for all sixteen items.
        this.entity.func_184642_a(equipmentSlot, this.toolDropChance);

        return tool;
    }

    /**
     * ignoreRandom forces a new Items.field_151031_f stack once the keep-existing branches are
     * passed; with it false, a new stack appears with chance bowChance, 0.7.
     */
    public ItemStack getRandomBow(EntityEquipmentSlot equipmentSlot, boolean ignoreItemInHand, boolean ignoreRandom) {
        ItemStack bow = this.entity.func_184582_a(equipmentSlot);

        if (!bow.func_190926_b() && !ignoreItemInHand) return bow;
        else if (this.entity.func_184582_a(equipmentSlot).func_77973_b().equals(Items.field_151031_f)) {
            // Reached only when the slot is empty or ignoreItemInHand is true. An existing
            // Items.field_151031_f stack is kept and given bowDropChance, and that same stack
            // object may be passed to addRandomEnchantments. Enchantments it already carries are
            // skipped there.
            this.entity.func_184642_a(equipmentSlot, this.bowDropChance);
            if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(bow);
            return bow;
        } else if (this.world.field_73012_v.nextFloat() < this.bowChance || ignoreRandom) {
            // Because of the || order, the nextFloat roll is taken even when ignoreRandom is true,
            // so the random sequence advances the same way in both cases.
            bow = new ItemStack(Items.field_151031_f);

            this.entity.func_184642_a(equipmentSlot, this.bowDropChance);

            if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(bow);

            return bow;
        } else {
            // Reached only when ignoreRandom is false and the 0.7 roll failed, about three calls
            // in ten.
            return ItemStack.field_190927_a;
        }
    }

    /**
     * A non-empty HEAD slot is returned with no roll; there is no ignore flag here. For an empty
     * slot the tiers cascade richest first: diamond 0.001, iron 0.999 × 0.065 ≈ 0.0649, golden ≈
     * 0.0841, chainmail ≈ 0.102 and leather ≈ 0.112. About 0.636 of calls return field_190927_a.
     */
    public ItemStack getRandomHelmet() {
        ItemStack helmet = this.entity.func_184582_a(EntityEquipmentSlot.HEAD);

        if (!helmet.func_190926_b()) return helmet;
        else if (this.world.field_73012_v.nextFloat() < this.diamondArmorChance) {
            helmet = new ItemStack(Items.field_151161_ac);

            // The drop chance always matches the tier chosen, here diamondArmorDropChance.
            this.entity.func_184642_a(EntityEquipmentSlot.HEAD, this.diamondArmorDropChance);

            // The enchantment roll is separate from the tier roll, so every tier has the same 0.5
            // chance of getting 1 to 3 picks from armorEnchantments.
            if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(helmet);

            return helmet;
        } else if (this.world.field_73012_v.nextFloat() < this.ironArmorChance) {
            helmet = new ItemStack(Items.field_151028_Y);

            this.entity.func_184642_a(EntityEquipmentSlot.HEAD, this.ironArmorDropChance);

            if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(helmet);

            return helmet;
        } else if (this.world.field_73012_v.nextFloat() < this.goldenArmorChance) {
            helmet = new ItemStack(Items.field_151169_ag);

            this.entity.func_184642_a(EntityEquipmentSlot.HEAD, this.goldenArmorDropChance);

            if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(helmet);

            return helmet;
        } else if (this.world.field_73012_v.nextFloat() < this.chainmailArmorChance) {
            helmet = new ItemStack(Items.field_151020_U);

            this.entity.func_184642_a(EntityEquipmentSlot.HEAD, this.chainmailArmorDropChance);

            if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(helmet);

            return helmet;
        } else if (this.world.field_73012_v.nextFloat() < this.leatherArmorChance) {
            helmet = new ItemStack(Items.field_151024_Q);

            this.entity.func_184642_a(EntityEquipmentSlot.HEAD, this.leatherArmorDropChance);

            if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(helmet);

            return helmet;
        } else {
            // Every one of the five tier rolls failed; nothing is registered with func_184642_a
            // for HEAD.
            return ItemStack.field_190927_a;
        }
    }

    /**
     * Same cascade, drop chances and enchantment step as getRandomHelmet, applied to the CHEST
     * slot with chestplate Items fields.
     */
    public ItemStack getRandomChestplate() {
        ItemStack chestplate = this.entity.func_184582_a(EntityEquipmentSlot.CHEST);

        if (!chestplate.func_190926_b()) return chestplate;
        else if (this.world.field_73012_v.nextFloat() < this.diamondArmorChance) {
            chestplate = new ItemStack(Items.field_151163_ad);

            this.entity.func_184642_a(EntityEquipmentSlot.CHEST, this.diamondArmorDropChance);

            if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(chestplate);

            return chestplate;
        } else if (this.world.field_73012_v.nextFloat() < this.ironArmorChance) {
            chestplate = new ItemStack(Items.field_151030_Z);

            this.entity.func_184642_a(EntityEquipmentSlot.CHEST, this.ironArmorDropChance);

            if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(chestplate);

            return chestplate;
        } else if (this.world.field_73012_v.nextFloat() < this.goldenArmorChance) {
            chestplate = new ItemStack(Items.field_151171_ah);

            this.entity.func_184642_a(EntityEquipmentSlot.CHEST, this.goldenArmorDropChance);

            if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(chestplate);

            return chestplate;
        } else if (this.world.field_73012_v.nextFloat() < this.chainmailArmorChance) {
            chestplate = new ItemStack(Items.field_151023_V);

            this.entity.func_184642_a(EntityEquipmentSlot.CHEST, this.chainmailArmorDropChance);

            if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(chestplate);

            return chestplate;
        } else if (this.world.field_73012_v.nextFloat() < this.leatherArmorChance) {
            chestplate = new ItemStack(Items.field_151027_R);

            this.entity.func_184642_a(EntityEquipmentSlot.CHEST, this.leatherArmorDropChance);

            if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(chestplate);

            return chestplate;
        } else {
            // About 0.636 of calls with an empty CHEST slot end here.
            return ItemStack.field_190927_a;
        }
    }

    /**
     * Same cascade as getRandomHelmet for the LEGS slot; each branch sets the LEGS drop chance for
     * its own tier.
     */
    public ItemStack getRandomLeggings() {
        ItemStack leggings = this.entity.func_184582_a(EntityEquipmentSlot.LEGS);

        if (!leggings.func_190926_b()) return leggings;
        else if (this.world.field_73012_v.nextFloat() < this.diamondArmorChance) {
            leggings = new ItemStack(Items.field_151173_ae);

            this.entity.func_184642_a(EntityEquipmentSlot.LEGS, this.diamondArmorDropChance);

            if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(leggings);

            return leggings;
        } else if (this.world.field_73012_v.nextFloat() < this.ironArmorChance) {
            leggings = new ItemStack(Items.field_151165_aa);

            this.entity.func_184642_a(EntityEquipmentSlot.LEGS, this.ironArmorDropChance);

            if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(leggings);

            return leggings;
        } else if (this.world.field_73012_v.nextFloat() < this.goldenArmorChance) {
            leggings = new ItemStack(Items.field_151149_ai);

            this.entity.func_184642_a(EntityEquipmentSlot.LEGS, this.goldenArmorDropChance);

            if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(leggings);

            return leggings;
        } else if (this.world.field_73012_v.nextFloat() < this.chainmailArmorChance) {
            leggings = new ItemStack(Items.field_151022_W);

            this.entity.func_184642_a(EntityEquipmentSlot.LEGS, this.chainmailArmorDropChance);

            if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(leggings);

            return leggings;
        } else if (this.world.field_73012_v.nextFloat() < this.leatherArmorChance) {
            leggings = new ItemStack(Items.field_151026_S);

            this.entity.func_184642_a(EntityEquipmentSlot.LEGS, this.leatherArmorDropChance);

            if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(leggings);

            return leggings;
        } else {
            // Returning field_190927_a leaves the LEGS drop chance as it was before this call.
            return ItemStack.field_190927_a;
        }
    }

    /**
     * Same cascade as getRandomHelmet for the FEET slot; the chances and drop chances are shared
     * fields, so changing one tier affects all four armor methods.
     */
    public ItemStack getRandomBoots() {
        ItemStack boots = this.entity.func_184582_a(EntityEquipmentSlot.FEET);

        if (!boots.func_190926_b()) return boots;
        else if (this.world.field_73012_v.nextFloat() < this.diamondArmorChance) {
            boots = new ItemStack(Items.field_151175_af);

            this.entity.func_184642_a(EntityEquipmentSlot.FEET, this.diamondArmorDropChance);

            if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(boots);

            return boots;
        } else if (this.world.field_73012_v.nextFloat() < this.ironArmorChance) {
            boots = new ItemStack(Items.field_151167_ab);

            this.entity.func_184642_a(EntityEquipmentSlot.FEET, this.ironArmorDropChance);

            if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(boots);

            return boots;
        } else if (this.world.field_73012_v.nextFloat() < this.goldenArmorChance) {
            boots = new ItemStack(Items.field_151151_aj);

            this.entity.func_184642_a(EntityEquipmentSlot.FEET, this.goldenArmorDropChance);

            if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(boots);

            return boots;
        } else if (this.world.field_73012_v.nextFloat() < this.chainmailArmorChance) {
            boots = new ItemStack(Items.field_151029_X);

            this.entity.func_184642_a(EntityEquipmentSlot.FEET, this.chainmailArmorDropChance);

            if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(boots);

            return boots;
        } else if (this.world.field_73012_v.nextFloat() < this.leatherArmorChance) {
            boots = new ItemStack(Items.field_151021_T);

            this.entity.func_184642_a(EntityEquipmentSlot.FEET, this.leatherArmorDropChance);

            if (this.world.field_73012_v.nextFloat() < this.enchantmentChance) this.addRandomEnchantments(boots);

            return boots;
        } else {
            // Reached when all five tier rolls fail for FEET.
            return ItemStack.field_190927_a;
        }
    }

    /**
     * Depending on item type (armor, tool, weapon), function
     * picks 1-3 enchantments, (of course, only that can fit into this item) and enchant this item with
     * these enchantments. Enchantments are picked randomly from corresponding enchantments array,
     * defined at the head of this class (it depends on item type, which array is used).
     *
     * @param itemStack - itemStack, on which enchantments can be put.
     */
    private void addRandomEnchantments(ItemStack itemStack) {
        // enchantmentsCount is 1 to 3. picksSinceLastAdd carries over from one slot to the next.
        int enchantmentsCount = this.world.field_73012_v.nextInt(3) + 1, picksSinceLastAdd = 0;
        // The item picks which array is drawn from and does not change inside the loop, so an
        // unsupported item leaves on the first pass with nothing added.
        Item item = itemStack.func_77973_b();

        // Trace with enchantmentsCount 2: at i=0 a pick rejected by func_92089_a raises
        // picksSinceLastAdd to 1 and decrements i, so i=0 runs again. If that pick is accepted and
        // not yet on the item, it is added and the counter resets. i=1 then fills the second slot
        // the same way.
        for (int i = 0; i < enchantmentsCount; i++) {
            Enchantment enchantment = null;

            if (item instanceof ItemArmor) {
                // Each of the 12 entries has equal chance on every pass, so repeats across passes
                // are possible and are handled below.
                enchantment = this.armorEnchantments[this.world.field_73012_v.nextInt(this.armorEnchantments.length)];
            } else if (item instanceof ItemTool || item instanceof ItemSword || item instanceof ItemBow) {
                // A bow reaches this array through ItemBow, so its picks come from the same list
                // as tools and swords.
                enchantment = this.toolsAndWeaponsEnchantments[this.world.field_73012_v.nextInt(this.toolsAndWeaponsEnchantments.length)];
            }

            // Taken by any item that is none of ItemArmor, ItemTool, ItemSword or ItemBow; the
            // stack is left unchanged.
            if (enchantment == null) return;

            // The level is uniform from func_77319_d to func_77325_b inclusive: with 1 and 3,
            // nextInt(3) gives 0 to 2, so 1 to 3. It is rolled even when the pick is then
            // rejected, which still advances the random source.
            int enchantmentLevel = enchantment.func_77319_d() + world.field_73012_v.nextInt(enchantment.func_77325_b() - enchantment.func_77319_d() + 1);

            // Counted before the applicability check, so a rejected pick counts toward the limit
            // of five.
            picksSinceLastAdd++;

            // A pick that cannot go on this item is retried only while picksSinceLastAdd stays
            // below 5. Since it resets only after a successful add, once five misses pile up,
            // further misses use up slots, so an item may end with fewer enchantments than
            // enchantmentsCount, or none.
            if (enchantment.func_92089_a(itemStack)) {
                // A pick the item already carries is neither retried nor added. It still uses up
                // one of the enchantmentsCount slots, and picksSinceLastAdd keeps counting.
                if (EnchantmentHelper.func_77506_a(enchantment, itemStack) <= 0) {
                    // Only enchantments absent from the stack are added, so two picks never stack
                    // levels of the same enchantment.
                    itemStack.func_77966_a(enchantment, enchantmentLevel);
                    // After this reset, the next slot may miss four times in a row and retry; the
                    // fifth miss uses the slot up.
                    picksSinceLastAdd = 0;
                }
            } else {
                // retry with another enchantment, up to 5 failed attempts in a row
                if (picksSinceLastAdd < 5) i--;
            }
        }
    }
}
