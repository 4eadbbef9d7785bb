/*
 * Adds a pickaxe whose right-click opens a short-lived rift a few blocks along the player's look,
 * and whose melee hit adds 8 extra damage with sounds and particles. The right-click stores the
 * rift point and a 160-tick counter under four keys in the player's entity data. The per-tick
 * func_77663_a counts that value down. When the player stands close enough to the stored point
 * horizontally, it moves them to a fixed destination and clears the counter. Those keys are the
 * only state the two methods share, so the countdown advances only as often as func_77663_a is
 * called.
 */
package net.mcreator.scpprojectanomalous.item;

import java.util.HashMap;
import java.util.Set;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemSCP2207 extends ElementsScpProjectAnomalousMod.ModElement {

    @GameRegistry.ObjectHolder("scp_project_anomalous:scp_2207")
    public static final Item block = null;

    public ItemSCP2207(ElementsScpProjectAnomalousMod instance) {
        super(instance, 91);
    }

    @Override
    public void initElements() {
        // The material gives harvest level 1, 100 uses, efficiency 4, damage 0 and enchantability
        // 2.
        elements.items.add(
                () -> new ItemPickaxe(EnumHelper.addToolMaterial("SCP_2207", 1, 100, 4f, 0f, 2)) {{
                    func_77655_b("scp_2207");
                    setRegistryName("scp_2207");
                    func_77637_a(CreativeTabs.field_78040_i);
                    // This is set after the parent constructor has run, so -3 replaces whatever
                    // value ItemPickaxe chose for this material.
                    this.field_185065_c = -3f; // Attack speed
                }

                    @Override
                    public Set<String> getToolClasses(ItemStack stack) {
                        // Only the key set is returned, so the one tool class reported is
                        // "pickaxe" and the level 1 is dropped.
                        HashMap<String, Integer> ret = new HashMap<>();
                        ret.put("pickaxe", 1);
                        return ret.keySet();
                    }

                    // Right-click: swing and open a spatial rift in front of the player
                    @Override
                    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
                        ItemStack stack = player.func_184586_b(hand);
                        player.func_184598_c(hand);

                        // Sword slash sounds
                        world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                                SoundEvents.field_187525_aO, SoundCategory.PLAYERS, 1.8f, 0.5f);
                        // Both sounds are issued before the field_72995_K check, so they play from
                        // whichever side runs this method.
                        world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                                SoundEvents.field_187730_dW, SoundCategory.PLAYERS, 1.2f, 0.4f);

                        // The rift data, particles, message and cooldown all live in this branch,
                        // which casts the world to WorldServer. The other side returns SUCCESS
                        // without touching the player's data.
                        if (!world.field_72995_K) {
                            // Calculate position 3.5 blocks along the player's look direction
                            double dx = player.func_70040_Z().field_72450_a;
                            double dy = player.func_70040_Z().field_72448_b;
                            double dz = player.func_70040_Z().field_72449_c;
                            // The rift point is 3.5 blocks out along the look vector from the
                            // player's position. With dx of 1, dy of 0 and an x of 10, spawnX is
                            // 13.5 and spawnY stays equal to field_70163_u.
                            double spawnX = player.field_70165_t + dx * 3.5;
                            double spawnY = player.field_70163_u + dy * 3.5;
                            double spawnZ = player.field_70161_v + dz * 3.5;

                            // Slash start particle near player
                            double bladeX = player.field_70165_t + dx * 1.5;
                            // The slash marker sits only 1.5 blocks out and is raised by
                            // func_70047_e, which the rift point is not.
                            double bladeY = player.field_70163_u + player.func_70047_e() + dy * 1.5;
                            double bladeZ = player.field_70161_v + dz * 1.5;
                            ((WorldServer) world).func_175739_a(EnumParticleTypes.SWEEP_ATTACK,
                                    bladeX, bladeY, bladeZ, 1, 0, 0, 0, 0);

                                                        // Store coordinates on player NBT for 8 seconds so the player can step into the portal
                                                        player.getEntityData().func_74780_a("SCP2207_PortalX", spawnX);
                                                        player.getEntityData().func_74780_a("SCP2207_PortalY", spawnY);
                                                        player.getEntityData().func_74780_a("SCP2207_PortalZ", spawnZ);
                                                        // Writing 160 arms the per-tick check. A later
                                                        // right-click, possible once the 60-tick cooldown
                                                        // ends, overwrites all four keys, so only the newest
                                                        // rift is live.
                                                        player.getEntityData().func_74768_a("SCP2207_PortalTicks", 160); // 8 seconds = 160 ticks

                                                        // Visual spatial-rift particles (upright vertical portal in front of the player)
                                                        for (double h = -1.0; h <= 3.0; h += 0.25) {
                                                            ((WorldServer) world).func_175739_a(EnumParticleTypes.FIREWORKS_SPARK,
                                                                    spawnX, spawnY + h, spawnZ, 8, 0.15, 0.05, 0.15, 0.01);
                                                            ((WorldServer) world).func_175739_a(EnumParticleTypes.PORTAL,
                                                                    spawnX, spawnY + h, spawnZ, 3, 0.1, 0.05, 0.1, 0.0);
                                                        }

                                                        player.func_145747_a(new TextComponentString("§c[SCP-2207]: §7Spatial rift opened at coordinates."));
                            player.func_184811_cZ().func_185145_a(this, 60); // cooldown: 3 secondi
                        }
                        // SUCCESS is returned on both sides with the held stack as it is; this
                        // method spends no durability.
                        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
                    }

                    // Passively check portal proximity each tick for the player
                    @Override
                    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
                        // The parent's per-tick work runs first; the rest applies only to players
                        // and only where field_72995_K is false.
                        super.func_77663_a(stack, world, entity, itemSlot, isSelected);
                        if (world.field_72995_K || !(entity instanceof EntityPlayer)) return;
                        EntityPlayer player = (EntityPlayer) entity;

                        int portalTicks = player.getEntityData().func_74762_e("SCP2207_PortalTicks");
                        if (portalTicks > 0) {
                            // Each call lowers the counter by one before the distance test, so the
                            // 160 stored by a right-click allows 160 checks. At 0 or below,
                            // nothing happens.
                            player.getEntityData().func_74768_a("SCP2207_PortalTicks", portalTicks - 1);

                            double pX = player.getEntityData().func_74769_h("SCP2207_PortalX");
                            player.getEntityData().func_74769_h("SCP2207_PortalY");
                            // The distance check passes the player's own field_70163_u as Y, so
                            // only X and Z count. Offsets of 1 in X and 0.5 in Z give 1.25, under
                            // 1.85, and teleport; 1.4 in X alone gives 1.96 and does not.
                            double pZ = player.getEntityData().func_74769_h("SCP2207_PortalZ");

                            // If the squared horizontal distance to the stored coordinate is below 1.85 -> TELEPORT
                            if (player.func_70092_e(pX, player.field_70163_u, pZ) < 1.85) {
                                // Define the destination coordinates (X=100, Y=75, Z=100)
                                double targetX = 100.0;
                                // The destination is the same fixed point for every rift, no
                                // matter where the rift was opened.
                                double targetY = 75.0;
                                double targetZ = 100.0;

                                // Execute the instant server-side teleport
                                player.func_70634_a(targetX, targetY, targetZ);

                                // Add Nausea effect and message
                                player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 140, 0));
                                                        player.func_145747_a(new TextComponentString("§c[SCP-2207]: §4Teleported to coordinates: X: " + targetX + " Y: " + targetY + " Z: " + targetZ));

                                // Clearing the counter after the move ends checks for this rift at
                                // once, rather than letting the remaining ticks run out.
                                player.getEntityData().func_74768_a("SCP2207_PortalTicks", 0);
                                // The sound is placed at the destination, where the player now is,
                                // rather than at the rift.
                                world.func_184148_a(null, targetX, targetY, targetZ, SoundEvents.field_187534_aX, SoundCategory.PLAYERS, 2.0f, 0.8f);
                            }
                        }
                    }

                    @Override
                    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
                        // field_70172_ad is zeroed just before the extra func_70097_a call of 8.
                        // That call's source is built from the attacker cast to EntityPlayer and
                        // modified by func_76348_h.
                        target.field_70172_ad = 0;
                        target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) attacker).func_76348_h(), 8f);
                        stack.func_77972_a(1, attacker);

                        World world = attacker.field_70170_p;
                        // The damage above runs on any side this method is called on. Only the
                        // sounds and portal particles are kept to the side where field_72995_K is
                        // false.
                        if (!world.field_72995_K) {
                            // 1. Initial contact: sharp metallic thwack + deep impact hit
                            world.func_184148_a(null,
                                    target.field_70165_t, target.field_70163_u, target.field_70161_v,
                                    SoundEvents.field_187689_f, SoundCategory.PLAYERS, 1.5f, 1.9f);
                            world.func_184148_a(null,
                                    target.field_70165_t, target.field_70163_u, target.field_70161_v,
                                    SoundEvents.field_187561_bM, SoundCategory.PLAYERS, 2.0f, 0.4f);

                            // 2. Slash trail start - small purple rift marker (vanilla portal particles)
                            ((WorldServer) world).func_175739_a(EnumParticleTypes.PORTAL,
                                    target.field_70165_t, target.field_70163_u + 0.8, target.field_70161_v,
                                    16, 0.2, 0.3, 0.2, 0.0);
                        }
                        return true;
                    }
                }
        );
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("scp_project_anomalous:scp_2207", "inventory"));
    }
}
