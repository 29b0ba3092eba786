@file:JvmName("OtpCodeScreenKt")

package com.evridor.feature.authentication.core.presentation.screens.otp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.AuthEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.OtpCodeViewModel
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.authentication.enums.FlowType
import com.evridor.wepod.presentation.screens.authentication.enums.ResetPasswordType
import kotlinx.coroutines.delay

/**
 * The one-time-code screen of the login graph (written from V2's
 * `presentation/screens/authentication/otp/OtpCodeScreen` in the signature the graph calls): the
 * code sent to [mobile] is typed (or read from the SMS) and checked by the server; the session it
 * answers is stored through [authenticationViewModel], then a sign-in goes on to the splash and a
 * password reset to its screen. Once the code's time is up, it can be sent again.
 */
@Composable
fun OtpCodeScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    viewModel: OtpCodeViewModel = hiltViewModel(),
    smsHandlerViewModel: SmsHandlerViewModel,
    authenticationViewModel: AuthenticationViewModel,
    mobile: String,
    keyId: String?,
    nationalCode: String?,
    flowType: Int,
    totpEnabled: Boolean?,
    resetPasswordType: Int,
    expiresIn: Int,
    authorizeOnCreate: Boolean,
    onOpenSplash: () -> Unit,
    onChangePassword: () -> Unit,
    onForgotPassword: () -> Unit,
    onChangeMobile: () -> Unit,
    onProfileWizard: () -> Unit,
    onFinish: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    var secondsLeft by rememberSaveable { mutableIntStateOf(expiresIn) }

    LaunchedEffect(true) {
        viewModel.start(keyId, expiresIn)
        if (authorizeOnCreate) viewModel.authorize(mobile, flowType, nationalCode)
        // The SMS reader exists only once MainActivity has set it up.
        runCatching {
            smsHandlerViewModel.setupListener { message -> viewModel.onOtpChanged(message) }
            smsHandlerViewModel.enable()
        }
    }
    LaunchedEffect(state.otpSentEvent) {
        if (state.otpSentEvent?.getContentIfNotHandled() != null) secondsLeft = state.expiresIn
    }
    LaunchedEffect(secondsLeft) {
        if (secondsLeft > 0) {
            delay(1000L)
            secondsLeft -= 1
        }
    }
    LaunchedEffect(state.automaticVerifyRequired) {
        if (state.automaticVerifyRequired) {
            viewModel.clearAutomaticVerify()
            viewModel.verifyOtp(mobile, flowType)
        }
    }
    LaunchedEffect(state.verifyResult) {
        if (state.verifyResult?.getContentIfNotHandled() == null) return@LaunchedEffect
        authenticationViewModel.onEvent(AuthEvent.AuthorizationReceived(state.verifyResult?.peekContent()) {
            when {
                flowType != FlowType.RESET_PASSWORD.get() -> onOpenSplash()
                resetPasswordType == ResetPasswordType.FORGOT_PASSWORD.get() -> onForgotPassword()
                resetPasswordType == ResetPasswordType.CHANGE_PASSWORD.get() -> onChangePassword()
            }
        })
    }

    val busy = state.verifyOtpStatus == CallStatus.LOADING || state.authorizeStatus == CallStatus.LOADING
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.backgroundLight).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.auth_otp_code_hint_prefix) + " " + mobile + " " +
                stringResource(R.string.auth_otp_code_hint_suffix),
            modifier = Modifier.fillMaxWidth().padding(top = 48.dp),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.primaryText,
            textAlign = TextAlign.Center,
        )
        OutlinedTextField(
            value = state.otp,
            onValueChange = { viewModel.onOtpChanged(it) },
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp).testTag("otp_code"),
            singleLine = true,
            enabled = !busy,
            isError = state.verifyOtpStatus == CallStatus.FAILURE,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
        if (state.verifyOtpStatus == CallStatus.FAILURE) {
            Text(
                text = stringResource(R.string.wrong_activation_code),
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.generalRed,
            )
        }
        ButtonSimple(
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp).height(50.dp),
            text = stringResource(if (busy) R.string.please_wait else R.string.confirm),
            enabled = state.isOtpValid && !busy,
            onClick = { viewModel.verifyOtp(mobile, flowType) },
        )
        if (secondsLeft > 0) {
            Text(
                text = "%d:%02d".format(secondsLeft / 60, secondsLeft % 60),
                modifier = Modifier.padding(top = 16.dp),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.secondaryText,
            )
        } else {
            Text(
                text = stringResource(R.string.verify_refresh_otp_code_not_delivered),
                modifier = Modifier.padding(top = 16.dp),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.secondaryText,
            )
            TextButton(enabled = !busy, onClick = { viewModel.authorize(mobile, flowType, nationalCode) }) {
                Text(stringResource(R.string.otp_retry_button))
            }
        }
        TextButton(onClick = onFinish) { Text(stringResource(R.string.login_with_other_account)) }
    }
}
