package com.evridor.wepod.presentation.screens.cheque.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.Toolbar

// Shared composable lambdas of the cheque details screen.
internal object ComposableSingletonsChequeDetailsScreenKt {
  // Toolbar titled with the cheque details label.
  internal val lambda_1: @Composable () -> Unit = {
    Toolbar(title = stringResource(R.string.cheque_details))
  }
}
