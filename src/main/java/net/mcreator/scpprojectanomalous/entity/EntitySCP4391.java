/*
 * Registers a small hostile mob with the game and, on the client, supplies the renderer and
 * jointed model used to draw it. initElements queues an entity entry built around EntityCustom,
 * and preInit binds EntityCustom to a RenderLiving that draws Modelscp439 with a fixed texture.
 * EntityCustom combines stock swim, melee, wander and targeting tasks with a check every ten
 * ticks. When a player is very close, that check targets the player and passes it to nearby
 * members of its own class that have no target. Modelscp439 builds its part tree once in its
 * constructor and each frame swings the six leg pivots in two alternating groups.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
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
public class EntitySCP4391 extends ElementsScpProjectAnomalousMod.ModElement {
    /**
     * Numeric id passed alongside the scp_project_anomalous:scp_439 resource name when the entry
     * is built.
     */
    public static final int ENTITYID = 5;
    public static final int ENTITYID_RANGED = 6;
    public EntitySCP4391(ElementsScpProjectAnomalousMod instance) {
        super(instance, 12);

    }

    @Override
    @SuppressWarnings("unchecked")
    public void initElements() {
        // The lambda defers building until the supplier stored in elements.entities is called.
        // tracker(64, 3, true) gives a tracking range of 64, an update interval of 3 ticks and
        // velocity updates, and the two egg values are packed RGB colours for the spawn egg.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
                .id(new ResourceLocation("scp_project_anomalous", "scp_439"), ENTITYID).name("scp_439").tracker(64, 3, true).egg(-10080208, -9619143)
                .build());
    }

    private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
        Iterator<Biome> itr = in.iterator();
        ArrayList<Biome> ls = new ArrayList<>();
        while (itr.hasNext())
            ls.add(itr.next());
        return ls.toArray(new Biome[ls.size()]);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Client only: the factory creates a RenderLiving for the given render manager, with its
        // own Modelscp439 and a shadow size of 0.3.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
            return new RenderLiving(renderManager, new Modelscp439(), 0.3f) {
                // A new ResourceLocation is built on every call, and the namespace prefix makes
                // the path resolve under scp_project_anomalous.
                protected ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("scp_project_anomalous:textures/scp439.png");
                }
            };
        });
    }

    public static class EntityCustom extends EntityMob {
        public EntityCustom(World world) {
            super(world);
            this.func_70105_a(0.6f, 0.4f);
            this.field_70728_aV = 0;
            this.field_70178_ae = false;
            this.func_94061_f(false);
            this.func_110163_bv();
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // Tasks in field_70714_bg run by ascending priority, so swimming (1) outranks melee at
            // 1.2 times base speed (2), which outranks wandering (3) and idle looking (4).
            this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
            this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, false));
            this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0));
            this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
            // Target selectors sit in a separate list, field_70715_bh. Retaliation against whoever
            // hurt it comes first and, with its true flag, calls nearby allies for help. Villagers
            // follow, chosen without a line-of-sight check, then players, who must be visible.
            this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, true, new Class[0]));
            this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityVillager.class, false, false));
            this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, false));
        }

        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
            // Skipped whenever field_72995_K is true, so the proximity check below runs on only
            // one side.
            if (!this.field_70170_p.field_72995_K) {
                // Runs on every tenth value of field_70173_aa (0, 10, 20, ...) rather than each
                // tick, which limits how often the player lookup and the area query are made.
                if (this.field_70173_aa % 10 == 0) {
                    // Asks the world for a player near this entity's own position with both
                    // distance arguments at 2.0, and null means none matched.
                    EntityPlayer vicino = this.field_70170_p.func_184150_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 2.0, 2.0, null, null);
                    // A player is skipped unless func_70089_S returns true and the field_75098_d
                    // flag of its field_71075_bZ is false.
                    if (vicino != null && vicino.func_70089_S() && !vicino.field_71075_bZ.field_75098_d) {
                        this.func_70624_b(vicino);
                        // Alert untargeted swarm members within 15 blocks to the same player
                        AxisAlignedBB boxAllerta = new AxisAlignedBB(
                                this.field_70165_t - 15.0, this.field_70163_u - 15.0, this.field_70161_v - 15.0,
                                this.field_70165_t + 15.0, this.field_70163_u + 15.0, this.field_70161_v + 15.0
                        );
                        // The cube spans 30 blocks on each axis, centred on this entity, so the
                        // query also returns this entity. It was just given the player, so the
                        // null check leaves it alone. Members that already have any target keep
                        // it, so one busy with a villager is not redirected.
                        List<EntityCustom> alleatiVicini = this.field_70170_p.func_72872_a(EntityCustom.class, boxAllerta);
                        for (EntityCustom alleato : alleatiVicini) {
                            if (alleato.func_70638_az() == null) {
                                alleato.func_70624_b(vicino);
                            }
                        }
                    }
                }
            }
        }

        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.ARTHROPOD;
        }

        protected boolean func_70692_ba() {
            return false;
        }

        protected Item func_146068_u() {
            return null;
        }

        @Override
        public SoundEvent func_184639_G() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // The hurt and death sounds are looked up by name on every call rather than cached.
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
        }

        protected float func_70599_aP() {
            return 1.0f;
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Each of the four base values is written only if that attribute is present, so a
            // missing one is skipped instead of causing a null dereference.
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0);
            }
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35);
            }
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6.0);
            }
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0);
            }
        }
    }

    /**
     * Part tree under root: body1 holds bone and six leg pivots, and bone holds head (with
     * antennas) and tail1 (with pincer_1).
     */
    public static class Modelscp439 extends ModelBase {
        private final ModelRenderer root;
        private final ModelRenderer body1;
        private final ModelRenderer bone;
        private final ModelRenderer head;
        private final ModelRenderer antennas;
        private final ModelRenderer tail1;
        private final ModelRenderer pincer_1;
        private final ModelRenderer front_left_leg1;
        private final ModelRenderer front_right_leg1;
        private final ModelRenderer center_left_leg1;
        private final ModelRenderer center_right_leg1;
        private final ModelRenderer back_left_leg1;
        private final ModelRenderer back_right_leg1;
        private final ModelRenderer bone_r1;
        private final ModelRenderer bone_r2;
        private final ModelRenderer antennas_r1;
        private final ModelRenderer antennas_r2;
        private final ModelRenderer tail1_r1;
        private final ModelRenderer tail1_r2;
        private final ModelRenderer front_left_leg1_r1;
        private final ModelRenderer front_right_leg1_r1;
        private final ModelRenderer center_left_leg1_r1;
        private final ModelRenderer center_right_leg1_r1;
        private final ModelRenderer back_left_leg1_r1;
        private final ModelRenderer back_right_leg1_r1;
        public Modelscp439() {
            field_78090_t = 128;
            field_78089_u = 128;

            root = new ModelRenderer(this);
            // Every child is positioned relative to its parent's pivot, so moving root shifts the
            // whole model.
            root.func_78793_a(0.0F, 24.0F, 0.0F);


            body1 = new ModelRenderer(this);
            body1.func_78793_a(0.0F, -1.75F, -0.5F);
            root.func_78792_a(body1);


            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 0.0F, 0.0F);
            body1.func_78792_a(bone);
            // func_78784_a picks the texture offset and func_78790_a adds the box. Its offset
            // (-1.5, -1, -1.5) and size 3 by 2 by 3 centre the box on the pivot.
            bone.func_78784_a(0, 70).func_78790_a(-1.5F, -1.0F, -1.5F, 3, 2, 3, 0.0F);

            // The _r parts exist only to carry a fixed tilt set through setRotationAngle, leaving
            // their parent's own angles free. 0.9599 rad is about 55 degrees, and bone_r2 mirrors
            // it with the opposite sign and pivot x.
            bone_r1 = new ModelRenderer(this);
            bone_r1.func_78793_a(-1.5F, -1.0F, 1.0F);
            bone.func_78792_a(bone_r1);
            setRotationAngle(bone_r1, 0.0F, 0.0F, 0.9599F);
            // A zero height makes this a flat plane rather than a solid box.
            bone_r1.func_78784_a(-3, 70).func_78790_a(-1.0F, 0.0F, -2.5F, 1, 0, 3, 0.0F);

            bone_r2 = new ModelRenderer(this);
            bone_r2.func_78793_a(1.5F, -1.0F, 1.0F);
            bone.func_78792_a(bone_r2);
            setRotationAngle(bone_r2, 0.0F, 0.0F, -0.9599F);
            bone_r2.func_78784_a(-3, 70).func_78790_a(0.0F, 0.0F, -2.5F, 1, 0, 3, 0.0F);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 0.25F, -1.5F);
            bone.func_78792_a(head);
            head.func_78784_a(9, 70).func_78790_a(-1.0F, -0.75F, -2.0F, 2, 1, 2, 0.0F);

            antennas = new ModelRenderer(this);
            antennas.func_78793_a(1.0F, -0.75F, -2.0F);
            head.func_78792_a(antennas);


            // antennas_r1 sits 2 units to negative x of the antennas pivot and antennas_r2 sits on
            // it, tilted by opposite angles of 0.2182 rad (about 12.5 degrees).
            antennas_r1 = new ModelRenderer(this);
            antennas_r1.func_78793_a(-2.0F, 0.0F, 0.0F);
            antennas.func_78792_a(antennas_r1);
            setRotationAngle(antennas_r1, 0.0F, 0.0F, -0.2182F);
            antennas_r1.func_78784_a(9, 63).func_78790_a(0.0F, -3.0F, -1.0F, 0, 3, 2, 0.0F);

            antennas_r2 = new ModelRenderer(this);
            antennas_r2.func_78793_a(0.0F, 0.0F, 0.0F);
            antennas.func_78792_a(antennas_r2);
            setRotationAngle(antennas_r2, 0.0F, 0.0F, 0.2182F);
            antennas_r2.func_78784_a(9, 63).func_78790_a(0.0F, -3.0F, -1.0F, 0, 3, 2, 0.0F);

            tail1 = new ModelRenderer(this);
            tail1.func_78793_a(0.0F, 0.0F, 1.5F);
            bone.func_78792_a(tail1);
            // The last argument, -0.2, shrinks the box by 0.2 on every side while keeping the
            // texture mapping of a 3 by 2 by 3 box.
            tail1.func_78784_a(0, 65).func_78790_a(-1.5F, -1.0F, -0.25F, 3, 2, 3, -0.2F);

            tail1_r1 = new ModelRenderer(this);
            tail1_r1.func_78793_a(-1.3F, -0.8F, 1.3F);
            tail1.func_78792_a(tail1_r1);
            // 1.2217 rad is about 70 degrees, and tail1_r2 uses the same angle negated at the
            // mirrored x position.
            setRotationAngle(tail1_r1, 0.0F, 0.0F, 1.2217F);
            tail1_r1.func_78784_a(-1, 67).func_78790_a(-1.0F, 0.0F, -0.5F, 1, 0, 1, 0.0F);

            tail1_r2 = new ModelRenderer(this);
            tail1_r2.func_78793_a(1.3F, -0.8F, 1.3F);
            tail1.func_78792_a(tail1_r2);
            setRotationAngle(tail1_r2, 0.0F, 0.0F, -1.2217F);
            tail1_r2.func_78784_a(-1, 67).func_78790_a(0.0F, 0.0F, -0.5F, 1, 0, 1, 0.0F);

            pincer_1 = new ModelRenderer(this);
            pincer_1.func_78793_a(0.0F, -0.8F, 2.5F);
            tail1.func_78792_a(pincer_1);
            // 0.3054 rad, about 17.5 degrees around x, tilts the 4 by 5 flat pincer plane out of
            // the tail's horizontal.
            setRotationAngle(pincer_1, 0.3054F, 0.0F, 0.0F);
            pincer_1.func_78784_a(8, 65).func_78790_a(-2.0F, 0.0F, 0.0F, 4, 0, 5, 0.0F);

            // Each leg is a pivot on body1 at x of plus or minus 1.5 and z of -1.5, 0 or 1.5. It
            // carries one flat _r1 child with the static tilt, and the animation rotates the
            // pivot, so tilt and swing combine.
            front_left_leg1 = new ModelRenderer(this);
            front_left_leg1.func_78793_a(1.5F, 0.0F, -1.5F);
            body1.func_78792_a(front_left_leg1);


            front_left_leg1_r1 = new ModelRenderer(this);
            front_left_leg1_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            front_left_leg1.func_78792_a(front_left_leg1_r1);
            setRotationAngle(front_left_leg1_r1, -0.2324F, 0.3727F, -0.5763F);
            front_left_leg1_r1.func_78784_a(0, 64).func_78790_a(0.0F, 0.0F, -0.5F, 0, 2, 1, 0.0F);

            front_right_leg1 = new ModelRenderer(this);
            front_right_leg1.func_78793_a(-1.5F, 0.0F, -1.5F);
            body1.func_78792_a(front_right_leg1);


            front_right_leg1_r1 = new ModelRenderer(this);
            front_right_leg1_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            front_right_leg1.func_78792_a(front_right_leg1_r1);
            // Right legs use the left legs' y and z angles with signs flipped, mirroring them
            // across the centre line.
            setRotationAngle(front_right_leg1_r1, -0.2324F, -0.3727F, 0.5763F);
            front_right_leg1_r1.func_78784_a(0, 64).func_78790_a(0.0F, 0.0F, -0.5F, 0, 2, 1, 0.0F);

            center_left_leg1 = new ModelRenderer(this);
            center_left_leg1.func_78793_a(1.5F, 0.0F, 0.0F);
            body1.func_78792_a(center_left_leg1);


            center_left_leg1_r1 = new ModelRenderer(this);
            center_left_leg1_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            center_left_leg1.func_78792_a(center_left_leg1_r1);
            setRotationAngle(center_left_leg1_r1, 0.0F, 0.0F, -0.5672F);
            center_left_leg1_r1.func_78784_a(0, 64).func_78790_a(0.0F, 0.0F, -0.5F, 0, 2, 1, 0.0F);

            center_right_leg1 = new ModelRenderer(this);
            center_right_leg1.func_78793_a(-1.5F, 0.0F, 0.0F);
            body1.func_78792_a(center_right_leg1);


            center_right_leg1_r1 = new ModelRenderer(this);
            center_right_leg1_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            center_right_leg1.func_78792_a(center_right_leg1_r1);
            setRotationAngle(center_right_leg1_r1, 0.0F, 0.0F, 0.5672F);
            center_right_leg1_r1.func_78784_a(0, 64).func_78790_a(0.0F, 0.0F, -0.5F, 0, 2, 1, 0.0F);

            back_left_leg1 = new ModelRenderer(this);
            back_left_leg1.func_78793_a(1.5F, 0.0F, 1.5F);
            body1.func_78792_a(back_left_leg1);


            back_left_leg1_r1 = new ModelRenderer(this);
            back_left_leg1_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            back_left_leg1.func_78792_a(back_left_leg1_r1);
            setRotationAngle(back_left_leg1_r1, 0.161F, -0.2607F, -0.5622F);
            back_left_leg1_r1.func_78784_a(0, 64).func_78790_a(0.0F, 0.0F, -0.5F, 0, 2, 1, 0.0F);

            back_right_leg1 = new ModelRenderer(this);
            back_right_leg1.func_78793_a(-1.5F, 0.0F, 1.5F);
            body1.func_78792_a(back_right_leg1);


            back_right_leg1_r1 = new ModelRenderer(this);
            back_right_leg1_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            back_right_leg1.func_78792_a(back_right_leg1_r1);
            setRotationAngle(back_right_leg1_r1, 0.161F, 0.2607F, 0.5622F);
            back_right_leg1_r1.func_78784_a(0, 64).func_78790_a(0.0F, 0.0F, -0.5F, 0, 2, 1, 0.0F);
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
            // Only root is rendered and its children are drawn through it, so a part left out of
            // the tree would never appear.
            root.func_78785_a(scaleFactor);
        }

        /**
         * Writes all three angle fields directly, replacing earlier values. The constructor uses
         * it for the static tilts of the _r parts and pincer_1.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
            // cos(limbSwing × 0.6662) × 1.4 × limbSwingAmount. At limbSwing 0 and limbSwingAmount
            // 0.5 this gives 1 × 1.4 × 0.5 = 0.7 rad, and it is 0 whenever limbSwingAmount is 0,
            // so a still mob's leg pivots sit unrotated.
            final float swing = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
            // Legs move in two alternating groups of three. Front-left, center-right and back-left
            // get +swing, and the other three get -swing. Values are assigned rather than added,
            // and these pivots never receive a rest angle, so nothing else is overwritten.
            front_left_leg1.field_78808_h    =  swing;
            front_right_leg1.field_78808_h   = -swing;
            center_left_leg1.field_78808_h   = -swing;
            center_right_leg1.field_78808_h  =  swing;
            back_left_leg1.field_78808_h     =  swing;
            back_right_leg1.field_78808_h    = -swing;
        }
    }
}
