/*
 * Fills a dependent Show item's spinner with a leading prompt entry followed by the item's values.
 * Selection handling goes to DependentOptionListener, which gets the same list so that positions
 * line up.
 */
package app.dynamicinput

import androidx.appcompat.widget.AppCompatSpinner
import app.form.variable.Show
import app.ui.common.SpinnerAdapter
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment
import kotlin.jvm.internal.Lambda

class DependentSpinnerBinder(
    private val fragment: DynamicVarInputFragment
) : Lambda<Unit>(3), (Show, AppCompatSpinner, Int) -> Unit {

    override fun invoke(inputModel: Show, spinner: AppCompatSpinner, position: Int) {
        val spinnerItems: MutableList<String> = mutableListOf()
        spinnerItems.clear()
        // Position 0 is always the prompt: the placeholder, or the pick_options string when the
        // placeholder is empty. For example, values [A, B] give [prompt, A, B], so value i sits at
        // position i+1.
        spinnerItems.add(if (inputModel.placeholder.isNotEmpty()) inputModel.placeholder else fragment.getString(R.string.pick_options))
        spinnerItems.addAll(inputModel.values)
        spinner.adapter = SpinnerAdapter(fragment.requireContext(), R.layout.item_view_spinner_item, spinnerItems)
        spinner.onItemSelectedListener = DependentOptionListener(fragment, inputModel, spinnerItems)
    }
}
