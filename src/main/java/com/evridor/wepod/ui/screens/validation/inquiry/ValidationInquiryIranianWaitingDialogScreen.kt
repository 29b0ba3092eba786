/*
 * Shows a dialog that counts down a given number of seconds and then lets the user start an
 * inquiry. The screen keeps the remaining seconds and a running flag in saveable state, and a
 * LaunchedEffect keyed on the seconds decrements them once per second, restarting itself after
 * each change. The formatted time and the flag flow into ContentSection, whose button shows the
 * time and is disabled while counting, then shows the inquiry label. Pressing it marks the inquiry
 * in RequestIdStore, calls the view model with the unbound ids and dismisses.
 */
package com.evridor.wepod.ui.screens.validation.inquiry

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.dialog.DialogSimple
import com.evridor.wepod.ui.screens.validation.viewmodel.ValidationInquiryStatusViewModel
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.divider
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.spacing

import store.RequestIdStore

import kotlinx.coroutines.delay

@Composable
fun ValidationInquiryIranianWaitingDialogScreen(
    listOfUnBoundRequestIds: IntArray?,
    viewModel: ValidationInquiryStatusViewModel = viewModel(),
    expiresInSeconds: Int,
    onDismiss: () -> Unit,
) {
    // Starts false and is only set by the effect below, so it reflects the countdown once that
    // effect has run.
    var isTimerWorking by rememberSaveable { mutableStateOf(false) }
    // Because rememberSaveable has no keys, expiresInSeconds seeds the value only on first
    // composition. The saved value lets the countdown resume after a configuration change instead
    // of starting over.
    var timerTextSeconds by rememberSaveable { mutableStateOf<Int?>(expiresInSeconds) }
    // Restarts on every change of the remaining seconds, counting down once per second
    LaunchedEffect(key1 = timerTextSeconds) {
        // A null value leaves both states untouched, so no countdown runs.
        if (timerTextSeconds == null) return@LaunchedEffect
        if (timerTextSeconds!! > 0) {
            isTimerWorking = true
            // Cancelling the effect, when the screen leaves composition or the key changes, stops
            // the delay before the decrement. For example, from 2 the effect sets 1 after a second
            // and restarts. From 1 it sets 0 and restarts, and that run takes the else branch and
            // enables the button.
            delay(1000)
            timerTextSeconds = timerTextSeconds!! - 1
        } else {
            isTimerWorking = false
        }
    }
    // The click first marks the request in the store and then calls the view model, converting the
    // array to a list with null kept as null. It dismisses last.
    ContentSection(
        timerText = (formatTimer(timerTextSeconds)),
        isTimerWorking = isTimerWorking,
        onClick = {
            RequestIdStore.markInquiryRequested()
            viewModel.call(
                openWaitingForResultDialogInUi = true,
                unBoundRequestIds = (listOfUnBoundRequestIds?.toList())
            )
            onDismiss()
        },
    )
}

/**
 * For example, 125 gives min "2" and sec "5", each padded to two digits, producing "02:05".
 * Minutes above 99 keep every digit, so 6000 gives "100:00". A null value gives an empty string.
 */
private fun formatTimer(timerTextSeconds: Int?): String {
    if (timerTextSeconds != null) {
        val min = (timerTextSeconds / 60).toString()
        val sec = (timerTextSeconds % 60).toString()
        return "${if (min.length < 2) "0${min}" else min}:${if (sec.length < 2) "0${sec}" else sec}"
    }
    return ""
}

@Composable
private fun ContentSection(
    timerText: String,
    isTimerWorking: Boolean,
    onClick: () -> Unit,
) {
    // Both button backgrounds are transparent, so only the text and the enabled state change
    // between counting and ready.
    DialogSimple(
        content = {
            Image(
                modifier = Modifier
                    .size(60.dp)
                    .padding(top = MaterialTheme.spacing.medium),
                painter = painterResource(id = R.drawable.ic_clock),
                contentDescription = null,
                contentScale = ContentScale.FillHeight,
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .padding(horizontal = MaterialTheme.spacing.medium),
                text = stringResource(id = R.string.waiting_for_user_inquiry),
                style = MaterialTheme.typography.h4,
                color = MaterialTheme.colors.primaryText,
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp)
                    .padding(top = MaterialTheme.spacing.medium)
                    .padding(horizontal = MaterialTheme.spacing.medium),
                text = stringResource(id = R.string.waiting_for_user_inquiry_description),
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colors.primaryText,
                textAlign = TextAlign.Center
            )
            Divider(color = MaterialTheme.colors.divider)
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(48.dp),
                text = if (isTimerWorking) timerText else stringResource(id = R.string.enquiry),
                textStyle = MaterialTheme.typography.h4,
                cornerRadius = 0.dp,
                textColor = AppColors.buttonText(),
                enabled = !isTimerWorking,
                backgroundColor = Color.Transparent,
                disableBackgroundColor = Color.Transparent,
                onClick = onClick,
            )
        }
    )
}

/**
 * With isTimerWorking false, the button shows the inquiry label rather than the "20:00" timer
 * text.
 */
@Composable
private fun Preview() {
    WepodTheme(true) {
        ContentSection(
            timerText = "20:00",
            isTimerWorking = false,
            onClick = {}
        )
    }
}
