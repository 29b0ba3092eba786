package com.evridor.feature.authentication.core.presentation.screens.sso

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel

/** The scheme the sign-in server sends the user back on; MainActivity handles it. */
private const val AUTH_SCHEME = "wepodauth"

/**
 * The SSO redirect (written from V2's `presentation/screens/authentication/sso/SsoRedirectScreenKt`
 * in the signature the graph calls): [url] opens in a Custom Tab when [openInCustomTab], else in a
 * web view here. A page that leads to `wepodauth://` is handed to the app as a VIEW intent, the
 * way the Custom Tab's return reaches MainActivity, which exchanges the code; this screen then
 * leaves. Back goes back in the page's history, then leaves.
 */
@Composable
fun SsoRedirectScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    popBackStack: () -> Unit,
    url: String,
    hideWebView: Boolean = false,
    openInCustomTab: Boolean,
    appViewModel: AppViewModel,
    clientConfigurationViewModel: ClientConfigurationViewModel,
) {
    val context = LocalContext.current
    var customTabOpened by rememberSaveable { mutableStateOf(false) }
    var status by remember { mutableStateOf(CallStatus.LOADING) }
    var webView by remember { mutableStateOf<WebView?>(null) }

    fun onAuthLink(link: Uri) {
        context.startActivity(Intent(Intent.ACTION_VIEW, link).setPackage(context.packageName))
        popBackStack()
    }

    BackHandler {
        if (webView?.canGoBack() == true) webView?.goBack() else popBackStack()
    }
    LaunchedEffect(true) {
        if (openInCustomTab && !customTabOpened) {
            customTabOpened = true
            CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url))
        }
    }

    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.backgroundLight)) {
        if (!openInCustomTab && !hideWebView) {
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { viewContext ->
                    WebView(viewContext).apply {
                        settings.javaScriptEnabled = true
                        webViewClient = object : WebViewClient() {
                            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                                if (request.url.scheme != AUTH_SCHEME) return false
                                onAuthLink(request.url)
                                return true
                            }

                            override fun onPageStarted(view: WebView, pageUrl: String?, favicon: Bitmap?) {
                                status = CallStatus.LOADING
                            }

                            override fun onPageFinished(view: WebView, pageUrl: String?) {
                                if (status == CallStatus.LOADING) status = CallStatus.SUCCESS
                            }

                            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                                if (request.isForMainFrame) status = CallStatus.FAILURE
                            }
                        }
                        webView = this
                        loadUrl(url)
                    }
                },
            )
        }
        if (openInCustomTab || status != CallStatus.SUCCESS) {
            CircularProgressBar(
                modifier = Modifier.align(Alignment.Center).size(48.dp),
                status = if (openInCustomTab) CallStatus.LOADING else status,
                onRetry = { webView?.reload() },
            )
        }
    }
}
