/*
 * Handles the match-column reply for the form's remaining questions. Valid entries become answers
 * in the fragment's formFields, and the questions they answer are removed from remainingItems. If
 * nothing is left the fragment submits the application; otherwise the rest is shown as a single
 * page. In every case the caller's keys, flags and labels lists are rebuilt from remainingItems
 * and installed on the fragment as one chunk each, together with extras.
 */
package app.dynamicinput

import android.view.View
import app.form.variable.DanaVariableItem
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment
import dana.DanaMatchColumnResponse
import kotlin.jvm.internal.Lambda
import logging.ErrorLogger

class ResponseHandler2(
    private val fragment: DynamicVarInputFragment,
    private val matchedItems: MutableList<DanaVariableItem>,
    private val remainingItems: MutableList<DanaVariableItem>,
    private val keys: MutableList<String>,
    private val flags: MutableList<Boolean>,
    private val labels: MutableList<String>,
    private val extras: MutableList<String>
) : Lambda<Unit>(1), (List<DanaMatchColumnResponse>?) -> Unit {

    override fun invoke(response: List<DanaMatchColumnResponse>?) {
        ErrorLogger.log("response $response")
        // A null or empty reply leaves remainingItems untouched, so the same questions are shown
        // again as one page.
        if (response.isNullOrEmpty()) {
            // if received response is invalid just show same page
            fragment.binding?.progressBar?.visibility = View.GONE
            fragment.questionGroups = listOf(remainingItems)
            fragment.pagerAdapter?.let { pagerAdapter ->
                val pages = fragment.questionGroups as MutableList<List<DanaVariableItem>>
                fragment.requireContext()
                pagerAdapter.setPages(pages)
            }
        } else {
            // Entries with a null or empty value are dropped here, so they neither fill formFields
            // nor remove a question.
            val validResponses = response.filter {
                val value = it.value
                value != null && value.isNotEmpty()
            }
            // processing for valid responses
            validResponses.forEach { res ->
                when (res.danaProperty) {
                    "has_bank_ac", "has_creditcard", "has_tin", "has_current_loan" -> {
                        fragment.formFields[res.danaProperty] = when (res.value) {
                            "1" -> "হ্যাঁ"
                            "0" -> "না"
                            else -> return@forEach
                        }
                    }

                    "repay_type" -> {
                        fragment.formFields[res.danaProperty] = when (res.value) {
                            "weekly" -> "সাপ্তাহিক"
                            "monthly" -> "মাসিক"
                            else -> return@forEach
                        }
                    }

                    "lender_type" -> {
                        // Any value starting with "bank", ignoring case (for example "BankLoan"),
                        // becomes the bank label; every other non-empty value becomes the "other"
                        // label.
                        fragment.formFields[res.danaProperty] = when {
                            res.value.isNullOrEmpty() -> return@forEach
                            res.value.startsWith("bank", true) -> "ব্যাংক"
                            else -> "অন্যান্য"
                        }
                    }

                    else -> {
                        // The values "-1", "0.00" and "0" become an empty answer. For example, "0"
                        // stores "" while "250" is kept as is.
                        fragment.formFields[res.danaProperty] = when (res.value) {
                            "-1", "0.00", "0" -> ""
                            else -> res.value
                        }
                    }
                }
            }

            // matchedItems is reused across calls, so it is cleared before this reply's matches
            // are collected.
            matchedItems.clear()

            // An item is added once for each response carrying its slug, so it can appear more
            // than once; removeAll below still drops it from remainingItems.
            remainingItems.forEach { item ->
                validResponses.forEach { resp ->
                    if (item.slug == resp.danaProperty) {
                        matchedItems.add(item)
                    }
                }
            }

            remainingItems.removeAll(matchedItems)

            fragment.binding?.progressBar?.visibility = View.GONE

            // An empty remainingItems means the reply answered every question, so the application
            // is submitted at once.
            if (remainingItems.size == 0) {
                DynamicVarInputFragment.submitApplication(fragment)
            } else {
                fragment.questionGroups = listOf(remainingItems)
                fragment.pagerAdapter?.let { pagerAdapter ->
                    val pages = fragment.questionGroups as MutableList<List<DanaVariableItem>>
                    fragment.requireContext()
                    pagerAdapter.setPages(pages)
                }
                // On the last page, for example currentItem 0 with itemCount 1, the Next button is
                // hidden and Submit is shown.
                fragment.pagerAdapter?.let { pagerAdapter ->
                    if (fragment.binding!!.viewPager.currentItem + 1 == pagerAdapter.itemCount) {
                        fragment.binding?.nextButton?.visibility = View.GONE
                        fragment.binding?.submitButton?.visibility = View.VISIBLE
                    }
                }
            }
        }

        // These lists are rebuilt in both branches, so after an empty reply they still match
        // remainingItems.
        keys.clear()
        flags.clear()
        labels.clear()

        remainingItems.forEach { item ->
            keys.add(item.slug)
            flags.add(item.required)
            labels.add(item.inputType)
        }

        fragment.chunkedSlugList = listOf(keys) as MutableList<List<String>>
        fragment.requiredFlags = listOf(flags) as MutableList<List<Boolean>>
        fragment.inputTypes = listOf(labels) as MutableList<List<String>>
        // extras is wrapped as it was passed in and is not rebuilt from remainingItems.
        fragment.chunkedLabels = listOf(extras) as MutableList<List<String>>
    }

}
