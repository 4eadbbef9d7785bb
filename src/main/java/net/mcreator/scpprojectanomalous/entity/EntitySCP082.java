/*
 * Registers a hostile biped mob with its spawn egg, sets up a client-only textured biped renderer
 * with an armour layer, and defines the mob. On the server, the mob counts calls of its update
 * method, and on every 20th call it swaps one nearby dropped item from a fixed list for its paired
 * item. It also watches the closest player within 6.8 blocks, targets and damages them up close,
 * and drops the target after a countdown once they move away. Melee hits use the attribute read as
 * damage, and they push players along the mob's facing.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.List;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP082 extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 191;
	public static final int ENTITYID_RANGED = 192;

	public EntitySCP082(ElementsScpProjectAnomalousMod instance) {
		super(instance, 292);
	}

	@Override
	public void initElements() {
		// The entry is added as a lambda, so the builder runs when that supplier is called, not
		// when this method runs.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_082"), ENTITYID).name("scp_082").tracker(64, 3, true).egg(-11665408, -4551026).build());
	}

	@Override	
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// The factory builds a biped renderer that returns one fixed texture for every entity,
		// plus an armour layer whose two models are built with sizes 0.5 and 1.0.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.6F) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("scp_project_anomalous:textures/scp082.png");
				}
			};
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				protected void func_177177_a() {
					this.field_177189_c = new ModelBiped(0.5F);
					this.field_177186_d = new ModelBiped(1.0F);
				}
			});
			return customRender;
		});
	}

	public static class EntityCustom extends EntityMob {

		/**
		 * Players closer than this are targeted, and players under 1.8 are also damaged; the
		 * target filter widens it by 1.5 to 4.3.
		 */
		private static final double KILL_RANGE = 2.8;

		// Ticks until the next cooking check
		private int cookTimer = 0;

		// Chasing window after player leaves
		private int aggressionTimer = 0;

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.85F, 2.35F);
			field_70728_aV = 15;
			field_70178_ae = true;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {

			// The lower number wins when tasks conflict, so swimming at 0 outranks the melee
			// attack at 1, and looking around at 3 runs only when nothing above it needs control.
			this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.15, false));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.75));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));

			this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));

			// Only players nearer than 2.8 + 1.5 = 4.3 blocks pass this filter, so a player at 5
			// blocks is left to the update loop, which scans out to 6.8.
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, 10, true, false, e -> e != null && this.func_70032_d(e) < KILL_RANGE + 1.5)

			);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();

			// SERVER LOGIC ONLY
			if (field_70170_p.field_72995_K)
				return;

			// ===== COOK NEARBY MEAT =====
			if (++cookTimer >= 20) {
				cookTimer = 0;
				cookNearbyMeat();
			}

			// ===== SMART AGGRESSION =====
			EntityPlayer closest = field_70170_p.func_72890_a(this, 6.8);

			// Aggression state changes only when a player is found and both checks are false; with
			// no such player the timer and target stay as they are.
			if (closest != null && !closest.func_184812_l_() && !closest.func_175149_v()) {

				double dist = this.func_70032_d(closest);

				if (dist < KILL_RANGE) {
					// Enter aggression state
					this.func_70624_b(closest);
					aggressionTimer = 100; // chase window after leaving
					// This is contact damage outside the melee task: a player under 1.8 blocks
					// takes 12 damage only when field_70173_aa is a multiple of 15, so at most
					// once in any 15 consecutive counts.
					if (dist < 1.8 && this.field_70173_aa % 15 == 0) {
						closest.func_70097_a(DamageSource.func_76358_a(this), 12.0F);
					}
				} else {
					// Player slightly out of range — don't forget them yet
					if (aggressionTimer > 0) {
						// Example: the player steps out to 3.5 blocks with the timer at 100, and
						// it drops by one on each update where they remain the closest player
						// within 6.8; at 0 the target is cleared if it is still that player.
						aggressionTimer--;

						// When window expires, idle
						if (aggressionTimer <= 0 && this.func_70638_az() == closest) {
							this.func_70624_b(null);
						}
					} else if (this.func_70638_az() == closest) {
						this.func_70624_b(null);
					}
				}
			}
		}

		// ==============================
		// MEAT COOKING LOGIC
		// ==============================

		private void cookNearbyMeat() {

			// The box grows by 3.5 on each horizontal side and 1.5 vertically, so the 0.85 by 2.35
			// body scans about 7.85 wide and 5.35 tall.
			AxisAlignedBB area = this.func_174813_aQ().func_72314_b(3.5, 1.5, 3.5);

			List<EntityItem> items = field_70170_p.func_72872_a(EntityItem.class, area);

			for (EntityItem ei : items) {
					
				if (ei.field_70128_L)
					continue;

				ItemStack stack = ei.func_92059_d();

				if (stack.func_190926_b())
					continue;

				// An empty result means the item has no pairing and is skipped without being
				// touched.
				ItemStack cooked = getCookedVersion(stack);

				if (cooked.func_190926_b())
					continue;

				// Replace raw meat with cooked
				int count = stack.func_190916_E();

				// The old item is removed and replaced rather than edited; getCookedVersion
				// returns count 1, so the count is copied over, e.g. a stack of 5 in gives 5 out.
				ei.func_70106_y();

				cooked.func_190920_e(count);

				// The new item is spawned 0.2 above the old item's position.
				EntityItem result = new EntityItem(field_70170_p, ei.field_70165_t, ei.field_70163_u + 0.2, ei.field_70161_v, cooked);

				result.func_174869_p();

				field_70170_p.func_72838_d(result);

				// Sound
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_187643_bs, SoundCategory.HOSTILE, 0.7F, 1.2F);

				// The first sound plays at the mob and this one at the item's position.
				field_70170_p.func_184148_a(null, ei.field_70165_t, ei.field_70163_u, ei.field_70161_v, SoundEvents.field_187537_bA, SoundCategory.HOSTILE, 0.5F, 0.8F);

				// Only cook one item per check
				break;
			}
		}

		/**
		 * Returns a new stack of one for each listed item and the empty stack otherwise; for the
		 * item checked by metadata, only values 0 and 1 map, keeping the same metadata, and any
		 * other value falls through to the empty stack.
		 */
		private static ItemStack getCookedVersion(ItemStack raw) {

			Item item = raw.func_77973_b();

			if (item == Items.field_151147_al)
				return new ItemStack(Items.field_151157_am);

			if (item == Items.field_151082_bd)
				return new ItemStack(Items.field_151083_be);

			if (item == Items.field_151076_bf)
				return new ItemStack(Items.field_151077_bg);

			if (item == Items.field_179561_bm)
				return new ItemStack(Items.field_179557_bn);

			if (item == Items.field_179558_bo)
				return new ItemStack(Items.field_179559_bp);

			if (item == Items.field_151115_aP) {
				int meta = raw.func_77960_j();

				if (meta == 0)
					return new ItemStack(Items.field_179566_aV, 1, 0);

				if (meta == 1)
					return new ItemStack(Items.field_179566_aV, 1, 1);
			}

			if (item == Items.field_151174_bG)
				return new ItemStack(Items.field_151168_bH);

			return ItemStack.field_190927_a;
		}

		// ==============================
		// ATTACK
		// ==============================

		@Override
		public boolean func_70652_k(Entity entity) {

			// Damage is read from the attribute set to 14.0 in func_110147_ax, so changing that
			// base value changes every melee hit.
			float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();

			boolean hit = entity.func_70097_a(DamageSource.func_76358_a(this), damage);

			if (hit && entity instanceof EntityPlayer) {

				// The push is (-sin yaw * 0.4, 0.15, cos yaw * 0.4); at yaw 90 that gives about
				// (-0.4, 0.15, 0). Non-player targets and missed hits get no push.
				entity.func_70024_g(-Math.sin(this.field_70177_z * Math.PI / 180.0) * 0.4, 0.15,
						Math.cos(this.field_70177_z * Math.PI / 180.0) * 0.4);
			}

			return hit;
		}

		// ==============================
		// ATTRIBUTES
		// ==============================

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return null;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource source) {
			return SoundEvents.field_187800_eb;
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvents.field_187798_ea;
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28);
			// This base value is the one the attack method reads as melee damage; the contact
			// damage in the update loop stays fixed at 12.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(14.0);
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6.0);
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(20.0);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.7);
		}

	}
}
