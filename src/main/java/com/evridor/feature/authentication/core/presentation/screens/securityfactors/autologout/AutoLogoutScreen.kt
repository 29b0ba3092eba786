package com.evridor.feature.authentication.core.presentation.screens.securityfactors.autologout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.fetch.AuthEvent
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.wepod.R

/**
 * The auto-logout screen of the security factors graph (written from the graph's call; no current
 * file held it): the idle periods the client configuration offers, and "off"; a choice is stored
 * through [AuthEvent.AutoLogout] and the stored one is marked.
 */
@Composable
fun AutoLogoutScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    authenticationViewModel: AuthenticationViewModel,
    clientConfigurationViewModel: ClientConfigurationViewModel,
    onBackClicked: () -> Unit,
) {
    val configuration by clientConfigurationViewModel.state.collectAsState()
    val authState by authenticationViewModel.state.collectAsState()
    val options = configuration.configuration?.appConfig?.idleLogoutOptions.orEmpty()
    LaunchedEffect(Unit) { authenticationViewModel.loadAutoLogout() }
    Column(Modifier.fillMaxSize()) {
        Toolbar(title = stringResource(R.string.auto_logout), onNavigationClick = onBackClicked, showInfoIcon = false)
        Text(
            text = stringResource(R.string.auto_logout_description),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(16.dp),
        )
        options.forEach {
            AutoLogoutOption(it.title, authState.autoLogoutMinutes == it.value) {
                authenticationViewModel.onEvent(AuthEvent.AutoLogout(it.value))
            }
        }
        AutoLogoutOption(stringResource(R.string.auto_logout_disabled), authState.autoLogoutMinutes == null) {
            authenticationViewModel.onEvent(AuthEvent.AutoLogout(null))
        }
    }
}

@Composable
private fun AutoLogoutOption(title: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().selectable(selected = selected, onClick = onClick).padding(horizontal = 16.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Text(text = title, style = MaterialTheme.typography.bodyLarge)
    }
}
