/*
 * Turns one click of the shop update form into the action its kind was built with. Every branch
 * reads or writes the fragment's state: its view model, pending items, binding, and saved type and
 * area. The list and picker branches hand their follow-up to handler and observer objects that
 * take the fragment.
 */
package wellera.dokan

import android.view.View
import app.dokan.area.DokanDistrictBottomSheet
import app.ui.common.DialogUtils
import area.District
import com.bd.deliverytiger.app.ui.wellera.wellera_settings.DokanUpdateFragment
import imagepicker.ImagePickerBuilder
import prefs.AppPrefs

/**
 * The shop update form's other clicks: kind 0 picks the logo image, 1 lists the shop types, 2 lists
 * the chosen division's districts, 3 saves the form.
 */
class DokanUpdateFieldClickListener(
    private val fragment: DokanUpdateFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // The picked image comes back through ActivityResultHandler, which holds the fragment.
            0 -> ImagePickerBuilder(fragment).createIntent(ActivityResultHandler(fragment))
            1 -> {
                DialogUtils.hideKeyboard(fragment)
                fragment.viewModel.shopTypes().observe(fragment.viewLifecycleOwner, DokanListObserver(0, fragment))
            }
            2 -> {
                DialogUtils.hideKeyboard(fragment)
                DokanDistrictBottomSheet().apply {
                    // Only the District entries of pendingItems are offered; with none, the sheet
                    // opens empty.
                    places = fragment.pendingItems.filterIsInstance<District>()
                }.run {
                    show(fragment.childFragmentManager, DokanDistrictBottomSheet.TAG)
                    onPlaceSelected = ShopTypeSelectionHandler(fragment)
                }
            }
            else -> {
                // With the view gone (binding null), the click does nothing.
                val binding = fragment.binding ?: return
                // A shop or user id missing from the preferences is sent as 0.
                fragment.viewModel.editShop(
                    AppPrefs.pref.getInt("welleraShopId", 0),
                    binding.shopNameEt.text.toString(),
                    fragment.savedShopTypeId,
                    binding.shopAddressEt.text.toString(),
                    AppPrefs.pref.getInt("welleraUserId", 0),
                    fragment.savedShopArea,
                    binding.shopPublicNumberEt.text.toString()
                ).observe(fragment.viewLifecycleOwner, DokanUpdateObserver(fragment, 2))
            }
        }
    }
}
