/*
 * Tracks the district spinner on the profile screen. On each selection it stores the chosen
 * district's id and districtBng name in the fragment and resets the thana input to a fixed prompt
 * text.
 */
package app.profile3

import com.bd.deliverytiger.app.ui.profile.ProfileFragment
import app.delivery3.DistrictData

class ProfileSpinnerSelectionListener(
    private val items: List<DistrictData>,
    private val fragment: ProfileFragment
) : android.widget.AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
        // Position 0 is a prompt row with no district, so items are offset by one and position 3
        // picks items[2]. Position 0 clears the id to 0 and the name to empty.
        if (position != 0) {
            val selectedItem = items[position - 1]
            fragment.selectedPickupId = selectedItem.districtId
            fragment.divisionName = selectedItem.districtBng ?: ""
            fragment.binding?.thanaInput?.setText("\u09a5\u09be\u09a8\u09be/\u098f\u09b0\u09bf\u09df\u09be \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8")
        } else {
            fragment.selectedPickupId = 0
            fragment.divisionName = ""
            fragment.binding?.thanaInput?.setText("\u09a5\u09be\u09a8\u09be/\u098f\u09b0\u09bf\u09df\u09be \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8")
        }
    }

    override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
}
