/*
 * Caches the latest Client published by the provider in an AtomicReference. The reference is null
 * until the first callback, and the provider must implement Subscribable.
 */
package app.state;

import java.util.concurrent.atomic.AtomicReference;

import client.Client;
import inject.Provider;
import providers.Subscribable;

public final class ClientRef {

    public final AtomicReference<Client> clientRef = new AtomicReference<>();

    public ClientRef(final Provider<Client> source) {
        ((Subscribable<Client>) source).subscribe(client -> {
            clientRef.set(client);
        });
    }

}
