/*
 * Renders the bottom-sheet content for entering a one-time password before a smart transfer
 * payment. It offers a request control that counts down second by second, and an eye toggle that
 * masks or reveals the typed code. The caller owns the OTP text, the loading flag and the expiry
 * length, while this composable keeps only the visibility flag, the remaining seconds and the
 * request caption. Two effects drive the countdown: one restarts it when loading ends at zero, and
 * the other steps it down one second at a time. Both the request and the confirm actions are
 * disabled while a payment is loading.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.components.util.ActionButton as PrimaryButton

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils

import kotlinx.coroutines.delay

import com.evridor.wepod.presentation.theme.actionBackground
import com.evridor.wepod.presentation.theme.bodyElements
import com.evridor.wepod.presentation.theme.primaryButtons
import com.evridor.wepod.presentation.theme.tertiaryTypography

/**
 * timeToExpireSec is where the countdown starts, and a value of 0 or less leaves the request
 * control usable at once. defaultRequestPasswordCaption is the caption shown whenever no countdown
 * is running.
 */
@Composable
fun SmartTransferTwoStepVerificationBottomSheet(
    isDarkMode: Boolean,
    message: String,
    timeToExpireSec: Long,
    selectedOtp: String,
    defaultRequestPasswordCaption: String = stringResource(R.string.request_password_button),
    isPaymentLoading: Boolean,
    onConfirmClick: () -> Unit,
    onRequestOtpClick: () -> Unit,
    onOtpChange: (String) -> Unit
) {

    // Local to this composable and starts masked, so each new entry into composition hides the
    // code again.
    var isPasswordVisible by remember { mutableStateOf(false) }
    // Keyed on timeToExpireSec, so a new expiry from the caller discards the old count and
    // restarts from the new value. For example, a change from 0 to 120 begins a fresh 120-second
    // countdown.
    var remainingSeconds by remember(timeToExpireSec) { mutableLongStateOf(timeToExpireSec) }
    // Not keyed, so this value survives changes to timeToExpireSec. The countdown effect
    // overwrites it on every tick, which keeps it in step with remainingSeconds.
    var requestPasswordCaption by remember {
        mutableStateOf(
            if (timeToExpireSec > 0L) SmartTransferUtils.formatTimeToExpire(timeToExpireSec)
            else defaultRequestPasswordCaption
        )
    }


    // Reruns each time the loading flag changes. When a payment attempt finishes while the count
    // is already at zero, it reloads the count from timeToExpireSec, and that relaunches the
    // countdown effect. With a timeToExpireSec of 0 the count stays at zero and nothing restarts.
    LaunchedEffect(isPaymentLoading) {
        if (!isPaymentLoading && remainingSeconds == 0L) {
            remainingSeconds = timeToExpireSec
        }
    }

    // Counts down one second at a time, then shows the default caption again
    LaunchedEffect(remainingSeconds) {
        // remainingSeconds is the effect key, so each decrement cancels this coroutine and
        // launches a new one, making the countdown a chain of one-tick effects. Starting from 3,
        // the caption becomes formatted 2, 1 and 0 over three seconds, and the launch at 0 then
        // takes the else branch. Any outside change to remainingSeconds cancels a pending delay.
        if (remainingSeconds > 0) {
            delay(1000L)
            remainingSeconds -= 1
            requestPasswordCaption =
                SmartTransferUtils.formatTimeToExpire(remainingSeconds)
        } else {
            requestPasswordCaption = defaultRequestPasswordCaption
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(
                if (isDarkMode) R.drawable.ic_two_factor_password_dark
                else R.drawable.ic_two_factor_password
            ),
            contentDescription = null,
            modifier = Modifier.size(32.dp, 36.dp),
        )

        Text(
            modifier = Modifier
                .padding(top = 10.dp),
            text = stringResource(R.string.two_factor_password),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.bodyElements()
        )

        Text(
            modifier = Modifier
                .padding(top = 15.dp),
            text = message,
            color = MaterialTheme.colorScheme.tertiaryTypography(),
            style = MaterialTheme.typography.bodySmall
        )

        // The field is disabled while a payment loads, so the code cannot be edited mid-payment.
        // The right action area is 120dp wide during a countdown and 140dp when idle.
        TextFieldNumberWithCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            label = stringResource(R.string.two_factor_password),
            value = selectedOtp,
            enabled = !isPaymentLoading,
            isMaxLengthVisible = false,
            rightActionWidth = if (remainingSeconds > 0L) 120.dp else 140.dp,
            rightAction = {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Clickable only when no payment is loading and the countdown has reached
                    // zero. The caption colour below uses the same condition, so the caption takes
                    // the primary colour exactly when a tap will call onRequestOtpClick.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .background(MaterialTheme.colorScheme.actionBackground())
                            .clickable(
                                enabled = !isPaymentLoading && remainingSeconds <= 0L,
                                onClick = { onRequestOtpClick() }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = requestPasswordCaption,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            color = if (!isPaymentLoading && remainingSeconds <= 0L) {
                                MaterialTheme.colorScheme.primaryButtons()
                            } else {
                                MaterialTheme.colorScheme.tertiaryTypography()
                            },
                            style = if (remainingSeconds > 0) {
                                // The larger titleMedium style is used while seconds remain, and
                                // titleSmall once the default caption is back.
                                MaterialTheme.typography.titleMedium
                            } else {
                                MaterialTheme.typography.titleSmall
                            }
                        )
                    }

                    // Tapping flips only local state and never calls back to the caller. The
                    // padding shifts with the state, 12dp start and 0dp end when the code is
                    // visible versus 16dp and 2dp when it is hidden.
                    Image(
                        modifier = Modifier
                            .size(40.dp)
                            .padding(
                                start = if (isPasswordVisible) 12.dp else 16.dp,
                                end = if (isPasswordVisible) 0.dp else 2.dp
                            )
                            .clip(RoundedCornerShape(8.dp))
                            .clickable { isPasswordVisible = isPasswordVisible.not() },
                        contentDescription = null,
                        painter = painterResource(
                            id = if (isPasswordVisible) {
                                R.drawable.ic_eye_on
                            } else {
                                R.drawable.ic_eye_off
                            }
                        ),
                        contentScale = ContentScale.FillWidth,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.tertiaryTypography())
                    )
                }
            },
            onChangeValue = onOtpChange,
            visualTransformation = if (isPasswordVisible) {
                // With visibility on, the OTP shows exactly as typed.
                VisualTransformation.None
            } else {
                // Masks each character on screen only; the value passed to onOtpChange and held in
                // selectedOtp is unchanged.
                PasswordVisualTransformation()
            }
        )

        // Confirm button
        PrimaryButton(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .height(56.dp),
            text = if (isPaymentLoading) {
                // The button stays disabled while loading and while selectedOtp is empty. Apart
                // from emptiness, no length or format check is made here before onConfirmClick
                // runs.
                stringResource(R.string.please_wait)
            } else {
                stringResource(R.string.pay)
            },
            style = MaterialTheme.typography.headlineSmall,
            enabled = !isPaymentLoading && selectedOtp.isNotEmpty(),
            isLoading = isPaymentLoading,
            onClick = { onConfirmClick() }
        )
    }
}
