/*
 * Shows the status of a validation inquiry for processId, polling the view model every ten seconds
 * while the returned status equals WAITING and offering a continue button once it equals SUCCESS.
 * The screen composable collects both the inquiry view model's state and the shared app model's
 * state. It turns failure events and errors into a blocking dialog, and routes retry and continue
 * clicks through one onEvent lambda. ContentSection then shows either the inquiry details or a
 * progress and retry indicator, and the toolbar shows its title only alongside the details.
 */
package com.evridor.feature.validation.core.presentation.screens.inquiry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.showMessageDialog
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.Red001
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.validation.core.presentation.screens.components.InquiryItem
import com.evridor.feature.validation.core.presentation.screens.enums.UserInquiryStatus
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationInquiryStatusViewModel
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import com.evridor.wepod.R
import app.fetch.ScreenTags

@Composable
fun ValidationInquiryStatusScreen(
    processId: String?,
    model: AppViewModel,
    viewModel: ValidationInquiryStatusViewModel = hiltViewModel(),
    onNavigate: (String?, String?) -> Unit,
    popBackStack: () -> Unit

) {
    val resources = LocalResources.current
    val state = viewModel.state.collectAsState().value
    val appState = model.state.collectAsState().value
    // Seconds left until the next status poll
    val timerState = rememberSaveable { mutableIntStateOf(0) }
    // Value the countdown is reset to after each WAITING response, so the status is polled again
    // ten seconds later.
    val timerIntervalSeconds = 10

    // The first request passes only the track id, while polls and retries also pass true as the
    // first argument.
    OnCreate {
        viewModel.requestValidationInquiry(validationReportTrackId = processId)
    }
    // Reruns whenever the app state changes. getContentIfNotHandled marks the event as handled, so
    // a later recomposition does not act on it again, and peekContent then reads that same event.
    LaunchedEffect(appState) {
        if (appState.appEvent.getContentIfNotHandled() != null) {
            val event = appState.appEvent.peekContent()
            // Only a failed validation request is forwarded to the view model as an error. Any
            // other event is consumed here and ignored.
            if (event is AppEvent.ValidationRequestFailedEvent) {
                viewModel.setError(event.description)
            }
        }
    }

    LaunchedEffect(state) {
        // Any status other than WAITING leaves the timer as it is, so polling stops once the
        // status turns SUCCESS or anything else.
        if (state.isSuccess()) {
            state.result?.let { response ->
                if (response.status == UserInquiryStatus.WAITING.get()) {
                    timerState.intValue = timerIntervalSeconds
                }
            }
        } else {
            // The dialog cannot be cancelled, and dismissing it pops the back stack, so an error
            // always leaves this screen.
            if (state.error.isNullOrEmpty().not()) {
                showMessageDialog(
                    isCancelable = false,
                    title = resources.getString(R.string.validation_inquiry_stopped_title),
                    message = state.error.orEmpty(),
                    messageImage = R.drawable.ic_warning_red_circle,
                    onDismiss = { popBackStack() }
                )
            }
        }
    }

    // Ticks the countdown once per second and polls again when it runs out
    LaunchedEffect(timerState.intValue) {
        // The timer starts at 0, so this effect also requests a poll on first composition, right
        // after the OnCreate request. rememberSaveable keeps the remaining seconds across
        // recreation, so an unfinished countdown resumes instead of restarting.
        if (timerState.intValue <= 0) {
            viewModel.requestValidationInquiry(true, processId)
        } else {
            // Each tick changes the key and restarts this effect. For example, a WAITING result
            // sets the timer to 10, it counts down 9, 8 and so on, and after about ten seconds it
            // reaches 0 and sends a new request.
            delay(1000.milliseconds)
            timerState.intValue = timerState.intValue - 1
        }
    }

    val onEvent: (ValidationInquiryStatusScreenEvents) -> Unit = { events ->
        when (events) {
            is ValidationInquiryStatusScreenEvents.OnRetryClicked -> {
                viewModel.requestValidationInquiry(true, processId)
            }

            is ValidationInquiryStatusScreenEvents.OnContinueClick -> {
                // With no result yet, a continue click does nothing.
                state.result?.let {
                    // Navigation is skipped only when both ids are null or empty. If either one is
                    // present, onNavigate runs and may receive null or empty for the other.
                    if (it.requestId.isNullOrEmpty() && processId.isNullOrEmpty()) {
                        return@let
                    }
                    onNavigate(
                        it.requestId,
                        processId
                    )
                }

            }
        }
    }

    ContentSection(
        state = state,
        onEvent = onEvent
    )

}

/**
 * Shows the inquiry details and the continue button when shouldShowDetail is true. Otherwise it
 * shows a progress indicator, whose retry sends OnRetryClicked through onEvent.
 */
@Composable
private fun ContentSection(
    state: ValidationInquiryStatusViewModel.ScreenState,
    onEvent: (ValidationInquiryStatusScreenEvents) -> Unit
) {
    AppScaffold(
        topBar = { ContentSectionToolbar(state) }
    ) { _ ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundDefault),
            contentAlignment = Alignment.Center
        ) {
            if (state.shouldShowDetail) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // weight(1f) gives the scrolling details the height left over, which keeps the
                    // button below them at the bottom.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                        horizontalAlignment = Alignment.Start
                    ) {

                        Text(
                            text = stringResource(R.string.wepod_inquiry_report),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp, bottom = 8.dp),
                            style = MaterialTheme.typography.labelMedium,
                            color = MaterialTheme.colorScheme.secondaryText,
                        )
                        // When the result or its details are null, only the heading is shown.
                        state.result?.details?.forEach {
                            InquiryItem(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 4.dp),
                                it
                            )
                        }
                    }

                    state.result?.let {
                        // The button exists only for a SUCCESS status. It is disabled while
                        // isLoading is true, for example while a retry request is running.
                        if (it.status == UserInquiryStatus.SUCCESS.get()) {
                            ButtonSimple(
                                modifier = Modifier
                                    .padding(vertical = 16.dp)
                                    .fillMaxWidth()
                                    .height(52.dp),
                                enabled = state.isLoading.not(),
                                textStyle = MaterialTheme.typography.headlineSmall,
                                text = stringResource(R.string.continueStr),
                                contentDescription = "validation_inquiry_continue_button",
                                onClick = {
                                    onEvent(ValidationInquiryStatusScreenEvents.OnContinueClick)
                                }
                            )
                        }
                    }
                }
            } else {
                // Loading takes priority over error. When neither flag is set, the indicator gets
                // NOTHING.
                CircularProgressBar(
                    status = if (state.isLoading) CallStatus.LOADING else if (state.isError) CallStatus.FAILURE else CallStatus.NOTHING,
                    contentDescription = "validation_inquiry_status_loading",
                    retryLabel = "validation_inquiry_status_retry",
                    onRetry = { onEvent(ValidationInquiryStatusScreenEvents.OnRetryClicked) },
                )
            }
        }
    }
}

@Composable
private fun ContentSectionToolbar(state: ValidationInquiryStatusViewModel.ScreenState) {
    // While details are hidden, the title is an empty string. The content description tag is
    // applied either way.
    Toolbar(
        title = if (state.shouldShowDetail) stringResource(R.string.user_inquiry) else "",
        modifier = Modifier.contentDesc(ScreenTags.ValidationInquiryStatusScreen.tag)
    )
}
