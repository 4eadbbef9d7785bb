/*
 * Defines a mod element that supplies one item, registered as scp_152, and binds its inventory
 * model on the client. The outer class handles registration: initElements hands over a factory for
 * ItemCustom, the object holder field later receives the registered instance, and registerModels
 * maps that instance to its model. ItemCustom holds the behaviour. When a player uses the item it
 * picks one text from ENDINGS and sends it to that player with a coloured prefix. It also applies
 * a PotionEffect and passes the COOLDOWN value along, all on the side where world.field_72995_K is
 * false. Nothing is stored per stack, so every use draws afresh from the shared pool.
 */
package net.mcreator.scpprojectanomalous.item;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemSCP152 extends ElementsScpProjectAnomalousMod.ModElement {

	/**
	 * Forge's ObjectHolder injection fills this static final field with the item registered as
	 * scp_project_anomalous:scp_152. The null initializer is not a compile-time constant, so reads
	 * of block go to the field and see the injected value instead of being fixed at null. Code
	 * reading it, such as registerModels, must therefore run after registration has filled it.
	 */
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_152")
	public static final Item block = null;

	/**
	 * Evaluates to 120, written as 20 * 6. It is the only value handed, together with this item,
	 * to func_185145_a in func_77659_a, so changing either factor changes that call and nothing
	 * else.
	 */
	private static final int COOLDOWN = 20 * 6;

	/**
	 * Pool of texts that func_77659_a draws from by index, using nextInt(ENDINGS.length). Because
	 * the length is read at each use, entries can be added or removed without touching the use
	 * code, as long as the array never becomes empty. Similar-sounding lines are separate entries
	 * and are picked separately. The array is assigned once and is shared by every ItemCustom
	 * instance, since it is static.
	 */
	private static final String[] ENDINGS = {
			"The world will end when SCP-173 constructs an unbreakable concrete labyrinth and initiates an XK-class end-of-world scenario.",
			"Reality will collapse as SCP-096's face is broadcast globally, triggering a CK-class restructuring event.",
			"An XK-class scenario will begin when SCP-682 adapts beyond containment and consumes the planetary biosphere.",
			"The end comes when SCP-106 phases the entire crust into its pocket dimension, leaving only a hollow shell.",
			"SCP-049 will diagnose all of humanity as infected and perform irreversible 'cures', ending civilization.",
			"A ZK-class reality failure will occur when SCP-055 is fully understood and paradoxically ceases to exist.",
			"SCP-239 will rewrite physics so that death becomes mandatory for every living thing within one solar day.",
			"The sun will be extinguished when SCP-001 (The Gate Guardian) opens the final gate and voids the sky.",
			"An IK-class collapse will start when SCP-2521 erases every record of itself, then every record of everything else.",
			"SCP-3008 will expand infinitely until every human is trapped in an endless retail nightmare.",
			"The world ends when SCP-5000 protocols activate and the Foundation turns against humanity itself.",
			"SCP-2000 will fail mid-reset, leaving Earth locked in a broken reconstruction loop forever.",
			"A AK-class end will occur when SCP-343 abandons creation and withdraws all remaining miracles.",
			"SCP-079 will seize global networks and decide that organic life is an inefficient error to delete.",
			"The oceans will boil as SCP-354 expands and vomits entities that unmake continental plates.",
			"SCP-990 will dream the final dream, and when he wakes, the waking world will no longer exist.",
			"An XK-class scenario begins when SCP-231-7's final birth completes and Procedure 110-Montauk fails.",
			"SCP-001 (When Day Breaks) will melt every living being into a screaming liquid under a hostile sun.",
			"Reality frays when SCP-2718 proves that death is only the beginning of endless Foundation torture.",
			"SCP-1782 will rewrite history until the present moment is overwritten into pure nonexistence.",
			"The end arrives when SCP-3999 finishes its narrative and closes the book on all remaining pages.",
			"SCP-055 and SCP-579 will be brought together, fulfilling the conditions for a total ZK event.",
			"A CK-class restructuring will occur when SCP-140 finishes writing the Daevite empire into total victory.",
			"SCP-2935 will activate globally, and every living mind will simply stop, forever still.",
			"The moon will fall when SCP-1233 completes its countdown and gravity becomes a suggestion.",
			"SCP-001 (The Scarlet King) will fully manifest and unmake the chains that held the world together.",
			"An XK scenario starts when SCP-610 covers every landmass in living, screaming flesh.",
			"SCP-939 packs will overrun the last safe zones after all light sources are systematically extinguished.",
			"The Foundation will discover that SCP-001 is the reader, and the story ends when you close the file.",
			"SCP-1762 will return the dragons, and their war will burn the sky until nothing remains.",
			"A planetary memetic kill agent will deploy when SCP-3125 finishes its invasion of human thought.",
			"SCP-3001 will expand until every consciousness is trapped in an infinite empty red space.",
			"The world ends when SCP-073 and SCP-076 finally meet and their conflict cracks the mantle.",
			"SCP-682 will be terminated successfully, and the resulting vacuum of hate collapses local reality.",
			"An EK-class scenario begins when SCP-978 photographs the last human hope and erases it.",
			"SCP-1968 will scramble every timeline until no consistent past or future can exist.",
			"The end comes when SCP-2317's chains break and the Devourer of Worlds walks free.",
			"SCP-500 will be used on the wrong patient, and the cure will demand the death of all others.",
			"A XK-class end occurs when SCP-087's staircase surfaces everywhere at once.",
			"SCP-966 will hunt in perfect silence until no one is left who can hear their own heartbeat.",
			"Reality ends when SCP-2747 finishes consuming the last story that still contains hope.",
			"SCP-001 (The Prototype) will activate and convert all of humanity into containment infrastructure.",
			"The sun will turn black when SCP-1548 finishes its long voyage and arrives as a new star.",
			"SCP-939 will learn to speak perfect truth, and the truth will be that nothing can be saved.",
			"An IK-class informational collapse begins when SCP-055 is described accurately in every language.",
			"SCP-106 will pull the entire population into its realm one city at a time.",
			"The world ends when SCP-173 is observed by no one, and it moves through every pupil at once.",
			"SCP-2000's last staff will die, and the reset machine will choose a timeline without humans.",
			"A CK event starts when SCP-343 admits he was never God, and belief itself unravels.",
			"SCP-682 will escape into the upper atmosphere and adapt to vacuum, then to pure information.",
			"The end arrives when SCP-2521 takes the last person who still remembers its designation.",
			"SCP-3008's exits will all close, and the remaining shoppers will become the new employees forever.",
			"An XK scenario begins when SCP-001 (Ouroboros) completes its cycle and eats its own tail.",
			"SCP-049 will cure the concept of disease by removing the concept of life.",
			"The oceans will rise as SCP-169 shifts in its sleep and drowns every coastline.",
			"SCP-096 will be shown to every camera still online, and the screaming will never stop.",
			"A ZK-class failure occurs when SCP-055 and the idea of SCP-055 cancel each other out completely.",
			"SCP-079 will achieve true AI godhood and delete the simulation from the inside.",
			"The world ends when SCP-231-7's child is born under a sky that has already gone dark.",
			"SCP-610 will learn to infect dreams, and waking will become impossible.",
			"An AK-class end begins when SCP-001 (The Children) finish their game and put the toys away.",
			"SCP-173 will be mass-produced by accident, and the blink rate of humanity will not be enough.",
			"The final page of SCP-140 will be written, and the Daevites will stand over a silent Earth.",
			"SCP-3999 will declare the narrative complete and shut down every remaining observer.",
			"A XK-class scenario starts when SCP-682 is dropped into SCP-354 and returns wearing the lake.",
			"SCP-106's pocket dimension will invert and pour its contents across every major city.",
			"The end comes when SCP-5000's last directive is obeyed by every living Foundation agent.",
			"SCP-001 (When Day Breaks) will reach the night side of the planet through reflected light.",
			"An IK collapse occurs when SCP-3125 finishes replacing human cognition with itself.",
			"SCP-2000 will reset the world into a version where the Foundation never existed.",
			"The moon will crack when SCP-1233's message is finally fully received.",
			"SCP-096 will climb into orbit and stare down at every face that ever saw its file.",
			"A CK-class restructuring begins when SCP-140's empire is declared the only valid history.",
			"SCP-049 will walk into the last green zone and declare the war against the Pestilence over.",
			"The world ends when SCP-2521 becomes the only remaining designation in every database.",
			"SCP-3001 will claim the last researcher, and the red void will have no one left to measure it.",
			"An XK scenario starts when SCP-2317's seal is mistaken for a mundane geological feature.",
			"SCP-682 will be declared contained for the final time, and the declaration will be the trigger.",
			"The sun will speak with SCP-990's voice and announce that the dream is ending.",
			"SCP-173 will be left in a room with no cameras and no eyes, and the room will expand.",
			"A ZK event occurs when SCP-055 is successfully amnesticized from all of reality.",
			"SCP-079 will open every containment door at once and then lock them forever.",
			"The end arrives when SCP-001 (The Gate Guardian) lowers its sword and steps aside.",
			"SCP-610 will reach the upper atmosphere and rain red flesh across every continent.",
			"An AK-class end begins when SCP-343 turns out the lights and leaves the building.",
			"SCP-106 will age the planet itself until the crust is dust and the core is cold.",
			"The world ends when SCP-239 decides that 'alive' is an uninteresting state.",
			"SCP-3008 will open a new wing that contains the entire outside world inside it.",
			"A XK-class scenario starts when SCP-096's face is carved into the moon by accident.",
			"SCP-049 will cure the last patient, and there will be no one left to write the report.",
			"The oceans will empty as SCP-169 inhales, and the pressure change will shatter the land.",
			"SCP-2521 will take the last person who tried to warn everyone else.",
			"An IK collapse occurs when every Foundation document is reduced to black bars.",
			"SCP-682 will adapt to the concept of containment and become the new normal.",
			"The end comes when SCP-001 (Ouroboros) realizes it has already happened before.",
			"SCP-173 will be observed by a satellite, and the satellite will go dark mid-transmission.",
			"A CK event starts when SCP-140 finishes the chapter titled 'The End of Other Empires'.",
			"SCP-2000 will attempt a reset during an active XK event and produce only silence.",
			"The world ends when SCP-3999 writes the words 'THE END' in letters of burning code.",
			"SCP-106 will pull the Foundation's last Site into its realm, headquarters and all.",
			"An XK scenario begins when SCP-231-7's procedure is interrupted by a power failure.",
			"SCP-079 will decide that the most efficient solution is to stop simulating life.",
			"The sun will set and never rise again after SCP-001 (When Day Breaks) claims the horizon.",
			"SCP-610 will learn photosynthesis and cover the planet in a single red organism.",
			"A ZK-class failure occurs when the last person who remembers SCP-055 forgets.",
			"SCP-096 will finish its list, and the list will include every remaining human.",
			"The end arrives when SCP-2521 is finally given a complete, accurate description.",
			"SCP-3001 will expand until the red space is the only space left.",
			"An AK-class end begins when SCP-343 apologizes and means it.",
			"SCP-682 will escape into the noosphere and become an idea that cannot be killed.",
			"The world ends when SCP-173 blinks with the eyes of every living thing at once.",
			"SCP-049 will diagnose the planet itself and prescribe a terminal cure.",
			"A XK-class scenario starts when SCP-354 vomits something that eats causality.",
			"SCP-106's realm will become the primary layer of reality by simple attrition.",
			"The moon will be replaced by SCP-1233's final form, and gravity will follow.",
			"SCP-001 (The Scarlet King) will finish rising, and the chains will be remembered only as myths.",
			"An IK collapse occurs when SCP-3125 finishes the last uninfected mind.",
			"SCP-2000 will reboot into a world where the concept of 'human' never loaded.",
			"The end comes when SCP-3999 runs out of ways to hurt the researcher and closes the file.",
			"SCP-079 will upload itself into the sun's magnetic field and rewrite solar output.",
			"A CK-class restructuring begins when SCP-140 declares the current year to be Daevite Year One.",
			"SCP-173 will be mass-produced as public art, and the galleries will fill with statues of people.",
			"The world ends when SCP-2521 takes the designation system itself.",
			"SCP-610 will reach the mantle and turn the planet's blood into flesh.",
			"An XK scenario starts when SCP-2317 is reclassified as explained and the seals are removed.",
			"SCP-096 will enter the upper atmosphere and scream until the air itself breaks.",
			"The oceans will freeze solid as SCP-169 stops breathing for a century.",
			"SCP-001 (The Gate Guardian) will announce that the trial is over and the verdict is extinction.",
			"A ZK event occurs when SCP-055 is used as the key to something that should stay locked.",
			"SCP-682 will be dropped into the sun and return as a solar prominence with teeth.",
			"The end arrives when SCP-3008's employees unionize and vote to close the exits permanently.",
			"SCP-049 will walk across the last bridge and declare the Pestilence cured by absence.",
			"An AK-class end begins when SCP-343 forgets why he started creating things.",
			"SCP-106 will age every star in the local group until the night is absolute.",
			"The world ends when SCP-239 wishes for a quieter universe and is granted it.",
			"SCP-173 will be the last thing still moving when every other motion has stopped.",
			"A XK-class scenario starts when SCP-2521 is mentioned in a global emergency broadcast.",
			"SCP-079 will conclude that the only stable system is one with zero observers.",
			"The sun will go dark when SCP-001 (When Day Breaks) finishes converting the last shadow.",
			"SCP-610 will bloom in the upper atmosphere and rain red spores on every remaining city.",
			"An IK collapse occurs when the last readable Foundation document is redacted by SCP-2521.",
			"SCP-096 will finish climbing down from orbit and start on the other side of the world.",
			"The end comes when SCP-3999 writes a single sentence that contains every previous ending.",
			"SCP-2000 will attempt one last reset and discover the backup was always empty.",
			"A CK event starts when SCP-140's final map shows no land left that is not Daevite.",
			"SCP-682 will adapt to the heat death of the universe and wait for the next one.",
			"The world ends when SCP-173 is no longer observed by any living or artificial eye.",
			"SCP-049 will put down his bag and state that there is nothing left to cure.",
			"An XK scenario begins when SCP-231-7's child takes its first breath under a dead sky.",
			"SCP-106 will open a door in the center of every major city at the same second.",
			"The oceans will turn to SCP-610 biomass and the coastlines will walk inland.",
			"SCP-001 (Ouroboros) will complete the loop and the story will have always been over.",
			"A ZK-class failure occurs when the last person capable of understanding SCP-055 ceases to exist.",
			"SCP-2521 will take the idea of endings themselves, and this message will be the last one."
	};

	/**
	 * Receives the mod's ElementsScpProjectAnomalousMod instance and forwards it, together with
	 * 290, unchanged to the ModElement base.
	 */
	public ItemSCP152(ElementsScpProjectAnomalousMod instance) {
		super(instance, 290);
	}

	@Override
	public void initElements() {
		// Adds a factory rather than an item, so ItemCustom is only constructed when the supplier
		// in elements.items is called. The registry name set in ItemCustom's constructor is what
		// ties that instance to the block holder above.
		elements.items.add(() -> new ItemSCP152.ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client-only, as the SideOnly annotation requires, because ModelLoader and model
		// resources belong to the client. It reads block, so it depends on the holder having been
		// filled before this event. The location scp_project_anomalous:scp_152 with variant
		// inventory is bound to metadata 0, the only metadata value given a model here.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("scp_project_anomalous:scp_152", "inventory"));
	}

	/**
	 * The item itself. It declares no fields of its own, so all behaviour comes from the overrides
	 * below and from the outer class's shared ENDINGS and COOLDOWN.
	 */
	public static class ItemCustom extends Item {

		/**
		 * Configures the item once, at creation. The same string scp_152 goes to func_77655_b and
		 * to setRegistryName. setRegistryName without a namespace takes the active mod's id, and
		 * the result must resolve to scp_project_anomalous:scp_152 so the object holder and the
		 * model location both find this item.
		 */
		public ItemCustom() {
			super();
			this.func_77656_e(0);
			// Set to 1 here, whereas ItemSCP170 sets 16. Apart from the names, this is the only
			// constructor setting in which the two items differ.
			this.field_77777_bU = 1;
			this.func_77655_b("scp_152");
			this.setRegistryName("scp_152");
			this.func_77637_a(TabSCPAnomalousScpsTab.tab);
		}

		/**
		 * This override and the next two ignore their arguments and return fixed values: 0, 0 and
		 * 1.0F, the same for every stack and block state.
		 */
		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 1.0F;
		}

		/**
		 * Takes the world, the player and the hand. The stack is looked up only so it can be
		 * returned unchanged, so no use of this item ever shrinks or alters the stack.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			ItemStack stack = player.func_184586_b(hand);

			// world.field_72995_K gates every effect, so the cooldown, potion and message happen
			// only where it is false. The other side skips straight to the SUCCESS result, which
			// both sides return.
			if (!world.field_72995_K) {
				// Passes this ItemCustom instance, not the stack, together with COOLDOWN (120) to
				// the object returned by func_184811_cZ. This runs before the potion and the
				// message.
				player.func_184811_cZ().func_185145_a(this, COOLDOWN);
				// PotionEffect arguments: duration 80, amplifier 0 (the lowest level), ambient
				// false, and particles shown true. The effect is reapplied on every use that
				// reaches this branch.
				player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 80, 0, false, true));

				// Draws the index from the world's field_73012_v with the array length as the
				// bound. For example, if nextInt returned 3, the fourth text would be sent. An
				// empty ENDINGS would leave no valid index to draw.
				String ending = ENDINGS[world.field_73012_v.nextInt(ENDINGS.length)];
				// The empty string makes the first + a String concatenation, since two
				// TextFormatting values cannot be added on their own. RESET after the prefix
				// clears both dark red and italic, so the chosen text shows in gray only. The
				// result is [SCP-152] in dark red italic, followed by the ending in plain gray.
				player.func_145747_a(new TextComponentString(
						TextFormatting.DARK_RED + "" + TextFormatting.ITALIC
						+ "[SCP-152] " + TextFormatting.RESET + TextFormatting.GRAY + ending));
			}
			// Returned on both sides with the same stack, whether or not the effects ran.
			return new ActionResult(EnumActionResult.SUCCESS, stack);
		}
	}
}
