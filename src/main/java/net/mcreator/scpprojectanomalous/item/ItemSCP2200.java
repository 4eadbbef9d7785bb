/*
 * Adds a sword that marks the living entities it strikes as gray, and lets clients render them
 * that way. A hit through func_77644_a, or a LivingHurtEvent whose source entity holds this item,
 * goes to applyGray. applyGray writes NBT_GRAY into the victim's entity data, sends a
 * SCP2200Events.GrayMessage with its entity id to tracking clients, adds three potion effects and
 * spawns particles. Handler also re-marks entities on death, and ClientHandler reads the same flag
 * through isGray to tint them around each render. That flag is the only state the two halves
 * share.
 */
package net.mcreator.scpprojectanomalous.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Set;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.SCP2200Events;
import net.mcreator.scpprojectanomalous.ScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemSCP2200 extends ElementsScpProjectAnomalousMod.ModElement {

    @GameRegistry.ObjectHolder("scp_project_anomalous:scp_2200")
    public static final Item block = null;

    /**
     * Key in the entity's own data. Nothing here ever clears it, so an entity stays gray once the
     * flag is set. SCP2200Events.GrayMessage sets it on the clients.
     */
    public static final String NBT_GRAY = "SCP2200Gray";

    public ItemSCP2200(ElementsScpProjectAnomalousMod instance) {
        super(instance, 255);
    }

    @Override
    public void initElements() {
        // The supplier builds the sword when called. The material gives harvest level 1, 0 uses,
        // efficiency 4, damage 8 and enchantability 2, and the instance initializer sets the names
        // and the creative tab.
        elements.items.add(
                () -> new ItemSword(EnumHelper.addToolMaterial("SCP_2200", 1, 0, 4f, 8f, 2)) {{
                    func_77655_b("scp_2200");
                    setRegistryName("scp_2200");
                    func_77637_a(TabSCPAnomalousScpsTab.tab);
                }

                    @Override
                    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
                        // Only the main-hand slot is changed. Every inherited modifier under the
                        // two attribute keys is removed and exactly one is put back for each;
                        // other slots get the parent's map as it came.
                        Multimap<String, AttributeModifier> m = super.func_111205_h(slot);
                        if (slot == EntityEquipmentSlot.MAINHAND) {
                            m.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
                            m.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
                            m.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                                    new AttributeModifier(field_111210_e, "Weapon modifier", this.func_150931_i(), 0));
                            // Operation 0 adds the amount to the attribute's base value, so this
                            // entry adds -2.2, while the entry above takes its amount from
                            // func_150931_i.
                            m.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
                                    new AttributeModifier(field_185050_h, "Weapon modifier", -2.2, 0));
                        }
                        return m;
                    }

                    @Override
                    public Set<String> getToolClasses(ItemStack stack) {
                        // The map exists only to produce its key set, so the single tool class
                        // reported is "sword" and the level 1 is dropped with the map.
                        HashMap<String, Integer> ret = new HashMap<>();
                        ret.put("sword", 1);
                        return ret.keySet();
                    }

                    @Override
                    public boolean func_77644_a(ItemStack itemstack, EntityLivingBase target, EntityLivingBase attacker) {
                        // Every target passed here goes to applyGray, which does its own
                        // filtering.
                        applyGray(target);
                        return true;
                    }

                    @Override
                    public boolean func_77645_m() { return false; }

                    @Override
                    public boolean showDurabilityBar(ItemStack stack) { return false; }
                }
        );
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Handler is registered on every side and checks the world itself. ClientHandler touches
        // GlStateManager and is registered only when the event reports the client side.
        MinecraftForge.EVENT_BUS.register(new ItemSCP2200.Handler());
        if (event.getSide().isClient()) {
            MinecraftForge.EVENT_BUS.register(new ItemSCP2200.ClientHandler());
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("scp_project_anomalous:scp_2200", "inventory"));
    }

    // ------------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------------

    public static boolean isGray(Entity entity) {
        // A null entity counts as not gray; otherwise the answer is the NBT_GRAY boolean read with
        // func_74767_n from the entity's own data.
        if (entity == null) return false;
        return entity.getEntityData().func_74767_n(NBT_GRAY);
    }

    public static void applyGray(EntityLivingBase target) {
        // Nothing happens for a null target or where the target's world has field_72995_K set, so
        // the flag is written on one side only and clients learn of it through the packet below.
        if (target == null || target.field_70170_p.field_72995_K) return;
        if (target instanceof EntityPlayer) return; // Players are never turned gray
        target.getEntityData().func_74757_a(NBT_GRAY, true);
        // The message carries only the entity id and goes only to clients tracking the target; the
        // flag itself stays in the target's data.
        ScpProjectAnomalousMod.PACKET_HANDLER.sendToAllTracking(new SCP2200Events.GrayMessage(target.func_145782_y()), target);
        // slowness + weakness + mining fatigue
        target.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 3, false, false)); // slowness
        // Each of the three effects lasts 200 ticks at the amplifier shown, counted from zero, so
        // slowness 3 is level IV. The two false arguments mark them as not ambient and without
        // particles.
        target.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 200, 1, false, false)); // weakness
        target.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 200, 2, false, false)); // mining fatigue
        // Both bursts are centred half of field_70131_O above field_70163_u. With a height of 1.8
        // and a y of 64, that is 64.9.
        if (target.field_70170_p instanceof WorldServer)
        {
            WorldServer server = (WorldServer) target.field_70170_p;
            // gray smoke cloud
            server.func_175739_a(EnumParticleTypes.SMOKE_NORMAL,
                    target.field_70165_t, target.field_70163_u + target.field_70131_O * 0.5, target.field_70161_v,
                    12, 0.3, 0.4, 0.3, 0.02);
            // stone/ash break particles around target
            server.func_175739_a(EnumParticleTypes.BLOCK_CRACK,
                    target.field_70165_t, target.field_70163_u + target.field_70131_O * 0.5, target.field_70161_v,
                    8, 0.25, 0.35, 0.25, 0.05,
                    Block.func_176210_f(Blocks.field_150348_b.func_176223_P()));
        }
    }

    // ------------------------------------------------------------------
    // Server handler
    // ------------------------------------------------------------------

    public static class Handler {

        /**
         * The attack counts as this item's when func_76346_g gives a living entity whose
         * func_184614_ca stack is non-empty and is the injected item. A source with no entity, or
         * a non-living one, returns false.
         */
        private boolean is2200(DamageSource source) {
            Entity src = source.func_76346_g();
            if (!(src instanceof EntityLivingBase)) return false;
            ItemStack held = ((EntityLivingBase) src).func_184614_ca();
            return !held.func_190926_b() && held.func_77973_b() == block;
        }

        @SubscribeEvent
        public void onHurt(LivingHurtEvent event) {
            // After the side check, only hits that is2200 accepts reach applyGray, which also
            // leaves players unmarked.
            if (event.getEntityLiving().field_70170_p.field_72995_K) return;
            if (!is2200(event.getSource())) return;
            applyGray(event.getEntityLiving());
        }

        // On death → stamp the gray NBT again
        @SubscribeEvent
        public void onDeath(LivingDeathEvent event) {
            // An entity qualifies either by dying to this item or by already carrying the flag. In
            // the second case applyGray re-adds the effects and resends the message to tracking
            // clients.
            if (event.getEntityLiving().field_70170_p.field_72995_K) return;
            EntityLivingBase e = event.getEntityLiving();
            // Only entities killed with SCP-2200 or already gray
            if (is2200(event.getSource()) || isGray(e)) {
                // A player killed with this item passes the condition through is2200. applyGray
                // returns at once for them, but the shatter burst below still spawns.
                applyGray(e);
                // Stone shatter burst at death location
                if (e.field_70170_p instanceof WorldServer) {
                    WorldServer server = (WorldServer) e.field_70170_p;
                    // This burst uses 25 particles with a wider spread and speed 0.08, on top of
                    // the 8 stone-crack particles applyGray has just spawned at the same point.
                    server.func_175739_a(EnumParticleTypes.BLOCK_CRACK,
                            e.field_70165_t, e.field_70163_u + e.field_70131_O * 0.5, e.field_70161_v,
                            25, 0.4, 0.5, 0.4, 0.08,
                            Block.func_176210_f(Blocks.field_150348_b.func_176223_P()));
                }
            }
        }
    }

    // ------------------------------------------------------------------
    // Client handler – renders entity in gray tint when NBT = true
    // ------------------------------------------------------------------

    @SideOnly(Side.CLIENT)
    public static class ClientHandler {

        @SubscribeEvent
        public void onRenderPre(RenderLivingEvent.Pre event) {
            // On the client the flag exists only after GrayMessage has written it, so entities
            // never marked render with their normal colour.
            if (!isGray(event.getEntity())) return;
            // Apply gray-stone tint by glColor locally
            GlStateManager.func_179131_c(0.45f, 0.45f, 0.48f, 1.0f);
        }

        @SubscribeEvent
        public void onRenderPost(RenderLivingEvent.Post event) {
            // The reset runs only for marked entities, pairing with the tint set for the same
            // entity in onRenderPre.
            if (!isGray(event.getEntity())) return;
            // Reset glColor so normal entities render correctly after
            GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
        }
    }
}
