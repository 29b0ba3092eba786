/*
 * Hosts a UiModeCareWebView inside Compose and renders a string of HTML in it.
 */
package com.evridor.wepod.ui.components.util

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView

import com.evridor.wepod.system.util.UiModeCareWebView
import com.evridor.wepod.ui.theme.WepodTheme

@Composable
fun LegacyWebView(modifier: Modifier = Modifier, htmlContent: String) {
    // The factory builds the view only once, and update runs after that and again on
    // recomposition, reloading the whole document from htmlContent each time.
    AndroidView(
        factory = { context: Context ->
            UiModeCareWebView(context)
        },
        update = { webView ->
            try {
                // With null base and history URLs, relative links in the markup have no origin to
                // resolve against, and the content is read as UTF-8 HTML.
                webView.loadDataWithBaseURL(
                    null,
                    htmlContent,
                    "text/html; charset=utf-8",
                    "UTF-8",
                    null
                )
            } catch (e: Exception) {
                // Ignored
            }
        },
        modifier = modifier
    )
}

@Composable
@Preview("Light - LegacyWebView", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview("Dark - LegacyWebView", uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun Preview() {
    val context = LocalContext.current
    WepodTheme(false) {
        LegacyWebView(htmlContent = "<p>LegacyWebView</p>")
    }
}
