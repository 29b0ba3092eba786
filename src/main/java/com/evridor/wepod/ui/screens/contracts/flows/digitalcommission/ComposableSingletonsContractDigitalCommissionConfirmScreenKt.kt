package com.evridor.wepod.ui.screens.contracts.flows.digitalcommission

import androidx.compose.runtime.Composable

/**
 * As an object, lambda1 is built once and shared by every caller.
 */
object ComposableSingletonsContractDigitalCommissionConfirmScreenKt {
  // Shared composable lambda that renders the top extra section of the confirm screen
  val lambda1: @Composable () -> Unit = {
    showTopExtraSection()
  }
}
