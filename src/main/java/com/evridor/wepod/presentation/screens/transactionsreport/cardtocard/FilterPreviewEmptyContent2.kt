/*
 * Holds an empty composable lambda that draws nothing when invoked.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.Composable

internal val FilterPreviewEmptyContent2: @Composable () -> Unit = {
}
