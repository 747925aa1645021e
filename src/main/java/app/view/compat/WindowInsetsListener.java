package app.view.compat;

import android.view.View;

import java.util.WeakHashMap;

public final class WindowInsetsListener implements ContentReceiver {
    /**
     * This one shared instance serves every caller. onReceive always returns its argument
     * unchanged.
     */
    public static final WindowInsetsListener INSTANCE =  new WindowInsetsListener();
    @Override
    public final ChatAdapter onReceive(ChatAdapter insets) {
        // reads the shared animator map; the value itself is not used
        WeakHashMap<View, PropertyAnimator> animators = ViewSupport.animatorMap;
        return insets;
    }
}
