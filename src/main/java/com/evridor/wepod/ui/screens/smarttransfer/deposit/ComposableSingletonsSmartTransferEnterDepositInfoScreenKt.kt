/*
 * Holds one shared composable lambda that draws a Toolbar titled with the moneyTransfer string
 * resource.
 */
package com.evridor.wepod.ui.screens.smarttransfer.deposit

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.util.Toolbar

internal object ComposableSingletonsSmartTransferEnterDepositInfoScreenKt {

    /**
     * Built once and reused; stringResource looks up the title during each composition, so it
     * follows the current configuration.
     */
    val toolbarLambda: @Composable () -> Unit = {
        Toolbar(
            title = stringResource(R.string.moneyTransfer)
        )
    }
}
