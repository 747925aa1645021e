/*
 * Handles a click by switching on kind and casting target to the type that kind expects, so a
 * mismatched target throws ClassCastException only when clicked. Kind 0 selects in the loan track
 * adapter, 1 opens a balance-load web page, 2 moves a survey pager to a linked question, and 3
 * submits a typed amount. Any other value submits feedback.
 */
package app.velvanix

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.balance.SybeRaFragment
import app.feedback.FeedbackFragment
import app.survey.SurveyFragment
import prefs.AppPrefs
import app.util.hideKeyboard
import app.util.showToast
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.survey.SurveyActivity
import com.bd.deliverytiger.app.ui.unpaid_cod.TorreVoFragment

class VelvaNixClickListener(
        val target: Any?,
        val kind: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                target as LoanTrackAdapter
                target.onSelect?.invoke()
            }
            1 -> {
                target as SybeRaFragment
                val selection = target.selection
                // A selectedIndex of -1 means nothing is chosen, and only a toast appears.
                if (selection.selectedIndex == -1) {
                    target.context?.showToast("none selected", Toast.LENGTH_SHORT)
                } else {
                    val amount = selection.amount
                    // A zero amount does nothing. Otherwise the amount is truncated into the URL
                    // next to the stored user id, which defaults to 0; 150.75 becomes 150.
                    if (amount != 0.0) {
                        val url = "https://m.shop.example/msingleorder/AdvanceBalanceGivenByDtMerchant.aspx?CourierID=" + AppPrefs.pref.getInt("userIdKey", 0) + "&Amount=" + amount.toInt()
                        val bundle = bundleOf("url" to url, "title" to target.getString(R.string.balance_load))
                        NavHostFragment.findNavController(target).navigate(R.id.nav_web_view, bundle, null)
                    }
                }
            }
            2 -> {
                target as SurveyFragment
                (target.activity as SurveyActivity).apply {
                    setLoading(true)
                    val currentItem = (binding.currencyProvider as ViewPager2).currentItem
                    // Jump to the question that the current question's option leads to
                    val currentQuestionId = questions[currentItem].options.first().id
                    // If no question has that id, indexOfFirst gives -1, and that value is passed
                    // on unchanged.
                    val index = questions.indexOfFirst {
                        it.questionId == currentQuestionId
                    }
                    (binding.currencyProvider as ViewPager2).setCurrentItem(index)
                    onPageSelected(index)
                }
            }
            3 -> {
                target as TorreVoFragment
                target.hideKeyboard()
                // If binding or amountInput is null, text is null and toString() yields the string
                // null.
                target.submitAmount(target.binding?.amountInput?.text.toString())
            }
            else -> {
                target as FeedbackFragment
                target.submitFeedback()
            }
        }
    }
}
