package com.evridor.wepod.presentation.screens.authentication.activedevices

import androidx.compose.runtime.Composable

import com.evridor.wepod.presentation.screens.authentication.viewmodel.ActiveDevicesLimitedViewModel
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Shared composable lambdas for the previews of the limited active devices screen.
 */
internal object ComposableSingletonsActiveDevicesLimitedScreenKt {
   // Devices loaded successfully
   var lambda1: @Composable () -> Unit = {
      val status = CallStatus.SUCCESS
      ActiveDevicesLimitedContent(
         true,
         false,
         ActiveDevicesLimitedViewModel.UiState(
            status = status,
            result = Any(),
            terminateStatus = status
         ),
         onBackClick = {},
         onDeviceTerminateClick = {}
      )
   }

   // Devices still loading
   var lambda2: @Composable () -> Unit = {
      ActiveDevicesLimitedContent(
         true,
         false,
         ActiveDevicesLimitedViewModel.UiState(null, CallStatus.LOADING),
         onBackClick = {},
         onDeviceTerminateClick = {}
      )
   }

   // Loading the devices failed
   var lambda3: @Composable () -> Unit = {
      ActiveDevicesLimitedContent(
         true,
         false,
         ActiveDevicesLimitedViewModel.UiState(null, CallStatus.FAILURE, Any()),
         onBackClick = {},
         onDeviceTerminateClick = {}
      )
   }
}
