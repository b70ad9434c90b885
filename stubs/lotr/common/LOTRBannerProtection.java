// Stand-in for the LOTR mod (host).
package lotr.common;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityMinecartTNT;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

/** Banners protect the blocks within 8 blocks of them, from whatever the filter stands for. */
public class LOTRBannerProtection {
	public interface IFilter {
	}

	public static class FilterForPlayer implements IFilter {
	}

	/** Banner positions, x y z. */
	public static final List<int[]> banners = new ArrayList<int[]>();

	public static boolean isProtected(World world, int x, int y, int z, IFilter filter, boolean sendMessage) {
		for (int[] b : banners) if (Math.abs(b[0] - x) <= 8 && Math.abs(b[1] - y) <= 8 && Math.abs(b[2] - z) <= 8) return true;
		return false;
	}

	public static IFilter anyBanner() {
		return new IFilter() {};
	}

	public static IFilter forThrown(EntityThrowable thrown) {
		return new IFilter() {};
	}

	public static IFilter forTNT(EntityTNTPrimed tnt) {
		return new IFilter() {};
	}

	public static IFilter forTNTMinecart(EntityMinecartTNT minecart) {
		return new IFilter() {};
	}
}
