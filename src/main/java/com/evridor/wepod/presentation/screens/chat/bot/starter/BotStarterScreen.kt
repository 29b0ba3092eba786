/*
 * Drives the bot starter flow: it requests the bot's default commands once, then the service info,
 * and either opens the existing chat or shows a card whose button joins the service. Control
 * passes through keyed effects over two view model state flows: commands success triggers the
 * service info fetch, and a joined service with a thread id closes this screen and posts an
 * OpenChat event on the default EventBus. A successful join, or a joined service without a thread
 * id, starts a six-step, one-second countdown that fetches service info again. A lifecycle
 * observer holds all navigation while the screen is stopped.
 */
package com.evridor.wepod.presentation.screens.chat.bot.starter

import analytics.AnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.wepod.presentation.components.util.ActionButton
import androidx.compose.foundation.shape.RoundedCornerShape
import com.evridor.wepod.R
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.components.util.ServiceHeader
import com.evridor.wepod.presentation.screens.chat.bot.BotDefaultCommandsViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.OnCreate as LaunchedEffectOnce
import com.evridor.wepod.presentation.util.UiEvent
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.neutralContent
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.secondaryText
import org.greenrobot.eventbus.EventBus

/**
 * Composable screen representing the Bot Starter screen.
 *
 * @param botDefaultCommandsViewModel ViewModel for managing bot default commands state.
 * @param botStarterViewModel ViewModel for managing bot starter state and actions.
 * @param presentType Unique identifier for the bot chat.
 * @param chatTitle Title of the chat for display or navigation purposes.
 * @param onBack Callback invoked when navigating back.
 */
@Composable
fun BotStarterScreen(
    botDefaultCommandsViewModel: BotDefaultCommandsViewModel,
    botStarterViewModel: BotStarterViewModel = hiltViewModel(),
    presentType: Long,
    chatTitle: String?,
    onBack: () -> Unit
) {

    // The lifecycle is read from the current owner so the observer below can track start and stop
    // events.
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle

    // Each new state emission recomposes the screen and relaunches every effect keyed on
    // screenState.
    val screenState = botStarterViewModel.state.collectAsState().value
    // True while the countdown runs. rememberSaveable keeps it, and the countdown value, across
    // activity recreation, so a pending countdown resumes where it left off.
    var isOnNavigation = rememberSaveable { mutableStateOf(false) }
    var countdown = rememberSaveable { mutableIntStateOf(6) }
    val commandState = botDefaultCommandsViewModel.state.collectAsState().value
    // Plain remember, so this starts as true again whenever the composition is recreated. It is
    // set to false on ON_STOP and back to true on ON_START, so while the screen is stopped the
    // state effect below does not start navigation or the countdown.
    val isOnForeground = remember { mutableStateOf(true) }

    // Lifecycle observer to handle app background/foreground transitions
    DisposableEffect(lifecycle) {
        // Only ON_START and ON_STOP matter; all other events leave the flag unchanged.
        val observer = androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
                isOnForeground.value = false
            } else if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
                isOnForeground.value = true
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer on dispose keeps it from outliving the composition; keying on
        // lifecycle registers again if the owner changes.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // Runs once: it records the visit with presentType, then requests default commands, which
    // starts the fetch chain.
    LaunchedEffectOnce {
        AnalyticsTracker.track(presentType)
        botDefaultCommandsViewModel.getDefaultCommands()
    }

    // Keyed only on commandState, so screenState is read as it was at launch; the NOTHING check
    // means service info is requested only while no request has been made yet.
    LaunchedEffect(commandState) {
        if (commandState.serviceInfoStatus == CallStatus.SUCCESS &&
            screenState.serviceInfoStatus == CallStatus.NOTHING) {
            botStarterViewModel.getServiceInfo(presentType, true)
        }
    }

    // Keyed on the foreground flag too, so a state that arrived while stopped is handled as soon
    // as the screen starts again.
    LaunchedEffect(screenState, isOnForeground.value) {
        if (isOnForeground.value) {
            // A successful join flags the countdown to start, and resetState is called on the view
            // model right after.
            if (screenState.joinServiceStatus == CallStatus.SUCCESS) {
                isOnNavigation.value = true
                botStarterViewModel.resetState()
            }

            // alreadyJoined must be exactly true; null counts as not joined.
            if (screenState.serviceInfoStatus == CallStatus.SUCCESS &&
                screenState.serviceInfoResult != null &&
                screenState.serviceInfoResult.alreadyJoined == true) {

                // With a thread id the chat opens now; without one, the countdown starts and
                // service info is fetched again when it ends.
                screenState.serviceInfoResult.threadId?.let { threadId ->
                    val contactTypeCode = screenState.serviceInfoResult
                        .contactTypeCode
                        ?.let {
                            // The case-insensitive check maps "Default" or "DEFAULT" to
                            // ChatTypeCode.DEFAULT.code, null maps to the same, and any other
                            // value such as "bot" passes through unchanged.
                            if (it.lowercase() == "default") ChatTypeCode.DEFAULT.code else it
                        } ?: ChatTypeCode.DEFAULT.code

                    // The screen is left first, then OpenChat is posted with the thread id
                    // converted to Long.
                    onBack()
                    EventBus.getDefault().post(
                        UiEvent.OpenChat(
                            threadId.toLong(),
                            chatTitle,
                            contactTypeCode
                        )
                    )

                } ?: run { isOnNavigation.value = true }

            }
        }
    }

    // Counts down once per second while waiting, then re-fetches the service info
    LaunchedEffect(countdown.intValue, isOnNavigation.value) {
        // Each decrement changes a key and relaunches the effect, so starting from 6 there are six
        // one-second steps before 0. Clearing isOnNavigation cancels the pending delay, and
        // negative values do nothing.
        if (isOnNavigation.value) {
            if (countdown.intValue <= 0) {
                if (countdown.intValue == 0) {
                    botStarterViewModel.getServiceInfo(presentType, true)
                    // The flag is cleared before the count is reset to 6, so the relaunch caused
                    // by that reset does not start a new countdown.
                    isOnNavigation.value = false
                    countdown.intValue = 6
                }
            } else {
                delay(1000L)
                countdown.intValue -= 1
            }
        }
    }

    // All three callbacks bind presentType, so each action targets the same bot.
    ContentSection(
        screenState = screenState,
        commandsState = commandState,
        onJoin = { joinChat(botStarterViewModel, presentType) },
        onStart = { onStartClicked(botStarterViewModel, presentType) },
        onRetry = { onRetryClicked(botStarterViewModel, presentType) }
    )
}

/**
 * Joins the chat by triggering the [BotStarterViewModel] to join the service for the given chat ID.
 *
 * @param botStarterViewModel ViewModel responsible for bot starter operations.
 * @param presentType Unique identifier for the bot chat.
 */
private fun joinChat(
    botStarterViewModel: BotStarterViewModel,
    presentType: Long
) {
    // Asks the view model to join with its loading state shown; the result arrives as
    // joinServiceStatus in screenState.
    botStarterViewModel.joinService(presentType, shouldLoading = true)
}

/**
 * Fetches the service information for the given chat ID.
 *
 * @param botStarterViewModel ViewModel responsible for bot starter operations.
 * @param presentType Unique identifier for the bot chat.
 */
private fun onStartClicked(
    botStarterViewModel: BotStarterViewModel,
    presentType: Long
) {
    // Runs the same fetch as the automatic path, asking for the loading state to be shown.
    botStarterViewModel.getServiceInfo(presentType, true)
}

/**
 * Retries fetching the service information for the bot when a failure has occurred.
 *
 * @param botStarterViewModel ViewModel responsible for bot starter operations.
 * @param presentType Unique identifier for the bot chat.
 */
private fun onRetryClicked(
    botStarterViewModel: BotStarterViewModel,
    presentType: Long
) {
    // Makes the same call as onStartClicked.
    botStarterViewModel.getServiceInfo(presentType, true)
}

/**
 * Chooses between the service card and the loading or error view, with the footer drawn over both.
 */
@Composable
private fun ContentSection(
    screenState: BotStarterViewModel.ScreenState,
    commandsState: BotDefaultCommandsViewModel.BotCommandsUiState,
    onJoin: () -> Unit,
    onStart : () -> Unit,
    onRetry: () -> Unit
) {
    ScreenScaffold(
        header = {
            ServiceHeader(
                title = screenState.serviceInfoResult?.title.orEmpty(),
                hashCode = screenState.serviceInfoResult?.hashIcon,
                tag = FeatureInfoTags.BotStarterScreen.getTag()
            )
        }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The card appears only after a successful fetch for a service not yet joined; while a
            // joined service is being opened, the loading view shows instead.
            if (screenState.serviceInfoStatus == CallStatus.SUCCESS &&
                screenState.serviceInfoResult?.alreadyJoined != true
            ) {
                ServiceInfoSection(
                    modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.Center),
                    screenState = screenState,
                    onJoin = onJoin
                )
            } else {
                LoadingSection(
                    modifier = Modifier.align(Alignment.Center),
                    status =
                        when {
                            // A failure in any of the three calls shows the error state; every
                            // other combination, including NOTHING, shows loading.
                            screenState.serviceInfoStatus == CallStatus.FAILURE ||
                            screenState.joinServiceStatus == CallStatus.FAILURE ||
                            commandsState.serviceInfoStatus == CallStatus.FAILURE -> CallStatus.FAILURE
                            else -> CallStatus.LOADING
                        },
                    onRetry = {
                        if (commandsState.serviceInfoStatus == CallStatus.FAILURE) {
                            // A commands failure is checked first, and its handler requests
                            // service info again, as onStart does; any other case falls through to
                            // onJoin.
                            onRetry()
                        } else if (screenState.serviceInfoStatus == CallStatus.FAILURE) {
                            onStart()
                        } else {
                            onJoin()
                        }
                    }
                )
            }
            // Declared after the main content in the same Box, so the footer is drawn on top at
            // the bottom edge.
            BottomSection(Modifier.align(Alignment.BottomCenter))
        }
    }
}

@Composable
private fun ServiceInfoSection(
    modifier: Modifier = Modifier,
    screenState: BotStarterViewModel.ScreenState,
    onJoin: () -> Unit,
) {
    // The shadow is applied before the clip so it is drawn outside the rounded shape.
    Column(
        modifier = modifier
            .shadow(1.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.cardBackground()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ContractImage(
            hash = screenState.serviceInfoResult?.hashIcon,
            contentDescription = null,
            modifier = Modifier
                .padding(top = 16.dp)
                .size(56.dp)
        )
        Text(
            text = screenState.serviceInfoResult?.title.orEmpty(),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.primaryText(),
            modifier = Modifier.padding(top = 16.dp),
            textAlign = TextAlign.Center,
        )
        Text(
            text = screenState.serviceInfoResult?.description.orEmpty(),
            color = MaterialTheme.colorScheme.primaryText(),
            style = MaterialTheme.typography.labelMedium,
            modifier = Modifier.padding(16.dp),
            textAlign = TextAlign.Center,
        )
        // While a join is loading or has succeeded, the button shows the wait text. It is enabled
        // only in NOTHING or FAILURE, which blocks repeat taps during a join.
        ActionButton(
            modifier = Modifier
                .padding(16.dp)
                .height(50.dp)
                .fillMaxWidth(),
            text = if (screenState.joinServiceStatus == CallStatus.LOADING ||
                screenState.joinServiceStatus == CallStatus.SUCCESS
            ) stringResource(R.string.please_wait)
            else stringResource(R.string.start),
            isEnable = if (screenState.joinServiceStatus == CallStatus.NOTHING ||
                screenState.joinServiceStatus == CallStatus.FAILURE
            ) true else false,
            onClick = onJoin
        )
    }
}

/**
 * Displays the loading or error UI section depending on the current call status.
 *
 * @param modifier Modifier for layout styling.
 * @param onRetry Optional retry callback, invoked when retry is triggered after an error.
 */
@Composable
private fun LoadingSection(
    modifier: Modifier = Modifier,
    status: CallStatus,
    onRetry: (() -> Unit)?
) {
    Column(
        modifier = modifier.padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // ProgressBar receives both the status and the retry callback and renders according to the
        // status.
        ProgressBar(status = status, onRetry = onRetry)

        // The long-loading hint is hidden once an error is shown.
        if (status != CallStatus.FAILURE) {
            Text(
                text = stringResource(R.string.please_wait_for_long_loading),
                modifier = Modifier.padding(top = 16.dp),
                color = MaterialTheme.colorScheme.secondaryText(),
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Static branding footer; it takes no state and only receives its alignment from the caller.
 */
@Composable
private fun BottomSection(
    modifier: Modifier = Modifier){
    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The logo is tinted at 30% alpha and the caption below uses 40%, so both stay faint
        // behind the main content.
        Image(
            painter = painterResource(id = R.drawable.ic_wepod_pure_gray),
            colorFilter = ColorFilter.tint(
                MaterialTheme.colorScheme.neutralContent().copy(alpha = 0.3f)
            ),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )
        Text(
            text = stringResource(R.string.wepod_service_provider),
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.colorScheme.neutralContent().copy(alpha = 0.4f),
            style = MaterialTheme.typography.labelMedium
        )
    }
}
