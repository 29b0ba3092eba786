/*
 * Builds a Compose screen for changing a card's second pin. The user types the old pin, or has it
 * filled from a code pulled out of an incoming SMS, then a new pin and its repeat. Submit is
 * enabled only after length, match and non-sequential checks pass. ChangeCardSecondPinScreen
 * connects three view models: SMS listening feeds the message state, the reset view model serves a
 * link under the old-pin field, and the change view model receives both pins after
 * encryptPassword. ContentSection owns the field text and validation flags, and reports reset
 * clicks and submits upward as callbacks; effects keyed on view model state show the success
 * dialogs.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.pin

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.system.util.SecurePrefs
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.textfield.TextFieldNumberPasswordWithCaption
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.digitalaccount.components.PasswordValidationComponent
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.ChangeDigitalCardPinViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.ResetDigitalCardPinViewModel
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.bodyTextColor
import com.evridor.wepod.ui.theme.defaultCaptionColor
import com.evridor.wepod.ui.theme.screenBackgroundColor
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.RegexUtils
import com.evridor.wepod.ui.util.SmsHandlerViewModel
import crypto.AesEncryptor
import requestid.RequestIdStore

/**
 * The view model defaults come from viewModel(), so within the same owner the same instances are
 * returned across recompositions and configuration changes.
 */
@Composable
fun ChangeCardSecondPinScreen(
    isDark: Boolean = isSystemInDarkTheme(),
    smsHandlerViewModel: SmsHandlerViewModel = viewModel(),
    resetViewModel: ResetDigitalCardPinViewModel = viewModel(),
    changeViewModel: ChangeDigitalCardPinViewModel = viewModel()
) {
    val context = LocalContext.current

    // rememberSaveable keeps this flag across configuration changes. RequestIdStore.reset() then
    // runs only once per screen, and the flag is cleared after setup. SMS listening starts again
    // on each new composition so the code reaches the current state.
    var firstTime by rememberSaveable { mutableStateOf(true) }
    // Holds the last code extracted from an SMS. It uses remember, not rememberSaveable, so it is
    // null again after a configuration change, and null leaves the old-pin field as it is.
    var message by remember { mutableStateOf<String?>(null) }

    LaunchedEffect(Unit) {
        if (firstTime) {
            RequestIdStore.reset()
            firstTime = false
        }
        smsHandlerViewModel.startListening { smsText ->
            RegexUtils.extractCode(smsText, 5, 10) {
                // Writing here is the only path by which an SMS code reaches ContentSection,
                // through its effect keyed on message.
                message = it
            }
        }
    }

    // Keyed on the state value, so it relaunches whenever the view model exposes a different
    // state. On SUCCESS the dialog image follows isDark, and clearState is called right after the
    // dialog is requested.
    LaunchedEffect(resetViewModel.state) {
        if (resetViewModel.state.status == CallStatus.SUCCESS) {
            DialogHelper.showInfoDialog(
                desc = context.getString(R.string.digital_card_reset_pin_success_title),
                imgRes = if (isDark) R.drawable.ic_reset_physical_card_pin_dark
                else R.drawable.ic_reset_physical_card_pin
            )
            resetViewModel.clearState()
        }
    }

    // The accept action sends a back press through the activity's dispatcher to leave the screen.
    // If findActivity yields null, the safe calls make accepting do nothing beyond closing the
    // dialog.
    LaunchedEffect(changeViewModel.state) {
        if (changeViewModel.state.status == CallStatus.SUCCESS) {
            DialogHelper.showInfoDialog(
                title = context.getString(R.string.card_change_second_pin),
                imgRes = R.drawable.ic_success_solid,
                desc = context.getString(R.string.change_second_card_pin_description),
                onAccept = {
                    ActivityUtils.findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
                }
            )
        }
    }

    // Both pins are encrypted here before the view model is called, so ContentSection only ever
    // handles plain text. Under encryptPassword's rule, a short key id makes both arguments empty
    // strings.
    ContentSection(
        isDark = isDark,
        message = message,
        resetState = resetViewModel.state,
        onResetPinClick = {
            resetViewModel.call(showLoading = true)
        },
        changeState = changeViewModel.state,
        onSubmit = { oldPassword, newPassword ->
            changeViewModel.call(
                oldPin = encryptPassword(oldPassword),
                newPin = encryptPassword(newPassword)
            )
        }
    )
}

/**
 * Field text and flags live in remember, so unlike firstTime they are lost on a configuration
 * change.
 */
@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    message: String?,
    resetState: ResetDigitalCardPinViewModel.UiState,
    onResetPinClick: () -> Unit,
    changeState: ChangeDigitalCardPinViewModel.ChangeDigitalCardPinScreenState,
    onSubmit: (String, String) -> Unit
) {
    val context = LocalContext.current
    // The same AnnotatedString is both displayed and searched for the clicked annotation in
    // onClick, so its tag and item must match what getRequestOtpText pushes.
    val annotatedText = getRequestOtpText()

    var oldPassword by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    var repeatPassword by remember { mutableStateOf("") }

    // These flags are written by the effect below after each text change. Their new values
    // therefore apply on the following recomposition.
    var isOldLengthValid by remember { mutableStateOf(false) }
    var isNewLengthValid by remember { mutableStateOf(false) }
    var isRepeatMatched by remember { mutableStateOf(false) }
    var isSequenceValid by remember { mutableStateOf(false) }
    var isRepeatError by remember { mutableStateOf(false) }

    // SUCCESS counts as loading, so the fields and the button stay disabled after a successful
    // change while the dialog is up and until the screen is left.
    val isLoading = changeState.status == com.evridor.wepod.ui.util.CallStatus.LOADING ||
            changeState.status == com.evridor.wepod.ui.util.CallStatus.SUCCESS

    LaunchedEffect(oldPassword, newPassword, repeatPassword) {
        // The range 5 until 13 allows 5 to 12 characters, which matches passwordLength = 12 on the
        // fields.
        isOldLengthValid = oldPassword.length in 5 until 13
        isNewLengthValid = newPassword.length in 5 until 13
        // isNewLengthValid must be assigned first, because the three lines after it read its fresh
        // value. For example, new "12346" with repeat "1234" gives a valid length, no match and no
        // error, so the button stays off without an error caption. Repeat "12347" is as long but
        // differs, so isRepeatError becomes true.
        isRepeatMatched = isNewLengthValid && newPassword == repeatPassword
        isSequenceValid = isNewLengthValid && isNonSequential(newPassword)
        isRepeatError = isNewLengthValid &&
                repeatPassword.length >= newPassword.length &&
                newPassword != repeatPassword
    }

    // A code read from an incoming SMS fills the old pin field
    LaunchedEffect(message) {
        // An SMS code arriving later overwrites whatever the user had already typed into the old
        // pin field.
        if (!message.isNullOrEmpty()) {
            oldPassword = message
        }
    }

    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(R.string.card_change_second_pin),
                infoIcon = painterResource(R.drawable.ic_info),
                onClickInfoIcon = {
                    DialogHelper.showInfoDialog(
                        desc = context.getString(R.string.change_digital_card_pin_information),
                        imgRes = R.drawable.ic_warning_circle,
                        btnLeftTxt = context.getString(R.string.smart_transfer_amount_error_submit)
                    )
                }
            )
        }
    ) {

        // The Box pins the button to the bottom over the scrolling Column. The Column's extra
        // 50.dp bottom padding equals the button height, so the last row can scroll clear of it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(screenBackgroundColor(MaterialTheme.colors)),
            contentAlignment = Alignment.TopStart
        ) {

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(screenBackgroundColor(MaterialTheme.colors))
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
                    .padding(bottom = 50.dp),
                horizontalAlignment = Alignment.End
            ) {

                TextFieldNumberPasswordWithCaption(
                    modifier = Modifier.fillMaxWidth(),
                    hint = stringResource(R.string.old_card_second_pin),
                    textFieldValue = oldPassword,
                    enabled = !isLoading,
                    passwordLength = 12,
                    imeAction = ImeAction.Next,
                    onValueChana = { oldPassword = it }
                )

                // The lambda is invoked at once by the trailing (). While the reset call is
                // LOADING it returns a plain please-wait string without annotations; otherwise it
                // returns annotatedText.
                ClickableText(
                    text = {
                        if (resetState.status == com.evridor.wepod.ui.util.CallStatus.LOADING) {
                            buildAnnotatedString {
                                append(context.getString(R.string.please_wait) + "...")
                            }
                        } else {
                            annotatedText
                        }
                    }(),
                    modifier = Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.body2.copy(
                        color = bodyTextColor(MaterialTheme.colors)
                    ),
                    onClick = { offset ->
                        annotatedText.getStringAnnotations("tag", offset, offset)
                            .firstOrNull()?.let { tag ->
                                if (tag.item == "clickable") {
                                    DialogHelper.showConfirmDialog(
                                        title = context.getString(R.string.digital_card_reset_pin_title),
                                        desc = context.getString(R.string.reset_digital_card_pin_request),
                                        imgRes = if (isDark) R.drawable.ic_reset_physical_card_pin_dark
                                        else R.drawable.ic_reset_physical_card_pin,
                                        onAccept = onResetPinClick
                                    )
                                }
                            }
                    }
                )

                TextFieldNumberPasswordWithCaption(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    hint = stringResource(R.string.new_card_second_pin),
                    textFieldValue = newPassword,
                    enabled = !isLoading,
                    passwordLength = 12,
                    imeAction = ImeAction.Next,
                    onValueChana = { newPassword = it }
                )

                // The caption turns to the error color only when isRepeatError is set, that is,
                // when the repeat is at least as long as the new pin yet differs from it.
                val captionColor = if (isRepeatError) {
                    AppColors.errorColor()
                } else {
                    defaultCaptionColor(MaterialTheme.colors)
                }

                TextFieldNumberPasswordWithCaption(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    hint = stringResource(R.string.new_card_second_pin_repeat),
                    textFieldValue = repeatPassword,
                    enabled = !isLoading,
                    passwordLength = 12,
                    imeAction = ImeAction.Done,
                    captionColor = captionColor,
                    onValueChana = { repeatPassword = it }
                )

                // The length row is driven only by isNewLengthValid, and the next row only by
                // isSequenceValid, which is false whenever the length check fails.
                PasswordValidationComponent(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    title = stringResource(R.string.change_card_second_pin_length_check_title),
                    imgId = R.drawable.ic_tick,
                    isValid = isNewLengthValid
                )

                PasswordValidationComponent(
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    title = stringResource(R.string.change_digital_card_pin_number_check_title),
                    imgId = R.drawable.ic_tick,
                    isValid = isSequenceValid
                )

                // isValid is fixed at true here. Whether the row appears at all is what tracks the
                // mismatch.
                if (isRepeatError) {
                    PasswordValidationComponent(
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                        title = stringResource(R.string.change_card_second_pin_correctness_check_title),
                        imgId = R.drawable.ic_error_explanation_mark,
                        isValid = true
                    )
                }
            }

            // For example, old "00000" with new and repeat both "13579" enables the button. New
            // "56789" fails isSequenceValid and keeps it disabled.
            val isButtonEnabled = isOldLengthValid
                    && isNewLengthValid
                    && isRepeatMatched
                    && isSequenceValid
                    && !isLoading

            val buttonText = if (isLoading)
                stringResource(R.string.please_wait)
            else
                stringResource(R.string.confirm)

            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .align(Alignment.BottomCenter),
                text = buttonText,
                enabled = isButtonEnabled,
                textStyle = MaterialTheme.typography.h3,
                elevation = 0.dp,
                onClick = {
                    onSubmit(oldPassword, newPassword)
                }
            )
        }
    }
}

/**
 * Encrypts the pin with the first 16 characters of the stored key id;
 * returns an empty string when the key id is shorter.
 */
private fun encryptPassword(password: String): String {
    // The key id is read again on each call, so the old and new pin are each encrypted with the
    // value stored at that moment.
    val keyId = SecurePrefs.getString("keyId")

    // The early return inside the else branch leaves the function, so base64Key is only ever bound
    // to a 16-character prefix.
    val base64Key = if (keyId.length >= 16) {
        keyId.substring(0, 16)
    } else {
        return ""
    }

    val encPw = AesEncryptor.encrypt(password, base64Key)

    return encPw
}

/**
 * False only when every character is the previous one plus one.
 */
private fun isNonSequential(password: String): Boolean {
    // Characters are compared by code, so for digit strings plus one means the next digit. "12345"
    // returns false; "12354" returns true at index 2; descending "54321" returns true. "89012"
    // also returns true, because '9' + 1 is ':' and not '0'.
    val numericValues = password.toList()
    // With zero or one character the loop never runs and the result is false. The caller only
    // reaches this check once the length is at least 5.
    for (i in 0 until numericValues.size - 1) {
        if (numericValues[i + 1] != numericValues[i] + 1) {
            return true
        }
    }
    return false
}


@Composable
private fun getRequestOtpText(): AnnotatedString {
    val context = LocalContext.current
    // Builds the prefix, a linked middle part and a suffix, separated by spaces.
    // pushStringAnnotation and pop bracket the middle part, so only it carries the annotation that
    // onClick looks up.
    return buildAnnotatedString {

        append(stringResource(R.string.prefix))
        append(" ")

        pushStringAnnotation("tag", "clickable")
        // The span style only marks the linked part visually; clicks are resolved through the
        // annotation, not the style.
        withStyle(
            SpanStyle(
                color = AppColors.linkColor(),
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(context.getString(R.string.get_otp_center))
        }
        pop()

        append(" ")
        append(stringResource(R.string.get_password_otp_suffix))
    }
}

@Preview
@Composable
private fun Preview() {
    // WepodTheme's isDark and the screen's own isDark are separate. The screen's default reads
    // isSystemInDarkTheme(), not the theme flag.
    WepodTheme(isDark = true) {
        ChangeCardSecondPinScreen()
    }
}
