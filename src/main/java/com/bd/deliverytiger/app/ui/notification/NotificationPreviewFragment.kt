/*
 * Displays one push notification inside a fragment. The host sets notification before the view is
 * built. onViewCreated then reads that data once and fills the views: text fields go through
 * htmlToSpanned, and the image is loaded with Glide. The binding is held only between onCreateView
 * and onDestroyView.
 */
package com.bd.deliverytiger.app.ui.notification

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import app.binding.ItemBinding
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide
import push.notification.FcmData

class NotificationPreviewFragment : Fragment(){
    companion object {
        val TAG = NotificationPreviewFragment::class.java.name
    }

    /**
     * This must be assigned before onViewCreated runs, because the views are filled only once and
     * later changes are not shown.
     */
    var notification: FcmData? = null
    private var binding: ItemBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_notification_preview, container, false)
        binding = ItemBinding.bind(rootView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the notification or a field is null, an empty string is used, so these views show
        // empty text.
        binding?.contentView?.text = htmlToSpanned(notification?.title ?: "")
        binding?.footerView?.text = htmlToSpanned(notification?.body ?: "")

        // This code only switches the optional views to VISIBLE and never hides them again.
        if (!notification?.bigText.isNullOrEmpty()) {
            binding?.titleView?.visibility = View.VISIBLE
            binding?.titleView?.text = htmlToSpanned(notification?.bigText ?: "")
        }

        if (!notification?.imageUrl.isNullOrEmpty()) {
            binding?.iconView?.visibility = View.VISIBLE
            binding?.iconView?.let {
                Glide.with(requireContext())
                    .load(notification?.imageUrl)
                    .into(it)
            }
        }
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * Legacy mode separates block-level elements such as paragraphs with two newlines.
     */
    fun htmlToSpanned(message: String): Spanned {
        return HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
