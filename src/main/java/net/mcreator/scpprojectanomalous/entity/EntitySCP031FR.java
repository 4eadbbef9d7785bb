/*
 * Registers a small persistent mob with a flat two-box model whose yaw sways over time, and gives
 * it a server-side aura. On each update, every player whose box meets the mob's box grown by three
 * blocks builds up a tick counter stored in the player's own entity data. Rising thresholds add
 * refreshed potion effects, then drain the player's air, then deal one large hit and reset the
 * counter, while items are randomly knocked out of the inventory. Players away from every such mob
 * lose two from the counter in each pass of each mob's reset loop, so the buildup unwinds after
 * they leave.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP031FR extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 89;
	public static final int ENTITYID_RANGED = 90;

	public EntitySCP031FR(ElementsScpProjectAnomalousMod instance) {
		super(instance, 111);
	}

	@Override
	public void initElements() {
		// The entry is supplied as a lambda, so the builder runs only when the element list is
		// consumed; tracker(64, 3, true) gives a tracking range of 64, updates every 3 ticks and
		// velocity updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_031_fr"), ENTITYID).name("scp_031_fr")
				.tracker(64, 3, true).egg(-1, -1).build());
	}

	/**
	 * Copies every biome from the registry into an array in iteration order; an empty registry
	 * yields an empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Runs only on the client; the anonymous renderer returns one fixed texture for every
		// instance and uses a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelscp031(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("scp_project_anomalous:textures/031fr.png");
					}
				});
	}

	public static class Modelscp031 extends ModelBase {
		private final ModelRenderer bb_main;

		public Modelscp031() {
			// The texture sheet is 64 by 64, and the UV offsets of both boxes below index into it.
			field_78090_t = 64;
			field_78089_u = 64;
			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// A 2x2x16 bar along the z axis, plus a box of zero height that renders as a flat 6x22
			// plane just above the bar's underside.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, -1.0F, -2.0F, -8.0F, 2, 2, 16, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -3.0F, -0.25F, -11.0F, 6, 0, 22, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the single root part is drawn, scaled by the last argument.
			bb_main.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			// The third argument is the age in ticks, so the root yaw swings on a cosine with
			// amplitude 0.15 rad and period 2π/0.2 ≈ 31.4 ticks; at age 0 the yaw is 0.15.
			this.bb_main.field_78796_g = MathHelper.func_76134_b(f2 * 0.2F) * 0.15F;
		}
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Hitbox 0.4 wide and 0.2 tall, no experience reward; the last call marks the mob
			// persistent, alongside the despawn override below.
			func_70105_a(0.4f, 0.2f);
			field_70728_aV = 0;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();

			// Goal tasks and target tasks live in two separate lists; within each list, lower
			// numbers take precedence.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0D));
			
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));
			
			this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
		}

	    @Override
	    public void func_70636_d() {
	        super.func_70636_d();

	        // Only the server copy runs the aura, so all changes to player data happen
	        // server-side.
	        if (!this.field_70170_p.field_72995_K) {
	            // Aura de efeitos (a cada tick)
	            List<Entity> targets = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_186662_g(3.0));

	            for (Entity entity : targets) {
	                if (entity instanceof EntityPlayer) {
	                    EntityPlayer player = (EntityPlayer) entity;

	                    // NBT de persist√™ncia individual por player
	                    net.minecraft.nbt.NBTTagCompound nbt = player.getEntityData();
	                    // The counter lives in the player's own data, not in this entity. A player
	                    // near two of these entities gains 2 per tick, and the reset loop skips a
	                    // player who is near any of them.
	                    int amnesia = nbt.func_74762_e("scp031frTicks");

	                    // The counter is saved before the threshold checks, and the checks are
	                    // cumulative, not exclusive: at 240 all three effects apply in the same
	                    // tick.
	                    amnesia++;
	                    nbt.func_74768_a("scp031frTicks", amnesia);

	                    // 3s (60 ticks)
	                    if (amnesia >= 60) {
	                        // A 40-tick duration re-applied every tick keeps the effect steady
	                        // while the player is in range and lets it lapse about 2 seconds after
	                        // they leave.
	                        player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, 255, false, false));
	                    }

	                    // 7s (140 ticks)
	                    if (amnesia >= 140) {
	                        player.func_70690_d(new PotionEffect(MobEffects.field_76430_j, 40, 200, false, false));
	                    }

	                    // 12s (240 ticks)
	                    if (amnesia >= 240) {
	                        player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 40, 0, false, false));
	                    }

	                    // 18s (360 ticks) - dano gradual no ar
	                    if (amnesia >= 360) {
	                        // The first time, the tracked air comes from the player's current air;
	                        // after that it comes from the stored key and is written back,
	                        // overwriting any air the player regained. Example: starting at 300,
	                        // it drops 4 per tick and reaches 0 after 75 ticks (counter 435). It
	                        // then stops at -20, because -16 > -20 gives -20 and -20 fails the
	                        // test.
	                        int air = nbt.func_74764_b("scp031frAir") ? nbt.func_74762_e("scp031frAir") : player.func_70086_ai();
	                        if (air > -20) {
	                            air -= 4; // Consome ar lentamente
	                        }
	                        nbt.func_74768_a("scp031frAir", air);
	                        player.func_70050_g(air);
	                        // From air 0 onward, the player takes 2 damage every tick until the
	                        // counter reaches 500.
	                        if (air <= 0) {
	                            player.func_70097_a(DamageSource.field_76369_e, 2.0f); // Dano baixo quando o ar acaba
	                        }
	                    }

	                    // 25s (500 ticks)
	                    if (amnesia >= 500) {
	                        // At 500 the player takes 100 damage, then the counter and the stored
	                        // air are cleared. The local amnesia still holds 500, so the item
	                        // check below can still fire in this same tick.
	                        player.func_70097_a(DamageSource.field_76376_m, 100F);
	                        nbt.func_74768_a("scp031frTicks", 0);
	                        nbt.func_82580_o("scp031frAir");
	                    }

	                    // Parte do roubo de itens - depois de 40 ticks
	                    if (amnesia > 40 && this.field_70146_Z.nextInt(100) < 6) { // ~6% de chance por tick de roubar algo
	                        // A draw below 6 out of 100 gives a 6% chance per tick per player once
	                        // the counter exceeds 40. The slot is chosen uniformly over the whole
	                        // inventory size, so empty slots make many rolls do nothing.
	                        int slot = this.field_70146_Z.nextInt(player.field_71071_by.func_70302_i_());
	                        ItemStack stack = player.field_71071_by.func_70301_a(slot);
	                        
	                        if (!stack.func_190926_b()) {
	                            // Empty stacks are skipped; the stack is dropped into the world
	                            // before its slot is set to the empty stack.
	                            player.func_146097_a(stack, true, false); // Dropa o item no ch√£o
	                            player.field_71071_by.func_70299_a(slot, ItemStack.field_190927_a); // Remove do slot
	                        }
	                    }
	                }
	            }

	            // Reset ao sair do alcance
	            List<EntityPlayer> closePlayers = this.field_70170_p.func_72872_a(
	                    EntityPlayer.class,
	                    this.func_174813_aQ().func_186662_g(3.0)
	            );

	            // Every mob of this type runs this loop over all players in the world, so with two
	            // mobs a distant player's counter falls by 4 per tick. A player counts as gone
	            // only if they are outside this mob's box and no such mob lies within 3 of the
	            // player's own box. With one mob, a counter of 240 drains to 0 in 120 ticks.
	            for (EntityPlayer p : this.field_70170_p.field_73010_i) {
	                if (!closePlayers.contains(p) && this.field_70170_p.func_72872_a(EntityCustom.class, p.func_174813_aQ().func_186662_g(3.0)).isEmpty()) {
	                    net.minecraft.nbt.NBTTagCompound nbt = p.getEntityData();
	                    nbt.func_82580_o("scp031frAir");
	                    int amnesia = nbt.func_74762_e("scp031frTicks");
	                    // Reading a missing key gives 0. An odd counter such as 1 steps to -1 and
	                    // then stays there, since only positive values are decremented; it climbs
	                    // again from -1 when the player returns.
	                    if (amnesia > 0) {
	                        nbt.func_74768_a("scp031frTicks", amnesia - 2); 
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
			// Returning false keeps the mob from despawning, on top of the persistence set in the
			// constructor.
			return false;
		}
		
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvents.field_187793_eY;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvents.field_187543_bD;
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvents.field_187661_by;
		}

		@Override
		protected float func_70599_aP() {
			// Sounds play at full volume.
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();

			// Each base value is set only if its attribute is registered, which avoids a null
			// dereference: armor 0, movement speed 0.3, max health 10, attack damage 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);

			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);

			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);

			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0D);
		}
	}
}
