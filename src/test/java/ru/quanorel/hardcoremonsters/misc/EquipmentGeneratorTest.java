/*
 * Tests EquipmentGenerator, which picks a zombie's gear slot by slot. An occupied slot is kept
 * unless the caller asks to ignore it. A shield sets its flags and is not rolled again while a
 * hand holds one. Tool groups decide canBreakBlocks, boots carry their armour's drop chance, and
 * the bow has a mode that ignores the random. Enchantments must fit their item. Every test puts a
 * random on the world before building a generator, and flags are read back from the zombie's Forge
 * data.
 */
package ru.quanorel.hardcoremonsters.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.world.World;

import ru.quanorel.hardcoremonsters.Host;

class EquipmentGeneratorTest {
    /**
     * JUnit Jupiter builds a new test instance per test method by default, so every test starts
     * with its own world and zombie.
     */
    private final World world = new World();
    private final EntityZombie zombie = new EntityZombie(world);

    /**
     * Reads the entry named hardcoremonsters. plus the flag name from the zombie's Forge data,
     * where the generator's flags are checked.
     */
    private boolean flag(String flag) {
        return zombie.getEntityData().func_74767_n("hardcoremonsters." + flag);
    }

    @Test
    void itemInSlotIsKeptUnlessIgnored() {
        world.field_73012_v = Host.rolls(0);
        ItemStack sword = new ItemStack(Items.field_151040_l), helmet = new ItemStack(Items.field_151024_Q);
        zombie.func_184201_a(EntityEquipmentSlot.MAINHAND, sword);
        zombie.func_184201_a(EntityEquipmentSlot.HEAD, helmet);
        EquipmentGenerator generator = new EquipmentGenerator(zombie);
        // With false passed, an occupied slot wins. The same stack object, not a copy, comes back
        // from the tool and bow calls and from getRandomHelmet.
        assertSame(sword, generator.getRandomTool(EntityEquipmentSlot.MAINHAND, false));
        assertSame(sword, generator.getRandomBow(EntityEquipmentSlot.MAINHAND, false, true));
        assertSame(helmet, generator.getRandomHelmet());
        // Passing true makes the generator roll a new stack although the main hand is already
        // full.
        assertNotSame(sword, generator.getRandomTool(EntityEquipmentSlot.MAINHAND, true));
    }

    @Test
    void shieldSetsItsFlagsAndIsNotRolledWhileAHandHoldsOne() {
        world.field_73012_v = Host.rolls(0);
        ItemStack shield = new EquipmentGenerator(zombie).getRandomTool(EntityEquipmentSlot.MAINHAND, false);
        assertTrue(shield.func_77973_b() instanceof ItemShield);
        assertTrue(flag("canUseShield") && flag("isRaisedShield"));
        zombie.func_184201_a(EntityEquipmentSlot.MAINHAND, shield);
        // Once the main hand holds the shield, an off-hand roll must give an item other than a
        // shield.
        assertFalse(new EquipmentGenerator(zombie).getRandomTool(EntityEquipmentSlot.OFFHAND, false).func_77973_b() instanceof ItemShield);
    }

    @Test
    void toolsOfGroupsZeroToTwoLetTheMobBreakBlocksAndSwordsDoNot() {
        for (int group = 0; group < 4; group++) {
            // The zombie is shared by all four rounds, so the flag is cleared first; otherwise a
            // true left by group 0 would hide a later group that fails to set it.
            zombie.getEntityData().func_74757_a("hardcoremonsters.canBreakBlocks", false);
            world.field_73012_v = Host.rolls(new int[] {group, 3}, 0.5F, 0, 0.99F);
            ItemStack tool = new EquipmentGenerator(zombie).getRandomTool(EntityEquipmentSlot.MAINHAND, false);
            // Groups 0, 1 and 2 must set canBreakBlocks and give an ItemTool; group 3 must leave
            // it false and give an ItemSword.
            assertEquals(group < 3, flag("canBreakBlocks"), "group " + group);
            assertTrue(group < 3 ? tool.func_77973_b() instanceof ItemTool : tool.func_77973_b() instanceof ItemSword);
        }
    }

    @Test
    void bootsTakeTheDropChanceOfTheirArmour() {
        world.field_73012_v = Host.rolls(0.5F, 0.01F, 0.99F);
        assertSame(Items.field_151167_ab, new EquipmentGenerator(zombie).getRandomBoots().func_77973_b());
        // dropChances is indexed by the slot's ordinal; the feet entry must hold 0.04 once these
        // boots are chosen.
        assertEquals(0.04F, zombie.dropChances[EntityEquipmentSlot.FEET.ordinal()]);
    }

    @Test
    void bowIgnoringTheRandomIsAlwaysGiven() {
        world.field_73012_v = Host.rolls(0.99F);
        EquipmentGenerator generator = new EquipmentGenerator(zombie);
        // With the third argument false this roll must give the empty stack; with it true, the
        // same generator must give the bow anyway.
        assertTrue(generator.getRandomBow(EntityEquipmentSlot.MAINHAND, false, false).func_190926_b());
        assertSame(Items.field_151031_f, generator.getRandomBow(EntityEquipmentSlot.MAINHAND, false, true).func_77973_b());
    }

    @Test
    void enchantmentsFitTheItemWithinTheirLevelsAndNeverTwice() {
        // Only nextFloat is fixed at 0; every other draw still follows seed 7, so each run of the
        // test draws the same sequence.
        world.field_73012_v = new Random(7) {
            @Override
            public float nextFloat() {
                return 0;
            }
        };
        zombie.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_185159_cQ));
        EquipmentGenerator generator = new EquipmentGenerator(zombie);
        int enchanted = 0;
        for (int i = 0; i < 200; i++) {
            for (ItemStack stack : new ItemStack[] {generator.getRandomHelmet(), generator.getRandomBoots(),
                    generator.getRandomTool(EntityEquipmentSlot.OFFHAND, true), generator.getRandomBow(EntityEquipmentSlot.OFFHAND, true, true)}) {
                // A fresh set per stack: one enchantment may recur across stacks, but never twice
                // on the same stack.
                Set<Object> seen = new HashSet<>();
                for (EnchantmentData data : stack.enchantments) {
                    assertTrue(data.field_76302_b.func_92089_a(stack), data + " on " + stack);
                    // Levels must lie within the enchantment's own minimum and maximum, both ends
                    // included.
                    assertTrue(data.field_76303_c >= data.field_76302_b.func_77319_d() && data.field_76303_c <= data.field_76302_b.func_77325_b(), data.toString());
                    assertTrue(seen.add(data.field_76302_b), "twice on " + stack);
                }
                enchanted += stack.enchantments.isEmpty() ? 0 : 1;
            }
        }
        // At least one of the 800 stacks (200 rounds of four) must be enchanted, so the checks
        // above cannot pass merely because nothing was enchanted.
        assertTrue(enchanted > 0);
        world.field_73012_v = Host.rolls(0);
        zombie.func_184201_a(EntityEquipmentSlot.MAINHAND, ItemStack.field_190927_a);
        // With the main hand emptied and a new random set, a rolled main-hand tool must carry no
        // enchantments.
        assertTrue(new EquipmentGenerator(zombie).getRandomTool(EntityEquipmentSlot.MAINHAND, false).enchantments.isEmpty());
    }
}
