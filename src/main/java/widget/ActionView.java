package widget;

/** Holds the listener type of the live screens' back actions. */
public final class ActionView {
    private ActionView() {
    }

    /** An action run on demand; returns whether it was handled. */
    public interface OnActionListener {
        boolean onAction();
    }
}
