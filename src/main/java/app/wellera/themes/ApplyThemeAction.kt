/*
 * Applies a tapped theme to the online shop. It blocks the screen with a progress dialog and runs
 * an OnlineShopThemeUpdate on the IO dispatcher for the stored shop id and the chosen theme id. It
 * then dismisses the dialog once the LiveData handed to that update emits.
 */
package app.wellera.themes

import androidx.fragment.app.t0
import androidx.lifecycle.viewModelScope
import prefs.AppPrefs
import com.bd.deliverytiger.app.ui.wellera.wellera_themes.ThemesFragment
import wellera.home.OnlineShopThemeUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.common.DialogUtils
import theme.ThemeListModel

class ApplyThemeAction(val frag: ThemesFragment) : (Int, ThemeListModel) -> Unit {
    override fun invoke(position: Int, theme: ThemeListModel) {
        val progressDialog = DialogUtils.createProgressDialog(
            frag, "অনুগ্রহ করে অপেক্ষা করুন..."
        )
        // The dialog is not cancellable, so it stays up until responseData emits, and the observer
        // below is the only place it is dismissed.
        progressDialog.setCancelable(false)
        progressDialog.show()
        val shopViewModel = frag.shopViewModel
        // Falls back to 0 when no shop id has been stored.
        val shopId = AppPrefs.pref.getInt("welleraShopId", 0)
        val themeId = theme.id
        val responseData = t0.j<app.account3.OnlineShopUpdateThemeModel>(true, 0, 2, null, shopViewModel.state)
        val action = OnlineShopThemeUpdate(
            shopViewModel, shopId, themeId, responseData
        )
        shopViewModel.viewModelScope.launch(Dispatchers.IO) {
            action.invoke()
        }
        responseData.observe(frag.viewLifecycleOwner) {
            progressDialog.dismiss()
        }
    }
}
