package com.evridor.wepod.presentation.screens.cheque.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Shared composable lambdas of the cheque list type bottom sheet.
internal object ComposableSingletonsChequeListTypeBottomSheetScreenKt {
  // Single list type item with no-op click handlers.
  internal val lambda_1: @Composable () -> Unit = {
    Column(Modifier.fillMaxSize(), Arrangement.Top, Alignment.Start) {
      // This lambda is held once in the object, so every call reuses the same item with the fixed
      // flags true and false.
      ChequeListTypeItem(true, false, {}, {})
    }
  }
}
