// Stand-in for brigadier's DoubleArgumentType: a double within [min, max].
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
	private final double minimum;
	private final double maximum;

	private DoubleArgumentType(double minimum, double maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public static DoubleArgumentType doubleArg(double min, double max) {
		return new DoubleArgumentType(min, max);
	}

	public static double getDouble(CommandContext<?> context, String name) {
		return context.getArgument(name, Double.class);
	}

	@Override
	public Double parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		double value = reader.readDouble();
		String error = value < minimum ? "Double must not be less than " + minimum + ", found " + value
				: value > maximum ? "Double must not be more than " + maximum + ", found " + value : null;
		if (error != null) {
			reader.setCursor(start);
			throw new CommandSyntaxException(error, reader.getString(), start);
		}
		return value;
	}
}
