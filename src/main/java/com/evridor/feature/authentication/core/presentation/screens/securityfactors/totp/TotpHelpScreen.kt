package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp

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
import com.evridor.core.data.model.TotpRegisterResponse
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.wepod.R

/**
 * The TOTP help screen (written from its graph's call; no file held it): it tells what the
 * authenticator is for; its button registers one ([TotpHelpViewModel.register]) and, once the
 * server has answered, hands the answer on to the activation screen.
 */
@Composable
fun TotpHelpScreen(
    viewModel: TotpHelpViewModel = hiltViewModel(),
    onBackClicked: () -> Unit,
    onActivateClicked: (TotpRegisterResponse) -> Unit,
) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(state.isSuccess) {
        val result = state.result
        if (state.isSuccess && result != null) {
            viewModel.resetRegister()
            onActivateClicked(result)
        }
    }
    Column(Modifier.fillMaxSize()) {
        Toolbar(title = stringResource(R.string.totp_title), onNavigationClick = onBackClicked, showInfoIcon = false)
        Text(
            text = stringResource(R.string.totp_description),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(16.dp),
        )
        Text(
            text = stringResource(R.string.totp_application_guide_title),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        ButtonSimple(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            text = stringResource(if (state.isError) R.string.retry else R.string.activate_totp_title),
            loading = state.isLoading,
            onClick = { viewModel.register(force = state.isError) },
        )
    }
}
