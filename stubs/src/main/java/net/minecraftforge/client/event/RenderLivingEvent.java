// Stand-in for Forge's net.minecraftforge.client.event.RenderLivingEvent: a plain stand-in, written from the mod's callers.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Carries the entity, its renderer, the partial tick and the draw position to listeners. Only the
 * Pre variants are marked cancelable, and Specials events always report a partial tick of 0.
 */
public abstract class RenderLivingEvent<T extends EntityLivingBase> extends Event {
	private final T entity;
	private final RenderLivingBase<T> renderer;
	private final float partialRenderTick;
	private final double x;
	private final double y;
	private final double z;

	public RenderLivingEvent(T entity, RenderLivingBase<T> renderer, float partialRenderTick, double x, double y, double z) {
		this.entity = entity;
		this.renderer = renderer;
		this.partialRenderTick = partialRenderTick;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public T getEntity() {
		return entity;
	}

	public RenderLivingBase<T> getRenderer() {
		return renderer;
	}

	public float getPartialRenderTick() {
		return partialRenderTick;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	@Cancelable
	public static class Pre<T extends EntityLivingBase> extends RenderLivingEvent<T> {
		public Pre(T entity, RenderLivingBase<T> renderer, float partialRenderTick, double x, double y, double z) {
			super(entity, renderer, partialRenderTick, x, y, z);
		}
	}

	public static class Post<T extends EntityLivingBase> extends RenderLivingEvent<T> {
		public Post(T entity, RenderLivingBase<T> renderer, float partialRenderTick, double x, double y, double z) {
			super(entity, renderer, partialRenderTick, x, y, z);
		}
	}

	public abstract static class Specials<T extends EntityLivingBase> extends RenderLivingEvent<T> {
		public Specials(T entity, RenderLivingBase<T> renderer, double x, double y, double z) {
			super(entity, renderer, 0.0F, x, y, z);
		}

		@Cancelable
		public static class Pre<T extends EntityLivingBase> extends Specials<T> {
			public Pre(T entity, RenderLivingBase<T> renderer, double x, double y, double z) {
				super(entity, renderer, x, y, z);
			}
		}

		public static class Post<T extends EntityLivingBase> extends Specials<T> {
			public Post(T entity, RenderLivingBase<T> renderer, double x, double y, double z) {
				super(entity, renderer, x, y, z);
			}
		}
	}
}
