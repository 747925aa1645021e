package bus;

import java.lang.reflect.Method;

/**
 * One subscriber method registered for one event type; inactive once its subscriber unregisters.
 */
public final class EventSubscription {
    public final Object subscriber;
    public final Method method;
    public volatile boolean active = true;

    public EventSubscription(Object subscriber, Method method) {
        this.subscriber = subscriber;
        this.method = method;
    }
}
