/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so a caller can observe with a
 * plain function; OrderTrackingClickListener, for one, passes a ShowNotesHandler with id 19. The
 * constructor stores the function and an id once. Each onChanged switches on that id over cases 0
 * to 24 plus a default, and every branch passes the function to Intrinsics.checkNotNullParameter
 * under the name $tmp0 before invoking it with the emitted value. Ids 12, 13, 14, 16, 19 and 20
 * alone read a companion object first.
 */
package garnobex;

import androidx.lifecycle.Observer;

import app.login.BankAccountFragment;
import app.login.DataChannelHolder;
import app.login.HostFragment;
import app.paymentrequest.PaymentFragment;
import app.ui.common.Intrinsics;

import com.bd.deliverytiger.app.ui.lazy_chat.attributes.GarnoBexProductAttributeFragment;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentAddressInfo;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentBankInfo;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentFamilyMemberInfo;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentGuarantorInfo;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentLoanInfo;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentNIDVerification;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentPersonalInfo;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentStockUpdate;
import com.bd.deliverytiger.app.ui.mtb.MTBSubmitFragment;
import com.bd.deliverytiger.app.ui.order_tracking.OrderTrackingFragment;
import com.bd.deliverytiger.app.ui.payment_type.PaymentTypeFragment;
import com.bd.deliverytiger.app.ui.cynovel.CynovelLoanApplyFragment;
import com.bd.deliverytiger.app.ui.cynovel.emiList.EmiListAndFinalUserApprovalFragment;
import com.bd.deliverytiger.app.ui.scheduled_payment_details.ScheduledPaymentDetailsFragment;

/**
 * Observer that hands each emitted value, unchanged, to one wrapped function. caseId only chooses
 * which class's companion, if any, is read before the call, so every branch forwards the value the
 * same way.
 */
public final class ForwardingObserver implements Observer {
    /**
     * Any int is accepted: ids outside 0 to 24 take the default path, which forwards exactly as
     * the numbered cases do.
     */
    public final int caseId;
    /**
     * Invoked once per emitted value; whatever it returns is discarded.
     */
    public final kotlin.jvm.functions.Function1 function;

    /**
     * A null function is accepted here and first reaches the check when a value is emitted.
     */
    public ForwardingObserver(kotlin.jvm.functions.Function1 unaryFunction, int n) {
        this.caseId = n;
        this.function = unaryFunction;
    }

    /**
     * The value goes on uncast, so a null emission reaches the function as null, and a wrong type
     * only fails inside the function. Exceptions thrown by the function are not caught here and
     * propagate to whoever called onChanged.
     */
    @Override
    public final void onChanged(Object object) {
        // Some cases read the companion of the class that created the observer (the Compose $stable
        // reads of the others are dropped: plain kotlinc makes no such field)
        switch (this.caseId) {
            case 24: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                // The check runs again on every emission, though the field is final and cannot
                // change after construction.
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            // Cases 23, 15 and 7 only forward the value.
            case 23: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            // Ids 21 and 22 read no companion, so their path matches the default one step for
            // step.
            case 22: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            case 21: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            case 20: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                // Here the Companion object is read, so the named class is touched before the call.
                PaymentFragment.Companion companion = PaymentFragment.Companion;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            // OrderTrackingClickListener builds this id around a ShowNotesHandler to watch the
            // result of its id-3 request; reading the companion leaves the forwarded value
            // untouched.
            case 19: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                OrderTrackingFragment.Companion companion = OrderTrackingFragment.Companion;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            // Id 18 forwards with no companion read, unlike 16, 19 and 20 around it.
            case 18: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            // Ids 17 and 18 both belong to MTBSubmitFragment, as 8 and 9 do FragmentNIDVerification and
            // 5 and 6 FragmentLoanInfo. One class can own several ids.
            case 17: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            // Ids 16 and 12 read the same BankAccountFragment companion, so one class sits behind
            // two ids.
            case 16: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                BankAccountFragment.Companion companion = BankAccountFragment.Companion;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            case 15: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            case 14: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                // On the JVM, the first access to a static member starts the class's
                // initialisation, so this read can run HostFragment's static setup once, and later
                // reads do not repeat it.
                HostFragment.Companion companion = HostFragment.Companion;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            case 13: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                // The companion is only held in a local; the function still receives object
                // unchanged.
                DataChannelHolder.Companion companion = DataChannelHolder.Companion;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            case 12: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                BankAccountFragment.Companion companion = BankAccountFragment.Companion;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            // Ids 0 through 11 share this exact body with no companion read.
            case 11: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            case 10: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            case 9: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            case 8: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            case 7: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            case 6: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            case 5: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            case 4: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            case 3: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            case 2: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            case 1: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            // Id 0 is the lowest case; negative ids go to the default branch.
            case 0: {
                kotlin.jvm.functions.Function1 unaryFunction = this.function;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(object);
                return;
            }
            // Any id outside 0 to 24 falls out of the switch to the lines below.
            default: 
        }
        // The same two steps as every case, so a new id needs its own case only if it must read a
        // companion before forwarding.
        kotlin.jvm.functions.Function1 unaryFunction = this.function;
        Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
        unaryFunction.invoke(object);
    }
}
