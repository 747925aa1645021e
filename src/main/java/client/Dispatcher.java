package client;

import java.util.ArrayList;
import java.util.List;

import dispatch.Listener;
import session.Wrapper;

/** Delivers responses: each registered handle's listener gets its wrapped response. */
public class Dispatcher {
    public final Registry registry = new Registry();

    /** The registered handles, in order; callers lock it while registering. */
    public static final class Registry {
        public final List<Handle> handles = new ArrayList<>();

        /** Keeps the handle and tells its listener about the response at once. */
        public void register(Handle handle, Listener listener, Wrapper wrapper) {
            handles.add(handle);
            if (listener != null) listener.onDelivered(handle.key, wrapper);
        }
    }
}
