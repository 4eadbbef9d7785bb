/*
 * Registers a humanoid mob that multiplies when hurt, together with its biped renderer and armor
 * layer. On the server, each hit from a living attacker that is accepted spawns a clone beside the
 * victim. The clone carries the victim's health from before the hit, and both are pointed at the
 * attacker. Clones run the same handler, so they split again when struck. The mob swims, wanders,
 * looks around, and melees whoever hurt it or the nearest player.
 */
package net.mcreator.scpprojectanomalous.entity;


import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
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
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP1157 extends ElementsScpProjectAnomalousMod.ModElement {
    public static final int ENTITYID = 129;
    public static final int ENTITYID_RANGED = 130;

    public EntitySCP1157(ElementsScpProjectAnomalousMod instance) {
        super(instance, 170);
    }

    @Override
    public void initElements() {
        // tracker(64, 3, true) gives a 64-block range, updates every 3 ticks, and velocity
        // updates.
        this.elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
                .id(new ResourceLocation("scp_project_anomalous", "scp_1157"), ENTITYID)
                .name("scp_1157").tracker(64, 3, true)
                .egg(-39322, -39424) // 橙红色蛋配色
                .build());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void preInit(FMLPreInitializationEvent event) {
        // C端渲染注册：调用默认人形模型，绑定纹理并加上盔甲层
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
                renderManager -> {
                    // The anonymous subclass only swaps the texture; the armor layer is added to
                    // this same instance before it is returned.
                    RenderBiped customRender =
                            new RenderBiped(renderManager, new ModelBiped(), 0.5F) {
                                @Override
                                protected ResourceLocation func_110775_a(Entity entity) {
                                    return new ResourceLocation("scp_project_anomalous:textures/1157.png");
                                }
                            };
                    customRender.func_177094_a(new LayerBipedArmor(customRender) {
                        @Override
                        protected void func_177177_a() {
                            // Two ModelBiped instances inflated by 0.5 and 1.0, so the two armor
                            // models sit at different distances from the body.
                            this.field_177189_c = new ModelBiped(0.5F);
                            this.field_177186_d = new ModelBiped(1.0F);
                        }
                    });

                    return customRender;
                });
    }

    public static class EntityCustom extends EntityMob {
        public EntityCustom(World world) {
            super(world);
            func_70105_a(0.6F, 1.8F);
            this.field_70728_aV = 0;
            this.field_70178_ae = false;
            this.func_94061_f(false);
            func_110163_bv();
        }

        /**
         * No super call, so these six tasks are the whole AI: swimming first, then melee at 1.25
         * with the third argument false, wandering, and idle looking. For targets, whoever hurt it
         * is preferred over the nearest player.
         */
        protected void func_184651_r() {
            this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
            this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.25D, false));
            this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
            this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
            this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
            this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        }

        public boolean func_70097_a(DamageSource source, float amount) {
            // On the client the hit passes straight through, so clones are only created on the
            // server.
            if (this.field_70170_p.field_72995_K) return super.func_70097_a(source, amount);

            // Every hit whose func_76346_g is an EntityLivingBase spawns a clone once super
            // accepts the damage. Other sources spawn none.
            float preHitHealth = this.func_110143_aJ();
            // Health is read before super so the clone gets the pre-damage value: a mob at 20 hit
            // for 6 drops to 14 while its clone spawns at 20. A hit that super rejects spawns
            // nothing.
            boolean damaged = super.func_70097_a(source, amount);
            if (damaged && source.func_76346_g() instanceof EntityLivingBase) {
                EntityLivingBase attacker = (EntityLivingBase) source.func_76346_g();
                EntityCustom clone = new EntityCustom(this.field_70170_p);

                // 在本体周边生成一个克隆体
                double offsetX = (this.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 1.8D;
                double offsetZ = (this.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 1.8D;
                clone.func_70107_b(this.field_70165_t + offsetX, this.field_70163_u, this.field_70161_v + offsetZ);
                clone.func_70606_j(preHitHealth);
                this.field_70170_p.func_72838_d(clone);

                // The clone was never hit itself, so its hurt-by task has nothing to react to; the
                // attacker is therefore handed to it, and to the victim, directly.
                this.func_70624_b(attacker);
                clone.func_70624_b(attacker);
            }
            // Returns super's result unchanged whether or not a clone spawned.
            return damaged;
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
            // field_111267_a 20, field_111263_d 0.32, field_111264_e 4 and field_111265_b 24.
            // Every clone starts from these, then has its health overwritten with preHitHealth.
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.32D);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
            this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);
        }
    }
}
