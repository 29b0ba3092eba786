/*
 * Hosts an Android WebView inside Compose and renders a given HTML string in it. The factory
 * builds the view once, and update loads htmlContent into it and runs again on recomposition.
 */
package com.evridor.wepod.presentation.components.util

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.evridor.wepod.system.util.UiModeCareWebView
import com.evridor.wepod.presentation.theme.WepodTheme

@Composable
fun LegacyWebView(
    modifier: Modifier = Modifier,
    htmlContent: String
) {
    AndroidView(
        factory = { context ->
            try {
                UiModeCareWebView(context)
            } catch (e: Exception) {
                // Used when building UiModeCareWebView throws.
                WebView(context)
            }
        },

        modifier = modifier,
        update = { webView ->
            try {
                // No base URL or history URL is given, and the HTML is loaded as UTF-8.
                webView.loadDataWithBaseURL(
                    null,
                    htmlContent,
                    "text/html; charset=utf-8",
                    "UTF-8",
                    null
                )
            } catch (e:Exception){}
        }
    )
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(
        content = {
            LegacyWebView(
                htmlContent = "<html><body><h1>Hello World</h1></body></html>"
            )
        }
    )
}
