package databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Payment mail's form (fragment_payment_mail.xml), in the order `PaymentMailFragment` passes its
 * views and under the names it reads: [secondRow] the merchant's name, [imageFour] the mobile,
 * [labelFive] the account holder, [valueSix] the account number, [labelThree] the bank,
 * [dividerOne] the branch, [valueOne] the routing number.
 */
class FragmentPaymentMailBinding(
    val root: NestedScrollView,
    accountHolderLayout: ConstraintLayout,
    accountNameInputLayout: TextInputLayout,
    val labelFive: TextInputEditText,
    accountNumberInputLayout: TextInputLayout,
    val valueSix: TextInputEditText,
    accountNumberLayout: ConstraintLayout,
    bankNameLayout: ConstraintLayout,
    bankNameLayoutInputLayout: TextInputLayout,
    val labelThree: TextInputEditText,
    branchBankNameInputLayout: TextInputLayout,
    val dividerOne: TextInputEditText,
    branchNameLayout: ConstraintLayout,
    btnLayout: ConstraintLayout,
    merchantMobileInputLayout: TextInputLayout,
    val imageFour: TextInputEditText,
    merchantMobileLayout: ConstraintLayout,
    val secondRow: TextInputEditText,
    merchantNameLayout: ConstraintLayout,
    routingNumberInputLayout: TextInputLayout,
    val valueOne: TextInputEditText,
    routingNumberLayout: ConstraintLayout,
    val submitButton: MaterialButton
)
