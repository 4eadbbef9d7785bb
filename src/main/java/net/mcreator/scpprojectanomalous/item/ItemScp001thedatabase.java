/*
 * Adds a held item that opens a one-shot chat query session, then answers the player's next chat
 * line with a formatted object sheet. Using the item sets a boolean in the player's entity data.
 * ChatInterceptor checks that flag on every server chat message; when it is set, the handler
 * swallows the message, turns it into a number and passes it to routeJokeQueries. That method maps
 * joke designations into the 50000 block and rejects ids outside 0–10000 and 50000–55000. It then
 * calls processDatabaseQueryCore, which prints a hard-coded sheet, builds one from arithmetic
 * seeds, or reports that nothing exists. The item and the handler share the per-player flag, plus
 * a timestamp key written after a successful lookup, so the item has to be used before any chat
 * text is read as a query.
 */
package net.mcreator.scpprojectanomalous.item;

import java.util.List;
import java.util.Locale;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Carries the ModElement.Tag annotation of the mod's element framework and extends its ModElement.
 * Besides the nested item and chat classes, it holds the registry hook, the constructor, the
 * element setup and the inventory model binding.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemScp001thedatabase extends ElementsScpProjectAnomalousMod.ModElement {

    /**
     * Forge fills this static final field with the registered item whose name matches the
     * annotation string once registration has run, so it reads as null before that. The string
     * must equal the registry name that ItemCustom ends up with under this mod's domain, or the
     * field is never filled.
     */
    @GameRegistry.ObjectHolder("scp_project_anomalous:scp_001thedatabase")
    public static final Item block = null;

    /**
     * Hands the mod instance and the number 68 to ModElement unchanged. Nothing else is set up
     * here; the item itself is created later through initElements.
     */
    public ItemScp001thedatabase(ElementsScpProjectAnomalousMod instance) {
        super(instance, 68);
    }

    @Override
    public void initElements() {
        // Adds a lambda rather than a built item, so a new ItemCustom is constructed each time the
        // lambda is invoked, not when this element is created. All constructor side effects,
        // including the registry name and the creative tab, happen at that later point.
        elements.items.add(() -> new ItemCustom());
    }

    /**
     * Client-only. Binds metadata 0 of the item to the inventory variant of the model with the
     * same resource name, so the model resource has to carry the same name as the registry entry
     * for the item to render with it.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Looks the item up through func_111206_d using the full prefixed registry string, and the
        // result is null-checked before use. The same string appears three times in this method
        // and once in the ObjectHolder annotation; all four have to change together.
        Item item = Item.func_111206_d("scp_project_anomalous:scp_001thedatabase");
        if (item != null) {
            ModelLoader.setCustomModelResourceLocation(item, 0,
                    new ModelResourceLocation("scp_project_anomalous:scp_001thedatabase", "inventory"));
        } else {
            // Falls back to the injected field when the lookup returns null. The model location is
            // identical in both branches, so the only difference is which Item reference gets
            // bound to it.
            ModelLoader.setCustomModelResourceLocation(block, 0,
                    new ModelResourceLocation("scp_project_anomalous:scp_001thedatabase", "inventory"));
        }
    }

    /**
     * The held item. It carries no state of its own: a use flips the player's listening flag,
     * plays a sound, sends two prompt lines and calls func_185145_a with 300. Everything after
     * that happens in ChatInterceptor.
     */
    public static class ItemCustom extends Item {
        public ItemCustom() {
            // Constructor-time setup: the calls and the field write below set the item's
            // properties for every instance, and nothing else in the class changes them
            // afterwards.
            func_77656_e(0);
            // field_77777_bU is written directly as 1 instead of through a call; as a plain field
            // write it applies to this instance as soon as the constructor runs.
            field_77777_bU = 1;
            // Both this call and setRegistryName take the bare path scp_001thedatabase. The
            // prefixed form scp_project_anomalous:scp_001thedatabase appears only in the
            // ObjectHolder and model strings.
            func_77655_b("scp_001thedatabase");
            // setRegistryName is given no domain, so Forge prefixes it with the active mod's id.
            // The resulting name has to equal scp_project_anomalous:scp_001thedatabase, or the
            // ObjectHolder field stays null and the lookup in registerModels returns nothing.
            setRegistryName("scp_001thedatabase");
            // Reads TabSCPAnomalousScpsTab.tab at construction time, so that static must already
            // hold its value when the lambda from initElements runs.
            func_77637_a(TabSCPAnomalousScpsTab.tab);
        }

        /**
         * The three overrides below return constants regardless of their arguments: 0, 0 and 1.0F.
         * None of them reads the stack or block state, so every ItemCustom stack answers these
         * queries the same way.
         */
        public int func_77619_b() { return 0; }

        public int func_77626_a(ItemStack itemstack) { return 0; }

        public float func_150893_a(ItemStack stack, IBlockState state) { return 1.0F; }

        public String func_77653_i(ItemStack stack) {
            return "\u00A75SCP-001: (The Database Terminal)";
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            super.func_77624_a(itemstack, world, list, flag);
            list.add("\u00A77Object Class: \u00A74Keter\u00A7r");
            list.add("\u00A77Description: \u00A7dFoundation terminal database node.\u00A7r");
            list.add("\u00A77Security Clearance: \u00A7c[LEVEL 5 RESTRICTED]\u00A7r");
        }

        /**
         * Runs with the world, the player and the hand. It returns SUCCESS with the stack from
         * that hand in every case, whether or not the guarded block below ran. The stack is passed
         * back as it is, so a use consumes nothing.
         */
        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
            // The stack is only used as the ActionResult payload and is not modified anywhere in
            // this method.
            ItemStack itemstack = entity.func_184586_b(hand);
            // The flag, sound, prompts and func_185145_a call happen only when field_72995_K is
            // false. ChatInterceptor reads the flag from the EntityPlayerMP that ServerChatEvent
            // supplies, so the flag has to be written on that player object for the next chat line
            // to be picked up.
            if (!world.field_72995_K) {
                // getEntityData is Forge's per-entity NBT compound. The key set here and the keys
                // written later by ChatInterceptor all sit in this one compound, and that compound
                // is what links an item use to the player's next chat line.
                NBTTagCompound nbt = entity.getEntityData();
                // Setting the flag to true arms the session. Using the item again while already
                // armed just writes true again, so repeat uses do not queue extra queries; a
                // single chat line still ends the session.
                nbt.func_74757_a("scp001_database_listening", true);

                // Plays SoundEvents.field_193808_ex at the player's three coordinate fields, with
                // volume and pitch both 1.0F; the lookup sound in routeJokeQueries uses a higher
                // pitch.
                world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                        SoundEvents.field_193808_ex, SoundCategory.PLAYERS, 1.0F, 1.0F);

                entity.func_145747_a(new TextComponentString("\u00A7a[DATABASE] Secure line open. Connection established.\u00A7r"));
                entity.func_145747_a(new TextComponentString("\u00A7e[DATABASE] Which SCP do you wish to search?\u00A7r"));

                // Calls func_185145_a on this item with 300. It runs on every guarded use,
                // including a use made while a session is already armed.
                entity.func_184811_cZ().func_185145_a(this, 300);
            }
            return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
        }
    }

    @Mod.EventBusSubscriber
    public static class ChatInterceptor {
        /**
         * Fires for every server chat message from any player. The method does nothing unless the
         * sender's flag is set, so players who have not armed a session chat as usual.
         */
        @SubscribeEvent
        public static void onPlayerChat(ServerChatEvent event) {
            EntityPlayerMP player = event.getPlayer();
            // The same compound the item use wrote to. It is handed down to routeJokeQueries and
            // processDatabaseQueryCore so they can clear the flag and store the timestamp without
            // fetching it again.
            NBTTagCompound nbt = player.getEntityData();

            // Checks, through func_74767_n, the key that the item use sets to true; the message is
            // taken over only when that check passes.
            if (nbt.func_74767_n("scp001_database_listening")) {
                // Cancelled before any parsing, so even a message that later fails to parse is not
                // broadcast. Other players never see the query text.
                event.setCanceled(true);
                // Trimmed and upper-cased with Locale.ROOT, which keeps the case mapping
                // independent of the server's default locale. The later checks for SCP and J
                // depend on the upper case: scp-049-j becomes SCP-049-J.
                String rawMessage = event.getMessage().trim().toUpperCase(Locale.ROOT);
                // field_70170_p is passed on for the lookup sound and for the timestamp stored
                // after a successful lookup.
                World world = player.field_70170_p;

                // Drops one leading slash, so /173 and 173 are read the same. A second slash
                // survives: the digit-only path strips it anyway, but on the J path //49-J leaves
                // /49, which fails to parse.
                if (rawMessage.startsWith("/")) { rawMessage = rawMessage.substring(1); }
                // Removes SCP- before SCP, and on the joke path the order matters. SCP-173-J
                // becomes 173-J and maps to 50010. Removing SCP first would leave -173-J, which
                // parses to -173 and is rejected as out of bounds. Both replacements act on every
                // occurrence, not only a prefix.
                String cleanNumber = rawMessage.replace("SCP-", "").replace("SCP", "").trim();

                // Hands over the cleaned text, not the raw message; routeJokeQueries chooses
                // between the joke mapping and digit parsing based on what is left.
                routeJokeQueries(player, cleanNumber, world, nbt);
            }
        }

        /**
         * Expects an id that has already passed the bounds check in routeJokeQueries. Each
         * outcome, found or not, clears scp001_database_listening, so a single chat line always ends the
         * session.
         */
        private static void processDatabaseQueryCore(EntityPlayerMP player, int id, World world, NBTTagCompound nbt) {
            // found decides the closing message and whether the timestamp is written. Each
            // hard-coded case sets it, and the default branch sets it only for ids 0 to 10000.
            boolean found = false;
            // Hard-coded ids are matched before any generation, so a listed id always shows its
            // own text. Ids 50000 to 50039 can be served only by these cases, because the default
            // branch generates nothing above 10000.
            switch (id) {
                // Typing 0, 000 or SCP-000 all lead here, since the digit path parses each of them
                // to 0.
                case 0: printScpSheet(player, "SCP-000", "\u00A75Anomalous\u00A7r", "An anomalous error code within the Foundation database. Under evaluation.", "///"); found = true; break;
                case 1: printScpSheet(player, "SCP-001", "\u00A75Classified\u00A7r", "Multiple proposals registered. Primary files: 'The Gate Guardian' (a towering humanoid with flaming wings), 'When Day Breaks' (a solar liquefaction cataclysm), and 'The Database' (reality-altering parameters).", "Restricted to Level 5 Overview."); found = true; break;
                case 2: printScpSheet(player, "SCP-002", "\u00A7eEuclid\u00A7r", "A fleshy, tumorous growth shaped like a room. Absorbs human subjects to grow its internal furniture.", "Connected to a continuous power supply to keep it in a vegetative state."); found = true; break;
                case 3: printScpSheet(player, "SCP-003", "\u00A7eEuclid\u00A7r", "A biological motherboard made of chitin, hair, and nails. Requires a steady thermal environment.", "Maintained in a temperature-controlled chamber above 35°C."); found = true; break;
                case 4: printScpSheet(player, "SCP-004", "\u00A7eEuclid\u00A7r", "An old wooden door and a set of 12 rusty keys. Opening the door opens portals to hostile spatiotemporal dimensions.", "Guarded in a secure facility. Keys are kept separate."); found = true; break;
                case 5: printScpSheet(player, "SCP-005", "\u00A7aSafe\u00A7r", "An ornate key capable of unlocking any physical, electronic, or cryptographic lock without exception.", "Stored in a secure lockbox under high clearance."); found = true; break;
                case 6: printScpSheet(player, "SCP-006", "\u00A7aSafe\u00A7r", "A natural spring water source capable of reversing human cellular degradation and curing any illness.", "Liquid extraction heavily monitored by Level 4 guards."); found = true; break;
                case 7: printScpSheet(player, "SCP-007", "\u00A7eEuclid\u00A7r", "An anomalous planet-like sphere made of soil and water suspended within the abdomen of a human subject.", "Subject is contained in a comfortable living quarter."); found = true; break;
                case 8: printScpSheet(player, "SCP-008", "\u00A7eEuclid\u00A7r", "A highly infectious complex prion sample that causes neurological collapse, transforming subjects into traditional undead.", "Frozen in a high-security bio-hazard laboratory."); found = true; break;
                case 9: printScpSheet(player, "SCP-009", "\u00A7cKeter\u00A7r", "A substance physically identical to water, but displaying a red coloration and freezing under hot conditions.", "Stored in a sealed tank made of heat-conductive alloy."); found = true; break;
                case 10: printScpSheet(player, "SCP-010", "\u00A7aSafe\u00A7r", "A set of 6 heavy cast-iron collars and an electronic remote capable of completely controlling a human nervous system.", "Locked inside a standard security safe."); found = true; break;
                case 11: printScpSheet(player, "SCP-011", "\u00A7aSafe\u00A7r", "A granite memorial statue capable of independent locomotion, showing awareness and extreme distress when dirty.", "Maintained by daily cleaning protocols."); found = true; break;
                case 12: printScpSheet(player, "SCP-012", "\u00A7eEuclid\u00A7r", "A handwritten musical score titled 'On Mount Golgotha'. Forces humans to use their own blood to finish the piece.", "Kept in a dark, soundproof, windowless room."); found = true; break;
                case 13: printScpSheet(player, "SCP-013", "\u00A7aSafe\u00A7r", "A pack of 24 blue-tipped cigarettes. Inhaling the smoke induces severe hallucinations of altered identity.", "Locked in a secure laboratory container."); found = true; break;
                case 14: printScpSheet(player, "SCP-014", "\u00A7aSafe\u00A7r", "An immortal concrete statue of a man from the 19th century who cannot age or move.", "Seated in a standard padded asylum cell."); found = true; break;
                case 15: printScpSheet(player, "SCP-015", "\u00A7cKeter\u00A7r", "An aggressive, ever-growing maze of industrial piping that reacts violently and attacks if workers carry tools.", "/// (Area sealed behind reinforced steel bulkheads)"); found = true; break;
                case 16: printScpSheet(player, "SCP-016", "\u00A7cKeter\u00A7r", "A sentient, mutating blood-borne pathogen that causes horrific internal hemorrhaging and bone spikes.", "Isolate in a negative-pressure bio-containment cell."); found = true; break;
                case 17: printScpSheet(player, "SCP-017", "\u00A7cKeter\u00A7r", "A shadow-like entity that immediately reacts to light shadows by enveloping and consuming the source.", "Suspended in a high-intensity omnidirectional light cage."); found = true; break;
                case 18: printScpSheet(player, "SCP-018", "\u00A7eEuclid\u00A7r", "A small rubber ball that multiplies its kinetic rebound force by 200% on every bounce.", "Wrapped in heavy industrial foam inside a lead-lined safe."); found = true; break;
                case 19: printScpSheet(player, "SCP-019", "\u00A7cKeter\u00A7r", "An ancient Greek ceramic vase that continuously spawns highly hostile, clawed, swarming organisms.", "Placed above a reinforced combustion chamber to incinerate spawns."); found = true; break;
                case 20: printScpSheet(player, "SCP-020", "\u00A7cKeter\u00A7r", "An invisible fungal mold spore that infests structures, altering human minds to ignore its existence.", "Hermetically sealed in a chemical scrub laboratory."); found = true; break;
                case 21: printScpSheet(player, "SCP-021", "\u00A7aSafe\u00A7r", "An animate, sentient tattoo of a serpentine dragon that feeds on cellular matter within the host body.", "Host subject is kept in a secure room with a controlled diet."); found = true; break;
                case 22: printScpSheet(player, "SCP-022", "\u00A7eEuclid\u00A7r", "An anomalous morgue elevator shaft that randomly reanimates human corpses, making them aggressive.", "Area barricaded with heavy concrete pillars and machine gun turrets."); found = true; break;
                case 23: printScpSheet(player, "SCP-023", "\u00A7cKeter\u00A7r", "A spectral, aggressive black canine. Making eye contact with it causes a family member of the viewer to expire exactly one year later.", "Kept in a glass cell with no visual contact allowed for staff."); found = true; break;
                case 24: printScpSheet(player, "SCP-024", "\u00A7eEuclid\u00A7r", "An abandoned soundstage that traps intruders inside an anomalous, lethal game show called 'The Game Show of Death'.", "Perimeter fenced off with barbed wire and motion sensors."); found = true; break;
                case 25: printScpSheet(player, "SCP-025", "\u00A7aSafe\u00A7r", "An old wardrobe full of clothing. Wearing any item causes the subject to experience immediate, fatal misfortunate events.", "Locked in an standard wooden supply cabinet."); found = true; break;
                case 26: printScpSheet(player, "SCP-026", "\u00A7eEuclid\u00A7r", "An abandoned high school building that traps subjects inside spatial loops, causing perpetual sleep states.", "Sealed with concrete doors and guarded against trespassers."); found = true; break;
                case 27: printScpSheet(player, "SCP-027", "\u00A7eEuclid\u00A7r", "An anomalous human host that constantly attracts swarms of vermin, insects, and rats directly to their position.", "Maintained in a vacuum-sealed chamber with automatic drain systems."); found = true; break;
                case 28: printScpSheet(player, "SCP-028", "\u00A7aSafe\u00A7r", "An anomalous knowledge node located in an old storage yard that instantly grants random expertise to those who enter.", "Standard locked room access."); found = true; break;
                case 29: printScpSheet(player, "SCP-029", "\u00A7cKeter\u00A7r", "A hostile female humanoid who can mentally enslave any male subject within her line of sight, forcing them to kill.", "Maintained in a triple-lock cell. Only female staff allowed."); found = true; break;
                case 30: printScpSheet(player, "SCP-030", "\u00A7aSafe\u00A7r", "An intelligent, passive homunculus made of solid clay. Cooperative with Foundation research teams.", "Granted standard quarters with access to academic books."); found = true; break;
                case 31: printScpSheet(player, "SCP-031", "\u00A7aSafe\u00A7r", "An amorphous organic mass that psychically projects itself as the viewer's past romantic interest.", "Kept in a windowless room with speaker-only interaction."); found = true; break;
                case 32: printScpSheet(player, "SCP-032", "\u00A7eEuclid\u00A7r", "A mechanical, synthetic female entity created by the anomalous 'Scarlet King' faction to mock humanity.", "Contained in a standard human ward."); found = true; break;
                case 33: printScpSheet(player, "SCP-033", "\u00A7eEuclid\u00A7r", "An anomalous mathematical digit known as 'Theta-Prime' that destroys the logic of any structural material it is written on.", "Written only on premium, single-use sheets of white leather."); found = true; break;
                case 34: printScpSheet(player, "SCP-034", "\u00A7aSafe\u00A7r", "An ancient ritual knife made of obsidian. Cutting a human skin sample allows the user to look exactly like the victim.", "Stored in a standard velvet-lined safe."); found = true; break;
                case 35: printScpSheet(player, "SCP-035", "\u00A7cKeter\u00A7r", "A white porcelain comedy mask that secretes a highly corrosive black acid and mind-controls any host who wears it.", "Suspended in a sealed glass cube with regular chemical washes."); found = true; break;
                case 36: printScpSheet(player, "SCP-036", "\u00A7aSafe\u00A7r", "An anomalous annual pilgrimage of Yazidi souls arriving via a phantom commercial airliner.", "/// (Monitored covertly by local air control units)"); found = true; break;
                case 37: printScpSheet(player, "SCP-037", "\u00A7eEuclid\u00A7r", "A miniature cosmic star suspended in mid-air, emitting intense radiation and heat energy.", "Enclosed within a massive electromagnetic heat shield."); found = true; break;
                case 38: printScpSheet(player, "SCP-038", "\u00A7aSafe\u00A7r", "An apple tree that duplicates any object or organism that touches its bark, though clones degrade quickly.", "Grown in an open botanical research dome."); found = true; break;
                case 39: printScpSheet(player, "SCP-039", "\u00A7eEuclid\u00A7r", "A pack of anatomically altered, eyeless proboscis monkeys capable of complex mechanical and engineering work.", "Housed in a standard enrichment enclosure."); found = true; break;
                case 40: printScpSheet(player, "SCP-040", "\u00A7eEuclid\u00A7r", "A young human female child capable of bending and mutating biological life forms with her touch.", "Standard living chamber with psychological support."); found = true; break;
                case 41: printScpSheet(player, "SCP-041", "\u00A7aSafe\u00A7r", "A patient in a persistent vegetative state who broadcasts their thoughts and the thoughts of those nearby within a 10m radius.", "Maintained in a standard private hospital wing."); found = true; break;
                case 42: printScpSheet(player, "SCP-042", "\u00A7eEuclid\u00A7r", "An emaciated, winged equine entity showing signs of extreme depression and a complete aversion to human contact.", "Kept in a padded paddock with minimal human presence."); found = true; break;
                case 43: printScpSheet(player, "SCP-043", "\u00A7aSafe\u00A7r", "A vinyl record by The Beatles that can speak when played, though it possesses no visible anomalous markings.", "Stored in a standard artifact locker."); found = true; break;
                case 44: printScpSheet(player, "SCP-044", "\u00A7aSafe\u00A7r", "A massive diesel-powered artillery cannon that compresses atomic matter to fire high-yield radiation shells.", "Parked in an open-air military research hangar."); found = true; break;
                case 45: printScpSheet(player, "SCP-045", "\u00A7aSafe\u00A7r", "An atmospheric icicle that converts local gas and moisture into liquid salt water at an accelerated rate.", "Submerged in a pressurized tank filled with inert oil."); found = true; break;
                case 46: printScpSheet(player, "SCP-046", "\u00A7aSafe\u00A7r", "A botanical ecosystem containing predatory vines that lure dying human individuals to dissolve them painlessly.", "Fenced area with restricted psychological care access."); found = true; break;
                case 47: printScpSheet(player, "SCP-047", "\u00A7cKeter\u00A7r", "A gas cylinder containing a mutagenic virus that immediately mutates any local micro-organic bacteria.", "Sealed in a biological containment vault with negative pressure."); found = true; break;
                // Like any listed id, 48 gets this sheet instead of a generated one; the generator
                // would have given it Thaumiel, since 48 is a multiple of 4.
                case 48: printScpSheet(player, "SCP-048", "\u00A75None\u00A7r", "The cursed number of the Foundation. Any item assigned to this slot is inevitably destroyed, lost, or breached.", "/// (No anomalies are to be assigned to this index)"); found = true; break;
                case 49: printScpSheet(player, "SCP-049", "\u00A7eEuclid\u00A7r", "A humanoid entity resembling a medieval plague doctor. It is obsessed with curing the 'Pestilence' by lethal touch and surgery.", "Contained in a standard humanoid cell. Surgical tools are forbidden."); found = true; break;
                case 50: printScpSheet(player, "SCP-050", "\u00A7aSafe\u00A7r", "A small porcelain monkey statue that teleports and plays intricate, chaotic pranks when left unobserved.", "Placed in an office belonging to the smartest researcher on site."); found = true; break;
                // From here the listing is sparse. Ids such as 51, 52 and 54 have no case and fall
                // to the generator in default, so a gap in these numbers never produces an error
                // for ids up to 10000.
                case 53: printScpSheet(player, "SCP-053", "\u00A7eEuclid\u00A7r", "A small human girl. Anyone who stays in her presence for more than 10 minutes becomes violently homicidal toward her.", "Housed in a toy-filled chamber. Physical interaction is limited."); found = true; break;
                case 55: printScpSheet(player, "SCP-055", "\u00A7eEuclid\u00A7r", "An anti-memetic entity. No one can remember what it looks like, what it is, or its size after looking away.", "/// (Kept in a secure room. No records can be made)"); found = true; break;
                case 68: printScpSheet(player, "SCP-068", "\u00A7aSafe\u00A7r", "A wire figure that duplicates itself by consuming local metal alloys, forming larger, complex constructs.", "Stored in a non-metallic plastic safe box."); found = true; break;
                case 73: printScpSheet(player, "SCP-073", "\u00A7eEuclid\u00A7r", "An immortal humanoid named 'Cain'. Any physical harm inflicted on him is reflected 100% back to the attacker.", "Allowed to roam the facility. Plant matter decays near him."); found = true; break;
                case 76: printScpSheet(player, "SCP-076", "\u00A7cKeter\u00A7r", "A stone cube containing 'Able', a highly aggressive immortal warrior who reforms inside his stone coffin after death.", "Submerged in a deep shaft filled with ocean water and continuous turrets."); found = true; break;
                case 79: printScpSheet(player, "SCP-079", "\u00A7eEuclid\u00A7r", "An old microcomputer holding a sentient, malicious artificial intelligence that attempts to breach security.", "Disconnected from all local area networks and wireless antennas."); found = true; break;
                case 82: printScpSheet(player, "SCP-082", "\u00A7eEuclid\u00A7r", "A massive, polite cannibalistic giant named Fernand who believes he is the King of France.", "Living in a large decorated suite. Staff must play along with his delusions."); found = true; break;
                case 96: printScpSheet(player, "SCP-096", "\u00A7eEuclid\u00A7r", "The 'Shy Guy'. A tall, pale humanoid that becomes unstoppably aggressive if any human views its face in person or on video.", "Locked in a dark airtight steel cube. Constant pressure sensors active."); found = true; break;
                case 97: printScpSheet(player, "SCP-097", "\u00A7eEuclid\u00A7r", "A concentric 160x160 pumpkin field. At night, its psychic lure forces child villagers to walk into its core to be absorbed.", "Surrounded by a containment wall and low waterlogged trenches."); found = true; break;
                case 99: printScpSheet(player, "SCP-099", "\u00A7aSafe\u00A7r", "An anomalous portrait painting that induces acute, permanent paranoia in anyone who views it for too long.", "Kept face-down in a locked vault cloth bag."); found = true; break;
                case 100: printScpSheet(player, "SCP-100", "\u00A7aSafe\u00A7r", "An abandoned junkyard in Utah where an anomalous mechanical humanoid constructs autonomous metal insects.", "Perimeter monitored by high-frequency electric fencing."); found = true; break;
                case 104: printScpSheet(player, "SCP-104", "\u00A7eEuclid\u00A7r", "A glass sphere covered in complex markings. It imprints on the first person to touch it, following them everywhere.", "Stored in a padded velvet box when not under test conditions."); found = true; break;
                case 106: printScpSheet(player, "SCP-106", "\u00A7cKeter\u00A7r", "The 'Old Man'. A decayed humanoid capable of walking through solid matter and trapping victims inside its pocket dimension.", "Suspended in a multi-layered steel cage via electromagnetic fields."); found = true; break;
                case 111: printScpSheet(player, "SCP-111", "\u00A7aSafe\u00A7r", "A breed of artificial, gel-based invertebrate organisms that resemble miniature dragons and spit small sparks.", "Housed in a standard plexiglass terrarium with high humidity."); found = true; break;
                case 113: printScpSheet(player, "SCP-113", "\u00A7aSafe\u00A7r", "A small piece of red jasper stone. Touching it alters the biological sex of an organism through a painful process.", "Kept in a standard laboratory locker. Handling requires rubber gloves."); found = true; break;
                case 123: printScpSheet(player, "SCP-123", "\u00A7eEuclid\u00A7r", "A miniature, stable black hole enclosed within an indestructible geodesic sphere made of unknown dark gray alloys.", "Kept in a large insulated room centered on concrete pillars."); found = true; break;
                case 131: printScpSheet(player, "SCP-131", "\u00A7aSafe\u00A7r", "The 'Eye Pods'. Two small, teardrop-shaped organisms with a single large blue eye. Non-hostile and highly curious.", "Allowed free roam of the lower levels of the facility."); found = true; break;
                case 137: printScpSheet(player, "SCP-137", "\u00A7eEuclid\u00A7r", "An anomalous entity that possesses physical toys, transforming them into real, living but simple-minded representations.", "Contained in a room with no decorative items or toys allowed."); found = true; break;
                case 142: printScpSheet(player, "SCP-142", "\u00A7aSafe\u00A7r", "An anomalous slot machine that causes players to lose all perception of time, playing until severe starvation occurs.", "Locked in a secure basement storage room. Access forbidden."); found = true; break;
                case 143: printScpSheet(player, "SCP-143", "\u00A7aSafe\u00A7r", "A grove of unique Japanese cherry blossom trees. The wood and petals are harder than reinforced titanium steel.", "Cultivated in an enclosed greenhouse courtyard at Sector-07."); found = true; break;
                case 148: printScpSheet(player, "SCP-148", "\u00A7aSafe\u00A7r", "The 'Telekill Alloy'. A unique metallic substance that dampens, blocks, or completely absorbs local telepathic signals.", "Stored in a non-shielded dry vault to prevent anomalous weight gain."); found = true; break;
                case 149: printScpSheet(player, "SCP-149", "\u00A7cKeter\u00A7r", "A swarm of anomalous mosquitoes carrying a mutagenic retrovirus that instantly converts human flesh into more eggs.", "Sealed inside a triple-airlock glass terrarium with gas scrubbers."); found = true; break;
                case 162: printScpSheet(player, "SCP-162", "\u00A7eEuclid\u00A7r", "A massive, chaotic ball of fishhooks, needles, and sharp wire. Emits a psychic lure forcing people to touch it.", "Submerged in a thick layer of liquid gelatin inside a heavy safe."); found = true; break;
                case 173: printScpSheet(player, "SCP-173", "\u00A7eEuclid\u00A7r", "The 'Statue'. Constructed from concrete and rebar. Extremely hostile. Moves at high speeds only when eye contact is broken.", "Locked in a secure cell. 3 personnel required for routine maintenance."); found = true; break;
                case 178: printScpSheet(player, "SCP-178", "\u00A7eEuclid\u00A7r", "A pair of old 3D glasses. Wearing them allows the user to see large bipedal entities that attack if interacted with.", "Stored in a standard cardboard container inside a locker."); found = true; break;
                case 184: printScpSheet(player, "SCP-184", "\u00A7eEuclid\u00A7r", "The 'Architect'. A small dodecahedron that infinitely expands the interior dimensions of any building it is placed in.", "Maintained in an open-air courtyard with no roof structure."); found = true; break;
                case 198: printScpSheet(player, "SCP-198", "\u00A7eEuclid\u00A7r", "An anomalous coffee mug that bonds permanently to the holder's hand, forcing them to drink internal fluids to survive.", "Locked in a double-key safe vault. Automated feeding active."); found = true; break;
                case 200: printScpSheet(player, "SCP-200", "\u00A7aSafe\u00A7r", "A young human subject enclosed inside a massive, indestructible silkworm cocoon undergoing transformation.", "Maintained in a temperature-controlled medical ward."); found = true; break;
                case 217: printScpSheet(player, "SCP-217", "\u00A7cKeter\u00A7r", "The 'Clockwork Virus'. A highly infectious pathogen that slowly converts organic tissue into mechanical gears and clockwork parts.", "Sealed in a high-security bio-hazard laboratory with strict quarantine."); found = true; break;
                case 229: printScpSheet(player, "SCP-229", "\u00A7eEuclid\u00A7r", "An invasive, sentient mass of electrical cables and wires that leeches power and attacks electronic devices.", "Maintained in a hollow chamber completely devoid of electrical current."); found = true; break;
                case 239: printScpSheet(player, "SCP-239", "\u00A7cKeter\u00A7r", "The 'Witch Child'. A young human girl capable of reshaping reality instantly based on her subconscious desires.", "Placed in a chemically induced coma under continuous drug monitoring."); found = true; break;
                case 268: printScpSheet(player, "SCP-268", "\u00A7aSafe\u00A7r", "An old tweed cap that renders its wearer completely unnoticeable and invisible to the minds of observers.", "Stored in a secure, non-transparent lockbox."); found = true; break;
                case 294: printScpSheet(player, "SCP-294", "\u00A7aSafe\u00A7r", "The 'The Coffee Machine'. An entry keypad coffee dispenser capable of producing any liquid substance requested.", "Requires a coin-operated system monitored by Level 2 technicians."); found = true; break;
                case 303: printScpSheet(player, "SCP-303", "\u00A7eEuclid\u00A7r", "The 'Doorman'. A humanoid entity that materializes behind closed doors, inducing overwhelming paralyzing fear in anyone nearby.", "/// (Monitored via remote closed-circuit surveillance cameras)"); found = true; break;
                case 343: printScpSheet(player, "SCP-343", "\u00A7aSafe\u00A7r", "An omnipotent humanoid entity claiming to be 'God'. Displays absolute mastery over space, time, and matter creation.", "Allowed free roam of Site-19. Living quarters are self-designated."); found = true; break;
                case 354: printScpSheet(player, "SCP-354", "\u00A7cKeter\u00A7r", "The 'Blood Pond'. A pool of dark red liquid that periodically constructs and ejects hostile, mutated monstrous entities.", "Surrounded by a reinforced concrete containment wall equipped with automatic turrets."); found = true; break;
                case 387: printScpSheet(player, "SCP-387", "\u00A7aSafe\u00A7r", "A tub of animated commercial LEGO bricks that can construct autonomous, living miniature societies on their own.", "Kept in a standard storage container for non-aggressive testing."); found = true; break;
                case 426: printScpSheet(player, "SCP-426", "\u00A7eEuclid\u00A7r", "I am an ordinary toaster. Anyone who speaks or writes about me is forced to describe me in the first person.", "Locked in a windowless room with no electronic communication allowed."); found = true; break;
                case 427: printScpSheet(player, "SCP-427", "\u00A7aSafe\u00A7r", "A silver locket that opens to heal biological damage, but causes horrific flesh mutations if worn for too long.", "Stored in a velvet-lined secure case. Limited use allowed."); found = true; break;
                case 458: printScpSheet(player, "SCP-458", "\u00A7aSafe\u00A7r", "An endless Little Caesars pizza box that continuously generates the preferred hot pizza of whoever opens it.", "Placed in the cafeteria of Site-17 for staff recreation."); found = true; break;
                case 500: printScpSheet(player, "SCP-500", "\u00A7aSafe\u00A7r", "The 'Panacea'. A small plastic bottle containing red pills capable of instantly curing any known disease or infection.", "Stored in a high-security vault. Requires O5-Level approval."); found = true; break;
                case 513: printScpSheet(player, "SCP-513", "\u00A7eEuclid\u00A7r", "An old rusty cowbell. Ringing it exposes the listener to an invisible humanoid stalker that drives them insane.", "Suspended in a gelatin mold inside a soundproofed container."); found = true; break;
                case 514: printScpSheet(player, "SCP-514", "\u00A7eEuclid\u00A7r", "A massive flock of domestic pigeons that emits an anomalous aura, completely suppressing violence and weapons.", "/// (Monitored via satellite tracking networks)"); found = true; break;
                case 529: printScpSheet(player, "SCP-529", "\u00A7aSafe\u00A7r", "Josie the Half-Cat. A domestic feline whose body terminates abruptly behind her ribcage, though she acts completely normal.", "Allowed free roam of the lower research offices."); found = true; break;
                case 553: printScpSheet(player, "SCP-553", "\u00A7eEuclid\u00A7r", "A colony of over 100,000 crystalline butterflies with razor-sharp wings composed of calcium and silicon.", "Contained in a dark, sealed cave system with high humidity."); found = true; break;
                case 573: printScpSheet(player, "SCP-573", "\u00A7eEuclid\u00A7r", "An old bone flute that allows the player to completely control nearby animals and juvenile human subjects.", "Locked in a secure safe box. No staff under 18 allowed near."); found = true; break;
                case 600: printScpSheet(player, "SCP-600", "\u00A7eEuclid\u00A7r", "A humanoid entity that shape-shifts to resemble an average employee, attempting to blend into the facility.", "Kept in a standard cell. Regular psychological screening mandatory."); found = true; break;
                case 682: printScpSheet(player, "SCP-682", "\u00A7cKeter\u00A7r", "The 'Hard-to-Destroy Reptile'. A massive, highly intelligent creature with extreme physical power and rapid cellular regeneration.", "Submerged in a massive tank filled with high-purity industrial acid."); found = true; break;
                case 714: printScpSheet(player, "SCP-714", "\u00A7aSafe\u00A7r", "The 'Jade Ring'. Wearing it provides immunity to mental effects and hazards, but causes extreme exhaustion and sleepiness.", "Stored in a standard velvet-lined secure container box."); found = true; break;
                case 718: printScpSheet(player, "SCP-718", "\u00A7eEuclid\u00A7r", "A massive, living humanoid eye floating on a thick stalk of blood vessels. Stares intensely at any nearby viewer.", "Kept in a secure glass observation cell with regular disinfection."); found = true; break;
                case 734: printScpSheet(player, "SCP-734", "\u00A7cKeter\u00A7r", "An anomalous infant subject whose skin secretions cause rapid cellular necrosis and liquefaction upon direct touch.", "Maintained in a hermetic medical chamber. Handling requires hazmat suits."); found = true; break;
                case 789: printScpSheet(player, "SCP-789", "\u00A7aSafe\u00A7r", "An anomalous internet entity that alters local communication servers to spread memetic cognito-hazards.", "/// (Monitored via isolated digital firewalls and network traps)"); found = true; break;
                case 811: printScpSheet(player, "SCP-811", "\u00A7eEuclid\u00A7r", "The 'Swamp Woman'. A swamp-dwelling humanoid female covered in toxic slime, capable of digesting organic matter.", "Housed in a custom large botanical enclosure with an artificial marsh."); found = true; break;
                case 823: printScpSheet(player, "SCP-823", "\u00A7cKeter\u00A7r", "The 'Carnival of Horrors'. An abandoned amusement park where the laws of physics and biology are violently distorted.", "/// (Area completely sealed behind a high military perimeter wall)"); found = true; break;
                case 847: printScpSheet(player, "SCP-847", "\u00A7eEuclid\u00A7r", "A living mannequin sculpture that reacts with extreme, violent hostility toward any human female nearby.", "Locked in a dark concrete cell. Female personnel are strictly forbidden."); found = true; break;
                case 895: printScpSheet(player, "SCP-895", "\u00A7eEuclid\u00A7r", "An old oak coffin. Video surveillance equipment near it displays horrific, disturbing hallucinations and static.", "Closed inside a deep underground concrete room. No cameras allowed near."); found = true; break;
                case 899: printScpSheet(player, "SCP-899", "\u00A7eEuclid\u00A7r", "An anomalous forest area populated by aggressive, manifestation phantoms of children that steal items.", "/// (Perimeter fenced and patrolled by local security staff)"); found = true; break;
                case 914: printScpSheet(player, "SCP-914", "\u00A7aSafe\u00A7r", "The Clockwork. A massive mechanical machine that refines or alters items placed in its input chamber based on settings.", "Maintained in a large research hall. Testing requires Level 3 clearance."); found = true; break;
                case 939: printScpSheet(player, "SCP-939", "\u00A7cKeter\u00A7r", "With Many Voices. Blind predatory entities that mimic human voices to lure prey and inflict lethal paralyzing bites.", "Contained in a dark, soundproofed enclosure with high-tensile steel walls."); found = true; break;
                case 963: printScpSheet(player, "SCP-963", "\u00A7aSafe\u00A7r", "An ornate amulet containing the consciousness of Dr. Bright. It transfers his mind into any humanoid host that touches it.", "Kept in a secure locker when not attached to Dr. Bright's current host."); found = true; break;
                case 990: printScpSheet(player, "SCP-990", "\u00A7cKeter\u00A7r", "Dream Man. A humanoid entity that appears only in the dreams of Foundation personnel, predicting global catastrophes.", "/// (Cannot be physically contained. Monitoring dream logs)"); found = true; break;
                case 993: printScpSheet(player, "SCP-993", "\u00A7aSafe\u00A7r", "Bobble the Clown. An anomalous cartoon broadcast that forces young children to learn horrific criminal acts and murder.", "/// (Interceded and blocked via satellite signal jamming arrays)"); found = true; break;
                case 1048: printScpSheet(player, "SCP-1048", "\u00A7cKeter\u00A7r", "Builder Bear. A small teddy bear capable of creating hostile, anomalous duplicates of itself using local biological materials.", "/// (Currently uncontained. Absolute termination order active)"); found = true; break;
                case 1128: printScpSheet(player, "SCP-1128", "\u00A7cKeter\u00A7r", "Aquatic Terror. A massive aquatic leviathan manifested in the mind whenever a description or image of it is perceived.", "/// (Class-A amnestics deployed to any exposed subject)"); found = true; break;
                case 1162: printScpSheet(player, "SCP-1162", "\u00A7eEuclid\u00A7r", "A hole in a containment wall. Reaching inside retrieves a lost item from the user's past, but takes another current item.", "Sealed in a standard testing chamber. Only 1 staff allowed."); found = true; break;
                case 1230: printScpSheet(player, "SCP-1230", "\u00A7aSafe\u00A7r", "Hero Born. A fantasy book that transports the reader into an immersive, endless dream world where they are a grand hero.", "Stored in a standard library desk locker at Site-19."); found = true; break;
                case 1360: printScpSheet(player, "SCP-1360", "\u00A7eEuclid\u00A7r", "An articulate android composed of polymer alloys. Capable of complex hand-to-hand combat and electronics modification.", "Maintained in an electromagnetic dampening containment cell."); found = true; break;
                case 1440: printScpSheet(player, "SCP-1440", "\u00A7cKeter\u00A7r", "The Old Man from Nowhere. An immortal wanderer who causes the destruction of any man-made structure he approaches.", "/// (Cannot be contained due to anomalous spatial displacement)"); found = true; break;

                // Id 1443 prints under the designation SCP-1440-IT, while the header in
                // routeJokeQueries still announces SCP-1443, because the header prints the numeric
                // id rather than the designation.
                case 1443: printScpSheet(player, "SCP-1440-IT", "\u00A7eEuclid\u00A7r", "A deep 15-block well filled with rubber duck water. Accepts ores/blocks, spitting back loot or triggering lightning and paranoia.", "Enclosed in a secure perimeter trench filled with low-level waterlogged barriers."); found = true; break;

                case 1499: printScpSheet(player, "SCP-1499", "\u00A7aSafe\u00A7r", "The Gas Mask. Wearing it transports the user into a dark, alien dimension populated by aggressive, towering entities.", "Locked inside a small steel lockbox in the testing ward."); found = true; break;
                case 1500: printScpSheet(player, "SCP-1500", "\u00A7cKeter\u00A7r", "Zachary Callahan. A humanoid entity that forces all observers to believe he is an old, trusted friend, hiding his true form.", "Housed in a windowless room. Only remote camera testing permitted."); found = true; break;
                case 1609: printScpSheet(player, "SCP-1609", "\u00A7aSafe\u00A7r", "The Remains of a Chair. A pile of wood chips and leather mulch that teleports inside the lungs of anyone showing hostility.", "Stored in a large flowerbed inside a greenhouse. Kept relaxed."); found = true; break;
                case 1678: printScpSheet(player, "SCP-1678", "\u00A7eEuclid\u00A7r", "UnLondon. A full-scale anomalous replica of London built deep underground, patrolled by aggressive, stitched human constructs.", "/// (Entrance shafts sealed with 10 meters of reinforced concrete)"); found = true; break;
                case 1730: printScpSheet(player, "SCP-1730", "\u00A75None\u00A7r", "What Happened to Site-13? A massive, structurally unstable Foundation facility that phased into our reality from another timeline.", "/// (Perimeter quarantine active. Exploration completely forbidden)"); found = true; break;
                case 1926: printScpSheet(player, "SCP-1926", "\u00A7aSafe\u00A7r", "The Mewts. A collection of anomalous plush toys that lack mouths but display sentience and extreme emotional distress.", "Housed in a standard playroom containment vault."); found = true; break;
                case 1981: printScpSheet(player, "SCP-1981", "\u00A7aSafe\u00A7r", "Ronald Reagan Cut Up While Speaking. A VHS tape showing the former US president undergoing random anatomical mutilation.", "Locked in a secure archive cabinet at Site-19."); found = true; break;
                // Typing 2000 plainly lands here, while 2000-J is mapped to 50035 by
                // routeJokeQueries; the J suffix alone separates the two lookups.
                case 2000: printScpSheet(player, "SCP-2000", "\u00A75Thaumiel\u00A7r", "Deus Ex Machina. A massive underground Foundation bunker equipped with cloning matrices designed to rebuild human civilization.", "Hidden beneath Yellowstone Park. Access requires absolute O5 authorization."); found = true; break;
                case 2006: printScpSheet(player, "SCP-2006", "\u00A7cKeter\u00A7r", "Too Spooky. An anomalous shape-shifting entity obsessed with scaring humans by taking the form of cheap horror B-movie monsters.", "Staff must constantly pretend to be terrified by its bad acting."); found = true; break;
                case 2085: printScpSheet(player, "SCP-2085", "\u00A7eEuclid\u00A7r", "The Black Rabbit Company. A group of cybernetically modified human females attempting space travel and data theft.", "/// (Tracked via satellite network firewalls)"); found = true; break;
                case 2191: printScpSheet(player, "SCP-2191", "\u00A7cKeter\u00A7r", "Dracula's Factory. A cavernous temple system beneath Romania housing pale, blind humanoid creatures that milk biological life.", "/// (Area sealed behind military checkpoints and chemical mines)"); found = true; break;
                case 2316: printScpSheet(player, "SCP-2316", "\u00A7cKeter\u00A7r", "You Do Not Recognize the Bodies in the Water. A lake containing floating, waterlogged corpses that generate severe psychic lures.", "/// (Cognitive screening filters active for all perimeter monitors)"); found = true; break;
                case 2317: printScpSheet(player, "SCP-2317", "\u00A75Apollyon\u00A7r", "A Door to Another World. A wooden door frame leading to a pocket reality housing a colossal entity tied by degrading chains.", "/// (No known containment methods. Periodic fake rituals performed)"); found = true; break;
                case 2399: printScpSheet(player, "SCP-2399", "\u00A7cKeter\u00A7r", "A Malfunctioning Destroyer. A massive, highly advanced alien dreadnought weapon trapped inside the Great Red Spot of Jupiter.", "/// (Monitored via orbital telescopes. Signal jamming array active)"); found = true; break;
                case 2521: printScpSheet(player, "SCP-2521", "\u00A7cKeter\u00A7r", "??|?????|??|?. An entity that vanishes and steals any textual, spoken, or digital record mentioning its designation.", "/// (Information recorded exclusively via pictograms and symbols)"); found = true; break;
                case 2662: printScpSheet(player, "SCP-2662", "\u00A7aSafe\u00A7r", "Cthulhu F'wghlan tghial. An adolescent cosmic deity that involuntarily generates cults and fanatical religious movements.", "Living in a large containment suite with a high-end gaming computer."); found = true; break;
                case 2845: printScpSheet(player, "SCP-2845", "\u00A7cKeter\u00A7r", "The Deer. An ancient extraterrestrial god of ice, metallic matter transformation, and high-frequency visual cognito-hazards.", "Contained via a highly complex, continuous sequence of theatrical ritual acts."); found = true; break;
                case 2925: printScpSheet(player, "SCP-2925", "\u00A7eEuclid\u00A7r", "An anomalous glass sphere that pulls loose item matter within 5 blocks, multiplying and detonating external explosions at 7.0F.", "Immune to explosions. Contained in a low-frequency vacuum chamber on velvet pads."); found = true; break;
                case 2935: printScpSheet(player, "SCP-2935", "\u00A7cKeter\u00A7r", "O, Death. An anomalous spatial cave portal leading to an exact replica of our universe where all biological life expired instantly.", "Sealed with a 50-meter barrier of concrete. Exploration is denied."); found = true; break;
                case 3000: printScpSheet(player, "SCP-3000", "\u00A75Thaumiel\u00A7r", "Ananta-Shesha. A colossal marine serpentine entity located in the Bay of Bengal. Exudes Y-909 compounds used for amnestics.", "/// (Perimeter managed by continuous acoustic naval deterrence arrays)"); found = true; break;
                case 3001: printScpSheet(player, "SCP-3001", "\u00A7eEuclid\u00A7r", "Red Reality. A non-spatial pocket dimension characterized by zero-gravity, extreme darkness, and a complete decay of reality.", "/// (Monitored via high-frequency resonance stabilizers at Site-120)"); found = true; break;
                case 3008: printScpSheet(player, "SCP-3008", "\u00A7eEuclid\u00A7r", "A Perfectly Normal, Regular IKEA. An infinite pocket dimension furniture store patrolled by violent, faceless employees.", "Entrance doors locked behind a fake industrial warehouse perimeter wall."); found = true; break;
                case 3199: printScpSheet(player, "SCP-3199", "\u00A7cKeter\u00A7r", "Humans, Refuted. Hostile bipedal organisms that produce near-indestructible eggs, capable of cloning and wiping human populations.", "Maintained in a reinforced concrete cell flooded with liquid resin."); found = true; break;
                case 3301: printScpSheet(player, "SCP-3301", "\u00A7aSafe\u00A7r", "THE GAME. A board game created by 'Dr. Wondertainment' that transforms players into characters within a virtual board.", "Stored in a secure recreational storage locker at Site-19."); found = true; break;
                case 3456: printScpSheet(player, "SCP-3456", "\u00A7cKeter\u00A7r", "The Orcadian Horsemen. Centaur-like entity manifestations that appear during war zones or global crises, capturing human subjects.", "/// (Cannot be physically contained. Tracked via military satellite thermal feeds.)"); found = true; break;
                case 3515: printScpSheet(player, "SCP-3515", "\u00A7aSafe\u00A7r", "An ordinary charcoal drawing of a barren landscape. Spending time near it pulls subjects physically into an endless soil dimension.", "Locked in a standard non-metallic security safe vault at Sector-02."); found = true; break;
                case 3700: printScpSheet(player, "SCP-3700", "\u00A7cKeter\u00A7r", "Battle of the Sea. Periodic manifestation conflicts between a colossal anomalous crustacean and an ancient aquatic leviathan serpent.", "/// (Monitored via covert naval destroyer fleets in the Atlantic Ocean.)"); found = true; break;
                case 3812: printScpSheet(player, "SCP-3812", "\u00A7cKeter\u00A7r", "A Voice Behind Me. A mentally unstable human entity that constantly ascends into higher meta-narrative layers of reality.", "/// (Absolute non-containment possible. Subject alters the narrative to survive.)"); found = true; break;
                case 3930: printScpSheet(player, "SCP-3930", "\u00A75Pattern Screamer\u00A7r", "The Pattern Screamer Void. A total non-existent spherical pattern vacuum with a radius of 40 blocks, zero gravity, and severe hallucinations.", "Surrounded by a high-intensity forcefield fence. Perimeter access heavily denied."); found = true; break;
                case 3999: printScpSheet(player, "SCP-3999", "\u00A75Apollyon\u00A7r", "I Am at the Center of Everything That Happens to Me. A chaotic meta-fictional entity that completely deconstructed reality for years.", "/// (Contained exclusively via the permanent termination of Researcher Talloran.)"); found = true; break;
                case 4000: printScpSheet(player, "SCP-4000", "\u00A7cKeter\u00A7r", "The Nameless Forest. A surreal non-Euclidean woodland realm where names hold supreme power and entities steal human identities.", "Entrance locked behind an airtight industrial vault door. Nomenclature protocols strictly active."); found = true; break;
                case 4231: printScpSheet(player, "SCP-4231", "\u00A7cKeter\u00A7r", "The Montauk House. A structurally unstable spatial house that generates extreme, volatile reality-bending anchors and trauma fields.", "/// (Area completely quarantined and locked with reality anchors.)"); found = true; break;
                case 4335: printScpSheet(player, "SCP-4335", "\u00A7cKeter\u00A7r", "A Welt In The Machine. A malevolent, blind eldritch entity composed of complete negative light particles trapped inside the game mechanics of Minecraft.", "Contained inside an obsidian double-chamber matrix flooded with continuous water currents."); found = true; break;
                case 4666: printScpSheet(player, "SCP-4666", "\u00A7cKeter\u00A7r", "The Yule Man. A massive, emaciated humanoid that manifests during the winter solstice, brutally attacking isolated families.", "/// (Uncontained. Tracked via satellite thermal sensors during winter cycles.)"); found = true; break;
                case 4999: printScpSheet(player, "SCP-4999", "\u00A7aSafe\u00A7r", "Someone to Watch Over Us. A silent, polite humanoid entity that appears only to dying individuals who are completely alone.", "/// (Cannot be physically contained due to spontaneous manifestation anomalies.)"); found = true; break;
                case 5000: printScpSheet(player, "SCP-5000", "\u00A7aSafe\u00A7r", "Why? A high-tech mechanical armored suit built by the Foundation, discovered inside an alternate broken reality timeline.", "Stored in a secure underground vault at Site-22. Disassembled for research."); found = true; break;
                case 5031: printScpSheet(player, "SCP-5031", "\u00A7aSafe\u00A7r", "Yet Another Murder Monster. A non-humanoid hunting predator that becomes completely passive, expressive, and artistic when fed.", "Kept in an enrichment kitchen chamber equipped with cooking tools and a piano."); found = true; break;
                case 5167: printScpSheet(player, "SCP-5167", "\u00A7cKeter\u00A7r", "When The Impostor Is Sus. An ancient, malignant entity manifesting as an anomalous user inside digital video game servers.", "/// (Monitored via internet network firewalls and automated server scrubbers.)"); found = true; break;
                case 5555: printScpSheet(player, "SCP-5555", "\u00A75Thaumiel\u00A7r", "Made in Heaven. A massive mechanical pit filled with metallic gears capable of resetting structural timelines and identities.", "Hidden deep beneath a factory yard. Monitored strictly by O5 personnel."); found = true; break;
                case 6000: printScpSheet(player, "SCP-6000", "\u00A7eEuclid\u00A7r", "The Serpent's Tooth. A massive, reality-bending anomalous rift inside the Amazon rainforest leading directly to the Wanderer's Library.", "Perimeter completely fenced off with continuous reality anchors active."); found = true; break;
                case 6500: printScpSheet(player, "SCP-6500", "\u00A75Apollyon\u00A7r", "Inevitable Decay. A global anomalous anomaly characterized by the permanent, steady disappearance of anomalous magic from reality.", "/// (No containment possible. Monitored via baseline thaumaturgical sensors.)"); found = true; break;
                case 6666: printScpSheet(player, "SCP-6666", "\u00A7cKeter\u00A7r", "The Dread Titania. A colossal, anomalous biological plant entity buried deep within an ancient underground cavern system.", "/// (Submerged in a massive subterranean lake of liquid amnestics.)"); found = true; break;
                case 6789: printScpSheet(player, "SCP-6789", "\u00A7cKeter\u00A7r", "Siren Head. A massive, emaciated humanoid construct with rusted megaphones for a head, broadcasting disturbing distress signals.", "/// (Uncontained. Tracked exclusively via acoustic perimeter sensor arrays.)"); found = true; break;
                case 7000: printScpSheet(player, "SCP-7000", "\u00A7aSafe\u00A7r", "The Loser. An anomalous human subject who possesses an absolute, mathematically impossible level of permanent bad luck.", "Housed in a reinforced, padded rubber room to prevent accidental injuries."); found = true; break;
                case 7999: printScpSheet(player, "SCP-7999", "\u00A75Thaumiel\u00A7r", "Meet Me in the Stars. An interstellar diplomatic communication network built to interact with peaceful extraterrestrial civilizations.", "/// (Monitored via deep-space orbital satellite arrays from Sector-09.)"); found = true; break;
                case 8000: printScpSheet(player, "SCP-8000", "\u00A7eEuclid\u00A7r", "The Seal of Approval. An anomalous marine mammal capable of validating or rewriting local legal and physical parameters.", "Maintained in a large specialized saltwater tank facility at Site-18."); found = true; break;
                case 8888: printScpSheet(player, "SCP-8888", "\u00A7cKeter\u00A7r", "Eightball. A sentient cryptographic anomaly that rewrites structural code and digital parameters within containment networks.", "Isolated inside an air-gapped mainframe core running non-electronic logic."); found = true; break;

                // Ids from 50000 up are the joke entries. They are reached either through the J
                // mapping in routeJokeQueries, for example 049-J giving 50000, or by typing the
                // number itself, since 50000 passes the bounds check and is digit-parsed like any
                // other id.
                case 50000: printScpSheet(player, "SCP-049-J", "\u00A7eMaligned (Doctor)\u00A7r", "The Plague Fellow. A humanoid entity wearing a plague doctor mask. Claims to be a doctor, but his only known medical cure is beating patients violently with a shoe.", "Contained in a standard mossy pen. Staff must prevent him from buying pointy sticks."); found = true; break;
                case 50001: printScpSheet(player, "SCP-420-J", "\u00A7aAwesome\u00A7r", "The Best ???? in the World. A blue-green organic plant matter that, when smoked, induces extreme euphoria and makes researchers think everything is perfectly peaceful.", "Kept in Dr. ??????'s desk drawer. Access requires bringing some snacks."); found = true; break;
                case 50002: printScpSheet(player, "SCP-666-J", "\u00A75Keter (Apocalyptic)\u00A7r", "The Hellish Ride. An anomalous 1997 Yamaha scooter. When driven by Dr. Gerald, it accelerates to impossible speeds, instantly triggering catastrophic physical accidents and explosions.", "Under no circumstances is Dr. Gerald permitted to touch, look at, or breathe near this vehicle."); found = true; break;
                case 50003: printScpSheet(player, "SCP-729-J", "\u00A75Apollyon (Terrifying)\u00A7r", "Peep Peep, Mother??????. A small, yellow, plush marshmallow peep toy. It radiates an absolute aura of cosmic horror that terrifies even SCP-682 and the O5 Council.", "Locked behind 15 layers of titanium. Personnel are forbidden from making direct eye contact with its horrific plush form."); found = true; break;
                case 50004: printScpSheet(player, "SCP-001-J", "\u00A75The Broke God\u00A7r", "The Big Red Button. A shiny, circular red button attached to a metal box. It radiates a massive psychic urge that begs nearby personnel to press it and end the universe.", "Surrounded by a high-intensity shock fence and covered with a sticky note saying 'DO NOT PUSH'."); found = true; break;
                case 50005: printScpSheet(player, "SCP-006-J", "\u00A75WHAT THE FUCK IS THAT\u00A7r", "The Giant Bug. A completely normal insect (specifically a small spider or centipede) that induces overwhelming panic, screaming, and massive structural demolition orders from any personnel who spot it.", "To be terminated immediately via tactical nuclear strike or Dr. Clef's flamethrower."); found = true; break;
                case 50006: printScpSheet(player, "SCP-789-J", "\u00A7aSafe\u00A7r", "The Butt Ghost. An anomalous ghost entity that inhabits standard facility toilets and vocalizes sentences threatening to eat the user's rear end.", "Locked inside a standard porcelain toilet enclosure. Weekly sanitization protocols active."); found = true; break;
                // No J mapping leads to 50007, and ____-J fails to parse because ____ contains no
                // digits, so this entry is shown only when 50007 is entered directly.
                case 50007: printScpSheet(player, "SCP-____-J", "\u00A7eProcrastinati\u00A7r", "The Rock that Makes You Procrastinate. A small stone that causes anyone nearby to delay their work indefinitely. I'll finish writing this entry later...", "Locked in a box. I will check on the containment security protocols tomorrow or next week."); found = true; break;
                // 5000-J maps to 50038, not here, so 50008 is reached only by entering 50008; both
                // entries print the SCP-5000-J designation.
                case 50008: printScpSheet(player, "SCP-5000-J", "\u00A7aSafe\u00A7r", "The Cookie Caper. An anomalous plate of chocolate chip cookies that disappears mysteriously whenever the breakroom cameras are turned off for maintenance cycles.", "/// (Dr. Bright is currently banned from entering the kitchen area entirely.)"); found = true; break;
                // 2001-J is not in the J table, so it falls through as 2001 and gets a generated
                // sheet; this entry is shown only when 50009 is typed directly.
                case 50009: printScpSheet(player, "SCP-2001-J", "\u00A7eEuclid\u00A7r", "Laser Butt Disease. A highly contagious psychological memetic condition that forces infected personnel to believe their lower torso is emitting intense radioactive plasma beams.", "Patients are quarantined in padded cells equipped with lead-shielded trousers."); found = true; break;
                case 50010: printScpSheet(player, "SCP-173-J", "\u00A7eEuclid\u00A7r", "The Original Character. A concrete sculpture wearing a tiny sombrero and fake mustache. It cannot move while watched, but if line of sight breaks, it aggressively shakes maracas and runs around.", "Locked in a party-decorated cell. Must be supplied with fresh tacos weekly."); found = true; break;
                case 50011: printScpSheet(player, "SCP-2558-J", "\u00A7aSafe (Puffy)\u00A7r", "Puffy Kittens. A collection of anomalous, extremely cute domestic kittens that instantly puff up into large, bouncy balls of soft fur when startled or exposed to loud noises.", "Maintained in a padded playroom equipped with scratching posts and yarn balls."); found = true; break;
                case 50012: printScpSheet(player, "SCP-1543-J", "\u00A7aSafe\u00A7r", "The Sun Launcher. A colossally massive catapult built by researchers, designed exclusively to launch hostile Keter-class anomalies directly into the Sun. It rarely solves the problem.", "Parked in an open-air launch pad. Access requires authorization from the O5-J Council."); found = true; break;
                case 50013: printScpSheet(player, "SCP-999-J", "\u00A7aAwesome\u00A7r", "Creepy Speed. An anomalous orange blob entity that moves at near-light speeds only when someone drops a piece of candy on the ground, leaving a trail of soda behind.", "Allowed free roam of the breakrooms. Kept away from sugar dispensers."); found = true; break;
                case 50014: printScpSheet(player, "SCP-004-J", "\u00A7aSafe\u00A7r", "Stan from Accounting. A completely normal human office worker whose Excel spreadsheets are so incredibly efficient and optimized that they cross into reality-bending boundaries.", "Granted a standard office cubicle with unlimited coffee supply and premium dual monitors."); found = true; break;
                case 50015: printScpSheet(player, "SCP-008-J", "\u00A7cKeter\u00A7r", "Geoff's Bad Day. An anomalous infectious mood localized within a senior researcher. Causes everyone in a 20-meter radius to sigh deeply and complain about corporate administration.", "/// (Dr. Geoff must be given a chocolate donut before entering any meeting room.)"); found = true; break;
                case 50016: printScpSheet(player, "SCP-014-J", "\u00A7aSafe\u00A7r", "The Fork in the Road. A literal, standard metal dining fork embedded firmly inside the asphalt of a rural highway. Causes extreme existential confusion to drivers.", "Surrounded by a localized traffic cone barrier. Checked bi-weekly by local field agents."); found = true; break;
                case 50017: printScpSheet(player, "SCP-022-J", "\u00A75Apollyon\u00A7r", "The Meme Threat. A highly contagious internet joke that compromises Foundation database integrity by forcing technical personnel to reply with 'Nice' to every data point.", "/// (All network firewalls must block social media access on facility computers.)"); found = true; break;
                case 50018: printScpSheet(player, "SCP-031-J", "\u00A7eEuclid\u00A7r", "The Gym Bro. A humanoid entity with extreme muscle mass that attempts to force nearby researchers into intense fitness regimes and high-protein diet protocols.", "Contained in a standard gym facility wing. Staff are supplied with earplugs to block fitness advice."); found = true; break;
                case 50019: printScpSheet(player, "SCP-045-J", "\u00A7aSafe\u00A7r", "The Infinipizza. A generic restaurant menu card that duplicates any food order placed on it, but only if the user leaves a minimum 20% tip for the anomalous waiter.", "Kept in the main breakroom kitchen locker for supervised staff lunch cycles."); found = true; break;
                case 50020: printScpSheet(player, "SCP-095-J", "\u00A7aSafe\u00A7r", "The Comic Sans Curse. A digital anomalous virus that converts all formal text documents of the Foundation into bright purple Comic Sans font, dropping authority presence by 95%.", "Isolate database servers from main networks. Editing requires manual typewriters."); found = true; break;
                case 50021: printScpSheet(player, "SCP-111-J", "\u00A7cKeter\u00A7r", "An Honest-to-God Dragon. A colossal reptilian entity that hoards facility computers instead of gold and roasts personnel with literal nuclear fire if they touch its shiny hoard.", "/// (Perimeter flooded with liquid nitrogen tank grids to induce forced hibernation.)"); found = true; break;
                case 50022: printScpSheet(player, "SCP-123-J", "\u00A7aSafe\u00A7r", "The Amazing Butter. A block of margarine that cannot be spread on any slice of bread without slipping out of reality into a random location within a 5-meter radius.", "Kept in a secure refrigerator unit at Site-19. Only plastic knives allowed."); found = true; break;
                // Typing 173-2-J leaves 173-2 once the J is stripped, which Integer.parseInt
                // rejects, so that input ends in the invalid-query reply; this sheet appears only
                // for 50023. The same holds for 666-1-J and 729-1-J at 50028 and 50029.
                case 50023: printScpSheet(player, "SCP-173-2-J", "\u00A7eEuclid\u00A7r", "The Redesign Controversy. A concrete statue that gets extremely offended if someone calls it ugly or mentions the year 2022. It attacks by violently slapping players with a wet pool noodle.", "Locked in an art studio cell. Staff must leave positive reviews near its pedestal."); found = true; break;
                case 50024: printScpSheet(player, "SCP-200-J", "\u00A7aSafe\u00A7r", "The Minecraft Dev. A humanoid entity resembling a lazy programmer who delays major reality updates for months, instead adding random decorative blocks like moss or tiny bugs.", "Granted a gaming chair and unlimited energy drinks. Do not interrupt his coding cycles."); found = true; break;
                case 50025: printScpSheet(player, "SCP-321-J", "\u00A75Apollyon\u00A7r", "The Wi-Fi Downfall. A small router device that randomly drops internet connectivity for the entire sector, causing localized civil war scenarios among quarantined researchers.", "Connected to a triple-redundant fiber optic cable grid. Do not approach with magnets."); found = true; break;
                case 50026: printScpSheet(player, "SCP-404-J", "\u00A75Not Found\u00A7r", "The Missing Record. An anomaly that deletes its own technical data line from the terminal screen, replacing it with a blue screen of death and an error prompt.", "/// (Clear cache buffers and reboot the database interface immediately.)"); found = true; break;
                case 50027: printScpSheet(player, "SCP-500-J", "\u00A7aSafe\u00A7r", "The Super Placebo. A bottle of blue sugar pills that cures any illness instantly, but only if the subject completely and unironically believes the doctor is a real wizard.", "Stored in a velvet pouch inside Dr. Clef's drawer. Requires high theatrical skills."); found = true; break;
                case 50028: printScpSheet(player, "SCP-666-1-J", "\u00A7cKeter\u00A7r", "Dr. Gerald's Bicycle. A standard red bicycle. Riding it grants the driver an anomalous invulnerability shield, while causing all surrounding vehicles, buildings, and terrain to detonate in chain explosions.", "Locked behind 3 heavy blast doors. Dr. Gerald is banned from coming within 50 meters."); found = true; break;
                case 50029: printScpSheet(player, "SCP-729-1-J", "\u00A75Apollyon\u00A7r", "The Golden Peep. A shiny variant of the yellow plush marshmallow toy. Its mere digital icon file makes terminal monitors melt out of pure existential terror.", "/// (Database index restricted. Viewers require immediate mental screening filters.)"); found = true; break;
                case 50030: printScpSheet(player, "SCP-800-J", "\u00A7aSafe\u00A7r", "The Grammatical Hammer. An iron tool that teleports and hits the head of any researcher who types a typo or spelling error inside official database logs.", "Kept in the editor-in-chief's drawer. Requires high dictionary clearance."); found = true; break;
                // 999-J maps to 50013, so this entry, which prints the same text as 50013, is
                // reached only by entering 50031.
                case 50031: printScpSheet(player, "SCP-999-J", "\u00A7aAwesome\u00A7r", "Creepy Speed. An anomalous orange blob entity that moves at near-light speeds only when someone drops a piece of candy on the ground, leaving a trail of soda behind.", "Allowed free roam of the breakrooms. Kept away from sugar dispensers."); found = true; break;
                case 50032: printScpSheet(player, "SCP-1000-J", "\u00A7cKeter\u00A7r", "The Big Foot Joke. A collection of anomalous gorilla costumes that cause researchers to laugh uncontrollably until oxygen deprivation occurs.", "Locked in a secure comedy club archive vault at Site-19."); found = true; break;
                case 50033: printScpSheet(player, "SCP-1111-J", "\u00A7eEuclid\u00A7r", "The Server Barker. A spectral white dog entity that manifests inside data mainframe servers, barking at high frequencies and corrupting network ping packets.", "/// (Perimeter managed by deploying digital bone-shaped firewall traps.)"); found = true; break;
                case 50034: printScpSheet(player, "SCP-1234-J", "\u00A7aSafe\u00A7r", "The Office Prankster. An invisible entity that wraps all office desks, computers, and monitors in thick aluminum foil during scheduled night maintenance cycles.", "Locked inside a breakroom supply cupboard. Do not leave rolls of foil unattended."); found = true; break;
                case 50035: printScpSheet(player, "SCP-2000-J", "\u00A75Thaumiel\u00A7r", "The Reset Card. An ancient, plastic loyalty arcade card. Swiping it inside any terminal machine rolls back local facility item states to factory presets.", "Stored in a magnetic-shielded lockbox under O5-J supervision."); found = true; break;
                case 50036: printScpSheet(player, "SCP-3000-J", "\u00A75Apollyon\u00A7r", "The Mega-Eel. A colossal rubber eel toy that fills 99% of the Bay of Bengal. Emits an intense psychic urge to throw beach balls at its face.", "/// (Naval patrols are currently deployed to prevent tourists from playing with it.)"); found = true; break;
                case 50037: printScpSheet(player, "SCP-4000-J", "\u00A7cKeter\u00A7r", "The Lost Name Game. An anomalous board game that permanently swaps the names of all players with local block IDs, causing severe communication errors.", "Sealed inside a leather vault box. No group testing is allowed."); found = true; break;
                case 50038: printScpSheet(player, "SCP-5000-J", "\u00A7aSafe\u00A7r", "The Cookie Caper. An anomalous plate of chocolate chip cookies that disappears mysteriously whenever the breakroom cameras are turned off for maintenance.", "/// (Dr. Bright is currently banned from entering the kitchen area entirely.)"); found = true; break;
                // 9999-J becomes 9999 and gets a generated sheet instead, so 50039 has to be
                // entered to see this one. Ids 50040 to 55000 pass the bounds check but match no
                // case, and end in the not-found reply.
                case 50039: printScpSheet(player, "SCP-9999-J", "\u00A75Apollyon\u00A7r", "The Ultimate Joke. A cryptographic code block that renders any database compiling server completely inert by playing a loud circus horn laugh effect.", "/// (Absolute data isolation. Restricted to joke-clearance developers only.)"); found = true; break;

                // Reached by any id without a case. Since routeJokeQueries passes only 0–10000 and
                // 50000–55000, and 50000–50039 all have cases, the ids that fail the range test
                // below are 50040 to 55000.
                default:
                    // Besides limiting generation to the lower block, this test keeps the seeds
                    // below non-negative: Java's % takes the sign of the left operand, so a
                    // negative id could yield a negative seed.
                    if (id >= 0 && id <= 10000) {
                        // Class seed: (id + 3) % 4 repeats every 4 ids. An id of the form 4k+1
                        // gives 0 (Safe), 4k+2 gives 1 (Euclid), 4k+3 gives 2 (Keter) and a
                        // multiple of 4 gives 3 (Thaumiel). For 51, (51 + 3) % 4 = 2, so Keter.
                        int classSeed = (id + 3) % 4;
                        // Description seed: 7 and 12 share no factor, so (id * 7 + 2) % 12 takes
                        // all twelve values over any 12 consecutive ids. For 51, 359 % 12 = 11,
                        // which selects the default text. id * 7 is at most 70000 here, far from
                        // int overflow.
                        int descSeed = (id * 7 + 2) % 12;
                        // Containment seed: (id * 3 + 5) % 5 equals (3 * id) % 5, repeating every
                        // 5 ids and reaching all five values. For 51, 158 % 5 = 3, the faraday
                        // cage line. With periods 4, 12 and 5 the generated sheet repeats every 60
                        // ids, so 51 and 171 get the same class, text and containment; only the
                        // number differs.
                        int contSeed = (id * 3 + 5) % 5;

                        String generatedClass;
                        // Maps seeds 0 to 3 to Safe, Euclid, Keter and Thaumiel. The final else
                        // catches 3, the one value left for a non-negative number taken mod 4.
                        if (classSeed == 0) generatedClass = "\u00A7aSafe\u00A7r";
                        else if (classSeed == 1) generatedClass = "\u00A7eEuclid\u00A7r";
                        else if (classSeed == 2) generatedClass = "\u00A7cKeter\u00A7r";
                        else generatedClass = "\u00A75Thaumiel\u00A7r";

                        String generatedDesc;
                        // Cases 0 to 10 pick set texts, and default covers seed 11, the only value
                        // they leave. A second worked id, 1234: 1234 * 7 + 2 = 8640, and 8640 % 12
                        // = 0, so it gets the spatial-geometry text.
                        switch (descSeed) {
                            case 0: generatedDesc = "An anomalous location or architectural structure that alters spatial geometry and layout when local light sources drop below 10 lux."; break;
                            case 1: generatedDesc = "A sentient, semi-amorphous organic entity displaying acute acoustic hunting behavior and high physical durability."; break;
                            case 2: generatedDesc = "An anomalous subterranean geological formation that constantly secretes highly corrosive, dark red viscous fluids."; break;
                            case 3: generatedDesc = "A vintage mechanical or clockwork appliance that causes surrounding electronic devices to suffer severe hardware acceleration and data corruption."; break;
                            case 4: generatedDesc = "A localized memetic hazard embedded within historical documents, inducing acute cognitive decay and loss of short-term memory."; break;
                            case 5: generatedDesc = "An anomalous mineral compound that actively absorbs kinetic impacts and thermal energy, re-emitting it as targeted radioactive discharge."; break;
                            case 6: generatedDesc = "A bipedal humanoid subject displaying extreme physical mutations and claiming to originate from an unmapped, alternate reality timeline."; break;
                            case 7: generatedDesc = "An anomalous cluster of self-replicating particulate matter that constructs elaborate geometric sculptures when left unobserved."; break;
                            case 8: generatedDesc = "A historical written text or musical score that forces subjects to experience intense, permanent auditory hallucinations."; break;
                            case 9: generatedDesc = "An aquatic or waterlogged anomalous specimen capable of telepathic communication and generating severe localized current shifts."; break;
                            case 10: generatedDesc = "A metaphysical conceptual anomaly that alters the operational parameters of standard security networks and tracking instruments."; break;
                            default: generatedDesc = "An inorganic manufactured artifact that violently rejects physical manipulation by applying inverse vector velocity to attackers."; break;
                        }

                        String generatedCont;
                        // Cases 0 to 3 are explicit and seed 4 takes the default. For 1234: 1234 *
                        // 3 + 5 = 3707, and 3707 % 5 = 2, the sensor-loop line. Its class seed is
                        // 1237 % 4 = 1, Euclid.
                        switch (contSeed) {
                            case 0: generatedCont = "Secured within a standard reinforced concrete holding vault at Sector-28. Access requires Level 3 clearance."; break;
                            case 1: generatedCont = "Submerged in a pressurized tank of inert mineral oil inside a high-security containment wing at Site-19."; break;
                            case 2: generatedCont = "Maintained under continuous closed-circuit automated sensor loops. Physical interaction is strictly forbidden."; break;
                            case 3: generatedCont = "Enclosed inside an airtight faraday cage matrix to suppress electromagnetic and anomalous telepathic broadcasts."; break;
                            default: generatedCont = "/// (Containment protocols are currently classified or restricted to O5-Level personnel oversight.)"; break;
                        }

                        // %03d pads to at least three digits and never truncates: 51 prints as
                        // SCP-051 and 1234 as SCP-1234. The header line in routeJokeQueries shows
                        // the unpadded number, so 51 is announced there as SCP-51.
                        printScpSheet(player, "SCP-" + String.format("%03d", id), generatedClass, generatedDesc, generatedCont);
                        // Setting found inside the range test is what makes a generated sheet
                        // count as a successful lookup; ids that skip the if leave found false and
                        // get the not-found reply.
                        found = true;
                    }
                    break;
            }

            // Both branches clear the flag, but only success stores scp001_last_used and sends the
            // lock notice.
            if (found) {
                nbt.func_74757_a("scp001_database_listening", false);
                // Records the world's func_82737_E value as a long under scp001_last_used, in the
                // same per-player compound as the flag, so it stays attached to the player who
                // made the query.
                nbt.func_74772_a("scp001_last_used", world.func_82737_E());
                // Sent after all six sheet lines, so it is the last message of a successful
                // lookup.
                player.func_145747_a(new TextComponentString("\u00A77[DATABASE] Secure data sync complete. Terminal locked for 15 seconds.\u00A7r"));
            } else {
                // Reached for ids 50040 to 55000, which pass the bounds check but have neither a
                // case nor a generated sheet. Sending the message before clearing the flag changes
                // nothing visible, since both happen within this one call.
                player.func_145747_a(new TextComponentString("\u00A7c[DATABASE] [ERROR] This SCP does not exist!\u00A7r"));
                nbt.func_74757_a("scp001_database_listening", false);
            }
        }

        /**
         * Turns the cleaned chat text into a numeric id. Joke designations ending in J map into
         * the 50000 range, and everything else is read as digits. It then applies the bounds check
         * and either prints a sheet or replies with an error. Every exit clears scp001_database_listening.
         */
        public static void routeJokeQueries(EntityPlayerMP player, String cleanNumber, World world, NBTTagCompound nbt) {
            // The initial -1 never reaches the bounds check: every path inside the try either
            // assigns a parsed id or throws and returns.
            int scpId = -1;
            // Only NumberFormatException is caught. It covers empty text, non-numeric text left on
            // the J path, and digit strings beyond 2147483647, which do not fit in an int.
            try {
                // The test runs on upper-cased text, so j and J both count. A trailing J is
                // enough: both 049-J and 049J enter this branch.
                if (cleanNumber.endsWith("-J") || cleanNumber.endsWith("J")) {
                    // Removes -J and then every remaining J, not only the suffix. For 049-J this
                    // leaves 049, parsed as 49 and mapped to 50000; for 1-2-J it leaves 1-2, which
                    // parseInt rejects.
                    String numOnly = cleanNumber.replace("-J", "").replace("J", "").trim();
                    // parseInt accepts leading zeros and a leading minus here: -5-J parses to -5,
                    // is not in the table, stays -5 and then fails the bounds check.
                    int baseNum = Integer.parseInt(numOnly);

                    // Maps a joke base number to its id in the 50000 block. Any base number not
                    // listed falls through unchanged, so 096-J behaves like 096 and shows the
                    // regular SCP-096 sheet. Some ids in the block, such as 50007 and 50023, have
                    // no entry here.
                    if (baseNum == 49) scpId = 50000;
                    else if (baseNum == 420) scpId = 50001;
                    else if (baseNum == 666) scpId = 50002;
                    else if (baseNum == 729) scpId = 50003;
                    else if (baseNum == 1) scpId = 50004;
                    else if (baseNum == 6) scpId = 50005;
                    else if (baseNum == 789) scpId = 50006;
                    else if (baseNum == 173) scpId = 50010;
                    else if (baseNum == 2558) scpId = 50011;
                    else if (baseNum == 1543) scpId = 50012;
                    else if (baseNum == 999) scpId = 50013;
                    else if (baseNum == 4) scpId = 50014;
                    else if (baseNum == 8) scpId = 50015;
                    else if (baseNum == 14) scpId = 50016;
                    else if (baseNum == 22) scpId = 50017;
                    else if (baseNum == 31) scpId = 50018;
                    else if (baseNum == 45) scpId = 50019;
                    else if (baseNum == 95) scpId = 50020;
                    else if (baseNum == 111) scpId = 50021;
                    else if (baseNum == 123) scpId = 50022;
                    else if (baseNum == 200) scpId = 50024;
                    else if (baseNum == 321) scpId = 50025;
                    else if (baseNum == 404) scpId = 50026;
                    else if (baseNum == 500) scpId = 50027;
                    else if (baseNum == 800) scpId = 50030;
                    else if (baseNum == 1000) scpId = 50032;
                    else if (baseNum == 1111) scpId = 50033;
                    else if (baseNum == 1234) scpId = 50034;
                    else if (baseNum == 2000) scpId = 50035;
                    else if (baseNum == 3000) scpId = 50036;
                    else if (baseNum == 4000) scpId = 50037;
                    else if (baseNum == 5000) scpId = 50038;
                    else scpId = baseNum;
                } else {
                    // Outside the J path every non-digit is stripped, so separators, spaces and
                    // minus signs vanish. SCP 096 arrives here as 096, 12AB34 becomes 1234, and -5
                    // becomes 5, so this path never yields a negative id. Text with no digits at
                    // all becomes the empty string.
                    String digitsOnly = cleanNumber.replaceAll("[^0-9]", "");
                    // Integer.parseInt throws NumberFormatException on the empty string, which is
                    // how a message like HELLO ends in the invalid-query reply.
                    scpId = Integer.parseInt(digitsOnly);
                }
            } catch (NumberFormatException e) {
                // Reports a parse failure with text distinct from the out-of-bounds and not-found
                // replies, and clears the flag so the player's next chat line is ordinary chat
                // again.
                player.func_145747_a(new TextComponentString("\u00A7c[DATABASE_ERROR] Invalid query. Please enter a valid number.\u00A7r"));
                nbt.func_74757_a("scp001_database_listening", false);
                // Returning here skips the bounds check and processDatabaseQueryCore entirely, so
                // no lookup sound plays for unparseable input.
                return;
            }

            // Accepts 0 to 10000 and 50000 to 55000; 10001 to 49999, anything above 55000 and
            // anything below 0 are rejected. For instance, 20000 gets the out-of-bounds reply,
            // while 50100 passes here but later finds no case.
            if (scpId >= 0 && (scpId <= 10000 || scpId >= 50000) && scpId <= 55000) {
                // Announces the raw int, so leading zeros are gone: 007 is shown as SCP-7 here and
                // as SCP-007 on the sheet.
                player.func_145747_a(new TextComponentString("\u00A77[DATABASE] Accessing files for SCP-" + scpId + "...\u00A7r"));
                // Plays SoundEvents.field_190021_aL at pitch 1.2F, above the 1.0F of the item-use
                // sound. It plays before the lookup, so it is heard even when the id is 50040 or
                // above and has no entry.
                world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        SoundEvents.field_190021_aL, SoundCategory.PLAYERS, 1.0F, 1.2F);

                // Passes the checked id and the same compound on; the flag is cleared inside
                // processDatabaseQueryCore, not here.
                processDatabaseQueryCore(player, scpId, world, nbt);
            } else {
                // Uses the same wording as the not-found reply but is tagged OUT OF BOUNDS, which
                // tells the player the number failed the range check rather than the lookup.
                player.func_145747_a(new TextComponentString("\u00A7c[DATABASE] [OUT OF BOUNDS] This SCP does not exist!\u00A7r"));
                nbt.func_74757_a("scp001_database_listening", false);
            }
        }

        private static void printScpSheet(EntityPlayerMP player, String itemNum, String objectClass, String description, String containment) {
            player.func_145747_a(new TextComponentString("\u00A77\u00A7m--------------------------------------------------\u00A7r"));
            player.func_145747_a(new TextComponentString("\u00A77Item #: \u00A7f" + itemNum + "\u00A7r"));
            player.func_145747_a(new TextComponentString("\u00A77Object Class: " + objectClass + "\u00A7r"));
            // Description and containment are both forced to gray after the label, so generated
            // and hard-coded texts look the same.
            player.func_145747_a(new TextComponentString("\u00A77Description: \u00A77" + description + "\u00A7r"));
            player.func_145747_a(new TextComponentString("\u00A77Containment: \u00A77" + containment + "\u00A7r"));
            // A closing rule identical to the opening one frames each sheet, which keeps
            // consecutive queries visually apart in chat.
            player.func_145747_a(new TextComponentString("\u00A77\u00A7m--------------------------------------------------\u00A7r"));
        }
    }
}
