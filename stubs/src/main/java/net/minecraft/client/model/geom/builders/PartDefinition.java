// Stand-in for Minecraft's PartDefinition: only what this mod calls.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
	private final List<ModelPart.Cube> cubes;
	private final PartPose partPose;
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();

	PartDefinition(List<ModelPart.Cube> cubes, PartPose partPose) {
		this.cubes = cubes;
		this.partPose = partPose;
	}

	public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose partPose) {
		PartDefinition child = new PartDefinition(List.copyOf(cubes.cubes()), partPose);
		children.put(name, child);
		return child;
	}

	/** Bakes this part and its children under that name. */
	ModelPart bake(String name) {
		Map<String, ModelPart> baked = new LinkedHashMap<>();
		children.forEach((childName, child) -> baked.put(childName, child.bake(childName)));
		// The cubes stay as defined and no texture size is used, unlike Minecraft's bake, which
		// builds each cube's textured faces from the layer's texture size.
		ModelPart part = new ModelPart(name, cubes, baked);
		part.m_171322_(partPose);
		return part;
	}
}
