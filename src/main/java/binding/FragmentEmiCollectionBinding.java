package binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;

/**
 * View binding of fragment_emi_collection.xml: the merchant's EMI collection (EmiCollectionFragment).
 * Its callers name the loan detail text both loanDetailText and infoView, and the chosen
 * partner's name both partnerNameText and nameView; each pair is one view.
 */
public final class FragmentEmiCollectionBinding implements ViewBinding {

    @NonNull private final ScrollView rootView;
    public final TextView merchantName;
    public final AppCompatSpinner partnerSpinner;
    public final TextView partnerNameText;
    public final TextView nameView;
    public final TextView loanDetailText;
    public final TextView infoView;
    public final RecyclerView emiCollectionRV;
    public final ProgressBar progressBar;
    public final TextView noDataText;

    private FragmentEmiCollectionBinding(@NonNull View rootView) {
        this.rootView = (ScrollView) rootView;
        this.merchantName = rootView.findViewById(R.id.merchantName);
        this.partnerSpinner = rootView.findViewById(R.id.partnerSpinner);
        this.partnerNameText = rootView.findViewById(R.id.partnerNameText);
        this.nameView = partnerNameText;
        this.loanDetailText = rootView.findViewById(R.id.loanDetailText);
        this.infoView = loanDetailText;
        this.emiCollectionRV = rootView.findViewById(R.id.emiCollectionRV);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.noDataText = rootView.findViewById(R.id.noDataText);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /** The root under the name the screen reads. */
    @NonNull
    public ScrollView getScrollView() {
        return rootView;
    }

    @NonNull
    public static FragmentEmiCollectionBinding bind(@NonNull View view) {
        return new FragmentEmiCollectionBinding(view);
    }
}
