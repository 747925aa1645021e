package app.drarovio

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton

/**
 * Views of a loan question page (item_view_loan_questions), in the order [QuestionsAdapter] hands
 * them over: the next-question button, the "choose an option" label, the question and the answers'
 * grid. [variant] is the number the merged binding this stands for was made with.
 */
class QuestionItemBinding(
    val root: LinearLayout,
    val iconView: MaterialButton,
    val titleView: TextView,
    val contentView: TextView,
    val layout: View,
    val footerView: RecyclerView,
    val variant: Int
)
