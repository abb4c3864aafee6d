// Stand-in for Minecraft's DimensionDataStorage: a level's saved data, one file a name in its data folder.
package net.minecraft.world.level.storage;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Path folder;
	private final Map<String, SavedData> cache = new HashMap<>();

	public DimensionDataStorage(Path folder) {
		this.folder = folder;
	}

	@SuppressWarnings("unchecked")
	public synchronized <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, n -> {
			Path file = folder.resolve(n + ".dat");
			CompoundTag root = NbtIo.read(file);
			return root == null ? create.get() : load.apply(root.m_128469_("data"));
		});
	}

	public synchronized void save() {
		cache.forEach((name, data) -> {
			if (!data.isDirty())
				return;
			CompoundTag root = new CompoundTag();
			// Writes only the data tag, while Minecraft's saved data also stores a DataVersion
			// next to it in each file.
			root.m_128365_("data", data.m_7176_(new CompoundTag()));
			NbtIo.write(root, folder.resolve(name + ".dat"));
			data.setClean();
		});
	}
}
