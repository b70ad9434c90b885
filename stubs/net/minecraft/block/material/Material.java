// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false, true); // air
	public static final Material field_151576_e = new Material(true, false); // rock
	public static final Material field_151575_d = new Material(true, false); // wood
	public static final Material field_151578_c = new Material(true, false); // ground
	public static final Material field_151595_p = new Material(true, false); // sand
	public static final Material field_151584_j = new Material(true, false); // leaves
	public static final Material field_151580_n = new Material(true, false); // cloth
	/**
	 * TNT is not solid in this stub, unlike the real game, where the TNT material counts as solid.
	 */
	public static final Material field_151590_u = new Material(false, false); // tnt
	public static final Material field_151586_h = new Material(false, true); // water
	public static final Material field_151581_o = new Material(false, true); // fire

	private final boolean solid, replaceable;

	public Material(boolean solid, boolean replaceable) {
		this.solid = solid;
		this.replaceable = replaceable;
	}

	public boolean func_76220_a() {
		return solid;
	}

	public boolean func_76222_j() {
		return replaceable;
	}
}
