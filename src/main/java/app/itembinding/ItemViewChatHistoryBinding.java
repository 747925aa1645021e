package app.itembinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_view_chat_history.xml, a row of the chat history (ChatHistoryAdapter): the
 * other side's name (loanType) and picture (logo), the last message (subtitle), its date and the
 * seen mark. rootLayout is the row itself, whose background tells read from unread.
 */
public final class ItemViewChatHistoryBinding implements ViewBinding {

    @NonNull private final ConstraintLayout rootView;
    public final TextView subtitle;
    public final TextView date;
    public final ImageView logo;
    public final TextView nameInitial;
    public final ConstraintLayout rootLayout;
    public final ImageView status;
    public final TextView loanType;

    /** The views in the layout's id order: body, date, logo, nameInitial, the row, status, title. */
    public ItemViewChatHistoryBinding(@NonNull ConstraintLayout rootView, TextView body, TextView date, ImageView logo,
                                      TextView nameInitial, ConstraintLayout rootLayout, ImageView status, TextView title) {
        this.rootView = rootView;
        this.subtitle = body;
        this.date = date;
        this.logo = logo;
        this.nameInitial = nameInitial;
        this.rootLayout = rootLayout;
        this.status = status;
        this.loanType = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
