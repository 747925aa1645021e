package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_chat_and_notification (ChatAndNotificationFragment): the tabs, the pager
 * under them and the divider line. Callers cast the views to their types.
 */
public final class ChatSessionLauncher {
    @NonNull public final ConstraintLayout root;
    @NonNull public final Object tabLayout;
    @NonNull public final Object viewPager;
    @NonNull public final Object viewUnderTabLayout;
    /** Which layout this holder was made for (4: the chat and notification tabs). */
    public final int type;

    public ChatSessionLauncher(@NonNull ConstraintLayout root, @NonNull Object tabLayout,
            @NonNull Object viewPager, @NonNull Object viewUnderTabLayout, int type) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.viewUnderTabLayout = viewUnderTabLayout;
        this.type = type;
    }
}
