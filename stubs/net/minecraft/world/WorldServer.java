// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.S27PacketExplosion;
import net.minecraft.util.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public class WorldServer extends World {
	public WorldServer(int dimension) {
		super(false, dimension);
	}

	public Explosion newExplosion(Entity entity, double x, double y, double z, float size, boolean flaming, boolean smoking) {
		Explosion explosion = new Explosion(this, entity, x, y, z, size);
		explosion.field_77286_a = flaming;
		explosion.field_82755_b = smoking;
		if (ForgeEventFactory.onExplosionStart(this, explosion)) return explosion;
		explosion.doExplosionA();
		explosion.doExplosionB(false);
		if (!smoking) explosion.field_77281_g.clear();
		sendToPlayers(explosion);
		return explosion;
	}

	private void sendToPlayers(Explosion e) {
		for (Object o : field_73010_i) {
			EntityPlayerMP player = (EntityPlayerMP) o;
			if (player.func_70092_e(e.field_77284_b, e.field_77285_c, e.field_77282_d) < 4096D) player.field_71135_a.func_147359_a(new S27PacketExplosion(e.field_77284_b, e.field_77285_c, e.field_77282_d, e.field_77280_f, e.field_77281_g, (Vec3) e.func_77277_b().get(player)));
		}
	}
}
