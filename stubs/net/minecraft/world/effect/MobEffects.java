// Stands in for Minecraft's MobEffects: the vanilla effects the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect(); // speed
    public static final MobEffect f_19597_ = new MobEffect(); // slowness
    public static final MobEffect f_19598_ = new MobEffect(); // haste
    public static final MobEffect f_19599_ = new MobEffect(); // mining fatigue
    public static final MobEffect f_19600_ = new MobEffect(); // strength
    public static final MobEffect f_19603_ = new MobEffect(); // jump boost
    public static final MobEffect f_19605_ = new MobEffect(); // regeneration
    public static final MobEffect f_19606_ = new MobEffect(); // resistance
    public static final MobEffect f_19609_ = new MobEffect(); // invisibility
    public static final MobEffect f_19610_ = new MobEffect(); // blindness
    public static final MobEffect f_19611_ = new MobEffect(); // night vision
    public static final MobEffect f_19613_ = new MobEffect(); // weakness
    public static final MobEffect f_19614_ = new MobEffect(); // poison
    public static final MobEffect f_19617_ = new MobEffect(); // absorption
}
