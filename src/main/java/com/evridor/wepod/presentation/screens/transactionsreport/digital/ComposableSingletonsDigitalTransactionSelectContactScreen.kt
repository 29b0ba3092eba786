/*
 * Holds one shared composable lambda that draws the select-contact toolbar. Its title comes from
 * the selectContact string resource.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.Toolbar

/**
 * Composable content of the select contact screen.
 */
object ComposableSingletonsDigitalTransactionSelectContactScreen {
    val selectContactTitle = composableLambdaInstance(
        -1903259157,
        false,
        @Composable {
            // The title is looked up during composition, so it reflects the current locale.
            Toolbar(
                title = stringResource(R.string.selectContact)
            )
        }
    )
}
