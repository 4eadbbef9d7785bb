/*
 * Registers a small entity with a client-side renderer and model, and gives it a server tick that
 * shoves players and steers other mobs away from it. initElements queues the entity entry for
 * registration. preInit, on the client only, binds the entity class to a living renderer that
 * draws Modelscp729j with a fixed texture. Each server tick, EntityCustom runs the parent update,
 * then pushes non-creative players inside a 10x6x10 box outward. Every fifth tick it also sends
 * mobs inside a 40x20x40 box 10 blocks farther away.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP729J extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 52;
	public static final int ENTITYID_RANGED = 53;

	public EntitySCP729J(ElementsScpProjectAnomalousMod instance) {
		super(instance, 83);
	}

	@Override
	public void initElements() {
		// The builder is stored as a supplier rather than built here; tracker takes range 100,
		// update interval 3 and velocity updates switched on.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("scp_project_anomalous", "scp_729_j"), ENTITYID).name("scp_729_j")
						.tracker(100, 3, true).egg(-154, -103).build());
	}

	/**
	 * Copies every biome the registry's iterator yields, in iteration order, into an array sized
	 * to the count; an empty registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Client-only because rendering classes exist only on the client side; the anonymous
	 * RenderLiving uses a 0.5 shadow size and returns the same texture for every instance.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelscp729j(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("scp_project_anomalous:textures/scp729j.png");
					}
				});
	}
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// func_70105_a(0.6F, 0.6F) gives a bounding box 0.6 wide and 0.6 tall, and the flags
			// below are set here so every new instance starts with them.
			func_70105_a(0.6F, 0.6F);
			field_70728_aV = 0;
			field_70178_ae = true;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// field_72995_K marks a remote (client) world, so all pushing and steering runs only
			// on the logical server.
			if (!field_70170_p.field_72995_K) {
				// Push nearby non-creative players away
				List<EntityPlayer> players = field_70170_p.func_72872_a(
					EntityPlayer.class,
					new AxisAlignedBB(
						this.field_70165_t - 5, this.field_70163_u - 3, this.field_70161_v - 5,
						this.field_70165_t + 5, this.field_70163_u + 3, this.field_70161_v + 5));
				for (EntityPlayer player : players) {
					if (!player.field_71075_bZ.field_75098_d) {
						double dx = player.field_70165_t - this.field_70165_t;
						double dz = player.field_70161_v - this.field_70161_v;
						// Distance is measured on x and z only, so the push stays level whatever
						// the height offset inside the ±3 band.
						double dist = MathHelper.func_76133_a(dx * dx + dz * dz);
						// Skips a player exactly above or below, where dx and dz are both zero and
						// dividing would give NaN.
						if (dist > 0) {
							// The unit direction is scaled to a fixed 0.8 added every tick,
							// whatever the distance: a player at dx=3, dz=4 has dist 5 and gains
							// 0.48 on x and 0.64 on z.
							player.field_70159_w += (dx / dist) * 0.8;
							player.field_70179_y += (dz / dist) * 0.8;
							// Marks the player's velocity as changed so the added motion is sent
							// to that player's client.
							player.field_70133_I = true;
						}
					}
				}
				// Periodically force nearby hostile mobs to move away
				if (this.field_70173_aa % 5 == 0) {
					// The tick counter makes this scan run on ticks 0, 5, 10 and so on, a fifth as
					// often as the player push.
					List<EntityMob> mobs = field_70170_p.func_72872_a(
						EntityMob.class,
						new AxisAlignedBB(
							this.field_70165_t - 20, this.field_70163_u - 10, this.field_70161_v - 20,
							this.field_70165_t + 20, this.field_70163_u + 10, this.field_70161_v + 20));
					for (EntityMob mob : mobs) {
						// This entity is itself an EntityMob and falls inside its own box, so it
						// is skipped here.
						if (mob != this) {
							// The target is cleared only on scan ticks, so a mob can pick a new
							// one in the four ticks between scans.
							mob.func_70624_b(null);
							// Move the mob 10 blocks further along the direction away from this entity
							double fX = mob.field_70165_t - this.field_70165_t;
							double fZ = mob.field_70161_v - this.field_70161_v;
							double fDist = MathHelper.func_76133_a(fX * fX + fZ * fZ);
							// A mob at the same x and z as this entity has no direction to flee
							// in, so it only loses its target.
							if (fDist > 0) {
								// For a mob at fX=6, fZ=8 the distance is 10, so the goal lies 6
								// blocks farther on x and 8 on z at the mob's current height,
								// walked at speed factor 1.6.
								double targetX = mob.field_70165_t + (fX / fDist) * 10;
								double targetZ = mob.field_70161_v + (fZ / fDist) * 10;
								double targetY = mob.field_70163_u;
								mob.func_70661_as().func_75492_a(targetX, targetY, targetZ, 1.6);
							}
						}
					}
				}
			}
		}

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

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Returns false for every source and amount without calling super, so no hit through this
		 * method damages the entity.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			return false;
		}

		@Override
		protected void func_110147_ax() {
			// super registers the attributes first; each null check skips one the parent did not
			// create before setting it to 0, 0.5, 1000 or 45.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(45D);
		}
	}

	public static class Modelscp729j extends ModelBase {
		private final ModelRenderer root;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer head_r1;
		private final ModelRenderer eyes;
		private final ModelRenderer right_eye;
		private final ModelRenderer left_eye;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		private final ModelRenderer tail0;
		private final ModelRenderer tail1_r1;
		private final ModelRenderer tail0_r1;
		private final ModelRenderer tail1;
		private final ModelRenderer tail2_r1;
		private final ModelRenderer tail1_r2;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;

		public Modelscp729j() {
			// The texture is 32 by 32 pixels, and each ModelBox's u,v pair picks its region inside
			// that sheet.
			field_78090_t = 32;
			field_78089_u = 32;

			root = new ModelRenderer(this);
			// Pivot positions are relative to the parent part, so each child offset below is
			// measured from the part it is added to, and root's rotation tilts the whole tree.
			root.func_78793_a(0.0F, 19.0F, -1.0F);
			setRotationAngle(root, -2.4613F, -1.1058F, -0.8155F);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -1.0F, 1.0F);
			root.func_78792_a(body);
			// ModelBox arguments are texture u,v, corner x,y,z, size x,y,z, inflation and mirror;
			// this box is 4 wide, 4 tall and 8 long.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -2.0F, -4.0F, -5.0F, 4, 4, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 3, 0, -3.0F, -4.0F, -5.0F, 1, 4, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 3, 0, 2.0F, -4.0F, -5.0F, 1, 4, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 4, 6, -3.0F, -4.0F, 3.0F, 6, 4, 2, 0.0F, false));

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -1.0F, -5.0F);
			body.func_78792_a(head);

			head_r1 = new ModelRenderer(this);
			head_r1.func_78793_a(0.0F, -6.5F, 1.0F);
			head.func_78792_a(head_r1);
			// 1.5708 radians is a quarter turn about x, so the head box is turned on its side
			// relative to head.
			setRotationAngle(head_r1, 1.5708F, 0.0F, 0.0F);
			head_r1.field_78804_l.add(new ModelBox(head_r1, 16, 0, -2.5F, -5.0F, -7.0F, 5, 4, 3, 0.0F, false));

			// The eyes, both eye parts, the arms and the legs get no boxes, so they only carry a
			// pivot and draw nothing.
			eyes = new ModelRenderer(this);
			eyes.func_78793_a(0.0F, -1.0F, -2.0F);
			head.func_78792_a(eyes);

			right_eye = new ModelRenderer(this);
			right_eye.func_78793_a(-2.0F, 0.0F, 0.0F);
			eyes.func_78792_a(right_eye);

			left_eye = new ModelRenderer(this);
			left_eye.func_78793_a(2.0F, 0.0F, 0.0F);
			eyes.func_78792_a(left_eye);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-2.0F, 0.0F, -3.0F);
			body.func_78792_a(right_arm);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(2.0F, 0.0F, -3.0F);
			body.func_78792_a(left_arm);

			tail0 = new ModelRenderer(this);
			tail0.func_78793_a(0.0F, -1.0F, 3.0F);
			body.func_78792_a(tail0);

			tail1_r1 = new ModelRenderer(this);
			tail1_r1.func_78793_a(2.0F, 1.0F, -11.0F);
			tail0.func_78792_a(tail1_r1);
			// -0.5236 and 0.4363 radians, roughly 30 and 25 degrees, turn the two tail pieces in
			// opposite directions about y.
			setRotationAngle(tail1_r1, 0.0F, -0.5236F, 0.0F);
			tail1_r1.field_78804_l.add(new ModelBox(tail1_r1, 0, 12, -1.5F, -4.0F, -6.0F, 3, 3, 6, 0.0F, false));

			tail0_r1 = new ModelRenderer(this);
			tail0_r1.func_78793_a(-2.0F, 1.0F, -11.0F);
			tail0.func_78792_a(tail0_r1);
			setRotationAngle(tail0_r1, 0.0F, 0.4363F, 0.0F);
			tail0_r1.field_78804_l.add(new ModelBox(tail0_r1, 0, 12, -1.5F, -4.0F, -6.0F, 3, 3, 6, 0.0F, false));

			tail1 = new ModelRenderer(this);
			tail1.func_78793_a(0.0F, 0.0F, 6.0F);
			tail0.func_78792_a(tail1);

			tail2_r1 = new ModelRenderer(this);
			tail2_r1.func_78793_a(-6.5F, -1.0F, -35.5F);
			tail1.func_78792_a(tail2_r1);
			// Both end pieces share the 1.6144 z rotation and the same box, differing only in
			// their x pivot.
			setRotationAngle(tail2_r1, 0.0F, 0.0F, 1.6144F);
			tail2_r1.field_78804_l.add(new ModelBox(tail2_r1, 12, 12, -0.5F, -3.0F, 10.0F, 1, 2, 4, 0.0F, false));

			tail1_r2 = new ModelRenderer(this);
			tail1_r2.func_78793_a(3.0F, -1.0F, -35.5F);
			tail1.func_78792_a(tail1_r2);
			setRotationAngle(tail1_r2, 0.0F, 0.0F, 1.6144F);
			tail1_r2.field_78804_l.add(new ModelBox(tail1_r2, 12, 12, -0.5F, -3.0F, 10.0F, 1, 2, 4, 0.0F, false));

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, -2.0F, 3.0F);
			root.func_78792_a(right_leg);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, -2.0F, 3.0F);
			root.func_78792_a(left_leg);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Rendering root also draws every part beneath it, so a new part shows only if it is
			// attached to root or one of its descendants.
			this.root.func_78785_a(scale);
		}

		/**
		 * Angles are in radians and replace any earlier rotation rather than adding to it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			// No angles change here, so the pose built in the constructor is drawn every frame.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		}
	}
}
