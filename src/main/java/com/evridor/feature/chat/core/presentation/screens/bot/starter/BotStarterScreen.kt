/*
 * Drives the screen that starts a bot service. Default commands are loaded first, then the service
 * info, then the user either sees a join card or, once the info shows they have joined with a
 * thread, is sent back while an event asks for that thread to open. Three effects pass control
 * along this chain through the two view models' state flows. A lifecycle flag pauses the state
 * effect while the screen is stopped. Two saveable values drive a countdown that refetches the
 * service info after a join, or while a joined service still has no thread.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.starter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.platform.testTag
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.hint
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel
import app.fetch.ActiveServiceHolder
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import com.evridor.wepod.R
import app.fetch.ScreenTags
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import java.util.Locale

/**
 * serviceId is passed to every request on this screen, while startCommand and startCommandText are
 * only forwarded unchanged into the OpenThreadEvent.
 */
@Composable
fun BotStarterScreen(
    botDefaultCommandsViewModel: BotDefaultCommandsViewModel,
    viewModel: BotStarterViewModel = hiltViewModel(),
    serviceId: Long,
    startCommand: String?,
    startCommandText: String?,
    onBack: () -> Unit
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Each new emission of either flow recomposes the screen and restarts the effects keyed on
    // these values.
    val state = viewModel.state.collectAsState().value
    val defaultCommandsState = botDefaultCommandsViewModel.state.collectAsState().value

    // ON_STOP sets this to false and ON_START sets it back to true. While the screen is stopped,
    // the state effect below ignores new states.
    var isActive by remember { mutableStateOf(true) }

    // Keyed on the lifecycle, so a new owner's lifecycle gets a fresh observer and the old one is
    // removed on dispose.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                isActive = false
            } else if (event == Lifecycle.Event.ON_START) {
                isActive = true
            }
        }

        // A newly added Lifecycle observer is sent the events up to the current state, so ON_START
        // reaches it at once if the screen is already started.
        lifecycle.addObserver(observer)

        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // The service id is put into ActiveServiceHolder before any request is made, and only the
    // default commands are requested here; the service info request waits for them in the next
    // effect.
    OnCreate {
        ActiveServiceHolder.setServiceId(serviceId)
        botDefaultCommandsViewModel.getDefaultCommands()
    }

    // Service info is fetched only after the default commands succeed and while no info call has
    // begun (status NOTHING), so later emissions of the defaults state do not trigger a second
    // fetch.
    LaunchedEffect(defaultCommandsState) {
        if (defaultCommandsState.status == CallStatus.SUCCESS &&
            state.serviceInfoStatus == CallStatus.NOTHING
        ) {
            viewModel.getServiceInfo(
                id = serviceId,
                showLoading = true,
            )
        }
    }

    // Length of the countdown, in seconds, before service info is fetched again: the timer runs 6,
    // 5, ... 0 with one second between steps, so the refetch comes about six seconds after the
    // countdown is armed.
    val timerIntervalSeconds = 6
    // Both values are saveable, so a countdown in progress survives recreation of the screen
    // instead of starting over.
    var refreshInfoAfterDelay by rememberSaveable { mutableStateOf(false) }
    var timer by rememberSaveable { mutableIntStateOf(timerIntervalSeconds) }

    // Keyed on state and isActive, so when the screen starts again the latest state is handled
    // once more, including any that arrived while it was stopped.
    LaunchedEffect(state, isActive) {
        if (isActive) {
            // A successful join does not open the thread directly; it arms the countdown so the
            // service info is fetched again later.
            if (state.joinServiceStatus == CallStatus.SUCCESS) {
                refreshInfoAfterDelay = true
                viewModel.clear()
            }

            if (state.serviceInfoStatus == CallStatus.SUCCESS) {
                state.serviceInfoResult?.let { info ->
                    if (info.alreadyJoined == true) {
                        if (info.threadId != null) {
                            // A null code or "default" in any letter case maps to
                            // ChatTypeCode.DEFAULT.code; any other code passes through as is.
                            val contactTypeCode = info.contactTypeCode.let { code ->
                                if (code == null || code.lowercase(Locale.ROOT) == "default") {
                                    ChatTypeCode.DEFAULT.code
                                } else {
                                    code
                                }
                            }

                            // The screen asks to navigate back before the event is posted, so any
                            // subscriber receives it after this screen has started to leave.
                            onBack()

                            EventBus.getDefault().post(
                                AppEvent.OpenThreadEvent(
                                    threadId = info.threadId?.toLong(),
                                    startCommand = startCommand,
                                    defaultPrompt = startCommandText,
                                    contentType = contactTypeCode,
                                )
                            )
                        } else {
                            // Joined but no thread yet: the countdown is armed again, so each
                            // result of this kind leads to another fetch about six seconds later.
                            refreshInfoAfterDelay = true
                        }
                    }
                }
            }
        }
    }

    // Each run with a positive timer waits one second and then decrements it. That change of key
    // restarts the effect, so 6 becomes 0 after six runs. At 0 the info is fetched, the countdown
    // is disarmed and the timer is reset to 6. Leaving the composition cancels a pending delay
    // before its decrement.
    LaunchedEffect(timer, refreshInfoAfterDelay) {
        if (refreshInfoAfterDelay) {
            if (timer <= 0) {
                if (timer == 0) {
                    viewModel.getServiceInfo(
                        id = serviceId,
                        showLoading = true,
                    )

                    refreshInfoAfterDelay = false
                    timer = timerIntervalSeconds
                }
            } else {
                delay(1000)
                timer -= 1
            }
        }
    }

    // Every callback is bound to the same serviceId, so the sections below never need to know it.
    ContentSection(
        state = state,
        defaultCommandsState = defaultCommandsState,
        onJoin = {
            viewModel.joinService(
                id = serviceId,
                showLoading = true,
            )
        },
        onRetryDefaults = {
            botDefaultCommandsViewModel.getDefaultCommands()
        },
        onRetryServiceInfo = {
            viewModel.getServiceInfo(
                id = serviceId,
                showLoading = true,
            )
        },
    )
}

/**
 * Shows the join card or a progress/retry view, with the bottom branding drawn over either of them
 * in the same box.
 */
@Composable
private fun ContentSection(
    state: BotStarterViewModel.ScreenState,
    defaultCommandsState: BotDefaultCommandsViewModel.ScreenState,
    onJoin: () -> Unit,
    onRetryDefaults: () -> Unit,
    onRetryServiceInfo: () -> Unit,
) {
    AppScaffold(
        topBar = {
            Toolbar(
                title = state.serviceInfoResult?.title ?: "",
                modifier = Modifier.testTag(ScreenTags.BotStarterScreen.tag)
            )
        },
        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // alreadyJoined being null counts as not joined, so the card is shown. A joined
                // result falls to the spinner while the state effect navigates away or polls.
                if (state.serviceInfoStatus == CallStatus.SUCCESS &&
                    state.serviceInfoResult?.alreadyJoined != true
                ) {
                    ServiceInfoSection(
                        modifier = Modifier
                            .padding(8.dp * 2)
                            .align(Alignment.Center),
                        state = state,
                        onJoin = onJoin
                    )
                } else {
                    LoadingSection(
                        modifier = Modifier.align(Alignment.Center),
                        status = if (state.serviceInfoStatus != CallStatus.FAILURE && state.joinServiceStatus != CallStatus.FAILURE && defaultCommandsState.status != CallStatus.FAILURE) {
                            CallStatus.LOADING
                        } else {
                            CallStatus.FAILURE
                        },
                        onRetry = {
                            if (defaultCommandsState.status == CallStatus.FAILURE) {
                                onRetryDefaults()
                            } else if (state.serviceInfoStatus == CallStatus.FAILURE) {
                                onRetryServiceInfo()
                            } else {
                                onJoin()
                            }
                        }
                    )
                }

                // Aligned to the bottom of the box and drawn after the chosen section, so it shows
                // in every state.
                BottomSection(
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }
        }
    )
}

/**
 * Card with the service icon, title, description and join button, all read from serviceInfoResult,
 * with empty text when a field is null.
 */
@Composable
private fun ServiceInfoSection(
    modifier: Modifier = Modifier,
    state: BotStarterViewModel.ScreenState,
    onJoin: () -> Unit,
) {
    Column(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
            .clip(shape = RoundedCornerShape(12.dp))
            .background(color = MaterialTheme.colorScheme.backgroundLight),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImageLoader(
            modifier = Modifier
                .padding(top = 16.dp)
                .size(size = 56.dp),
            identifier = state.serviceInfoResult?.hashIcon,
            contentDescription = null
        )

        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = state.serviceInfoResult?.title ?: "",
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center
        )

        Text(
            modifier = Modifier.padding(8.dp * 2),
            text = state.serviceInfoResult?.description ?: "",
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.labelMedium,
            textAlign = TextAlign.Center
        )

        ButtonSimple(
            modifier = Modifier
                .padding(8.dp * 2)
                .height(50.dp)
                .fillMaxWidth(),
            text = if (
                state.joinServiceStatus != CallStatus.LOADING &&
                state.joinServiceStatus != CallStatus.SUCCESS
            ) {
                stringResource(R.string.start)
            } else {
                stringResource(R.string.please_wait)
            },
            enabled = state.joinServiceStatus == CallStatus.NOTHING || state.joinServiceStatus == CallStatus.FAILURE,
            onClick = onJoin
        )
    }
}

/**
 * Thin wrapper around the progress bar, which receives the status and the retry callback.
 */
@Composable
private fun LoadingSection(
    modifier: Modifier = Modifier,
    status: CallStatus,
    onRetry: () -> Unit
) {
    Column(
        modifier = modifier.padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressBar(
            status = status,
            onRetry = onRetry
        )

        // The hint about long loading is hidden on failure, leaving only the progress bar's
        // failure view.
        if (status != CallStatus.FAILURE) {
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(R.string.please_wait_for_long_loading),
                color = MaterialTheme.colorScheme.secondaryText,
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Branding footer with an image and a caption, both in the hint colour at low alpha (0.3 and 0.4).
 */
@Composable
private fun BottomSection(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(8.dp * 2),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_wepod_pure_gray),
            contentDescription = null,
            modifier = Modifier.size(size = 40.dp),
            colorFilter = ColorFilter.tint(
                color = MaterialTheme.colorScheme.hint.copy(alpha = 0.3f)
            )
        )

        Text(
            modifier = Modifier.padding(top = 8.dp, bottom = 0.dp),
            text = stringResource(R.string.wepod_service_provider),
            color = MaterialTheme.colorScheme.hint.copy(alpha = 0.4f),
            style = MaterialTheme.typography.labelMedium
        )
    }
}
