/*
 * Fills a page-level DanaVariableItem's spinner with a prompt entry followed by the item's values.
 * It attaches a PageOptionListener that receives the same list, so spinner positions and list
 * indices agree.
 */
package app.dynamicinput

import androidx.appcompat.widget.AppCompatSpinner
import app.form.variable.DanaVariableItem
import app.ui.common.SpinnerAdapter
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment
import kotlin.jvm.internal.Lambda

/**
 * Lambda action to bind spinner style input options view
 * @param fragment Reference to containing fragment
 */
class SpinnerInputBinder(private val fragment: DynamicVarInputFragment) : Lambda<Unit>(3),
    (DanaVariableItem, AppCompatSpinner, Int) -> Unit {

    override fun invoke(inputModel: DanaVariableItem, spinner: AppCompatSpinner, position: Int) {
        val spinnerItems: MutableList<String> = mutableListOf()
        spinnerItems.clear()
        // Position 0 is the prompt: the placeholder, or the pick_options string when the
        // placeholder is empty. With values [Yes, No] the list is [prompt, Yes, No], so the value
        // at position p is values[p-1].
        spinnerItems.add(if (inputModel.placeholder.isNotEmpty()) inputModel.placeholder else fragment.getString(R.string.pick_options))
        spinnerItems.addAll(inputModel.values)
        spinner.adapter = SpinnerAdapter(fragment.requireContext(), R.layout.item_view_spinner_item, spinnerItems)
        // A new adapter and listener are made on every bind, replacing whatever the spinner held
        // before.
        spinner.onItemSelectedListener = PageOptionListener(fragment, inputModel, spinnerItems)
    }
}
