/*
 * Reports page loading state for the bot form WebView and keeps top-level navigation on the form
 * URL's host. Page start and page finish switch stateCallback. Network or HTTP errors in the main
 * frame clear loading and raise errorCallback, while failures of subresources are ignored. The
 * composable also calls isFormPage to decide whether to make the first load.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class BotHtmlWebViewClient(
    private val stateCallback: (Boolean) -> Unit,
    private val errorCallback: (Boolean) -> Unit,
    private val formUrl: String?,
) : WebViewClient() {
    // The page gets the app bridge, so only an https page on the form URL's own host is loaded
    fun isFormPage(page: Uri?): Boolean {
        // A null form URL rejects every page.
        val form = Uri.parse(formUrl ?: return false)
        return form.scheme == "https" && page?.scheme == "https" && page.authority.equals(form.authority, true)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        request?.isForMainFrame == true && !isFormPage(request.url)

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        stateCallback(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        stateCallback(true)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Errors from subresources are ignored, so a broken image does not mark the whole form as
        // failed.
        if (request?.isForMainFrame != true) return
        stateCallback(false)
        errorCallback(true)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        if (request?.isForMainFrame != true) return
        stateCallback(false)
        errorCallback(true)
    }
}
