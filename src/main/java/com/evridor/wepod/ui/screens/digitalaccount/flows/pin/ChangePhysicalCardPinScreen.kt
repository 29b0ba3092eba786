/*
 * Shows the form for changing a physical card's PIN, with one old PIN and a new PIN entered twice,
 * and sends both PINs encrypted to ChangePhysicalCardPinViewModel. The outer composable owns the
 * view models and the SMS listener, reacts to their state with RequestIdStore cleanup and result
 * dialogs, and passes plain state and callbacks down to ContentSection. ContentSection keeps the
 * typed PINs in local state, checks their length and match, and enables the confirm button only
 * when all checks pass. A link in the helper text opens a confirm dialog whose accept path asks
 * ResetPhysicalCardPinViewModel to show its dialog.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.pin

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.system.util.SecurePrefs
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.textfield.TextFieldNumberPasswordWithCaption
import com.evridor.wepod.ui.components.toolbar.ToolbarComponent
import com.evridor.wepod.ui.screens.digitalaccount.components.PasswordValidationComponent
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.ChangePhysicalCardPinViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.ResetPhysicalCardPinViewModel
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.RegexUtils
import com.evridor.wepod.ui.util.SmsHandlerViewModel
import com.evridor.wepod.ui.util.findActivity
import crypto.AesEncryptor
import store.RequestIdStore

/**
 * Each view model defaults to viewModel(), so the screen shares instances with others in the same
 * owner scope unless the caller passes its own. isDarkTheme only picks the reset icon variants.
 */
@Composable
fun ChangePhysicalCardPinScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    smsHandlerViewModel: SmsHandlerViewModel = viewModel(),
    resetViewModel: ResetPhysicalCardPinViewModel = viewModel(),
    viewModel: ChangePhysicalCardPinViewModel = viewModel(),
) {
    val context = LocalContext.current
    // Starts true and is saved across configuration changes, so the request id is cleared once.
    // After it flips to false, a rotation restores false and does not clear it again.
    var isSuccessDialogShown by rememberSaveable { mutableStateOf(true) }
    // Holds the latest four-digit code taken from an SMS. It uses plain remember, so it starts at
    // null again after a configuration change.
    var smsCode by remember { mutableStateOf<String?>(null) }

    // Every incoming message goes through extractDigits with length 4, and its result lands in
    // smsCode, which ContentSection copies into oldPin. Started on each composition, so after a
    // configuration change the code reaches the current smsCode.
    LaunchedEffect(Unit) {
        smsHandlerViewModel.startListening { message ->
            RegexUtils.extractDigits(message, 4) { smsCode = it }
        }
    }

    // Keyed on the saved flag. The body runs only while the flag is true, and it sets the flag to
    // false, so the request id is cleared on first entry only.
    LaunchedEffect(isSuccessDialogShown) {
        if (isSuccessDialogShown) {
            RequestIdStore.clearRequestId()
            isSuccessDialogShown = false
        }
    }

    // Reruns whenever the reset state object changes. On SUCCESS it clears the reset request id,
    // shows the result dialog, and then calls reset(), so a later recomposition does not show the
    // dialog twice.
    LaunchedEffect(resetViewModel.state) {
        if (resetViewModel.state.status == CallStatus.SUCCESS) {
            RequestIdStore.clearResetRequestId()
            DialogHelper.showResultDialog(
                description = context.getString(R.string.reset_physical_card_pin),
                icon = if (isDarkTheme) R.drawable.ic_reset_physical_card_pin_dark
                else R.drawable.ic_reset_physical_card_pin
            )
            resetViewModel.reset()
        }
    }

    // Unlike the reset branch, this state is never reset after SUCCESS. The form stays busy, and
    // leaving the screen is done by the dialog's onDismiss, which triggers a back press on the
    // hosting activity when findActivity returns one.
    LaunchedEffect(viewModel.state) {
        if (viewModel.state.status == CallStatus.SUCCESS) {
            RequestIdStore.clearChangeRequestId()
            DialogHelper.showResultDialog(
                title = context.getString(R.string.change_physical_card_pin),
                description = context.getString(R.string.change_physical_card_pin_description),
                icon = R.drawable.ic_success_solid,
                onDismiss = { (context.findActivity())?.onBackPressedDispatcher?.onBackPressed() }
            )
        }
    }

    // Both PINs go through encryptPin on the confirm click only, so the plain values never leave
    // ContentSection's state except through this callback.
    ContentSection(
        isDarkTheme = isDarkTheme,
        smsCode = smsCode,
        resetState = resetViewModel.state,
        onResetPinClick = { resetViewModel.setDialogVisible(true) },
        state = viewModel.state,
        onConfirm = { oldPin, newPin ->
            viewModel.call(
                oldPassword = encryptPin(oldPin),
                newPassword = encryptPin(newPin)
            )
        },
    )
}

/**
 * Stateless toward the view models. It reads their state and reports actions through
 * onResetPinClick and onConfirm, while the PIN texts and their validity flags live here in
 * remember state.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    smsCode: String?,
    resetState: ResetPhysicalCardPinViewModel.UiState,
    onResetPinClick: () -> Unit,
    state: ChangePhysicalCardPinViewModel.ChangePhysicalCardPinScreenState,
    onConfirm: (String, String) -> Unit,
) {
    val context = LocalContext.current

    // Built on every composition. Only the copy shown while the reset call is not loading carries
    // the clickable annotation.
    val annotatedText = getRequestOtpText()

    // The PIN fields use plain remember, so typed values are lost on a configuration change.
    var oldPin by remember { mutableStateOf("") }
    var newPin by remember { mutableStateOf("") }
    var repeatPin by remember { mutableStateOf("") }
    var isOldPinValid by remember { mutableStateOf(false) }
    var isNewPinValid by remember { mutableStateOf(false) }
    var isPinsMatch by remember { mutableStateOf(false) }
    var isPinMismatch by remember { mutableStateOf(false) }

    // SUCCESS counts as busy as well as LOADING. After a successful change the fields and button
    // stay disabled, and the button keeps showing the please-wait text until the screen is left.
    val isBusy =
        state.status == CallStatus.LOADING || state.status == CallStatus.SUCCESS

    // Derives all four flags from the three texts. With new "1234" and repeat "1243", the new PIN
    // is valid, the pins do not match, and the mismatch flag is true. With repeat "12", both match
    // and mismatch are false, so no error shows until both are four digits. The confirm button
    // needs a four-digit old PIN, a four-digit new PIN, a match, and a state that is not busy.
    LaunchedEffect(oldPin, newPin, repeatPin) {
        isOldPinValid = oldPin.length == 4
        isNewPinValid = newPin.length == 4
        isPinsMatch = isNewPinValid && newPin == repeatPin
        isPinMismatch = newPin.length == 4 && repeatPin.length == 4 && newPin != repeatPin
    }

    // Overwrites whatever the user typed when a non-empty code arrives. The same code arriving
    // twice does not rerun the effect, because its key is unchanged.
    LaunchedEffect(smsCode) {
        if (!smsCode.isNullOrEmpty()) oldPin = smsCode
    }

    Scaffold(topBar = {
        ToolbarComponent(
            title = stringResource(id = R.string.change_physical_card_pin)
        )
    }) { _ ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.backgroundColor),
            contentAlignment = Alignment.TopStart
        ) {
            // The bottom padding of 50dp keeps the last rows clear of the 50dp-high confirm
            // button, which is drawn over the column at the bottom of the Box.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.backgroundColor)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
                    .padding(bottom = 50.dp),
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.Top
            ) {
                // old pin
                TextFieldNumberPasswordWithCaption(
                    modifier = Modifier
                        .fillMaxWidth(),
                    title = stringResource(R.string.old_physical_card_pin),
                    value = oldPin,
                    enabled = isBusy.not(),
                    maxLength = 4,
                    onValueChange = { oldPin = it },
                    imeAction = ImeAction.Next
                )

                // While a reset call is loading, the link text is swapped for a plain please-wait
                // string with no annotation.
                val annotatedTextLink = when {
                    resetState.status == CallStatus.LOADING -> buildAnnotatedString {
                        append(
                            context.getString(R.string.please_wait) + "..."
                        )
                    }

                    else -> annotatedText
                }

                // The click handler looks up the tapped offset in annotatedText, not in the text
                // being shown, so it relies on the loading check to ignore taps on the please-wait
                // text. A tap outside the linked span finds no "clickable" annotation and does
                // nothing.
                ClickableText(
                    text = annotatedTextLink,
                    modifier = Modifier
                        .padding(top = 8.dp),
                    style = MaterialTheme.typography.body2.copy(
                        color = MaterialTheme.colors.primaryTextColor
                    ),
                    onClick = { offset ->
                        val annotation = annotatedText.getStringAnnotations(
                            tag = "tag",
                            start = offset,
                            end = offset
                        )
                            .firstOrNull()?.item
                        if (resetState.status != CallStatus.LOADING && annotation == "clickable") {
                            // Confirming this dialog only calls onResetPinClick, which asks the
                            // reset view model to make its dialog visible. The reset request
                            // itself is started elsewhere.
                            DialogHelper.showConfirmDialog(
                                title = context.getString(R.string.physical_card_reset_pin_title),
                                description = context.getString(R.string.reset_physical_card_pin_request),
                                icon = if (isDarkTheme) R.drawable.ic_reset_physical_card_pin_dark
                                else R.drawable.ic_reset_physical_card_pin,
                                onClick = onResetPinClick
                            )
                        }
                    }
                )
                // new pin
                TextFieldNumberPasswordWithCaption(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    title = stringResource(R.string.new_physical_card_pin),
                    value = newPin,
                    enabled = isBusy.not(),
                    maxLength = 4,
                    onValueChange = { newPin = it },
                    imeAction = ImeAction.Next
                )
                // new pin repeat
                TextFieldNumberPasswordWithCaption(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    title = stringResource(R.string.new_physical_card_pin_repeat),
                    value = repeatPin,
                    enabled = isBusy.not(),
                    maxLength = 4,
                    onValueChange = { repeatPin = it },
                    imeAction = ImeAction.Done,
                    color = if (isPinMismatch) AppColors.error() else MaterialTheme.colors.borderColor
                )
                // validation of password
                PasswordValidationComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    title = stringResource(id = R.string.change_physical_card_pin_length_check_title),
                    icon = R.drawable.ic_tick,
                    isValid = isNewPinValid
                )
                PasswordValidationComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    title = stringResource(id = R.string.change_physical_card_pin_number_check_title),
                    icon = R.drawable.ic_tick,
                    isValid = newPin.isNotEmpty()
                )
                // The mismatch row is added only when both new PIN fields are complete and differ.
                // While it shows, the repeat field's border uses the error colour.
                if (isPinMismatch) {
                    PasswordValidationComponent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                        title = stringResource(id = R.string.change_physical_card_pin_correctness_check_title),
                        icon = R.drawable.ic_error_explanation_mark,
                        isValid = true
                    )
                }
            }
            // confirm button
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .align(Alignment.BottomCenter),
                text = stringResource(if (isBusy) R.string.please_wait else R.string.confirm),
                style = MaterialTheme.typography.h3,
                elevation = 0.dp,
                enabled = isOldPinValid && isNewPinValid && isPinsMatch && !isBusy,
                onClick = {
                    onConfirm(oldPin, newPin)
                },
            )
        }
    }
}

/**
 * The "tag"/"clickable" pair pushed here must match the lookup in ContentSection's click handler.
 * Only the text between push and pop carries it, so only the middle phrase responds to taps.
 */
@Composable
private fun getRequestOtpText(): AnnotatedString {
    val context = LocalContext.current
    return buildAnnotatedString {
        append(stringResource(R.string.prefix))
        append(" ")
        pushStringAnnotation(tag = "tag", annotation = "clickable")
        withStyle(
            style = SpanStyle(
                color = AppColors.link(),
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(context.getString(R.string.get_otp_center))
        }
        // pop closes the annotation opened by pushStringAnnotation. Without it, the suffix would
        // also be tappable.
        pop()
        append(" ")
        append(stringResource(R.string.get_password_otp_suffix))
    }
}

/**
 * Renders the full screen in the dark theme, with default view models.
 */
@Composable
private fun Preview() {
    WepodTheme(true, content = { ChangePhysicalCardPinScreen(true) })
}

/**
 * Reads keyId from SecurePrefs and uses its first 16 characters as the key for AesEncryptor. For a
 * 32-character keyId, only characters 0 to 15 are used.
 */
private fun encryptPin(password: String): String {
    val keyId = SecurePrefs.getValue("keyId")
    // substring(0, 16) would throw on a shorter key, so the length is checked first.
    return if (keyId.length >= 16) {
        val shortKeyId = keyId.substring(0, 16)
        AesEncryptor.encrypt(password, shortKeyId)
    } else {
        ""
    }
}
