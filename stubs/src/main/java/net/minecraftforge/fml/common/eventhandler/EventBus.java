// Stand-in for Forge's net.minecraftforge.fml.common.eventhandler.EventBus: a plain stand-in, written from the mod's callers.
// Dispatches by event type (and by the type argument of a GenericEvent) in priority order; handlers are the
// @SubscribeEvent methods of a registered instance, or the static ones of a registered class.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Unlike Forge's EventBus, there is no unregister, so listeners stay for the bus's life.
 */
public class EventBus {
	private static class Listener {
		final Object owner;
		final Method method;
		final Class<?> eventType;
		final Type genericArgument;
		final SubscribeEvent subscription;

		Listener(Object owner, Method method) {
			this.owner = owner;
			this.method = method;
			this.eventType = method.getParameterTypes()[0];
			Type parameter = method.getGenericParameterTypes()[0];
			this.genericArgument = parameter instanceof ParameterizedType ? ((ParameterizedType) parameter).getActualTypeArguments()[0] : null;
			this.subscription = method.getAnnotation(SubscribeEvent.class);
		}

		boolean accepts(Event event) {
			if (!eventType.isInstance(event))
				return false;
			if (event instanceof GenericEvent && genericArgument != null) {
				Type argument = genericArgument instanceof ParameterizedType ? ((ParameterizedType) genericArgument).getRawType() : genericArgument;
				return argument instanceof Class && argument == ((GenericEvent<?>) event).getGenericType();
			}
			return true;
		}
	}

	private final List<Listener> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> type = statics ? (Class<?>) target : target.getClass();
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods()) {
				// A @SubscribeEvent method without exactly one parameter is skipped silently here;
				// Forge's register throws IllegalArgumentException instead, as it also does for a
				// parameter that is not an Event.
				if (!method.isAnnotationPresent(SubscribeEvent.class) || method.getParameterCount() != 1
						|| Modifier.isStatic(method.getModifiers()) != statics || method.isBridge())
					continue;
				if (listeners.stream().anyMatch(l -> l.owner == (statics ? null : target) && l.method.getName().equals(method.getName())
						&& l.eventType == method.getParameterTypes()[0] && (!statics || l.method.getDeclaringClass() == method.getDeclaringClass())))
					continue;
				method.setAccessible(true);
				listeners.add(new Listener(statics ? null : target, method));
			}
		}
	}

	/** Returns true when the event was canceled. */
	public boolean post(Event event) {
		List<Listener> ordered = new ArrayList<>(listeners);
		ordered.sort(Comparator.comparing(l -> l.subscription.priority()));
		for (Listener listener : ordered) {
			if (!listener.accepts(event) || (event.isCanceled() && !listener.subscription.receiveCanceled()))
				continue;
			try {
				listener.method.invoke(listener.owner, event);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException)
					throw (RuntimeException) cause;
				if (cause instanceof Error)
					throw (Error) cause;
				throw new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
