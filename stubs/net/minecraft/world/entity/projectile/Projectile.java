// Stands in for Minecraft's Projectile: an owner, a motion set from rotations, and a flight that hits living entities.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void setOwner(Entity owner) { this.owner = owner; }

    /** Aims along the given pitch and yaw at the given speed; no spread is drawn here. */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float speed, float inaccuracy) {
        // The inaccuracy and the shooter's motion are ignored in this stub; Minecraft adds a
        // random spread and the shooter's velocity.
        setXRot(xRot);
        setYRot(yRot);
        Vec3 look = m_20154_();
        m_20334_(look.f_82479_ * speed, look.f_82480_ * speed, look.f_82481_ * speed);
    }

    /** Moves by its motion; the first living entity other than the owner on the way is hit. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 from = position(), to = from.add(m_20184_());
        double grow = getType().width() / 2, nearest = Double.MAX_VALUE;
        Entity hit = null;
        for (Entity e : m_9236_().getAllEntities()) {
            if (!(e instanceof LivingEntity) || e == owner || !e.m_6084_()) continue;
            Optional<Vec3> at = e.m_20191_().m_82400_(grow).clip(from, to);
            if (at.isPresent() && at.get().distanceToSqr(from) < nearest) {
                nearest = at.get().distanceToSqr(from);
                hit = e;
            }
        }
        if (hit != null) m_6532_(new EntityHitResult(hit));
        setPos(to.f_82479_, to.f_82480_, to.f_82481_);
    }

    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult entityHit) m_5790_(entityHit);
    }

    protected void m_5790_(EntityHitResult result) {}
}
