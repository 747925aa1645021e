/*
 * Shows a repayment schedule in a pull-to-refresh list. The schedule is requested from
 * DanaHomeViewModel when the view is created and again on each pull. Each answer stops the
 * spinner, then either fills RepayScheduleAdapter and shows the loan details, or hides them and
 * shows the empty-state messages through updateVisibility. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.bd.deliverytiger.app.ui.dana.repay_schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.BankInfoItemBinding
import app.disbursement.LoanStatusModelV3
import org.koin.android.ext.android.inject
import app.ui.repay.RepayScheduleAdapter
import app.ui.repay.RepayScheduleNavigator
import app.dana.coroutines.DanaHomeViewModel

class RepayScheduleFragment : Fragment() {
    /**
     * Cleared in onDestroyView so the fragment holds no inflated views once its view is gone.
     */
    private var _binding: BankInfoItemBinding? = null
    private val viewModel: DanaHomeViewModel by inject()
    private var adapter = RepayScheduleAdapter()
    /**
     * Replaced by the "loanStatus" parcelable whenever arguments exist, so it becomes null if the
     * bundle lacks that key.
     */
    var loanStatus: LoanStatusModelV3? = LoanStatusModelV3()

    companion object {
        // Empty-state value, matching the flag == 0 branch of updateVisibility.
        private const val initialFlag = 0
    }

    /**
     * Throws if read outside the view's lifetime, so code that may run later uses _binding with
     * safe calls.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BankInfoItemBinding.inflate(inflater, container, false)
        return binding.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            loanStatus = it.getParcelable("loanStatus")
        }

        binding.loanRepayScheduleRecyclerView.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.loanRepayScheduleRecyclerView.layoutManager = linearLayoutManager
        binding.loanRepayScheduleRecyclerView.adapter = adapter

        adapter.apply {
            // Row clicks go to a RepayScheduleNavigator built with this fragment.
            onItemClickListener = RepayScheduleNavigator(this@RepayScheduleFragment)
        }

        // The root is a SwipeRefreshLayout, and a pull reruns the same request as the first load.
        _binding?.root?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                fetchSchedule()
            }

        })
        fetchSchedule()
    }


    /**
     * Observes with viewLifecycleOwner, so updates stop once the view is destroyed. A null
     * response and an empty schedule both give the empty state. For example, a schedule of three
     * entries is submitted to the adapter and flag 1 shows the table.
     */
    private fun fetchSchedule() {
        viewModel
            .getRepaySchedule()
            .observe(viewLifecycleOwner) { responseModel ->
                _binding?.root?.isRefreshing = false
                if (responseModel == null) {
                    updateVisibility(initialFlag)

                } else if (responseModel.schedule.isEmpty()) {
                    updateVisibility(initialFlag)

                } else {
                    adapter.submitList(responseModel.schedule)
                    updateVisibility(1)
                }
            }
    }

    /**
     * Only 0 means empty. It hides the amount, purpose, tenor and schedule views and shows both
     * no-loan messages, and any other value does the reverse.
     */
    fun updateVisibility(flag: Int) {

        if (flag == 0) {
            _binding?.amountTV?.visibility = View.GONE
            _binding?.loanAmountTV?.visibility = View.GONE
            _binding?.loanPurpose?.visibility = View.GONE
            _binding?.tenor?.visibility = View.GONE
            _binding?.loanPurposeTV?.visibility = View.GONE
            _binding?.repaymentScheduleTV?.visibility = View.GONE
            _binding?.loanRepayScheduleLayout?.visibility = View.GONE
            _binding?.loanRepayScheduleRecyclerView?.visibility = View.GONE

            _binding?.noUnpaidLoan?.visibility = View.VISIBLE
            _binding?.noTimeTableFound?.visibility = View.VISIBLE
        } else {
            _binding?.amountTV?.visibility = View.VISIBLE
            _binding?.loanAmountTV?.visibility = View.VISIBLE
            _binding?.loanPurpose?.visibility = View.VISIBLE
            _binding?.tenor?.visibility = View.VISIBLE
            _binding?.loanPurposeTV?.visibility = View.VISIBLE
            _binding?.repaymentScheduleTV?.visibility = View.VISIBLE
            _binding?.loanRepayScheduleLayout?.visibility = View.VISIBLE
            _binding?.loanRepayScheduleRecyclerView?.visibility = View.VISIBLE

            _binding?.noUnpaidLoan?.visibility = View.GONE
            _binding?.noTimeTableFound?.visibility = View.GONE
        }
    }
}
