/*
 * A thrown projectile built with a shooter and a damage value, where two synced flags choose its
 * variant. On the client side each tick adds one particle, with the fear flag checked before the
 * chaos flag. On the other side, hitting a living entity applies the damage plus the effects of
 * every set flag. Both hit handlers then call m_146870_.
 */
package net.fendario.common.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.fendario.init.ModEffects;
import net.fendario.init.ModEntities;

public class SoulBulletEntity extends ThrowableItemProjectile {
    /**
     * Stays 6 for instances made by the type-only constructor; the shooter constructor replaces
     * it.
     */
    private float damage = 6.0F;
    // Synced, so the client's copy of a fear or chaos bullet draws its own trail.
    private static final EntityDataAccessor<Boolean> IS_FEAR = SynchedEntityData.m_135353_(SoulBulletEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> IS_CHAOS = SynchedEntityData.m_135353_(SoulBulletEntity.class, EntityDataSerializers.f_135035_);

    public SoulBulletEntity(EntityType<? extends SoulBulletEntity> type, Level level) { super(type, level); }

    public SoulBulletEntity(Level level, LivingEntity shooter, float damage) {
        super(ModEntities.SOUL_BULLET.get(), shooter, level);
        this.damage = damage;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Both flags start false, so an unflagged bullet takes the third particle branch and adds
        // no extra effects on hit.
        this.f_19804_.m_135372_(IS_FEAR, false);
        this.f_19804_.m_135372_(IS_CHAOS, false);
    }

    /**
     * Fear and chaos can both be set: a hit then applies both effect sets, while the trail shows
     * only the fear particle.
     */
    public void setFear(boolean b) { this.f_19804_.m_135381_(IS_FEAR, b); }
    public void setChaos(boolean b) { this.f_19804_.m_135381_(IS_CHAOS, b); }

    @Override
    protected Item m_7881_() { return Items.f_42689_; }

    @Override
    public void m_8119_() {
        // The particle is placed at the position reached after super.m_8119_() has run.
        super.m_8119_();
        if (m_9236_().m_5776_()) {
            if (this.f_19804_.m_135370_(IS_FEAR)) {
                m_9236_().m_7106_(ParticleTypes.f_123762_, m_20185_(), m_20186_(), m_20189_(), 0, 0, 0);
            } else if (this.f_19804_.m_135370_(IS_CHAOS)) {
                m_9236_().m_7106_(ParticleTypes.f_123771_, m_20185_(), m_20186_(), m_20189_(), 0, 0, 0);
            } else {
                m_9236_().m_7106_(ParticleTypes.f_123797_, m_20185_(), m_20186_(), m_20189_(), 0, 0, 0);
            }
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        if (!m_9236_().m_5776_()) {
            if (result.m_82443_() instanceof LivingEntity target) {
                // Damage comes first, and the effects below are added whatever this call returns.
                target.m_6469_(m_269291_().m_269425_(), damage);

                if (this.f_19804_.m_135370_(IS_FEAR)) {
                    // Fear lasts 200 ticks at amplifier 0, paired with a second effect at
                    // amplifier 1 for the same 200 ticks.
                    target.m_7292_(new MobEffectInstance(ModEffects.FEAR.get(), 200, 0));
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 1));
                }
                if (this.f_19804_.m_135370_(IS_CHAOS)) {
                    // Chaos passes 4 to m_20254_ and adds two effects: 100 ticks at amplifier 1
                    // and 60 ticks at amplifier 0.
                    target.m_20254_(4);
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 1));
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0));
                }
            }
            // Runs for any entity hit, living or not, so the bullet ends on its first entity hit.
            m_146870_();
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!m_9236_().m_5776_()) m_146870_();
    }
}
