/*
 * Caches the latest Session published by the provider in an AtomicReference. The reference is null
 * until the first callback, and the provider must implement Subscribable.
 */
package app.state;

import java.util.concurrent.atomic.AtomicReference;

import inject.Provider;
import providers.Subscribable;
import session.Session;

public final class SessionRef {

    public final AtomicReference<Session> sessionRef = new AtomicReference<>();

    public SessionRef(final Provider<Session> source) {
        ((Subscribable<Session>) source).subscribe(session -> {
            sessionRef.set(session);
        });
    }

}
