/*
 * Shows a bot's HTML form in a WebView inside Compose and bridges the page's JavaScript to the
 * app. The page gets a bridge object named "app". Its data callback sends a BotActionEvent to the
 * view model and then calls retryCallback, and its close callback only calls retryCallback.
 * Loading and error state reach the caller through BotHtmlWebViewClient, which is installed before
 * any load. That same client decides whether the URL is loaded at all.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.evridor.wepod.data.model.BotMessageMetaData
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.OnCreate as onCreate

@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun BotHtmlFromWebView(
    modifier: Modifier,
    appViewModel: AppViewModel?,
    url: String,
    chatId: String?,
    botId: String?,
    sessionId: String?,
    pageUrl: String?,
    requestId: String?,
    metaData: BotMessageMetaData?,
    onWebViewCreatedCallback: (WebView) -> Unit = {},
    loadingStateCallback: (Boolean) -> Unit = {},
    errorStateCallback: (Boolean) -> Unit = {},
    retryCallback: () -> Unit = {},
) {
    // Reports the loading state as soon as the view enters the composition
    val initialLoadingEffect: suspend () -> Unit = remember(loadingStateCallback) {
        {
            loadingStateCallback(true)
        }
    }

    // Loading is marked true up front because the client clears it only from its page callbacks,
    // and those never run if the URL is rejected below.
    onCreate(onCreate = initialLoadingEffect)

    AndroidView(factory = remember(
        onWebViewCreatedCallback,
        errorStateCallback,
        loadingStateCallback,
        retryCallback,
        metaData,
        chatId,
        requestId,
        url,
        sessionId,
        pageUrl,
        botId,
        appViewModel,
    ) {
        { context: Context ->
            WebView(context).apply {
                // The caller gets the WebView before its settings, bridge and client are set up,
                // and before anything is loaded.
                onWebViewCreatedCallback(this)
                settings.apply {
                    // JavaScript must be on for the page to reach the "app" bridge.
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true

                    safeBrowsingEnabled = true
                    // File and content URIs are turned off, so the page can only use network
                    // resources.
                    allowFileAccess = false
                    allowContentAccess = false

                    cacheMode = WebSettings.LOAD_DEFAULT

                    setSupportZoom(false)
                    // The wide viewport together with overview mode scales the page down to fit
                    // the view's width. Zoom is turned off just above.
                    useWideViewPort = true
                    loadWithOverviewMode = true
                }

                // The bridge gets the same ids and third-party metadata that the action event
                // carries.
                addJavascriptInterface(
                    BotHtmlJavascriptInterface(
                        botId,
                        chatId,
                        sessionId,
                        pageUrl,
                        metaData?.response?.thirdPartyMetaData,
                        callback = { data ->
                            appViewModel?.sendEvent(
                                UiEvent.BotActionEvent(
                                    chatId = chatId,
                                    messageId = requestId,
                                    data = data,
                                    sessionId = sessionId,
                                    thirdPartyMetaData = metaData?.response?.thirdPartyMetaData
                                )
                            )
                            try {
                                // Any exception thrown by retryCallback is swallowed, so it never
                                // reaches the bridge call that the page made.
                                retryCallback()
                            } catch (e: Exception) {
                            }
                        },
                        closeView = {
                            try {
                                // Closing sends no event and only calls retryCallback.
                                retryCallback()
                            } catch (e: Exception) {
                            }
                        }), "app"
                )

                webChromeClient = WebChromeClient()
                // The client gets url as its form URL, so the check below and the client's
                // navigation filter use the same host.
                val client = BotHtmlWebViewClient(loadingStateCallback, errorStateCallback, url)
                webViewClient = client

                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )

                if (client.isFormPage(Uri.parse(url))) this.loadUrl(url)
            }
        }
    }, modifier = modifier) { webView ->
    }
}
