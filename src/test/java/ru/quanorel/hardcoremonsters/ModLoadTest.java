/*
 * Checks in one test that loading the mod does several things. It registers a block and its item
 * under hardcoremonsters:spider_web, and binds SpiderWebTE, the block's normal model and the
 * item's inventory model to that same name. It also ships the blockstate JSON. Finally, a zombie
 * spawned through Host must come out flagged modified, with EntityBreaksBlocksAI among its tasks.
 */
package ru.quanorel.hardcoremonsters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import ru.quanorel.hardcoremonsters.blocks.HardcoreMonstersBlocks;
import ru.quanorel.hardcoremonsters.tileentities.SpiderWebTE;

class ModLoadTest {
    /** Job 1: the mod loads. */
    @Test
    void loadingRegistersTheSpiderWebAndJoinsTheEventHandler() {
        World world = Host.world();
        ResourceLocation name = new ResourceLocation("hardcoremonsters:spider_web");
        Block block = ForgeRegistries.BLOCKS.getValue(name);
        Item item = ForgeRegistries.ITEMS.getValue(name);
        assertNotNull(block);
        assertSame(block, HardcoreMonstersBlocks.spiderWeb);
        // The registered item must be the very object that Item.func_150898_a returns for the
        // block, so block and item form one pair under one name.
        assertSame(item, Item.func_150898_a(block));
        assertEquals(name, TileEntity.func_190559_a(SpiderWebTE.class));
        // The block's state mapper must send its default state to the normal variant of the
        // block's own name.
        assertEquals("hardcoremonsters:spider_web#normal", ModelLoader.stateMappers.get(block).func_178130_a(block).get(block.func_176223_P()).toString());
        assertEquals("hardcoremonsters:spider_web#inventory", ModelLoader.itemModels.get(item).get(0).toString());
        assertNotNull(getClass().getResource("/assets/hardcoremonsters/blockstates/spider_web.json"));

        EntityZombie zombie = Host.spawn(world, new EntityZombie(world), 0.5, 64, 0.5);
        assertTrue(Host.flag(zombie, "modified"));
        // The task must appear in Host.tasks exactly as the string "1 EntityBreaksBlocksAI"; any
        // other text fails the test.
        assertTrue(Host.tasks(zombie).contains("1 EntityBreaksBlocksAI"));
    }
}
