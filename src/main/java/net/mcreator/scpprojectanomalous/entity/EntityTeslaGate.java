/*
 * Registers a stationary tesla gate entity, its client renderer and its block model under one mod
 * element. The entity keeps an active flag and a facing index from 0 to 3 in its data manager.
 * Each tick it pins its position and yaw and rebuilds its bounding box from three side-by-side
 * 1x5x1 boxes laid out by facing. It also advances a 100-tick cycle that is active for the first
 * 20 ticks, and while active it hits living entities touching those boxes with maximum damage. The
 * renderer picks an on or off texture from the active flag and turns the model by facing times 90
 * degrees. A screwdriver item rotates the gate or removes it for a spawn egg, and facing, cycle
 * and active state are written to NBT.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.List;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntityTeslaGate extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Used both as this element's id and as the numeric id in the entity registration below.
	 */
	public static final int ENTITYID = 220;

	public EntityTeslaGate(ElementsScpProjectAnomalousMod instance) {
		super(instance, ENTITYID);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "tesla_gate"), ENTITYID).name("tesla_gate").tracker(64, 3, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving<EntityCustom>(renderManager,
				new ModelTesla(), 0.0F) {
			private final ResourceLocation TEX_OFF = new ResourceLocation("scp_project_anomalous:textures/tesla_gate.png");
			private final ResourceLocation TEX_ON = new ResourceLocation("scp_project_anomalous:textures/tesla_gate_active.png");

			@Override
			protected ResourceLocation func_110775_a(EntityCustom entity) {
				// The texture swaps on every change of the ACTIVE flag, so the gate visibly lights
				// for the same 20-of-100 ticks in which it kills.
				return entity.isActive() ? TEX_ON : TEX_OFF;
			}

			@Override
			protected void func_77041_b(EntityCustom entity, float partialTickTime) {
			}

			// Render with the snapped facing yaw instead of the interpolated one
			@Override
			public void func_76986_a(EntityCustom entity, double x, double y, double z, float entityYaw, float partialTicks) {
				// Facing 1 gives 90 degrees, 2 gives 180; the entityYaw argument passed in is
				// discarded.
				float yaw = entity.getFacingIndex() * 90.0F;
				super.func_76986_a(entity, x, y, z, yaw, partialTicks);
			}
		});
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * ACTIVE and FACING live in the data manager registered in func_70088_a, so the renderer
		 * reads the same values the tick logic sets.
		 */
		private static final DataParameter<Boolean> ACTIVE = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187198_h);
		private static final DataParameter<Integer> FACING = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187192_b);

		/**
		 * Counts 0 to 99 and is saved as "Cycle"; values 0 to 19 mean active.
		 */
		private int cycleTimer = 0;
		private static final int CYCLE_PERIOD = 100;
		private static final int ACTIVE_DURATION = 20;

		public EntityCustom(World world) {
			super(world);
			func_70105_a(1.0F, 5.0F);
			func_94061_f(true);
			func_110163_bv();
			this.field_70178_ae = true;
			this.field_70728_aV = 0;
		}

		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			this.field_70180_af.func_187214_a(ACTIVE, Boolean.FALSE);
			this.field_70180_af.func_187214_a(FACING, 0);
		}

		public boolean isActive() {
			return this.field_70180_af.func_187225_a(ACTIVE);
		}

		public void setActive(boolean v) {
			this.field_70180_af.func_187227_b(ACTIVE, v);
		}

		public int getFacingIndex() {
			// The stored value is reduced again here, so readers always see 0 to 3 for
			// non-negative stores.
			return this.field_70180_af.func_187225_a(FACING).intValue() % 4;
		}

		public void setFacingIndex(int i) {
			// An input of 5 stores 1 and sets all four yaw fields to 90.
			int f = i % 4;
			this.field_70180_af.func_187227_b(FACING, f);
			float yaw = f * 90.0F;
			this.field_70177_z = yaw;
			this.field_70126_B = yaw;
			this.field_70759_as = yaw;
			this.field_70761_aq = yaw;
		}

		// Three 1x5x1 boxes in a row, laid out along X or Z depending on facing
		public AxisAlignedBB[] getTripleHitboxes() {
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			int f = getFacingIndex();
			AxisAlignedBB[] boxes = new AxisAlignedBB[3];
			// Facings 0 and 2 spread the row along X from x-1.5 to x+1.5; facings 1 and 3 spread
			// it along Z, so the union is 3 wide, 1 deep and 5 tall.
			if (f == 0 || f == 2) {
				boxes[0] = new AxisAlignedBB(x - 1.5D, y, z - 0.5D, x - 0.5D, y + 5.0D, z + 0.5D);
				boxes[1] = new AxisAlignedBB(x - 0.5D, y, z - 0.5D, x + 0.5D, y + 5.0D, z + 0.5D);
				boxes[2] = new AxisAlignedBB(x + 0.5D, y, z - 0.5D, x + 1.5D, y + 5.0D, z + 0.5D);
			} else {
				boxes[0] = new AxisAlignedBB(x - 0.5D, y, z - 1.5D, x + 0.5D, y + 5.0D, z - 0.5D);
				boxes[1] = new AxisAlignedBB(x - 0.5D, y, z - 0.5D, x + 0.5D, y + 5.0D, z + 0.5D);
				boxes[2] = new AxisAlignedBB(x - 0.5D, y, z + 0.5D, x + 0.5D, y + 5.0D, z + 1.5D);
			}
			return boxes;
		}

		@Override
		public AxisAlignedBB func_174813_aQ() {
			AxisAlignedBB[] t = getTripleHitboxes();
			// Folds the three boxes together with func_111270_a, giving the box used for this
			// entity.
			return t[0].func_111270_a(t[1]).func_111270_a(t[2]);
		}

		// Ignore the given box and always use the union of the three hitboxes
		@Override
		public void func_174826_a(AxisAlignedBB bb) {
			// func_174813_aQ reads FACING from field_70180_af, so while that field is still null
			// the given box is kept to avoid dereferencing it.
			super.func_174826_a(this.field_70180_af == null ? bb : func_174813_aQ());
		}

		@Override
		public boolean func_70067_L() {
			return true;
		}

		@Override
		public boolean func_70104_M() {
			return false;
		}

		@Override
		protected void func_82167_n(Entity entityIn) {
		}

		@Override
		public void func_70108_f(Entity entityIn) {
		}

		@Override
		public AxisAlignedBB func_70046_E() {
			return null;
		}

		public AxisAlignedBB func_70114_g(Entity entityIn) {
			return null;
		}

		/**
		 * Returns false for every source and amount without touching health.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			return false;
		}

		@Override
		public void func_70071_h_() {
			// Keep the gate fixed in place and orientation regardless of the base tick
			double lx = this.field_70165_t;
			double ly = this.field_70163_u;
			double lz = this.field_70161_v;

			this.field_70159_w = 0.0D;
			this.field_70181_x = 0.0D;
			this.field_70179_y = 0.0D;
			super.func_70071_h_();
			this.field_70159_w = 0.0D;
			this.field_70181_x = 0.0D;
			this.field_70179_y = 0.0D;
			// Restoring the saved coordinates after the super call cancels any position change
			// made inside it, and the zeroing on both sides keeps nothing carried into the next
			// tick.
			this.field_70165_t = lx;
			this.field_70163_u = ly;
			this.field_70161_v = lz;

			float yaw = getFacingIndex() * 90.0F;
			this.field_70177_z = yaw;
			this.field_70126_B = yaw;
			this.field_70759_as = yaw;
			this.field_70761_aq = yaw;
			// Calls the super setter directly with the recomputed union so the box follows the
			// facing even after a rotation this tick.
			super.func_174826_a(func_174813_aQ());

			// The cycle and killing run only where field_72995_K is false; the other side just
			// reads ACTIVE for rendering.
			if (!this.field_70170_p.field_72995_K) {
				this.cycleTimer++;
				// The timer wraps from 100 back to 0, so after a load with Cycle 0 ticks 1 to 19
				// are active, 20 to 99 inactive, and the 100th tick becomes 0 and active again.
				if (this.cycleTimer >= CYCLE_PERIOD)
					this.cycleTimer = 0;
				boolean nowActive = this.cycleTimer < ACTIVE_DURATION;
				// ACTIVE is written only on a change, twice per cycle.
				if (nowActive != isActive()) {
					setActive(nowActive);
				}
				if (nowActive) {
					killTouchingEntities();
				}
			}
		}

		private void killTouchingEntities() {
			for (AxisAlignedBB box : getTripleHitboxes()) {
				// Each box is widened by 0.05 on X and Z only, so entities standing flush against
				// a side are caught, while height stays 0 to 5.
				List<Entity> list = this.field_70170_p.func_72839_b(this, box.func_72314_b(0.05D, 0.0D, 0.05D));
				for (Entity e : list) {
					if (!(e instanceof EntityLivingBase))
						continue;
					if (e instanceof EntityPlayer) {
						EntityPlayer p = (EntityPlayer) e;
						// Players for whom either check returns true are passed over entirely.
						if (p.func_184812_l_() || p.func_175149_v()) {
							continue;
						}
					}
					// Float.MAX_VALUE is applied first; if func_70089_S still returns true
					// afterwards, health is forced to zero directly.
					e.func_70097_a(DamageSource.field_180137_b, Float.MAX_VALUE);
					if (e.func_70089_S() && e instanceof EntityLivingBase) {
						((EntityLivingBase) e).func_70606_j(0.0F);
					}
				}
			}
		}

		protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
			ItemStack stack = player.func_184586_b(hand);
			if (stack.func_190926_b())
				return false;
			// An item with no registry name gives an empty string here, leaving only the
			// unlocalized name to match.
			String reg = stack.func_77973_b().getRegistryName() != null ? stack.func_77973_b().getRegistryName().func_110623_a().toLowerCase()
					: "";
			String unloc = stack.func_77973_b().func_77658_a().toLowerCase();
			// The match is a case-insensitive substring test, so any item whose name contains
			// "screwdriver" qualifies.
			boolean isScrewdriver = (reg.contains("screwdriver") || unloc.contains("screwdriver"));
			if (!isScrewdriver)
				return false;
			// Returns true without acting where field_72995_K is true, so the rotate or remove
			// logic runs once, on the other side.
			if (this.field_70170_p.field_72995_K)
				return true;
			if (player.func_70093_af()) {
				// The egg is given only when func_184812_l_ is false; if it cannot be added to the
				// inventory it is passed to func_71019_a instead.
				if (!player.func_184812_l_()) {
					ItemStack egg = new ItemStack(Items.field_151063_bx);
					ItemMonsterPlacer.func_185078_a(egg, new ResourceLocation("scp_project_anomalous", "tesla_gate"));
					if (!player.field_71071_by.func_70441_a(egg)) {
						player.func_71019_a(egg, false);
					}
				}
				func_70106_y();
				player.func_146105_b(new TextComponentString("§7[Tesla] Removed (spawn egg given)."), true);
			} else {
				// Each use advances one step and wraps, e.g. facing 3 becomes 0, and the message
				// names the facing from EnumFacing.func_176731_b.
				int next = (getFacingIndex() + 1) % 4;
				setFacingIndex(next);
				player.func_146105_b(new TextComponentString("§b[Tesla] Facing: §f" + EnumFacing.func_176731_b(next).func_176610_l()), true);
			}
			return true;
		}

		protected void func_110147_ax() {
			super.func_110147_ax();
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
			func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
			// The last attribute is set only when the lookup returns non-null.
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0D);
			}
		}

		public void func_70014_b(NBTTagCompound n) {
			super.func_70014_b(n);
			n.func_74768_a("Facing", getFacingIndex());
			n.func_74768_a("Cycle", this.cycleTimer);
			n.func_74757_a("Active", isActive());
		}

		public void func_70037_a(NBTTagCompound n) {
			super.func_70037_a(n);
			// Going through setFacingIndex restores the yaw fields as well, e.g. a saved Facing of
			// 3 sets yaw 270.
			setFacingIndex(n.func_74762_e("Facing"));
			this.cycleTimer = n.func_74762_e("Cycle");
			// ACTIVE is restored as saved, and the next tick recomputes it from the restored Cycle
			// anyway.
			setActive(n.func_74767_n("Active"));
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
	}

	public static class ModelTesla extends ModelBase {
		private final ModelRenderer bb_main;

		public ModelTesla() {
			this.field_78090_t = 128;
			this.field_78089_u = 128;

			this.bb_main = new ModelRenderer(this);
			this.bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// The model is 48 units wide and 80 tall, matching the 3 by 5 hitbox at 16 units per
			// block: a base slab, a top block, two 3-wide side pillars, a zero-depth centre panel
			// between them and a small crossbar.
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 0, 32, -24.0F, -1.0F, -8.0F, 48, 1, 16, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 0, 0, -24.0F, -80.0F, -8.0F, 48, 16, 16, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 23, 58, -7.5F, -64.0F, -2.5F, 15, 2, 5, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 0, 49, 21.0F, -64.0F, -8.0F, 3, 63, 16, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 44, 65, -21.0F, -64.0F, 0.0F, 42, 63, 0, 0.0F, false));
			// Same size and texture offset as the pillar at x 21 but with the mirror flag set, so
			// one texture region serves both sides.
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 0, 49, -24.0F, -64.0F, -8.0F, 3, 63, 16, 0.0F, true));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			this.bb_main.func_78785_a(scale);
		}
	}
}
