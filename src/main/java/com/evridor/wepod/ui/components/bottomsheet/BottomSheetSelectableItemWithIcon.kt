/*
 * Shows a bottom sheet that lists only the items flagged as selected, each as a tappable row with
 * the title followed by the icon, with 1 dp dividers between the shown rows. The public composable
 * filters the items and lays the rows out inside BottomSheetSimple. The private
 * TitleAndIconSection draws one row, and a tap passes that item's value back through
 * onConfirmListener.
 */
package com.evridor.wepod.ui.components.bottomsheet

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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.sheetBackgroundColor
import com.evridor.wepod.ui.theme.titleColor
import com.evridor.wepod.view.dialogs.SimpleSelectableItemWithIconBottomSheet

@Composable
fun BottomSheetSelectableItemWithIcon(
    onConfirmListener: ((Any) -> Unit),
    items: List<SimpleSelectableItemWithIconBottomSheet.BottomSheetItem>,
    backgroundColor: Color = MaterialTheme.colors.sheetBackgroundColor()
) {
    // An empty list draws nothing, not even the sheet. A non-empty list with no selected item
    // still draws the sheet, but it holds only the handle.
    if (items.isEmpty())
        return

    BottomSheetSimple(
        backgroundColor = backgroundColor,
    ) {
        // The index counts every item, selected or not, so it is compared with indexOfLast over
        // the whole list. For example, with items 0 and 2 of three selected, only row 0 gets a
        // divider.
        items.forEachIndexed { index, item ->
            if (item.isSelected) {
                TitleAndIconSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The value is passed back as Any, so the caller has to cast it to the
                            // type it stored.
                            onConfirmListener(item.value)
                        },
                    title = item.title,
                    painter = painterResource(id = item.iconRes)
                )
                // No divider goes under the last shown row, even when later items are unselected.
                if (index != items.indexOfLast { it.isSelected })
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(MaterialTheme.colors.dividerColor())
                    )
            }
        }
    }
}

@Composable
private fun TitleAndIconSection(
    modifier: Modifier,
    title: String,
    painter: Painter
) {
    // Padding is chained after the caller's modifier, so a clickable set by the caller also covers
    // the 16 dp and 20 dp padding.
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(end = 16.dp),
            color = MaterialTheme.colors.titleColor(),
            style = MaterialTheme.typography.h3
        )
        // A null contentDescription treats the icon as decorative. The 16 dp end padding on the
        // text separates the icon from the title.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
    }
}

@WepodThemePreviews
@Composable
private fun Preview() {
    // Because the list is empty, the early return leaves this preview blank.
    WepodTheme(false) {
        BottomSheetSelectableItemWithIcon(
            onConfirmListener = {},
            items = emptyList()
        )
    }
}
