/*
 * Reacts to one of two LiveData feeds chosen by mode. For mode 0, it opens a selection sheet
 * listing shop types, and a pick is routed to ContactInfoHandler. For any other mode, it takes an
 * uploaded image, records its url and sends it as the shop logo.
 */
package wellera.dokan

import androidx.lifecycle.Observer
import app.upload.ImageUploadItem
import app.shoptype.ShopType as OnlineShopTypesModelItem
import com.bd.deliverytiger.app.ui.wellera.wellera_settings.DokanUpdateFragment
import dokanselection.DokanSelectionBottomSheet
import prefs.AppPrefs

/**
 *  @param mode 0 = shop type list, otherwise = uploaded logo image
 */
class DokanListObserver(
    private val mode: Int,
    private val updateFragment: DokanUpdateFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // The unchecked cast assumes the mode 0 feed emits a list of shop types. A null
                // value throws here.
                val dataList = (value as MutableList<OnlineShopTypesModelItem>)

                DokanSelectionBottomSheet().apply {
                    this.places = dataList
                }.run {
                    show (
                        updateFragment.childFragmentManager,
                        DokanSelectionBottomSheet.TAG
                    )
                    onPlaceSelected = ContactInfoHandler(updateFragment)
                }
            }
            else -> {
                val image = (value) as ImageUploadItem
                updateFragment.imageUrl = image.url
                // The shop id and bearer token are read from stored preferences on every call. The
                // request's result is observed for the view's lifecycle only.
                updateFragment.viewModel.uploadShopLogo(
                    shopId = AppPrefs.pref.getInt("welleraShopId", 0),
                    url = image.url,
                    token = "Bearer ${AppPrefs.pref.getString("welleraUserToken", "")}"
                ).observe(updateFragment.viewLifecycleOwner, OrderInfoEditViewModel.observer)

                // The profile image is reloaded straight away, without waiting for the logo
                // request to finish.
                updateFragment.loadProfileImage()
            }
        }
    }
}
