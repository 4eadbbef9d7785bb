/*
 * Registers a ground-placed mask entity and, on the client only, its renderer and block model. The
 * entity cannot move, take damage, despawn or spawn naturally, and it makes no sounds. A
 * non-sneaking player's main-hand use on the server removes the entity and gives that player one
 * ItemSCP035.helmet stack, or drops the stack if it does not fit in the inventory. The pickedUp
 * flag is shared between the interaction handler and the collision check so that the entity stops
 * being targetable the moment it is taken.
 */
package net.mcreator.scpprojectanomalous.entity;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.item.ItemSCP035;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP035Mask extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 181;
	public static final int ENTITYID_RANGED = 182;

	public EntitySCP035Mask(ElementsScpProjectAnomalousMod instance) {
		super(instance, 272);
	}

	@Override
	public void initElements() {
		// The tracker arguments are the tracking range (64), the update interval in ticks (3) and
		// whether velocity updates are sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_035_mask"), ENTITYID).name("scp_035_mask")
				.tracker(64, 3, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent level) {


		// The renderer pairs the flat mask model with a 0.3 shadow size and a single fixed texture
		// for every instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelPossessiveMaskGround(),
						0.3f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("scp_project_anomalous:textures/possessivemask.png");
					}
				});
	}

	public static class EntityCustom extends EntityLiving {

		/**
		 * Set once, on the first successful pickup, and never cleared; it blocks a second pickup
		 * before removal takes effect and makes the entity non-collidable.
		 */
		private boolean pickedUp = false;

		public EntityCustom(World world) {
			super(world);
			// Box of 0.6 wide by 0.4 tall; the persistence call below keeps the mask from
			// despawning along with the despawn override further down.
			func_70105_a(0.6f, 0.4f);
			func_189654_d(false);
			func_110163_bv();
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Health 20, movement speed 0 and knockback resistance 1 together keep the mask in
			// place.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1);
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return null;
		}

		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return null;
		}

		public SoundEvent func_184615_bR() {
			return null;
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Horizontal motion is zeroed after the parent update, so any push applied during that
			// update is discarded each tick.
			field_70159_w = 0;
			field_70179_y = 0;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected boolean func_184645_a(EntityPlayer sourceentity, EnumHand hand) {
			// On the client the interaction reports success without changing anything; the server
			// performs the pickup alone.
			if (field_70170_p.field_72995_K) {
				return true;
			}

			// Off-hand calls are consumed so that one click cannot run the pickup for each hand.
			if (hand != EnumHand.MAIN_HAND) {
				return true;
			}

			if (field_70128_L) {
				return true;
			}
			if (!pickedUp) {
				// A sneaking player gets no item, yet the call still returns true.
				if (!sourceentity.func_70093_af()) {
					pickedUp = true;
					this.func_70106_y();

					// The mask on the ground turns into the wearable item
					ItemStack stackToGive = new ItemStack(ItemSCP035.helmet, 1);

					// If the stack cannot be added to the inventory, it is dropped into the world
					// at the player.
					if (!sourceentity.field_71071_by.func_70441_a(stackToGive)) {
						sourceentity.func_71019_a(stackToGive, false);
					}
				}
			}
			return true;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Every damage source is refused, so the mask has no way to die from damage.
			return false;
		}

		@Override
		public boolean func_70601_bi() {
			return false;
		}

		@Override
		public boolean func_70067_L() {
			// Collision and targeting end as soon as the entity is dead or picked up, even before
			// the world removes it.
			return !field_70128_L && !pickedUp;
		}
	}


	@SideOnly(Side.CLIENT)
	public static class ModelPossessiveMaskGround extends ModelBase {

		private final ModelRenderer mask;
		private final ModelRenderer mask_r1;

		public ModelPossessiveMaskGround() {
			field_78090_t = 32;
			field_78089_u = 32;

			mask = new ModelRenderer(this);
			mask.func_78793_a(0.0F, 23.5F, 0.0F);
			// -1.5708 radians is a quarter turn about X, which lays the mask face flat on the
			// ground at pivot height 23.5.
			this.setRotationAngle(mask, -1.5708F, 0.0F, 0.0F);
			mask.field_78804_l.add(new ModelBox(mask, 0, 7, -2.0F, 3.25F, -0.5F, 4, 2, 1, 0.01F, false));
			mask.field_78804_l.add(new ModelBox(mask, 0, 4, -2.0F, 1.5F, -0.31F, 4, 2, 1, -0.2F, false));
			mask.field_78804_l.add(new ModelBox(mask, 0, 0, -2.5F, -2.5F, -0.31F, 5, 3, 1, -0.2F, false));
			mask.field_78804_l.add(new ModelBox(mask, 0, 13, -0.5F, -3.75F, -0.5F, 1, 6, 1, 0.0F, false));
			mask.field_78804_l.add(new ModelBox(mask, 8, 8, 1.0F, -5.25F, -1.0F, 2, 1, 2, 0.0F, true));
			mask.field_78804_l.add(new ModelBox(mask, 8, 8, -3.0F, -5.25F, -1.0F, 2, 1, 2, 0.0F, false));
			mask.field_78804_l.add(new ModelBox(mask, 9, 5, -1.0F, -4.75F, -1.0F, 2, 1, 2, 0.0F, false));
			mask.field_78804_l.add(new ModelBox(mask, 12, 0, -4.0F, -4.75F, -1.0F, 1, 1, 2, 0.01F, false));
			mask.field_78804_l.add(new ModelBox(mask, 12, 0, 3.0F, -4.75F, -1.0F, 1, 1, 2, 0.01F, false));
			mask.field_78804_l.add(new ModelBox(mask, 4, 14, 1.5F, -0.75F, -0.5F, 2, 3, 1, 0.0F, false));
			mask.field_78804_l.add(new ModelBox(mask, 9, 17, 2.25F, -2.75F, -0.5F, 1, 2, 1, 0.0F, false));
			mask.field_78804_l.add(new ModelBox(mask, 9, 17, -3.25F, -2.75F, -0.5F, 1, 2, 1, 0.0F, false));
			mask.field_78804_l.add(new ModelBox(mask, 0, 10, -3.5F, -4.25F, -0.5F, 3, 2, 1, 0.01F, false));
			mask.field_78804_l.add(new ModelBox(mask, 8, 11, 0.5F, -4.25F, -0.5F, 3, 2, 1, 0.01F, false));
			mask.field_78804_l.add(new ModelBox(mask, 4, 14, -3.5F, -0.75F, -0.5F, 2, 3, 1, 0.0F, true));
			mask.field_78804_l.add(new ModelBox(mask, 16, 11, 1.5F, 2.25F, -0.5F, 1, 2, 1, 0.0F, false));
			mask.field_78804_l.add(new ModelBox(mask, 16, 14, -2.5F, 2.25F, -0.5F, 1, 2, 1, 0.0F, false));
			mask.field_78804_l.add(new ModelBox(mask, 13, 17, -1.5F, -0.25F, -0.5F, 1, 2, 1, 0.0F, false));
			mask.field_78804_l.add(new ModelBox(mask, 13, 17, 0.5F, -0.25F, -0.5F, 1, 2, 1, 0.0F, false));

			mask_r1 = new ModelRenderer(this);
			mask_r1.func_78793_a(0.5F, 1.75F, 0.0F);
			mask.func_78792_a(mask_r1);
			// The child adds a further -0.1745 rad tilt on top of the root's rotation, because
			// child rotations compound with their parent's.
			this.setRotationAngle(mask_r1, -0.1745F, 0.0F, 0.0F);
			mask_r1.field_78804_l.add(new ModelBox(mask_r1, 16, 7, -1.0F, -3.0F, -1.0F, 1, 3, 1, 0.01F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// f5 is the render scale; rendering only the root is enough because mask_r1 is
			// attached to it.
			mask.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}


}
