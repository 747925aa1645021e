/*
 * Shows a bottom sheet for re-attempting a courier order. It fills the sheet from the contact info
 * in `bottomSheetData`, loads the re-attempt charge from the injected `AddOrderViewModel`, stores
 * that charge in `AppPrefs` and shows it formatted. `binding` exists only between `onCreateView`
 * and `onDestroyView`, so every access to it goes through `?.`. Tapping `firstSpinner` starts a
 * call and tapping `recyclerView` fires `onLinkSelected`.
 */
package app.reattempt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.addorder.AddOrderViewModel
import app.binding.ReattemptBottomSheetLayoutBinding
import app.courier.CourierOrderViewModel
import app.allorders.PhoneNumberDialogListener
import app.ui.common.DialogUtils
import app.ui.common.NumberFormatter
import prefs.AppPrefs
import android.app.AlertDialog

import kotlin.concurrent.thread

import org.koin.android.ext.android.inject

class ReattemptBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * The fully qualified class name, usable as the fragment-manager tag when showing the
         * sheet.
         */
        val TAG: String = ReattemptBottomSheetFragment::class.java.name
    }

    /**
     * Koin's `inject()` is lazy, so the view model is resolved on first use in `onViewCreated`.
     */
    private val viewModel: AddOrderViewModel by inject()
    /**
     * Cleared in `onDestroyView` so the fragment does not keep the destroyed view hierarchy.
     */
    var binding: ReattemptBottomSheetLayoutBinding? = null

    /**
     * Set by the host; the only call shown passes an empty string.
     */
    var onLinkSelected: ((contactType:String)->Unit)? = null

    /**
     * A public var the caller can replace before showing the sheet; a null value leaves the number
     * fields unset and makes `callCustomer` dial a null mobile.
     */
    var bottomSheetData: CourierOrderViewModel? = CourierOrderViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in `onCreate`, before the dialog is built, to apply to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReattemptBottomSheetLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The nullable cast means a missing dialog skips all of the sheet setup below.
        val dialog = dialog as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(true)
        // `design_bottom_sheet` is the Material container that `BottomSheetBehavior` is attached
        // to.
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        bottomSheet?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Posts the sheet update back to the UI thread from a background thread
            thread {
                // 500 is used only when `binding` or its root is null; a measured height of 0 is
                // passed through as is.
                activity?.runOnUiThread { BottomSheetBehavior.from(sheet).peekHeight = binding?.root?.height ?: 500 }
            }
            // `from()` returns the behavior already attached to `sheet`, so these settings affect
            // the same sheet that was expanded above.
            val bottomSheetBehavior = BottomSheetBehavior.from(sheet)
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.isFitToContents = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The primary mobile number is shown in the view named `tabs`.
        binding?.tabs?.text = bottomSheetData?.courierAddressContactInfo?.mobile
        // Observing with `viewLifecycleOwner` stops updates after `onDestroyView`.
        viewModel.getBreakableCharge().observe(viewLifecycleOwner) { data ->
            // The charge is kept as a Float (SharedPreferences has no double) for the request.
            val charge = data.reAttemptChargeAllToAll.toFloat()
            // Any reader of this value must use the same key, "reAttemptCharge".
            AppPrefs.pref.edit().putFloat("reAttemptCharge", charge).apply()
            // The charge is formatted with `NumberFormatter.format(value, false)` and embedded in
            // a fixed label.
            binding?.amountText?.text =
                "* \u09aa\u09cd\u09b0\u09a4\u09bf \u09b0\u09bf-\u098f\u099f\u09c7\u09ae\u09cd\u09aa\u099f\u09c7\u09b0 \u099c\u09a8\u09cd\u09af ${NumberFormatter.format(data.reAttemptChargeAllToAll, false)} \u099f\u09be\u0995\u09be \u099a\u09be\u09b0\u09cd\u099c \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af"
        }
        // When `otherMobile` is null or empty, `header` keeps its layout's default visibility.
        var otherMobileNumber = bottomSheetData?.courierAddressContactInfo?.otherMobile
        if(!otherMobileNumber.isNullOrEmpty()){
            binding?.header?.visibility = View.VISIBLE
            binding?.header?.text = otherMobileNumber
        }
        binding?.firstSpinner?.setOnClickListener { callCustomer() }
        binding?.recyclerView?.setOnClickListener { onLinkSelected?.invoke("") }

    }

    /** Calls the customer; with a second number, asks which (PhoneNumberDialogListener, mode 1). */
    private fun callCustomer() {
        val mobile = bottomSheetData?.courierAddressContactInfo?.mobile
        val otherMobile = bottomSheetData?.courierAddressContactInfo?.otherMobile
        if (otherMobile.isNullOrEmpty()) {
            DialogUtils.callNumber(this, mobile)
            return
        }
        // A null primary becomes "", so the list always has two entries, with index 0 for the
        // primary and index 1 for the other number.
        val numbers = arrayOf(mobile ?: "", otherMobile)
        // The dialog passes the tapped index to the listener, which holds the same array.
        AlertDialog.Builder(requireContext()).setItems(numbers, PhoneNumberDialogListener(this, numbers, 1)).show()
    }
}
