// Stands in for Minecraft's Level: holds entities, ticks them, and records the sounds and particles played in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import org.jetbrains.annotations.Nullable;

public abstract class Level {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    private final boolean isClientSide;
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();

    protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    public boolean m_5776_() { return isClientSide; }
    /**
     * Every level answers the overworld here, unlike Minecraft, where each level has its own
     * dimension key.
     */
    public ResourceKey<Level> m_46472_() { return f_46428_; }
    public DamageSources m_269111_() { return damageSources; }
    public List<Entity> getAllEntities() { return entities; }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(e -> !e.isRemoved() && type.isInstance(e) && e.m_20191_().intersects(box))
                .map(type::cast).filter(filter).toList();
    }

    /**
     * Only the sound is recorded here; position, player, volume and pitch are ignored and nothing
     * is played.
     */
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(particle);
    }

    /** Ticks every entity, then drops those removed. */
    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) if (!entity.isRemoved()) entity.m_8119_();
        entities.removeIf(Entity::isRemoved);
    }
}
