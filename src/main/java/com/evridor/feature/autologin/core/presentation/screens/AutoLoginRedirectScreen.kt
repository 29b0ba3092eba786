/*
 * Shows a full-screen spinner while AutoLoginViewModel runs an auto login for a service, then
 * leaves the screen once the state reports a result. OnCreate starts the first attempt with a
 * one-second delay, and the progress bar's retry callback repeats it with no delay through an
 * event. A lifecycle observer flips a flag so results are handled only while the screen is
 * started. On success with a URL it goes back and posts a deep link event, or shows a toast if the
 * URL is empty; on error it only goes back.
 */
package com.evridor.feature.autologin.core.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.ToastType
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.feature.autologin.core.presentation.screens.viewmodel.AutoLoginViewModel
import app.fetch.AppResourceIds
import org.greenrobot.eventbus.EventBus

@Composable
fun AutoLoginRedirectScreen(
    serviceId: Long,
    params: String,
    viewModel: AutoLoginViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    val resources = LocalResources.current
    // Reading .value during composition makes each new state recompose the screen and also become
    // a key of the result effect below.
    val state = viewModel.state.collectAsState().value
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Cleared once the screen is stopped so a late result does not navigate anymore
    var isActive by remember { mutableStateOf(value = true) }

    // Keyed on the lifecycle, so if the owner changes, the old observer is removed and a new one
    // is registered.
    DisposableEffect(key1 = lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                // Set back to true on start, so a result kept while stopped is handled after
                // returning to the screen.
                isActive = false
            } else if (event == Lifecycle.Event.ON_START) {
                isActive = true
            }
        }
        lifecycle.addObserver(observer)

        onDispose {
            lifecycle.removeObserver(observer)
        }
    }


    OnCreate {
        viewModel.autoLogin(
            serviceId = serviceId,
            miniAppUrl = params,
            delayMillis = 1000L,
        )
    }

    // Both keys restart this effect. If a success arrives while stopped, it is skipped, and then
    // it runs when ON_START sets isActive back to true.
    LaunchedEffect(state, isActive) {
        if (isActive) {
            if (state.autoLoginIsSuccess) {
                val autoLoginUrl = state.autoLoginResponse?.autoLoginUrl
                // A success with a null response or a null URL leaves the screen as it is, with no
                // navigation.
                if (autoLoginUrl != null) {
                    // Back navigation runs before the URL is checked, so it happens for both empty
                    // and non-empty URLs.
                    onBack()
                    if (autoLoginUrl.isNotEmpty()) {
                        EventBus.getDefault()
                            .post(AppEvent.OpenDeepLinkEvent(deepLink = autoLoginUrl, false))
                    } else {
                        NotificationUtil.customMessageToast(
                            message = resources.getString(AppResourceIds.StringIds.auto_login_problem),
                            type = ToastType.SUCCESS
                        )
                    }
                }
            } else if (state.autoLoginIsError) {
                // An error needs no payload, and the screen simply closes.
                onBack()
            }
        }
    }

    ContentSection(
        isLoading = state.autoLoginIsLoading,
        onEvent = { event ->
            when (event) {
                is AutoLoginRedirectScreenEvents.OnRetryClicked -> {
                    // Retry sends the same service and params as the first call, but with no
                    // delay.
                    viewModel.autoLogin(
                        serviceId = serviceId,
                        miniAppUrl = params,
                        delayMillis = 0L,
                    )
                }
            }
        }
    )
}

/**
 * Stateless content that reports user actions only through onEvent.
 */
@Composable
private fun ContentSection(
    isLoading: Boolean,
    onEvent: (event: AutoLoginRedirectScreenEvents) -> Unit
) {
    AppScaffold(topBar = {}) {
        // When not loading, nothing is drawn inside the scaffold.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.backgroundDefault)
            ) {
                // The status is always LOADING here, and its retry action goes back out as an
                // OnRetryClicked event.
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    status = CallStatus.LOADING,
                    onRetry = { onEvent(AutoLoginRedirectScreenEvents.OnRetryClicked) },
                )
            }
        }
    }
}
