// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.EntityPlayer: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {
	/** inventory */
	public InventoryPlayer field_71071_by;
	/** openContainer: the player's own inventory container unless a gui opened another */
	public Container field_71069_bz;
	/** capabilities */
	public PlayerCapabilities field_71075_bZ;
	/** experienceLevel, experienceTotal, experience (progress in the level) */
	public int field_71068_ca;
	public int field_71067_cb;
	public float field_71106_cc;
	/** Spectator mode (isSpectator). */
	public boolean spectator;

	protected FoodStats foodStats;
	private CooldownTracker cooldownTracker;
	private final String name;
	private DamageSource deathCause;

	public EntityPlayer(World worldIn, String name) {
		super(worldIn);
		this.name = name;
		field_71071_by = new InventoryPlayer(this);
		field_71069_bz = new Container() {
		};
		field_71075_bZ = new PlayerCapabilities();
		foodStats = new FoodStats();
		cooldownTracker = new CooldownTracker();
		func_70105_a(0.6F, 1.8F);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
	}

	/** The host's player tick: PlayerTickEvent START, the living update, food and cooldowns, PlayerTickEvent END. */
	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		if (!field_70170_p.field_72995_K)
			foodStats.tick();
		cooldownTracker.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** onLivingUpdate: the living part, then each inventory stack's func_77663_a (its slot; selected for the held hotbar slot) and each worn armour piece's onArmorTick. */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		for (int i = 0; i < field_71071_by.field_70462_a.size(); i++) {
			ItemStack stack = field_71071_by.field_70462_a.get(i);
			if (!stack.func_190926_b())
				stack.func_77973_b().func_77663_a(stack, field_70170_p, this, i, i == field_71071_by.field_70461_c);
		}
		for (int i = 0; i < field_71071_by.field_184439_c.size(); i++) {
			ItemStack stack = field_71071_by.field_184439_c.get(i);
			if (!stack.func_190926_b())
				stack.func_77973_b().func_77663_a(stack, field_70170_p, this, i, false);
		}
		for (int i = 0; i < field_71071_by.field_70460_b.size(); i++) {
			ItemStack stack = field_71071_by.field_70460_b.get(i);
			if (!stack.func_190926_b()) {
				stack.func_77973_b().func_77663_a(stack, field_70170_p, this, i, false);
				stack.func_77973_b().onArmorTick(field_70170_p, this, stack);
			}
		}
	}

	/**
	 * attackTargetEntityWithCurrentItem: AttackEntityEvent or the held item's onLeftClickEntity may cancel; the
	 * target takes the attack damage (attribute with the held item's main-hand modifiers, one per id) as player damage; a living
	 * target that took it runs the held item's hitEntity (func_77644_a).
	 */
	public void func_71059_n(Entity target) {
		if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target)))
			return;
		ItemStack stack = func_184614_ca();
		if (!stack.func_190926_b() && stack.func_77973_b().onLeftClickEntity(stack, this, target))
			return;
		IAttributeInstance attack = func_110148_a(SharedMonsterAttributes.field_111264_e);
		Map<UUID, AttributeModifier> held = new HashMap<>();
		if (!stack.func_190926_b())
			for (AttributeModifier modifier : stack.func_77973_b().func_111205_h(EntityEquipmentSlot.MAINHAND)
					.get(SharedMonsterAttributes.field_111264_e.func_111108_a()))
				held.put(modifier.func_111167_a(), modifier);
		held.values().forEach(attack::func_111121_a);
		float damage = (float) attack.func_111126_e();
		held.values().forEach(attack::func_111124_b);
		if (target.func_70097_a(DamageSource.func_76365_a(this), damage) && target instanceof EntityLivingBase && !stack.func_190926_b())
			stack.func_77973_b().func_77644_a(stack, (EntityLivingBase) target, this);
	}

	@Override
	public String func_70005_c_() {
		return name;
	}

	@Override
	public float func_70047_e() {
		return 1.62F;
	}

	/** isCreative */
	public boolean func_184812_l_() {
		return field_71075_bZ != null && field_71075_bZ.field_75098_d;
	}

	/** isSpectator */
	public boolean func_175149_v() {
		return spectator;
	}

	@Override
	public boolean func_180431_b(DamageSource source) {
		if (super.func_180431_b(source))
			return true;
		return field_71075_bZ != null && field_71075_bZ.field_75102_a && !source.func_76357_e();
	}

	// ---- death

	@Override
	public void func_70645_a(DamageSource cause) {
		deathCause = cause;
		super.func_70645_a(cause);
	}

	/** On death (unless keepInventory) every stack of the inventory becomes an item; PlayerDropsEvent may change the list or cancel. */
	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		if (field_70170_p.func_82736_K().func_82766_b("keepInventory"))
			return;
		List<EntityItem> drops = new ArrayList<>();
		for (int i = 0; i < field_71071_by.func_70302_i_(); i++) {
			ItemStack stack = field_71071_by.func_70301_a(i);
			if (!stack.func_190926_b()) {
				drops.add(new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3, field_70161_v, stack));
				field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
			}
		}
		if (!MinecraftForge.EVENT_BUS.post(new PlayerDropsEvent(this, deathCause, drops, wasRecentlyHit)))
			for (EntityItem item : drops)
				field_70170_p.func_72838_d(item);
	}

	// ---- inventory, held items and armor

	@Override
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		if (field_71071_by == null)
			return ItemStack.field_190927_a;
		if (slot == EntityEquipmentSlot.MAINHAND)
			return field_71071_by.func_70448_g();
		if (slot == EntityEquipmentSlot.OFFHAND)
			return field_71071_by.field_184439_c.get(0);
		return field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	@Override
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		if (field_71071_by == null)
			return;
		if (stack == null)
			stack = ItemStack.field_190927_a;
		if (slot == EntityEquipmentSlot.MAINHAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EntityEquipmentSlot.OFFHAND)
			field_71071_by.field_184439_c.set(0, stack);
		else
			field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}

	/** addItemStackToInventory */
	public boolean func_191521_c(ItemStack stack) {
		return field_71071_by.func_70441_a(stack);
	}

	/** dropItem(stack, traceItem) */
	public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
		return func_146097_a(stack, false, traceItem);
	}

	/** dropItem: spawns the stack at the player's eyes, thrown along the look (or scattered when dropAround). */
	public EntityItem func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
		if (stack.func_190926_b())
			return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3, field_70161_v, stack);
		item.func_174867_a(40);
		if (dropAround) {
			float f = field_70146_Z.nextFloat() * 0.5F;
			float angle = field_70146_Z.nextFloat() * (float) Math.PI * 2.0F;
			item.field_70159_w = -Math.sin(angle) * f;
			item.field_70179_y = Math.cos(angle) * f;
			item.field_70181_x = 0.2;
		} else {
			Vec3d look = func_70040_Z();
			item.field_70159_w = look.field_72450_a * 0.3;
			item.field_70181_x = look.field_72448_b * 0.3 + 0.1;
			item.field_70179_y = look.field_72449_c * 0.3;
		}
		if (!field_70170_p.field_72995_K)
			field_70170_p.func_72838_d(item);
		return item;
	}

	/** canPlayerEdit */
	public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) {
		return !func_175149_v();
	}

	/** getCooldownTracker */
	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	/** getFoodStats */
	public FoodStats func_71024_bL() {
		return foodStats;
	}

	/** sendStatusMessage (chat or action bar): shown by the client; the server player records it. */
	public void func_146105_b(ITextComponent component, boolean actionBar) {
	}

	/** Forge's openGui: asks the mod's registered IGuiHandler; a Container it returns becomes the open container. */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (handler == null)
			return;
		if (world.field_72995_K) {
			handler.getClientGuiElement(id, this, world, x, y, z);
		} else {
			Object element = handler.getServerGuiElement(id, this, world, x, y, z);
			if (element instanceof Container)
				field_71069_bz = (Container) element;
			// Single player: the server's open-window packet makes the client show the screen.
			Minecraft client = Minecraft.func_71410_x();
			Object screen = handler.getClientGuiElement(id, client.field_71439_g, client.field_71441_e, x, y, z);
			if (screen instanceof GuiScreen)
				client.func_147108_a((GuiScreen) screen);
		}
	}
}
