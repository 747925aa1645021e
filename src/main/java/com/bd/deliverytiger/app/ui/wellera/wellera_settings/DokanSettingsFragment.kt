/*
 * Shows the online shop's settings screen. onCreateView inflates the layout, confirms that each
 * expected view is present and packs the ones it keeps into a binding. onViewCreated starts
 * observing the shop info and attaches a click listener to the root. The shop id comes from app
 * preferences. The observer runs against the view lifecycle, so delivery stops when the view is
 * destroyed and the binding is nulled.
 */
package com.bd.deliverytiger.app.ui.wellera.wellera_settings

import org.koin.android.ext.android.getKoin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import wellera.home.ShopViewModel
import prefs.AppPrefs
import app.model.OnlineShopInfoModel
import com.bd.deliverytiger.app.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import wellera.dokan.DokanSettingsBinding as MultiImageAdapter
import androidx.viewbinding.ViewBindings
import wellera.dokan.DokanSettingsClickListener
import wellera.dokan.DokanSettingsObserver

class DokanSettingsFragment : Fragment() {
    @JvmField
    var binding: MultiImageAdapter? = null
    /**
     * The view model is resolved from Koin on first access rather than at construction, so the
     * lookup happens only when the fragment first uses it.
     */
    val viewModel: ShopViewModel by lazy {
        this.getKoin().get<ShopViewModel>(ShopViewModel::class, null, null)
    }

    @JvmField
    var shopInfo = OnlineShopInfoModel()
    @JvmField
    var pendingItems = ArrayList<Any>()
    @JvmField
    var shopBaseUrl = ""

    companion object {
        const val initialValue = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_dokan_settings, null, false)

        // Looks up a required child view and fails with its resource name when it is absent
        fun findRequired(id: Int): View {
            val found: View? = ViewBindings.findChildViewById<View>(v, id)
            return found ?: throw NullPointerException(
                "Missing required view with ID: " + v.resources.getResourceName(id)
            )
        }

        val activeSwitch = findRequired(R.id.activeSwitch) as SwitchMaterial
        // Views whose results are thrown away are still looked up. A layout missing any of them
        // therefore fails here with that ID's resource name, not later.
        findRequired(R.id.dokanInfoTV)
        findRequired(R.id.dokanInformationCard)
        val facebookEt = findRequired(R.id.facebookET) as TextView
        val infoUpdateButton = findRequired(R.id.infoUpdateButton) as MaterialButton
        val personalDomain = findRequired(R.id.personalDomain) as LinearLayout
        findRequired(R.id.personalDomainIV)
        findRequired(R.id.personalDomainInformationCard)
        findRequired(R.id.settingsTopCard)
        val shopAddressTv = findRequired(R.id.shopAddressTV) as TextView
        findRequired(R.id.shopAreaTV)
        val shopBaseUrlTv = findRequired(R.id.shopBaseUrlTV) as TextView
        val shopNameEt = findRequired(R.id.shopNameET) as TextView
        val shopPublishedTv = findRequired(R.id.shopPublishedTV) as TextView
        val shopTypeEt = findRequired(R.id.shopTypeET) as TextView
        val shopUserMobileNumberTv = findRequired(R.id.shopUserMobileNumberTV) as TextView
        val slugTv = findRequired(R.id.slugTV) as TextView
        findRequired(R.id.socialMediaInfoTV)
        val socialMediaInformationCard = findRequired(R.id.socialMediaInformationCard) as CardView
        findRequired(R.id.storeLinkInfoInfoTV)
        val storeLinkInformationCard = findRequired(R.id.storeLinkInformationCard) as CardView

        // The layout's root must be a NestedScrollView, or this cast throws.
        val root = v as NestedScrollView
        binding = MultiImageAdapter(
            root,
            activeSwitch,
            facebookEt,
            infoUpdateButton,
            personalDomain,
            shopAddressTv,
            shopBaseUrlTv,
            shopNameEt,
            shopPublishedTv,
            shopTypeEt,
            shopUserMobileNumberTv,
            slugTv,
            socialMediaInformationCard,
            storeLinkInformationCard
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A fragment outlives its view, so the binding is dropped here to avoid holding views of a
        // destroyed hierarchy. After this, every access through the safe calls yields null.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeShopInfo()
        binding?.root?.setOnClickListener(DokanSettingsClickListener(this, 0))
    }

    fun observeShopInfo() {
        // A missing "welleraShopId" preference gives shop id 0, which is still passed to the view
        // model.
        viewModel.getOnlineAllShopInfo(AppPrefs.pref.getInt("welleraShopId", 0))
            .observe(viewLifecycleOwner, DokanSettingsObserver(this, 0))
    }
}
