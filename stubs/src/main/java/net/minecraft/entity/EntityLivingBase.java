// Stand-in for Minecraft 1.12.2's net.minecraft.entity.EntityLivingBase: a plain stand-in, written from the mod's callers.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity {
	public float field_184618_aE, field_70721_aZ, field_184619_aG;
	public float field_70733_aJ;
	public boolean field_82175_bq;
	public int field_70737_aN;
	public int field_70725_aQ;
	public float field_70758_at, field_70759_as, field_70760_ar, field_70761_aq;
	public int field_70771_an = 20;
	protected float field_110153_bc;
	protected boolean field_70729_aU;
	protected EntityPlayer field_70717_bb;
	protected int field_70718_bc;

	private AbstractAttributeMap attributeMap;
	private Map<Potion, PotionEffect> activePotions;
	private Map<EntityEquipmentSlot, ItemStack> equipment;
	private float health;
	private float absorption;
	private float aiMoveSpeed;
	private EntityLivingBase revengeTarget;
	private EnumHand activeHand;
	private ItemStack activeStack = ItemStack.field_190927_a;
	private int activeUseCount;

	public EntityLivingBase(World worldIn) {
		super(worldIn);
		func_110147_ax();
		func_70606_j(func_110138_aP());
	}

	protected void func_110147_ax() {
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188791_g);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_189429_h);
	}

	public AbstractAttributeMap func_110140_aT() {
		if (attributeMap == null)
			attributeMap = new AbstractAttributeMap();
		return attributeMap;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return func_110140_aT().func_111151_a(attribute);
	}

	// ---- health

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float value) {
		health = Math.max(0.0F, Math.min(value, func_110138_aP()));
	}

	public float func_110138_aP() {
		IAttributeInstance max = func_110148_a(SharedMonsterAttributes.field_111267_a);
		return max == null ? 20.0F : (float) max.func_111126_e();
	}

	public void func_70691_i(float amount) {
		if (func_110143_aJ() > 0.0F)
			func_70606_j(func_110143_aJ() + amount);
	}

	public float func_110139_bj() {
		return absorption;
	}

	public void func_110149_m(float amount) {
		absorption = Math.max(0.0F, amount);
	}

	@Override
	public boolean func_70089_S() {
		return !field_70128_L && func_110143_aJ() > 0.0F;
	}

	// ---- potion effects

	private Map<Potion, PotionEffect> potions() {
		if (activePotions == null)
			activePotions = new LinkedHashMap<>();
		return activePotions;
	}

	public void func_70690_d(PotionEffect effect) {
		// There is no isPotionApplicable check here. Minecraft refuses an effect the entity is
		// immune to, such as Poison on an undead mob, before adding it.
		PotionEffect old = potions().get(effect.func_188419_a());
		if (old == null) {
			potions().put(effect.func_188419_a(), effect);
			effect.func_188419_a().func_111185_a(this, effect.func_76458_c());
		} else {
			old.func_76452_a(effect);
		}
	}

	public PotionEffect func_70660_b(Potion potion) {
		return potions().get(potion);
	}

	public boolean func_70644_a(Potion potion) {
		return potions().containsKey(potion);
	}

	public PotionEffect func_184596_c(Potion potion) {
		return potions().remove(potion);
	}

	public void func_184589_d(Potion potion) {
		PotionEffect effect = func_184596_c(potion);
		if (effect != null)
			potion.func_111187_a(this, effect.func_76458_c());
	}

	/** Each active effect: Potion.isReady -> performEffect, duration down; removed when it runs out. */
	protected void func_70679_bo() {
		for (PotionEffect effect : new ArrayList<>(potions().values())) {
			if (potions().get(effect.func_188419_a()) != effect)
				continue;
			if (!effect.func_76455_a(this) && !field_70170_p.field_72995_K)
				func_184589_d(effect.func_188419_a());
		}
	}

	// ---- ticking

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
			return;
		if (field_70172_ad > 0)
			field_70172_ad--;
		if (field_70737_aN > 0)
			field_70737_aN--;
		if (field_70718_bc > 0 && --field_70718_bc == 0)
			field_70717_bb = null;
		field_70760_ar = field_70761_aq;
		field_70758_at = field_70759_as;
		field_184618_aE = field_70721_aZ;
		func_70679_bo();
		if (field_70128_L)
			return;
		updateActiveHand();
		func_70636_d();
		if (func_110143_aJ() <= 0.0F && !field_70128_L && ++field_70725_aQ >= 20)
			func_70106_y();
	}

	public void func_70636_d() {
		func_191986_a(0.0F, 0.0F, 0.0F);
	}

	/**
	 * Plain travel: moves by motion (no collision, no gravity), then the motion slows down, more when a block is
	 * right under the feet (onGround). A server's player is moved by its client: by server motion only when
	 * velocityChanged sends it, which clears the flag.
	 */
	public void func_191986_a(float strafe, float vertical, float forward) {
		// The move factor is always 0.02 and callers here pass zero input, so the speed set by
		// func_70659_e has no effect. Minecraft uses the AI move speed on the ground and 0.02 only
		// in the air.
		func_191958_b(strafe, vertical, forward, 0.02F);
		boolean sent = !(this instanceof EntityPlayerMP) || field_70133_I;
		if (this instanceof EntityPlayerMP)
			field_70133_I = false;
		if (sent && (field_70159_w != 0.0 || field_70181_x != 0.0 || field_70179_y != 0.0))
			func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
		field_70122_E = !field_70170_p.func_175623_d(new BlockPos(field_70165_t, field_70163_u - 0.01, field_70161_v));
		double friction = field_70122_E ? 0.546 : 0.91;
		field_70159_w *= friction;
		field_70181_x *= 0.98;
		field_70179_y *= friction;
		if (Math.abs(field_70159_w) < 0.003)
			field_70159_w = 0.0;
		if (Math.abs(field_70181_x) < 0.003)
			field_70181_x = 0.0;
		if (Math.abs(field_70179_y) < 0.003)
			field_70179_y = 0.0;
	}

	public boolean func_70613_aW() {
		return !field_70170_p.field_72995_K;
	}

	public void func_70659_e(float speed) {
		aiMoveSpeed = speed;
	}

	// ---- damage and death

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || func_180431_b(source) || func_110143_aJ() <= 0.0F)
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		// Unlike Minecraft, this stub does no shield blocking and does not reduce falling-block
		// damage for a worn helmet.
		float lastDamage = field_110153_bc;
		boolean fresh = field_70172_ad <= field_70771_an / 2.0F;
		if (!fresh && amount <= lastDamage)
			return false;
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, fresh ? amount : amount - lastDamage);
		if (MinecraftForge.EVENT_BUS.post(hurt))
			return false;
		field_110153_bc = amount;
		if (fresh) {
			field_70172_ad = field_70771_an;
			field_70737_aN = 10;
		}
		func_70665_d(source, hurt.getAmount());
		Entity attacker = source.func_76346_g();
		if (attacker instanceof EntityLivingBase)
			func_70604_c((EntityLivingBase) attacker);
		if (attacker instanceof EntityPlayer) {
			field_70718_bc = 100;
			field_70717_bb = (EntityPlayer) attacker;
		}
		if (attacker != null) {
			double dx = attacker.field_70165_t - field_70165_t, dz = attacker.field_70161_v - field_70161_v;
			if (dx * dx + dz * dz > 1.0E-4)
				func_70653_a(attacker, 0.4F, dx, dz);
		}
		if (source != DamageSource.field_76369_e)
			field_70133_I = true;
		if (func_110143_aJ() <= 0.0F)
			func_70645_a(source);
		return true;
	}

	/** Takes the amount from absorption first, then from health. */
	protected void func_70665_d(DamageSource source, float amount) {
		if (amount <= 0.0F)
			return;
		// Minecraft's func_70665_d first lowers the amount by armor and Resistance, and Forge
		// posts LivingDamageEvent. This stub takes the amount as it comes.
		float left = Math.max(amount - absorption, 0.0F);
		absorption -= amount - left;
		if (left > 0.0F)
			func_70606_j(func_110143_aJ() - left);
	}

	public void func_70645_a(DamageSource cause) {
		if (field_70729_aU)
			return;
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause)))
			return;
		field_70729_aU = true;
		Entity killer = cause.func_76346_g();
		if (killer != null)
			killer.func_70074_a(this);
		// Looting is always 0 here and drops go straight into the world. Minecraft reads the
		// killer's looting level and also drops equipment and loot-table items, and Forge gathers
		// all the drops for LivingDropsEvent.
		if (!field_70170_p.field_72995_K)
			func_70628_a(field_70718_bc > 0, 0);
	}

	/** Drops on death: nothing here; EntityLiving drops its func_146068_u item. */
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
	}

	public void func_70653_a(Entity attacker, float strength, double xRatio, double zRatio) {
		IAttributeInstance resistance = func_110148_a(SharedMonsterAttributes.field_111266_c);
		if (resistance != null && field_70146_Z.nextDouble() < resistance.func_111126_e())
			return;
		double len = Math.sqrt(xRatio * xRatio + zRatio * zRatio);
		field_70160_al = true;
		// There is no upward push here. Minecraft halves motionY and adds the strength, capped at
		// 0.4, when the entity is on the ground, and Forge posts LivingKnockBackEvent first.
		field_70159_w = field_70159_w / 2.0 - xRatio / len * strength;
		field_70179_y = field_70179_y / 2.0 - zRatio / len * strength;
	}

	public void func_70604_c(EntityLivingBase target) {
		revengeTarget = target;
	}

	public EntityLivingBase func_70643_av() {
		return revengeTarget;
	}

	public boolean func_70652_k(Entity target) {
		return false;
	}

	public boolean func_70648_aU() {
		return false;
	}

	protected void func_82167_n(Entity entity) {
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	public boolean func_70631_g_() {
		return false;
	}

	public float func_70678_g(float partialTicks) {
		return field_70733_aJ;
	}

	public boolean func_70685_l(Entity other) {
		Vec3d from = new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
		Vec3d to = new Vec3d(other.field_70165_t, other.field_70163_u + other.func_70047_e(), other.field_70161_v);
		return field_70170_p.func_72933_a(from, to) == null;
	}

	// ---- sounds (no sound output in the stand-in)

	protected float func_70599_aP() {
		return 1.0F;
	}

	protected float func_70647_i() {
		return 1.0F;
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	// ---- held items and equipment

	private Map<EntityEquipmentSlot, ItemStack> equipment() {
		if (equipment == null)
			equipment = new EnumMap<>(EntityEquipmentSlot.class);
		return equipment;
	}

	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		ItemStack stack = equipment().get(slot);
		return stack == null ? ItemStack.field_190927_a : stack;
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		equipment().put(slot, stack == null ? ItemStack.field_190927_a : stack);
	}

	public ItemStack func_184586_b(EnumHand hand) {
		return func_184582_a(hand == EnumHand.OFF_HAND ? EntityEquipmentSlot.OFFHAND : EntityEquipmentSlot.MAINHAND);
	}

	public void func_184611_a(EnumHand hand, ItemStack stack) {
		func_184201_a(hand == EnumHand.OFF_HAND ? EntityEquipmentSlot.OFFHAND : EntityEquipmentSlot.MAINHAND, stack);
	}

	public ItemStack func_184614_ca() {
		return func_184586_b(EnumHand.MAIN_HAND);
	}

	public ItemStack func_184592_cb() {
		return func_184586_b(EnumHand.OFF_HAND);
	}

	public void func_184609_a(EnumHand hand) {
		// This only raises the flag: the hand is ignored and field_70733_aJ never advances.
		// Minecraft records the hand, counts the swing over ticks and sends it to watching
		// clients.
		field_82175_bq = true;
	}

	/** setActiveHand: starts using the held stack for its use duration (an item with none is not used over time). */
	public void func_184598_c(EnumHand hand) {
		// Unlike Forge, this stub posts no LivingEntityUseItemEvent when a use starts, ticks or
		// finishes.
		ItemStack stack = func_184586_b(hand);
		if (stack.func_190926_b() || stack.func_77973_b().func_77626_a(stack) <= 0)
			return;
		activeHand = hand;
		activeStack = stack;
		activeUseCount = stack.func_77973_b().func_77626_a(stack);
	}

	/** The active use counts down each tick; at 0 the server runs the item's func_77654_b and puts its result in the hand. A changed hand ends the use. */
	private void updateActiveHand() {
		if (activeHand == null)
			return;
		ItemStack stack = func_184586_b(activeHand);
		if (stack != activeStack) {
			activeHand = null;
			return;
		}
		if (--activeUseCount <= 0 && !field_70170_p.field_72995_K) {
			EnumHand hand = activeHand;
			activeHand = null;
			func_184611_a(hand, stack.func_77973_b().func_77654_b(stack, field_70170_p, this));
		}
	}

	public boolean func_184587_cr() {
		return activeHand != null && !func_184586_b(activeHand).func_190926_b();
	}

	/** canBeCollidedWith: a living entity is hit (by projectiles, ray traces) while alive. */
	@Override
	public boolean func_70067_L() {
		return !field_70128_L;
	}
}
