// Stand-in for Minecraft's VoxelShape: a union of boxes in block-local coordinates (0..1).
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
	private final List<AABB> boxes;

	VoxelShape(List<AABB> boxes) {
		this.boxes = boxes;
	}

	public boolean m_83281_() {
		return boxes.isEmpty();
	}

	/**
	 * Unlike Minecraft, boxes come back unmerged, as built.
	 */
	public List<AABB> m_83299_() {
		return boxes;
	}

	public boolean isFullBlock() {
		return boxes.size() == 1 && boxes.get(0).minX <= 0 && boxes.get(0).minY <= 0 && boxes.get(0).minZ <= 0 && boxes.get(0).maxX >= 1 && boxes.get(0).maxY >= 1 && boxes.get(0).maxZ >= 1;
	}

	/** The highest point of the shape, 0 when empty. */
	public double maxY() {
		return boxes.stream().mapToDouble(b -> b.maxY).max().orElse(0);
	}
}
