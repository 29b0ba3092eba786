/*
 * Label text, tint colour and icon painter used together to draw one digital gift status.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

class DigitalGiftStatusStyle(
    val text: String,
    val tint: Color,
    val icon: Painter
)
