/*
 * Draws a filter selector: an optional caption sits above a 50dp box. In that box, a tab row
 * supplies the background, the selection indicator and the click handling, and a row laid over it
 * paints each item's label and icon. Both layers walk the same items list in order and give every
 * entry an equal share of the width, so each label sits over its tab. Selection is matched against
 * each item's own index field, not its list position. The widget keeps no state: the caller passes
 * currentSelectedIndex and must update it from onSelect.
 */
package com.evridor.core.presentation.components.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.getTabsBackgroundColor
import com.evridor.core.presentation.theme.getTabsIndicatorColor

/**
 * Shows a caption and a row of selectable filter tabs.
 */
@Composable
fun FilterSelectTypeWidget(
    modifier: Modifier,
    title: String? = null,
    items: List<FilterItems>,
    itemSpace: Dp = 16.dp,
    currentSelectedIndex: Int,
    tabsBackgroundColor: Color = MaterialTheme.colorScheme.getTabsBackgroundColor(),
    tabIndicatorColor: Color = MaterialTheme.colorScheme.getTabsIndicatorColor(),
    testTag : String = "filter_type",
    onSelect: (index: Int) -> Unit
) {
    Column(modifier = modifier) {
        // The nullable title is handed to FilterCaption unchanged.
        FilterCaption(text = title)
        // The Box stacks its children, so the label Row declared after the tab row is drawn on top
        // of it.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)) {
            // The indicator is a rounded, shadowed pill 48dp tall drawn behind the labels instead
            // of an underline, and the divider slot is left empty. Its position is
            // currentSelectedIndex - 1, so a value of 2 places it over the second tab.
            SecondaryTabRow(
                selectedTabIndex = currentSelectedIndex,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.Transparent),
                containerColor = tabsBackgroundColor,
                indicator = {
                    TabRowDefaults.SecondaryIndicator(
                        modifier = Modifier
                            .tabIndicatorOffset(currentSelectedIndex - 1)
                            .padding(3.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .shadow(2.dp),
                        height = 48.dp,
                        color = tabIndicatorColor
                    )
                },
                divider = {}
            ) {

                items.forEachIndexed { index, filterItems ->
                    val title = filterItems.title
                    // This loop-local title shadows the widget's title parameter. selected is true
                    // only for the item whose index field equals currentSelectedIndex, and it
                    // stops a tap on the already selected tab from calling onSelect again. The tag
                    // joins testTag and the title, e.g. "filter_type_tab_Price" with the default
                    // testTag, so items with equal titles share a tag.
                    val selected = filterItems.index == currentSelectedIndex

                    // Tabs carry no content; the labels are drawn by the row laid over them.
                    Tab(
                        selected = filterItems.index == currentSelectedIndex,
                        onClick = { if (!selected) onSelect(filterItems.index) },
                        modifier = Modifier.contentDesc("${testTag}_tab_$title", true),
                        text = {},
                        interactionSource = remember { MutableInteractionSource() }
                    )
                }
            }
            // This Row only draws; it has no click handling of its own, and selection is wired on
            // the tabs beneath it.
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives every label the same width, matching the equal split of the
                // fixed tabs underneath.
                items.forEach { filterItems ->
                    FilterItem(
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        selected = currentSelectedIndex == filterItems.index,
                        title = filterItems.title,
                        itemSpace = itemSpace,
                        icon = filterItems.icon
                    )
                }
            }
        }


    }
}

/**
 * Lays out one label: the title text, followed by the icon when a resource id is given.
 */
@Composable
private fun FilterItem(
    modifier: Modifier,
    selected: Boolean,
    title: String,
    itemSpace: Dp,
    icon: Int?
){
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically

    ) {
        // The selected item uses the theme's primary text color and every other item the secondary
        // one.
        val color = if (selected)
            MaterialTheme.colorScheme.getPrimaryText()
        else
            MaterialTheme.colorScheme.getSecondaryText()

        Text(
            text = title,
            modifier = Modifier,
            color = color,
            style = MaterialTheme.typography.titleSmall
        )
        // A null icon leaves only the text. itemSpace sets the icon's square size rather than a
        // gap, and unselected icons are drawn at half opacity.
        if (icon != null) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(itemSpace)
                    .alpha(
                        if (selected) 1f else 0.5f
                    ),
                contentScale = ContentScale.FillHeight
            )
        }
    }
}
