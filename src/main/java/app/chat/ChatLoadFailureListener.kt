package app.chat

import android.view.View
import com.google.android.gms.tasks.OnFailureListener

/** An older page failed to load: the loading bar goes and the next scroll may ask again. */
class ChatLoadFailureListener(private val chatFragment: ChatFragment) : OnFailureListener {
    override fun onFailure(e: Exception) {
        chatFragment.isLoading = false
        chatFragment.binding?.footerView?.visibility = View.GONE
    }
}
