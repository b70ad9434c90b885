package bribemex;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import host.Example;

import net.minecraft.launchwrapper.Launch;

/** Starts the example's game, as FML and the game start the mod, in a fresh game folder. */
public abstract class GameTest {
	public interface Action {
		void run() throws Exception;
	}

	public static File home;

	/** configLines, if any, go into config/bribemex.cfg before the mod reads it. */
	public static void start(String... configLines) throws Exception {
		home = Files.createTempDirectory("bribemex").toFile();
		Launch.minecraftHome = home;
		if (configLines.length > 0) {
			new File(home, "config").mkdirs();
			Files.write(new File(home, "config/bribemex.cfg").toPath(), String.join("\n", configLines).getBytes());
		}
		Example.start();
	}

	/** What the action prints: chat lines and what the screen draws. */
	public static String printed(Action action) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			action.run();
		} finally {
			System.setOut(old);
		}
		return out.toString();
	}
}
