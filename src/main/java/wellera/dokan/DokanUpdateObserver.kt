/*
 * Reacts to one of three LiveData feeds chosen by mode. Mode 1 opens a place search sheet of
 * divisions, and a pick is passed to DistrictSelectionHandler, which loads that division's
 * districts. Mode 0 fills the division, district and area fields from saved shop area details. Any
 * other mode treats the value as a save result, toasts the outcome and leaves the screen only on
 * success.
 */
package wellera.dokan

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.ui.common.DialogUtils
import app.place.search.PlaceSearchSheet
import area.Division as OnlineShopAreaModelItem
import com.bd.deliverytiger.app.ui.wellera.wellera_settings.DokanUpdateFragment
import account.OnlineShopEditUpdateModel
import location.OnlineShopAreaDetails

/**
 *  @param mode 0 = saved area details, 1 = division list, otherwise = save result
 */
class DokanUpdateObserver(
    private val updateFragment: DokanUpdateFragment,
    private val mode: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            1 -> {
                // The element type is not checked here. A list of the wrong type fails only when
                // its items are read.
                val dataList = (value as MutableList<*>)

                PlaceSearchSheet().apply {
                    this.places = dataList as MutableList<OnlineShopAreaModelItem>
                }.run {
                    show (
                        updateFragment.childFragmentManager,
                        PlaceSearchSheet.TAG
                    )
                    onPlaceSelected = DistrictSelectionHandler(updateFragment)
                }

            }
            0 -> {
                (value as OnlineShopAreaDetails).apply {
                    // Each field is skipped if the binding is gone. A null value fails at the cast
                    // before any field is set.
                    updateFragment.binding?.divisionEdit?.setText(division.name)
                    updateFragment.binding?.districtEdit?.setText(district.name)
                    updateFragment.binding?.areaEdit?.setText(area.name)
                }
            }
            else -> {
                    // A null result counts as a failed save.
                    val result = (value) as OnlineShopEditUpdateModel?
                    if (result!=null) {
                        updateFragment.context?.let {
                            DialogUtils.showToast(it, "Successfully Saved", Toast.LENGTH_SHORT)
                        }

                        // Popping back only on success keeps the user on the form after a failed
                        // save.
                        NavHostFragment.findNavController(updateFragment).popBackStack()
                    } else {
                        updateFragment.context?.let {
                            DialogUtils.showToast(it, "Not Saved!", Toast.LENGTH_SHORT)
                        }
                    }
            }
        }
    }
}
