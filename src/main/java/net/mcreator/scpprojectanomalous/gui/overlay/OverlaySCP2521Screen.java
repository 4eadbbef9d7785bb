/*
 * Shows two client-side effects while a player rides an EntitySCPOOOOOOOOOO.EntityCustom: a
 * full-screen infectedscreen.png layer on the HUD, and an extra overlay2521.png skin drawn over
 * the player model. init registers one Handler on the Forge event bus. Its onScreen and onPlayer
 * methods both call isInfectedView, so both effects follow the same ride test. onScreen tests the
 * local client player, while onPlayer tests whichever player the render event is for. Each handler
 * changes GL state before drawing and sets it back afterwards, so the order of calls around the
 * draw steps matters.
 */
package net.mcreator.scpprojectanomalous.gui.overlay;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.entity.EntitySCPOOOOOOOOOO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class OverlaySCP2521Screen extends ElementsScpProjectAnomalousMod.ModElement {
    /**
     * Both textures are built once as constants and reused every frame, so no ResourceLocation is
     * allocated for each draw.
     */
    private static final ResourceLocation SCREEN =
            new ResourceLocation("scp_project_anomalous:textures/infectedscreen.png");
    private static final ResourceLocation SKIN_OVERLAY =
            new ResourceLocation("scp_project_anomalous:textures/overlay2521.png");
    public OverlaySCP2521Screen(ElementsScpProjectAnomalousMod instance) {
        super(instance, 283);
    }


    @Override
    @SideOnly(Side.CLIENT)
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new Handler());
    }

    /**
     * A null player returns false, so callers can pass the client player before a world is loaded
     * without a null check of their own.
     */
    @SideOnly(Side.CLIENT)
    public static boolean isInfectedView(EntityPlayer player) {
        if (player == null)
            return false;

        // the player counts as infected while riding the entity
        Entity ride = player.func_184187_bx();
        return ride instanceof EntitySCPOOOOOOOOOO.EntityCustom;
    }

    @SideOnly(Side.CLIENT)
    public static class Handler {

        /**
         * LOW priority lets handlers registered at higher priorities run first on the same event.
         */
        @SubscribeEvent(priority = EventPriority.LOW)
        public void onScreen(RenderGameOverlayEvent event) {
            // only the non-cancelable (post) pass of the helmet layer
            if (!event.isCancelable() && event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {

                // This reads the local client player rather than one from the event, so the screen
                // layer follows only this client's own ride.
                EntityPlayer player = Minecraft.func_71410_x().field_71439_g;

                if (!isInfectedView(player))
                    return;

                // Blend factors SRC_ALPHA and ONE_MINUS_SRC_ALPHA let the texture's alpha decide
                // how much of what is already on screen stays visible under the layer.
                GlStateManager.func_179097_i();
                GlStateManager.func_179132_a(false);
                GlStateManager.func_187428_a(
                        GlStateManager.SourceFactor.SRC_ALPHA,
                        GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                        GlStateManager.SourceFactor.ONE,
                        GlStateManager.DestFactor.ZERO
                );

                GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
                GlStateManager.func_179118_c();

                Minecraft.func_71410_x().field_71446_o.func_110577_a(SCREEN);

                // The width and height are both passed twice, each equal to the scaled resolution.
                // On a 480x270 scaled screen the image fills the rectangle from (0,0) to (480,270)
                // in one draw.
                GuiIngame.func_146110_a(
                        0, 0,
                        0f, 0f,
                        event.getResolution().func_78326_a(),
                        event.getResolution().func_78328_b(),
                        event.getResolution().func_78326_a(),
                        event.getResolution().func_78328_b()
                );

                // Reversing the depth-mask and related toggles afterwards keeps later overlay
                // layers from inheriting this pass's state.
                GlStateManager.func_179132_a(true);
                GlStateManager.func_179126_j();
                GlStateManager.func_179141_d();
                GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
            }
        }

        @SubscribeEvent
        public void onPlayer(RenderPlayerEvent.Post event) {
            // The player comes from the event, so any rendered player riding the entity gets the
            // skin layer, not only the local one.
            EntityPlayer player = event.getEntityPlayer();

            if (!isInfectedView(player))
                return;

            // This instanceof check guards the cast to AbstractClientPlayer a few lines below.
            if (!(player instanceof AbstractClientPlayer))
                return;
            RenderPlayer rp = event.getRenderer();

            float limbSwing = player.field_184619_aG;
            float limbSwingAmount = player.field_70721_aZ;
            float partial = event.getPartialRenderTick();
            // The partial tick is added to the tick counter, so 100 ticks at partial 0.25 gives an
            // age of 100.25 and animation moves between whole ticks.
            float age = player.field_70173_aa + partial;

            // yaw is the difference of two player fields, so 50 minus 30 gives 20. It is passed
            // unchanged to both model calls.
            float yaw = player.field_70759_as - player.field_70761_aq;
            float pitch = player.field_70125_A;

            // This call pairs with the last one in the method, so the translate and rotate below
            // affect only this extra skin draw.
            GlStateManager.func_179094_E();
            // The entity transform is already popped in the post event, so place and orient the
            // model on the player again before drawing.
            GlStateManager.func_179137_b(event.getX(), event.getY(), event.getZ());
            // The angle interpolates from field_70760_ar toward field_70761_aq by the partial tick
            // and is subtracted from 180, rotating about the Y axis. With 10 and 30 at partial 0.5
            // the value is 20, so the model turns 160 degrees.
            GlStateManager.func_179114_b(
                    180.0F - (player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partial),
                    0.0F, 1.0F, 0.0F
            );
            rp.func_188322_c((AbstractClientPlayer) player, partial);
            GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
            GlStateManager.func_179147_l();
            GlStateManager.func_187428_a(
                    GlStateManager.SourceFactor.SRC_ALPHA,
                    GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                    GlStateManager.SourceFactor.ONE,
                    GlStateManager.DestFactor.ZERO
            );

            // re-render the player model with the overlay skin on top
            rp.func_110776_a(SKIN_OVERLAY);

            // 0.0625F is 1/16. It goes unchanged to both model calls, which also share limbSwing,
            // age, yaw and pitch, so they work on one set of values.
            rp.func_177087_b().func_78087_a(
                    limbSwing, limbSwingAmount,
                    age, yaw, pitch,
                    0.0625F,
                    player
            );

            rp.func_177087_b().func_78088_a(
                    player, limbSwing, limbSwingAmount, age,
                    yaw, pitch, 0.0625F
            );

            // These two calls close the extra draw before the final call, which pairs with the one
            // made before the translate.
            GlStateManager.func_179084_k();
            GlStateManager.func_179101_C();

            GlStateManager.func_179121_F();
        }
    }
}
