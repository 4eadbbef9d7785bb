/*
 * Client proxy whose only work is adding the mod's namespace to the OBJ model loader in preInit,
 * so OBJ models in that domain can load; its init, postInit and serverLoad hooks do nothing.
 */
package net.mcreator.scpprojectanomalous;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxyScpProjectAnomalousMod implements IProxyScpProjectAnomalousMod {
	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		OBJLoader.INSTANCE.addDomain("scp_project_anomalous");
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}
}
