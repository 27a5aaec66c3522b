/*
 * Registers the mod's spider web block, its tile entity under the same name, its item form and, on
 * the client, its models, each from a static handler on the event bus. The item handler reads
 * HardcoreMonstersBlocks.spiderWeb rather than the block built in registerBlocks, so that field
 * must already hold the registered block when the item event fires.
 */
package ru.quanorel.hardcoremonsters;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.quanorel.hardcoremonsters.blocks.BlockSpiderWeb;
import ru.quanorel.hardcoremonsters.blocks.HardcoreMonstersBlocks;
import ru.quanorel.hardcoremonsters.tileentities.SpiderWebTE;

/**
 * The class Forge loads. It registers the spider web block, its item and tile entity, and binds their models;
 * EvemtHandler does the rest.
 */
@Mod(modid = HardcoreMonsters.MODID)
@Mod.EventBusSubscriber
public class HardcoreMonsters {
    /**
     * Namespace of every registry name made here, so the block, its item and its tile entity all
     * become hardcoremonsters:spider_web.
     */
    public static final String MODID = "hardcoremonsters";

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        event.getRegistry().register(new BlockSpiderWeb());
        GameRegistry.registerTileEntity(SpiderWebTE.class, new ResourceLocation(MODID, "spider_web"));
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // The item copies the block's registry name, which is what ties the block to its item.
        event.getRegistry().register(new ItemBlock(HardcoreMonstersBlocks.spiderWeb).setRegistryName(HardcoreMonstersBlocks.spiderWeb.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        // Block state models come before the item model, and both run on the client only.
        HardcoreMonstersBlocks.initModels();
        HardcoreMonstersBlocks.initBlockItemModels();
    }
}
