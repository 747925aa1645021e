package com.bd.deliverytiger.app.ui.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.DynamicFormBinding
import app.login.ActionClickListener2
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
        // Cleared so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        // The cast throws if the fragment is hosted by any activity other than HomeActivity.
        super.onResume()
        (activity as HomeActivity).setToolbarTitle(getString(R.string.referral))
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so all of them are removed when the view is
     * destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.fetchRefereeInfo().observe(
            viewLifecycleOwner,
            ObserverDispatcher(this@ReferralFragment, 18)
        )

        viewModel.fetchReferralStatus().observe(
            viewLifecycleOwner,
            ReferralObserver(this@ReferralFragment, 0)
        )

        binding?.referBtn?.setOnClickListener(ActionClickListener2(this, 8))

        viewModel.loadingState
            .observe(viewLifecycleOwner, ReferralObserver(this, 1))
    }

    companion object {
        const val startIndex = 0
    }
}
