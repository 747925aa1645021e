/*
 * Opens a theme's demo page by navigating to the web view destination with the theme's demoUrl as
 * "url" and a title argument.
 */
package app.wellera.themes

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.wellera.wellera_themes.ThemesFragment
import theme.ThemeListModel

class OpenThemeWebViewAction(val frag: ThemesFragment) : (Int, ThemeListModel) -> Unit {
    override fun invoke(position: Int, theme: ThemeListModel) {
        val url = theme.demoUrl
        // For example, a theme named "Classic" gets the title "Classic Theme".
        val title = "${theme.name} Theme"
        frag.findNavController().navigate(
            R.id.nav_web_view_wellera,
            bundleOf("url" to url, "title" to title)
        )
    }
}
