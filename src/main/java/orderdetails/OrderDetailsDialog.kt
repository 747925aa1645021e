/*
 * Shows one courier order's details in a bottom sheet dialog. The caller assigns orderDetails, and
 * optionally onItemSelected, before the view is created. onViewCreated then fills the order,
 * customer and payment rows from that model through the view binding, which lives only from
 * onCreateView to onDestroyView. onStart sets up the sheet: its starting state, hiding, closing on
 * an outside touch, a slide callback, and a peek-height task posted back to the UI thread. The
 * payment section takes one of two layouts, chosen by whether the collection amount is above zero.
 */
package orderdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bd.deliverytiger.app.R

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import binding.ApplicationCall2

import app.courier.CourierOrderViewModel

import app.ui.common.NumberFormatter

import app.ui.sheet.PeekHeightSetter

import kotlin.concurrent.thread

class OrderDetailsDialog : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through a safe call, so any
     * code that runs outside that window changes nothing.
     */
    var binding: ApplicationCall2? = null
    /**
     * Read only in onViewCreated. If it is still null at that point, every order, customer and
     * payment row keeps its layout default.
     */
    var orderDetails: CourierOrderViewModel? = null
    /**
     * Called with the fixed argument "ok" when trackIv is tapped. If it is null, the tap does
     * nothing.
     */
    var onItemSelected: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, because the dialog that uses the theme is built
        // after this call returns.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment attaches the returned view itself. The
        // binding is created from this same inflated view.
        return inflater.inflate(R.layout.fragment_all_order_details_dialogue, parent, false).also {
            binding = ApplicationCall2.bind(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog and its design_bottom_sheet view exist by then.
        // The state value 4 is passed to onSheetStartToExpand unchanged.
        onSheetStartToExpand(this, 4)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The tap listener is attached even when orderDetails is null.
        binding?.trackIv?.setOnClickListener {
            onItemSelected?.invoke("ok")
        }

        orderDetails?.let {
            // The id goes through a string template, so a null courierOrdersId shows as the text
            // "null".
            binding?.orderId?.text = "${it.courierOrdersId}"

            val orderDate = NumberFormatter.formatDate(
                it.courierOrderDateDetails?.orderDate,
                "MM-dd-yyyy HH:mm:ss"
            )
            binding?.date?.text = orderDate

            binding?.reference?.text = it.courierOrderInfo?.collectionName
            binding?.paymentType?.text = it.courierOrderInfo?.paymentType
            binding?.orderType?.text = it.courierOrderInfo?.orderType
            binding?.status?.text = it.status
        }

        orderDetails?.let {
            binding?.customerName?.text = it.customerName
            // A second number is appended after a comma only when it is non-empty. For example,
            // mobile A and otherMobile B give "A,B", and mobile A with an empty otherMobile gives
            // "A". A null mobile shows as "null".
            val phone =
                "${it.courierAddressContactInfo?.mobile}" + if (!it.courierAddressContactInfo?.otherMobile.isNullOrEmpty()) {
                    ",${it.courierAddressContactInfo?.otherMobile}"
                } else {
                    ""
                }
            binding?.customerPhone?.text = phone
            binding?.customerAddress?.text = it.courierAddressContactInfo?.address
            binding?.customerThana?.text = it.courierAddressContactInfo?.thanaName
            binding?.customerDistrict?.text = it.courierAddressContactInfo?.districtName

            // An empty or null area hides both the value and its key03 label. This code only ever
            // hides them and never sets them visible again.
            if (!it.courierAddressContactInfo?.areaName.isNullOrEmpty()) {
                binding?.customerArea?.text = it.courierAddressContactInfo?.areaName
            } else {
                binding?.customerArea?.visibility = View.GONE
                binding?.key03?.visibility = View.GONE
            }
        }

        // PAYMENT INFO
        orderDetails?.let {
            // This block requires courierPrice, its charge fields and paymentServiceCharge to be
            // non-null. The !! operators throw NullPointerException on the first null value.
            visibilityManager(it.courierPrice?.officeDropOfferCharge!!)

            binding?.CODChargeLayout?.visibility =
                if (it.courierPrice?.codCharge!! > 0 || it.paymentServiceCharge!! > 0) View.VISIBLE else View.GONE

            binding?.collectionChargeLayout?.visibility =
                if (it.courierPrice?.collectionCharge!! > 0) View.VISIBLE else View.GONE

            binding?.breakableChargeLayout?.visibility =
                if (it.courierPrice?.breakableCharge!! > 0) View.VISIBLE else View.GONE

            binding?.liquidChargeLayout?.visibility =
                if (it.courierPrice?.liquidCharge!! > 0) View.VISIBLE else View.GONE

            binding?.packagingChargeLayout?.visibility =
                if (it.courierPrice?.packagingCharge!! > 0) View.VISIBLE else View.GONE

            binding?.heavyWeightChargeLayout?.visibility =
                if (it.courierPrice?.bigProductCharge!! > 0) View.VISIBLE else View.GONE

            binding?.bigParcelChargeLayout?.visibility =
                if (it.courierPrice?.bigParcelCharge!! > 0) View.VISIBLE else View.GONE

            binding?.openBoxChargeLayout?.visibility =
                if (it.courierPrice?.openBoxCharge!! > 0) View.VISIBLE else View.GONE

            // Only an explicit true shows the voucher view. A null or false value hides it.
            binding?.isVoucharApplied?.visibility =
                if (it.courierPrice?.isVoucherDiscount == true) View.VISIBLE else View.GONE

            // A missing collectionAmount counts as 0.0 and selects the else layout. Any positive
            // amount selects the statement layout, which shows the collected amount and a net
            // total.
            if ((it.courierPrice?.collectionAmount ?: 0.0) > 0.0) {
                //total Amount COD
                binding?.title?.text = "স্টেটমেন্ট ডিটেইলস"
                binding?.collectedAmoutLayout?.visibility = View.VISIBLE


                binding?.collectedAmount?.text =
                    NumberFormatter.formatNumber(it.courierPrice?.collectionAmount, true) + " ৳"
                // The office-drop charge appears with a minus sign inside a coloured font tag, so
                // it reads as a deduction. Flag 0 is passed to HtmlCompat.fromHtml.
                binding?.officeDropAmount?.text =
                    androidx.core.text.HtmlCompat.fromHtml("<font color='#E84545'>- " + NumberFormatter.formatNumber(it.courierPrice?.officeDropOfferCharge, true) + " ৳</font>", 0)
                binding?.shipmentTV?.text =
                    NumberFormatter.formatNumber(it.courierPrice?.deliveryCharge, true) + " ৳"
                binding?.breakableChargeTV?.text =
                    NumberFormatter.formatNumber(it.courierPrice?.breakableCharge, true) + " ৳"
                binding?.liquidChargeTV?.text =
                    NumberFormatter.formatNumber(it.courierPrice?.liquidCharge, true) + " ৳"
                binding?.collectionChargeTV?.text =
                    NumberFormatter.formatNumber(it.courierPrice?.collectionCharge, true) + " ৳"
                binding?.packagingChargeTV?.text =
                    NumberFormatter.formatNumber(it.courierPrice?.packagingCharge, true) + " ৳"
                binding?.bigParcelChargeTV?.text =
                    NumberFormatter.formatNumber(it.courierPrice?.bigParcelCharge, true) + " ৳"

                binding?.heavyWeightChargeTV?.text =
                    NumberFormatter.formatNumber(it.courierPrice?.bigProductCharge, true) + " ৳"

                binding?.openBoxChargeTV?.text =
                    NumberFormatter.formatNumber(it.courierPrice?.openBoxCharge, true) + " ৳"

                // Here the label comes from an escaped literal. The else branch sets this same
                // view from a plain literal.
                binding?.detailsItem6?.text = "\u09aa\u09cd\u09b0\u09a6\u09c7\u09df \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f"
                // The net total is collectionAmount minus totalAmount, with each null counted as
                // 0.0. For example, 1000 collected against a total of 120 shows 880.
                binding?.totalTV?.text = "${
                    NumberFormatter.formatNumber(
                        (it.courierPrice?.collectionAmount ?: 0.0) - (it.courierPrice?.totalAmount ?: 0.0),
                        true
                    )
                } ৳"

                val codChargeTotal = it.courierPrice?.codCharge ?: 0.0
                val paymentFee = it.paymentServiceCharge ?: 0.0
                val paymentServiceType = it.paymentServiceType
                // paymentServiceType 1 or 3 switches the label and the amount to the
                // payment-service fee. Any other value, including null, keeps the COD label and
                // codCharge. For example, type 3 with a paymentFee of 15 shows "POH চার্জঃ" and 15
                // ৳.
                if (binding?.key003 != null) {
                    var ctest = "COD চার্জঃ"
                    if (paymentServiceType != null) {
                        when (paymentServiceType) {
                            1 -> {
                                ctest = "POH চার্জঃ"
                            }
                            3 -> {
                                ctest = "POH চার্জঃ"
                            }
                        }
                    }
                    binding?.key003?.text = ctest
                }
                if (binding?.codChargeTV != null) {
                    var ctest = NumberFormatter.formatNumber(codChargeTotal, true) + " ৳"
                    if (paymentServiceType != null) {
                        when (paymentServiceType) {
                            1 -> {
                                ctest = NumberFormatter.formatNumber(paymentFee, true) + " ৳"
                            }
                            3 -> {
                                ctest = NumberFormatter.formatNumber(paymentFee, true) + " ৳"
                            }
                        }
                    }
                    binding?.codChargeTV?.text = ctest
                }
                binding?.totalChargeAmount?.text = "${
                    NumberFormatter.formatNumber(
                        it.courierPrice?.totalServiceCharge ?: 0.0,
                        true
                    )
                } ৳"
                // The basic total is totalServiceCharge minus officeDropOfferCharge, with each
                // null counted as 0.0. For example, 150 and 30 give 120. The same figure is then
                // shown again as a coloured deduction in basicTotalCharge.
                binding?.basicTotalTV?.text = "${
                    NumberFormatter.formatNumber(
                        (it.courierPrice?.totalServiceCharge
                                ?: 0.0) - (it.courierPrice?.officeDropOfferCharge ?: 0.0),
                        true
                    )
                } ৳"
                binding?.basicTotalCharge?.text = androidx.core.text.HtmlCompat.fromHtml(
                    "<font color='#E84545'>- ${
                        NumberFormatter.formatNumber(
                            (it.courierPrice?.totalServiceCharge
                                    ?: 0.0) - (it.courierPrice?.officeDropOfferCharge ?: 0.0),
                            true
                        )
                    } ৳</font>",
                    0
                )
            } else {
                // total amount hub
                binding?.totalServiceChargeLayout?.visibility =
                    if (it.courierPrice?.officeDropOfferCharge!! > 0.0) View.VISIBLE else View.GONE

                binding?.title?.text = "মোট সার্ভিস চার্জ"
                binding?.collectedAmoutLayout?.visibility = View.GONE

                binding?.officeDropAmount?.text =
                    androidx.core.text.HtmlCompat.fromHtml("<font color='#E84545'>- " + NumberFormatter.formatNumber(it.courierPrice?.officeDropOfferCharge, true) + " ৳</font>", 0)
                binding?.shipmentTV?.text = "${
                    NumberFormatter.formatNumber(
                        it.courierPrice?.deliveryCharge,
                        true
                    )
                } ৳"
                // The label is reset to the COD text, and the amount below is always codCharge.
                // paymentServiceType is not read in this branch.
                binding?.key003?.text = "COD চার্জঃ"

                binding?.codChargeTV?.text = "${NumberFormatter.formatNumber(it.courierPrice?.codCharge, true)} ৳"

                binding?.breakableChargeTV?.text =
                    NumberFormatter.formatNumber(it.courierPrice?.breakableCharge, true) + " ৳"

                binding?.liquidChargeTV?.text =
                    NumberFormatter.formatNumber(it.courierPrice?.liquidCharge, true) + " ৳"

                binding?.collectionChargeTV?.text =
                    NumberFormatter.formatNumber(it.courierPrice?.collectionCharge, true) + " ৳"
                binding?.packagingChargeTV?.text =
                    NumberFormatter.formatNumber(it.courierPrice?.packagingCharge, true) + " ৳"

                binding?.bigParcelChargeTV?.text =
                    NumberFormatter.formatNumber(it.courierPrice?.bigParcelCharge, true) + " ৳"

                binding?.heavyWeightChargeTV?.text =
                    NumberFormatter.formatNumber(it.courierPrice?.bigProductCharge, true) + " ৳"

                binding?.openBoxChargeTV?.text =
                    NumberFormatter.formatNumber(it.courierPrice?.openBoxCharge, true) + " ৳"

                binding?.detailsItem6?.text = "সর্বমোটঃ"
                // Here the total shows totalAmount as it is, with nothing subtracted, unlike the
                // net figure in the other branch.
                binding?.totalTV?.text = "${NumberFormatter.formatNumber(it.courierPrice?.totalAmount, true)} ৳"

                binding?.totalChargeAmount?.text = "${
                    NumberFormatter.formatNumber(
                        it.courierPrice?.totalServiceCharge ?: 0.0,
                        true
                    )
                } ৳"
                // basicTotalCharge is not written in this branch.
                binding?.basicTotalTV?.text = "${
                    NumberFormatter.formatNumber(
                        (it.courierPrice?.totalServiceCharge ?: 0.0) - (it.courierPrice?.officeDropOfferCharge
                            ?: 0.0),
                        true
                    )
                } ৳"
            }
        }
    }

    /**
     * Holds the sheet's FrameLayout, so the behavior can be found from it instead of from the
     * sheet parameter.
     */
    class SheetStateCallback(val layout: FrameLayout) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(sheet: View, slideOffset: Float) {
            // Each slide event sets the sheet's state back to 3, whatever the slide offset is.
            BottomSheetBehavior.from(layout).state = 3
        }

        override fun onStateChanged(sheet: View, newState: Int) {}
    }

    /**
     * Runs on every onStart. Each call registers one more SheetStateCallback on the same behavior.
     */
    private fun onSheetStartToExpand(fragment: OrderDetailsDialog, state: Int) {
        // A null y0 yields a null dialog and skips all sheet setup. A value of any other type than
        // BottomSheetDialog throws ClassCastException.
        val dialog = fragment.dialog as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(true)
        // design_bottom_sheet is the container inside a BottomSheetDialog. Without it, none of the
        // behavior setup below runs.
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // The display metrics are read here, on the calling thread, before the background thread
        // starts.
        val displayMetrics = fragment.resources.displayMetrics
        if (bottomSheet != null) {
            BottomSheetBehavior.from<FrameLayout>(bottomSheet).state = state

            val u = bottomSheet

            // The background thread only posts PeekHeightSetter back to the UI thread, so the
            // setter itself always runs on the UI thread. If the fragment has no activity by then,
            // nothing is posted.
            thread {
                val activity = fragment.activity
                activity?.runOnUiThread(
                    PeekHeightSetter(u, displayMetrics, state)
                )
            }

            // Making the sheet hideable lets it be dragged down and dismissed.
            BottomSheetBehavior.from<FrameLayout>(bottomSheet).isHideable = true

            val sheetCallback = SheetStateCallback(bottomSheet)
            BottomSheetBehavior.from<FrameLayout>(bottomSheet).addBottomSheetCallback(sheetCallback)
        }
    }


    /**
     * Shows or hides the office-drop row, its separator and the total charge row together, based
     * on whether the offer is above zero. For example, an offer of 0.0 hides all three.
     */
    private fun visibilityManager(offerPrice: Double) {
        if (offerPrice > 0.0) {
            binding?.officeDropLayout?.visibility = View.VISIBLE
            binding?.officeDropSeparator?.visibility = View.VISIBLE
            binding?.totalChargeLayout?.visibility = View.VISIBLE
        } else {
            binding?.officeDropLayout?.visibility = View.GONE
            binding?.officeDropSeparator?.visibility = View.GONE
            binding?.totalChargeLayout?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Holds the fully qualified class name, "orderdetails.OrderDetailsDialog".
         */
        val TAG = OrderDetailsDialog::class.java.name
    }
}
