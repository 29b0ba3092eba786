/*
 * Holds one composable lambda, built once with the object rather than on every recomposition,
 * which callers can pass in as a screen's top bar.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.deposit

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.Toolbar

object ComposableSingletonsSmartTransferEnterDepositInfoScreenKt {

    // Toolbar titled with the smart money transfer label
    val topBar: @Composable () -> Unit = {
        Toolbar(title = stringResource(R.string.smart_money_transfer))
    }
}
