// Stand-in for Minecraft's Block: only what this mod calls.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
	private static final List<BlockState> STATE_IDS = new ArrayList<>();
	private final StateDefinition<Block, BlockState> stateDefinition;
	private BlockState defaultState;
	private ResourceLocation id;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		m_7926_(builder);
		stateDefinition = builder.m_61101_();
		defaultState = stateDefinition.m_61090_();
		synchronized (STATE_IDS) {
			STATE_IDS.addAll(stateDefinition.m_61056_());
		}
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
	}

	protected final void m_49959_(BlockState state) {
		defaultState = state;
	}

	public StateDefinition<Block, BlockState> m_49965_() {
		return stateDefinition;
	}

	public final BlockState m_49966_() {
		return defaultState;
	}

	public final BlockState defaultBlockState() {
		return m_49966_();
	}

	public static int m_49956_(@Nullable BlockState state) {
		synchronized (STATE_IDS) {
			return Math.max(0, STATE_IDS.indexOf(state));
		}
	}

	/** A box in sixteenths of a block. */
	public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
		return Shapes.m_83048_(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
	}

	/** An entity walks on top of this block. */
	public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
	}

	/** A living entity placed this block from an item. */
	public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
	}

	public float m_7325_() {
		return properties.explosionResistance;
	}

	/** The block item registered under this block's id, or null. */
	@Override
	public Item m_5456_() {
		// This gives null when the block has no registry id, where Minecraft's asItem gives the
		// air item for a block without an item; here the item is the one registered under the
		// block's id.
		ResourceLocation key = id();
		return key == null ? null : ForgeRegistries.ITEMS.getValue(key);
	}

	/** This block's registry id (null before it is registered). */
	@Nullable
	public ResourceLocation id() {
		if (id == null)
			id = ForgeRegistries.BLOCKS.getKey(this);
		return id;
	}

	@Override
	public String toString() {
		return "Block{" + (id() == null ? "unregistered" : id()) + "}";
	}
}
