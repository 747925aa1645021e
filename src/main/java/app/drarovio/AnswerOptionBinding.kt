package app.drarovio

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Views of an answer option (item_view_loan_answers_options), in the order [AnswerOptionsAdapter]
 * hands them over: the option's picture, its number label, its text and the clickable card.
 * [variant] is the number the merged binding this stands for was made with.
 */
class AnswerOptionBinding(
    val linearRoot: LinearLayout,
    val secondary: ImageView,
    val tertiary: TextView,
    val quaternary: TextView,
    val quinary: LinearLayout,
    val variant: Int
)
