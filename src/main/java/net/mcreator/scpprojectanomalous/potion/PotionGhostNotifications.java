/*
 * Defines an effect that sends a player random chat lines built from three fixed word pools.
 * randomMessage takes one subject, one predicate and one suffix using the Random it is given. The
 * effect's periodic hook calls it with the entity's own Random, on the server and for players
 * only. func_76397_a decides how often this happens, shortening the gap as the amplifier rises
 * until it reaches a floor.
 */
package net.mcreator.scpprojectanomalous.potion;

import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionGhostNotifications extends ElementsScpProjectAnomalousMod.ModElement {

	@GameRegistry.ObjectHolder("scp_project_anomalous:ghost_notifications")
	public static final Potion potion = null;

	/**
	 * Each pool holds 20 entries, giving 8000 combinations. The pools may differ in size, because
	 * every draw is bounded by its own array's length.
	 */
	private static final String[] SUBJECTS = {
		"Someone", "Nobody", "A voice", "The radio", "An unknown number",
		"HQ", "Security", "Your reflection", "The walls", "Control",
		"A stranger", "Old friend", "The void", "Maintenance", "Site-19",
		"O5", "A researcher", "The intercom", "Static", "Echo"
	};

	private static final String[] PREDICATES = {
		"is calling", "is watching", "knows", "left a message", "wants help",
		"is behind you", "opened the door", "is breathing", "remembers you", "is waiting",
		"can't sleep", "saw everything", "changed the codes", "locked the exit", "is laughing",
		"went silent", "requests backup", "reports containment breach", "whispers your name", "disconnects"
	};

	private static final String[] SUFFIXES = {
		"...", "now.", "please.", "don't answer.", "check the hallway.", "stay quiet.",
		"you are not alone.", "turn around.", "ignore this.", "run.", "hide.", "it already entered.",
		"battery low.", "signal lost.", "goodbye.", "help me.", "this is not a drill.",
		"do not trust them.", "count to ten.", "look up."
	};

	public PotionGhostNotifications(ElementsScpProjectAnomalousMod instance) {
		super(instance, 236);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionGhostNotifications.PotionCustom());
	}

	public static String randomMessage(Random r) {
		StringBuilder sb = new StringBuilder();
		// The result is the fixed prefix, the subject in square brackets, a space, the predicate,
		// a space and the suffix, for example the prefix followed by "[Echo] is waiting run."
		sb.append("\u00a78\u00a7o[").append(SUBJECTS[r.nextInt(SUBJECTS.length)]).append("] ");
		sb.append(PREDICATES[r.nextInt(PREDICATES.length)]).append(" ");
		sb.append(SUFFIXES[r.nextInt(SUFFIXES.length)]);
		return sb.toString();
	}

	public static class PotionCustom extends Potion {

		private final ResourceLocation potionIcon;

		public PotionCustom() {
			super(true, -5780372);
			this.setRegistryName("ghost_notifications");
			this.func_76390_b("effect.ghost_notifications");
			this.potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/ghost_notifications.png");
		}

		@Override
		public boolean func_76403_b() {
			return false;
		}

		@Override
		public boolean shouldRenderInvText(PotionEffect e) {
			return true;
		}

		@Override
		public boolean shouldRenderHUD(PotionEffect e) {
			return true;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
			if (mc.field_71462_r != null) {
				mc.func_110434_K().func_110577_a(this.potionIcon);
				Gui.func_146110_a(x + 6, y + 7, 0.0F, 0.0F, 18, 18, 18.0F, 18.0F);
			}
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
			mc.func_110434_K().func_110577_a(this.potionIcon);
			Gui.func_146110_a(x + 3, y + 3, 0.0F, 0.0F, 18, 18, 18.0F, 18.0F);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Higher level => more frequent notifications
			int interval = Math.max(120, 240 - amplifier * 30); // 240 / 210 / 180 ...
			// Duration 0 also matches, since 0 modulo any positive interval is 0.
			return duration % interval == 0;
		}

		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			if (entity.field_70170_p.field_72995_K) {
				return;
			}
			// Other living entities can carry the effect but get nothing, because the message goes
			// through the player type.
			if (!(entity instanceof EntityPlayer)) {
				return;
			}
			EntityPlayer p = (EntityPlayer) entity;
			String msg = PotionGhostNotifications.randomMessage(entity.func_70681_au());
			p.func_145747_a(new TextComponentString(msg));
		}
	}
}
