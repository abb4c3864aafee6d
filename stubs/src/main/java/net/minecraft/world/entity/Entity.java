// Stand-in for Minecraft's Entity: only what this mod calls, plus movement, riding and save/load for the host.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity implements CommandSource {
	private static final AtomicInteger IDS = new AtomicInteger();
	private static final double EPS = 1.0E-7;
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private float yRot, xRot;
	/** yRotO / xRotO: the rotations of the previous tick (written by the mod under both names). */
	public float f_19859_, f_19860_, yRotO, xRotO;
	private UUID uuid = UUID.randomUUID();
	private final int id = IDS.incrementAndGet();
	private CompoundTag persistentData = new CompoundTag();
	protected final SynchedEntityData f_19804_;
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	private Vec3 deltaMovement = Vec3.f_82478_;
	/** hasImpulse */
	public boolean f_19812_;
	private EntityDimensions dimensions;
	private float eyeHeight;
	private AABB bb;
	private boolean onGround, inWater, eyeInWater, noGravity, invisible, invulnerable, sprinting, horizontalCollision;
	/** fallDistance, under both names: the SRG field holds it; a write to the plain one is taken over. */
	public float f_19789_, fallDistance;
	private float fallSeen;
	/** tickCount */
	public int f_19797_;
	/** invulnerableTime (hurt cooldown), under both names as fallDistance. */
	public int f_19802_, invulnerableTime;
	private int invulSeen;
	private int remainingFireTicks, airSupply = 300;
	private float maxUpStep;
	@Nullable
	private Vec3 stuckSpeedMultiplier;
	@Nullable
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	@Nullable
	private RemovalReason removalReason;
	private Pose pose = Pose.STANDING;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.m_20680_();
		this.eyeHeight = m_6380_(pose, dimensions);
		this.bb = dimensions.m_20384_(0, 0, 0);
		this.f_19804_ = new SynchedEntityData(this);
		m_8097_();
	}

	/** defineSynchedData: subclasses define their entries here. */
	protected void m_8097_() {
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public EntityType<?> getType() {
		return m_6095_();
	}

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return m_9236_();
	}

	public Level m_20193_() {
		return m_9236_();
	}

	public int m_19879_() {
		return id;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public void m_20084_(UUID uuid) {
		this.uuid = uuid;
	}

	/** getEncodeId: the type's id, or null for a type that is not saved (players). */
	@Nullable
	public String m_20078_() {
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
		return id == null || this instanceof Player ? null : id.toString();
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	public SynchedEntityData getEntityData() {
		return m_20088_();
	}

	public RandomSource m_217043_() {
		return f_19796_;
	}

	public DamageSources m_269291_() {
		return new DamageSources(level.m_9598_());
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_213846_(Component message) {
	}

	// ---- position, rotation, size

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public Vec3 position() {
		return m_20182_();
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.bb = dimensions.m_20384_(x, y, z);
	}

	/** moveTo: position, and the previous rotation made current. */
	public void m_6027_(double x, double y, double z) {
		m_6034_(x, y, z);
		f_19859_ = yRotO = yRot;
		f_19860_ = xRotO = xRot;
	}

	public void m_20219_(Vec3 pos) {
		m_6027_(pos.x, pos.y, pos.z);
	}

	/** moveTo with rotation (host: used when spawning). */
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_146922_(yRot);
		m_146926_(xRot);
		m_6027_(x, y, z);
	}

	public void m_6021_(double x, double y, double z) {
		m_6027_(x, y, z);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		// Pitch is clamped to -90..90 here, while Minecraft's setXRot stores the value unclamped.
		this.xRot = Math.max(-90, Math.min(90, xRot));
	}

	public void setYRot(float yRot) {
		m_146922_(yRot);
	}

	public void setXRot(float xRot) {
		m_146926_(xRot);
	}

	/** setYBodyRot: living entities have a body rotation. */
	public void m_5618_(float rot) {
	}

	/** setYHeadRot: living entities have a head rotation. */
	public void m_5616_(float rot) {
	}

	public Direction m_6350_() {
		return Direction.fromYRot(yRot);
	}

	/** getLookAngle: the unit vector the entity looks along. */
	public Vec3 m_20154_() {
		double p = Math.toRadians(xRot), yw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yw) * Math.cos(p), -Math.sin(p), Math.cos(yw) * Math.cos(p));
	}

	public Vec3 getLookAngle() {
		return m_20154_();
	}

	public float m_20192_() {
		return eyeHeight;
	}

	/** getStandingEyeHeight for the pose and size. */
	protected float m_6380_(Pose pose, EntityDimensions dims) {
		return dims.f_20378_ * 0.85f;
	}

	public Vec3 m_146892_() {
		return new Vec3(x, y + eyeHeight, z);
	}

	public Vec3 m_20299_(float partialTick) {
		// partialTick is ignored here, unlike Minecraft, which interpolates from the previous
		// tick's position.
		return m_146892_();
	}

	public double m_20188_() {
		return y + eyeHeight;
	}

	/** lookAt: turns to face the target from the anchor. */
	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor.m_90377_(this);
		double dx = target.x - from.x, dy = target.y - from.y, dz = target.z - from.z;
		m_146926_(wrapDegrees((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)))));
		m_146922_(wrapDegrees((float) Math.toDegrees(Math.atan2(dz, dx)) - 90));
		m_5616_(yRot);
		f_19860_ = xRotO = xRot;
		f_19859_ = yRotO = yRot;
	}

	protected static float wrapDegrees(float deg) {
		float f = deg % 360;
		return f >= 180 ? f - 360 : f < -180 ? f + 360 : f;
	}

	public AABB m_20191_() {
		return bb;
	}

	public float m_20205_() {
		return dimensions.f_20377_;
	}

	public float m_20206_() {
		return dimensions.f_20378_;
	}

	public float getBbWidth() {
		return m_20205_();
	}

	public float getBbHeight() {
		return m_20206_();
	}

	public Pose m_20089_() {
		return pose;
	}

	public void m_20124_(Pose pose) {
		this.pose = pose;
	}

	/** getDimensions: the type's size by default. */
	public EntityDimensions m_6972_(Pose pose) {
		return type.m_20680_();
	}

	/** refreshDimensions: size and box from m_6972_, at the same position. */
	public void m_6210_() {
		dimensions = m_6972_(m_20089_());
		eyeHeight = m_6380_(m_20089_(), dimensions);
		bb = dimensions.m_20384_(x, y, z);
	}

	public double m_20238_(Vec3 v) {
		return m_20275_(v.x, v.y, v.z);
	}

	public double m_20275_(double px, double py, double pz) {
		double dx = x - px, dy = y - py, dz = z - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20280_(Entity e) {
		return m_20275_(e.x, e.y, e.z);
	}

	public double distanceToSqr(Entity e) {
		return m_20280_(e);
	}

	public float m_20270_(Entity e) {
		return (float) Math.sqrt(m_20280_(e));
	}

	// ---- motion

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public Vec3 getDeltaMovement() {
		return m_20184_();
	}

	public void m_20256_(Vec3 v) {
		deltaMovement = v;
	}

	public void setDeltaMovement(Vec3 v) {
		m_20256_(v);
	}

	public void m_20334_(double dx, double dy, double dz) {
		m_20256_(new Vec3(dx, dy, dz));
	}

	public void m_246865_(Vec3 v) {
		m_20256_(deltaMovement.m_82549_(v));
	}

	public boolean m_20096_() {
		return onGround;
	}

	public boolean onGround() {
		return m_20096_();
	}

	public boolean m_20069_() {
		return inWater;
	}

	public boolean isInWater() {
		return m_20069_();
	}

	public boolean m_20072_() {
		return inWater;
	}

	/** isUnderWater: the eyes are in water. */
	public boolean m_5842_() {
		return eyeInWater;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void m_274367_(float maxUpStep) {
		this.maxUpStep = maxUpStep;
	}

	/** makeStuckInBlock: the next move is scaled by the multiplier and motion stops. */
	public void m_7601_(BlockState state, Vec3 multiplier) {
		f_19789_ = 0;
		stuckSpeedMultiplier = multiplier;
	}

	/** Downward acceleration per tick. */
	protected double gravity() {
		return 0.04;
	}

	/** The motion step of a tick: living entities run their AI first. */
	protected void m_8107_() {
		tickMovement();
	}

	/** Integrates deltaMovement: collisions with solid blocks, ground, falling, water, gravity and drag. */
	protected void tickMovement() {
		if (vehicle != null) {
			m_6034_(vehicle.x, vehicle.y + vehicle.m_6048_() + m_6049_(), vehicle.z);
			deltaMovement = Vec3.f_82478_;
			onGround = false;
			return;
		}
		Vec3 d = deltaMovement;
		if (stuckSpeedMultiplier != null) {
			d = new Vec3(d.x * stuckSpeedMultiplier.x, d.y * stuckSpeedMultiplier.y, d.z * stuckSpeedMultiplier.z);
			stuckSpeedMultiplier = null;
			deltaMovement = Vec3.f_82478_;
		}
		Vec3 done = move(d);
		syncDualFields();
		if (onGround) {
			if (f_19789_ > 0)
				m_142535_(f_19789_, 1, m_269291_().m_268989_());
			f_19789_ = 0;
			BlockPos below = BlockPos.m_274561_(x, y - 0.2, z);
			BlockState state = level.m_8055_(below);
			state.m_60734_().m_141947_(level, below, state, this);
		} else if (done.y < 0) {
			f_19789_ -= (float) done.y;
		}
		forBlocksInside(bb, (pos, state) -> state.m_60734_().m_7892_(state, level, pos, this));
		updateFluidState();
		if (inWater)
			f_19789_ = 0;
		syncDualFields();
		Vec3 v = deltaMovement;
		double vx = done.x != d.x ? 0 : v.x, vy = done.y != d.y ? 0 : v.y, vz = done.z != d.z ? 0 : v.z;
		double g = noGravity ? 0 : gravity();
		if (inWater) {
			vx *= 0.8;
			vz *= 0.8;
			vy = vy * 0.8 - g / 16;
		} else {
			double f = onGround ? 0.546 : 0.91;
			vx *= f;
			vz *= f;
			vy = (vy - g) * 0.98;
		}
		deltaMovement = new Vec3(Math.abs(vx) < 0.003 ? 0 : vx, Math.abs(vy) < 0.003 ? 0 : vy, Math.abs(vz) < 0.003 ? 0 : vz);
	}

	/** Moves by d as far as solid blocks allow (stepping up to maxUpStep); returns the movement done. */
	protected Vec3 move(Vec3 d) {
		double[] min = { bb.minX, bb.minY, bb.minZ }, max = { bb.maxX, bb.maxY, bb.maxZ };
		double[] m = clipAll(min.clone(), max.clone(), 0, d.x, d.y, d.z);
		if ((m[0] != d.x || m[2] != d.z) && maxUpStep > 0 && (onGround || m[3] > 0)) {
			double[] s = clipAll(min.clone(), max.clone(), maxUpStep, d.x, d.y, d.z);
			if (s[0] * s[0] + s[2] * s[2] > m[0] * m[0] + m[2] * m[2])
				m = s;
		}
		horizontalCollision = m[0] != d.x || m[2] != d.z;
		onGround = m[3] > 0;
		if (m[0] != 0 || m[1] != 0 || m[2] != 0)
			m_6034_(x + m[0], y + m[1], z + m[2]);
		return new Vec3(m[0], m[1], m[2]);
	}

	/** Clips y, x and z in turn, or with up > 0 rises, moves across and drops back; [dx, dy, dz, 1 if it landed]. */
	private double[] clipAll(double[] min, double[] max, double up, double dx, double dy, double dz) {
		double rise = up > 0 ? clip(min, max, 1, up) : clip(min, max, 1, dy);
		shift(min, max, 1, rise);
		double cx = clip(min, max, 0, dx);
		shift(min, max, 0, cx);
		double cz = clip(min, max, 2, dz);
		shift(min, max, 2, cz);
		if (up == 0)
			return new double[] { cx, rise, cz, dy < 0 && rise > dy ? 1 : 0 };
		double down = clip(min, max, 1, -rise);
		return new double[] { cx, rise + down, cz, down > -rise ? 1 : 0 };
	}

	private static void shift(double[] min, double[] max, int axis, double d) {
		min[axis] += d;
		max[axis] += d;
	}

	/** How far the box can move by d along the axis before touching a solid block. */
	private double clip(double[] min, double[] max, int axis, double d) {
		if (d == 0)
			return 0;
		int[] from = new int[3], to = new int[3];
		for (int a = 0; a < 3; a++) {
			from[a] = (int) Math.floor(min[a] + (a == axis ? Math.min(d, 0) : 0) + EPS);
			to[a] = (int) Math.floor(max[a] + (a == axis ? Math.max(d, 0) : 0) - EPS);
		}
		BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
		for (int bx = from[0]; bx <= to[0]; bx++)
			for (int by = from[1]; by <= to[1]; by++)
				for (int bz = from[2]; bz <= to[2]; bz++) {
					int b = axis == 0 ? bx : axis == 1 ? by : bz;
					if (d > 0 ? b < max[axis] - EPS : b + 1 > min[axis] + EPS)
						continue;
					if (!level.m_8055_(pos.m_122178_(bx, by, bz)).m_280555_())
						continue;
					d = d > 0 ? Math.min(d, b - max[axis]) : Math.max(d, b + 1 - min[axis]);
				}
		return Math.abs(d) < EPS ? 0 : d;
	}

	private void forBlocksInside(AABB box, BiConsumer<BlockPos, BlockState> action) {
		for (int bx = (int) Math.floor(box.minX + 0.001); bx <= (int) Math.floor(box.maxX - 0.001); bx++)
			for (int by = (int) Math.floor(box.minY + 0.001); by <= (int) Math.floor(box.maxY - 0.001); by++)
				for (int bz = (int) Math.floor(box.minZ + 0.001); bz <= (int) Math.floor(box.maxZ - 0.001); bz++) {
					BlockPos pos = new BlockPos(bx, by, bz);
					action.accept(pos, level.m_8055_(pos));
				}
	}

	private boolean waterAt(BlockPos pos) {
		return level.m_6425_(pos).m_192917_(Fluids.f_76193_);
	}

	/** Whether the entity and its eyes are in water. */
	protected void updateFluidState() {
		boolean[] found = { false };
		forBlocksInside(bb, (pos, state) -> found[0] |= waterAt(pos));
		inWater = found[0];
		eyeInWater = waterAt(BlockPos.m_274561_(x, y + eyeHeight, z));
	}

	/** causeFallDamage: none for plain entities. */
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		return false;
	}

	/** The SRG twin holds dual-named fields; a changed plain twin was written by the mod and wins. */
	protected void syncDualFields() {
		if (fallDistance != fallSeen)
			f_19789_ = fallDistance;
		fallDistance = fallSeen = f_19789_;
		if (invulnerableTime != invulSeen)
			f_19802_ = invulnerableTime;
		invulnerableTime = invulSeen = f_19802_;
	}

	public boolean m_6094_() {
		return false;
	}

	/** push: moves this and the other entity apart. */
	public void m_7334_(Entity other) {
		if (other.vehicle == this || vehicle == other)
			return;
		double dx = other.x - x, dz = other.z - z, d = Math.max(Math.abs(dx), Math.abs(dz));
		if (d < 0.01)
			return;
		d = Math.sqrt(d);
		double f = Math.min(1, 1 / d) * 0.05 / d;
		if (m_6094_())
			m_246865_(new Vec3(-dx * f, 0, -dz * f));
		if (other.m_6094_())
			other.m_246865_(new Vec3(dx * f, 0, dz * f));
	}

	// ---- ticking

	/** tick: baseTick, then the motion step. */
	public void m_8119_() {
		// Minecraft's Entity.tick runs only baseTick; this stub also moves every entity through
		// m_8107_, with gravity and drag.
		m_6075_();
		if (!m_213877_())
			m_8107_();
		syncDualFields();
	}

	/** baseTick: previous rotation, water, fire, air and the world's floor. */
	public void m_6075_() {
		syncDualFields();
		f_19859_ = yRotO = yRot;
		f_19860_ = xRotO = xRot;
		if (vehicle != null && vehicle.m_213877_())
			m_8127_();
		updateFluidState();
		// Fire only counts down here; unlike Minecraft, burning never hurts the entity.
		if (inWater || type.m_20672_())
			remainingFireTicks = 0;
		else if (remainingFireTicks > 0)
			remainingFireTicks--;
		if (y < level.m_141937_() - 64)
			m_6088_();
		f_19797_++;
	}

	/** onBelowWorld */
	protected void m_6088_() {
		m_146870_();
	}

	// ---- state flags

	public boolean m_20145_() {
		return invisible;
	}

	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean m_20147_() {
		return invulnerable;
	}

	public void m_20331_(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public boolean m_20142_() {
		return sprinting;
	}

	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public int m_20146_() {
		return airSupply;
	}

	public void m_20301_(int air) {
		airSupply = air;
	}

	public int m_6062_() {
		return 300;
	}

	public void m_20095_() {
		remainingFireTicks = 0;
	}

	public void m_252836_() {
		m_20095_();
	}

	// ---- damage and removal

	/** isInvulnerableTo: removed, or invulnerable unless falling out of the world or hit by a creative player. */
	public boolean m_6673_(DamageSource source) {
		return m_213877_() || invulnerable && !source.m_276093_(DamageTypes.f_286979_) && !(source.m_7639_() instanceof Player p && p.m_7500_());
	}

	/** hurt: plain entities take no damage. */
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean hurt(DamageSource source, float amount) {
		return m_6469_(source, amount);
	}

	/** awardKillScore: called on the killer when it kills an entity. */
	public void m_5993_(Entity killed, int score, DamageSource source) {
	}

	public boolean m_6084_() {
		return !m_213877_();
	}

	public boolean isAlive() {
		return m_6084_();
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public void m_142687_(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
		m_20153_();
		m_8127_();
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public void discard() {
		m_146870_();
	}

	public enum RemovalReason {
		KILLED, DISCARDED
	}

	// ---- sound

	public SoundSource m_5720_() {
		return SoundSource.NEUTRAL;
	}

	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		// Plays even for a silent entity; Minecraft skips the sound when isSilent is true.
		level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
	}

	// ---- riding

	public boolean m_20329_(Entity vehicle) {
		// Unlike Minecraft, neither canRide nor canAddPassenger is asked and no mount event fires,
		// so any entity may ride any other outside its own chain.
		if (vehicle == this || vehicle == this.vehicle)
			return false;
		for (Entity v = vehicle.vehicle; v != null; v = v.vehicle)
			if (v == this)
				return false;
		m_8127_();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		tickMovement();
		return true;
	}

	public void m_8127_() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	public void m_20153_() {
		for (Entity p : new ArrayList<>(passengers))
			p.m_8127_();
	}

	@Nullable
	public Entity m_20202_() {
		return vehicle;
	}

	public boolean m_20159_() {
		return vehicle != null;
	}

	/** getPassengersRidingOffset: where a rider sits above this entity's feet. */
	public double m_6048_() {
		return dimensions.f_20378_ * 0.75;
	}

	/** getMyRidingOffset: this entity's offset when riding. */
	public double m_6049_() {
		return 0;
	}

	// ---- save and load

	/** saveWithoutId: the entity's state, then the subclass data (m_7380_). */
	public CompoundTag m_20240_(CompoundTag tag) {
		// These keys differ from Minecraft's, which saves Pos, Motion and Rotation lists and a
		// UUID int array, so neither format loads the other's tags.
		tag.m_128347_("PosX", x);
		tag.m_128347_("PosY", y);
		tag.m_128347_("PosZ", z);
		tag.m_128347_("MotionX", deltaMovement.x);
		tag.m_128347_("MotionY", deltaMovement.y);
		tag.m_128347_("MotionZ", deltaMovement.z);
		tag.m_128350_("Yaw", yRot);
		tag.m_128350_("Pitch", xRot);
		syncDualFields();
		tag.m_128350_("FallDistance", f_19789_);
		tag.m_128405_("Fire", remainingFireTicks);
		tag.m_128405_("Air", airSupply);
		tag.m_128379_("OnGround", onGround);
		tag.m_128379_("Invulnerable", invulnerable);
		tag.m_128379_("NoGravity", noGravity);
		tag.putLong("UUIDMost", uuid.getMostSignificantBits());
		tag.putLong("UUIDLeast", uuid.getLeastSignificantBits());
		tag.m_128365_("ForgeData", persistentData.copy());
		m_7380_(tag);
		return tag;
	}

	/** save: with the type's "id"; false (nothing written) for a type that is not saved. */
	public boolean m_20223_(CompoundTag tag) {
		String id = m_20078_();
		if (id == null || m_213877_())
			return false;
		tag.m_128359_("id", id);
		m_20240_(tag);
		return true;
	}

	/** load: what m_20240_ wrote, then the subclass data (m_7378_). */
	public void m_20258_(CompoundTag tag) {
		m_146922_(tag.m_128457_("Yaw"));
		m_146926_(tag.m_128457_("Pitch"));
		m_6027_(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"));
		deltaMovement = new Vec3(tag.m_128459_("MotionX"), tag.m_128459_("MotionY"), tag.m_128459_("MotionZ"));
		f_19789_ = fallDistance = fallSeen = tag.m_128457_("FallDistance");
		remainingFireTicks = tag.m_128451_("Fire");
		airSupply = tag.m_128451_("Air");
		onGround = tag.m_128471_("OnGround");
		invulnerable = tag.m_128471_("Invulnerable");
		noGravity = tag.m_128471_("NoGravity");
		if (tag.m_128441_("UUIDMost"))
			uuid = new UUID(tag.getLong("UUIDMost"), tag.getLong("UUIDLeast"));
		persistentData = tag.m_128469_("ForgeData").copy();
		m_7378_(tag);
	}

	/** addAdditionalSaveData */
	public void m_7380_(CompoundTag tag) {
	}

	/** readAdditionalSaveData */
	public void m_7378_(CompoundTag tag) {
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + type + " #" + id + " at " + String.format("%.2f, %.2f, %.2f", x, y, z) + "]";
	}
}
