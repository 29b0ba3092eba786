/*
 * Shows a centered progress indicator while a route is fetched for the given tag, then leaves the
 * screen and posts a deep-link event for that route. The OnCreate block starts a fetch with a 1000
 * ms delay, and the progress bar's retry starts one with no delay. An effect keyed on the
 * collected state reacts once a response is present.
 */
package com.evridor.feature.support.core.presentation.screens.featureinfo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import org.greenrobot.eventbus.EventBus

@Composable
fun FeatureInfoScreen(
    model: FeatureInfoViewModel = hiltViewModel(),
    tag: String,
    onBack: () -> Unit
) {
    // Reading `.value` here recomposes the screen on every new ScreenState the view model emits.
    val state = model.state.collectAsState().value

    OnCreate {
        model.getFeatureInfo(tag = tag, delay = 1000L)
    }

    // Keyed on the whole state, so the effect restarts on each state change, but it acts only once
    // a response is non-null.
    LaunchedEffect(key1 = state) {
        // `onBack` runs before the deep-link event is posted, so the loader screen is left first.
        // The `false` flag is passed through to the event as is.
        if (state.response != null) {
            onBack()
            EventBus.getDefault().post(AppEvent.OpenDeepLinkEvent(state.response.route, false))
        }
    }

    // Retry skips the startup delay, because the user has already waited.
    ContentSection(state = state) {
        model.getFeatureInfo(tag = tag, delay = 0L)
    }
}

@Composable
private fun ContentSection(
    state: FeatureInfoViewModel.ScreenState,
    onRetry: () -> Unit
) {
    AppScaffold(topBar = {}, content = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressBar(
                isLoading = state.isLoading,
                isFailed = state.isError,
                onRetry = onRetry,
                contentDescription = "feature_info_loading"
            )
        }
    })
}
