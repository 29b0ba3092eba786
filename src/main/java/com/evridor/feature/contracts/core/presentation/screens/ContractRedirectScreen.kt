package com.evridor.feature.contracts.core.presentation.screens

import androidx.compose.runtime.Composable
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.util.AppScaffold
import androidx.activity.compose.BackHandler

@Composable
fun ContractRedirectScreen(onNavigate: () -> Unit) {
    OnCreate {
        onNavigate()
    }
    // Swallows back presses while the redirect is in progress
    BackHandler(true) {
    }
    ContentSection()
}

@Composable
private fun ContentSection() {
    // The empty body leaves nothing to interact with while the redirect
    // runs.
    AppScaffold(
    ) {

    }
}
