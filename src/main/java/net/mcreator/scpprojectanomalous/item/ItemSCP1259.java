/*
 * Defines a one-use curse item and registers it with its inventory model. The first right-click by
 * a player, when world.field_72995_K is false, sets a flag in that player's entity data, sends a
 * warning chosen by the client language, plays a sound and starts a background timer. The timer
 * first fires 15 seconds later and then every 18 seconds. Each run picks one of four random
 * effects (potion, chat line, sounds) and hands it to func_152344_a instead of running it on the
 * timer thread. The player's flag is shared by the handler and the timer: it blocks a second
 * curse, and if it is cleared the timer stops.
 */
package net.mcreator.scpprojectanomalous.item;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemSCP1259 extends ElementsScpProjectAnomalousMod.ModElement {
    /**
     * The registry fills this in under scp_project_anomalous:scp_1259 once the item from
     * initElements is registered, so registerModels relies on registration having happened first.
     */
    @GameRegistry.ObjectHolder("scp_project_anomalous:scp_1259")
    public static final Item block = null;

    public ItemSCP1259(ElementsScpProjectAnomalousMod instance) {
        super(instance, 49);
    }

    @Override
    public void initElements() {
        // A supplier is added rather than an instance, so ItemCustom is only built when the
        // element list is consumed.
        elements.items.add(() -> new ItemCustom());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("scp_project_anomalous:scp_1259", "inventory"));
    }

    /**
     * The right-click handler holds all of the behaviour; the other overrides return fixed values
     * (0, 0, 1F) whatever the stack.
     */
    public static class ItemCustom extends Item {
        public ItemCustom() {
            func_77656_e(0);
            // Up to 64 fit in one stack, and using one consumes nothing because the handler
            // returns the held stack unchanged.
            field_77777_bU = 64;
            func_77655_b("scp_1259");
            setRegistryName("scp_1259");
            func_77637_a(TabSCPAnomalousScpsTab.tab);
        }

        @Override
        public int func_77619_b() {
            return 0;
        }

        @Override
        public int func_77626_a(ItemStack itemstack) {
            return 0;
        }

        @Override
        public float func_150893_a(ItemStack stack, IBlockState state) {
            return 1F;
        }

        /**
         * Every branch returns SUCCESS with the unchanged held stack, so a click on the client, by
         * a non-EntityPlayerMP entity or by an already cursed player still reports success but
         * does nothing.
         */
        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
            ItemStack itemstack = entity.func_184586_b(hand);
            if (entity instanceof EntityPlayerMP) {
                EntityPlayerMP player = (EntityPlayerMP) entity;
                // The curse flag lives in the player's entity data, not in the stack, so it stays
                // with the player and a second item cannot curse them again.
                NBTTagCompound nbt = player.getEntityData();

                // The flag check makes the curse one-time per player, and the world.field_72995_K
                // check limits it to the world where that field is false.
                if (!nbt.func_74767_n("scp1259_cursed") && !world.field_72995_K) {
                    // The flag is set before the language lookup, messages and timer, and each
                    // timer run reads it again to decide whether to keep going.
                    nbt.func_74757_a("scp1259_cursed", true);

                    // Reads the client's language via reflection, trying the deobfuscated name first, then the SRG name
                    String playerLanguage = "en_us";
                    try {
                        java.lang.reflect.Field field = EntityPlayerMP.class.getDeclaredField("translator");
                        field.setAccessible(true);
                        // If the field holds null, toLowerCase throws, and the catch turns that
                        // into the second lookup rather than a crash.
                        playerLanguage = ((String) field.get(player)).toLowerCase();
                    } catch (Exception e1) {
                        try {

                            java.lang.reflect.Field fieldSRG = EntityPlayerMP.class.getDeclaredField("field_71148_cg");
                            fieldSRG.setAccessible(true);
                            playerLanguage = ((String) fieldSRG.get(player)).toLowerCase();
                        } catch (Exception e2) {
                            // If neither field can be read, the English line is used.
                            playerLanguage = "en_us";
                        }
                    }

                    String initialMsg = "";
                    // Matching uses contains on the lowercased code, so "fr_ca" picks French, and
                    // any code not listed, such as "en_gb" or "de_de", falls through to the
                    // English line.
                    if (playerLanguage.contains("it_it")) {

                        initialMsg = "§d[SCP-1259]§r I cieli si oscureranno e l'ultimo sigillo verrà spezzato. La fine è vicina.";
                    } else if (playerLanguage.contains("fr_fr") || playerLanguage.contains("fr_ca")) {

                        initialMsg = "§d[SCP-1259]§r Les cieux s'assombriront et le sceau final se brisera. Le temps è venu.";
                    } else if (playerLanguage.contains("es_es") || playerLanguage.contains("es_mx")) {

                        initialMsg = "§d[SCP-1259]§r Los cielos se oscurecerán y el último sello se romperá. El fin está cerca.";
                    } else if (playerLanguage.contains("ar_sa") || playerLanguage.contains("ar_eg")
                            || playerLanguage.contains("ar_ma")) {

                        initialMsg = "§d[SCP-1259]§r ????? ????????? ?????? ????? ??????. ??? ?????? ???????.";
                    } else if (playerLanguage.contains("he_il")) {

                        initialMsg = "§d[SCP-1259]§r ?????? ??????, ?????? ?????? ?????. ???? ????.";
                    } else {

                        initialMsg = "§d[SCP-1259]§r The skies will darken, and the final seal shall break. The end is near.";
                    }

                    // Only this opening line depends on playerLanguage; the lines the timer sends
                    // later are fixed strings.
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(initialMsg));

                    // The packet goes only to this player's own connection, at their position with
                    // volume 0.8 and pitch 0.5, so other players do not hear it.
                    player.field_71135_a.func_147359_a(new net.minecraft.network.play.server.SPacketSoundEffect(
                            net.minecraft.init.SoundEvents.field_187810_eg, net.minecraft.util.SoundCategory.PLAYERS,
                            player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.8F, 0.5F));

                    // Each curse gets its own single-thread executor, and only the task holds a
                    // reference to it, so the shutdown inside run is the only way the shown code
                    // stops it.
                    java.util.concurrent.ScheduledExecutorService executor = java.util.concurrent.Executors
                            .newSingleThreadScheduledExecutor();
                    // With a 15-second delay and an 18-second period, the runs happen at 15, 33,
                    // 51 seconds and so on for as long as the checks keep passing.
                    executor.scheduleAtFixedRate(new Runnable() {
                        public void run() {
                            // If any check fails (the player check, the curse flag, or a missing
                            // or closed connection), the timer ends; the null checks come first so
                            // the later calls in the chain never run on null.
                            if (!player.func_70089_S() || !player.getEntityData().func_74767_n("scp1259_cursed")
                                    || player.field_71135_a == null || player.field_71135_a.field_147371_a == null
                                    || !player.field_71135_a.field_147371_a.func_150724_d()) {
                                executor.shutdown();
                                return;
                            }

                            // The effect body is passed on through func_152344_a instead of
                            // running on the executor thread, and it uses the world's own Random.
                            player.func_184102_h().func_152344_a(new Runnable() {
                                public void run() {
                                    java.util.Random rand = player.field_70170_p.field_73012_v;
                                    // nextInt(4) returns 0 to 3, one branch each, so every outcome
                                    // has the same chance on each run.
                                    int eventoFollia = rand.nextInt(4);

                                    // Both potions are looked up by name on every run; if a lookup
                                    // returns null, a roll of 0 or 1 does nothing that time,
                                    // because the later branches test other values.
                                    net.minecraft.potion.Potion ptBlindness = net.minecraft.potion.Potion
                                            .func_180142_b("blindness");
                                    net.minecraft.potion.Potion ptNausea = net.minecraft.potion.Potion
                                            .func_180142_b("nausea");

                                    if (eventoFollia == 0 && ptBlindness != null) {
                                        // Blindness lasts 140 at amplifier 0, against 180 for
                                        // nausea in the next branch.
                                        player.func_70690_d(new net.minecraft.potion.PotionEffect(ptBlindness, 140, 0,
                                                false, false));

                                        player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                                                "§5[Follia]§o I cieli si oscurano... sta arrivando.§r"));

                                        player.field_71135_a.func_147359_a(
                                                new net.minecraft.network.play.server.SPacketSoundEffect(
                                                        net.minecraft.init.SoundEvents.field_187754_de,
                                                        net.minecraft.util.SoundCategory.AMBIENT, player.field_70165_t,
                                                        player.field_70163_u, player.field_70161_v, 0.8F, 0.5F));

                                    } else if (eventoFollia == 1 && ptNausea != null) {
                                        player.func_70690_d(new net.minecraft.potion.PotionEffect(ptNausea, 180, 0,
                                                false, false));

                                        player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                                                "§5[Follia]§o Senti dei graffi sotto la tua pelle...§r"));

                                        player.field_71135_a.func_147359_a(
                                                new net.minecraft.network.play.server.SPacketSoundEffect(
                                                        net.minecraft.init.SoundEvents.field_187674_a,
                                                        net.minecraft.util.SoundCategory.AMBIENT, player.field_70165_t,
                                                        player.field_70163_u, player.field_70161_v, 1.0F, 0.7F));

                                    } else if (eventoFollia == 2) {

                                        player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                                                "§5[Follia]§o Qualcuno ti sta fissando.§r"));

                                        player.field_71135_a.func_147359_a(
                                                new net.minecraft.network.play.server.SPacketSoundEffect(
                                                        net.minecraft.init.SoundEvents.field_187532_aV,
                                                        net.minecraft.util.SoundCategory.PLAYERS, player.field_70165_t,
                                                        player.field_70163_u, player.field_70161_v, 0.7F, 0.6F));

                                    } else if (eventoFollia == 3) {
                                        // A roll of 3 sends two sounds and no message: one placed
                                        // 1.0 along x from the player, the other quiet at volume
                                        // 0.2.
                                        player.field_71135_a.func_147359_a(
                                                new net.minecraft.network.play.server.SPacketSoundEffect(
                                                        net.minecraft.init.SoundEvents.field_187897_gY,
                                                        net.minecraft.util.SoundCategory.PLAYERS,
                                                        player.field_70165_t + 1.0D, player.field_70163_u,
                                                        player.field_70161_v, 1.0F, 0.8F));
                                        player.field_71135_a.func_147359_a(
                                                new net.minecraft.network.play.server.SPacketSoundEffect(
                                                        net.minecraft.init.SoundEvents.field_187812_eh,
                                                        net.minecraft.util.SoundCategory.AMBIENT, player.field_70165_t,
                                                        player.field_70163_u, player.field_70161_v, 0.2F, 0.5F));
                                    }
                                }
                            });
                        }
                    }, 15, 18, java.util.concurrent.TimeUnit.SECONDS);
                }
            }
            return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);
        }
    }
}
