/*
 * Shows the role choice screen. A banner is shown or hidden from data fetched through
 * AuthViewModel, and two buttons open LoginFragment as customer or merchant.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.t0
import androidx.lifecycle.Observer
import app.banner.BannerModel
import app.binding.ScreenViewsAlt
import com.bd.deliverytiger.app.R
import org.koin.android.ext.android.get

class UserRoleFragment : Fragment()  {

    /**
     * Set only between onCreateView and onDestroyView, then cleared so the destroyed view is not
     * held. For this reason every use is null-safe.
     */
    private var binding: ScreenViewsAlt? = null
    /**
     * Resolved from Koin on first access, not when the fragment is constructed.
     */
    private val viewModel: AuthViewModel by lazy {
        get<AuthViewModel>()
    }

    companion object {
        val TAG = UserRoleFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ScreenViewsAlt.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The LiveData goes to fetchBanner and is then observed with the view lifecycle. The
        // banner is visible only while the latest value is non-null.
        val liveData = t0.j<BannerModel>(true, 0, 2, null, viewModel.uiState)
        viewModel.fetchBanner(liveData)

        liveData.observe(viewLifecycleOwner, Observer { bannerInfo ->
            binding?.bannerImage?.isVisible = bannerInfo != null
        })

        binding?.customerBtn?.setOnClickListener {
            navigateToSignInFragment(true)
        }
        binding?.merchantBtn?.setOnClickListener {
            navigateToSignInFragment(false)
        }
    }

    /**
     * Replaces the activity container without calling addToBackStack, so this transaction is not
     * recorded on the back stack.
     */
    private fun navigateToSignInFragment(isCustomer: Boolean) {
        val signInFragment = LoginFragment.newInstance(isCustomer)
        val ft = activity?.supportFragmentManager?.beginTransaction()
        ft?.replace(
            R.id.loginActivityContainer,
            signInFragment,
            LoginFragment.TAG
        )?.commit()
    }
}
