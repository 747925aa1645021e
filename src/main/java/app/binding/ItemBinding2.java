package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;

/**
 * View binding of item_progress.xml, one step of the loan survey's progress list: its image,
 * title, percentage, status and progress bar.
 */
public final class ItemBinding2 implements ViewBinding {

    @NonNull private final LinearLayout rootView;
    @NonNull public final LinearLayout container;
    @NonNull public final ImageView image;
    @NonNull public final TextView title;
    @NonNull public final TextView percentage;
    @NonNull public final TextView status;
    @NonNull public final ProgressBar progressBar;

    private ItemBinding2(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.container = rootView;
        this.image = rootView.findViewById(R.id.image);
        this.title = rootView.findViewById(R.id.title);
        this.percentage = rootView.findViewById(R.id.percentage);
        this.status = rootView.findViewById(R.id.status);
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new ItemBinding2((LinearLayout) inflater.inflate(R.layout.item_progress, parent, attachToParent));
    }
}
