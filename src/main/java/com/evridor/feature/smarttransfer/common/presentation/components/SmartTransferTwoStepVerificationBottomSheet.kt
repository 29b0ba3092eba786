/*
 * Renders a two-step verification sheet where the user enters a one-time password and pays, with a
 * request button that a countdown keeps locked. durationSeconds seeds a countdown state. One
 * effect decrements it once per second and rewrites the request button label, and another restarts
 * it when loading ends after the count has reached zero. The OTP text and the loading flag are
 * owned by the caller and changed through onOtpChange, while whether the typed password is visible
 * is held locally.
 */
package com.evridor.feature.smarttransfer.common.presentation.components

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
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.getSmartTransferRequestTwoStepVerificationTextColor
import com.evridor.core.presentation.theme.getSmartTransferTwoStepVerificationBackground
import com.evridor.feature.smarttransfer.common.presentation.transfer.common.SmartTransferUtils
import kotlinx.coroutines.delay
import com.evridor.wepod.R.drawable as DrawableIds
import com.evridor.wepod.R.string as StringIds

/**
 * Stateless for the OTP value: the caller must feed onOtpChange results back into otpValue, or the
 * field will not change. isLoading disables the field, the request button and the pay button
 * together. requestOtpTitle defaults to a string resource resolved during composition.
 */
@Composable
internal fun SmartTransferTwoStepVerificationBottomSheet(
    isDarkTheme: Boolean,
    description: String,
    durationSeconds: Long,
    otpValue: String,
    requestOtpTitle: String = stringResource(StringIds.request_password_button),
    isLoading: Boolean,
    onPayClick: () -> Unit,
    onRequestOtpClick: () -> Unit,
    onOtpChange: (String) -> Unit,
) {

    // Local toggle for showing the typed digits; it starts hidden and survives recomposition but
    // not leaving the composition.
    val isOtpVisible = remember { mutableStateOf(false) }
    // Keyed on durationSeconds, so a new duration from the caller replaces the countdown;
    // otherwise the same state is kept. A value of zero means the request button can be used.
    val remainingDuration = remember(durationSeconds) { mutableLongStateOf(durationSeconds) }
    // Not keyed, so the starting label is chosen only once and later labels come from the
    // countdown effect. A positive duration such as 45 starts with the formatted remaining time,
    // while zero starts with the request title.
    val requestButtonText = remember {
        mutableStateOf(
            if (durationSeconds > 0) {
                SmartTransferUtils.convertRemainingDurationToString(durationSeconds)
            } else {
                requestOtpTitle
            }
        )
    }
    // Also runs on first composition, where with durationSeconds 0 it just writes 0 again. Restart
    // case: durationSeconds is 60 and the countdown has reached 0. The user requests a new code,
    // isLoading goes true then false, and remaining is set back to 60, which relaunches the
    // countdown.
    LaunchedEffect(isLoading) {
        if (isLoading.not() && remainingDuration.longValue == 0L) {
            remainingDuration.longValue = durationSeconds
        }
    }

    // Counts down one second per run and shows the remaining time until the request title is restored
    LaunchedEffect(remainingDuration.longValue) {
        // Reaching zero, or starting from a non-positive duration, restores the request title and
        // schedules no further ticks.
        if (remainingDuration.longValue <= 0) {
            requestButtonText.value = requestOtpTitle
        } else {
            // Writing the decremented value changes this effect's key, so a new run is launched to
            // perform the next tick; from 3 the label shows 2, then 1, then the title at 0.
            delay(1000)
            remainingDuration.longValue = remainingDuration.longValue - 1
            requestButtonText.value =
                SmartTransferUtils.convertRemainingDurationToString(remainingDuration.longValue)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon variant follows the caller's isDarkTheme flag rather than the system theme.
        Image(
            painter = if (isDarkTheme) painterResource(id = DrawableIds.ic_two_factor_password_dark) else painterResource(
                id = DrawableIds.ic_two_factor_password
            ),
            contentDescription = null,
            modifier = Modifier.size(32.dp, 36.dp)
        )
        Text(
            modifier = Modifier.padding(top = 10.dp),
            text = stringResource(id = StringIds.two_factor_password),
            color = MaterialTheme.colorScheme.getPrimaryText(),
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            modifier = Modifier.padding(top = 15.dp),
            text = description,
            color = MaterialTheme.colorScheme.getSecondaryText(),
            style = MaterialTheme.typography.bodySmall
        )
        // The field reserves 120dp of extra height while counting down and 140dp otherwise. Input
        // is masked with PasswordVisualTransformation unless the eye toggle is on.
        TextFieldNumberWithCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            caption = stringResource(StringIds.two_factor_password),
            value = otpValue,
            enabled = isLoading.not(),
            onValueChange = onOtpChange,
            visualTransformation = if (isOtpVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            showClearIcon = false,
            addViewHeight = if (remainingDuration.longValue > 0) 120f.dp else 140f.dp,
            endContent = {
                Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                    // The request button works only when no load is running and the countdown has
                    // finished; the same flag picks the accent or the secondary text color.
                    val isButtonEnable = !isLoading && remainingDuration.longValue <= 0
                    // Weight 1f gives the request area all row width left after the fixed 40dp eye
                    // icon.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .background(MaterialTheme.colorScheme.getSmartTransferTwoStepVerificationBackground())
                            .contentDesc("request_otp_button", true)
                            .clickable(
                                enabled = isButtonEnable,
                                onClick = { onRequestOtpClick.invoke() }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The label is either the formatted remaining time in titleMedium or the
                        // request title in titleSmall, kept to one line.
                        Text(
                            text = requestButtonText.value,
                            color = if (isButtonEnable)
                                MaterialTheme.colorScheme.getSmartTransferRequestTwoStepVerificationTextColor()
                            else MaterialTheme.colorScheme.getSecondaryText(),
                            style = if (remainingDuration.longValue > 0) MaterialTheme.typography.titleMedium else MaterialTheme.typography.titleSmall,
                            textAlign = TextAlign.Center,
                            maxLines = 1
                        )
                    }
                    // Tapping flips isOtpVisible, which switches both this icon and the field's
                    // visual transformation; the padding also differs between the two states.
                    Image(
                        painter = painterResource(
                            id = if (isOtpVisible.value) DrawableIds.ic_eye_on else DrawableIds.ic_eye_off
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .padding(start = if (isOtpVisible.value) 12.dp else 16.dp, end = if (isOtpVisible.value) 0.dp else 2.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .contentDesc("toggle_otp_visibility_button", true)
                            .clickable { isOtpVisible.value = !isOtpVisible.value },
                        contentScale = ContentScale.FillWidth,
                        colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.getSecondaryText())
                    )
                }
            },
        )

        // Separate from the request button flag above: pay needs a non-empty OTP and no running
        // load, and it does not depend on the countdown.
        val isButtonEnable = !isLoading && otpValue.isNotEmpty()

        // While loading, the button shows the please-wait text with a progress indicator and stays
        // disabled.
        ButtonSimple(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .height(56.dp),
            text = if (isLoading) stringResource(StringIds.please_wait) else stringResource(StringIds.pay),
            contentColor = Color.Transparent,
            textStyle = MaterialTheme.typography.headlineSmall,
            isProgressVisible = isLoading,
            enabled = isButtonEnable,
            clickEventTitle = "pay_button",
            onClick = { onPayClick.invoke() }
        )
    }
}
