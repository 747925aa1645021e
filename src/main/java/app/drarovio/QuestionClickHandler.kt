/*
 * Shows a toast with the tapped position as its text when the fragment still has a context; the
 * question itself is not used.
 */
package app.drarovio

import app.loanmodel.LoanQuestion
import app.ui.common.toast
import com.bd.deliverytiger.app.ui.dana.loan_questions.DraroVioFragment

class QuestionClickHandler(private val fragment: DraroVioFragment)
    :Function2<LoanQuestion, Int, Unit> {
    override fun invoke(p1: LoanQuestion, p2: Int) {
        fragment.context?.toast(p2.toString(), 0);
    }
}
