/*
 * Provides a one-shot bow-like item and the two entities behind it. Releasing the draw fires an
 * arrow entity, and where that arrow lands it spawns an anchor entity linked to one nearby living
 * entity. The anchor stores that victim by UUID and, each tick, looks it up, stops its horizontal
 * and upward motion, pulls it back if it drifts more than 2 blocks horizontally, and refreshes an
 * effect on it. The anchor removes itself after 6000 ticks, or when a player right-clicks it,
 * which hands back one of the item. initElements registers the item and both entities, and the
 * client hooks register the item model and draw the arrow with the item's own sprite.
 */
package net.mcreator.scpprojectanomalous.item;

import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemSCP272 extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Filled in by Forge's object holder injection once the item named scp_272 is registered, and
	 * null before that. This is why the anchor checks it and falls back to a registry lookup by
	 * the same name.
	 */
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_272")
	public static final Item block = null;
	/**
	 * Each entity the mod registers needs its own numeric id; this one and the next are passed to
	 * the entity builders in initElements.
	 */
	public static final int ENTITYID = 68;
	public static final int ANCHOR_ENTITYID = 69;

	public ItemSCP272(ElementsScpProjectAnomalousMod instance) {
		super(instance, 94);
	}

	@Override
	public void initElements() {
		// Only suppliers are stored here, so neither the item nor the entities are constructed at
		// this point.
		elements.items.add(() -> new RangedItem());
		
		// The arrow is tracked within 64 blocks, updated every tick and sent with velocity. The
		// anchor below is updated every 20 ticks without velocity, because it zeroes its own
		// motion.
		elements.entities.add(() -> EntityEntryBuilder.create()
				.entity(EntityArrowCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "entitybulletscp_272"), ENTITYID)
				.name("entitybulletscp_272").tracker(64, 1, true)
				.build());
				
		elements.entities.add(() -> EntityEntryBuilder.create()
				.entity(EntityNailAnchor.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_272_anchor"), ANCHOR_ENTITYID)
				.name("scp_272_anchor").tracker(64, 20, false)
				.build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Points metadata 0 of the item at its inventory model.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("scp_project_anomalous:scp_272", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Draws the flying arrow as a flat sprite of this element's own item.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> {
			return new RenderSnowball<EntityArrowCustom>(renderManager, new ItemStack(block, 1).func_77973_b(),
					Minecraft.func_71410_x().func_175599_af());
		});
	}

	/**
	 * Used like a bow: the use action is BOW and the use time is long, so the shot happens only
	 * when the player lets go.
	 */
	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(1);
			func_77664_n();
			func_77655_b("scp_272");
			setRegistryName("scp_272");
			field_77777_bU = 1;
			func_77637_a(TabSCPAnomalousScpsTab.tab);
		}

		/**
		 * Unlike a bow, the draw time is ignored: power is fixed at 1.0, so every shot has the
		 * same speed whatever timeLeft is.
		 */
		public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entityLivingBase, int timeLeft) {
			// Only players fire. The arrow, sound and item damage all happen on the logical server
			// alone.
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				EntityArrow entityarrow;
				float power = 1.0f;
				entityarrow = new EntityArrowCustom(world, (EntityLivingBase) entity);
				// Launches along the player's look vector at power × 2 = 2.0, with 0 as the last
				// argument.
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2.0f, 0.0F);
				entityarrow.func_174810_b(true);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(0.0);
				entityarrow.func_70240_a(0);
				// The amount is the stack's maximum damage plus one. With the 1 set in the
				// constructor that is 2, more than the item can take, so one release uses the
				// stack up.
				itemstack.func_77972_a(itemstack.func_77958_k() + 1, (EntityLivingBase) entity);
				// The cast truncates toward zero, so the sound plays near the player rather than
				// exactly at them, e.g. x = -3.7 becomes -3.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// The pitch is 1/(r × 0.5 + 1) + 0.5 with r in [0, 1). That gives 1.5 at r = 0,
				// falling toward about 1.17 as r nears 1.
				world.func_184148_a(null, (double) x, (double) y, (double) z, SoundEvents.field_187737_v, SoundCategory.NEUTRAL, 1.0f,
						1.0f / (field_77697_d.nextFloat() * 0.5f + 1.0f) + power / 2.0f);
				// The arrow can never be picked back up; the item returns only by right-clicking
				// the anchor.
				entityarrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
				if (!world.field_72995_K) {
					world.func_72838_d(entityarrow);
				}
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Marks the hand as in use so the draw begins. Firing waits for the release handler
			// above.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is an hour at 20 ticks per second, so in practice the draw ends only on
			// release.
			return 72000;
		}
	}
	
	// === Custom Arrow ===
	public static class EntityArrowCustom extends EntityTippedArrow {
		/**
		 * The world-only constructor is the one the entity registry uses to recreate the arrow,
		 * for example on a client.
		 */
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		/**
		 * Never calls the parent's impact handler, so the only effect of a hit is the anchor
		 * spawned here.
		 */
		@Override
		protected void func_184549_a(RayTraceResult result) {
			if (!field_70170_p.field_72995_K) {
				// A block hit gives its position directly.
				BlockPos hitPos = result.func_178782_a();
				// If the result has no block position but names a hit entity, that entity's
				// position is floored into a block position instead.
				if (hitPos == null && result.field_72308_g != null) {
					hitPos = new BlockPos(result.field_72308_g.field_70165_t, result.field_72308_g.field_70163_u, result.field_72308_g.field_70161_v);
				}
				
				// With neither position available, nothing happens and the arrow is not removed
				// here.
				if (hitPos != null) {
					// The box is 5 wide and runs from 1 below to 2 above, centred on the block's
					// corner rather than its middle. A hit at (10, 64, 20) searches x 7.5–12.5, y
					// 63–66 and z 17.5–22.5.
					List<EntityLivingBase> targets = field_70170_p.func_72872_a(EntityLivingBase.class, 
						new AxisAlignedBB(hitPos.func_177958_n() - 2.5, hitPos.func_177956_o() - 1.0, hitPos.func_177952_p() - 2.5, 
						hitPos.func_177958_n() + 2.5, hitPos.func_177956_o() + 2.0, hitPos.func_177952_p() + 2.5));
					
					EntityLivingBase victim = null;
					// Only one victim is taken: the first entry, in the query's order, that is not
					// the arrow's field_70250_c. If nothing else is in range, the anchor is
					// spawned unlinked.
					for (EntityLivingBase entity : targets) {
						if (entity != this.field_70250_c) {
							victim = entity;
							break;
						}
					}

					// Placed at the middle of the top face of the hit block, e.g. (10.5, 65.0,
					// 20.5) for a hit at (10, 64, 20).
					EntityNailAnchor anchor = new EntityNailAnchor(field_70170_p, hitPos.func_177958_n() + 0.5, hitPos.func_177956_o() + 1.0, hitPos.func_177952_p() + 0.5);
					if (victim != null) {
						anchor.setVictim(victim);
					}
					field_70170_p.func_72838_d(anchor);
					
					field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, 
						SoundEvents.field_187692_g, SoundCategory.BLOCKS, 1.0F, 1.8F);
					
					// Removing the arrow right after spawning keeps each hit to one anchor.
					this.func_70106_y();
				}
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (this.field_70254_i) {
				this.field_70170_p.func_72900_e(this);
			}
		}
	}

	// === Nail Anchor Entity ===
	public static class EntityNailAnchor extends Entity {
		/**
		 * The victim is kept by UUID rather than by reference, so the link survives saving and is
		 * resolved afresh each tick.
		 */
		private UUID victimUUID = null;
		/**
		 * Saved to NBT, so the lifetime keeps counting across reloads.
		 */
		private int ticksAlive = 0;

		public EntityNailAnchor(World worldIn) {
			super(worldIn);
			this.func_70105_a(0.3F, 0.6F);
			this.field_70145_X = true;
		}

		public EntityNailAnchor(World worldIn, double x, double y, double z) {
			this(worldIn);
			this.func_70107_b(x, y, z);
		}

		@Override
		protected void func_70088_a() {}

		/**
		 * The victim must not be null; the arrow only calls this after its own null check.
		 */
		public void setVictim(EntityLivingBase victim) {
			this.victimUUID = victim.func_110124_au();
		}

		@Override
		public void func_70071_h_() {
			// The anchor's own motion is cleared before the parent tick, so it stays where it was
			// spawned.
			this.field_70159_w = 0.0;
			this.field_70181_x = 0.0;
			this.field_70179_y = 0.0;
			
			super.func_70071_h_();
			// The increment comes before the check, so the anchor is removed on its 6001st tick.
			ticksAlive++;

			// Expire after 5 minutes (6000 ticks)
			if (ticksAlive > 6000) {
				this.func_70106_y();
				return;
			}

			// Unlinked anchors only count down their lifetime.
			if (!this.field_70170_p.field_72995_K && this.victimUUID != null) {
				EntityLivingBase victim = null;
				// A linear scan over every loaded entity, each tick. A victim that is unloaded, or
				// in another world, is simply not found.
				for (Entity entity : this.field_70170_p.field_72996_f) {
					if (entity.func_110124_au().equals(this.victimUUID) && entity instanceof EntityLivingBase) {
						victim = (EntityLivingBase) entity;
						break;
					}
				}

				// A missing or dead victim leaves the anchor idle until it expires.
				if (victim != null && victim.func_70089_S()) {
					// Pin the victim tightly to the anchor
					victim.field_70159_w = 0.0;
					// Only upward motion is cleared, so the victim can still fall but cannot jump
					// or be knocked upward.
					if (victim.field_70181_x > 0.0) victim.field_70181_x = 0.0;
					victim.field_70179_y = 0.0;
					victim.field_70133_I = true;

					// Uses the victim's own y, so only horizontal distance counts, and more than 4
					// squared means more than 2 blocks. Offsets of 1.5 and 1.5 give 2.25 + 2.25 =
					// 4.5, so the victim is moved back to the anchor's x and z at its current
					// height.
					double distSq = victim.func_70092_e(this.field_70165_t, victim.field_70163_u, this.field_70161_v);
					if (distSq > 4.0) {
						// Pull the victim back when it strays more than 2 blocks horizontally
						victim.func_70634_a(this.field_70165_t, victim.field_70163_u, this.field_70161_v);
					}
					
					// The same effect the door blocker applies, at amplifier 4 but only 10 ticks
					// long. It is refreshed every tick, so it lapses half a second after the
					// pinning stops.
					victim.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 10, 4, false, false));

					// Every 4th tick is 5 times a second. The WorldServer casts rely on being
					// inside the branch above.
					if (ticksAlive % 4 == 0) {
						// Crit particles at the anchor, aura particles around the victim
						((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.CRIT, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2, 0.05, 0.05, 0.05, 0.0);
						((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.TOWN_AURA, victim.field_70165_t, victim.field_70163_u, victim.field_70161_v, 4, 0.1, 0.05, 0.1, 0.0);
					}
				}
			}
		}

		/**
		 * Right-clicking removes the anchor and so frees its victim, and gives the player one item
		 * back.
		 */
		@Override
		public EnumActionResult func_184199_a(EntityPlayer player, Vec3d vec, EnumHand hand) {
			if (!this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_187638_cR, SoundCategory.PLAYERS, 1.0F, 1.0F);
				
				// If the holder was never filled, the same registry name is looked up directly. If
				// that also fails, the anchor is still removed without giving anything.
				if (ItemSCP272.block != null) {
					ItemStack given = new ItemStack(ItemSCP272.block, 1);
					// When the inventory has no room, the stack is dropped at the player instead.
					if (!player.field_71071_by.func_70441_a(given)) player.func_71019_a(given, false);
				} else {
					Item backupItem = Item.field_150901_e.func_82594_a(new ResourceLocation("scp_project_anomalous", "scp_272"));
					if (backupItem != null) {
						ItemStack given = new ItemStack(backupItem, 1);
						if (!player.field_71071_by.func_70441_a(given)) player.func_71019_a(given, false);
					}
				}
				
				this.func_70106_y();
				return EnumActionResult.SUCCESS;
			}
			return EnumActionResult.PASS;
		}

		@Override
		public boolean func_70067_L() { return true; }

		@Override
		protected void func_70037_a(NBTTagCompound compound) {
			// UUID.fromString throws on a malformed string, so a corrupted tag fails the load.
			if (compound.func_74764_b("VictimUUIDString")) {
				this.victimUUID = UUID.fromString(compound.func_74779_i("VictimUUIDString"));
			}
			this.ticksAlive = compound.func_74762_e("TicksAlive");
		}

		@Override
		protected void func_70014_b(NBTTagCompound compound) {
			// Written only when set, matching the key check on read, so an unlinked anchor reloads
			// unlinked.
			if (this.victimUUID != null) {
				compound.func_74778_a("VictimUUIDString", this.victimUUID.toString());
			}
			compound.func_74768_a("TicksAlive", this.ticksAlive);
		}
	}
}
