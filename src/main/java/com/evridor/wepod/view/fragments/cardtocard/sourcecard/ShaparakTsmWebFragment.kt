/*
 * Hosts a WebView that loads the URL passed in its navigation arguments and hands selected
 * navigations back to the app. setupWebView enables JavaScript and DOM storage, installs the
 * clients, then loads the page. A loading flag on the binding is set before the load and cleared
 * when a page finishes. When the page navigates, handleUrl rewrites three configured hosts to
 * "web". If the result starts with one of four app web prefixes, it is posted as a DeepLinkEvent
 * and the WebView does not follow it. onCreate must read args before onCreateView calls
 * setupWebView.
 */
package com.evridor.wepod.view.fragments.cardtocard.sourcecard

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import binding.ShaparakTsmWebBinding
import com.evridor.wepod.system.util.DebugLog
import com.evridor.wepod.view.base.BaseFragment
import deeplink.DeepLinkEvent
import urlconfig.ShaparakUrls
import urlconfig.UrlConverter
import org.greenrobot.eventbus.EventBus

class ShaparakTsmWebFragment : BaseFragment() {

    private lateinit var binding: ShaparakTsmWebBinding

    private lateinit var args: ShaparakTsmWebArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ShaparakTsmWebArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ShaparakTsmWebBinding.inflate(inflater, container, false)
        setupWebView()
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.isLoading = true
        // Inside apply, this is the URL string; it is used only by loadUrl at the end, after every
        // setting and client is in place.
        args.url.apply {
            // Safe browsing settings need API 26, so older devices skip this setting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.webView.settings.safeBrowsingEnabled = true
            }
            binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.webChromeClient = WebChromeClient()
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // The flag is reset on every finished page, not only the first one.
                    binding.isLoading = false
                    super.onPageFinished(view, url)
                    logMessage("TSM Loading Finished")
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    logMessage("TSM Loading Started")
                }

                // This older String overload always lets the WebView load the URL itself. Only the
                // request-based overload below routes links through handleUrl.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return false
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    logMessage("TSM onReceivedHttpError")
                    super.onReceivedHttpError(view, request, errorResponse)
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    logMessage("TSM onReceivedError")
                    super.onReceivedError(view, request, error)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // When request is null, request?.url.toString() yields the text "null". That
                    // text matches no prefix, so such calls fall through to the default handling.
                    if (handleUrl(request?.url.toString())) {
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            binding.webView.loadUrl(this)
        }
    }

    private fun logMessage(message: String) {
        DebugLog.log("shaparak", "##Shaparak## $message")
    }

    private fun handleUrl(rawURL: String): Boolean {
        logMessage("handle url raw : $rawURL")
        val url = rawURL
            .replace(UrlConverter().convert(ShaparakUrls.first), "web")
            .replace(UrlConverter().convert(ShaparakUrls.second), "web")
            .replace(UrlConverter().convert(ShaparakUrls.third), "web")
        logMessage("handle url after conversion : $url")
        // Only these four scheme and www combinations count. Since url is a non-null String, the
        // url?. checks always evaluate the prefix.
        val isNewUrl = (
            url?.startsWith("https://web.payapp.example/") == true ||
                url?.startsWith("https://www.web.payapp.example/") == true ||
                url?.startsWith("http://web.payapp.example/") == true ||
                url?.startsWith("http://www.web.payapp.example/") == true
            )
        if (isNewUrl) {
            logMessage("handle DeepLink : $url")
            // The event is posted before true is returned, so a subscriber receives the rewritten
            // URL while the WebView stays on its current page.
            EventBus.getDefault().post(DeepLinkEvent(url = url!!, withChainCheck = true))
        }
        return isNewUrl
    }
}
