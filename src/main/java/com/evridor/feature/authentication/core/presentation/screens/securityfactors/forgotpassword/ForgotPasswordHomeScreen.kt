package com.evridor.feature.authentication.core.presentation.screens.securityfactors.forgotpassword

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.wepod.R

/**
 * The forgot-password home (written from its graph's call; no current file held it): it loads the
 * state of the user's identity checks; while one waits for review it says so, otherwise it opens the
 * video recorder (the video resets the password). Support is always offered.
 */
@Composable
fun ForgotPasswordHomeScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    appViewModel: AppViewModel,
    authenticationViewModel: AuthenticationViewModel,
    viewModel: ForgotPasswordViewModel = hiltViewModel(),
    onVideoRecorderClicked: () -> Unit,
    onSupportClicked: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(Unit) { viewModel.inquiryChangePassword() }
    Column(Modifier.fillMaxSize()) {
        Toolbar(title = stringResource(R.string.request_password_header), hideNavigationIcon = true, showInfoIcon = false)
        Text(
            text = stringResource(if (state.isWaiting) R.string.reset_password_status_description else R.string.quit_forgot_password_description),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(16.dp),
        )
        state.inquiry?.nationalCardSerialMessage?.let {
            Text(text = it, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(horizontal = 16.dp))
        }
        ButtonSimple(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            text = stringResource(if (state.isError) R.string.retry else R.string.start_record),
            enabled = !state.isWaiting && state.inquiry != null || state.isError,
            loading = state.isLoading,
            onClick = { if (state.isError) viewModel.inquiryChangePassword() else onVideoRecorderClicked() },
        )
        ButtonOutline(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            text = stringResource(R.string.support),
            onClick = onSupportClicked,
        )
    }
}
