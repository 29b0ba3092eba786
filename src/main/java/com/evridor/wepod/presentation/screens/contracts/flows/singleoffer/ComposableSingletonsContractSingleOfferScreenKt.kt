/*
 * Holds three parameterless composable lambdas as fields of one object, so each lambda is created
 * once when the object initializes and that same instance is reused wherever it is referenced.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.singleoffer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.theme.screenBackground

// Shared composable lambdas used by the contract single-offer screen.
object ComposableSingletonsContractSingleOfferScreenKt {

    /**
     * Calls the single-offer screen preview with no arguments, so this lambda passes it no data
     * and the preview decides what it shows.
     */
    internal val lambda1: @Composable () -> Unit = {
        ContractSingleOfferScreenPreview()
    }

    /**
     * Draws the toolbar with no arguments, leaving every setting to the toolbar itself.
     */
    internal val lambda2: @Composable () -> Unit = {
        Toolbar()
    }

    // Empty full-size column, centered both ways, on the screen background color.
    internal val lambda3: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
        }
    }
}
