// Stands in for the game's client entry point, doing Forge's loading: it finds the mod, starts it and builds its registries.
package net.minecraft.client.main;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    private static String loadedModId;

    /**
     * Prints every registry, tab and entity renderer and returns, unlike the game's client Main,
     * which parses launch arguments and runs the game.
     */
    public static void main(String[] args) throws Exception {
        String modId = load(Dist.CLIENT);
        for (ForgeRegistry<?> registry : ForgeRegistry.ALL.values()) {
            System.out.println(registry.getRegistryKey().location() + ": " + registry.getKeys());
        }
        ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.of(Registries.f_279569_);
        for (ResourceLocation name : tabs.getKeys()) {
            CreativeModeTab tab = tabs.getValue(name);
            System.out.println("tab " + name + " \"" + tab.getDisplayName().getString() + "\": "
                    + tab.getDisplayItems().stream().map(item -> ForgeRegistries.ITEMS.getKey(item).toString()).toList());
        }
        ForgeRegistries.ENTITY_TYPES.getKeys().forEach(name -> {
            EntityRendererProvider<?> provider = EntityRenderers.PROVIDERS.get(ForgeRegistries.ENTITY_TYPES.getValue(name));
            System.out.println("renderer " + name + ": " + (provider == null ? "none" : provider.create(new EntityRendererProvider.Context()).getClass().getSimpleName()));
        });
        System.out.println(modId + " loaded");
    }

    /** Loads the mod once per process, as the given side; answers its id. */
    public static synchronized String load(Dist dist) throws ReflectiveOperationException, IOException, URISyntaxException {
        if (loadedModId != null) return loadedModId;
        Path modsToml = Path.of(Main.class.getResource("/META-INF/mods.toml").toURI());
        // Only the first modId in mods.toml is read and started, whereas Forge loads every mod
        // declared there.
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(modsToml, StandardCharsets.UTF_8));
        if (!id.find()) throw new IllegalStateException("No modId in " + modsToml);
        String modId = id.group(1);
        Language.load(modId);

        Path root = modsToml.getParent().getParent();
        List<Class<?>> classes;
        try (Stream<Path> files = Files.walk(root)) {
            List<String> names = files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class"))
                    .map(n -> n.substring(0, n.length() - 6).replace('/', '.').replace('\\', '.')).toList();
            classes = names.stream().map(Main::loadClass).toList();
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !subscriber.modid().equals(modId) || !Arrays.asList(subscriber.value()).contains(dist)) continue;
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }
        for (ForgeRegistry<?> registry : List.copyOf(ForgeRegistry.ALL.values())) modBus.post(new RegisterEvent(registry));
        modBus.post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) modBus.post(new FMLClientSetupEvent());
        return loadedModId = modId;
    }

    private static Class<?> loadClass(String name) {
        try {
            return Class.forName(name, false, Main.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
