// Stands in for Minecraft's SimpleParticleType: a particle, compared by identity.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {}
