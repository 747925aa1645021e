/*
 * Keeps the chat screen's toolbar title in step with its back stack. After each change, if the
 * fragment in R.id.container is a ChatAndNotificationFragment, the toolbar gets a fixed title.
 * Otherwise the current title is left unchanged.
 */
package chat;

import androidx.fragment.app.FragmentManager;

import app.chat2.ChatAndNotificationFragment;
import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.chat.ChatActivity;

public final class ChatTitleListener implements FragmentManager.OnBackStackChangedListener {
    public final ChatActivity activity;

    @Override
    public final void onBackStackChanged() {
        ChatActivity activity2 = this.activity;
        int i = ChatActivity.companionValue;
        // The check runs after every back stack change, so navigating back to this fragment
        // restores its title.
        if (activity2.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ChatAndNotificationFragment) {
            activity2.setToolbarTitle("\u099a\u09cd\u09af\u09be\u099f \u0993 \u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8");
        }
    }

    public ChatTitleListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }
}
