/*
 * Shows the store link in an editable bottom sheet and submits the edited text as the shop's slug.
 * The caller assigns storeLink, and optionally dismissCallback, before the view is created.
 * onCreateView wraps four looked-up views in the binding, onViewCreated fills the field and wires
 * the button, and onStart adjusts the sheet's behavior once the dialog exists. A click launches
 * OnlineSlugUpdate on the IO dispatcher in the ShopViewModel's scope and observes the result
 * holder that was passed to it.
 */
package com.bd.deliverytiger.app.ui.wellera.wellera_settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import app.binding.TaggedHolder
import app.billpay.SwitchRunnable
import androidx.fragment.app.t0
import prefs.AppPrefs
import wellera.home.OnlineSlugUpdate
import wellera.home.ShopViewModel
import views.ViewLookup

class OnlineStoreLinkBottomSheet : BottomSheetDialogFragment() {
    var binding :TaggedHolder?= null
    @JvmField
    var storeLink: String = ""

    /**
     * Koin is queried on first access only, and later clicks reuse the cached ShopViewModel.
     */
    val settingsLazy: Lazy<ShopViewModel> = lazy(SettingsInjector(this))

    @JvmField
    var dismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_online_store_link, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.onlineStoreLinkET
        val onlineStoreLinkET = ViewLookup.findChildById(view, R.id.onlineStoreLinkET) as TextView?
        if (onlineStoreLinkET != null) {
            // Example: with onlineStoreLinkET present and onlineStoreLinkUpdateET absent, the
            // nested checks stop and the exception below reports onlineStoreLinkUpdateET.
            missingId = R.id.onlineStoreLinkUpdateET
            val onlineStoreLinkUpdateET = ViewLookup.findChildById(view, R.id.onlineStoreLinkUpdateET) as EditText?
            if (onlineStoreLinkUpdateET != null) {
                // A root that is not a ConstraintLayout throws ClassCastException here rather than
                // the missing-view error.
                val layout = view as ConstraintLayout
                missingId = R.id.storeLinkUpdateButton
                val storeLinkUpdateButton = ViewLookup.findChildById(view, R.id.storeLinkUpdateButton) as MaterialButton?
                if (storeLinkUpdateButton != null) {
                    missingId = R.id.title_tv
                    val titleTv = ViewLookup.findChildById(view, R.id.title_tv) as TextView?
                    if (titleTv != null) {
                        val rootBinding = TaggedHolder(
                            layout, onlineStoreLinkET, onlineStoreLinkUpdateET, layout,
                            storeLinkUpdateButton, titleTv, 3
                        )
                        binding= rootBinding
                        return rootBinding.asConstraintLayout()
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the views keeps the fragment from holding the destroyed hierarchy; binding
        // stays null until the next onCreateView.
        binding=null
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(true)

        // Without a dialog or its design_bottom_sheet container, none of the behavior settings
        // below are applied.
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let { it1 ->
            BottomSheetBehavior.from(it1).state = 4
            // Runs on a background thread, then posts work back to the UI thread
            Thread {
                activity?.runOnUiThread(SwitchRunnable(this, it1, 7))
            }.start()

            // Manipulating the bottom sheet
            BottomSheetBehavior.from(it1).skipCollapsed = true

            // With hiding disabled, dragging cannot hide the sheet; it closes through an outside
            // touch, a cancel, or dismiss().
            BottomSheetBehavior.from(it1).isHideable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding?.tertiary as EditText?)?.setText(storeLink)

        (binding?.quinary as View?)?.setOnClickListener {
            // ClickDispatcher kind 7: sends the slug as typed for the stored shop id (0 if none);
            // on the answer (FragmentObserver kind 18) the sheet closes and calls dismissCallback.
            val vm = settingsLazy.value
            // A missing welleraShopId preference falls back to 0, which is sent unchanged.
            val shopId = AppPrefs.pref.getInt("welleraShopId", 0)
            val slug = (binding?.tertiary as EditText?)?.text.toString()
            val result = t0.j<app.slug.SlugUpdateResponse>(true, 0, 2, null, vm.state)
            vm.viewModelScope.launch(Dispatchers.IO, block = OnlineSlugUpdate(vm, shopId, slug, result, null))
            // Registered with viewLifecycleOwner, so delivery follows the view's lifecycle, not
            // the fragment's.
            result.observe(viewLifecycleOwner) {
                dismiss()
                dismissCallback?.invoke()
            }
        }
    }

    companion object {
        @JvmField
        val TAG = OnlineStoreLinkBottomSheet::class.java.getName()
    }
}
