package listener;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Hears a task's result (the app's CallbackForwarderA/B hand it on to a Kotlin function): a task's
 * success listener, whose success value is the result.
 */
public interface ResultListener extends OnSuccessListener<Object> {

    /** Called with the finished task's result. */
    void onResult(Object result);

    @Override
    default void onSuccess(Object result) {
        onResult(result);
    }
}
