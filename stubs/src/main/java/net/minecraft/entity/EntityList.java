// Stand-in for Minecraft 1.12.2's net.minecraft.entity.EntityList: a plain stand-in, written from the mod's callers.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Entity types by registry name: the mod's from ForgeRegistries.ENTITIES, plus the vanilla types the stand-in has. */
public class EntityList {
	private static final Map<ResourceLocation, Class<? extends Entity>> VANILLA = new LinkedHashMap<>();

	static {
		vanilla("item", EntityItem.class);
		vanilla("zombie", EntityZombie.class);
		vanilla("husk", EntityHusk.class);
		vanilla("skeleton", EntitySkeleton.class);
		vanilla("enderman", EntityEnderman.class);
		vanilla("endermite", EntityEndermite.class);
		vanilla("silverfish", EntitySilverfish.class);
		vanilla("bat", EntityBat.class);
		vanilla("chicken", EntityChicken.class);
		vanilla("cow", EntityCow.class);
		vanilla("ocelot", EntityOcelot.class);
		vanilla("pig", EntityPig.class);
		vanilla("rabbit", EntityRabbit.class);
		vanilla("sheep", EntitySheep.class);
		vanilla("squid", EntitySquid.class);
		vanilla("villager", EntityVillager.class);
		vanilla("wolf", EntityWolf.class);
	}

	private static void vanilla(String name, Class<? extends Entity> cls) {
		VANILLA.put(new ResourceLocation("minecraft", name), cls);
	}

	/** getKey: the registry name of the entity's type, or null when its class is not registered. */
	public static ResourceLocation func_191301_a(Entity entity) {
		return entity == null ? null : func_191306_a(entity.getClass());
	}

	/** getKey by class */
	public static ResourceLocation func_191306_a(Class<? extends Entity> cls) {
		for (EntityEntry entry : ForgeRegistries.ENTITIES.getValues())
			if (entry.getEntityClass() == cls)
				return ForgeRegistries.ENTITIES.getKey(entry);
		for (Map.Entry<ResourceLocation, Class<? extends Entity>> e : VANILLA.entrySet())
			if (e.getValue() == cls)
				return e.getKey();
		return null;
	}

	/** getEntityString: the name of the entity's type (the mod's entry name, or the vanilla path), or null. */
	public static String func_75621_b(Entity entity) {
		for (EntityEntry entry : ForgeRegistries.ENTITIES.getValues())
			if (entry.getEntityClass() == entity.getClass())
				return entry.getName();
		ResourceLocation key = func_191301_a(entity);
		return key == null ? null : key.func_110623_a();
	}

	/** createEntityByIDFromName: a new entity of the registered type, or null. */
	public static Entity func_188429_b(ResourceLocation name, World world) {
		if (name == null)
			return null;
		EntityEntry entry = ForgeRegistries.ENTITIES.getValue(name);
		if (entry != null)
			return entry.newInstance(world);
		Class<? extends Entity> cls = VANILLA.get(name);
		if (cls == null)
			return null;
		try {
			return cls.getConstructor(World.class).newInstance(world);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
