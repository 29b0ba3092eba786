/*
 * Holds one composable lambda that draws the filter ContentSection with default Filters, a null
 * first argument and a no-op today callback.
 */
package com.evridor.wepod.ui.screens.savingplan.cancelhistory

import androidx.compose.runtime.Composable

object ComposableSingletonsCancelHistoryFilterScreenKt {
  // file: CancelHistoryFilterScreen.kt
  val lambda1: @Composable () -> Unit = {
    ContentSection(
        null,
        screenState = CancelHistoryFilterViewModel.Filters(),
        onSetFilterDateRangeToToday = {},
    )
  }
}
