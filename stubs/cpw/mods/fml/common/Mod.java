// Stand-in for Forge Mod Loader (host).
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
	String modid();
	String name() default "";
	String version() default "";
	String guiFactory() default "";

	@Retention(RetentionPolicy.RUNTIME)
	@interface EventHandler {
	}
}
