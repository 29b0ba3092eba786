/*
 * Holds another empty composable lambda that emits no UI.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.Composable

internal val FilterPreviewEmptyContent3: @Composable () -> Unit = {
}
