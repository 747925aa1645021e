/*
 * Copies a business data response into the form's text fields, its account-type spinner, the
 * cheque-book image and the upload click handler. bindDataToForm does all of it. Each text field
 * goes through setTextIfNotEmpty, so an empty or null value leaves the view's current text in
 * place. The spinner is filled only when its state is of list type, and the image and click
 * handler are wired last. Views are reached through the uiComponent argument, not through the
 * viewModel property the class holds. parseIntOrZero converts text to Int and treats empty text as
 * zero.
 */
package app.wellera.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.binding.FragmentWelleraBinding
import app.binding.ProviderFactory
import app.loan.survey.DalbeRenBusinessDataRequestResponseBody
import app.ui.clicks.ClickDispatcher
import app.ui.common.SpinnerAdapter
import banner.BannerImageLoader
import banner.SpinnerItemSelectedListener
import banner.SpinnerTypeMap
import banner.TypeSpinnerState
import com.bd.deliverytiger.app.R
import com.google.android.material.textfield.TextInputEditText

/**
 * WelleraSubmitController reads viewModel through its host field to reach the
 * DalbeRenBusinessDataViewModel whose requestBody it sends.
 */
class WelleraFormBinder(
    val viewModel: ProviderFactory,
    navigationRequestCode: Int
) {

    /**
     * Touches views directly, so it must be called on the main thread; of its parameters only
     * dataModel and uiComponent are read.
     */
    fun bindDataToForm(
        dataModel: DalbeRenBusinessDataRequestResponseBody,
        uiComponent: ProviderFactory,
        imageListener: FragmentManager,
        clickListener: LifecycleOwner
    ) {

        // Inside apply, each with block makes this the field's value, so setTextIfNotEmpty still
        // resolves to the binder's own method and receives that value as the text.
        dataModel.apply {
            with(accountName) {
                setTextIfNotEmpty(this, uiComponent.binding.accountName)
            }
            // accountNumber fills the view named accountNo and routingNumber below fills
            // bankRoutingNumber; every other field fills the view of the same name.
            with(accountNumber) {
                setTextIfNotEmpty(this, uiComponent.binding.accountNo)
            }
            // Numeric fields are turned into text with toString before the emptiness check is
            // applied.
            with(avgAmountOfLowestPurchasedMonth.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.avgAmountOfLowestPurchasedMonth)
            }
            with(avgAmountOfLowestSellingMonth.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.avgAmountOfLowestSellingMonth)
            }
            with(avgAmountOfMaxPurchasedMonth.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.avgAmountOfMaxPurchasedMonth)
            }
            with(avgAmountOfMaxSellingMonth.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.avgAmountOfMaxSellingMonth)
            }
            with(avgAmountOfRegularPurchasedMonth.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.avgAmountOfRegularPurchasedMonth)
            }
            with(avgAmountOfRegularSellingMonth.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.avgAmountOfRegularSellingMonth)
            }

            with(businessRent.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.businessRent)
            }
            with(bkashNumber) {
                setTextIfNotEmpty(this, uiComponent.binding.bkashNumber)
            }
            with(bankShortCode) {
                setTextIfNotEmpty(this, uiComponent.binding.bankShortCode)
            }
            with(businessTax.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.businessTax)
            }
            with(cashAtBank.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.cashAtBank)
            }
            with(cashInHand.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.cashInHand)
            }
            with(creditorsOwingAmount.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.creditorsOwingAmount)
            }
            with(debotrsOwingAmount.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.debotrsOwingAmount)
            }
            with(noOfLowestProductPurchasedMonth.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.noOfLowestProductPurchasedMonth)
            }
            with(noOfLowestProductSellingMonth.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.noOfLowestProductSellingMonth)
            }
            with(noOfMaxProductPurchasedMonth.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.noOfMaxProductPurchasedMonth)
            }
            with(noOfMaxProductSellingMonth.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.noOfMaxProductSellingMonth)
            }
            with(noOfRegularProductPurchasedMonth.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.noOfRegularProductPurchasedMonth)
            }
            with(noOfRegularProductSellingMonth.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.noOfRegularProductSellingMonth)
            }
            with(othersExpense.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.othersExpense)
            }
            with(packagingCost.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.packagingCost)
            }
            with(repairCost.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.repairCost)
            }
            with(routingNumber) {
                setTextIfNotEmpty(this, uiComponent.binding.bankRoutingNumber)
            }
            with(salaryOfEmployee.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.salaryOfEmployee)
            }
            with(transportationCost.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.transportationCost)
            }
            with(utilityCost.toString()) {
                setTextIfNotEmpty(this, uiComponent.binding.utilityCost)
            }

            (uiComponent.typeSpinnerState as TypeSpinnerState?)?.also { typeSpinnerData ->
                val accountTypeData = accountType.ifEmpty { "" }
                // This block runs only when typeSpinnerState is non-null, and a non-null value of
                // another type makes the cast throw ClassCastException; the flag is true only when
                // the response has a non-empty accountType.
                val shouldSetAccountType = accountTypeData != ""

                // Only the TypeOfList spinner type is handled; for any other type the spinner is
                // left untouched.
                when (typeSpinnerData.spinnerType) {
                    SpinnerTypeMap.TypeOfList -> {
                        // The list is replaced on every bind, so a stored accountType is found
                        // only if it matches one of these five entries exactly.
                        typeSpinnerData.typeNames = listOf(
                            "\u09ac\u09c7\u099b\u09c7 \u09a8\u09bf\u09a8",
                            "Current Account",
                            "Savings Account",
                            "Salary Account",
                            "Fixed Deposit Account"
                        )
                        // Example: accountType "Savings Account" gives index 2; with no stored
                        // type the index is 0, the first entry.
                        val typeIndex = if (shouldSetAccountType)
                            typeSpinnerData.typeNames.indexOf(accountTypeData)
                        else
                            0

                        val spinnerAdapter = SpinnerAdapter(
                            typeSpinnerData.context,
                            R.layout.item_view_spinner_item,
                            typeSpinnerData.typeNames
                        )
                        // The adapter is set before the selection so that setSelection has items
                        // to index into.
                        typeSpinnerData.typeSpinner.setAdapter(spinnerAdapter)

                        // Both branches select an item, so with no stored type the first entry is
                        // shown.
                        if (shouldSetAccountType) {
                            typeSpinnerData.typeSpinner.setSelection(typeIndex)
                        } else {
                            typeSpinnerData.typeSpinner.setSelection(0)
                        }

                        // The listener is built from the same state object and the adapter created
                        // above.
                        typeSpinnerData.typeSpinner.setOnItemSelectedListener(
                            SpinnerItemSelectedListener(
                                typeSpinnerData,
                                spinnerAdapter
                            )
                        )
                    }
                }

            }

            (uiComponent.imageLoader as BannerImageLoader?)?.also {
                // Passes the response's cheque-book photo URL to the image loader; this is skipped
                // when imageLoader is null.
                it.setImageUrl(dataModel.checqueBookPhotoUrl)
            }

            (uiComponent.binding as FragmentWelleraBinding).imgViewUploadChequeBookImage.setOnClickListener(
                ClickDispatcher(uiComponent, 22)
            )
        }

    }

    /**
     * Writes text into view only when it is neither null nor empty, so "" leaves the old text
     * while "1200" replaces it; a re-bind therefore never clears a field.
     */
    fun setTextIfNotEmpty(text: String?, view: TextInputEditText) {
        text?.takeIf { it.isNotEmpty() }?.run {
            view.setText(this)
        }
    }

    /**
     * Returns 0 for empty text and otherwise uses toInt, so "42" gives 42 while "4.5" or " 42"
     * throws NumberFormatException.
     */
    fun parseIntOrZero(str: String): Int {
        return if (str.isEmpty()) 0 else str.toInt()
    }

}
