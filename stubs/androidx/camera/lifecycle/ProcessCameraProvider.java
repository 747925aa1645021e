// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle, not served with
// an androidx.core this build takes; no camera runs under Robolectric): it keeps the use cases
// bound to a lifecycle, and unbinds them when that lifecycle is destroyed, as the real provider
// does; no camera sends frames here.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** The process's camera provider: binds use cases to a lifecycle. */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /** The provider, as a future that is already done. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new DoneFuture<>(INSTANCE);
    }

    /** Binds [useCases] to [owner]'s lifecycle on the camera [selector] picks. */
    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        final List<UseCase> cases = Arrays.asList(useCases);
        bound.addAll(cases);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                bound.removeAll(cases);
            }
        });
    }

    /** Unbinds every use case. */
    public void unbindAll() {
        bound.clear();
    }

    /** A future holding its value from the start; listeners run at once on their executor. */
    private static final class DoneFuture<V> implements ListenableFuture<V> {
        private final V value;

        DoneFuture(V value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() {
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
