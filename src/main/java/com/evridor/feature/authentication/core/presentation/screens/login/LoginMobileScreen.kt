package com.evridor.feature.authentication.core.presentation.screens.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.primaryText
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.authentication.enums.FlowType
import com.evridor.wepod.presentation.screens.authentication.viewmodel.LoginMobileViewModel

/** The number is typed without its leading "09"; the view model sends it with the prefix. */
private const val MOBILE_PREFIX = "09"

/**
 * The mobile-number step of the sign-in (written from V2's
 * `presentation/screens/authentication/login/LoginMobileScreen` in the signature the graph calls,
 * over V2's readable [LoginMobileViewModel]; the current version's own view model builds the
 * number's prefix from hidden strings). The button stays off until the number is whole (nine
 * digits after 09); the code the server sends leads on to [navigateToOtp] with the full number,
 * its key id, the seconds until it expires and whether the user has a TOTP second factor.
 */
@Composable
fun LoginMobileScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    viewModel: LoginMobileViewModel = hiltViewModel(),
    navigateToOtp: (mobile: String, keyId: String, expiresIn: Int?, totpEnabled: Boolean?) -> Unit,
) {
    val state by viewModel.uiState.collectAsState()

    LaunchedEffect(state.status) {
        val result = state.result
        if (state.status == CallStatus.SUCCESS && result != null) {
            viewModel.resetStatus()
            navigateToOtp(MOBILE_PREFIX + state.mobile, result.keyId, result.expireIn, result.totpEnabled)
        }
    }

    val loading = state.status == CallStatus.LOADING
    val typedWrong = state.mobile.isNotEmpty() && !state.isMobileValid && state.mobile.length >= 9
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.backgroundLight).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(if (isDarkTheme) R.drawable.ic_mobile_signup_dark else R.drawable.ic_mobile_signup),
            contentDescription = null,
            modifier = Modifier.padding(top = 48.dp).size(96.dp),
        )
        Text(
            text = stringResource(R.string.insertMobileNumberMessage),
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.primaryText,
            textAlign = TextAlign.Center,
        )
        OutlinedTextField(
            value = state.mobile,
            onValueChange = { text -> viewModel.updateMobile(text.removePrefix(MOBILE_PREFIX).filter { it.isDigit() }.take(10)) },
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp).testTag("mobile_number"),
            label = { Text(stringResource(R.string.mobilePhoneNumber)) },
            prefix = { Text(MOBILE_PREFIX) },
            singleLine = true,
            enabled = !loading,
            isError = typedWrong || state.status == CallStatus.FAILURE,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
        if (typedWrong || state.status == CallStatus.FAILURE) {
            Text(
                text = stringResource(if (typedWrong) R.string.login_invalidMobile else R.string.error),
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.generalRed,
            )
        }
        ButtonSimple(
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp).height(50.dp),
            text = stringResource(if (loading) R.string.please_wait else R.string.requestActivationCode),
            enabled = state.isMobileValid && !loading,
            onClick = { viewModel.authorize(true, FlowType.NORMAL.get()) },
        )
    }
}
