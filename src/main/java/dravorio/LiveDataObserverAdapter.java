package dravorio;


import app.functions.UnaryFunction;
import app.login.BankAccountFragment;
import app.login.HostFragment;
import app.login.LoginFragment;
import app.login.RegistrationFragment;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentNIDVerification;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentNomineeInfo;
import com.bd.deliverytiger.app.ui.mtb.MTBSubmitFragment;
import com.bd.deliverytiger.app.ui.order_tracking.OrderTrackingFragment;
import com.bd.deliverytiger.app.ui.payment_type.PaymentTypeFragment;
import com.bd.deliverytiger.app.ui.cynovel.CynovelLoanApplyFragment;
import com.bd.deliverytiger.app.ui.cynovel.emiList.EmiListAndFinalUserApprovalFragment;
import com.bd.deliverytiger.app.ui.scheduled_payment_details.ScheduledPaymentDetailsFragment;
import app.ui.common.l_2;

/**
 * Observer that passes each value unchanged to handler. defaultState only picks a branch, and
 * every branch, including the default, ends in handler.invoke(obj).
 */
public final class LiveDataObserverAdapter implements androidx.lifecycle.Observer {
    public final UnaryFunction handler;
    public final int defaultState;

    public LiveDataObserverAdapter(UnaryFunction unaryFunction, int i) {
        this.defaultState = i;
        this.handler = unaryFunction;
    }

    /**
     * Called for each delivered value. Any index outside 0 to 15 takes the default branch, with
     * the same result.
     */
    public final void d(Object obj) {
        switch (this.defaultState) {
            case 0:
                // Branches differ only in which screen class's static member they read. The value
                // handed to handler is the same in each.
                UnaryFunction unaryFunction = this.handler;
                int i = FragmentNIDVerification.DEFAULT_STATE;
                l_2.m(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 1:
                UnaryFunction unaryFunction2 = this.handler;
                int i2 = FragmentNomineeInfo.NO_SELECTION;
                l_2.m(unaryFunction2, "$tmp0");
                unaryFunction2.invoke(obj);
                return;
            case 2:
                UnaryFunction unaryFunction3 = this.handler;
                HostFragment.Companion companion = HostFragment.Companion;
                l_2.m(unaryFunction3, "$tmp0");
                unaryFunction3.invoke(obj);
                return;
            case 3:
                UnaryFunction unaryFunction4 = this.handler;
                HostFragment.Companion companion2 = HostFragment.Companion;
                l_2.m(unaryFunction4, "$tmp0");
                unaryFunction4.invoke(obj);
                return;
            case 4:
                UnaryFunction unaryFunction5 = this.handler;
                LoginFragment.Companion companion3 = LoginFragment.Companion;
                l_2.m(unaryFunction5, "$tmp0");
                unaryFunction5.invoke(obj);
                return;
            case 5:
                UnaryFunction unaryFunction6 = this.handler;
                BankAccountFragment.Companion companion4 = BankAccountFragment.Companion;
                l_2.m(unaryFunction6, "$tmp0");
                unaryFunction6.invoke(obj);
                return;
            case 6:
                UnaryFunction unaryFunction7 = this.handler;
                RegistrationFragment.Companion companion5 = RegistrationFragment.Companion;
                l_2.m(unaryFunction7, "$tmp0");
                unaryFunction7.invoke(obj);
                return;
            case 7:
                UnaryFunction unaryFunction8 = this.handler;
                int i3 = MTBSubmitFragment.CLASS_INIT;
                l_2.m(unaryFunction8, "$tmp0");
                unaryFunction8.invoke(obj);
                return;
            case 8:
                UnaryFunction unaryFunction9 = this.handler;
                l_2.m(unaryFunction9, "$tmp0");
                unaryFunction9.invoke(obj);
                return;
            case 9:
                UnaryFunction unaryFunction10 = this.handler;
                OrderTrackingFragment.Companion companion6 = OrderTrackingFragment.Companion;
                l_2.m(unaryFunction10, "$tmp0");
                unaryFunction10.invoke(obj);
                return;
            case 10:
                UnaryFunction unaryFunction11 = this.handler;
                l_2.m(unaryFunction11, "$tmp0");
                unaryFunction11.invoke(obj);
                return;
            case 11:
                UnaryFunction unaryFunction12 = this.handler;
                int i4 = PaymentTypeFragment.defaultValue;
                l_2.m(unaryFunction12, "$tmp0");
                unaryFunction12.invoke(obj);
                return;
            case 12:
                UnaryFunction unaryFunction13 = this.handler;
                int i5 = PaymentTypeFragment.defaultValue;
                l_2.m(unaryFunction13, "$tmp0");
                unaryFunction13.invoke(obj);
                return;
            case 13:
                UnaryFunction unaryFunction14 = this.handler;
                int i6 = CynovelLoanApplyFragment.INITIAL_VALUE;
                l_2.m(unaryFunction14, "$tmp0");
                unaryFunction14.invoke(obj);
                return;
            case 14:
                UnaryFunction unaryFunction15 = this.handler;
                int i7 = EmiListAndFinalUserApprovalFragment.DEFAULT_FLAG;
                l_2.m(unaryFunction15, "$tmp0");
                unaryFunction15.invoke(obj);
                return;
            case 15:
                UnaryFunction unaryFunction16 = this.handler;
                l_2.m(unaryFunction16, "$tmp0");
                unaryFunction16.invoke(obj);
                return;
            default:
                UnaryFunction unaryFunction17 = this.handler;
                int i8 = ScheduledPaymentDetailsFragment.DEFAULT_VALUE;
                l_2.m(unaryFunction17, "$tmp0");
                unaryFunction17.invoke(obj);
                return;
        }
    }
}
