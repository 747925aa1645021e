/*
 * Shows a web page inside the home screen. The view holds a WebView and a progress bar, the URL
 * argument is loaded once the view exists, and the title argument is given to HomeActivity on
 * every resume.
 */
package com.bd.deliverytiger.app.ui.payment_request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity

/**
 * A help page (the FAQWebViewFragment destination): loads the "KEY_WEB_URL" argument and shows the
 * "KEY_TITLE" argument as the page title.
 */
class FAQWebViewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_web_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        val webView = view.findViewById<WebView>(R.id.webView)
        // The client's only job is to hide the progress bar when a page finishes. Nothing here
        // shows the bar again, so later pages load without it.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar.visibility = View.GONE
            }
        }
        // Without the URL argument nothing is loaded, and the progress bar stays visible.
        arguments?.getString("KEY_WEB_URL")?.let { webView.loadUrl(it) }
    }

    /**
     * The host must be HomeActivity, or the cast fails. A missing title argument sets an empty
     * title.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).pageTitle = arguments?.getString("KEY_TITLE") ?: ""
    }
}
