// Stand-in for Minecraft 1.12.2's ItemStack: an item with its enchantments and tag; see README.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null); // EMPTY
    private final Item field_151002_e; // item
    private NBTTagCompound field_77990_d; // stackTagCompound
    /** The enchantments in the order added, as the game's enchantment tag list holds them. */
    public final List<EnchantmentData> enchantments = new ArrayList<>();

    public ItemStack(Item item) {
        field_151002_e = item;
    }

    public Item func_77973_b() { return field_151002_e == null ? Items.field_190931_a : field_151002_e; } // getItem()

    public boolean func_190926_b() { return func_77973_b() == Items.field_190931_a; } // isEmpty()

    public float func_150997_a(IBlockState state) { return func_77973_b().func_150893_a(this, state); } // getStrVsBlock()

    public void func_77966_a(Enchantment enchantment, int level) { enchantments.add(new EnchantmentData(enchantment, level)); } // addEnchantment()

    public NBTTagCompound func_77978_p() { return field_77990_d; } // getTagCompound()

    public void func_77982_d(NBTTagCompound tag) { field_77990_d = tag; } // setTagCompound()

    @Override
    public String toString() {
        return func_77973_b().getRegistryName().func_110623_a() + (enchantments.isEmpty() ? "" : " " + enchantments);
    }
}
