/*
 * Holds a composable lambda that places one BankIcon, built from a fixed card number, at the
 * top-start corner of a full-width box.
 */
package com.evridor.wepod.ui.components.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

val bankIconContent: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        BankIcon(cardNumber = "5022291325896698")
    }
}
