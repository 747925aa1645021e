/*
 * Supplies the two pages of the chat screen's pager: position 1 is a NotificationFragment, and
 * every other position gets a BookingFragment built from firebaseApp and bundle.
 */
package app.chat2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.firebase.FirebaseApp
import app.notification.NotificationFragment

class ChatPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    lateinit var firebaseApp: FirebaseApp
    /**
     * Both lateinit fields must be assigned before createFragment runs for any position other than
     * 1, or the access throws.
     */
    lateinit var bundle: Bundle
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> BookingFragment.newInstance(firebaseApp,bundle)
            1 -> NotificationFragment()
            else -> BookingFragment.newInstance(firebaseApp,bundle)
        }
        return fragment
    }
}
