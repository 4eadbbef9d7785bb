// Stand-in for Forge's net.minecraftforge.client.event.EntityViewRenderEvent: a plain stand-in, written from the mod's callers.
package net.minecraftforge.client.event;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Holds only the entity, whereas Forge's event also carries the renderer, block state and partial
 * ticks.
 */
public class EntityViewRenderEvent extends Event {
	private final Entity entity;

	public EntityViewRenderEvent(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}

	@Cancelable
	public static class FogDensity extends EntityViewRenderEvent {
		private float density;

		public FogDensity(Entity entity, float density) {
			super(entity);
			this.density = density;
		}

		public float getDensity() {
			return density;
		}

		public void setDensity(float density) {
			this.density = density;
		}
	}

	public static class RenderFogEvent extends EntityViewRenderEvent {
		public RenderFogEvent(Entity entity) {
			super(entity);
		}
	}

	public static class FogColors extends EntityViewRenderEvent {
		private float red;
		private float green;
		private float blue;

		public FogColors(Entity entity, float red, float green, float blue) {
			super(entity);
			this.red = red;
			this.green = green;
			this.blue = blue;
		}

		public void setRed(float red) {
			this.red = red;
		}

		public void setGreen(float green) {
			this.green = green;
		}

		public void setBlue(float blue) {
			this.blue = blue;
		}
	}
}
