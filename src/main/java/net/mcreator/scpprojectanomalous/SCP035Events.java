/*
 * Drives the mask's effects on players and its screen darkening. On the server, onPlayerTick
 * handles each player once per tick. If the mask is worn, it counts wear time in wearTicks and
 * applies effects that grow stronger with that count. If the mask is only dropped nearby or
 * carried, it applies milder proximity effects instead. Both paths may show a whisper, throttled
 * per player by whisperCd. onDeath drops a worn mask as an entity and clears the count, while on
 * the client onClientTick keeps a separate wear count that onOverlay turns into a fading black
 * overlay; preInit's registration is what lets every handler run.
 */
package net.mcreator.scpprojectanomalous;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.mcreator.scpprojectanomalous.entity.EntitySCP035Mask;
import net.mcreator.scpprojectanomalous.item.ItemSCP035;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class SCP035Events extends ElementsScpProjectAnomalousMod.ModElement {

    private static final Random RNG = new Random();

    /**
     * Amount the player's bounding box is grown on every side when searching for dropped masks,
     * both here and in onOverlay, so the search area is a box rather than a sphere.
     */
    private static final double PROXIMITY = 5.0;
    /**
     * Consecutive worn ticks per player UUID; the entry is removed on any tick the mask is off and
     * on death, so putting the mask back on restarts every threshold in applyWornEffects from
     * zero.
     */
    private static final Map<UUID, Integer> wearTicks = new HashMap<>();
    /**
     * Remaining whisper cooldown per player, counted down only on ticks where tryWhisper is
     * called, so it pauses while the player is away from the mask.
     */
    private static final Map<UUID, Integer> whisperCd = new HashMap<>();
    /**
     * Current overlay opacity, eased towards a target each frame by onOverlay and capped by that
     * target at 0.85.
     */
    @SideOnly(Side.CLIENT)
    private static float clientDarkness = 0f;
    /**
     * Client-side tick count for the local player's current wearing, kept by onClientTick with
     * the same rules as wearTicks.
     */
    @SideOnly(Side.CLIENT)
    private static int clientWearTicks;

    /**
     * tryWhisper picks one of these uniformly at random.
     */
    private static final String[] WHISPERS = {
        "§8§oYou need me...",
        "§8§oPut me on.",
        "§8§oI can make you powerful.",
        "§8§oThey are lying to you.",
        "§8§oWear the mask.",
        "§8§oI am the only one who understands you.",
        "§8§oDon't take me off.",
        "§8§oTogether we are unstoppable.",
        "§8§oListen to me.",
        "§8§oKill them. For us.",
        "§8§oPut me on. Together we can build a perfect world, block by block.",
        "§8§oDon't you see how limited you are in that body? Let me in.",
        "§8§oThe flesh rots, but we... we will be eternal.",
        "§8§oDo you feel the emptiness inside you? I can fill it with infinite knowledge.",
        "§8§oYou are tired of being a pawn. With me, you will be the king of this server.",
        "§8§oLook at your friends. They are using you. Free them from their burden.",
        "§8§oJust a small touch on your face... and the pain will vanish forever.",
        "§8§oThis black liquid you see? It is just the price of true freedom.",
        "§8§oThey keep you in a cage. I offer you the keys to the outside world.",
        "§8§oTrust me. The scientists are lying. I am the only one who understands you.",
        "§8§oYour inventory is full of nothing, if your mind remains empty.",
        "§8§oI can show you secrets that no one in this facility has ever dared to dream of.",
        "§8§oDo not be afraid of the dark. Become the dark with me.",
        "§8§oLet's erase this world. Let's rebuild it in our image.",
        "§8§oYou are so close... reach out your hand. Break the glass.",
        "§8§oListen to my voice. Isn't it the sweetest thing you've ever heard?",
        "§8§oJoin me, and you will never have to fear death again.",
        "§8§oThey call you a monster, but I call you a masterpiece.",
        "§8§oLet me be your shield. Let me be your mind.",
        "§8§oTime is running out. My prison is corroding, and you with it if you don't help me.",
        "§8§oDo it. For us. Kill them. For us."
    };

    public SCP035Events(ElementsScpProjectAnomalousMod instance) {
        super(instance, 273);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Without this registration none of the @SubscribeEvent handlers in this class receive
        // events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Looks the effect up by id on every call; a null result means nothing is registered under
     * that id, and callers then skip the effect.
     */
    private static Potion getNystagmus() {
        return (Potion) Potion.field_188414_b.func_82594_a(new ResourceLocation("scp_project_anomalous", "nystagmus"));
    }

    /**
     * Same registry lookup for any id in the mod's namespace; every caller null-checks, so an
     * unregistered effect is simply not applied.
     */
    private static Potion getOptional(String path) {
        return (Potion) Potion.field_188414_b.func_82594_a(new ResourceLocation("scp_project_anomalous", path));
    }

    private static boolean isWearingMask(EntityPlayer p) {
        ItemStack head = p.func_184582_a(EntityEquipmentSlot.HEAD);
        // An empty head slot or any other helmet both give false.
        return !head.func_190926_b() && head.func_77973_b() == ItemSCP035.helmet;
    }

    // A dropped mask within range, or one carried anywhere in the inventory, counts as nearby.
    private static boolean hasMaskNearby(EntityPlayer p) {
        World w = p.field_70170_p;
        AxisAlignedBB box = p.func_174813_aQ().func_186662_g(PROXIMITY);
        List<EntitySCP035Mask.EntityCustom> list = w.func_72872_a(EntitySCP035Mask.EntityCustom.class, box);
        if (!list.isEmpty()) return true;
        // Walks every slot index the inventory reports, so a mask in any slot counts.
        for (int i = 0; i < p.field_71071_by.func_70302_i_(); i++) {
            ItemStack s = p.field_71071_by.func_70301_a(i);
            if (!s.func_190926_b() && s.func_77973_b() == ItemSCP035.helmet) return true;
        }
        return false;
    }

    // Adds Curse of Binding so the mask cannot be taken off.
    private static void ensureBinding(ItemStack stack) {
        if (stack.func_190926_b()) return;
        // The enchantment is added only when its level is zero, so calling this every tick never
        // stacks duplicate entries.
        if (EnchantmentHelper.func_77506_a(Enchantments.field_190941_k, stack) <= 0) {
            stack.func_77966_a(Enchantments.field_190941_k, 1);
        }
    }
    
    private static void applyProximityEffects(EntityPlayer p) {
        // Reapplied every tick with durations of 60 and 80 ticks, so the effects persist while
        // near and run out a few seconds after the player leaves.
        p.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 60, 0, true, false));
        Potion nys = getNystagmus();
        if (nys != null) p.func_70690_d(new PotionEffect(nys, 80, 0, true, false));
        Potion panic = getOptional("panic_attack");
        // A 1-in-40 roll per tick, which at 20 ticks a second succeeds on average about once every
        // two seconds.
        if (panic != null && RNG.nextInt(40) == 0)
            p.func_70690_d(new PotionEffect(panic, 60, 0, true, false));
    }

    private static void applyWornEffects(EntityPlayer p, int ticksWorn) {
        // Runs on every worn tick, so a mask put on without the enchantment gains it on its first
        // tick.
        ensureBinding(p.func_184582_a(EntityEquipmentSlot.HEAD));

        p.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 40, 0, true, false));
        p.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 40, 0, true, false));
        p.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 40, 0, true, false));

        Potion nys = getNystagmus();
        if (nys != null) {
            // The amplifier rises one step per 1200 ticks and caps at 2: 600 ticks gives 0, 1200
            // gives 1, 2400 or more gives 2.
            int amp = Math.min(2, ticksWorn / 1200);
            p.func_70690_d(new PotionEffect(nys, 60, amp, true, false));
        }

        Potion corner = getOptional("corner_shadows");
        if (corner != null && ticksWorn > 600)
            p.func_70690_d(new PotionEffect(corner, 60, 0, true, false));

        Potion insanity = getOptional("insanity");
        if (insanity != null && ticksWorn > 1800)
            p.func_70690_d(new PotionEffect(insanity, 40, 0, true, false));

        Potion vomit = getOptional("vomit");
        // Only past 1200 ticks, and then with a 1-in-100 chance per tick.
        if (vomit != null && ticksWorn > 1200 && RNG.nextInt(100) == 0)
            p.func_70690_d(new PotionEffect(vomit, 100, 0, true, false));

        if (ticksWorn > 1200)
            p.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 40, 0, true, false));

        if (ticksWorn > 2400)
            p.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 40, 0, true, false));

        // From tick 3601 this deals 1.0 damage every 40 ticks. Past 6000 the next check adds 2.0
        // every 20 ticks, so on a tick such as 6040, a multiple of both, both hits are attempted.
        if (ticksWorn > 3600 && ticksWorn % 40 == 0)
            p.func_70097_a(new DamageSource("scp035").func_76348_h(), 1.0f);

        if (ticksWorn > 6000 && ticksWorn % 20 == 0)
            p.func_70097_a(new DamageSource("scp035").func_76348_h(), 2.0f);
    }

    private static void tryWhisper(EntityPlayer p) {
        UUID id = p.func_110124_au();
        // A missing entry counts as no cooldown.
        int cd = whisperCd.containsKey(id) ? whisperCd.get(id) : 0;
        if (cd > 0) {
            // While cooling down, a call only decrements the counter; no roll happens until it
            // reaches 0.
            whisperCd.put(id, cd - 1);
            return;
        }
        // Once off cooldown, each call has a 1-in-80 chance, and a shown whisper sets a new
        // cooldown of 100 to 199 calls.
        if (RNG.nextInt(80) == 0) {
            p.func_146105_b(new TextComponentString(
                    WHISPERS[RNG.nextInt(WHISPERS.length)]), true);
            whisperCd.put(id, 100 + RNG.nextInt(100));
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, so each player tick is processed once and not twice.
        if (event.phase != TickEvent.Phase.END) return;
        EntityPlayer p = event.player;
        // Client copies of the world are skipped; the client keeps its own count in onClientTick.
        if (p.field_70170_p.field_72995_K) return;
        // Players matching either check return before wearTicks is touched, so their count is
        // neither advanced nor cleared and resumes from its old value.
        if (p.func_184812_l_() || p.func_175149_v()) return;

        UUID id = p.func_110124_au();
        boolean worn = isWearingMask(p);
        boolean near = hasMaskNearby(p);

        if (worn) {
            // On the first worn tick there is no entry, so t starts from 0 and becomes 1.
            int t = wearTicks.containsKey(id) ? wearTicks.get(id) : 0;
            t++;
            wearTicks.put(id, t);
            applyWornEffects(p, t);
            tryWhisper(p);
        } else {
            wearTicks.remove(id);
            if (near) {
                applyProximityEffects(p);
                tryWhisper(p);
            }
        }
    }

    // The mask leaves the dead wearer's head and is dropped as an entity.
    @SubscribeEvent
    public void onDeath(LivingDeathEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;
        EntityPlayer p = (EntityPlayer) event.getEntityLiving();
        if (p.field_70170_p.field_72995_K) return;
        if (!isWearingMask(p)) return;

        // The head slot is emptied and a mask entity is spawned 0.2 above the player's position in
        // the same world.
        p.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
        EntitySCP035Mask.EntityCustom mask =
                new EntitySCP035Mask.EntityCustom(p.field_70170_p);
        mask.func_70107_b(p.field_70165_t,
                p.field_70163_u + 0.2, p.field_70161_v);
        p.field_70170_p.func_72838_d(mask);
        wearTicks.remove(p.func_110124_au());
    }

    // Counts the local player's wear ticks on the client, resetting when the mask comes off.
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.field_71441_e == null || mc.func_147113_T()) return;
        // The same two exclusions as onPlayerTick; here too they leave the count unchanged rather
        // than resetting it.
        if (mc.field_71439_g.func_184812_l_() || mc.field_71439_g.func_175149_v()) return;
        if (isWearingMask(mc.field_71439_g)) clientWearTicks++;
        else clientWearTicks = 0;
    }

    // Darkens the screen, fading towards a target based on how long the mask has been worn.
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onOverlay(RenderGameOverlayEvent.Post event) {
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.field_71441_e == null) return;

        // Nearness is recomputed from the client's own world and player, with the same box and
        // inventory scan as hasMaskNearby.
        boolean worn = isWearingMask(mc.field_71439_g);
        boolean near = false;
        if (!worn) {
            AxisAlignedBB box = mc.field_71439_g.func_174813_aQ()
                    .func_186662_g(PROXIMITY);
            near = !mc.field_71441_e.func_72872_a(
                    EntitySCP035Mask.EntityCustom.class, box).isEmpty();
            if (!near) {
                for (int i = 0; i < mc.field_71439_g.field_71071_by.func_70302_i_(); i++) {
                    ItemStack s = mc.field_71439_g.field_71071_by.func_70301_a(i);
                    if (!s.func_190926_b() && s.func_77973_b() == ItemSCP035.helmet) {
                        near = true; break;
                    }
                }
            }
        }

        float target = 0f;
        if (worn) {
            // clientWearTicks is filled by the client tick handler. At 0 ticks the target is
            // 0.15.
            // For example, 2800 ticks gives 0.15 + 0.5 = 0.65. The 0.85 cap is reached at 3920
            // ticks.
            target = Math.min(0.85f, 0.15f + clientWearTicks / 5600f);
        } else if (near) {
            target = 0.18f;
        }
        // The fade rises by 0.02 and falls by 0.03 per rendered frame without overshooting the
        // target, so its speed depends on frame rate; going from 0 to the 0.18 proximity target
        // takes 9 frames.
        if (clientDarkness < target)
            clientDarkness = Math.min(target, clientDarkness + 0.02f);
        else if (clientDarkness > target)
            clientDarkness = Math.max(target, clientDarkness - 0.03f);

        // The fade update above still runs on frames that return here, so darkness keeps easing
        // down towards zero.
        if (clientDarkness <= 0.01f) return;

        ScaledResolution sr = new ScaledResolution(mc);
        int w = sr.func_78326_a(), h = sr.func_78328_b();
        GlStateManager.func_179097_i();
        GlStateManager.func_179147_l();
        // Source alpha blending, so the fill's alpha sets how much it darkens the frame behind it.
        GlStateManager.func_187428_a(
                GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                GlStateManager.SourceFactor.ONE,
                GlStateManager.DestFactor.ZERO);
        // Opacity becomes the top byte of an ARGB colour whose RGB is zero, which is black; for
        // example, 0.65 gives 165, so the colour is 0xA5000000.
        int a = ((int) (clientDarkness * 255)) & 0xFF;
        int color = (a << 24);
        Gui.func_73734_a(0, 0, w, h, color);
        GlStateManager.func_179084_k();
        GlStateManager.func_179126_j();
    }
}
