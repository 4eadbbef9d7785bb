// Stand-in for Minecraft 1.12.2's net.minecraft.block.state.BlockStateContainer: a plain stand-in, written from the mod's callers.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** Holds a block's properties; each combination of values is one shared state object, made on first use. */
public class BlockStateContainer {
	private final Block block;
	/**
	 * Kept in constructor order; Minecraft sorts properties by name, so getProperties and state
	 * strings can list them in another order here.
	 */
	private final List<IProperty<?>> properties = new ArrayList<>();
	private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new HashMap<>();
	private final StateImplementation baseState;

	/**
	 * Unlike Minecraft, no property or value name is checked against the allowed name pattern, and
	 * states are not all built here.
	 */
	public BlockStateContainer(Block block, IProperty<?>... properties) {
		this.block = block;
		Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (IProperty<?> p : properties) {
			this.properties.add(p);
			values.put(p, p.func_177700_c().iterator().next());
		}
		this.baseState = stateFor(values);
	}

	/** getBaseState */
	public IBlockState func_177621_b() {
		return baseState;
	}

	/** getProperties */
	public Collection<IProperty<?>> func_177623_d() {
		return Collections.unmodifiableList(properties);
	}

	private StateImplementation stateFor(Map<IProperty<?>, Comparable<?>> values) {
		StateImplementation s = states.get(values);
		if (s == null) {
			s = new StateImplementation(values);
			states.put(s.values, s);
		}
		return s;
	}

	public class StateImplementation implements IBlockState {
		private final Map<IProperty<?>, Comparable<?>> values;

		private StateImplementation(Map<IProperty<?>, Comparable<?>> values) {
			this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
		}

		@Override
		public Block func_177230_c() {
			return block;
		}

		@Override
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			if (!values.containsKey(property))
				throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
			return property.func_177699_b().cast(values.get(property));
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			if (!values.containsKey(property))
				throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
			if (!property.func_177700_c().contains(value))
				throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block);
			Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
			changed.put(property, value);
			return stateFor(changed);
		}

		@Override
		public Material func_185904_a() {
			return block.func_149688_o(this);
		}

		@Override
		public IBlockState func_185907_a(Rotation rot) {
			return block.func_185499_a(this, rot);
		}

		@Override
		public boolean func_185913_b() {
			return block.func_149730_j(this);
		}

		@Override
		public boolean func_185914_p() {
			return block.func_149662_c(this);
		}

		@Override
		public float func_185887_b(World world, BlockPos pos) {
			return block.func_176195_g(this, world, pos);
		}

		@Override
		public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) {
			return block.isSideSolid(this, world, pos, side);
		}

		@Override
		public String toString() {
			StringBuilder b = new StringBuilder(String.valueOf(block.getRegistryName()));
			if (!values.isEmpty()) {
				b.append('[');
				boolean first = true;
				for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet()) {
					if (!first)
						b.append(',');
					first = false;
					b.append(e.getKey().func_177701_a()).append('=').append(nameOf(e.getKey(), e.getValue()));
				}
				b.append(']');
			}
			return b.toString();
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Comparable<T>> String nameOf(IProperty<T> property, Comparable<?> value) {
		return property.func_177702_a((T) value);
	}
}
