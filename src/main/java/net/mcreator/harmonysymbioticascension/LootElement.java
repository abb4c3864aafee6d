/*
 * Describes one kind of symbiont loot: an item supplier with clamped weight and amount, plus
 * display data (provenience id, size, texture, model). It also handles what happens when a
 * FleshPieceEntity carrying such an element is dropped or absorbed. The element travels on the
 * piece as a string; asString writes "item; weight; amount | id; size; texture; model" and
 * fromString reads that order back, so the two must change together. dropFrom and assimilateBy
 * both return early on the client, remove the piece and play the same sound. dropFrom then spawns
 * the item and experience, while assimilateBy heals the absorbing entity, raises its base max
 * health and may grow it.
 */
package net.mcreator.harmonysymbioticascension;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import net.mcreator.harmonysymbioticascension.entity.FleshPieceEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

public class LootElement {
    private final Supplier<Item> item;
    private final int weight;
    private final int amount;
    private boolean unique = false;
    // element pochodzący z jakiego stworzenia

    private String provenience = "unknown_loot";

    // typ tekstury wybrany.
    private int texture = 1;
    // typ modelu wybrany.
    private int model = 1;

    // jaki % wielkości oryginalnego modelu powinien mieć.
    private float size = 1.0f;

    /**
     * Out-of-range values are pulled to the nearest bound: weight 0 becomes 1 and amount 15
     * becomes 10.
     */
    public LootElement(final Supplier<Item> item, final int weight, final int amount)
    {
        this.item = item;

        // Waga losowania przedmiotu, ograniczona do przedziału 1 - 10.
        this.weight = Math.min(10, Math.max(1, weight));
        // Ilość przedmiotów, ograniczona do przedziału 1 - 10.
        this.amount = Math.min(10, Math.max(1, amount));
    }

    /**
     * Same clamping as the three-argument constructor, with the unique flag set as given.
     */
    public LootElement(final Supplier<Item> item, final int weight, final int amount, boolean unique)
    {
        this.unique = unique;
        this.item = item;

        // Waga losowania przedmiotu, ograniczona do przedziału 1 - 10.
        this.weight = Math.min(10, Math.max(1, weight));
        // Ilość przedmiotów, ograniczona do przedziału 1 - 10.
        this.amount = Math.min(10, Math.max(1, amount));
    }

    /**
     * The supplier is called on every access, so constants can refer to registry entries that are
     * only resolved when used.
     */
    public Item item()
    {
        return this.item.get();
    }

    public boolean unique()
    { return this.unique; }

    /**
     * Returns "unknown_loot" until init sets a provenience.
     */
    public String id()
    {
        return this.provenience;
    }

    public int weight()
    {
        return this.weight;
    }

    public int amount()
    {
        return this.amount;
    }

    public int texture()
    {
        return this.texture;
    }

    public int model()
    {
        return this.model;
    }

    public float size()
    {
        return this.size;
    }

    /**
     *
     * @param id String nazwa entity, z którego pochodzi loot
     * @param size wielkość modelu
     * @param texture tekstura nr X
     * @param model model nr X
     */
    public void init(String id, float size, int texture, int model)
    {
        // Overwrites all four display fields together; copy and fromString rely on this to carry
        // the data after construction.
        this.provenience = id;
        this.size = size;
        this.texture = texture;
        this.model = model;
    }

    /**
     * The new element shares the same supplier, and its weight and amount are clamped again, which
     * leaves them unchanged.
     */
    public LootElement copy()
    {
        LootElement lootElement = new LootElement(item, weight, amount);
        lootElement.init(provenience, size, texture, model);
        return lootElement;
    }

    /**
     * Splits only at the first '|' and then splits the left part on ';'. For example, "mod:item;
     * 3; 4 | mod:zombie; 1.1; 2; 1" gives weight 3, amount 4, id "mod:zombie", size 1.1, texture 2
     * and model 1. A left part with fewer than three fields keeps its first field and falls back
     * to weight 1 and amount 1. Bad numbers throw NumberFormatException, and a right part with
     * fewer than four fields throws ArrayIndexOutOfBoundsException.
     */
    public static LootElement fromString(String string)
    {
        String[] s = string.split("\\|", 2);
        String[] st = s[0].split(";"); // harmony...;1;1
        if (st.length < 3) st = new String[] { st[0], "1", "1"}; // załaduj fallback

        // =====================================
        // przedmiot.
        ResourceLocation itemRl = new ResourceLocation(st[0]);
        Item item = BuiltInRegistries.f_257033_.m_7745_(itemRl);
        // =====================================
        // waga
        int weight = Integer.parseInt(st[1].trim());
        // =====================================
        // ilość
        int amount = Integer.parseInt(st[2].trim());

        // The supplier returns the item captured at parse time, not a fresh lookup.
        LootElement loot = new LootElement(() -> item, weight, amount);
        if (s.length > 1)
        {
            String[] stringData = s[1].split(";");
            loot.init(stringData[0].trim(), Float.parseFloat(stringData[1].trim()), Integer.parseInt(stringData[2].trim()), Integer.parseInt(stringData[3].trim()));
        }
        return loot;
    }

    /**
     * The "; " and " | " separators carry spaces, which fromString removes with trim.
     */
    public static String asString(LootElement lootElement)
    {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(lootElement.item());
        String s = id + "; " + lootElement.weight() + "; " + lootElement.amount();
        return s + " | " + lootElement.id() + "; " + lootElement.size() + "; " + lootElement.texture() + "; " + lootElement.model();
    }

    /**
     * Looked up in ForgeRegistries.SOUND_EVENTS on each play, by both dropFrom and assimilateBy.
     */
    private static ResourceLocation SOUND = new ResourceLocation("harmony_symbiotic_ascension:flesh.drop");
    public static void dropFrom(Entity piece)
    {
        Level level = piece.m_9236_();
        if (level.f_46443_)
            return;
        if(piece instanceof FleshPieceEntity flesh)
        {
            // The element string is read from the piece's synced entity data.
            String data = flesh.m_20088_().m_135370_(FleshPieceEntity.DATA_LootElement);
            if (data == null)
                return;

            int strength = 1;
            LootElement loot = LootElement.fromString(data);
            if (level instanceof ServerLevel world)
            {
                // particle dla dropped effect.
                float sizeRaw = loot != null ? loot.size() : 1f;

                // Normalizacja do [0,1]
                float sizeNorm = (sizeRaw - 0.7f) / (1.24f - 0.7f);
                // Maps size 0.7 to 0 and 1.24 to 1 and clamps the result: size 1.0 gives 0.3/0.54
                // ≈ 0.56.
                sizeNorm = Mth.m_14036_(sizeNorm, 0.0f, 1.0f);

                // Delikatny gradient (nieliniowy wpływ)
                float sizeFactor = (float) Math.pow(sizeNorm, 1.5f); // subtelna krzywa

                // amount is the particle count and the drop strength: a sizeNorm of 0.56 gives 2,
                // 0.93 gives 1 and 0 gives 3, while any model above 3 gives 1.
                int amount;

                // Granice wpływające na dropstrength
                if (sizeNorm > 0.66f)
                    amount = 1;
                else if (sizeNorm > 0.33f)
                    amount = 2;
                else
                    amount = 3;

                // Wyższy model niż 3 daje zawsze 1
                if (loot.model() > 3)
                    amount = 1;

                // strength stays 1 if the level is not a ServerLevel, which is the lowest
                // experience multiplier.
                strength = amount;
                double speed = amount * 0.07;

                world.m_8767_(ParticleTypes.f_123796_, piece.m_20185_(), piece.m_20186_() + 0.24, piece.m_20189_(), amount, speed, 0, speed, 0);
                world.m_5594_(null, BlockPos.m_274561_(piece.m_20185_(), piece.m_20186_(), piece.m_20189_()),
                        ForgeRegistries.SOUND_EVENTS.getValue(SOUND), SoundSource.HOSTILE, 0.8f, 0.7f + level.f_46441_.m_188501_() * 0.5f);
            }
            // The piece is removed before the item is spawned, so the item and the experience
            // replace it at the same position.
            piece.m_146870_();

            if (loot == null)
                return;
            // The stack holds a single item; the element's amount only feeds the experience
            // formula.
            ItemStack stack = new ItemStack(loot.item());
            ItemEntity entity = new ItemEntity(level, piece.m_20185_(), piece.m_20186_(), piece.m_20189_(), stack);
            level.m_7967_(entity);

            int baseXP = 1;

            // XP mnożnik z moba.
            ResourceLocation key = new ResourceLocation(loot.id());
            // The provenience id decides which entity type supplies the experience multiplier;
            // with no matching type, mobPower stays 1.0.
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(key);

            float mobPower = 1.0f;
            if (type != null)
            {
                // The instance is only read for attribute values and is not added to the level.
                Entity ent = type.m_20615_(level);
                if (ent != null && ent instanceof LivingEntity living)
                {
                    float maxHealth = (float) living.m_21133_(Attributes.f_22276_);
                    AttributeInstance damageAttr = living.m_21051_(Attributes.f_22281_);
                    float damage = (float) (damageAttr != null ? damageAttr.m_22135_() : 0.0f);
                    AttributeInstance resistanceAttr = living.m_21051_(Attributes.f_22278_);
                    float resistance = (float) (resistanceAttr != null ? resistanceAttr.m_22135_() : 0.0f);

                    // Example: maxHealth 20, damage 3 and resistance 0 give (1 + 0.6 + 0) / 3 ≈
                    // 0.53, inside the 0.5–3 clamp.
                    mobPower = ((maxHealth / 20.0f) + (damage / 5.0f) + resistance * 2) / 3.0f;
                    mobPower = Mth.m_14036_(mobPower, 0.5f, 3.0f);
                }
            }

            // jak wysoka ilość, weight, i wielkość drop itemu
            float lootFactor = (loot.weight() * 0.5f) + (loot.amount() * 0.3f) + (loot.size() * 2.0f);

            // Nieliniowy efekt interakcji
            int xp = (int) Math.max(1, Math.pow(baseXP + lootFactor, 1.2) * mobPower * (strength / 3.0));

            // Example: weight 3, amount 4, size 1.0, mobPower 1.0 and strength 2 give lootFactor
            // 4.7, then 5.7^1.2 ≈ 8.07, times 2/3 ≈ 5.4, so 5 xp. The result is at least 1.
            ExperienceOrb.m_147082_((ServerLevel) level, piece.m_20182_(), xp);
        }
    }

    /**
     * living may be null: the piece is still consumed with particles and a sound, but nothing is
     * healed.
     */
    public static void assimilateBy(LivingEntity living, Entity piece)
    {

        Level level = piece.m_9236_();
        if (level.f_46443_)
            return;
        // Unlike dropFrom, the piece is removed before its data is read, so it disappears even
        // when the data is null.
        if (piece instanceof FleshPieceEntity flesh)
        {
            // przed każdym zawsze piece.
            piece.m_146870_();

            String data = flesh.m_20088_().m_135370_(FleshPieceEntity.DATA_LootElement);
            if (data == null)
                return;

            int strength = 1;
            LootElement loot = LootElement.fromString(data);

            if (level instanceof ServerLevel world)
            {
                float sizeRaw = loot != null ? loot.size() : 1f;

                float sizeNorm = (sizeRaw - 0.7f) / (1.24f - 0.7f);
                sizeNorm = Mth.m_14036_(sizeNorm, 0.0f, 1.0f);

                //delikatna krzywa wpływu
                float sizeFactor = (float) Math.pow(sizeNorm, 1.5f);

                int amount;

                // zakresy wpływu
                if (sizeNorm > 0.66f)
                    amount = 1;
                else if (sizeNorm > 0.33f)
                    amount = 2;
                else
                    amount = 3;

                // modulacja ujemna
                if (loot.model() > 3)
                    amount = 1;


                strength = amount;
                double speed = amount * 0.07;

                // Szacunkowa objętość hitboxu (szerokość^2 * wysokość)
                if (living != null)
                {
                    // Example: width 0.6 and height 1.8 give volume 0.648, times 18 ≈ 11.7, so 11
                    // green dust particles; small bodies get at least 10 and large ones at most
                    // 27.
                    double volume = living.m_20205_() * living.m_20205_() * living.m_20206_();

                    // im większa objętość, tym więcej cząstek (zakres: 10–27)
                    int count = Mth.m_14045_((int)(volume * 18), 10, 27); // empiryczna skala

                    world.m_8767_(new DustParticleOptions(new Vector3f(0.0f, 1f, 0.0f), 1.0f), living.m_20185_(), living.m_20186_() + living.m_20206_() * 0.46, living.m_20189_(), count, living.m_20205_() * 0.58, living.m_20206_() * 0.37, living.m_20205_() * 0.58, 0);
                }
                else
                    world.m_8767_(ParticleTypes.f_123796_, piece.m_20185_(), piece.m_20186_() + 0.24, piece.m_20189_(), amount, speed, 0, speed, 0);

                world.m_5594_(null, BlockPos.m_274561_(piece.m_20185_(), piece.m_20186_(), piece.m_20189_()),
                        ForgeRegistries.SOUND_EVENTS.getValue(SOUND), SoundSource.HOSTILE, 0.8f, 0.7f + level.f_46441_.m_188501_() * 0.5f);
            }
            if (living == null)
                return;



            // pochodna wzrostu siły (heal) na podstawie wielkości modelu
            float sizeRaw = loot != null ? loot.size() : 1f;

            // Example: size 1.0 gives sizeNorm ≈ 0.56 and sizeFactor ≈ 0.41, so heal ≈ 4.5. Model
            // 1 multiplies that by 1.10 to ≈ 4.9, model 2 by 1.05, and models above 3 by 0.4 only.
            // healPercent is then about 0.049.
            float sizeNorm = (sizeRaw - 0.7f) / (1.24f - 0.7f); // normalizacja do [0,1]
            sizeNorm = Mth.m_14036_(sizeNorm, 0.0f, 1.0f);         // bez wyjścia poza zakres

            // nieliniowa krzywa
            float sizeFactor = (float) Math.pow(sizeNorm, 1.5f);

            // od 2 do 8 HP
            float heal = 2.0f + sizeFactor * 6.0f;

            // kara za wysoki model
            if (loot.model() > 3)
                heal *= 0.4f;

            // drobny boost za niską wartość modelu
            heal *= 1.0f + (3 - Math.min(loot.model(), 3)) * 0.05f;

            // leczenie w %
            double healPercent = heal * 0.01;

            // kult istota, po osiągnięciu lepszego progresu +1 do size.
            AttributeInstance maxHealthAttr = living.m_21051_(Attributes.f_22276_);
            // livingDefault is a second entity built from living's type; its base max health
            // serves as the unmodified reference for the cap and the growth thresholds.
            LivingEntity livingDefault = (LivingEntity) living.m_6095_().m_20615_(living.m_9236_());

            boolean increase = false;
            double originalMax = 0;

            if (maxHealthAttr != null && livingDefault != null)
            {
                // Wartość bazowa *sprzed* zmian (czyli pierwotna max HP)
                originalMax = livingDefault.m_21051_(Attributes.f_22276_).m_22115_();

                // Aktualna bazowa wartość max health
                double currentMax = maxHealthAttr.m_22115_();

                // Nowa wartość max health
                double newMax = currentMax * (1 + healPercent);

                // ograniczenie do 190% bazowego max hp
                double cap = originalMax * 1.9;
                // The cap is 1.9 times the reference base: 38 for a reference of 20.
                newMax = Math.min(newMax, cap);

                // create progress chunks
                double step = 0.1;

                // Thresholds fall every 10% of the reference: with a reference of 20, a current
                // base of 21.5 is in step 10, and 21.5 × 1.049 ≈ 22.6 is in step 11, so the entity
                // grows.
                int stepCountOld = (int)(maxHealthAttr.m_22115_() / (originalMax * step));
                int stepCountNew = (int)(newMax / (originalMax * step));

                increase = stepCountNew > stepCountOld; // czy skoczyliśmy do nowego progu

                if (increase)
                    increaseSize(living);

                // Crossing several thresholds in one call still grows the entity only once.
                if (originalMax != newMax)
                    maxHealthAttr.m_22100_(newMax);
            }

            // leczenie encji.
            living.m_5634_(heal);
        }
    }

    /**
     * Reads the static DATA_scale field declared on the entity's own runtime class
     * (getDeclaredField ignores superclasses) and adds 1 to that synced integer.
     */
    private static void increaseSize(LivingEntity living)
    {
        try {
            // Pobieramy statyczne pole 'DATA_scale' z klasy encji
            Field scaleField = living.getClass().getDeclaredField("DATA_scale");
            scaleField.setAccessible(true);
            EntityDataAccessor<Integer> sizeAccessor = (EntityDataAccessor<Integer>) scaleField.get(null);

            int size = living.m_20088_().m_135370_(sizeAccessor);
            size += 1;

            living.m_20088_().m_135381_(sizeAccessor, size);
        }
        catch (NoSuchFieldException | IllegalAccessException e) {
            // If the class lacks the field, the stack trace is printed and the size stays
            // unchanged, while the health change and healing still apply.
            e.printStackTrace();
        }
    }
}
