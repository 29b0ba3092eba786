/*
 * Holds one bar's numeric value together with the Compose color paired with it.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components

import androidx.compose.ui.graphics.Color

data class BarData(
    val value: Float,
    val color: Color
)
