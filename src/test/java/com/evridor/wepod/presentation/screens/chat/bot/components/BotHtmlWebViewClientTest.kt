package com.evridor.wepod.presentation.screens.chat.bot.components

import android.net.Uri
import android.webkit.WebResourceRequest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BotHtmlWebViewClientTest {

    private fun pageLoad(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** The form page holds the app bridge: it may move on within the form's host, but not to another one. */
    @Test
    fun formPageStaysOnTheFormHost() {
        val client = BotHtmlWebViewClient({}, {}, "https://forms.example.com/loan")
        assertFalse(client.shouldOverrideUrlLoading(null, pageLoad("https://forms.example.com/loan/step2")))
        assertTrue(client.shouldOverrideUrlLoading(null, pageLoad("https://other.example.net/")))
    }
}
