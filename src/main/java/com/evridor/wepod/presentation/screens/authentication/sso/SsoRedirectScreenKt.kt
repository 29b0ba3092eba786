/*
 * Runs a single sign-on redirect either inside an embedded web view or in an external custom tab,
 * and leaves the screen when the app view model reports that the redirect has completed.
 * SsoRedirectScreen owns all the state (loading, failure, visibility and the web view instance)
 * and passes it down with callbacks to ContentSection, which picks between a loading screen, the
 * web view and a progress bar. Deep links seen by the web view are posted on EventBus and hide the
 * screen. Back presses walk the web view history first, then switch to the loading screen.
 */
package com.evridor.wepod.presentation.screens.authentication.sso

import android.net.Uri
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import com.evridor.wepod.presentation.components.progressbar.CallStatusProgressBar
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.findActivity
import com.evridor.wepod.presentation.util.isAppDarkTheme
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

@Composable
fun SsoRedirectScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    popBackStack: () -> Unit,
    url: String,
    hideWebView: Boolean = false,
    openInCustomTab: Boolean,
    appViewModel: AppViewModel
) {
    val context = LocalContext.current
    val uiState = appViewModel.uiState.collectAsState().value
    // Once true, ContentSection shows SsoLoadingScreen instead of the web view and changes the
    // top-bar button's modifier; nothing in this screen sets it back except the completion event.
    var webViewReachedEnd by rememberSaveable { mutableStateOf(false) }
    var isLoading by rememberSaveable { mutableStateOf(false) }
    var isFailure by rememberSaveable { mutableStateOf(false) }
    var isVisible by rememberSaveable { mutableStateOf(true) }
    // Saveable so that a recreated screen, which reruns LaunchedEffect(true), does not launch the
    // custom tab a second time.
    var customTabOpened by rememberSaveable { mutableStateOf(false) }
    // Held with plain remember because a View cannot be saved; it stays null until the web view
    // reports creation, and stays null in custom-tab mode.
    var webView by remember { mutableStateOf<WebView?>(null) }

    // Navigates back inside the web view, or marks the flow as ended when there is no history left
    fun goBackOrFinish() {
        if (webView != null && webView!!.canGoBack()) {
            webView?.goBack()
            return
        }
        webViewReachedEnd = true
    }

    // Hiding the screen also disables the BackHandler below, so back presses no longer reach the
    // web view.
    fun onDeepLink(link: String) {
        isVisible = false
        EventBus.getDefault().post(UiEvent.OpenDeepLink(link))
    }

    fun onRetry() {
        webView?.reload()
    }

    // Only active while visible; after a deep link or completion, back presses fall through to the
    // default handling.
    BackHandler(enabled = isVisible) { goBackOrFinish() }

    // If launching the tab throws, the whole activity task is closed. Whether or not the launch
    // succeeds, the loading screen replaces the content after 3000 ms.
    LaunchedEffect(true) {
        if (openInCustomTab && !customTabOpened) {
            customTabOpened = true
            isLoading = true
            try {
                val customTabsIntent = CustomTabsIntent.Builder().build()
                customTabsIntent.launchUrl(context, Uri.parse(url))
            } catch (e: Exception) {
                context.findActivity()?.finishAffinity()
            }
            delay(3000L)
            webViewReachedEnd = true
        }
    }

    LaunchedEffect(uiState) {
        // The event is consumed through getContentIfNotHandled before its type is checked with
        // peekContent, so the same event is not acted on twice when uiState recomposes.
        if (uiState.event.getContentIfNotHandled() != null &&
            uiState.event.peekContent() is UiEvent.SsoRedirectCompleted
        ) {
            webViewReachedEnd = false
            isVisible = false
            isLoading = true
            popBackStack()
        }
    }

    // In custom-tab mode hideProgress is true, so neither the web view nor the progress bar is
    // drawn, and only the delayed loading screen appears.
    ContentSection(
        isDarkTheme = isDarkTheme,
        hideWebView = hideWebView,
        hideProgress = openInCustomTab,
        onClose = { context.findActivity()?.finishAffinity() },
        showLoading = webViewReachedEnd,
        url = url,
        isLoading = isLoading,
        isFailure = isFailure,
        onRetry = ::onRetry,
        onDeepLink = ::onDeepLink,
        onWebViewCreated = { webView = it },
        onLoadingChanged = { isLoading = it },
        onFailureChanged = { isFailure = it },
        onBack = { goBackOrFinish() }
    )
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    hideWebView: Boolean,
    hideProgress: Boolean,
    onClose: () -> Unit,
    showLoading: Boolean,
    url: String,
    isLoading: Boolean,
    isFailure: Boolean,
    onRetry: () -> Unit,
    onDeepLink: (String) -> Unit,
    onWebViewCreated: (WebView) -> Unit = {},
    onLoadingChanged: (Boolean) -> Unit = {},
    onFailureChanged: (Boolean) -> Unit = {},
    onBack: () -> Unit
) {
    ScreenScaffold(
        topBar = {
            ActionButton(
                modifier = Modifier.then(if (!showLoading) Modifier else SizeKt.i(Modifier, Dp(0f))),
                onClick = { onBack() }
            )
        },
        content = {
            Box(modifier = SizeKt.f(Modifier, 0.0f, 1, null)) {
                if (showLoading) {
                    SsoLoadingScreen(SizeKt.f(Modifier, 0.0f, 1, null), isDarkTheme, onClose)
                } else {
                    if (!hideWebView && !hideProgress) {
                        // The web view stays composed while it is loading or has failed, and only
                        // its modifier changes, so the same WebView instance remains available for
                        // onRetry's reload.
                        SsoWebViewScreen(
                            WindowInsetsPadding_androidKt.a(Modifier)
                                .then(
                                    if (!isLoading && !isFailure) SizeKt.f(Modifier, 0.0f, 1, null)
                                    else SizeKt.i(Modifier, Dp(0f))
                                ),
                            url,
                            onDeepLink,
                            onWebViewCreated,
                            onLoadingChanged,
                            onFailureChanged
                        )
                    }
                }
                // Loading takes priority over failure: with isLoading and isFailure both true the
                // bar shows LOADING, and with both false it shows SUCCESS.
                if (!hideProgress) {
                    CallStatusProgressBar(
                        Modifier,
                        if (isLoading) CallStatus.LOADING else if (isFailure) CallStatus.FAILURE else CallStatus.SUCCESS,
                        onRetry
                    )
                }
            }
        }
    )
}
