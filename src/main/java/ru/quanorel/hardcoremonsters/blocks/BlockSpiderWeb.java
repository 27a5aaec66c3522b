/*
 * A cobweb block whose every placed instance carries a SpiderWebTE. It is registered under the
 * mod's spider_web name and has client-only methods that point its state and its item at that
 * name's models. HardcoreMonsters calls initModel and initItemModel when models are registered.
 */
package ru.quanorel.hardcoremonsters.blocks;

import java.util.Collections;

import net.minecraft.block.BlockWeb;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.quanorel.hardcoremonsters.HardcoreMonsters;
import ru.quanorel.hardcoremonsters.tileentities.SpiderWebTE;

/**
 * The web a spider shoots at its target. Its tile entity removes it again after a while.
 */
public class BlockSpiderWeb extends BlockWeb implements ITileEntityProvider {

    public BlockSpiderWeb() {
        setRegistryName(new ResourceLocation(HardcoreMonsters.MODID, "spider_web"));
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) { // createNewTileEntity()
        return new SpiderWebTE();
    }

    @SideOnly(Side.CLIENT)
    public void initModel() {
        // The map has a single entry: the block's default state goes to the "normal" variant of
        // its registry name.
        ModelLoader.setCustomStateMapper(this, block -> Collections.singletonMap(
                func_176223_P(), new ModelResourceLocation(getRegistryName(), "normal")));
    }

    @SideOnly(Side.CLIENT)
    public void initItemModel() {
        // Looks up the item registered for this block in HardcoreMonsters.registerItems and binds
        // its metadata 0 to the "inventory" variant.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(this), 0,
                new ModelResourceLocation(getRegistryName(), "inventory"));
    }
}
