// Stand-in for Minecraft's AttributeMap: an entity's attribute instances, saved and loaded.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		supplier.values().forEach((a, v) -> instances.put(a, new AttributeInstance(a, v)));
	}

	@Nullable
	public AttributeInstance m_22146_(Attribute attribute) {
		return instances.get(attribute);
	}

	public boolean m_22171_(Attribute attribute) {
		return instances.containsKey(attribute);
	}

	public boolean hasAttribute(Attribute attribute) {
		return m_22171_(attribute);
	}

	public double m_22181_(Attribute attribute) {
		AttributeInstance i = instances.get(attribute);
		if (i == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		return i.m_22135_();
	}

	/** save: base values and permanent modifiers, by attribute id. */
	public CompoundTag m_22180_() {
		// Minecraft saves and loads a list of entries named by each attribute's registry id. This
		// stub writes one compound keyed by description id, so tags saved by the game don't match
		// it.
		CompoundTag tag = new CompoundTag();
		instances.forEach((a, i) -> {
			CompoundTag t = new CompoundTag();
			t.m_128347_("Base", i.m_22115_());
			CompoundTag mods = new CompoundTag();
			for (AttributeModifier m : i.m_22122_()) {
				if (!i.isPermanent(m.m_22209_()))
					continue;
				CompoundTag mt = new CompoundTag();
				mt.m_128359_("Name", m.m_22214_());
				mt.m_128347_("Amount", m.m_22218_());
				mt.m_128405_("Operation", m.m_22217_().ordinal());
				mods.m_128365_(m.m_22209_().toString(), mt);
			}
			t.m_128365_("Modifiers", mods);
			tag.m_128365_(a.m_22087_(), t);
		});
		return tag;
	}

	/** load: what m_22180_ saved, for attributes this map has. */
	public void m_22168_(CompoundTag tag) {
		for (String key : tag.getAllKeys()) {
			AttributeInstance i = instances.get(Attribute.BY_ID.get(key));
			if (i == null)
				continue;
			CompoundTag t = tag.m_128469_(key);
			i.m_22100_(t.m_128459_("Base"));
			CompoundTag mods = t.m_128469_("Modifiers");
			for (String id : mods.getAllKeys()) {
				CompoundTag mt = mods.m_128469_(id);
				UUID uuid = UUID.fromString(id);
				i.m_22120_(uuid);
				i.m_22125_(new AttributeModifier(uuid, mt.m_128461_("Name"), mt.m_128459_("Amount"), AttributeModifier.Operation.values()[mt.m_128451_("Operation")]));
			}
		}
	}
}
