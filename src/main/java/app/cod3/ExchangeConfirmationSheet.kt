/*
 * Shows a bottom sheet for an exchange order whose visible parts follow the shared
 * AddOrderViewModel's view state: loading, error or idle. Order limits from the same view model
 * are copied into the amount fields. Taps on the option views change the public selection fields,
 * and two taps go to CodOrderClickListener instances that get this fragment and an index. The
 * binding only exists between onCreateView and onDestroyView, so every view access is null-safe.
 */
package app.cod3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.addorder.AddOrderViewModel
import app.binding.DynamicFormBinding
import app.ui.common.UiState
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.concurrent.thread
import org.koin.android.ext.android.inject

class ExchangeConfirmationSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; outside that window every binding?. call
     * below does nothing.
     */
    @JvmField var binding: DynamicFormBinding?=null
    val viewModel: AddOrderViewModel by inject()

    /**
     * These are public JvmFields, so CodOrderClickListener and other callers can read and write
     * the selection directly. onViewCreated resets selectedIndex, selectedType and
     * isCollectionSelected each time the view is built.
     */
    @JvmField var selectedIndex = 0
    @JvmField var retryCount = 0
    @JvmField var isCollectionSelected = false
    /**
     * Filled by the order limit observer in onViewCreated; these stay 0.0 until that LiveData
     * emits.
     */
    @JvmField var packagePrice = 0.0
    @JvmField var collectionAmount = 0.0
    @JvmField var collectionFee = 0.0
    @JvmField var orderId = ""
    @JvmField var selectedType = ""
    @JvmField var reference = ""
    @JvmField var onConfirmed: ((Int, Int, String, String, String) -> Unit)? = null


    companion object {
        val TAG: String = ExchangeConfirmationSheet::class.java.name
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme3)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DynamicFormBinding.inflateExchange(inflater, container, false)
        val view = binding?.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The safe cast gives null when there is no dialog, and then none of the sheet setup runs.
        val sheetDialog = dialog as BottomSheetDialog?
        sheetDialog?.setCanceledOnTouchOutside(true)

        val bottomSheet = sheetDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        bottomSheet?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED

            // The peek height is set through runOnUiThread from a worker thread, so it is posted
            // to the main queue rather than applied at once. If the binding or title view is gone
            // it falls back to 500 pixels.
            thread {
                activity?.runOnUiThread { BottomSheetBehavior.from(sheet).peekHeight = binding?.titleView?.height ?: 500 }
            }
            BottomSheetBehavior.from(sheet).isHideable = true
            // With fit-to-contents off, the sheet can expand to full height, and the collapsed
            // state uses the peek height set above.
            BottomSheetBehavior.from(sheet).isFitToContents = false
        }

    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Loading hides the form and shows only the progress bar. ErrorDialog brings back the
        // content and submit views but keeps the exchange form hidden. None shows everything and
        // hides the progress bar. Any other state leaves visibility as it was.
        viewModel.viewState.observe(viewLifecycleOwner) { state->
            when (state) {
                is UiState.Loading -> {
                    binding?.contentView?.setVisibility(View.GONE)
                    binding?.submitView?.setVisibility(View.GONE)
                    binding?.exchangeOrderFormView?.setVisibility(View.GONE)
                    binding?.exchangeOrderFormTitle?.setVisibility(View.GONE)
                    binding?.progressBar?.setVisibility(View.VISIBLE)
                }
                is UiState.ErrorDialog -> {
                    binding?.contentView?.setVisibility(View.VISIBLE)
                    binding?.submitView?.setVisibility(View.VISIBLE)

                    binding?.exchangeOrderFormView?.visibility = View.GONE
                    binding?.exchangeOrderFormTitle?.visibility = View.GONE
                    binding?.progressBar?.setVisibility(View.GONE)
                }
                is UiState.None -> {
                    binding?.contentView?.visibility = View.VISIBLE
                    binding?.submitView?.visibility = View.VISIBLE

                    binding?.progressBar?.visibility = View.GONE
                    binding?.exchangeOrderFormView?.visibility = View.VISIBLE
                    binding?.exchangeOrderFormTitle?.visibility = View.VISIBLE
                }
            }
        }

        // The order limits (ObserverDispatcher kind 1, R8-merged, written back here as its lambda).
        viewModel.getDtOrderGenericLimit().observe(viewLifecycleOwner) {
            packagePrice = it.collectionAmount
            collectionAmount = it.actualPackagePrice
            collectionFee = it.minimumCollectionAmount
        }

        // The first option starts highlighted, matching selectedIndex 0 set below.
        val week: View? =  binding?.unLockView
        week?.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.dotted_selected))
        binding?.contentView?.setVisibility(View.VISIBLE)
        binding?.submitView?.setVisibility(View.VISIBLE)
        selectedIndex = 0
        selectedType = ""
        isCollectionSelected = false

        binding?.unLockView?.setOnClickListener(CodOrderClickListener(this,0))
        binding?.progressView?.setOnClickListener {
            // Choosing collection highlights collectionView and puts deliveryOnlyView back on the
            // plain dotted background, then reveals the footer.
            isCollectionSelected = true
            binding?.collectionView?.background = ContextCompat.getDrawable(requireContext(), R.drawable.dotted_selected)
            binding?.deliveryOnlyView?.background = ContextCompat.getDrawable(requireContext(), R.drawable.dotted)
            binding?.footerView?.visibility = View.VISIBLE
            binding?.contentView?.visibility = View.VISIBLE
            binding?.submitView?.visibility = View.VISIBLE
        }
        binding?.buttonView?.setOnClickListener(CodOrderClickListener(this,1))
    }

}
