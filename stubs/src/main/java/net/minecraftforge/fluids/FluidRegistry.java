// Stand-in for Forge's net.minecraftforge.fluids.FluidRegistry: a plain stand-in, written from the mod's callers.
package net.minecraftforge.fluids;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Fluids by name, and the fluids that have a universal bucket. */
public abstract class FluidRegistry {
	private static final Map<String, Fluid> fluids = new LinkedHashMap<>();
	private static final Set<Fluid> bucketFluids = new LinkedHashSet<>();
	private static boolean universalBucketEnabled;

	/** Registers a fluid under its name; false when the name is taken already. */
	public static boolean registerFluid(Fluid fluid) {
		if (fluids.containsKey(fluid.getName()))
			return false;
		fluids.put(fluid.getName(), fluid);
		return true;
	}

	public static void enableUniversalBucket() {
		universalBucketEnabled = true;
	}

	/** Gives the fluid a universal bucket. Refused, as by the host, while the universal bucket is not enabled. */
	public static boolean addBucketForFluid(Fluid fluid) {
		if (fluid == null)
			return false;
		if (!universalBucketEnabled)
			throw new IllegalStateException("Universal bucket is not enabled: call FluidRegistry.enableUniversalBucket() before adding a bucket for " + fluid.getName());
		if (!fluids.containsKey(fluid.getName()))
			registerFluid(fluid);
		return bucketFluids.add(fluid);
	}

	public static Fluid getFluid(String name) {
		return fluids.get(name);
	}

	public static Set<Fluid> getBucketFluids() {
		return Collections.unmodifiableSet(bucketFluids);
	}
}
