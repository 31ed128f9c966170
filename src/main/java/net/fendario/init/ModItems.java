/*
 * Declares the mod's items as deferred registrations. Each static field passes a name and a
 * supplier to the single ITEMS register. No item is built until ITEMS has been attached to a mod
 * event bus through register and the item registry event fires; only then are the suppliers run.
 * Souls take a type plus a mana cost and a cooldown in ticks, magic stars take one mana amount,
 * and injections, crafting materials and knives are built from fixed arguments. The RegistryObject
 * fields are how other code reaches each item once registration has run.
 */
package net.fendario.init;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.fendario.common.item.AllSoulsItem;
import net.fendario.common.item.FanMadeSoulItem;
import net.fendario.common.item.InjectionItem;
import net.fendario.common.item.MagicStarItem;
import net.fendario.common.item.SoulWeaponItem;
import net.fendario.common.item.StandardSoulItem;

/**
 * Holds only static members, so every field initialiser runs in order when the class first loads.
 * Because register reads ITEMS, calling it loads the class, and every entry below is queued before
 * ITEMS is attached to the bus.
 */
public class ModItems {

    /**
     * The namespace string must match the mod id; every registry name below is prefixed with it,
     * for example "fendario:red_soul".
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "fendario");

    // --- ÁLMAS ALAPÁLLAPOT ---
    public static final RegistryObject<Item> RED_SOUL = ITEMS.register("red_soul",
            () -> new StandardSoulItem(new Item.Properties(), StandardSoulItem.SoulType.RED_DETERMINATION, 45.0, 100));

    /**
     * Awakened variants take the same constructor as the base soul with a larger mana cost and
     * cooldown, for example 45.0 and 100 for red versus 65.0 and 120 here.
     */
    public static final RegistryObject<Item> RED_SOUL_AWAKENED = ITEMS.register("red_soul_awakened",
            () -> new StandardSoulItem(new Item.Properties(), StandardSoulItem.SoulType.RED_AWAKENED, 65.0, 120));

    /**
     * Base souls use a 100-tick cooldown and differ only in mana cost; yellow is the one
     * exception. Blue costs 50.0.
     */
    public static final RegistryObject<Item> BLUE_SOUL = ITEMS.register("blue_soul",
            () -> new StandardSoulItem(new Item.Properties(), StandardSoulItem.SoulType.BLUE_INTEGRITY, 50.0, 100));

    /**
     * Follows the usual awakened step of 20.0 more mana and 20 more ticks: 50.0 and 100 become
     * 70.0 and 120.
     */
    public static final RegistryObject<Item> BLUE_SOUL_AWAKENED = ITEMS.register("blue_soul_awakened",
            () -> new StandardSoulItem(new Item.Properties(), StandardSoulItem.SoulType.BLUE_AWAKENED, 70.0, 120));

    /**
     * At 70.0 mana, green costs more than red, blue and cyan but less than orange and purple.
     */
    public static final RegistryObject<Item> GREEN_SOUL = ITEMS.register("green_soul",
            () -> new StandardSoulItem(new Item.Properties(), StandardSoulItem.SoulType.GREEN_KINDNESS, 70.0, 100));

    /**
     * Another 20.0 step over green, from 70.0 to 90.0, with the shared awakened cooldown of 120.
     */
    public static final RegistryObject<Item> GREEN_SOUL_AWAKENED = ITEMS.register("green_soul_awakened",
            () -> new StandardSoulItem(new Item.Properties(), StandardSoulItem.SoulType.GREEN_AWAKENED, 90.0, 120));

    /**
     * Cheapest and fastest base soul, with 5.0 mana and a 10-tick cooldown against 100 for the
     * rest.
     */
    public static final RegistryObject<Item> YELLOW_SOUL = ITEMS.register("yellow_soul",
            () -> new StandardSoulItem(new Item.Properties(), StandardSoulItem.SoulType.YELLOW_JUSTICE, 5.0, 10));

    /**
     * Unlike every other awakened soul, the cooldown here is shorter than the base yellow
     * soul's, 5 ticks against 10.
     */
    public static final RegistryObject<Item> YELLOW_SOUL_AWAKENED = ITEMS.register("yellow_soul_awakened",
            () -> new StandardSoulItem(new Item.Properties(), StandardSoulItem.SoulType.YELLOW_AWAKENED, 7.0, 5));

    /**
     * At 40.0, cyan has the lowest mana cost of the base souls with a 100-tick cooldown.
     */
    public static final RegistryObject<Item> CYAN_SOUL = ITEMS.register("cyan_soul",
            () -> new StandardSoulItem(new Item.Properties(), StandardSoulItem.SoulType.CYAN_PATIENCE, 40.0, 100));

    /**
     * Cyan plus the usual 20.0 gives 60.0, still the cheapest awakened soul apart from yellow.
     */
    public static final RegistryObject<Item> CYAN_SOUL_AWAKENED = ITEMS.register("cyan_soul_awakened",
            () -> new StandardSoulItem(new Item.Properties(), StandardSoulItem.SoulType.CYAN_AWAKENED, 60.0, 120));

    /**
     * At 85.0, orange has the highest mana cost of any base soul.
     */
    public static final RegistryObject<Item> ORANGE_SOUL = ITEMS.register("orange_soul",
            () -> new StandardSoulItem(new Item.Properties(), StandardSoulItem.SoulType.ORANGE_BRAVERY, 85.0, 100));

    /**
     * Only 10.0 above base orange, 85.0 to 95.0. That makes it the most expensive awakened soul.
     */
    public static final RegistryObject<Item> ORANGE_SOUL_AWAKENED = ITEMS.register("orange_soul_awakened",
            () -> new StandardSoulItem(new Item.Properties(), StandardSoulItem.SoulType.ORANGE_AWAKENED, 95.0, 120));

    /**
     * Purple costs 80.0, second only to orange among base souls.
     */
    public static final RegistryObject<Item> PURPLE_SOUL = ITEMS.register("purple_soul",
            () -> new StandardSoulItem(new Item.Properties(), StandardSoulItem.SoulType.PURPLE_PERSEVERANCE, 80.0, 100));

    /**
     * Also a 10.0 step, 80.0 to 90.0, which ties it with awakened green.
     */
    public static final RegistryObject<Item> PURPLE_SOUL_AWAKENED = ITEMS.register("purple_soul_awakened",
            () -> new StandardSoulItem(new Item.Properties(), StandardSoulItem.SoulType.PURPLE_AWAKENED, 90.0, 120));

    // --- FAN-MADE SOUL-OK ---
    public static final RegistryObject<Item> CHAOS_SOUL = ITEMS.register("chaos_soul",
            () -> new FanMadeSoulItem(new Item.Properties(), FanMadeSoulItem.FanSoulType.CHAOS, 10.0, 15));
    /**
     * Fan-made souls use their own item class and enum but likewise take a mana cost and cooldown
     * after the type.
     */
    public static final RegistryObject<Item> FEAR_SOUL = ITEMS.register("fear_soul",
            () -> new FanMadeSoulItem(new Item.Properties(), FanMadeSoulItem.FanSoulType.FEAR, 15.0, 20));
    /**
     * Same figures as base red, 45.0 mana and 100 ticks, but built as a FanMadeSoulItem.
     */
    public static final RegistryObject<Item> BROWN_SOUL = ITEMS.register("brown_soul",
            () -> new FanMadeSoulItem(new Item.Properties(), FanMadeSoulItem.FanSoulType.BROWN_STUBBORNNESS, 45.0, 100));
    /**
     * Identical numbers to brown. Only the registry name and enum value tell the two apart.
     */
    public static final RegistryObject<Item> BURGUNDY_SOUL = ITEMS.register("burgundy_soul",
            () -> new FanMadeSoulItem(new Item.Properties(), FanMadeSoulItem.FanSoulType.BURGUNDY_SURVIVAL, 45.0, 100));
    /**
     * Regret matches base blue's 50.0 mana and 100 ticks.
     */
    public static final RegistryObject<Item> REGRET_SOUL = ITEMS.register("regret_soul",
            () -> new FanMadeSoulItem(new Item.Properties(), FanMadeSoulItem.FanSoulType.REGRET, 50.0, 100));
    /**
     * At 80.0, lime is the costliest fan-made soul on a 100-tick cooldown.
     */
    public static final RegistryObject<Item> LIME_SOUL = ITEMS.register("lime_soul",
            () -> new FanMadeSoulItem(new Item.Properties(), FanMadeSoulItem.FanSoulType.LIME_ENERGY, 80.0, 100));
    /**
     * Dark purple matches base cyan, 40.0 mana and 100 ticks.
     */
    public static final RegistryObject<Item> DARK_PURPLE_SOUL = ITEMS.register("dark_purple_soul",
            () -> new FanMadeSoulItem(new Item.Properties(), FanMadeSoulItem.FanSoulType.DARK_PURPLE_SECRECY, 40.0, 100));
    /**
     * Raspberry matches base green, 70.0 mana and 100 ticks.
     */
    public static final RegistryObject<Item> RASPBERRY_SOUL = ITEMS.register("raspberry_soul",
            () -> new FanMadeSoulItem(new Item.Properties(), FanMadeSoulItem.FanSoulType.RASPBERRY_REVENGE, 70.0, 100));
    /**
     * Pairs the lowest mana cost in this group, 10.0, with a cooldown of 200 ticks.
     */
    public static final RegistryObject<Item> SAVE_SOUL = ITEMS.register("save_soul",
            () -> new FanMadeSoulItem(new Item.Properties(), FanMadeSoulItem.FanSoulType.SAVE, 10.0, 200));
    /**
     * Carries the longest cooldown of any soul, 600 ticks, with a mana cost of 70.0.
     */
    public static final RegistryObject<Item> MONSTER_SOUL = ITEMS.register("monster_soul",
            () -> new FanMadeSoulItem(new Item.Properties(), FanMadeSoulItem.FanSoulType.MONSTER_SOUL, 70.0, 600));

    // --- EGYÉB TÁRGYAK ---
    public static final RegistryObject<Item> ALL_SOULS = ITEMS.register("all_souls",
            () -> new AllSoulsItem(new Item.Properties(), 30.0, 120));

    /**
     * Magic stars take a single mana amount, rising from 5.0 through 25.0 and 50.0 to 100.0 across the
     * four sizes.
     */
    public static final RegistryObject<Item> MAGIC_STAR_SMALL = ITEMS.register("magic_star_small",
            () -> new MagicStarItem(new Item.Properties(), 5.0));
    /**
     * Five times the small star's amount.
     */
    public static final RegistryObject<Item> MAGIC_STAR_MEDIUM = ITEMS.register("magic_star_medium",
            () -> new MagicStarItem(new Item.Properties(), 25.0));
    /**
     * Double the medium star.
     */
    public static final RegistryObject<Item> MAGIC_STAR_BIG = ITEMS.register("magic_star_big",
            () -> new MagicStarItem(new Item.Properties(), 50.0));
    /**
     * Double the big star and the largest of the four.
     */
    public static final RegistryObject<Item> MAGIC_STAR_GIGANT = ITEMS.register("magic_star_gigant",
            () -> new MagicStarItem(new Item.Properties(), 100.0));

    // --- INJEKCIÓK ---
    public static final RegistryObject<Item> INJECTION_DETERMINATION = ITEMS.register("injectionofdetermination", () -> new InjectionItem(new Item.Properties()));
    /**
     * Every injection is built the same way, an InjectionItem with default properties and no other
     * arguments. Only the registry name separates one entry from another.
     */
    public static final RegistryObject<Item> INJECTION_INTEGRITY = ITEMS.register("injectionof_integrity", () -> new InjectionItem(new Item.Properties()));
    public static final RegistryObject<Item> INJECTION_KINDNESS = ITEMS.register("injectionof_kidness", () -> new InjectionItem(new Item.Properties()));
    public static final RegistryObject<Item> INJECTION_JUSTICE = ITEMS.register("injectionof_justice", () -> new InjectionItem(new Item.Properties()));
    public static final RegistryObject<Item> INJECTION_PATIENCE = ITEMS.register("injectionof_patience", () -> new InjectionItem(new Item.Properties()));
    public static final RegistryObject<Item> INJECTION_BRAVERY = ITEMS.register("injectionof_bravery", () -> new InjectionItem(new Item.Properties()));
    public static final RegistryObject<Item> INJECTION_PERSEVERANCE = ITEMS.register("injectionof_perseverance", () -> new InjectionItem(new Item.Properties()));
    public static final RegistryObject<Item> INJECTION_CHAOS = ITEMS.register("injectionof_chaos", () -> new InjectionItem(new Item.Properties()));
    public static final RegistryObject<Item> INJECTION_FEAR = ITEMS.register("injectionof_fear", () -> new InjectionItem(new Item.Properties()));
    /**
     * Registry names are the item ids, so they need not follow the field names: this one is
     * registered as injectionof_brown. Changing any string here changes the id that worlds and
     * data files refer to.
     */
    public static final RegistryObject<Item> INJECTION_STUBBORNNESS = ITEMS.register("injectionof_brown", () -> new InjectionItem(new Item.Properties()));
    public static final RegistryObject<Item> INJECTION_SURVIVAL = ITEMS.register("injectionof_survival", () -> new InjectionItem(new Item.Properties()));
    public static final RegistryObject<Item> INJECTION_REGRET = ITEMS.register("injectionof_regret", () -> new InjectionItem(new Item.Properties()));
    public static final RegistryObject<Item> INJECTION_ENERGY = ITEMS.register("injectionof_energy", () -> new InjectionItem(new Item.Properties()));
    public static final RegistryObject<Item> INJECTION_SECRECY = ITEMS.register("injectionof_secrecy", () -> new InjectionItem(new Item.Properties()));
    public static final RegistryObject<Item> INJECTION_REVENGE = ITEMS.register("injectionof_revenge", () -> new InjectionItem(new Item.Properties()));
    public static final RegistryObject<Item> INJECTION_SAVE = ITEMS.register("injectionof_save", () -> new InjectionItem(new Item.Properties()));


    // --- ALAPANYAGOK ---

    public static final RegistryObject<Item> SYRINGE = ITEMS.register("syringe",
            () -> new Item(new Item.Properties()));

    /**
     * A plain Item with default properties and no behaviour of its own.
     */
    public static final RegistryObject<Item> SHAPE_FOR_SOUL = ITEMS.register("shapeforthesoul",
            () -> new Item(new Item.Properties()));

    /**
     * Also a plain Item. Its id is the string exactly as written, soul_awakened_templete.
     */
    public static final RegistryObject<Item> AWAKENED_SOUL_TEMPLATE = ITEMS.register("soul_awakened_templete",
            () -> new Item(new Item.Properties()));

    // --- KARDOK ---
    public static final RegistryObject<Item> TOY_KNIFE = ITEMS.register("toy_knife",
            () -> new SoulWeaponItem(Tiers.WOOD, 3, -2.4F, new Item.Properties()));

    /**
     * Takes a tier, an integer and a float before the properties, like the toy knife. Each is
     * larger here: netherite against wood, 12 against 3, and -2.0 against -2.4.
     */
    public static final RegistryObject<Item> REAL_KNIFE = ITEMS.register("real_knife",
            () -> new SoulWeaponItem(Tiers.NETHERITE, 12, -2.0F, new Item.Properties()));

    /**
     * Attaches ITEMS to the given mod bus so its queued suppliers run during the item registry
     * event. If this is not called before that event, none of the items above exist.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
