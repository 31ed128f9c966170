// Stands in for Minecraft's LivingEntity: health, effects that tick, and the items in hand.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
    private float health = getMaxHealth();
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    public float getMaxHealth() { return 20.0F; }
    public float getHealth() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, getMaxHealth())); }

    public void m_5634_(float amount) {
        if (health > 0) m_21153_(health + amount);
    }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    /** Lowers health and knocks the target away from its attacker; at 0 the death is posted and, unless a listener cancels it, the entity stays dead. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // No hurt cooldown or armour here, unlike Minecraft, where a hit soon after another is
        // ignored or reduced.
        if (!m_6084_()) return false;
        m_21153_(health - amount);
        if (source.getEntity() != null) knockback(0.4, source.getEntity().m_20185_() - m_20185_(), source.getEntity().m_20189_() - m_20189_());
        if (health <= 0) MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        return true;
    }

    /** Halves the motion and pushes away from (dx, dz); on the ground the upward speed becomes at most 0.4. */
    void knockback(double strength, double dx, double dz) {
        double length = Math.sqrt(dx * dx + dz * dz), scale = length == 0 ? 0 : strength / length;
        Vec3 motion = m_20184_();
        m_20334_(motion.f_82479_ / 2 - dx * scale, m_20096_() ? Math.min(0.4, motion.f_82480_ / 2 + strength) : motion.f_82480_, motion.f_82481_ / 2 - dz * scale);
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // This replaces the old instance, while Minecraft merges them.
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        for (MobEffectInstance effect : new ArrayList<>(effects.values())) {
            if (!effect.tick(this)) effects.remove(effect.getEffect());
        }
    }
}
