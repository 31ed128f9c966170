// Stands in for Forge's NetworkEvent: the context a packet is handled in.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

public class NetworkEvent {
    /** Client and server share this process, so queued work runs at once. */
    public static class Context {
        public CompletableFuture<Void> enqueueWork(Runnable work) { return CompletableFuture.runAsync(work, Runnable::run); }
    }
}
