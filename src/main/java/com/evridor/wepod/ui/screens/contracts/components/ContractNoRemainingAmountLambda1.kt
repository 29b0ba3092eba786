/*
 * Places ContractNoRemainingAmount at the top start of a full-size column and gives it the full
 * width.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal
val ContractNoRemainingAmountLambda1: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The true is passed positionally, so its meaning depends on ContractNoRemainingAmount's
        // second parameter.
        ContractNoRemainingAmount(
            modifier = Modifier.fillMaxWidth(),
            true,
        )
    }
}
