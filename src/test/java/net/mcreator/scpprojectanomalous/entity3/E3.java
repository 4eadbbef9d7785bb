package net.mcreator.scpprojectanomalous.entity3;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Spawns a mob of the mod by its registry name, as the host does for a summon. */
final class E3 {
	private E3() {
	}

	@SuppressWarnings("unchecked")
	static <T extends Entity> T spawn(Launcher game, String name, double x, double y, double z) {
		Entity e = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("scp_project_anomalous", name)).newInstance(game.world);
		e.func_70012_b(x, y, z, 0.0F, 0.0F);
		game.world.func_72838_d(e);
		return (T) e;
	}
}
