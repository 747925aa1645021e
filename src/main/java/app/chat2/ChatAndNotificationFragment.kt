/*
 * Hosts a two-tab screen: it builds its view binding by hand from the inflated layout, then wires
 * a ViewPager2 of child pages to a TabLayout. onCreateView must succeed first, since onViewCreated
 * reads the stored binding and force-unwraps its tab layout and pager. The FirebaseApp held here
 * is passed, with the fragment arguments, to the pager adapter, which hands both to the first
 * page.
 */
package app.chat2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.binding.ChatSessionLauncher
import com.google.firebase.FirebaseApp
import views.ViewLookup as ViewFinder
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.chat.ChatActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ChatAndNotificationFragment : Fragment() {

    companion object {
        val TAG: String = ChatAndNotificationFragment::class.java.name
    }

    /**
     * Set only by onCreateView once every required child view is found; onViewCreated reads the
     * pager and tab layout from it.
     */
    var _binding: ChatSessionLauncher? = null

    /**
     * Read only when the fragment has arguments, so in that case it must be assigned before
     * onViewCreated runs, or the access throws.
     */
    lateinit var firebaseApp: FirebaseApp

    /**
     * Tab labels indexed by page position; its two entries match the adapter's page count.
     */
    private val tabTitles = arrayOf("চ্যাট হিস্ট্রি", "নোটিফিকেশন")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null parent, the root gets no layout params generated from container.
        val v = inflater.inflate(R.layout.fragment_chat_and_notification, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.tabLayout
        // Each lookup runs only if the one before it succeeded, and missingId is moved ahead
        // before each, so the exception below names the first absent view.
        val tabLayout = ViewFinder.findChildViewById(v, R.id.tabLayout) as TabLayout?
        if (tabLayout != null) {
            missingId = R.id.viewPager
            val viewpager = ViewFinder.findChildViewById(v, R.id.viewPager) as ViewPager2?
            if (viewpager != null) {
                missingId = R.id.viewUnderTabLayout
                val view2 = ViewFinder.findChildViewById<View>(v, R.id.viewUnderTabLayout)
                if (view2 != null) {
                    val binding = ChatSessionLauncher(
                        v as ConstraintLayout,
                        tabLayout,
                        viewpager,
                        view2,
                        4
                    )
                    _binding = binding
                    return binding.root
                }
            }
        }
        val resourceName = v.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        (activity as ChatActivity?)?.setToolbarTitle(
            "চ্যাট ও নোটিফিকেশন"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewPager2Adapter = ChatPagerAdapter(
            childFragmentManager, lifecycle
        )
        (_binding?.viewPager as ViewPager2?)?.adapter = viewPager2Adapter

        // Create a TabLayoutMediator to connect the TabLayout and ViewPager2
        val tabLayoutMediator = TabLayoutMediator(
            (_binding?.tabLayout as TabLayout?)!!,
            (_binding?.viewPager as ViewPager2?)!!
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
        }
        // Attaching after the adapter is set lets the mediator create one tab per page and label
        // it from tabTitles.
        tabLayoutMediator.attach()

        // The adapter's lateinit fields are filled only when arguments exist, and they must be set
        // before the pager first builds page 0.
        arguments?.also {
            viewPager2Adapter.firebaseApp = firebaseApp
            viewPager2Adapter.bundle = it
        }
    }

}
