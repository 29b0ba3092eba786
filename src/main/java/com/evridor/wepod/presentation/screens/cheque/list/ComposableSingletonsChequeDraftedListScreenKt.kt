package com.evridor.wepod.presentation.screens.cheque.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.Toolbar

// Shared composable lambdas of the drafted cheque list screen.
internal object ComposableSingletonsChequeDraftedListScreenKt {
  // Toolbar titled with the drafted cheques label.
  internal val lambda_1: @Composable () -> Unit = {
    Toolbar(title = stringResource(StringRes.sayadi_cheque_drafted_cheques))
  }

  // Fixed lazy list item of the drafted cheque list.
  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    DraftedListItemContent()
  }
}
