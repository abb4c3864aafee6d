// Stand-in for GeckoLib's BakedGeoModel: the bones of a .geo.json model.
package software.bernie.geckolib.cache.object;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;

public record BakedGeoModel(ResourceLocation location, List<GeoBone> topLevelBones) {
	private static final Pattern BONE_NAME = Pattern.compile("\"name\"\\s*:\\s*\"([^\"]+)\"");

	/** Reads the bone names of assets/<ns>/<path>; the geometry is art, so a model without its file has no bones. */
	public static BakedGeoModel load(ResourceLocation location) {
		List<GeoBone> bones = new ArrayList<>();
		try (InputStream in = BakedGeoModel.class.getClassLoader().getResourceAsStream("assets/" + location.m_135827_() + "/" + location.m_135815_())) {
			if (in != null) {
				Matcher names = BONE_NAME.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				// Each "name" string becomes a flat top-level bone; GeckoLib bakes bones into
				// their parent hierarchy.
				while (names.find())
					bones.add(new GeoBone(names.group(1)));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return new BakedGeoModel(location, bones);
	}
}
