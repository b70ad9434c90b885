// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.util;

public interface IIcon {
	float func_94209_e();
	float func_94212_f();
	float func_94206_g();
	float func_94210_h();

	/** A whole-texture icon that knows its name. */
	class Named implements IIcon {
		public final String name;

		public Named(String name) {
			this.name = name;
		}

		public float func_94209_e() { return 0F; }
		public float func_94212_f() { return 1F; }
		public float func_94206_g() { return 0F; }
		public float func_94210_h() { return 1F; }

		@Override
		public String toString() {
			return name;
		}
	}
}
