// Example host (stubs/): plays the part of Minecraft and Forge, so the mod can be started and used.
package example;

import com.obvefen.entity.BWStalker;
import com.obvefen.entity.EntityHerald;

import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.command.*;
import net.minecraft.entity.*;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.*;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.client.registry.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.gameevent.*;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Loads the mod as Forge does on a single player client, makes a flat overworld with one player
 * at spawn, and reads the console lines the README lists.
 */
public final class Host {
    /** Everything registered, by registry name, in order. */
    public static final Map<ResourceLocation, Object> REGISTRY = new LinkedHashMap<>();
    private static final Map<Class<?>, Render<Entity>> RENDERERS = new HashMap<>();
    private static Object mod;

    public final MinecraftServer server = new MinecraftServer();
    public final World world = new World();
    public final EntityPlayerMP player = new EntityPlayerMP(server, world);
    private double[] move = new double[3];
    private int fallTicks;

    public static void main(String[] args) throws Exception {
        Host host = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty()) host.handle(line);
        }
    }

    /** Loads the mod once, then starts a new world with the player logged in. */
    public static Host start() throws Exception {
        if (mod == null) load();
        Host host = new Host();
        host.player.func_70012_b(0.5, 64, 0.5, 0, 0);
        host.world.func_72838_d(host.player);
        fire(new FMLServerStartingEvent(host.server));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(host.player));
        return host;
    }

    private static void load() throws Exception {
        Path classes = Paths.get(Host.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(classes.resolve("com/obvefen"))) {
            for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                String name = classes.relativize(file).toString();
                if (!name.endsWith(".class")) continue;
                Class<?> cls = Class.forName(name.replace('/', '.').replace(".class", ""));
                Config config = cls.getAnnotation(Config.class);
                if (config != null) loadConfig(cls, Paths.get("config", config.name() + ".cfg"));
                if (cls.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(cls);
                if (cls.isAnnotationPresent(Mod.class)) mod = cls.newInstance();
            }
        }
        for (Field field : mod.getClass().getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
            // Single player runs an integrated server on the client, so the client proxy is the one.
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) field.set(null, Class.forName(proxy.clientSide()).newInstance());
        }
        fire(new FMLPreInitializationEvent());
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, Host::register));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, Host::register));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(EntityEntry.class, Host::register));
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        fire(new FMLInitializationEvent());
    }

    /** Reads name=value lines (Forge's I: and B: prefixes allowed) into the fields, within their ranges. */
    public static void loadConfig(Class<?> config, Path file) throws Exception {
        if (!Files.exists(file)) return;
        for (String line : Files.readAllLines(file)) {
            String[] pair = line.trim().replaceFirst("^[IB]:", "").split("=", 2);
            if (pair.length < 2) continue;
            Field field;
            try {
                field = config.getField(pair[0].trim());
            } catch (NoSuchFieldException e) {
                System.out.println("config: no setting " + pair[0].trim());
                continue;
            }
            String value = pair[1].trim();
            Config.RangeInt range = field.getAnnotation(Config.RangeInt.class);
            if (field.getType() == boolean.class) field.setBoolean(null, Boolean.parseBoolean(value));
            else field.setInt(null, range == null ? Integer.parseInt(value)
                    : Math.max(range.min(), Math.min(range.max(), Integer.parseInt(value))));
        }
    }

    private static void register(IForgeRegistryEntry<?> entry) {
        if (entry.getRegistryName() == null) throw new IllegalArgumentException("no registry name: " + entry);
        REGISTRY.put(entry.getRegistryName(), entry);
        System.out.println("registered " + entry.getRegistryName() + ": " + entry);
    }

    private static void fire(Object event) throws ReflectiveOperationException {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    /** One console line. */
    public void handle(String line) {
        String[] w = line.trim().split("\\s+");
        switch (w[0]) {
            case "tick": for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) tick(); break;
            case "tab": command(line.substring(line.indexOf('/') + 1), true); break;
            case "look":
                player.field_70177_z = Float.parseFloat(w[1]);
                player.field_70125_A = Float.parseFloat(w[2]);
                break;
            case "move":
                move = new double[] {Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3])};
                break;
            case "sneak": player.func_70095_a("on".equals(w[1])); break;
            case "sprint": player.func_70031_b("on".equals(w[1])); break;
            case "fall":
                // The fall lasts ten ticks, then the player lands.
                player.field_70143_R = Float.parseFloat(w[1]);
                fallTicks = 10;
                break;
            case "break":
            case "place":
                BlockPos pos = new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
                boolean place = "place".equals(w[0]);
                MinecraftForge.EVENT_BUS.post(place ? new BlockEvent.PlaceEvent(world, pos, player)
                        : new BlockEvent.BreakEvent(world, pos, player));
                world.changed.put(pos, place);
                break;
            case "hurt": MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(player, Float.parseFloat(w[1]))); break;
            case "login":
                if (!world.field_73010_i.contains(player)) world.func_72838_d(player);
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
                break;
            case "list":
                for (Entity e : world.field_72996_f) {
                    if (e != player) System.out.println(describe(e));
                }
                System.out.println(describe(player) + (world.field_73010_i.contains(player) ? ", online" : ", offline")
                        + ", inventory " + player.field_71071_by.field_70462_a);
                break;
            case "render": render(); break;
            default:
                if (line.startsWith("/")) command(line.substring(1), false);
                else System.out.println("unknown: " + line);
        }
    }

    private void command(String text, boolean complete) {
        String[] parts = text.split(" ", -1);
        String[] args = Arrays.copyOfRange(parts, 1, parts.length);
        for (CommandBase command : server.commands) {
            if (!command.func_71517_b().equals(parts[0]) && !command.func_71514_a().contains(parts[0])) continue;
            try {
                if (complete) System.out.println(command.func_184883_a(server, player, args, null));
                else command.func_184881_a(server, player, args);
            } catch (CommandException e) {
                System.out.println(e.getMessage());
            }
            return;
        }
        System.out.println("Unknown command /" + parts[0]);
    }

    /** One server tick. */
    public void tick() {
        // Both world tick phases are posted before any player or mob has moved, unlike Minecraft,
        // where the END phase comes after the world's entities are updated, so END handlers here
        // see the previous tick's positions.
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, world));
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, world));
        for (EntityPlayer p : new ArrayList<>(world.field_73010_i)) {
            p.func_70071_h_();
            if (p == player) {
                p.func_70107_b(p.field_70165_t + move[0], p.field_70163_u + move[1], p.field_70161_v + move[2]);
                move = new double[3];
            }
            // Only the END phase of the player tick is posted, and from here rather than from the
            // player's own update; Forge posts both START and END from inside the player's update.
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
            if (p == player && fallTicks > 0 && --fallTicks == 0) p.field_70143_R = 0;
        }
        for (Entity e : new ArrayList<>(world.field_72996_f)) {
            if (!(e instanceof EntityPlayer) && !e.field_70128_L) e.func_70071_h_();
        }
        for (Entity e : new ArrayList<>(world.field_72996_f)) {
            for (EntityPlayer p : new ArrayList<>(world.field_73010_i)) {
                if (!(e instanceof EntityItem) || e.field_70128_L || p.func_70032_d(e) > 1.5F) continue;
                // The pickup event is posted but its result is never checked, so a cancelled
                // pickup still goes to the inventory, unlike Forge, where cancelling keeps the
                // item on the ground; items are also taken by straight-line distance of 1.5 rather
                // than by overlapping boxes.
                MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(p, (EntityItem) e));
                p.field_71071_by.func_70441_a(((EntityItem) e).func_92059_d());
                e.func_70106_y();
                System.out.println("picked up " + ((EntityItem) e).func_92059_d());
            }
        }
        world.field_72996_f.removeIf(e -> e.field_70128_L);
        world.time++;
    }

    @SuppressWarnings("unchecked")
    private void render() {
        for (Entity e : world.field_72996_f) {
            IRenderFactory<?> factory = RenderingRegistry.FACTORIES.get(e.getClass());
            if (factory == null) continue;
            Render<Entity> renderer = RENDERERS.computeIfAbsent(e.getClass(),
                    c -> (Render<Entity>) factory.createRenderFor(new RenderManager()));
            GlStateManager.scale = new float[] {1, 1, 1};
            renderer.func_76986_a(e, e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70177_z, 1.0F);
            System.out.println("rendered " + e + ": texture " + GlStateManager.texture + ", scale "
                    + Arrays.toString(GlStateManager.scale) + ", lighting " + (GlStateManager.lighting ? "on" : "off"));
        }
    }

    private static String describe(Entity e) {
        String text = e.toString();
        if (e instanceof BWStalker && !(e instanceof EntityHerald)) text += ", role " + ((BWStalker) e).getRole();
        if (!(e instanceof EntityLivingBase)) return text;
        EntityLivingBase living = (EntityLivingBase) e;
        if (living.func_184614_ca() != null) text += ", holding " + living.func_184614_ca();
        return living.field_70713_bf.isEmpty() ? text : text + ", effects " + living.field_70713_bf.values();
    }
}
