package bindings

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The views of item_view_survey_question_option (one survey option row). [variant] tells the
 * layouts that share this binding apart; the option row is variant 3.
 */
class ItemSurveyOptionBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val checkBox: Any,
    @JvmField val variant: Int,
)
