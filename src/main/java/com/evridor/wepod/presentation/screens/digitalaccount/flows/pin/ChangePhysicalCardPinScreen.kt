/*
 * Lets the user change a physical card's four-digit PIN and ask for a PIN reset. The screen
 * collects the view model's UI state, listens for SMS while the lifecycle is resumed, and shows
 * result sheets when state flags change. ContentSection holds the three PIN fields and their
 * validation flags. It sends the old and new PIN back up through onSubmit, where each is encrypted
 * before changePin is called. A code pulled from an incoming SMS goes into pinState, then into
 * pinValue, and ends up in the old-PIN field.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.pin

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.evridor.wepod.presentation.components.util.ActionButton as PrimaryButton

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberPasswordWithCaption
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.authentication.AuthenticationManager
import com.evridor.wepod.presentation.screens.digitalaccount.components.ValidationRuleItem
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.ChangePhysicalCardPinViewModel
import com.evridor.core.common.util.OnCreate as LaunchOnce
import com.evridor.wepod.presentation.util.SmsRetrieverViewModel
import com.evridor.wepod.presentation.util.extractOtpCode
import com.evridor.core.common.util.isAppDarkTheme as isAppInDarkTheme
import com.evridor.wepod.presentation.util.showConfirmationSheet
import com.evridor.wepod.presentation.util.showMessageSheet

import crypto.Encryptor

import com.evridor.wepod.presentation.theme.ErrorStrokeColor
import com.evridor.wepod.presentation.theme.LinkTextColor
import com.evridor.wepod.presentation.theme.captionText
import com.evridor.wepod.presentation.theme.fieldStroke
import com.evridor.wepod.presentation.theme.screenBackground

import tracking.PinEvents

/**
 * Wires the view models to ContentSection and turns state flags into message sheets. onBack is
 * called only after the success sheet is dismissed.
 */
@Composable
fun ChangePhysicalCardPinScreen(
    isDarkTheme: Boolean = isAppInDarkTheme(),
    smsRetrieverViewModel: SmsRetrieverViewModel = hiltViewModel(),
    model: ChangePhysicalCardPinViewModel = hiltViewModel(),
    onBack: () -> Unit = {}
) {
    val context = LocalContext.current
    // Starts as null so ContentSection changes nothing until a code arrives from an SMS.
    val pinState = remember { mutableStateOf<String?>(null) }
    // Reading the value here recomposes the screen on every state emission, and it also keys the
    // LaunchedEffect below.
    val state = model.uiState.collectAsState().value
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed on the lifecycle owner, so a new owner removes the old observer and adds a fresh one.
    DisposableEffect(lifecycleOwner) {
        val lifecycleState = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Runs on every resume, not just the first, so listening starts again after the
                // screen comes back from the background.
                smsRetrieverViewModel.startListening()
            }
        }

        // A lifecycle already in RESUMED replays ON_RESUME to a new observer, so listening also
        // begins right away on first composition.
        lifecycleState.addObserver(observer)

        onDispose {
            lifecycleState.removeObserver(observer)
            // Listening stops when the effect leaves composition, as well as when the observer is
            // removed.
            smsRetrieverViewModel.stopListening()
        }
    }

    // Fills the current pin with the code read from an incoming SMS
    LaunchOnce {
        PinEvents.logScreenOpened()
        // The listener writes into pinState, which is remembered in this composable. A code can
        // only reach the fields through pinValue.
        smsRetrieverViewModel.setOnSmsReceivedListener { message ->
            extractOtpCode(message, 4) { code ->
                pinState.value = code
            }
        }
    }

    // Re-runs whenever the collected state value changes, and checks both flags each time.
    LaunchedEffect(state) {
        if (state.isResetPinRequested) {
            PinEvents.logResetPinRequested()
            showMessageSheet(
                description = context.getString(R.string.reset_physical_card_pin),
                icon = if (isDarkTheme) R.drawable.ic_reset_physical_card_pin_dark else R.drawable.ic_reset_physical_card_pin
            )
            // Clearing the flag after the sheet is shown stops a later state change from opening
            // the reset sheet again.
            model.clearResetPinRequested()
        }

        if (state.isPinChanged) {
            PinEvents.logPinChanged()
            showMessageSheet(
                title = context.getString(R.string.change_physical_card_pin),
                description = context.getString(R.string.change_physical_card_pin_description),
                icon = R.drawable.ic_success_solid,
                onDismissRequest = { onBack() }
            )
        }
    }

    val pinValue = pinState.value
    // Both PINs pass through encryptPassword before they reach changePin, so the view model never
    // gets the digits the user typed.
    ContentSection(
        isDarkTheme = isDarkTheme,
        pinValue = pinValue,
        model = state,
        onForgot = {
            PinEvents.logForgotPinConfirmed()
            model.requestResetPin(true)
        },
        onSubmit = { oldPassword, newPassword ->
            model.changePin(
                oldPassword = oldPassword.encryptPassword,
                newPassword = newPassword.encryptPassword
            )
        }
    )
}

/**
 * Owns the raw text of all three fields and the validation flags taken from them. It reports back
 * only through onForgot and onSubmit.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppInDarkTheme(),
    pinValue: String?,
    model: ChangePhysicalCardPinViewModel.UiState,
    onForgot: () -> Unit,
    onSubmit: (String, String) -> Unit
) {
    val context = LocalContext.current

    // The inputs start empty and are remembered for the life of this composition, so they live
    // apart from the view model state.
    val oldPinInput = remember { mutableStateOf("") }
    val newPinInput = remember { mutableStateOf("") }
    val repeatPinInput = remember { mutableStateOf("") }

    val isOldPinValid = remember { mutableStateOf(false) }
    val isNewPinLengthValid = remember { mutableStateOf(false) }
    val isRepeatPinValid = remember { mutableStateOf(false) }
    // True only when both new fields hold four characters and differ. It drives the red stroke and
    // the error rule, not the button.
    val pinUomMatchValidator = remember { mutableStateOf(false) }

    // Built once per composition and used both as the shown text and as the source of annotations
    // for click hit-testing.
    val requestOtp = getRequestOtpText()

    // Recomputes every flag whenever any of the three inputs changes.
    LaunchedEffect(
        oldPinInput.value,
        newPinInput.value,
        repeatPinInput.value
    ) {
        isOldPinValid.value = oldPinInput.value.length == 4
        isNewPinLengthValid.value = newPinInput.value.length == 4
        // Example: new "5678" and repeat "5678" gives true. New "567" gives false whatever the
        // repeat holds, because the length check comes first.
        isRepeatPinValid.value = isNewPinLengthValid.value && newPinInput.value == repeatPinInput.value
        // Example: new "5678" and repeat "567" gives false, so no error shows while the user is
        // still typing. Repeat "5679" gives true.
        pinUomMatchValidator.value = newPinInput.value.length == 4 && repeatPinInput.value.length == 4 && newPinInput.value != repeatPinInput.value
    }

    LaunchedEffect(pinValue) {
        // Null or empty values are skipped, so the initial null never clears what the user has
        // typed in the old-PIN field.
        if (!pinValue.isNullOrEmpty()) {
            oldPinInput.value = pinValue
        }
    }

    ScreenScaffold(
        topBar = {},
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground),
                contentAlignment = Alignment.TopStart
            ) {
                // The 50dp bottom padding matches the height of the button laid over the bottom of
                // the Box, so the last rule can scroll clear of it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = MaterialTheme.colorScheme.screenBackground)
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp)
                        .padding(bottom = 50.dp),
                    horizontalAlignment = Alignment.End,
                    verticalArrangement = Arrangement.Top
                ) {
                    TextFieldNumberPasswordWithCaption(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(id = R.string.old_physical_card_pin),
                        value = oldPinInput.value,
                        enabled = !model.isLoading,
                        maxLength = 4,
                        imeAction = ImeAction.Next,
                        onValueChanged = {
                            oldPinInput.value = it
                        }
                    )

                    // While a reset is loading, the text becomes a plain "please wait" string with
                    // no link. The click handler also ignores taps at that time.
                    ClickableText(
                        modifier = Modifier.padding(top = 8.dp),
                        text =
                            if (model.isResetPinLoading) {
                                buildAnnotatedString {
                                    append(context.getString(R.string.please_wait) + "...")
                                }
                            } else {
                                requestOtp
                            },
                        style = MaterialTheme.typography.bodySmall.copy(
                            color = MaterialTheme.colorScheme.captionText
                        ),
                        onClick = { offset ->
                            val range = requestOtp.getStringAnnotations("tag", offset, offset).firstOrNull()
                            if (!model.isResetPinLoading && range?.item == "clickable") {
                                // Taps outside the annotated range find no annotation, so only the
                                // styled middle text opens the confirmation sheet. Confirming
                                // calls onForgot.
                                showConfirmationSheet(
                                    title = context.getString(R.string.physical_card_reset_pin_title),
                                    description = context.getString(R.string.reset_physical_card_pin_request),
                                    icon = if (isDarkTheme) R.drawable.ic_reset_physical_card_pin_dark else R.drawable.ic_reset_physical_card_pin,
                                    onConfirm = onForgot
                                )
                            }
                        }
                    )

                    TextFieldNumberPasswordWithCaption(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        label = stringResource(id = R.string.new_physical_card_pin),
                        value = newPinInput.value,
                        enabled = !model.isLoading,
                        maxLength = 4,
                        imeAction = ImeAction.Next,
                        onValueChanged = {
                            newPinInput.value = it
                        }
                    )

                    // A red stroke appears only on the repeat field, and only in the full-length
                    // mismatch case.
                    val textColor = if (pinUomMatchValidator.value) {
                        ErrorStrokeColor
                    } else {
                        MaterialTheme.colorScheme.fieldStroke
                    }

                    TextFieldNumberPasswordWithCaption(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        label = stringResource(id = R.string.new_physical_card_pin_repeat),
                        value = repeatPinInput.value,
                        enabled = !model.isLoading,
                        maxLength = 4,
                        imeAction = ImeAction.Done,
                        strokeColor = textColor,
                        onValueChanged = {
                            repeatPinInput.value = it
                        }
                    )

                    ValidationRuleItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        title = stringResource(id = R.string.change_physical_card_pin_length_check_title),
                        icon = R.drawable.ic_tick,
                        isValid = isNewPinLengthValid.value
                    )

                    // This rule turns valid as soon as the new PIN has any character at all.
                    ValidationRuleItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                        title = stringResource(id = R.string.change_physical_card_pin_number_check_title),
                        icon = R.drawable.ic_tick,
                        isValid = newPinInput.value.isNotEmpty()
                    )

                    // Shown only for a mismatch, and always passed isValid true. The error icon
                    // carries the meaning here, not the valid styling.
                    if (pinUomMatchValidator.value) {
                        ValidationRuleItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 4.dp),
                            title = stringResource(id = R.string.change_physical_card_pin_correctness_check_title),
                            icon = R.drawable.ic_error_explanation_mark,
                            isValid = true
                        )
                    }
                }

                // Enabled only when all three length and match flags hold and no request is
                // loading. Example: "1234", "5678", "5678" enables it.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .align(Alignment.BottomCenter),
                    text = if (model.isLoading)
                        stringResource(R.string.please_wait)
                    else
                        stringResource(R.string.confirm),
                    style = MaterialTheme.typography.headlineSmall,
                    elevation = 0.dp,
                    enabled = isOldPinValid.value &&
                            isNewPinLengthValid.value &&
                            isRepeatPinValid.value &&
                            !model.isLoading,
                    onClick = {
                        onSubmit(
                            oldPinInput.value,
                            newPinInput.value
                        )
                    }
                )
            }
        }
    )
}

/**
 * Builds "prefix, space, link text, space, suffix". Only the link text gets a LinkTextColor,
 * underlined, bold style and the "tag"/"clickable" annotation.
 */
@Composable
private fun getRequestOtpText(): AnnotatedString {
    val context = LocalContext.current
    val builder = AnnotatedString.Builder()
    val prefix = stringResource(R.string.prefix)
    val suffix = stringResource(R.string.get_password_otp_suffix)

    with(builder) {
        append(prefix)
        append(" ")
        // The annotation stays open until the pop() below, so its range covers exactly the styled
        // text appended between the two calls.
        pushStringAnnotation(
            tag = "tag",
            annotation = "clickable"
        )
        withStyle(
            SpanStyle(
                color = LinkTextColor,
                textDecoration = TextDecoration.Underline,
                fontWeight = FontWeight.Bold
            )
        ) {
            append(
                context.getString(R.string.get_otp_center)
            )
        }
        // Closes the annotation so the trailing space and suffix are not clickable.
        pop()
        append(" ")
        append(suffix)
    }

    return builder.toAnnotatedString()
}

// Encrypted with the first 16 characters of the session token; empty when the token is shorter
private val String.encryptPassword: String get() {
    // The token is read on each access, so each PIN is encrypted with whatever token is current at
    // submit time.
    val key = AuthenticationManager.getInstance().getToken()
    // Example: with a 40-character token, the first 16 characters are used as the key. The result
    // goes straight to changePin for both PINs.
    return if (key.length >= 16) {
        Encryptor.encrypt(
            this,
            key.substring(0, 16)
        )
    } else {
        ""
    }
}
