/*
 * Shows a web page whose address comes in the "url" argument. The page loads once, when the view
 * is created, and a progress bar is visible while it loads. The title is written to the toolbar on
 * every resume.
 */
package com.bd.deliverytiger.app.ui.home

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.bd.deliverytiger.app.R

/**
 * The generic nav_web_view destination: loads the "url" argument and shows the "title" argument
 * in the home toolbar.
 */
class WebViewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_web_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        val webView = view.findViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        // The client shows the progress bar when a page starts and hides it when it finishes, so
        // any load inside the view, including link taps, shows it again.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar.visibility = View.GONE
            }
        }
        // Without a "url" argument nothing loads and the page stays blank.
        arguments?.getString("url")?.let { webView.loadUrl(it) }
    }

    /**
     * Setting the title on each resume restores it after returning to this page. A missing "title"
     * clears the toolbar title, and outside HomeActivity nothing is set.
     */
    override fun onResume() {
        super.onResume()
        (activity as? HomeActivity)?.setToolbarTitle(arguments?.getString("title") ?: "")
    }
}
