package net.mcreator.scpprojectanomalous.entity;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.item.ItemSCP018;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Registers the bouncing SCP-018 ball that the thrown SCP-018 projectile turns into. Its physics,
 * its reaction to hits and its pickup live in ItemSCP018.FisicaPalla.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP018EntityBall extends ElementsScpProjectAnomalousMod.ModElement {

	public static final int ENTITYID = 40;

	public EntitySCP018EntityBall(ElementsScpProjectAnomalousMod instance) {
		super(instance, 77);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_018_entity_ball"), ENTITYID).name("scp_018_entity_ball")
				.tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The ball is drawn as a flat sprite of the SCP-018 item.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderSnowball<EntityCustom>(renderManager,
				new ItemStack(ItemSCP018.block, 1).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	public static class EntityCustom extends Entity {
		public int bounceCount = 0;

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.3f, 0.3f);
		}

		public void setInitialBounceCount(int count) {
			this.bounceCount = count;
		}

		@Override
		protected void func_70088_a() {
		}

		@Override
		public void func_70071_h_() {
			// FisicaPalla applies its own gravity and move. Its stuck check compares the position
			// with the previous one, so the previous position is the one at the start of the last
			// tick.
			double x = this.field_70165_t, y = this.field_70163_u, z = this.field_70161_v;
			ItemSCP018.FisicaPalla.gestisciTick(this);
			super.func_70071_h_();
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			return ItemSCP018.FisicaPalla.gestisciAttacco(this, source);
		}

		@Override
		public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
			return ItemSCP018.FisicaPalla.gestisciRaccolta(this, player, hand);
		}

		/**
		 * Lets players hit and click the ball.
		 */
		@Override
		public boolean func_70067_L() {
			return true;
		}

		@Override
		protected void func_70037_a(NBTTagCompound compound) {
			this.bounceCount = compound.func_74762_e("BounceCount");
		}

		@Override
		protected void func_70014_b(NBTTagCompound compound) {
			compound.func_74768_a("BounceCount", this.bounceCount);
		}
	}
}
