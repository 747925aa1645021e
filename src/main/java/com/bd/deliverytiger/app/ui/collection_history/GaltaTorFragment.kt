/*
 * Shows a user's collection history as a vertical list, switching among a progress bar, an empty
 * view and the list. The view binding is created in onCreateView, used by onViewCreated and its
 * observers, and cleared in onDestroyView. The list comes back through a LiveData passed to the
 * view model with the user id, while progress and errors come from the view model's historyState.
 */
package com.bd.deliverytiger.app.ui.collection_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.databinding.FragmentGaltaTorBinding
import com.bd.deliverytiger.app.ui.home.HomeActivity
import app.ui.common.DialogUtils
import app.ui.common.UiState
import androidx.lifecycle.MutableLiveData
import collection.CollectionData
import galtator.GaltaTorAdapter
import galtator.GaltaTorViewModel
import org.koin.android.ext.android.inject
import prefs.AppPrefs

class GaltaTorFragment : Fragment() {


    /**
     * Nullable because it exists only between onCreateView and onDestroyView; every !! access
     * assumes it runs inside that window.
     */
    private var binding: FragmentGaltaTorBinding? = null

    private lateinit var dataAdapter: GaltaTorAdapter

    private val viewModel: GaltaTorViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentGaltaTorBinding.inflate(inflater, container, false)
        return binding!!.root

    }

    override fun onDestroyView() {
        // Clearing it lets the inflated views be released while the fragment instance itself stays
        // alive.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setToolbarTitle(getString(R.string.collection_history))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        dataAdapter = GaltaTorAdapter()
        binding!!.run {
            recyclerview.setHasFixedSize(true)
            recyclerview.layoutManager = LinearLayoutManager(requireContext())
            recyclerview.adapter = dataAdapter
        }

        // Only the list is handled here (the view model hands it to the LiveData it is given);
        // loading and error arrive through historyState below.
        val reply = MutableLiveData<List<CollectionData>>()
        viewModel.fetchGaltaTor(AppPrefs.userId, reply)
        // Observers tied to viewLifecycleOwner stop before onDestroyView nulls the binding, so the
        // !! calls inside them do not meet null.
        reply.observe(viewLifecycleOwner, Observer { list ->
            dataAdapter.items.clear()
            // Each delivery replaces the whole list and redraws all rows.
            dataAdapter.items.addAll(list)
            dataAdapter.notifyDataSetChanged()
            // An empty list shows the empty view; in both branches the progress bar is hidden, so
            // a reply ends loading even without a ProgressState(false).
            if(list.isEmpty()){
               binding!!.emptyView.visibility = View.VISIBLE
                binding!!.progressBar.visibility = View.GONE
                binding!!.recyclerview.visibility = View.GONE
            }else{
                binding!!.progressBar.visibility = View.GONE
                binding!!.emptyView.visibility = View.GONE
                binding!!.recyclerview.visibility = View.VISIBLE
            }
        })

        viewModel.historyState.observe(viewLifecycleOwner, Observer { resource ->
            resource?.also {
                when(resource) {
                    is UiState.ProgressState -> if (resource.isShow) {
                        binding!!.progressBar.visibility = View.VISIBLE
                        binding!!.emptyView.visibility = View.GONE
                        binding!!.recyclerview.visibility = View.GONE
                    } else binding!!.progressBar.visibility = View.GONE
                    is UiState.ShowMessage -> {
                       // The message carried by ShowMessage is ignored and a fixed string is shown
                       // instead.
                       DialogUtils.showToast(requireContext(),getString(R.string.something_wrong))
                    }
                    else -> {}
                }
            }
        })
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }



}
