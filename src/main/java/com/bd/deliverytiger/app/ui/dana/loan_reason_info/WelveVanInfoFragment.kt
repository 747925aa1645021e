package com.bd.deliverytiger.app.ui.dana.loan_reason_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.binding.DokanSelectionDialogBinding
import app.dana.coroutines.DanaHomeViewModel
import app.ui.common.DialogUtils
import app.ui.common.UiState
import com.bd.deliverytiger.app.R
import org.koin.android.ext.android.inject
import welvevan.WelveVanObserver

/**
 * The loan reason, the application's last step: the merchant picks the loan's purpose from the
 * purposes the dana server offers (the prompt stands first, at [DEFAULT_INDEX]); applying sends
 * the application the dashboard began (amount and tenor in the view model's loanInfo) and opens
 * the application-complete screen with flag 0.
 */
class WelveVanInfoFragment : Fragment() {

    val viewModel: DanaHomeViewModel by inject()

    /** The spinner's entries: the prompt, then the purposes. */
    @JvmField
    val optionList = ArrayList<String>()

    /** The screen's views as WelveVanObserver reads them (its spinner). */
    @JvmField
    var binding: DokanSelectionDialogBinding? = null
    private var progressBar: ProgressBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_loan_reason_info, container, false)
        binding = DokanSelectionDialogBinding(root, root.findViewById<AppCompatSpinner>(R.id.spinner))
        progressBar = root.findViewById(R.id.progressBar)
        root.findViewById<View>(R.id.applyLoanBtn).setOnClickListener { apply() }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            if (state is UiState.ProgressState) progressBar?.visibility = if (state.isShow) View.VISIBLE else View.GONE
            else if (state is UiState.ShowMessage) DialogUtils.showToast(context, state.message)
        }
        viewModel.fetchLoanPurposes().observe(viewLifecycleOwner, WelveVanObserver(this, 0))
    }

    /** Sends the application with the chosen purpose. */
    private fun apply() {
        viewModel.applyLoan().observe(viewLifecycleOwner) {
            NavHostFragment.findNavController(this).navigate(
                R.id.action_nav_dana_welveVanInfo_to_nav_dana_loanApplicationComplete, bundleOf("flag" to 0), null
            )
        }
    }

    companion object {
        /** The prompt's place in the spinner. */
        const val DEFAULT_INDEX = 0
    }
}
