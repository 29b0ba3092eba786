package com.evridor.feature.authentication.core.presentation.screens.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.wepod.presentation.screens.authentication.enums.FlowType

/**
 * The login graph's start (written from V2's `presentation/screens/authentication/login/
 * LoginHomeScreen`): a sign-in without a known mobile number goes on to the number step; any
 * other flow (a password reset, a changed number) sends the code to the number of the stored
 * session at once, through [navigateToOtp] (number, flow, reset kind, key id, TOTP).
 */
@Composable
fun LoginHomeScreen(
    flowType: Int = 0,
    resetPasswordType: Int = 0,
    authenticationViewModel: AuthenticationViewModel? = null,
    navigateToOtp: ((String, Int, Int, String?, Boolean?) -> Unit)? = null,
    navigateToLoginMobile: () -> Unit,
) {
    LaunchedEffect(true) {
        val mobile = authenticationViewModel?.storedMobileNumber()
        if (navigateToOtp == null || (flowType == FlowType.NORMAL.get() || flowType == 0) || mobile.isNullOrEmpty()) {
            navigateToLoginMobile()
        } else {
            navigateToOtp(mobile, flowType, resetPasswordType, null, false)
        }
    }
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.backgroundLight)) {
        CircularProgressBar(modifier = Modifier.align(Alignment.Center), status = CallStatus.LOADING)
    }
}
