package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.fetch.ProcessStep
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.core.presentation.theme.primaryText
import com.evridor.feature.sayyah.core.presentation.screens.sayyah.components.SayyahIllustrationScreenScaffold
import com.evridor.wepod.R

/**
 * The Sayyah account's one-time code step: the server sent the code when the flow reached this
 * step; the code is sent back with the step, or a new one asked for. Once the server answers with
 * the next step, the flow goes back to the entry screen, which opens it.
 */
@Composable
fun SayyahAccountOtpScreen(
    viewModel: SayyahAccountViewModel,
    navigateToEntry: () -> Unit,
    onBack: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    var otp by rememberSaveable { mutableStateOf("") }

    LaunchedEffect(state.navigationEvent) { navigateToEntryOnEvent(state, navigateToEntry)(this) }

    val onEvent: (SayyahAccountOtpScreenEvents) -> Unit = { event ->
        when (event) {
            is SayyahAccountOtpScreenEvents.OnOtpChange -> otp = event.otp
            SayyahAccountOtpScreenEvents.OnResendClicked ->
                viewModel.processState(ProcessStep.OTP_REQUIRED.code, phoneVerified = true)
            SayyahAccountOtpScreenEvents.OnConfirmClicked ->
                viewModel.processState(ProcessStep.OTP_REQUIRED.code, email = otp)
        }
    }

    SayyahIllustrationScreenScaffold(
        onNavigationClick = onBack,
        bottomContent = {
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().height(56.dp),
                text = stringResource(R.string.confirm),
                enabled = otp.isNotEmpty() && !state.isProcessLoading,
                loading = state.isProcessLoading,
                onClick = { onEvent(SayyahAccountOtpScreenEvents.OnConfirmClicked) }
            )
        }
    ) {
        Spacer(Modifier.height(96.dp))
        Text(
            text = stringResource(R.string.enter_otp_code),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.primaryText,
            textAlign = TextAlign.Center
        )
        state.currentResult?.message?.takeIf { it.isNotEmpty() }?.let {
            Text(text = it, color = MaterialTheme.colorScheme.primaryText, textAlign = TextAlign.Center)
        }
        TextFieldNumberWithCaption(
            modifier = Modifier.fillMaxWidth(),
            value = otp,
            enabled = !state.isProcessLoading,
            maxLength = 6,
            onValueChange = { onEvent(SayyahAccountOtpScreenEvents.OnOtpChange(it)) }
        )
        Spacer(Modifier.height(16.dp))
        ButtonOutline(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.otp_retry_button),
            enabled = !state.isProcessLoading,
            onClick = { onEvent(SayyahAccountOtpScreenEvents.OnResendClicked) }
        )
    }
}
