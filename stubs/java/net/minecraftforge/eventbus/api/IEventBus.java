// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
    private final List<Object[]> handlers = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass) handlers.add(new Object[]{target, m});
    }

    /**
     * Calls handlers in registration order, where Forge's bus orders them by priority and reports
     * cancellation.
     */
    public void post(Object event) {
        for (Object[] h : handlers) {
            Method m = (Method) h[1];
            try {
                if (m.getParameterTypes()[0].isInstance(event)) m.invoke(h[0], event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }
}
