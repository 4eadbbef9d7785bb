/*
 * Registers a hostile humanoid mob under the name scp_060_fr with numeric id 183. It also binds a
 * client-side biped renderer that uses the lich texture plus an armor layer, and defines the mob
 * itself in EntityCustom. initElements queues a supplier for the entity entry, and preInit
 * attaches the renderer on the client only. The mob ranks a ranged attack, volleys of one to three
 * small fireballs, ahead of melee. Its melee hits set living targets on fire, and it ignores all
 * fire damage. It targets whatever hurt it first, otherwise the nearest visible player.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.function.Supplier;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP060FR extends ElementsScpProjectAnomalousMod.ModElement {
    /**
     * Numeric network id paired with the scp_060_fr registry name in initElements; Forge requires
     * it to be unique among this mod's entities.
     */
    public static final int ENTITYID = 183;
    public static final int ENTITYID_RANGED = 184;

    public EntitySCP060FR(ElementsScpProjectAnomalousMod instance) {
        super(instance, 287);
    }

    @Override
    public void initElements() {
        // Adds a supplier instead of a built entry, so construction waits until the element list
        // is consumed. tracker(64, 3, true) syncs the mob to clients within 64 blocks every 3
        // ticks, including velocity, and egg sets the spawn egg's two colours.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
                .id(new ResourceLocation("scp_project_anomalous", "scp_060_fr"), ENTITYID).name("scp_060_fr")
                .tracker(64, 3, true).egg(0xFF002772, 0xFF090754).build());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Factory called by Forge with the render manager; the anonymous RenderBiped returns one
        // fixed texture for every instance and casts a 0.5 shadow.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
            RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
                @Override
                protected ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("scp_project_anomalous:textures/lich.png");
                }
            };
            // The armor layer replaces the default model set-up: the model in field_177189_c gets
            // 0.5 padding and the one in field_177186_d gets 1.0, so worn armor is drawn just
            // outside the body.
            customRender.func_177094_a(new LayerBipedArmor(customRender) {
                @Override
                protected void func_177177_a() {
                    field_177189_c = new ModelBiped(0.5f);
                    field_177186_d = new ModelBiped(1f);
                }
            });
            return customRender;
        });
    }

    /**
     * Implements IRangedAttackMob so that EntityAIAttackRanged can call func_82196_d when it
     * decides to fire.
     */
    public static class EntityCustom extends EntityMob implements IRangedAttackMob {

        private int specialCooldown = 0;

        public EntityCustom(World world) {
            super(world);
            // Hitbox is 0.6 wide and 1.8 tall, death gives 15 experience, and it is immune to
            // fire. It is also marked persistent, which together with func_70692_ba returning
            // false keeps it from despawning.
            this.func_70105_a(0.6f, 1.8f);
            this.field_70728_aV = 15;
            this.field_70178_ae = true;
            this.func_94061_f(false);
            this.func_110163_bv();
        }

        @Override
        protected void func_184651_r() {
            // Lower priority numbers win: swimming first, then the ranged attack (speed 1.0, a
            // shot every 40 to 60 ticks, within 18 blocks), then melee at speed 1.15, then
            // wandering and idle looking.
            this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
            this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.0D, 40, 60, 18.0F));
            this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.15D, false));
            this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.85D));
            this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
            // Retaliates against any attacker (no excluded classes), otherwise picks the nearest
            // player it can see.
            this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
            this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
        }

        @Override
        public void func_70636_d() {
            super.func_70636_d();
            if (this.specialCooldown > 0)
                this.specialCooldown--;

            // Client only, about one tick in eight: a smoke puff within 0.3 blocks of the centre
            // horizontally and 1.2 to 1.6 blocks up, drifting upward at 0.02.
            if (this.field_70170_p.field_72995_K) {
                if (this.field_70146_Z.nextInt(8) == 0) {
                    this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
                            this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 0.6D,
                            this.field_70163_u + 1.2D + this.field_70146_Z.nextDouble() * 0.4D,
                            this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 0.6D, 0.0D, 0.02D, 0.0D);
                }
            }
        }

        @Override
        public void func_82196_d(EntityLivingBase target, float distanceFactor) {
            // Fireballs are spawned only on the server; the client copy returns early so no extra
            // local projectiles appear.
            if (this.field_70170_p.field_72995_K)
                return;

            double dx = target.field_70165_t - this.field_70165_t;
            // Vertical aim runs from this mob's mid-height to the middle of the target's bounding
            // box.
            double dy = (target.func_174813_aQ().field_72338_b + (double) (target.field_70131_O / 2.0F))
                    - (this.field_70163_u + (double) (this.field_70131_O / 2.0F));
            double dz = target.field_70161_v - this.field_70161_v;

            // Spread grows with horizontal distance: a target 10 blocks away gives f = sqrt(100) *
            // 0.2 = 2, so each fireball's x and z direction is offset by a Gaussian times 2; dy is
            // not spread.
            float f = MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F;
            // nextInt(3) yields 0 to 2, so each volley has 1 to 3 fireballs.
            int count = 1 + this.field_70146_Z.nextInt(3);

            for (int i = 0; i < count; i++) {
                EntitySmallFireball fireball = new EntitySmallFireball(this.field_70170_p, this,
                        dx + this.func_70681_au().nextGaussian() * (double) f, dy,
                        dz + this.func_70681_au().nextGaussian() * (double) f);
                // Lifts each fireball to 0.4 above this mob's mid-height; only y is changed from
                // where the constructor placed it.
                fireball.field_70163_u = this.field_70163_u + (double) (this.field_70131_O / 2.0F) + 0.4D;
                this.field_70170_p.func_72838_d(fireball);
            }

            // One sound per volley; its pitch is 1 / (0.8 to 1.2), roughly 0.83 to 1.25.
            this.func_184185_a(SoundEvents.field_187606_E, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
            this.specialCooldown = 30;
        }

        @Override
        public void func_184724_a(boolean swingingArms) {
        }

        @Override
        public boolean func_70652_k(Entity target) {
            // The target is set on fire for 4 seconds only when the base melee attack reported a
            // hit on a living entity; the base result is returned unchanged.
            boolean hit = super.func_70652_k(target);
            if (hit && target instanceof EntityLivingBase) {
                target.func_70015_d(4);
            }
            return hit;
        }

        @Override
        public EnumCreatureAttribute func_70668_bt() {
            // Undead, so mechanics that single out undead mobs, such as Smite and inverted healing
            // and harming potions, apply to it.
            return EnumCreatureAttribute.UNDEAD;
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
        public SoundEvent func_184639_G() {
            return SoundEvents.field_187594_A;
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return SoundEvents.field_187603_D;
        }

        @Override
        public SoundEvent func_184615_bR() {
            return SoundEvents.field_187600_C;
        }

        @Override
        protected float func_70599_aP() {
            return 1.0F;
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Max health 50, movement speed 0.28, attack damage 7, armor 6, follow range 28,
            // knockback resistance 0.4. Follow range exceeds the 18-block firing range, so it can
            // notice a target first and close in.
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50D);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7D);
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6D);
            this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(28D);
            this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.4D);
        }

        @Override
        public boolean func_180431_b(DamageSource source) {
            // Any source flagged as fire damage makes it invulnerable; this includes burning, lava
            // and small fireballs. Every other source goes through the normal check.
            if (source.func_76347_k())
                return true;
            return super.func_180431_b(source);
        }
    }
}
