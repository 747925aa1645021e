package wellera.dokan;

import androidx.lifecycle.Observer;

/** Observers of the shop's requests whose answers change nothing on screen. */
public final class DokanObservers {

    /** Takes the answer of linking the shop to its owner; the screen has nothing to show for it. */
    public static final Observer<Object> RESULT_OBSERVER = value -> { };

    private DokanObservers() {
    }
}
