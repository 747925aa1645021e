/*
 * Each method calls the ViewParent method of the same name with its arguments unchanged and
 * returns that method's result. There are no version checks and no exception handling, so a null
 * parent throws NullPointerException. Callers follow the platform order: start and accepted, then
 * the pre-scroll, scroll and fling steps, then stop.
 */
package app.view.compat;

import android.view.View;
import android.view.ViewParent;

/**
 * Static helpers that forward nested scrolling calls to a {@link ViewParent}.
 */
public final class ViewParentCompat {

    /**
     * A true result means the parent takes part in the nested scroll; onNestedScrollAccepted
     * belongs only after true.
     */
    public static boolean onStartNestedScroll(ViewParent parent, View child,
                                              View target, int nestedScrollAxes) {
        return parent.onStartNestedScroll(child, target, nestedScrollAxes);
    }

    public static void onNestedScrollAccepted(ViewParent parent, View child,
                                              View target, int nestedScrollAxes) {
        parent.onNestedScrollAccepted(child, target, nestedScrollAxes);
    }

    public static void onStopNestedScroll(ViewParent parent, View target) {
        parent.onStopNestedScroll(target);
    }

    public static void onNestedScroll(ViewParent parent, View target,
                                      int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        parent.onNestedScroll(target, dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed);
    }

    /**
     * The parent writes the distances it used into consumed[0] for x and consumed[1] for y, so the
     * array needs at least two elements.
     */
    public static void onNestedPreScroll(ViewParent parent, View target, int dx, int dy,
                                         int[] consumed) {
        parent.onNestedPreScroll(target, dx, dy, consumed);
    }

    public static boolean onNestedFling(ViewParent parent, View target,
                                        float velocityX, float velocityY, boolean consumed) {
        return parent.onNestedFling(target, velocityX, velocityY, consumed);
    }

    public static boolean onNestedPreFling(ViewParent parent, View target,
                                           float velocityX, float velocityY) {
        return parent.onNestedPreFling(target, velocityX, velocityY);
    }
}
