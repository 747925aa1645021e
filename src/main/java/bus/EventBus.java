/*
 * Routes events to subscriber methods found by reflection. register walks the subscriber's class
 * chain and files each qualifying method under its parameter type in subscriptionsByEventType,
 * recording those types in typesBySubscriber so unregister can find them again. post copies the
 * matching subscriptions under the bus lock, then invokes them outside it, skipping any marked
 * inactive in the meantime. With eventInheritance on, an event's class expands to its superclasses
 * and their interfaces, cached per class in the static typesCache that every bus shares.
 */
package bus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The call SDK's event bus: objects register, and each posted event is handed, on the posting
 * thread, to every active @Subscribe method whose parameter type the event is an instance of. A
 * subscriber method that throws is logged and the delivery goes on.
 */
public final class EventBus {
    /** Event class to the classes and interfaces it is delivered as. */
    public static final HashMap<Class<?>, List<Class<?>>> typesCache = new HashMap<>();

    /**
     * Each list is copy-on-write, so unregister can remove entries while looping over the same
     * list.
     */
    public final Map<Class<?>, CopyOnWriteArrayList<EventSubscription>> subscriptionsByEventType = new HashMap<>();
    /**
     * One entry per registered method, so a type repeats when several methods take it.
     */
    public final Map<Object, List<Class<?>>> typesBySubscriber = new HashMap<>();
    public final Logger logger = Logger.getLogger(EventBus.class.getName());
    private final boolean eventInheritance;

    public EventBus(EventBusBuilder builder) {
        this.eventInheritance = builder.eventInheritance;
    }

    /** Registers the subscriber's @Subscribe methods, its superclasses' included. */
    public synchronized void register(Object subscriber) {
        // Method name plus parameter type keys a method, and the walk starts at the subclass, so
        // an override hides its superclass's version of the same method.
        Set<String> registeredSignatures = new HashSet<>();
        // The walk stops before Object; getDeclaredMethods includes non-public methods, which the
        // check below drops.
        for (Class<?> type = subscriber.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                // Only public, annotated, one-parameter methods qualify; any other method is
                // skipped silently.
                if (method.getAnnotation(Subscribe.class) == null || !Modifier.isPublic(method.getModifiers())
                        || method.getParameterTypes().length != 1) {
                    continue;
                }
                Class<?> eventType = method.getParameterTypes()[0];
                if (!registeredSignatures.add(method.getName() + ">" + eventType.getName())) {
                    continue;
                }
                CopyOnWriteArrayList<EventSubscription> subscriptions = subscriptionsByEventType.get(eventType);
                if (subscriptions == null) {
                    subscriptions = new CopyOnWriteArrayList<>();
                    subscriptionsByEventType.put(eventType, subscriptions);
                }
                // The signature set is local to this call, so registering the same object twice
                // adds its methods again and each event then reaches them twice.
                subscriptions.add(new EventSubscription(subscriber, method));
                List<Class<?>> types = typesBySubscriber.get(subscriber);
                if (types == null) {
                    types = new ArrayList<>();
                    typesBySubscriber.put(subscriber, types);
                }
                types.add(eventType);
            }
        }
    }

    /** Removes every subscription of the subscriber. */
    public synchronized void unregister(Object subscriber) {
        // A subscriber that was never registered is only logged.
        List<Class<?>> types = typesBySubscriber.remove(subscriber);
        if (types == null) {
            logger.log(Level.WARNING, "Subscriber to unregister was not registered before: " + subscriber.getClass());
            return;
        }
        for (Class<?> type : types) {
            List<EventSubscription> subscriptions = subscriptionsByEventType.get(type);
            if (subscriptions == null) {
                continue;
            }
            // Marking a subscription inactive before removing it stops a post that already holds a
            // copy from calling it afterwards.
            for (EventSubscription subscription : subscriptions) {
                if (subscription.subscriber == subscriber) {
                    subscription.active = false;
                    subscriptions.remove(subscription);
                }
            }
        }
    }

    /** Delivers the event to its subscribers now, on this thread. */
    public void post(Object event) {
        // The targets are gathered under the lock and invoked after it is released, so a
        // subscriber may post, register or unregister from inside a delivery; later changes affect
        // this delivery only through the active flag.
        List<EventSubscription> targets = new ArrayList<>();
        synchronized (this) {
            // Example: class A extends B implements I; with inheritance on, the types are A, I, B,
            // Object, and subscribers of each are called in that order.
            for (Class<?> type : eventTypes(event.getClass())) {
                List<EventSubscription> subscriptions = subscriptionsByEventType.get(type);
                if (subscriptions != null) {
                    targets.addAll(subscriptions);
                }
            }
        }
        for (EventSubscription subscription : targets) {
            if (!subscription.active) {
                continue;
            }
            try {
                // An exception thrown by the subscriber arrives wrapped in
                // InvocationTargetException; its cause is logged and the remaining targets still
                // run.
                subscription.method.invoke(subscription.subscriber, event);
            } catch (InvocationTargetException e) {
                logger.log(Level.SEVERE, "Could not dispatch event: " + event.getClass() + " to subscribing class "
                        + subscription.subscriber.getClass(), e.getCause());
            } catch (IllegalAccessException e) {
                // An access failure stops the rest of the delivery and propagates unchecked.
                throw new IllegalStateException("Unexpected exception", e);
            }
        }
    }

    /** Same as post. */
    public void publish(Object event) {
        post(event);
    }

    /**
     * Returns a fresh one-element list when inheritance is off, otherwise the cached list, which
     * post only reads.
     */
    private List<Class<?>> eventTypes(Class<?> eventClass) {
        if (!eventInheritance) {
            List<Class<?>> single = new ArrayList<>();
            single.add(eventClass);
            return single;
        }
        // typesCache is static and shared by all buses, so it is locked by itself rather than by
        // this bus.
        synchronized (typesCache) {
            List<Class<?>> types = typesCache.get(eventClass);
            if (types == null) {
                types = new ArrayList<>();
                for (Class<?> type = eventClass; type != null; type = type.getSuperclass()) {
                    types.add(type);
                    addInterfaces(types, type.getInterfaces());
                }
                typesCache.put(eventClass, types);
            }
            return types;
        }
    }

    /**
     * Adds interfaces depth-first with their superinterfaces, skipping any already present, so an
     * interface reached by two paths appears once.
     */
    private static void addInterfaces(List<Class<?>> types, Class<?>[] interfaces) {
        for (Class<?> type : interfaces) {
            if (!types.contains(type)) {
                types.add(type);
                addInterfaces(types, type.getInterfaces());
            }
        }
    }
}
