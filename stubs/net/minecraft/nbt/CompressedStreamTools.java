// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.nbt;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Gzipped tag files. */
public class CompressedStreamTools {
	public static NBTTagCompound func_74796_a(InputStream in) throws IOException {
		// Reads Java serialization inside gzip, not the real NBT binary format.
		try (ObjectInputStream s = new ObjectInputStream(new GZIPInputStream(in))) {
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.tags.putAll((LinkedHashMap<String, Object>) s.readObject());
			return nbt;
		} catch (ClassNotFoundException e) {
			throw new IOException(e);
		}
	}

	public static void func_74799_a(NBTTagCompound nbt, OutputStream out) throws IOException {
		try (ObjectOutputStream s = new ObjectOutputStream(new GZIPOutputStream(out))) {
			s.writeObject(nbt.tags);
		}
	}
}
