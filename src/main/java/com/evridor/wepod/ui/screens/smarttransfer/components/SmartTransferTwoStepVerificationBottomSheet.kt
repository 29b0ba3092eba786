/*
 * Shows a bottom sheet that asks for a two-step verification password before paying, with an icon,
 * a title, the caller's message, a numeric code field with a request button attached, and a pay
 * button. The caller owns the entered code and the call status and receives the confirm, request
 * and text-change events. The sheet itself keeps only a seconds counter and the request button
 * label. The counter starts at countdown and two effects keyed on state drive it down. It is
 * refilled after a request finishes, and the request button stays disabled while it runs or while
 * a call is loading.
 */
package com.evridor.wepod.ui.screens.smarttransfer.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.ui.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.otpButtonBackgroundColor
import com.evridor.wepod.ui.theme.otpButtonTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.titleTextColor
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.delay

/**
 * Renders the sheet in the dark theme with a 120-second countdown and a three-digit code already
 * entered.
 */
@Composable
private fun Preview() {
    AppTheme(true) {
        SmartTransferTwoStepVerificationBottomSheet(
            isDark = true,
            message = stringResource(StringRes.enterPassword),
            countdown = 120,
            selectedOtp = "131",
            callStatus = CallStatus.NOTHING,
            onConfirmClick = {},
            onRequestOtpClick = {},
            onOtpChange = {}
        )
    }
}

@Composable
fun SmartTransferTwoStepVerificationBottomSheet(
    isDark: Boolean,
    message: String,
    countdown: Long,
    selectedOtp: String,
    buttonText: String = stringResource(StringRes.request_password_button),
    callStatus: CallStatus,
    onConfirmClick: () -> Unit,
    onRequestOtpClick: () -> Unit,
    onOtpChange: (String) -> Unit,
) {
    // Keyed on countdown, so a new countdown value from the caller recreates the state and
    // restarts the timer from that value, for example 120.
    var counter by remember(countdown) { mutableLongStateOf(countdown) }
    // Remembered without a key, so this initial label is computed only once. Later labels come
    // only from the tick effect. A countdown of 120 starts with the formatted duration, and a
    // countdown of 0 starts with buttonText.
    var otpButtonText by remember { mutableStateOf(if (countdown > 0) SmartTransferUtils.formatDuration(countdown) else buttonText) }

    // Restart the countdown once a request has finished and the previous one has run out
    LaunchedEffect(callStatus) {
        // This also runs on first composition. Example: the counter has reached 0, the user taps
        // request, and the caller moves the status to LOADING and then to a non-loading status.
        // That change resets the counter to countdown, which relaunches the tick effect. If the
        // counter is still above zero, a status change leaves it alone.
        if (callStatus != CallStatus.LOADING && counter == 0L) counter = countdown
    }

    // Tick the countdown once per second and show the remaining time on the request button
    LaunchedEffect(counter) {
        // Each decrement changes the effect key, which cancels this run and starts a new one. The
        // timer therefore advances as a chain of one-second steps, for example 3 to 2 to 1 to 0. A
        // key change during the delay cancels the pending step.
        if (counter > 0L) {
            delay(1_000)
            counter -= 1
            otpButtonText = SmartTransferUtils.formatDuration(counter)
        } else {
            // Reached when the counter hits zero, or right away when countdown is 0, restoring the
            // request label.
            otpButtonText = buttonText
        }
    }

    BottomSheetSimple {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The icon variant follows the isDark parameter rather than the current theme. With a
            // null content description, accessibility services skip the image.
            Image(
                painter = if (isDark) painterResource(DrawableRes.ic_two_factor_password_dark) else painterResource(DrawableRes.ic_two_factor_password),
                contentDescription = null,
                modifier = Modifier.size(width = 32.dp, height = 36.dp)
            )
            Text(
                text = stringResource(StringRes.two_factor_password),
                modifier = Modifier
                    .padding(top = 10.dp),
                color = MaterialTheme.colors.titleTextColor,
                style = MaterialTheme.typography.h4,
            )
            Text(
                text = message,
                modifier = Modifier
                    .padding(top = 15.dp),
                color = MaterialTheme.colors.secondaryTextColor,
                style = MaterialTheme.typography.body2,
            )
            // The field is disabled while loading so the code cannot change during confirmation.
            // The attached button area is 90dp wide while the timer shows and 110dp wide for the
            // longer request label.
            TextFieldNumberWithCaption(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                hint = stringResource(StringRes.two_factor_password),
                textFieldValue = selectedOtp,
                onValueChange = onOtpChange,
                isEnabled = callStatus != CallStatus.LOADING,
                boxContent =
                    {
                        val clickEnabled =
                            callStatus != CallStatus.LOADING && counter <= 0L
                        Box(
                            modifier = Modifier
                                .background(MaterialTheme.colors.otpButtonBackgroundColor)
                                .fillMaxHeight()
                                .clickable(
                                    enabled = clickEnabled,
                                    onClick = { onRequestOtpClick() }
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // The label is greyed out whenever requesting is blocked. It uses the
                            // h5 style only while seconds remain.
                            Text(
                                text = otpButtonText,
                                color = if (clickEnabled) MaterialTheme.colors.otpButtonTextColor else MaterialTheme.colors.secondaryTextColor,
                                style = if (counter > 0) MaterialTheme.typography.h5 else MaterialTheme.typography.h6,
                                textAlign = TextAlign.Center,
                                maxLines = 1
                            )
                        }
                    },
                boxContentWidth = if (counter > 0) 90.dp else 110.dp,
            )
            // The loading text replaces the pay label so the user sees the call is in progress.
            val buttonTitle = if (callStatus == CallStatus.LOADING) {
                stringResource(StringRes.please_wait)
            } else {
                stringResource(StringRes.pay)
            }
            // Enabled only when no call is loading and some code has been entered. onConfirmClick
            // passes no value, so the caller uses the code it already received through
            // onOtpChange.
            ButtonSimple(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth()
                    .height(56.dp),
                title = buttonTitle,
                titleStyle = MaterialTheme.typography.h3,
                isEnabled = callStatus != CallStatus.LOADING && selectedOtp.isNotEmpty(),
                onClick = { onConfirmClick() }
            )
        }
    }
}
