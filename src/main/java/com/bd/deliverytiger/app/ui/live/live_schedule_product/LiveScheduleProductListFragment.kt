/*
 * Shows the products of one live schedule in a list. onViewCreated sets the screen title on both
 * the action bar and the current navigation destination, reads liveId from the arguments, and
 * builds the RecyclerView with a ScheduleProductAdapter whose toggleListener is a
 * ScheduleToggleAction. It then observes two streams from QuickBookingViewModel: the product list
 * for liveId, which fills the adapter, and uiState, which drives the progress bar and empty view.
 * Every view access goes through binding!!, so the code relies on onCreateView having run first.
 */
package com.bd.deliverytiger.app.ui.live.live_schedule_product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bd.deliverytiger.app.databinding.FragmentLiveScheduleProductListBinding
import com.bd.deliverytiger.app.ui.live.home.LiveHomeActivity
import app.booking.state.QuickBookingViewModel
import app.booking.state.ScheduleProductAdapter
import app.booking.state.ScheduleToggleAction
import org.koin.android.ext.android.inject
import app.ui.common.UiState

class LiveScheduleProductListFragment : Fragment(){

    /**
     * Assigned in onCreateView and read with !! everywhere after that.
     */
    private var binding : FragmentLiveScheduleProductListBinding? = null

    /**
     * Resolved lazily from Koin the first time it is read.
     */
    private val viewModel : QuickBookingViewModel by inject()

    private var liveId  = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =FragmentLiveScheduleProductListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as LiveHomeActivity).supportActionBar?.title = "লাইভ প্রোডাক্ট লিস্ট"
        // The destination label gets the same text as the action bar title; if currentDestination
        // is null, the safe call skips the assignment.
        NavHostFragment
            .findNavController(this)
            .currentDestination
            ?.label = "লাইভ প্রোডাক্ট লিস্ট"

        // A missing arguments bundle or a missing key both give 0, and that id is still used to
        // request the product list.
        liveId = arguments?.getInt("liveId",0) ?: 0

        val adapter = ScheduleProductAdapter()

        binding!!.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
            addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL))
        }



        // The toggle action holds both the fragment and the adapter it reacts to.
        adapter.toggleListener = ScheduleToggleAction(this,adapter)

        // A null list only hides the progress bar and keeps whatever the adapter already shows; a
        // non-null list is submitted to the adapter.
        viewModel.getScheduleProductListLiveData(liveId).observe(viewLifecycleOwner,{ list ->
            if(list==null){
                binding!!.progressBar.visibility = View.GONE
                return@observe
            }
            binding!!.recyclerView.adapter = adapter.also {
                adapter.submitList(list)
            }
            adapter.submitList(list)
        })

        // Start shows progress and hides the empty view. Ok hides progress and shows the empty
        // view only for a null or empty list, and never hides it here. Error only hides progress,
        // and any other state changes nothing.
        viewModel.uiState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is UiState.Start -> {
                    binding!!.progressBar.visibility = View.VISIBLE
                    binding!!.emptyView.visibility = View.GONE
                }
                is UiState.Ok<*> -> {
                    binding!!.progressBar.visibility = View.GONE
                    if (it.list.isNullOrEmpty()) {
                        binding!!.emptyView.visibility = View.VISIBLE
                    }
                }
                is UiState.Error -> {
                    binding!!.progressBar.visibility = View.GONE
                }
                else -> {}
            }
        })

    }

    /**
     * Adds nothing beyond the superclass call.
     */
    override fun onStart() {
        super.onStart()
    }
}
