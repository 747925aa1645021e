package com.bd.deliverytiger.app.ui.survey

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.survey.SurveyPagerAdapter
import app.survey.SurveyQuestion
import app.survey.SurveyViewModel
import app.survey.fetchSurveyQuestion
import app.ui.common.DialogUtils
import app.ui.common.UiState
import com.bd.deliverytiger.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The merchant questionnaire: loads the questions (api/Fetch/GetSurveyQuestion) and shows one a
 * page in a pager the user turns with Next; the last page sends the answers.
 */
class SurveyActivity : AppCompatActivity() {

    /** The views of activity_survey; currencyProvider is the question pager. */
    class Views(val root: View, val currencyProvider: Any, val progressBar: ProgressBar, val pageText: TextView)

    lateinit var binding: Views
    val viewModel: SurveyViewModel by viewModel()
    val questions = mutableListOf<SurveyQuestion>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey)
        binding = Views(
            findViewById(R.id.surveyRoot),
            findViewById<ViewPager2>(R.id.surveyPager),
            findViewById(R.id.progressBar),
            findViewById(R.id.pageText),
        )
        val pager = binding.currencyProvider as ViewPager2
        // The pages turn only through the buttons, which check the answers first.
        pager.isUserInputEnabled = false
        findViewById<ImageView>(R.id.backButton).setOnClickListener { onBackPressed() }

        viewModel.state.observe(this) { state ->
            when (state) {
                is UiState.ProgressState -> setLoading(state.isShow)
                is UiState.ShowMessage -> DialogUtils.showToast(this, state.message)
                else -> {}
            }
        }
        val liveData = MutableLiveData<List<SurveyQuestion>>()
        liveData.observe(this) { list ->
            questions.clear()
            questions.addAll(list)
            pager.adapter = SurveyPagerAdapter(this, questions.toList())
            onPageSelected(0)
        }
        setLoading(true)
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.fetchSurveyQuestion(liveData) }
    }

    fun setLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /** Shows which question of how many is on screen. */
    fun onPageSelected(index: Int) {
        setLoading(false)
        if (questions.isNotEmpty()) binding.pageText.text = getString(R.string.survey_page, index + 1, questions.size)
    }
}
