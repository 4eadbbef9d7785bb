/*
 * Registers a mob that walks toward nearby players, chats at them on a timer and opens a trade
 * screen when right-clicked on the server, along with the client renderer and box model that draw
 * it. The entity class holds all of its behaviour state: a synced aggression flag that the
 * renderer reads to swap textures, a countdown that ends the aggression window, a chat cooldown,
 * and one-shot flags for trading and for first sight of a player. Taking damage starts aggression
 * and adds a melee task. Each tick the countdown runs down, and at zero it clears the flag, the
 * target and every melee task. A completed trade, reported through onSuccessfulTrade, sets the
 * entity dead, and the hasTraded flag blocks any further chat or trading.
 */
package net.mcreator.scpprojectanomalous.entity;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.ScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP1879 extends ElementsScpProjectAnomalousMod.ModElement {

    public static final int ENTITYID = 109;

    public EntitySCP1879(ElementsScpProjectAnomalousMod instance) {
        super(instance, 152);
    }

    @Override
    public void initElements() {
        // The entry is supplied as a lambda, so the builder runs only when the element list is
        // consumed. Tracking uses a 64-block range, an update every 3 ticks and velocity updates
        // enabled.
        elements.entities.add(
                () -> EntityEntryBuilder.create().entity(EntityCustom.class)
                        .id(new ResourceLocation("scp_project_anomalous", "scp_1879"), ENTITYID)
                        .name("scp_1879")
                        .tracker(64, 3, true)
                        .egg(-1, -1)
                        .build());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void preInit(FMLPreInitializationEvent event) {
        // Registered only on the client, where the rendering classes exist; the renderer's shadow
        // size is 0.5.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager ->
                new RenderLiving(renderManager, new Modelscp_1879(), 0.5f) {
                    @Override
                    protected ResourceLocation func_110775_a(Entity entity) {
                        // The texture is chosen every frame from the synced aggression flag. It
                        // switches to the aggressive skin as soon as the server sets the flag and
                        // switches back when the countdown clears it; any other entity type gets
                        // the normal skin.
                        if (entity instanceof EntityCustom && ((EntityCustom) entity).isAggressive())
                            return new ResourceLocation("scp_project_anomalous:textures/scp_1879_aggressive.png");
                        return new ResourceLocation("scp_project_anomalous:textures/scp_1879.png");
                    }
                });
    }

    /**
     * Combat here is only reactive: the mob has no attack task until it takes damage, and its
     * target comes only from the hurt-by-target task.
     */
    public static class EntityCustom extends EntityMob {
        /** Whether the aggression window runs, kept in the data manager so the client's renderer reads it. */
        private static final DataParameter<Boolean> AGGRESSIVE = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187198_h);

        /**
         * Ticks left in the aggression window, where 0 means inactive. Each successful hit resets
         * it to 400, so a hit at tick 0 followed by another at tick 100 ends the window at tick
         * 500.
         */
        private int aggressiveTimer = 0;
        /**
         * Ticks until the next chat line may be sent; it counts down on both sides but is only
         * read on the server.
         */
        private int talkCooldown = 0;
        /**
         * Set once by onSuccessfulTrade. While it is true, right-clicks fall through to the
         * default interaction and the chat and follow logic is skipped.
         */
        public boolean hasTraded = false;
        /**
         * Makes the watch and follow tasks get added only once, so seeing players again does not
         * stack duplicate tasks.
         */
        private boolean hasSeenPlayer = false;

        /**
         * Sets a 0.6 by 1.8 hitbox, zero experience reward, no fire immunity and AI left on, and
         * enables persistence so the mob is not removed when players move away.
         */
        public EntityCustom(World world) {
            super(world);
            this.func_70105_a(0.6f, 1.8f);
            this.field_70728_aV = 0;
            this.field_70178_ae = false;
            this.func_94061_f(false);
            this.func_110163_bv();
        }

        @Override
        protected void func_70088_a() {
            super.func_70088_a();
            // The flag has to be registered here, during data-manager setup, before isAggressive
            // or the setter can use it; it starts as false.
            this.field_70180_af.func_187214_a(AGGRESSIVE, false);
        }

        public boolean isAggressive() {
            return this.field_70180_af.func_187225_a(AGGRESSIVE);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
            this.field_70714_bg.func_75776_a(4, new EntityAISwimming(this));
            // The movement tasks are idle looking and swimming. The only target task retaliates
            // against whatever hurt the mob, and the false argument stops it from calling nearby
            // allies for help.
            this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        }

        @Override
        public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
            // The screen is opened only on the server, which relays it to the client. The entity
            // id goes in the first coordinate argument so the GUI can find this mob; after a
            // trade, or on the client, the default interaction handles the click.
            if (!this.field_70170_p.field_72995_K && !hasTraded) {
                // Open the trade GUI
                player.openGui(ScpProjectAnomalousMod.instance, net.mcreator.scpprojectanomalous.gui.GuiSCP1789Gui.GUIID, this.field_70170_p, this.func_145782_y(), 0, 0);
                return true;
            }
            return super.func_184645_a(player, hand);
        }

        /**
         * Called by the GUI when a trade is successfully completed
         */
        public void onSuccessfulTrade() {
            // Runs only on the server, and hasTraded stops a repeated call from replaying the
            // effects. It spawns 45 cloud particles, plays a sound, then sets the entity dead.
            if (!this.field_70170_p.field_72995_K && !hasTraded) {
                hasTraded = true;

                // Grand cloud burst
                for (int i = 0; i < 45; i++) {
                    // Each horizontal offset is (random - 0.5) * 1.6, so x and z fall within 0.8
                    // of the centre, heights range up to 2 blocks, and the particles drift upward
                    // at 0.06.
                    this.field_70170_p.func_175688_a(net.minecraft.util.EnumParticleTypes.CLOUD,
                            this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5) * 1.6,
                            this.field_70163_u + this.field_70146_Z.nextDouble() * 2.0,
                            this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5) * 1.6,
                            0, 0.06, 0, new int[0]);
                }

                // Trade-complete sound
                this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                        net.minecraft.init.SoundEvents.field_187915_go,
                        net.minecraft.util.SoundCategory.NEUTRAL,
                        1.2f, 1.0f);

                // Dissipate with grace
                this.func_70106_y();
            }
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // The parent decides whether the damage applied; a blocked or cancelled hit returns
            // false and leaves aggression unchanged.
            boolean result = super.func_70097_a(source, amount);
            if (result) {
                aggressiveTimer = 400;
                this.field_70180_af.func_187227_b(AGGRESSIVE, true);
                // A new melee task at top priority is added on every successful hit, so several
                // can pile up, and the countdown cleanup removes all of them together. It chases
                // at 1.2 times base speed, without long memory of the target.
                this.field_70714_bg.func_75776_a(0, new EntityAIAttackMelee(this, 1.2D, false));
            }
            return result;
        }

        @Override
        public void func_70645_a(DamageSource cause) {
            // The parent's death handling runs first, and the smoke is then added only on the
            // server.
            super.func_70645_a(cause);
            if (!this.field_70170_p.field_72995_K) {
                // Grand final smoke puff on death
                for (int i = 0; i < 55; i++) {
                    // Spawns 55 large smoke particles within 0.9 of the centre horizontally and up
                    // to 2.2 blocks high, rising at 0.09.
                    this.field_70170_p.func_175688_a(net.minecraft.util.EnumParticleTypes.SMOKE_LARGE,
                            this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5) * 1.8,
                            this.field_70163_u + this.field_70146_Z.nextDouble() * 2.2,
                            this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5) * 1.8,
                            0, 0.09, 0, new int[0]);
                }
            }
        }

        @Override
        public void func_70636_d() {
            super.func_70636_d();

            if (aggressiveTimer > 0) {
                aggressiveTimer--;
                // Only the tick that reaches exactly zero ends the window. It clears the flag for
                // the renderer and drops the current target so the mob stops pursuing.
                if (aggressiveTimer == 0) {
                    this.field_70180_af.func_187227_b(AGGRESSIVE, false);
                    this.func_70624_b(null);
                    // The task list is copied before removal because removing a task edits the
                    // list the stream would otherwise be iterating. Every melee entry is removed,
                    // including duplicates from repeated hits.
                    new java.util.ArrayList<>(this.field_70714_bg.field_75782_a).stream()
                            .filter(entry -> entry.field_75733_a instanceof EntityAIAttackMelee)
                            .forEach(entry -> this.field_70714_bg.func_85156_a(entry.field_75733_a));
                }
            }

            // The cooldown runs down whether or not a player is near, so a line can be spoken as
            // soon as one comes into range after it expires.
            if (talkCooldown > 0) talkCooldown--;

            // Chat and follow setup run only on the server and stop for good once a trade has
            // completed.
            if (!this.field_70170_p.field_72995_K && !hasTraded) {
                net.minecraft.entity.player.EntityPlayer nearest =
                        this.field_70170_p.func_72890_a(this, 16.0);
                // Creative and spectator players found within 16 blocks are ignored here, so they
                // neither trigger the follow tasks nor receive chat.
                if (nearest != null && !nearest.func_184812_l_() && !nearest.func_175149_v()) {
                    if (!hasSeenPlayer) {
                        // First time seeing player — start following
                        hasSeenPlayer = true;
                        // Watching the closest player is added at priority 1 with a 16-block
                        // range, ahead of idle looking at priority 3.
                        this.field_70714_bg.func_75776_a(1, new net.minecraft.entity.ai.EntityAIWatchClosest(
                                this, net.minecraft.entity.player.EntityPlayer.class, 16.0f));
                        // Walks to the nearest player within 12 blocks and stops 3 blocks short.
                        this.field_70714_bg.func_75776_a(2, new net.minecraft.entity.ai.EntityAIBase() {
                            {
                                // Mutex bit 1 marks this as a movement task, so it cannot run
                                // alongside other tasks that claim the same bit.
                                func_75248_a(1);
                            }

                            @Override
                            public boolean func_75250_a() {
                                EntityPlayer player = field_70170_p.func_72890_a(EntityCustom.this, 12.0);
                                // Distance is compared squared, so 9.0 means the walk starts only
                                // when the player is more than 3 blocks away, and a path must
                                // actually be started. Because the continue check defaults to this
                                // same test, the path is re-issued every tick while it holds, and
                                // within 3 blocks the test fails and the task resets.
                                return player != null && func_70068_e(player) > 9.0 && func_70661_as().func_75497_a(player, 1.0D);
                            }

                            @Override
                            public void func_75251_c() {
                                // Clearing the path on reset is what makes the mob stop short
                                // instead of finishing the route to the player.
                                func_70661_as().func_75499_g();
                            }
                        });
                    }

                    // Talk periodically — player chat only, no actionbar
                    if (talkCooldown <= 0) {
                        sayRandomLine(nearest);
                        // The next line follows after 160 to 259 ticks, which is roughly 8 to 13
                        // seconds at 20 ticks a second.
                        talkCooldown = 160 + this.field_70146_Z.nextInt(100);
                    }
                }
            }
        }

        /**
         * Picks one of eight lines uniformly and sends it as a chat message to that player only.
         * It also plays a sound at the mob's position, which nearby players hear.
         */
        private void sayRandomLine(net.minecraft.entity.player.EntityPlayer player) {
            String[] lines = {
                    "All I ask for is a bit of your time!",
                    "Indoor Salesman at your service!",
                    "Would you care to take a look at my wares?",
                    "A fine day for business, wouldn't you agree?",
                    "I have just the thing you're looking for!",
                    "Time is money, and I only ask for a little of both!",
                    "No need to be afraid, I'm just a humble salesman.",
                    "Step right up! Limited time offers!"
            };
            String line = lines[this.field_70146_Z.nextInt(lines.length)];
            // The section-sign codes colour the speaker tag gold and then reset formatting before
            // the line itself.
            player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                    "§6<Indoor Salesman>§r " + line));
            this.field_70170_p.func_184148_a(null, this.field_70165_t,
                    this.field_70163_u, this.field_70161_v,
                    net.minecraft.init.SoundEvents.field_187910_gj,
                    net.minecraft.util.SoundCategory.NEUTRAL, 1.0f, 1.0f);
        }

        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }

        /**
         * Returning false keeps the mob from despawning, matching the persistence set in the
         * constructor.
         */
        protected boolean func_70692_ba() {
            return false;
        }

        /**
         * No item is dropped on death.
         */
        protected Item func_146068_u() {
            return null;
        }

        /**
         * With no ambient sound, the only recurring speech sound comes from sayRandomLine.
         */
        public SoundEvent func_184639_G() {
            return null; // silent ambient
        }

        public SoundEvent func_184601_bQ(DamageSource ds) {
            return SoundEvents.field_187912_gl;
        }

        public SoundEvent func_184615_bR() {
            return SoundEvents.field_187911_gk;
        }

        protected float func_70599_aP() {
            return 1.0f;
        }

        @Override
        protected void func_110147_ax() {
            // The parent has to register the attributes first, since only registered attributes
            // can be looked up and set here. Values are speed 0.28, health 20, attack damage 4 and
            // a 24-block follow range.
            super.func_110147_ax();
            func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
            func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);
            func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
            func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24D);
        }
    }

    // ===== MODEL =====
    public static class Modelscp_1879 extends ModelBase {

        private final ModelRenderer all;
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer right_arm;
        private final ModelRenderer left_arm;
        private final ModelRenderer brief_case;
        private final ModelRenderer lid;
        private final ModelRenderer portal;
        private final ModelRenderer lid2;
        private final ModelRenderer portal2;
        private final ModelRenderer right_leg;
        private final ModelRenderer left_leg;

        public Modelscp_1879() {
            // The texture sheet is 64 by 64, and the box texture offsets below index into it.
            this.field_78090_t = 64;
            this.field_78089_u = 64;

            this.all = new ModelRenderer(this);
            // The root part is pivoted at y 24, which is the feet level in model units. Rendering
            // it draws every part through the child links built below.
            this.all.func_78793_a(0.0F, 24.0F, 0.0F);

            this.body = new ModelRenderer(this);
            this.body.func_78793_a(0.0F, -12.0F, 0.0F);
            this.all.func_78792_a(this.body);
            this.body.field_78804_l.add(new ModelBox(this.body, 32, 31, -4.0F, -12.0F, -2.0F, 8, 12, 4, 0.0F, false));

            this.head = new ModelRenderer(this);
            this.head.func_78793_a(0.0F, -12.0F, 0.0F);
            // The head is a child of the body, so it is positioned relative to the body's pivot.
            // Its second box is a flat 14 by 14 plane with zero height.
            this.body.func_78792_a(this.head);
            this.head.field_78804_l.add(new ModelBox(this.head, 32, 14, -4.0F, -9.0F, -4.0F, 8, 9, 8, 0.0F, false));
            this.head.field_78804_l.add(new ModelBox(this.head, 0, 0, -7.0F, -6.0F, -7.0F, 14, 0, 14, 0.0F, false));

            this.right_arm = new ModelRenderer(this);
            this.right_arm.func_78793_a(-5.0F, -22.0F, 0.0F);
            this.all.func_78792_a(this.right_arm);
            this.right_arm.field_78804_l.add(new ModelBox(this.right_arm, 16, 38, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

            this.left_arm = new ModelRenderer(this);
            this.left_arm.func_78793_a(5.0F, -22.0F, 0.0F);
            this.all.func_78792_a(this.left_arm);
            this.left_arm.field_78804_l.add(new ModelBox(this.left_arm, 16, 38, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, true));

            this.brief_case = new ModelRenderer(this);
            this.brief_case.func_78793_a(1.0F, 9.0F, 0.0F);
            // The case hangs from the left arm, so it swings with that arm. Its two lids are
            // mirrored halves, and each carries a zero-thickness plane.
            this.left_arm.func_78792_a(this.brief_case);

            this.lid = new ModelRenderer(this);
            this.lid.func_78793_a(0.0F, 11.0F, 0.0F);
            this.brief_case.func_78792_a(this.lid);
            this.lid.field_78804_l.add(new ModelBox(this.lid, 0, 14, -2.0F, -10.0F, -7.0F, 2, 10, 14, 0.0F, false));
            this.lid.field_78804_l.add(new ModelBox(this.lid, 32, 47, -1.0F, -12.0F, -4.0F, 2, 2, 8, 0.0F, false));

            this.portal = new ModelRenderer(this);
            this.portal.func_78793_a(-0.15F, -5.0F, 0.0F);
            this.lid.func_78792_a(this.portal);
            this.portal.field_78804_l.add(new ModelBox(this.portal, 39, -12, 0.25F, -4.0F, -6.0F, 0, 8, 12, 0.0F, false));

            this.lid2 = new ModelRenderer(this);
            this.lid2.func_78793_a(0.0F, 11.0F, 0.0F);
            this.brief_case.func_78792_a(this.lid2);
            this.lid2.field_78804_l.add(new ModelBox(this.lid2, 0, 14, 0.0F, -10.0F, -7.0F, 2, 10, 14, 0.0F, true));

            this.portal2 = new ModelRenderer(this);
            this.portal2.func_78793_a(0.15F, -5.0F, 0.0F);
            this.lid2.func_78792_a(this.portal2);
            this.portal2.field_78804_l.add(new ModelBox(this.portal2, 39, -12, -0.25F, -4.0F, -6.0F, 0, 8, 12, 0.0F, true));

            this.right_leg = new ModelRenderer(this);
            this.right_leg.func_78793_a(-2.0F, -12.0F, 0.0F);
            this.all.func_78792_a(this.right_leg);
            this.right_leg.field_78804_l.add(new ModelBox(this.right_leg, 0, 38, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            this.left_leg = new ModelRenderer(this);
            this.left_leg.func_78793_a(2.0F, -12.0F, 0.0F);
            this.all.func_78792_a(this.left_leg);
            this.left_leg.field_78804_l.add(new ModelBox(this.left_leg, 0, 38, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, true));
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount,
                                 float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // Only the root is rendered; every other part is drawn recursively as its child.
            this.all.func_78785_a(scale);
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks,
                                 float netHeadYaw, float headPitch, float scale, Entity entity) {
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

            // Converts the head angles from degrees to radians, using 57.295776 degrees per
            // radian.
            this.head.field_78796_g = netHeadYaw / 57.295776F;
            this.head.field_78795_f = headPitch / 57.295776F;

            // Adding pi flips the cosine, so the right arm swings opposite the left. With
            // limbSwing 0 and amount 1, the right arm is at -1 rad, the left arm at 1, the left
            // leg at -1 and the right leg at 1, so each arm moves against the leg on its side; an
            // amount of 0 leaves every limb at rest.
            this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927F) * limbSwingAmount;
            this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
            this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
        }
    }
}
