/*
 * Builds the active devices screen: the view model's screen state goes to ContentSection, and each
 * terminate request from a device row goes back to viewModel.terminateDevice.
 */
package com.evridor.feature.authentication.core.presentation.screens.activedevices

import androidx.compose.runtime.Composable
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.ActiveDevicesViewModel

/**
 * Active devices screen
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ActiveDevicesScreen(
        isDarkTheme: Boolean,
        viewModel: ActiveDevicesViewModel,
        onNavigateBack: () -> Unit
) {
  ContentSection(
          isDarkTheme = isDarkTheme,
          screenState = viewModel.screenState,
          onTerminateDevice = { viewModel.terminateDevice(it) }
  )
}
