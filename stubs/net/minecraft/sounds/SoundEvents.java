// Stands in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

/**
 * These are unregistered, unnamed objects in this stub, unlike Minecraft, where every vanilla
 * sound event is registered under its own location.
 */
public class SoundEvents {
    public static final SoundEvent f_11666_ = new SoundEvent();
    public static final SoundEvent f_11677_ = new SoundEvent();
    public static final SoundEvent f_11687_ = new SoundEvent();
    public static final SoundEvent f_11847_ = new SoundEvent();
    public static final SoundEvent f_11852_ = new SoundEvent();
    public static final SoundEvent f_11874_ = new SoundEvent();
    public static final SoundEvent f_11894_ = new SoundEvent();
    public static final SoundEvent f_11913_ = new SoundEvent();
    public static final SoundEvent f_11922_ = new SoundEvent();
    public static final SoundEvent f_11983_ = new SoundEvent();
    public static final SoundEvent f_12090_ = new SoundEvent();
    public static final SoundEvent f_12275_ = new SoundEvent();
    public static final SoundEvent f_12326_ = new SoundEvent();
    public static final SoundEvent f_12347_ = new SoundEvent();
    public static final SoundEvent f_12432_ = new SoundEvent();
    public static final SoundEvent f_12496_ = new SoundEvent();
    public static final SoundEvent f_12507_ = new SoundEvent();
    public static final SoundEvent f_12513_ = new SoundEvent();
    public static final SoundEvent f_12558_ = new SoundEvent();
    public static final SoundEvent f_12601_ = new SoundEvent();
    public static final SoundEvent f_144243_ = new SoundEvent();
}
