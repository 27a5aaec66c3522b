// Stand-in for Forge 1.12.2's EventBus: a registered class gets its static @SubscribeEvent methods called, an object its instance ones; see README.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Each post reflects over the registered classes and objects afresh and calls matching subscribers
 * in registration order, then Method order, with no priority sorting as in Forge; a cancelled
 * event still reaches later subscribers, unlike Forge.
 */
public class EventBus {
    private final List<Object> targets = new ArrayList<>();

    public void register(Object target) {
        if (!targets.contains(target)) targets.add(target);
    }

    /** Calls every subscriber whose parameter takes the event; returns whether it was cancelled. */
    public boolean post(Event event) {
        for (Object target : new ArrayList<>(targets)) {
            boolean isClass = target instanceof Class;
            for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
                if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass
                        || method.getParameterCount() != 1 || !method.getParameterTypes()[0].isInstance(event)) continue;
                Type parameter = method.getGenericParameterTypes()[0];
                if (event instanceof GenericEvent && parameter instanceof ParameterizedType
                        && !((ParameterizedType) parameter).getActualTypeArguments()[0].equals(((GenericEvent<?>) event).getGenericType())) continue;
                try {
                    method.invoke(isClass ? null : target, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
