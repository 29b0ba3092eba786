/*
 * Holds one chart segment: its title, amount, colors, tooltip text and an Int from/to range.
 */
package com.evridor.feature.validation.core.presentation.screens.components

import androidx.compose.ui.graphics.Color

data class ChartSegment(
  val title: String,
  val amount: Float,
  val color: Color,
  val backgroundColor: Color,
  val tooltipText: String,
  val from: Int,
  val to: Int
)
