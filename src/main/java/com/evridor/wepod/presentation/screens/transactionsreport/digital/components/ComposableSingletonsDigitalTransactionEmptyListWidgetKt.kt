/*
 * Holds one composable lambda that shows the empty-list widget alone. It is centered both ways in
 * a full-screen column painted with the theme's screen background.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.evridor.wepod.presentation.theme.screenBackground

internal object ComposableSingletonsDigitalTransactionEmptyListWidgetKt {
    // Preview content: the empty-list widget centered on the screen.
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.screenBackground()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A bare Modifier adds no size or padding, so the widget keeps the size it measures
            // for itself and the column's arrangement does the centering.
            DigitalTransactionEmptyListWidget(Modifier)
        }
    }
}
