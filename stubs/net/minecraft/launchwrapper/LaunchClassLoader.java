// Stand-in for launchwrapper (host).
package net.minecraft.launchwrapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

/** Loads the game's classes itself, passing each through the registered transformers. */
public class LaunchClassLoader extends URLClassLoader {
	private final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();
	private final List<String> parentFirst = new ArrayList<String>();
	private final List<String> transformerExclusions = new ArrayList<String>();

	public LaunchClassLoader(URL[] sources, ClassLoader parent) {
		super(sources, parent);
		for (String p : new String[] { "java.", "javax.", "sun.", "jdk.", "org.objectweb.asm.", "org.apache.", "org.junit.", "junit.", "org.hamcrest.", "net.minecraft.launchwrapper.", "gnu.trove.", "it.unimi." }) parentFirst.add(p);
	}

	public void registerTransformer(String className) {
		try {
			transformers.add((IClassTransformer) loadClass(className).newInstance());
		} catch (Exception e) {
			// Throws; the real loader logs the failure and carries on without the transformer.
			throw new RuntimeException(e);
		}
	}

	public void addTransformerExclusion(String prefix) {
		transformerExclusions.add(prefix);
	}

	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		for (String p : parentFirst) if (name.startsWith(p)) return super.loadClass(name, resolve);
		Class<?> c = findLoadedClass(name);
		return c != null ? c : findClass(name);
	}

	@Override
	protected Class<?> findClass(String name) throws ClassNotFoundException {
		InputStream in = getResourceAsStream(name.replace('.', '/') + ".class");
		if (in == null) throw new ClassNotFoundException(name);
		try {
			byte[] bytes = readAll(in);
			boolean excluded = false;
			for (String p : transformerExclusions) excluded |= name.startsWith(p);
			// Passes the same name twice, where the real loader may give a remapped name as the
			// second.
			if (!excluded) for (IClassTransformer t : transformers) bytes = t.transform(name, name, bytes);
			return defineClass(name, bytes, 0, bytes.length);
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
		in.close();
		return out.toByteArray();
	}
}
