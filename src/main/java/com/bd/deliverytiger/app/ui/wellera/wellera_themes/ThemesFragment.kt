/*
 * Loads the online shop themes and lists them in a two-column grid. onCreateView binds the
 * recycler view. onViewCreated configures the grid, shows a non-cancellable progress dialog, and
 * starts OnlineShopThemesLoad on a background dispatcher in the ShopViewModel's scope. It then
 * observes the result with ThemesLoadObserver, which is given the progress dialog, and sets the
 * adapter's two callbacks to actions built with this fragment.
 */
package com.bd.deliverytiger.app.ui.wellera.wellera_themes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.t0
import androidx.recyclerview.widget.RecyclerView
import app.binding.IndexedRecyclerBinding
import app.wellera.themes.ThemeListAdapter
import app.ui.common.DialogUtils
import scopes.ViewModelScope
import coroutines.CoroutineBuildersKt as CoroutineLauncher
import com.bd.deliverytiger.app.R
import wellera.home.ShopViewModel
import wellera.home.OnlineShopThemesLoad
import dispatchers.CoroutineDispatchers as DispatcherProvider
import app.wellera.themes.OpenThemeWebViewAction
import app.wellera.themes.ApplyThemeAction
import app.wellera.themes.ThemesLoadObserver
import views.ViewLookup

class ThemesFragment : Fragment() {
    companion object {
        val stable: Int = 0
        const val REQUEST_CODE = 0
    }

    @JvmField var themeAdapter = ThemeListAdapter()
    var binding: IndexedRecyclerBinding? = null

    val settingsLazy: Lazy<ShopViewModel> = lazy(ThemesInjector(this))

    /**
     * Same instance as getSettings() and settingsLazy: the lazy calls ThemesInjector once and
     * caches the view model.
     */
    val shopViewModel: ShopViewModel get() = getSettings()

    fun getSettings(): ShopViewModel {
        return settingsLazy.value;
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_themes, null, false)
        val recyclerView = ViewLookup.findChildById(view, R.id.themeNameRecyclers) as RecyclerView?
        if (recyclerView == null) {
            val resourceName = view.resources.getResourceName(R.id.themeNameRecyclers)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        val layout = view as ConstraintLayout

        this.binding = IndexedRecyclerBinding(layout, recyclerView, 0);

        return layout
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val recyclerView = binding?.recyclerView;

        // A null binding skips the grid setup, leaving the recycler without an adapter or a layout
        // manager.
        if (null != recyclerView) {
            recyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(requireContext(), 2,
                androidx.recyclerview.widget.GridLayoutManager.VERTICAL, false)
            recyclerView.adapter = themeAdapter
            // Disabling the item animator stops change animations when the list is refreshed.
            recyclerView.itemAnimator = null

        }

        val progress = DialogUtils.createProgressDialog(
            this,
            "অনুগ্রহ করে অপেক্ষা করুন..."
        )

        // Not cancellable, so back press and outside touches cannot close the wait dialog; only
        // code holding progress can close it.
        progress.setCancelable(false)
        progress.show()

        val settings = getSettings()
        // The holder is passed to the load below and observed afterwards, which links the
        // background result to the UI.
        val bModel = t0.j<List<theme.ThemeListModel>>(true, 0, 2, null, settings.state);

        CoroutineLauncher.launch(
            ViewModelScope.of(settings),
            DispatcherProvider.background,
            OnlineShopThemesLoad(settings, bModel, null),
            2
        );

        bModel.observe(viewLifecycleOwner, ThemesLoadObserver(this, progress, 0))

        themeAdapter.onThemeSelected = OpenThemeWebViewAction(this);
        themeAdapter.onPreviewClicked = ApplyThemeAction(this);

    }
}
