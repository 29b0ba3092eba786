/*
 * Shows a bottom sheet where the user types a one-time code, submits it with onVerifyCall and,
 * once a countdown ends, can ask for a new code. The main composable keeps the typed code in local
 * state. It enables the submit button only when the code has exactly codeLength characters and
 * nothing is loading or has already been verified. TimerSection keeps its own countdown, restarts
 * it from timerStart whenever requestStatus changes to SUCCESS, and calls onRequestCall on tap
 * once it reaches zero. getTimerText turns the remaining seconds into mm:ss text or a resend
 * label.
 */
package com.evridor.wepod.ui.screens.digitalaccount.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.textfield.SeparatedTextFields
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.accentColor
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSecondary
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.delay

@Composable
fun CardActivationInputCodeComponent(
    showProgress: Boolean,
    label: String?,
    requestStatus: CallStatus,
    onRequestCall: () -> Unit,
    verifyStatus: CallStatus,
    onVerifyCall: (Otp: String) -> Unit,
    title: String,
    description: String,
    buttonTitle: String,
    icon: Painter,
    showTimer: Boolean,
    timerStart: Int,
    codeLength: Int
) {

    // Holds the latest text reported by SeparatedTextFields. It survives recompositions but starts
    // empty again if this component leaves composition.
    var inputValue by remember { mutableStateOf("") }
    // True only while inputValue has exactly codeLength characters. It is one of the conditions
    // that enable the submit button.
    var inputSelected by remember { mutableStateOf(false) }
    // SUCCESS counts as in progress too, so after a successful verification the fields and button
    // stay disabled and the same code cannot be submitted again.
    val isVerifyInProgress = verifyStatus == CallStatus.LOADING || verifyStatus == CallStatus.SUCCESS
    val isSendCodeInProgress = requestStatus == CallStatus.LOADING

    // Runs again on every change to inputValue. With codeLength 5, "1234" gives false and "12345"
    // gives true. Because the flag is set from an effect, the button follows the input one
    // recomposition later.
    LaunchedEffect(inputValue) {
        if (inputValue.length == codeLength) {
            inputSelected = true
        } else {
            inputSelected = false
        }

    }

    BottomSheetSimple {
        // While showProgress is true, only the progress bar is shown, driven by requestStatus, and
        // its retry action calls onRequestCall.
        if (showProgress) {

            CircularProgressBar(
                modifier = Modifier.padding(16.dp),
                callStatus = requestStatus,
                tryAgain = onRequestCall
            )
        } else {


            Image(
                painter = icon,
                contentDescription = buttonTitle,
                modifier = Modifier.size(60.dp),
                contentScale = ContentScale.FillWidth
            )


            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                text = title,
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.h5,
                textAlign = TextAlign.Center
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp),
                text = description,
                color = MaterialTheme.colors.textSecondary,
                style = MaterialTheme.typography.subtitle1,
                textAlign = TextAlign.Center
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                text = "${stringResource(R.string.code)}:",
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.subtitle1,
                textAlign = TextAlign.Start
            )


            // Input is locked while a code is being sent or a verification is loading or has
            // succeeded.
            SeparatedTextFields(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 8.dp)
                    .padding(top = 8.dp),
                label = label,
                length = codeLength,
                enabled = !isVerifyInProgress && !isSendCodeInProgress,
                isSecureInput = true
            ) {
                // Each change replaces inputValue, which starts the length check above.
                inputValue = it
            }


            // The title switches to the please-wait text while either call is busy. A click always
            // sends the current inputValue.
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 16.dp)
                    .height(50.dp),
                title = if (isVerifyInProgress || isSendCodeInProgress) {
                    stringResource(R.string.please_wait)
                } else {
                    buttonTitle
                },
                textStyle = MaterialTheme.typography.h3,
                isEnable = !isVerifyInProgress && !isSendCodeInProgress && inputSelected,
                onClick = { onVerifyCall(inputValue) }
            )

            // TimerSection gets the same busy flags, so a resend cannot start while a send or
            // verification is under way.
            if (showTimer) {
                TimerSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    requestStatus = requestStatus,
                    isVerifyInProgress = isVerifyInProgress,
                    isSendCodeInProgress = isSendCodeInProgress,
                    onRequestCall = onRequestCall,
                    timerStart = timerStart
                )
            }
        }
    }
}

/**
 * Uses timerStart 0, so the timer shows the resend label at once, and codeLength 5.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {

        var inputValue by remember { mutableStateOf(false) }

        CardActivationInputCodeComponent(
            showProgress = false,
            label = stringResource(R.string.six_numeric_padding),
            requestStatus = CallStatus.NOT_CALLED,
            onRequestCall = {},
            verifyStatus = CallStatus.NOT_CALLED,
            onVerifyCall = { Otp ->
                inputValue = true
            },
            title = "title",
            description = "description",
            buttonTitle = "buttonTitle",
            icon = painterResource(id = R.drawable.ic_file_extinct),
            showTimer = true,
            timerStart = 0,
            codeLength = 5
        )
    }
}

@Composable
fun TimerSection(
    modifier: Modifier = Modifier,
    requestStatus: CallStatus,
    isVerifyInProgress: Boolean,
    isSendCodeInProgress: Boolean,
    onRequestCall: () -> Unit,
    timerStart: Int
) {
    // remember has no key, so a new timerStart value is only picked up at the next SUCCESS reset.
    var timer by remember { mutableIntStateOf(timerStart) }

    // Runs on each change of requestStatus, but only SUCCESS restarts the countdown. For example,
    // timerStart 120 makes it count down from 02:00.
    LaunchedEffect(requestStatus) {
        if (requestStatus == CallStatus.SUCCESS) {
            timer = timerStart
        }
    }

    // Keyed on timer, so each decrement relaunches this effect and produces a one-second tick: 3,
    // 2, 1, 0, then it stops. A reset changes the key, which cancels the pending delay and starts
    // a new tick.
    LaunchedEffect(timer) {
        if (timer > 0) {
            delay(1000)
            timer--
        }
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .height(40.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(
                    1.dp,
                    if (timer <= 0 && !isSendCodeInProgress && !isVerifyInProgress) {
                        accentColor
                    } else {
                        MaterialTheme.colors.textSecondary
                    },
                    RoundedCornerShape(8.dp)
                )
                .clickable(
                    enabled = timer <= 0 && !isVerifyInProgress && !isSendCodeInProgress,
                    onClick = { onRequestCall() }
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = getTimerText(timer),
                modifier = Modifier,
                color = if (timer <= 0 && !isSendCodeInProgress && !isVerifyInProgress) {
                    accentColor
                } else {
                    MaterialTheme.colors.textSecondary
                },
                style = MaterialTheme.typography.h4
            )
        }

        // weight(1f) gives the message the width left over after the timer box.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.otp_retry_notDelivered),
            color = MaterialTheme.colors.textSecondary,
            style = MaterialTheme.typography.h4
        )
    }
}

@Composable
private fun getTimerText(timer: Int): String {
    // For example, 125 gives minutes 2 and seconds 5, which prints "02:05". Minutes above 99 print
    // with more digits, so 6000 gives "100:00". Zero or a negative value shows the resend label
    // instead.
    return if (timer > 0) {
        val minutes = timer / 60
        val seconds = timer % 60
        val formattedMinutes = if (minutes < 10) "0$minutes" else "$minutes"
        val formattedSeconds = if (seconds < 10) "0$seconds" else "$seconds"
        "$formattedMinutes:$formattedSeconds"
    } else {
        stringResource(R.string.send_again)
    }
}
