/*
 * One Observer class serves two LiveData streams of the stock-update screen, chosen by caseId.
 * Case 0 sorts the incoming stock list by year and then month, copies it into stockList and
 * refreshes the adapter. Any other caseId takes an ApplicantInfo, optionally stores it as the view
 * model's loanData, and passes summary items built by ProfileSurveyPresenter to showProgress.
 */
package dravorio

import android.widget.Toast
import androidx.lifecycle.Observer
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentStockUpdate
import app.ui.common.DialogUtils
import app.dalberen.ApplicantInfo
import app.dalberen.StockUpdateModel
import java.util.Arrays

/**
 * Observers for the stock-update fragment: [caseId] 0 handles the stock list,
 * any other value handles the applicant data.
 */
class StockUpdateObserver(
    private val fragment: FragmentStockUpdate,
    private val caseId: Int,
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (this.caseId) {
            0 -> {
                // An unchecked cast: only nullability matters here, and element types are not
                // verified.
                val codes = value as List<StockUpdateModel>?

                if (codes.isNullOrEmpty()) {
                    fragment.context?.let {
                        DialogUtils.showToast(it, "No data found", Toast.LENGTH_SHORT)
                    }
                } else {
                    // Cleared only in this branch, so a null or empty result keeps the old list
                    // and shows a toast instead.
                    fragment.stockList.clear()
                    val items = fragment.stockList

                    val selectors = arrayOf<(StockUpdateModel) -> Comparable<*>?>(
                        PrimaryKeySelector,
                        SecondaryKeySelector
                    )

                    // Compares year first and then month, with null keys ordered before non-null
                    // ones. For example, (2023,5), (2022,12) and (2023,1) sort to (2022,12),
                    // (2023,1), (2023,5).
                    val comparator = compareBy(*selectors)
                    // A list of zero or one item is copied as is; larger lists go through
                    // Arrays.sort, which keeps equal keys in their incoming order.
                    val sorted = if (codes.size <= 1) {
                        codes.toList()
                    } else {
                        val array = codes.toTypedArray()
                        if (array.size > 1) {
                            Arrays.sort(array, comparator)
                        }
                        array.asList()
                    }

                    items.addAll(sorted)
                    fragment.dataAdapterStock.notifyDataSetChanged()
                }
            }

            else -> {
                // A non-null applicant replaces viewModel.loanData before the presenter is built,
                // so the summary reflects the new data.
                val currentUser = value as ApplicantInfo?
                if (currentUser != null) {
                    val viewModel = fragment.viewModel
                    viewModel.loanData = currentUser

                    val context = fragment.requireContext()
                    fragment.showProgress(ProfileSurveyPresenter(
                        context,
                        viewModel,
                        fragment.viewLifecycleOwner,
                        viewModel.loanData
                    ).buildSummaryItems())
                } else {
                    // With null data, the summary is still built from whatever loanData the view
                    // model already holds; requireContext throws if the fragment is detached.
                    val viewModel = fragment.viewModel
                    fragment.showProgress(ProfileSurveyPresenter(
                        fragment.requireContext(),
                        viewModel,
                        fragment.viewLifecycleOwner,
                        viewModel.loanData
                    ).buildSummaryItems())
                }
            }
        }
    }
}
