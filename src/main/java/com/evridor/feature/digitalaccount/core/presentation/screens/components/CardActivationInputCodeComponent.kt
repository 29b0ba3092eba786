/*
 * Renders a code-entry panel for card activation: a progress indicator in place of the form, or an
 * image, title, subtitle, separated code fields, a submit button and an optional resend countdown.
 * CardActivationInputCodeComponent holds the entered code, overwrites it whenever a new
 * receivedSmsOtp arrives, and enables submit only when the code is complete and nothing is loading
 * or submitting. TimerSection keeps its own countdown, restarting from otpTimeOut when a request
 * succeeds, and allows resend only at zero. Both resend paths go through one lambda that clears
 * the code before calling onResendOtp.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import app.fetch.AppResources5
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.textfield.SeparatedTextFields
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getGreen000
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import kotlinx.coroutines.delay

/**
 * Shows the progress bar instead of the whole form while showProgress is true. isLoading and
 * isSubmitting both lock the fields and the button, and onSubmit receives the code exactly as
 * typed or filled from SMS.
 */
@Composable
fun CardActivationInputCodeComponent(
    showProgress: Boolean,
    receivedSmsOtp: String?,
    isSubmitting: Boolean = false,
    isRetrying: Boolean = false,
    isOtpRequested: Boolean = false,
    onResendOtp: () -> Unit,
    isLoading: Boolean,
    onSubmit : (String) -> Unit,
    title : String,
    subtitle: String,
    buttonText: String,
    painter : Painter,
    isTimerVisible : Boolean,
    otpTimeOut: Int,
    codeLength: Int,

){
    // The remember has no key, so receivedSmsOtp seeds the code only on first composition. Later
    // values reach it through the effect below.
    var code by remember { mutableStateOf(receivedSmsOtp ?: "") }
    // Set inside an effect rather than computed inline, so it updates just after each composition
    // in which the code changed.
    var isValidate by remember { mutableStateOf(false) }
    // Update OTP code when received from SMS
    LaunchedEffect(receivedSmsOtp) {
        // A null value leaves any typed code alone. Because the effect is keyed on the value, the
        // same OTP arriving again does not overwrite edits made since.
        receivedSmsOtp?.let { 
            code = it
        }
    }

    // Validate input when code changes
    LaunchedEffect(code) {
        // Only an exact length match counts: with codeLength 6, "1234" gives false and "123456"
        // gives true.
        isValidate = code.length == codeLength
    }

    // Clear the entered code before requesting a new OTP
    val onResend: () -> Unit = {
        code = ""
        onResendOtp()
    }


    Column(
        modifier = Modifier.fillMaxWidth().heightIn(min = 100.dp)
            .background(getBackgroundLight(MaterialTheme.colorScheme)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The retry action clears the code through onResend, the same as the timer's resend.
        if (showProgress) CircularProgressBar(
            modifier = Modifier.padding(16.dp),
            isLoading = isSubmitting,
            isFailed = isRetrying,
            onRetry = onResend
        )
        else {
            // The button text doubles as the image's accessibility description.
            Image(
                painter = painter,
                contentDescription = buttonText,
                modifier = Modifier.size(60.dp),
                contentScale = ContentScale.FillWidth
            )

            Text(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 16.dp),
                text = title,
                color = getPrimaryText(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 8.dp),
                text = subtitle,
                color = getSecondaryText(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelSmall
            )

            // Appends a colon to the localized label.
            Text(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 16.dp),
                text = "${stringResource(AppResources5.StringRes.code)}:",
                color = getPrimaryText(MaterialTheme.colorScheme),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.labelSmall
            )

            // Example: isLoading false and isSubmitting true gives the please-wait label and a
            // disabled button, even when all codeLength digits are filled.
            val isReady = !isLoading && !isSubmitting
            val buttonLabel = if (isReady) buttonText else stringResource(AppResources5.StringRes.please_wait)
            val isEnabled = isReady && isValidate


            // OTP input fields
            SeparatedTextFields(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp).padding(top = 8.dp).height(52.dp),
                false,
                true,
                value = code,
                length = codeLength,
                enabled = !isLoading && !isSubmitting,
                onValueChange = { code = it }
            )

            // Sends the current code value at click time, so an SMS code filled in after
            // composition is the one submitted.
            ButtonSimple(
                text = buttonLabel,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(vertical = 16.dp)
                    .height(50.dp),
                textStyle = MaterialTheme.typography.headlineSmall,
                enabled = isEnabled,
                onClick = { onSubmit(code) }
            )
            // Timer section
            if (isTimerVisible) {
                // Composed only while isTimerVisible is true. Hiding it discards its remembered
                // countdown, so showing it again starts from otpTimeOut.
                TimerSection(
                    isRequestOtpSuccess = isOtpRequested,
                    isLoading = isLoading,
                    isSubmitting = isSubmitting,
                    onResend = onResend,
                    otpTimeOut = otpTimeOut,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 16.dp)
                )
            }
        }
    }
}


/**
 * Owns the countdown state, and the caller only signals a successful request through
 * isRequestOtpSuccess. Resend is possible once the timer reaches zero, provided neither isLoading
 * nor isSubmitting is set.
 */
@Composable
fun TimerSection(
    modifier: Modifier = Modifier,
    isRequestOtpSuccess: Boolean,
    isLoading: Boolean,
    isSubmitting: Boolean,
    onResend: () -> Unit,
    otpTimeOut: Int
) {
    // Keyed on otpTimeOut, so passing a different timeout restarts the countdown from the new
    // value.
    var timer by remember(otpTimeOut) { mutableIntStateOf(otpTimeOut) }

    // Reset timer when OTP is successfully requested
    LaunchedEffect(isRequestOtpSuccess) {
        // The effect reruns only when the flag changes, so the caller must switch it to false and
        // back to true for each new request to reset the timer.
        if (isRequestOtpSuccess) {
            timer = otpTimeOut
        }
    }

    // Timer countdown effect
    LaunchedEffect(timer) {
        // Each decrement changes the effect's key, which relaunches it and gives one step per
        // second until 0. Resetting the timer mid-delay cancels the pending step.
        if (timer > 0) {
            delay(1000)
            timer -= 1
        }
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Timer box, clickable to resend once the timer has run out
        Box(
            modifier = Modifier
                .height(40.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(
                    1.dp,
                    if (timer <= 0 && !isSubmitting && !isLoading) {
                        // Green marks the resend as available. It uses the same condition as the
                        // clickable below, so the colour and the enabled state stay in step.
                        getGreen000()
                    } else {
                        getSecondaryText(MaterialTheme.colorScheme)
                    },
                    RoundedCornerShape(8.dp)
                )
                .clickable(
                    enabled = timer <= 0 && !isLoading && !isSubmitting,
                    onClick = { onResend() }
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            // Shows the remaining time, or the send-again label once the timer reaches zero.
            Text(
                text = getTimerText(timer),
                modifier = Modifier,
                color = if (timer <= 0 && !isSubmitting && !isLoading) {
                            getGreen000()
                        } else {
                            getSecondaryText(MaterialTheme.colorScheme)
                        },
                style = MaterialTheme.typography.titleLarge
            )
        }

        // Not delivered text
        Text(
            text = stringResource(AppResources5.StringRes.otp_retry_notDelivered),
            modifier = Modifier.weight(1f),
            color = getSecondaryText(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.titleLarge
        )
    }
}

/**
 * Composable only because of stringResource. Example: 125 seconds gives "02:05", and 754 gives
 * "12:34". Minutes are not capped, and zero or a negative value yields the send-again text.
 */
@Composable
private fun getTimerText(seconds: Int): String {
    return if (seconds > 0) {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        // Pads single digits to two places, so 9 minutes and 5 seconds shows as "09:05".
        val minutesText = if (minutes < 10) "0$minutes" else "$minutes"
        val secondsText = if (remainingSeconds < 10) "0$remainingSeconds" else "$remainingSeconds"
        "$minutesText:$secondsText"
    } else {
        stringResource(AppResources5.StringRes.send_again)
    }
}
