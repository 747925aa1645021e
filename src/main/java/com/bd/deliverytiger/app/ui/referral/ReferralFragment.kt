/*
 * Shows the merchant's referral screen and builds a shareable sign-up link on demand.
 * onViewCreated subscribes to referee info, referral status and loading state from the view model,
 * each with an observer holding this fragment and tied to the view lifecycle. The refer button
 * shows a progress dialog and builds a link carrying the mobile number stored in AppPrefs. It then
 * passes the link, the dialog and this fragment to ReferralLinkHandler through the Firebase
 * Dynamic Links builder.
 */
package com.bd.deliverytiger.app.ui.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.DynamicFormBinding
import android.net.Uri
import app.ui.common.DialogUtils
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import prefs.AppPrefs
import referral.ReferralLinkHandler
import app.referral2.ReferralObserver
import app.referral2.ReferralViewModel
import app.ui.form.ObserverDispatcher
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.koin.android.ext.android.inject

class ReferralFragment : Fragment() {
    private val viewModel: ReferralViewModel by inject()

    private var binding: DynamicFormBinding? = null
    var count = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DynamicFormBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView, so no code reached from the base teardown can see
        // the old views.
        binding = null
        super.onDestroyView()
    }

    /**
     * The host is cast to HomeActivity, so this fragment must be shown inside that activity or the
     * cast throws.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setToolbarTitle(getString(R.string.referral))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.fetchRefereeInfo().observe(
            viewLifecycleOwner,
            ObserverDispatcher(this@ReferralFragment, 18)
        )

        // Both ReferralObserver instances hold this fragment; the integer argument, 0 here and 1
        // for loadingState, is the only difference between them.
        viewModel.fetchReferralStatus().observe(
            viewLifecycleOwner,
            ReferralObserver(this@ReferralFragment, 0)
        )

        binding?.referBtn?.setOnClickListener {
            // ActionClickListener2's kind 8, written back here: a progress dialog, then the
            // sign-up link with this merchant's mobile as referrer, built as a dynamic link.
            val progressDialog = DialogUtils.createProgressDialog(this, "অপেক্ষা করুন, শেয়ার লিংক তৈরি হচ্ছে")
            progressDialog.show()
            // If no mobile is stored, the referrer value is empty. The dialog stays open here, and
            // dismissing it is left to the handler that receives it.
            val link = "https://login.parcelhub.example/sign-up?referrer=" + AppPrefs.pref.getString("mobile", "")!!
            Firebase.dynamicLinks.dynamicLink(ReferralLinkHandler(Uri.parse(link), progressDialog, this))
        }

        viewModel.loadingState
            .observe(viewLifecycleOwner, ReferralObserver(this, 1))
    }

    companion object {
        const val startIndex = 0
    }
}
