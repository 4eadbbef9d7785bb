package net.mcreator.scpprojectanomalous.potion;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionTypoDelirium extends ElementsScpProjectAnomalousMod.ModElement {
	@GameRegistry.ObjectHolder("scp_project_anomalous:typo_delirium")
	public static final Potion potion = null;
	public PotionTypoDelirium(ElementsScpProjectAnomalousMod instance) {
		super(instance, 220);
	}

	@Override
	public void initElements() {
		elements.potions.add(PotionCustom::new);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		if (event.getSide().isClient()) {
			MinecraftForge.EVENT_BUS.register(new ClientHandler());
		}
	}

	public static class PotionCustom extends Potion {
		private final ResourceLocation potionIcon;
		public PotionCustom() {
			super(true, -11135712);
			setRegistryName("typo_delirium");
			func_76390_b("effect.typo_delirium");
			potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/typo_delirium.png");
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
			// visual-only effect; scrambling handled in ClientHandler
			return false;
		}
	}

	/**
	 * Scramble any plain string by swapping characters within each word,
	 * with more swaps at higher amplifiers. Deterministic from seed so it
	 * doesn't flicker randomly every tick.
	 */
	public static String scrambleText(String input, int amplifier, long seed) {
		// Null and empty input are returned unchanged.
		if (input == null || input.isEmpty()) return input;

		// One Random feeds every word in order, so the same seed and text always give the same
		// output.
		Random r = new Random(seed);

		// Limit -1 keeps empty pieces, so repeated and trailing spaces survive the re-join. "a  b
		// " splits to [a, "", b, ""] and rejoins to "a  b ".
		String[] words = input.split(" ", -1);
		StringBuilder out = new StringBuilder();

		for (int w = 0; w < words.length; w++) {
			if (w > 0) out.append(' ');

			String word = words[w];
			out.append(scrambleWord(word, amplifier, r));
		}

		return out.toString();
	}

	private static String scrambleWord(String word, int amplifier, Random r) {
		// Words of 0 or 1 chars stay unchanged and use no random draws.
		if (word.length() <= 1) return word;

		char[] chars = word.toCharArray();
		int len = chars.length;
		// how many swaps to attempt? greater amp => more swaps
		int swaps = 1 + amplifier + r.nextInt(2 + amplifier);

		for (int i = 0; i < swaps; i++) {
			// a may equal b, and later swaps can undo earlier ones, so a word can come out
			// unchanged.
			int a = r.nextInt(len);
			int b = r.nextInt(len);

			char tmp = chars[a];
			chars[a] = chars[b];
			chars[b] = tmp;
		}

		return new String(chars);
	}

	@SideOnly(Side.CLIENT)
	public static class ClientHandler {
		/**
		 * We store the "real" text lines for every sign we've seen,
		 * so we can restore them when the effect ends.
		 */
		private final Map<BlockPos, ITextComponent[]> signBackup = new HashMap<>();
		/**
		 * Restoring happens only on the tick the effect goes from active to inactive.
		 */
		private boolean wasActive = false;
		/**
		 * The world the sign backups were taken in.
		 */
		private World backupWorld = null;

		/**
		 * Scramble incoming chat messages for the local player.
		 */
		@SubscribeEvent
		public void onChat(ClientChatReceivedEvent event) {
			Minecraft mc = Minecraft.func_71410_x();
			EntityPlayerSP player = mc.field_71439_g;
			if (player == null || PotionTypoDelirium.potion == null)
				return;
			if (!player.func_70644_a(PotionTypoDelirium.potion))
				return;

			PotionEffect pe = player.func_70660_b(PotionTypoDelirium.potion);
			int amp = (pe != null) ? pe.func_76458_c() : 0;

			// Only the plain text is kept, so the replacement message loses its styling.
			String raw = event.getMessage().func_150260_c(); // unformatted text
			// seed from the player's tick count and the message text
			String scrambled = scrambleText(raw, amp, player.field_70173_aa * 31L + raw.hashCode());

			// Replace message shown in chat
			event.setMessage(new TextComponentString(scrambled));
		}

		/**
		 * While the effect is active, we alter how signs near the player look:
		 * - Keep an internal backup of real text.
		 * - While active: overwrite sign text lines with a scrambled version once per second.
		 * - When the effect ends, we restore.
		 *
		 * This does NOT write to server, it's purely a client-side illusion.
		 */
		@SubscribeEvent
		public void onClientTick(TickEvent.ClientTickEvent event) {
			if (event.phase != TickEvent.Phase.END)
				return;

			Minecraft mc = Minecraft.func_71410_x();
			EntityPlayerSP player = mc.field_71439_g;
			if (player == null || mc.field_71441_e == null || PotionTypoDelirium.potion == null)
				return;

			if (mc.field_71441_e != backupWorld) {
				// Backups from another world or server do not belong to signs here.
				signBackup.clear();
				backupWorld = mc.field_71441_e;
			}

			boolean active = player.func_70644_a(PotionTypoDelirium.potion);
			if (!active) {
				// were just exiting the effect / or never active
				if (wasActive) {
					restoreAllSigns(mc);
					// Clearing makes the next activation back up the signs' text as it is then.
					signBackup.clear();
				}
				wasActive = false;
				return;
			} else {
				wasActive = true;
			}

			// effect active:
			PotionEffect pe = player.func_70660_b(PotionTypoDelirium.potion);
			int amp = (pe != null ? pe.func_76458_c() : 0);

			// Scan radius of loaded tile entities around player
			BlockPos origin = player.func_180425_c();
			// That is 49 x 17 x 49, or 40,817 positions checked every tick. Only the rewrite below
			// is limited to once per second.
			int r = 24; // scan 24 blocks horizontally, 8 vertically; adjust for perf
			for (int dx = -r; dx <= r; dx++) {
				for (int dy = -8; dy <= 8; dy++) {
					for (int dz = -r; dz <= r; dz++) {
						BlockPos pos = origin.func_177982_a(dx, dy, dz);
						TileEntity te = mc.field_71441_e.func_175625_s(pos);
						if (!(te instanceof TileEntitySign))
							continue;

						TileEntitySign sign = (TileEntitySign) te;

						// back up original text once
						if (!signBackup.containsKey(pos)) {
							ITextComponent[] copy = new ITextComponent[4];
							for (int i = 0; i < 4; i++) {
								// deep-ish copy just by storing string content
								copy[i] = (sign.field_145915_a[i] != null)
										? new TextComponentString(sign.field_145915_a[i].func_150260_c())
										: new TextComponentString("");
							}
							// The backup is taken once per position, so restoring brings back the
							// first-seen text even if the sign changed while the effect was
							// active.
							signBackup.put(pos.func_185334_h(), copy);
						}

						ITextComponent[] original = signBackup.get(pos);
						// Sign text is rewritten only on ticks that are multiples of 20.
						if (original == null || player.field_70173_aa % 20 != 0)
							continue;

						// Deterministic per sign and per second so it looks alive.
						for (int i = 0; i < 4; i++) {
							// The backup holds plain strings only, so scrambled and restored lines
							// carry no styling.
							String base = original[i].func_150260_c();
							String s = scrambleText(
									base,
									amp,
									pos.func_177986_g() + i * 17L + (player.field_70173_aa / 20) // re-roll every second
							);
							// This replaces the entry in the sign's live line array; only the
							// backup can put the original text back.
							sign.field_145915_a[i] = new TextComponentString(s);
						}

						// NOTE: we do NOT markDirty / send packet.
						// This only changes the client-side copy of the sign data.
					}
				}
			}
		}

		// Put everything back to its true representation.
		private void restoreAllSigns(Minecraft mc) {
			// With no world nothing is restored, and the caller still clears the backup.
			if (mc.field_71441_e == null)
				return;
			for (Map.Entry<BlockPos, ITextComponent[]> e : signBackup.entrySet()) {
				TileEntity te = mc.field_71441_e.func_175625_s(e.getKey());
				// Positions that no longer hold a sign are skipped.
				if (te instanceof TileEntitySign) {
					TileEntitySign sign = (TileEntitySign) te;
					ITextComponent[] orig = e.getValue();
					for (int i = 0; i < 4; i++) {
						// The backup objects themselves are put back into the sign.
						sign.field_145915_a[i] = orig[i];
					}
				}
			}
		}
	}
}
