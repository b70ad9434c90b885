// Stand-in for the LOTR mod (host).
package lotr.common.coremod;

import net.minecraft.launchwrapper.IClassTransformer;

/** LOTR's own patches are not part of this stand-in. */
public class LOTRClassTransformer implements IClassTransformer {
	public byte[] transform(String name, String transformedName, byte[] basicClass) {
		return basicClass;
	}
}
