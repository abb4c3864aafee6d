// Stand-in for Minecraft's FillBiomeCommand: `fillbiome <from> <to> <biome>` sets the biome of every 4x4x4 cell in the box.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

/**
 * Only the three-argument form exists here: there is no replace filter, and coordinates take "~"
 * but not Minecraft's "^" local notation.
 */
public class FillBiomeCommand {
	private static final int LIMIT = 32768;

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("fillbiome").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("from", new PosArgument()).then(Commands.m_82129_("to", new PosArgument()).then(Commands.m_82129_("biome", new IdArgument()).executes(FillBiomeCommand::fill)))));
	}

	private static int fill(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
		CommandSourceStack source = ctx.getSource();
		BlockPos a = ctx.getArgument("from", Coordinates.class).resolve(source.m_81371_());
		BlockPos b = ctx.getArgument("to", Coordinates.class).resolve(source.m_81371_());
		ResourceLocation biome = ctx.getArgument("biome", ResourceLocation.class);
		ServerLevel level = source.m_81372_();
		// The biome id is checked when the command runs, where Minecraft checks it while parsing.
		// The lookup also accepts biomes found by data file.
		if (level.m_9598_().m_175515_(Registries.f_256952_).m_7745_(biome) == null)
			throw new CommandSyntaxException("Can't find element '" + biome + "' of type 'minecraft:worldgen/biome'");
		int x0 = Math.min(a.m_123341_(), b.m_123341_()) >> 2, y0 = Math.min(a.m_123342_(), b.m_123342_()) >> 2, z0 = Math.min(a.m_123343_(), b.m_123343_()) >> 2;
		int x1 = Math.max(a.m_123341_(), b.m_123341_()) >> 2, y1 = Math.max(a.m_123342_(), b.m_123342_()) >> 2, z1 = Math.max(a.m_123343_(), b.m_123343_()) >> 2;
		long volume = (long) (x1 - x0 + 1) * (y1 - y0 + 1) * (z1 - z0 + 1);
		if (volume > LIMIT)
			throw new CommandSyntaxException("Too many blocks in the specified area (maximum " + LIMIT + ", specified " + volume + ")");
		int count = 0;
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++) {
					BlockPos p = new BlockPos(x << 2, y << 2, z << 2);
					if (p.m_123342_() >= level.m_141937_() && p.m_123342_() < level.m_151558_()) {
						level.setBiome(p, biome);
						count++;
					}
				}
		int n = count;
		source.m_288197_(() -> Component.m_237113_(n + " biome entries set between " + a.m_123341_() + ", " + a.m_123342_() + ", " + a.m_123343_() + " and " + b.m_123341_() + ", "
				+ b.m_123342_() + ", " + b.m_123343_()), true);
		return count;
	}

	/** Three coordinates, each absolute or "~"-relative to the source's position. */
	record Coordinates(double[] values, boolean[] relative) {
		BlockPos resolve(Vec3 origin) {
			double[] o = { origin.x, origin.y, origin.z };
			return BlockPos.m_274561_(relative[0] ? o[0] + values[0] : values[0], relative[1] ? o[1] + values[1] : values[1], relative[2] ? o[2] + values[2] : values[2]);
		}
	}

	static class PosArgument implements ArgumentType<Coordinates> {
		@Override
		public Coordinates parse(StringReader reader) throws CommandSyntaxException {
			double[] v = new double[3];
			boolean[] rel = new boolean[3];
			for (int i = 0; i < 3; i++) {
				if (i > 0) {
					if (!reader.canRead() || reader.peek() != ' ')
						throw new CommandSyntaxException("Incomplete (expected 3 coordinates)", reader.getString(), reader.getCursor());
					reader.skip();
				}
				if (reader.canRead() && reader.peek() == '~') {
					rel[i] = true;
					reader.skip();
					if (!reader.canRead() || reader.peek() == ' ')
						continue;
				}
				int start = reader.getCursor();
				v[i] = reader.readDouble();
				if (!rel[i] && v[i] != Math.floor(v[i])) {
					reader.setCursor(start);
					throw new CommandSyntaxException("Invalid integer '" + v[i] + "'", reader.getString(), start);
				}
			}
			return new Coordinates(v, rel);
		}
	}

	static class IdArgument implements ArgumentType<ResourceLocation> {
		@Override
		public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
			int start = reader.getCursor();
			while (reader.canRead() && (StringReader.isAllowedInUnquotedString(reader.peek()) || reader.peek() == ':' || reader.peek() == '/'))
				reader.skip();
			String id = reader.getString().substring(start, reader.getCursor());
			if (id.isEmpty())
				throw new CommandSyntaxException("Expected a resource location", reader.getString(), start);
			return new ResourceLocation(id);
		}
	}
}
