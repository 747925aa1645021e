package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_nid_verificaion.xml: the eKYC (NID verification) screen
 * (NidVerificaionFragment and its app/ui/clicks handlers). Its callers name the NID field's layout
 * both priceView and nidInputLayout; they are one view.
 */
public final class FragmentNidVerificaionBinding implements ViewBinding {

    @NonNull private final View rootView;
    /** The photo taken by the camera; a tap takes a new one. */
    public final ImageView instalmentView;
    /** The step header, shown outside home. */
    public final View statusView;
    /** The back button, shown outside home. */
    public final View footerView;
    /** Submit. */
    public final Button buttonView;
    /** The NID number. */
    public final TextInputEditText loadingView;
    public final TextInputLayout priceView;
    public final TextInputLayout nidInputLayout;
    /** The date of birth; a tap opens the date picker. */
    public final TextInputEditText contentView;
    public final TextInputLayout amountView;
    public final ProgressBar tenureView;

    private FragmentNidVerificaionBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.instalmentView = rootView.findViewById(R.id.ekycPhoto);
        this.statusView = rootView.findViewById(R.id.ekycHeader);
        this.footerView = rootView.findViewById(R.id.ekycBack);
        this.buttonView = rootView.findViewById(R.id.ekycSubmit);
        this.loadingView = rootView.findViewById(R.id.ekycNid);
        this.priceView = rootView.findViewById(R.id.ekycNidLayout);
        this.nidInputLayout = priceView;
        this.contentView = rootView.findViewById(R.id.ekycDob);
        this.amountView = rootView.findViewById(R.id.ekycDobLayout);
        this.tenureView = rootView.findViewById(R.id.ekycProgress);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNidVerificaionBinding bind(@NonNull View view) {
        return new FragmentNidVerificaionBinding(view);
    }
}
