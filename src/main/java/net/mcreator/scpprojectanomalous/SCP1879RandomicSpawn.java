/*
 * On waking from a real sleep, a server player may find an SCP1879 entity placed near them. The
 * spawn needs the scp1789Spawn gamerule to be on, the time of day to be 1000 or less, and a
 * 1-in-25 roll to succeed. serverLoad adds that gamerule to dimension 0's rules with a default of
 * true. The spawn point is a random nearby block, moved down to the ground before the entity is
 * added.
 */
package net.mcreator.scpprojectanomalous;

import java.util.Random;

import net.mcreator.scpprojectanomalous.entity.EntitySCP1879;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@ElementsScpProjectAnomalousMod.ModElement.Tag
@Mod.EventBusSubscriber
public class SCP1879RandomicSpawn extends ElementsScpProjectAnomalousMod.ModElement {

	public SCP1879RandomicSpawn(ElementsScpProjectAnomalousMod instance) {
		super(instance, 153);
	}

	@Override
	public void initElements() {
	}

	@Override
	public void init(FMLInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
	}

	public static final String GAMERULE_NAME = "scp1789Spawn";

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		// The gamerule is added only when absent, so an existing value is not overwritten.
		GameRules rules = event.getServer().func_71218_a(0).func_82736_K();

		// Garante que a gamerule exista
		if (!rules.func_82765_e(GAMERULE_NAME)) {
			rules.func_180262_a(GAMERULE_NAME, "true", GameRules.ValueType.BOOLEAN_VALUE);
		}
	}

	@SubscribeEvent
	public static void onPlayerWakeUp(PlayerWakeUpEvent event) {
		EntityPlayer player = event.getEntityPlayer();
		World world = player.field_70170_p;
		if (world.field_72995_K)
			return;

		if (!(player instanceof EntityPlayerMP))
			return;

		// Checa a gamerule
		if (!world.func_82736_K().func_82766_b(GAMERULE_NAME))
			return;

		// Não spawna se o jogador ainda não tiver dormido
		if (event.wakeImmediately())
			return;

		// Uses time of day, so world time 48500 gives 500 and passes, while 30000 gives 6000 and
		// returns.
		long time = world.func_72820_D() % 24000;
		if (time > 1000L)
			return;

		Random rand = world.field_73012_v;
		// nextInt(25) == 0 gives the 1-in-25 chance.
		if (rand.nextInt(25) != 0)
			return; // 1/25 chance

		// Cria 1 SCP perto do jogador
		double offsetX = (rand.nextDouble() - 0.5) * 8;
		double offsetZ = (rand.nextDouble() - 0.5) * 8;
		BlockPos spawnPos = new BlockPos(player.field_70165_t + offsetX, player.field_70163_u, player.field_70161_v + offsetZ);

		// Ajusta para o bloco no chão. A spot inside a wall gives way to the player's own column.
		if (!world.func_175623_d(spawnPos))
			spawnPos = new BlockPos(player);
		// Steps down while the block below is air, so the entity stands on the first non-air
		// block, or at y 0 over a void.
		while (spawnPos.func_177956_o() > 0 && world.func_175623_d(spawnPos.func_177977_b()))
			spawnPos = spawnPos.func_177977_b();

		EntitySCP1879.EntityCustom scp = new EntitySCP1879.EntityCustom(world);
		// The entity is centred on the block, at the adjusted position.
		scp.func_70107_b(spawnPos.func_177958_n() + 0.5, spawnPos.func_177956_o(), spawnPos.func_177952_p() + 0.5);

		// Apenas spawna e NÃO remove
		if (world.func_72838_d(scp)) {
			// Mensagem de terror para o jogador
			player.func_145747_a(new TextComponentString("§8§oYou feel like someone is watching you..."));
		}
	}

	@Override
	public void generateWorld(Random random, int posX, int posZ, World world, int dimID, IChunkGenerator cg, IChunkProvider cp) {
	}

	@Override
	public void registerModels(ModelRegistryEvent event) {
	}
}
