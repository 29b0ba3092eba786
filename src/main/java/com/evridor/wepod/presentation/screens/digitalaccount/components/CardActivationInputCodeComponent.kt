/*
 * Builds a code-entry screen for card activation, plus a countdown that gates a resend action.
 * CardActivationInputCodeComponent shows either a progress bar or the form: icon, texts, segmented
 * code fields, a verify button and, optionally, TimerSection. Typed digits flow from the fields
 * into local `code` state, and the verify button hands that state to onVerifyCall. TimerSection
 * keeps its own countdown and calls onRequestCall only once it reaches zero. getTimerText turns
 * the remaining seconds into either a mm:ss label or a resend label.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.components.util.ActionButton

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.textfield.SeparatedTextFields as separatedTextFields

import kotlinx.coroutines.delay

import com.evridor.wepod.presentation.theme.accent
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryTextColor

/**
 * Stateful entry form: the caller supplies flags and callbacks, and the typed code lives here
 * until verify is pressed. `isSending` and `progressEnabled` both lock the fields, the button and
 * the resend box.
 */
@Composable
fun CardActivationInputCodeComponent(
    showProgress: Boolean,
    fieldValue: String,
    progressEnabled: Boolean = false,
    progressVisible: Boolean = false,
    restartTimer: Boolean = false,
    onRequestCall: () -> Unit,
    isSending: Boolean,
    onVerifyCall: (String) -> Unit,
    title: String,
    description: String,
    buttonTitle: String,
    icon: Painter,
    showTimer: Boolean,
    seconds: Int,
    codeLength: Int,
) {
    // Keyed on showProgress, so each switch between the progress bar and the form clears the typed
    // code.
    var code by remember(showProgress) { mutableStateOf("") }
    var codeValid by remember { mutableStateOf(false) }

    // The verify button is only enabled once the full code has been typed
    LaunchedEffect(code) {
        // Example with codeLength 6: "12345" gives false and "123456" gives true. When `code` is
        // cleared by the key above, this re-runs and sets false.
        codeValid = code.length == codeLength
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 100.dp)
            .background(backgroundColor(MaterialTheme.colorScheme)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The whole form leaves composition while this is true, so TimerSection's countdown state
        // is discarded and starts again from `seconds` when the form returns.
        if (showProgress) {
            ProgressBar(
                modifier = Modifier.padding(16.dp),
                progressEnabled,
                progressVisible
            ) {
                // The progress bar's trailing lambda is wired to the same callback used for
                // resending.
                onRequestCall()
            }
        } else {
            Image(
                painter = icon,
                contentDescription = buttonTitle,
                modifier = Modifier.size(60.dp),
                contentScale = ContentScale.FillWidth
            )

            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                color = primaryTextColor(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )

            Text(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp),
                color = secondaryTextColor(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelSmall
            )
            // Label above the code boxes, built from a string resource with a colon appended.
            Text(
                text = stringResource(R.string.code) + ":",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                color = primaryTextColor(MaterialTheme.colorScheme),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.labelSmall
            )
            // Edits reach this screen only through onTextChange into `code`. `fieldValue` is
            // passed in as the displayed values and is not read anywhere else here.
            separatedTextFields(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .padding(top = 8.dp)
                    .height(52.dp),
                false,
                counter = codeLength,
                isNumberKeyboard = true,
                valuesText = fieldValue,
                enabled = if (isSending || progressEnabled) false else true,
                onTextChange = { code = it }
            )

            // Enabled only when nothing is in flight and codeValid is true. The click sends the
            // current local `code`, not `fieldValue`.
            ActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 16.dp)
                    .height(50.dp),
                text = if (isSending || progressEnabled) {
                    // The label switches to a waiting text under the same busy flags that disable
                    // the button.
                    stringResource(R.string.please_wait)
                } else {
                    buttonTitle
                },
                enabled = !isSending && !progressEnabled && codeValid,
                style = MaterialTheme.typography.headlineSmall,
                onClick = { onVerifyCall(code) }
            )
            // Hiding the timer drops its remembered state, so showing it again restarts from
            // `seconds`.
            if (showTimer) {
                TimerSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    restartTimer = restartTimer,
                    isSending = isSending,
                    progressEnabled = progressEnabled,
                    onRequestCall = onRequestCall,
                    seconds = seconds
                )
            }

        }
    }
}

/**
 * Countdown with a resend control. The box stays dimmed and unclickable until the count reaches
 * zero and neither busy flag is set.
 */
@Composable
fun TimerSection(
    modifier: Modifier = Modifier,
    restartTimer: Boolean,
    isSending: Boolean,
    progressEnabled: Boolean,
    onRequestCall: () -> Unit,
    seconds: Int
) {
    // Seeded from `seconds` only on first composition. A later change to `seconds` alone does not
    // reset it; only the restartTimer effect does.
    var remainingSeconds by remember { mutableIntStateOf(seconds) }

    // Runs only when restartTimer changes value, so a caller must flip it to false and back to
    // true to reset a second time. Reset from 0 to 60, and the change of key re-arms the countdown
    // below.
    LaunchedEffect(restartTimer) {
        if (restartTimer) remainingSeconds = seconds
    }

    // Counts down one second per run; each change of the value restarts this effect
    LaunchedEffect(remainingSeconds) {
        // Stops at zero. If `seconds` starts at 0 or below, no countdown happens and the resend
        // label appears at once. With seconds = 90 it ticks about 90 times.
        if (remainingSeconds > 0) {
            delay(1000L)
            remainingSeconds -= 1
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The border colour here and the text colour below use the same condition as `clickable`.
        // The accent colour therefore marks exactly when a tap will work.
        Box(
            modifier = Modifier
                .height(40.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(
                    width = 1.dp,
                    color = if (remainingSeconds <= 0 && !progressEnabled && !isSending) {
                        accent()
                    } else {
                        secondaryTextColor(
                            MaterialTheme.colorScheme
                        )
                    },
                    shape = RoundedCornerShape(8.dp)
                )
                .clickable(
                    enabled = remainingSeconds <= 0 && !isSending && !progressEnabled
                ) {
                    // Calling back does not reset remainingSeconds here; the next countdown starts
                    // only through restartTimer.
                    onRequestCall()
                }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = getTimerText(remainingSeconds),
                modifier = Modifier,
                color = if (remainingSeconds <= 0 && !progressEnabled && !isSending) {
                    accent()
                } else {
                    secondaryTextColor(
                        MaterialTheme.colorScheme
                    )
                },
                style = MaterialTheme.typography.titleLarge
            )
        }
        // weight(1f) gives this text the row width left over after the timer box.
        Text(
            text = stringResource(R.string.otp_retry_notDelivered),
            modifier = Modifier.weight(1f),
            color = secondaryTextColor(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.titleLarge
        )
    }
}

/**
 * Composable only because the expired branch reads a string resource. Any value of 0 or below
 * yields the resend label.
 */
@Composable
private fun getTimerText(remainingSeconds: Int): String {
    if (remainingSeconds > 0) {
        val minutes: Int = remainingSeconds / 60
        val seconds: Int = remainingSeconds % 60
        // Both parts are zero-padded below 10, e.g. 125 gives minutes 2 and seconds 5, so "02:05".
        // Ten or more minutes print as-is, e.g. 600 gives "10:00".
        return "${if (minutes < 10) "0$minutes" else minutes}:${if (seconds < 10) "0$seconds" else seconds}"
    } else {
        // Also covers negative values, which the countdown itself never produces since it stops at
        // zero.
        return stringResource(R.string.send_again)
    }
}
