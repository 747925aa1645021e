/*
 * Edits the online shop's profile. Starting values arrive in the fragment arguments and are copied
 * into fields and the edit boxes. The stored area id is then handed to an AreaListLoader on the
 * main dispatcher, and the fragment observes its result. Clicks on the image, the type and
 * location fields, dismiss and update are routed to two listener classes. A registered
 * activity-result launcher handles a picked image by showing it and uploading it with the saved
 * user token.
 */
package com.bd.deliverytiger.app.ui.wellera.wellera_settings

import org.koin.android.ext.android.getKoin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.t0
import wellera.home.AreaListLoader
import wellera.home.ShopViewModel
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as ResultContract
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import app.binding.BankFragmentBinding
import dispatchers.CoroutineDispatchers as DispatcherPool
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.request.RequestOptions
import android.app.Activity
import app.ui.common.DialogUtils
import prefs.AppPrefs
import wellera.dokan.DokanListObserver
import scopes.ViewModelScope as ViewModelScopes
import wellera.dokan.DokanUpdateClickListener
import wellera.dokan.DokanUpdateFieldClickListener
import wellera.dokan.DokanUpdateObserver
import coroutines.CoroutineBuildersKt as CoroutineLauncher

class DokanUpdateFragment : Fragment() {
    @JvmField
    var binding: BankFragmentBinding? = null
    companion object {
        const val initialValue = 0
    }

    var savedShopTypeId = 0
    var savedShopArea = 0

    var shopTypeId = 0
    var shopArea = 0
    val viewModel: ShopViewModel by lazy {
        this.getKoin().get<ShopViewModel>(ShopViewModel::class, null, null)
    }

    var pendingItems = ArrayList<Any>()
    @JvmField
    var pendingTypes = ArrayList<Any>()

    var shopName = ""
    var shopAddress = ""
    var shopType = ""
    var shopPublicNumber = ""
    var imageUrl = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_dokan_update, null, false)

        // Looks up a required child view and fails with its resource name when it is absent
        fun findRequired(id: Int): View {
            val found: View? = ViewBindings.findChildViewById<View>(v, id)
            return found ?: throw NullPointerException(
                "Missing required view with ID: " + v.resources.getResourceName(id)
            )
        }

        val dismissBtn = findRequired(R.id.dismissBtn) as TextView
        val districtTv = findRequired(R.id.districtTV) as TextView
        val divisionTv = findRequired(R.id.divisionTV) as TextView
        val etAreaName = findRequired(R.id.etAreaName) as EditText
        val etDistrict = findRequired(R.id.etDistrict) as EditText
        val etDivision = findRequired(R.id.etDivision) as EditText
        val etShopType = findRequired(R.id.etShopType) as EditText
        findRequired(R.id.infoTV)
        val infoUpdateButton = findRequired(R.id.infoUpdateButton) as MaterialButton
        findRequired(R.id.normalTV)
        val profileImage = findRequired(R.id.profileImage) as ImageView
        val shopEditAddressEt = findRequired(R.id.shopEditAddressET) as EditText
        val shopNameEt = findRequired(R.id.shopNameET) as EditText
        val shopPublicNumberEt = findRequired(R.id.shopPublicNumberET) as EditText

        binding = BankFragmentBinding(
            v as NestedScrollView,
            dismissBtn,
            districtTv,
            divisionTv,
            etAreaName,
            etDistrict,
            etDivision,
            etShopType,
            infoUpdateButton,
            profileImage,
            shopEditAddressEt,
            shopNameEt,
            shopPublicNumberEt
        )
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing string key falls back to an empty string, and Bundle.getInt gives 0 for a
        // missing id. With no arguments at all, every field keeps its default.
        arguments?.let {
            shopName = it.getString("shopName") ?: ""
            shopAddress = it.getString("shopAddress") ?: ""
            shopType = it.getString("shopType") ?: ""
            shopTypeId = it.getInt("shopTypeId")
            shopArea = it.getInt("shopArea")
            shopPublicNumber = it.getString("shopPublicNumber") ?: ""
            imageUrl = it.getString("imageUrl") ?: ""
        }

        // Ints are copied by value, so these keep the values the screen opened with even if
        // shopTypeId or shopArea are reassigned later.
        savedShopTypeId = shopTypeId
        savedShopArea = shopArea

        binding?.shopNameEt?.setText(shopName)
        binding?.shopTypeEt?.setText(shopType)
        binding?.shopAddressEt?.setText(shopAddress)
        binding?.shopPublicNumberEt?.setText(shopPublicNumber)

        // Runs the area lookup for the saved area in the view model's scope and observes its result
        val shopViewModel = viewModel
        val areaId = savedShopArea
        // The same liveData instance goes to the loader and to the observer below, which is how
        // the loader's result reaches this screen.
        val liveData = t0.j<location.OnlineShopAreaDetails>(true, 0, 2, null, shopViewModel.state)
        CoroutineLauncher.launch(
            ViewModelScopes.scopeOf(shopViewModel),
            DispatcherPool.main,
            AreaListLoader(shopViewModel, areaId, liveData, null),
            2
        )
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, at the same
        // point the binding is set to null.
        liveData.observe(viewLifecycleOwner, DokanUpdateObserver(this, 0))

        loadProfileImage()

        // Each view gets its own integer with its listener. DokanUpdateFieldClickListener gets 0
        // to 3 for the image, shop type, district and update button. DokanUpdateClickListener gets
        // 0 to 2 for dismiss, division and area name. Changing a number hands that view a
        // different value.
        binding?.profileImage?.setOnClickListener(DokanUpdateFieldClickListener(this, 0))
        binding?.dismissBtn?.setOnClickListener(DokanUpdateClickListener(this, 0))
        binding?.shopTypeEt?.setOnClickListener(DokanUpdateFieldClickListener(this, 1))
        binding?.divisionEt?.setOnClickListener(DokanUpdateClickListener(this, 1))
        binding?.districtEt?.setOnClickListener(DokanUpdateFieldClickListener(this, 2))
        binding?.areaNameEt?.setOnClickListener(DokanUpdateClickListener(this, 2))
        binding?.infoUpdateButton?.setOnClickListener(DokanUpdateFieldClickListener(this, 3))
    }

    fun loadProfileImage() {
        // Shows the placeholder icon until the image loads and crops the result to a circle.
        // Glide.with(view) ties the request to that view's lifecycle.
        val options = RequestOptions.placeholderOf(R.drawable.ic_account_green).circleCrop()
        binding?.profileImage?.let { Glide.with(it).load(imageUrl).apply(options).into(it) }
    }

    /**
     * Registered as a property initializer so that registration happens when the fragment is
     * constructed, which the Activity Result API requires before the fragment is created.
     */
    val imagePicker = registerForActivityResult(ResultContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The picked Uri's path string, not the Uri itself, is both displayed and uploaded. A
            // null path becomes an empty string.
            val image = result.data?.data!!.path ?: ""
            binding?.profileImage?.let {
                Glide.with(requireContext()).load(image)
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_account_green).circleCrop()).into(it)
            }
            // The saved user token is sent with a "Bearer " prefix, and the upload result is
            // observed against the view lifecycle.
            val token = "Bearer " + AppPrefs.pref.getString("welleraUserToken", "")
            viewModel.editAccountImageApi(image, token).observe(viewLifecycleOwner, DokanListObserver(1, this))
        } else if (result.resultCode == 64) {
            context?.let {
                DialogUtils.showToast(it, result.data?.getStringExtra("extra.error") ?: "Unknown Error!", 0)
            }
        }
    }
}
