/*
 * Holds one shared composable lambda that draws the transaction details toolbar. Its title comes
 * from string resources when the lambda is composed.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.Toolbar

/**
 * Composable content of the transaction details screen.
 */
object ComposableSingletonsDigitalTransactionDetailsScreen {
    val transactionDetailsTitle = composableLambdaInstance(
        754874463,
        false,
        @Composable {
            // The title is resolved by stringResource each time this composes, so it follows the
            // current locale and configuration.
            Toolbar(
                title = stringResource(R.string.transaction_report_detail)
            )
        }
    )
}
