/*
 * Starts an end-of-world sequence at a block position on the server. It announces a countdown and
 * plays a growl through server commands. A background thread then counts from 10 to 1 once a
 * second, and finally sets off a size-50 explosion with fire and terrain damage and kicks every
 * player. The thread only sleeps; every command and the explosion are handed to the server's
 * scheduled-task queue so they run on the server thread.
 */
package net.mcreator.scpprojectanomalous.procedure;

import java.util.Map;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.command.ICommandManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ProcedureSCP001TouchBigButton extends ElementsScpProjectAnomalousMod.ModElement {
    public ProcedureSCP001TouchBigButton(ElementsScpProjectAnomalousMod instance) {
        super(instance, 38);
    }

    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("world") == null) {
            return;
        }
        if (dependencies.get("x") == null) {
            return;
        }
        if (dependencies.get("y") == null) {
            return;
        }
        if (dependencies.get("z") == null) {
            return;
        }

        World world = (World) dependencies.get("world");
        // Coordinates may arrive boxed as Integer or Double: an Integer is unboxed and widened,
        // and anything else is cast to Double and must be one. Either way they are doubles, so the
        // command strings print them with a decimal point, such as 10.0.
        final double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
        final double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
        final double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");

        // Without a server instance there is no command manager, so the whole sequence is skipped.
        if (!world.field_72995_K && world.func_73046_m() != null) {
            final MinecraftServer server = world.func_73046_m();
            final ICommandManager cmdManager = server.func_71187_D();

            // These commands run with the server itself as the sender, not any player.
            cmdManager.func_71556_a(server, "tellraw @a [{\"text\":\"Time remaining until the end of the world...\",\"color\":\"red\",\"bold\":true}]");
            cmdManager.func_71556_a(server, "playsound entity.enderdragon.growl ambient @a " + x + " " + y + " " + z + " 1 1");

            // Countdown runs off the server thread; each step is scheduled back onto it
            new Thread(new Runnable() {
                @Override
                public void run() {

                    final String[] numbers = {"10", "9", "8", "7", "6", "5", "4", "3", "2", "1"};

                    // Each pass sleeps before scheduling, so "10" appears one second after the
                    // announcement and "1" after ten seconds.
                    for (final String num : numbers) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            // An interrupt ends the thread and skips the remaining numbers, the
                            // explosion and the kick.
                            return;
                        }

                        server.func_152344_a(new Runnable() {
                            @Override
                            public void run() {

                                cmdManager.func_71556_a(server, "tellraw @a [{\"text\":\"" + num + " seconds remaining...\",\"color\":\"yellow\"}]");

                                cmdManager.func_71556_a(server, "playsound entity.experience_orb.pickup player @a " + x + " " + y + " " + z + " 0.7 1");
                            }
                        });

                    }
                    try {
                        // One more second after "1" makes eleven seconds in all before the
                        // collapse.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        return;
                    }

                    server.func_152344_a(new Runnable() {
                        @Override
                        public void run() {

                            // The explosion runs before the kick in the same task, so players are
                            // still connected when it goes off.
                            world.func_72885_a(null, x, y, z, 50.0f, true, true);

                            cmdManager.func_71556_a(server, "kick @a §4§lReality collapsed.");
                        }
                    });
                }
            }).start();
        }
    }
}
