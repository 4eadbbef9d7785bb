// Stand-in for Forge's net.minecraftforge.client.model.obj.OBJLoader: a plain stand-in, written from the mod's callers.
package net.minecraftforge.client.model.obj;

import java.util.HashSet;
import java.util.Set;

public enum OBJLoader {
	INSTANCE;

	private final Set<String> domains = new HashSet<>();

	public void addDomain(String domain) {
		domains.add(domain.toLowerCase(java.util.Locale.ROOT));
	}
}
