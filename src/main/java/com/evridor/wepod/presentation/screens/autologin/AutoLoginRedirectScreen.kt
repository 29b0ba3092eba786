/*
 * Runs an auto-login request for a service and turns its result into navigation. The screen starts
 * the request on entry and shows a progress bar while the ViewModel reports loading. Each new
 * state is checked for success or error. On success with a non-empty URL, it closes the screen and
 * posts a URL event on the EventBus. An empty URL closes it with a toast instead, and an error
 * just closes it. Once the lifecycle reaches ON_STOP, any later results are ignored.
 */
package com.evridor.wepod.presentation.screens.autologin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import aa.e_2

import com.evridor.wepod.R
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.autologin.viewmodel.AutoLoginViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.OnCreate as LaunchedEffectOnce
import com.evridor.wepod.presentation.util.UiEvent

import org.greenrobot.eventbus.EventBus

@Composable
fun AutoLoginRedirectScreen(
    serviceId: Long,
    params: String,
    viewModel: AutoLoginViewModel = hiltViewModel(),
    onBack: () -> Unit
) {

    val context = LocalContext.current
    // Reading the value here recomposes on every emitted state, and the same value keys the
    // LaunchedEffect below.
    val autoLoginState = viewModel.getScreenState().collectAsState().value
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Starts true and is kept across recompositions. Only the ON_STOP observer changes it, to
    // false, and nothing here sets it back.
    val flagState = remember { mutableStateOf(true) }

    // Keyed on the lifecycle so that a new owner gets its own observer. onDispose removes the
    // observer so it doesn't outlive the screen.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                flagState.value = false
            }
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    LaunchedEffectOnce {
        // The first attempt waits 1000 ms, while the retry path below passes 0.
        viewModel.autoLogin(serviceId = serviceId, params = params, delay = 1000L)
    }

    LaunchedEffect(autoLoginState) {
        // Results are ignored once the screen has been stopped
        if (flagState.value) {
            when {
                autoLoginState.isAutoLoginSuccessful() -> {
                    // If the response or its URL is null, this block is skipped and the screen
                    // stays open.
                    autoLoginState.getAutoLoginResponse()?.autoLoginUrl?.let {
                        // The screen is closed before the URL event is posted or the toast is
                        // shown.
                        onBack.invoke()
                        if (it.isNotEmpty()) {
                            EventBus.getDefault().post(
                                UiEvent.UrlEvent(
                                    url = it,
                                    showInExternalBrowser = false
                                )
                            )
                        } else {
                            ToastHelper.showToast(
                                context.getString(R.string.auto_login_problem),
                                ToastType.SUCCESS
                            )
                        }
                    }
                }

                // Success is checked first, so this branch runs only for a state that isn't
                // successful.
                autoLoginState.getAutoLoginIsError() -> {
                    onBack.invoke()
                }
            }
        }
    }

    // The lambda given to ProgressBar as onBack re-runs autoLogin with no delay.
    ContentSection(showLoading = autoLoginState.getAutoLoginIsLoading()) {
        viewModel.autoLogin(serviceId = serviceId, params = params, delay = 0L)
    }
}

@Composable
private fun ContentSection(showLoading: Boolean, onBack: () -> Unit) {
    ScreenScaffold(topBar = {}) {
        // When not loading, the scaffold shows no content.
        if (showLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(e_2.c(MaterialTheme.colorScheme)),
                contentAlignment = Alignment.TopStart
            ) {
                ProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    status = CallStatus.LOADING,
                    onBack = onBack
                )
            }
        }
    }
}
