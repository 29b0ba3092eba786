package com.evridor.feature.authentication.core.presentation.screens.securityfactors

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
    LaunchedEffect(appState.appEvent) {
        // Consume the pending event and refresh the TOTP status once activation has completed
        if (appState.appEvent.contentIfNotHandled != null &&
            appState.appEvent.peekContent() == AppEvent.TotpActivationComplete
        ) {
            viewModel.totpGetStatus(true, resources.getString(R.string.totp_successful_activation_message))
        }
    }
}
