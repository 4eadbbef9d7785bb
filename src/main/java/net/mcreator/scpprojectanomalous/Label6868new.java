/*
 * Registers a flat wall label: an item that, when used on a block's side face, spawns a stationary
 * living entity hung on that face, plus the client renderer and model that draw it as a single
 * textured square. Item use on the server creates the entity, sets its facing and places it next
 * to the clicked face. The entity then checks its supporting block, breaks on any damage and saves
 * its facing. The renderer turns the model by the entity's yaw, which setFacing derives from the
 * same facing.
 */
package net.mcreator.scpprojectanomalous;

import net.mcreator.scpprojectanomalous.creativetab.TabSCPLabelsTab;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class Label6868new extends ElementsScpProjectAnomalousMod.ModElement {

	public static final int ENTITYID = 210;

	public Label6868new(ElementsScpProjectAnomalousMod instance) {
		// The second argument is the sort order passed to the mod element base class.
		super(instance, 120);

	}

	@Override
	public void initElements() {
		// The tracker values are the tracking range in blocks, the update interval in ticks, and
		// no velocity updates, since the entity never moves.
		elements.entities.add(() -> EntityEntryBuilder.<EntityQuadro>create().entity(EntityQuadro.class).id(new ResourceLocation("scp_project_anomalous", "quadro_6868"), ENTITYID)
				.name("quadro_6868").tracker(64, 3, false).build());
		elements.items.add(() -> new ItemQuadro().setRegistryName("label_6868_item"));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// The shadow size of 0 keeps a flat wall label from casting a ground shadow.
		RenderingRegistry.registerEntityRenderingHandler(EntityQuadro.class, renderManager -> new RenderLiving<EntityQuadro>(renderManager, new Label6868new.ModelQuadroPiatto(), 0f) {
			@Override
			protected ResourceLocation func_110775_a(EntityQuadro entity) {
				return new ResourceLocation("scp_project_anomalous:textures/entity/l6868.png");
			}

			@Override
            protected void func_77043_a(EntityQuadro entityLiving, float limbSwing, float rotationYaw, float partialTicks) {
                super.func_77043_a(entityLiving, limbSwing, rotationYaw, partialTicks);
            }
		});
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// All metadata-0 stacks of the item use the shared label inventory model rather than a
		// model of their own.
		ModelLoader.setCustomModelResourceLocation(Item.func_111206_d("scp_project_anomalous:label_6868_item"), 0,
				new ModelResourceLocation("scp_project_anomalous:label", "inventory"));
	}

	public static class ItemQuadro extends Item {
		public ItemQuadro() {
			func_77655_b("label_6868_item");
			func_77637_a(TabSCPLabelsTab.tab);
			func_77625_d(64);
		}

		public String func_77653_i(ItemStack stack) {
			return "Label #6868";
		}

		@Override
		public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
			// On the client the click only reports success; the entity is created on the server
			// and synced to clients.
			if (world.field_72995_K) {
				return EnumActionResult.SUCCESS;
			} else if (facing != EnumFacing.DOWN && facing != EnumFacing.UP) {
				BlockPos spawnPos = pos.func_177972_a(facing);
				ItemStack itemstack = player.func_184586_b(hand);

				// This respects the player's edit permission for the block in front of the face.
				if (!player.func_175151_a(spawnPos, facing, itemstack)) {
					return EnumActionResult.FAIL;
				} else {
					EntityQuadro quadro = new EntityQuadro(world);
					// The entity sits 0.46 out from the block centre toward the clicked face, e.g.
					// the east face of block x=10 gives x = 10 + 0.5 + 0.46 = 10.96; y is the
					// block's bottom edge.
					quadro.func_70012_b(pos.func_177958_n() + 0.5 + facing.func_82601_c() * 0.46, pos.func_177956_o() + 0.0, pos.func_177952_p() + 0.5 + facing.func_82599_e() * 0.46, facing.func_185119_l(), 0.0f);
					quadro.setFacing(facing);
					world.func_72838_d(quadro);
					world.func_184148_a(null, quadro.field_70165_t, quadro.field_70163_u, quadro.field_70161_v, SoundEvents.field_187694_dK, SoundCategory.BLOCKS, 1.0f, 1.0f);
					// Creative players keep the stack.
					if (!player.field_71075_bZ.field_75098_d) {
						itemstack.func_190918_g(1);
					}
					return EnumActionResult.SUCCESS;
				}
			} else {
				return EnumActionResult.FAIL;
			}
		}
	}

	public static class EntityQuadro extends EntityLiving {
		private EnumFacing facing = EnumFacing.NORTH;

		public EntityQuadro(World worldIn) {
			super(worldIn);
			// No AI and noclip keep the label still and let it overlap the block it hangs on.
			this.func_70105_a(0.9f, 0.9f);
			this.field_70178_ae = false;
			this.func_94061_f(true);
			this.field_70145_X = true;
		}

		public void setFacing(EnumFacing facing) {
			this.facing = facing;
			// The previous yaw is set too, so the first rendered frame does not swing from an old
			// angle.
			this.field_70177_z = facing.func_185119_l();
			this.field_70126_B = this.field_70177_z;
		}

		@Override
		public void func_70071_h_() {
			// The living update runs here in place of the parent tick. Motion is then zeroed each
			// tick so the label stays where it was placed.
			super.func_70636_d();
			this.field_70159_w = 0.0;
			this.field_70181_x = 0.0;
			this.field_70179_y = 0.0;

			// Once per second, drop off if the block behind is gone
			if (this.field_70173_aa % 20 == 0 && !this.field_70170_p.field_72995_K) {
				// Flooring the position gives the supporting block: for x=10.96 this is block 10,
				// the one the label was placed on.
				BlockPos backPos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				if (this.field_70170_p.func_175623_d(backPos)) {
					this.func_70106_y();
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
							SoundEvents.field_187691_dJ, SoundCategory.BLOCKS, 1.0f, 1.0f);

					// The drop looks the item up by registry name and is skipped if no item is
					// found.
					Item item = Item.func_111206_d("scp_project_anomalous:label_6868_item");
					if (item != null) func_145779_a(item, 1);
				}
			}
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning false when already dead stops a second hit in the same tick from dropping
			// another item.
			if (this.field_70170_p.field_72995_K || this.field_70128_L) return false;

			this.func_70106_y();
			this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					SoundEvents.field_187691_dJ, SoundCategory.BLOCKS, 1.0f, 1.0f);

			// Only a non-creative player attacker gets a drop; damage with no player source
			// removes the label without one.
			if (source.func_76346_g() instanceof EntityPlayer &&
					!((EntityPlayer) source.func_76346_g()).field_71075_bZ.field_75098_d) {
				// DROP ITEM ONLY IF PLAYER IS NOT IN CREATIVE MODE
				Item item = Item.func_111206_d("scp_project_anomalous:label_6868_item");
				if (item != null) func_145779_a(item, 1);
			}
			return true;
		}

		@Override
		public void func_70014_b(NBTTagCompound compound) {
			super.func_70014_b(compound);
			// Facing is stored as its horizontal index 0 to 3.
			compound.func_74774_a("Facing", (byte) this.facing.func_176736_b());
		}

		@Override
		public void func_70037_a(NBTTagCompound compound) {
			super.func_70037_a(compound);
			// A missing tag reads as byte 0, which maps back to SOUTH.
			this.setFacing(EnumFacing.func_176731_b(compound.func_74771_c("Facing")));
		}

		/**
		 * Never despawning keeps placed labels in the world indefinitely.
		 */
		@Override protected boolean func_70692_ba() { return false; }
	}

	public static class ModelQuadroPiatto extends ModelBase {
		private final ModelRenderer quadro;

		public ModelQuadroPiatto() {
			this.field_78090_t = 16;
			this.field_78089_u = 16;

			quadro = new ModelRenderer(this);
			quadro.func_78793_a(0.0F, 16.0F, 0.0F);

			// Plancia piatta
			quadro.field_78804_l.add(new ModelBox(quadro,
					0, 0, // u, v
					-8.0F, -8.0F, -0.05F, // startX, startY, startZ
					16, 16, 0, // width, height, depth
					0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Ruota il modello in base alla rotazione dell'entità
			GlStateManager.func_179094_E();
			// Negating the yaw lines the quad up with the face chosen at placement, since the yaw
			// came from that facing.
			GlStateManager.func_179114_b(-entity.field_70177_z, 0.0F, 1.0F, 0.0F);

			this.quadro.func_78785_a(scale);

			GlStateManager.func_179121_F();
		}
	}
}
