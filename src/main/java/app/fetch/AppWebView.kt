package app.fetch

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A WebView that loads [url] and keeps to the addresses that start with one of [allowedUrls] (any
 * http(s) address when the list is null): any other link is handed to [onDeepLink] instead of being
 * loaded. Page starts and finishes go to [onLoadingChanged]; a failure of the main page to
 * [onErrorChanged] (cleared when a page starts again). Written from its caller, SignatureRedirectScreen.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun AppWebView(
    modifier: Modifier = Modifier,
    url: String,
    allowedUrls: List<String>?,
    onDeepLink: (String) -> Unit,
    onWebViewCreated: (WebView) -> Unit,
    onLoadingChanged: (Boolean) -> Unit,
    onErrorChanged: (Boolean) -> Unit,
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        val link = request.url.toString()
                        val allowed = if (allowedUrls == null) link.startsWith("http")
                        else allowedUrls.any { link.startsWith(it) }
                        if (!allowed) onDeepLink(link)
                        return !allowed
                    }

                    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                        onErrorChanged(false)
                        onLoadingChanged(true)
                    }

                    override fun onPageFinished(view: WebView, url: String?) {
                        onLoadingChanged(false)
                    }

                    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                        if (request.isForMainFrame) onErrorChanged(true)
                    }
                }
                onWebViewCreated(this)
                loadUrl(url)
            }
        }
    )
}
