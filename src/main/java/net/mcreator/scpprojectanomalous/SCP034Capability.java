/*
 * Attaches a per-player record of eight disguise values to every player entity and lets other code
 * read it through get. preInit registers the ISCP034Data type with Forge's capability manager,
 * giving Storage for NBT and Implementation as the default factory, then subscribes this element
 * so onAttachCapabilities gives each EntityPlayer its own Provider. Provider holds one
 * Implementation and routes saving and loading through Storage, so the values survive a save under
 * the CAP_KEY name. The tick, packet and render code all reach the same instance through get.
 */
package net.mcreator.scpprojectanomalous;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class SCP034Capability extends ElementsScpProjectAnomalousMod.ModElement {

    public SCP034Capability(ElementsScpProjectAnomalousMod instance) {
        super(instance, 165);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Registration is what makes Forge inject CAPABILITY below; until it runs that field stays
        // null, so Provider's comparisons and get would find nothing.
        CapabilityManager.INSTANCE.register(ISCP034Data.class, new SCP034Capability.Storage(), SCP034Capability.Implementation::new);
        // Registering the instance subscribes onAttachCapabilities to the event bus.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Only players get the data and other entities are passed over, so get is only meaningful
        // for an EntityPlayer.
        if (event.getObject() instanceof EntityPlayer)
            event.addCapability(CAP_KEY, new SCP034Capability.Provider());
    }

    /**
     * Eight values used by the disguise code: an active flag, an end time compared against world
     * time in SCP034Events, the entity key whose model is drawn, two stat values and three size
     * values. copyFrom overwrites all eight from another instance.
     */
    public interface ISCP034Data {

        boolean isActive();
        void setActive(boolean active);

        long getEndTime();
        void setEndTime(long time);

        String getEntityKey();
        void setEntityKey(String key);

        float getMaxHealth();
        void setMaxHealth(float v);

        double getAttackDamage();
        void setAttackDamage(double v);

        float getWidth();
        void setWidth(float v);

        float getHeight();
        void setHeight(float v);

        float getEyeHeight();
        void setEyeHeight(float v);

        void copyFrom(ISCP034Data other);

    }

    /**
     * Forge fills this static field when the interface is registered, even though it is declared
     * final and null; the comparisons in Provider rely on that.
     */
    @CapabilityInject(ISCP034Data.class)
    public static final Capability<ISCP034Data> CAPABILITY = null;
    /**
     * Name under which each player's data is attached and saved; it must stay the same for
     * existing saves to load back into this capability.
     */
    public static final ResourceLocation CAP_KEY = new ResourceLocation("scp_project_anomalous", "scp034_data");

    public static class Implementation implements ISCP034Data {

        /**
         * Defaults describe an inactive record with the same stats and sizes that
         * SCP034Events.endDisguise restores: 20 max health, 1.0 attack damage, 0.6 wide, 1.8 tall
         * and 1.62 eye height.
         */
        private boolean active = false;
        private long endTime = 0;
        private String entityKey = "";
        private float maxHealth = 20f;
        private double attackDamage = 1.0;
        private float width = 0.6f;
        private float height = 1.8f;
        private float eyeHeight = 1.62f;

        @Override public boolean isActive() { return active; }
        @Override public void setActive(boolean active) { this.active = active; }

        @Override public long getEndTime() { return endTime; }
        @Override public void setEndTime(long time) { this.endTime = time; }

        @Override public String getEntityKey() { return entityKey; }
        @Override public void setEntityKey(String key) { this.entityKey = key; }

        @Override public float getMaxHealth() { return maxHealth; }
        @Override public void setMaxHealth(float v) { this.maxHealth = v; }

        @Override public double getAttackDamage() { return attackDamage; }
        @Override public void setAttackDamage(double v) { this.attackDamage = v; }

        @Override public float getWidth() { return width; }
        @Override public void setWidth(float v) { this.width = v; }

        @Override public float getHeight() { return height; }
        @Override public void setHeight(float v) { this.height = v; }

        @Override public float getEyeHeight() { return eyeHeight; }
        @Override public void setEyeHeight(float v) { this.eyeHeight = v; }

        /**
         * Copies field by field, so the two records stay independent afterwards apart from sharing
         * the same key string.
         */
        @Override
        public void copyFrom(ISCP034Data other) {
            this.active = other.isActive();
            this.endTime = other.getEndTime();
            this.entityKey = other.getEntityKey();
            this.maxHealth = other.getMaxHealth();
            this.attackDamage = other.getAttackDamage();
            this.width = other.getWidth();
            this.height = other.getHeight();
            this.eyeHeight = other.getEyeHeight();
        }

    }

    /**
     * Writes and reads the eight values under fixed tag names. readNBT must use the same names and
     * the same kinds as writeNBT, with float slots for the float values and a double slot for the
     * attack damage, or loaded values would not line up.
     */
    public static class Storage implements Capability.IStorage<ISCP034Data> {
        @Nullable
        @Override
        public NBTBase writeNBT(Capability<ISCP034Data> capability, ISCP034Data instance, EnumFacing side) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74757_a("Active", instance.isActive());
            tag.func_74772_a("EndTime", instance.getEndTime());
            tag.func_74778_a("EntityKey", instance.getEntityKey());
            tag.func_74776_a("MaxHealth", instance.getMaxHealth());
            tag.func_74780_a("AttackDamage", instance.getAttackDamage());
            tag.func_74776_a("Width", instance.getWidth());
            tag.func_74776_a("Height", instance.getHeight());
            tag.func_74776_a("EyeHeight", instance.getEyeHeight());
            return tag;
        }
        @Override
        public void readNBT(Capability<ISCP034Data> capability, ISCP034Data instance, EnumFacing side, NBTBase nbt) {
            // The cast assumes the tag came from writeNBT; any other tag type would fail here.
            NBTTagCompound tag = (NBTTagCompound) nbt;
            instance.setActive(tag.func_74767_n("Active"));
            instance.setEndTime(tag.func_74763_f("EndTime"));
            instance.setEntityKey(tag.func_74779_i("EntityKey"));
            instance.setMaxHealth(tag.func_74760_g("MaxHealth"));
            instance.setAttackDamage(tag.func_74769_h("AttackDamage"));
            instance.setWidth(tag.func_74760_g("Width"));
            instance.setHeight(tag.func_74760_g("Height"));
            instance.setEyeHeight(tag.func_74760_g("EyeHeight"));
        }
    }

    public static class Provider implements ICapabilitySerializable<NBTTagCompound> {

        /**
         * One record per Provider, and so one per player, living as long as the capability
         * attached to that player.
         */
        private final ISCP034Data instance = new SCP034Capability.Implementation();

        @Override
        public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
            // Answers only for this one capability; the facing is ignored.
            return capability == CAPABILITY;
        }
        @Nullable
        @Override
        public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
            return capability == CAPABILITY ? CAPABILITY.cast(instance) : null;
        }
        @Override
        public NBTTagCompound serializeNBT() {
            // Delegates to the registered Storage so saving through the provider and saving
            // through the capability produce the same tag.
            return (NBTTagCompound) CAPABILITY.getStorage().writeNBT(CAPABILITY, instance, null);
        }
        @Override
        public void deserializeNBT(NBTTagCompound nbt) {
            CAPABILITY.getStorage().readNBT(CAPABILITY, instance, null, nbt);
        }

    }

    /**
     * Returns null when the player has no such capability attached, which each caller checks
     * before use.
     */
    public static ISCP034Data get(EntityPlayer player) { return (ISCP034Data) player.getCapability(CAPABILITY, null); }


}
