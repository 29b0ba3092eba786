/*
 * A Compose screen in the forgot-password flow that asks for a national card serial. It seeds a
 * local text field from the view model's response and rechecks the value with
 * AuthenticationFormatter.isValid after every edit. When the server rejected an earlier
 * submission, it shows the server's reason. It hands the entered serial to onConfirm. While
 * UiState reports loading, the field and button are disabled. A private preview renders the screen
 * from a mock JSON asset.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.forgotpassword

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.response.InquiryChangePasswordResponse
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.presentation.screens.authentication.AuthenticationFormatter
import com.evridor.wepod.presentation.screens.authentication.enums.ResetPasswordStatus
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.errorTextColor
import com.evridor.wepod.presentation.theme.hintTextColor
import com.evridor.wepod.presentation.theme.pageBackground
import com.evridor.wepod.presentation.theme.textFieldColor
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

/**
 * Stateless towards the view model: it reads UiState and reports the chosen serial through
 * onConfirm, keeping only the field text and its validity locally.
 */
@Composable
fun ForgotPasswordNationalCardSerialScreen(
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme(),
    state: ForgotPasswordViewModel.UiState,
    onConfirm: (String?) -> Unit,
) {
    // remember has no keys, so the serial is copied from state.response only on first composition.
    // A later response with a different serial will not overwrite what the user has typed.
    var serial by remember { mutableStateOf(state.response?.nationalCardSerial) }
    // Seeded the same way as serial, so a prefilled serial that passes isValid enables the button
    // at once. After that, onValueChange keeps it in step with serial.
    var isValid by remember { mutableStateOf(AuthenticationFormatter.isValid(state.response?.nationalCardSerial)) }

    Column(
        modifier =
            modifier
                .background(color = MaterialTheme.colorScheme.pageBackground)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter =
                painterResource(
                    if (darkTheme) DrawableRes.national_new_dark else DrawableRes.national_new,
                ),
            contentDescription = null,
            modifier = Modifier.width(220.dp),
            contentScale = ContentScale.FillWidth,
        )
        // Input is capped at 16 characters and frozen while a request is in flight. Each keystroke
        // updates serial and isValid together, so the button state never lags the text.
        TextFieldSimpleWithCaption(
            modifier = Modifier.padding(top = 24.dp),
            title = stringResource(StringRes.card_serial),
            value = serial,
            enabled = !state.isLoading,
            maxLength = 16,
            imeAction = ImeAction.Done,
            textStyle = MaterialTheme.typography.headlineSmall,
            textColor = MaterialTheme.colorScheme.textFieldColor,
            onValueChange = {
                serial = it
                isValid = AuthenticationFormatter.isValid(serial)
            },
        )
        Text(
            text = stringResource(StringRes.level_serialNumber_hint),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
            color = MaterialTheme.colorScheme.hintTextColor,
            style = MaterialTheme.typography.bodySmall,
        )
        // Reason given when the previously submitted serial was rejected
        if (state.isLoading.not() &&
            state.response?.nationalCardSerialStatus == ResetPasswordStatus.REJECTED.get() &&
            state.response?.nationalCardSerialMessage.isNullOrEmpty().not()
        ) {
            // Shown only when the screen is not loading, the status equals REJECTED.get() and the
            // message is non-empty, so the message vanishes while a resubmission is pending.
            // orEmpty only satisfies the nullable type, because the condition has already excluded
            // null.
            Text(
                text = state.response?.nationalCardSerialMessage.orEmpty(),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                color = MaterialTheme.colorScheme.errorTextColor,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        // Enabled only when nothing is loading and isValid is true. The label switches to
        // please_wait during loading. onConfirm gets the current serial, which stays null if the
        // response had none and the user never typed.
        ButtonSimple(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .height(50.dp),
            text = stringResource(if (state.isLoading) StringRes.please_wait else StringRes.continueStr),
            textStyle = MaterialTheme.typography.headlineSmall,
            enabled = !state.isLoading && isValid,
            onClick = { onConfirm(serial) },
        )
    }
}

/**
 * Builds a successful UiState from a bundled mock response so the screen can be viewed without a
 * view model.
 */
@Composable
private fun Preview() {
    val context = LocalContext.current
    val jsonParser = Gson()
    val reader = AssetReader
    // Parses the mock asset into InquiryChangePasswordResponse, so the field appears prefilled. If
    // the mock carries a rejected status and a message, the error text also appears.
    val response = jsonParser.fromJson<InquiryChangePasswordResponse>(
        context.assets?.let { reader.read(it, "mock/inquiry_change_password_mock.json") },
        InquiryChangePasswordResponse::class.java,
    )
    // Light theme is fixed, and darkTheme = false is passed to the screen as well, so the light
    // card image matches the theme colours.
    WepodTheme(darkTheme = false) {
        ForgotPasswordNationalCardSerialScreen(
            modifier = Modifier.fillMaxSize(),
            darkTheme = false,
            state =
                ForgotPasswordViewModel.UiState(
                    response = response,
                    status = CallStatus.SUCCESS,
                ),
            onConfirm = {},
        )
    }
}
