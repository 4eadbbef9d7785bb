/*
 * Registers a hostile mob that stays still while watched and otherwise closes in on the nearest
 * player in short leaps. It also registers the mob's client renderer and block model, and listens
 * for deaths so that a player it kills may leave a new copy nearby. On each tick, on the side
 * where the world flag field_72995_K is false, the mob plays a sound now and then when a player is
 * within 9 blocks. It freezes while any player within 48 blocks looks at it with a clear
 * sightline. Otherwise it moves toward the nearest player within 40 blocks, snapping to ground
 * after each leap, and passes 1000 damage to that player once within 1.55 blocks horizontally.
 */
package net.mcreator.scpprojectanomalous.entity;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP305 extends ElementsScpProjectAnomalousMod.ModElement {

    public static final int ENTITYID = 125;
    public static final int ENTITYID_RANGED = 126;

    public EntitySCP305(ElementsScpProjectAnomalousMod instance) {
        super(instance, 168);
        // Registering on the Forge event bus is what lets onPlayerDeath receive LivingDeathEvent;
        // without it, kills never spawn a new mob.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        // A supplier is added to the list instead of a built entry, under the id
        // scp_project_anomalous:scp_305 with numeric id ENTITYID. Forge's tracker arguments give a
        // range of 64, an update interval of 3 and velocity updates enabled.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
                .id(new ResourceLocation("scp_project_anomalous", "scp_305"), ENTITYID)
                .name("scp_305").tracker(64, 3, true)
                .egg(-10066330, -6710887)
                .build());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void preInit(FMLPreInitializationEvent event) {
        // The lambda builds one RenderLiving per render manager, using a new Modelwhisperer and a
        // shadow size of 0.5; the anonymous override returns the same texture location for every
        // instance.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager ->
                new RenderLiving(renderManager, new Modelwhisperer(), 0.5f) {
                    @Override
                    protected ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("scp_project_anomalous:textures/weepingangel.png");
                    }
                });
    }

    // 45% chance that a player killed by a statue leaves a new statue behind
    @SubscribeEvent
    public void onPlayerDeath(LivingDeathEvent event) {
        // This is the same world flag the mob's tick checks, so the spawn happens only where that
        // flag is false and the mob's logic runs.
        if (event.getEntityLiving().field_70170_p.field_72995_K)
            return;
        if (!(event.getEntityLiving() instanceof EntityPlayer))
            return;
        DamageSource src = event.getSource();
        // Both a null source and a source whose func_76346_g result is not this mob end the
        // handler, so deaths from other causes never spawn anything.
        if (src == null || !(src.func_76346_g() instanceof EntityCustom))
            return;
        // A single nextFloat draw below 0.45 means about 45 of every 100 qualifying deaths produce
        // a new mob.
        if (event.getEntityLiving().field_70170_p.field_73012_v.nextFloat() < 0.45f) {
            EntityCustom statue = new EntityCustom(event.getEntityLiving().field_70170_p);
            // Each horizontal offset is (nextDouble - 0.5) * 3, which lies in [-1.5, 1.5); for
            // example a draw of 0.9 gives +1.2. Y is the player's own Y, with no ground check.
            statue.func_70107_b(
                    event.getEntityLiving().field_70165_t + (event.getEntityLiving().field_70170_p.field_73012_v.nextDouble() - 0.5) * 3,
                    event.getEntityLiving().field_70163_u,
                    event.getEntityLiving().field_70161_v + (event.getEntityLiving().field_70170_p.field_73012_v.nextDouble() - 0.5) * 3);
            event.getEntityLiving().field_70170_p.func_72838_d(statue);
        }
    }

    /**
     * Has no pathing or AI tasks of its own in the shown code: the two countdown fields and the
     * override below drive all movement, using direct position sets in place of walking.
     */
    public static class EntityCustom extends EntityMob {

        // ticks to wait before the next jump
        private int moveCooldown = 0;
        // ticks to wait before the next whisper
        private int whisperCooldown = 0;

        /**
         * Both cooldowns start at 0, so the first server tick checks right away for a sound and
         * for a leap.
         */
        public EntityCustom(World world) {
            super(world);
            // hitbox roughly matches a player
            this.func_70105_a(0.7f, 1.95f);
            this.field_70728_aV = 0;
            this.field_70178_ae = true;
            this.func_94061_f(true);
            this.func_110163_bv();
        }

        @Override
        protected void func_110147_ax() {
            // The base attributes are set first, and the three values below then replace them.
            super.func_110147_ax();
            // func_111128_a = setBaseValue
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100D);
            // no automatic movement — the jump logic handles everything
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
            this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(48D);
        }

        // immune to all damage
        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            return false;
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
        public void func_70071_h_() {
            super.func_70071_h_();
            // Everything after this return runs only where the world flag is false, so the
            // cooldowns and position changes happen on one side only.
            if (field_70170_p.field_72995_K)
                return;

            // keep feet on the ground
            this.field_70181_x = 0;
            this.field_70122_E = true;
            this.field_70143_R = 0;

            // tick down the whisper timer, fire a sound when it hits zero
            whisperCooldown--;
            if (whisperCooldown <= 0) {
                EntityPlayer nearby = field_70170_p.func_72890_a(this, 9.0);
                // Players for whom either func_184812_l_ or func_175149_v is true are skipped;
                // with no eligible player the timer is retried after 20 ticks.
                if (nearby != null && !nearby.func_184812_l_() && !nearby.func_175149_v()) {
                    // whisper sound, played to everyone nearby
                    field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                            SoundEvents.field_191264_hc,
                            SoundCategory.HOSTILE, 0.7f, 0.6f + field_70170_p.field_73012_v.nextFloat() * 0.4f);
                    whisperCooldown = 35 + field_70170_p.field_73012_v.nextInt(40); // every 1.75-3.7 seconds
                } else {
                    whisperCooldown = 20;
                }
            }

            // if any player is looking directly at us, freeze and bail out
            boolean anyoneWatching = false;
            // The sound step runs before this check, so the mob keeps making sound while frozen.
            // Unlike the target search, this loop does not skip players by func_184812_l_ or
            // func_175149_v.
            for (EntityPlayer p : field_70170_p.field_73010_i) {
                // 48 matches the follow range attribute; change them together.
                if (p.func_70032_d(this) > 48.0f)
                    continue;
                // The loop stops at the first watcher, since one is enough to freeze the mob.
                if (isPlayerLookingAtMe(p)) {
                    anyoneWatching = true;
                    break;
                }
            }
            // Returning here comes before moveCooldown is decremented, so the jump timer is
            // paused, not spent, while watched. Once no one is looking, the remaining pause still
            // has to run out.
            if (anyoneWatching) {
                this.field_70159_w = 0;
                this.field_70179_y = 0;
                this.field_70133_I = true;
                return;
            }

            // tick down the jump cooldown
            moveCooldown--;
            if (moveCooldown > 0)
                return;

            // find a player, jump toward them if not looking
            EntityPlayer target = field_70170_p.func_72890_a(this, 40.0);
            if (target == null || target.func_184812_l_() || target.func_175149_v())
                return;

            // Distance is horizontal only: a target directly above or below reads as close. For
            // example dx = 3 and dz = 4 give dist = 5.
            double dx = target.field_70165_t - this.field_70165_t;
            double dz = target.field_70161_v - this.field_70161_v;
            double dist = Math.sqrt(dx * dx + dz * dz);

            // already in reach — deal fatal damage and go back to waiting
            if (dist < 1.55) {
                // The target's func_70097_a receives 1000 with a source built from this mob. That
                // same source is what onPlayerDeath matches with instanceof EntityCustom.
                target.func_70097_a(DamageSource.func_76358_a(this), 1000f);
                moveCooldown = 20; // short pause after the kill
                return;
            }

            // leap up to 1.7 blocks per move, never appear on top of them
            double leap = Math.min(1.7, dist - 0.3);
            // The unit direction (dx/dist, dz/dist) is scaled by leap; with dx = 3, dz = 4 and a
            // leap of 1.7, x moves by 1.02 and z by 1.36.
            double nx = this.field_70165_t + (dx / dist) * leap;
            double nz = this.field_70161_v + (dz / dist) * leap;

            // snap Y to solid ground at the destination
            double ny = findGroundY(nx, this.field_70163_u, nz);

            // The position is set directly, so the leap ignores blocks in between and only the
            // ground snap limits where the mob lands.
            this.func_70107_b(nx, ny, nz);
            this.field_70159_w = 0;
            this.field_70179_y = 0;

            // longer pause after each jump so it still feels slow and menacing
            moveCooldown = 7 + field_70170_p.field_73012_v.nextInt(6);
        }

        // looks down from just above currentY to find where the ground is
        private double findGroundY(double x, double currentY, double z) {
            // The scan starts two blocks above the truncated current Y at the floored destination
            // column. For currentY = 64.0 it covers y = 66 down to y = 55, 12 positions in all.
            BlockPos.MutableBlockPos mpos = new BlockPos.MutableBlockPos(
                    (int) Math.floor(x), (int) currentY + 2, (int) Math.floor(z));
            for (int i = 0; i < 12; i++) {
                // A position qualifies when its block is not air and passes the func_76230_c
                // material test, while the two blocks above it both fail that test; this keeps two
                // blocks of headroom for the 1.95-tall hitbox.
                if (!field_70170_p.func_175623_d(mpos) && field_70170_p.func_180495_p(mpos).func_185904_a().func_76230_c()
                        && !field_70170_p.func_180495_p(mpos.func_177984_a()).func_185904_a().func_76230_c()
                        && !field_70170_p.func_180495_p(mpos.func_177981_b(2)).func_185904_a().func_76230_c()) {
                    // The result is the top face of the qualifying block. From currentY = 64 this
                    // can be anywhere from 67 (block at 66) down to 56 (block at 55), so one leap
                    // can climb up to three blocks or drop up to eight.
                    return mpos.func_177956_o() + 1.0;
                }
                // The Y value is changed in place on the one mutable position, so no new object is
                // made per step.
                mpos.func_185336_p(mpos.func_177956_o() - 1);
            }
            // If none of the 12 positions qualifies, the old height is kept even though x and z
            // still change.
            return currentY; // no ground found, stay put
        }

        // angle check — does this player have a clear line of sight on us?
        private boolean isPlayerLookingAtMe(EntityPlayer p) {
            // Eye position and look vector both use a partial tick of 1.0. The aim point is 1.0
            // above the mob's feet, not its centre or head.
            Vec3d eyes = p.func_174824_e(1.0f);
            Vec3d look = p.func_70676_i(1.0f);
            Vec3d toMe = new Vec3d(this.field_70165_t, this.field_70163_u + 1.0, this.field_70161_v)
                    .func_178788_d(eyes).func_72432_b();
            // The dot product is compared as a cosine against 0.80, so players looking away or
            // sideways fail before any ray trace is done.
            double angle = look.func_72430_b(toMe); // 1.0 = perfectly aligned
            if (angle < 0.80)
                return false; // only watching if looking within ~37 degrees

            // make sure there is nothing solid between their eyes and us
            Vec3d endPos = new Vec3d(this.field_70165_t, this.field_70163_u + 1.0, this.field_70161_v);
            // The ray runs from the player's eyes to the same aim point, and only a result of type
            // BLOCK can clear the sightline.
            RayTraceResult trace = field_70170_p.func_147447_a(eyes, endPos, false, true, false);
            if (trace != null && trace.field_72313_a == RayTraceResult.Type.BLOCK) {
                // squared distances
                double distToBlock = eyes.func_72436_e(trace.field_72307_f);
                double distToMe = eyes.func_72436_e(new Vec3d(this.field_70165_t, this.field_70163_u + 1, this.field_70161_v));
                // sightline blocked by something well before we are — player cannot see us
                if (distToBlock < distToMe - 0.7)
                    return false;
            }
            return true;
        }
    }

    /**
     * All geometry is built once in the constructor. The setup override is empty, so the pose
     * never changes with the entity's movement or look.
     */
    public static class Modelwhisperer extends ModelBase {
        private final ModelRenderer Waist;
        private final ModelRenderer Head;
        private final ModelRenderer Body;
        private final ModelRenderer Right_Arm;
        private final ModelRenderer Left_Arm;
        private final ModelRenderer Right_Leg;
        private final ModelRenderer Left_Leg;
        private final ModelRenderer bone2;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer bone;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer bb_main;

        public Modelwhisperer() {
            field_78090_t = 64;
            field_78089_u = 32;

            Waist = new ModelRenderer(this);
            Waist.func_78793_a(0.0F, 12.0F, 0.0F);


            // Head, Body and both arms are attached to Waist, so their pivots are relative to
            // Waist's 12 offset and they are drawn through it.
            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -12.0F, 0.0F);
            Waist.func_78792_a(Head);
            Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, -12.0F, 0.0F);
            Waist.func_78792_a(Body);
            Body.field_78804_l.add(new ModelBox(Body, 0, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));

            Right_Arm = new ModelRenderer(this);
            Right_Arm.func_78793_a(-5.0F, -10.0F, 0.0F);
            Waist.func_78792_a(Right_Arm);
            setRotationAngle(Right_Arm, -2.2664F, -0.3897F, 0.4233F);
            Right_Arm.field_78804_l.add(new ModelBox(Right_Arm, 25, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

            Left_Arm = new ModelRenderer(this);
            Left_Arm.func_78793_a(5.0F, -10.0F, 0.0F);
            Waist.func_78792_a(Left_Arm);
            setRotationAngle(Left_Arm, -2.2807F, 0.4176F, -0.4597F);
            Left_Arm.field_78804_l.add(new ModelBox(Left_Arm, 24, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

            Right_Leg = new ModelRenderer(this);
            Right_Leg.func_78793_a(-1.9F, 12.0F, 0.0F);
            Right_Leg.field_78804_l.add(new ModelBox(Right_Leg, 24, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            Left_Leg = new ModelRenderer(this);
            Left_Leg.func_78793_a(1.9F, 12.0F, 0.0F);
            Left_Leg.field_78804_l.add(new ModelBox(Left_Leg, 24, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            // bone2 and bone are roots, each holding four identical thin boxes. bone uses
            // opposite-signed y and z rotations to bone2 and different child offsets.
            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(3.0F, 4.0F, 1.0F);
            setRotationAngle(bone2, 0.0F, -0.9599F, 0.0F);


            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(2.75F, 0.0F, 0.0F);
            bone2.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.0F, 0.0F, 0.7854F);
            cube_r1.field_78804_l.add(new ModelBox(cube_r1, 56, 17, -1.0F, -13.0F, -1.0F, 2, 13, 2, 0.0F, false));

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(5.5F, 2.75F, 0.0F);
            bone2.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, 0.0F, 0.7854F);
            cube_r2.field_78804_l.add(new ModelBox(cube_r2, 56, 17, -1.0F, -13.0F, -1.0F, 2, 13, 2, 0.0F, false));

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(2.75F, 2.75F, 0.0F);
            bone2.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0F, 0.0F, 0.7854F);
            cube_r3.field_78804_l.add(new ModelBox(cube_r3, 56, 17, -1.0F, -13.0F, -1.0F, 2, 13, 2, 0.0F, false));

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
            bone2.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0F, 0.0F, 0.7854F);
            cube_r4.field_78804_l.add(new ModelBox(cube_r4, 56, 17, -1.0F, -13.0F, -1.0F, 2, 13, 2, 0.0F, false));

            bone = new ModelRenderer(this);
            bone.func_78793_a(-4.75F, 4.0F, 3.0F);
            setRotationAngle(bone, 0.0F, 0.9599F, 0.0F);


            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(2.75F, 0.0F, 0.0F);
            bone.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.0F, 0.0F, -0.7854F);
            cube_r5.field_78804_l.add(new ModelBox(cube_r5, 56, 17, -1.0F, -13.0F, -1.0F, 2, 13, 2, 0.0F, false));

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
            bone.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.0F, 0.0F, -0.7854F);
            cube_r6.field_78804_l.add(new ModelBox(cube_r6, 56, 17, -1.0F, -13.0F, -1.0F, 2, 13, 2, 0.0F, false));

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(-2.75F, 2.75F, 0.0F);
            bone.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.0F, 0.0F, -0.7854F);
            cube_r7.field_78804_l.add(new ModelBox(cube_r7, 56, 17, -1.0F, -13.0F, -1.0F, 2, 13, 2, 0.0F, false));

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(0.0F, 2.75F, 0.0F);
            bone.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.0F, 0.0F, -0.7854F);
            cube_r8.field_78804_l.add(new ModelBox(cube_r8, 56, 17, -1.0F, -13.0F, -1.0F, 2, 13, 2, 0.0F, false));

            bb_main = new ModelRenderer(this);
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            bb_main.field_78804_l.add(new ModelBox(bb_main, 28, 8, -5.0F, -3.0F, -4.0F, 10, 3, 8, 0.0F, false));
        }

        @Override
        public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                           float netHeadYaw, float headPitch, float scale) {
            // Only the six root parts are drawn here. Parts attached with func_78792_a are drawn
            // through their parents, so adding a child to this list as well would draw it twice.
            Waist.func_78785_a(scale);
            Right_Leg.func_78785_a(scale);
            Left_Leg.func_78785_a(scale);
            bone2.func_78785_a(scale);
            bone.func_78785_a(scale);
            bb_main.func_78785_a(scale);
        }

        /**
         * The three angles are assigned, not added to, so a later call fully replaces an earlier
         * rotation.
         */
        public void setRotationAngle(ModelRenderer m, float x, float y, float z) {
            m.field_78795_f = x;
            m.field_78796_g = y;
            m.field_78808_h = z;
        }
    }
}
