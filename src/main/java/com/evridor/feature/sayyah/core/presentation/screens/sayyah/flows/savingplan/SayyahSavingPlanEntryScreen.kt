/*
 * Starts an inquiry for the given hashCode when the screen is created and shows only a progress or
 * failure indicator while it runs. Once the inquiry succeeds, the collected state picks the route:
 * the waiting screen, the OTP screen, or back. Retrying from the indicator repeats the same
 * inquiry with the same hashCode.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.savingplan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.backgroundLight

@Composable
fun SayyahSavingPlanEntryScreen(
  hashCode: String,
  viewModel: SayyahSavingPlanViewModel = hiltViewModel(),
  navigateToWaiting: () -> Unit,
  navigateToOtp: () -> Unit,
  goBack: () -> Unit
) {
  // Each new state value recomposes the screen and restarts the LaunchedEffect keyed on it.
  val state by viewModel.state.collectAsState()

  // * observing lifecycle events
  OnCreate {
    viewModel.inquiry(filter = hashCode)
  }

  // * observing states ----------------------------------------------------------------------------

  LaunchedEffect(key1 = state) {
    // Loading and error states never navigate; they stay on this screen for the indicator.
    if (state.isInquirySuccess) {
      // Waiting is checked before OTP, so a state flagged as both goes to waiting; a success with
      // neither flag goes back.
      when {
        state.isInWaitingState -> navigateToWaiting()
        state.isInOtpState -> navigateToOtp()
        else -> goBack()
      }
    }
  }

  // * main screen content -------------------------------------------------------------------------
  ContentSection(state) {
    viewModel.inquiry(filter = hashCode)
  }
}

@Composable
private fun ContentSection(
  state: SayyahSavingPlanViewModel.ScreenState,
  submitAction: () -> Unit
) {
  AppScaffold(topBar = {}) {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.backgroundLight),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      CircularProgressBar(
        isLoading = state.isInquiryLoading,
        isFailed = state.isInquiryError,
        onRetry = submitAction
      )
    }
  }
}
