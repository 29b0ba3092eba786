/*
 * Shows a dialog that counts down from a given number of seconds and disables its enquiry button
 * while the countdown runs, labelling the button with the remaining time as mm:ss. The screen
 * composable owns the countdown state and passes the formatted text and a running flag to a
 * stateless content composable. Once the count reaches zero, a click logs a trace, asks the view
 * model to perform an inquiry with the given ids, and then dismisses the dialog.
 */
package com.evridor.wepod.presentation.screens.validation.inquiry

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R.drawable as AppDrawables
import com.evridor.wepod.R.string as AppStrings
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.dialog.DialogSimple
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidationInquiryStatusViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.ButtonTextColor
import com.evridor.wepod.presentation.theme.dialogTextColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.getSpacing
import kotlinx.coroutines.delay
import tracing.UploadTraceLogger

@Composable
fun ValidationInquiryIranianWaitingDialogScreen(
    ids: IntArray?,
    viewModel: ValidationInquiryStatusViewModel = viewModel(),
    expireInSeconds: Int,
    onDismiss: () -> Unit
) {
    // Starts false, and only the effect below sets it true. With expireInSeconds of zero or less,
    // the button is therefore enabled from the start.
    val timerIsWorking = rememberSaveable { mutableStateOf(false) }
    // Seeded from expireInSeconds only once, because later changes to that parameter are ignored.
    // The saved value is restored after recreation, so the countdown resumes instead of
    // restarting.
    val timer = rememberSaveable { mutableStateOf<Int?>(expireInSeconds) }

    // Counts down one second per run; each change of the value restarts the effect.
    LaunchedEffect(timer.value) {
        // A null value ends this run without changing the running flag.
        val seconds = timer.value ?: return@LaunchedEffect
        // Clearing the flag at zero both enables the button and swaps its label to the enquiry
        // string.
        if (seconds <= 0) {
            timerIsWorking.value = false
            return@LaunchedEffect
        }
        timerIsWorking.value = true
        delay(1000)
        // The decrement changes the effect key, so Compose cancels this run and launches the next
        // one. For example, 3 becomes 2, then 1, then 0 over three seconds, and the fourth run
        // clears the flag. If the screen leaves composition during the delay, the coroutine is
        // cancelled and no decrement happens.
        timer.value = timer.value!! - 1
    }

    // The inquiry is requested with true and the ids as a list, or null when ids is null. The
    // dialog is dismissed only after that call returns.
    ContentSection(
        timerText = formatTimer(timer.value),
        isTimerWorking = timerIsWorking.value,
        onEnquiryClick = {
            UploadTraceLogger.trace()
            viewModel.performInquiry(
                true,
                ids?.toList()
            )
            onDismiss()
        }
    )
}

@Composable
private fun ContentSection(
    timerText: String,
    isTimerWorking: Boolean,
    onEnquiryClick: () -> Unit
) {
    DialogSimple {
        Image(
            modifier = Modifier
                .height(60.dp)
                .padding(top = MaterialTheme.getSpacing().medium()),
            painter = painterResource(AppDrawables.ic_clock),
            contentDescription = null,
            contentScale = ContentScale.FillHeight
        )

        Text(
            text = stringResource(AppStrings.waiting_for_user_inquiry),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = MaterialTheme.getSpacing().medium()),
            color = MaterialTheme.colors.dialogTextColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4
        )

        Text(
            text = stringResource(AppStrings.waiting_for_user_inquiry_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp)
                .padding(top = MaterialTheme.getSpacing().medium())
                .padding(horizontal = MaterialTheme.getSpacing().medium()),
            color = MaterialTheme.colors.dialogTextColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )

        Divider(color = MaterialTheme.colors.dividerColor())

        // Label and enabled state both follow isTimerWorking: the remaining time is shown while
        // the button is disabled, and the enquiry label once it is clickable.
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            text = if (isTimerWorking) timerText else stringResource(AppStrings.enquiry),
            textStyle = MaterialTheme.typography.h4,
            cornerRadius = 0.dp,
            disabled = !isTimerWorking,
            textColor = ButtonTextColor,
            backgroundColor = Color.Transparent,
            disableBackground = Color.Transparent,
            onClick = {
                onEnquiryClick()
            })
    }
}

@Composable
@Preview
private fun Preview() {
    AppTheme(true) {
        ContentSection(
            timerText = "01:15",
            isTimerWorking = true,
            onEnquiryClick = {})
    }
}

/**
 * Minutes and seconds are each zero-padded to two digits, and minutes are not wrapped into hours.
 * For example, 75 gives "01:15" and 3725 gives "62:05". A null value gives an empty label.
 */
private fun formatTimer(seconds: Int?): String {
    if (seconds == null) return ""
    val minutesString = (seconds / 60).toString()
    val secondsString = (seconds % 60).toString()
    val minutes = if (minutesString.length < 2) "0$minutesString" else minutesString
    val secondsText = if (secondsString.length < 2) "0$secondsString" else secondsString
    return "$minutes:$secondsText"
}
