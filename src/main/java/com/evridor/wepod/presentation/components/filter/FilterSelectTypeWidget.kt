/*
 * Draws a segmented selector: a caption above a rounded tab row, with a separate row of labels and
 * icons stacked over the tabs in the same box. The tab row supplies the sliding indicator and the
 * click handling. The widget keeps no selection of its own: the caller passes selectedIndex,
 * receives onItemClicked, and must recompose with the new index for the indicator to move. Items
 * are matched to the selection by their selectIndex, but the indicator is placed by list position,
 * so each item's selectIndex must equal its position plus one.
 */
package com.evridor.wepod.presentation.components.filter

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.filterTabIndicatorColor
import com.evridor.wepod.presentation.theme.filterTabRowColor
import com.evridor.wepod.presentation.theme.selectedFilterTextColor
import com.evridor.wepod.presentation.theme.unselectedFilterTextColor

import com.evridor.wepod.presentation.theme.AppShapes

/**
 * selectedIndex is 1-based and must lie between 1 and items.size, or the indicator's lookup into
 * the tab positions goes out of range.
 */
@Composable
fun FilterSelectTypeWidget(
    modifier: Modifier,
    title: String? = null,
    items: List<FilterSelectItem>,
    iconSize: Dp = 16.dp,
    selectedIndex: Int,
    onItemClicked: (Int) -> Unit
) {

    Column(modifier = modifier) {

        FilterCaption(title = title)

        // The box has a fixed 50dp height so that the tab row and the label overlay, both filling
        // it, share exactly the same bounds.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
        ) {

            TabRow(
                selectedTabIndex = selectedIndex,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(AppShapes.rounded(8.dp))
                    .background(color = Color.Transparent),
                containerColor = MaterialTheme.colorScheme.filterTabRowColor,
                indicator = {
                    // selectIndex values start at 1
                    TabRowDefaults.SecondaryIndicator(
                        modifier = with(TabRowDefaults) {
                            // Turns the 1-based selection into a 0-based index into the tab
                            // positions. For example, with selectedIndex 2 the indicator is placed
                            // at it[1], the second tab.
                            Modifier.tabIndicatorOffset(it[selectedIndex - 1])
                        }
                            .padding(3.dp)
                            .clip(AppShapes.rounded(6.dp))
                            .shadow(2.dp),
                        height = 48.dp,
                        color = MaterialTheme.colorScheme.filterTabIndicatorColor
                    )

                },
                divider = {},
            ) {
                // The tabs have empty text, so they only supply hit areas and indicator positions.
                // Selection is decided by item.selectIndex, not by index.
                items.forEachIndexed { index, item ->
                    Tab(
                        selected = selectedIndex == item.selectIndex,
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = {
                            if (selectedIndex != item.selectIndex) {
                                // A click on the tab that is already selected is ignored, so the
                                // caller is notified only of real changes.
                                onItemClicked(item.selectIndex)
                            }
                        },
                        text = {}
                    )

                }

            }

            // Labels and icons are drawn in a row laid over the tabs
            Row(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each label gets weight 1f, so the overlay cells split the width equally, the
                // same way the tabs beneath do. Both loops must walk the same items in the same
                // order for each label to sit over its own tab.
                items.forEach { item ->
                    FilterItem(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        selected = selectedIndex == item.selectIndex,
                        text = item.text,
                        iconSize = iconSize,
                        icon = item.icon
                    )
                }

            }

        }

    }

}

/**
 * Draws the cell for one option: its text, colored by selection state, followed by an optional
 * icon.
 */
@Composable
private fun FilterItem(
    modifier: Modifier,
    selected: Boolean,
    text: String,
    iconSize: Dp,
    @DrawableRes icon: Int?
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            modifier = Modifier,
            text = text,
            color = if (selected) MaterialTheme.colorScheme.selectedFilterTextColor else MaterialTheme.colorScheme.unselectedFilterTextColor,
            style = MaterialTheme.typography.titleSmall,
        )

        // When icon is null, only the text is drawn. When an icon is present and its option is
        // unselected, the icon is dimmed to half opacity.
        icon?.run {
            Image(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(iconSize)
                    .alpha(alpha = if (selected) 1f else 0.5f),
                painter = painterResource(id = this),
                contentDescription = text,
                contentScale = ContentScale.FillHeight
            )
        }

    }

}

@Preview
@Composable
private fun Preview() {
    // The preview uses selectedIndex 1 and selectIndex values 1 to 3, which follow the
    // position-plus-one rule, so the indicator sits under the first label.
    AppTheme(false) {
        FilterSelectTypeWidget(
            modifier = Modifier,
            title = "فیلتر",
            selectedIndex =  1,
            onItemClicked = {},
            items = listOf(
                FilterSelectItem(
                    text = "1",
                    selectIndex =  1
                ),
                FilterSelectItem(
                    text = "2",
                    selectIndex =  2
                ),
                FilterSelectItem(
                    text = "3",
                    selectIndex =  3
                )
            )
        )
    }
}
