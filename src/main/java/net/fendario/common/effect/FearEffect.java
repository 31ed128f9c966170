/*
 * A mob effect that acts only on Mob hosts: when m_5448_ returns non-null, it calls m_6710_ with
 * null. Other living entities are left untouched.
 */
package net.fendario.common.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class FearEffect extends MobEffect {
    public FearEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        if (pLivingEntity instanceof Mob mob) {
            if (mob.m_5448_() != null) {
                mob.m_6710_(null);
            }
        }
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        // Returns true only when pDuration is a multiple of 10, e.g. 200 or 190, but not 199.
        return pDuration % 10 == 0;
    }
}
