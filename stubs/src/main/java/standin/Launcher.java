// The stand-in game's launcher (not Minecraft's or NeoForge's code): does the host's part of loading the mod as
// NeoForge would, then opens a world with one player, a server level and a client level kept in step.
package standin;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Launcher {
    public static final String PLAYER_NAME = "Dev";
    private static Launcher instance;

    public final List<ModContainer> mods = new ArrayList<>();
    public ServerLevel serverLevel;
    public ServerPlayer serverPlayer;
    public ClientLevel clientLevel;
    public LocalPlayer localPlayer;

    /** Loads the mods once a JVM, as the game does at start-up, and opens a new world. */
    public static synchronized Launcher boot() {
        if (instance == null) {
            instance = new Launcher();
            instance.load();
        }
        instance.openWorld();
        return instance;
    }

    /** The server's player of the open world, where the client's connection arrives. */
    public static ServerPlayer connectedPlayer() {
        return instance.serverPlayer;
    }

    private void load() {
        // Vanilla content is registered before any mod's.
        Object bootstrap = Blocks.AIR.toString() + Items.AIR + Fluids.EMPTY + EntityType.ZOMBIE;
        List<Class<?>> classes = modClasses();
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            // A @Mod class whose dist leaves out the client is skipped, and two classes with the
            // same id share one container.
            if (mod == null || !List.of(mod.dist()).contains(Dist.CLIENT)) continue;
            ModContainer container = mods.stream().filter(m -> m.getModId().equals(mod.value())).findFirst().orElse(null);
            if (container == null) {
                container = new ModContainer(mod.value());
                mods.add(container);
            }
            construct(c, container);
        }
        for (Class<?> c : classes) {
            EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
            // containerFor throws when no @Mod class gave this modid, which is why construction
            // runs as a separate first pass.
            if (sub != null && List.of(sub.value()).contains(Dist.CLIENT)) subscribe(c, containerFor(sub.modid()));
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            postModBus(new RegisterEvent(registry));
        }
        postModBus(new RegisterCapabilitiesEvent());
        postModBus(new RegisterPayloadHandlersEvent());
        postModBus(new FMLCommonSetupEvent());
        // The client's part, in NeoForge's order.
        postModBus(new FMLClientSetupEvent());
        postModBus(new RegisterMenuScreensEvent());
        postModBus(new EntityRenderersEvent.RegisterRenderers());
        postModBus(new RegisterKeyMappingsEvent(Minecraft.getInstance().options));
        postModBus(new RegisterClientExtensionsEvent());
    }

    /** One client frame: the level stages, the block entities and the open screen, into the draw record. */
    public void frame() {
        Minecraft.getInstance().gameRenderer.render(DeltaTracker.ONE, true);
    }

    private ModContainer containerFor(String modId) {
        return mods.stream().filter(m -> m.getModId().equals(modId)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No mod " + modId));
    }

    public void postModBus(Event event) {
        for (ModContainer mod : mods) mod.getEventBus().post(event);
    }

    private static void construct(Class<?> c, ModContainer container) {
        try {
            // Only the first public constructor is used, and its parameters may only be the bus,
            // the container or the dist; any other type makes loading fail.
            Constructor<?> ctor = c.getConstructors()[0];
            Object[] args = new Object[ctor.getParameterCount()];
            Class<?>[] types = ctor.getParameterTypes();
            for (int i = 0; i < args.length; i++) {
                if (types[i] == IEventBus.class) args[i] = container.getEventBus();
                else if (types[i] == ModContainer.class) args[i] = container;
                else if (types[i] == Dist.class) args[i] = Dist.CLIENT;
                else throw new IllegalStateException("Unsupported @Mod constructor argument " + types[i]);
            }
            ctor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct mod " + c.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static void subscribe(Class<?> c, ModContainer container) {
        for (Method m : c.getDeclaredMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(m.getModifiers())) continue;
            Class<? extends Event> type = (Class<? extends Event>) m.getParameterTypes()[0];
            m.setAccessible(true);
            // Methods whose event is an IModBusEvent go to the mod's bus, and all others go to the
            // game bus.
            IEventBus bus = IModBusEvent.class.isAssignableFrom(type) ? container.getEventBus() : NeoForge.EVENT_BUS;
            bus.addListener(type, e -> {
                try {
                    m.invoke(null, e);
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException(ex.getCause() != null ? ex.getCause() : ex);
                }
            });
        }
    }

    /** The mod's classes, found beside its META-INF/neoforge.mods.toml as FML scans a mod file. */
    private static List<Class<?>> modClasses() {
        try {
            URL toml = Launcher.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
            if (toml == null) throw new IllegalStateException("No META-INF/neoforge.mods.toml on the classpath");
            Path root;
            FileSystem jar = null;
            if (toml.getProtocol().equals("jar")) {
                // For a URL such as jar:file:/m.jar!/META-INF/neoforge.mods.toml, the part before
                // '!' is the jar's file URL, which is opened as a file system.
                jar = FileSystems.newFileSystem(Path.of(new URL(toml.getPath().substring(0, toml.getPath().indexOf('!'))).toURI()));
                root = jar.getPath("/");
            } else {
                // Outside a jar, the toml's parent is META-INF and its grandparent is the class
                // root.
                root = Path.of(toml.toURI()).getParent().getParent();
            }
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> walk = Files.walk(root)) {
                for (Path p : walk.filter(p -> p.toString().endsWith(".class")).sorted().toList()) {
                    String name = root.relativize(p).toString().replace('/', '.').replace(".class", "");
                    if (name.startsWith("META-INF") || name.contains("module-info")) continue;
                    // Classes are loaded without being initialised, so scanning runs no static
                    // initialisers.
                    classes.add(Class.forName(name, false, Launcher.class.getClassLoader()));
                }
            }
            if (jar != null) jar.close();
            return classes;
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot scan the mod's classes", e);
        }
    }

    /** A new world: an empty server level with its player, and the client's level with the local player. */
    public void openWorld() {
        Minecraft mc = Minecraft.getInstance();
        clientLevel = new ClientLevel();
        localPlayer = new LocalPlayer(clientLevel, PLAYER_NAME);
        mc.level = clientLevel;
        mc.player = localPlayer;
        mc.setScreen(null);
        mc.hitResult = null;
        serverLevel = new ServerLevel();
        serverPlayer = new ServerPlayer(serverLevel, PLAYER_NAME);
        clientLevel.addFreshEntity(localPlayer);
        serverLevel.addFreshEntity(serverPlayer);
    }

    /** Runs game ticks: the server level, then the client level. */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            serverLevel.tick();
            clientLevel.tick();
            NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        }
    }

    /** The player uses item on the top of pos, as a click there does; returns the block entity at pos. */
    @SuppressWarnings("unchecked")
    public <T> T place(ItemLike item, BlockPos pos) {
        serverPlayer.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        ((BlockItem) item.asItem()).useOn(new UseOnContext(serverPlayer, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false)));
        return (T) serverLevel.getBlockEntity(pos);
    }

    /** How many entries each mod added to each registry. */
    public Map<String, Long> registered(String modId) {
        Map<String, Long> counts = new java.util.LinkedHashMap<>();
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            long n = registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count();
            counts.put(registry.key().location().getPath(), n);
        }
        return counts;
    }

    public static void main(String[] args) {
        Launcher game = boot();
        for (ModContainer mod : game.mods) {
            System.out.println("Loaded mod " + mod.getModId() + ": " + game.registered(mod.getModId()));
        }
        Minecraft mc = Minecraft.getInstance();
        long menus = BuiltInRegistries.MENU.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).count();
        long bound = BuiltInRegistries.MENU.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft"))
                .filter(id -> MenuScreens.getScreenFactory(BuiltInRegistries.MENU.get(id)).isPresent()).count();
        System.out.println("Client started for " + mc.getUser().getName() + ": " + bound + " of " + menus
                + " menus bound to a screen, " + mc.options.keyMappings.length + " key mappings");
        game.tick(20);
        game.frame();
        System.out.println("World opened for " + PLAYER_NAME + ", " + game.serverLevel.getGameTime() + " ticks run, "
                + RenderSystem.drawn().size() + " draw calls in a frame");
    }
}
