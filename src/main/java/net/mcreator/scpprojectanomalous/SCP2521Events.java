/*
 * Watches chat, player inventories, nearby chests and nearby signs for the number 2521 written in
 * many forms, then runs a scripted sequence for the player on the server. A chat match stores a
 * TriggerState in STATES. onPlayerTick then steps it through waiting, effects, a spawn behind the
 * player, a stare, a drag and a final high-altitude hold. onServerTick scans once every 20 server
 * ticks: a matching inventory or chest item starts a shorter theft sequence, and a matching sign
 * is broken on the spot. cancel, finishTheft, onDeath and onLogout remove the state and kill the
 * spawned entity. A boolean world gamerule gates the chat, scan and tick paths.
 */
package net.mcreator.scpprojectanomalous;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import net.mcreator.scpprojectanomalous.entity.EntitySCPOOOOOOOOOO;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class SCP2521Events extends ElementsScpProjectAnomalousMod.ModElement {
    /**
     * Created as true by onWorldLoad when a world lacks it and read by isTriggerEnabled. Setting
     * it false stops new triggers and makes onPlayerTick cancel any running sequence on the
     * player's next tick.
     */
    public static final String GAMERULE = "scp2521trigger";

    // chat buffers
    private static final Map<UUID, String> CHAT_BUF = new ConcurrentHashMap<>();
    /**
     * Holds the millisecond time a player's chat buffer was last extended. onChat reuses the
     * buffer only while it is under 10000 ms old, so each piece of a split number must arrive
     * within 10 seconds of the previous one. onLogout clears both maps for the player.
     */
    private static final Map<UUID, Long> CHAT_BUF_TIME = new ConcurrentHashMap<>();

    // active states
    private static final Map<UUID, TriggerState> STATES = new ConcurrentHashMap<>();

    //Dictionaries
    private static final String[] W2 = { "2", "two", "due", "zwei", "zwo", "deux", "dos", "dois", "twee", "dwa", "kaksi", "to", "tva", "tvaa", "dva", "er", "ni", "bi", "duo", "ii", "tw0", "duee", "zwie", "ketto", "iki", "div", "dve", "dwie", "doi", "dy", "bila", "mbili", "tveir" };
    /**
     * W2 above, W5 here and W1 below are matched whole-token by eqAny after normalize.
     * tokenSequence2521 needs a W2, W5, W2, W1 run in that order, while isPartialCandidate accepts
     * any single entry as a number still being typed.
     */
    private static final String[] W5 = { "5", "five", "cinque", "funf", "fuenf", "cinq", "cinco", "vijf", "piec", "viisi", "fem", "pyat", "wu", "go", "ot", "bes", "pente", "f1ve", "fiv", "cinqe", "cinqve", "funff", "fivee", "pet", "penki", "pieci" };
    private static final String[] W1 = { "1", "one", "uno", "eins", "ein", "un", "une", "um", "een", "jeden", "yksi", "en", "ett", "odin", "yi", "ichi", "hana", "ek", "bir", "egy", "unus", "onne", "una", "jedna", "vienas", "viens", "ena" };

    /**
     * Full-match regexes filled by the static block below. matches2521 calls matches() on them, so
     * each one is wrapped in .* on both sides. Java runs static initializers in textual order, so
     * this list exists before addPat is first called.
     */
    private static final List<Pattern> PATTERNS = new ArrayList<>();

    /**
     * DOTALL lets .* cross line breaks, and CASE_INSENSITIVE means an upper-case X separator or
     * SCP prefix also matches.
     */
    private static void addPat(String regex) {
        PATTERNS.add(Pattern.compile(regex, Pattern.DOTALL | Pattern.CASE_INSENSITIVE));
    }

    // находит «2521» как отдельное «слово» среди цифр из-за краев не должно быть других цифр
    private static final Pattern P_ISOLATED_2521 =
            Pattern.compile("(?<![0-9])2521(?![0-9])");

    // паттерны для более экзотических случаев
    static {
        // Bare 2521 with no digit on either side: "scp2521!" matches, but "12521" and "25210" do
        // not.
        addPat(".*(?<![0-9])2521(?![0-9]).*");
        // Digits separated by whitespace, e.g. "2 5 2 1". Against the compacted text this reduces
        // to the previous pattern anyway.
        addPat(".*(?<![0-9])2\\s+5\\s+2\\s+1(?![0-9]).*");
        // Digits separated by runs of punctuation or the letter x, e.g. "2-5-2-1", "2//5..2,1" or
        // "2x5x2x1".
        addPat(".*(?<![0-9])2[\\-_/.,;:x]+5[\\-_/.,;:x]+2[\\-_/.,;:x]+1(?![0-9]).*");
        // Two halves with optional whitespace between them, e.g. "25 21", which also lets a
        // buffered "25" followed later by "21" trigger.
        addPat(".*(?<![0-9])25\\s*21(?![0-9]).*");
        // A scp or sccp prefix with optional spaces or hyphens before 2521, with no
        // digit-isolation check, so "scp-25210" matches here even though the first pattern rejects
        // it.
        addPat(".*scc?p[\\s\\-]*2521.*");
        // The same prefix rule mirrored as a suffix, e.g. "2521 scp".
        addPat(".*2521[\\s\\-]*scc?p.*");
        // A fixed run of o and i letters matched literally anywhere in the text.
        addPat(".*ooiooooooiooio.*");
        // A looser o/i shape: two or more o, some i, two or more o, some i, any o, some i. For
        // example "ooiooii" matches as oo, i, oo, i, nothing, i. Because the compacted text is
        // tried too, spaces between the letters are ignored.
        addPat(".*o{2,}i+o{2,}i+o{0,}i+o{0,}.*");
        // Four groups of bullets, asterisks, o or 0 separated by pipes with optional spaces, e.g.
        // "oo | ooooo | oo | o".
        addPat(".*(?:\\u25CF|\\*|o|0)+\\s*\\|\\s*(?:\\u25CF|\\*|o|0)+\\s*\\|\\s*(?:\\u25CF|\\*|o|0)+\\s*\\|\\s*(?:\\u25CF|\\*|o|0)+.*");
    }

    public SCP2521Events(ElementsScpProjectAnomalousMod instance) {
        super(instance, 286);
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // The @SubscribeEvent handlers here are instance methods, so none of them receive events
        // until this instance is registered on the Forge bus.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void serverLoad(FMLServerStartingEvent event) {
        // no-op
    }

    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event) {
        // Adds the gamerule only when it is missing, so a value set earlier in a saved world is
        // kept. Client worlds are skipped.
        World world = event.getWorld();
        if (world.field_72995_K)
            return;
        GameRules rules = world.func_82736_K();
        if (!rules.func_82765_e(GAMERULE)) {
            rules.func_180262_a(GAMERULE, "true", GameRules.ValueType.BOOLEAN_VALUE);
        }
    }

    /**
     * Used for item display names and sign lines. Null or blank text gives false. Otherwise the
     * text is normalized and checked three ways: the isolated pattern, then the word sequence,
     * then matches2521, which repeats the isolated check on compacted text and runs the patterns.
     * Example: "Two Five Two One" becomes "two five two one", which the token sequence accepts.
     */
    public static boolean hasIsolated2521(String raw) {
        if (raw == null || raw.trim().isEmpty())
            return false;
        String s = normalize(raw);
        if (P_ISOLATED_2521.matcher(s).find())
            return true;
        return tokenSequence2521(s) || matches2521(s);
    }

    @SubscribeEvent
    public void onChat(ServerChatEvent event) {
        // Players in creative or spectator mode, players who already have a running state, and
        // blank messages are ignored before any buffering happens.
        EntityPlayerMP player = event.getPlayer();
        if (player == null || player.field_70170_p == null)
            return;
        if (!isTriggerEnabled(player.field_70170_p))
            return;
        if (player.func_184812_l_() || player.func_175149_v())
            return;
        // если уже активен триггер по этому игроку
        if (STATES.containsKey(player.func_110124_au()))
            return;
        String raw = event.getMessage();
        if (raw == null || raw.trim().isEmpty())
            return;
        String piece = normalize(raw);
        UUID id = player.func_110124_au();
        long now = System.currentTimeMillis();

        // Earlier pieces count only if the last extension was under 10 seconds ago; otherwise this
        // message starts fresh.
        String prev = "";
        Long t = CHAT_BUF_TIME.get(id);
        if (t != null && now - t < 10000 && CHAT_BUF.containsKey(id)) {
            prev = CHAT_BUF.get(id);
        }

        String combined = prev.isEmpty() ? piece : (prev + " " + piece);

        // Worked case: a player sends "25". Its compact form is in the fragment list, so it is
        // buffered. The player then sends "21" within 10 seconds: combined becomes "25 21", the
        // halves pattern matches, the buffer is cleared and the trigger starts. Because the
        // combined text is also tested, a buffer holding any digit word keeps growing with later
        // messages while they stay within the time window.
        boolean partial = isPartialCandidate(piece) || isPartialCandidate(combined);

        // Three outcomes: a partial-looking message extends the buffer; a message that is neither
        // partial nor a full match drops it; a full match falls through to the check below, which
        // clears it and starts the trigger.
        if (partial) {
            CHAT_BUF.put(id, combined);
            CHAT_BUF_TIME.put(id, now);
        } else if (!matches2521(piece)) {
            // если не составляет 2521 — очищаем буфер
            CHAT_BUF.remove(id);
            CHAT_BUF_TIME.remove(id);
        }

        if (matches2521(piece) || matches2521(combined)) {
            CHAT_BUF.remove(id);
            CHAT_BUF_TIME.remove(id);
            startTrigger(player);
        }
    }

    /**
     * Returns true when the text without whitespace is exactly one of the listed fragments ("2",
     * "25", "252", "52", "521", "21", "5", "1"). It also returns true when any token split on
     * whitespace or the listed separators is in W2, W5 or W1, e.g. "hello two". Null or empty
     * gives false.
     */
    private static boolean isPartialCandidate(String s) {
        if (s == null || s.isEmpty())
            return false;
        String c = s.replaceAll("\\s+", "");
        if (c.matches("2|5|1|25|252|52|521|21"))
            return true;
        String[] toks = s.split("[\\s\\-_/.,;:x]+");
        for (String tok : toks) {
            if (eqAny(tok, W2) || eqAny(tok, W5) || eqAny(tok, W1))
                return true;
        }
        return false;
    }

    /**
     * Lower-cases first, so "FÜNF" becomes "fünf" before it is mapped to "funf". It also folds
     * grave and acute accents on the five vowels, collapses every whitespace run to a single space
     * and trims the ends.
     */
    private static String normalize(String s) {
        s = s.toLowerCase();
        // чистка диакритики
        s = s.replace('à', 'a').replace('á', 'a');
        s = s.replace('è', 'e').replace('é', 'e');
        s = s.replace('ì', 'i').replace('í', 'i');
        s = s.replace('ò', 'o').replace('ó', 'o');
        s = s.replace('ù', 'u').replace('ú', 'u');
        // Grave and acute accents are folded above, but the umlaut is not, so this whole-word
        // replacement is how "fünf" reaches the "funf" entry in W5.
        s = s.replace("fünf", "funf").replace("fuenf", "funf");
        // типо пробелы
        s = s.replaceAll("\\s+", " ");
        return s.trim();
    }

    private static boolean matches2521(String norm) {
        if (norm == null || norm.isEmpty())
            return false;
        // Removing whitespace lets spaced forms such as "2 5 2 1" or "s c p 2521" hit the isolated
        // pattern and the patterns list. The original text is still tried as well, so the
        // word-boundary checks keep their spaces.
        String compact = norm.replaceAll("\\s+", "");
        // строгое слово
        if (P_ISOLATED_2521.matcher(norm).find() || P_ISOLATED_2521.matcher(compact).find())
            return true;
        // паттерны
        for (Pattern p : PATTERNS) {
            // matches() must cover the entire string, which is why each pattern carries leading
            // and trailing .*.
            if (p.matcher(norm).matches() || p.matcher(compact).matches())
                return true;
        }
        // токены
        return tokenSequence2521(norm);
    }

    /**
     * Splits on whitespace and the listed separators, which here also include *, +, = and ~, then
     * slides a four-token window. Example: "zwei-funf-zwei-eins" gives tokens zwei, funf, zwei,
     * eins, which returns true. The bound i + 3 < length keeps all four indexes in range, and
     * fewer than four tokens returns false.
     */
    private static boolean tokenSequence2521(String norm) {
        // последовательность
        String[] toks = norm.split("[\\s\\-_/.,;:x*+=~]+");
        for (int i = 0; i + 3 < toks.length; i++) {
            if (eqAny(toks[i], W2) && eqAny(toks[i + 1], W5) && eqAny(toks[i + 2], W2) && eqAny(toks[i + 3], W1)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lower-casing both sides makes the comparison case-insensitive, whether or not the caller
     * normalized. Null or empty tokens, such as the leading empty string split produces for text
     * starting with a separator, never match.
     */
    private static boolean eqAny(String t, String[] arr) {
        if (t == null || t.isEmpty())
            return false;
        t = t.toLowerCase();
        for (String x : arr) {
            if (t.equals(x.toLowerCase()))
                return true;
        }
        return false;
    }

    private static boolean isTriggerEnabled(World world) {
        try {
            // Any Throwable while reading the rule is treated as enabled, so the feature stays on
            // if the rule cannot be read.
            return world.func_82736_K().func_82766_b(GAMERULE);
        } catch (Throwable t) {
            return true;
        }
    }

    // запуск стандртной последовательности
    public static void startTrigger(EntityPlayer player) {
        // Skips creative and spectator players and respects the gamerule. Unlike startTheftScene,
        // it does not check STATES or the world side, so a call replaces whatever state the player
        // had. onChat checks STATES before calling it.
        if (player.func_184812_l_() || player.func_175149_v())
            return;
        if (!isTriggerEnabled(player.field_70170_p))
            return;
        // entityId keeps its default of -1, so getEntity returns null until the SPAWN phase stores
        // a real id.
        TriggerState st = new TriggerState();
        st.phase = Phase.WAIT;
        st.ticks = 0;
        STATES.put(player.func_110124_au(), st);
    }

    /**
     * Starts the theft sequence under the same guards as the chat path, plus a check that no state
     * is already running. It copies the stolen stack. A null stack becomes the empty stack, and a
     * null source becomes the player's block position. THEFT_APPEAR spawns the entity on the
     * player's next tick.
     */
    public static void startTheftScene(EntityPlayer player, net.minecraft.util.math.BlockPos sourcePos, net.minecraft.item.ItemStack stolen, boolean fromChest) {
        if (player == null || player.field_70170_p == null || player.field_70170_p.field_72995_K)
            return;
        if (!isTriggerEnabled(player.field_70170_p))
            return;
        if (player.func_184812_l_() || player.func_175149_v())
            return;
        if (STATES.containsKey(player.func_110124_au()))
            return;

        TriggerState st = new TriggerState();

        st.phase = Phase.THEFT_APPEAR;
        st.ticks = 0;
        st.theft = true;
        st.stolenStack = stolen == null ? net.minecraft.item.ItemStack.field_190927_a : stolen.func_77946_l();
        st.sourcePos = sourcePos == null ? player.func_180425_c() : sourcePos;
        st.fromChest = fromChest;

        STATES.put(player.func_110124_au(), st);
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs once per player tick, at END, on the server only. A creative or spectator player,
        // or a disabled gamerule, cancels the sequence before any phase logic runs.
        if (event.phase != TickEvent.Phase.END)
            return;
        EntityPlayer player = event.player;
        if (player.field_70170_p.field_72995_K)
            return;

        TriggerState st = STATES.get(player.func_110124_au());
        if (st == null)
            return;

        if (player.func_184812_l_() || player.func_175149_v()) {
            cancel(player, st);
            return;
        }

        if (!isTriggerEnabled(player.field_70170_p)) {
            cancel(player, st);
            return;
        }

        // Incremented before dispatch, so after a reset to 0 a phase sees 1 on its first tick.
        // WAIT therefore lasts exactly 40 ticks and EFFECTS 60.
        st.ticks++;

        if (st.theft) {
            tickTheft(player, st);
            return;
        }

        switch (st.phase) {
            case WAIT:
                if (st.ticks >= 40) {
                    st.phase = Phase.EFFECTS;
                    st.ticks = 0;
                }
                break;

            case EFFECTS:
                // Three potion effects, each lasting 100 ticks with amplifiers 0, 1 and 1, are
                // reapplied every tick. They keep running roughly 100 ticks past the end of this
                // phase.
                player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 100, 0));
                player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 1));
                player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 100, 1));
                if (st.ticks >= 60) {
                    st.phase = Phase.SPAWN;
                    st.ticks = 0;
                }
                break;

            case SPAWN:
                // Lasts a single tick: spawns the entity behind the player and moves straight on
                // to STARE.
                spawnBehind(player, st);
                st.phase = Phase.STARE;
                st.ticks = 0;
                break;

            case STARE: {
                // Each tick the entity has its AI turned off, its yaw snapped toward the player
                // and its look helper aimed at the player.
                EntitySCPOOOOOOOOOO.EntityCustom e = getEntity(player.field_70170_p, st);
                if (e != null) {
                    e.func_94061_f(true);
                    facePlayer(e, player);
                    e.func_70671_ap().func_75651_a(player, 30F, 30F);
                }
                // The random part is re-rolled every tick. At tick 30 the phase ends only on a
                // roll of 0, but by tick 49 every roll from 0 to 19 passes, so STARE ends
                // somewhere between 30 and 49 ticks.
                if (st.ticks >= (30 + player.field_70170_p.field_73012_v.nextInt(20))) {
                    st.phase = Phase.DRAG;
                    st.ticks = 0;
                    // AI is switched back on, and the player is force-mounted on the entity unless
                    // already riding something.
                    if (e != null) {
                        e.func_94061_f(false);
                        if (!player.func_184218_aH())
                            player.func_184205_a(e, true);
                    }
                }
                break;
            }

            case DRAG: {
                EntitySCPOOOOOOOOOO.EntityCustom e = getEntity(player.field_70170_p, st);
                // If the entity is gone or dead, the whole sequence is cancelled and the player is
                // dismounted.
                if (e == null || !e.func_70089_S()) {
                    cancel(player, st);
                    break;
                }
                facePlayer(e, player);
                if (!player.func_184218_aH())
                    player.func_184205_a(e, true);

                // ближайшие игроки тоже утаскиваются
                for (EntityPlayer other : player.field_70170_p.field_73010_i) {
                    if (other == player)
                        continue;
                    if (other.func_184812_l_() || other.func_175149_v())
                        continue;
                    if (other.func_70032_d(e) < 2.5) {
                        if (!other.func_184218_aH())
                            other.func_184205_a(e, true);
                    }
                }

                // After 80 ticks of dragging, goToVoid moves the player and entity straight away
                // rather than on the next tick.
                if (st.ticks >= 80) {
                    st.phase = Phase.VOID;
                    st.ticks = 0;
                    goToVoid(player, st);
                }
                break;
            }

            case VOID: {
                // VOID has no exit in this switch. The state stays until the player dies, logs
                // out, becomes creative or spectator, or the gamerule is turned off. Each tick the
                // first effect is renewed for 40 ticks and the entity is placed two blocks ahead
                // of the player along the look vector, at the player's height.
                player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 40, 0));
                EntitySCPOOOOOOOOOO.EntityCustom e = getEntity(player.field_70170_p, st);
                if (e != null && e.func_70089_S()) {
                    Vec3d look = player.func_70040_Z();
                    e.func_70107_b(player.field_70165_t + look.field_72450_a * 2.0, player.field_70163_u, player.field_70161_v + look.field_72449_c * 2.0);
                    facePlayer(e, player);
                    if (!player.func_184218_aH())
                        player.func_184205_a(e, true);
                }
                break;
            }
        }
    }

    private void tickTheft(EntityPlayer player, TriggerState st) {
        net.minecraft.world.World world = player.field_70170_p;

        // Any phase other than the three theft phases reaches the default branch and ends the
        // theft.
        switch (st.phase) {
            case THEFT_APPEAR: {
                net.minecraft.util.math.BlockPos p = st.sourcePos;
                EntitySCPOOOOOOOOOO.EntityCustom e = new EntitySCPOOOOOOOOOO.EntityCustom(world);

                double px = p.func_177958_n() + 0.5;
                double py = p.func_177956_o();
                double pz = p.func_177952_p() + 0.5;

                // сдвиг от источника в сторону игрока
                double dx = player.field_70165_t - px;
                double dz = player.field_70161_v - pz;
                double len = Math.max(0.001, Math.sqrt(dx * dx + dz * dz));
                px += (dx / len) * 1.6;
                pz += (dz / len) * 1.6;

                e.func_70107_b(px, py, pz);
                e.func_94061_f(true);
                // AI is off and the base movement speed attribute is set to 0.22 before the entity
                // enters the world.
                e.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111263_d).func_111128_a(0.22);

                faceBlock(e, st.sourcePos);

                world.func_72838_d(e);
                // The stored id is the only link later ticks use to find this entity through
                // getEntity.
                st.entityId = e.func_145782_y();

                // приоткрыть крышку сундука
                if (st.fromChest) {
                    // Opening the chest inventory for the player animates the lid. THEFT_GRAB
                    // makes the matching close call, which is skipped if the chest is gone by
                    // then.
                    net.minecraft.inventory.IInventory inv = getChestAt(world, st.sourcePos);
                    if (inv != null) {
                        inv.func_174889_b(player);
                    }
                }

                world.func_184148_a(null, px, py, pz, net.minecraft.init.SoundEvents.field_187534_aX, net.minecraft.util.SoundCategory.HOSTILE, 1.0F, 0.7F);
                puff(world, px, py + 1.0, pz, 30);

                st.phase = Phase.THEFT_GRAB;
                st.ticks = 0;
                break;
            }

            case THEFT_GRAB: {
                // After 25 ticks the item is taken out of the chest and the lid is closed. For
                // inventory thefts, onServerTick already emptied the slot, so only the smoke
                // plays.
                if (st.ticks >= 25) {
                    if (st.fromChest) {
                        // Removes the first slot whose name still holds 2521 and whose item and
                        // metadata equal the peeked copy. When several stacks qualify, that need
                        // not be the exact stack that was peeked.
                        removeItemFromChest(world, st.sourcePos, st.stolenStack);
                        net.minecraft.inventory.IInventory inv = getChestAt(world, st.sourcePos);
                        if (inv != null)
                            inv.func_174886_c(player);
                    }

                    EntitySCPOOOOOOOOOO.EntityCustom e = getEntity(world, st);
                    if (e != null) {
                        puff(world, e.field_70165_t, e.field_70163_u + 1.0, e.field_70161_v, 15);
                    }

                    st.phase = Phase.THEFT_WALK;
                    st.ticks = 0;
                }
                break;
            }

            case THEFT_WALK: {
                EntitySCPOOOOOOOOOO.EntityCustom e = getEntity(world, st);
                if (e == null || !e.func_70089_S()) {
                    finishTheft(player, st);
                    break;
                }

                // Velocity is set directly to 0.12 blocks per tick away from the player, with no
                // vertical motion. The velocity-changed flag makes the new motion reach clients.
                // Example: a player due east (dx 5, dz 0) gives motion x of -0.12.
                double dx = (player.field_70165_t - e.field_70165_t);
                double dz = (player.field_70161_v - e.field_70161_v);
                double len = Math.max(0.001, Math.sqrt(dx * dx + dz * dz));

                double backX = (dx / len) * -1.0;
                double backZ = (dz / len) * -1.0;

                e.field_70159_w = backX * 0.12;
                e.field_70179_y = backZ * 0.12;
                e.field_70181_x = 0.0;
                e.field_70133_I = true;

                facePlayer(e, player);

                // пыль
                if (st.ticks % 4 == 0) {
                    puff(world, e.field_70165_t, e.field_70163_u + 1.0, e.field_70161_v, 5);
                }

                // After 60 ticks of walking the entity leaves in a 50-particle puff with a sound,
                // it is killed, and the state is dropped.
                if (st.ticks >= 60) {
                    puff(world, e.field_70165_t, e.field_70163_u + 1.0, e.field_70161_v, 50);
                    world.func_184148_a(null, e.field_70165_t, e.field_70163_u, e.field_70161_v, net.minecraft.init.SoundEvents.field_187534_aX, net.minecraft.util.SoundCategory.HOSTILE, 1.0F, 0.6F);
                    e.func_70106_y();
                    finishTheft(player, st);
                }
                break;
            }

            default:
                finishTheft(player, st);
                break;
        }
    }

    private void finishTheft(EntityPlayer player, TriggerState st) {
        // Unlike cancel, this does not dismount the player, since the theft sequence never mounts
        // them.
        EntitySCPOOOOOOOOOO.EntityCustom e = getEntity(player.field_70170_p, st);
        if (e != null)
            e.func_70106_y();
        STATES.remove(player.func_110124_au());
    }

    // разрушение табличек с 2521
    public static void breakSignScene(EntityPlayer player, net.minecraft.util.math.BlockPos signPos) {
        // Has no gamerule or STATES check of its own; onServerTick checks the rule before calling.
        // It also does not verify that the block at signPos is a sign.
        if (player == null || player.field_70170_p == null || player.field_70170_p.field_72995_K)
            return;
        if (player.func_184812_l_() || player.func_175149_v())
            return;

        net.minecraft.world.World world = player.field_70170_p;

        // The block state is read before the block is cleared so the crack particles use the
        // sign's own texture rather than air's.
        net.minecraft.block.state.IBlockState state = world.func_180495_p(signPos);
        world.func_184133_a(null, signPos, net.minecraft.init.SoundEvents.field_187881_gQ, net.minecraft.util.SoundCategory.BLOCKS, 1.0F, 0.8F);
        blockCrack(world, signPos, state, 20);

        // Clearing the block directly leaves no dropped item, so the sign and its text are simply
        // gone.
        world.func_175698_g(signPos);

        puff(world, signPos.func_177958_n() + 0.5, signPos.func_177956_o() + 0.5, signPos.func_177952_p() + 0.5, 30);
        world.func_184148_a(null, signPos.func_177958_n() + 0.5, signPos.func_177956_o() + 0.5, signPos.func_177952_p() + 0.5, net.minecraft.init.SoundEvents.field_187534_aX, net.minecraft.util.SoundCategory.HOSTILE, 1.0F, 0.6F);
    }

    // проверка на предмет с токеном 
    public static int findNamed2521InInventory(EntityPlayer player) {
        // Returns the index of the first slot whose display name passes hasIsolated2521, or -1.
        // Stacks excluded by isSpawnEggOf2521 are skipped.
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            net.minecraft.item.ItemStack s = player.field_71071_by.func_70301_a(i);
            if (s == null || s.func_190926_b())
                continue;

            if (isSpawnEggOf2521(s))
                continue;

            if (hasIsolated2521(s.func_82833_r())) {
                return i;
            }
        }
        return -1;
    }

    // сундуки
    public static net.minecraft.util.math.BlockPos findChestWith2521(EntityPlayer player, int radius) {
        // Scans a box of plus or minus radius horizontally and -3 to +4 vertically around the
        // player's block. With radius 12 that is 25 × 8 × 25 = 5000 positions per player per scan.
        // The first hit in dx, then dy, then dz order is returned, not the nearest.
        net.minecraft.util.math.BlockPos center = player.func_180425_c();

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -3; dy <= 4; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    net.minecraft.util.math.BlockPos p = center.func_177982_a(dx, dy, dz);
                    net.minecraft.inventory.IInventory inv = getChestAt(player.field_70170_p, p);
                    if (inv == null)
                        continue;

                    for (int i = 0; i < inv.func_70302_i_(); i++) {
                        net.minecraft.item.ItemStack s = inv.func_70301_a(i);
                        if (s == null || s.func_190926_b())
                            continue;
                        if (isSpawnEggOf2521(s))
                            continue;
                        if (hasIsolated2521(s.func_82833_r())) {
                            return p;
                        }
                    }
                }
            }
        }
        return null;
    }

    // таблички
    public static net.minecraft.util.math.BlockPos findSignWith2521(EntityPlayer player, int radius) {
        // Same box and scan order as findChestWith2521. A sign matches when any one of its lines,
        // taken as unformatted text, passes hasIsolated2521.
        net.minecraft.util.math.BlockPos center = player.func_180425_c();

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -3; dy <= 4; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    net.minecraft.util.math.BlockPos p = center.func_177982_a(dx, dy, dz);
                    net.minecraft.tileentity.TileEntity te = player.field_70170_p.func_175625_s(p);
                    if (!(te instanceof net.minecraft.tileentity.TileEntitySign))
                        continue;

                    net.minecraft.tileentity.TileEntitySign sign = (net.minecraft.tileentity.TileEntitySign) te;
                    for (net.minecraft.util.text.ITextComponent line : sign.field_145915_a) {
                        if (line == null)
                            continue;
                        if (hasIsolated2521(line.func_150260_c())) {
                            return p;
                        }
                    }
                }
            }
        }
        return null;
    }

    private static boolean isSpawnEggOf2521(net.minecraft.item.ItemStack s) {
        if (s == null || s.func_190926_b())
            return false;
        // A stack of this Items constant with metadata exactly 2521 is excluded from every scan,
        // so it is never stolen or counted.
        return s.func_77973_b() == net.minecraft.init.Items.field_151063_bx && s.func_77960_j() == 2521;
    }

    /**
     * Only TileEntityChest counts; any other tile entity gives null. The result is the chest tile
     * itself, so a double chest is searched one half at a time.
     */
    private static net.minecraft.inventory.IInventory getChestAt(net.minecraft.world.World world, net.minecraft.util.math.BlockPos p) {
        net.minecraft.tileentity.TileEntity te = world.func_175625_s(p);
        if (te instanceof net.minecraft.tileentity.TileEntityChest)
            return (net.minecraft.tileentity.TileEntityChest) te;
        return null;
    }

    /**
     * Uses the same skip and match rules as findChestWith2521, so the copy returned describes the
     * stack that chest scan found. It returns the empty stack if the chest is gone or nothing
     * qualifies.
     */
    private static net.minecraft.item.ItemStack peekChestItem(net.minecraft.world.World world, net.minecraft.util.math.BlockPos p) {
        net.minecraft.inventory.IInventory inv = getChestAt(world, p);
        if (inv == null)
            return net.minecraft.item.ItemStack.field_190927_a;

        for (int i = 0; i < inv.func_70302_i_(); i++) {
            net.minecraft.item.ItemStack s = inv.func_70301_a(i);
            if (s == null || s.func_190926_b())
                continue;
            if (isSpawnEggOf2521(s))
                continue;
            if (hasIsolated2521(s.func_82833_r())) {
                return s.func_77946_l();
            }
        }
        return net.minecraft.item.ItemStack.field_190927_a;
    }

    /**
     * Matches on item and metadata only, not count or NBT, and clears the whole slot of the first
     * match. An empty target, as when peeking found nothing, removes nothing.
     */
    private static void removeItemFromChest(net.minecraft.world.World world, net.minecraft.util.math.BlockPos p, net.minecraft.item.ItemStack target) {
        net.minecraft.inventory.IInventory inv = getChestAt(world, p);
        if (inv == null || target == null || target.func_190926_b())
            return;

        for (int i = 0; i < inv.func_70302_i_(); i++) {
            net.minecraft.item.ItemStack s = inv.func_70301_a(i);
            if (s == null || s.func_190926_b())
                continue;
            if (isSpawnEggOf2521(s))
                continue;
            if (!hasIsolated2521(s.func_82833_r()))
                continue;

            if (s.func_77973_b() != target.func_77973_b()) continue;
            if (s.func_77960_j() != target.func_77960_j()) continue;

            inv.func_70299_a(i, net.minecraft.item.ItemStack.field_190927_a);
            return;
        }
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END)
            return;

        // Post-increment means the check passes when the counter is 0, 20, 40 and so on. The scan
        // therefore runs on the very first END tick and then every 20th one.
        if ((serverTickCounter++ % 20) != 0)
            return;

        net.minecraft.server.MinecraftServer srv = net.minecraftforge.fml.common.FMLCommonHandler.instance().getMinecraftServerInstance();
        if (srv == null)
            return;

        // Every loaded server world is scanned. Each player gets at most one action per scan, in
        // priority order: inventory item, then chest item, then sign.
        for (net.minecraft.world.World world : srv.field_71305_c) {
            if (world == null || world.field_72995_K)
                continue;

            for (EntityPlayer player : world.field_73010_i) {
                if (player == null)
                    continue;
                if (player.func_184812_l_() || player.func_175149_v())
                    continue;

                if (STATES.containsKey(player.func_110124_au()))
                    continue;

                if (!isTriggerEnabled(player.field_70170_p))
                    continue;

                int slot = findNamed2521InInventory(player);
                if (slot >= 0) {
                    // The item is copied and its slot emptied at once. The theft then plays at the
                    // player's position with fromChest false, so tickTheft never touches a chest.
                    net.minecraft.item.ItemStack stolen = player.field_71071_by.func_70301_a(slot).func_77946_l();
                    player.field_71071_by.func_70299_a(slot, net.minecraft.item.ItemStack.field_190927_a);
                    startTheftScene(player, player.func_180425_c(), stolen, false);
                    continue;
                }

                net.minecraft.util.math.BlockPos chest = findChestWith2521(player, 12);
                if (chest != null) {
                    // The chest item stays in place until THEFT_GRAB, 25 ticks later, removes it.
                    net.minecraft.item.ItemStack stolen = peekChestItem(player.field_70170_p, chest);
                    startTheftScene(player, chest, stolen, true);
                    continue;
                }

                net.minecraft.util.math.BlockPos sign = findSignWith2521(player, 12);
                if (sign != null) {
                    // Signs get no state, so a player near several matching signs loses one per
                    // scan.
                    breakSignScene(player, sign);
                }
            }
        }
    }

    private static int serverTickCounter = 0;

    // визуальные эффекты
    private static void puff(net.minecraft.world.World world, double x, double y, double z, int count) {
        // Only a WorldServer sends particles to clients; on any other world type nothing is shown.
        // Each particle is jittered by up to 0.3 blocks on each axis.
        for (int i = 0; i < count; i++) {
            if (world instanceof net.minecraft.world.WorldServer)
                ((net.minecraft.world.WorldServer) world).func_175739_a(net.minecraft.util.EnumParticleTypes.SMOKE_LARGE,
                    x + (world.field_73012_v.nextDouble() - 0.5) * 0.6,
                    y + (world.field_73012_v.nextDouble() - 0.5) * 0.6,
                    z + (world.field_73012_v.nextDouble() - 0.5) * 0.6,
                    0, 0, 0.02, 0, 1.0);
        }
    }

    private static void blockCrack(net.minecraft.world.World world, net.minecraft.util.math.BlockPos p, net.minecraft.block.state.IBlockState state, int count) {
        // The block state id passed as the particle parameter makes clients draw fragments of that
        // specific block, jittered by up to 0.4 blocks per axis.
        int stateId = net.minecraft.block.Block.func_176210_f(state);
        for (int i = 0; i < count; i++) {
            if (world instanceof net.minecraft.world.WorldServer)
                ((net.minecraft.world.WorldServer) world).func_175739_a(net.minecraft.util.EnumParticleTypes.BLOCK_CRACK,
                    p.func_177958_n() + 0.5 + (world.field_73012_v.nextDouble() - 0.5) * 0.8,
                    p.func_177956_o() + 0.5 + (world.field_73012_v.nextDouble() - 0.5) * 0.8,
                    p.func_177952_p() + 0.5 + (world.field_73012_v.nextDouble() - 0.5) * 0.8,
                    0, 0, 0.05, 0, 1.0,
                    stateId);
        }
    }

    private static void spawnBehind(EntityPlayer player, TriggerState st) {
        World world = player.field_70170_p;

        float yaw = player.field_70177_z;
        double rad = Math.toRadians(yaw);

        // The game's facing vector is (-sin yaw, cos yaw), so this point is 2.5 blocks opposite
        // where the player looks. Example: yaw 0 faces +z, giving (x, z - 2.5), directly behind.
        double bx = player.field_70165_t + MathHelper.func_76126_a((float) rad) * 2.5;
        double bz = player.field_70161_v - MathHelper.func_76134_b((float) rad) * 2.5;

        EntitySCPOOOOOOOOOO.EntityCustom e = new EntitySCPOOOOOOOOOO.EntityCustom(world);
        e.func_70107_b(bx, player.field_70163_u, bz);
        e.func_94061_f(true);
        facePlayer(e, player);

        world.func_72838_d(e);
        st.entityId = e.func_145782_y();
    }

    private static void faceBlock(EntitySCPOOOOOOOOOO.EntityCustom e, net.minecraft.util.math.BlockPos p) {
        double dx = (p.func_177958_n() + 0.5) - e.field_70165_t;
        double dz = (p.func_177952_p() + 0.5) - e.field_70161_v;
        // atan2 in degrees minus 90 converts to the game's yaw convention: a target due +z gives
        // atan2(1, 0) = 90°, so yaw 0. Body, head and render yaw are all set so the turn shows at
        // once.
        float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
        e.field_70177_z = yaw;
        e.field_70759_as = yaw;
        e.field_70761_aq = yaw;
    }

    private static void facePlayer(EntitySCPOOOOOOOOOO.EntityCustom e, EntityPlayer player) {
        double dx = player.field_70165_t - e.field_70165_t;
        double dz = player.field_70161_v - e.field_70161_v;
        float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
        e.field_70177_z = yaw;
        e.field_70759_as = yaw;
        e.field_70761_aq = yaw;
    }

    private static void goToVoid(EntityPlayer player, TriggerState st) {
        World world = player.field_70170_p;

        double x = player.field_70165_t;
        double z = player.field_70161_v;
        double y = 1000.0;

        // The player is dismounted, teleported to y = 1000 at the same x and z, then force-mounted
        // again on the entity placed two blocks toward +z. If the entity cannot be found, a new
        // one is spawned with AI off and its id is stored.
        player.func_184210_p();
        player.func_70634_a(x, y, z);

        EntitySCPOOOOOOOOOO.EntityCustom e = getEntity(world, st);
        if (e != null) {
            e.func_94061_f(true);
            e.func_70107_b(x, y, z + 2);
            player.func_184205_a(e, true);
        } else {
            e = new EntitySCPOOOOOOOOOO.EntityCustom(world);
            e.func_70107_b(x, y, z + 2);
            e.func_94061_f(true);
            world.func_72838_d(e);
            st.entityId = e.func_145782_y();
            player.func_184205_a(e, true);
        }
    }

    private static EntitySCPOOOOOOOOOO.EntityCustom getEntity(World world, TriggerState st) {
        // -1 means no entity. The lookup uses the given world and type-checks the result, so an id
        // now held by another entity type, or an entity in a different world, yields null.
        if (st.entityId < 0)
            return null;
        Entity ent = world.func_73045_a(st.entityId);
        if (ent instanceof EntitySCPOOOOOOOOOO.EntityCustom) {
            return (EntitySCPOOOOOOOOOO.EntityCustom) ent;
        }
        return null;
    }

    private static void cancel(EntityPlayer player, TriggerState st) {
        //удалить пасхалочную сущность
        EntitySCPOOOOOOOOOO.EntityCustom e = getEntity(player.field_70170_p, st);
        if (e != null)
            e.func_70106_y();
        STATES.remove(player.func_110124_au());
        // Unlike finishTheft, this also dismounts the player, which releases them from the chat
        // sequence's forced ride.
        player.func_184210_p();
    }

    @SubscribeEvent
    public void onDeath(LivingDeathEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer))
            return;
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        if (player.field_70170_p.field_72995_K)
            return;
        // Removing from STATES before the entity lookup means a death ends the sequence even if
        // the entity is already gone.
        TriggerState st = STATES.remove(player.func_110124_au());
        if (st == null)
            return;
        EntitySCPOOOOOOOOOO.EntityCustom e = getEntity(player.field_70170_p, st);
        if (e != null)
            e.func_70106_y();
    }

    @SubscribeEvent
    public void onLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        EntityPlayer player = event.player;
        // Clears the running state, its entity and both chat buffers, so nothing for this UUID
        // remains in any map.
        TriggerState st = STATES.remove(player.func_110124_au());
        if (st != null) {
            EntitySCPOOOOOOOOOO.EntityCustom e = getEntity(player.field_70170_p, st);
            if (e != null)
                e.func_70106_y();
        }
        CHAT_BUF.remove(player.func_110124_au());
        CHAT_BUF_TIME.remove(player.func_110124_au());
    }

    /**
     * The first six values run in order for the chat sequence; the THEFT_ values run in order when
     * TriggerState.theft is set.
     */
    public enum Phase {
        WAIT, EFFECTS, SPAWN, STARE, DRAG, VOID, THEFT_APPEAR, THEFT_GRAB, THEFT_WALK
    }

    /**
     * Mutable per-player state owned by its STATES entry; ticks counts the ticks since the current
     * phase began.
     */
    public static class TriggerState {
        public Phase phase = Phase.WAIT;
        public int ticks = 0;
        public int entityId = -1;
        /**
         * Routes onPlayerTick to tickTheft; sourcePos, stolenStack and fromChest are read only on
         * that path.
         */
        public boolean theft = false;
        public boolean fromChest = false;
        public net.minecraft.util.math.BlockPos sourcePos = null;
        public net.minecraft.item.ItemStack stolenStack = null;
    }
}
