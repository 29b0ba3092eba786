/*
 * Holds one reusable composable lambda that draws the Toolbar titled with the
 * selectDestinationBank string.
 */
package com.evridor.wepod.ui.screens.transferdestination.deposit

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.util.Toolbar

internal object ComposableSingletonsDepositBankListScreen {

    @JvmField
    val lambda1: @Composable () -> Unit = {
        Toolbar(title = stringResource(R.string.selectDestinationBank))
    }
}
