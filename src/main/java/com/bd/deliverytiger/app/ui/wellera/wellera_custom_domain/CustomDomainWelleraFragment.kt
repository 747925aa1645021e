/*
 * Fetches the shop's info for the stored welleraShopId when the view is created and keeps its
 * db_name. When the custom-domain button is pressed, it sends that name with the stored mobile
 * number and shop id and reports the outcome in dialogs. The injected view model is used only for
 * the lookup, while a WelleraCustomDomainViewModel is built on each click for the submission. The
 * lookup and the click share state only through the customDomain field, so a click made before a
 * successful lookup sends the field's initial value.
 */
package com.bd.deliverytiger.app.ui.wellera.wellera_custom_domain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bd.deliverytiger.app.ui.wellera.wellera_custom_domain.CustomDomainBinding as ProviderFactory
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.bd.deliverytiger.app.ui.wellera.wellera_custom_domain.CustomDomainShopViewModel as ShopViewModel
import org.koin.android.ext.android.inject
import prefs.AppPrefs

/**
 * Lets a Wellera shop submit a custom domain. The domain comes from the shop info for the stored
 * welleraShopId.
 */
class CustomDomainWelleraFragment : Fragment() {
    private var binding: ProviderFactory? = null
    /**
     * Filled only when the shop-info response has success equal to 1; any other response leaves
     * the previous value in place.
     */
    private var customDomain: String = ""

    private val viewModel: ShopViewModel by inject()

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        // Inflated with a null parent, so the root's layout_ attributes from the XML are not
        // applied against a container.
        val view = inflater.inflate(R.layout.fragment_custom_domain_wellera,null,false)
        binding = ProviderFactory.bind(view)
        return binding!!.asConstraintLayout()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getOnlineAllShopInfo(AppPrefs.pref.getInt("welleraShopId",0)).observe(viewLifecycleOwner, Observer {
            when(it){
                is ResultState.Loading->{}
                is ResultState.Success->{
                    if (it.data.success==1){
                        customDomain=it.data.db_name
                    }
                }
                is ResultState.Failure->{}
            }
        })
        // Glide.with(view) ties the load to the lifecycle of the view's host.
        binding?.customDomainIV?.let {
            Glide.with(it).load(R.raw.custom_domain).into(it)
        }
        binding?.customBtn?.setOnClickListener {
            // The loading dialog is kept in a variable so each reply branch can dismiss it; a
            // Loading state leaves it visible.
            val dialog = MaterialAlertDialogBuilder(context!!)
                .setView(R.layout.loading_alert)
                .show()
            val viewModelCD = WelleraCustomDomainViewModel()
            val input = WelleraCustomDomainReq(
                AppPrefs.pref.getString("welleraMobile", "").toString(),
                AppPrefs.pref.getInt("welleraShopId", 0),
                customDomain.replace(".sites.example", "")
            )
            viewModelCD.sendCustomDomain(input, "")
                .observe(viewLifecycleOwner, androidx.lifecycle.Observer { response ->
                    when (response) {
                        is ResultState.Success -> {
                            dialog.dismiss()
                            // On success, a confirmation dialog is shown, and its OK button opens
                            // a second notice about mail-server setup.
                            MaterialAlertDialogBuilder(it.context)
                                .setMessage("আপনার কাস্টম ডোমেইন সফলভাবে প্রদান করা হয়েছে, এটি এক্টিভ হতে ৭২ ঘন্টা পর্যন্ত সময় লাগতে পারে,  ধন্যবাদ")
                                .setPositiveButton("ঠিক আছে") { _, _ ->
                                    MaterialAlertDialogBuilder(it.context)
                                        .setTitle("কাস্টম ডোমেন আপডেট!")
                                        .setMessage("আপনার কাস্টম ডোমেইনটিতে বর্তমানে একটি মেইলিং সার্ভারের কনফিগারেশন চলমান রয়েছে, ডোমেইনটি সফল ভাবে কনফিগার হতে কিছু সময় প্রয়োজন, এটি ২৪ ঘণ্টার মধ্যেই সম্পন্ন হবে")
                                        .setPositiveButton("ঠিক আছে") { d, _ ->
                                            d.dismiss()
                                        }
                                        .show()

                                }
                                .show()
                        }
                        is ResultState.Failure -> {
                            dialog.dismiss()

                            MaterialAlertDialogBuilder(it.context).setMessage(response.errorEntity.status_message)
                                .setPositiveButton("ওকে") { d, _ ->
                                    d.dismiss()
                                }
                                .apply {
                                    // The title is set only for a non-empty message, while
                                    // status_message is always used as the body.
                                    if (response.errorEntity.message.isNotEmpty()) {
                                        setTitle(response.errorEntity.message)
                                    }
                                }
                                .show()
                        }
                        is ResultState.Loading -> {
                        }
                    }
                })
        }
    }
}
