package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import app.fetch.SayyahFlowState

@Composable
fun SayyahAccountWaitingShahabCodeScreenNavigation(
  state: SayyahAccountViewModel.ScreenState,
  navigateToEntry: () -> Unit
) {
  // Keyed on the whole state, so this check runs again on every new state; nothing happens until
  // an inquiry succeeds.
  LaunchedEffect(key1 = state) {
    if (state.isInquirySuccess) {
      // leave this screen once the flow is no longer waiting for the Shahab code
      if (SayyahFlowState.fromState(state.currentResult?.state) !=
        SayyahFlowState.WAITING_FOR_SHAHAB_CODE
      ) {
        navigateToEntry()
      }
    }
  }
}
