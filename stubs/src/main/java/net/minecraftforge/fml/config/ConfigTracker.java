// Stand-in for Forge's ConfigTracker: tracks mod configs and loads/saves them as TOML files.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.ParsingMode;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConfigTracker {
	public static final ConfigTracker INSTANCE = new ConfigTracker();

	static {
		Config.setInsertionOrderPreserved(true); // keep the file's and the spec's order when parsing and writing
	}

	private final Map<ModConfig.Type, List<ModConfig>> configs = new EnumMap<>(ModConfig.Type.class);

	private ConfigTracker() {
		for (ModConfig.Type t : ModConfig.Type.values())
			configs.put(t, new CopyOnWriteArrayList<>());
	}

	public void trackConfig(ModConfig config) {
		configs.get(config.getType()).add(config);
	}

	/** Reads (or creates with defaults) dir/&lt;modid&gt;-&lt;type&gt;.toml for each tracked config of type, correcting and saving as needed. */
	public void loadConfigs(ModConfig.Type type, Path dir) {
		for (ModConfig mc : configs.get(type)) {
			Path file = dir.resolve(mc.getFileName());
			try {
				Files.createDirectories(dir);
				CommentedConfig cfg = TomlFormat.newConfig();
				boolean exists = Files.exists(file);
				if (exists) {
					try {
						TomlFormat.instance().createParser().parse(file, cfg, ParsingMode.REPLACE, FileNotFoundAction.THROW_ERROR, StandardCharsets.UTF_8);
					} catch (RuntimeException e) {
						Path bak = file.resolveSibling(mc.getFileName() + ".bak");
						System.err.println("[config] Could not parse " + file + " (" + e.getMessage() + "), moved to " + bak + " and recreated");
						Files.move(file, bak, StandardCopyOption.REPLACE_EXISTING);
						cfg.clear();
						exists = false;
					}
				}
				if (mc.getSpec().correct(cfg) || !exists)
					TomlFormat.instance().createWriter().write(cfg, file, WritingMode.REPLACE, StandardCharsets.UTF_8);
				// The spec gets the values, but no ModConfigEvent.Loading is posted and the file
				// is not watched for edits, as Forge does.
				mc.getSpec().acceptConfig(cfg);
			} catch (IOException e) {
				throw new UncheckedIOException("Failed to load config " + file, e);
			}
		}
	}

	public void unloadConfigs(ModConfig.Type type) {
		for (ModConfig mc : configs.get(type))
			mc.getSpec().acceptConfig(null);
	}
}
