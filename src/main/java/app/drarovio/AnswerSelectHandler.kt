/*
 * Stores the value of a chosen answer as the fragment's questionsCategory and ignores the answer
 * itself.
 */
package app.drarovio

import app.loanmodel.Answer
import com.bd.deliverytiger.app.ui.dana.loan_questions.DraroVioFragment

class AnswerSelectHandler(private val fragment: DraroVioFragment)
    : Function2<Answer, String, Unit>{
    override fun invoke(p1: Answer, p2: String) {
        fragment.questionsCategory = p2;
    }
}
