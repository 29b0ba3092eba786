/*
 * Shows a bot service's info card with a join button, and opens the bot chat once the service
 * reports the user has joined. BotStarterScreen collects the view model's ScreenState and runs
 * three effects: a one-time info load, a reaction to join and info results, and a one-second
 * countdown that reloads the info. ContentSection reads the same state to choose between the info
 * card and a loading or failure panel, and its retry action chooses which call to repeat.
 * startBotThread backs out of the current screen, then posts a ChatOpenEvent carrying the callback
 * URL on the default EventBus.
 */
package com.evridor.wepod.presentation.screens.chat.bot.thread

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R
import com.evridor.wepod.data.model.BotStartCommandMessageModel
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.chat.bot.thread.viewmodel.BotStarterViewModel
import com.evridor.wepod.presentation.theme.Theme
import com.evridor.wepod.presentation.theme.loadingText
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.subtleText
import com.evridor.wepod.presentation.theme.surfaceColor
import com.evridor.wepod.presentation.util.ActivityUtils
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.view.fragments.chat.enums.ThreadType
import events.ChatOpenEvent
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import utils.AppUtils
import java.util.Calendar

/**
 * Bot starter screen:
 * - Fetches service info and displays it with a call-to-action to join
 * - When join succeeds, waits for a delayed refresh of info
 * - When already joined and a thread id is present, triggers EventBus chat open for bot thread
 */
@Composable
fun BotStarterScreen(
    viewModel: BotStarterViewModel = viewModel(),
    threadId: Long,
    callBackUrl: String
) {
    // The context is read here during composition because the effect bodies below are not
    // composable and cannot read LocalContext themselves, yet startBotThread needs a context to
    // find the Activity.
    val context = LocalContext.current
    // Track composition entry to run one-time side-effects
    val onCreate = rememberSaveable { mutableStateOf(true) }
    // When set, service info is reloaded after a countdown
    val refreshInfoAfterDelay = rememberSaveable { mutableStateOf(false) }
    // Seconds remaining before initiating a refresh after join
    val countdown = rememberSaveable { mutableIntStateOf(6) }

    // Reading value makes each emitted ScreenState the key of the second effect below, so that
    // effect restarts whenever a state unequal to the previous one arrives.
    val state = viewModel.state.collectAsState().value

    // One-time initialization: track the thread and kick off service info load
    LaunchedEffect(onCreate.value) {
        // onCreate is saved with rememberSaveable, so after a configuration change it stays false
        // and the thread is neither tracked nor loaded a second time.
        if (onCreate.value) {
            AppUtils.trackThread(threadId)
            // Every view model call in this file passes address = true along with the same
            // threadId.
            viewModel.getServiceInfo(threadId = threadId, address = true)
            // Flipping the key to false relaunches this effect, which then finds the flag false
            // and does nothing.
            onCreate.value = false
        }
    }

    // Reactive handling of state changes
    LaunchedEffect(state) {
        // The refresh flag is set before resetState is called. The countdown is therefore already
        // armed when the state changes again and this effect is cancelled and restarted.
        if (state.joinServiceStatus == CallStatus.SUCCESS) {
            // After joining, wait briefly then refresh info
            refreshInfoAfterDelay.value = true
            viewModel.resetState()
        }
        // alreadyJoined is compared with true, so a null value counts as not joined and
        // ContentSection keeps showing the info card.
        if (state.serviceInfoStatus == CallStatus.SUCCESS) {
            state.serviceInfoResult?.let {
                // When already joined, ContentSection shows the loading panel instead of the card.
                // The user sees a spinner while the chat opens or while the countdown retries for
                // a thread id.
                if (it.alreadyJoined == true) {
                    // If thread already exists, open it directly
                    it.threadId?.let { id ->
                        startBotThread(
                            context,
                            callBackUrl,
                            id,
                            it.title,
                            it.hashIcon,
                            it.correlationId
                        )
                    } ?: run {
                        // No thread yet; schedule a refresh
                        refreshInfoAfterDelay.value = true
                    }
                }
            }
        }
    }


    // Countdown timer: once a refresh is scheduled, reload service info after the delay
    LaunchedEffect(countdown.intValue, refreshInfoAfterDelay.value) {
        // The effect is keyed on the counter, so each decrement relaunches it, and this forms a
        // loop. Starting from 6, there are six one-second delays down to 0, and the next launch
        // reloads the info. The flag is then cleared and the counter is reset to 6 for the next
        // scheduled refresh.
        if (refreshInfoAfterDelay.value) {
            if (countdown.intValue > 0) {
                // If either key changes during the delay, the coroutine is cancelled. Because both
                // values are saveable, the countdown resumes from the saved count after a
                // configuration change.
                delay(1_000L)
                countdown.intValue--
            } else if (countdown.intValue == 0) {
                // Setting the flag to false and the counter to 6 relaunches the effect once more.
                // The flag check stops that launch from reloading again.
                viewModel.getServiceInfo(threadId = threadId, address = true)
                refreshInfoAfterDelay.value = false
                countdown.intValue = 6
            }
        }
    }

    // Both callbacks capture the same threadId, so retrying and joining always target the thread
    // that this screen was opened for.
    ContentSection(
        state = state,
        onJoin = { viewModel.joinService(threadId = threadId, address = true) },
        onServiceInfo = { viewModel.getServiceInfo(threadId = threadId, address = true) }
    )

}

/**
 * Stateless rendering. Every decision here comes from the passed ScreenState and the two
 * callbacks.
 */
@Composable
private fun ContentSection(
    state: BotStarterViewModel.ScreenState,
    onJoin: () -> Unit,
    onServiceInfo: () -> Unit
) {
    AppScaffold(
        topBar = {
            Toolbar(
                title = state.serviceInfoResult?.title ?: "",
                hashIcon = state.serviceInfoResult?.hashIcon
            )
        }
    ) {
        // Top-level state panel; shows info card when ready, otherwise spinner
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The card appears only when the info has loaded and the user has not already joined.
            // Every other case, including a successful load with alreadyJoined true, falls to the
            // loading panel.
            if (state.serviceInfoStatus == CallStatus.SUCCESS && state.serviceInfoResult?.alreadyJoined != true)
                ServiceInfoSection(
                    modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.Center),
                    state = state,
                    onJoin = onJoin
                )
            else LoadingSection(
                modifier = Modifier.align(Alignment.Center),
                status = when(state.serviceInfoStatus) {
                    // An info failure takes precedence, then a join failure, and every other
                    // combination shows LOADING. For example, info LOADING with join FAILURE shows
                    // FAILURE.
                    CallStatus.FAILURE -> CallStatus.FAILURE
                    else -> when (state.joinServiceStatus) {
                        CallStatus.FAILURE -> CallStatus.FAILURE
                        else -> CallStatus.LOADING
                    }
                },
                onRetry = {
                    when {
                        // Retry repeats the info load if that load is what failed. In every other
                        // case it calls join again.
                        state.serviceInfoStatus == CallStatus.FAILURE -> onServiceInfo()
                        else -> onJoin()
                    }
                }
            )
            // Bottom branding
            BottomSection(Modifier.align(Alignment.BottomCenter))
        }
    }
}

@Composable
private fun LoadingSection(modifier: Modifier = Modifier, status: CallStatus, onRetry: () -> Unit) {
    Column(
        modifier = modifier.padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        CircularProgressBar(
            loadingStatus = status,
            action = onRetry
        )
        // The long-loading hint is hidden on failure and shown while loading.
        if (status != CallStatus.FAILURE)
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(R.string.please_wait_for_long_loading),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.loadingText(),
                textAlign = TextAlign.Center,
            )
    }
}

@Composable
private fun BottomSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The logo is decorative, so it has no content description. It is tinted with subtleText
        // at 30% alpha, and the caption below it uses 40% alpha.
        Image(
            painter = painterResource(id = DrawableRes.ic_wepod_pure_gray),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.subtleText().copy(alpha = 0.3f))
        )
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(R.string.wepod_service_provider),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.subtleText().copy(alpha = 0.4f)
        )
    }
}

@Composable
private fun ServiceInfoSection(
    modifier: Modifier = Modifier,
    state: BotStarterViewModel.ScreenState,
    onJoin: () -> Unit
) {
    Column(
        modifier = modifier
            .shadow(1.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surfaceColor()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // ImageLoader receives the same hashIcon that the toolbar shows, so the card and the top
        // bar display one icon.
        ImageLoader(
            modifier = Modifier
                .padding(top = 16.dp)
                .size(56.dp),
            hashIcon = state.serviceInfoResult?.hashIcon
        )

        // A missing title or description renders as empty text rather than hiding the Text
        // element, so the card keeps its layout.
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = state.serviceInfoResult?.title ?: "",
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.primaryText(),
            textAlign = TextAlign.Center,
        )

        Text(
            modifier = Modifier.padding(16.dp),
            text = state.serviceInfoResult?.description ?: "",
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.primaryText(),
            textAlign = TextAlign.Center
        )

        // While the join is LOADING or has succeeded, the button reads please_wait and is
        // disabled. It is enabled only for NOTHING or FAILURE, which prevents duplicate join
        // calls. Any other status shows start.
        ButtonSimple(
            modifier = Modifier
                .padding(16.dp)
                .height(50.dp)
                .fillMaxWidth(),
            text = when (state.joinServiceStatus) {
                CallStatus.LOADING -> stringResource(R.string.please_wait)
                CallStatus.SUCCESS -> stringResource(R.string.please_wait)
                else -> stringResource(R.string.start)
            },
            enabled = state.joinServiceStatus == CallStatus.NOTHING ||
                    state.joinServiceStatus == CallStatus.FAILURE,
            onClick = {
                onJoin.invoke()
            }
        )
    }
}

@Composable
@PreviewLightDark
private fun Preview() {
    // The preview wraps the screen in Theme(false) and replaces the default viewModel() argument
    // with a Hilt-provided instance.
    Theme(false) {
        // The preview passes threadId 0 and an empty callback URL, so the effects run the same
        // info load that a real screen runs.
        BotStarterScreen(
            viewModel = hiltViewModel(),
            threadId = 0L,
            callBackUrl = ""
        )
    }
}

/**
 * Build and dispatch a ChatOpenEvent for the bot thread and navigate back:
 * - Finds the Activity from context and triggers its back navigation
 * - Posts EventBus event with callback model to open the bot chat
 */
private fun startBotThread(
    context: Context,
    callBackUrl: String,
    threadId: String,
    title: String?,
    hashIcon: String?,
    correlationId: String?
) {

    // Pop the current Compose screen
    ActivityUtils.findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
    // Navigate to chat
    EventBus.getDefault().post(
        ChatOpenEvent(
            type = ThreadType.BOT.get(),
            threadId = threadId.toLong(),
            providedByWepod = false,
            withAnimation = false,
            serviceName = title,
            hashIcon = hashIcon,
            correlationId = correlationId,
            callBackModel = BotStartCommandMessageModel(
                callBackUrl = callBackUrl,
                identity = Calendar.getInstance().timeInMillis
            )
        )
    )
}
