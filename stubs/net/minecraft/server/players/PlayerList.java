// Stands in for Minecraft's PlayerList: logging players in and respawning them.
package net.minecraft.server.players;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final ServerLevel level;

    public PlayerList(ServerLevel level) { this.level = level; }

    public void placeNewPlayer(ServerPlayer player) {
        level.m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /** The dead player leaves the level and a new one takes its place. */
    public ServerPlayer respawn(ServerPlayer dead) {
        dead.m_146870_();
        ServerPlayer player = new ServerPlayer(level);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead, true));
        level.m_7967_(player);
        return player;
    }
}
