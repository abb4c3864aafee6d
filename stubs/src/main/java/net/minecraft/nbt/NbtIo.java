// Stand-in for Minecraft's NbtIo: a binary format of its own that round-trips CompoundTag exactly.
package net.minecraft.nbt;

import java.io.*;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Map;

public final class NbtIo {
	private NbtIo() {}

	// Writes to a temporary file first, so a failed write leaves the old file whole.
	public static void write(CompoundTag tag, Path path) {
		try {
			Path parent = path.toAbsolutePath().getParent();
			if (parent != null) Files.createDirectories(parent);
			Path tmp = path.resolveSibling(path.getFileName() + ".tmp");
			try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(Files.newOutputStream(tmp)))) {
				write(tag, out);
			}
			Files.move(tmp, path, StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			// Failures come out unchecked here, where Minecraft's NbtIo declares IOException.
			throw new UncheckedIOException(e);
		}
	}

	// Returns null when the file does not exist.
	public static CompoundTag read(Path path) {
		if (!Files.exists(path)) return null;
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(Files.newInputStream(path)))) {
			return read(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void write(CompoundTag tag, DataOutputStream out) throws IOException {
		for (Map.Entry<String, Object> e : tag.map.entrySet()) {
			Object v = e.getValue();
			// Type ids follow NBT's, but with no root type or name the bytes cannot be read by
			// Minecraft's NbtIo.
			int type = v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof Long ? 4 : v instanceof Float ? 5
					: v instanceof Double ? 6 : v instanceof String ? 8 : v instanceof CompoundTag ? 10 : -1;
			if (type < 0) continue;
			out.writeByte(type);
			out.writeUTF(e.getKey());
			switch (type) {
				case 1 -> out.writeByte((Byte) v);
				case 3 -> out.writeInt((Integer) v);
				case 4 -> out.writeLong((Long) v);
				case 5 -> out.writeFloat((Float) v);
				case 6 -> out.writeDouble((Double) v);
				case 8 -> out.writeUTF((String) v);
				default -> write((CompoundTag) v, out);
			}
		}
		out.writeByte(0);
	}

	private static CompoundTag read(DataInputStream in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int type; (type = in.readByte()) != 0; ) {
			String key = in.readUTF();
			Object v = switch (type) {
				case 1 -> in.readByte();
				case 3 -> in.readInt();
				case 4 -> in.readLong();
				case 5 -> in.readFloat();
				case 6 -> in.readDouble();
				case 8 -> in.readUTF();
				case 10 -> read(in);
				default -> throw new IOException("bad tag type " + type);
			};
			tag.map.put(key, v);
		}
		return tag;
	}
}
