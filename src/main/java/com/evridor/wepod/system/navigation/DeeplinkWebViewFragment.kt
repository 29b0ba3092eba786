/*
 * Shows a web page named in the navigation arguments inside a WebView and decides how back presses
 * and links leave it. onCreate reads the arguments, and onCreateView inflates the layout and
 * configures the WebView. The WebView's client toggles a loading flag and hands links on the web
 * portal's host to the app through events. The back key walks WebView history until the page
 * matches the starting URL, then posts NavigateBackEvent. That match is a loose comparison
 * ignoring scheme, www and one trailing slash.
 */
package com.evridor.wepod.system.navigation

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
import analytics.WebViewAnalytics
import com.evridor.wepod.AppLayouts
import com.evridor.wepod.system.customview.NavigateBackEvent
import databinding.FragmentDeeplinkWebViewBinding
import events.OpenUrlEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class DeeplinkWebViewFragment : Hilt_DeeplinkWebViewFragment() {

    private var binding: FragmentDeeplinkWebViewBinding? = null
    private var url: String? = null
    @Inject
    lateinit var webViewAnalytics: WebViewAnalytics
    private lateinit var args: DeeplinkWebViewFragmentArgs

    /**
     * Last URL checked by handleInternalUrl; overwritten on each link request it sees.
     */
    private var currentUrl: String = ""

    /**
     * Strips the prefix once, and only at the start of the string.
     */
    private fun removePrefix(url: String, prefix: String): String {
        return if (url.startsWith(prefix)) {
            url.substring(prefix.length)
        } else {
            url
        }
    }

    private fun setupWebView() {
        binding?.webView?.setOnKeyListener { v, keyCode, event ->
            handleBackKey(v, keyCode, event)
        }

        // The Safe Browsing setting exists from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding?.webView?.settings?.safeBrowsingEnabled = true
        }

        binding?.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        binding?.webView?.settings?.javaScriptEnabled = true

        binding?.webView?.settings?.domStorageEnabled = true
        binding?.webView?.webChromeClient = WebChromeClient()
        // Installed before loadUrl below, so the first page load already drives the loading flag
        // and the title.
        binding?.webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding?.loading = false
                binding?.contentDescription = view?.title
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding?.loading = true
            }

            // WebView calls this older overload only below API 24. It lets every link load in
            // place, so the internal-link check runs only through the request overload.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return false
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request becomes the string "null", which matches no portal prefix.
                if (handleInternalUrl(request?.url.toString())) return true
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        webViewAnalytics.attach(binding?.webView)

        url?.let {
            binding?.webView?.loadUrl(it)
        }

        binding?.webView?.requestFocus()
    }

    private fun handleBackKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            // Shadows the currentUrl field; this reads the WebView's live URL instead.
            val currentUrl = binding?.webView?.url
            val originalUrl = args.url

            // اگر URL فعلی همزمان با URL اولیه باشد
            if (isSameUrl(currentUrl, originalUrl)) {
                EventBus.getDefault().post(NavigateBackEvent())
            } else {
                // در غیر این صورت بر می‌گردیم به صفحه قبلی
                val webView = binding?.webView
                // With history, step back and consume the key; without it, leave the screen.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack()
                    return true
                } else {
                    EventBus.getDefault().post(NavigateBackEvent())
                }
            }
        }
        // Every back key event is consumed, including ACTION_UP and the cases that posted
        // NavigateBackEvent, so the WebView never handles back on its own.
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    // بررسی یکسان بودن دو URL با در نظر گرفتن www و http/https
    private fun isSameUrl(url1: String?, url2: String?): Boolean {
        // Two nulls count as the same URL; a single null never matches.
        if (url1 == null || url2 == null) return url1 == url2

        // اگر URL‌ها دقیقاً یکسان هستند
        if (url1 == url2) return true

        // حذف www و پروتکل برای مقایسه
        val url1Clean = removePrefix(url1, "https://www.")
        val url2Clean = removePrefix(url2, "https://www.")
        val url1CleanHttp = removePrefix(url1Clean, "http://www.")
        val url2CleanHttp = removePrefix(url2Clean, "http://www.")

        // حذف پروتکل برای مقایسه
        val url1NoProtocol = removePrefix(url1CleanHttp, "https://")
        val url2NoProtocol = removePrefix(url2CleanHttp, "https://")
        val url1NoProtocolHttp = removePrefix(url1NoProtocol, "http://")
        val url2NoProtocolHttp = removePrefix(url2NoProtocol, "http://")

        // Only one extra slash at the end is tolerated; differences in case or query still make
        // the URLs unequal.
        return url1NoProtocolHttp == url2NoProtocolHttp ||
                url1NoProtocolHttp + "/" == url2NoProtocolHttp ||
                url1NoProtocolHttp == url2NoProtocolHttp + "/"
    }

    private fun setupClickListeners() {
        binding?.ivBack?.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        EventBus.getDefault().post(NavigateBackEvent())
    }

    // Links into the web app are handed to the app's own URL handling instead of this WebView
    private fun handleInternalUrl(url: String?): Boolean {
        currentUrl = url.toString()
        // Matches all four scheme and www variants of the portal host; any other host loads inside
        // the WebView.
        if (currentUrl.startsWith("https://web.portal.example/")
            ||
            currentUrl.startsWith("https://www.web.portal.example/")
            ||
            currentUrl.startsWith("http://web.portal.example/")
            ||
            currentUrl.startsWith("http://www.web.portal.example/")
        ) {
            // Closes this screen before asking the app to open the link.
            EventBus.getDefault().post(NavigateBackEvent())
            EventBus.getDefault().post(OpenUrlEvent(currentUrl, true))
            // Returning true stops the WebView from loading the link itself.
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed in onCreate so args is set before onCreateView or handleBackKey read it.
        args = DeeplinkWebViewFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(
                inflater,
                AppLayouts.fragment_deeplink_web_view,
                container,
                false
            )
        url = args.url

        // Blank until onPageFinished puts the page title here.
        binding?.contentDescription = ""

        setupClickListeners()

        setupWebView()

        return binding?.root
    }
}
