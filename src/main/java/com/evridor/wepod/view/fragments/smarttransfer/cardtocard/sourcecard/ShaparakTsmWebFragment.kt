/*
 * Loads a URL from navigation arguments into a WebView and intercepts navigations to a fixed set
 * of web addresses, posting them as deep-link events on the EventBus instead of loading them.
 * onCreate reads the arguments, and onCreateView inflates the binding and calls configureWebView,
 * which turns the loading flag on until the first page finishes. Each request-based navigation
 * passes through handleUrl, which rewrites three decoded aliases to "web" before comparing
 * prefixes. onDestroyView destroys the WebView and drops the binding.
 */
package com.evridor.wepod.view.fragments.smarttransfer.cardtocard.sourcecard

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evridor.wepod.presentation.util.UiEvents
import f7.EncodedStrings
import f7.StringDecoder
import k7.FragmentShaparakTsmWebBinding
import org.greenrobot.eventbus.EventBus
import com.evridor.wepod.view.base.BaseFragment

class ShaparakTsmWebFragment : BaseFragment() {

    /**
     * Assigned in onCreate; configureWebView reads it later, from onCreateView, so it is
     * initialised by then.
     */
    private lateinit var args: ShaparakTsmWebFragmentArgs
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every access goes through
     * a safe call.
     */
    private var binding: FragmentShaparakTsmWebBinding? = null

    private fun configureWebView() {
        // Only onPageFinished sets this back to false; the error callbacks below only log.
        binding?.setLoading(true)

        val url = args.url

        // setSafeBrowsingEnabled exists only from API 26 (O), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding?.webView?.settings?.setSafeBrowsingEnabled(true)
        }
        binding?.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.settings?.domStorageEnabled = true
        binding?.webView?.webChromeClient = WebChromeClient()
        binding?.webView?.webViewClient =
            object : WebViewClient() {
                // Returning false lets the WebView load the URL itself, with no deep-link check.
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return false
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A null request gives the string "null", which matches no prefix in
                    // handleUrl, so the WebView loads it normally.
                    val rawUrl = request?.url.toString()
                    val deepLinkDetected = handleUrl(rawUrl)
                    // The default for the request overload delegates to the deprecated overload
                    // above, which returns false, so a non-deep-link URL stays in this WebView.
                    return if (deepLinkDetected) {
                        // There is no need to open browser if we
                        // are going to open a deep-link
                        true
                    } else {
                        // Open the current link in our webview as before
                        super.shouldOverrideUrlLoading(view, request)
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    binding?.setLoading(false)
                    super.onPageFinished(view, url)
                    logShaparak("TSM Loading Finished")
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    logShaparak("TSM Loading Started")
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    logShaparak("TSM onReceivedError")
                    super.onReceivedError(view, request, error)
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    logShaparak("TSM onReceivedHttpError")
                    super.onReceivedHttpError(view, request, errorResponse)
                }
            }
        binding?.webView?.loadUrl(url)
    }

    private fun handleUrl(url: String?): Boolean {
        Log.d("shaparak", "##Shaparak## handle url raw : $url")
        var deepLinkDetected = false
        var tempUrl = url.toString()
        tempUrl = tempUrl.replace(
            StringDecoder().decode(EncodedStrings.primaryWebAlias()),
            "web"
        )
        tempUrl = tempUrl.replace(
            StringDecoder().decode(EncodedStrings.secondaryWebAlias()),
            "web"
        )
        tempUrl = tempUrl.replace(
            StringDecoder().decode(EncodedStrings.tertiaryWebAlias()),
            "web"
        )
        Log.d("shaparak", "##Shaparak## handle url after conversion : $tempUrl")

        if (
            tempUrl.startsWith("https://web.portal.example/") ||
            tempUrl.startsWith("https://www.web.portal.example/") ||
            tempUrl.startsWith("http://web.portal.example/") ||
            tempUrl.startsWith("http://www.web.portal.example/")
        ) {
            Log.d("shaparak", "##Shaparak## handle DeepLink : $tempUrl")
            // The event carries the converted URL, so subscribers never see the original alias.
            EventBus.getDefault().post(UiEvents.DeepLink(tempUrl, true))
            deepLinkDetected = true
        }
        return deepLinkDetected
    }

    private fun logShaparak(message: String) {
        Log.d("shaparak", "##Shaparak## $message")
    }

    override fun onDestroyView() {
        // The WebView is torn down before super.onDestroyView and before the binding is cleared,
        // while the binding still refers to it.
        binding?.webView?.removeAllViews()
        binding?.webView?.destroy()
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.webView?.removeAllViews()
        binding?.webView?.destroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ShaparakTsmWebFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShaparakTsmWebBinding.inflate(inflater, container, false)
        // Must follow the inflate above, since configureWebView works only through the binding
        // field.
        configureWebView()
        return binding?.root
    }
}
