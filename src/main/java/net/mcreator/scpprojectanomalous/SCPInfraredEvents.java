/*
 * Client-side infrared vision driven by a helmet in the player's head slot. Each end-of-tick,
 * onClientTick compares the helmet state with the previous tick's. It switches the shared
 * irEnabled flag on when the helmet goes on and off when it comes off, then loads or stops the
 * post-processing shader to match. While the helmet is worn and irEnabled is set, the HUD pass
 * draws a translucent red overlay and the living-render hooks make other entities visible and
 * glowing. Once either condition lapses, the post-render hook reverses that change for each entity
 * the next time it is drawn.
 */
package net.mcreator.scpprojectanomalous;

import net.mcreator.scpprojectanomalous.item.ItemInfrared;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class SCPInfraredEvents extends ElementsScpProjectAnomalousMod.ModElement {

    public SCPInfraredEvents(ElementsScpProjectAnomalousMod instance) {
        super(instance, 184);
    }

    @Override
    public void initElements() {
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void preInit(FMLPreInitializationEvent e) {
        // The method is client-only, so these handlers are registered only on the client, where
        // the tick and render events they handle are posted.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void init(FMLInitializationEvent e) {
    }

    /**
     * True only when the head slot is non-empty and holds exactly the ItemInfrared helmet item; it
     * only reads equipment, so it works on either side.
     */
    public static boolean hasInfraredHelmet(EntityPlayer player) {
        ItemStack helm = player.func_184582_a(EntityEquipmentSlot.HEAD);
        return !helm.func_190926_b() && helm.func_77973_b() == ItemInfrared.helmet;
    }

    /**
     * Tracks whether the infrared shader is loaded, so the shader is loaded or stopped only on a
     * change of state instead of every tick.
     */
    @SideOnly(Side.CLIENT)
    private static boolean shaderActive = false;

    /**
     * Manual on/off switch; it starts true and is overwritten whenever onClientTick sees the
     * helmet put on or taken off.
     */
    @SideOnly(Side.CLIENT)
    private static boolean irEnabled = true;

    /**
     * Helmet state from the previous tick, used to detect the tick on which the helmet is put on
     * or taken off.
     */
    @SideOnly(Side.CLIENT)
    private static boolean hadHelmet = false;

    @SideOnly(Side.CLIENT)
    public static boolean toggleInfrared(EntityPlayer player) {
        // Without the helmet the switch is forced off and false is returned, so a toggle cannot
        // leave infrared armed for a helmet that is not worn.
        if (!hasInfraredHelmet(player)) {
            irEnabled = false;
            return false;
        }
        irEnabled = !irEnabled;
        return irEnabled;
    }

    @SideOnly(Side.CLIENT)
    public static boolean isInfraredOn() {
        return irEnabled;
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent ev) {
        // Work is done only in the END phase, so it runs once per tick rather than twice.
        if (ev.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.func_71410_x();
        // There is no player or renderer on menus or while a world loads, so the tick is skipped
        // then.
        if (mc.field_71439_g == null || mc.field_71460_t == null) return;

        boolean has = hasInfraredHelmet(mc.field_71439_g);

        // Putting the helmet on turns infrared on, taking it off turns it off
        if (has && !hadHelmet) {
            irEnabled = true;
        }

        if (!has && hadHelmet) {
            irEnabled = false;
        }

        // Updated only after both edge checks, otherwise the next tick would see the same edge
        // again.
        hadHelmet = has;

        // A manual toggle-off survives while the helmet stays on, because only the put-on and
        // take-off edges reset irEnabled.
        boolean should = has && irEnabled;

        try {
            if (should && !shaderActive) {
                mc.field_71460_t.func_175069_a(new ResourceLocation("scp_project_anomalous:shaders/post/infrared.json"));
                shaderActive = true;
            } else if (!should && shaderActive) {
                mc.field_71460_t.func_181022_b();
                shaderActive = false;
            }
        } catch (Exception e) {
            // On any failure the shader counts as not loaded; if should stays true, the next tick
            // tries to load it again.
            shaderActive = false;
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onOverlay(RenderGameOverlayEvent.Post ev) {
        // Draws once per frame after the whole HUD, not once per HUD element.
        if (ev.getType() != RenderGameOverlayEvent.ElementType.ALL) return;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;
        if (!hasInfraredHelmet(mc.field_71439_g) || !irEnabled) return;

        ScaledResolution sr = ev.getResolution();
        int w = sr.func_78326_a(), h = sr.func_78328_b();
        // Depth test, alpha test and texturing are turned off and blending on, so the untextured
        // quad covers everything and mixes with the scene at 0.35 alpha.
        GlStateManager.func_179097_i();
        GlStateManager.func_179118_c();
        GlStateManager.func_179147_l();
        GlStateManager.func_179120_a(770, 771, 1, 0);
        GlStateManager.func_179090_x();
        GlStateManager.func_179131_c(0.75F, 0.05F, 0.02F, 0.35F);

        // Full-screen red tint quad
        Tessellator tess = Tessellator.func_178181_a();
        BufferBuilder buf = tess.func_178180_c();
        // Position-only vertices: the colour comes from the GlStateManager colour set above, and
        // the corners (0,h), (w,h), (w,0), (0,0) in scaled GUI units span the whole screen.
        buf.func_181668_a(7, DefaultVertexFormats.field_181705_e);
        buf.func_181662_b(0, h, 0).func_181675_d();
        buf.func_181662_b(w, h, 0).func_181675_d();
        buf.func_181662_b(w, 0, 0).func_181675_d();
        buf.func_181662_b(0, 0, 0).func_181675_d();
        tess.func_78381_a();

        // Restores the states changed above and resets the colour to white, so later GUI drawing
        // is neither tinted red nor left without textures.
        GlStateManager.func_179098_w();
        GlStateManager.func_179084_k();
        GlStateManager.func_179141_d();
        GlStateManager.func_179126_j();
        GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onRenderLivingPre(RenderLivingEvent.Pre ev) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || !hasInfraredHelmet(mc.field_71439_g) || !irEnabled) return;

        EntityLivingBase e = ev.getEntity();
        // The local player is skipped, so its own infrared view never alters it.
        if (e == mc.field_71439_g) return;

        // Reveal invisible entities and remember which ones were forced visible
        if (e.func_82150_aj()) {
            e.func_82142_c(false);
            // The flag in the entity's persistent data marks only the entities this code made
            // visible, so onRenderLivingPost restores invisibility to those alone.
            e.getEntityData().func_74757_a("SCP_IR_ForceVisible", true);
        }
        // Glowing is set on every other rendered living entity, whether it was invisible or not.
        e.func_184195_f(true);
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onRenderLivingPost(RenderLivingEvent.Post ev) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityLivingBase e = ev.getEntity();
        if (e == mc.field_71439_g) return;

        // Once infrared is off, restore entities that were made visible by it
        if (mc.field_71439_g == null || !hasInfraredHelmet(mc.field_71439_g) || !irEnabled) {
            if (e.getEntityData().func_74767_n("SCP_IR_ForceVisible")) {
                e.func_82142_c(true);
                // Removing the flag stops a later pass from making the entity invisible again.
                e.getEntityData().func_82580_o("SCP_IR_ForceVisible");
            }
            e.func_184195_f(false);
        }
    }
}
