/*
 * Lays out the screen body as a full-size Column that holds only the device list. ContentSection
 * passes the theme and screen state down to ListSection and keeps the buttons enabled. Its retry
 * callback does nothing, so the terminate callback is the only action that reaches the caller.
 */
package com.evridor.feature.authentication.core.presentation.screens.activedevices

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.ActiveDevicesViewModel
import com.evridor.wepod.data.model.ActiveSessionDeviceModel

/**
 * Composable content section
 */
@Composable
internal fun ContentSection(
        isDarkTheme: Boolean,
        screenState: ActiveDevicesViewModel.ScreenState,
        onTerminateDevice: (ActiveSessionDeviceModel) -> Unit
) {
  Column(modifier = Modifier.fillMaxSize()) {
    ListSection(
            isDarkTheme = isDarkTheme,
            activeDevicesState = screenState,
            isButtonEnabled = true,
            onRetry = {},
            onTerminateDevice = onTerminateDevice
    )
  }
}
