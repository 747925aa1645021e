package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bd.deliverytiger.app.R;

public final class OrderTotalBinding extends TextPairBinding {

    /**
     * These are slots 1 and 2 of the bindings array. Slot 0 is the ConstraintLayout cast in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderCode, 1);
        sViewsWithIds.put(R.id.totalChange, 2);
    }

    public OrderTotalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is one more than the highest slot in sViewsWithIds. Keep the two in step when
        // views are added.
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 3, sViewsWithIds));
    }

    // the mapped views are looked up once and shared with the super call
    private OrderTotalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The flags narrow from all bits set (-1) to bit 0 alone before F is called.
                mDirtyFlags = 0x1L;
        }

        F();
    }

    @Override
    public final boolean A() {
        // true while dirty flags are set
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void y() {
        synchronized(this) {
            // With the flags cleared, A returns false.
            mDirtyFlags = 0;
        }
    }
}
