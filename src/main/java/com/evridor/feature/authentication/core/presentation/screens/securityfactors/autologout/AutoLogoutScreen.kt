package com.evridor.feature.authentication.core.presentation.screens.securityfactors.autologout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.wepod.R

/**
 * The auto-logout screen of the security factors graph (written from the graph's call; no current
 * file held it): it tells what auto logout does and lists the idle periods the client
 * configuration offers. The current session model has no request that stores a choice.
 */
@Composable
fun AutoLogoutScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    authenticationViewModel: AuthenticationViewModel,
    clientConfigurationViewModel: ClientConfigurationViewModel,
    onBackClicked: () -> Unit,
) {
    val configuration by clientConfigurationViewModel.state.collectAsState()
    val options = configuration.configuration?.appConfig?.idleLogoutOptions.orEmpty()
    Column(Modifier.fillMaxSize()) {
        Toolbar(title = stringResource(R.string.auto_logout), onNavigationClick = onBackClicked, showInfoIcon = false)
        Text(
            text = stringResource(R.string.auto_logout_description),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(16.dp),
        )
        options.forEach {
            Text(text = it.title, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp))
        }
    }
}
