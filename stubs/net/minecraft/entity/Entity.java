// Stand-in for Minecraft 1.12.2's Entity: position, motion, riding, NBT data; see README.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.BlockLadder;
import net.minecraft.block.material.Material;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
    private static int nextEntityID;
    private final int field_145783_c = nextEntityID++; // entityId
    protected final UUID field_96093_i = UUID.randomUUID(); // entityUniqueID
    public World field_70170_p; // world
    public double field_70165_t, field_70163_u, field_70161_v; // posX, posY, posZ
    public double field_70159_w, field_70181_x, field_70179_y; // motionX, motionY, motionZ
    public float field_70177_z, field_70125_A; // rotationYaw, rotationPitch
    public boolean field_70122_E, field_70123_F; // onGround, collidedHorizontally
    public int field_70173_aa; // ticksExisted
    public boolean field_70128_L; // isDead
    public float field_70130_N = 0.6F, field_70131_O = 1.8F; // width, height
    public Random field_70146_Z = new Random(); // rand
    private int field_190534_ay; // fire
    private Entity field_184239_as; // ridingEntity
    private final List<Entity> field_184244_h = new ArrayList<>(); // riddenByEntities
    protected final EntityDataManager field_70180_af = new EntityDataManager(); // dataManager
    private final NBTTagCompound customEntityData = new NBTTagCompound();

    public Entity(World world) {
        field_70170_p = world;
    }

    protected void func_70105_a(float width, float height) { // setSize()
        field_70130_N = width;
        field_70131_O = height;
    }

    public void func_70107_b(double x, double y, double z) { // setPosition()
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public AxisAlignedBB func_174813_aQ() { // getEntityBoundingBox()
        double halfWidth = field_70130_N / 2.0D;
        return new AxisAlignedBB(field_70165_t - halfWidth, field_70163_u, field_70161_v - halfWidth,
                field_70165_t + halfWidth, field_70163_u + field_70131_O, field_70161_v + halfWidth);
    }

    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v); } // getPosition()

    public Vec3d func_174791_d() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); } // getPositionVector()

    public World func_130014_f_() { return field_70170_p; } // getEntityWorld()

    public float func_70047_e() { return field_70131_O * 0.85F; } // getEyeHeight()

    public double func_70092_e(double x, double y, double z) { // getDistanceSq()
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70011_f(double x, double y, double z) { return Math.sqrt(func_70092_e(x, y, z)); } // getDistance()

    public double func_70068_e(Entity entity) { return func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v); } // getDistanceSq()

    public float func_70032_d(Entity entity) { return (float) Math.sqrt(func_70068_e(entity)); } // getDistance()

    public Vec3d func_70040_Z() { return func_174806_f(field_70125_A, field_70177_z); } // getLookVec()

    protected final Vec3d func_174806_f(float pitch, float yaw) { // getVectorForRotation()
        double yawRadians = Math.toRadians(-yaw) - Math.PI, pitchRadians = Math.toRadians(-pitch);
        return new Vec3d(Math.sin(yawRadians) * -Math.cos(pitchRadians), Math.sin(pitchRadians), Math.cos(yawRadians) * -Math.cos(pitchRadians));
    }

    public EnumFacing func_174811_aO() { // getHorizontalFacing()
        return EnumFacing.func_176731_b(MathHelper.func_76128_c(field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
    }

    public void func_70034_d(float yaw) { // setRotationYawHead()
    }

    /**
     * Only riding itself is refused here. Minecraft also refuses a mount that is riding this
     * entity, and, unless forced, one that cannot take it as a passenger.
     */
    public boolean func_184220_m(Entity mount) { // startRiding()
        if (mount == this) return false;
        func_184210_p();
        field_184239_as = mount;
        mount.field_184244_h.add(this);
        return true;
    }

    public void func_184210_p() { // dismountRidingEntity()
        if (field_184239_as != null) field_184239_as.field_184244_h.remove(this);
        field_184239_as = null;
    }

    public Entity func_184187_bx() { return field_184239_as; } // getRidingEntity()

    public boolean func_184218_aH() { return field_184239_as != null; } // isRiding()

    public List<Entity> func_184188_bt() { return field_184244_h; } // getPassengers()

    public Entity func_184179_bs() { return null; } // getControllingPassenger()

    public boolean func_70090_H() { return field_70170_p.func_72875_a(func_174813_aQ(), Material.field_151586_h); } // isInWater()

    public boolean func_70027_ad() { return field_190534_ay > 0; } // isBurning()

    public void func_70015_d(int seconds) { field_190534_ay = Math.max(field_190534_ay, seconds * 20); } // setFire()

    public void func_70106_y() { field_70128_L = true; } // setDead()

    public boolean func_70089_S() { return !field_70128_L; } // isEntityAlive()

    public EntityDataManager func_184212_Q() { return field_70180_af; } // getDataManager()

    public UUID func_110124_au() { return field_96093_i; } // getUniqueID()

    public int func_145782_y() { return field_145783_c; } // getEntityId()

    public SoundCategory func_184176_by() { return SoundCategory.NEUTRAL; } // getSoundCategory()

    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { // setItemStackToSlot()
    }

    /** Forge's per-entity NBT data, kept with the entity. */
    public NBTTagCompound getEntityData() {
        return customEntityData;
    }

    public void func_70071_h_() { // onUpdate()
        field_70173_aa++;
        if (field_190534_ay > 0) field_190534_ay--;
        // A rider is placed at the mount's exact position; Minecraft lifts it by the mount's
        // passenger offset.
        if (field_184239_as != null) {
            func_70107_b(field_184239_as.field_70165_t, field_184239_as.field_70163_u, field_184239_as.field_70161_v);
        } else {
            moveByMotion();
        }
    }

    /** Moves by the motion, then gravity (not on a ladder or in water) and drag as in the game. */
    protected void moveByMotion() {
        // Gravity is simply skipped on a ladder and in water, and ground drag uses 0.6 for every
        // block. Minecraft's living entities keep gravity on a ladder but cap the fall at 0.15,
        // pull down by 0.02 with drag 0.8 in water, and take ground drag from the block's
        // slipperiness.
        moveAxisByAxis();
        boolean onLadder = field_70170_p.func_180495_p(new BlockPos(this)).func_177230_c() instanceof BlockLadder;
        if (!onLadder && !func_70090_H()) field_70181_x -= 0.08D;
        field_70181_x *= 0.98D;
        double drag = field_70122_E ? 0.6D * 0.91D : 0.91D;
        field_70159_w *= drag;
        field_70179_y *= drag;
    }

    /** Moves x, y, then z in steps of at most half a block, stopping on a block that blocks movement. */
    protected void moveAxisByAxis() {
        field_70123_F = false;
        field_70122_E = false;
        // Minecraft moves y first, then x and z, stopping flush against what it meets. Here a
        // half-block step that would collide is dropped whole, so an entity can stop up to half a
        // block short sideways. A fall is instead squared to the block top: from y 64.3, a step of
        // -0.5 collides and lands at floor(63.8) + 1 = 64.
        for (int axis = 0; axis < 3; axis++) {
            double left = axis == 0 ? field_70159_w : axis == 1 ? field_70181_x : field_70179_y;
            while (left != 0) {
                double step = Math.max(-0.5D, Math.min(0.5D, left));
                double dx = axis == 0 ? step : 0, dy = axis == 1 ? step : 0, dz = axis == 2 ? step : 0;
                if (field_70170_p.func_184143_b(func_174813_aQ().func_72317_d(dx, dy, dz))) {
                    if (axis == 1) {
                        // Falling onto a block lands on its top.
                        if (step < 0) field_70163_u = Math.floor(field_70163_u + step) + 1;
                        field_70122_E = step < 0;
                        field_70181_x = 0;
                    } else {
                        field_70123_F = true;
                        if (axis == 0) field_70159_w = 0;
                        else field_70179_y = 0;
                    }
                    break;
                }
                func_70107_b(field_70165_t + dx, field_70163_u + dy, field_70161_v + dz);
                left -= step;
            }
        }
    }
}
