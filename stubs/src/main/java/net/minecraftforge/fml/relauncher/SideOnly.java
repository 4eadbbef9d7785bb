// Stand-in for Forge's net.minecraftforge.fml.relauncher.SideOnly: a plain stand-in, written from the mod's callers.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
	Side value();
}
