/*
 * Renders each PhysicsEntity by loading FakeWorld's static fields with the entity's world, its
 * floored block cell, and its block and meta. It then points a RenderBlocks at a FakeWorld
 * instance and draws the block at that cell inside a matrix translated to the render position.
 * FakeWorld.reset runs at the end, once the matrix is popped.
 */
package bribemex.physics;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/** Draws a thrown block through a FakeWorld that holds only that block. */
public class RenderPhysicsEntity extends Render {
	private final RenderBlocks renderBlocks = new RenderBlocks();
	private final FakeWorld fakeWorld = new FakeWorld();

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		PhysicsEntity physicsEntity = (PhysicsEntity) entity;
		// Read on every frame, so a change to the setting shows up without a new renderer.
		field_76989_e = ExplosionPhysicsSettings.shadowSize;

		FakeWorld.world = entity.field_70170_p;
		FakeWorld.fallingBlockX = MathHelper.func_76128_c(entity.field_70165_t);
		FakeWorld.fallingBlockY = MathHelper.func_76128_c(entity.field_70163_u);
		FakeWorld.fallingBlockZ = MathHelper.func_76128_c(entity.field_70161_v);
		FakeWorld.fallingBlockBlock = physicsEntity.func_145805_f();
		FakeWorld.fallingBlockMeta = physicsEntity.field_70285_b;

		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// Binds the texture from func_110775_a, the block atlas.
		func_110777_b(entity);
		renderBlocks.field_147845_a = fakeWorld;
		renderBlocks.func_147805_b(FakeWorld.fallingBlockBlock, FakeWorld.fallingBlockX, FakeWorld.fallingBlockY, FakeWorld.fallingBlockZ);
		GL11.glPopMatrix();
		// Runs after each draw, so FakeWorld's static fields hold this block only while it
		// renders.
		FakeWorld.reset();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return TextureMap.field_110575_b;
	}
}
