/*
 * Shows a full-screen loading or error indicator while FeatureInfoViewModel fetches a route for
 * the given tag, then hands off to that route. The screen collects the ViewModel's state, starts
 * the fetch through onCreate and retries through ContentSection's callback. Once the state holds a
 * response, it calls onBack and posts a UiEvent.UrlEvent with the response route on the default
 * EventBus.
 */
package com.evridor.wepod.presentation.screens.support.featureinfo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.OnCreate as onCreate

import org.greenrobot.eventbus.EventBus

@Composable
fun FeatureInfoScreen(
    viewModel: FeatureInfoViewModel = hiltViewModel(),
    tag: String,
    onBack: () -> Unit,
) {
    // Reading .value here makes each new ScreenState cause recomposition, and it also restarts the
    // LaunchedEffect below, which is keyed on the whole state.
    val screenState = viewModel.state.collectAsState().value

    onCreate {
        viewModel.getFeatureInfo(pageName = tag, pageId = 1000L)
    }

    // Once a route is known, leave this screen and open the route instead
    LaunchedEffect(key1 = screenState) {
        // Every state change restarts this effect, and it acts whenever response is non-null, not
        // only on the change that first set it.
        if (screenState.response != null) {
            onBack()
            EventBus.getDefault().post(
                UiEvent.UrlEvent(
                    screenState.response.route,
                    false
                )
            )
        }
    }

    ContentSection(
        screenState = screenState,
        onRetry = {
            viewModel.getFeatureInfo(
                pageName = tag,
                pageId = 0L
            )
        })
}

@Composable
private fun ContentSection(
    screenState: FeatureInfoViewModel.ScreenState,
    onRetry: () -> Unit,
) {
    ScreenScaffold(topBar = {}) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Only the loading and error flags reach the indicator, and onRetry is passed on as
            // its retry callback.
            ProgressBar(
                isLoading = screenState.isLoading,
                isError = screenState.isError,
                onRetryShowError = onRetry
            )
        }
    }
}
