// Stands in for Minecraft's Entity: position, motion, box, level and removal, with Forge's capabilities.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float xRot, yRot;
    private boolean removed;
    private int remainingFireTicks;
    public boolean f_19812_;
    public boolean f_19864_;
    private boolean f_19861_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
        gatherCapabilities();
    }

    public EntityType<?> getType() { return type; }
    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    /**
     * Eyes always sit at 0.85 of the height here; a player's eyes in Minecraft are at 1.62.
     */
    public double getEyeY() { return y + type.height() * 0.85; }
    public Vec3 position() { return new Vec3(x, y, z); }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }

    public AABB m_20191_() {
        double w = type.width() / 2;
        return new AABB(x - w, y, z - w, x + w, y + type.height(), z + w);
    }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public float m_146909_() { return xRot; }
    public float m_146908_() { return yRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }

    /** The unit vector the entity looks along: yaw 0 faces +z, pitch 90 straight down. */
    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public boolean isRemoved() { return removed; }
    public boolean m_6084_() { return !removed; }

    /** Removed from its level, which ends its capabilities. */
    public void m_146870_() {
        removed = true;
        invalidateCaps();
    }

    /**
     * Ignores fire protection, which in Minecraft shortens the burn of living entities.
     */
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
    public int getRemainingFireTicks() { return remainingFireTicks; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public DamageSources m_269291_() { return level.m_269111_(); }
    public boolean m_5833_() { return false; }
    /**
     * The tick is empty, so fire never counts down here, unlike Minecraft's base tick.
     */
    public void m_8119_() {}
    protected void m_8097_() {}
    public boolean m_20096_() { return f_19861_; }
    public void m_6853_(boolean onGround) { f_19861_ = onGround; }

    /**
     * Saves and loads only capabilities; Minecraft's also writes position, motion, rotation and
     * fire.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.put("ForgeCaps", serializeCaps());
        return tag;
    }

    public void load(CompoundTag tag) {
        if (tag.m_128441_("ForgeCaps")) deserializeCaps(tag.getCompound("ForgeCaps"));
    }
}
