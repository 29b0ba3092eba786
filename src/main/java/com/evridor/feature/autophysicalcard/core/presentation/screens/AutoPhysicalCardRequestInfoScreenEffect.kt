/*
 * Navigates to the success screen with the result's message, and only when the screen state
 * reports success.
 */
package com.evridor.feature.autophysicalcard.core.presentation.screens

import com.evridor.feature.autophysicalcard.core.presentation.screens.viewmodel.AutoPhysicalCardRequestInfoViewModel

suspend fun autoPhysicalCardRequestInfoScreenEffect(screenState: AutoPhysicalCardRequestInfoViewModel.ScreenState, navigateToRequestCardSuccessScreen: (String) -> Unit) {
    if (screenState.isSuccess) {
        // A null result and a null message both pass an empty string.
        navigateToRequestCardSuccessScreen(if(screenState.result != null) screenState.result?.message ?: "" else "")
    }
}
