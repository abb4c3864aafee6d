// Stand-in for brigadier's CommandDispatcher: holds the command tree, parses and runs input.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	// Walks the tree word by word (nodes the source may not use are skipped), then runs the last node's command.
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> args = new LinkedHashMap<>();
		CommandNode<S> node = root;
		while (true) {
			int start = reader.getCursor();
			int end = input.indexOf(' ', start);
			String word = input.substring(start, end < 0 ? input.length() : end);
			CommandNode<S> next = node.getChild(word);
			CommandSyntaxException error = null;
			if (next instanceof LiteralCommandNode && next.canUse(source)) {
				reader.setCursor(start + word.length());
			} else {
				next = null;
				// The first argument child that parses is taken. Brigadier itself parses every
				// relevant child and keeps the best result, so overlapping arguments can pick a
				// different branch here.
				for (CommandNode<S> child : node.getChildren()) {
					if (!(child instanceof ArgumentCommandNode<S, ?> arg) || !child.canUse(source))
						continue;
					reader.setCursor(start);
					try {
						Object value = arg.getType().parse(reader);
						if (reader.canRead() && reader.peek() != ' ')
							throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", input, reader.getCursor());
						args.put(arg.getName(), value);
						next = child;
						break;
					} catch (CommandSyntaxException e) {
						if (error == null)
							error = e;
					}
				}
			}
			if (next == null) {
				if (error != null)
					throw error;
				throw new CommandSyntaxException(node == root ? "Unknown command" : "Incorrect argument for command", input, start);
			}
			node = next;
			if (!reader.canRead())
				break;
			reader.skip();
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown command", input, reader.getCursor());
		return node.getCommand().run(new CommandContext<>(source, input, args));
	}
}
