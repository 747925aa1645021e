/*
 * Applies the second set of column values and then rebuilds the pager from the questions that are
 * left. Responses with a value are written into formFields, with the codes 1 and 0 replaced by
 * fixed labels, and their items leave remainingItems. If no items remain, the application is
 * submitted. Otherwise the pager gets one question per page, and the fragment's per-page slug,
 * required-flag, input-type and label lists are rebuilt from the remaining items. A null or empty
 * response skips matching and submission but still rebuilds the pages.
 */
package app.dynamicinput

import android.view.View
import app.form.variable.DanaVariableItem
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment
import dana.DanaMatchColumnResponse

internal class UpdateVariablesAction(
    private val fragment: DynamicVarInputFragment,
    private val matchedItems: MutableList<DanaVariableItem>,
    private val remainingItems: MutableList<DanaVariableItem>,
    private val names: MutableList<String>,
    private val checkedFlags: MutableList<Boolean>,
    private val labels: MutableList<String>,
    private val extraKeys: MutableList<String>
) : (List<DanaMatchColumnResponse>?) -> Unit {
    override fun invoke(responseData: List<DanaMatchColumnResponse>?) {
        if (!responseData.isNullOrEmpty()) {
            val filteredResponseData = mutableListOf<DanaMatchColumnResponse>()
            responseData.forEach { response ->
                if (!response.value.isNullOrEmpty()) {
                    filteredResponseData.add(response)
                    // Only the exact strings 1 and 0 are relabelled; anything else, such as 2, is
                    // stored unchanged.
                    if (response.value == "1") {
                        fragment.formFields.put(response.danaProperty, "হ্যাঁ")
                    } else if (response.value == "0") {
                        fragment.formFields.put(response.danaProperty, "না")
                    } else {
                        fragment.formFields.put(
                            response.danaProperty,
                            response.value
                        )
                    }
                }
            }
            matchedItems.clear()
            remainingItems.forEach {
                filteredResponseData.forEach { response1 ->
                    if (it.slug == response1.danaProperty) {
                        matchedItems.add(it)
                    }
                }
            }
            remainingItems.removeAll(matchedItems)

            fragment.binding?.progressBar?.visibility = View.GONE
            // When every question was answered by stored values, the form goes straight to
            // submission.
            if (remainingItems.size == 0) {
                DynamicVarInputFragment.submitApplication(fragment)
            } else {
                // chunked(1) puts each item on its own page: [a, b, c] becomes [[a], [b], [c]].
                fragment.questionGroups = remainingItems.chunked(1)
                if (fragment.pagerAdapter != null) {
                    val pages = fragment.questionGroups as MutableList<List<DanaVariableItem>>
                    // fails early when the fragment is not attached
                    fragment.requireContext()
                    fragment.pagerAdapter!!.setPages(pages)
                }
                // Example: with three pages and currentItem 2, 2 + 1 equals itemCount, so the next
                // button is hidden and the submit button shown.
                val visibleLastPage = fragment.pagerAdapter != null &&
                        fragment.binding!!.viewPager.currentItem + 1 == fragment.pagerAdapter!!.itemCount
                if (visibleLastPage) {
                    fragment.binding?.nextButton?.visibility = View.GONE
                    fragment.binding?.submitButton?.visibility = View.VISIBLE
                }
            }
            // The three parallel lists are rebuilt in remainingItems order, so index i in each
            // refers to the same question; after submission they end up empty.
            names.clear()
            checkedFlags.clear()
            labels.clear()
            remainingItems.forEach {
                names.add(it.slug)
                checkedFlags.add(it.required)
                labels.add(
                    it.inputType
                )
            }
            fragment.chunkedSlugList = names.chunked(1) as MutableList<List<String>>
            fragment.requiredFlags = checkedFlags.chunked(1) as MutableList<List<Boolean>>
            fragment.inputTypes = labels.chunked(1) as MutableList<List<String>>
            // extraKeys is not rebuilt here; it is chunked as it was passed in.
            fragment.chunkedLabels = extraKeys.chunked(1) as MutableList<List<String>>
        } else {
            fragment.binding?.progressBar?.visibility = View.GONE
            // With no responses, every remaining question stays and the button visibility is left
            // unchanged.
            fragment.questionGroups = remainingItems.chunked(1)
            if (fragment.pagerAdapter != null) {
                val pages = fragment.questionGroups as MutableList<List<DanaVariableItem>>
                // fails early when the fragment is not attached
                fragment.requireContext()
                fragment.pagerAdapter!!.setPages(pages)
            }
            names.clear()
            checkedFlags.clear()
            labels.clear()
            remainingItems.forEach {
                names.add(it.slug)
                checkedFlags.add(it.required)
                labels.add(it.inputType)
            }
            fragment.chunkedSlugList = names.chunked(1) as MutableList<List<String>>
            fragment.requiredFlags = checkedFlags.chunked(1) as MutableList<List<Boolean>>
            fragment.inputTypes = labels.chunked(1) as MutableList<List<String>>
            fragment.chunkedLabels = extraKeys.chunked(1) as MutableList<List<String>>
        }
    }
}
