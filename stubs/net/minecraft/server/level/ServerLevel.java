// Stands in for Minecraft's ServerLevel: the server's level, which sends particles to its players.
package net.minecraft.server.level;

import java.util.Collections;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
        // This returns the count, while Minecraft returns how many players it sent to.
        particles.addAll(Collections.nCopies(count, particle));
        return count;
    }
}
