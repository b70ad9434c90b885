// Stand-in for Forge Mod Loader (host).
package cpw.mods.fml.client.config;

import java.util.List;

public interface IConfigElement {
	String getName();

	boolean isProperty();

	List<IConfigElement> getChildElements();

	Object get();

	void set(Object value);
}
