/*
 * The command words set realm, set points, set suppression, add points, debug, urge spawn
 * symbiontTree and reset are registered as one tree rooted at harmony, and each leads to exactly
 * one procedure. Every executor resolves the same context: the level of the source, and the
 * source's entity. When the source has no entity and the level is a server level, a
 * FakePlayerFactory player is used instead. Branches that take a typed value pass the whole
 * command context to their procedure, which reads the value back by its argument name. The other
 * branches pass only the level and the entity. Every executor returns 0.
 */
package net.mcreator.harmonysymbioticascension.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.harmonysymbioticascension.procedures.HarmonyPhaseAddPointsProcedure;
import net.mcreator.harmonysymbioticascension.procedures.HarmonyPhaseCommandProcedure;
import net.mcreator.harmonysymbioticascension.procedures.HarmonyPhaseGetProcedure;
import net.mcreator.harmonysymbioticascension.procedures.HarmonyPointsCommandProcedure;
import net.mcreator.harmonysymbioticascension.procedures.HarmonyResetProcedure;
import net.mcreator.harmonysymbioticascension.procedures.HarmonySpawnSymbiontTreeProcedure;
import net.mcreator.harmonysymbioticascension.procedures.HarmonySuppressionProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation puts the class on the Forge event bus, so the static registerCommand runs when
 * commands are registered, with no manual wiring elsewhere.
 */
@Mod.EventBusSubscriber
public class HarmonyCommand {
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        // requires sits on the root node, so the level-2 check on the source gates every
        // subcommand below it, not just one branch.
        event.getDispatcher().register(Commands.m_82127_("harmony").requires(s -> s.m_6761_(2))
                .then(Commands.m_82127_("set")
                        .then(Commands.m_82127_("realm")
                                .then(Commands.m_82129_("int", DoubleArgumentType.doubleArg(0, 3)).executes(arguments -> {
                                    Level world = arguments.getSource().getUnsidedLevel();
                                    arguments.getSource().m_81371_().m_7096_();
                                    arguments.getSource().m_81371_().m_7098_();
                                    arguments.getSource().m_81371_().m_7094_();
                                    Entity entity = arguments.getSource().m_81373_();
                                    // A source without an entity, such as the server console,
                                    // would leave entity null here. On a server level a
                                    // FakePlayerFactory player takes its place, so the procedure
                                    // receives an entity; on any other level entity stays null.
                                    if (entity == null && world instanceof ServerLevel _servLevel) entity = FakePlayerFactory.getMinecraft(_servLevel);
                                    Direction direction = Direction.DOWN;
                                    if (entity != null) direction = entity.m_6350_();
                                    // The realm value is not extracted here; the procedure reads
                                    // it from arguments itself.
                                    HarmonyPhaseCommandProcedure.execute(world, arguments, entity);
                                    return 0;
                                })))
                        .then(Commands.m_82127_("points")
                                .then(Commands.m_82129_("int", DoubleArgumentType.doubleArg(0, 300)).executes(arguments -> {
                                    Level world = arguments.getSource().getUnsidedLevel();
                                    arguments.getSource().m_81371_().m_7096_();
                                    arguments.getSource().m_81371_().m_7098_();
                                    arguments.getSource().m_81371_().m_7094_();
                                    Entity entity = arguments.getSource().m_81373_();
                                    if (entity == null && world instanceof ServerLevel _servLevel) entity = FakePlayerFactory.getMinecraft(_servLevel);
                                    Direction direction = Direction.DOWN;
                                    if (entity != null) direction = entity.m_6350_();
                                    HarmonyPointsCommandProcedure.execute(world, arguments, entity);
                                    return 0;
                                })))
                        .then(Commands.m_82127_("suppression").then(Commands.m_82129_("boolean", BoolArgumentType.bool()).executes(arguments -> {
                            Level world = arguments.getSource().getUnsidedLevel();
                            arguments.getSource().m_81371_().m_7096_();
                            arguments.getSource().m_81371_().m_7098_();
                            arguments.getSource().m_81371_().m_7094_();
                            Entity entity = arguments.getSource().m_81373_();
                            if (entity == null && world instanceof ServerLevel _servLevel) entity = FakePlayerFactory.getMinecraft(_servLevel);
                            Direction direction = Direction.DOWN;
                            if (entity != null) direction = entity.m_6350_();
                            HarmonySuppressionProcedure.execute(world, arguments, entity);
                            return 0;
                        }))))
                .then(Commands.m_82127_("add").then(Commands.m_82127_("points")
                        .then(Commands.m_82129_("int", DoubleArgumentType.doubleArg(-300, 300)).executes(arguments -> {
                            Level world = arguments.getSource().getUnsidedLevel();
                            arguments.getSource().m_81371_().m_7096_();
                            arguments.getSource().m_81371_().m_7098_();
                            arguments.getSource().m_81371_().m_7094_();
                            Entity entity = arguments.getSource().m_81373_();
                            if (entity == null && world instanceof ServerLevel _servLevel) entity = FakePlayerFactory.getMinecraft(_servLevel);
                            Direction direction = Direction.DOWN;
                            if (entity != null) direction = entity.m_6350_();
                            HarmonyPhaseAddPointsProcedure.execute(world, arguments, entity);
                            return 0;
                        }))))
                .then(Commands.m_82127_("debug").executes(arguments -> {
                    Level world = arguments.getSource().getUnsidedLevel();
                    arguments.getSource().m_81371_().m_7096_();
                    arguments.getSource().m_81371_().m_7098_();
                    arguments.getSource().m_81371_().m_7094_();
                    Entity entity = arguments.getSource().m_81373_();
                    if (entity == null && world instanceof ServerLevel _servLevel) entity = FakePlayerFactory.getMinecraft(_servLevel);
                    Direction direction = Direction.DOWN;
                    if (entity != null) direction = entity.m_6350_();
                    HarmonyPhaseGetProcedure.execute(world, entity);
                    return 0;
                }))
                .then(Commands.m_82127_("urge").then(Commands.m_82127_("spawn").then(Commands.m_82127_("symbiontTree").executes(arguments -> {
                    Level world = arguments.getSource().getUnsidedLevel();
                    arguments.getSource().m_81371_().m_7096_();
                    arguments.getSource().m_81371_().m_7098_();
                    arguments.getSource().m_81371_().m_7094_();
                    Entity entity = arguments.getSource().m_81373_();
                    if (entity == null && world instanceof ServerLevel _servLevel) entity = FakePlayerFactory.getMinecraft(_servLevel);
                    Direction direction = Direction.DOWN;
                    if (entity != null) direction = entity.m_6350_();
                    HarmonySpawnSymbiontTreeProcedure.execute(world, entity);
                    return 0;
                }))))
                .then(Commands.m_82127_("reset").executes(arguments -> {
                    Level world = arguments.getSource().getUnsidedLevel();
                    arguments.getSource().m_81371_().m_7096_();
                    arguments.getSource().m_81371_().m_7098_();
                    arguments.getSource().m_81371_().m_7094_();
                    Entity entity = arguments.getSource().m_81373_();
                    if (entity == null && world instanceof ServerLevel _servLevel) entity = FakePlayerFactory.getMinecraft(_servLevel);
                    Direction direction = Direction.DOWN;
                    if (entity != null) direction = entity.m_6350_();
                    HarmonyResetProcedure.execute(world, entity);
                    return 0;
                })));
    }
}
