/*
 * Registers a large mob type with its own entity class, a client-side renderer and a box model.
 * initElements queues a supplier that ties EntityCustom to the numeric id and name, and preInit,
 * on the client only, binds EntityCustom to a RenderLiving that draws Modelscp_1128 with one fixed
 * texture. EntityCustom installs a PathNavigateSwimmer, its AI tasks and five attribute values.
 * Each of its func_70636_d calls updates an idle counter, calls func_70097_a when inWater and
 * midInWater are both false, and adjusts field_70181_x. Modelscp_1128 builds its part tree once,
 * and func_78087_a rewrites the animated fields on every call, reading func_70090_H and
 * func_70638_az from the entity.
 */
package net.mcreator.scpprojectanomalous.entity;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.material.Material;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.Item;
import net.minecraft.pathfinding.PathNavigateSwimmer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP1128TheAquaticHorror extends ElementsScpProjectAnomalousMod.ModElement {
    /**
     * Passed to .id() together with the ResourceLocation, so it is the numeric id this entity is
     * registered under.
     */
    public static final int ENTITYID = 131;

    public EntitySCP1128TheAquaticHorror(ElementsScpProjectAnomalousMod instance) {
        // 173 is handed unchanged to the ModElement constructor; only the superclass uses it.
        super(instance, 173);
    }

    @Override
    public void initElements() {
        // A supplier is added rather than a built entry, so EntityEntryBuilder runs only when the
        // supplier is called, not when this element is constructed.
        elements.entities.add(() -> EntityEntryBuilder.create()
                .entity(EntityCustom.class)
                .id(new ResourceLocation("scp_project_anomalous", "scp_1128_the_aquatic_horror"), ENTITYID)
                .name("scp_1128_the_aquatic_horror")
                .tracker(128, 3, true)
                .egg(6707, 17510)
                .build());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager ->
                new RenderLiving(renderManager, new Modelscp_1128(), 7f) {
                    @Override
                    protected ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("scp_project_anomalous:textures/scp_1128.png");
                    }
                });
    }

    /**
     * Server-side behaviour of the mob: the constructor and func_184651_r set up movement and AI,
     * and func_70636_d applies the per-tick rules that the fields below track.
     */
    public static class EntityCustom extends EntityMob {
        /**
         * Counts consecutive func_70636_d calls in which func_70638_az() and func_70643_av() are
         * both null. It resets to 0 when either is non-null and only changes on the branch where
         * field_72995_K is false.
         */
        private int idleTime = 0;

        public EntityCustom(World world) {
            super(world);
            this.func_70105_a(6.5f, 5f);
            this.field_70728_aV = 0;
            this.field_70178_ae = true;
            // Replaces the default field_70699_by after super(world) has run, so any path finding
            // this entity does goes through PathNavigateSwimmer.
            this.field_70699_by = new PathNavigateSwimmer(this, world);
        }

        @Override
        protected void func_184651_r() {
            // In EntityAITasks a lower number means higher priority: the swimming task (0)
            // outranks melee (1), wandering (2) and idle looking (3).
            this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
            // Speed multiplier 1.5, and true makes the melee task keep chasing its target even
            // after losing sight of it.
            this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.5D, true));
            this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
            this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
            // field_70715_bh holds the targeting tasks. false means this entity does not call
            // nearby mobs of its kind for help when it is hurt.
            this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        }

        @Override
        public EnumCreatureAttribute func_70668_bt() {
            // UNDEFINED is the default attribute group, so no type-specific damage bonuses apply
            // to this mob.
            return EnumCreatureAttribute.UNDEFINED;
        }

        @Override
        protected Item func_146068_u() {
            // Returns null for func_146068_u, so this class names no item for it.
            return null;
        }

        @Override
        public SoundEvent func_184639_G() {
            // Returns null, so this entity supplies no sound for func_184639_G.
            return null;
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // Looks the event up by key in the SoundEvent registry on each call, and the same
            // event is returned whatever the DamageSource.
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
        }

        @Override
        protected float func_70599_aP() {
            // Overrides the base value of func_70599_aP with the fixed 2.5f.
            return 2.5f;
        }

        @Override
        protected void func_110147_ax() {
            // super runs first so the inherited attribute setup is complete before the five values
            // below are written with func_111128_a.
            super.func_110147_ax();
            // Sets field_111267_a to 800, field_111263_d to 0.6, field_111264_e to 22,
            // field_111265_b to 128 and field_111266_c to 1.0; each write replaces that
            // attribute's base value.
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(800.0D);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6D);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(22.0D);
            this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(128.0D);
            this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        }

        @Override
        public boolean func_70648_aU() {
            // Always returns true, whatever the surroundings.
            return true;
        }

        @Override
        public boolean func_96092_aw() {
            // Always returns false.
            return false;
        }

        @Override
        public boolean func_70058_J() {
            // Passes this entity's own func_174813_aQ() box to the world's func_72917_a check, so
            // the result depends only on the current world state around that box.
            return field_70170_p.func_72917_a(this.func_174813_aQ(), this);
        }

        /**
         * Runs super first, then applies the rules of this class in a fixed order: the idle
         * counter, the block test that may call func_70097_a, and the vertical motion adjustment.
         */
        @Override
        public void func_70636_d() {
            super.func_70636_d();
            // Everything in this block runs only when field_72995_K is false; the vertical
            // adjustment after it runs on both sides.
            if (!this.field_70170_p.field_72995_K) {
                if (this.func_70638_az() == null && this.func_70643_av() == null) {
                    this.idleTime++;
                    // The check uses > 200, so func_70106_y fires on the 201st consecutive
                    // increment. For example, with both values null from idleTime 0, call 201
                    // raises the counter to 201 and removes the entity.
                    if (idleTime > 200) {
                        this.func_70106_y();
                    }
                } else {
                    // A single call with a non-null func_70638_az() or func_70643_av() clears the
                    // count, so only an unbroken run reaches the limit.
                    this.idleTime = 0;
                }
                boolean inWater = this.func_70090_H();
                // Reads the block at the entity's x and z, raised by half of field_70131_O above
                // field_70163_u. If field_70131_O were 5, the block one row up from 2.5 blocks
                // above the feet is tested, and it is compared with Material.field_151586_h.
                boolean midInWater = field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u + this.field_70131_O * 0.5D, this.field_70161_v)).func_185904_a() == Material.field_151586_h;
                // Both tests must fail before func_70097_a is called. It is called again with 4.0F
                // on every qualifying call, so the hits repeat for as long as the condition holds.
                if (!inWater && !midInWater) {
                    this.func_70097_a(DamageSource.field_76369_e, 4.0F);
                }
            }
            if (this.func_70090_H()) {
                // Scales field_70181_x by 0.8 on every call while func_70090_H() is true, so it
                // decays toward 0 unless something adds to it. For example, 0.1 becomes 0.08.
                this.field_70181_x *= 0.8D;
                if (this.func_70638_az() != null) {
                    double dy = this.func_70638_az().field_70163_u - this.field_70163_u;
                    // The 0.5 dead band keeps the entity from nudging up and down at almost the
                    // same height. A target 2.0 above gives +0.03, so 0.08 becomes 0.11, while a
                    // gap of 0.3 adds nothing.
                    if (Math.abs(dy) > 0.5D) {
                        this.field_70181_x += dy > 0 ? 0.03D : -0.03D;
                    }
                }
            }
        }

        @Override
        protected boolean func_70692_ba() {
            // Always returns true for func_70692_ba.
            return true;
        }
    }

    /**
     * Box model for the mob. Parts are created and linked once in the constructor, func_78088_a
     * draws from body alone, and func_78087_a sets the moving parts before each draw.
     */
    public static class Modelscp_1128 extends ModelBase {
        /**
         * The fields come in groups: a coral holder such as coral or coral12 owns two rotated
         * children named *_r*. Only body, head, the jaws, fin_base, fin and the four flippers are
         * changed after construction.
         */
        private final ModelRenderer body;
        private final ModelRenderer body_r1;
        private final ModelRenderer head;
        private final ModelRenderer bottom_jaw;
        private final ModelRenderer top_jaw;
        private final ModelRenderer coral;
        private final ModelRenderer coral_r1;
        private final ModelRenderer coral_r2;
        private final ModelRenderer coral12;
        private final ModelRenderer coral_r3;
        private final ModelRenderer coral_r4;
        private final ModelRenderer coral6;
        private final ModelRenderer coral_r5;
        private final ModelRenderer coral_r6;
        private final ModelRenderer coral7;
        private final ModelRenderer coral_r7;
        private final ModelRenderer coral_r8;
        private final ModelRenderer coral2;
        private final ModelRenderer coral2_r1;
        private final ModelRenderer coral2_r2;
        private final ModelRenderer coral4;
        private final ModelRenderer coral3_r1;
        private final ModelRenderer coral3_r2;
        private final ModelRenderer coral5;
        private final ModelRenderer coral4_r1;
        private final ModelRenderer coral4_r2;
        private final ModelRenderer coral3;
        private final ModelRenderer coral3_r3;
        private final ModelRenderer coral3_r4;
        private final ModelRenderer coral9;
        private final ModelRenderer coral4_r3;
        private final ModelRenderer coral4_r4;
        private final ModelRenderer coral11;
        private final ModelRenderer coral5_r1;
        private final ModelRenderer coral5_r2;
        private final ModelRenderer coral10;
        private final ModelRenderer coral5_r3;
        private final ModelRenderer coral5_r4;
        private final ModelRenderer coral8;
        private final ModelRenderer coral4_r5;
        private final ModelRenderer coral4_r6;
        private final ModelRenderer lower_body;
        private final ModelRenderer fin_base;
        private final ModelRenderer right_back_flipper2;
        private final ModelRenderer left_back_flipper2;
        private final ModelRenderer fin;
        private final ModelRenderer front_right_flipper;
        private final ModelRenderer front_left_flipper;
        private final ModelRenderer coral14;
        private final ModelRenderer coral6_r1;
        private final ModelRenderer coral6_r2;
        private final ModelRenderer coral13;
        private final ModelRenderer coral_r9;
        private final ModelRenderer coral_r10;
        private final ModelRenderer coral15;
        private final ModelRenderer coral4_r7;
        private final ModelRenderer coral4_r8;

        public Modelscp_1128() {
            // These 512 values are set before any ModelRenderer is created. The texture offsets
            // used below, up to 402 across and 410 down, fall within them.
            field_78090_t = 512;
            field_78089_u = 512;

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, -9.3333F, 36.75F);
            // This box spans x -34..34, y -30.6667..33.3333 and z -41.75..46.25. Later pivots sit
            // on its faces: head at z -41.75, lower_body at z 46.25, the front flippers at x ±34
            // and the back corals at y -30.6667.
            body.field_78804_l.add(new ModelBox(body, 0, 0, -34.0F, -30.6667F, -41.75F, 68, 64, 88, 0.0F, false));
            // A box with zero x size is a single flat plane. This one rises 21 units from y
            // -51.6667 to -30.6667, the top face of the first box.
            body.field_78804_l.add(new ModelBox(body, 0, 330, 0.0F, -51.6667F, -36.75F, 0, 21, 75, 0.0F, false));

            body_r1 = new ModelRenderer(this);
            body_r1.func_78793_a(0.0F, -7.6667F, -35.75F);
            body.func_78792_a(body_r1);
            // 1.5708 is π/2. setRotationAngle writes it into field_78795_f, and the other two
            // angles stay 0.
            setRotationAngle(body_r1, 1.5708F, 0.0F, 0.0F);
            body_r1.field_78804_l.add(new ModelBox(body_r1, 0, 330, 0.0F, -85.0F, 0.0F, 0, 21, 75, 0.0F, false));

            head = new ModelRenderer(this);
            // head has no boxes of its own. It is a pivot for the two jaws, and func_78087_a
            // writes its field_78796_g and field_78795_f.
            head.func_78793_a(0.0F, 6.3333F, -41.75F);
            body.func_78792_a(head);


            bottom_jaw = new ModelRenderer(this);
            // Both jaws use the same pivot (0, 7, 0) under head, so the opposite x rotations set
            // in func_78087_a hinge them about one shared point.
            bottom_jaw.func_78793_a(0.0F, 7.0F, 0.0F);
            head.func_78792_a(bottom_jaw);
            bottom_jaw.field_78804_l.add(new ModelBox(bottom_jaw, 250, 240, -30.0F, 0.0F, -61.0F, 60, 16, 61, 0.025F, false));
            bottom_jaw.field_78804_l.add(new ModelBox(bottom_jaw, 250, 152, -29.0F, -12.0F, -60.0F, 58, 28, 60, 0.0F, false));

            top_jaw = new ModelRenderer(this);
            top_jaw.func_78793_a(0.0F, 7.0F, 0.0F);
            head.func_78792_a(top_jaw);
            // The upper jaw box spans y -44..0. Every top-jaw coral holder below has its pivot at
            // y -44 or higher, putting it on or above this top face.
            top_jaw.field_78804_l.add(new ModelBox(top_jaw, 0, 152, -32.0F, -44.0F, -61.0F, 64, 44, 61, 0.025F, false));
            top_jaw.field_78804_l.add(new ModelBox(top_jaw, 0, 257, -30.0F, -1.0F, -59.0F, 60, 14, 59, -0.075F, false));

            // Top jaw corals
            coral = new ModelRenderer(this);
            // Each coral holder has two children at the same offset (-10, -8, -7), each with the
            // same 16x16 plane. The box runs -8..8 in y and z, so each plane is centred on its
            // child's pivot.
            coral.func_78793_a(0.0F, -44.0F, -15.0F);
            top_jaw.func_78792_a(coral);
            coral_r1 = new ModelRenderer(this);
            coral_r1.func_78793_a(-10.0F, -8.0F, -7.0F);
            coral.func_78792_a(coral_r1);
            // 3.1416 and 0.7854 are π and π/4. This child's angles differ from its sibling's only
            // in the x and z values of ±π.
            setRotationAngle(coral_r1, -3.1416F, 0.7854F, 3.1416F);
            coral_r1.field_78804_l.add(new ModelBox(coral_r1, 196, 372, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));
            coral_r2 = new ModelRenderer(this);
            coral_r2.func_78793_a(-10.0F, -8.0F, -7.0F);
            coral.func_78792_a(coral_r2);
            setRotationAngle(coral_r2, 0.0F, 0.7854F, 0.0F);
            coral_r2.field_78804_l.add(new ModelBox(coral_r2, 196, 372, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));

            coral12 = new ModelRenderer(this);
            coral12.func_78793_a(31.0F, -44.0F, -45.0F);
            top_jaw.func_78792_a(coral12);
            coral_r3 = new ModelRenderer(this);
            coral_r3.func_78793_a(-10.0F, -8.0F, -7.0F);
            coral12.func_78792_a(coral_r3);
            setRotationAngle(coral_r3, -3.1416F, 0.7854F, 3.1416F);
            coral_r3.field_78804_l.add(new ModelBox(coral_r3, 196, 372, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));
            coral_r4 = new ModelRenderer(this);
            coral_r4.func_78793_a(-10.0F, -8.0F, -7.0F);
            coral12.func_78792_a(coral_r4);
            setRotationAngle(coral_r4, 0.0F, 0.7854F, 0.0F);
            coral_r4.field_78804_l.add(new ModelBox(coral_r4, 196, 372, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));

            coral6 = new ModelRenderer(this);
            coral6.func_78793_a(-7.0F, -44.0F, -15.0F);
            top_jaw.func_78792_a(coral6);
            coral_r5 = new ModelRenderer(this);
            coral_r5.func_78793_a(-10.0F, -8.0F, -7.0F);
            coral6.func_78792_a(coral_r5);
            setRotationAngle(coral_r5, -3.1416F, 0.7854F, 3.1416F);
            coral_r5.field_78804_l.add(new ModelBox(coral_r5, 196, 372, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));
            coral_r6 = new ModelRenderer(this);
            coral_r6.func_78793_a(-10.0F, -8.0F, -7.0F);
            coral6.func_78792_a(coral_r6);
            setRotationAngle(coral_r6, 0.0F, 0.7854F, 0.0F);
            coral_r6.field_78804_l.add(new ModelBox(coral_r6, 196, 372, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));

            coral7 = new ModelRenderer(this);
            // This holder is raised to y -54, ten units above the jaw's top face, unlike coral at
            // y -44. coral5, coral9, coral10 and coral8 are raised the same way, to -55, -57, -64
            // and -47.
            coral7.func_78793_a(-11.0F, -54.0F, -15.0F);
            top_jaw.func_78792_a(coral7);
            coral_r7 = new ModelRenderer(this);
            coral_r7.func_78793_a(-10.0F, -8.0F, -7.0F);
            coral7.func_78792_a(coral_r7);
            setRotationAngle(coral_r7, -3.1416F, 0.7854F, 3.1416F);
            coral_r7.field_78804_l.add(new ModelBox(coral_r7, 196, 372, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));
            coral_r8 = new ModelRenderer(this);
            coral_r8.func_78793_a(-10.0F, -8.0F, -7.0F);
            coral7.func_78792_a(coral_r8);
            setRotationAngle(coral_r8, 0.0F, 0.7854F, 0.0F);
            coral_r8.field_78804_l.add(new ModelBox(coral_r8, 196, 372, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));

            coral2 = new ModelRenderer(this);
            coral2.func_78793_a(0.0F, -44.0F, -32.0F);
            top_jaw.func_78792_a(coral2);
            coral2_r1 = new ModelRenderer(this);
            coral2_r1.func_78793_a(11.0F, -8.0F, -10.0F);
            coral2.func_78792_a(coral2_r1);
            // 1.1781 and 0.3927 are 3π/8 and π/8. The two children differ by 1.1781 + 0.3927 =
            // 1.5708, a quarter turn in y, so their planes meet at right angles.
            setRotationAngle(coral2_r1, 0.0F, -1.1781F, 0.0F);
            coral2_r1.field_78804_l.add(new ModelBox(coral2_r1, 278, 410, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));
            coral2_r2 = new ModelRenderer(this);
            coral2_r2.func_78793_a(11.0F, -8.0F, -10.0F);
            coral2.func_78792_a(coral2_r2);
            setRotationAngle(coral2_r2, 0.0F, 0.3927F, 0.0F);
            coral2_r2.field_78804_l.add(new ModelBox(coral2_r2, 278, 410, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));

            coral4 = new ModelRenderer(this);
            coral4.func_78793_a(-6.0F, -44.0F, -26.0F);
            top_jaw.func_78792_a(coral4);
            coral3_r1 = new ModelRenderer(this);
            coral3_r1.func_78793_a(11.0F, -8.0F, -10.0F);
            coral4.func_78792_a(coral3_r1);
            setRotationAngle(coral3_r1, 0.0F, -1.1781F, 0.0F);
            coral3_r1.field_78804_l.add(new ModelBox(coral3_r1, 278, 410, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));
            coral3_r2 = new ModelRenderer(this);
            coral3_r2.func_78793_a(11.0F, -8.0F, -10.0F);
            coral4.func_78792_a(coral3_r2);
            setRotationAngle(coral3_r2, 0.0F, 0.3927F, 0.0F);
            coral3_r2.field_78804_l.add(new ModelBox(coral3_r2, 278, 410, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));

            coral5 = new ModelRenderer(this);
            coral5.func_78793_a(-2.0F, -55.0F, -26.0F);
            top_jaw.func_78792_a(coral5);
            coral4_r1 = new ModelRenderer(this);
            coral4_r1.func_78793_a(11.0F, -8.0F, -10.0F);
            coral5.func_78792_a(coral4_r1);
            setRotationAngle(coral4_r1, 0.0F, -1.1781F, 0.0F);
            coral4_r1.field_78804_l.add(new ModelBox(coral4_r1, 278, 410, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));
            coral4_r2 = new ModelRenderer(this);
            coral4_r2.func_78793_a(11.0F, -8.0F, -10.0F);
            coral5.func_78792_a(coral4_r2);
            setRotationAngle(coral4_r2, 0.0F, 0.3927F, 0.0F);
            coral4_r2.field_78804_l.add(new ModelBox(coral4_r2, 278, 410, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));

            coral3 = new ModelRenderer(this);
            coral3.func_78793_a(0.0F, -44.0F, -49.0F);
            top_jaw.func_78792_a(coral3);
            coral3_r3 = new ModelRenderer(this);
            coral3_r3.func_78793_a(-19.0F, -8.0F, 0.0F);
            coral3.func_78792_a(coral3_r3);
            // In this group the children use y angles of +0.7854 and -0.7854, again a total
            // difference of π/2, with a shared offset of (-19, -8, 0).
            setRotationAngle(coral3_r3, 0.0F, 0.7854F, 0.0F);
            coral3_r3.field_78804_l.add(new ModelBox(coral3_r3, 310, 410, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));
            coral3_r4 = new ModelRenderer(this);
            coral3_r4.func_78793_a(-19.0F, -8.0F, 0.0F);
            coral3.func_78792_a(coral3_r4);
            setRotationAngle(coral3_r4, 0.0F, -0.7854F, 0.0F);
            coral3_r4.field_78804_l.add(new ModelBox(coral3_r4, 310, 410, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));

            coral9 = new ModelRenderer(this);
            coral9.func_78793_a(-3.0F, -57.0F, -49.0F);
            top_jaw.func_78792_a(coral9);
            coral4_r3 = new ModelRenderer(this);
            coral4_r3.func_78793_a(-19.0F, -8.0F, 0.0F);
            coral9.func_78792_a(coral4_r3);
            setRotationAngle(coral4_r3, 0.0F, 0.7854F, 0.0F);
            coral4_r3.field_78804_l.add(new ModelBox(coral4_r3, 310, 410, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));
            coral4_r4 = new ModelRenderer(this);
            coral4_r4.func_78793_a(-19.0F, -8.0F, 0.0F);
            coral9.func_78792_a(coral4_r4);
            setRotationAngle(coral4_r4, 0.0F, -0.7854F, 0.0F);
            coral4_r4.field_78804_l.add(new ModelBox(coral4_r4, 310, 410, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));

            coral11 = new ModelRenderer(this);
            coral11.func_78793_a(38.0F, -44.0F, -18.0F);
            top_jaw.func_78792_a(coral11);
            coral5_r1 = new ModelRenderer(this);
            coral5_r1.func_78793_a(-19.0F, -8.0F, 0.0F);
            coral11.func_78792_a(coral5_r1);
            setRotationAngle(coral5_r1, 0.0F, 0.7854F, 0.0F);
            coral5_r1.field_78804_l.add(new ModelBox(coral5_r1, 310, 410, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));
            coral5_r2 = new ModelRenderer(this);
            coral5_r2.func_78793_a(-19.0F, -8.0F, 0.0F);
            coral11.func_78792_a(coral5_r2);
            setRotationAngle(coral5_r2, 0.0F, -0.7854F, 0.0F);
            coral5_r2.field_78804_l.add(new ModelBox(coral5_r2, 310, 410, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));

            coral10 = new ModelRenderer(this);
            coral10.func_78793_a(0.0F, -64.0F, -49.0F);
            top_jaw.func_78792_a(coral10);
            coral5_r3 = new ModelRenderer(this);
            coral5_r3.func_78793_a(-19.0F, -8.0F, 0.0F);
            coral10.func_78792_a(coral5_r3);
            setRotationAngle(coral5_r3, 0.0F, 0.7854F, 0.0F);
            coral5_r3.field_78804_l.add(new ModelBox(coral5_r3, 310, 410, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));
            coral5_r4 = new ModelRenderer(this);
            coral5_r4.func_78793_a(-19.0F, -8.0F, 0.0F);
            coral10.func_78792_a(coral5_r4);
            setRotationAngle(coral5_r4, 0.0F, -0.7854F, 0.0F);
            coral5_r4.field_78804_l.add(new ModelBox(coral5_r4, 310, 410, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));

            coral8 = new ModelRenderer(this);
            coral8.func_78793_a(5.0F, -47.0F, -49.0F);
            top_jaw.func_78792_a(coral8);
            coral4_r5 = new ModelRenderer(this);
            coral4_r5.func_78793_a(-19.0F, -8.0F, 0.0F);
            coral8.func_78792_a(coral4_r5);
            setRotationAngle(coral4_r5, 0.0F, 0.7854F, 0.0F);
            coral4_r5.field_78804_l.add(new ModelBox(coral4_r5, 310, 410, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));
            coral4_r6 = new ModelRenderer(this);
            coral4_r6.func_78793_a(-19.0F, -8.0F, 0.0F);
            coral8.func_78792_a(coral4_r6);
            setRotationAngle(coral4_r6, 0.0F, -0.7854F, 0.0F);
            coral4_r6.field_78804_l.add(new ModelBox(coral4_r6, 310, 410, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));

            lower_body = new ModelRenderer(this);
            // Pivot z 46.25 is the rear face of body's main box. The box spans z 0..35 from there,
            // and fin_base is then placed at z 35, its rear edge.
            lower_body.func_78793_a(0.0F, 1.8333F, 46.25F);
            body.func_78792_a(lower_body);
            lower_body.field_78804_l.add(new ModelBox(lower_body, 312, 0, -30.0F, -27.5F, 0.0F, 60, 55, 35, 0.0F, false));
            lower_body.field_78804_l.add(new ModelBox(lower_body, 150, 372, 0.0F, -38.5F, 5.0F, 0, 11, 23, 0.0F, false));

            fin_base = new ModelRenderer(this);
            fin_base.func_78793_a(0.0F, 0.0F, 35.0F);
            lower_body.func_78792_a(fin_base);
            // The two boxes run z 0..50 and 49..99 in fin_base space, overlapping by one unit.
            // fin's pivot at z 50 plus its box start of 49 places the fin plane from z 99, where
            // the second box ends.
            fin_base.field_78804_l.add(new ModelBox(fin_base, 238, 317, -16.0F, -21.5F, 0.0F, 32, 43, 50, 0.0F, false));
            fin_base.field_78804_l.add(new ModelBox(fin_base, 240, 317, -14.0F, -17.5F, 49.0F, 28, 37, 50, 0.0F, false));

            right_back_flipper2 = new ModelRenderer(this);
            // x -16 and 16 are the side faces of fin_base's first box (x -16..16). Each back
            // flipper box extends 20 units outward from there.
            right_back_flipper2.func_78793_a(-16.0F, 11.0F, 28.0F);
            fin_base.func_78792_a(right_back_flipper2);
            right_back_flipper2.field_78804_l.add(new ModelBox(right_back_flipper2, 150, 330, -20.0F, -2.5F, -9.0F, 20, 5, 16, 0.0F, false));

            left_back_flipper2 = new ModelRenderer(this);
            left_back_flipper2.func_78793_a(16.0F, 11.0F, 28.0F);
            fin_base.func_78792_a(left_back_flipper2);
            left_back_flipper2.field_78804_l.add(new ModelBox(left_back_flipper2, 150, 351, 0.0F, -2.5F, -9.0F, 20, 5, 16, 0.0F, false));

            fin = new ModelRenderer(this);
            // Its plane spans y -36.5..36.5 around pivot y 1.0, giving -35.5..37.5 in fin_base
            // space.
            fin.func_78793_a(0.0F, 1.0F, 50.0F);
            fin_base.func_78792_a(fin);
            fin.field_78804_l.add(new ModelBox(fin, 402, 317, 0.0F, -36.5F, 49.0F, 0, 73, 47, 0.0F, false));

            front_right_flipper = new ModelRenderer(this);
            // Pivot x -34 is body's right face, and the box spans x -32..0 from it. The left
            // flipper below mirrors this at x 34, with its box spanning -1..31.
            front_right_flipper.func_78793_a(-34.0F, 15.8333F, -3.75F);
            body.func_78792_a(front_right_flipper);
            front_right_flipper.field_78804_l.add(new ModelBox(front_right_flipper, 312, 90, -32.0F, -2.5F, -16.0F, 32, 5, 32, 0.0F, false));

            front_left_flipper = new ModelRenderer(this);
            front_left_flipper.func_78793_a(34.0F, 15.8333F, -3.75F);
            body.func_78792_a(front_left_flipper);
            front_left_flipper.field_78804_l.add(new ModelBox(front_left_flipper, 150, 410, -1.0F, -2.5F, -16.0F, 32, 5, 32, 0.0F, false));

            // Back corals
            coral14 = new ModelRenderer(this);
            // The back coral holders sit at y -30.6667, body's top face. coral15 is at z 46.25,
            // the rear face, and each reuses a child layout from one of the top-jaw groups.
            coral14.func_78793_a(-7.0F, -30.6667F, 9.25F);
            body.func_78792_a(coral14);
            coral6_r1 = new ModelRenderer(this);
            coral6_r1.func_78793_a(-19.0F, -8.0F, 0.0F);
            coral14.func_78792_a(coral6_r1);
            setRotationAngle(coral6_r1, 0.0F, 0.7854F, 0.0F);
            coral6_r1.field_78804_l.add(new ModelBox(coral6_r1, 310, 410, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));
            coral6_r2 = new ModelRenderer(this);
            coral6_r2.func_78793_a(-19.0F, -8.0F, 0.0F);
            coral14.func_78792_a(coral6_r2);
            setRotationAngle(coral6_r2, 0.0F, -0.7854F, 0.0F);
            coral6_r2.field_78804_l.add(new ModelBox(coral6_r2, 310, 410, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));

            coral13 = new ModelRenderer(this);
            coral13.func_78793_a(-7.0F, -30.6667F, 31.25F);
            body.func_78792_a(coral13);
            coral_r9 = new ModelRenderer(this);
            coral_r9.func_78793_a(-10.0F, -8.0F, -7.0F);
            coral13.func_78792_a(coral_r9);
            setRotationAngle(coral_r9, -3.1416F, 0.7854F, 3.1416F);
            coral_r9.field_78804_l.add(new ModelBox(coral_r9, 196, 372, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));
            coral_r10 = new ModelRenderer(this);
            coral_r10.func_78793_a(-10.0F, -8.0F, -7.0F);
            coral13.func_78792_a(coral_r10);
            setRotationAngle(coral_r10, 0.0F, 0.7854F, 0.0F);
            coral_r10.field_78804_l.add(new ModelBox(coral_r10, 196, 372, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));

            coral15 = new ModelRenderer(this);
            coral15.func_78793_a(-18.0F, -30.6667F, 46.25F);
            body.func_78792_a(coral15);
            coral4_r7 = new ModelRenderer(this);
            coral4_r7.func_78793_a(11.0F, -8.0F, -10.0F);
            coral15.func_78792_a(coral4_r7);
            setRotationAngle(coral4_r7, 0.0F, -1.1781F, 0.0F);
            coral4_r7.field_78804_l.add(new ModelBox(coral4_r7, 278, 410, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));
            coral4_r8 = new ModelRenderer(this);
            coral4_r8.func_78793_a(11.0F, -8.0F, -10.0F);
            coral15.func_78792_a(coral4_r8);
            setRotationAngle(coral4_r8, 0.0F, 0.3927F, 0.0F);
            coral4_r8.field_78804_l.add(new ModelBox(coral4_r8, 278, 410, 0.0F, -8.0F, -8.0F, 0, 16, 16, 0.0F, false));
        }

        /**
         * Draws only through body.func_78785_a. Every other part reaches body through func_78792_a
         * calls in the constructor, so a new part not linked that way is never drawn.
         */
        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
            body.func_78785_a(scaleFactor);
        }

        /**
         * Used by the constructor for fixed angles. func_78087_a writes the same fields directly
         * on the animated parts.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
            // super runs first. The lines after it then assign every animated field
            // unconditionally, so values from a previous entity drawn with this shared model do
            // not carry over.
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);

            float breathe = MathHelper.func_76126_a(ageInTicks * 0.08F) * 0.04F;
            // -9.3333F is the y that body.func_78793_a set in the constructor, so the offset
            // varies around the built pose. Each unit returned by func_76126_a moves it by 0.04 ×
            // 10 = 0.4.
            this.body.field_78797_d = -9.3333F + breathe * 10.0F;

            float tailSwing = MathHelper.func_76126_a(ageInTicks * 0.25F) * 0.4F;
            // The argument grows with ageInTicks at 0.25 per tick, and each unit of the result
            // turns fin_base by 0.4 in field_78796_g.
            this.fin_base.field_78796_g = tailSwing;

            // fin's angles are reset to 0 on every call, so it holds its built orientation.
            this.fin.field_78796_g = 0.0F;
            this.fin.field_78795_f = 0.0F;

            // The factor scales all four flipper amplitudes. Front amplitude is 0.45 when
            // func_70090_H() is true and 0.45 × 0.25 = 0.1125 otherwise; back amplitude drops from
            // 0.35 to 0.0875.
            float swim = entityIn.func_70090_H() ? 1.0F : 0.25F;

            this.front_right_flipper.field_78808_h = MathHelper.func_76126_a(ageInTicks * 0.38F) * 0.45F * swim;
            // The left side negates the same expression, so the two front flippers turn in
            // opposite directions at every moment.
            this.front_left_flipper.field_78808_h = -MathHelper.func_76126_a(ageInTicks * 0.38F) * 0.45F * swim;

            // The back pair runs at 0.32 instead of 0.38 and adds a 1.2 phase offset, so it does
            // not move in step with the front pair.
            this.right_back_flipper2.field_78808_h = MathHelper.func_76126_a(ageInTicks * 0.32F + 1.2F) * 0.35F * swim;
            this.left_back_flipper2.field_78808_h = -MathHelper.func_76126_a(ageInTicks * 0.32F + 1.2F) * 0.35F * swim;

            boolean isAttacking = false;
            // For an entity that is not an EntityLiving, isAttacking stays false and the idle jaw
            // motion is used.
            if (entityIn instanceof EntityLiving) {
                isAttacking = ((EntityLiving) entityIn).func_70638_az() != null;
            }

            // This is the same func_70638_az() null test the entity uses for its idle counter. The
            // jaw speed and size switch as soon as that value becomes non-null.
            if (isAttacking) {
                float attack = MathHelper.func_76126_a(ageInTicks * 0.7F) * 0.45F;
                this.bottom_jaw.field_78795_f = attack;
                // With factor 0.45, a result of 1 from func_76126_a gives bottom_jaw 0.45 and
                // top_jaw -0.2475. The idle branch below gives 0.07 and -0.028.
                this.top_jaw.field_78795_f = -attack * 0.55F;
            } else {
                float jaw = MathHelper.func_76126_a(ageInTicks * 0.12F) * 0.07F;
                this.bottom_jaw.field_78795_f = jaw;
                this.top_jaw.field_78795_f = -jaw * 0.4F;
            }

            // 0.017453292F is π/180. The result is then scaled to 0.35, so a netHeadYaw of 40
            // gives 40 × 0.017453292 × 0.35 ≈ 0.244. Pitch is scaled to 0.25 in the same way.
            this.head.field_78796_g = netHeadYaw * 0.017453292F * 0.35F;
            this.head.field_78795_f = headPitch * 0.017453292F * 0.25F;
        }
    }
}
