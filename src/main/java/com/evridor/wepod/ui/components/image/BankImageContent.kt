/*
 * Holds a composable lambda that shows one BankImage at 54 dp.
 */
package com.evridor.wepod.ui.components.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

val bankImageContent: @Composable () -> Unit = {
    BankImage(url = "", size = 54.dp)
}
