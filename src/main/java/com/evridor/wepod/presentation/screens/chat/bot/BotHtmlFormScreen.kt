/*
 * Shows a bot HTML form in a web view, with a progress bar above it inside a screen scaffold.
 * BotHtmlFormScreen owns the loading, failure and visibility flags and the WebView reference. The
 * web view component reports its instance and its load and error states back through callbacks.
 * Those flags then set the progress bar's status and the web view's height in ContentSection. Back
 * presses step through the web view's history while it has any, and dismissing the form hides the
 * screen and pops the back stack.
 */
package com.evridor.wepod.presentation.screens.chat.bot

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.data.model.BotMessageMetaData
import com.evridor.wepod.presentation.components.progressbar.ProgressBarKt2
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.chat.bot.components.BotHtmlFromWebView
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.CallStatus

@Composable
fun BotHtmlFormScreen(
    url: String,
    appViewModel: AppViewModel,
    topText: String?,
    buttonText: String?,
    description: String?,
    suffix: String?,
    answerText: String?,
    botMessageMetaData: BotMessageMetaData?,
    popBackStack: () -> Unit,
) {
    // These flags survive configuration changes through rememberSaveable, while the WebView
    // reference uses plain remember and stays null until onWebViewCreated fires.
    var isLoading by rememberSaveable { mutableStateOf(false) }
    var isFailure by rememberSaveable { mutableStateOf(false) }
    var isVisible by rememberSaveable { mutableStateOf(true) }
    val webView = remember { mutableStateOf<WebView?>(null) }
    // canGoBack is not Compose state, so the enabled value is only recomputed on recomposition;
    // the lambda checks it again before going back. When history is empty, the system back
    // handling takes over.
    BackHandler(enabled = isVisible && webView.value?.canGoBack() == true) {
        if (webView.value?.canGoBack() == true) {
            webView.value?.goBack()
        }
    }
    // Retry reloads the current page, and does nothing if no WebView has been created yet.
    ContentSection(
        isLoading = isLoading,
        isFailure = isFailure,
        onRetry = { webView.value?.reload() },
        appViewModel = appViewModel,
        topText = topText,
        buttonText = buttonText,
        description = description,
        suffix = suffix,
        answerText = answerText,
        botMessageMetaData = botMessageMetaData,
        url = url,
        onWebViewCreated = { webView.value = it },
        onLoadingStateChanged = { isLoading = it },
        onErrorStateChanged = { isFailure = it },
        onDismiss = {
            isVisible = false
            popBackStack.invoke()
        },
    )
}

/**
 * Stateless layout: all state arrives as parameters, and callbacks return the web view's events to
 * the caller. Only url, isLoading, isFailure and onRetry lack defaults.
 */
@Composable
private fun ContentSection(
    appViewModel: AppViewModel? = null,
    topText: String? = null,
    buttonText: String? = null,
    description: String? = null,
    suffix: String? = null,
    answerText: String? = null,
    botMessageMetaData: BotMessageMetaData? = null,
    url: String?,
    isLoading: Boolean,
    isFailure: Boolean,
    onRetry: () -> Unit,
    onWebViewCreated: (WebView) -> Unit = {},
    onLoadingStateChanged: (Boolean) -> Unit = {},
    onErrorStateChanged: (Boolean) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    ScreenScaffold(false, ScaffoldStyle.default(), null, null, null, false) {
        Column(modifier = Modifier.fillMaxHeight()) {
            // Loading takes precedence over failure. If both flags are true the bar shows LOADING,
            // and if neither is true it shows SUCCESS.
            ProgressBarKt2(
                Modifier.fillMaxWidth(),
                if (isLoading) CallStatus.LOADING else if (isFailure) CallStatus.FAILURE else CallStatus.SUCCESS,
                onRetry,
            )
            // The web view stays in composition while loading or failed, only collapsed to zero height.
            BotHtmlFromWebView(
                Modifier.then(
                    if (!isLoading && !isFailure) Modifier.fillMaxHeight() else Modifier.height(0.dp),
                ),
                appViewModel,
                url,
                topText,
                buttonText,
                description,
                suffix,
                answerText,
                botMessageMetaData,
                onWebViewCreated,
                onLoadingStateChanged,
                onErrorStateChanged,
                onDismiss,
            )
        }
    }
}
