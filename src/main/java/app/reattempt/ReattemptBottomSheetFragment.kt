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
import app.addorder.ClickDispatcher
import app.addorder.DispatchingClickListener
import app.binding.ReattemptBottomSheetLayoutBinding
import app.courier.CourierOrderViewModel
import app.dispatch.DispatchRunnable
import app.ui.bank_selection.FragmentObserver

import kotlin.concurrent.thread

import org.koin.android.ext.android.inject

/**
 * Assign bottomSheetData before b0 runs, because b0 reads it once to fill the number fields.
 */
class ReattemptBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        val TAG: String = ReattemptBottomSheetFragment::class.java.name
    }

    private val viewModel: AddOrderViewModel by inject()
    private var binding: ReattemptBottomSheetLayoutBinding? = null

    var onLinkSelected: ((contactType:String)->Unit)? = null

    var bottomSheetData: CourierOrderViewModel? = CourierOrderViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        A0(R.style.BottomSheetDialogTheme1)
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
        // All later view access goes through binding?, so after this it does nothing instead of
        // touching a destroyed view.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog can be null here, so every step below uses a safe call.
        val dialog = dialog as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(true)
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        // If the design_bottom_sheet container is not found, no behavior is set.
        bottomSheet?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.D(BottomSheetBehavior.STATE_EXPANDED)
            // Posts the sheet update back to the UI thread from a background thread
            thread {
                // If activity is gone when the thread runs, the safe call skips the post.
                activity?.runOnUiThread(DispatchRunnable(this, sheet, 17))
            }
            val bottomSheetBehavior = BottomSheetBehavior.from(sheet)
            bottomSheetBehavior.D = true
            bottomSheetBehavior.B(false)
        }
    }

    override fun b0(view: View) {
        binding?.tabs?.text = bottomSheetData?.courierAddressContactInfo?.mobile
        viewModel.viewState().f(viewLifecycleOwner, FragmentObserver(this, 3))
        var otherMobileNumber = bottomSheetData?.courierAddressContactInfo?.otherMobile
        // The second number is only ever shown here, never hidden, so its row keeps its layout
        // visibility when otherMobile is null or empty.
        if(!otherMobileNumber.isNullOrEmpty()){
            binding?.header?.visibility = View.VISIBLE
            binding?.header?.text = otherMobileNumber
        }
        binding?.firstSpinner?.setOnClickListener(ClickDispatcher(this, 12))
        binding?.recyclerView?.setOnClickListener(DispatchingClickListener(this, 11))

    }
}
