/*
 * Holds the spider web block that Forge injects from the registry name
 * hardcoremonsters:spider_web, and on the client passes model setup to it for both the placed
 * block and its item.
 */
package ru.quanorel.hardcoremonsters.blocks;

import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class HardcoreMonstersBlocks {

    @GameRegistry.ObjectHolder("hardcoremonsters:spider_web")
    public static BlockSpiderWeb spiderWeb;

    @SideOnly(Side.CLIENT)
    public static void initModels() {
        spiderWeb.initModel();
    }

    @SideOnly(Side.CLIENT)
    public static void initBlockItemModels() {
        spiderWeb.initItemModel();
    }

}
