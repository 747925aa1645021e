/*
 * Shows a loan's charges and its instalment schedule, and lets the user switch between tenors. The
 * arguments supply an EmiListData and a disburse flag. onViewCreated fills in the charge fields,
 * builds the tenor list and wires the buttons. loadEmiList asks CynovelViewModel for instalments
 * matching the current emiListData and refreshes the schedule and the repayable total with each
 * result. Tapping a tenor swaps emiListData for a copy with that tenor and loads again, and
 * confirm passes the same data and flag on to the wallet list screen.
 */
package com.bd.deliverytiger.app.ui.cynovel.emiList

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.EmiListBinding
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import app.emi.click.EmiListAdapter
import app.loan.model2.EmiListData
import app.loan.model2.GetLoanEmiListRequestBody
import app.loan.model2.LoanEmi
import org.koin.android.ext.android.inject
import app.ui.common.NumberFormatter
import app.cynovel.loan.CynovelViewModel

class EmiListAndFinalUserApprovalFragment : Fragment() {

    /**
     * Kept after the view is destroyed, so onCreateView hands back the same root when it is
     * already set.
     */
    @JvmField var binding: EmiListBinding? = null
    /**
     * Read from the arguments in onViewCreated and replaced by a copy with the new tenorMonth when
     * a tenor is tapped.
     */
    @JvmField var emiListData: EmiListData? = null
    private lateinit var emiAdapter: EmiListAdapter
    /**
     * Filled by loadEmiList; while it is empty, the show button requests a load instead of
     * toggling the schedule.
     */
    @JvmField var emiItems: ArrayList<LoanEmi> = ArrayList()
    /**
     * Sum of the four charges, set in onViewCreated and logged beside the instalment total in
     * loadEmiList.
     */
    @JvmField var totalPayable: Int = 0
    val viewModel: CynovelViewModel by inject()
    /**
     * A value of 1 hides buttonLayout; it stays 0 when there are no arguments, and getInt also
     * gives 0 for a missing key.
     */
    private var disburse: Int = DEFAULT_FLAG

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding?.root != null) {
            return binding?.root
        } else {
            val view = inflater.inflate(R.layout.fragment_emi_list_and_final_user_approval, null, false)
            binding = EmiListBinding.bind(view)
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setToolbarTitle("লোনের তথ্য")
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing parcel falls back to a default EmiListData, so later reads get that
            // object's defaults.
            emiListData = it.getParcelable("emiListData") ?: EmiListData()
            disburse = it.getInt("disburse")
        }

        // The spinner stays up until the first loadEmiList result hides it.
        binding?.progressBar?.visibility = View.VISIBLE

        loadEmiList()

        // The "tenor" string is what the click handler below compares viewMode against.
        emiAdapter = EmiListAdapter("tenor")
        val tenorView = ArrayList<String>()
        Log.d("TAG", "tenorView: $tenorView")
        // Offer every tenor up to the one requested
        when (emiListData?.tenorMonth ?: 0) {
            3 -> {
                tenorView.clear()
                tenorView.add("3")
            }
            6 -> {
                tenorView.clear()
                tenorView.add("3")
                tenorView.add("6")
            }
            9 -> {
                tenorView.clear()
                tenorView.add("3")
                tenorView.add("6")
                tenorView.add("9")
            }
            12 -> {
                tenorView.clear()
                tenorView.add("3")
                tenorView.add("6")
                tenorView.add("9")
                tenorView.add("12")
            }
        }
        emiAdapter.tenorItemList.clear()
        emiAdapter.tenorItemList.addAll(tenorView)
        emiAdapter.notifyDataSetChanged()
        Log.d("TAG", "tenorView: $tenorView")

        binding?.tenorRecyclerView!!.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = emiAdapter
        }

        // The loan amount is formatted with true, while the charges below use false.
        binding?.loanAmountTv?.text = "${NumberFormatter.format(emiListData?.loanAmount, true)} টাকা"

        binding?.processingFeeAmountTv?.text = "${NumberFormatter.format(emiListData?.processingFee, false)} টাকা "
        binding?.passbookFeeAmountTv?.text = "${NumberFormatter.format(emiListData?.passbookFee, false)} টাকা "
        binding?.vatAmountTv?.text = "${NumberFormatter.format(emiListData?.vat, false)} টাকা "
        binding?.otherChargeAmountTv?.text = "${NumberFormatter.format(emiListData?.otherCharge, false)} টাকা "
        // Example: fees of 500, 100, 75 and 25 give 700. The !! throws if any of the four charges
        // is null.
        totalPayable = emiListData?.processingFee!! + emiListData?.passbookFee!! + emiListData?.vat!! + emiListData?.otherCharge!!
        binding?.totalChargeAmountTv?.text = "${NumberFormatter.format(totalPayable, false)} টাকা"

        // Reads emiItems at this moment, before the asynchronous load has delivered anything.
        binding?.confirmButton?.isClickable = !emiItems.isNullOrEmpty()

        // Example: a loanAmount of 10000 minus the 700 in charges gives 9300. The result is null
        // if loanAmount is null.
        val disbursableTotal = emiListData!!.loanAmount?.minus((totalPayable))

        binding?.withoutInterestTv?.text = HtmlCompat.fromHtml(
            "চার্জ বাদে আপনাকে প্রদেয় টাকার পরিমান <font color='#ff0000'>${NumberFormatter.format(disbursableTotal, true)}</font> টাকা",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // The same flag check is repeated after each load and tenor tap, so the buttons stay
        // hidden for disburse 1.
        if (disburse == 1) {
            binding?.buttonLayout?.visibility = View.GONE
        } else {
            binding?.buttonLayout?.visibility = View.VISIBLE
        }


        binding?.cancelButton?.setOnClickListener {
            findNavController().navigate(R.id.homeFragment)
        }

        // The same emiListData (including any tenor picked here) and disburse flag go to the
        // wallet list screen.
        binding?.confirmButton?.setOnClickListener {
            val navController = findNavController()
            val bundle = Bundle()
            bundle.putParcelable("emiListData", emiListData)
            bundle.putInt("disburse", disburse)
            navController.navigate(R.id.mobileWalletAccountListFragment, bundle)
        }

        // The loop runs the body only when the tapped value equals an offered tenor string. toInt
        // throws if the value is not numeric.
        emiAdapter.onItemClick = { viewMode, tenor ->
            tenor?.let {
                if (viewMode == "tenor") {
                    for ((index, _) in tenorView.withIndex()) {
                        if (it.equals(tenorView[index])) {
                            this.emiListData = emiListData?.copy(tenorMonth = tenor.toInt())
                            loadEmiList()
                            binding?.progressBar?.visibility = View.GONE
                            binding?.withInterestTv?.visibility = View.VISIBLE
                            if (disburse == 1) {
                                binding?.buttonLayout?.visibility = View.GONE
                            } else {
                                binding?.buttonLayout?.visibility = View.VISIBLE
                            }
                            binding?.showEmiButton?.isClickable = true

                            // Hides a schedule that is open, so the old tenor's rows are not
                            // shown; the label goes back to its show text.
                            if (binding?.emiRecyclerView?.visibility == View.VISIBLE) {
                                binding?.emiRecyclerView?.visibility = View.INVISIBLE
                                binding?.showEmiButton?.text = "ইএমআই দেখাও"
                            }
                        }
                    }
                }
            }
        }

        binding?.showEmiButton?.setOnClickListener {
            if (emiItems.isEmpty()) {
                loadEmiList()
            } else {
                // Toggles between VISIBLE and INVISIBLE and changes the label to match, keeping
                // the list's space in the layout.
                binding?.emiRecyclerView?.visibility = if (binding?.emiRecyclerView?.visibility == View.VISIBLE) {
                    binding?.showEmiButton?.text = "ইএমআই দেখাও"
                    View.INVISIBLE
                } else {
                    binding?.showEmiButton?.text = "ইএমআই লুকাও"
                    View.VISIBLE
                }
            }
        }

        binding?.withoutInterestTv?.setOnClickListener {
            findNavController().navigate(R.id.reviewChargesFragment)
        }

        binding?.withInterestTv?.setOnClickListener {
            findNavController().navigate(R.id.loanInquiryMsgFragment)
        }
    }

    /**
     * Builds the request from whatever emiListData holds at call time. Each call registers a new
     * observer tied to viewLifecycleOwner.
     */
    fun loadEmiList() {
        viewModel.getEmiList(
            GetLoanEmiListRequestBody(
                emiListData?.dalbeRenId,
                false,
                emiListData?.loanAmount,
                emiListData?.interestRate,
                emiListData?.tenorMonth
            )
        ).observe(viewLifecycleOwner, { emiList ->
            binding?.showEmiButton?.isClickable = true
            binding?.progressBar?.visibility = View.GONE
            binding?.withInterestTv?.visibility = View.VISIBLE
            if (disburse == 1) {
                binding?.buttonLayout?.visibility = View.GONE
            } else {
                binding?.buttonLayout?.visibility = View.VISIBLE
            }

            if (emiList != null) {
                // Appends the response to emiItems without clearing the items already there.
                emiItems.addAll(emiList)
                // A fresh vertical adapter is created and attached for each response, and
                // emiAdapter now points at it.
                emiAdapter = EmiListAdapter("emi")
                binding?.emiRecyclerView!!.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(
                        requireContext(),
                        RecyclerView.VERTICAL,
                        false
                    )
                    adapter = emiAdapter
                }
                emiAdapter.emiItemList.clear()
                emiAdapter.emiItemList.addAll(emiList)
                emiAdapter.notifyDataSetChanged()
                // Example: three instalments of 3500 give 10500, shown as the repayable amount.
                // The !! throws if any payment is null.
                var totalPayment = 0
                for (list in emiList) {
                    totalPayment += list.payment!!
                }
                Log.d("TAG", "loadEMIList: $totalPayment , $totalPayable, ${totalPayable + totalPayment}")

                binding?.withInterestTv?.text = HtmlCompat.fromHtml(
                    "লোন পুনঃ পরিশোধযোগ্য <font color='#ff0000'>${NumberFormatter.format(totalPayment, true)}</font> টাকা",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
