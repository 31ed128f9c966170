/*
 * Tests the per-player mana record against a server level and player list: which entities carry
 * it, saving, loading and respawn, the login sync to the HUD, magic stars as refills, the HUD bar
 * and label recorded by the stubbed GuiGraphics, and the clamping rules of PlayerManaCapability.
 */
package net.fendario;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fendario.client.overlay.ManaHudOverlay;
import net.fendario.common.capability.PlayerManaCapability;
import net.fendario.common.capability.PlayerManaProvider;
import net.fendario.init.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ManaTest {
    /**
     * JUnit builds a new test instance for each test method by default, so each test starts with
     * its own level, player list and recorded sounds.
     */
    final ServerLevel level = new ServerLevel();
    final PlayerList players = new PlayerList(level);

    @BeforeAll
    static void load() throws Exception { Main.load(Dist.CLIENT); }

    /**
     * resolve().get() throws if the entity has no mana capability, so callers use it only on
     * players.
     */
    static PlayerManaCapability mana(Player player) { return player.getCapability(PlayerManaProvider.PLAYER_MANA).resolve().get(); }

    ServerPlayer player(double mana) {
        ServerPlayer player = new ServerPlayer(level);
        players.placeNewPlayer(player);
        mana(player).setMana(mana);
        return player;
    }

    @Test
    void everyPlayerAndNoOtherEntityHasMana() {
        for (Player player : List.of(new ServerPlayer(level), new Player(new ClientLevel()))) {
            assertEquals(0.0, mana(player).getMana());
            assertEquals(100.0, mana(player).getMaxMana());
        }
        assertFalse(new Zombie(level).getCapability(PlayerManaProvider.PLAYER_MANA).isPresent());
    }

    @Test
    void manaIsSavedAndLoaded() {
        // Round trip: mana 37.5 written by saveWithoutId comes back through load on a new player,
        // and the maximum stays at its default of 100.
        CompoundTag save = player(37.5).saveWithoutId(new CompoundTag());
        ServerPlayer loaded = new ServerPlayer(level);
        loaded.load(save);
        assertEquals(37.5, mana(loaded).getMana());
        assertEquals(100.0, mana(loaded).getMaxMana());
    }

    @Test
    void manaOutlivesDeath() {
        ServerPlayer player = player(60);
        // After this call with 100 the player is no longer alive, and respawn must hand back a
        // player that still holds 60 mana.
        player.m_6469_(player.m_269291_().m_269425_(), 100);
        assertFalse(player.m_6084_());
        assertEquals(60.0, mana(players.respawn(player)).getMana());
    }

    @Test
    void loginSyncsTheHud() {
        ServerPlayer player = new ServerPlayer(level);
        mana(player).setMana(30);
        // Both HUD fields are set to -1 first, so the asserted 30 and 100 can only have come from
        // the login sync.
        ManaHudOverlay.clientMana = ManaHudOverlay.clientMaxMana = -1;
        players.placeNewPlayer(player);
        assertEquals(30.0, ManaHudOverlay.clientMana);
        assertEquals(100.0, ManaHudOverlay.clientMaxMana);
    }

    /**
     * Calls the item's use directly with a stack of three in the main hand; the returned stack
     * shows whether a star was consumed.
     */
    ItemStack use(Player player, Item star) {
        ItemStack stack = new ItemStack(star, 3);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        star.m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
        return stack;
    }

    @Test
    void magicStarsRestoreManaUpToTheMaximum() {
        ServerPlayer player = player(0);
        // From 0 mana a small star takes one from the stack (3 to 2), adds 5, updates the HUD
        // value and plays one sound.
        assertEquals(2, use(player, ModItems.MAGIC_STAR_SMALL.get()).getCount());
        assertEquals(5.0, mana(player).getMana());
        assertEquals(5.0, ManaHudOverlay.clientMana);
        assertEquals(List.of(SoundEvents.f_144243_), level.sounds);

        // From 90 a medium star is capped, giving 100 and no more.
        mana(player).setMana(90);
        use(player, ModItems.MAGIC_STAR_MEDIUM.get());
        assertEquals(100.0, mana(player).getMana());

        // At full mana a star is refused: the stack stays at 3 and no sound plays.
        level.sounds.clear();
        assertEquals(3, use(player, ModItems.MAGIC_STAR_SMALL.get()).getCount());
        assertEquals(List.of(), level.sounds);

        mana(player).setMana(0);
        // With this ability flag set, the big star still adds 50 but leaves the stack at 3.
        player.m_150110_().f_35937_ = true;
        assertEquals(3, use(player, ModItems.MAGIC_STAR_BIG.get()).getCount());
        assertEquals(50.0, mana(player).getMana());

        Player client = new Player(new ClientLevel());
        assertEquals(3, use(client, ModItems.MAGIC_STAR_BIG.get()).getCount());
        assertEquals(0.0, mana(client).getMana());
    }

    /**
     * Sets up one HUD frame with a client player, the GUI not hidden and the given mana out of
     * 100, then renders it through the stubbed Minecraft.
     */
    GuiGraphics frame(double mana) {
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91074_ = new Player(new ClientLevel());
        mc.f_91066_.f_92062_ = false;
        ManaHudOverlay.clientMana = mana;
        ManaHudOverlay.clientMaxMana = 100;
        return mc.renderGui();
    }

    @Test
    void hudDrawsTheBarAndLabel() {
        List<GuiGraphics.Blit> blits = frame(45).blits;
        assertEquals(10, blits.size());
        for (int i = 0; i < 10; i++) {
            String piece = i == 0 ? "magicbar1" : i == 9 ? "magicbar3" : "magicbar2";
            ResourceLocation texture = new ResourceLocation("fendario", "textures/screens/" + piece + (i < 5 ? "" : "nofull") + ".png");
            // Ten pieces at y 223: the left cap at x 10 and the right cap at x 101 are 11 wide,
            // and the middle pieces at 11 + 10·i are 10 wide; at 45 of 100 the first five use full
            // textures and the other five the nofull ones.
            assertEquals(new GuiGraphics.Blit(texture, i == 0 ? 10 : 11 + 10 * i, 223, i == 0 || i == 9 ? 11 : 10, 5), blits.get(i));
        }
        // The label is drawn twice, a dark copy one pixel right and down at (11, 215) under the
        // cyan text at (10, 214).
        assertEquals(List.of(new GuiGraphics.Text("Mana: 45 / 100", 11, 215, 0xAA000000), new GuiGraphics.Text("Mana: 45 / 100", 10, 214, 0x00FFFF)), frame(45).texts);
        assertTrue(frame(100).blits.stream().noneMatch(b -> b.texture().path().contains("nofull")));
    }

    @Test
    void hudDrawsNothingWhenHiddenForSpectatorsOrWithoutPlayer() {
        Minecraft mc = Minecraft.m_91087_();
        frame(45);
        mc.f_91066_.f_92062_ = true;
        assertTrue(mc.renderGui().blits.isEmpty());
        frame(45);
        mc.f_91074_.spectator = true;
        assertTrue(mc.renderGui().blits.isEmpty());
        mc.f_91074_ = null;
        assertTrue(mc.renderGui().blits.isEmpty());
    }

    @Test
    void manaRules() {
        PlayerManaCapability mana = new PlayerManaCapability();
        mana.setMana(150);
        assertEquals(100.0, mana.getMana());
        mana.setMana(-5);
        assertEquals(0.0, mana.getMana());
        mana.setMana(40);
        assertFalse(mana.consumeMana(41));
        assertEquals(40.0, mana.getMana());
        assertTrue(mana.consumeMana(40));
        assertEquals(0.0, mana.getMana());
        mana.setMana(80);
        mana.setMaxMana(50);
        assertEquals(50.0, mana.getMana());
        CompoundTag noMaximum = new CompoundTag();
        noMaximum.m_128347_("Mana", 20);
        mana.loadNBTData(noMaximum);
        assertEquals(100.0, mana.getMaxMana());
    }
}
