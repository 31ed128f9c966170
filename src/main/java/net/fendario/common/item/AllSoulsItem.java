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

/*
 * Alma que une a todas las demás: cura al jugador, le da varios efectos y daña a los enemigos cercanos.
 */
public class AllSoulsItem extends BaseSoulItem {

    /**
     * Mana cost and cooldown are passed through unchanged; BaseSoulItem charges the mana and
     * applies the cooldown only when the ability returns true.
     */
    public AllSoulsItem(Properties properties, double manaCost, int cooldownTicks) {
        super(properties, manaCost, cooldownTicks);
    }

    @Override
    protected boolean executeSoulAbility(Level level, Player player, InteractionHand hand) {
        // Curación de 20 puntos de vida
        player.m_5634_(20.0F);
        
        // Efectos de mejora para el jugador
        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 1200, 2));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 2));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600, 2));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 2));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 400, 1));

        // Daño y efecto a enemigos cercanos
        AABB area = player.m_20191_().m_82400_(10.0D);
        // The filter skips the player and keeps only living entities, so the caster
        // never hits itself.
        List<LivingEntity> enemies = level.m_6443_(LivingEntity.class, area, e -> e != player && e.m_6084_());
        
        for (LivingEntity enemy : enemies) {
            // Every matching entity inside the 10-block box takes 12 damage attributed to the
            // player, including tamed or passive mobs, since only the player is excluded.
            enemy.m_6469_(player.m_269291_().m_269333_(player), 12.0F); // Daño masivo
            enemy.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 2));
        }

        // Particles are sent only from the server level; on the client this block is skipped.
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123810_, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), 50, 0.5, 0.5, 0.5, 0.1);
            serverLevel.m_8767_(ParticleTypes.f_123767_, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), 50, 0.5, 0.5, 0.5, 0.2);
        }

        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12496_, SoundSource.PLAYERS, 1.0F, 1.0F);
        // Always true, so the mana is never refunded and the cooldown always applies.
        return true;
    }
}
