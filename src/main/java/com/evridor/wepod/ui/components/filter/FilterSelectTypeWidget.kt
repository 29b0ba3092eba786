/*
 * Draws a segmented selector: an optional caption, then a Material TabRow that supplies the
 * rounded background, the sliding indicator and invisible click targets, with a Row of text labels
 * stacked over it in the same Box. Each SelectTypeItem pairs a label (first) with a type value
 * (second). Selection and highlighting compare selectedIndex with second, while the indicator
 * looks up tabPositions[selectedIndex - 1], so selectedIndex must lie between 1 and items.size.
 * The caller owns the selection state and must pass a new selectedIndex after onItemClicked before
 * the highlight or the indicator moves.
 */
package com.evridor.wepod.ui.components.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.indicatorColor
import com.evridor.wepod.ui.theme.selectedTextColor
import com.evridor.wepod.ui.theme.surfaceColor
import com.evridor.wepod.ui.theme.unselectedTextColor

/**
 * Renders one label centred in a cell filled by the given modifier. Its colour comes from the
 * theme's selected or unselected text colour, depending on the selected flag.
 */
@Composable
private fun FilterItem(
    modifier: Modifier,
    selected: Boolean,
    text: String
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            modifier = Modifier.align(alignment = Alignment.Center),
            color = if (selected) {
                selectedTextColor(colors = MaterialTheme.colors)
            } else {
                unselectedTextColor(
                    colors = MaterialTheme.colors
                )
            },
            style = MaterialTheme.typography.h6
        )
    }
}

@Composable
fun FilterSelectTypeWidget(
    modifier: Modifier,
    height: Dp = 50.dp,
    subtitle: String? = null,
    items: List<SelectTypeItem>,
    selectedIndex: Int,
    onItemClicked: (Int) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        FilterCaption(text = subtitle)

        // The TabRow and the label Row fill the same fixed-height area. The Row is declared
        // second, so it is drawn on top. The labels have no click handling of their own, so taps
        // reach the tab boxes underneath.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.TopStart
        ) {
            // The indicator is made 2.dp shorter than the row and then padded 3.dp on every side.
            // With the default 50.dp height it starts at 48.dp tall and shows as a 42.dp-high pill
            // inset inside the tab.
            TabRow(
                selectedTabIndex = selectedIndex,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.Transparent),
                backgroundColor = surfaceColor(
                    MaterialTheme.colors
                ),
                indicator = { tabPositions: List<TabPosition> ->
                    with(TabRowDefaults) {
                        // Item types are 1-based, tab positions are 0-based
                        Indicator(
                            Modifier
                                .tabIndicatorOffset(
                                    tabPositions[selectedIndex - 1]
                                )
                                .padding(3.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .shadow(2.dp),
                            height = height - 2.dp,
                            color = indicatorColor(MaterialTheme.colors)
                        )
                    }
                },
                // Our tab row has no divider
                divider = { },
                tabs = {
                    // Add a clickable tab for each item
                    items.forEach { item: SelectTypeItem ->
                        val interactionSource = remember { MutableInteractionSource() }
                        // Each tab is an empty box that only catches taps. indication = null turns
                        // off the ripple, so the indicator is the only visual response, and the
                        // MutableInteractionSource is remembered per item position across
                        // recompositions.
                        Box(
                            Modifier
                                .fillMaxSize()
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null
                                ) {
                                    // Taps on the item that is already selected are ignored. The
                                    // callback receives the item's type value, not its position in
                                    // the list. For example, tapping the third item in the preview
                                    // reports 3.
                                    if (selectedIndex != item.second) {
                                        onItemClicked(item.second)
                                    }
                                }
                        )
                    }
                }
            )

            // Every label gets weight 1f, so the labels split the width equally. This matches the
            // TabRow's equal tab widths, which keeps each label lined up over its click box and
            // under the indicator.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxSize()
            ) {
                items.forEach { item ->
                    FilterItem(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        selected = selectedIndex == item.second,
                        text = item.first
                    )
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true, name = "Icon Canva Preview")
private fun Preview() {
    // The preview uses the dark theme and three items with types 1 to 3, with the first one
    // selected. Its click handler is empty, so the selection never changes here.
    WepodTheme(darkTheme = true) {
        FilterSelectTypeWidget(
            modifier = Modifier
                .padding(start = 24.dp, top = 15.dp, end = 24.dp)
                .fillMaxWidth()
                .fillMaxHeight(fraction = 0.27f),
            subtitle = "Filter Widget Title",
            items = listOf(
                SelectTypeItem(first = "Item 1", second = 1),
                SelectTypeItem(first = "Item 2", second = 2),
                SelectTypeItem(first = "Item 3", second = 3)
            ),
            selectedIndex = 1
        ) {}
    }
}
