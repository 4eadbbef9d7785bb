/*
 * Registers a plate entity that hangs on a wall, together with a matching item. On its first tick
 * on the server, the entity takes the horizontal facing of the nearest player within 5 blocks and
 * stores it in both a field and a synced data parameter. Each tick it snaps once to 0.44 or 0.56
 * within its block along that axis, then rebuilds a thin box oriented to the facing. Any damage on
 * the server drops the item and removes the entity. The facing and the placed flag survive saving
 * through NBT, and the client renderer turns the plate to the stored facing.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCPlabel extends ElementsScpProjectAnomalousMod.ModElement {

	public static final int ENTITYID = 56;
	public static final int ENTITYID_RANGED = 57;

	/**
	 * Null until initElements runs; the damage handler checks for null, so an entity broken before
	 * registration drops nothing.
	 */
	public static Item blockItem = null;

	public EntitySCPlabel(ElementsScpProjectAnomalousMod instance) {
		super(instance, 86);
	}

	@Override
	public void initElements() {
		elements.entities.add(
				() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("scp_project_anomalous", "sc_plabel"), ENTITYID).name("sc_plabel").tracker(64, 3, false).build());
		// The item is registered directly with ForgeRegistries.ITEMS here and also added to
		// elements.items as a supplier returning the same instance.
		blockItem = ((Item) new Item().func_77655_b("label").setRegistryName("label")).func_77637_a(CreativeTabs.field_78031_c);
		ForgeRegistries.ITEMS.register(blockItem);
		elements.items.add(() -> blockItem);
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> itr = registry.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, RenderLabelReal::new);
	}

	// ================== ENTITY CLASS ==================
	public static class EntityCustom extends EntityMob {
		// Horizontal index of the face it is attached to
		public int facingDirection = 0;
		/**
		 * The synced copy of facingDirection: the server writes it, defined with default 0 in
		 * func_70088_a, and clients read it each tick into the field the renderer uses.
		 */
		private static final DataParameter<Integer> FACING = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187192_b);
		private boolean isPlacedCorrectly = false;

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.75F, 0.75F);
			field_70728_aV = 0;
			field_70178_ae = true;
			func_94061_f(true);
			this.func_110163_bv();
		}

		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			this.field_70180_af.func_187214_a(FACING, 0);
		}

		@Override
		public AxisAlignedBB func_70046_E() {
			return this.func_174813_aQ();
		}

		@Override
		public void func_70071_h_() {
			// Keep it from moving
			this.field_70159_w = 0D;
			this.field_70181_x = 0D;
			this.field_70179_y = 0D;

			super.func_70071_h_();

			// Only clients copy the synced value; on the server the field is the source and is
			// pushed into FACING wherever it changes.
			if (this.field_70170_p.field_72995_K)
				facingDirection = this.field_70180_af.func_187225_a(FACING);

			// Lock-in the exact wall coordinates at XX.44 or XX.56 once
			if (!isPlacedCorrectly) {
				// The snap runs once, with whatever facingDirection holds at that moment. With
				// thickness 0.44, z = 10.9 facing north becomes 10.44, and facing south becomes
				// 10.56. Because the flag is set here, the facing pick in func_70030_z, which
				// requires it false, only takes effect if it runs no later than this first pass.
				EnumFacing face = EnumFacing.func_176731_b(facingDirection);
				double thickness = 0.44D;

				if (face == EnumFacing.NORTH)
					this.field_70161_v = Math.floor(this.field_70161_v) + thickness;
				if (face == EnumFacing.SOUTH)
					this.field_70161_v = Math.floor(this.field_70161_v) + (1D - thickness);
				if (face == EnumFacing.WEST)
					this.field_70165_t = Math.floor(this.field_70165_t) + thickness;
				if (face == EnumFacing.EAST)
					this.field_70165_t = Math.floor(this.field_70165_t) + (1D - thickness);

				isPlacedCorrectly = true;
			}

			// Thin hitbox lying along the facing
			EnumFacing face = EnumFacing.func_176731_b(facingDirection);
			double sizeXZ = 0.075D; // Half-thickness of the plate
			// The box is rebuilt every tick from the current position: 0.75 wide along the wall,
			// 0.75 tall and 0.15 thick (2 × 0.075) across it, with x and z swapped for east and
			// west.
			if (face == EnumFacing.NORTH || face == EnumFacing.SOUTH) {
				this.func_174826_a(new AxisAlignedBB(this.field_70165_t - 0.375D, this.field_70163_u, this.field_70161_v - sizeXZ, this.field_70165_t + 0.375D, this.field_70163_u + 0.75D, this.field_70161_v + sizeXZ));
			} else {
				this.func_174826_a(new AxisAlignedBB(this.field_70165_t - sizeXZ, this.field_70163_u, this.field_70161_v - 0.375D, this.field_70165_t + sizeXZ, this.field_70163_u + 0.75D, this.field_70161_v + 0.375D));
			}
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// On the first tick, take the facing of the nearest player
			if (this.field_70173_aa == 1 && !this.field_70170_p.field_72995_K && !this.isPlacedCorrectly) {
				// If no player is within 5 blocks, facing stays at index 0 and the yaw is
				// unchanged.
				EntityLivingBase placer = this.field_70170_p.func_72890_a(this, 5.0D);
				if (placer != null) {
					EnumFacing math = placer.func_174811_aO();
					// The index goes into both the field and FACING, so the client receives it
					// through the data parameter, and the yaw is set to match the facing.
					this.facingDirection = math.func_176736_b();
					this.field_70180_af.func_187227_b(FACING, this.facingDirection);
					this.field_70177_z = math.func_185119_l();
					this.field_70126_B = this.field_70177_z;
				}
			}
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Any source and any amount break the plate in one hit; on the client, or once
			// field_70128_L is set, the call returns false and nothing is dropped.
			if (!this.field_70170_p.field_72995_K && !this.field_70128_L) {
				// Play a break sound and drop the label item
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187691_dJ, SoundCategory.BLOCKS, 1.0F, 1.0F);
				if (blockItem != null)
					this.func_70099_a(new ItemStack(blockItem, 1), 0.0F);
				this.func_70106_y();
				return true;
			}
			return false;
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
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public void func_70014_b(NBTTagCompound compound) {
			super.func_70014_b(compound);
			// The keys written here must match those read in func_70037_a; a compound missing them
			// reads back as facing 0 and not placed.
			compound.func_74768_a("FacingData", facingDirection);
			compound.func_74757_a("Placed", isPlacedCorrectly);
		}

		@Override
		public void func_70037_a(NBTTagCompound compound) {
			super.func_70037_a(compound);
			facingDirection = compound.func_74762_e("FacingData");
			// Writing FACING again after loading lets clients receive the saved facing, and
			// restoring the placed flag stops the snap from shifting an already placed plate.
			this.field_70180_af.func_187227_b(FACING, facingDirection);
			isPlacedCorrectly = compound.func_74767_n("Placed");
			this.field_70177_z = EnumFacing.func_176731_b(facingDirection).func_185119_l();
		}
	}

	@SideOnly(Side.CLIENT)
	public static class RenderLabelReal extends RenderLiving<EntityCustom> {
		public RenderLabelReal(RenderManager renderManager) {
			super(renderManager, new ModelLabelPlate(), 0f);
		}

		@Override
		public void func_76986_a(EntityCustom entity, double x, double y, double z, float entityYaw, float partialTicks) {
			// Push and pop wrap the superclass render so any matrix changes stay inside this draw
			// call.
			GlStateManager.func_179094_E();
			// Rotate the plate to the stored facing
			EnumFacing face = EnumFacing.func_176731_b(entity.facingDirection);

			// The yaw is forced from facingDirection on every frame, so the plate always shows the
			// stored facing whatever yaw the entity carried.
			entity.field_70177_z = face.func_185119_l();
			super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);

			GlStateManager.func_179121_F();
		}

		@Override
		protected ResourceLocation func_110775_a(EntityCustom entity) {
			return new ResourceLocation("scp_project_anomalous:textures/logo.png");
		}
	}

	// ================== MODEL: 12x12 SQUARE PLATE ==================
	// 12 pixels across (0.75F model block scale)
	public static class ModelLabelPlate extends ModelBase {
		private final ModelRenderer plate;

		public ModelLabelPlate() {
			// A 12x12x1 box at UV (0,0) uses a texture region 26 wide (2 × (12 + 1)) and 13 tall
			// (1 + 12), which fits in the 32x32 texture.
			field_78090_t = 32;
			field_78089_u = 32;

			plate = new ModelRenderer(this);
			plate.func_78793_a(0.0F, 24.0F, 0.0F);
			// 12 pixels wide (-6 to +6), 12 pixels high (0 to -12). Super flat 1-pixel depth on Z.
			plate.field_78804_l.add(new ModelBox(plate, 0, 0, -6.0F, -12.0F, -0.75F, 12, 12, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float age, float yaw, float pitch, float scale) {
			// Only the plate is drawn, at the given scale; the motion and rotation arguments are
			// ignored, so the plate never animates.
			plate.func_78785_a(scale);
		}
	}
}
