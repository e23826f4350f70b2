// Stand-in, not Forge's code: stubs/README.md
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Object owner, Method method) { }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
                if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                    throw new IllegalArgumentException("A @SubscribeEvent method takes one Event: " + method);
                }
                method.setAccessible(true);
                listeners.add(new Listener(statics ? null : target, method));
            }
        }
    }

    public boolean post(Event event) {
        // Listeners run in registration order only, while Forge's bus sorts them by priority and
        // lets receiveCanceled listeners see canceled events.
        for (Listener listener : listeners) {
            if (!event.isCanceled() && listener.method().getParameterTypes()[0].isInstance(event)) {
                try {
                    listener.method().invoke(listener.owner(), event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
            }
        }
        return event.isCanceled();
    }
}
