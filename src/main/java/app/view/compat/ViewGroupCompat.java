package app.view.compat;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Helper for accessing features in ViewGroup.
 */
public final class ViewGroupCompat {

    /**
     * Returns {@link ViewGroup#isTransitionGroup()}.
     *
     * @param group the ViewGroup on which isTransitionGroup is called.
     * @return whether the group is considered a transition group, or {@code false} if no explicit
     *         value has been set (see {@link #setTransitionGroup(ViewGroup, boolean)}) and group is not a container.
     */
    public static boolean isTransitionGroup(@NonNull ViewGroup group) {
        // This forwards directly with no version check, because ViewGroup.isTransitionGroup exists
        // from API 21.
        return group.isTransitionGroup();
    }

    /**
     * Cover method for {@link ViewGroup#setTransitionGroup(boolean)}.
     *
     * @param group The ViewGroup on which setTransitionGroup is called.
     * @param isTransitionGroup Whether the group is considered a transition group.
     */
    public static void setTransitionGroup(@NonNull ViewGroup group, boolean isTransitionGroup) {
        group.setTransitionGroup(isTransitionGroup);
    }

    /**
     * Cover method for {@link ViewGroup#getNestedScrollAxes()}.
     *
     * @param group The ViewGroup on which
     *              {@link ViewGroup#getNestedScrollAxes()} is called.
     * @return {@link ViewGroup#getNestedScrollAxes()}.
     */
    public static int getNestedScrollAxes(@NonNull ViewGroup group) {
        // The result is a bit mask of View.SCROLL_AXIS_HORIZONTAL and View.SCROLL_AXIS_VERTICAL.
        // It is SCROLL_AXIS_NONE when no nested scroll is active.
        return group.getNestedScrollAxes();
    }
}
