/*
 * Wraps the all-type filter widget in a column that fills the available space, paints it with the
 * theme's container background, and pins the content to the top-start corner. The lambda is held
 * in a val on an object, so every caller reuses the same instance.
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

import com.evridor.wepod.presentation.theme.containerBackground

// Shared composable content: the widget on a full-size themed background.
object ComposableSingletonsAllFilterTypeWidget {
    val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    MaterialTheme.colorScheme.containerBackground(),
                ),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // The arguments are fixed: both flags are true and both callbacks are empty, so
            // anything the widget reports back is dropped.
            DigitalTransactionAllFilterTypeWidget(
                true,
                true,
                {},
                {},
            )
        }
    }
}
