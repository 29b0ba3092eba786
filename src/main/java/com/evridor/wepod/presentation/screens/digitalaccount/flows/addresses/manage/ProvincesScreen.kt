/*
 * Shows a full-screen list of provinces taken from ProvincesViewModel's UI state, asking the model
 * to fetch them through onCreate and again whenever the user retries. ProvincesScreen collects the
 * state and hands it to ContentSection, which passes the loading flag, error flag and province
 * list into StateCityComponent inside a scaffold with an empty top bar. A tapped item goes
 * straight to the caller's onItemSelected.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.components.StateCityComponent
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.ProvincesViewModel
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.theme.color

@Composable
fun ProvincesScreen(
    model: ProvincesViewModel = hiltViewModel<ProvincesViewModel>(),
    onItemSelected: (Any) -> Unit
) {
    // Delegating with by reads the latest collected value, so each new uiState emission recomposes
    // this screen.
    val screenState by model.uiState.collectAsState()
    onCreate(
        onCreateFunction = {
            model.fetchProvinces(forceRefresh = true)
        }
    )
    ContentSection(
        screenState,
        onRetry = {
            retryProvinces(model)
        },
        onItemSelected
    )
}

/**
 * Retry makes the same forced fetch call as the first load.
 */
private fun retryProvinces(model: ProvincesViewModel) {
    model.fetchProvinces(forceRefresh = true)
}

@Composable
private fun ContentSection(
    screenState: ProvincesViewModel.ScreenState,
    onRetry: () -> Unit,
    onItemSelected: (Any) -> Unit
) {
    ScreenScaffold(
        topBar = {}
    ) {
        // Because onItemSelected comes after named arguments, it only compiles positionally if it
        // lines up with StateCityComponent's next parameter in order.
        StateCityComponent(
            modifier = Modifier
                .fillMaxSize()
                .background(color(MaterialTheme.colorScheme)),
            isLoading = screenState.isLoading,
            isError = screenState.isError,
            items = screenState.provinces,
            onRetry = onRetry,
            onItemSelected
        )
    }
}
