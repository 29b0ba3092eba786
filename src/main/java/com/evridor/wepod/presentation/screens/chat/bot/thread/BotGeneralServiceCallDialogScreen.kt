/*
 * Shows a progress dialog that sends one bot service call through the view model when it first
 * appears, then reacts to each new UI state from that view model. On success the dialog is
 * dismissed and a ServiceCallSuccessEvent is posted on the default EventBus. On failure the dialog
 * becomes cancelable and the spinner is replaced by a retry button that resends the same
 * arguments. ContentSection only renders the given state and never touches the view model, which
 * lets the preview drive it with a fixed LOADING state.
 */
package com.evridor.wepod.presentation.screens.chat.bot.thread

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.dialog.DialogSimple
import com.evridor.wepod.presentation.components.progressbar.RetryButton
import com.evridor.wepod.presentation.components.progressbar.SegmentedCircularProgressIndicator
import com.evridor.wepod.presentation.screens.chat.bot.thread.viewmodel.BotGeneralServiceCallViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.defaultTextColor
import com.evridor.wepod.presentation.theme.errorTextColor
import com.evridor.wepod.presentation.theme.progressSegmentPrimary
import com.evridor.wepod.presentation.theme.progressSegmentSecondary
import com.evridor.wepod.presentation.util.CallStatus
import events.ServiceCallSuccessEvent
import org.greenrobot.eventbus.EventBus

/** UI Section **/

@Composable
fun BotGeneralServiceCallDialogScreen(
    title: String?,
    description: String?,
    token: String?,
    model: BotGeneralServiceCallViewModel = viewModel(),
    onCancelableChange: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {

    // Saved across recreation, so once the first send has set it to false, a configuration change
    // does not resend the call.
    var isDialogVisible by rememberSaveable { mutableStateOf(true) }
    val state = model.uiState.collectAsState().value

    // Runs on first composition while the flag is true and sends once. Clearing the flag restarts
    // this effect with false, and the check below then skips the send.
    LaunchedEffect(key1 = isDialogVisible) {
        if (isDialogVisible) {
            model.send(
                title,
                description,
                token,
                true,
                2000
            )
            // Without this reset, each recreation of the composable would fire the call again.
            isDialogVisible = false
        }
    }



    // Restarts for every new state value. Cancel is switched off first, so every status other than
    // FAILURE leaves the dialog non-cancelable, including a retry's loading state after a failure.
    LaunchedEffect(key1 = state) {
        onCancelableChange(false)
        if (state.status == CallStatus.SUCCESS) {
            // The dialog is dismissed before the event is posted, so listeners run after the close
            // has been requested.
            onDismiss()
            EventBus.getDefault().post(ServiceCallSuccessEvent())
        } else if (state.status == CallStatus.FAILURE) {
            onCancelableChange(true)
        }
    }

    // Retry sends exactly the same arguments as the first call.
    ContentSection(
        state,
        onRetry = {
            model.send(
                title,
                description,
                token,
                true,
                2000
            )
        })

}

@Composable
private fun ContentSection(state: BotGeneralServiceCallViewModel.UiState, onRetry: () -> Unit) {
    DialogSimple {
        // Only FAILURE shows the retry button. Every other status, including SUCCESS before
        // dismissal, shows the spinner.
        if (state.status == CallStatus.FAILURE) {
            RetryButton(
                modifier = Modifier.padding(top = 16.dp),
                onClick = onRetry
            )
        } else {
            SegmentedCircularProgressIndicator(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(22.dp),
                progress = 1f,
                segmentCount = 4, // number of segments
                colors = listOf(
                    progressSegmentPrimary,
                    progressSegmentSecondary
                ),
                strokeWidth = 4.dp
            )
        }
        // The string and its color follow the same FAILURE check: an error message in the error
        // color, otherwise a please-wait message in the default color.
        Text(
            text = stringResource(
                id = if (state.status == CallStatus.FAILURE) StringRes.operation_error else StringRes.please_wait
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(vertical = 16.dp),
            color = if (state.status == CallStatus.FAILURE) MaterialTheme.colorScheme.errorTextColor else MaterialTheme.colorScheme.defaultTextColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )
    }
}

/** Preview Section **/

@Composable
@Preview
private fun Preview() {
    // A LOADING state renders the spinner with the please-wait text.
    AppTheme(false) {
        ContentSection(
            state = BotGeneralServiceCallViewModel.UiState(
                status = CallStatus.LOADING
            ),
            onRetry = { }
        )
    }
}
