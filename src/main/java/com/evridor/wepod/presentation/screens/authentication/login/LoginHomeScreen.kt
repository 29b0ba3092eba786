/*
 * Shows a full-screen loading indicator while deciding where login should go next. From the view
 * model's screen state it either sends the user to mobile-number entry or passes the stored mobile
 * number, the flow type and the keep-foreground value to onMobileSubmitted.
 */
package com.evridor.wepod.presentation.screens.authentication.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.wepod.presentation.screens.authentication.enums.FlowType
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.onCreate

import com.evridor.wepod.presentation.theme.screenBackgroundColor

@Composable
fun LoginHomeScreen(
    flowType: Int = 0,
    keepForegroundState: Int = 0,
    viewModel: AuthenticationViewModel? = null,
    onMobileSubmitted: ((String, Int, Int?, ((Any?) -> Unit)?) -> Unit)? = null,
    navigateToLoginMobile: () -> Unit
) {
    // With no view model this is null, and the fallback below uses a default ScreenState.
    val state = viewModel?.state?.collectAsState()
    // The routing effect reads this snapshot, taken when the composition runs.
    val screenState = state?.value ?: AuthenticationViewModel.ScreenState()


    onCreate(
        effect = {
            if (flowType != FlowType.RESET_PASSWORD.get() && !screenState.isMobileNumberAvailable) {
                navigateToLoginMobile()
            } else {
                // A null mobile number becomes an empty string, and the trailing callback argument
                // is always null.
                onMobileSubmitted?.invoke(
                    screenState.loginInfo.mobileNumber.orEmpty(),
                    flowType,
                    keepForegroundState,
                    null,
                )
            }
        }
    )

    // The screen draws nothing but the spinner.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.screenBackgroundColor()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ProgressBar(callStatus = CallStatus.LOADING)
    }
}
