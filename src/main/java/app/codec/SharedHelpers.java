/*
 * Collects static helpers for blocking on a pending task and unwrapping its result, for argument,
 * state and index checks with formatted messages, and for closing a resource without losing an
 * exception already thrown. It also builds a camera quirk list from hardware level, SDK and
 * device, and routes coroutine exceptions to a handler. The checks return their input on success
 * so they can be used inline. awaitTask reaches getTaskResult on both of its paths, and
 * checkPositionIndexes builds its messages through badPositionIndex. Instances carry no state and
 * serve as a Gson object constructor, a default-value source and a task continuation.
 */
package app.codec;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import measurement.ConfigHolder;
import support.ImageBinder;

public final class SharedHelpers implements com.google.gson.internal.ObjectConstructor, flags.DefaultValueSource, chain.TaskContinuation {
    public static config.ConfigFactory cachedValue = null;
    /**
     * Two distinct instances are built once at class load, and because the class has no instance
     * fields they behave alike.
     */
    public static final SharedHelpers primary;
    public static final SharedHelpers secondary;

    static {
        SharedHelpers instance = new SharedHelpers();
        primary = instance;
        instance = new SharedHelpers();
        secondary = instance;
    }

    /**
     * Blocks the calling thread until the task finishes, then returns its result or throws an
     * ExecutionException that wraps its failure. An interrupt while waiting surfaces as
     * InterruptedException.
     */
    public static Object awaitTask(tasks.PendingTask taskInstance) throws InterruptedException, ExecutionException {
        Objects.requireNonNull(taskInstance, "Task must not be null");
        boolean completed;
        // The completed flag is read while holding the task's own lock; a task that has already
        // finished returns at once, without any listener being registered.
        synchronized (taskInstance.lock) {
            completed = taskInstance.complete;
        }
        if (completed) {
            return getTaskResult(taskInstance);
        }
        // The latch listener is registered with the shared tasks executor, and flushIfComplete is
        // called before the thread blocks on the listener's latch.
        sync.LatchListener waiter = new sync.LatchListener();
        tasks.TaskExecutor executor = tasks.ExecutorHolder.executor;
        taskInstance.addListener(executor, waiter);
        taskInstance.listeners.enqueue(new tasks.ListenerEntry((Executor) executor, (tasks.CompletionListener) waiter));
        taskInstance.flushIfComplete();
        ((CountDownLatch) waiter.latch).await();
        return getTaskResult(taskInstance);
    }

    /**
     * Returns currentSize unchanged when it lies in [0, maxSize]. For example, checkInRange(5, 3,
     * "count") throws "count is out of range of [0, 3] (too high)", and -1 gives the same message
     * ending in (too low). If maxSize is negative, every value fails.
     */
    public static int checkInRange(int currentSize, int maxSize, String fieldName) {
        if (currentSize >= 0) {
            if (currentSize <= maxSize) {
                return currentSize;
            }
            throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", fieldName, 0, maxSize));
        }
        throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", fieldName, 0, maxSize));
    }

    /**
     * Closes the resource, if there is one, without losing an exception that is already in flight;
     * a null closeable does nothing.
     */
    public static final void closeQuietly(Closeable closeable, Throwable exceptionSource) {
        try {
            if (closeable != null) {
                // When exceptionSource is pending, a failure from close is attached to it as
                // suppressed and is not thrown, so the caller's original exception stays primary.
                if (exceptionSource != null) {
                    try {
                        closeable.close();
                    } catch (Throwable t) {
                        errors.ThrowableUtils.addSuppressed(exceptionSource, t);
                    }
                } else {
                    closeable.close();
                }
            }
        } catch (Throwable thrown) {
            // With no exceptionSource, a close failure, checked ones included, leaves through
            // rethrow unwrapped, and so does any failure of addSuppressed.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the result of a successful task. Otherwise it reads the stored failure under the
     * task's lock and throws it as the cause of an ExecutionException.
     */
    public static Object getTaskResult(tasks.PendingTask result) throws ExecutionException {
        if (result.isSuccessful()) {
            return result.getResult();
        }
        Exception inner;
        synchronized (result.lock) {
            inner = result.failure;
        }
        throw new ExecutionException(inner);
    }

    /**
     * Builds the quirk list in a fixed order, LegacyLevelQuirk, LegacyApi21Quirk, DeviceListQuirk,
     * LegacyLevelInfoQuirk, adding each one only when its check passes. A null hardware level
     * skips all three level-based quirks. For example, a legacy-level camera on SDK 21 whose
     * device is not listed yields LegacyLevelQuirk, LegacyApi21Quirk and LegacyLevelInfoQuirk.
     */
    public static cameraconfig.QuirkSet createCameraFeatures(camera.CharacteristicsReader info) {
        ArrayList features = new ArrayList<>();
        // Hardware level 2 is INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY.
        Integer hardwareLevel = info.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (hardwareLevel != null && hardwareLevel == 2) {
            features.add(new quirks.LegacyLevelQuirk(info));
        }
        hardwareLevel = info.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // LegacyApi21Quirk also needs the running SDK to be exactly 21.
        if (hardwareLevel != null && hardwareLevel == 2 && Build.VERSION.SDK_INT == 21) {
            features.add(new quirks.LegacyApi21Quirk());
        }
        // The device name is lowercased with Locale.US so that the lookup in affectedDevices does
        // not depend on the device's default locale.
        if (quirks.DeviceListQuirk.affectedDevices.contains(Build.DEVICE.toLowerCase(Locale.US))) {
            features.add(new quirks.DeviceListQuirk());
        }
        hardwareLevel = info.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (hardwareLevel != null && hardwareLevel == 2) {
            features.add(new quirks.LegacyLevelInfoQuirk(info));
        }
        return new cameraconfig.QuirkSet(features);
    }

    /**
     * Passes exception to the ExceptionHandler found in context, if there is one. When there is
     * none, or when the lookup or the handler throws, default handling receives it instead.
     */
    public static final void handleCoroutineException(coroutine.ExecutionContext context, Throwable exception) {
        try {
            async.ExceptionHandler handlerElement = context.get(async.ExceptionHandler.HandlerKey.instance);
            if (handlerElement != null) {
                handlerElement.handleException(context, exception);
                return;
            }
        } catch (Throwable t) {
            // If the handler rethrew the very exception it was given, that exception goes to
            // default handling as it is. Otherwise the handler's failure becomes the cause of a
            // new RuntimeException that carries the original exception as suppressed, so neither
            // is lost.
            if (exception != t) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", t);
                errors.ThrowableUtils.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
            async.DefaultExceptionHandling.handle(context, exception);
            return;
        }
        async.DefaultExceptionHandling.handle(context, exception);
    }

    /**
     * Builds the message for a bad position but does not throw it. A non-negative index is
     * reported as greater than size without being compared, so callers pass only indexes already
     * found out of range. A negative size throws IllegalArgumentException.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return text.LenientFormatter.format("%s (%s) must not be negative", desc, Integer.valueOf(index));
        } else if (size >= 0) {
            return text.LenientFormatter.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        } else {
            throw new IllegalArgumentException(ImageBinder.concat(26, "negative size: ", size));
        }
    }

    public static void checkState(boolean isValid, String errorMessage) {
        if (!isValid) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static int checkNonNegative(int number) {
        if (number < 0) {
            throw new IllegalArgumentException();
        }
        return number;
    }

    /**
     * Returns obj unchanged when it is non-null; a null errorMessage still yields the message
     * "null" through String.valueOf.
     */
    public static <T> T checkNotNull(T obj, Object errorMessage) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return obj;
    }

    /**
     * Returns index when 0 <= index < size. For example, checkElementIndex(3, 3) throws
     * IndexOutOfBoundsException with "index (3) must be less than size (3)", while
     * checkElementIndex(-1, 3) reports "index (-1) must not be negative" whatever the size.
     */
    public static int checkElementIndex(int index, int size) {
        String message;
        if (index >= 0 && index < size) {
            return index;
        }
        // A negative size with a non-negative index is treated as an argument error rather than an
        // index error, and throws IllegalArgumentException.
        if (index >= 0) {
            if (size >= 0) {
                message = text.LenientFormatter.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            } else {
                String s = ImageBinder.concat(26, "negative size: ", size);
                throw new IllegalArgumentException(s);
            }
        } else {
            message = text.LenientFormatter.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkArgumentMessage(boolean isValid, Object errorMessage) {
        if (!isValid) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgument(boolean isValid) {
        if (!isValid) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Accepts the range only when 0 <= start <= end <= size, so an empty range with start equal to
     * end passes.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            // The message names the first problem found: a start outside [0, size], then an end
            // outside [0, size], and only after those an end before start. For example, (2, 1, 5)
            // reports "end index (1) must not be less than start index (2)", while (0, 7, 5)
            // reports "end index (7) must not be greater than size (5)".
            throw new IndexOutOfBoundsException((start >= 0 && start <= size) ? (end >= 0 && end <= size) ? text.LenientFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)) : badPositionIndex(end, size, "end index") : badPositionIndex(start, size, "start index"));
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable rethrowable) throws T {
        // The cast to T is erased, so nothing is checked at run time. The RuntimeException return
        // type lets callers write throw rethrow(t), so the compiler sees that path end.
        throw (T) rethrowable;
    }

    /**
     * Supplies the default by reading the value held by ConfigHolder.instance on each call.
     */
    @Override
    public Object computeDefaultValue() {
        flags.Flag<Long> flag = flags.FlagRegistry.longFlag;
        return ConfigHolder.instance.get().value();
    }

    /**
     * Each call returns a new empty ConcurrentHashMap, so every object built through this
     * constructor gets its own map.
     */
    @Override
    public Object construct() {
        return new ConcurrentHashMap<>();
    }

    /**
     * Ignores the session and returns -1, boxed as an Integer.
     */
    @Override
    public Object then(chain.ChainedTask session) {
        Object obj = shared.SharedState.marker;
        return -1;
    }
}
