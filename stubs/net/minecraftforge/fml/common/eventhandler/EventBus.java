// Stand-in for Forge.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

/** Calls the static @SubscribeEvent methods of registered classes whose parameter fits the event. */
public class EventBus {
    private final List<Method> handlers = new ArrayList<>();

    /**
     * Keeps static public subscribers in the order found, as Forge does for a class, but applies
     * no priorities.
     */
    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) { handlers.add(method); }
        }
    }

    public boolean post(Object event) {
        for (Method method : handlers) {
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            Type param = method.getGenericParameterTypes()[0];
            if (event instanceof RegistryEvent.Register && param instanceof ParameterizedType
                    && ((ParameterizedType) param).getActualTypeArguments()[0]
                    != ((RegistryEvent.Register<?>) event).getGenericType()) continue;
            try { method.invoke(null, event); } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
        }
        // Always false; Forge returns whether a cancellable event was cancelled.
        return false;
    }
}
