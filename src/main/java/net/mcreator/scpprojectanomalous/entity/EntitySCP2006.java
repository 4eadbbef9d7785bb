/*
 * Registers a persistent mob that, on the server, alternates between its own form and a randomly
 * chosen registered entity whose registry path contains "scp". The static listaMostriSCP is filled
 * once during init() and is read both by the server's per-tick update, to pick a target, and by
 * the client renderer. The chosen id travels as a synced string parameter. The renderer reads that
 * string and draws a cached instance of that entity, copying this mob's pose onto it. With an
 * empty string or an empty list it falls back to a black-textured biped. Until init() has filled
 * the list, the mob never morphs.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP2006 extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Network id passed together with the "scp_2006" registry name when the entry is built.
	 */
	public static final int ENTITYID = 42;
	public static final int ENTITYID_RANGED = 43;

	// LA LISTA GLOBALE INTEGRALE (Inizializzata vuota in sicurezza)
	public static final List<ResourceLocation> listaMostriSCP = new ArrayList<>();

	public EntitySCP2006(ElementsScpProjectAnomalousMod instance) {
		super(instance, 78);
	}

	@Override
	public void initElements() {
		// Supplied lazily so the entry is built when the element system collects entities:
		// tracking range 64 blocks, an update every 3 ticks, with velocity updates sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_2006"), ENTITYID).name("scp_2006").tracker(64, 3, true).egg(-1, -1).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Only the lowercased path is tested, not the namespace, and "contains" matches
		// substrings. "scp_173" is kept, "scp_2006" is skipped, and any path such as "scp_1001" is
		// also skipped because it contains "001".
		for (ResourceLocation id : ForgeRegistries.ENTITIES.getKeys()) {
			String nomeEntita = id.func_110623_a().toLowerCase();
			// Caricamento automatico di tutti gli SCP, esclusi questo e lo 001
			if (nomeEntita.contains("scp") && !nomeEntita.contains("2006") && !nomeEntita.contains("001")) {
				listaMostriSCP.add(id);
			}
		}
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only renderer registration; the factory builds one RenderSCP2006 per render
		// manager.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderSCP2006(renderManager));
	}

	@SideOnly(Side.CLIENT)
	public static class RenderSCP2006 extends RenderLiving<EntityCustom> {
		/**
		 * Fallback model reinstalled as the main model whenever no mimicked form can be drawn.
		 */
		private final ModelBiped modelloBase = new ModelBiped();
		private final ResourceLocation textureNera = new ResourceLocation("scp_project_anomalous:textures/black.png");

		public RenderSCP2006(RenderManager rm) {
			super(rm, new ModelBiped(), 0.0F);
		}

		@Override
		public void func_76986_a(EntityCustom entity, double x, double y, double z, float entityYaw, float partialTicks) {
			// An empty string is the unmorphed state, set by the data-parameter default and
			// restored by the server timer.
			String morphTarget = entity.getMorphTarget();
			this.field_76989_e = 0.0F;

			if (!morphTarget.isEmpty() && !listaMostriSCP.isEmpty()) {
				// USO SICURO DELLA CACHE
				Entity dummy = entity.getOrCreateCachedDummy(morphTarget);

				if (dummy != null) {
					// The dummy is never added to the world here, so it has to be given this mob's
					// position, angles and tick count each frame or it would be drawn at its spawn
					// values.
					dummy.func_82149_j(entity);
					dummy.field_70173_aa = entity.field_70173_aa;

					if (dummy instanceof EntityLivingBase) {
						EntityLivingBase dummyLiving = (EntityLivingBase) dummy;
						// Sincronizzazione di rotazioni e animazioni con l'entità imitata
						dummyLiving.field_70759_as = entity.field_70759_as;
						dummyLiving.field_70758_at = entity.field_70758_at;
						dummyLiving.field_70761_aq = entity.field_70761_aq;
						dummyLiving.field_70760_ar = entity.field_70760_ar;
						dummyLiving.field_70733_aJ = entity.field_70733_aJ;
						dummyLiving.field_184619_aG = entity.field_184619_aG;
						dummyLiving.field_70721_aZ = entity.field_70721_aZ;
					}

					// Hands the dummy to the global render manager at this mob's render offset;
					// returning here skips drawing the biped, so only the mimicked form appears.
					Minecraft.func_71410_x().func_175598_ae().func_188391_a(dummy, x, y, z, entityYaw, partialTicks, false);
					return;
				} else {
					// Se la cache fallisce momentaneamente, usa il modello base
					this.field_77045_g = modelloBase;
					super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
					return;
				}
			} else {
				// Resets the main model every frame, because the model field is shared state on
				// this renderer instance.
				this.field_77045_g = modelloBase;
				super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
			}
		}

		@Override
		protected ResourceLocation func_110775_a(EntityCustom entity) {
			// The same black texture is used for every instance; it only shows on the fallback
			// biped.
			return textureNera;
		}
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * Synced from server to clients; holds a "namespace:path" id, or "" when unmorphed.
		 */
		private static final DataParameter<String> MORPH_TARGET = EntityDataManager.<String>func_187226_a(EntityCustom.class, DataSerializers.field_187194_d);

		/**
		 * Server tick countdown to the next form change; starting at 200 means the first change
		 * happens 200 ticks after creation.
		 */
		private int timerStato = 200;
		/**
		 * Server-side flag that is neither synced nor saved; clients rely only on MORPH_TARGET.
		 */
		private boolean isMorphed = false;

		// Cache dell'entità temporanea usata per disegnare la forma imitata
		private Entity cachedDummy = null;
		/**
		 * Key of the target the cached dummy was built for, compared with the requested target to
		 * decide reuse.
		 */
		private String cachedTargetKey = "";

		public EntityCustom(World world) {
			super(world);
			// Player-sized hitbox, no experience drop, fire immunity, AI left enabled and
			// persistence enabled.
			this.func_70105_a(0.6F, 1.8F);
			this.field_70728_aV = 0;
			this.field_70178_ae = true;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		/**
		 * Reuses the dummy while the requested id is unchanged, so one instance is created per
		 * target rather than per frame. A new id rebuilds it from the entity registry. An id with
		 * no registry entry returns null and leaves the old cache untouched, so the renderer draws
		 * the biped instead.
		 */
		public Entity getOrCreateCachedDummy(String target) {
			if (this.cachedDummy != null && this.cachedTargetKey.equals(target)) {
				return this.cachedDummy; // L'entità è già salvata in memoria corretta
			}
			// Creazione o ricreazione tramite la registry delle entità
			ResourceLocation loc = new ResourceLocation(target);
			EntityEntry entry = ForgeRegistries.ENTITIES.getValue(loc);
			if (entry != null) {
				// The instance is built in this mob's world, so it shares the world the renderer
				// and the dummy's own code see.
				this.cachedDummy = entry.newInstance(this.field_70170_p);
				this.cachedTargetKey = target;
				return this.cachedDummy;
			}
			return null;
		}

		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			// Registers the parameter with an empty default, so every new instance starts
			// unmorphed on both sides.
			this.field_70180_af.func_187214_a(MORPH_TARGET, "");
		}

		public String getMorphTarget() {
			return this.field_70180_af.func_187225_a(MORPH_TARGET);
		}

		public void setMorphTarget(String target) {
			this.field_70180_af.func_187227_b(MORPH_TARGET, target);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers run first; the hurt-by-target task goes in the separate target task
			// list.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();

			// Client only, while unmorphed: two normal smoke particles every tick and a large one
			// on one tick in four. Each is placed randomly within half the width horizontally and
			// over the full height.
			if (this.field_70170_p.field_72995_K && this.getMorphTarget().isEmpty()) {
				for (int i = 0; i < 2; i++) {
					this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N, this.field_70163_u + this.field_70146_Z.nextDouble() * (double) this.field_70131_O,
							this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N, 0.0D, 0.0D, 0.0D, new int[0]);
				}
				if (this.field_70146_Z.nextInt(4) == 0) {
					this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N, this.field_70163_u + this.field_70146_Z.nextDouble() * (double) this.field_70131_O,
							this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N, 0.0D, 0.0D, 0.0D, new int[0]);
				}
			}

			// Server-side state machine: a morphed mob reverts and waits 300–799 ticks. An
			// unmorphed one picks a target and waits 400–999 ticks. With an empty list it retries
			// after 100 ticks.
			if (!this.field_70170_p.field_72995_K) {
				this.timerStato--;

				if (this.timerStato <= 0) {
					Random rand = new Random();
					if (this.isMorphed) {
						this.setMorphTarget("");
						this.isMorphed = false;
						this.timerStato = 300 + rand.nextInt(500);
						((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.CLOUD, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 15, 0.2D, 0.4D, 0.2D, 0.02D);
					} else if (!listaMostriSCP.isEmpty()) {
						// nextInt(size) yields 0..size-1, so with 5 entries an index from 0 to 4
						// is chosen; the same id can be picked twice in a row.
						ResourceLocation scpScelto = listaMostriSCP.get(rand.nextInt(listaMostriSCP.size()));
						// toString gives "namespace:path", which getOrCreateCachedDummy parses
						// back into a ResourceLocation on the client.
						this.setMorphTarget(scpScelto.toString());
						this.isMorphed = true;
						this.timerStato = 400 + rand.nextInt(600);
						((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 20, 0.3D, 0.5D, 0.3D, 0.02D);
					} else {
						this.timerStato = 100;
					}
				}
			}
		}

		@Override
		public boolean func_70067_L() {
			// Reports the mob as not collidable.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Refuses damage whose immediate source is an arrow, a player or a thrown potion, and
			// four fixed damage-source constants. This makes direct player hits ineffective, while
			// every other source is passed to the normal handling.
			if (source.func_76364_f() instanceof EntityArrow || source.func_76364_f() instanceof EntityPlayer || source.func_76364_f() instanceof EntityPotion || source == DamageSource.field_76379_h
					|| source == DamageSource.field_76367_g || source == DamageSource.field_76369_e || source == DamageSource.field_180137_b) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			// Never despawns; together with the persistence set in the constructor, the mob stays
			// until killed.
			return false;
		}

		@Override
		protected Item func_146068_u() {
			// No item drop.
			return null;
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected void func_110147_ax() {
			// Armor 0, movement speed 0.3, max health 1000 and attack damage 0. Each attribute is
			// set only if it is registered for this mob.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0D);
		}
	}
}
