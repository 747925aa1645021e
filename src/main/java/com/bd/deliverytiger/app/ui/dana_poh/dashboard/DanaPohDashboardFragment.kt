/*
 * Sets up a dashboard screen whose start depends on the token stored in AppPrefs. If the token is
 * empty or equals the placeholder, the placeholder is stored and a login fetch is observed.
 * Otherwise registerDevice sends the device's messaging identifiers, loads initial and profile
 * data, and then calls observeDashboard. Both view models come lazily from Koin. Every observer is
 * bound to viewLifecycleOwner, so these calls only work while the fragment's view exists.
 */
package com.bd.deliverytiger.app.ui.dana_poh.dashboard

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.clicks.ActionClickListener
import com.bd.deliverytiger.app.R
import app.dana.dashboard.DanaDashboardViewModel
import app.binding.FragmentDanaPohBinding
import fcm.FCMUpdate
import app.dana.coroutines.DanaHomeViewModel
import app.login.TokenRequest
import app.dana.observers.DanaPohObserver
import app.dana.observers.DanaPohStatusObserver
import org.koin.android.ext.android.inject
import prefs.AppPrefs

class DanaPohDashboardFragment : Fragment()
{
    @JvmField
    var binding: FragmentDanaPohBinding? = null

    /**
     * inject returns a Lazy, so each view model is resolved from Koin only when the getters below
     * first read value.
     */
    private val dashboardViewModelLazy = inject<DanaDashboardViewModel>()
    private val paymentViewModelLazy = inject<DanaHomeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDanaPohBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pulling to refresh only repeats the status fetch; it does not repeat login or device
        // registration.
        binding?.swipeRefresh?.setOnRefreshListener { observeDashboard() }
        binding?.applyBtn?.setOnClickListener(ActionClickListener(this, 2))
        with(AppPrefs.pref) {
            // An empty or default token means a login request is made with the stored mobile number
            if (getString("token", "")!!.isEmpty()
                || getString("token", "")!! == "YOUR_DEFAULT_TOKEN"
            ) {
                // The mobile number falls back to an empty string when it is not stored, and the
                // token is set to the placeholder before the login fetch starts.
                TokenRequest(getString("mobile", "")!!).let {
                    val editor = edit()
                    editor.putString("token", "YOUR_DEFAULT_TOKEN")
                    editor.apply()
                    getDashboardViewModel().fetchLogin(it).observe(
                        viewLifecycleOwner,
                        DanaPohObserver(this@DanaPohDashboardFragment, 2))
                }
            } else {
                registerDevice()
            }
        }
        getDashboardViewModel().loadingState
            .observe(viewLifecycleOwner, DanaPohObserver(this@DanaPohDashboardFragment, 0))
        getPaymentViewModel().loadingState
            .observe(viewLifecycleOwner, DanaPohStatusObserver(this@DanaPohDashboardFragment, 0))

        // Devices below API 23 get a separate background drawable for the collection layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            binding?.collectionLayout?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_dana_dashboard_lollipop)
        }
        else
        {
            binding?.collectionLayout?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_dana_dashboard)
        }
    }
    /**
     * The FCM update is sent without observing its result; a missing deviceId or firebaseToken is
     * sent as an empty string. The profile fetch is observed with code 1 before the status fetch
     * starts.
     */
    fun registerDevice() {
        getPaymentViewModel().updateFCMToken(
            FCMUpdate(AppPrefs.pref.getString("deviceId", "")!!,
                AppPrefs.pref.getString("firebaseToken", "")!!
            )
        )
        getPaymentViewModel().fetchInitialData()
        getPaymentViewModel().fetchDanaProfileInfo()
            .observe(viewLifecycleOwner, DanaPohObserver(this, 1))
        observeDashboard()
    }
    /**
     * Each call asks the dashboard view model for the user status again and observes the result
     * with DanaPohStatusObserver using code 1.
     */
    fun observeDashboard() {
        getDashboardViewModel().fetchUserStatus()
            .observe(viewLifecycleOwner, DanaPohStatusObserver(this, 1))
    }
    fun getPaymentViewModel(): DanaHomeViewModel
    {
        return paymentViewModelLazy.value
    }
    private fun getDashboardViewModel(): DanaDashboardViewModel
    {
        return dashboardViewModelLazy.value
    }
    companion object
    {
        const val DEFAULT_VALUE = 0
    }
}
