/*
 * Carries current and maximum mana as two doubles to the client, where the handler copies them
 * into static fields on the HUD overlay. toBytes writes mana then maxMana, and the buffer
 * constructor must read them back in that same order.
 */
package net.fendario.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.fendario.client.overlay.ManaHudOverlay;

public class SyncManaPacket {
    private final double mana;
    private final double maxMana;

    public SyncManaPacket(double mana, double maxMana) {
        this.mana = mana;
        this.maxMana = maxMana;
    }

    public SyncManaPacket(FriendlyByteBuf buf) {
        // Reads follow the write order in toBytes; swapping them would exchange mana and maxMana.
        this.mana = buf.readDouble();
        this.maxMana = buf.readDouble();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeDouble(mana);
        buf.writeDouble(maxMana);
    }

    public boolean handle(Supplier<NetworkEvent.Context> context) {
        // Этот код выполнится на СТОРОНЕ МОЕЙ ИГРЫ после получения пакета
        context.get().enqueueWork(() -> {
            // Runs inside enqueueWork, so the overlay fields are set on the game's main thread
            // rather than the network thread.
            ManaHudOverlay.clientMana = mana;
            ManaHudOverlay.clientMaxMana = maxMana;
        });
        return true;
    }
}
