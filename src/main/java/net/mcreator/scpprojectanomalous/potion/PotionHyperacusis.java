/*
 * Registers a potion whose icon is drawn by its own render methods and, on the client only, a
 * sound listener that reacts to it. The listener reads the static potion field, which Forge fills
 * through the ObjectHolder annotation and which is null until then, so every use tests it for null
 * first. For each play request that passes its filters, the listener swaps in an AmplifiedSound
 * built around the original, with a multiplier derived from the effect's amplifier. That wrapper
 * answers every query from the original and changes only one value.
 */
package net.mcreator.scpprojectanomalous.potion;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.ITickableSound;
import net.minecraft.client.audio.Sound;
import net.minecraft.client.audio.SoundEventAccessor;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * While the local player has this effect, every one-shot sound played on the client is swapped for a
 * louder copy; the effect itself does nothing on ticks.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionHyperacusis extends ElementsScpProjectAnomalousMod.ModElement {
    @GameRegistry.ObjectHolder("scp_project_anomalous:hyperacusis")
    public static final Potion potion = null;

    public PotionHyperacusis(ElementsScpProjectAnomalousMod instance) {
        super(instance, 218);
    }

    @Override
    public void initElements() {
        // Queues a supplier rather than a built Potion, so PotionCustom is constructed whenever
        // the elements code calls it; the static potion field is filled later by the ObjectHolder,
        // not by this line.
        elements.potions.add(() -> new PotionCustom());
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // ClientSoundBoost and AmplifiedSound are client-only classes, so the listener is
        // registered only when the side is the client; on other sides the potion is still
        // registered but nothing reacts to it.
        if (event.getSide().isClient()) {
            MinecraftForge.EVENT_BUS.register(new ClientSoundBoost());
        }
    }

    public static class PotionCustom extends Potion {
        private final ResourceLocation potionIcon;

        public PotionCustom() {
            super(true, -5133844);
            setRegistryName("hyperacusis");
            func_76390_b("effect.hyperacusis");
            this.potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/hyperacusis.png");
        }

        @Override
        public boolean func_76403_b() {
            return false;
        }

        @Override
        public boolean shouldRenderInvText(PotionEffect effect) {
            return true;
        }

        @Override
        public boolean shouldRenderHUD(PotionEffect effect) {
            return true;
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
            // The inventory icon is drawn only while mc.field_71462_r is non-null; the HUD version
            // below has no such check and uses the offset x + 3, y + 3 instead of x + 6, y + 7.
            if (mc.field_71462_r != null) {
                mc.func_110434_K().func_110577_a(potionIcon);
                Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18, 18);
            }
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
            mc.func_110434_K().func_110577_a(potionIcon);
            Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18, 18);
        }

        @Override
        public boolean func_76397_a(int duration, int amplifier) {
            return false;
        }
    }

    @SideOnly(Side.CLIENT)
    public static class ClientSoundBoost {
        @SubscribeEvent
        public void onPlaySound(PlaySoundEvent event) {
            Minecraft mc = Minecraft.func_71410_x();
            EntityPlayerSP player = mc.field_71439_g;
            if (player == null || potion == null) return;
            if (!player.func_70644_a(potion)) return;

            ISound original = event.getSound();
            if (original == null) return;

            // A sound that is already an AmplifiedSound passes through unwrapped, so its
            // multiplier is never applied twice.
            if (original instanceof AmplifiedSound) return;

            // Sounds that are updated each tick, loop, or are later stopped by their own object
            // (records and music) must stay as they are, or those updates and stops would miss.
            if (original instanceof ITickableSound || original.func_147657_c()) return;
            SoundCategory category = original.func_184365_d();
            if (category == SoundCategory.RECORDS || category == SoundCategory.MUSIC) return;

            PotionEffect pe = player.func_70660_b(potion);
            // If no effect instance is returned, the amplifier counts as 0, the weakest level.
            int amp = (pe != null) ? pe.func_76458_c() : 0;

            // Amplifier 0 gives 2.2, 1 gives 3.4, 2 gives 4.6 and 4 gives 7.0; from 5 on the sum
            // passes 8.0 (5 gives 8.2) and is held at 8.0.
            float mult = 2.2F + (amp * 1.2F);
            if (mult > 8.0F)
                mult = 8.0F;

            event.setResultSound(new AmplifiedSound(original, mult));
        }
    }

    @SideOnly(Side.CLIENT)
    public static class AmplifiedSound implements ISound {
        private final ISound parent;
        private final float volumeMul;

        public AmplifiedSound(ISound parent, float volumeMul) {
            this.parent = parent;
            this.volumeMul = volumeMul;
        }

        @Override
        public ResourceLocation func_147650_b() {
            return parent.func_147650_b();
        }

        @Override
        public SoundEventAccessor func_184366_a(net.minecraft.client.audio.SoundHandler handler) {
            return parent.func_184366_a(handler);
        }

        @Override
        public Sound func_184364_b() {
            return parent.func_184364_b();
        }

        @Override
        public SoundCategory func_184365_d() {
            return parent.func_184365_d();
        }

        @Override
        public boolean func_147657_c() {
            return parent.func_147657_c();
        }

        @Override
        public int func_147652_d() {
            return parent.func_147652_d();
        }

        @Override
        public float func_147653_e() {
            // The parent's value times volumeMul, capped at 8.0 once more: a parent at 1.0 with
            // multiplier 4.6 returns 4.6, and a parent at 2.0 with the same multiplier gives 9.2
            // and returns 8.0.
            float v = parent.func_147653_e() * volumeMul;
            if (v > 8.0F)
                v = 8.0F;
            return v;
        }

        @Override
        public float func_147655_f() {
            return parent.func_147655_f();
        }

        @Override
        public float func_147649_g() {
            return parent.func_147649_g();
        }

        @Override
        public float func_147654_h() {
            return parent.func_147654_h();
        }

        @Override
        public float func_147651_i() {
            return parent.func_147651_i();
        }

        @Override
        public net.minecraft.client.audio.ISound.AttenuationType func_147656_j() {
            return parent.func_147656_j();
        }
    }
}
