/*
 * Adapts a Kotlin one-argument function to an androidx LiveData Observer, so each value the
 * observed data emits is passed straight to that function. Every switch branch, including the
 * default, makes the same call with the same value, so the stored type code does not change the
 * outcome. The callback's return value is discarded.
 */
package app.allorders;

import androidx.lifecycle.Observer;


public final class LiveDataForwarder implements Observer {
    /**
     * Any int is accepted; codes 0 to 28 and all other values end in the same call.
     */
    public final int type;
    /**
     * Must not be null: onChanged calls it without a check, so a null callback throws on the first
     * emitted value.
     */
    public final kotlin.jvm.functions.Function1 callback;

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 0:
                // The emitted value o is forwarded unchanged, null included, since no branch
                // inspects it.
                callback.invoke(o);
                break;
            case 1:
                callback.invoke(o);
                break;
            case 2:
                callback.invoke(o);
                break;
            case 3:
                callback.invoke(o);
                break;
            case 4:
                callback.invoke(o);
                break;
            case 5:
                callback.invoke(o);
                break;
            case 6:
                callback.invoke(o);
                break;
            case 7:
                callback.invoke(o);
                break;
            case 8:
                callback.invoke(o);
                break;
            case 9:
                callback.invoke(o);
                break;
            case 10:
                callback.invoke(o);
                break;
            case 11:
                callback.invoke(o);
                break;
            case 12:
                callback.invoke(o);
                break;
            case 13:
                callback.invoke(o);
                break;
            case 14:
                callback.invoke(o);
                break;
            case 15:
                callback.invoke(o);
                break;
            case 16:
                callback.invoke(o);
                break;
            case 17:
                callback.invoke(o);
                break;
            case 18:
                callback.invoke(o);
                break;
            case 19:
                callback.invoke(o);
                break;
            case 20:
                callback.invoke(o);
                break;
            case 21:
                callback.invoke(o);
                break;
            case 22:
                callback.invoke(o);
                break;
            case 23:
                callback.invoke(o);
                break;
            case 24:
                callback.invoke(o);
                break;
            case 25:
                callback.invoke(o);
                break;
            case 26:
                callback.invoke(o);
                break;
            case 27:
                callback.invoke(o);
                break;
            case 28:
                callback.invoke(o);
                break;
            default:
                // Values outside 0 to 28 land here and still reach the callback.
                callback.invoke(o);
                break;
        }
    }

    /**
     * Both arguments are stored as given, with no validation of either.
     */
    public LiveDataForwarder(kotlin.jvm.functions.Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }
}
