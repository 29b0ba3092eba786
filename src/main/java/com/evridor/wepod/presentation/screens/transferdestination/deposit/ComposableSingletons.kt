/*
 * Keeps one composable lambda that draws a Toolbar titled with the selectDestinationBank string
 * resource.
 */
package com.evridor.wepod.presentation.screens.transferdestination.deposit

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.Toolbar

object ComposableSingletons {
    object DepositBankListScreenKt {
        internal val bankListLambda: @Composable () -> Unit = {
            Toolbar(
                title = stringResource(R.string.selectDestinationBank)
            )
        }

        /**
         * Each read of this getter returns the same bankListLambda instance, and no new lambda is
         * built.
         */
        val lambda1: @Composable () -> Unit
            get() = bankListLambda
    }
}
