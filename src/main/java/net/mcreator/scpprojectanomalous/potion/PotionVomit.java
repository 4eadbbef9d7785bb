/*
 * Makes a harmful status effect that keeps nausea on whoever has it and, every 200 ticks of
 * remaining duration, makes them vomit on the server: a sound, a push away from where they look,
 * food loss for players, and slime and cloud particles. initElements hands the mod a supplier of
 * PotionCustom, and Forge fills the static potion field from the registry.
 */
package net.mcreator.scpprojectanomalous.potion;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionVomit extends ElementsScpProjectAnomalousMod.ModElement {
	@GameRegistry.ObjectHolder("scp_project_anomalous:vomit")
	public static final Potion potion = null;

	public PotionVomit(ElementsScpProjectAnomalousMod instance) {
		super(instance, 221);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionCustom());
	}

	public static class PotionCustom extends Potion {

		private final ResourceLocation potionIcon;

		public PotionCustom() {
			super(true, -836805);
			setRegistryName("vomit");
			this.func_76390_b("effect.vomit");
			potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/vomit.png");
		}

		@Override
		public boolean func_76403_b() {
			return false;
		}

		@Override
		public boolean shouldRenderInvText(PotionEffect effect) {
			return true;
		}

		@Override
		public boolean shouldRenderHUD(PotionEffect effect) {
			return true;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
			if (mc.field_71462_r != null) {
				mc.func_110434_K().func_110577_a(potionIcon);
				Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18, 18);
			}
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
			mc.func_110434_K().func_110577_a(potionIcon);
			Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18, 18);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Every multiple of 200 is also a multiple of 40, so this acts whenever the remaining
			// duration is a multiple of 40 ticks, for example at 400, 360 and 320 ticks left.
			return duration % 200 == 0 || duration % 40 == 0; // check less frequently
		}

		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			// Each run on the server renews 60 ticks of nausea, its level capped at 1 and without
			// particles, before the burst check.
			if (entity.field_70170_p.field_72995_K)
				return;
			// Apply nausea for 3 seconds
			entity.func_70690_d(new PotionEffect(net.minecraft.init.MobEffects.field_76431_k, 60, Math.min(1, amplifier), false, false));
			// Periodic vomit burst
			PotionEffect self = entity.func_70660_b(PotionVomit.potion);
			if (self == null)
				return;
			// Because runs happen at multiples of 40, only every fifth run passes: at 400 and 200
			// ticks left, not at 360 down to 240.
			if (self.func_76459_b() % 200 != 0)
				return; // every 10s
			// Emit vomit: sound + slime/cloud particles + slight knockback push against look vector reversed.
			entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
					net.minecraft.init.SoundEvents.field_187739_dZ, net.minecraft.util.SoundCategory.PLAYERS, 1.2F, 0.5F);
			// The push reverses the horizontal look components times 0.25 and adds a small lift;
			// looking straight along +x gives -0.25 x motion and +0.08 y motion.
			net.minecraft.util.math.Vec3d look = entity.func_70040_Z();
			entity.field_70159_w -= look.field_72450_a * 0.25D;
			entity.field_70181_x += 0.08D;
			entity.field_70179_y -= look.field_72449_c * 0.25D;
			entity.field_70133_I = true;
			// Hunger drain
			if (entity instanceof EntityPlayer) {
				EntityPlayer p = (EntityPlayer) entity;
				p.func_71024_bL().func_75113_a(4.0F + amplifier); // exhaustion scales with amplifier
				// After the exhaustion, the food level drops by one more point, never below zero.
				if (p.func_71024_bL().func_75116_a() > 0)
					p.func_71024_bL().func_75114_a(Math.max(0, p.func_71024_bL().func_75116_a() - 1));
			}
			// Spawn particles
			if (entity.field_70170_p instanceof net.minecraft.world.WorldServer) {
				net.minecraft.world.WorldServer ws = (net.minecraft.world.WorldServer) entity.field_70170_p;
				// Amplifier 0 gives 12 slime and 12 cloud particles; amplifier 2 gives 20 of each.
				for (int i = 0; i < 12 + amplifier * 4; i++) {
					// Slime particles start at 0.6 of the eye height and 0.6 blocks along the look
					// direction, with random sideways spread; the cloud particles below sit a bit
					// closer, at 0.5.
					ws.func_175739_a(net.minecraft.util.EnumParticleTypes.SLIME,
							entity.field_70165_t + look.field_72450_a * 0.6D, entity.field_70163_u + entity.func_70047_e() * 0.6D,
							entity.field_70161_v + look.field_72449_c * 0.6D, 1, (entity.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 0.3D,
							0.1D, (entity.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 0.3D, 0.05D, new int[0]);
					ws.func_175739_a(net.minecraft.util.EnumParticleTypes.CLOUD, entity.field_70165_t + look.field_72450_a * 0.5D,
							entity.field_70163_u + entity.func_70047_e() * 0.5D, entity.field_70161_v + look.field_72449_c * 0.5D, 1, 0.1D, 0.05D, 0.1D,
							0.02D, new int[0]);
				}
			}
		}

	}
}
