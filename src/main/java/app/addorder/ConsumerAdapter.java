/*
 * Date picker confirmation bridge shared by several screens; each instance holds one callback and
 * one id, both fixed at construction.
 */
package app.addorder;

import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne;
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentCompanyInfo;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentNomineeInfo;
import com.bd.deliverytiger.app.ui.quick_order.quick_order_history.QuickOrderListFragment;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a kotlin.jvm.functions.Function1 to a date picker's confirm callback so several screens can share one
 * class. The id only picks the branch, and every branch passes the selected value to the function
 * unchanged.
 */
public final class ConsumerAdapter implements MaterialPickerOnPositiveButtonClickListener {
    /**
     * Branch selector: ids 0 to 3 have their own cases, and any other value uses the default,
     * which behaves the same way.
     */
    public final int $r8$classId;
    /**
     * Callback that receives the picker's selection object as is.
     */
    public final kotlin.jvm.functions.Function1 f$0;

    public ConsumerAdapter(kotlin.jvm.functions.Function1 unaryFunction, int i) {
        this.$r8$classId = i;
        this.f$0 = unaryFunction;
    }

    @Override // com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
    public final void onPositiveButtonClick(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                kotlin.jvm.functions.Function1 unaryFunction = this.f$0;
                int i2 = AddOrderFragmentOne.STATIC_ID;
                // Fails fast with a Kotlin null-parameter error if the adapter was built with a
                // null callback, before anything is invoked.
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                // The selection is passed as a raw Object, so the callback must accept whatever
                // type the picker supplies.
                unaryFunction.invoke(obj);
                return;
            case 1:
                kotlin.jvm.functions.Function1 unaryFunction2 = this.f$0;
                int i3 = DashboardFragment.STATIC_ID;
                Intrinsics.checkNotNullParameter(unaryFunction2, "$tmp0");
                unaryFunction2.invoke(obj);
                return;
            case 2:
                kotlin.jvm.functions.Function1 unaryFunction3 = this.f$0;
                int i4 = FragmentCompanyInfo.defaultValue;
                Intrinsics.checkNotNullParameter(unaryFunction3, "$tmp0");
                unaryFunction3.invoke(obj);
                return;
            case 3:
                kotlin.jvm.functions.Function1 unaryFunction4 = this.f$0;
                int i5 = FragmentNomineeInfo.NO_SELECTION;
                Intrinsics.checkNotNullParameter(unaryFunction4, "$tmp0");
                unaryFunction4.invoke(obj);
                return;
            default:
                kotlin.jvm.functions.Function1 unaryFunction5 = this.f$0;
                int i6 = QuickOrderListFragment.STATIC_ID;
                Intrinsics.checkNotNullParameter(unaryFunction5, "$tmp0");
                unaryFunction5.invoke(obj);
                return;
        }
    }
}
