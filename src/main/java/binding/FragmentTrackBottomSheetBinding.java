package binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_track_bottom_sheet.xml: home's order tracking sheet
 * (app.account.TrackBottomSheet), which looks its views up itself and hands them over in this
 * order; the root stands twice, as the root and as the sheet's layout.
 */
public final class FragmentTrackBottomSheetBinding implements ViewBinding {

    @NonNull private final ConstraintLayout rootView;
    public final EditText orderCodeOrPhoneET;
    public final ConstraintLayout layout;
    public final ImageView searchButton;
    public final TextView titleEcommerce;
    public final LinearLayout titleTV;

    public FragmentTrackBottomSheetBinding(@NonNull ConstraintLayout rootView, EditText orderCodeOrPhoneET,
            ConstraintLayout layout, ImageView searchButton, TextView titleEcommerce, LinearLayout titleTV) {
        this.rootView = rootView;
        this.orderCodeOrPhoneET = orderCodeOrPhoneET;
        this.layout = layout;
        this.searchButton = searchButton;
        this.titleEcommerce = titleEcommerce;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
