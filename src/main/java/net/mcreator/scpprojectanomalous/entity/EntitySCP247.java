/*
 * Defines and registers a monster named scp_247, drawn with the vanilla ocelot model and texture
 * at three times their size. initElements queues its entity entry, the client-only preInit
 * installs the renderer, and EntityCustom sets its AI, sounds and base attributes. Unlike the
 * tasks EntitySCP239 adds, its target list also searches for players, so it goes after them
 * without being hit first.
 */
package net.mcreator.scpprojectanomalous.entity;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelOcelot;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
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
public class EntitySCP247 extends ElementsScpProjectAnomalousMod.ModElement {

	public static final int ENTITYID = 193;
	public static final int ENTITYID_RANGED = 194;

	public EntitySCP247(ElementsScpProjectAnomalousMod instance) {
		super(instance, 293);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_247"), ENTITYID).name("scp_247").tracker(64, 3, true).egg(-331545, -16777216)
				.build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving<EntityCustom>(renderManager, new ModelOcelot(), 1.2f) {
					@Override
					protected ResourceLocation func_110775_a(EntityCustom entity) {
						return new ResourceLocation("textures/entity/cat/ocelot.png"); 
					}

					@Override
					protected void func_77041_b(EntityCustom entity, float partialTickTime) {
						// Tripling each axis mirrors the constructor: the 0.6 and 0.7 that
						// EntitySCP2558J passes to func_70105_a become the 1.8 and 2.1 passed
						// there.
						float scale = 3.0F;
						GlStateManager.func_179152_a(scale, scale, scale);
					}
				}
		);
	}
	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {
			super(world);
			func_70105_a(1.8f, 2.1f);
			this.field_70728_aV = 10; 
			this.field_70178_ae = false; 
			this.func_94061_f(false); 
			this.func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// super is not called, so this method contributes only the tasks added here. Swimming
			// at 0 outranks the melee chase at 1.25 times speed.
			this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.25, false));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.9));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			// In the target list, retaliation at 1 outranks the nearest-player search at 2, so
			// whoever hurt the mob takes precedence over a closer player.
			this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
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
		/**
		 * These sounds are SoundEvents constants used directly, the same three that EntitySCP2558J
		 * returns.
		 */
		@Override public SoundEvent func_184639_G() { return SoundEvents.field_187636_O; }
		@Override public SoundEvent func_184601_bQ(DamageSource ds) { return SoundEvents.field_187642_Q; }
		@Override public SoundEvent func_184615_bR() { return SoundEvents.field_187639_P; }

		@Override
		protected float func_70599_aP() {
			return 1.2f; 
		}

		@Override
		protected float func_70647_i() {
			return 0.7f; 
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// All five attributes are dereferenced without a null check, so super.func_110147_ax()
			// must have registered each of them before this runs.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.34D); 
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(28.0D);
		}
	}
}
