/*
 * Registers one music-disc item with id scp_10124 through a deferred supplier and binds its
 * inventory model; its sound comes from the record.cat event lookup.
 */
package net.mcreator.scpprojectanomalous.item;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemRecord;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag public class ItemSCP10124 extends ElementsScpProjectAnomalousMod.ModElement
{
	/**
	 * The registry assigns this once the item is registered, so the model binding below must run
	 * afterwards.
	 */
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_10124") public static final Item block = null;

	public ItemSCP10124(ElementsScpProjectAnomalousMod instance)
	{
		super(instance, 278);
	}

	public void initElements()
	{
		// The supplier builds the disc only when the item registry asks for it.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT) public void registerModels(ModelRegistryEvent event)
	{
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("scp_project_anomalous:scp_10124", "inventory"));
	}

	public static class MusicDiscItemCustom extends ItemRecord
	{
		public MusicDiscItemCustom()
		{
			// All three names use scp_10124, and the disc joins the mod's SCP creative tab.
			super("scp_10124", SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("record.cat")));
			func_77655_b("scp_10124");
			setRegistryName("scp_10124");
			func_77637_a(TabSCPAnomalousScpsTab.tab);
		}
	}
}
