/*
 * Inflates fragment_user_nid_info and finds its six text views and two buttons once. inflate is
 * the only way to get an instance, and the root is exposed as a field; the class does not
 * implement ViewBinding.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_user_nid_info (the verified NID's data, UserNIDInfoFragment).
 */
public final class FragmentUserNidInfoBinding {
    @NonNull public final ScrollView root;
    @NonNull public final TextView nidName;
    @NonNull public final TextView nidFatherName;
    @NonNull public final TextView nidMotherName;
    @NonNull public final TextView nidDOB;
    @NonNull public final TextView nidNumber;
    @NonNull public final TextView nidAddress;
    @NonNull public final MaterialButton applyEditBtn;
    @NonNull public final MaterialButton applyLoanBtn;

    /**
     * Each view is looked up once here among root's descendants and kept for the binding's
     * lifetime.
     */
    private FragmentUserNidInfoBinding(ScrollView root) {
        this.root = root;
        nidName = root.findViewById(R.id.nidName);
        nidFatherName = root.findViewById(R.id.nidFatherName);
        nidMotherName = root.findViewById(R.id.nidMotherName);
        nidDOB = root.findViewById(R.id.nidDOB);
        nidNumber = root.findViewById(R.id.nidNumber);
        nidAddress = root.findViewById(R.id.nidAddress);
        applyEditBtn = root.findViewById(R.id.applyEditBtn);
        applyLoanBtn = root.findViewById(R.id.applyLoanBtn);
    }

    /** Inflates the layout into [parent], attached when [attach] is set. */
    @NonNull
    public static FragmentUserNidInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.fragment_user_nid_info, parent, attach);
        // The cast needs the returned view to be a ScrollView. Without attach, that view is the
        // layout's root. With attach set, inflate returns parent itself, so parent must be a
        // ScrollView and the lookups then search parent.
        return new FragmentUserNidInfoBinding((ScrollView) view);
    }
}
