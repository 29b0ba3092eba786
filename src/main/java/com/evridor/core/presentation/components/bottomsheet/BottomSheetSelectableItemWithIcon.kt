/*
 * Shows a list of selectable items in a modal bottom sheet, in one of two layouts picked by an
 * integer type: a rounded vertical card of title-and-icon rows with 1dp dividers between them, or
 * a horizontal row of icons only. The public composable skips invisible items, builds each item's
 * accessibility and click modifiers, and passes them to two private composables that only draw. A
 * click reports the item's own type value to onItemClick, not its list position. Disabled items
 * are still shown, but they are tinted with the divider color and cannot be clicked.
 */
package com.evridor.core.presentation.components.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.bottomsheet.SelectableItemViewType
import com.evridor.core.data.model.SelectableItemWithIcon
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider1
import com.evridor.core.presentation.theme.getPrimaryText

@Composable
fun BottomSheetSelectableItemWithIcon(
    type: Int = SelectableItemViewType.VERTICAL_WITH_TITLES.value,
    onItemClick: (Int) -> Unit,
    items: List<SelectableItemWithIcon>,
    backgroundColor: Color = MaterialTheme.colorScheme.getBackgroundDefault(),
    contentDescription: String? = null,
    onDismiss:() -> Unit = {}
) {
    // With no items nothing is composed and no sheet opens. A non-empty list whose items are all
    // invisible still opens a sheet, holding an empty card or row.
    if(items.isEmpty())
        return
    val sheetState = rememberModalBottomSheetState()
    AppModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = backgroundColor
    ) {
        // A type value that matches neither case composes nothing inside the sheet, but the sheet
        // is still shown.
        when (type) {
            SelectableItemViewType.VERTICAL_WITH_TITLES.value -> {
                // The clip and the background use the same 12dp shape, so the card's corners are
                // rounded and the rows' press feedback is cut to the card.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(
                            MaterialTheme.colorScheme.getBackgroundLight(),
                            RoundedCornerShape(12.dp)
                        ),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The index counts positions in the full list, hidden items included. For that
                    // reason the divider check compares it with indexOfLast over the full list.
                    // For example, with visible, visible, hidden, the last visible index is 1, so
                    // only item 0 gets a divider.
                    items.forEachIndexed { index, it ->
                        if (it.visible) {
                            // If contentDescription is passed, every row gets that same text.
                            // Otherwise the text is built from the title, so two items with the
                            // same title get the same description.
                            VerticalTitleAndIconComponent(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .contentDesc(contentDescription ?: "bottom_sheet_action_${it.title}",true)
                                    .clickable(
                                        enabled = it.enabled
                                    ) { onItemClick(it.type) },
                                enabled = it.enabled,
                                title = it.title,
                                painter = painterResource(it.icon),
                                iconTint = it.iconTint,
                                textTint = it.textTint
                            )
                            // The divider is left out after the last visible item, so hidden
                            // trailing items do not leave one at the bottom of the card.
                            if (index != items.indexOfLast { item -> item.visible })
                                // The divider sits outside the row's padding, so it spans the full
                                // width of the card.
                                Spacer(
                                    Modifier
                                        .fillMaxWidth()
                                        .height(1.dp)
                                        .background(MaterialTheme.colorScheme.getDivider1())
                                )

                        }
                    }
                }
            }

            // This layout has no card background, and the Row does not fill the width. The icons
            // start at the left edge, and the 8dp padding on each side of every icon puts 16dp
            // between neighbours.
            SelectableItemViewType.HORIZONTAL_WITHOUT_TITLES.value -> {
                Row(
                    modifier = Modifier.padding(
                        top = 16.dp,
                        bottom = 24.dp
                    ),
                    verticalAlignment = Alignment.Top,
                ) {
                    items.forEach {
                        if (it.visible)
                            // A blank title falls back to the type number in the built
                            // description. For example, type 3 with title "" gives
                            // "bottom_sheet_action_3".
                            HorizontalIconComponent(
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .contentDesc(contentDescription ?: "bottom_sheet_action_${it.title.ifBlank { it.type.toString() }}",true)
                                    .clickable(enabled = it.enabled) { onItemClick(it.type) },
                                enabled = it.enabled,
                                painter = painterResource(it.icon),
                                iconTint = it.iconTint
                            )
                    }
                }
            }
        }
    }
}

/**
 * The row draws only. Click handling and the description arrive in the caller's modifier, and the
 * 16dp/20dp padding is added after them, so the tap area includes the padding. The text is not
 * weighted, so the icon follows the title after a 16dp gap instead of sitting at the far end.
 */
@Composable
private fun VerticalTitleAndIconComponent(
    modifier: Modifier,
    enabled: Boolean,
    title: String,
    painter: Painter,
    iconTint: Color?,
    textTint: Color?
) {
    Row(
        modifier = modifier.padding(
            horizontal = 16.dp,
            vertical = 20.dp
        ), verticalAlignment = Alignment.CenterVertically
    ) {
        // A disabled row ignores textTint and uses the divider color. An enabled row uses
        // textTint, or the primary text color when textTint is null.
        Text(
            text = title,
            modifier = Modifier.padding(end = 16.dp),
            color = if(!enabled) MaterialTheme.colorScheme.getDivider1()
            else textTint ?: MaterialTheme.colorScheme.getPrimaryText(),
            style = MaterialTheme.typography.headlineSmall
        )

        // contentDescription is null because the description is already set on the row through the
        // caller's modifier.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = when {
                // The disabled check comes first, so a disabled item's iconTint is never used. An
                // enabled item with no tint keeps the painter's own colors.
                !enabled -> ColorFilter.tint(MaterialTheme.colorScheme.getDivider1())
                iconTint != null -> ColorFilter.tint(iconTint)
                else -> null
            }
        )
    }
}

/**
 * The caller's padding comes before size(28.dp) in the chain. The clickable area is therefore the
 * 28dp icon alone, not its padding.
 */
@Composable
private fun HorizontalIconComponent(
    modifier: Modifier,
    enabled: Boolean,
    painter: Painter,
    iconTint: Color?
) {
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier.size(28.dp),
        colorFilter = when {
            // The tint works the same way as in the vertical row: disabled, then iconTint, then
            // the painter's own colors.
            !enabled -> ColorFilter.tint(MaterialTheme.colorScheme.getDivider1())
            iconTint != null -> ColorFilter.tint(iconTint)
            else -> null
        }
    )
}
