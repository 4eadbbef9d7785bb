/*
 * Registers a sword that, when it hits a mob, makes the player take on that mob's stats for a
 * while. Before the blow lands, onLeftClickEntity records the target's health. func_77644_a then
 * copies the target's max health, that recorded health and its attack value onto the player, and
 * stores them with the target's size and entity key in the player's SCP034Capability data, with an
 * end time 300 ticks ahead. The data is sent by SCP034Packet to the player and to players tracking
 * them, and the target takes extra damage. The item cannot be repaired.
 */
package net.mcreator.scpprojectanomalous.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Set;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.SCP034Capability;
import net.mcreator.scpprojectanomalous.SCP034Packet;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemSCP034 extends ElementsScpProjectAnomalousMod.ModElement {

    @GameRegistry.ObjectHolder("scp_project_anomalous:scp_034")
    public static final Item block = null;

    public ItemSCP034(ElementsScpProjectAnomalousMod instance) {
        super(instance, 163);
    }

    @Override
    public void initElements() {
        // The anonymous ItemSword is built from a tool material added under the name SCP_034, and
        // is then given its translation key, registry name and creative tab in one chain.
        elements.items.add(() -> (new ItemSword(EnumHelper.addToolMaterial("SCP_034", 1, 0, 0, 7f, 2)) {
            @Override
            public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
                Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
                // Only the main hand gets extra modifiers: damage from func_150931_i and an attack
                // speed modifier of -2.4, both in operation 0.
                if (slot == EntityEquipmentSlot.MAINHAND) {
                    // Danno dell'arma e velocità d'attacco
                    multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                            new AttributeModifier(field_111210_e, "Weapon modifier", func_150931_i(), 0));
                    multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
                            new AttributeModifier(field_185050_h, "Weapon modifier", -2.4, 0));
                }
                return multimap;
            }

            @Override
            public Set<String> getToolClasses(ItemStack stack) {
                // The map only builds a one-element key set, so the sword reports the single tool
                // class sword.
                HashMap<String, Integer> ret = new HashMap<>();
                ret.put("sword", Integer.valueOf(1));
                return ret.keySet();
            }

            // The host calls this before the blow lands, so the copy gets the health the target had.
            private float healthBefore;

            @Override
            public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
                // There is one such field per item instance rather than per stack or per player,
                // so it holds the value from the most recent left click on a living entity by
                // anyone, and 0 before any.
                if (entity instanceof EntityLivingBase) healthBefore = ((EntityLivingBase) entity).func_110143_aJ();
                return super.onLeftClickEntity(stack, player, entity);
            }

            @Override
            public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
                // The copy happens only when field_72995_K is unset and the attacker is a player;
                // mobs wielding the sword just get the normal hit.
                if (!(attacker.field_70170_p.field_72995_K) && attacker instanceof EntityPlayer) {
                    final EntityPlayer player = (EntityPlayer) attacker;
                    final World world = player.field_70170_p;

                    final SCP034Capability.ISCP034Data data = SCP034Capability.get(player);
                    // Missing data or a copy still in progress falls back to a normal hit, so the
                    // stats cannot be replaced until the active flag is cleared.
                    if (data == null || data.isActive()) return super.func_77644_a(stack, target, attacker);

                    final ResourceLocation key = EntityList.func_191301_a(target);
                    // Entities without a registered key cannot be copied, since the key is what
                    // gets stored and sent.
                    if (key == null) return super.func_77644_a(stack, target, attacker);

                    final float maxHealth = target.func_110138_aP();
                    final float health = healthBefore;
                    // Defaults to 1.0 when the target has no attack damage attribute.
                    double attack = 1.0D;
                    if (target.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
                        attack = target.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b();
                    }
                    final float width = target.field_70130_N;
                    final float height = target.field_70131_O;
                    final float eyeHeight = target.func_70047_e();

                    // Applica immediatamente le statistiche al giocatore
                    player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
                    player.func_70606_j(health);
                    if (player.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attack);
                    }
                    player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 40, 0, false, false));

                    // Aggiorna la Capability
                    data.setActive(true);
                    // The copy lasts 15 seconds: 15 * 20 = 300 ticks past the current world time.
                    data.setEndTime(world.func_82737_E() + (15 * 20));
                    data.setEntityKey(key.toString());
                    data.setMaxHealth(maxHealth);
                    data.setAttackDamage(attack);
                    data.setWidth(width);
                    data.setHeight(height);
                    data.setEyeHeight(eyeHeight);

                    // Invio pacchetti
                    if (player instanceof EntityPlayerMP) {
                        // Packets go out only for EntityPlayerMP, after every field is set, so
                        // receivers get the complete data.
                        SCP034Packet.sendToPlayer((EntityPlayerMP) player, data);
                        SCP034Packet.sendToAllTracking(player, data);
                    }

                    world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                            SoundEvents.field_187534_aX, SoundCategory.PLAYERS, 1.0f, 0.6f);

                    // Danno diretto al mob colpito
                    target.field_70172_ad = 0;
                    target.func_70097_a(DamageSource.field_76376_m, 6f);
                    return super.func_77644_a(stack, target, attacker);
                }
                return super.func_77644_a(stack, target, attacker);
            }

            @Override
            public boolean func_77645_m() {
                return false;
            }

            // Repair is refused for any pair of stacks.
            @Override
            public boolean func_82789_a(ItemStack repair, ItemStack material) {
                return false;
            }

        }.func_77655_b("scp_034").setRegistryName("scp_034")).func_77637_a(TabSCPAnomalousScpsTab.tab));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("scp_project_anomalous:scp_034", "inventory"));
    }
}
