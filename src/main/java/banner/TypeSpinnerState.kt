/*
 * Holds a type spinner and its names together with LiveData that the selection listener updates.
 */
package banner

import android.content.Context
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.MutableLiveData

private const val TYPE_GENERAL = 1

class TypeSpinnerState(var context: Context, var typeSpinner: AppCompatSpinner) {

    var spinnerType = TYPE_GENERAL
    var typeNames: List<String> = arrayListOf()

    var selectedType = MutableLiveData<String>()
    /**
     * Starts at -1, and the listener sets it only for positions above 0.
     */
    var selectedIndex = MutableLiveData(-1)
}
