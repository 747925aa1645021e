/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so a single class serves the
 * observers of many screens. Each value LiveData delivers is passed unchanged, null included, to
 * the stored function. The constructor index only selects a switch branch, and all seventeen
 * branches end the same way, with a null check on the function followed by invoke. They differ
 * only in which screen's static constant or companion they read first, and three branches read
 * none.
 */
package dravorio;


import app.login.BankAccountFragment;
import app.login.HostFragment;
import app.login.LoginFragment;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentNIDVerification;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentNomineeInfo;
import com.bd.deliverytiger.app.ui.mtb.MTBSubmitFragment;
import com.bd.deliverytiger.app.ui.order_tracking.OrderTrackingFragment;
import com.bd.deliverytiger.app.ui.payment_type.PaymentTypeFragment;
import com.bd.deliverytiger.app.ui.cynovel.CynovelLoanApplyFragment;
import com.bd.deliverytiger.app.ui.cynovel.emiList.EmiListAndFinalUserApprovalFragment;
import com.bd.deliverytiger.app.ui.scheduled_payment_details.ScheduledPaymentDetailsFragment;

public final class LiveDataObserverAdapter implements androidx.lifecycle.Observer {
    /**
     * The function receiving each value; whatever it returns is discarded.
     */
    public final kotlin.jvm.functions.Function1 handler;
    /**
     * Chooses the switch branch in onChanged; 0 to 15 have their own cases and any other value, 16
     * and up or negative, takes the default.
     */
    public final int defaultState;

    /**
     * The index is stored before the function, but neither is read until the first onChanged call,
     * so this order has no effect.
     */
    public LiveDataObserverAdapter(kotlin.jvm.functions.Function1 unaryFunction, int i) {
        this.defaultState = i;
        this.handler = unaryFunction;
    }

    /**
     * LiveData calls this on the main thread for each dispatched value while the owner is at least
     * started; any exception from the function propagates out of onChanged.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.defaultState) {
            case 0:
                kotlin.jvm.functions.Function1 unaryFunction = this.handler;
                int i = FragmentNIDVerification.DEFAULT_STATE;
                app.ui.common.Intrinsics.m(unaryFunction, "$tmp0");
                // obj is passed as received without a cast, so the function must accept whatever
                // type the observed LiveData emits.
                unaryFunction.invoke(obj);
                return;
            case 1:
                kotlin.jvm.functions.Function1 unaryFunction2 = this.handler;
                int i2 = FragmentNomineeInfo.NO_SELECTION;
                app.ui.common.Intrinsics.m(unaryFunction2, "$tmp0");
                unaryFunction2.invoke(obj);
                return;
            case 2:
                kotlin.jvm.functions.Function1 unaryFunction3 = this.handler;
                // Cases 2 and 3 are identical, as are 5 and 6, and 11 and 12; each pair forwards
                // to the function in exactly the same way.
                HostFragment.Companion companion = HostFragment.Companion;
                app.ui.common.Intrinsics.m(unaryFunction3, "$tmp0");
                unaryFunction3.invoke(obj);
                return;
            case 3:
                kotlin.jvm.functions.Function1 unaryFunction4 = this.handler;
                HostFragment.Companion companion2 = HostFragment.Companion;
                app.ui.common.Intrinsics.m(unaryFunction4, "$tmp0");
                unaryFunction4.invoke(obj);
                return;
            case 4:
                kotlin.jvm.functions.Function1 unaryFunction5 = this.handler;
                LoginFragment.Companion companion3 = LoginFragment.Companion;
                app.ui.common.Intrinsics.m(unaryFunction5, "$tmp0");
                unaryFunction5.invoke(obj);
                return;
            case 5:
                kotlin.jvm.functions.Function1 unaryFunction6 = this.handler;
                BankAccountFragment.Companion companion4 = BankAccountFragment.Companion;
                app.ui.common.Intrinsics.m(unaryFunction6, "$tmp0");
                unaryFunction6.invoke(obj);
                return;
            case 6:
                kotlin.jvm.functions.Function1 unaryFunction7 = this.handler;
                BankAccountFragment.Companion companion5 = BankAccountFragment.Companion;
                app.ui.common.Intrinsics.m(unaryFunction7, "$tmp0");
                unaryFunction7.invoke(obj);
                return;
            case 7:
                kotlin.jvm.functions.Function1 unaryFunction8 = this.handler;
                int i3 = MTBSubmitFragment.CLASS_INIT;
                app.ui.common.Intrinsics.m(unaryFunction8, "$tmp0");
                unaryFunction8.invoke(obj);
                return;
            case 8:
                kotlin.jvm.functions.Function1 unaryFunction9 = this.handler;
                // Cases 8, 10 and 15 touch no other class before forwarding.
                app.ui.common.Intrinsics.m(unaryFunction9, "$tmp0");
                unaryFunction9.invoke(obj);
                return;
            case 9:
                kotlin.jvm.functions.Function1 unaryFunction10 = this.handler;
                OrderTrackingFragment.Companion companion6 = OrderTrackingFragment.Companion;
                app.ui.common.Intrinsics.m(unaryFunction10, "$tmp0");
                unaryFunction10.invoke(obj);
                return;
            case 10:
                kotlin.jvm.functions.Function1 unaryFunction11 = this.handler;
                app.ui.common.Intrinsics.m(unaryFunction11, "$tmp0");
                unaryFunction11.invoke(obj);
                return;
            case 11:
                kotlin.jvm.functions.Function1 unaryFunction12 = this.handler;
                int i4 = PaymentTypeFragment.defaultValue;
                app.ui.common.Intrinsics.m(unaryFunction12, "$tmp0");
                unaryFunction12.invoke(obj);
                return;
            case 12:
                kotlin.jvm.functions.Function1 unaryFunction13 = this.handler;
                int i5 = PaymentTypeFragment.defaultValue;
                app.ui.common.Intrinsics.m(unaryFunction13, "$tmp0");
                unaryFunction13.invoke(obj);
                return;
            case 13:
                kotlin.jvm.functions.Function1 unaryFunction14 = this.handler;
                int i6 = CynovelLoanApplyFragment.INITIAL_VALUE;
                app.ui.common.Intrinsics.m(unaryFunction14, "$tmp0");
                unaryFunction14.invoke(obj);
                return;
            case 14:
                kotlin.jvm.functions.Function1 unaryFunction15 = this.handler;
                int i7 = EmiListAndFinalUserApprovalFragment.DEFAULT_FLAG;
                app.ui.common.Intrinsics.m(unaryFunction15, "$tmp0");
                unaryFunction15.invoke(obj);
                return;
            case 15:
                kotlin.jvm.functions.Function1 unaryFunction16 = this.handler;
                app.ui.common.Intrinsics.m(unaryFunction16, "$tmp0");
                unaryFunction16.invoke(obj);
                return;
            default:
                // Any index not matched above, including 16 and up and negatives, arrives here and
                // still forwards the value.
                kotlin.jvm.functions.Function1 unaryFunction17 = this.handler;
                int i8 = ScheduledPaymentDetailsFragment.DEFAULT_VALUE;
                app.ui.common.Intrinsics.m(unaryFunction17, "$tmp0");
                unaryFunction17.invoke(obj);
                return;
        }
    }
}
