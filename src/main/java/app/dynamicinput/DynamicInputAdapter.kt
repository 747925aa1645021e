/*
 * Renders one form question per row. Each bind hides every input widget and then shows the one
 * chosen by the question's inputType (and dataType for text input). Text edits, file taps, and the
 * filling of spinners, option boxes and radio buttons go to the caller through callbacks that
 * receive the question and the views involved. A radio question gets its own nested
 * DependentInputAdapter. It is seeded with the dependency entries that match the question's first
 * value, and its events are forwarded to the on-Nested callbacks. Multi-image rows share one
 * MultiImageAdapter owned by this adapter.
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
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemViewDynamicInputItemBinding
import app.form.variable.DanaVariableItem
import app.form.variable.Show

class DynamicInputAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
         val viewType = 0

    }
    
    /**
     * Called after every text change with the question and the full current text of its field.
     */
    var onAnswerChanged : ((DanaVariableItem, String) -> Unit)? = null
    /**
     * Receives the add icon and the picked-image view so the handler can update both after
     * picking.
     */
    var onFileClick : ((DanaVariableItem, ImageView, ImageView) -> Unit)? = null
    var onSpinnerSelected : ((DanaVariableItem, AppCompatSpinner, Int) -> Unit)? = null
    var onBoxSelected : ((DanaVariableItem, RecyclerView, Int) -> Unit)? = null
    /**
     * Receives the group, its two buttons, the dependent-input list and the row position. This
     * adapter never sets the button labels itself.
     */
    var onRadioSelected : ((DanaVariableItem, RadioGroup, RadioButton, RadioButton, RecyclerView, Int) -> Unit)? = null
    var onMultiImageAdd : ((DanaVariableItem, RecyclerView, MultiImageAdapter, ImageView) -> Unit)? = null
    /**
     * The nested callbacks carry a Show entry from a radio question's dependent list instead of
     * the top-level question.
     */
    var onNestedInputChanged : ((Show, String) -> Unit)? = null
    var onImageClick : ((Show, ImageView, ImageView) -> Unit)? = null
    var onNestedSpinnerSelected : ((Show, AppCompatSpinner, Int) -> Unit)? = null
    var onNestedListBound : ((Show, RecyclerView, Int) -> Unit)? = null
    var onNestedRadioSelected : ((Show, RadioGroup, RadioButton, RadioButton, Int) -> Unit)? = null

    val items = ArrayList<DanaVariableItem>()
    /**
     * A single instance serves every "bank_statement" row and is passed to onMultiImageAdd. All
     * such rows therefore display the same images list.
     */
    val imageAdapter = MultiImageAdapter()
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val _layoutInflater = LayoutInflater.from(parent.context)
        val _binding = ItemViewDynamicInputItemBinding.inflate(_layoutInflater, parent, false)
        val viewHolder = DynamicInputViewHolder(_binding)
        return viewHolder

    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? DynamicInputViewHolder)?.run {
            val item = items[position]
            binding.run {
                // Margins are set in pixels. A required question sits 5 from the left, next to
                // requiredTV; any other question uses 16.
                if (item.required) {
                    requiredTV.visibility = View.VISIBLE
                    val lp = questionNameTV.layoutParams as ViewGroup.MarginLayoutParams
                    lp.setMargins(5,10,16,0)
                } else if (!item.required) {
                    val lp = questionNameTV.layoutParams as ViewGroup.MarginLayoutParams
                    lp.setMargins(16,10,16,0)
                }
                questionNameTV.text = item.name

                // An inputType outside these five values shows no input widget.
                answerEtLayout.visibility = View.GONE
                multiImageIdAddIV.visibility = View.GONE
                imageIdLayout.visibility = View.GONE
                optionsRadioGroup.visibility = View.GONE
                optionRecyclerView.visibility = View.GONE
                optionSpinner.visibility = View.GONE
                // Detaches the watcher this holder added for its previous question. Otherwise that
                // watcher would keep reporting edits against the old item once the row is
                // recycled.
                answerWatcher?.let { answerET.removeTextChangedListener(it) }
                answerWatcher = null
                when (item.inputType) {
                    "input" -> {
                        answerEtLayout.visibility = View.VISIBLE
                        // Only "number" and "text" change the keyboard type here.
                        when (item.dataType) {
                            "number" -> {
                                answerET.inputType = InputType.TYPE_CLASS_NUMBER
                            }
                            "text" -> {
                                answerET.inputType = InputType.TYPE_CLASS_TEXT
                            }
                        }

                        val watcher = object : TextWatcher{
                            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                            }

                            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                            }

                            // Reads the field's whole text instead of using the Editable argument,
                            // so each keystroke sends the complete answer so far.
                            override fun afterTextChanged(p0: Editable?) {
                                onAnswerChanged?.invoke(item,answerET.text.toString())

                            }

                        }
                        answerET.addTextChangedListener(watcher)
                        // Kept on the holder so the next bind can remove exactly this watcher.
                        answerWatcher = watcher

                    }

                    "file" -> {
                        // A question with slug "bank_statement" gets a three-column grid backed by
                        // the shared imageAdapter plus an add icon. Any other file question shows
                        // the single-image picker layout.
                        if (item.slug == "bank_statement") {
                            multiImageRecycler.run {
                                setHasFixedSize(true)
                                isNestedScrollingEnabled = false
                                layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
                                adapter = imageAdapter
                                animation = null
                            }

                            multiImageIdAddIV.visibility = View.VISIBLE
                        } else imageIdLayout.visibility = View.VISIBLE
                    }

                    "radio" -> {
                        // Runs before this bind attaches the new adapter to dependentInputsRV
                        // below.
                        onRadioSelected?.invoke(item, optionsRadioGroup, radioOption1, radioOption2, dependentInputsRV, position)
                        optionsRadioGroup.visibility = View.VISIBLE

                        // A fresh adapter is created on every bind, so nested state does not carry
                        // between questions. When the dependency list is non-empty, item.values
                        // must also be non-empty, or values[0] throws. For example, with values
                        // ["Yes","No"] and a dependency whose value is "Yes" with two show
                        // entries, the nested list starts with those two entries.
                        val dependentInputs2Adapter = DependentInputAdapter()
                        dependentInputsRV.run {
                            setHasFixedSize(false)
                            isNestedScrollingEnabled = false
                            layoutManager = LinearLayoutManager(context)
                            adapter = dependentInputs2Adapter
                            animation = null
                        }

                        if (item.dependency.isNotEmpty()) {
                            item.dependency.forEach {
                                // Each matching dependency clears and refills the list. If several
                                // match, the last one with a non-empty show list is what remains.
                                if (it.value == item.values[0]) {
                                    if (it.show.isNotEmpty()) {
                                        val name = it.show
                                        dependentInputs2Adapter.run {
                                            items.clear()
                                            items.addAll(name)
                                            notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        }

                        // These lambdas pass each nested event on unchanged. If the matching
                        // on-Nested callback is null, the event is dropped.
                        dependentInputs2Adapter.answerCallback = { inputModel, answer ->
                            onNestedInputChanged?.invoke(inputModel, answer)
                        }
                        dependentInputs2Adapter.imagePickCallback = { inputModel, imageViewAdd, imageViewPicked ->
                            onImageClick?.invoke(inputModel, imageViewAdd, imageViewPicked)
                        }
                        dependentInputs2Adapter.spinnerCallback = { inputModel, spinner, index ->
                            onNestedSpinnerSelected?.invoke(inputModel, spinner, index)
                        }
                        dependentInputs2Adapter.recyclerCallback = { inputModel, recyclerView, index ->
                            onNestedListBound?.invoke(inputModel, recyclerView, index)
                        }
                        dependentInputs2Adapter.radioCallback = { inputModel, radioGroup, radio1, radio2, index ->
                            onNestedRadioSelected?.invoke(inputModel, radioGroup, radio1, radio2, index)
                        }
                    }


                    "box" -> {
                        // Box and select questions leave filling the widget to the caller, which
                        // also gets the row position.
                        onBoxSelected?.invoke(item, optionRecyclerView, position)
                        optionRecyclerView.visibility = View.VISIBLE

                    }
                    "select" -> {
                        onSpinnerSelected?.invoke(item, optionSpinner, position)
                        optionSpinner.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    inner class DynamicInputViewHolder(val binding : ItemViewDynamicInputItemBinding) :
        RecyclerView.ViewHolder(binding.root){
        /**
         * Holds the text watcher currently attached to this holder's field, or null when the row
         * is not a text input.
         */
        var answerWatcher: TextWatcher? = null
        init {
            // The question is looked up at click time through adapterPosition rather than captured
            // at bind. A recycled holder therefore reports the question it currently shows.
            binding.imageIdLayout.setOnClickListener {
                onFileClick?.invoke(items[adapterPosition], binding.imageIdAddIV, binding.imageIdPickedIV)
            }
            binding.multiImageIdAddIV.setOnClickListener {
                onMultiImageAdd?.invoke(items[adapterPosition], binding.multiImageRecycler, imageAdapter, binding.multiImageIdAddIV)
            }
        }
    }

    /** Replaces the page's questions and refreshes the list. */
    fun submitList(list: List<DanaVariableItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
