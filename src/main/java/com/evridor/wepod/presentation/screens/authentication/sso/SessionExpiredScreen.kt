/*
 * Signs the user in again through a web page, either inside a WebView or in a Custom Tab, and
 * shows a "link expired" page when the user backs out or the tab flow runs out its wait.
 * SessionExpiredScreen owns saveable flags (cancelled, isLoading, isError, backHandlerEnabled,
 * tabOpened) that the back handler, the effects and the WebView client write, and ContentSection
 * reads their values to choose what to draw. A link in the app's auth scheme is not loaded but
 * posted on the EventBus as a DeepLink event. A Navigate event in the AppViewModel state then pops
 * navigation back to the SSO redirect graph.
 */
package com.evridor.wepod.presentation.screens.authentication.sso

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.findNavController
import com.evridor.wepod.presentation.components.util.ActionButton as AppButton
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.animation.AnimatedCircle
import com.evridor.wepod.presentation.components.animation.AnimatedClock
import com.evridor.wepod.presentation.components.progressbar.LoadingOverlay
import com.evridor.wepod.presentation.components.util.AppToolbar
import com.evridor.wepod.presentation.screens.authentication.isValidUrl
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.AppViewModelEvent
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.findActivity
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import com.google.accompanist.web.WebView as AccompanistWebView
import com.google.accompanist.web.AccompanistWebViewClient
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.ButtonContainerColor
import com.evridor.wepod.presentation.theme.ButtonContentColor
import com.evridor.wepod.presentation.theme.ButtonDisabledContainerColor
import com.evridor.wepod.presentation.theme.ButtonDisabledContentColor
import com.evridor.wepod.presentation.theme.buttonBorder
import com.evridor.wepod.presentation.theme.clockPrimary
import com.evridor.wepod.presentation.theme.clockSecondary
import com.evridor.wepod.presentation.theme.pageBackground
import com.evridor.wepod.presentation.theme.titleText
import kotlin.text.startsWith

@Composable
fun SessionExpiredScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    url: String,
    showProgress: Boolean = false,
    openTab: Boolean,
    appViewModel: AppViewModel,
) {
    // Shared by the early exit, the tab launch, the close button and the navigation lookup below.
    val context = LocalContext.current
    // Finishing the task does not stop this pass, so the composition returns early with the
    // invalid url.
    if (!isValidUrl(url)) {
        logDebug("invalid url")
        // finishAffinity finishes this activity and the ones below it in the task that share its
        // affinity, so the whole sign-in flow closes.
        context.findActivity()?.finishAffinity()
        return
    }
    // Reading the value here recomposes on each new state, and that object is the key of the
    // Navigate effect below.
    val viewModelState = appViewModel.state.collectAsState().value
    val state = rememberWebViewState(url)
    val navigator = rememberWebViewNavigator()
    // These flags are saveable, so they keep their values when the activity is recreated;
    // cancelled swaps the page for CancelledSection.
    val cancelled = rememberSaveable { mutableStateOf(false) }
    val isLoading = rememberSaveable { mutableStateOf(false) }
    val isError = rememberSaveable { mutableStateOf(false) }
    // Turned off once a deep link or a Navigate event arrives, after which back presses go to the
    // default handling.
    val backHandlerEnabled = rememberSaveable { mutableStateOf(true) }
    // Guards the launch, because the keyed-on-true effect runs again whenever the screen re-enters
    // composition after recreation.
    val tabOpened = rememberSaveable { mutableStateOf(false) }

    // Back first walks the WebView history; only on the first page does it show the expired page
    // instead of leaving.
    BackHandler(enabled = backHandlerEnabled.value) {
        when {
            navigator.canGoBack -> navigator.navigateBack()
            else -> {
                logDebug("on cancelled")
                cancelled.value = true
            }
        }
    }
    LaunchedEffect(true) {
        if (openTab && !tabOpened.value) {
            logDebug("open chrome tab")
            tabOpened.value = true
            isLoading.value = true
            try {
                CustomTabsIntent.Builder()
                    .build()
                    .launchUrl(context, Uri.parse(url))
            } catch (e: Exception) {
                // If no app can open the tab, the task is closed, as with an invalid url.
                context.findActivity()?.finishAffinity()
            }
            // Three seconds after the tab opens, the expired page is set up behind it, so a user
            // who comes back without signing in sees it; a later Navigate event sets cancelled
            // back to false.
            delay(3000)
            cancelled.value = true
        }
    }
    // The type check runs first, so only a Navigate event is taken here.
    LaunchedEffect(viewModelState) {
        if (viewModelState.event.peekContent() is AppViewModelEvent.Navigate &&
            viewModelState.event.getContentIfNotHandled() != null
        ) {
            // The flags are reset before popping so the expired page and the back handler do not
            // stay active during navigation.
            cancelled.value = false
            backHandlerEnabled.value = false
            isLoading.value = true
            // With inclusive set to false, entries above graph_sso_redirect are popped and that
            // destination itself stays.
            context.findActivity()
                ?.findNavController(R.id.nav_host_fragment)
                ?.popBackStack(R.id.graph_sso_redirect, false)
        }
    }
    // Mirrors the WebView's own loading flag; starting any load, such as a retry, clears an
    // earlier error.
    LaunchedEffect(state.isLoading) {
        isLoading.value = state.isLoading
        if (isLoading.value) {
            isError.value = false
        }
    }
    // The client writes into the same flag objects as the effects above, so its callbacks drive
    // recomposition.
    val webViewClient = object : AccompanistWebViewClient() {
        // Intercepts the app's auth deep link scheme instead of loading it.
        private fun handleUrl(url: String): Boolean {
            return if (url.startsWith("wepodauth://")) {
                onDeepLink(url, backHandlerEnabled)
                true
            } else false
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // This callback also fires for failed subresources; only a main frame failure puts
            // the screen into the failure state.
            if (request?.isForMainFrame != false) {
                isError.value = true
            }
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // Loading ends even after an error, and isError then turns the overlay into the
            // failure state.
            isLoading.value = false
        }

        // A null request yields the text "null" here, which does not match the scheme and so is
        // loaded normally.
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest?
        ): Boolean = handleUrl(request?.url.toString())

        // Older callback form; a null url becomes an empty string and is not intercepted.
        @Suppress("OVERRIDE_DEPRECATION")
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String?
        ): Boolean = handleUrl(url ?: "")
    }
    // Flag values are read here so that ContentSection recomposes each time one of them changes.
    ContentSection(
        isDarkTheme = isDarkTheme,
        showProgress = showProgress,
        openTab = openTab,
        client = webViewClient,
        onCreated = { webView -> webView.configureWebView() },
        state = state,
        navigator = navigator,
        isCancelled = cancelled.value,
        onClose = { context.findActivity()?.finishAffinity() },
        isLoading = isLoading.value,
        isError = isError.value,
        onRetry = { navigator.reload() }
    )
}

// No-op logging hook.
private fun logDebug(message: String?, isDebug: Boolean? = false) {}

/**
 * Back handling is turned off before posting, so a back press during the follow-up navigation is
 * not turned into the expired page.
 */
private fun onDeepLink(
    url: String,
    backHandlerEnabled: MutableState<Boolean>
) {
    backHandlerEnabled.value = false
    logDebug("on deep link: $url")
    // Sent on the default EventBus to any subscriber of DeepLink events; this screen only waits
    // for the resulting Navigate state.
    EventBus.getDefault().post(AppViewModelEvent.DeepLink(url))
}

/**
 * Allows JavaScript and DOM storage for the page, blocks file and content url access, keeps
 * default caching and turns off zoom.
 */
private fun WebView.configureWebView() {
    val webSettings = this.settings
    webSettings.javaScriptEnabled = true
    webSettings.domStorageEnabled = true
    webSettings.allowFileAccess = false
    webSettings.allowContentAccess = false
    webSettings.cacheMode = WebSettings.LOAD_DEFAULT
    webSettings.setSupportZoom(false)
    // Wide viewport with overview mode scales a page built for a wider layout to the screen width.
    webSettings.useWideViewPort = true
    webSettings.loadWithOverviewMode = true
}

/**
 * The toolbar is always composed, the loading overlay only outside tab mode, and below them either
 * the expired page or the WebView; in tab mode with no cancel, only the toolbar is drawn.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    showProgress: Boolean,
    openTab: Boolean,
    client: AccompanistWebViewClient,
    onCreated: (WebView) -> Unit = {},
    state: WebViewState,
    navigator: WebViewNavigator,
    isCancelled: Boolean,
    onClose: () -> Unit,
    isLoading: Boolean,
    isError: Boolean,
    onRetry: () -> Unit
) {
    Column(
        Modifier
            .background(MaterialTheme.colorScheme.pageBackground)
            .fillMaxSize()
    ) {
        AppToolbar(
            Modifier.then(
                when {
                    // Zero height hides the toolbar on the expired page without removing it from
                    // the layout.
                    isCancelled -> Modifier.height(0.dp)
                    else -> Modifier
                }
            ), color = MaterialTheme.colorScheme.pageBackground
        )
        when {
            // Loading takes priority over error: with both true the overlay shows LOADING, and it
            // shows FAILURE only once loading has stopped.
            !openTab -> LoadingOverlay(
                Modifier,
                when {
                    isLoading -> CallStatus.LOADING
                    isError -> CallStatus.FAILURE
                    else -> CallStatus.SUCCESS
                },
                onRetry
            )
        }
        when {
            isCancelled -> CancelledSection(
                isDarkTheme = isDarkTheme,
                onClose = onClose
            )

            // While loading or in error, the WebView stays composed at zero height so its page and
            // history survive, and it fills the screen once both flags are false.
            !showProgress && !openTab -> AccompanistWebView(
                state = state,
                modifier = Modifier.then(
                    if (!isLoading && !isError) Modifier.fillMaxSize() else Modifier.height(0.dp)
                ),
                navigator = navigator,
                onCreated = onCreated,
                client = client
            )
        }
    }
}

/**
 * Centers the clock animation, the expired-link message and a close button on the page background.
 */
@Composable
private fun CancelledSection(
    isDarkTheme: Boolean,
    onClose: () -> Unit
) {
    Box(
        Modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.pageBackground
            )
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ClockWorkAnimation(isDarkTheme)
            Text(
                modifier = Modifier.padding(top = 30.dp),
                text = stringResource(id = R.string.web_view_link_expired),
                color = MaterialTheme.colorScheme.titleText,
                style = MaterialTheme.typography.headlineSmall,
            )
            // Buttons row is fixed at 300 by 50 dp, 24 dp below the message.
            Buttons(modifier = Modifier
                .padding(top = 24.dp)
                .width(300.dp)
                .height(50.dp),
                onClose = onClose
            )
        }
    }
}

@Composable
private fun Buttons(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    Row(
        modifier = modifier
    ) {
        // As the only weighted child, the button takes the whole row width whatever its 0.7
        // weight.
        AppButton(
            modifier = Modifier
                .weight(0.7f)
                .fillMaxHeight()
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.buttonBorder,
                    RoundedCornerShape(8.dp)
                ),
            text = stringResource(id = R.string.close),
            style = MaterialTheme.typography.headlineSmall,
            containerColor = ButtonContainerColor,
            contentColor = ButtonContentColor,
            disabledContainerColor = ButtonDisabledContainerColor,
            disabledContentColor = ButtonDisabledContentColor,
            onClick = {
                onClose()
            }
        )
    }
}

@Composable
private fun ClockWorkAnimation(isDarkTheme: Boolean = isSystemInDarkTheme()) {
    // The three layers overlap in one centered Box: a 100 dp circle, an 85 dp clock on top, and
    // the warning icon.
    Box(
        contentAlignment = Alignment.Center
    ) {
        AnimatedCircle(
            modifier = Modifier.size(100.dp),
            angle = 90f,
            durationMillis = 200,
            delayMillis = 2000,
            color = MaterialTheme.colorScheme.clockPrimary,
            strokeColor = MaterialTheme.colorScheme.clockSecondary,
            strokeWidth = 3.dp
        )
        AnimatedClock(
            modifier = Modifier.size(85.dp),
            durationMillis = 4000
        )
        // The 90 dp start and 60 dp top padding push the 52 dp icon toward the lower right of the
        // clock; it has no content description, so accessibility services skip it.
        Image(
            painter = painterResource(
                id =
                when {
                    // The dark drawable is used when the dark theme flag is on.
                    isDarkTheme -> R.drawable.ic_warning_dark
                    else -> R.drawable.ic_warning
                }
            ), contentDescription = null,
            modifier = Modifier
                .padding(start = 90.dp, top = 60.dp)
                .size(52.dp)
        )
    }
}
