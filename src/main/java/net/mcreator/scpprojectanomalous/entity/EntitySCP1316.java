/*
 * Registers a small ocelot-based mob with a black-textured client renderer, and gives it a
 * periodic door-breaking behaviour. The entity keeps the ocelot's own AI and adds swimming,
 * wandering and idle looking to it. It never despawns, drops no item and gives no experience.
 * Every 100 ticks the server scans a box around it and, position by position, either opens vanilla
 * doors or deletes other blocks whose registry name mentions a door or gate.
 */
package net.mcreator.scpprojectanomalous.entity;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderOcelot;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP1316 extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 62;
	public static final int ENTITYID_RANGED = 63;

	public EntitySCP1316(ElementsScpProjectAnomalousMod instance) {
		super(instance, 90);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_1316"), ENTITYID).name("scp_1316").tracker(64, 3, true)
				.egg(-16751104, -3355648).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, RenderCustomCat::new);
	}

	@SideOnly(Side.CLIENT)
	public static class RenderCustomCat extends RenderOcelot {
		public RenderCustomCat(RenderManager renderManager) {
			super(renderManager);
		}

		@Override
		protected ResourceLocation func_110775_a(EntityOcelot entity) {
			// Every instance uses this one texture, whatever its ocelot variant.
			return new ResourceLocation("scp_project_anomalous:textures/black.png");
		}
	}

	public static class EntityCustom extends EntityOcelot {
		public EntityCustom(World world) {
			super(world);
			// The hitbox is 0.6 wide and 0.7 tall. Persistence is enabled so the world keeps the
			// entity when no player is near.
			func_70105_a(0.6f, 0.7f);
			this.field_70728_aV = 0;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// These tasks at priorities 1 to 3 are added on top of the inherited ocelot tasks, so
			// they compete with its existing goals rather than replace them.
			this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.8D));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();

			// Every 100 ticks, open or remove nearby doors and gates
			if (!this.field_70170_p.field_72995_K && this.field_70173_aa % 100 == 0) {
				// Flooring keeps the centre correct at negative coordinates: x = -0.5 floors to
				// -1, while a plain int cast would give 0.
				int pX = (int) Math.floor(this.field_70165_t);
				int pY = (int) Math.floor(this.field_70163_u);
				int pZ = (int) Math.floor(this.field_70161_v);

				// The box covers ±15 blocks horizontally and ±4 vertically, which is 31 × 9 × 31 =
				// 8649 positions, and every one of them is read on each scan.
				int radius = 15;
				for (int x = -radius; x <= radius; x++) {
					for (int y = -4; y <= 4; y++) {
						for (int z = -radius; z <= radius; z++) {
							BlockPos targetPos = new BlockPos(pX + x, pY + y, pZ + z);
							IBlockState state = this.field_70170_p.func_180495_p(targetPos);
							Block targetBlock = state.func_177230_c();

							String blockRegistryName = targetBlock.getRegistryName() != null
									? targetBlock.getRegistryName().toString()
									: "";

							// Name matching also catches blocks that are not BlockDoor, such as a
							// trapdoor or a fence gate whose registry name contains "door" or
							// "gate". Those go to the removal branch.
							if (targetBlock instanceof BlockDoor || blockRegistryName.contains("door") || blockRegistryName.contains("gate")) {
								// Random odds
								if (this.field_70146_Z.nextBoolean()) {
									if (targetBlock instanceof BlockDoor) {
										BlockDoor door = (BlockDoor) targetBlock;
										// Vanilla doors are switched to open rather than broken.
										// Any other match is replaced with air.
										door.func_176512_a(this.field_70170_p, targetPos, true);
									} else {
										this.field_70170_p.func_175698_g(targetPos);
									}

									// The sound plays once per affected position, so a scan that
									// changes several blocks plays it several times.
									this.field_70170_p.func_184133_a(null, targetPos, SoundEvents.field_187692_g, SoundCategory.HOSTILE, 0.8F,
											1.8F);
								}
							}
						}
					}
				}
			}
		}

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
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The null checks guard the attribute lookups. Health is set to 20 and movement speed
			// to 0.3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		}
	}
}
