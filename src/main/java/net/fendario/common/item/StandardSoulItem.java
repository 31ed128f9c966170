/*
 * Defines one item class that carries every soul ability and picks its behaviour from a SoulType
 * fixed at construction, while BaseSoulItem receives the mana cost and cooldown. The
 * executeSoulAbility override switches on the stored type, applies effects, motion or damage to
 * the player or nearby entities, spawns particles or bullets, plays a sound, and returns true for
 * each handled type. Most base and awakened pairs share one branch and take larger numbers when
 * the awakened constant is stored; red and yellow have a separate branch per tier.
 */
package net.fendario.common.item;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.fendario.common.entity.SoulBulletEntity;

public class StandardSoulItem extends BaseSoulItem {
    
    // Enum of all possible souls, each with distinct behavior
    public enum SoulType {
        RED_DETERMINATION,
        RED_AWAKENED,
        BLUE_INTEGRITY,
        BLUE_AWAKENED,
        GREEN_KINDNESS,
        GREEN_AWAKENED,
        YELLOW_JUSTICE,
        YELLOW_AWAKENED,
        CYAN_PATIENCE,
        CYAN_AWAKENED,
        ORANGE_BRAVERY,
        ORANGE_AWAKENED,
        PURPLE_PERSEVERANCE,
        PURPLE_AWAKENED
    }

    /**
     * Final, so one item instance keeps a single ability for its whole life; each soul is a
     * separate instance.
     */
    private final SoulType soulType;

    public StandardSoulItem(Properties properties, SoulType soulType, double manaCost, int cooldownTicks) {
        super(properties, manaCost, cooldownTicks);
        this.soulType = soulType;
    }

    public SoulType getSoulType() {
        return soulType;
    }

    /**
     * MobEffectInstance arguments here are effect, duration in ticks and amplifier, so 1200 ticks
     * is 60 seconds at 20 ticks per second and amplifier 1 is level II.
     */
    @Override
    protected boolean executeSoulAbility(Level level, Player player, InteractionHand hand) {
        switch (this.soulType) {
            case RED_DETERMINATION -> {
                // Determination: short-lived buffs for the player
                player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 1200, 1));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 1));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 1));
                
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12513_, SoundSource.PLAYERS, 1.0f, 1.2f);
                return true;
            }

            case RED_AWAKENED -> {
                // Awakened Determination: stronger and longer buffs plus a particle burst
                player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 2400, 3));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 1200, 2));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 600, 1));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 2));
                
                // Particles only spawn through the ServerLevel form; on any other level this step
                // is skipped, while the effects above and the sound below still run.
                if (level instanceof ServerLevel serverLevel) {
                    serverLevel.m_8767_(ParticleTypes.f_123744_, player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), 40, 0.5, 0.5, 0.5, 0.1);
                }
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11894_, SoundSource.PLAYERS, 0.8f, 1.5f);
                return true;
            }
            
            case BLUE_INTEGRITY, BLUE_AWAKENED -> {
                // Integrity: Slams down, damages and slows all surrounding entities
                double radius = this.soulType == SoulType.BLUE_AWAKENED ? 12.0 : 8.0;
                float damage = this.soulType == SoulType.BLUE_AWAKENED ? 10.0f : 6.0f;
                
                AABB blueBox = player.m_20191_().m_82400_(radius);
                // The filter leaves out the caster and keeps only entities passing m_6084_, so the
                // player never hits themself.
                List<LivingEntity> targets = level.m_6443_(LivingEntity.class, blueBox, entity -> entity != player && entity.m_6084_());
                
                for (LivingEntity target : targets) {
                    Vec3 motion = target.m_20184_();
                    // Apply downward force
                    target.m_20334_(motion.f_82479_, -2.0, motion.f_82481_); // Slam downward
                    // These two flags are set together after every motion change in this class, on
                    // targets and on the caster alike.
                    target.f_19812_ = true;
                    target.f_19864_ = true;
                    
                    target.m_6469_(player.m_269291_().m_269333_(player), damage);
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 3));
                }
                
                if (level instanceof ServerLevel serverLevel) {
                    serverLevel.m_8767_(ParticleTypes.f_235902_, player.m_20185_(), player.m_20186_() + 0.5, player.m_20189_(), 1, 0, 0, 0, 0);
                }
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11666_, SoundSource.PLAYERS, 1.0f, 0.8f);
                return true;
            }

            case GREEN_KINDNESS, GREEN_AWAKENED -> {
                // Kindness: Heals and regenerates
                float healAmount = this.soulType == SoulType.GREEN_AWAKENED ? 24.0f : 16.0f;
                int duration = this.soulType == SoulType.GREEN_AWAKENED ? 500 : 300;
                int amp = this.soulType == SoulType.GREEN_AWAKENED ? 3 : 1;
                
                player.m_5634_(healAmount);
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, duration, amp));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, duration, 1));
                
                if (level instanceof ServerLevel serverLevel) {
                    // Spherical shell of particles around the player
                    double particleRadius = 3.5;
                    // 20 azimuth steps of 18 degrees times 5 elevations from -60 to 60 give 100
                    // particles on a 3.5-block sphere centred one block above the player; at
                    // elevation 60 the ring radius is 3.5 × cos 60 = 1.75.
                    for (int i = 0; i < 360; i += 18) {
                        for (int j = -60; j <= 60; j += 30) {
                            double radI = Math.toRadians(i);
                            double radJ = Math.toRadians(j);
                            double px = player.m_20185_() + particleRadius * Math.cos(radJ) * Math.cos(radI);
                            double py = player.m_20186_() + 1 + particleRadius * Math.sin(radJ);
                            double pz = player.m_20189_() + particleRadius * Math.cos(radJ) * Math.sin(radI);
                            serverLevel.m_8767_(ParticleTypes.f_123748_, px, py, pz, 1, 0, 0, 0, 0);
                        }
                    }
                }
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 1.0f, 1.0f);
                return true;
            }

            case YELLOW_JUSTICE -> {
                // Justice: Shoots a soul bullet projectile
                if (!level.m_5776_()) {
                    SoulBulletEntity bullet = new SoulBulletEntity(level, player, 8.0f);
                    // Aimed from the player's two rotation angles with 2.5F and 1.0F as the last
                    // two arguments; the awakened branch raises the first and lowers the second.
                    bullet.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 2.5F, 1.0F);
                    level.m_7967_(bullet);
                }
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11687_, SoundSource.PLAYERS, 1.0f, 1.5f);
                return true;
            }
            case YELLOW_AWAKENED -> {
                // Awakened Justice: Shoot three spread soul bullets with higher speed and damage
                if (!level.m_5776_()) {
                    // i = -1, 0, 1 shifts the second rotation angle by -10, 0 and +10 degrees,
                    // fanning three bullets over 20 degrees, each built with 12.0f instead of
                    // 8.0f.
                    for (int i = -1; i <= 1; i++) {
                        SoulBulletEntity bullet = new SoulBulletEntity(level, player, 12.0f);
                        bullet.m_37251_(player, player.m_146909_(), player.m_146908_() + (i * 10.0f), 0.0F, 3.0F, 0.5f);
                        level.m_7967_(bullet);
                    }
                }
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11847_, SoundSource.PLAYERS, 1.0f, 1.8f);
                return true;
            }

            case CYAN_PATIENCE, CYAN_AWAKENED -> {
                // Patience: Slows all entities within a radius
                int stasisDuration = this.soulType == SoulType.CYAN_AWAKENED ? 160 : 100;
                AABB cyanBox = player.m_20191_().m_82400_(10.0);
                List<LivingEntity> enemies = level.m_6443_(LivingEntity.class, cyanBox, entity -> entity != player && entity.m_6084_());
                
                for (LivingEntity entity : enemies) {
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, stasisDuration, 10));
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, stasisDuration, 5));
                }
                
                if (this.soulType == SoulType.CYAN_AWAKENED) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 4));
                }
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11983_, SoundSource.PLAYERS, 1.0f, 1.4f);
                return true;
            }

            case ORANGE_BRAVERY, ORANGE_AWAKENED -> {
                // Bravery: Rapid dash forward hitting nearby entities, then buffs the player
                Vec3 look = player.m_20154_();
                // Look vector scaled by 2.0 (2.8 awakened) horizontally plus a lift: looking level
                // along x gives (2.0, 0.3, 0); looking straight down gives vertical -0.4 + 0.3 =
                // -0.1.
                double speedMult = this.soulType == SoulType.ORANGE_AWAKENED ? 2.8 : 2.0;
                player.m_20334_(look.f_82479_ * speedMult, look.f_82480_ * 0.4 + 0.3, look.f_82481_ * speedMult);
                player.f_19812_ = true;
                player.f_19864_ = true;
                
                // Hit entities around the player
                AABB dashBox = player.m_20191_().m_82400_(3.0);
                List<LivingEntity> hitEnemies = level.m_6443_(LivingEntity.class, dashBox, entity -> entity != player && entity.m_6084_());
                
                float dashDamage = this.soulType == SoulType.ORANGE_AWAKENED ? 14.0f : 8.0f;
                for (LivingEntity e : hitEnemies) {
                    e.m_6469_(player.m_269291_().m_269333_(player), dashDamage);
                    // Hit entities are pushed along the caster's look at 1.5 times its x and z
                    // with a fixed 0.5 upward part for both tiers; only damage, 8 or 14, changes.
                    e.m_20334_(look.f_82479_ * 1.5, 0.5, look.f_82481_ * 1.5);
                    e.f_19812_ = true;
                    e.f_19864_ = true;
                }
                
                player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, this.soulType == SoulType.ORANGE_AWAKENED ? 3 : 2));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, this.soulType == SoulType.ORANGE_AWAKENED ? 3 : 2));
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11874_, SoundSource.PLAYERS, 1.0f, 1.0f);
                return true;
            }

            case PURPLE_PERSEVERANCE, PURPLE_AWAKENED -> {
                // Perseverance: Hinders entities near the player and buffs the player
                AABB purpleBox = player.m_20191_().m_82400_(this.soulType == SoulType.PURPLE_AWAKENED ? 10.0 : 6.0);
                List<LivingEntity> webTargets = level.m_6443_(LivingEntity.class, purpleBox, entity -> entity != player && entity.m_6084_());
                
                for (LivingEntity target : webTargets) {
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 4));
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 200, 2));
                }
                
                player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 300, this.soulType == SoulType.PURPLE_AWAKENED ? 4 : 2));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 300, this.soulType == SoulType.PURPLE_AWAKENED ? 4 : 2));
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12432_, SoundSource.PLAYERS, 1.0f, 1.2f);
                return true;
            }

            // Every declared constant has a case above, so false only comes from a value left
            // without one.
            default -> {
                return false;
            }
        }
    }
}
