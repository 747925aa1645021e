package com.bd.deliverytiger.app.ui.wellera.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.auth.model.LoginModel
import app.binding.DialogConfirmAction2
import app.garnobex.GarnoBexViewModel
import app.model.OnlineShopInfoModel
import app.ui.common.DialogUtils
import app.ui.common.UiState
import org.koin.android.ext.android.inject
import prefs.AppPrefs
import wellera.home.ShopViewModel
import wellera.home.WelleraMenuClickListener
import wellera.home.WelleraNavClickListener
import wellera.home.WelleraStatsObserver

/**
 * The online shop's home: signs in to the shop with the merchant's session (mobile and password
 * of the courier account), opening a shop for a merchant the shop doesn't know, then shows the
 * shop's figures and its menu (products, orders, settings, themes, custom domain, marketing page).
 */
class WelleraFragment : Fragment() {

    @JvmField
    var binding: DialogConfirmAction2? = null

    val viewModel: ShopViewModel by inject()

    /** The GarnoBex view model, through which the shop's partner payment is posted (WelleraSyncLambda). */
    val garnoBexViewModel: Lazy<GarnoBexViewModel> = inject()

    /** 1 when the shop knows the merchant's mobile, 0 when it doesn't, [DEFAULT_VALUE] before the check. */
    @JvmField
    var userState = DEFAULT_VALUE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogConfirmAction2.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.settingsButton.setOnClickListener(WelleraNavClickListener(this, 0))
        binding.productsButton.setOnClickListener(WelleraNavClickListener(this, 1))
        binding.customDomainButton.setOnClickListener(WelleraNavClickListener(this, 2))
        binding.orderListButton.setOnClickListener(WelleraMenuClickListener(this, 0))
        binding.themesButton.setOnClickListener(WelleraMenuClickListener(this, 1))
        binding.marketingButton.setOnClickListener(WelleraMenuClickListener(this, 2))

        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is UiState.ProgressState -> this.binding?.progressBar?.visibility = if (state.isShow) View.VISIBLE else View.GONE
                is UiState.ShowMessage -> context?.let { DialogUtils.showToast(it, state.message, Toast.LENGTH_SHORT) }
            }
        })

        if (AppPrefs.welleraUserToken.isEmpty()) {
            viewModel.checkMobile(AppPrefs.getMobile()).observe(viewLifecycleOwner, WelleraStatsObserver(this, 0))
        } else {
            refreshSession()
        }
    }

    /** Signs in when the shop knows the merchant, else opens a shop for them. */
    fun onUserStateChanged() {
        if (userState == 1) {
            viewModel.login(AppPrefs.getMobile(), AppPrefs.getPassword()).observe(viewLifecycleOwner, Observer { onLoginSuccess(it) })
        } else {
            val name = AppPrefs.pref.getString("companyName", null)?.takeIf { it.isNotEmpty() } ?: AppPrefs.getMobile()
            viewModel.directRegistration(AppPrefs.getMobile(), AppPrefs.getPassword(), name, AppPrefs.pref.getString("address", "") ?: "")
                .observe(viewLifecycleOwner, WelleraStatsObserver(this, 1))
        }
    }

    /** The shop has opened the merchant's shop: from now on the merchant is a shop user. */
    fun onDirectRegistered() {
        userState = 1
        // The observer saves the new session after this call; the figures load once it has.
        view?.post { refreshSession() }
    }

    /** Keeps the shop's session: its token and the shop user's id. */
    fun saveLogin(loginModel: LoginModel) {
        AppPrefs.setWelleraToken(loginModel.accessToken)
        AppPrefs.setWelleraUserId(loginModel.user.id)
        AppPrefs.pref.edit().putBoolean("isLogInWellera", true).apply()
    }

    fun onLoginSuccess(loginModel: LoginModel?) {
        if (loginModel == null) return
        saveLogin(loginModel)
        refreshSession()
    }

    /** Loads the shop's figures with the saved session and keeps the shop's id. */
    fun refreshSession() {
        if (view == null) return
        val statsObserver = WelleraStatsObserver(this, 2)
        viewModel.getOnlineAllShopInfo(AppPrefs.pref.getInt("welleraShopId", 0)).observe(viewLifecycleOwner, Observer { info: OnlineShopInfoModel ->
            AppPrefs.setWelleraShopId(info.shop.id)
            binding?.shopNameText?.text = info.shop.name
            statsObserver.onChanged(info)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val DEFAULT_VALUE = -1
    }
}
