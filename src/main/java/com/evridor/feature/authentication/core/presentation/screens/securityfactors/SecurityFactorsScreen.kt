/*
 * Builds a security settings screen as a column of clickable text rows, one each for password
 * change, biometric activation, auto logout and TOTP. The public overload collects the view
 * model's screen state and the app state, starts TOTP status loading when it enters composition,
 * and reacts when the status result or message changes. A second overload with the same name draws
 * nothing; it only watches app events and asks the view model for the TOTP status again after a
 * TOTP activation completes.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors

import android.content.res.Resources
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.core.common.util.AppEvent
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.SecurityFactorsViewModel
import com.evridor.wepod.R

@Composable
fun SecurityFactorsScreen(
    appState: AppViewModel.ScreenState,
    viewModel: SecurityFactorsViewModel,
    resources: Resources,
) {
    // Keyed on the event object, so the check runs again each time the app state carries a new
    // event.
    LaunchedEffect(appState.appEvent) {
        // Consume the pending event and refresh the TOTP status once activation has completed
        if (appState.appEvent.contentIfNotHandled != null &&
            appState.appEvent.peekContent() == AppEvent.TotpActivationComplete
        ) {
            // The success message is resolved here from the passed resources and handed to the
            // view model with the request.
            viewModel.totpGetStatus(true, resources.getString(R.string.totp_successful_activation_message))
        }
    }
}

/**
 * The security factors screen of its graph (written from the graph's call; no file held it): the
 * rows open password change, biometric activation, auto logout and the TOTP activation; the TOTP
 * row shows the status that [viewModel] loads, and the effect above refreshes it once an
 * activation has completed.
 */
@Composable
fun SecurityFactorsScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    viewModel: SecurityFactorsViewModel = hiltViewModel(),
    authenticationViewModel: AuthenticationViewModel,
    appViewModel: AppViewModel,
    clientConfigurationViewModel: ClientConfigurationViewModel,
    onUserPassChangeClicked: () -> Unit,
    onBiometricActivationClicked: () -> Unit,
    onAutoLogoutClicked: () -> Unit,
    onTotpHelpClicked: () -> Unit,
) {
    // Resources are read from the composition's context so the UI-free overload can build its
    // message without a context of its own.
    val resources = LocalContext.current.resources
    val state by viewModel.screenState.collectAsState()
    val appState by appViewModel.state.collectAsState()
    // Keyed on Unit, so this loads once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { loadTotpStatus(true, viewModel) }
    // Runs again whenever the success flag or the message changes, even if only one of them does.
    LaunchedEffect(state.totpGetStatusIsSuccess, state.totpGetStatusMessage) { showTotpGetStatus(state, viewModel) }
    SecurityFactorsScreen(appState, viewModel, resources)
    Column(Modifier.fillMaxSize()) {
        Toolbar(title = stringResource(R.string.security_factors), hideNavigationIcon = true, showInfoIcon = false)
        SecurityFactorRow(stringResource(R.string.two_factor_change_password_title), onUserPassChangeClicked)
        SecurityFactorRow(stringResource(R.string.activate_fingerprint), onBiometricActivationClicked)
        SecurityFactorRow(stringResource(R.string.auto_logout), onAutoLogoutClicked)
        // A missing result counts as inactive, so the row shows no mark until a status with
        // isActive true arrives.
        val totpActive = state.totpGetStatusResult?.isActive == true
        // While TOTP is active the title gets a check mark and the click does nothing; otherwise
        // the row opens TOTP help.
        SecurityFactorRow(
            stringResource(R.string.totp_title) + if (totpActive) " \u2713" else "",
            if (totpActive) ({}) else onTotpHelpClicked,
        )
    }
}

/**
 * Padding is applied after clickable, so the padded area is also part of the touch target.
 */
@Composable
private fun SecurityFactorRow(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        style = MaterialTheme.typography.bodyLarge,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
    )
}
