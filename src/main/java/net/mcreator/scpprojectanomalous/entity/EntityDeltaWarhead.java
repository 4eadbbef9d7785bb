/*
 * Registers a warhead mob entity with its renderer and box model, and runs a server-side
 * detonation sequence from it. A player holding the O5 card item uses it twice within 200 ticks to
 * arm it. The update method then steps soundPhase from 1 to 7 by counting ticks. After that the
 * entity rises 80 blocks, drops back, shows a particle cloud for 40 ticks and explodes. explode
 * clears a crater of radius 35, strikes nearby entities and sends WarheadEffectMessage to players
 * within 120 blocks. The handler sets the static whiteFlashTimer and shakeTimer, which
 * ClientEffects counts down on each overlay render. Sneaking with the card aborts the sequence
 * before phase 5, and eight hits caused by entities break the warhead apart into thrown item
 * stacks.
 */
package net.mcreator.scpprojectanomalous.entity;

import io.netty.buffer.ByteBuf;

import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.ScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.item.ItemLevelO5card;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntityDeltaWarhead extends ElementsScpProjectAnomalousMod.ModElement {

    /**
     * Network id passed to the builder together with the delta_warhead resource name in
     * initElements.
     */
    public static final int ENTITYID = 117;

    /**
     * Remaining flash frames, written by WarheadEffectHandler (80) and read on the client thread.
     * The counter drops once per ALL overlay render, not once per game tick. From 80, the screen
     * stays fully opaque while the value is 79 to 51 and then fades out over 50 to 0.
     */
    public static int whiteFlashTimer = 0;
    /**
     * Set to 50 by WarheadEffectHandler. Because intensity is shakeTimer / 30, the first frames
     * shake harder than 1.0: 49 / 30 ≈ 1.63.
     */
    public static int shakeTimer = 0;

    public EntityDeltaWarhead(ElementsScpProjectAnomalousMod instance) {
        super(instance, 159);
    }

    @Override
    public void initElements() {
        // Registration is deferred as a supplier added to elements.entities. The tracker arguments
        // are tracking range 64, update frequency 3 and velocity updates on.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
                .id(new ResourceLocation("scp_project_anomalous", "delta_warhead"), ENTITYID)
                .name("delta_warhead").tracker(64, 3, true).build());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Renders with the box model and a shadow size of 0.4. The first override binds
        // textures/delta.png, and the second applies a uniform 1.1 scale through GlStateManager
        // before drawing.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager ->
                new RenderLiving(renderManager, new Modeldelta_warhead(), 0.4f) {
                    @Override
                    protected ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("scp_project_anomalous:textures/delta.png");
                    }
                    @Override
                    protected void func_77041_b(EntityLivingBase entity, float partialTick) {
                        GlStateManager.func_179152_a(1.1f, 1.1f, 1.1f);
                    }
                });
        // Registered only here, in the client-only preInit, because ClientEffects reads client
        // state and consumes the static timers.
        MinecraftForge.EVENT_BUS.register(new ClientEffects());
    }


    @SideOnly(Side.CLIENT)
    public static class ClientEffects {

        @SubscribeEvent
        public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
            // Post fires once for each overlay element, so filtering to ALL makes both timers
            // advance exactly once per frame.
            if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;

            Minecraft mc = Minecraft.func_71410_x();
            // With no player, both timers stay frozen until one exists.
            if (mc.field_71439_g == null) return;

            // White screen flash that fades out over the last 50 ticks
            if (whiteFlashTimer > 0) {
                whiteFlashTimer--;
                // Worked example: whiteFlashTimer 25 after the decrement gives alpha 0.5, and any
                // value above 50 is clamped to fully opaque.
                float alpha = whiteFlashTimer > 50 ? 1.0f : whiteFlashTimer / 50.0f;
                ScaledResolution sr = new ScaledResolution(mc);
                // Packs alpha into the top byte over white in the lower 24 bits: alpha 0.5 gives
                // 127 << 24 | 0xFFFFFF.
                Gui.func_73734_a(0, 0, sr.func_78326_a(), sr.func_78328_b(),
                        ((int)(alpha * 255)) << 24 | 0xFFFFFF);
            }

            // Camera shake with decreasing intensity
            if (shakeTimer > 0) {
                shakeTimer--;
                // Intensity falls linearly with the counter: 49 gives about 1.63, 15 gives 0.5 and
                // 0 gives no movement.
                float intensity = shakeTimer / 30.0f;
                // nextFloat() - 0.5 lies in [-0.5, 0.5), so the first field moves by up to ±1.5 ×
                // intensity and the second by up to ±1.0 × intensity. At intensity 1.63 that is
                // about ±2.45 and ±1.63.
                mc.field_71439_g.field_70177_z += (mc.field_71441_e.field_73012_v.nextFloat() - 0.5f) * intensity * 3;
                mc.field_71439_g.field_70125_A += (mc.field_71441_e.field_73012_v.nextFloat() - 0.5f) * intensity * 2;
            }
        }
    }


    /**
     * Server-driven state machine for the warhead. The fields below are advanced in the update
     * method, saved and restored through NBT, and reset by forceStop, the sneak abort or
     * breakApart.
     */
    public static class EntityCustom extends EntityMob {

        /**
         * activated means armed. hasExploded is terminal: it blocks hits, card use and further
         * sequence ticks. isRising, then hasLanded, then mushroomActive turn on in that order once
         * soundPhase reaches 7.
         */
        private boolean activated = false;
        private boolean hasExploded = false;
        private boolean isRising = false;
        private boolean hasLanded = false;
        private boolean mushroomActive = false;
        /**
         * soundPhase is 0 when idle, 1 to 6 for the timed stages counted by soundTimer, and 7 for
         * launch. countdownTimer counts from 10 down to 0 during phase 6.
         */
        private int soundPhase = 0;
        private int soundTimer = 0;
        private int riseTimer = 0;
        private int mushroomTimer = 0;
        private int countdownTimer = 0;
        /**
         * Height captured when the rise begins. forceStop treats 0 as not captured and skips the
         * move back.
         */
        private double startY = 0;
        /**
         * Counted in func_70636_d once hasExploded is set; func_70106_y is called when it passes
         * 40.
         */
        private int postExplosionTimer = 0;


        /**
         * Saved to NBT, so hits collected before a reload still count toward MAX_HITS.
         */
        private int hitCount = 0;
        private static final int MAX_HITS = 8;

        /**
         * Starts at -999 so that the first playSound can never match the current tick.
         */
        private int lastSoundTick = -999;
        private String lastSoundName = "";

        public EntityCustom(World world) {
            super(world);
            func_70105_a(2.1f, 4.35f);
            field_70728_aV = 0;
            field_70178_ae = true;
            func_94061_f(true);
            func_110163_bv();
            func_184224_h(true);
            field_70145_X = false;
        }

        @Override public boolean func_70067_L() { return true; }
        @Override public boolean func_70104_M() { return false; }
        @Override public boolean func_180431_b(DamageSource source) { return true; }
        @Override public AxisAlignedBB func_70046_E() { return func_174813_aQ(); }
        @Override public AxisAlignedBB func_70114_g(Entity entityIn) { return func_174813_aQ(); }


        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // Every server-side call caused by an entity counts as one hit, whatever the amount.
            // Calls before the eighth hit return false.
            if (hasExploded || field_70170_p.field_72995_K) return false;
            // A source whose func_76364_f() is null is rejected before counting, so such damage
            // never adds a hit.
            if (source.func_76364_f() == null) return false;

            // Counted before the threshold check, so the eighth qualifying call (hitCount 8)
            // breaks the warhead apart. Only forceStop resets this count.
            hitCount++;

            if (field_70170_p instanceof WorldServer) {
                ((WorldServer) field_70170_p).func_175739_a(
                        EnumParticleTypes.CRIT, field_70165_t, field_70163_u + 1.2,
                        field_70161_v, 10, 0.4, 0.6, 0.4, 0.08, new int[0]);
            }

            // Returns true only for the breaking hit; every earlier hit returns false.
            if (hitCount >= MAX_HITS) {
                breakApart();
                return true;
            }

            return false;
        }

        /**
         * Skips phases 1 to 6 by jumping straight to phase 7. On the next server tick, case 7
         * captures startY and starts the rise. An exploded warhead ignores this call.
         */
        public void forceExplode() {
            if (hasExploded) return;
            activated = true;
            soundPhase = 7;
            soundTimer = 0;
            isRising = false;
            hasLanded = false;
            mushroomActive = false;
            countdownTimer = 0;
        }

        /**
         * Returns to idle, including hitCount. It clears the custom name, which undoes the
         * "Dinnerbone" flip, and moves the entity back to startY if a rise was recorded.
         * hasExploded is left as it is.
         */
        public void forceStop() {
            activated = false;
            soundPhase = 0;
            soundTimer = 0;
            isRising = false;
            hasLanded = false;
            mushroomActive = false;
            countdownTimer = 0;
            hitCount = 0;
            func_96094_a("");
            func_174805_g(false);
            if (startY != 0) func_70107_b(field_70165_t, startY, field_70161_v);
        }

        /**
         * Guarded by hasExploded so it runs once. Setting hasExploded also makes later hits, card
         * use and update ticks return early.
         */
        private void breakApart() {
            if (hasExploded) return;
            hasExploded = true;
            activated = false;
            soundPhase = 0;
            soundTimer = 0;

            field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
                    SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 2f, 1.1f);

            if (field_70170_p instanceof WorldServer) {
                ((WorldServer) field_70170_p).func_175739_a(
                        EnumParticleTypes.EXPLOSION_LARGE, field_70165_t, field_70163_u + 1.0,
                        field_70161_v, 1, 0, 0, 0, 0, new int[0]);
            }

            // Three stacks of 8, 4 and 16 items are thrown from 1.2 blocks above the entity's
            // position.
            dropFlyingItem(new ItemStack(Item.func_150898_a(Blocks.field_150335_W), 8));
            dropFlyingItem(new ItemStack(Items.field_151042_j, 4));
            dropFlyingItem(new ItemStack(Items.field_151016_H, 16));

            func_70106_y();
        }

        /**
         * Each stack gets a random horizontal velocity in [-0.5, 0.5) on both axes and an upward
         * velocity from 0.5 to 0.9, so the items scatter outward and up.
         */
        private void dropFlyingItem(ItemStack stack) {
            EntityItem ei = new EntityItem(field_70170_p,
                    field_70165_t, field_70163_u + 1.2, field_70161_v, stack);
            ei.field_70159_w = (field_70146_Z.nextDouble() - 0.5) * 1.0;
            ei.field_70181_x = 0.5 + field_70146_Z.nextDouble() * 0.4;
            ei.field_70179_y = (field_70146_Z.nextDouble() - 0.5) * 1.0;
            ei.func_174867_a(25);
            field_70170_p.func_72838_d(ei);
        }


        @Override
        public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
            // Only the server handles card use, and an exploded warhead ignores it. Any item other
            // than ItemLevelO5card.block returns false below.
            if (field_70170_p.field_72995_K || hasExploded) return false;

            ItemStack stack = player.func_184586_b(hand);
            if (stack.func_190926_b() || stack.func_77973_b() != ItemLevelO5card.block) return false;

            // Sneaking with the card tries to abort the sequence
            if (player.func_70093_af()) {
                if (activated) {
                    // Aborting works only in phases 1 to 4, before the siren stage. Unlike
                    // forceStop, it keeps hitCount. It also leaves countdownTimer alone, which
                    // phase 5 overwrites with 10 before phase 6 reads it.
                    if (soundPhase < 5) {
                        player.func_145747_a(new TextComponentString(
                                "§3§l[DELTA WARHEAD]§r §aDETONATION SEQUENCE ABORTED."));
                        activated = false;
                        soundPhase = 0;
                        soundTimer = 0;
                        isRising = false;
                        hasLanded = false;
                        mushroomActive = false;
                        playSound("scp_project_anomalous:cancelactivationwarhead");
                    } else {
                        player.func_145747_a(new TextComponentString(
                                "§3§l[DELTA WARHEAD]§r §4Impossible to abort at this stage."));
                    }
                } else {
                    player.func_145747_a(new TextComponentString(
                            "§3§l[DELTA WARHEAD]§r §7No sequence is currently active."));
                }
                // The use counts as handled whether or not the abort took effect.
                return true;
            }

            // First use asks for confirmation, a second use within the timeout activates
            if (!activated) {
                NBTTagCompound data = player.getEntityData();
                // Pending confirmations live in each player's entity data under a key that
                // includes this warhead's func_145782_y(), so confirming one warhead never arms
                // another.
                String key = "delta_warhead_confirm_" + func_145782_y();

                if (!data.func_74767_n(key)) {
                    player.func_145747_a(new TextComponentString(
                            "§3§l[DELTA WARHEAD]§r §eDetonate Delta Warhead? §a(Yes or No)"));
                    data.func_74757_a(key, true);
                    // 200 ticks for the second use. For example, a second use 150 ticks later arms
                    // the warhead, while a pending flag left for more than 200 ticks is removed by
                    // the update loop and the next use asks again.
                    data.func_74768_a(key + "_timer", 200);
                } else {
                    player.func_145747_a(new TextComponentString(
                            "§3§l[DELTA WARHEAD]§r §4AUTHORIZATION CONFIRMED."));
                    activated = true;
                    soundPhase = 1;
                    soundTimer = 0;
                    // The flag and timer are removed on arming, so after an abort the player must
                    // confirm again.
                    data.func_82580_o(key);
                    data.func_82580_o(key + "_timer");
                }
                return true;
            }

            // While armed, a non-sneaking card use is not handled.
            return false;
        }

        @Override
        public void func_70071_h_() {
            // The parent update runs on both sides first; everything after it is server-only.
            super.func_70071_h_();
            if (field_70170_p.field_72995_K) return;

            // Count down and expire pending confirmations
            for (EntityPlayer p : field_70170_p.field_73010_i) {
                String key = "delta_warhead_confirm_" + func_145782_y();
                if (p.getEntityData().func_74767_n(key)) {
                    int t = p.getEntityData().func_74762_e(key + "_timer");
                    if (t > 0) {
                        p.getEntityData().func_74768_a(key + "_timer", t - 1);
                    } else {
                        p.getEntityData().func_82580_o(key);
                        p.getEntityData().func_82580_o(key + "_timer");
                    }
                }
            }

            if (!activated || hasExploded) return;

            // Incremented before the switch, so the first tick of each phase sees 1, and that is
            // when its sound plays.
            soundTimer++;

            // Phase lengths are 280, 220, 220, 340 and 2760 ticks, which is 3820 in total,
            // followed by 200 ticks of countdown. Phase 7 is reached 4020 ticks after arming.
            switch (soundPhase) {
                case 1:
                    if (soundTimer == 1) playSound("scp_project_anomalous:activationwarhead");
                    if (soundTimer >= 280) { soundPhase = 2; soundTimer = 0; }
                    break;
                case 2:
                    if (soundTimer == 1) playSound("scp_project_anomalous:warn1");
                    if (soundTimer >= 220) { soundPhase = 3; soundTimer = 0; }
                    break;
                case 3:
                    if (soundTimer == 1) playSound("scp_project_anomalous:warn2");
                    if (soundTimer >= 220) { soundPhase = 4; soundTimer = 0; }
                    break;
                case 4:
                    if (soundTimer == 1) playSound("scp_project_anomalous:warn3");
                    if (soundTimer >= 340) { soundPhase = 5; soundTimer = 0; }
                    break;
                case 5:
                    if (soundTimer == 1) playSound("scp_project_anomalous:sirennuke");
                    if (soundTimer >= 2760) { soundPhase = 6; soundTimer = 0; countdownTimer = 10; }
                    break;
                case 6:
                    // Fires at soundTimer 20, 40, …, 200. That sends 10, 9, …, 1 to players within
                    // 120 blocks, and phase 7 is entered on the tick the counter reaches 0.
                    if (soundTimer % 20 == 0 && countdownTimer > 0) {
                        for (EntityPlayer p : field_70170_p.field_73010_i) {
                            if (p.func_70032_d(this) < 120) {
                                p.func_145747_a(new TextComponentString(
                                        "§3§l[DELTA WARHEAD]§r §4" + countdownTimer + "..."));
                            }
                        }
                        countdownTimer--;
                    }
                    if (countdownTimer <= 0) {
                        soundPhase = 7;
                        soundTimer = 0;
                    }
                    break;
                case 7:
                    // The guard captures startY only once. After landing, case 7 stays selected
                    // but does nothing.
                    if (!isRising && !hasLanded) {
                        isRising = true;
                        startY = field_70163_u;
                        riseTimer = 0;
                    }
                    break;
            }

            if (isRising) {
                riseTimer++;
                // Rises linearly by 0.8 blocks per tick for 100 ticks to startY + 80, and holds
                // there for riseTimer 101 to 110.
                double progress = Math.min(1.0, riseTimer / 100.0);
                func_70107_b(field_70165_t, startY + progress * 80, field_70161_v);

                // Flame and smoke are spawned every second tick, 0.5 below the entity.
                if (riseTimer % 2 == 0 && field_70170_p instanceof WorldServer) {
                    WorldServer ws = (WorldServer) field_70170_p;
                    ws.func_175739_a(EnumParticleTypes.FLAME,
                            field_70165_t, field_70163_u - 0.5, field_70161_v,
                            8, 0.3, 0.3, 0.3, 0.06, new int[0]);
                    ws.func_175739_a(EnumParticleTypes.SMOKE_LARGE,
                            field_70165_t, field_70163_u - 0.5, field_70161_v,
                            4, 0.25, 0.2, 0.25, 0.04, new int[0]);
                }

                // At the top, flip the model upside down and start falling
                if (riseTimer > 110) {
                    func_96094_a("Dinnerbone");
                    func_174805_g(false);
                    isRising = false;
                    hasLanded = true;
                }
            }

            // Drops 1.8 blocks per tick while above startY + 0.5. From +80, 44 steps reach +0.8
            // and the 45th settles at startY - 1.0.
            if (hasLanded && field_70163_u > startY + 0.5) {
                func_70107_b(field_70165_t, field_70163_u - 1.8, field_70161_v);
            }

            // Because this runs after the move, the cloud starts on the tick the warhead reaches
            // +0.8.
            if (hasLanded && field_70163_u <= startY + 1.5 && !mushroomActive) {
                mushroomActive = true;
                mushroomTimer = 0;
            }

            if (mushroomActive) {
                mushroomTimer++;
                spawnMushroomCloud();
                // The cloud is drawn for 40 ticks, including the tick on which explode runs. After
                // that, hasExploded stops the update at the activated check.
                if (mushroomTimer >= 40) explode();
            }
        }

        private void playSound(String name) {
            // Skip a repeat of the same sound within the same tick
            if (name.equals(lastSoundName) && field_70173_aa == lastSoundTick) return;
            lastSoundName = name;
            lastSoundTick = field_70173_aa;
            // Names missing from the sound registry give null and play nothing, with no error.
            SoundEvent ev = SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(name));
            if (ev != null) {
                field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
                        ev, SoundCategory.MASTER, 5f, 1.15f);
            }
        }

        private void spawnMushroomCloud() {
            if (!(field_70170_p instanceof WorldServer)) return;
            WorldServer ws = (WorldServer) field_70170_p;
            Random rand = field_70170_p.field_73012_v;

            // Twelve flame bursts spread along a column up to 30 blocks above the entity.
            for (int i = 0; i < 12; i++) {
                double y = field_70163_u + rand.nextDouble() * 30;
                ws.func_175739_a(EnumParticleTypes.FLAME,
                        field_70165_t, y, field_70161_v,
                        3, 0.3, 0.2, 0.3, 0.02, new int[0]);
            }

            // Twenty-five smoke bursts spread in a disc of radius up to 12, placed 25 to 33 blocks
            // above. The radius is uniform rather than area-weighted, so the smoke gathers toward
            // the centre.
            for (int i = 0; i < 25; i++) {
                double angle = rand.nextDouble() * Math.PI * 2;
                double r = rand.nextDouble() * 12;
                ws.func_175739_a(EnumParticleTypes.SMOKE_LARGE,
                        field_70165_t + Math.cos(angle) * r,
                        field_70163_u + 25 + rand.nextDouble() * 8,
                        field_70161_v + Math.sin(angle) * r,
                        2, 0.4, 0.3, 0.4, 0.02, new int[0]);
            }
        }

        private void explode() {
            if (hasExploded) return;
            hasExploded = true;
            postExplosionTimer = 0;

            // Played before hasExploded has any effect on playSound, which does not check it.
            playSound("scp_project_anomalous:explodenuke");

            // Every server player within 120 blocks receives the empty message that triggers the
            // client flash and shake.
            for (EntityPlayer p : field_70170_p.field_73010_i) {
                if (p.func_70032_d(this) < 120 && p instanceof EntityPlayerMP) {
                    ScpProjectAnomalousMod.PACKET_HANDLER.sendTo(
                            new WarheadEffectMessage(), (EntityPlayerMP) p);
                }
            }

            double radius = 35.0;
            BlockPos center = new BlockPos(field_70165_t, field_70163_u, field_70161_v);

            // Entities are gathered in the block box around center, grown by 35 on each side, so
            // corners beyond the circular crater are included.
            List<Entity> entities = field_70170_p.func_72872_a(Entity.class,
                    new AxisAlignedBB(center).func_186662_g(radius));
            for (Entity e : entities) {
                if (e == this) continue;
                if (e instanceof EntityPlayer && ((EntityPlayer) e).func_184812_l_()) continue;

                // This entity type is weakened by 3 through its own method instead of being
                // damaged and removed.
                if (e instanceof EntitySCP682HardtodestroyReptile.EntityCustom) {
                    ((EntitySCP682HardtodestroyReptile.EntityCustom) e).weakenByWarhead(3);
                } else {
                    e.func_70097_a(DamageSource.field_76377_j, 100000);
                    e.func_70106_y();
                }
            }

            // Carve a crater that is deeper toward the center, leaving bedrock, and scatter fire
            for (int x = (int)-radius; x <= radius; x++) {
                for (int z = (int)-radius; z <= radius; z++) {
                    double distSq = x * x + z * z;
                    if (distSq <= radius * radius) {
                        double dist = Math.sqrt(distSq);
                        int depth = (int)(28 - (dist / radius) * 16);

                        for (int y = -depth; y <= 10; y++) {
                            BlockPos pos = center.func_177982_a(x, y, z);
                            // Only positions that pass func_175667_e are touched. Air and
                            // Blocks.field_150357_h are skipped.
                            if (field_70170_p.func_175667_e(pos)) {
                                IBlockState state = field_70170_p.func_180495_p(pos);
                                if (!state.func_177230_c().isAir(state, field_70170_p, pos)
                                        && state.func_177230_c() != Blocks.field_150357_h) {
                                    field_70170_p.func_175698_g(pos);
                                }
                            }
                        }

                        // About one column in four gets fire at the position func_175672_r returns
                        // for it, and only if that spot is empty.
                        if (field_70170_p.field_73012_v.nextInt(4) == 0) {
                            BlockPos firePos = field_70170_p.func_175672_r(center.func_177982_a(x, 0, z));
                            if (field_70170_p.func_175623_d(firePos)) {
                                field_70170_p.func_175656_a(firePos,
                                        Blocks.field_150480_ab.func_176223_P());
                            }
                        }
                    }
                }
            }

            // The strength-12 explosion runs after the crater is carved, centred on the entity's
            // current position.
            field_70170_p.func_72876_a(null, field_70165_t, field_70163_u, field_70161_v, 12f, false);

            for (EntityPlayer p : field_70170_p.field_73010_i) {
                if (p.func_70032_d(this) < 120) {
                    p.func_145747_a(new TextComponentString(
                            "§3§l[DELTA WARHEAD]§r §cDETONATION COMPLETE."));
                }
            }
        }

        @Override
        public void func_70636_d() {
            super.func_70636_d();
            // Removal is delayed until postExplosionTimer passes 40, which happens on the 41st
            // call after explode.
            if (hasExploded) {
                postExplosionTimer++;
                if (postExplosionTimer > 40) {
                    func_70106_y();
                }
            }
        }

        @Override
        public void func_70014_b(NBTTagCompound compound) {
            // Every sequence field is saved, so a reload resumes mid-sequence. postExplosionTimer
            // and the sound dedupe fields are not saved and restart from their defaults.
            super.func_70014_b(compound);
            compound.func_74757_a("WarheadActivated", activated);
            compound.func_74757_a("WarheadExploded", hasExploded);
            compound.func_74757_a("WarheadRising", isRising);
            compound.func_74757_a("WarheadLanded", hasLanded);
            compound.func_74757_a("WarheadMushroom", mushroomActive);
            compound.func_74768_a("WarheadSoundPhase", soundPhase);
            compound.func_74768_a("WarheadSoundTimer", soundTimer);
            compound.func_74768_a("WarheadRiseTimer", riseTimer);
            compound.func_74768_a("WarheadMushroomTimer", mushroomTimer);
            compound.func_74768_a("WarheadCountdown", countdownTimer);
            compound.func_74768_a("WarheadHits", hitCount);
            compound.func_74780_a("WarheadStartY", startY);
        }

        @Override
        public void func_70037_a(NBTTagCompound compound) {
            super.func_70037_a(compound);
            activated = compound.func_74767_n("WarheadActivated");
            hasExploded = compound.func_74767_n("WarheadExploded");
            isRising = compound.func_74767_n("WarheadRising");
            hasLanded = compound.func_74767_n("WarheadLanded");
            mushroomActive = compound.func_74767_n("WarheadMushroom");
            soundPhase = compound.func_74762_e("WarheadSoundPhase");
            soundTimer = compound.func_74762_e("WarheadSoundTimer");
            riseTimer = compound.func_74762_e("WarheadRiseTimer");
            mushroomTimer = compound.func_74762_e("WarheadMushroomTimer");
            countdownTimer = compound.func_74762_e("WarheadCountdown");
            hitCount = compound.func_74762_e("WarheadHits");
            startY = compound.func_74769_h("WarheadStartY");
        }

        @Override public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }
        @Override protected boolean func_70692_ba() { return false; }
        @Override protected Item func_146068_u() { return null; }
        @Override public SoundEvent func_184639_G() { return null; }
        @Override public SoundEvent func_184601_bQ(DamageSource ds) { return null; }
        @Override public SoundEvent func_184615_bR() { return null; }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(99999);
            func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0);
            func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0);
        }
    }

    /**
     * The message has no payload; its arrival alone is the signal.
     */
    public static class WarheadEffectMessage implements IMessage {
        @Override public void toBytes(ByteBuf buf) { }
        @Override public void fromBytes(ByteBuf buf) { }
    }

    public static class WarheadEffectHandler implements IMessageHandler<WarheadEffectMessage, IMessage> {
        @Override
        public IMessage onMessage(WarheadEffectMessage message, MessageContext ctx) {
            if (ctx.side == Side.CLIENT) {
                // The timer writes are queued through func_152344_a rather than made directly in
                // the network handler. Returning null sends no reply.
                Minecraft.func_71410_x().func_152344_a(() -> {
                    whiteFlashTimer = 80;
                    shakeTimer = 50;
                });
            }
            return null;
        }
    }

    /**
     * A box model drawn from a 512 × 512 texture. Every part hangs under the root all, and bomb
     * carries the main body boxes.
     */
    public static class Modeldelta_warhead extends ModelBase {
        private final ModelRenderer all;
        private final ModelRenderer bomb;
        private final ModelRenderer bomb_r1;
        private final ModelRenderer bomb_r2;
        private final ModelRenderer bomb_r3;
        private final ModelRenderer bomb_r4;
        private final ModelRenderer bomb_r5;

        public Modeldelta_warhead() {
            this.field_78090_t = 512;
            this.field_78089_u = 512;

            all = new ModelRenderer(this);
            all.func_78793_a(-1.0F, 24.0F, 0.0F);


            bomb = new ModelRenderer(this);
            bomb.func_78793_a(1.0F, -5.8F, -1.0F);
            all.func_78792_a(bomb);


            bomb.field_78804_l.add(
                    new ModelBox(bomb, 0, 10,
                            -19.0F, -62.0F, -18.0F,
                            38, 68, 38,
                            0.01F, false));

            bomb.field_78804_l.add(
                    new ModelBox(bomb, 94, 201,
                            -14.0F, -70.0F, -13.0F,
                            28, 19, 28,
                            0.01F, false));

            bomb.field_78804_l.add(
                    new ModelBox(bomb, 335, 83,
                            -8.0F, -74.0F, -7.0F,
                            16, 5, 16,
                            0.01F, false));

            bomb.field_78804_l.add(
                    new ModelBox(bomb, 303, 163,
                            -20.0F, -10.0F, -19.0F,
                            40, 2, 40,
                            0.02F, false));

            bomb.field_78804_l.add(new ModelBox(bomb, 67, 303,
                    -20.0F, -9.0F, 5.0F,
                    40, 15, 2,
                    0.0F, false));

            bomb.field_78804_l.add(new ModelBox(bomb, 71, 303,
                    -20.0F, -9.0F, -5.0F,
                    40, 15, 2,
                    0.0F, false));

            bomb.field_78804_l.add(new ModelBox(bomb, 71, 303,
                    -20.0F, -9.0F, -5.0F,
                    40, 15, 2,
                    0.0F, false));

            bomb.field_78804_l.add(new ModelBox(bomb, 67, 303,
                    -20.0F, -9.0F, 5.0F,
                    40, 15, 2,
                    0.0F, false));


            bomb_r1 = new ModelRenderer(this);
            bomb_r1.func_78793_a(0.0F, 6.0F, 1.0F);
            bomb.func_78792_a(bomb_r1);
            // Angles are in radians: 0.7854 is π/4 and 3.1416 is π. Children r1 to r4 hold the
            // same 8 × 12 × 8 box about 30.24 units out, turned ±45° about Y; r1 and r2 are also
            // turned by π about X and Z.
            setRotationAngle(bomb_r1, -3.1416F, -0.7854F, 3.1416F);
            bomb_r1.field_78804_l.add(
                    new ModelBox(bomb_r1, 315, 283,
                            -4.0F, -12.0F, -30.2426F,
                            8, 12, 8,
                            0.0F, false));


            bomb_r2 = new ModelRenderer(this);
            bomb_r2.func_78793_a(0.0F, 6.0F, 1.0F);
            bomb.func_78792_a(bomb_r2);
            setRotationAngle(bomb_r2, -3.1416F, 0.7854F, 3.1416F);
            bomb_r2.field_78804_l.add(
                    new ModelBox(bomb_r2, 315, 283,
                            -4.0F, -12.0F, -30.2426F,
                            8, 12, 8,
                            0.0F, false));


            bomb_r3 = new ModelRenderer(this);
            bomb_r3.func_78793_a(0.0F, 6.0F, 1.0F);
            bomb.func_78792_a(bomb_r3);
            setRotationAngle(bomb_r3, 0.0F, 0.7854F, 0.0F);
            bomb_r3.field_78804_l.add(
                    new ModelBox(bomb_r3, 315, 283,
                            -4.0F, -12.0F, -30.2426F,
                            8, 12, 8,
                            0.0F, false));


            bomb_r4 = new ModelRenderer(this);
            bomb_r4.func_78793_a(0.0F, 6.0F, 1.0F);
            bomb.func_78792_a(bomb_r4);
            setRotationAngle(bomb_r4, 0.0F, -0.7854F, 0.0F);
            bomb_r4.field_78804_l.add(
                    new ModelBox(bomb_r4, 315, 283,
                            -4.0F, -12.0F, -30.2426F,
                            8, 12, 8,
                            0.0F, false));


            bomb_r5 = new ModelRenderer(this);
            bomb_r5.func_78793_a(0.0F, 6.0F, 1.0F);
            bomb.func_78792_a(bomb_r5);
            // Turned -90° about Y, so these two 40 × 15 × 2 boxes lie crosswise to the pair added
            // directly on bomb.
            setRotationAngle(bomb_r5, 0.0F, -1.5708F, 0.0F);
            bomb_r5.field_78804_l.add(new ModelBox(bomb_r5, 67, 303,
                    -20.0F, -15.0F, 4.0F,
                    40, 15, 2,
                    0.0F, false));

            bomb_r5.field_78804_l.add(new ModelBox(bomb_r5, 71, 303,
                    -20.0F, -15.0F, -6.0F,
                    40, 15, 2,
                    0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            // Only the root is rendered, and the children draw through it. A part that is not
            // attached under all would never appear.
            all.func_78785_a(f5);
        }

        /**
         * Sets the three rotation fields in radians: X, then Y, then Z.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}
