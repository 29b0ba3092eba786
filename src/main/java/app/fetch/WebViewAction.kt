package app.fetch

import android.webkit.WebView

/**
 * What a screen's AppWebView reports to it (written from its caller, SignatureRedirectScreen, which
 * handles each of these): back pressed, a link outside the allowed addresses, loading and error
 * changes, retry, the created WebView, and closing the app.
 */
sealed class WebViewAction {
    data object BackPressed : WebViewAction()
    data object CloseApp : WebViewAction()
    data object Retry : WebViewAction()
    data class DeepLink(val url: String) : WebViewAction()
    data class ErrorChanged(val isError: Boolean) : WebViewAction()
    data class LoadingChanged(val isLoading: Boolean) : WebViewAction()
    data class WebViewCreated(val webView: WebView) : WebViewAction()
}
