// The example: does FML's and the game's part for the mod (a single-player game on an integrated
// server), then reads host actions from standard input, one a line.
package host;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.client.config.IConfigElement;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.event.FMLServerStoppingEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.registry.GameData;
import cpw.mods.fml.relauncher.FMLLaunchHandler;
import cpw.mods.fml.relauncher.Side;

import com.cricketcraft.chisel.Chisel;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lotr.common.LOTRMod;
import lotr.common.entity.npc.LOTREntityNPC;

import bribemex.BribeMex;
import bribemex.physics.PhysicsEntity;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.launchwrapper.LaunchClassLoader;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;

/**
 * The static fields are the host's shared state: start fills them in, and act and stop read them.
 * start must therefore run before act, which uses server, world and mc.
 */
public class Example {
	/**
	 * Holds the mods in the order start creates them: LOTR, Chisel, then BribeMex. Every lifecycle
	 * event is fired over this list in that order, one mod's handlers finishing before the next
	 * mod's run.
	 */
	public static final List<Object> mods = new ArrayList<Object>();
	public static Minecraft mc;
	public static MinecraftServer server;
	public static WorldServer world;
	public static EntityPlayerMP player;

	/** Usage: Example [game folder, default run] */
	public static void main(String[] args) throws Exception {
		// Loads this class again through the returned loader and calls play by reflection. That
		// way play and the game classes it reaches are defined by that loader, with its registered
		// transformers, rather than by the loader main runs in. With no argument the game folder
		// is run.
		launch(new File(args.length > 0 ? args[0] : "run")).loadClass("host.Example").getMethod("play").invoke(null);
	}

	/** FML's start: the game's class loader, with the coremod's transformer in it. */
	public static ClassLoader launch(File home) throws Exception {
		List<URL> urls = new ArrayList<URL>();
		// Every class path entry becomes a URL. The application loader's own URLs are added only
		// when it is a URLClassLoader, so the class path must cover the game and the mods on its
		// own.
		for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) urls.add(new File(path).toURI().toURL());
		if (Example.class.getClassLoader() instanceof URLClassLoader) urls.addAll(Arrays.asList(((URLClassLoader) Example.class.getClassLoader()).getURLs()));
		Launch.classLoader = new LaunchClassLoader(urls.toArray(new URL[0]), Example.class.getClassLoader());
		Launch.minecraftHome = home.getAbsoluteFile();
		// Registered before the coremod's transformers, so it comes first in the loader's list.
		Launch.classLoader.registerTransformer("lotr.common.coremod.LOTRClassTransformer");
		loadCoreMod("bribemex.core.CoreMod");
		return Launch.classLoader;
	}

	/** What FML does with a coremod's loading plugin, through reflection as FML does it. */
	public static void loadCoreMod(String pluginClass) throws Exception {
		Class<?> plugin = Launch.classLoader.loadClass(pluginClass);
		for (Annotation a : plugin.getAnnotations()) {
			// Matched by simple name and read through its value method, so this works whichever
			// loader defined the annotation. The exclusions go in before the plugin is
			// instantiated or any of its transformers are registered.
			if (a.annotationType().getSimpleName().equals("TransformerExclusions"))
				for (String prefix : (String[]) a.annotationType().getMethod("value").invoke(a)) Launch.classLoader.addTransformerExclusion(prefix);
		}
		Object coreMod = plugin.newInstance();
		Map<String, Object> data = new HashMap<String, Object>();
		// This is the only entry injectData receives, so the plugin finds no other key in the map.
		data.put("runtimeDeobfuscationEnabled", false);
		plugin.getMethod("injectData", Map.class).invoke(coreMod, data);
		// A null array here ends the loop with a NullPointerException.
		for (String transformer : (String[]) plugin.getMethod("getASMTransformerClass").invoke(coreMod)) Launch.classLoader.registerTransformer(transformer);
	}

	public static void play() throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// Input ends at end of stream or at a line that reads quit after trimming. Blank lines are
		// skipped, and an exception from act leaves play without calling stop.
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			if (!line.trim().isEmpty()) act(line.trim());
		}
		stop();
	}

	/** Loads LOTR, Chisel and the mod, fires their lifecycle, and starts a game in Launch.minecraftHome. */
	public static void start() throws Exception {
		// Set first, because the proxy loop below picks each SidedProxy class by this side.
		FMLLaunchHandler.side = Side.CLIENT;
		// The game registers its own blocks before any mod loads.
		Blocks.field_150350_a.func_149739_a();
		// BribeMex.preInit then sees lotr as loaded, and BlocksCore sees chisel when it picks its
		// vertical slab classes.
		Loader.loadedMods.addAll(Arrays.asList("lotr", "chisel", "bribemex"));
		mods.addAll(Arrays.asList(new LOTRMod(), new Chisel(), new BribeMex()));
		for (Object mod : mods) {
			for (Field f : mod.getClass().getFields()) {
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				// Each public field carrying @SidedProxy gets a new instance of the class named
				// for the side; a null target works only for a static field. For BribeMex, side
				// CLIENT makes proxy a bribemex.proxy.ClientProxy.
				if (proxy != null) f.set(null, Class.forName(FMLLaunchHandler.side() == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
		}
		// All pre-inits run before any init. Each gets the config folder under the game folder and
		// its own mod id.
		for (Object mod : mods) fire(mod, new FMLPreInitializationEvent(new File(Launch.minecraftHome, "config"), modid(mod)));
		for (Object mod : mods) fire(mod, new FMLInitializationEvent());

		mc = new Minecraft();
		mc.integratedServer = server = new MinecraftServer("world", false);
		DimensionManager.saveRoot = new File(Launch.minecraftHome, "saves/world");
		DimensionManager.saveRoot.mkdirs();
		world = server.field_71305_c[0];
		// Ground to stand on: stone up to y 63 under grass at 64.
		for (int x = -16; x < 16; x++) for (int z = -16; z < 16; z++) for (int y = 56; y <= 64; y++) world.func_147449_b(x, y, z, y == 64 ? Blocks.field_150349_c : Blocks.field_150348_b);
		player = new EntityPlayerMP(world, "Player");
		// Places the player at the centre of column 0, 0, on the top face of the grass at y 64.
		player.func_70107_b(0.5D, 65D, 0.5D);
		world.func_72838_d(player);
		// The client world and player are separate from the server's. hire and render use these;
		// place, block and explode use the server world.
		mc.field_71441_e = new WorldClient(0);
		mc.field_71439_g = new EntityPlayer(mc.field_71441_e, "Player");
		mc.field_71441_e.func_72838_d(mc.field_71439_g);
		// Fired only once the world and player exist, since BribeMex registers commands and loads
		// saved settings here.
		for (Object mod : mods) fire(mod, new FMLServerStartingEvent(server));
	}

	public static void stop() throws Exception {
		for (Object mod : mods) fire(mod, new FMLServerStoppingEvent());
	}

	private static String modid(Object mod) {
		// A class without @Mod gets null here and throws a NullPointerException.
		return mod.getClass().getAnnotation(Mod.class).modid();
	}

	/** Calls the mod's @Mod.EventHandler methods that take the event. */
	private static void fire(Object mod, Object event) throws Exception {
		Loader.activeMod = modid(mod);
		for (Method m : mod.getClass().getMethods()) {
			// getMethods lists public methods only. A handler is picked when its first parameter
			// type accepts the event, so an FMLInitializationEvent reaches BribeMex.init and no
			// other BribeMex handler.
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(mod, event);
		}
		Loader.activeMod = "minecraft";
	}

	private static int i(String s) {
		return Integer.parseInt(s);
	}

	/** One host action; see the README. */
	public static void act(String line) throws Exception {
		// Missing arguments throw ArrayIndexOutOfBoundsException and non-numbers throw
		// NumberFormatException, both out through play.
		String[] a = line.split(" +");
		if (line.startsWith("/")) {
			// The whole line, slash included, is run by the server's command handler as the server
			// player.
			server.func_71187_D().func_71556_a(player, line);
		} else if (a[0].equals("explode")) {
			world.newExplosion(null, Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]), Float.parseFloat(a[4]), false, true);
			int thrown = 0;
			// Counted straight after the explosion, before any tick.
			for (Object o : world.field_72996_f) if (o instanceof PhysicsEntity) thrown++;
			System.out.println("thrown blocks in the air: " + thrown);
		} else if (a[0].equals("tick")) {
			// Without a count this runs one tick; zero or below runs none.
			for (int n = a.length > 1 ? i(a[1]) : 1; n > 0; n--) {
				world.func_72939_s();
				mc.field_71441_e.func_72939_s();
				// Client tick START and END are posted on FML's bus, where BribeMex subscribed
				// itself in preInit.
				FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
				FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
			}
		} else if (a[0].equals("block")) {
			Block block = world.func_147439_a(i(a[1]), i(a[2]), i(a[3]));
			System.out.println("block " + a[1] + " " + a[2] + " " + a[3] + ": " + GameData.getBlockRegistry().func_148750_c(block) + " meta " + world.func_72805_g(i(a[1]), i(a[2]), i(a[3])));
		} else if (a[0].equals("hire")) {
			for (int n = i(a[1]); n > 0; n--) {
				LOTREntityNPC npc = new LOTREntityNPC(mc.field_71441_e);
				// Each NPC is marked as hired by the client player's UUID and added to the client
				// world, not the server one.
				npc.hiredNPCInfo.hiringPlayerUUID = mc.field_71439_g.func_110124_au();
				mc.field_71441_e.func_72838_d(npc);
			}
		} else if (a[0].equals("render")) {
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new ScaledResolution(mc, 854, 480), RenderGameOverlayEvent.ElementType.ALL));
		} else if (a[0].equals("config")) {
			// The mod list's Config button: the mod's GUI factory makes its screen.
			IModGuiFactory factory = (IModGuiFactory) Class.forName(BribeMex.class.getAnnotation(Mod.class).guiFactory()).newInstance();
			factory.initialize(mc);
			// The constructor takes the parent screen, here whatever screen mc currently shows.
			GuiConfig screen = (GuiConfig) factory.mainConfigGuiClass().getConstructor(net.minecraft.client.gui.GuiScreen.class).newInstance(mc.field_71462_r);
			mc.func_147108_a(screen);
			// The key is the raw text between set and the last space, so it may hold spaces; the
			// value is the last word. For example, config set Check Distance true gives key Check
			// Distance and value true. Three words or fewer, or any other second word, lists the
			// settings instead.
			String key = a.length > 3 && a[1].equals("set") ? line.substring("config set ".length(), line.lastIndexOf(' ')) : null;
			for (IConfigElement category : screen.configElements) {
				for (IConfigElement entry : category.getChildElements()) {
					// Walks two levels only, categories and their direct children. A key found in
					// several categories is set in each.
					if (key == null) System.out.println(category.getName() + ": " + entry.getName() + " = " + entry.get());
					else if (entry.getName().equals(key)) entry.set(a[a.length - 1]);
				}
			}
			// Only a set closes the screen again; a listing leaves it open.
			if (key != null) mc.func_147108_a(null);
		} else if (a[0].equals("place")) {
			ItemBlock item = (ItemBlock) GameData.getItemRegistry().func_82594_a(a[1]);
			// Set before placing, since placement reads the placer's yaw. VerticalSlab turns yaw
			// 90 into 90·4/360 + 0.5 = 1.5, floored to facing 1.
			player.field_70177_z = Float.parseFloat(a[6]);
			// The meta goes through func_77647_b, which VerticalSlabItem returns unchanged. A
			// non-block item fails the cast above with ClassCastException.
			item.placeBlockAt(new ItemStack(item, 1, i(a[2])), player, world, i(a[3]), i(a[4]), i(a[5]), 1, 0.5F, 0.5F, 0.5F, item.func_77647_b(i(a[2])));
			act("block " + a[3] + " " + a[4] + " " + a[5]);
		} else if (a[0].equals("name")) {
			System.out.println(new ItemStack(GameData.getItemRegistry().func_82594_a(a[1]), 1, i(a[2])).func_82833_r());
		} else {
			System.out.println("unknown action: " + line);
		}
	}
}
