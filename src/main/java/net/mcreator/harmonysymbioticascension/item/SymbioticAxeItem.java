/*
 * Axe item whose tier is defined inline and whose hit and tooltip methods extend the superclass
 * ones. After the superclass handles a hit, SymbioticAxeProcedureProcedure runs with the struck
 * entity's level, the struck entity and the attacker. The tooltip list gains two translated keys
 * after the superclass entries.
 */
package net.mcreator.harmonysymbioticascension.item;

import java.util.List;

import net.mcreator.harmonysymbioticascension.procedures.SymbioticAxeProcedureProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class SymbioticAxeItem extends AxeItem {
	public SymbioticAxeItem() {
		// The anonymous Tier returns fixed values (1600, 6f, 7f, 3 and 7) and an Ingredient from
		// m_151265_() called with no arguments. 1f and -2.9f follow as the remaining constructor
		// arguments, and m_41486_ is set on the properties.
		super(new Tier() {
			public int m_6609_() {
				return 1600;
			}

			public float m_6624_() {
				return 6f;
			}

			public float m_6631_() {
				return 7f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 7;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 1f, -2.9f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The superclass result is captured first and returned unchanged, so the procedure adds
		// effects but cannot alter the return value. The level passed comes from the struck
		// entity, not from the attacker.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		SymbioticAxeProcedureProcedure.execute(entity.m_9236_(), entity, sourceentity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237115_("item.harmony_symbiotic_ascension.symbiotic_axe.description_0"));
		list.add(Component.m_237115_("item.harmony_symbiotic_ascension.symbiotic_axe.description_1"));
	}

}
