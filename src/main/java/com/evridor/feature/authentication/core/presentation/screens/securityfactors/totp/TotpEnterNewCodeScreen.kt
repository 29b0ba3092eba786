package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.wepod.R

/**
 * The TOTP code entry (written from its graph's call and its compiled pieces; no file held it):
 * the six-digit code from the authenticator activates it; on success the app hears
 * [AppEvent.TotpActivationComplete] (the security factors screen refreshes its status) and the
 * graph goes back.
 */
@Composable
fun TotpEnterNewCodeScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    viewModel: TotpActivateViewModel = hiltViewModel(),
    appViewModel: AppViewModel,
    onActivationComplete: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    var totp by rememberSaveable { mutableStateOf("") }
    val isTotpValid = totp.length == 6
    LaunchedEffect(state) {
        if (state.isSuccess) {
            appViewModel.sendEvent(AppEvent.TotpActivationComplete)
            onActivationComplete()
        }
    }
    Column(Modifier.fillMaxSize()) {
        Toolbar(title = stringResource(R.string.enter_new_totp), hideNavigationIcon = true, showInfoIcon = false)
        Text(
            text = stringResource(R.string.enter_new_totp_help),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(16.dp),
        )
        OutlinedTextField(
            value = totp,
            onValueChange = { value -> totp = value.filter { it.isDigit() }.take(6) },
            label = { Text(stringResource(R.string.insert_totp_code)) },
            isError = state.isError,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )
        ButtonSimple(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            text = stringResource(R.string.confirm),
            enabled = isTotpValid,
            loading = state.isLoading,
            onClick = { viewModel.activate(totp) },
        )
    }
}
