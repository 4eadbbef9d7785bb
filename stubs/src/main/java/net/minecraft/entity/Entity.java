// Stand-in for Minecraft 1.12.2's net.minecraft.entity.Entity: a plain stand-in, written from the mod's callers.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.material.Material;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Sneaking, sprinting, invisible, glowing, air and custom name are plain fields here, while
 * Minecraft keeps them in the data manager and syncs them to clients.
 */
public abstract class Entity implements ICommandSender, ICapabilityProvider {
	private static int nextEntityId;

	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70142_S, field_70137_T, field_70136_U;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public boolean field_70122_E, field_70123_F, field_70124_G;
	public boolean field_70128_L;
	public boolean field_70133_I;
	public boolean field_70145_X;
	public boolean field_70158_ak;
	public boolean field_70160_al;
	public boolean field_70178_ae;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public float field_70143_R;
	public int field_70172_ad;
	public int field_70173_aa;
	public int field_71093_bK;
	/** timeUntilPortal: ticks before a portal may move the entity again (counted down each update). */
	public int field_71088_bW;
	public Random field_70146_Z = new Random();
	public EntityDataManager field_70180_af;

	private int entityId = nextEntityId++;
	private UUID uuid = UUID.randomUUID();
	private AxisAlignedBB boundingBox = new AxisAlignedBB(-0.3, 0, -0.3, 0.3, 1.8, 0.3);
	private NBTTagCompound customEntityData;
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();
	private final List<Entity> passengers = new ArrayList<>();
	private Entity ridingEntity;
	private int fire;
	private int air = 300;
	private boolean invisible, glowing, sneaking, sprinting, noGravity, invulnerable, alwaysRenderName;
	private String customName = "";

	public Entity(World worldIn) {
		field_70170_p = worldIn;
		if (worldIn != null && worldIn.field_73011_w != null)
			field_71093_bK = worldIn.field_73011_w.getDimension();
		func_70107_b(0.0D, 0.0D, 0.0D);
		field_70180_af = new EntityDataManager(this);
		func_70088_a();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.addAll(event.getCapabilities().values());
	}

	protected void func_70088_a() {
	}

	protected void func_70037_a(NBTTagCompound compound) {
	}

	/** notifyDataManagerChange: the host calls it when a synced value reaches a client copy; the stand-in has none */
	public void func_184206_a(DataParameter<?> key) {
	}

	protected void func_70014_b(NBTTagCompound compound) {
	}

	/** writeToNBTOptional: writes the entity for a save; false leaves it out of the save. */
	public boolean func_70039_c(NBTTagCompound compound) {
		// Only the subclass data is written and the result is always true; Minecraft also writes
		// the entity id, position, motion and rotation, and returns false for a dead entity or one
		// with no registered id.
		func_70014_b(compound);
		return true;
	}

	/** Forge's persistent per-entity NBT. */
	public NBTTagCompound getEntityData() {
		if (customEntityData == null)
			customEntityData = new NBTTagCompound();
		return customEntityData;
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		for (ICapabilityProvider provider : capabilities)
			if (provider.hasCapability(capability, facing))
				return true;
		return false;
	}

	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		for (ICapabilityProvider provider : capabilities) {
			T value = provider.getCapability(capability, facing);
			if (value != null)
				return value;
		}
		return null;
	}

	// ---- ticking

	public void func_70071_h_() {
		func_70030_z();
	}

	/**
	 * Only positions, rotations, the tick count, the portal cooldown and the fire timer advance
	 * here; Minecraft's onEntityUpdate also deals burn damage, tracks water and lava contact and
	 * kills entities that fall below the world.
	 */
	public void func_70030_z() {
		field_70169_q = field_70142_S = field_70165_t;
		field_70167_r = field_70137_T = field_70163_u;
		field_70166_s = field_70136_U = field_70161_v;
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		field_70173_aa++;
		if (field_71088_bW > 0)
			field_71088_bW--;
		if (fire > 0)
			fire--;
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	/** doBlockCollisions: onEntityCollidedWithBlock of each block inside the bounding box (run each tick by the world). */
	public void func_145775_I() {
		AxisAlignedBB bb = func_174813_aQ();
		for (int x = (int) Math.floor(bb.field_72340_a + 0.001); x <= (int) Math.floor(bb.field_72336_d - 0.001); x++)
			for (int y = (int) Math.floor(bb.field_72338_b + 0.001); y <= (int) Math.floor(bb.field_72337_e - 0.001); y++)
				for (int z = (int) Math.floor(bb.field_72339_c + 0.001); z <= (int) Math.floor(bb.field_72334_f - 0.001); z++) {
					BlockPos pos = new BlockPos(x, y, z);
					IBlockState state = field_70170_p.func_180495_p(pos);
					state.func_177230_c().func_180634_a(field_70170_p, pos, state, this);
				}
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	// ---- position, size, bounding box

	public void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		double w = field_70130_N / 2.0;
		func_174826_a(new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w));
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70169_q = field_70142_S = x;
		field_70167_r = field_70137_T = y;
		field_70166_s = field_70136_U = z;
		field_70177_z = field_70126_B = yaw;
		field_70125_A = field_70127_C = pitch;
		func_70107_b(x, y, z);
	}

	public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
		field_70177_z = field_70126_B = yaw;
		field_70125_A = field_70127_C = pitch;
		func_70107_b(x, y, z);
	}

	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	public void func_82149_j(Entity other) {
		func_70012_b(other.field_70165_t, other.field_70163_u, other.field_70161_v, other.field_70177_z, other.field_70125_A);
	}

	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	public void func_174826_a(AxisAlignedBB bb) {
		boundingBox = bb;
	}

	/** Plain move: adds to the position, no collision. */
	public void func_70091_d(MoverType type, double x, double y, double z) {
		func_70107_b(field_70165_t + x, field_70163_u + y, field_70161_v + z);
	}

	public void func_70024_g(double x, double y, double z) {
		field_70159_w += x;
		field_70181_x += y;
		field_70179_y += z;
		field_70160_al = true;
	}

	public void func_191958_b(float strafe, float up, float forward, float friction) {
		float len = strafe * strafe + up * up + forward * forward;
		if (len < 1.0E-4F)
			return;
		float f = friction / Math.max(1.0F, (float) Math.sqrt(len));
		strafe *= f;
		up *= f;
		forward *= f;
		double rad = Math.toRadians(field_70177_z);
		double sin = Math.sin(rad), cos = Math.cos(rad);
		field_70159_w += strafe * cos - forward * sin;
		field_70181_x += up;
		field_70179_y += forward * cos + strafe * sin;
	}

	public BlockPos func_180425_c() {
		return new BlockPos(field_70165_t, field_70163_u + 0.5, field_70161_v);
	}

	public Vec3d func_174791_d() {
		return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
	}

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	public Vec3d func_174824_e(float partialTicks) {
		// partialTicks is ignored, so the eye position is never interpolated between ticks as it
		// is in Minecraft.
		return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
	}

	public Vec3d func_70040_Z() {
		return func_70676_i(1.0F);
	}

	public Vec3d func_70676_i(float partialTicks) {
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public EnumFacing func_174811_aO() {
		return EnumFacing.func_176731_b((int) Math.floor(field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
	}

	public float func_70032_d(Entity other) {
		return (float) Math.sqrt(func_70068_e(other));
	}

	public double func_70068_e(Entity other) {
		return func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v);
	}

	public double func_70011_f(double x, double y, double z) {
		return Math.sqrt(func_70092_e(x, y, z));
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_174818_b(BlockPos pos) {
		return func_70092_e(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	public double func_174831_c(BlockPos pos) {
		return func_70092_e(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5);
	}

	// ---- state flags

	public boolean func_70090_H() {
		return materialHere() == Material.field_151586_h;
	}

	public boolean func_180799_ab() {
		return materialHere() == Material.field_151587_i;
	}

	/**
	 * Only the block at the entity's coordinates is sampled; Minecraft's water and lava tests
	 * check the whole, slightly shrunk bounding box.
	 */
	private Material materialHere() {
		if (field_70170_p == null)
			return null;
		IBlockState state = field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v));
		return state == null ? null : state.func_185904_a();
	}

	public void func_70015_d(int seconds) {
		// Fire Protection armour does not shorten the burn here as it does for living entities in
		// Minecraft.
		fire = Math.max(fire, seconds * 20);
	}

	public boolean func_70027_ad() {
		return !field_70178_ae && fire > 0;
	}

	public void func_70066_B() {
		fire = 0;
	}

	public boolean func_70045_F() {
		return field_70178_ae;
	}

	public int func_70086_ai() {
		return air;
	}

	public void func_70050_g(int air) {
		this.air = air;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean func_70051_ag() {
		return sprinting;
	}

	public void func_70031_b(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean func_82150_aj() {
		return invisible;
	}

	public void func_82142_c(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean func_98034_c(EntityPlayer player) {
		return func_82150_aj();
	}

	public void func_184195_f(boolean glowing) {
		this.glowing = glowing;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void func_184224_h(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public boolean func_180431_b(DamageSource source) {
		// Minecraft also lets damage from a creative-mode player through, which this check does
		// not.
		return invulnerable && source != DamageSource.field_76380_i;
	}

	public boolean func_184222_aU() {
		return true;
	}

	public boolean func_96092_aw() {
		return true;
	}

	public boolean func_70067_L() {
		return false;
	}

	public boolean func_70104_M() {
		return false;
	}

	public AxisAlignedBB func_70114_g(Entity entityIn) {
		return null;
	}

	public AxisAlignedBB func_70046_E() {
		return null;
	}

	public void func_70108_f(Entity entityIn) {
	}

	public void func_180430_e(float distance, float damageMultiplier) {
	}

	protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
	}

	/**
	 * These are fixed values here; Minecraft derives both brightness results from the world's
	 * light at the entity.
	 */
	public float func_70013_c() {
		return 1.0F;
	}

	public int func_70070_b() {
		return 0;
	}

	public double func_70042_X() {
		return field_70131_O * 0.75;
	}

	public double func_70033_W() {
		return 0.0;
	}

	// ---- names

	public String func_70005_c_() {
		if (func_145818_k_())
			return customName;
		// The translation key is returned as it is; Minecraft translates it into the entity's
		// localized name.
		String type = EntityList.func_75621_b(this);
		return "entity." + (type == null ? "generic" : type) + ".name";
	}

	public ITextComponent func_145748_c_() {
		return new TextComponentString(func_70005_c_());
	}

	public void func_96094_a(String name) {
		customName = name == null ? "" : name;
	}

	public String func_95999_t() {
		return customName;
	}

	public boolean func_145818_k_() {
		return !customName.isEmpty();
	}

	public void func_174805_g(boolean alwaysRender) {
		alwaysRenderName = alwaysRender;
	}

	public int func_145782_y() {
		return entityId;
	}

	public UUID func_110124_au() {
		return uuid;
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	// ---- riding

	public boolean func_184218_aH() {
		return ridingEntity != null;
	}

	public Entity func_184187_bx() {
		return ridingEntity;
	}

	public List<Entity> func_184188_bt() {
		return passengers;
	}

	public boolean func_184196_w(Entity entity) {
		return passengers.contains(entity);
	}

	public boolean func_184205_a(Entity entity, boolean force) {
		// Minecraft dismounts from the current vehicle first instead of refusing, and unless
		// forced it also checks that the vehicle accepts this passenger; force is ignored here.
		if (entity == this || ridingEntity != null)
			return false;
		ridingEntity = entity;
		entity.passengers.add(this);
		return true;
	}

	public void func_184210_p() {
		if (ridingEntity != null) {
			ridingEntity.passengers.remove(this);
			ridingEntity = null;
		}
	}

	public void func_184232_k(Entity passenger) {
		if (func_184196_w(passenger))
			passenger.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + passenger.func_70033_W(), field_70161_v);
	}

	// ---- damage, drops, interaction

	public boolean func_70097_a(DamageSource source, float amount) {
		if (!func_180431_b(source))
			field_70133_I = true;
		return false;
	}

	public void func_70074_a(EntityLivingBase entityLivingIn) {
	}

	public EntityItem func_145779_a(Item item, int size) {
		return func_70099_a(new ItemStack(item, size), 0.0F);
	}

	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		if (stack.func_190926_b() || field_70170_p.field_72995_K)
			return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		item.func_174869_p();
		field_70170_p.func_72838_d(item);
		return item;
	}

	public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
		return false;
	}

	public EnumActionResult func_184199_a(EntityPlayer player, Vec3d vec, EnumHand hand) {
		return EnumActionResult.PASS;
	}

	/**
	 * Plays nothing here; Minecraft plays the sound at the entity's position unless the entity is
	 * silent.
	 */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
	}

	public void func_184178_b(EntityPlayerMP player) {
	}

	public void func_184203_c(EntityPlayerMP player) {
	}

	// ---- ICommandSender

	public void func_145747_a(ITextComponent component) {
	}

	public boolean func_70003_b(int permLevel, String commandName) {
		return false;
	}

	public World func_130014_f_() {
		return field_70170_p;
	}

	public Entity func_174793_f() {
		return this;
	}

	public MinecraftServer func_184102_h() {
		return field_70170_p == null ? null : field_70170_p.func_73046_m();
	}

	public boolean func_174792_t_() {
		return false;
	}
}
