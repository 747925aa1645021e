package app.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.survey.SurveyActivity

/**
 * One page of the merchant questionnaire: a question, its options (OptionAdapter) or, for a
 * single option titled "comment", a comment field; Next moves on (SurveyClickListener 0) and, on
 * the last page, Submit sends the answers (SurveyClickListener 1).
 */
class SurveyFragment : Fragment() {

    /** The views SurveyClickListener reads. */
    class Views(val root: View, val commentInput: Any, val warningText: Any)

    lateinit var questions: List<SurveyQuestion>
    lateinit var model: SurveyQuestion
    var binding: Views? = null
    private val optionAdapter = OptionAdapter()

    companion object {
        /** A page for [question]; [list] is the whole questionnaire. */
        fun newInstance(list: List<SurveyQuestion>, question: SurveyQuestion) = SurveyFragment().apply {
            questions = list
            model = question
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_survey, container, false)
        binding = Views(view, view.findViewById<EditText>(R.id.commentInput), view.findViewById<TextView>(R.id.warningText))
        return view
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!::model.isInitialized) {
            // Recreated by the system without its question: the activity loads them again.
            return
        }
        view.findViewById<TextView>(R.id.questionText).text = model.question
        val isComment = model.options.size == 1 && model.options.first().title == "comment"
        view.findViewById<EditText>(R.id.commentInput).isVisible = isComment
        view.findViewById<RecyclerView>(R.id.optionList).apply {
            isVisible = !isComment
            layoutManager = LinearLayoutManager(requireContext())
            adapter = optionAdapter
        }
        optionAdapter.options = model.options
        optionAdapter.onOptionChecked = CheckAnswerLambda(this)
        val isLast = questions.lastOrNull() == model
        view.findViewById<Button>(R.id.nextButton).apply {
            isVisible = !isLast
            setOnClickListener(SurveyClickListener(this@SurveyFragment, 0))
        }
        view.findViewById<Button>(R.id.submitButton).apply {
            isVisible = isLast
            setOnClickListener(SurveyClickListener(this@SurveyFragment, 1))
        }
    }

    /** Shows the rows again after an option's state changed. */
    fun updateAnswers() {
        optionAdapter.notifyDataSetChanged()
    }

    /** Turns the activity's pager to the next question. */
    fun showNextQuestion() {
        val activity = activity as? SurveyActivity ?: return
        val pager = activity.binding.currencyProvider as ViewPager2
        val next = questions.indexOf(model) + 1
        if (next < questions.size) {
            pager.currentItem = next
            activity.onPageSelected(next)
        }
    }
}
