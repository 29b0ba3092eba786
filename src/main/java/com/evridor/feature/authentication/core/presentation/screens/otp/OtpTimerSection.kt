/*
 * Shows an OTP resend control with a seconds countdown held in local state. One effect resets the
 * count when the caller raises `resetTimer`, then calls `timerResetFinished` so the caller can
 * lower the flag. A second effect, keyed on the count itself, removes one second per run until it
 * reaches zero. At zero the resend box turns `Green000` and accepts clicks. While `isLoading` is
 * true, a loader replaces the box.
 */
package com.evridor.feature.authentication.core.presentation.screens.otp

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import com.evridor.wepod.R

@Composable
internal fun OtpTimerSection(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onResendClick: () -> Unit,
    otpTimeOut: Int,
    resetTimer: Boolean,
    timerResetFinished: () -> Unit,
) {
    // `remember` has no key, so `otpTimeOut` is read only on first composition; later changes take
    // effect only through a reset.
    var timer by remember { mutableIntStateOf(otpTimeOut) }

    // Runs again on each flip of `resetTimer`. When the caller clears the flag after
    // `timerResetFinished`, this effect reruns and does nothing. A reset from 0 changes the timer
    // key and restarts the countdown.
    LaunchedEffect(key1 = resetTimer) {
        if (resetTimer) {
            timer = otpTimeOut
            timerResetFinished()
        }
    }

    // Restarts on every change of the timer, so each run counts down one second
    LaunchedEffect(timer) {
        // At zero or below, nothing happens and the key stays unchanged, so counting stops. For
        // example, `otpTimeOut` 60 reaches 0 after about 60 one-second runs.
        if (timer > 0) {
            delay(1000.milliseconds)
            timer--
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The empty 32dp-high box keeps the row as tall as the resend box while the loader shows,
        // and no resend click is possible.
        if (isLoading) {
            Box(modifier = Modifier.height(32.dp))
            ThreeDotsLoading()
        } else {
            // Clipping before `clickable` keeps the ripple inside the rounded shape. Clicks,
            // border colour and text colour all switch at the same `timer <= 0` threshold.
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .border(
                        width = 1.dp,
                        color = if (timer > 0) MaterialTheme.colorScheme.secondaryText else Green000,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .clickable(enabled = timer <= 0) { onResendClick() }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = timer.getTimerText(),
                    modifier = Modifier,
                    color = if (timer > 0) MaterialTheme.colorScheme.secondaryText else Green000,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // `weight(1f)` lets the message take all width left beside the box or loader.
        Text(
            text = stringResource(R.string.verify_refresh_otp_code_not_delivered),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
