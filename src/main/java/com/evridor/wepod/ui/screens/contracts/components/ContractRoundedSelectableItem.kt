/*
 * Draws a full-width, 48dp rounded tile whose fill and border colors depend on `selected`, and
 * reports taps to `onSelectItem` only while `enabled` is true. The caller owns the selection
 * state: the tile only shows it and reports clicks, so a tap changes nothing until the caller
 * passes a new `selected` value. The preview shows a selected tile with empty content.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.selectedItemBackgroundColor
import com.evridor.wepod.ui.theme.selectedItemBorderColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.unselectedItemBackgroundColor
import com.evridor.wepod.ui.theme.unselectedItemBorderColor

import com.evridor.wepod.presentation.theme.AppShapes

@Composable
fun ContractRoundedSelectableItem(
  modifier: Modifier = Modifier,
  selected: Boolean,
  enabled: Boolean = true,
  onSelectItem: () -> Unit,
  content: @Composable () -> Unit
) {
  // Remembered so the same interaction source survives recomposition; with `indication = null`
  // below, taps draw no ripple.
  val interactionSource = remember { MutableInteractionSource() }
  val spacing = MaterialTheme.spacing
  val shape = AppShapes.rounded(spacing.cornerRadius)
  // Both colors are read from `MaterialTheme.colors`, so they follow whatever palette the
  // enclosing theme provides.
  val backgroundColor =
    if (selected) selectedItemBackgroundColor(MaterialTheme.colors)
    else unselectedItemBackgroundColor(MaterialTheme.colors)
  val borderColor =
    if (selected) selectedItemBorderColor(MaterialTheme.colors)
    else unselectedItemBorderColor(MaterialTheme.colors)
  // Clicks are ignored while the item is disabled.
  val onClick = remember(enabled, onSelectItem) { { if (enabled) onSelectItem() } }

  // Clip comes before background so the fill follows the rounded shape. The `clickable` is never
  // disabled, so a disabled tile still takes taps but does nothing.
  Box(
    modifier =
      modifier
        .fillMaxWidth()
        .height(48.dp)
        .clip(shape)
        .background(backgroundColor)
        .border(1.dp, borderColor, shape)
        .clickable(
          interactionSource = interactionSource,
          indication = null,
          onClick = onClick,
        ),
    contentAlignment = Alignment.Center,
  ) {
    // The content is centered by `contentAlignment` and is clipped to the rounded 48dp shape.
    content()
  }
}

@Composable
@Preview
private fun Preview() {
  WepodTheme(false) {
    ContractRoundedSelectableItem(
      selected = true,
      onSelectItem = {}
    ) {}
  }
}
