package app.clicks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bd.deliverytiger.app.R;

/**
 * The app's merged click listener: kind picks what a click does on target. Kinds of the screens
 * in the build so far: 1, the PoH completion screen's back-to-home button (closes the loan
 * screens, back to home); 2, the PoH dashboard's apply button (starts the data collection at the
 * NID scan, marked as PoH).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1:
                ((Fragment) target).requireActivity().finish();
                break;
            case 2: {
                Bundle bundle = new Bundle();
                bundle.putInt("pohFlag", 1);
                NavHostFragment.findNavController((Fragment) target).navigate(R.id.nav_dana_dashboard_nidScan, bundle, null);
                break;
            }
            default:
                break;
        }
    }
}
