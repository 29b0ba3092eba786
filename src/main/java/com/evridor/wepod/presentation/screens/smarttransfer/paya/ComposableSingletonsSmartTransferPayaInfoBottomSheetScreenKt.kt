/*
 * Holds one composable lambda that renders SmartTransferPayaInfoBottomSheetLambda, ready to pass
 * as content.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.paya

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSmartTransferPayaInfoBottomSheetScreenKt {
    internal val lambda1: @Composable () -> Unit = { SmartTransferPayaInfoBottomSheetLambda() }
}
