/*
 * Drives each soul item through the server's item-use path on a server level and checks what it
 * does to the user and to zombies placed around it. The checks cover mana cost and refusal,
 * cooldowns, damage, motion, effects and particles. Bullets are followed over level ticks, and the
 * tests also cover fear, the monster soul's rescue from death and every item's tooltip.
 */
package net.fendario;

import static net.fendario.ManaTest.mana;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.fendario.client.overlay.ManaHudOverlay;
import net.fendario.common.entity.SoulBulletEntity;
import net.fendario.common.item.BaseSoulItem;
import net.fendario.common.item.MagicStarItem;
import net.fendario.init.ModEffects;
import net.fendario.init.ModEntities;
import net.fendario.init.ModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SoulTest {
    final ServerLevel level = new ServerLevel();
    /**
     * Declared after level because field initialisers run in order and player() needs the level;
     * it starts with 100 mana and, unlike in ManaTest, joins no player list.
     */
    final ServerPlayer player = player(100);

    @BeforeAll
    static void load() throws Exception { Main.load(Dist.CLIENT); }

    ServerPlayer player(double mana) {
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        mana(player).setMana(mana);
        return player;
    }

    Zombie zombie(double x, double z) {
        Zombie zombie = new Zombie(level);
        zombie.setPos(x, 0, z);
        level.m_7967_(zombie);
        return zombie;
    }

    /**
     * Goes through gameMode.useItem, the server-side use path, and returns its result.
     */
    static InteractionResult use(ServerPlayer player, RegistryObject<Item> soul) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(soul.get()));
        return player.gameMode.useItem(InteractionHand.MAIN_HAND);
    }

    /**
     * Checks only that each effect is present, not its amplifier or duration.
     */
    static void assertEffects(LivingEntity entity, MobEffect... effects) {
        for (MobEffect effect : effects) assertNotNull(entity.getEffect(effect));
    }

    List<SoulBulletEntity> bullets() {
        List<SoulBulletEntity> bullets = new ArrayList<>();
        // Bullets already removed are left out, so the count drops once a bullet hits.
        level.getAllEntities().forEach(e -> { if (e instanceof SoulBulletEntity b && !b.isRemoved()) bullets.add(b); });
        return bullets;
    }

    @Test
    void useChargesManaOrRefuses() {
        // From 100 the red soul leaves 55, so it costs 45, and it puts a 100-tick cooldown on the
        // item; a second use during the cooldown answers PASS and charges nothing.
        use(player, ModItems.RED_SOUL);
        assertEquals(55.0, mana(player).getMana());
        assertEffects(player, MobEffects.f_19617_, MobEffects.f_19600_, MobEffects.f_19605_);
        assertEquals(100, player.m_36335_().cooldowns.get(ModItems.RED_SOUL.get()));
        assertEquals(55.0, ManaHudOverlay.clientMana);
        assertEquals(InteractionResult.PASS, use(player, ModItems.RED_SOUL));
        assertEquals(55.0, mana(player).getMana());

        // At 20 mana, below the 45 cost, the use is refused: no mana is taken and no effect or
        // cooldown is applied, the player gets a red "Not enough mana!" message, and a sound is
        // the last one played.
        ServerPlayer poor = player(20);
        use(poor, ModItems.RED_SOUL);
        assertEquals(20.0, mana(poor).getMana());
        assertNull(poor.getEffect(MobEffects.f_19600_));
        assertTrue(poor.m_36335_().cooldowns.isEmpty());
        assertEquals("Not enough mana!", poor.lastMessage.getString());
        assertEquals(ChatFormatting.RED, ((MutableComponent) poor.lastMessage).getStyle());
        assertEquals(SoundEvents.f_12507_, level.sounds.get(level.sounds.size() - 1));

        // The monster soul does nothing on use: no mana is taken and no cooldown is set.
        ServerPlayer monster = player(100);
        use(monster, ModItems.MONSTER_SOUL);
        assertEquals(100.0, mana(monster).getMana());
        assertTrue(monster.m_36335_().cooldowns.isEmpty());

        // Called on a client-side player, the use neither charges mana nor applies effects.
        Player client = new Player(new ClientLevel());
        mana(client).setMana(100);
        ModItems.RED_SOUL.get().m_7203_(client.m_9236_(), client, InteractionHand.MAIN_HAND);
        assertEquals(100.0, mana(client).getMana());
        assertNull(client.getEffect(MobEffects.f_19600_));
    }

    @Test
    void blueSoulSlamsWhatIsInItsBox() {
        // Zombies at x 5 and x 10: only the near one is hit, losing 6 health (20 to 14), getting y
        // velocity -2 and f_19597_, while the user stays unharmed; the awakened soul, used by a
        // fresh player, reaches the zombie at 10 and takes 10.
        Zombie near = zombie(5, 0), far = zombie(10, 0);
        use(player, ModItems.BLUE_SOUL);
        assertEquals(14.0F, near.getHealth());
        assertEquals(-2.0, near.m_20184_().f_82480_);
        assertEffects(near, MobEffects.f_19597_);
        assertEquals(20.0F, far.getHealth());
        assertEquals(20.0F, player.getHealth());
        assertNull(player.getEffect(MobEffects.f_19597_));
        use(player(100), ModItems.BLUE_SOUL_AWAKENED);
        assertEquals(10.0F, far.getHealth());
    }

    @Test
    void greenSoulHeals() {
        // From 2 health the green soul heals 16 to 18 and emits 100 particles; the awakened one
        // brings 2 up to the full 20 and gives f_19605_ at amplifier 3.
        player.m_21153_(2);
        use(player, ModItems.GREEN_SOUL);
        assertEquals(18.0F, player.getHealth());
        assertEffects(player, MobEffects.f_19605_, MobEffects.f_19606_);
        assertEquals(100, level.particles.size());
        ServerPlayer awakened = player(100);
        awakened.m_21153_(2);
        use(awakened, ModItems.GREEN_SOUL_AWAKENED);
        assertEquals(20.0F, awakened.getHealth());
        assertEquals(3, awakened.getEffect(MobEffects.f_19605_).getAmplifier());
    }

    @Test
    void yellowAwakenedSoulFansThreeBullets() {
        // Bullet yaws are -10, 0 and 10: within five ticks only the middle bullet has hit the
        // zombie at z 10, taking 12 (20 to 8), and it is gone, leaving two.
        Zombie ahead = zombie(0, 10);
        use(player, ModItems.YELLOW_SOUL_AWAKENED);
        assertEquals(List.of(-10.0F, 0.0F, 10.0F), bullets().stream().map(SoulBulletEntity::m_146908_).toList());
        for (int i = 0; i < 5; i++) level.tick();
        assertEquals(8.0F, ahead.getHealth());
        assertEquals(2, bullets().size());
    }

    @Test
    void cyanSoulSlowsEveryoneWithinTen() {
        // A zombie at 9 is inside the radius of 10; the plain soul gives 100 ticks of f_19597_ and
        // the awakened one 160.
        Zombie zombie = zombie(9, 0);
        use(player, ModItems.CYAN_SOUL);
        assertEquals(100, zombie.getEffect(MobEffects.f_19597_).getDuration());
        assertEffects(zombie, MobEffects.f_19613_);
        use(player(100), ModItems.CYAN_SOUL_AWAKENED);
        assertEquals(160, zombie.getEffect(MobEffects.f_19597_).getDuration());
    }

    @Test
    void orangeSoulDashesAndKnocks() {
        // Zombie at z 2: the user is pushed 2.0 along z and 0.3 up, and the zombie loses 8 (20 to
        // 12) and is knocked 1.5 along z; the awakened dash then takes its last 12.
        Zombie zombie = zombie(0, 2);
        use(player, ModItems.ORANGE_SOUL);
        assertEquals(2.0, player.m_20184_().f_82481_, 1e-9);
        assertEquals(0.3, player.m_20184_().f_82480_, 1e-9);
        assertEquals(12.0F, zombie.getHealth());
        assertEquals(1.5, zombie.m_20184_().f_82481_, 1e-9);
        use(player(100), ModItems.ORANGE_SOUL_AWAKENED);
        assertEquals(0.0F, zombie.getHealth());
    }

    @Test
    void purpleSoulHindersAroundAndSpeedsThePlayer() {
        // Zombies at 5 and 8: the plain soul reaches 5 but not 8, and the awakened one reaches 8.
        Zombie near = zombie(5, 0), far = zombie(8, 0);
        use(player, ModItems.PURPLE_SOUL);
        assertEffects(near, MobEffects.f_19597_, MobEffects.f_19599_);
        assertNull(far.getEffect(MobEffects.f_19597_));
        assertEffects(player, MobEffects.f_19596_, MobEffects.f_19598_);
        use(player(100), ModItems.PURPLE_SOUL_AWAKENED);
        assertEffects(far, MobEffects.f_19599_);
    }

    @Test
    void redAwakenedSoulBursts() {
        use(player, ModItems.RED_SOUL_AWAKENED);
        // Exactly 40 particles of this one type are expected, whatever else is spawned.
        assertEquals(40, level.particles.stream().filter(p -> p == ParticleTypes.f_123744_).count());
        assertEffects(player, MobEffects.f_19617_, MobEffects.f_19600_, MobEffects.f_19606_, MobEffects.f_19605_);
    }

    @Test
    void fanMadeSoulsBuffOrCostHealth() {
        ServerPlayer brown = player(100), regret = player(100), lime = player(100), dark = player(100), burgundy = player(100);
        use(brown, ModItems.BROWN_SOUL);
        assertEffects(brown, MobEffects.f_19605_, MobEffects.f_19606_);
        use(regret, ModItems.REGRET_SOUL);
        assertEffects(regret, MobEffects.f_19606_, MobEffects.f_19600_);
        use(lime, ModItems.LIME_SOUL);
        assertEffects(lime, MobEffects.f_19596_, MobEffects.f_19598_, MobEffects.f_19603_);
        use(dark, ModItems.DARK_PURPLE_SOUL);
        assertEffects(dark, MobEffects.f_19609_, MobEffects.f_19596_, MobEffects.f_19611_);
        use(burgundy, ModItems.BURGUNDY_SOUL);
        // Burgundy costs the user 2 health, from 20 to 18.
        assertEquals(18.0F, burgundy.getHealth());
        assertEffects(burgundy, MobEffects.f_19600_, MobEffects.f_19596_);
    }

    @Test
    void raspberrySoulThrowsEveryoneUp() {
        Zombie near = zombie(9, 0), far = zombie(12, 0);
        near.m_6853_(true);
        use(player, ModItems.RASPBERRY_SOUL);
        // The raspberry soul costs the user 4 health (20 to 16); the zombie at 9 gets 1.8 upward
        // and loses 12 (20 to 8), while the one at 12 is out of reach.
        assertEquals(16.0F, player.getHealth());
        assertEquals(1.8, near.m_20184_().f_82480_);
        assertEquals(8.0F, near.getHealth());
        assertEquals(20.0F, far.getHealth());
    }

    @Test
    void saveSoulSetsTheRespawnPoint() {
        // Position (3.5, 64, -2.5) must give block (3, 64, -3): -2.5 rounds down to -3, not toward
        // zero.
        player.setPos(3.5, 64, -2.5);
        use(player, ModItems.SAVE_SOUL);
        assertEquals(new BlockPos(3, 64, -3), player.getRespawnPosition());
        assertEquals(Level.f_46428_, player.getRespawnDimension());
        assertEquals("Spawn point saved", player.lastMessage.getString());
    }

    @Test
    void allSoulsHealsBuffsAndHurtsAround() {
        Zombie near = zombie(9, 0), far = zombie(12, 0);
        // From 1 health the user is healed to the full 20; the zombie at 9 loses 12 and gets
        // f_19597_, and the one at 12 is untouched.
        player.m_21153_(1);
        use(player, ModItems.ALL_SOULS);
        assertEquals(20.0F, player.getHealth());
        assertEffects(player, MobEffects.f_19617_, MobEffects.f_19600_, MobEffects.f_19596_, MobEffects.f_19605_, MobEffects.f_19606_);
        assertEquals(8.0F, near.getHealth());
        assertEffects(near, MobEffects.f_19597_);
        assertEquals(20.0F, far.getHealth());
    }

    /**
     * Two zombies in line at z 6 and z 9; ticking stops after 10 ticks or once no bullet is left,
     * and an unharmed far zombie with no bullets left shows the bullet stopped at the first.
     */
    Zombie shootAt(RegistryObject<Item> soul) {
        Zombie first = zombie(0, 6), second = zombie(0, 9);
        use(player, soul);
        for (int i = 0; i < 10 && !bullets().isEmpty(); i++) level.tick();
        assertEquals(20.0F, second.getHealth());
        assertTrue(bullets().isEmpty());
        first.m_146870_();
        second.m_146870_();
        return first;
    }

    @Test
    void bulletsHitTheFirstInTheirPath() {
        // Damage per bullet from 20 health: yellow 8, chaos 10 plus 80 fire ticks, fear 6 plus 200
        // ticks of FEAR.
        assertEquals(12.0F, shootAt(ModItems.YELLOW_SOUL).getHealth());
        Zombie burning = shootAt(ModItems.CHAOS_SOUL);
        assertEquals(10.0F, burning.getHealth());
        assertEquals(80, burning.getRemainingFireTicks());
        assertEffects(burning, MobEffects.f_19614_, MobEffects.f_19610_);
        Zombie afraid = shootAt(ModItems.FEAR_SOUL);
        assertEquals(14.0F, afraid.getHealth());
        assertEquals(200, afraid.getEffect(ModEffects.FEAR.get()).getDuration());
        assertEffects(afraid, MobEffects.f_19613_);
    }

    @Test
    void bulletsLeaveTrailsOnTheClient() {
        ClientLevel client = new ClientLevel();
        // Kind 0 is a plain bullet, 1 a fear bullet and 2 a chaos bullet; one tick each must spawn
        // one particle of its own type, in that order.
        for (int kind = 0; kind < 3; kind++) {
            SoulBulletEntity bullet = new SoulBulletEntity(ModEntities.SOUL_BULLET.get(), client);
            bullet.setFear(kind == 1);
            bullet.setChaos(kind == 2);
            bullet.m_8119_();
        }
        assertEquals(List.of(ParticleTypes.f_123797_, ParticleTypes.f_123762_, ParticleTypes.f_123771_), client.particles);
    }

    @Test
    void fearClearsTheTargetEveryTenTicks() {
        Zombie zombie = zombie(0, 0);
        zombie.m_6710_(player);
        // With FEAR for 25 ticks, the target survives the first five ticks and is cleared on the
        // sixth.
        zombie.m_7292_(new MobEffectInstance(ModEffects.FEAR.get(), 25, 0));
        for (int i = 0; i < 5; i++) zombie.m_8119_();
        assertSame(player, zombie.m_5448_());
        zombie.m_8119_();
        assertNull(zombie.m_5448_());
    }

    @Test
    void monsterSoulRescuesFromDeathOnceWithEnoughMana() {
        // With the soul in the inventory and 80 mana, the player survives the hit at 4 health and
        // pays 70 (80 to 10), with two effects, a 12000-tick cooldown and one sound.
        player.m_150109_().add(new ItemStack(ModItems.MONSTER_SOUL.get()));
        mana(player).setMana(80);
        player.m_6469_(player.m_269291_().m_269425_(), 100);
        assertTrue(player.m_6084_());
        assertEquals(4.0F, player.getHealth());
        assertEquals(10.0, mana(player).getMana());
        assertEquals(10.0, ManaHudOverlay.clientMana);
        assertEffects(player, MobEffects.f_19605_, MobEffects.f_19606_);
        assertEquals(12000, player.m_36335_().cooldowns.get(ModItems.MONSTER_SOUL.get()));
        assertEquals(List.of(SoundEvents.f_12513_), level.sounds);
        // During that cooldown a second such hit kills, even at 100 mana.
        mana(player).setMana(100);
        player.m_6469_(player.m_269291_().m_269425_(), 100);
        assertFalse(player.m_6084_());

        // 60 mana is below the 70 the rescue costs, so this player dies.
        ServerPlayer poor = player(60);
        poor.m_150109_().add(new ItemStack(ModItems.MONSTER_SOUL.get()));
        poor.m_6469_(poor.m_269291_().m_269425_(), 100);
        assertFalse(poor.m_6084_());
    }

    @Test
    void tooltipsShowTheirLines() {
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            List<Component> lines = new ArrayList<>();
            // A null tooltip flag is passed; soul items must give three lines (unstyled, GRAY,
            // AQUA), stars one AQUA line and every other item none, and no line may start with
            // "item.".
            item.m_7373_(new ItemStack(item), level, lines, null);
            List<ChatFormatting> styles = lines.stream().map(line -> ((MutableComponent) line).getStyle()).toList();
            if (item instanceof BaseSoulItem) assertEquals(java.util.Arrays.asList(null, ChatFormatting.GRAY, ChatFormatting.AQUA), styles);
            else if (item instanceof MagicStarItem) assertEquals(List.of(ChatFormatting.AQUA), styles);
            else assertTrue(lines.isEmpty());
            for (Component line : lines) assertFalse(line.getString().startsWith("item."), line.getString());
        }
    }
}
