/*
 * Registers a player-shaped, non-attacking mob that swaps the item in a player's hand for a tagged
 * copy and gives the real item back, then takes those copies away again. Interaction runs through
 * makeSpiderClone and mimeSay. Both event handlers lead to removeAllSpiderObjects: onPlayerTick
 * does so once every CHECK_INTERVAL ticks when the nearest mob, found by distanceToNearestMime, is
 * out of range, and onLivingDeath does so for players near a mob that dies. The only shared state
 * is the NBT boolean under NBT_KEY, which marks a stack as a copy. preInit must register this
 * element on the event bus, or neither handler ever runs.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.List;
import java.util.function.Supplier;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

// SCP-3247
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP3247 extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Registry id used in initElements; the constructor passes the same number as a literal, so
	 * the two must be changed together.
	 */
	public static final int ENTITYID = 3247;
	/**
	 * Written by makeSpiderClone and read by isSpiderObject, so renaming it orphans copies already
	 * in saved inventories.
	 */
	public static final String NBT_KEY = "isSpiderObject";

	/**
	 * Must stay below the 24-block search margin in distanceToNearestMime, or mobs between 24 and
	 * this distance would never be found.
	 */
	private static final double MAX_HOLD_DIST = 20.0;
	/**
	 * Used both to grow the search box and to filter by straight-line distance, because the box
	 * corners lie farther out than the radius.
	 */
	private static final double DEATH_CLEAR_RADIUS = 30.0;
	/**
	 * Player tick counts are tested modulo this value, so with 20 ticks per second each player is
	 * checked about once a second.
	 */
	private static final int CHECK_INTERVAL = 20;

	/**
	 * Each line holds exactly one %s, which mimeSay fills with the held item's display name; the
	 * section-sign pairs are chat colour codes.
	 */
	private static final String[] MIME_LINES = {
			"\u00a7d[SCP-3247] \u00a7fOui, oui! Keep your %s, try eet!",
			"\u00a7d[SCP-3247] \u00a7fAh, très bien! Zis %s, she is perfect for you, non?",
			"\u00a7d[SCP-3247] \u00a7fVoilà! Your %s — do not lose eet, mon ami!",
			"\u00a7d[SCP-3247] \u00a7fOui oui, take zis %s! Mime does not lie!",
			"\u00a7d[SCP-3247] \u00a7fMagnifique! Zat %s looks better on you already!",
			"\u00a7d[SCP-3247] \u00a7fS'il vous plaît, try ze %s! You weel love eet!",
			"\u00a7d[SCP-3247] \u00a7fAhah, oui! A copy of ze %s, just for you!",
			"\u00a7d[SCP-3247] \u00a7fDo not thank me — thank ze %s! Oui oui!",
			"\u00a7d[SCP-3247] \u00a7fZis %s... she has... how you say... style!",
			"\u00a7d[SCP-3247] \u00a7fEh bien! Keep ze %s close, or she disappears, non?",
			"\u00a7d[SCP-3247] \u00a7fOui, take eet! Your %s is now... special!",
			"\u00a7d[SCP-3247] \u00a7fMon dieu, what a %s! Try eet, vite vite!",
			"\u00a7d[SCP-3247] \u00a7fA little gift — one %s, fresh from ze mime!",
			"\u00a7d[SCP-3247] \u00a7fOui oui, walk with ze %s! But not too far, eh?",
			"\u00a7d[SCP-3247] \u00a7fZut alors! Zat %s is almost as fancy as moi!",
			"\u00a7d[SCP-3247] \u00a7fHere, take ze %s! Mime approves, obviously!",
			"\u00a7d[SCP-3247] \u00a7fTrès chic, zis %s! Do not drop eet, s'il te plaît!",
			"\u00a7d[SCP-3247] \u00a7fOui! Another %s for ze collection! Try eet now!",
			"\u00a7d[SCP-3247] \u00a7fAh, you 'ave taste! Ze %s weel not disappoint!",
			"\u00a7d[SCP-3247] \u00a7fBonjour! Your %s is ready — use eet well!",
			"\u00a7d[SCP-3247] \u00a7fNon non, do not argue — keep ze %s! Oui!",
			"\u00a7d[SCP-3247] \u00a7fMime sees all, mime copies all... even your %s!",
			"\u00a7d[SCP-3247] \u00a7fFormidable! Walk away weeth ze %s, but stay near!",
			"\u00a7d[SCP-3247] \u00a7fOui oui oui! Ze %s is yours... for now!",
			"\u00a7d[SCP-3247] \u00a7fA masterpiece of a %s! C'est magnifique!",
			"\u00a7d[SCP-3247] \u00a7fShh — do not tell ze Foundation about ze %s, oui?",
			"\u00a7d[SCP-3247] \u00a7fTake ze %s and smile! Mime likes when you smile!",
			"\u00a7d[SCP-3247] \u00a7fEh, not bad! Your %s could almost be real!",
	};

	public EntitySCP3247(ElementsScpProjectAnomalousMod instance) {
		super(instance, 3247);
	}

	@Override
	public void initElements() {
		// Registration is deferred through a supplier; the egg's two ints are its primary and
		// secondary colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_3247"), ENTITYID).name("scp_3247").tracker(64, 3, true)
				.egg(2236962, 15658734).build());
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registers on both sides; each handler returns early for client worlds itself.
		MinecraftForge.EVENT_BUS.register(this);
		// The renderer is registered only on the client, since the render classes it uses are
		// client-only.
		if (event.getSide() == Side.CLIENT)
			registerRender();
	}

	@SideOnly(Side.CLIENT)
	private void registerRender() {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving<EntityCustom>(renderManager, new ModelPlayer(0f, false), 0.5f) {
					private final ResourceLocation TEXTURE = new ResourceLocation(
							"scp_project_anomalous:textures/mime.png");

					@Override
					protected ResourceLocation func_110775_a(EntityCustom entity) {
						return TEXTURE;
					}
				});
	}

	public static boolean isSpiderObject(ItemStack stack) {
		if (stack == null || stack.func_190926_b())
			return false;
		NBTTagCompound nbt = stack.func_77978_p();
		return nbt != null && nbt.func_74767_n(NBT_KEY);
	}

	/**
	 * Copies the stack, forces the count to 1, and adds the flag to the existing tag or to a new
	 * one. It renames only when the suffix is missing, so "Iron Sword" becomes "Iron Sword
	 * (SCP-3247 Object)" once and is never suffixed twice.
	 */
	public static ItemStack makeSpiderClone(ItemStack original) {
		ItemStack clone = original.func_77946_l();
		clone.func_190920_e(1);
		NBTTagCompound nbt = clone.func_77942_o() ? clone.func_77978_p() : new NBTTagCompound();
		nbt.func_74757_a(NBT_KEY, true);
		clone.func_77982_d(nbt);
		String baseName = original.func_82833_r();
		if (!baseName.endsWith(" (SCP-3247 Object)")) {
			clone.func_151001_c(baseName + " (SCP-3247 Object)");
		}
		return clone;
	}

	/**
	 * Clears matching slots by index across the whole inventory, then checks the off hand
	 * separately. It then marks the inventory changed and pushes the container to the client, so
	 * the removal shows at once.
	 */
	public static void removeAllSpiderObjects(EntityPlayer player) {
		if (player == null || player.field_70170_p.field_72995_K)
			return;
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
			ItemStack stack = player.field_71071_by.func_70301_a(i);
			if (isSpiderObject(stack)) {
				player.field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
			}
		}
		if (isSpiderObject(player.func_184592_cb())) {
			player.func_184611_a(EnumHand.OFF_HAND, ItemStack.field_190927_a);
		}
		player.field_71071_by.func_70296_d();
		if (player instanceof EntityPlayerMP) {
			((EntityPlayerMP) player).field_71069_bz.func_75142_b();
		}
	}

	/**
	 * Same scan order as removal but stops at the first match; it has no side check, so callers
	 * must filter client worlds.
	 */
	public static boolean playerHasSpiderObject(EntityPlayer player) {
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
			if (isSpiderObject(player.field_71071_by.func_70301_a(i)))
				return true;
		}
		return isSpiderObject(player.func_184592_cb());
	}

	/**
	 * Searches a box grown 24 blocks around the player. If no mob is inside it, Double.MAX_VALUE
	 * comes back, which always exceeds MAX_HOLD_DIST, so the copies are removed.
	 */
	public static double distanceToNearestMime(EntityPlayer player) {
		double best = Double.MAX_VALUE;
		AxisAlignedBB bb = player.func_174813_aQ().func_186662_g(24.0);
		List<EntityCustom> list = player.field_70170_p.func_72872_a(EntityCustom.class, bb);
		for (EntityCustom mime : list) {
			double d = player.func_70032_d(mime);
			if (d < best)
				best = d;
		}
		return best;
	}

	private static void mimeSay(EntityPlayer player, String itemName) {
		// The line is picked from the world's random source, so repeated interactions vary.
		String line = MIME_LINES[player.field_70170_p.field_73012_v.nextInt(MIME_LINES.length)];
		player.func_145747_a(new TextComponentString(String.format(line, itemName)));
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The tick event fires in two phases; acting only on END stops the check from running
		// twice per tick.
		if (event.phase != TickEvent.Phase.END)
			return;
		EntityPlayer player = event.player;
		if (player.field_70170_p.field_72995_K)
			return;
		// With the interval at 20, a tick count of 40 passes and 41 is skipped.
		if (player.field_70173_aa % CHECK_INTERVAL != 0)
			return;
		// The inventory scan is cheaper than the entity search, so players without copies skip the
		// search.
		if (!playerHasSpiderObject(player))
			return;

		if (distanceToNearestMime(player) > MAX_HOLD_DIST) {
			removeAllSpiderObjects(player);
		}
	}

	@SubscribeEvent
	public void onLivingDeath(LivingDeathEvent event) {
		EntityLivingBase dead = event.getEntityLiving();
		if (dead.field_70170_p.field_72995_K)
			return;
		// Only this mob's death triggers clearing; other deaths pass through.
		if (!(dead instanceof EntityCustom))
			return;
		AxisAlignedBB area = dead.func_174813_aQ().func_186662_g(DEATH_CLEAR_RADIUS);
		List<EntityPlayer> players = dead.field_70170_p.func_72872_a(EntityPlayer.class, area);
		for (EntityPlayer p : players) {
			// Example: a player at a box corner 30 blocks out on each axis is about 52 blocks away
			// and keeps their copies.
			if (p.func_70032_d(dead) <= DEATH_CLEAR_RADIUS) {
				removeAllSpiderObjects(p);
			}
		}
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// The hitbox matches the player-sized model used by the renderer.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 5;
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers take priority; no target or attack tasks are added, so the mob never
			// pursues players.
			this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.6D));
			this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 12f));
			this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		}

		@Override
		public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
			// The client reports the click as handled without changing anything, leaving the swap
			// to the server.
			if (field_70170_p.field_72995_K)
				return true;

			ItemStack held = player.func_184586_b(hand);
			if (held.func_190926_b())
				return false;

			// Refusing copies stops a copy from being cloned again and the original from being
			// handed back twice.
			if (isSpiderObject(held))
				return false;

			// The original is copied, and its name read, before the hand slot is overwritten with
			// the clone.
			ItemStack original = held.func_77946_l();
			String itemName = held.func_82833_r();

			ItemStack clone = makeSpiderClone(held);
			player.func_184611_a(hand, clone);

			// When this capability flag is unset, the original goes back to the inventory, or is
			// dropped in the world if the inventory has no room; otherwise only the copy remains.
			if (!player.field_71075_bZ.field_75098_d) {
				if (!player.field_71071_by.func_70441_a(original)) {
					player.func_71019_a(original, false);
				}
			}

			// Marks the inventory changed and syncs the container, so the client sees both the
			// copy and the returned original.
			player.field_71071_by.func_70296_d();
			if (player instanceof EntityPlayerMP) {
				((EntityPlayerMP) player).field_71069_bz.func_75142_b();
			}

			mimeSay(player, itemName);
			return true;
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected Item func_146068_u() {
			return null;
		}

		@Override
		public boolean func_70601_bi() {
			return false;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24);
		}
	}
}
