/*
 * Defines a humanoid mob that wanders and watches players but has no attack or targeting tasks,
 * and registers it with a client renderer. initElements queues the entry under scp_600_that_guyy
 * with id 261. preInit supplies a biped renderer whose texture is chosen from the viewing client's
 * own player rather than from the entity. The entity looks up the player hurt and death sounds by
 * name and sets its attack damage to zero during attribute setup.
 */
package net.mcreator.scpprojectanomalous.entity;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP600ThatGuyy extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 261;

	public EntitySCP600ThatGuyy(ElementsScpProjectAnomalousMod instance) {
		super(instance, 261);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_600_that_guyy"), ENTITYID).name("scp_600_that_guyy")
				.tracker(64, 3, true).egg(8026746, 12632256).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// ModelBiped with no expansion and a 64 by 64 texture size, matching the layout of the
			// player skins returned below; the shadow is 0.5.
			return new RenderBiped<EntityCustom>(renderManager, new ModelBiped(0F, 0F, 64, 64), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(EntityCustom entity) {
					// 显示为观看者自己的皮肤
					EntityPlayer player = net.minecraft.client.Minecraft.func_71410_x().field_71439_g;
					if (player instanceof net.minecraft.client.entity.AbstractClientPlayer) {
						return ((net.minecraft.client.entity.AbstractClientPlayer) player).func_110306_p();
					}
					if (player != null) {
						return net.minecraft.client.resources.DefaultPlayerSkin.func_177334_a(player.func_110124_au());
					}
					return net.minecraft.client.resources.DefaultPlayerSkin.func_177335_a();
				}
			};
		});
	}

	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 5;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.6));
			this.field_70714_bg.func_75776_a(2,
					new EntityAIWatchClosest(this, EntityPlayer.class, 16.0F));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			return null;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up in the sound registry by name on each call instead of being held in a
			// field.
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.player.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.player.death"));
		}

		@Override
		protected void func_110147_ax() {
			// Health is 20 and speed 0.25; attack damage is set to 0.0 only when the lookup
			// returns an attribute, so any hit the mob lands deals no base damage.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);

			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0D);
		}
	}
}
