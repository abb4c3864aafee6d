/*
 * Drives a spreading infection around a core block entity. execute keeps a timer, a current
 * radius, a maximum radius and an expanding flag in the block entity's persistent data, and
 * alternates a 2400-call wait with an expansion phase. During expansion, every 20 calls
 * infectSphere visits a one-block-thick spherical shell. Each shell position with a neighbour
 * tagged harmony:propagation_blocks is converted through getInfectedState and withFacingOrAxis,
 * has its fences removed, or may be broken. Containers reached by the shell have their food
 * replaced via spoilFoodInInventory, and each expansion phase reaches one shell further than the
 * last, capped below radius 65.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import java.util.Map;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModBlocks;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModItems;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class PrimordialCoreOnTickUpdateProcedure {
	/**
	 * Reads the four state values, advances exactly one of the two phases, then writes all four
	 * back. A block entity with no saved state reads 0 and false, so it starts in the waiting
	 * phase with maxRadius 0.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// --- Ensure block entity is valid ---
		BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
		BlockEntity be = world.m_7702_(pos);
		// Without a block entity there is nowhere to keep state, so the call does nothing.
		if (be == null) {
			return;
		}

		//
		// === State loading ===
		//
		int timer = be.getPersistentData().m_128451_("timer");
		int radius = be.getPersistentData().m_128451_("radius");
		int maxRadius = be.getPersistentData().m_128451_("maxRadius");
		boolean expanding = be.getPersistentData().m_128471_("expanding");

		//
		// === Waiting period ===
		//
		if (!expanding) {
			timer++;
			// After 2400 calls the wait ends and expansion restarts from the centre at radius 0.
			if (timer >= 2400) {
				timer = 0;
				expanding = true;
				radius = 0;
			}
		}

		//
		// === Spherical expansion ===
		//
		else {
			timer++;
			// Shells are spaced 20 calls apart, and the shell for the current radius is infected
			// before the radius grows.
			if (timer >= 20) {
				timer = 0;
				// for infection...
				infectSphere(world, pos, radius, x, y, z);
				// update radius...
				if (radius < 65) {
					radius++;
				}
				// stop max... (also once the radius has reached its cap of 65)
				if (maxRadius < radius || radius >= 65) {
					expanding = false;
					maxRadius++;
					radius = 0;
				}
			}
		}
		// === Save state back to the block entity ===
		be.getPersistentData().m_128405_("timer", timer);
		be.getPersistentData().m_128405_("radius", radius);
		be.getPersistentData().m_128405_("maxRadius", maxRadius);
		be.getPersistentData().m_128379_("expanding", expanding);
	}

	// --- Check(if has neighbors) + Infect Sphere ---
	private static void infectSphere(LevelAccessor world, BlockPos center, int radius, double x, double y, double z) {
		// A position is in the shell when its squared distance lies between (radius-1)^2 and
		// radius^2; for radius 3 that is 4 to 9. At radius 0 the range is 1 to 0, so nothing
		// matches. Neighbouring shells share the positions at exactly distance radius-1.
		int thickness = 1; // thickness of spherical shell
		int outerRadiusSq = radius * radius;
		int innerRadiusSq = (radius - thickness) * (radius - thickness);

		// Scans the full cube of side 2*radius+1 and filters by squared distance, so the cost
		// grows with the cube: about 2.1 million offsets at radius 64.
		for (int dx = -radius; dx <= radius; dx++)
			for (int dy = -radius; dy <= radius; dy++)
				for (int dz = -radius; dz <= radius; dz++) {
					int distSq = dx * dx + dy * dy + dz * dz;
					if (distSq <= outerRadiusSq && distSq >= innerRadiusSq) {
						// Mth.nextInt over 1..5 inclusive gives 3 one time in five, so each shell
						// position is skipped with a 20% chance.
						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) != 3) {
							BlockPos currentPos = center.m_7918_(dx, dy, dz);
							BlockState state = world.m_8055_(currentPos);
							Block block = state.m_60734_();

							boolean hasTaggedNeighbor = false;
							// A position changes only if at least one of its six face neighbours
							// carries the propagation tag.
							for (Direction dir : Direction.values()) {
								BlockPos neighborPos = currentPos.m_121945_(dir);
								if (world.m_8055_(neighborPos).m_204336_(BlockTags.create(new ResourceLocation("harmony:propagation_blocks")))) {
									hasTaggedNeighbor = true;
									break;
								}
							}
							// spoil food in containers reached by the infection
							if (world.m_7702_(currentPos) instanceof Container) {
								spoilFoodInInventory(world, currentPos);
							}

							if (hasTaggedNeighbor) {
								// Blocks in harmony:blocks are left untouched even when they would
								// match a later branch.
								if (state.m_204336_(BlockTags.create(new ResourceLocation("harmony:blocks")))) {
									// skip infection if block in these tags
								} else if (state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:fences_and_walls")))) {
									// === Fences and walls ===
									net.mcreator.harmonysymbioticascension.procedures.FenceRemoverProcedure.removeConnectedFences(world, currentPos);
									if (world instanceof ServerLevel _level)
										_level.m_5594_(null, currentPos, net.minecraft.sounds.SoundEvents.f_12601_, net.minecraft.sounds.SoundSource.BLOCKS, 1, 1);
								} else {
									BlockState newState = getInfectedState(block, state);
									if (newState != null) {
										// Flag 3 updates neighbours and sends the change to
										// clients.
										world.m_7731_(currentPos, newState, 3);

										// change the biome of the column above the infected block
										if (world instanceof ServerLevel _level) {
											// Runs a fillbiome command from a source at the core's
											// position with permission level 4, covering the
											// single column from the infected block's height up to
											// y 250. For a core at (100, 64, 100) and offset (2,
											// -1, 3) the command is fillbiome 102 63 103 102 250
											// 103 with the symbiont forest biome.
											_level.m_7654_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
															.m_81324_(),
													"fillbiome " + (int) (x + (dx)) + " " + (int) (y + (dy)) + " " + (int) (z + (dz)) + " " + (int) (x + (dx)) + " 250" + " " + (int) (z + (dz))
															+ " harmony_symbiotic_ascension:symbiont_forest");
										}
									} else if (state.m_204336_(BlockTags.create(new ResourceLocation("harmony:infection_breakables")))) {
										// Blocks in harmony:infection_breakables that have no
										// infected variant are destroyed half the time, with false
										// passed so they drop nothing.
										if (Mth.m_216271_(RandomSource.m_216327_(), 0, 1) == 1) {
											world.m_46961_(currentPos, false);
										}
									}
								}
							}
						}
					}
				}
	}

	// --- Mapping Regular Blocks to their Primordial/infected Variants ---
	private static BlockState getInfectedState(Block block, BlockState currentState) {
		// Only blocks in harmony:infectable_blocks are converted. Null means no conversion and
		// lets infectSphere try the breakable rule instead.
		if (block == null || !currentState.m_204336_(BlockTags.create(new ResourceLocation("harmony:infectable_blocks")))) {
			return null;
		}

		if (currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:dirt")))) {
			return withFacingOrAxis(HarmonySymbioticAscensionModBlocks.SYMBIOTIC_BLOOM.get().m_49966_(), currentState);
		}

		// Checks run in order and the first match wins, mixing tags with substrings of the block's
		// string form. Dirt is checked first, then moss names outside the cobble_blocks tag.
		if (block.toString().contains("moss") && !currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:cobble_blocks")))) {
			return withFacingOrAxis(HarmonySymbioticAscensionModBlocks.SYMBIOTIC_BLOOM.get().m_49966_(), currentState);
		}

		// Any cobble-named block ends here: if none of the three cobblestone tags matches, it
		// returns null rather than falling through to the stone branch.
		if (block.toString().contains("cobble")) {
			if (currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:cobblestone")))) {
				return HarmonySymbioticAscensionModBlocks.MORPHED_COBBLESTONE.get().m_49966_();
			} else if (currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:cobblestone_stairs")))) {
				return withFacingOrAxis(HarmonySymbioticAscensionModBlocks.MORPHED_COBBLESTONE_STAIRS.get().m_49966_(), currentState);
			} else if (currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:cobblestone_slabs")))) {
				return withFacingOrAxis(HarmonySymbioticAscensionModBlocks.MORPHED_COBBLESTONE_SLAB.get().m_49966_(), currentState);
			}
			return null;
		}

		// The brick, stone-like, plank, stair, slab, log, wood and ore cases form one else-if
		// chain, so a name containing brick is never tested as stone. An unmatched brick block
		// reaches the final null.
		if (block.toString().contains("brick")) {
			if (currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:stone_bricks")))) {
				return HarmonySymbioticAscensionModBlocks.MORPHED_STONE_BRICKS.get().m_49966_();
			} else if (currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:stone_brick_stairs")))) {
				return withFacingOrAxis(HarmonySymbioticAscensionModBlocks.MORPHED_STONE_BRICK_STAIRS.get().m_49966_(), currentState);
			} else if (currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:stone_brick_slabs")))) {
				return withFacingOrAxis(HarmonySymbioticAscensionModBlocks.MORPHED_STONE_BRICK_SLAB.get().m_49966_(), currentState);
			}
		} else if ((block.toString().contains("stone") || block.toString().contains("andesite") || block.toString().contains("diorite") || block.toString().contains("granite")
				|| block.toString().contains("deepslate")) && !currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:ores")))) {
			if (currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:stone")))) {
				return HarmonySymbioticAscensionModBlocks.PRIMORDIAL_STONE.get().m_49966_();
			} else if (currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:stone_stairs")))) {
				return withFacingOrAxis(HarmonySymbioticAscensionModBlocks.PRIMORDIAL_STONE_STAIRS.get().m_49966_(), currentState);
			} else if (currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:stone_slabs")))) {
				return withFacingOrAxis(HarmonySymbioticAscensionModBlocks.PRIMORDIAL_STONE_SLAB.get().m_49966_(), currentState);
			}
		} else if (block.toString().contains("planks")) {
			return HarmonySymbioticAscensionModBlocks.SYMBIOTIC_PLANKS.get().m_49966_();
		} else if (block.toString().contains("stairs") && currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))) {
			return withFacingOrAxis(HarmonySymbioticAscensionModBlocks.SYMBIOTIC_STAIRS.get().m_49966_(), currentState);
		} else if (block.toString().contains("slab") && currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_slabs")))) {
			return withFacingOrAxis(HarmonySymbioticAscensionModBlocks.SYMBIOTIC_SLAB.get().m_49966_(), currentState);
		} else if (block.toString().contains("log") && currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
			return withFacingOrAxis(HarmonySymbioticAscensionModBlocks.LOG_VEIN.get().m_49966_(), currentState);
		} else if (block.toString().contains("wood") && currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:woods")))) {
			return withFacingOrAxis(HarmonySymbioticAscensionModBlocks.WOOD_VEIN.get().m_49966_(), currentState);
		} else if (currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:ores")))) {
			if (currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:coal_ores")))) {
				return HarmonySymbioticAscensionModBlocks.PRIMORDIAL_COAL_ORE.get().m_49966_();
			}
			if (currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:copper_ores")))) {
				return HarmonySymbioticAscensionModBlocks.PRIMORDIAL_COPPER_ORE.get().m_49966_();
			}
			if (currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:iron_ores")))) {
				return HarmonySymbioticAscensionModBlocks.PRIMORDIAL_IRON_ORE.get().m_49966_();
			}
			if (currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:gold_ores")))) {
				return HarmonySymbioticAscensionModBlocks.PRIMORDIAL_GOLD_ORE.get().m_49966_();
			}
			if (currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:redstone_ores")))) {
				return HarmonySymbioticAscensionModBlocks.PRIMORDIAL_REDSTONE_ORE.get().m_49966_();
			}
			if (currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:diamond_ores")))) {
				return HarmonySymbioticAscensionModBlocks.PRIMORDIAL_DIAMOND_ORE.get().m_49966_();
			}
			if (currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:lapis_ores")))) {
				return HarmonySymbioticAscensionModBlocks.PRIMORDIAL_LAPIS_LAZULI_ORE.get().m_49966_();
			}
			if (currentState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:emerald_ores")))) {
				return HarmonySymbioticAscensionModBlocks.PRIMORDIAL_EMERALD_ORE.get().m_49966_();
			}
		}

		return null;
	}

	// --- Keep Facing / Axis / States from original block ---
	private static BlockState withFacingOrAxis(BlockState newState, BlockState oldState) {
		// Starts from the target block's default state, copies its orientation, then copies every
		// property whose name also exists on the target.
		BlockState result = newState;

		Property<?> newFacing = result.m_60734_().m_49965_().m_61081_("facing");
		Property<?> oldFacing = oldState.m_60734_().m_49965_().m_61081_("facing");
		// The facing is copied only when the target's facing is a direction property and the
		// source has one; otherwise an axis property is tried the same way.
		if (newFacing instanceof DirectionProperty && oldFacing != null) {
			result = result.m_61124_((DirectionProperty) newFacing, oldState.m_61143_((Property<Direction>) oldFacing));
		} else {
			Property<?> newAxis = result.m_60734_().m_49965_().m_61081_("axis");
			Property<?> oldAxis = oldState.m_60734_().m_49965_().m_61081_("axis");
			if (newAxis instanceof EnumProperty && oldAxis != null) {
				result = (BlockState) result.m_61124_((EnumProperty) newAxis, oldState.m_61143_((EnumProperty) oldAxis));
			}
		}

		// --- Copy all other properties automatically ---
		for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
			// Properties are matched by name only. If a value is not valid for the target's
			// property, setting it throws, and the catch leaves the target's default for that
			// property.
			Property prop = result.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
			if (prop != null) {
				try {
					result = (BlockState) result.m_61124_(prop, entry.getValue());
				} catch (Exception ignored) {
				}
			}
		}

		return result;
	}

	/**
	 * Replaces edible items in the container at blockPos with the same count of symbiotic spoiled
	 * food, leaving out foods caught by any of the skip checks below. Does nothing on the client
	 * or when the block entity is not a Container.
	 */
	public static void spoilFoodInInventory(LevelAccessor world, BlockPos blockPos) {
		// Server side only
		if (world == null || world.m_5776_()) {
			return;
		}

		// Get the block entity
		BlockEntity blockEntity = world.m_7702_(blockPos);

		if (blockEntity instanceof Container container) {
			// Get the container's inventory
			int containerSize = container.m_6643_();

			// Loop through each slot
			for (int i = 0; i < containerSize; i++) {
				ItemStack stack = container.m_8020_(i);

				// Skip empty slots
				if (stack.m_41619_()) {
					continue;
				}

				Item item = stack.m_41720_();

				// Check if item is food
				if (!item.m_41472_()) {
					continue;
				}

				// Get food properties
				FoodProperties foodProperties = item.m_41473_();
				if (foodProperties == null) {
					continue;
				}

				// Skip foods with these properties
				if (foodProperties.m_38747_() || foodProperties.m_38748_()) {
					continue;
				}

				// Skip drinks/beverages
				boolean isDrink = item.toString().toLowerCase().contains("drink") || item.toString().toLowerCase().contains("bottle") || item.toString().toLowerCase().contains("juice");
				if (isDrink) {
					continue;
				}

				// Skip cans (they're safe)
				if (stack.m_204117_(ItemTags.create(new ResourceLocation("btw:cans")))) {
					continue;
				}

				// Skip Symbiotic foods (they're already the corrupted version)
				if (stack.m_204117_(ItemTags.create(new ResourceLocation("harmony:foods")))) {
					continue;
				}

				// Replace with Symbiotic Spoiled Food
				ItemStack replacementStack = new ItemStack(HarmonySymbioticAscensionModItems.SYMBIOTIC_SPOILED_FOOD.get(), stack.m_41613_());

				// Set the replacement
				container.m_6836_(i, replacementStack);
			}

			// Mark the block entity as changed so it saves
			blockEntity.m_6596_();
		}

	}

}
