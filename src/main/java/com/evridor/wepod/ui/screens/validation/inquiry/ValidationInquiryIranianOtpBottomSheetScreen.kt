/*
 * Shows a bottom sheet where the user types a five-digit code sent to their phone, checks it with
 * the server, and offers a resend button with a countdown. The entry composable starts a
 * remaining-time enquiry once, and turns its `expireInSecond` into a saveable timer that an effect
 * counts down to zero. A resend success marks the sheet as resent and starts the enquiry again,
 * which restarts the timer. A verify success navigates onward with the selected issuers. The UI
 * composables below only receive plain values and callbacks, and the five input boxes build the
 * code that the confirm button sends for verification.
 */
package com.evridor.wepod.ui.screens.validation.inquiry

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.screens.validation.viewmodel.IranianOtpRemainingTimeViewModel
import com.evridor.wepod.ui.screens.validation.viewmodel.ResendIranianOtpCodeViewModel
import com.evridor.wepod.ui.screens.validation.viewmodel.VerifyIranianOtpCodeViewModel
import com.evridor.wepod.ui.theme.AccentColor
import com.evridor.wepod.ui.theme.IconTintDark
import com.evridor.wepod.ui.theme.IconTintLight
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.inputBackground
import com.evridor.wepod.ui.theme.inputBorder
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSecondary
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.validation.inquiry.ValidationInquiryArgs
import kotlinx.coroutines.delay

/**
 * Holds the screen state in `rememberSaveable` so the countdown, the resent flag and the one-time
 * start flag survive recreation. Each LaunchedEffect reacts to one view model's result: the
 * remaining time, the resend or the verify call.
 */
@Composable
fun ValidationInquiryIranianOtpBottomSheetScreen(
    reportId: String,
    selectedIssuers: IntArray,
    iranianOtpRemainingTimeViewModel: IranianOtpRemainingTimeViewModel = viewModel(),
    resendIranianOtpCodeViewModel: ResendIranianOtpCodeViewModel = viewModel(),
    verifyIranianOtpCodeViewModel: VerifyIranianOtpCodeViewModel = viewModel(),
) {
    val context = LocalContext.current
    // Read once per composition from the profile holder; a missing profile leaves this null, and
    // the sheet then shows an empty number.
    val cellphoneNumber = UserProfileHolder.getUserProfile()?.cellphoneNumber
    // Set only by the countdown effect: true while the timer is above zero, false once it reaches
    // zero. The resend button uses it to decide between showing the countdown and being enabled.
    val timerIsWorking = rememberSaveable { mutableStateOf(false) }
    // Null until the first successful remaining-time response; null renders as an empty timer text
    // and stops the countdown effect from running.
    val timer: MutableState<Int?> = rememberSaveable { mutableStateOf(null) }
    val isResend = rememberSaveable { mutableStateOf(false) }
    // Saved across recreation, so the first enquiry runs once per screen instance and not again
    // after a configuration change.
    val onCreate = rememberSaveable { mutableStateOf(true) }
    val onResend = {
        resendIranianOtpCodeViewModel.resendIranianOtpCode(true, reportId)
    }

    // Clears the flag before calling the view model, so a rerun of this effect with the new key
    // value does nothing.
    LaunchedEffect(onCreate.value) {
        if (onCreate.value) {
            onCreate.value = false
            iranianOtpRemainingTimeViewModel.enquiryOtpRemainingTime(reportId = reportId)
        }
    }

    // Keyed on the object the getter returns, so the block runs again whenever a new result object
    // replaces the old one. Only a SUCCESS with data updates the timer.
    LaunchedEffect(key1 = iranianOtpRemainingTimeViewModel.getRemainingTimeLiveData(),
        block = {
            if (iranianOtpRemainingTimeViewModel.getRemainingTimeLiveData().status == CallStatus.SUCCESS) {
                val response = iranianOtpRemainingTimeViewModel.getRemainingTimeLiveData().data
                if (response != null) {
                    // Negative expiry values are clamped to 0, so the countdown effect immediately
                    // marks the timer as stopped and enables resending.
                    timer.value = if (response.expireInSecond > 0) response.expireInSecond else 0
                }
            }
        })

    // After a successful resend, the remaining time is asked for again, so the fresh expiry
    // restarts the countdown through the timer effect.
    LaunchedEffect(
        key1 = resendIranianOtpCodeViewModel.getResendOtpLiveData(),
        block = {
            if (resendIranianOtpCodeViewModel.getResendOtpLiveData().status == CallStatus.SUCCESS) {
                // Switches the heading in OtpCodeSection to the "resent" wording.
                isResend.value = true
                iranianOtpRemainingTimeViewModel.enquiryOtpRemainingTime(true, reportId)
            }
        }
    )

    // Verification success is the only path that leaves this sheet.
    LaunchedEffect(
        key1 = verifyIranianOtpCodeViewModel.getVerifyIranianOtpLiveData(),
        block = {
            if (verifyIranianOtpCodeViewModel.getVerifyIranianOtpLiveData().status == CallStatus.SUCCESS) {
                navigateNext(context, selectedIssuers)
            }
        }
    )

    // Counts the timer down by one second per run; each change of the value restarts the effect
    LaunchedEffect(
        key1 = timer.value,
        block = {
            if (timer.value == null) return@LaunchedEffect
            if (timer.value!! <= 0) {
                // Reached when the value hits zero (or was clamped to zero), which ends the chain
                // of one-second reruns.
                timerIsWorking.value = false
                return@LaunchedEffect
            }
            timerIsWorking.value = true
            delay(1000L)
            timer.value = timer.value!! - 1
        }
    )

    // Passes the three call statuses through unchanged, so the child sections can disable buttons
    // while any request is LOADING.
    ContentSection(
        cellNumber = cellphoneNumber.orEmpty(),
        isResend = isResend.value,
        remainingTime = timer.value.toTimerText(),
        timerIsWorking = timerIsWorking.value,
        resendStatus = resendIranianOtpCodeViewModel.getResendOtpLiveData().status,
        remainingTimeStatus = iranianOtpRemainingTimeViewModel.getRemainingTimeLiveData().status,
        verifyStatus = verifyIranianOtpCodeViewModel.getVerifyIranianOtpLiveData().status,
        onResendClick = onResend,
        onOtpCodeChanged = { code ->
            verifyIranianOtpCodeViewModel.verifyIranianOtpCode(reportId = reportId, code = code)
        })
}

/**
 * Formats seconds as zero-padded minutes and seconds. For example, 125 gives 2 and 5, which become
 * "02:05". 6000 gives "100:00", because only values shorter than two characters are padded. Null
 * gives an empty string.
 */
private fun Int?.toTimerText(): String =
    if (this != null) {
        val minutes = (this / 60).toString()
        val seconds = (this % 60).toString()
        (if (minutes.length < 2) "0$minutes" else minutes) + ":" + (if (seconds.length < 2) "0$seconds" else seconds)
    } else {
        ""
    }

/**
 * Hands the current destination id and arguments built from the selected issuers to
 * NavigationHelper; where it leads is decided there.
 */
private fun navigateNext(context: Context, selectedIssuers: IntArray) {
    NavigationHelper.navigate(
        context, R.id.validationInquiryIranianOtpBottomSheet, ValidationInquiryArgs.create(selectedIssuers)
    )
}

/**
 * Stacks the code-entry part and the resend row in a BottomSheetSimple, split by a divider, and
 * applies the same horizontal padding to both.
 */
@Composable
private fun ContentSection(
    isRtl: Boolean = isSystemInDarkTheme(),
    cellNumber: String,
    isResend: Boolean,
    remainingTime: String,
    timerIsWorking: Boolean,
    resendStatus: CallStatus,
    remainingTimeStatus: CallStatus,
    verifyStatus: CallStatus,
    onResendClick: () -> Unit,
    onOtpCodeChanged: (String) -> Unit
) {
    BottomSheetSimple {
        Column {
            OtpCodeSection(
                Modifier.padding(horizontal = 16.dp),
                isRtl,
                isResend,
                cellNumber,
                verifyStatus,
                onOtpCodeChanged,
            )
            Divider()
            ResendCodeSection(
                Modifier.padding(horizontal = 16.dp),
                remainingTime,
                timerIsWorking,
                resendStatus,
                remainingTimeStatus,
                onResendClick
            )
        }
    }
}

/**
 * Places a fixed-size resend button beside a caption that asks whether the code arrived.
 */
@Composable
private fun ResendCodeSection(
    modifier: Modifier = Modifier,
    remainingTime: String,
    timerIsWorking: Boolean,
    resendStatus: CallStatus,
    remainingTimeStatus: CallStatus,
    onButtonClick: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // While the timer runs, the label is the countdown, such as "01:30". Once it stops, the
        // label reads "please wait" if either the resend or the remaining-time call is loading,
        // otherwise "send again".
        val text: String = if (!timerIsWorking) {
            if (resendStatus != CallStatus.LOADING && remainingTimeStatus != CallStatus.LOADING) {
                stringResource(R.string.send_again)
            } else {
                stringResource(R.string.please_wait)
            }
        } else {
            remainingTime
        }
        // Enabled under the same conditions that produce the "send again" label, so the user can
        // only press it when no timer or request is pending.
        ButtonSimple(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .height(50.dp)
                .width(130.dp),
            content = text,
            enabled = !timerIsWorking
                    && resendStatus != CallStatus.LOADING
                    && remainingTimeStatus != CallStatus.LOADING,
            onClick = onButtonClick
        )
        Text(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .fillMaxWidth()
                .weight(1f),
            text = stringResource(R.string.did_you_received_enquiry_otp_code),
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * Keeps the code assembled from the five boxes in local state, and only sends it for verification
 * when the confirm button is pressed.
 */
@Composable
private fun OtpCodeSection(
    modifier: Modifier = Modifier,
    isRtl: Boolean,
    isResend: Boolean,
    cellNumber: String,
    verifyStatus: CallStatus,
    onOtpCodeChanged: (String) -> Unit
) {
    // Held with plain `remember`, so the typed code is not kept across recreation.
    val code = remember { mutableStateOf("") }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The tint is chosen from the `isRtl` flag: IconTintDark when true, IconTintLight
        // otherwise.
        Image(
            modifier = Modifier.width(75.dp),
            painter = painterResource(id = R.drawable.validation_code),
            contentDescription = "enter otp code",
            colorFilter = if (isRtl) ColorFilter.tint(IconTintDark) else ColorFilter.tint(
                IconTintLight
            )
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text =
            if (isResend) stringResource(R.string.enter_resent_enquiry_otp_code)
            else stringResource(R.string.enter_enquiry_otp_code),
            color = MaterialTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
        Text(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .padding(top = 12.dp)
                .fillMaxWidth(),
            text = cellNumber,
            color = MaterialTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )

        Text(
            text = stringResource(R.string.validation_code),
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .padding(top = 12.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colors.textSecondary,
            style = MaterialTheme.typography.body1
        )

        // Each change from the boxes replaces the whole stored code with the concatenation of all
        // five boxes.
        OtpCodeInput(
            modifier = Modifier.padding(top = 16.dp), onCodeChanged = { code.value = it }
        )
        // While verification is loading, the label becomes "please wait" and the button is
        // disabled, which blocks repeated submissions.
        ButtonSimple(
            modifier = Modifier
                .padding(top = 32.dp)
                .padding(bottom = 16.dp)
                .height(50.dp)
                .fillMaxWidth(),
            content =
            if (verifyStatus == CallStatus.LOADING) stringResource(R.string.please_wait)
            else stringResource(R.string.confirm),
            enabled = code.value.length == 5 && verifyStatus != CallStatus.LOADING,
            onClick = {
                x4.a.C()
                onOtpCodeChanged(code.value)
            }
        )
    }
}

/**
 * Renders the sheet in dark mode with every status LOADING and the timer flagged as running, so
 * both buttons appear disabled.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(true) {
        ContentSection(true, "", true, "", true, CallStatus.LOADING, CallStatus.LOADING, CallStatus.LOADING, {}, {})
    }
}

/**
 * Builds five single-character boxes, each with its own FocusRequester and text state. The next
 * and back callbacks chain focus from box to box: the first box has no back target, and the last
 * has no next target. All five boxes share one interaction source.
 */
@Composable
private fun OtpCodeInput(
    modifier: Modifier = Modifier, onCodeChanged: (String) -> Unit
) {
    val focusRequester1 = remember { FocusRequester() }
    val focusRequester2 = remember { FocusRequester() }
    val focusRequester3 = remember { FocusRequester() }
    val focusRequester4 = remember { FocusRequester() }
    val focusRequester5 = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    val otp1 = remember { mutableStateOf("") }
    val otp2 = remember { mutableStateOf("") }
    val otp3 = remember { mutableStateOf("") }
    val otp4 = remember { mutableStateOf("") }
    val otp5 = remember { mutableStateOf("") }
    Row(modifier = modifier, verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Center) {
        OtpCodeInputItem(
            interactionSource = interactionSource,
            focusRequester = focusRequester1,
            otp = otp1.value,
            onOtpChanged = {
                otp1.value = it
                onCodeChanged(otp1.value + otp2.value + otp3.value + otp4.value + otp5.value)
            },
            onGoNext = { focusRequester2.requestFocus() },
            onGoBack = { })
        OtpCodeInputItem(
            interactionSource = interactionSource,
            focusRequester = focusRequester2,
            otp = otp2.value,
            onOtpChanged = {
                otp2.value = it
                onCodeChanged(otp1.value + otp2.value + otp3.value + otp4.value + otp5.value)
            },
            onGoNext = { focusRequester3.requestFocus() },
            onGoBack = { focusRequester1.requestFocus() })
        OtpCodeInputItem(
            interactionSource = interactionSource,
            focusRequester = focusRequester3,
            otp = otp3.value,
            onOtpChanged = {
                otp3.value = it
                onCodeChanged(otp1.value + otp2.value + otp3.value + otp4.value + otp5.value)
            },
            onGoNext = { focusRequester4.requestFocus() },
            onGoBack = { focusRequester2.requestFocus() })
        OtpCodeInputItem(
            interactionSource = interactionSource,
            focusRequester = focusRequester4,
            otp = otp4.value,
            onOtpChanged = {
                otp4.value = it
                onCodeChanged(otp1.value + otp2.value + otp3.value + otp4.value + otp5.value)
            },
            onGoNext = { focusRequester5.requestFocus() },
            onGoBack = { focusRequester3.requestFocus() })
        OtpCodeInputItem(
            interactionSource = interactionSource,
            focusRequester = focusRequester5,
            otp = otp5.value,
            onOtpChanged = {
                otp5.value = it
                onCodeChanged(otp1.value + otp2.value + otp3.value + otp4.value + otp5.value)
            },
            onGoNext = { },
            onGoBack = { focusRequester4.requestFocus() })
    }
}

/**
 * Draws one square input box whose border switches to the accent colour once it holds a character.
 * Its edits are reported through `onOtpChanged`, and focus moves through `onGoNext` and
 * `onGoBack`.
 */
@Composable
private fun OtpCodeInputItem(
    modifier: Modifier = Modifier,
    otp: String,
    interactionSource: MutableInteractionSource,
    focusRequester: FocusRequester,
    onOtpChanged: (value: String) -> Unit,
    onGoBack: () -> Unit,
    onGoNext: () -> Unit
) {
    Box(
        modifier = modifier
            .padding(horizontal = 4.dp)
            .width(56.dp)
            .height(56.dp)
            .clip(RoundedCornerShape(MaterialTheme.spacing.cornerRadius))
            .border(
                width = 1.dp,
                color = if (otp.isEmpty()) MaterialTheme.colors.inputBorder
                else AccentColor,
                shape = RoundedCornerShape(MaterialTheme.spacing.cornerRadius)
            )
            .background(MaterialTheme.colors.inputBackground),
        contentAlignment = Alignment.TopStart
    ) {
        // The decoration box draws only the inner field, so the surrounding Box supplies all of
        // the visible border and background.
        BasicTextField(
            modifier = Modifier
                .align(Alignment.Center)
                .focusRequester(focusRequester)
                .onKeyEvent {
                    // 67 is KEYCODE_DEL: deleting in an empty box moves back to the previous one
                    if (it.nativeKeyEvent.keyCode == 67 && otp.isEmpty()) {
                        onGoBack()
                    }
                    // Returning false leaves the key event unconsumed, so the text field still
                    // handles the delete itself.
                    false
                },
            value = otp,
            onValueChange = {
                if (it.isEmpty()) {
                    // Clearing the box reports the empty value first and then moves focus to the
                    // previous box.
                    onOtpChanged(it)
                    onGoBack()
                } else {
                    // keep only the last typed digit
                    if (it.length > 1)
                        // Typing into a filled box appends a character. For example, the value "3"
                        // becomes "37", and only "7" is kept, so the box always holds a single
                        // character.
                        onOtpChanged(it.toCharArray()[it.length - 1].toString())
                    else
                        onOtpChanged(it)
                    // Any non-empty edit, including a replaced character, moves focus forward; in
                    // the last box the next callback does nothing.
                    onGoNext()
                }
            },
            singleLine = true,
            textStyle = MaterialTheme.typography.h2.copy(
                color = MaterialTheme.colors.textPrimary,
                textDirection = TextDirection.Ltr,
                textAlign = TextAlign.Center
            ), keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            interactionSource = interactionSource,
            cursorBrush = SolidColor(AccentColor),
            decorationBox = { innerTextField -> innerTextField() }
        )
    }
}
