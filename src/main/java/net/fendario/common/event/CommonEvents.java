/*
 * Forge event handlers that manage a player's mana capability and a MONSTER_SOUL rescue from
 * death. Each Player gets the mana capability once, a clone copies it from the old body, and login
 * sends the stored values to that player in a SyncManaPacket. When a player dies, passing both
 * MONSTER_SOUL checks with at least 70 mana cancels the death and spends the mana. The rescue then
 * applies effects, starts the MONSTER_SOUL cooldown and sends a new SyncManaPacket.
 */
package net.fendario.common.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.fendario.common.capability.PlayerManaProvider;
import net.fendario.init.ModItems;
import net.fendario.network.ModMessages;
import net.fendario.network.SyncManaPacket;

@Mod.EventBusSubscriber(modid = "fendario")
public class CommonEvents {

    @SubscribeEvent
    public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player) {
            // The isPresent check skips attaching when a mana capability already exists, so the
            // fendario:mana key is not added twice.
            if (!event.getObject().getCapability(PlayerManaProvider.PLAYER_MANA).isPresent()) {
                event.addCapability(new ResourceLocation("fendario", "mana"), new PlayerManaProvider());
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        // reviveCaps before the read and invalidateCaps after it bracket the copy, so the old
        // body's store is reachable for just this step.
        event.getOriginal().reviveCaps();
        event.getOriginal().getCapability(PlayerManaProvider.PLAYER_MANA).ifPresent(oldStore -> {
            event.getEntity().getCapability(PlayerManaProvider.PLAYER_MANA).ifPresent(newStore -> {
                // copyFrom takes both mana and max, so the new body keeps the same values.
                newStore.copyFrom(oldStore);
            });
        });
        event.getOriginal().invalidateCaps();
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            serverPlayer.getCapability(PlayerManaProvider.PLAYER_MANA).ifPresent(mana -> {
                    // Sends only to the joining player, so that player's client starts from the
                    // stored values.
                    ModMessages.sendToPlayer(new SyncManaPacket(mana.getMana(), mana.getMaxMana()), serverPlayer);
            });
        }
    }

    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof Player player) {
            // Returns early when m_5776_ is true, so the rescue and its packet run on one side
            // only.
            if (player.m_9236_().m_5776_()) return;
            // While MONSTER_SOUL is on its 12000-tick cooldown, the rescue is skipped and the
            // death goes ahead.
            if (player.m_36335_().m_41519_(ModItems.MONSTER_SOUL.get())) return;
            if (player.m_150109_().m_36063_(new ItemStack(ModItems.MONSTER_SOUL.get()))) {

                player.getCapability(PlayerManaProvider.PLAYER_MANA).ifPresent(mana -> {
                    // The rescue needs the full 70 up front; with 69.5 mana, nothing is spent and
                    // the player dies normally.
                    if (mana.getMana() >= 70.0) {
                        mana.consumeMana(70.0);
                        // Canceling the LivingDeathEvent is what stops the death; the steps after
                        // it set up the player's state.
                        event.setCanceled(true);
                        player.m_21153_(4.0F);
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 240, 2));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1000, 2));
                        // Starts the cooldown that the m_41519_ check above reads on later deaths.
                        player.m_36335_().m_41524_(ModItems.MONSTER_SOUL.get(), 12000);
                        if (player instanceof ServerPlayer sp) {
                            // Re-sends mana after the 70 is spent, so the client's values show the
                            // drop.
                            ModMessages.sendToPlayer(new SyncManaPacket(mana.getMana(), mana.getMaxMana()), sp);
                        }
                        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12513_, SoundSource.PLAYERS, 1.0f, 1.0f);
                    }
                });
            }
        }
    }
}
