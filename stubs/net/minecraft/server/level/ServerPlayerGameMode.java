// Stands in for Minecraft's ServerPlayerGameMode: a player's use of an item on the server.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

    /** An item on cooldown is not used. */
    public InteractionResult useItem(InteractionHand hand) {
        var item = player.m_21120_(hand).getItem();
        if (player.m_36335_().m_41519_(item)) return InteractionResult.PASS;
        return item.m_7203_(player.m_9236_(), player, hand).getResult();
    }
}
