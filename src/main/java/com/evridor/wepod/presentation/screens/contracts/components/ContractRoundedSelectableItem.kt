/*
 * Draws a full-width, 48dp-high rounded tile that centres the caller's content and reports taps
 * through onSelectItem. Its background and border colours follow the selected flag. The tile only
 * reads selected and never changes it, so the caller must update its own state in onSelectItem for
 * the look to switch.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.AppShapes

@Composable
fun ContractRoundedSelectableItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    clickable: Boolean = true,
    onSelectItem: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Clip comes before background so the fill takes the 8dp rounded shape, and border gets the
    // same shape so the outline matches the fill.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(AppShapes.roundedCorners(8.dp))
            .background(
                if (selected) ThemeColors2.selectedItemBackground(MaterialTheme.colorScheme)
                else ThemeColors2.itemBackground(MaterialTheme.colorScheme)
            )
            .border(
                1.dp,
                if (selected) ThemeColors2.selectedItemBorder(MaterialTheme.colorScheme)
                else ThemeColors2.itemBorder(MaterialTheme.colorScheme),
                AppShapes.roundedCorners(8.dp)
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // The clickable modifier stays attached even when clickable is false, so the tile
                // still takes taps but ignores them here. Because indication is null, no ripple
                // shows in either case.
                if (clickable)
                    onSelectItem()
            },
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

@Preview
@Composable
private fun Preview(){
    WepodTheme(false) {
        // Starts at 0, so the tile is unselected until the first tap sets 2, and later taps keep
        // it selected.
        var selectedItem by remember{ mutableIntStateOf(0) }
        ContractRoundedSelectableItem(selected = selectedItem == 2, onSelectItem = {selectedItem = 2}) {
            Text(text = "tab 2")
        }
    }
}
