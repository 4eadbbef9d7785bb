/*
 * Defines a mob that never takes damage and runs a fixed 660-tick loop on the server, then
 * registers it, its spawns and its renderer. On its first server tick the mob records where it
 * stands. It then walks one way, looks up with periodic sounds, looks down with digging sounds and
 * stone dust, and pauses. Finally it teleports back to that spot and restarts. The spot and the
 * tick counter are saved and loaded with the entity, so the loop survives world reloads.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP1033 extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 70;
	public static final int ENTITYID_RANGED = 71;

	public EntitySCP1033(ElementsScpProjectAnomalousMod instance) {
		super(instance, 95);
	}

	@Override
	public void initElements() {
		// The entry is built inside a supplier, so construction waits until the element list is
		// consumed; the tracker sends updates within 64 blocks every 3 ticks, with velocity.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_1033"), ENTITYID).name("scp_1033").tracker(64, 3, true)
				.egg(-3355444, -6710887).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// Weight 20 with a group size of exactly one, in every biome the registry yields.
		EntityRegistry.addSpawn(EntityCustom.class, 20, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * Copies the registry's iteration order into an array; an empty registry gives an empty array
	 * rather than null.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only, so the renderer class is never touched on a dedicated server.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderBiped(renderManager, new ModelBiped(), (float) 0.5) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("scp_project_anomalous:textures/scp1033.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * These five fields are the loop's whole state and are persisted under the NBT keys
		 * written below.
		 */
		private double originX = 0;
		private double originY = 0;
		private double originZ = 0;
		private boolean hasAnchor = false;
		private int routineTicks = 0;

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 0;
			field_70178_ae = true;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
		}

		@Override
		public void func_70071_h_() {
			// The superclass tick runs first, so its own movement step uses the motion set on the
			// previous tick.
			super.func_70071_h_();

			// Only the server runs the loop, which also keeps the WorldServer casts below from
			// failing on a client world.
			if (field_70170_p.field_72995_K) {
				return;
			}

			// Latches the position from the first server tick only, so later teleports always
			// return to where the mob first stood.
			if (!hasAnchor) {
				originX = field_70165_t;
				originY = field_70163_u;
				originZ = field_70161_v;
				hasAnchor = true;
			}

			routineTicks++;

			// Fixed routine: walk, look up, look down with digging effects, pause, then return to the origin
			if (routineTicks <= 160) {
				field_70177_z = 0.0f;
				field_70759_as = 0.0f;
				field_70761_aq = 0.0f;
				// At 0.15 per tick for 160 ticks, the walk covers at most 24 blocks along one
				// axis, less if something blocks it. The host's own move applies this motion.
				field_70159_w = 0D;
				field_70179_y = 0.15D;
				field_70133_I = true;
			} else if (routineTicks <= 300) {
				field_70159_w = 0D;
				field_70179_y = 0D;
				field_70125_A = -45f;
				if (routineTicks % 20 == 0) {
					field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
							SoundEvents.field_189109_ed, SoundCategory.MASTER, 1.0F, 0.8F);
				}
			} else if (routineTicks <= 460) {
				field_70159_w = 0D;
				field_70179_y = 0D;
				field_70125_A = 60f;
				if (routineTicks % 10 == 0) {
					field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
							SoundEvents.field_187843_fX, SoundCategory.BLOCKS, 0.8F, 1.0F);
					((WorldServer) field_70170_p).func_175739_a(EnumParticleTypes.BLOCK_DUST, field_70165_t,
							field_70163_u, field_70161_v + 0.5, 6, 0.1D, 0D, 0.1D, 0D,
							new int[] { Block.func_149682_b(Blocks.field_150348_b) });
				}
			} else if (routineTicks < 660) {
				field_70159_w = 0D;
				field_70179_y = 0D;
				field_70125_A = 0f;
			} else {
				((WorldServer) field_70170_p).func_175739_a(EnumParticleTypes.CLOUD, field_70165_t,
						field_70163_u + 1.0, field_70161_v, 15, 0.2D, 0.4D, 0.2D, 0D, new int[0]);
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
						SoundEvents.field_187534_aX, SoundCategory.AMBIENT, 1.0F, 1.4F);
				// Teleports instead of walking back, so any blocked walk still resets exactly to
				// the anchor.
				func_70634_a(originX, originY, originZ);
				// Resetting to zero makes the next tick count as 1 and restart the walk.
				routineTicks = 0;
			}
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returns false for every source without calling the superclass, so no hit is ever
			// applied.
			return false;
		}

		public boolean func_70104_M() {
			return false;
		}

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
		public void func_70014_b(NBTTagCompound compound) {
			super.func_70014_b(compound);
			compound.func_74780_a("LoopX", originX);
			compound.func_74780_a("LoopY", originY);
			compound.func_74780_a("LoopZ", originZ);
			compound.func_74757_a("HasAnchor", hasAnchor);
			compound.func_74768_a("LoopTicks", routineTicks);
		}

		@Override
		public void func_70037_a(NBTTagCompound compound) {
			super.func_70037_a(compound);
			// Missing keys read back as zero and false, so an entity saved without them takes a
			// fresh anchor on its next server tick.
			originX = compound.func_74769_h("LoopX");
			originY = compound.func_74769_h("LoopY");
			originZ = compound.func_74769_h("LoopZ");
			hasAnchor = compound.func_74767_n("HasAnchor");
			routineTicks = compound.func_74762_e("LoopTicks");
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is set only when the attribute is registered, so an absent one is
			// skipped rather than dereferenced.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100D);
		}
	}
}
