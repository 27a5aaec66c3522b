// Stand-in for Minecraft 1.12.2's PotionUtils: the potion type held in a stack's tag; see README.
package net.minecraft.potion;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class PotionUtils {
    public static ItemStack func_185188_a(ItemStack stack, PotionType type) { // addPotionToItemStack()
        NBTTagCompound tag = stack.func_77978_p() == null ? new NBTTagCompound() : stack.func_77978_p();
        tag.func_74778_a("Potion", type.toString());
        stack.func_77982_d(tag);
        return stack;
    }

    public static PotionType func_185191_c(ItemStack stack) { // getPotionFromItem()
        return stack.func_77978_p() == null ? null : PotionType.func_185168_a(stack.func_77978_p().func_74779_i("Potion"));
    }
}
