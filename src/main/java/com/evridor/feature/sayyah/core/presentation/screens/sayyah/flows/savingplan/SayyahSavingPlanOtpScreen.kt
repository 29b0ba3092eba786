package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.savingplan

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.core.presentation.theme.primaryText
import com.evridor.feature.sayyah.core.presentation.screens.sayyah.components.SayyahIllustrationScreenScaffold
import com.evridor.wepod.R

/**
 * The Sayyah saving plan's one-time code step: the code is asked for when the screen opens (and
 * again once the two-minute countdown ends); a verified code returns to the entry step, which
 * reads the plan's new state.
 */
@Composable
fun SayyahSavingPlanOtpScreen(
    hashCode: String,
    viewModel: SayyahSavingPlanViewModel = hiltViewModel(),
    onBack: () -> Unit,
    navigateToEntry: () -> Unit
) {
    val state by viewModel.state.collectAsState()
    var otp by rememberSaveable { mutableStateOf("") }
    val remainingSeconds = rememberSaveable { mutableIntStateOf(0) }

    OnCreate { viewModel.requestSayyah(filter = hashCode) }

    // Each code sent restarts the countdown.
    LaunchedEffect(state.otpResendCount) {
        if (state.otpResendCount > 0) countdownRemainingSeconds(remainingSeconds)
    }

    LaunchedEffect(state) {
        handleNavigationEvent(state, navigateToEntry)
    }

    SayyahIllustrationScreenScaffold(
        onNavigationClick = onBack,
        bottomContent = {
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().height(56.dp),
                text = stringResource(R.string.confirm),
                enabled = otp.isNotEmpty() && !state.isLoading,
                loading = state.isVerifySayyahLoading,
                onClick = { viewModel.verifySayyahWithOtp(netCode = hashCode, otp = otp) }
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
        TextFieldNumberWithCaption(
            modifier = Modifier.fillMaxWidth(),
            value = otp,
            enabled = !state.isVerifySayyahLoading,
            maxLength = 6,
            onValueChange = { otp = it }
        )
        Spacer(Modifier.height(16.dp))
        ButtonOutline(
            modifier = Modifier.fillMaxWidth(),
            text = if (getRemainingSeconds(remainingSeconds) > 0) {
                "%d:%02d".format(getRemainingSeconds(remainingSeconds) / 60, getRemainingSeconds(remainingSeconds) % 60)
            } else {
                stringResource(R.string.otp_retry_button)
            },
            enabled = getRemainingSeconds(remainingSeconds) == 0 && !state.isRequestSayyahLoading,
            onClick = { viewModel.requestSayyah(filter = hashCode) }
        )
    }
}

internal fun getRemainingSeconds(remainingSeconds: MutableIntState): Int = remainingSeconds.intValue

internal fun setRemainingSeconds(remainingSeconds: MutableIntState, value: Int) {
    remainingSeconds.intValue = value
}
