/*
 * Draws a CircularProgressBar in the LOADING state, padded 8 dp above and 24 dp below.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Takes no parameters and reads no state, so every invocation draws the same indicator.
 */
internal val ContractPaymentBottomSheetLambda8: @Composable () -> Unit = {
    CircularProgressBar(Modifier.padding(bottom = 24.dp, top = 8.dp), CallStatus.LOADING)
}
