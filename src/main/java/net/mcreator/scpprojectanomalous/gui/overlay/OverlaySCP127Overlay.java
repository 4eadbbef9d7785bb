/*
 * Draws a weapon HUD while the player holds ItemSCP127. It places two 9-pixel icons beside the
 * screen centre, a 32-pixel pistol icon below and left of centre, and a row of bullet icons, one
 * for each round read from the held stack's "Ammo" tag. During init the element registers one
 * GUIRenderEventClass instance on the Forge event bus, and that handler does all the drawing on
 * every post-overlay event. GL state is changed at the start of the handler and set back at the
 * end, so the order of those calls around the drawing matters.
 */
package net.mcreator.scpprojectanomalous.gui.overlay;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.item.ItemSCP127;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class OverlaySCP127Overlay extends ElementsScpProjectAnomalousMod.ModElement {
    public OverlaySCP127Overlay(ElementsScpProjectAnomalousMod instance) {
        super(instance, 179);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void init(FMLInitializationEvent event) {
        // A new handler instance is registered on each init call, so registering twice would draw
        // every icon twice per frame.
        MinecraftForge.EVENT_BUS.register(new GUIRenderEventClass());
    }

    public static class GUIRenderEventClass {
        @SubscribeEvent(priority = EventPriority.NORMAL)
        @SideOnly(Side.CLIENT)
        public void eventHandler(RenderGameOverlayEvent.Post event) {
            // Post events fire once for each HUD element, so keeping only ALL makes this HUD draw
            // once per frame.
            if (event.getType() != RenderGameOverlayEvent.ElementType.ALL)
                return;

            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
            // There is no client player before a world is joined, so the handler returns instead
            // of dereferencing null.
            if (player == null)
                return;

            ItemStack held = player.func_184614_ca();
            // The stack's item is compared by identity with ItemSCP127.block, and for any other
            // item nothing is drawn.
            if (held.func_77973_b() != ItemSCP127.block)
                return;

            // full magazine when the stack carries no tag yet
            int ammo = 30;
            if (held.func_77942_o()) {
                // A negative stored value draws no bullets because the loop below never runs, and
                // a value above 30 draws extra icons.
                ammo = held.func_77978_p().func_74762_e("Ammo");
            }
            ScaledResolution sr = event.getResolution();
            int screenW = sr.func_78326_a();
            int screenH = sr.func_78328_b();

            GlStateManager.func_179094_E();
            GlStateManager.func_179097_i();
            GlStateManager.func_179132_a(false);
            GlStateManager.func_179147_l();
            GlStateManager.func_187428_a(
                    GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                    GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO
            );
            GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
            GlStateManager.func_179118_c();
            // On a 480x270 scaled screen, cx is 240 and cy is 135. The two 9x9 icons then start at
            // x 230 and x 242 with y 131, leaving a 3-pixel gap around the centre column.
            int cx = screenW / 2;
            int cy = screenH / 2;

            Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("scp_project_anomalous:textures/accuracy.png"));
            GuiIngame.func_146110_a(cx - 10, cy - 4, 0f, 0f, 9, 9, 9, 9);

            Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("scp_project_anomalous:textures/range.png"));
            GuiIngame.func_146110_a(cx + 2, cy - 4, 0f, 0f, 9, 9, 9, 9);

            Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("scp_project_anomalous:textures/pistol.png"));
            // On the same 480x270 screen the 32x32 pistol icon's corner is at (60, 215).
            GuiIngame.func_146110_a(screenW / 2 - 180, screenH - 55, 0f, 0f, 32, 32, 32, 32);

            Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("scp_project_anomalous:textures/ammo.png"));
            int startX = screenW / 2 + 90;
            int ammoY = screenH - 40;
            int spacing = 9;
            // one bullet icon per remaining round
            for (int i = 0; i < ammo; i++) {
                // Icons are 16 wide but step only 9, so neighbours overlap. With startX 330 on a
                // 480-wide screen, the 30th icon (i = 29) starts at x 591.
                int x = startX + i * spacing;
                GuiIngame.func_146110_a(x, ammoY, 0f, 0f, 16, 16, 16, 16);
            }
            // These calls reverse the toggles made at the start of the handler and reset the
            // colour to white, so later HUD drawing does not inherit this overlay's state. The
            // last call pairs with the first GlStateManager call in the method.
            GlStateManager.func_179132_a(true);
            GlStateManager.func_179126_j();
            GlStateManager.func_179141_d();
            GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
            GlStateManager.func_179121_F();
        }
    }
}
