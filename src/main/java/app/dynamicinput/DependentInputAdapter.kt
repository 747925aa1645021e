/*
 * Renders a list of Show questions, one row each, and the item's inputType string decides which
 * input view is visible: a box list, a radio group, a file area, a spinner or a text field. The
 * adapter does not fill those views itself. It hands the item, the views and the row position to
 * the nullable callback fields during binding. Text typed into an input row reaches answerCallback
 * through a TextWatcher that each holder owns and replaces on every bind. Taps on the file area
 * reach imagePickCallback from the holder's init block, which looks the item up at click time.
 */
package app.dynamicinput

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemViewDependentInputItemBinding as FragmentBankStatementBinding
import app.form.variable.Show
import com.bd.deliverytiger.app.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import views.ViewLookup

class DependentInputAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by position. Every entry must be a Show, because binding and the file-area
     * click both cast it without a check. Callers fill it directly, so they must notify the
     * adapter themselves.
     */
    val items = ArrayList<Any>()

    inner class InputViewHolder(val binding: FragmentBankStatementBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Watcher now attached to this holder's text field, kept so the next bind can detach it
        // before the holder shows another item.
        var answerWatcher: TextWatcher? = null

        init {
            // Uses adapterPosition at click time, so the Show passed is whichever item the
            // recycled holder shows now. Both image views of the row go along to the callback.
            binding.bankStatementLayout.setOnClickListener {
                imagePickCallback?.invoke(items[adapterPosition] as Show, binding.imageIdAddIV, binding.imageIdPickedIV)
            }
        }
    }

    /**
     * Invoked while binding a radio row with the item, its RadioGroup, two RadioButtons and the
     * position. The adapter sets no labels or checked state itself.
     */
    var radioCallback: ((Show, answerGroup: RadioGroup, monthNumText: RadioButton, radioButtonYes: RadioButton, position: Int) -> Unit)? =
        null
    /**
     * Gets the full text of an input row after every edit, not only when editing finishes.
     */
    var answerCallback: ((Show, answer: String) -> Unit)? = null
    var imagePickCallback: ((Show, ImageView, ImageView) -> Unit)? = null
    /**
     * Gets the spinner of a select row while binding. The adapter sets no entries or listener on
     * it.
     */
    var spinnerCallback: ((Show, spinner: AppCompatSpinner, position: Int) -> Unit)? = null
    /**
     * Gets the RecyclerView of a box row while binding. The caller must give it a layout manager
     * and adapter, or it shows nothing.
     */
    var recyclerCallback: ((Show, spinner: RecyclerView, position: Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Inflates the row and looks up all twelve child views in turn. The binding is built only when
     * every view is found; otherwise control falls through to the exception. The root must be a
     * NestedScrollView, or the cast throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_dependent_input_item, parent, false)
        // Holds the id looked up last, so the first missing view is reported by name
        var missingId = R.id.answerET
        val answerET = ViewLookup.findChildViewById(view, R.id.answerET) as TextInputEditText?
        if (answerET != null) {
            missingId = R.id.answerEtLayout
            val answerEtLayout = ViewLookup.findChildViewById(view, R.id.answerEtLayout) as TextInputLayout?
            if (answerEtLayout != null) {
                missingId = R.id.imageIdAddIV
                val imageIdAddIV = ViewLookup.findChildViewById(view, R.id.imageIdAddIV) as ImageView?
                if (imageIdAddIV != null) {
                    missingId = R.id.imageIdLayout
                    val imageIdLayout = ViewLookup.findChildViewById(view, R.id.imageIdLayout) as ConstraintLayout?
                    if (imageIdLayout != null) {
                        missingId = R.id.imageIdPickedIV
                        val imageIdPickedIV = ViewLookup.findChildViewById(view, R.id.imageIdPickedIV) as ImageView?
                        if (imageIdPickedIV != null) {
                            missingId = R.id.optionRecyclerView
                            val optionRecyclerView = ViewLookup.findChildViewById(view, R.id.optionRecyclerView) as RecyclerView?
                            if (optionRecyclerView != null) {
                                missingId = R.id.optionSpinner
                                val optionSpinner = ViewLookup.findChildViewById(view, R.id.optionSpinner) as AppCompatSpinner?
                                if (optionSpinner != null) {
                                    missingId = R.id.optionsRadioGroup
                                    val optionsRadioGroup = ViewLookup.findChildViewById(view, R.id.optionsRadioGroup) as RadioGroup?
                                    if (optionsRadioGroup != null) {
                                        missingId = R.id.questionNameTV
                                        val questionNameTV = ViewLookup.findChildViewById(view, R.id.questionNameTV) as TextView?
                                        if (questionNameTV != null) {
                                            missingId = R.id.radioOption1
                                            val radioOption1 = ViewLookup.findChildViewById(view, R.id.radioOption1) as RadioButton?
                                            if (radioOption1 != null) {
                                                missingId = R.id.radioOption2
                                                val radioOption2 = ViewLookup.findChildViewById(view, R.id.radioOption2) as RadioButton?
                                                if (radioOption2 != null) {
                                                    missingId = R.id.requiredTV
                                                    val requiredTV = ViewLookup.findChildViewById(view, R.id.requiredTV) as TextView?
                                                    if (requiredTV != null) {
                                                        // Views are passed by position, so this order must
                                                        // match the binding constructor's parameter order.
                                                        val binding = FragmentBankStatementBinding(
                                                            view as NestedScrollView,
                                                            answerET,
                                                            answerEtLayout,
                                                            imageIdAddIV,
                                                            imageIdLayout,
                                                            imageIdPickedIV,
                                                            optionRecyclerView,
                                                            optionSpinner,
                                                            optionsRadioGroup,
                                                            questionNameTV,
                                                            radioOption1,
                                                            radioOption2,
                                                            requiredTV
                                                        )
                                                        return InputViewHolder(binding)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into its
        // package:id/name form.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InputViewHolder) {
            val item = items[position] as Show
            val b = holder.binding

            // Required rows show bankTypeRadioGroupText and give bankStatementRadioGroupText a 5
            // px left margin; other rows get 16 px. setMargins takes raw pixels, so these values
            // do not scale with density.
            if(item.required)
            {
                b.bankTypeRadioGroupText.visibility=View.VISIBLE
                val params = b.bankStatementRadioGroupText.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(5, 10, 16, 0)
            }
            else if(!item.required)
            {
                val params = b.bankStatementRadioGroupText.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(16, 10, 16, 0)
            }
            b.bankStatementRadioGroupText.text = item.name
            // An inputType not listed here makes no view VISIBLE. Each bind first hides every
            // input view, then this block sets the matching one VISIBLE.
            b.bankTypeRadioButtonNo.visibility = View.GONE
            b.bankTypeRadioGroup.visibility = View.GONE
            b.bankStatementLayout.visibility = View.GONE
            b.bankTypeRadioButtonYes.visibility = View.GONE
            b.bankStatementRadioGroup.visibility = View.GONE
            // Detaches the watcher from the previous bind. Without this, a recycled holder would
            // keep reporting edits against its earlier item, and a new watcher would pile up on
            // every rebind.
            holder.answerWatcher?.let { b.bankTypeLayout.removeTextChangedListener(it) }
            holder.answerWatcher = null
            // Example: an item with inputType "select" first hides all five views, then passes
            // bankTypeRadioButtonYes and the position to spinnerCallback, then shows only that
            // view. An unlisted value such as "date" leaves all five hidden.
            when (item.inputType) {
                "box" -> {
                    // bankTypeRadioButtonNo is the row's RecyclerView, handed to recyclerCallback
                    // to fill.
                    recyclerCallback?.invoke(item, b.bankTypeRadioButtonNo, position)
                    b.bankTypeRadioButtonNo.visibility = View.VISIBLE
                }

                "radio" -> {
                    radioCallback?.invoke(
                        item,
                        b.bankTypeRadioGroup,
                        b.bankStatementMonthNumText,
                        b.bankStatementRadioButtonYes,
                        position
                    )
                    b.bankTypeRadioGroup.visibility = View.VISIBLE
                }

                "file" -> {
                    // No callback runs here. Picking starts from the click listener set on this
                    // layout in InputViewHolder's init.
                    b.bankStatementLayout.visibility = View.VISIBLE
                }

                "select" -> {
                    spinnerCallback?.invoke(item, b.bankTypeRadioButtonYes, position)
                    b.bankTypeRadioButtonYes.visibility = View.VISIBLE
                }

                "input" -> {
                    b.bankStatementRadioGroup.visibility = View.VISIBLE
                    // Only "number" and "text" change the input type. Any other dataType keeps the
                    // inputType the field already had, which on a recycled holder may come from an
                    // earlier item.
                    if (item.dataType == "number") {
                        b.bankTypeLayout.inputType = InputType.TYPE_CLASS_NUMBER
                    } else if (item.dataType == "text") {
                        b.bankTypeLayout.inputType = InputType.TYPE_CLASS_TEXT
                    }
                    // A new watcher per bind captures this item, so edits are reported against the
                    // Show the row shows now.
                    holder.answerWatcher = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int,
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // Reads the field's whole current text rather than s, so the callback
                            // gets the complete answer on each change.
                            answerCallback?.invoke(item, b.bankTypeLayout.text.toString())
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int,
                        ) {
                        }

                    }
                    b.bankTypeLayout.addTextChangedListener(holder.answerWatcher)
                }
            }
        }


    }
    companion object {
        const val typeId = 0
    }
}
