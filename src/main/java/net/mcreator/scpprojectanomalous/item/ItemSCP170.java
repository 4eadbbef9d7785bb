/*
 * Supplies an item, registered as scp_170, whose use on a block spawns an EntityAreaEffectCloud
 * loaded with three PotionEffects. The cloud appears at the position that func_177972_a derives
 * from the clicked pos and face. Registration mirrors ItemSCP152: a factory in initElements, the
 * object holder field, and a client-only model binding. The cloud is marked with two keys in its
 * entity data. One item is then taken from the held stack unless
 * entity.field_71075_bZ.field_75098_d is true.
 */
package net.mcreator.scpprojectanomalous.item;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemSCP170 extends ElementsScpProjectAnomalousMod.ModElement {

	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_170")
	public static final Item block = null;

	public ItemSCP170(ElementsScpProjectAnomalousMod instance) {
		super(instance, 210);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemSCP170.ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("scp_project_anomalous:scp_170", "inventory"));
	}

	public static class ItemCustom extends Item {

		public ItemCustom() {
			super();
			this.func_77656_e(0);
			this.field_77777_bU = 16;
			this.func_77655_b("scp_170");
			this.setRegistryName("scp_170");
			this.func_77637_a(TabSCPAnomalousScpsTab.tab);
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
		public float func_150893_a(ItemStack itemstack, IBlockState iblockstate) {
			return 1.0F;
		}

		@Override
		public EnumActionResult func_180614_a(EntityPlayer entity, World world, BlockPos pos, EnumHand hand, EnumFacing direction, float hitX, float hitY, float hitZ) {
			// Where field_72995_K is true, nothing spawns and the stack is untouched, but SUCCESS
			// is still returned.
			if (world.field_72995_K) {
				return EnumActionResult.SUCCESS;
			}
			ItemStack itemstack = entity.func_184586_b(hand);
			BlockPos placePos = pos.func_177972_a(direction);

			// Centres the spawn point horizontally in the block and lifts it 0.1 above its lower
			// face. For example, placePos (10, 64, -3) gives (10.5, 64.1, -2.5), which is still
			// the middle of the block spanning -3 to -2 on z.
			double spawnX = placePos.func_177958_n() + 0.5;
			double spawnY = placePos.func_177956_o() + 0.1;
			double spawnZ = placePos.func_177952_p() + 0.5;

			EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(world, spawnX, spawnY, spawnZ);
			cloud.func_184481_a(entity);
			cloud.func_184483_a(1.25F);
			cloud.func_184495_b(0.0F);
			cloud.func_184487_c(0.0F);
			cloud.func_184486_b(0x1FFFFFFF);
			cloud.func_184485_d(0);
			cloud.func_184482_a(0xF5F5F5);
			cloud.func_184491_a(EnumParticleTypes.CLOUD);

			// All three effects have duration 60, with amplifiers 6, 4 and 128 in that order.
			cloud.func_184496_a(new PotionEffect(MobEffects.field_76421_d, 60, 6));
			cloud.func_184496_a(new PotionEffect(MobEffects.field_76419_f, 60, 4));
			cloud.func_184496_a(new PotionEffect(MobEffects.field_76430_j, 60, 128));

			// Marks the cloud with two entries in its entity data: the boolean SCP170Glue set to
			// true and the string SCP170 set to glue.
			cloud.getEntityData().func_74757_a("SCP170Glue", true);
			cloud.getEntityData().func_74778_a("SCP170", "glue");

			world.func_72838_d(cloud);

			// Runs only after the cloud has been spawned, and removes exactly one item per use.
			if (!entity.field_71075_bZ.field_75098_d)
				itemstack.func_190918_g(1);

			return EnumActionResult.SUCCESS;
		}
	}
}
