/*
 * Wraps the Material 3 DropdownMenu so a list of strings shows as menu items, each drawn by a
 * caller-supplied composable, with a click reported as the item's index. The caller owns whether
 * the menu is open through expanded and onDismissRequest. A preview renders it open with sample
 * data.
 */
package com.evridor.wepod.presentation.components.dropdown

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.bottomSheetExpandIcon

/**
 * Shows the menu expanded with three sample items, but its itemContent ignores the item and draws
 * the same "1.5 x" labels, so every row looks alike.
 */
@Preview
@Composable
private fun Preview() {
    CustomDropDownMenu(
        expanded = true,
        items = listOf("آیتم 1", "آیتم 2", "آیتم 3"),
        onItemSelected = {},
        onDismissRequest = {},
        itemContent = {
            Row {
                Text(
                    text = "1.5",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = MaterialTheme.colorScheme.bottomSheetExpandIcon(),
                    style = MaterialTheme.typography.labelMedium,
                )
                Text(
                    text = " x",
                    color = MaterialTheme.colorScheme.bottomSheetExpandIcon(),
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        },
    )
}

/**
 * Holds no state, and a click only calls onItemSelected, so the caller must set expanded to false
 * itself to close the menu after a selection or dismissal.
 */
@Composable
fun CustomDropDownMenu(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    items: List<String>,
    onItemSelected: (Int) -> Unit,
    onDismissRequest: () -> Unit,
    itemContent: @Composable (String) -> Unit,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismissRequest() },
        modifier = modifier,
    ) {
        // The callback gets the item's position rather than its text, so duplicate strings stay
        // distinguishable, for example index 2 for the third item. An empty list adds no items.
        items.forEachIndexed { index, item ->
            DropdownMenuItem(
                text = { itemContent(item) },
                onClick = { onItemSelected(index) },
            )
        }
    }
}
