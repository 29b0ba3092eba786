/*
 * Shows a waiting screen while the view model fetches service info for the given service and, if
 * needed, retries joining it. The screen reads the view model's state flow. Once a
 * thread-navigation event arrives, it closes itself through onBack and posts an OpenThreadEvent on
 * the EventBus default instance. ContentSection only renders the state and reports retry taps as
 * AssistantStarterEvents, which the parent turns back into view model calls with the same
 * serviceId.
 */
package com.evridor.feature.assistant.core.presentation.screens.starter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.AssistantResources
import org.greenrobot.eventbus.EventBus
import com.evridor.wepod.presentation.screens.chat.enums.ThreadType
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.components.animation.TypingAnimation
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.Gray001
import com.evridor.core.presentation.theme.Gray008
import com.evridor.core.presentation.theme.backgroundLight
import kotlinx.coroutines.launch

@Composable
fun AssistantStarterScreen(
    isDark: Boolean = isAppDarkTheme(),
    serviceId: Long,
    defaultPrompt: String,
    model: AssistantStarterViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    // The same 6000 ms inquiry delay is passed on the first request and on every retry, so both
    // paths behave alike.
    val inquiryDelayMillis = 6000L
    // The service-info request is made from this OnCreate block, not in the composable body, so
    // the view model is not asked again each time the screen recomposes.
    OnCreate {
        model.getServiceInfo(serviceId, inquiryDelayMillis)
    }
    // Reading .value from collectAsState recomposes the screen on every new state emission.
    val state = model.state.collectAsState().value
    val scope = rememberCoroutineScope()

    // Keyed on the event object, so the effect restarts only when a new navigation event arrives,
    // not on unrelated state changes.
    LaunchedEffect(state.navigateToThreadEvent) {
        // Nothing happens when the event is null or getContentIfNotHandled returns null.
        state.navigateToThreadEvent?.getContentIfNotHandled()?.let { response ->
            onBack()
            // onBack runs first, and the post is then launched on the screen's remembered
            // coroutine scope.
            scope.launch {
                EventBus.getDefault().post(
                    AppEvent.OpenThreadEvent(
                        threadId = response.threadId?.toLong(),
                        threadType = ThreadType.SMART_ASSISTANT.get(),
                        defaultPrompt = if (state.sendDefaultPrompt) defaultPrompt else null,
                        contentType = response.contactTypeCode
                    )
                )
            }
        }
    }

    // Each retry event maps to exactly one view model call and reuses this screen's serviceId.
    ContentSection(
        isDark = isDark,
        state = state
    ) { event ->
        when (event) {
            is AssistantStarterEvents.OnRetryServiceInfoClicked -> {
                model.getServiceInfo(serviceId = serviceId, inquiryDelayMillis)
            }
            is AssistantStarterEvents.OnRetryJoinServiceClicked -> {
                model.joinService(serviceId = serviceId)
            }
        }
    }
}

@Composable
private fun ContentSection(
    isDark: Boolean,
    state: AssistantStarterViewModel.ScreenState,
    onEvent: (AssistantStarterEvents) -> Unit
) {
    AppScaffold(
        topBar = {}
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundLight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // isLoading is fixed to false, so each bar only shows its failed state with a retry
            // action, and never a spinner.
            CircularProgressBar(
                isLoading = false,
                isFailed = state.serviceInfoFailed,
                contentDescription = "assistant_starter_loading",
                retryLabel = "assistant_starter_retry",
                onRetry = {
                    onEvent(AssistantStarterEvents.OnRetryServiceInfoClicked)
                }
            )
            CircularProgressBar(
                isLoading = false,
                isFailed = state.joinServiceFailed,
                contentDescription = "assistant_starter_1_loading",
                retryLabel = "assistant_starter_1_retry",
                onRetry = {
                    onEvent(AssistantStarterEvents.OnRetryJoinServiceClicked)
                }
            )
            // The waiting text and dots show only while neither step has failed. For example, if
            // serviceInfoFailed is true, only the retry controls remain.
            if (!state.serviceInfoFailed && !state.joinServiceFailed) {
                TypingAnimation(
                    inputText = stringResource(AssistantResources.StringIds.please_wait)
                )
                ThreeDotsLoading(
                    modifier = Modifier.padding(
                        top = 16.dp
                    ),
                    color = when (isDark) {
                        // Dark theme uses Gray008 at full opacity, while light theme uses Gray001
                        // at 30% alpha.
                        true -> Gray008
                        else -> Gray001.copy(
                            alpha = 0.3f
                        )
                    }
                )
            }
        }
    }
}
