/*
 * Renders a bottom sheet of selectable options with icons, either as a vertical list with titles
 * and dividers or as a horizontal row of bare icons. The public composable drops disabled items,
 * picks the layout from viewType, and passes each item's modifier, selection state, painter and
 * tint to one of two private row builders. A tap reports the item's sortOrder through
 * onConfirmListener. Both builders mute unselected icons with the same tint rule.
 */
package com.evridor.wepod.presentation.components.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.bottomSheetBackground
import com.evridor.wepod.presentation.theme.mutedContent
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.view.dialogs.SimpleSelectableItemWithIconBottomSheet

@Composable
fun BottomSheetSelectableItemWithIcon(
    viewType: Int = SelectableItemViewType.VERTICAL_WITH_TITLES.value,
    onConfirmListener: (Int) -> Unit,
    items: List<SimpleSelectableItemWithIconBottomSheet.SelectableItem>,
    containerColor: Color = MaterialTheme.colorScheme.bottomSheetBackground,
) {

    // Returning before BottomSheetSimple means an empty list produces no sheet at all, not an
    // empty one.
    if (items.isEmpty())
        return

    BottomSheetSimple(backgroundColor = containerColor) {

        // A viewType equal to neither enum value falls through both branches and leaves the sheet
        // body empty.
        if (viewType == SelectableItemViewType.VERTICAL_WITH_TITLES.value) {
            items.forEachIndexed { index, item ->
                if (item.enabled) {
                    // Disabled items are skipped entirely. The click is active only while
                    // item.selected is true, and the callback gets sortOrder, not the list index.
                    // apply runs the component with the built chain as this, and its return value
                    // is discarded.
                    Modifier
                        .fillMaxWidth()
                        .clickable(onClick = { onConfirmListener(item.sortOrder) }, enabled = item.selected)
                        .apply {
                            VerticalTitleAndIconComponent(
                                this,
                                item.selected,
                                item.title,
                                painterResource(item.iconRes),
                                item.tint
                            )
                        }
                    // A 1dp divider goes after each drawn item except the last drawn one.
                    if (index != items.indexOfLast { it.enabled })
                        // For example, with enabled flags true, false, true the last enabled index
                        // is 2, so only index 0 gets a divider. indexOfLast is recomputed on every
                        // pass.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(MaterialTheme.colorScheme.mutedContent)
                        )
                }
            }
        } else if (viewType == SelectableItemViewType.HORIZONTAL_WITHOUT_TITLES.value) {

            // Icons sit side by side with no dividers, with 16dp of padding above the row and 24dp
            // below.
            Row(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 24.dp)
            ) {
                items.forEachIndexed { index, item ->
                    if (item.enabled) {
                        Modifier
                            .padding(horizontal = 8.dp)
                            .clickable(onClick = { onConfirmListener(item.sortOrder) }, enabled = item.selected)
                            .apply {
                                HorizontalIconComponent(
                                    this,
                                    item.selected,
                                    painterResource(item.iconRes),
                                    item.tint
                                )
                            }
                    }
                }
            }
        }
    }
}

/**
 * Puts the title at the start and the 20dp icon at the end of a padded row. Unselected rows use
 * mutedContent for text and icon. Selected rows use primaryText and tint the icon only when tint
 * is non-null; otherwise the drawable keeps its own colors.
 */
@Composable
private fun VerticalTitleAndIconComponent(
    modifier: Modifier,
    selected: Boolean,
    title: String,
    painter: Painter,
    tint: Color?,
) {
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.padding(end = 16.dp, bottom = 0.dp, top = 0.dp),
            text = title,
            style = MaterialTheme.typography.headlineSmall,
            color = if (!selected) MaterialTheme.colorScheme.mutedContent else MaterialTheme.colorScheme.primaryText,
        )
        Image(
            modifier = Modifier.size(20.dp),
            painter = painter,
            contentDescription = null,
            colorFilter = if (!selected) ColorFilter.tint(MaterialTheme.colorScheme.mutedContent) else {
                tint?.let {
                    ColorFilter.tint(it)
                }
            })
    }
}

/**
 * Because size comes after the caller's padding and clickable, the tappable area is the 28dp icon
 * itself, inside the 8dp side padding. Tinting follows the same rule as the vertical layout.
 */
@Composable
private fun HorizontalIconComponent(
    modifier: Modifier,
    selected: Boolean,
    painter: Painter,
    tint: Color?,
) {
    modifier
        .size(28.dp)
        .apply {
            Image(
                modifier = this,
                painter = painter,
                contentDescription = null,
                colorFilter = if (!selected) ColorFilter.tint(MaterialTheme.colorScheme.mutedContent) else {
                    tint?.let {
                        ColorFilter.tint(it)
                    }
                }
            )
        }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        // With an empty list the function returns early, so this preview draws no sheet.
        BottomSheetSelectableItemWithIcon(
            items = emptyList(),
            onConfirmListener = {}
        )
    }
}
