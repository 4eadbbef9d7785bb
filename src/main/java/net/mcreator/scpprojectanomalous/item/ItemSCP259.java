/*
 * Adds an item whose right-click clears a sphere of blocks around the player, then hurts, launches
 * and afflicts the living entities in a cube around them. It then spawns explosion particles and
 * sends a chat message. Apart from the activation sound, all of this runs only where the world's
 * field_72995_K is false, in that order. It ends by consuming the item for players without the
 * field_75098_d flag.
 */
package net.mcreator.scpprojectanomalous.item;

import java.util.List;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemSCP259 extends ElementsScpProjectAnomalousMod.ModElement {

    @GameRegistry.ObjectHolder("scp_project_anomalous:scp_259")
    public static final Item block = null;

    public ItemSCP259(ElementsScpProjectAnomalousMod instance) {
        super(instance, 96);
    }

    @Override
    public void initElements() {
        elements.items.add(
                () -> new ItemCustom()
                        .func_77655_b("scp_259")
                        .setRegistryName("scp_259")
                        .func_77637_a(CreativeTabs.field_78026_f)
        );
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("scp_project_anomalous:scp_259", "inventory"));
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            func_77625_d(1);
            func_77656_e(0);
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
            ItemStack stack = player.func_184586_b(hand);
            player.func_184598_c(hand);

            // Suono di attivazione
            world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                    SoundEvents.field_187855_gD, SoundCategory.PLAYERS, 2.0f, 0.5f);

            // The client side stops after the sound and returns SUCCESS with the stack unchanged.
            if (!world.field_72995_K) {
                int radius = 10;
                int pX = (int) Math.floor(player.field_70165_t);
                int pY = (int) Math.floor(player.field_70163_u);
                // Flooring rather than casting puts the centre in the block that holds the
                // player's position, even for negative coordinates. An x of -0.3 floors to -1,
                // where a plain cast would give 0.
                int pZ = (int) Math.floor(player.field_70161_v);

                // 1. ELIMINAZIONE DEI BLOCCHI NELLA SFERA
                for(int x = -radius; x <= radius; x++) {
                    // The three loops visit every offset in a 21 by 21 by 21 cube, 9261 in all,
                    // and replace blocks one at a time while the scan is still running.
                    for(int y = -radius; y <= radius; y++) {
                        for(int z = -radius; z <= radius; z++) {
                            // Offsets whose squared length is at most 100 are inside. (6,8,0) at
                            // 100 and (7,7,1) at 99 are cleared; (8,6,1) at 101 is not.
                            if(x*x + y*y + z*z <= radius*radius) {
                                BlockPos targetPos = new BlockPos(pX + x, pY + y, pZ + z);
                                // Se è bedrock o aria lo ignora, altrimenti elimina istantaneamente
                                if(world.func_180495_p(targetPos).func_177230_c() != Blocks.field_150357_h &&
                                        world.func_180495_p(targetPos).func_177230_c() != Blocks.field_150350_a) {
                                    world.func_180501_a(targetPos, Blocks.field_150350_a.func_176223_P(), 3);
                                }
                            }
                        }
                    }
                }

                // 2. SCALPELLO FRATTALE: COLPISCE OGNI ENTITÀ NEL RAGGIO
                List<EntityLivingBase> targets = world.func_72872_a(EntityLivingBase.class,
                        new AxisAlignedBB(player.field_70165_t - radius, player.field_70163_u - radius, player.field_70161_v - radius,
                                player.field_70165_t + radius, player.field_70163_u + radius, player.field_70161_v + radius));

                // The entity search is a box of half-width 10 around the exact position, not the
                // sphere used for blocks. An entity at offset (9,9,0), 162 squared away, is still
                // hit.
                for(EntityLivingBase entity : targets) {
                    // The user is always skipped, and so is any player whose field_75098_d flag is
                    // set; every other living entity found in the box is hit.
                    if(entity != player && !(entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71075_bZ.field_75098_d)) {

                        // Danno magico devastante
                        entity.func_70097_a(DamageSource.field_76376_m, 30f);

                        // The 1.6 is added to the current vertical speed rather than replacing it,
                        // so an entity already moving upward keeps that motion too.
                        entity.field_70181_x += 1.6; // Sbalzo verticale altissimo

                        // Sincronizza la nuova velocità con il client
                        entity.field_70133_I = true;

                        // Nausea e cecità
                        entity.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 240, 0));
                        // Nausea lasts 240 ticks and the second effect 120, both at amplifier 0,
                        // the lowest level.
                        entity.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 120, 0));
                    }
                }

                // 3. PARTICELLE DI ESPLOSIONE FRATTALE
                ((WorldServer) world).func_175739_a(EnumParticleTypes.EXPLOSION_HUGE,
                        player.field_70165_t, player.field_70163_u + 1, player.field_70161_v,
                        5, 2.0, 2.0, 2.0, 0.0);
                ((WorldServer) world).func_175739_a(EnumParticleTypes.DRAGON_BREATH,
                        player.field_70165_t, player.field_70163_u + 1, player.field_70161_v,
                        30, 3.0, 3.0, 3.0, 0.01);
                player.func_145747_a(new TextComponentString("§c[SCP-259]: §4Anomalia Frattale attivata! Spazio-tempo collassato."));


                // Consuma L'item
                if (!player.field_71075_bZ.field_75098_d) {
                    // The same field_75098_d flag that spares players in the loop above also
                    // spares the user from losing the item.
                    stack.func_190918_g(1);
                }
            }

            // The stack returned is the same object the consumption step just acted on.
            return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        }

    }
}
