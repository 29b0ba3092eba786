/*
 * Shows a web page reached through a deep link in a WebView, with a close button and a title that
 * follows the loaded page. onCreate parses the navigation args and gets the activity-scoped
 * AppViewModel. onCreateView inflates the binding, then setupWebView configures the settings, the
 * client callbacks and analytics, and loads args.url. Requests to the listed app domains are
 * intercepted and handed back as a DeepLinkEvent. Closing the screen, or backing out of it, is
 * signalled by posting UiEvent.ErrorEvent to the view model, to the EventBus, or to both.
 */
package com.evridor.wepod.common.navigation

import analytics.WebViewAnalytics
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentDeeplinkWebViewBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import dagger.hilt.android.AndroidEntryPoint
import event.DeepLinkEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class DeeplinkWebViewFragment : BaseFragment() {

    /**
     * Nullable, and every use goes through safe calls, so work on a missing binding is skipped
     * silently rather than throwing.
     */
    private var binding: FragmentDeeplinkWebViewBinding? = null
    private lateinit var appViewModel: AppViewModel
    @Inject
    lateinit var webViewAnalytics: WebViewAnalytics

    /**
     * Copy of args.url set in onCreateView; setupWebView loads it only when it is non-null.
     */
    private var initialUrl: String? = null
    /**
     * Holds the URL of the most recent request passed to handleInternalUrl.
     */
    private lateinit var currentUrl: String
    private lateinit var args: DeeplinkWebViewFragmentArgs

    // Compares two URLs while ignoring the scheme, a leading "www." and a trailing slash
    private fun isSameUrl(url1: String?, url2: String?): Boolean {
        // Returns true when both are null and false when only one is.
        if (url1 == null || url2 == null) return url1 === url2
        if (url1 == url2) return true

        var url1clean = stripPrefix(url1, "https://www.")
        var url2clean = stripPrefix(url2, "https://www.")

        url1clean = stripPrefix(url1clean, "http://www.")
        url2clean = stripPrefix(url2clean, "http://www.")

        url1clean = stripPrefix(url1clean, "https://")
        url2clean = stripPrefix(url2clean, "https://")

        url1clean = stripPrefix(url1clean, "http://")
        url2clean = stripPrefix(url2clean, "http://")

        return url1clean == url2clean ||
                url1clean + "/" == url2clean ||
                url1clean == url2clean + "/"
    }

    private fun setupCloseButton() {
        binding?.closeButton?.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
        // Posts the same event on both channels, matching how leaving through an internal link is
        // signalled.
        appViewModel.sendEvent(UiEvent.ErrorEvent)
        EventBus.getDefault().post(UiEvent.ErrorEvent)
    }

    // Links to the app's own web domain close this screen and are handed over as a deep link
    private fun handleInternalUrl(url: String): Boolean {
        currentUrl = url
        // Matching is a plain prefix test that includes the slash after the host, so a URL must
        // carry that slash to count as internal.
        val appDomains = listOf(
            "https://portal.example/",
            "https://www.portal.example/",
            "http://portal.example/",
            "http://www.portal.example/"
        )

        if (appDomains.any { url.startsWith(it) }) {
            appViewModel.sendEvent(UiEvent.ErrorEvent)
            EventBus.getDefault().post(UiEvent.ErrorEvent)
            EventBus.getDefault()
                .post(DeepLinkEvent(url, openArticleAsPush = true))
            // Returning true stops the WebView from loading the URL itself.
            return true
        }

        return false
    }

    private fun stripPrefix(url: String, prefix: String): String {
        return if (url.startsWith(prefix)) {
            url.substring(prefix.length, url.length)
        } else {
            url
        }
    }

    private fun setupWebView() {
        binding?.webView?.setOnKeyListener { view, keyCode, event ->
            onBackKey(
                view,
                keyCode,
                event
            )
        }

        // The Safe Browsing setter only exists from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding?.webView?.settings?.setSafeBrowsingEnabled(true)
        }

        binding?.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        binding?.webView?.settings?.javaScriptEnabled = true

        binding?.webView?.settings?.domStorageEnabled = true

        binding?.webView?.webChromeClient = WebChromeClient()

        binding?.webView?.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // This legacy overload returns false, letting the WebView load every URL that
                // reaches it through this path.
                return false
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // A null request becomes the string "null", which matches no app domain and is
                // left to the default handling.
                if (handleInternalUrl(request?.url.toString())) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Toggled back to false in onPageFinished, which also takes the page's title.
                binding?.setLoading(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding?.setLoading(false)
                binding?.setTitle(view?.title)
            }
        }

        // Attached before the first loadUrl so the analytics hook sees the initial page.
        webViewAnalytics.attachWebView(binding?.webView)

        if (initialUrl != null) {
            binding?.webView?.loadUrl(initialUrl!!)
        }

        binding?.webView?.requestFocus()
    }

    private fun onBackKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the key-down acts, but the outer branch returns true for both down and up, so
            // back never reaches the host while the WebView has focus.
            if (event.action == KeyEvent.ACTION_DOWN) {
                val url = binding?.webView?.url
                // At the starting URL only the EventBus gets the event; the view model is not
                // notified on this path.
                if (isSameUrl(url, args.url)) {
                    EventBus.getDefault().post(UiEvent.ErrorEvent)
                } else {
                    binding?.webView?.let { wv ->
                        if (wv.canGoBack()) {
                            wv.goBack()
                            return true
                        }
                    }
                    // Reached when the WebView has no history left to go back through.
                    appViewModel.sendEvent(UiEvent.ErrorEvent)
                    EventBus.getDefault().post(UiEvent.ErrorEvent)
                }
            }
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        args = DeeplinkWebViewFragmentArgs.fromBundle(requireArguments())
        // Scoped to the activity, so any fragment of the same activity shares this instance.
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutResources.fragment_deeplink_web_view,
            container,
            false
        )
        // Set before setupWebView, which reads it to start the first load.
        initialUrl = args.url
        binding?.setTitle("")
        setupCloseButton()
        setupWebView()
        return binding?.root
    }
}
