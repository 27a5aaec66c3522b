// Stand-in for Forge 1.12.2's GameRegistry: tile entity registration and @ObjectHolder; see README.
package net.minecraftforge.fml.common.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    public static void registerTileEntity(Class<? extends TileEntity> clazz, ResourceLocation key) {
        TileEntity.func_190560_a(key.toString(), clazz);
    }

    /** A static field that the Loader fills from the registries with the entry of this "domain:name". */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ObjectHolder {
        String value();
    }
}
