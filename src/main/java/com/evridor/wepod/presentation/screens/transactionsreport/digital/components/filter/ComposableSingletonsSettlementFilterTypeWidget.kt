/*
 * Lays out DestinationFilter at the top-start of a full-size column painted with the theme's
 * screen background. The color is looked up from MaterialTheme during composition, so the lambda
 * needs an enclosing theme.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.evridor.wepod.presentation.theme.screenBackground

// Shared composable content: the filter on a full-size themed background.
object ComposableSingletonsSettlementFilterTypeWidget {
    val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    MaterialTheme.colorScheme.screenBackground(),
                ),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // The first argument is false and the second is null, so DestinationFilter must accept
            // a nullable value in that position; both callbacks are empty and do nothing.
            DestinationFilter(
                false,
                null,
                {},
                {},
            )
        }
    }
}
