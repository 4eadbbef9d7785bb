/*
 * Draws a disguised player as another entity on the client. Before each player is rendered,
 * onRenderPlayer reads the player's data from SCP034Capability, cancels the normal player model
 * when a disguise is active with a non-empty key, and builds an entity from that key instead. The
 * new entity is given the player's position, the copied player fields and the stored width and
 * height, then drawn with its own renderer at the event's coordinates.
 */
package net.mcreator.scpprojectanomalous;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class SCP034RenderHandler extends ElementsScpProjectAnomalousMod.ModElement {

    public SCP034RenderHandler(ElementsScpProjectAnomalousMod instance) {
        super(instance, 167);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Client-only, since it uses rendering classes that exist only on the client.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onRenderPlayer(RenderPlayerEvent.Pre event) {
        EntityPlayer player = event.getEntityPlayer();
        SCP034Capability.ISCP034Data data = SCP034Capability.get(player);
        // An active record with an empty key falls back to the normal player model.
        if (data == null || !data.isActive() || data.getEntityKey().isEmpty()) return;

        // Cancelled before the try block, so when the key yields no living entity or drawing
        // throws, the player is not drawn at all for that frame.
        event.setCanceled(true);

        try {
            ResourceLocation key = new ResourceLocation(data.getEntityKey());
            // A new entity is built in the player's world on every render call and is used only
            // for drawing.
            Entity dummy = EntityList.func_188429_b(key, player.field_70170_p);
            if (!(dummy instanceof EntityLivingBase)) return;
            EntityLivingBase living = (EntityLivingBase) dummy;

            // Copies the player's position and the listed per-frame fields onto the entity, so it
            // is drawn where and as the player currently is.
            living.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            living.field_70759_as = player.field_70759_as;
            living.field_70761_aq = player.field_70761_aq;
            living.field_70126_B = player.field_70126_B;
            living.field_70127_C = player.field_70127_C;
            living.field_70758_at = player.field_70758_at;
            living.field_70760_ar = player.field_70760_ar;
            living.field_184619_aG = player.field_184619_aG;
            living.field_70721_aZ = player.field_70721_aZ;
            living.field_184618_aE = player.field_184618_aE;
            living.field_70173_aa = player.field_70173_aa;

            living.field_70130_N = data.getWidth();
            living.field_70131_O = data.getHeight();
            AxisAlignedBB oldBB = living.func_174813_aQ();
            // The box is rebuilt around the middle of the entity's current box, keeping its
            // bottom; e.g. midX 10.5 and width 0.9 give x from 10.05 to 10.95, and height 2.0 over
            // a bottom of 64 gives a top of 66.
            double midX = (oldBB.field_72340_a + oldBB.field_72336_d) / 2.0;
            double midZ = (oldBB.field_72339_c + oldBB.field_72334_f) / 2.0;
            living.func_174826_a(new AxisAlignedBB(midX - data.getWidth()/2.0, oldBB.field_72338_b, midZ - data.getWidth()/2.0, midX + data.getWidth()/2.0, oldBB.field_72338_b + data.getHeight(), midZ + data.getWidth()/2.0));

            RenderManager rm = Minecraft.func_71410_x().func_175598_ae();
            Render<Entity> renderer = rm.func_78713_a(living);
            // Entities with no renderer are skipped without drawing anything.
            if (renderer != null) {
                // Drawn at the event's render coordinates with the player's field_70177_z and the
                // event's partial tick.
                renderer.func_76986_a(living, event.getX(), event.getY(), event.getZ(), player.field_70177_z, event.getPartialRenderTick());
            }
        } catch (Exception e) {
            // failures while creating or rendering the disguise entity are ignored
        }
    }



}
