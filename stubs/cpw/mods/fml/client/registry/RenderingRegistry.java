// Stand-in for Forge Mod Loader (host).
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;

public class RenderingRegistry {
	public static final Map<Class<?>, Render> renderers = new HashMap<Class<?>, Render>();

	public static void registerEntityRenderingHandler(Class<?> entityClass, Render renderer) {
		// The renderer is only stored here, whereas FML also hands it to RenderManager.
		renderers.put(entityClass, renderer);
	}
}
