/*
 * Shows a countdown for a one-time code and, once it ends, asks the user to confirm a new
 * authorization. A remembered seconds counter starts at otpTimeOut and drops by one each second
 * through an effect keyed on its own value. A true resetTimer puts the counter back to otpTimeOut
 * and then calls timerResetFinished. When the counter reaches zero, a popup event is stored, and
 * an effect keyed on that event shows a confirmation dialog whose button calls onAuthorizeCall.
 * While isLoading is true, a loading animation replaces both the timer and the send link.
 */
package com.evridor.feature.authentication.core.presentation.screens.otp

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.showMessageDialog
import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.SecondaryText
import com.evridor.core.presentation.theme.White000
import kotlinx.coroutines.delay
import com.evridor.wepod.R
import kotlin.time.Duration.Companion.milliseconds

@Composable
fun TotpTimerSection(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onAuthorizeCall: () -> Unit,
    otpTimeOut: Int,
    resetTimer: Boolean,
    timerResetFinished: () -> Unit
) {
    // The resources are captured here because the dialog strings are read inside a coroutine,
    // where stringResource cannot be called.
    val resources = LocalResources.current
    var timer by remember { mutableIntStateOf(otpTimeOut) }
    // This stays null until the countdown first reaches zero; the dialog effect shows the dialog
    // only when getContentIfNotHandled yields content.
    var showPopupConfirmOtp by remember { mutableStateOf<Event<Any>?>(null) }

    // This restarts each time a new Event instance is stored in showPopupConfirmOtp.
    LaunchedEffect(showPopupConfirmOtp) {
        showPopupConfirmOtp?.getContentIfNotHandled()?.run {
            showMessageDialog(
                false,
                title = resources.getString(R.string.confirm_totp_popup_title),
                description = resources.getString(R.string.confirm_totp_popup_description),
                positiveButtonText = resources.getString(R.string.confirm_totp_popup_button),
                positiveButtonBackgroundColor = Green000,
                positiveButtonTextColor = White000,
                buttonOnClickListener = { onAuthorizeCall() },
            )
        }
    }

    // timerResetFinished is called right after the reset, once the counter is back at otpTimeOut.
    LaunchedEffect(resetTimer) {
        if (resetTimer) {
            timer = otpTimeOut
            timerResetFinished()
        }
    }

    // Keyed on the timer value, so each decrement starts the next one-second tick
    LaunchedEffect(timer) {
        // For example, with otpTimeOut at 60 the effect waits one second and stores 59, which
        // relaunches it; this repeats until 0, where no further tick is scheduled, and a reset
        // starts the chain again.
        if (timer > 0) {
            delay(1000.milliseconds)
            timer--
        }
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isLoading) {
            // The empty 32dp box keeps the row the same height as the timer box while the loading
            // animation is shown.
            Box(Modifier.height(32.dp))
            ThreeDotsLoading()
        } else {
            if (timer > 0) {
                Box(
                    modifier = Modifier
                        .height(32.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .border(
                            1.dp,
                            if (timer > 0) MaterialTheme.colorScheme.SecondaryText else Green000,
                            RoundedCornerShape(8.dp)
                        )
                        .clickable(enabled = timer <= 0) { onAuthorizeCall() }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        color = if (timer > 0) MaterialTheme.colorScheme.SecondaryText else Green000,
                        text = getTimerText(timer),
                        modifier = Modifier,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            } else if (showPopupConfirmOtp?.peekContent() == null) {
                // This is reached only at zero when no event with content has been stored yet; the
                // new event relaunches the dialog effect above.
                showPopupConfirmOtp = Event(true)
            }
            Spacer(Modifier.weight(1f))
            // The send link appears only while the countdown is running; at zero the confirmation
            // dialog takes its place.
            if (timer > 0)
                Text(
                    color = Green000,
                    text = stringResource(R.string.send_otp_code),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickable { onAuthorizeCall() },
                    style = MaterialTheme.typography.titleMedium
                )
        }
    }
}
