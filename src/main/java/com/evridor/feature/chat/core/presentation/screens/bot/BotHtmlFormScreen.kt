@file:JvmName("BotHtmlFormScreenKt")

package com.evridor.feature.chat.core.presentation.screens.bot

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.evridor.core.data.model.BotMessageMetaData
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.chat.core.presentation.screens.components.ChatPlainDetails

/**
 * A bot's HTML form (the V3 BotHtmlFormScreenKt.java stays out: its web-view component BotHtmlFromWebViewKt stands in
 * no file). Written from graphThreadDetails' call, plainest form: the form page in a WebView (the url, else the
 * form's HTML).
 */
@Composable
fun BotHtmlFormScreen(
    url: String?,
    appViewModel: AppViewModel,
    title: String?,
    controlData: String?,
    form: String?,
    nextCommandKey: String?,
    responseText: String?,
    botMessageMetaData: BotMessageMetaData?,
    onBack: () -> Unit,
) {
    ChatPlainDetails(title = title, rows = listOf("responseText" to responseText), onBack = onBack) {
        AndroidView(
            modifier = Modifier.fillMaxWidth().height(480.dp),
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    if (!url.isNullOrEmpty()) loadUrl(url)
                    else loadDataWithBaseURL(null, form ?: "", "text/html", "utf-8", null)
                }
            },
        )
    }
}
