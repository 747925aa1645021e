/*
 * Handles the user picking a delivery option on the add-order form. It copies the chosen row's
 * ids, charges and flags into the fragment, then recomputes the total and refreshes the options.
 * First it checks the product type: liquid or fragile products in an area without own delivery get
 * a confirm dialog and the handler stops there. Next, the free-delivery and regular-offer flags
 * decide which charges and discount apply. Then showHide decides whether the date pickers show and
 * whether cut-off time applies. All state lives in the fragment; the handler keeps none of its
 * own.
 */
package app.addorder

import android.util.Log
import android.view.View
import app.delivery.WeightRangeWiseData
import app.ui.common.DialogUtils
import app.ui.common.NumberFormatter
import logging.ErrorLogger
import text.HtmlTextFormatter
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne
import java.util.Calendar

class OfferSelectedHandler(val fragment: AddOrderFragmentOne) : (Int, WeightRangeWiseData) -> Unit {
    override fun invoke(index: Int, model: WeightRangeWiseData) {
        val listModel=model
        // Set before the product check so the refusal reads this row's value. It is set again
        // further down when the selection is accepted.
        fragment.isOwnDelivery=listModel.isOwnDelivery ?: false
        // Liquid (9) and fragile (11) products are refused for areas without own delivery
        if (!fragment.isOwnDelivery && (fragment.productType == 9 || fragment.productType == 11)) {
            var deliveryName = " "
            when(fragment.productType){
                9-> deliveryName="তরল"
                11->deliveryName="ভঙ্গুর"
            }
            // The post-office part is added, in its own parentheses, only when that field has
            // text.
            val pickAddress = if (fragment.etAriaPostOffice.text.isNullOrEmpty()) {
                "${fragment.etDistrict.text}(${fragment.etThana.text}) এরিয়াতে $deliveryName পন্যের সার্ভিস প্রযোজ্য হবে না। "
            } else {
                "${fragment.etDistrict.text}(${fragment.etThana.text})(${fragment.etAriaPostOffice.text}) এরিয়াতে $deliveryName পন্যের সার্ভিস প্রযোজ্য হবে না। "
            }
            // The dialog cannot be dismissed by tapping outside. Only the yes action is given a
            // callback here, which resets the delivery type.
            DialogUtils.showConfirmDialog(
                activity = fragment,
                title = "শর্তাবলী",
                iconId = R.drawable.ic_warning,
                information = pickAddress,
                cancelable = false,
                yesBtnTxt = "ঠিক আছে",
                noBtnTxt = "বাতিল করুন",
                onYesCallback = DeliveryTypeResetLambda(fragment)
            ).show()
            // Returning here leaves isDeliveryTypeSelected and the previous charges, ids and dates
            // untouched.
            return
        }
        fragment.isDeliveryTypeSelected=true
        ErrorLogger.log("onItemClick $listModel")

        fragment.deliveryTypeText = "${listModel.deliveryType} ${listModel.days}"
        fragment.deliveryRangeId = listModel.deliveryRangeId
        fragment.weightRangeId = listModel.weightRangeId
        fragment.isOpenBox = listModel.isOpenBox ?: false
        fragment.isOwnDelivery = listModel.isOwnDelivery ?: false
        // Cut-off info always starts from the fragment's default, not from the row.
        fragment.cutOffInfo = fragment.defaultCutOffInfo ?: ""
        fragment.loginHours = listModel.loginHours?.trim() ?: ""
        fragment.dateAdvance = listModel.dateAdvance ?: ""
        val showHide = listModel.showHide
        val deliveryType = listModel.type ?: ""

        // Free delivery covers only weight range ids up to 2. For example, id 2 zeroes all four
        // charges and marks the offer type, while id 3 takes the row's charges and clears the
        // offer type.
        if (fragment.isFreeDeliveryOffer && fragment.weightRangeId <= 2) {
            fragment.chargeAmount = 0.0
            fragment.deliveryCharge = 0.0
            fragment.extraDeliveryCharge = 0.0
            fragment.extraCollectionCharge = 0.0
            fragment.offerType = "freedelivery"
        } else {
            fragment.chargeAmount = listModel.chargeAmount
            fragment.deliveryCharge = listModel.deliveryCharge
            fragment.extraDeliveryCharge = listModel.extraDeliveryCharge
            fragment.extraCollectionCharge = listModel.extraCollectionCharge
            fragment.offerType = ""
        }

        if(listModel.deliveryRangeId==28){
            if(listModel.deliveryType == "Special Service") {
                // The flag is set before the dialog is shown, so this notice appears at most once
                // per fragment. It is shown only for range 28 with the Special Service type.
                if (!fragment.isSpecialServiceNoticeShown) {
                    fragment.isSpecialServiceNoticeShown = true
                    DialogUtils.showInfoDialog(
                        fragment,
                        title = "নির্দেশনা",
                        message = "কোন কারণে কাষ্টমারের কাছে হোম ডেলিভারি না হলে, কাষ্টমারের নিকটস্থ পোস্ট অফিস থেকে পার্সেলটি সংগ্রহ করতে হতে পারে।",
                        listener = { }
                    ).show()
                }
            }
        }

        // This checks the row's type field, not deliveryType. It is skipped for range 18, checked
        // against the id just copied from this row. When applied, the row's charge and range are
        // stored for the regular offer and no per-parcel discount is shown or applied.
        if (fragment.isRegularOfferEnabled && deliveryType == "regular" && fragment.deliveryRangeId != 18  ) {
            fragment.applyRegularOffer()
            fragment.regularDeliveryCharge = listModel.deliveryCharge
            fragment.regularDeliveryRangeId = listModel.deliveryRangeId
            fragment.isRegularOfferApplied = true
            fragment.updateTotalCharge()
            fragment.binding?.textViewFive?.visibility = View.GONE
            fragment.appliedDiscount = 0.0
        } else {
            fragment.binding?.textViewFive?.visibility = View.VISIBLE
            // The discount is truncated with toInt before formatting, so 12.7 displays as 12.
            fragment.binding?.textViewFive?.text = HtmlTextFormatter.fromHtml(
                "(প্রতি পার্সেলে <font color='#F15A2D'>${NumberFormatter.format(fragment.discountPerParcel.toInt(), false)} টাকা </font> ছাড়!)",
                0
            )
            fragment.clearRegularOffer()
            // A discount is applied only when discounts are enabled.
            if (fragment.isDiscountEnabled) {
                fragment.appliedDiscount = fragment.discountPerParcel
            }
        }

        // Cases 0 and 2 hide both date pickers and case 1 shows them. All three clear both dates
        // and turn cut-off time off when that feature is enabled.
        when (showHide) {
            0 -> {
                fragment.deliveryDatePicker.visibility = View.GONE
                fragment.collectionDatePicker.visibility = View.GONE
                fragment.deliveryDate = ""
                fragment.deliveryDatePicker.text = ""
                fragment.collectionDate = ""
                fragment.collectionDatePicker.text = ""
                if (fragment.isCutOffTimeEnabled) {
                    fragment.isCutOffTimeApplied = false
                }
            }

            1 -> {
                fragment.deliveryDatePicker.visibility = View.VISIBLE
                fragment.collectionDatePicker.visibility = View.VISIBLE
                fragment.deliveryDate = ""
                fragment.deliveryDatePicker.text = ""
                fragment.collectionDate = ""
                fragment.collectionDatePicker.text = ""
                if (fragment.isCutOffTimeEnabled) {
                    fragment.isCutOffTimeApplied = false
                }
            }

            2 -> {
                fragment.deliveryDatePicker.visibility = View.GONE
                fragment.collectionDatePicker.visibility = View.GONE
                fragment.deliveryDate = ""
                fragment.deliveryDatePicker.text = ""
                fragment.collectionDate = ""
                fragment.collectionDatePicker.text = ""
                if (fragment.isCutOffTimeEnabled) {
                    fragment.isCutOffTimeApplied = false
                }
            }

            // Case 3 leaves the pickers and dates as they are. This is the only place the handler
            // sets hasCutOffInfo, and it never clears it.
            3 -> {
                if (fragment.isCutOffTimeEnabled) {
                    fragment.isCutOffTimeApplied = true
                }
                // When the type has changed, cut-off info counts only if the current hour passes
                // the login-hours check, or if no login hours are given. Picking the same type
                // again only needs a non-empty cutOffInfo.
                if (fragment.lastDeliveryType != deliveryType) {
                    fragment.lastDeliveryType = deliveryType
                    if (fragment.loginHours.isNotEmpty()) {
                        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                        // The 0–23 hour and loginHours are joined with one space, e.g. 14 followed
                        // by a space and the loginHours text.
                        val isLoginPassed = fragment.isWithinLoginHours(currentHour.toString() + " " + fragment.loginHours)
                        if (isLoginPassed && !fragment.cutOffInfo.isNullOrEmpty()) {
                            fragment.hasCutOffInfo = true
                        }
                    } else if (!fragment.cutOffInfo.isNullOrEmpty()) {
                        fragment.hasCutOffInfo = true
                    }
                } else {
                    if (!fragment.hasCutOffInfo) {
                        if (!fragment.cutOffInfo.isNullOrEmpty()) {
                            fragment.hasCutOffInfo = true
                        }
                    }
                }
            }

            else -> {
                if (fragment.isCutOffTimeEnabled) {
                    fragment.isCutOffTimeApplied = false
                }
            }
        }

        // The total is recomputed after every field above is set. On the regular-offer path this
        // is its second recomputation.
        fragment.updateTotalCharge()
        fragment.refreshDeliveryOptions()



        // Any other display name resets the note to empty, so an earlier SPECIAL does not carry
        // over.
        if (listModel.displayName == "SPECIAL"){
            fragment.additionalNote = "SPECIAL"
        }else
            fragment.additionalNote=""
        Log.d("TAG", "additionalNote: "+fragment.additionalNote )


    }

}
