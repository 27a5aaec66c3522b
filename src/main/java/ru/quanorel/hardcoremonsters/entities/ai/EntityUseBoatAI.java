/*
 * Lets a mob chasing a target cross water by boat. While the mob is in water without a boat, the
 * start check either spawns and boards a boat, when its entity data holds the canSpawnBoat tag, or
 * walks to the nearest boat. That check never starts the task itself. Once the mob controls a
 * boat, the per-tick update steers the boat at the target, lifts it when submerged, and deletes it
 * when it is stuck or has been grounded too long. The hasBoat flag is set false on spawning and
 * true by deleteBoat and the reset, which limits spawning to one boat at a time.
 */
package ru.quanorel.hardcoremonsters.entities.ai;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemBoat;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;

public class EntityUseBoatAI extends EntityAIBase {

    private EntityLiving entity;
    private EntityLivingBase target;
    private EntityBoat boat;

    /**
     * Counts grounded ticks while driving. Floating again does not clear it; only the reset or
     * passing 100 does.
     */
    private int ticksOnGround = 0;
    /**
     * Counts calls to findOrSpawnBoat made while the tag is present; only the reset sets it back
     * to zero.
     */
    private int boatSpawnTimer = 0;
    private int boatSpawnDelay = 20;
    /**
     * True while a new boat may be spawned.
     */
    private boolean hasBoat = true;

    public EntityUseBoatAI(EntityLiving entity) {
        this.entity = entity;
    }

    @Override
    public boolean func_75250_a() {
        target = entity.func_70638_az();
        if (target == null) {
            return false;
        }
        // When the mob is not in a boat, being in water triggers a try to get one. The check
        // returns false either way, so the task starts only on a later check once the mob is
        // aboard.
        if (!(entity.func_184187_bx() instanceof EntityBoat)) {
            if (!entity.func_70090_H()) {
                return false;
            }
            findOrSpawnBoat();
            return false;
        }
        boat = (EntityBoat) entity.func_184187_bx();
        if (boat == null) {
            return false;
        }
        // The mob must be the boat's controlling passenger; otherwise the task does not start.
        if (boat.func_184179_bs() == null || entity == null) {
            return false;
        }
        if (!boat.func_184179_bs().equals(entity)) {
            return false;
        }
        return true;
    }

    @Override
    public void func_75246_d() {
        double deltaX = target.field_70165_t - boat.field_70165_t;
        double deltaZ = target.field_70161_v - boat.field_70161_v;
        // Yaw is atan2 in degrees minus 90. For example, a target 10 blocks along +x with no z
        // offset gives atan2(0, 10) = 0, so the yaw is −90.
        boat.field_70177_z = (float) (MathHelper.func_181159_b(deltaZ, deltaX) * (180D / Math.PI) - 90D);
        // A grounded boat moves at 0.1 per tick and a floating one at 0.4.
        double speed = boat.field_70122_E ? 0.1 : 0.4;
        System.out.println("speed: " + speed);

        Vec3d boatPos = new Vec3d(boat.field_70165_t, boat.field_70163_u, boat.field_70161_v);
        Vec3d targetPos = new Vec3d(target.field_70165_t, target.field_70163_u, target.field_70161_v);
        // The unit vector toward the target, scaled by speed, sets only the x and z motion. For
        // example, a target straight along +z while floating gives motion (0, 0.4).
        Vec3d direction = (targetPos.func_178788_d(boatPos)).func_72432_b().func_186678_a(speed);
        boat.field_70159_w = direction.field_72450_a;
        boat.field_70179_y = direction.field_72449_c;

        entity.func_70671_ap().func_75651_a(target, 0F, 0F);

        // Kill boat, because it got stuck.
        if (boat.field_70123_F && !boat.field_70122_E && target.field_70122_E) {
            // This covers a boat that is blocked sideways while afloat with the target on land.
            // deleteBoat also hands back a boat item and allows a new spawn.
            deleteBoat();
        }

        if (!boat.field_70122_E) {
            // Boat is floating up.
            try {
                // The status field is private, so it is read by its runtime name through
                // reflection on the boat's actual class. If that class does not declare the field,
                // the caught exception ends the tick with no lift.
                Field boatStatusField = boat.getClass().getDeclaredField("field_184469_aF");
                // Need this, because field is private.
                boatStatusField.setAccessible(true);
                EntityBoat.Status boatStatus = (EntityBoat.Status)boatStatusField.get(boat);
                // Either underwater status sets an upward motion of 0.1.
                if (boatStatus.equals(EntityBoat.Status.UNDER_WATER)
                        || boatStatus.equals(EntityBoat.Status.UNDER_FLOWING_WATER)) {
                    boat.field_70181_x = 0.1;
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                return;
            }
        } else {
            // Kill boat, because it stays on the ground too long.
            ticksOnGround++;
            // The boat is deleted once the count passes 100, that is, on the 101st grounded tick
            // since the count was last cleared.
            if (ticksOnGround > 100) {
                ticksOnGround = 0;
                deleteBoat();
            }
        }
    }

    @Override
    public void func_75251_c() {
        ticksOnGround = 0;
        boatSpawnTimer = 0;
        hasBoat = true;
    }

    // Spawns a boat and mounts it, or walks to the nearest boat.
    private void findOrSpawnBoat() {
        // Spawning needs the canSpawnBoat tag in the mob's entity data. Without the tag, the mob
        // only looks for an existing boat.
        if (entity.getEntityData().func_74764_b("hardcoremonsters.canSpawnBoat")) {
            boatSpawnTimer++;
            // With a delay of 20, the 20th call is the first one that can spawn a boat.
            if (boatSpawnTimer < boatSpawnDelay) {
                return;
            }
            // Only one spawned boat at a time. deleteBoat, or the task's reset once the mob is off
            // its boat, allows the next one.
            if (!hasBoat) {
                return;
            }
            // An empty offhand gets a boat item only when the target is also in water. The check
            // after boarding takes that item away again.
            if (entity.func_184582_a(EntityEquipmentSlot.OFFHAND).func_190926_b() && target.func_70090_H()) {
                entity.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151124_az));
            }
            // The boat is placed half a block above the mob, added to the world, and then mounted.
            EntityBoat entityBoat = new EntityBoat(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u + 0.5, entity.field_70161_v);
            entity.func_130014_f_().func_72838_d(entityBoat);
            hasBoat = false;
            entity.func_184220_m(entityBoat);

            // Get rid of the boat from hands.
            if (entity.func_184582_a(EntityEquipmentSlot.OFFHAND).func_77973_b() instanceof ItemBoat) {
                entity.func_184201_a(EntityEquipmentSlot.OFFHAND, ItemStack.field_190927_a);
            }
        } else {
            // Without the tag, the mob walks toward the closest boat within 10 blocks horizontally
            // and 2 vertically, and does nothing if there is none.
            EntityBoat nearestBoat = getNearestBoat(10, 2, 10);
            if (nearestBoat == null) {
                return;
            }
            entity.func_70661_as().func_75484_a(entity.func_70661_as().func_75494_a(nearestBoat), 1D);
        }
    }

    /**
     * Picks the boat with the smallest squared distance to the mob. The first boat seeds the
     * choice, ties keep the earlier boat, and an empty list gives null.
     */
    private EntityBoat getNearestBoat(int radiusX, int radiusY, int radiusZ) {
        List<EntityBoat> nearbyBoats = entity.func_130014_f_().func_72872_a(
                EntityBoat.class,
                new AxisAlignedBB(entity.field_70165_t - radiusX, entity.field_70163_u - radiusY, entity.field_70161_v - radiusZ,
                        entity.field_70165_t + radiusX, entity.field_70163_u + radiusY, entity.field_70161_v + radiusZ)
        );

        if (nearbyBoats.isEmpty()) {
            return null;
        }

        EntityBoat currBoat = null;
        for (EntityBoat boat : nearbyBoats) {
            if (currBoat == null) {
                currBoat = boat;
            }
            if (entity.func_70068_e(currBoat) > entity.func_70068_e(boat)) {
                currBoat = boat;
            }
        }
        return currBoat;
    }

    // Remove the boat without dropping it and put a boat item back into the empty offhand.
    private void deleteBoat() {
        // Marks the boat dead. A boat item is given back only when the offhand is empty.
        boat.func_70106_y();
        if (entity.func_184582_a(EntityEquipmentSlot.OFFHAND).func_190926_b()) {
            entity.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151124_az));
        }
        // Re-arms spawning for the next boat.
        hasBoat = true;
    }

}
