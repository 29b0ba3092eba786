/*
 * Shows a form for changing a card's second PIN, with fields for the old PIN, a new PIN and its
 * repeat, and live checks that decide when the confirm button is enabled.
 * ChangeCardSecondPinScreen connects the view model's screen state, an incoming-message listener
 * from sheetCallbacks and the success dialogs to ContentSection, which holds the three texts and
 * the check flags. The old PIN can be typed, or it can be filled from a code found in a received
 * message, and a link under the old PIN field asks the model for a reset. On confirm, both PINs go
 * through encryptPin before reaching model.changeDigitalCardPin.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.pin

import analytics.AnalyticsTracker
import androidx.compose.foundation.background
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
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
import androidx.compose.ui.text.withAnnotation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberPasswordWithCaption
import com.evridor.wepod.presentation.components.util.AppTopBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.digitalaccount.components.ValidationCheckItem
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.ChangeCardSecondPinViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.core.common.util.OnCreate as LaunchedEffectOnce
import com.evridor.wepod.presentation.util.SheetCallbacks
import com.evridor.wepod.presentation.util.extractOtpCode
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.presentation.util.showConfirmDialog
import com.evridor.wepod.presentation.util.showInfoDialog
import crypto.PinEncryptor
import com.evridor.wepod.presentation.theme.ErrorColor
import com.evridor.wepod.presentation.theme.LinkColor
import com.evridor.wepod.presentation.theme.captionText
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.textFieldBorder

/**
 * Both sheetCallbacks and model default to Hilt-provided instances, so callers normally pass only
 * onBack.
 */
@Composable
fun ChangeCardSecondPinScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    sheetCallbacks: SheetCallbacks = hiltViewModel(),
    model: ChangeCardSecondPinViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // Holds the code taken from an incoming message; ContentSection copies it into the old PIN
    // field whenever it changes to a non-empty value.
    val storedPin = remember { mutableStateOf<String?>(null) }
    // Reading .value from collectAsState makes this composable recompose on each new screen state,
    // which also restarts the LaunchedEffect keyed on screenState below.
    val screenState = model.getScreenState().collectAsState().value
    // Wrapped with rememberUpdatedState so the DisposableEffect key follows the current owner; a
    // different owner disposes the old observer and registers a new one.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle

        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Listening restarts on every ON_RESUME. An observer added to an already resumed
                // lifecycle is brought up to the current state, so listening also starts as soon
                // as the observer is added while the screen is resumed.
                sheetCallbacks.startListening()
            }
        }

        lifecycle.addObserver(observer)

        onDispose {
            lifecycle.removeObserver(observer)
            // Listening stops only when the effect leaves composition or its owner key changes,
            // not when the screen pauses.
            sheetCallbacks.stopListening()
        }
    }

    // Fills the old PIN from a code of 5 to 10 characters found in an incoming message.
    LaunchedEffectOnce {
        AnalyticsTracker.logScreenOpened()

        // storedPin is written only inside the callback passed to extractOtpCode.
        sheetCallbacks.setOnMessageReceived { message ->
            extractOtpCode(message, 5, 10) { otp ->
                storedPin.value = otp
            }
        }
    }

    // Restarts whenever a new screenState arrives, checking reset success first and change success
    // second.
    LaunchedEffect(screenState) {
        if (screenState.isResetPinSuccessful()) {
            showInfoDialog(
                message = context.getString(R.string.digital_card_reset_pin_success_title),
                iconRes = if (isDarkTheme) R.drawable.ic_reset_physical_card_pin_dark else R.drawable.ic_reset_physical_card_pin,
            )

            // After the reset dialog, the model is asked to reset its state. The change-PIN branch
            // has no such call; it leaves the screen through onBack when the dialog's back action
            // is taken.
            model.resetState()
        }

        if (screenState.isChangePinSuccessful()) {
            showInfoDialog(
                title = context.getString(R.string.card_change_second_pin),
                message = context.getString(R.string.change_second_card_pin_description),
                iconRes = R.drawable.ic_success_solid,
                onBackClick = { onBack() },
            )
        }
    }

    // onResetPin and the submit lambda are the only paths from the form to the model.
    // resetDigitalCardPin is called with true, and changeDigitalCardPin receives the output of
    // encryptPin, not the typed text.
    ContentSection(
        isDarkTheme = isDarkTheme,
        storedPin = storedPin.value,
        onResetPin = {
            model.resetDigitalCardPin(true)
        },
        screenState = screenState,
    ) { oldPassword, newPassword ->
        model.changeDigitalCardPin(
            currentPin = encryptPin(oldPassword),
            newPin = encryptPin(newPassword),
        )
    }
}

// Encrypts with the first 16 characters of the user's key; empty when the key is shorter.
private fun encryptPin(pin: String): String {
    // The key is read from the shared UserProfileHolder on each call, so both PINs use whatever
    // key is current at submit time.
    val key = UserProfileHolder.getInstance().getEncryptionKey()
    if (key.length >= 16) {
        // With a 20-character key, substring(0, 16) keeps characters 0 through 15 and drops the
        // last four.
        return PinEncryptor.encrypt(pin, key.substring(0, 16))
    }
    return ""
}

// True unless every character is exactly one more than the one before it.
private fun String.isNotSequential(): Boolean {
    val chars = toList()
    // Walks adjacent pairs using Char arithmetic. For "12345" no pair breaks the run, so it
    // returns false; for "12346", index 3 compares '6' with '4' + 1 and returns true. A string of
    // zero or one character runs no iterations and returns false.
    for (index in 0 until chars.size - 1) {
        if (chars[index + 1] != chars[index] + 1) {
            return true
        }
    }
    return false
}

/**
 * Marked composable because it reads stringResource; ContentSection rebuilds it on each
 * recomposition.
 */
@Composable
private fun getRequestOtpText(): AnnotatedString {
    val context = LocalContext.current
    return buildAnnotatedString {
        append(stringResource(R.string.prefix))
        append(" ")
        val linkStyle = SpanStyle(
            color = LinkColor,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline,
        )
        // The link text carries tag "tag" with item "clickable", and the ClickableText handler
        // looks up exactly that pair to tell whether a tap landed on the link.
        withAnnotation(tag = "tag", annotation = "clickable") {
            // pushStyle and pop limit the link styling to the get_otp_center text, so the prefix
            // and suffix keep the caption style.
            pushStyle(linkStyle)
            append(context.getString(R.string.get_otp_center))
            pop()
        }
        append(" ")
        append(stringResource(R.string.get_password_otp_suffix))
    }
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    storedPin: String?,
    onResetPin: () -> Unit,
    screenState: ChangeCardSecondPinViewModel.ScreenState,
    onSubmit: (String, String) -> Unit,
) {

    // The three PIN texts are held with remember in this composable rather than in the view model.
    val oldPin = remember { mutableStateOf("") }
    val newPin = remember { mutableStateOf("") }
    val repeatPin = remember { mutableStateOf("") }
    val isDigitsValid = remember { mutableStateOf(false) }
    val isSequenceValid = remember { mutableStateOf(false) }
    val isMatchValid = remember { mutableStateOf(false) }
    val isLengthValid = remember { mutableStateOf(false) }
    val isConfirmValid = remember { mutableStateOf(false) }
    val context = LocalContext.current

    val requestOtpText = getRequestOtpText()
    // While loading, all three fields are disabled and the button label changes to the please-wait
    // text.
    val isPinLoading = screenState.isLoading()

    // Recomputes every check flag when any of the three texts changes. Because this runs in an
    // effect, the flags catch up one recomposition after the text changes.
    LaunchedEffect(oldPin.value, newPin.value, repeatPin.value) {
        // 5 until 13 accepts lengths 5 to 12. Only the old PIN's length is checked.
        isDigitsValid.value = oldPin.value.length in 5 until 13
        // This flag is the new PIN's length check, shown by the length-check item, and the three
        // new-PIN flags below all require it.
        isSequenceValid.value = newPin.value.length in 5 until 13
        isMatchValid.value = isSequenceValid.value && newPin.value == repeatPin.value
        // This flag is the non-sequential check, shown by the number-check item. With a valid
        // length, "12345" fails and "13579" passes.
        isLengthValid.value = isSequenceValid.value && newPin.value.isNotSequential()
        // True signals a mismatch. With new "13579", repeat "135" stays false because it is
        // shorter, while repeat "13570" is as long and differs, so the repeat border turns red and
        // the error item appears.
        isConfirmValid.value =
            isSequenceValid.value && repeatPin.value.length >= newPin.value.length && newPin.value != repeatPin.value
    }

    // Keyed on storedPin, so a message code overwrites typed text only when a different code
    // arrives. Null or empty codes leave the field alone.
    LaunchedEffect(storedPin) {
        if (!storedPin.isNullOrEmpty()) {
            oldPin.value = storedPin
        }
    }

    ScreenScaffold(
        topBar = {
            AppTopBar(
                title = stringResource(R.string.card_change_second_pin),
                featureInfoTag = FeatureInfoTags.ChangeCardSecondPinScreen.tag,
                icon = painterResource(R.drawable.ic_contract_info_faq),
                onIconClick = {
                    showInfoDialog(
                        message = context.getString(R.string.change_digital_card_pin_information),
                        iconRes = R.drawable.ic_warning_circle,
                        buttonText = context.getString(R.string.submit),
                    )
                },
            )
        },
    ) {
        Box(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground)
        ) {
            // The 50 dp bottom padding equals the height of the ActionButton placed over the Box's
            // bottom edge, so the last check item can scroll clear of it.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp).padding(bottom = 50.dp)
            ) {
                TextFieldNumberPasswordWithCaption(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.old_card_second_pin),
                    text = oldPin.value,
                    isEnabled = !isPinLoading,
                    digits = 12,
                    imeAction = ImeAction.Next,
                    onTextChange = { newValue -> oldPin.value = newValue },
                )

                // While submitting, the caption shows a plain please-wait text instead of the link
                // text.
                ClickableText(
                    text = if (screenState.isSubmitting()) {
                        buildAnnotatedString {
                            append("${context.getString(R.string.please_wait)}...")
                        }
                    } else {
                        requestOtpText
                    },
                    modifier = Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = MaterialTheme.colorScheme.captionText
                    ),
                    onClick = { offset ->
                        val annotation = requestOtpText.getStringAnnotations("tag", offset, offset).firstOrNull()
                        if (annotation?.item == "clickable") {
                            // Only taps inside the annotated link reach this dialog. Confirming it
                            // calls onResetPin, and a code later found in an incoming message
                            // fills the old PIN through storedPin.
                            showConfirmDialog(
                                title = context.getString(R.string.digital_card_reset_pin_title),
                                message = context.getString(R.string.reset_digital_card_pin_request),
                                iconRes = if (isDarkTheme) R.drawable.ic_reset_physical_card_pin_dark else R.drawable.ic_reset_physical_card_pin,
                                onConfirmClick = onResetPin,
                            )
                        }
                    },
                )

                TextFieldNumberPasswordWithCaption(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    label = stringResource(R.string.new_card_second_pin),
                    text = newPin.value,
                    isEnabled = !isPinLoading,
                    digits = 12,
                    imeAction = ImeAction.Next,
                    onTextChange = { newValue -> newPin.value = newValue },
                )

                // Its border switches to ErrorColor while isConfirmValid reports a mismatch.
                TextFieldNumberPasswordWithCaption(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    label = stringResource(R.string.new_card_second_pin_repeat),
                    text = repeatPin.value,
                    isEnabled = !isPinLoading,
                    digits = 12,
                    imeAction = ImeAction.Done,
                    borderColor = if (isConfirmValid.value) ErrorColor else MaterialTheme.colorScheme.textFieldBorder,
                    onTextChange = { newValue -> repeatPin.value = newValue },
                )

                // Ticked when the new PIN is 5 to 12 characters long.
                ValidationCheckItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    text = stringResource(R.string.change_card_second_pin_length_check_title),
                    drawableResource = R.drawable.ic_tick,
                    isCorrect = isSequenceValid.value,
                )

                // Ticked when the new PIN has a valid length and its characters are not a run
                // where each one is one more than the last.
                ValidationCheckItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    text = stringResource(R.string.change_digital_card_pin_number_check_title),
                    drawableResource = R.drawable.ic_tick,
                    isCorrect = isLengthValid.value,
                )

                // Shown only while a mismatch is flagged, using the error mark icon.
                if (isConfirmValid.value) {
                    ValidationCheckItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                        text = stringResource(R.string.change_card_second_pin_correctness_check_title),
                        drawableResource = R.drawable.ic_error_explanation_mark,
                        isCorrect = true,
                    )
                }
            }

            // Enabled only when no request is loading and all four checks pass: old PIN length,
            // new PIN length, match and non-sequence. isConfirmValid is not needed here, because a
            // passing match check already makes it false.
            ActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .align(Alignment.BottomCenter),
                text = if (isPinLoading) stringResource(R.string.please_wait) else stringResource(
                    R.string.confirm
                ),
                textStyle = MaterialTheme.typography.headlineSmall,
                elevation = 0.dp,
                onClick = {
                    onSubmit(
                        oldPin.value,
                        newPin.value,
                    )
                },
                enabled = (isDigitsValid.value && isSequenceValid.value && isMatchValid.value && isLengthValid.value && !isPinLoading)
            )
        }
    }
}
