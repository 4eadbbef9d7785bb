// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemStack: a plain stand-in, written from the mod's callers.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);

	private final Item item;
	private int count;
	private int damage;
	private NBTTagCompound tag;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int count) {
		this(block, count, 0);
	}

	public ItemStack(Block block, int count, int meta) {
		this(Item.func_150898_a(block), count, meta);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.count = count;
		this.damage = Math.max(0, meta);
	}

	/** Reads a stack written by func_77955_b (id, Count, Damage, tag). */
	public ItemStack(NBTTagCompound compound) {
		Item read = Item.func_111206_d(compound.func_74779_i("id"));
		this.item = read == null ? Items.field_190931_a : read;
		this.count = compound.func_74771_c("Count");
		this.damage = Math.max(0, compound.func_74762_e("Damage"));
		if (compound.func_150297_b("tag", 10))
			this.tag = compound.func_74775_l("tag").func_74737_b();
	}

	/** writeToNBT */
	public NBTTagCompound func_77955_b(NBTTagCompound compound) {
		compound.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
		compound.func_74774_a("Count", (byte) func_190916_E());
		compound.func_74768_a("Damage", damage);
		if (tag != null)
			compound.func_74782_a("tag", tag.func_74737_b());
		return compound;
	}

	/** isEmpty */
	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	/** getItem: air when empty */
	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190917_f(int amount) {
		func_190920_e(count + amount);
	}

	public void func_190918_g(int amount) {
		func_190917_f(-amount);
	}

	/** getMaxStackSize */
	public int func_77976_d() {
		return func_77973_b().getItemStackLimit(this);
	}

	/** getMetadata (the damage value) */
	public int func_77960_j() {
		return damage;
	}

	/** getItemDamage */
	public int func_77952_i() {
		return damage;
	}

	/** getMaxDamage */
	public int func_77958_k() {
		return func_77973_b().func_77612_l();
	}

	/** isItemDamaged */
	public boolean func_77951_h() {
		return func_77973_b().func_77645_m() && damage > 0;
	}

	/**
	 * damageItem: adds wear to a damageable item (not for creative players); past its max damage the stack loses one item
	 * and the wear starts again.
	 */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		if (func_190926_b() || !func_77973_b().func_77645_m())
			return;
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)
			return;
		damage += amount;
		if (damage > func_77958_k()) {
			func_190918_g(1);
			damage = 0;
		}
	}

	public boolean func_77942_o() {
		return !func_190926_b() && tag != null;
	}

	public NBTTagCompound func_77978_p() {
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag) {
		this.tag = tag;
	}

	/** copy: a deep copy (the tag too) */
	public ItemStack func_77946_l() {
		if (func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count, damage);
		if (tag != null)
			copy.tag = tag.func_74737_b();
		return copy;
	}

	/** splitStack: takes up to amount items off into a new stack */
	public ItemStack func_77979_a(int amount) {
		int taken = Math.min(amount, func_190916_E());
		ItemStack split = func_77946_l();
		split.func_190920_e(taken);
		func_190918_g(taken);
		return split;
	}

	/** isItemEqual: same item and same damage value */
	public boolean func_77969_a(ItemStack other) {
		return !other.func_190926_b() && item == other.item && damage == other.damage;
	}

	/** areItemStackTagsEqual */
	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b())
			return true;
		if (a.func_190926_b() || b.func_190926_b())
			return false;
		return Objects.equals(a.tag, b.tag);
	}

	/** getDisplayName: the custom name from display.Name, else the item's name */
	public String func_82833_r() {
		if (tag != null && tag.func_74775_l("display").func_150297_b("Name", 8))
			return tag.func_74775_l("display").func_74779_i("Name");
		return func_77973_b().func_77653_i(this);
	}

	/** setStackDisplayName */
	public ItemStack func_151001_c(String name) {
		if (tag == null)
			tag = new NBTTagCompound();
		if (!tag.func_150297_b("display", 10))
			tag.func_74782_a("display", new NBTTagCompound());
		tag.func_74775_l("display").func_74778_a("Name", name);
		return this;
	}

	/** addEnchantment: an {id, lvl} entry in the "ench" list (id is the enchantment's registry id) */
	public void func_77966_a(Enchantment enchantment, int level) {
		if (tag == null)
			tag = new NBTTagCompound();
		if (!tag.func_150297_b("ench", 9))
			tag.func_74782_a("ench", new NBTTagList());
		NBTTagCompound entry = new NBTTagCompound();
		entry.func_74768_a("id", ForgeRegistries.ENCHANTMENTS.func_148757_b(enchantment));
		entry.func_74768_a("lvl", level);
		tag.func_150295_c("ench", 10).func_74742_a(entry);
	}

	/** isItemEnchanted */
	public boolean func_77948_v() {
		return tag != null && tag.func_150295_c("ench", 10).func_74745_c() > 0;
	}

	@Override
	public String toString() {
		return func_190916_E() + "x" + (func_190926_b() ? "air" : func_77973_b().getRegistryName()) + "@" + damage + (tag != null ? tag.toString() : "");
	}
}
