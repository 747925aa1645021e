/*
 * Estimates a delivery charge from a weight range picked on a seek bar and an inside or outside
 * tab. Weight ranges load into weightRangeList, and the first range seeds both tab weights and
 * starts the first charge load. Each seek move or tab tap calls onWeightChanged, which calls
 * loadData, whose result goes to updateChargeLabel. The label joins that charge with
 * chargeSummary, which selectChargeTab builds from the current tab's COD value and unit. These
 * callbacks and the observer registered on chargeInfo communicate only through the fragment's
 * public fields.
 */
package com.bd.deliverytiger.app.ui.charge_calculator

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.evdenor.ChargeCalculatorViewModel
import app.evdenor.DeliveryChargeViewModel
import app.evdenor.EvdeNorObserver
import app.evdenor.fetchChargeInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import delivery.DeliveryChargeInfo
import delivery.WeightPrice
import kotlinx.coroutines.launch
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import databinding.FragmentDeliveryChargeCalculatorBinding
import delivery.DeliveryInfo
import org.koin.android.ext.android.inject
import util.DigitConverter
import app.ui.common.UiState

class DeliveryChargeCalculatorFragment : Fragment() {

    var binding: FragmentDeliveryChargeCalculatorBinding? = null
    /**
     * Set in onViewCreated, which runs before onResume, so the argument already applies on the
     * first resume.
     */
    private var hideTitle = false
    private val viewModel: ChargeCalculatorViewModel by inject()
    /**
     * Indexed by the seek bar's thumb position.
     */
    private val weightRangeList: MutableList<DeliveryInfo> = mutableListOf()
    private val chargeViewModel: DeliveryChargeViewModel by inject()
    /** The weight prices the slider's ticks stand for (EvdeNorObserver, SeekBarListener). */
    val items: MutableList<WeightPrice> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDeliveryChargeCalculatorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (!hideTitle) {
            (activity as HomeActivity).setToolbarTitle("ডেলিভারি চার্জ ক্যালকুলেটর")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key both give false, so the title is shown.
        hideTitle = arguments?.getBoolean("isHideTitle", false) ?: false

        viewModel.getWeightRange().observe(viewLifecycleOwner, Observer { list ->
            weightRangeList.clear()
            weightRangeList.addAll(list)
            // On an empty list both stay null, and onWeightChanged then returns without loading.
            insideWeight = weightRangeList.firstOrNull()
            outsideWeight = weightRangeList.firstOrNull()
            onWeightChanged(insideWeight)
        })

        // The COD charges of both tabs; EvdeNorObserver kind 0 fills them and loads the inside charge.
        val chargeInfo = MutableLiveData<DeliveryChargeInfo>()
        chargeInfo.observe(viewLifecycleOwner, EvdeNorObserver(this, 0))
        chargeViewModel.uiState.observe(viewLifecycleOwner, Observer { state ->
            if (state is UiState.ShowMessage) Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
        })
        // Runs in the view's lifecycle scope, so the fetch is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { chargeViewModel.fetchChargeInfo(chargeInfo) }

        // The inside tab is the default; the summary is built from whatever the COD fields hold
        // now, for example " / " while both are still empty.
        selectChargeTab(1)
        // The tab is selected before the load, so chargeSummary already matches the new tab when
        // the charge arrives.
        binding?.insideDhakaBtn?.setOnClickListener {
            selectChargeTab(1)
            // A tab switch reloads the charge for the weight the seek bar last chose (the first
            // range until it moves).
            onWeightChanged(insideWeight)
        }
        binding?.outsideDhakaBtn?.setOnClickListener {
            selectChargeTab(2)
            onWeightChanged(outsideWeight)
        }
        binding?.indicatorSeekBar?.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // A null seekParams reads index 0. A position past the list's end gives null,
                // which keeps the previous weights and makes onWeightChanged return without
                // loading.
                val info = weightRangeList.getOrNull(seekParams?.thumbPosition ?: 0)
                if (info != null) {
                    insideWeight = info
                    outsideWeight = info
                }
                onWeightChanged(info)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
        })

        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            binding?.progressBar?.visibility = if (state is UiState.Loading) View.VISIBLE else View.GONE
            if (state is UiState.Failed) {
                Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun updateChargeLabel(charge: Int) {
        // chargeSummary is read when the result arrives, so the label shows the summary of the tab
        // active at that moment, next to the charge formatted by DigitConverter.
        binding?.changeTV?.text = (HtmlCompat.fromHtml(
            "ডেলিভারি চার্জ <font color='#e11f27'>৳ ${DigitConverter.toBanglaDigit(charge, true)}</font>" +
                    " + <font color='#e11f27'>${chargeSummary}</font>" +
                    " COD চার্জ",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        ))
    }

    /**
     * Read here only by selectChargeTab; each stays empty until assigned.
     */
    var insideDhakaValue: String = ""
    var insideDhakaUnit: String = ""

    var outsideDhakaValue: String = ""
    var outsideDhakaUnit: String = ""

    var chargeSummary: String = ""
    /**
     * The last range chosen for each tab; seek moves set both to the same range.
     */
    var insideWeight : DeliveryInfo? = null
    var outsideWeight : DeliveryInfo? = null

    /**
     * Indices other than 1 and 2 leave the summary and the button tints unchanged.
     */
    fun selectChargeTab(tabIndex: Int) {
        when (tabIndex) {
            1 -> {
                // Example: value "1" and unit "%" give "1 / %".
                chargeSummary = "${insideDhakaValue} / $insideDhakaUnit"
                binding?.insideDhakaBtn?.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorPrimary
                    )
                )
                binding?.outsideDhakaBtn?.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), R.color.charge_unselect_color
                    )
                )
            }
            2 -> {
                chargeSummary = "${outsideDhakaValue} / $outsideDhakaUnit"
                binding?.insideDhakaBtn?.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), R.color.charge_unselect_color
                    )
                )
                binding?.outsideDhakaBtn?.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorPrimary
                    )
                )
            }
        }
    }

    private var selectedWeight = 0

    fun onWeightChanged(
        deliveryInfo: DeliveryInfo?
    ) {
        // A null range returns at once, so no request is made.
        deliveryInfo ?: return

        // The range's districtId is what is passed on as the weight argument.
        selectedWeight = deliveryInfo.districtId
        // first() throws NoSuchElementException on an empty deliveryRange; only the first entry's
        // id is used.
        val deliveryType = deliveryInfo.deliveryRange.first()
        loadData(
            selectedWeight,
            deliveryType.daliveryRangeId
        )
    }

    private fun loadData(
        weight: Int,
        deliveryRangeId: Int
    ) {
        // Each call observes a fresh LiveData from the view model, and every emission rewrites the
        // label.
        viewModel.getChargeCalculation(weight, deliveryRangeId).observe(viewLifecycleOwner, Observer { charge ->
            updateChargeLabel(charge)
        })
    }
}
