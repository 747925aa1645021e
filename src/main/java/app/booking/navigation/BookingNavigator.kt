/*
 * Builds an AlertDialog list backed by an ArrayAdapter of address strings, filled when the view
 * model's pickup-location LiveData delivers. The fetched locations are kept in a parallel list, so
 * a tapped row's index picks the matching location.
 */
package app.booking.navigation

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.booking.ui.QuickOrderRequestViewModel
import app.courier.pickup.PickupLocation
import org.koin.android.ext.android.inject
import prefs.AppPrefs

/**
 * The quick booking's pickup-location chooser: the merchant's pickup locations from the server,
 * one a line; a tap hands the location to [locationHandler].
 */
class BookingNavigator : DialogFragment() {

    private val viewModel: QuickOrderRequestViewModel by inject()

    @JvmField
    var locationHandler: ((PickupLocation) -> Unit)? = null

    /**
     * Kept in the same order as the adapter's strings. Both are cleared and refilled together on
     * each delivery, so the index which always matches a location.
     */
    private val locations = mutableListOf<PickupLocation>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        // The user id comes from preferences and is 0 when unset. The fragment itself serves as
        // the lifecycle owner.
        viewModel.getPickupLocations(AppPrefs.pref.getInt("userIdKey", 0)).observe(this) { list ->
            locations.clear()
            locations.addAll(list)
            adapter.clear()
            adapter.addAll(list.map { it.pickupAddress ?: "" })
        }
        return AlertDialog.Builder(requireContext())
            .setAdapter(adapter) { _, which -> locationHandler?.invoke(locations[which]) }
            .create()
    }

    companion object {
        const val DATE_PICKER_TAG = "BookingNavigator"

        @JvmField
        val COMPANION: Companion = this
    }
}
