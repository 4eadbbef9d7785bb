/*
 * Lets a player plant an invisible marker entity in the lower block of one door type, which then
 * makes that door unusable. While a marker sits in the door's lower block, the event handler
 * cancels right-clicks on either half of the door and punishes the player with sounds and effects.
 * The item and the handler find markers through the same one-block box, and the marker's presence
 * is the only state they share. A marker removes itself after 300 ticks, or as soon as the door
 * block is gone. While the item is held, markers within 30 blocks are made visible.
 */
package net.mcreator.scpprojectanomalous.item;

import java.util.List;
import java.util.function.Supplier;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelSlime;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemSCP303DoorInfestor extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Filled in by Forge object holder injection when the item is registered, and null before
	 * that.
	 */
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_303_door_infestor")
	public static final Item block = null;
	public static final int MARKER_ENTITYID = 48;

	public ItemSCP303DoorInfestor(ElementsScpProjectAnomalousMod instance) {
		super(instance, 77);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
		
		// The marker is tracked within 64 blocks, updated every 3 ticks and sent with velocity.
		elements.entities.add(() -> EntityEntryBuilder.create()
				.entity(EntitySCP303MarkerCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_303_marker"), MARKER_ENTITYID)
				.name("scp_303_marker").tracker(64, 3, true)
				.build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// The item uses the vanilla oak door's inventory model.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("minecraft:oak_door", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntitySCP303MarkerCustom.class, renderManager -> {
			// A slime model with an invisible texture and no shadow, so the marker cannot be seen
			// unless it glows.
			return new RenderLiving(renderManager, new ModelSlime(0), 0f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("scp_project_anomalous:textures/invis.png");
				}
			};
		});
	}

	/**
	 * The item is never used up: it has no damage handling, and each click only adds a marker.
	 */
	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("scp_303_door_infestor");
			setRegistryName("scp_303_door_infestor");
			func_77637_a(TabSCPAnomalousScpsTab.tab);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 1F;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}

		/**
		 * Any block other than the one door type returns PASS, so normal use of that block goes
		 * on.
		 */
		@Override
		public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
			IBlockState state = world.func_180495_p(pos);
			
			if (state.func_177230_c() == Blocks.field_180413_ao) {
				if (!world.field_72995_K) {
					// Ensure we aim for the bottom position of the door
					BlockPos basePos = state.func_177229_b(BlockDoor.field_176523_O) == BlockDoor.EnumDoorHalf.LOWER ? pos : pos.func_177977_b();
					
					// Check if there's already a marker there to prevent overlap spam
					List<EntitySCP303MarkerCustom> markers = world.func_72872_a(EntitySCP303MarkerCustom.class, new AxisAlignedBB(basePos));
					// The box is the door's lower block. Both this item and the
					// blocker test the same box.
					if (markers.isEmpty()) {
						// Centred on the lower door block with its feet on the block's floor, e.g.
						// base (5, 70, -3) gives (5.5, 70, -2.5).
						EntitySCP303MarkerCustom marker = new EntitySCP303MarkerCustom(world);
						marker.func_70012_b(basePos.func_177958_n() + 0.5, basePos.func_177956_o(), basePos.func_177952_p() + 0.5, 0, 0);
						world.func_72838_d(marker);
						
						// Odd mechanical spooky sound when planted
						world.func_184148_a(null, basePos.func_177958_n(), basePos.func_177956_o(), basePos.func_177952_p(), SoundEvents.field_187654_U, SoundCategory.BLOCKS, 1f, 0.5f);
					}
				}
				// Returned on both sides, even when a marker already existed, so the click is
				// always consumed on that door.
				return EnumActionResult.SUCCESS;
			}
			return EnumActionResult.PASS;
		}
		
		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
			super.func_77663_a(itemstack, world, entity, slot, isSelected);
			// Apply glowing effect to markers nearby to help find them
			if (isSelected && !world.field_72995_K && entity instanceof EntityPlayer) {
				// The player's box is grown by 30 in every direction. The 40-tick effect is
				// refreshed every tick while selected, so markers keep glowing for 2 seconds after
				// the item leaves the hand.
				List<EntitySCP303MarkerCustom> markers = world.func_72872_a(EntitySCP303MarkerCustom.class, entity.func_174813_aQ().func_186662_g(30.0));
				for (EntitySCP303MarkerCustom marker : markers) {
					marker.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 40, 0, false, false));
				}
			}
		}
	}

	/**
	 * Markers are placed by the item and checked by the interaction handler through their position
	 * alone.
	 */
	public static class EntitySCP303MarkerCustom extends EntityCreature {
		/**
		 * Counted only on the server and not saved, so a reloaded marker starts its 300 ticks
		 * over.
		 */
		private int ticksExistedCustom = 0;

		public EntitySCP303MarkerCustom(World world) {
			super(world);
			this.func_70105_a(0.1F, 0.1F);
			this.field_70178_ae = true; 
			this.field_70145_X = true;
			func_94061_f(true);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (!this.field_70170_p.field_72995_K) {
				ticksExistedCustom++;
				
				// Check if door block was destroyed/broken, if so, delete marker
				BlockPos pos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				// Flooring the marker's +0.5 position lands back on the base block, e.g. (5.5, 70,
				// -2.5) gives (5, 70, -3).
				IBlockState state = this.field_70170_p.func_180495_p(pos);
				// The check runs before the expiry check, so a broken door removes the marker
				// silently, and the blocker stops cancelling at once.
				if (state.func_177230_c() != Blocks.field_180413_ao) {
					this.func_70106_y();
					return;
				}
				
				// Expire after 15 seconds (300 ticks)
				if (ticksExistedCustom >= 300) {
					// The count reaches 300 on the 300th server tick, which is 15 seconds at 20
					// ticks per second.
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187875_gN, SoundCategory.BLOCKS, 1f, 1f);
					this.func_70106_y();
				}
			}
		}

		@Override
		public boolean func_70067_L() { return false; }

		@Override
		public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }

		@Override
		protected Item func_146068_u() { return null; }
	}

	/**
	 * The annotation registers the static handler on the Forge event bus, so it sees every
	 * right-click on any block by any player.
	 */
	@Mod.EventBusSubscriber
	public static class SCP303InteractionBlocker {
		@SubscribeEvent
		public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
			World world = event.getWorld();
			// The cancel and the punishment are decided only where the world flag is clear.
			if (world.field_72995_K) return;

			BlockPos pos = event.getPos();
			IBlockState state = world.func_180495_p(pos);

			if (state.func_177230_c() == Blocks.field_180413_ao) {
				// Clicking the upper half resolves to the block below, so a marker planted at y 70
				// still blocks a click at y 71.
				BlockPos basePos = state.func_177229_b(BlockDoor.field_176523_O) == BlockDoor.EnumDoorHalf.LOWER ? pos : pos.func_177977_b();

				// The same box the item checks before planting, so any marker planted there is
				// found.
				List<EntitySCP303MarkerCustom> markers = world.func_72872_a(EntitySCP303MarkerCustom.class, new AxisAlignedBB(basePos));
				if (!markers.isEmpty()) {
					// Cancelling stops the door from toggling and stops the held item from being
					// used on it.
					event.setCanceled(true);
					
					EntityPlayer player = event.getEntityPlayer();
					
					// Creepy interaction feedback
					world.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187559_bL, SoundCategory.BLOCKS, 1.5f, 0.3f);
					world.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187532_aV, SoundCategory.BLOCKS, 1.0f, 0.4f);
					world.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187674_a, SoundCategory.BLOCKS, 1.2f, 0.5f);
					
					// Punishment for trying to use the door
					player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 300, 0, false, true)); // Blindness 15s
					player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 300, 4, false, true)); // Slowness 15s
				}
			}
		}
	}
}
