/*
 * Presents loan questions one per page in a ViewPager and submits the collected answers. Questions
 * come from fetchQuestions("bn"), and each result replaces the pager's contents and hides the
 * progress bar. At view creation the loan view model also receives a "loan/questions" call with
 * the stored token. On submit, the adapter's composedAnswers are serialized with Gson and sent as
 * "loan/answers-store", unless they are null or empty. A second observer on loadingState also sets
 * the progress bar, so whichever update arrives last decides its visibility.
 */
package com.bd.deliverytiger.app.ui.dana.loan_questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.databinding.FragmentDraroVioBinding
import app.ui.common.UiState as ViewState
import com.google.gson.Gson
import app.dana.coroutines.DanaHomeViewModel
import app.drarovio.AnswerSelectHandler
import app.drarovio.DraroVioViewModel
import app.drarovio.QuestionClickHandler
import app.drarovio.QuestionsAdapter
import org.koin.android.ext.android.inject
import prefs.AppPrefs

class DraroVioFragment : Fragment() {

    private val loanViewModel by inject<DanaHomeViewModel>()
    private val questionsViewModel by inject<DraroVioViewModel>()
    private var binding: FragmentDraroVioBinding? = null
    private val pagerAdapter = QuestionsAdapter()
    /**
     * Reused across results: it is cleared and refilled on each emission, so new questions replace
     * old ones instead of being appended.
     */
    private var questions = arrayListOf<Any>()
    var questionsCategory: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDraroVioBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {

            viewPager.apply {
                adapter = pagerAdapter
                // Keeps one page on each side of the current page built.
                offscreenPageLimit = 1
                setPageTransformer(null)
                isUserInputEnabled = true
            }
        }
        // Runs after the apply block above, so the final value is false and users cannot swipe
        // between pages.
        binding?.viewPager?.isUserInputEnabled = false

        // Latest result delivered by the questions request
        var questionList: Any? = null
        questionsViewModel.fetchQuestions("bn").observe(viewLifecycleOwner) { list ->
            questionList = list
            binding?.progressBar?.isVisible = false

            questions.clear()
            questions.addAll(list)
            pagerAdapter.submitList(questions)
        }

        // This runs on every view creation, separately from the questions fetch above.
        loanViewModel.addDanaJsonData(
            AppPrefs.pref.getString("token", "")!!,
            "loan/questions"
        )

            pagerAdapter.onAnswerSelected =
                QuestionClickHandler(this)

            pagerAdapter.onQuestionSelected =
                AnswerSelectHandler(this)

            binding?.apply {

                 // Opens the add-dana screen with a categoryTitle argument.
                 applyLoanBtn?.setOnClickListener {
                     findNavController().navigate(
                         R.id.action_draroVioFragment_to_addDanaFragment,
                         Bundle().apply {
                             putString("categoryTitle", "")
                         }
                     )
                 }

                 submitBtn ?.setOnClickListener {
                     val composedAnswers = pagerAdapter.composedAnswers
                     // A null or empty answer set shows a toast and returns before any request is
                     // made.
                     if (composedAnswers.isNullOrEmpty()) {
                         Toast.makeText(requireContext(), "Answer all the questions", Toast.LENGTH_SHORT).show()
                         return@setOnClickListener
                     }

                     loanViewModel.addDanaJsonData(
                         AppPrefs.pref.getString("token", "")!!,
                         "loan/answers-store", Gson().toJson(composedAnswers)
                     )
                 }
            }

        // Shows the bar only for a ProgressState with isShow true; any other state hides it.
        questionsViewModel.loadingState.observe(viewLifecycleOwner) { state ->
            binding?.progressBar?.isVisible = state is ViewState.ProgressState && state.isShow
        }
    }

    companion object {
        private const val initialPage = 0
    }

}
