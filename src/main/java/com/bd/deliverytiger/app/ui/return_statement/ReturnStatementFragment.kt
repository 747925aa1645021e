/*
 * Shows a paged list of return statements for the session user. onViewCreated builds a fresh
 * adapter and recycler, requests page INITIAL_PAGE, then observes the view model. loadingState
 * toggles the progress bar, and each resultState value is merged into the adapter through
 * pagingLoad, after which the empty view tracks the adapter's row count. Further pages are
 * requested by the LoadMoreScrollListener attached last, which receives this fragment.
 */
package com.bd.deliverytiger.app.ui.return_statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.databinding.FragmentReturnStatementBinding
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.koin.android.ext.android.inject
import app.ui.returnstatement.ReturnStatementAdapter
import app.ui.returnstatement.ReturnStatementViewModel
import app.ui.returnstatement.LoadMoreScrollListener
import app.ui.returnstatement.OpenDetailsAction
import prefs.AppPrefs as SessionManager
import app.ui.common.UiState as ViewState
import java.text.SimpleDateFormat
import java.util.Locale

class ReturnStatementFragment : Fragment() {

    /**
     * Cleared in onDestroyView, so the safe calls below do nothing once the view is gone.
     */
    private var binding: FragmentReturnStatementBinding? = null
    private lateinit var dataAdapter: ReturnStatementAdapter
    private val viewModel: ReturnStatementViewModel by inject()

    val pageSize: Int = 5
    /**
     * Reset to false on every delivered result. It is public, so code holding this fragment, such
     * as the scroll listener, can read it.
     */
    var loading = false

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Always requests pages of 20 for the session user; the index comes from LoadMoreScrollListener
     * (the rows shown) after the first load.
     */
    fun loadData(page: Int) {
        val userId = SessionManager.userId
        viewModel.fetchReturnCount(userId, page, 20)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentReturnStatementBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        val title = getString(R.string.return_statement)
        (activity as HomeActivity).updateTitle(title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view, so a recreated view starts empty and reloads from
        // the first page below.
        dataAdapter = ReturnStatementAdapter()

        // The !! relies on onCreateView having just set binding.
        binding?.recyclerview!!.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = dataAdapter
        }

        dataAdapter.onItemClick = OpenDetailsAction(this)

        // The first page is requested before the observers attach. A LiveData observer still
        // receives the latest value once the view lifecycle is active.
        loadData(INITIAL_PAGE)

        viewModel.loadingState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is ViewState.ProgressState -> {
                    // Only progress states have an effect; any other state is ignored.
                    binding?.progressBar?.isVisible = state.isShow
                }
                else -> {}
            }
        })

        viewModel.resultState.observe(viewLifecycleOwner, Observer { pagingState ->
            loading = false
            dataAdapter.pagingLoad(pagingState)
            // Checked after the merge: a first page with no rows shows the empty view, and any
            // rows added later hide it.
            binding?.emptyView?.isVisible = dataAdapter.itemCount == 0
        })

        binding?.recyclerview?.addOnScrollListener(LoadMoreScrollListener(this))
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
