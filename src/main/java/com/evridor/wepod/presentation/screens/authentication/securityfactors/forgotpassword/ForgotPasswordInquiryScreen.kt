/*
 * Shows the outcome of a forgot-password inquiry and keeps polling while the request is still
 * waiting. It calls onCallInquiry inside onCreate. Each new result event from the view model hides
 * the placeholder form and, for a waiting status, starts a 10-second countdown that ends in
 * another inquiry. A separate effect maps videoStatus to an icon, title, message and button label,
 * taking text from ResourceManager with string-resource fallbacks. Elapsed seconds, capped at 120,
 * drive the timer text and gate the button while the status is waiting.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.forgotpassword

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.screenText

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.ChangePasswordResource
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.screens.authentication.enums.ResetPasswordStatus
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.onCreate

import com.evridor.wepod.presentation.components.util.ActionButton

import kotlinx.coroutines.delay

@Composable
fun ForgotPasswordInquiryScreen(
    modifier: Modifier = Modifier,
    alwaysShowContent: Boolean = false,
    isDark: Boolean,
    state: ForgotPasswordViewModel.ScreenState,
    onCallInquiry: () -> Unit,
    onButtonClick: () -> Unit,
) {
    val context = LocalContext.current

    // Starts on the light waiting icon, so an image is available even before any status has been
    // mapped.
    val iconRes = remember { mutableIntStateOf(DrawableRes.ic_fp_waiting) }
    val title = remember { mutableStateOf("") }
    val message = remember { mutableStateOf("") }
    val buttonText = remember { mutableStateOf("") }
    // Stays true until the first inquiry result event is handled; while true the status content is
    // hidden unless alwaysShowContent is set, and the button shows the please-wait label and is
    // disabled.
    val showForm = remember { mutableStateOf(true) }

    // Seconds left before the next poll; it is only counted down while timerActive is true.
    val countdown = remember { mutableIntStateOf(0) }
    // Total ticked seconds across all polls, never reset here, so it measures one 120-second
    // window from the first waiting result.
    val elapsed = remember { mutableIntStateOf(0) }
    val timerActive = remember { mutableStateOf(false) }

    onCreate {
        onCallInquiry()
    }

    LaunchedEffect(state.newInquiryResultAvailableEvent) {
        // The block runs only when getContentIfNotHandled yields content, so recomposing with an
        // already handled event does not restart the timer.
        if (state.newInquiryResultAvailableEvent?.getContentIfNotHandled() != null) {
            showForm.value = false
            if (state.inquiryChangePassword?.isWaiting() == true) {
                timerActive.value = true
                countdown.intValue = 10
            } else {
                countdown.intValue = 0
                timerActive.value = false
            }
        }
    }

    // Keyed on countdown as well as timerActive, so every decrement relaunches the effect and
    // forms a one-second loop. For example, countdown 10 takes ten ticks to reach 0, and the
    // following run calls onCallInquiry. Twelve such polls bring elapsed to 120, not counting
    // network time.
    LaunchedEffect(timerActive.value, countdown.intValue) {
        if (timerActive.value) {
            if (countdown.intValue <= 0) {
                onCallInquiry()
                // Clearing the flag stops the loop after one call; it restarts only when the next
                // result event reports waiting again.
                timerActive.value = false
            } else {
                delay(1000L)
                countdown.intValue--
                if (elapsed.intValue < 120) {
                    elapsed.intValue++
                }
            }
        }
    }


    // Keyed on the whole state, so any state change re-maps the texts. A null inquiry or an
    // unmatched status leaves the previous values in place. isDark is read but is not a key, so a
    // theme change alone does not swap the icon.
    LaunchedEffect(state) {
        // An unspecified status is shown as invalid input, with the rejected icon and a retry
        // label.
        if (state.inquiryChangePassword?.videoStatus == ResetPasswordStatus.UNSPECIFIED.get()) {
            iconRes.intValue = if (isDark) DrawableRes.ic_fp_rejected_dark else DrawableRes.ic_fp_rejected
            // A server-provided value from ResourceManager wins, and the bundled string is used
            // only when the lookup returns null.
            title.value = ResourceManager.getResourceValue(
                ResourceCategories.CHANGE_PASSWORD.get(),
                ChangePasswordResource.INVALID_TITLE.get()
            ) ?: context.getString(StringRes.invalid_input_title)
            message.value = ResourceManager.getResourceValue(
                ResourceCategories.CHANGE_PASSWORD.get(),
                ChangePasswordResource.INVALID_MESSAGE.get()
            ) ?: context.getString(StringRes.invalid_input_description)
            buttonText.value = context.getString(StringRes.retry)
        } else if (state.inquiryChangePassword?.videoStatus == ResetPasswordStatus.ACCEPTED.get()) {
            iconRes.intValue = if (isDark) DrawableRes.ic_fp_accepted_dark else DrawableRes.ic_fp_accepted
            title.value = ResourceManager.getResourceValue(
                ResourceCategories.CHANGE_PASSWORD.get(),
                ChangePasswordResource.ACCEPTED_TITLE.get()
            )
                ?: context.getString(StringRes.success_request_title)
            message.value = ResourceManager.getResourceValue(
                ResourceCategories.CHANGE_PASSWORD.get(),
                ChangePasswordResource.ACCEPTED_MESSAGE.get()
            ) ?: context.getString(StringRes.success_request_description)
            buttonText.value = context.getString(StringRes.enter_account)
        } else if (state.inquiryChangePassword?.videoStatus == ResetPasswordStatus.REJECTED.get()) {
            iconRes.intValue = if (isDark) DrawableRes.ic_fp_rejected_dark else DrawableRes.ic_fp_rejected
            title.value = ResourceManager.getResourceValue(
                ResourceCategories.CHANGE_PASSWORD.get(),
                ChangePasswordResource.REJECTED_TITLE.get()
            )
                ?: context.getString(StringRes.failed_request_title)
            message.value = ResourceManager.getResourceValue(
                ResourceCategories.CHANGE_PASSWORD.get(),
                ChangePasswordResource.REJECTED_MESSAGE.get()
            ) ?: context.getString(StringRes.failed_request_description)
            buttonText.value = context.getString(StringRes.retry)
        } else if (state.inquiryChangePassword?.videoStatus == ResetPasswordStatus.WAITING.get()) {
            iconRes.intValue = if (isDark) DrawableRes.ic_fp_waiting_dark else DrawableRes.ic_fp_waiting
            title.value = ResourceManager.getResourceValue(
                ResourceCategories.CHANGE_PASSWORD.get(),
                ChangePasswordResource.WAITING_TITLE.get()
            )
                ?: context.getString(StringRes.pending_request_title)
            message.value = ResourceManager.getResourceValue(
                ResourceCategories.CHANGE_PASSWORD.get(),
                ChangePasswordResource.WAITING_MESSAGE.get()
            ) ?: context.getString(StringRes.pending_request_description)
            buttonText.value = context.getString(StringRes.undrestood)
        }
    }

    // With bottom arrangement and the weighted Spacer below, the timer, progress bar and button
    // sit at the bottom while the status content stays on top.
    Column(
        modifier = modifier
            .padding(16.dp)
            .background(MaterialTheme.colorScheme.screenBackground),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // alwaysShowContent forces the status block to show even before the first result event.
        if (!showForm.value || alwaysShowContent) {
            Image(
                painter = painterResource(id = iconRes.intValue),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .padding(bottom = 24.dp)
                    .height(120.dp),
                contentScale = ContentScale.FillHeight
            )

            Text(
                text = title.value,
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.screenText,
                modifier = Modifier.fillMaxWidth()
            )

            Text(
                text = message.value,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Justify,
                color = MaterialTheme.colorScheme.screenText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // Shows the time left in the 120-second window: elapsed 45 gives 75, formatted as "01:15".
        Text(
            text = getTimerText(120 - elapsed.intValue), // 120 -> 2 minutes
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.screenText,
            modifier = Modifier
                .alpha(
                    if (state.inquiryChangePassword?.videoStatus == ResetPasswordStatus.WAITING.get() &&
                        state.inquiryChangePasswordStatus == CallStatus.SUCCESS && elapsed.intValue < 120) 1f else 0f
                )
                .padding(vertical = 16.dp)
        )

        // In the failure state, the progress bar's error click runs the inquiry again.
        if (state.inquiryChangePasswordStatus == CallStatus.LOADING ||
            state.inquiryChangePasswordStatus == CallStatus.FAILURE
        ) {
            ProgressBar(
                modifier = Modifier.padding(bottom = 16.dp),
                status = state.inquiryChangePasswordStatus,
                onErrorClick = onCallInquiry,
            )
        }

        ActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .height(50.dp),
            isEnable = !showForm.value && (
                    if (state.inquiryChangePassword?.videoStatus == ResetPasswordStatus.WAITING.get())
                        elapsed.intValue == 120
                    else
                        state.inquiryChangePasswordStatus != CallStatus.LOADING &&
                                state.inquiryChangePasswordStatus != CallStatus.FAILURE),
            text = if (showForm.value) stringResource(id = StringRes.please_wait) else buttonText.value,
            textStyle = MaterialTheme.typography.headlineSmall,
        ) {
            // The click is forwarded the same way for every status; the caller decides what retry,
            // enter account or understood means.
            onButtonClick()
        }

    }
}

/**
 * Formats the remaining seconds as mm:ss.
 */
@Composable
private fun getTimerText(seconds: Int): String {
    // Zero or negative input, which elapsed capped at 120 produces as 0, yields "00:00".
    return if (seconds > 0) {
        val mins = seconds / 60
        val secs = seconds % 60
        // Single digits are zero-padded, so 75 gives mins 1 and secs 15, which becomes "01:15";
        // 600 gives "10:00" with no padding needed.
        val minsStr = if (mins < 10) "0${mins}" else mins.toString()
        val secsStr = if (secs < 10) "0${secs}" else secs.toString()
        "$minsStr:$secsStr"
    } else "00:00"
}
