/*
 * One item class serves every fan-made soul, and the FanSoulType given to the constructor picks
 * its ability. executeSoulAbility switches on that type: the bullet cases spawn a
 * SoulBulletEntity, the buff cases apply timed effects, RASPBERRY_REVENGE hurts nearby entities,
 * and SAVE sets a spawn point. Every case except MONSTER_SOUL and default returns true, so
 * BaseSoulItem charges mana and starts the cooldown. A false return makes the base refund the
 * cost.
 */
package net.fendario.common.item;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.fendario.common.entity.SoulBulletEntity;

/*
    Alma genérica, solo para almas creadas por fans
 */
public class FanMadeSoulItem extends BaseSoulItem {
    
    /**
     * Each constant matches one switch case below. A constant added without its own case falls to
     * default, which returns false.
     */
    public enum FanSoulType {
        CHAOS,
        FEAR,
        BROWN_STUBBORNNESS,
        BURGUNDY_SURVIVAL,
        REGRET,
        LIME_ENERGY,
        DARK_PURPLE_SECRECY,
        RASPBERRY_REVENGE,
        SAVE,
        MONSTER_SOUL
    }

    /**
     * Fixed when the item is built, so one item instance always runs the same ability.
     */
    private final FanSoulType fanSoulType;

    public FanMadeSoulItem(Properties properties, FanSoulType fanSoulType, double manaCost, int cooldownTicks) {
        super(properties, manaCost, cooldownTicks);
        this.fanSoulType = fanSoulType;
    }

    @Override
    protected boolean executeSoulAbility(Level level, Player player, InteractionHand hand) {
        switch (fanSoulType) {
            case CHAOS -> {
                // This repeats the m_5776_ guard that BaseSoulItem.m_7203_ applies before calling
                // executeSoulAbility, so the bullet is only ever spawned from that branch.
                if (!level.m_5776_()) {
                    // The third constructor argument is 10.0f here, against 6.0f for FEAR.
                    SoulBulletEntity bullet = new SoulBulletEntity(level, player, 10.0f);
                    bullet.setChaos(true);
                    // Speed 2.2 with inaccuracy 2.0 gives a slower, wider-spread shot than FEAR
                    // (2.5 speed, 0.5 inaccuracy, 6 damage).
                    bullet.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 2.2F, 2.0F);
                    level.m_7967_(bullet);
                }
                // The sound is played outside the guard, and the case returns true whether or not
                // a bullet was spawned.
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12558_, SoundSource.PLAYERS, 0.8F, 1.4F);
                return true;
            }
            
            case FEAR -> {
                if (!level.m_5776_()) {
                    SoulBulletEntity bullet = new SoulBulletEntity(level, player, 6.0f);
                    bullet.setFear(true);
                    bullet.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 2.5F, 0.5F);
                    level.m_7967_(bullet);
                }
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11922_, SoundSource.PLAYERS, 0.7F, 1.2F);
                return true;
            }

            case BROWN_STUBBORNNESS -> {
                // Two effects last 400 ticks each at amplifier 1. That is 20 seconds at 20 ticks
                // per second.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 400, 1));
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11677_, SoundSource.PLAYERS, 1.0F, 1.0F);
                return true;
            }

            case BURGUNDY_SURVIVAL -> {
                // The player takes 2.0 damage before the two effects are applied, and the case
                // returns true however that damage turns out.
                player.m_6469_(player.m_269291_().m_269425_(), 2.0f); // Un corazón sacrificado
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 2)); 
                player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600, 1));
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12601_, SoundSource.PLAYERS, 0.8F, 1.2F);
                return true;
            }

            case REGRET -> {
                // The shortest buff here, at 300 ticks, with amplifiers 2 and 1.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 300, 2));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 300, 1));
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12347_, SoundSource.PLAYERS, 1.0F, 1.0F);
                return true;
            }

            case LIME_ENERGY -> {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600, 3));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 600, 3));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 600, 2));
                // Particles are sent only when the level is a ServerLevel. The effects and sound
                // do not depend on this check.
                if (level instanceof ServerLevel serverLevel) {
                    serverLevel.m_8767_(ParticleTypes.f_175830_, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), 30, 0.5, 0.5, 0.5, 0.2);
                }
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12090_, SoundSource.PLAYERS, 0.5F, 1.8F);
                return true;
            }

            case DARK_PURPLE_SECRECY -> {
                // All three effects share a 1200-tick duration. Two of them use amplifier 0, the
                // lowest level.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 1200, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1200, 2));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 1200, 0));
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 0.8F);
                return true;
            }

            case RASPBERRY_REVENGE -> {
                // The 4.0 self-damage comes first, then the search box grows the player's bounding
                // box by 10 blocks on every side. The filter keeps only entities other than the
                // player that pass m_6084_().
                player.m_6469_(player.m_269291_().m_269425_(), 4.0f); // 2 corazones
                AABB revBox = player.m_20191_().m_82400_(10.0D);
                List<LivingEntity> revTargets = level.m_6443_(LivingEntity.class, revBox, e -> e != player && e.m_6084_());
                for (LivingEntity target : revTargets) {
                    // Damage is credited to the player through the source built from
                    // m_269333_(player). An empty target list still returns true and uses up the
                    // mana.
                    target.m_6469_(player.m_269291_().m_269333_(player), 12.0f);
                    // Vertical speed is set to 1.8 while horizontal speed is kept, launching
                    // targets upward after the 12 damage, so its knockback doesn't cap the launch.
                    target.m_20334_(target.m_20184_().f_82479_, 1.8D, target.m_20184_().f_82481_);
                    target.f_19812_ = true;
                    target.f_19864_ = true;
                }
                if (level instanceof ServerLevel serverLevel) {
                    serverLevel.m_8767_(ParticleTypes.f_123813_, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), 10, 1.0, 1.0, 1.0, 0.1);
                }
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11913_, SoundSource.PLAYERS, 1.0F, 1.2F);
                return true;
            }

            case SAVE -> {
                if (player instanceof ServerPlayer sp) {
                    // Only a ServerPlayer gets the spawn point and chat message. The arguments are
                    // the current dimension, block position, yaw and two true flags. Any other
                    // player still hears the sound and gets a true return, so the cooldown still
                    // applies.
                    sp.m_9158_(level.m_46472_(), player.m_20183_(), sp.m_146908_(), true, true);
                    player.m_5661_(Component.m_237115_("chat.fendario.spawnpoint_saved"), true);
                }
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12326_, SoundSource.PLAYERS, 1.0F, 1.0F);
                return true;
            }

            // Returning false also skips the cooldown and the mana sync in BaseSoulItem, so using
            // this soul can be repeated freely.
            case MONSTER_SOUL -> {
                // Sin habilidad activa: el mana se devuelve
                return false;
            }
            
            // Unreachable while every constant has a case. Any new constant without one reaches
            // this branch, and its mana is refunded.
            default -> {
                return false;
            }
        }
    }
}
