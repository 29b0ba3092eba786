/*
 * Builds an emoji picker panel in which a right-to-left scrollable tab row picks a category and an
 * eight-column grid shows that category's emojis. EmojiScreen reads the handler's most-used list
 * during composition and hands it to ContentSection. It wraps the selection callback so each pick
 * is recorded with the handler before the caller hears of it. ContentSection refills a remembered
 * list from either that most-used list or a string-array resource, chosen by the selected tab
 * index. It then passes a copy of that list to EmojiListSection, which draws each emoji as a
 * tappable text cell.
 */
package com.evridor.wepod.ui.screens.chat.emoji

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ArrayRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.panelBackground
import com.evridor.wepod.ui.theme.selectedTabText
import com.evridor.wepod.ui.theme.tabRowBackground
import com.evridor.wepod.ui.theme.unselectedTabText
import com.evridor.wepod.view.fragments.chat.view.emoji.MostUsedEmojisHandler

/**
 * When the caller omits the handler, the default expression builds a new MostUsedEmojisHandler
 * each time this function is called without that argument.
 */
@Composable
fun EmojiScreen(
    handler: MostUsedEmojisHandler = MostUsedEmojisHandler(),
    onSelectEmoji: (String) -> Unit,
) {
    // The most-used list is read once per composition of this function. An emoji recorded by
    // addUsedEmoji shows up in tab 0 only after EmojiScreen composes again.
    ContentSection(
        list = handler.getMostUsedEmojis(),
        onSelectEmoji = {
            handler.addUsedEmoji(it)
            onSelectEmoji(it)
        }
    )
}

@Composable
private fun ContentSection(
    list: List<String>,
    onSelectEmoji: (String) -> Unit,
) {
    val context = LocalContext.current
    // The order of these titles must match the indexes handled in the when below: 0 most used, 1
    // people, 2 nature, 3 thing, 4 city, 5 symbol.
    val tabs = listOf(
        stringResource(StringRes.emoji_most_used),
        stringResource(StringRes.emoji_people),
        stringResource(StringRes.emoji_nature),
        stringResource(StringRes.emoji_thing),
        stringResource(StringRes.emoji_city),
        stringResource(StringRes.emoji_symbol)
    )
    // Starts at 0, so the panel opens on the most-used tab. Changing it recomposes ContentSection,
    // which reruns the when and refills the grid.
    var selectedTab by remember { mutableIntStateOf(0) }
    // This plain list is not Compose state, so changing it triggers no recomposition. It is
    // rebuilt from scratch on every composition of ContentSection.
    val emojis: ArrayList<String> = remember { arrayListOf() }
    Column(
        modifier = Modifier
            .width(280.dp)
            .background(MaterialTheme.colors.panelBackground()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Right-to-left direction lays the tabs out from the right edge, so tab 0 sits at the far
        // right.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            ScrollableTabRow(
                selectedTabIndex = selectedTab,
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = MaterialTheme.colors.tabRowBackground(),
                edgePadding = 0.dp,
                tabs = {
                    tabs.forEachIndexed { index, title ->
                        val selected = selectedTab == index
                        Tab(
                            selected = selected,
                            onClick = { selectedTab = index },
                            text = {
                                Text(
                                    text = title,
                                    style = if (selected) MaterialTheme.typography.h3 else MaterialTheme.typography.body2,
                                    color = if (selected) MaterialTheme.colors.selectedTabText() else MaterialTheme.colors.unselectedTabText()
                                )
                            }
                        )
                    }
                }
            )
        }

        // Tab 0 shows the most used emojis; any unknown tab falls back to people
        when (selectedTab) {
            // Tab 0 copies the list passed in from EmojiScreen. If the handler returns an empty
            // list, the grid shows no cells.
            0 -> {
                emojis.clear()
                emojis.addAll(list)
            }
            1 -> {
                emojis.clear()
                // The resource array is read again on every recomposition while this tab is
                // selected. Each array element becomes one grid cell.
                emojis.addAll(context.resources.getStringArray(ArrayRes.people).toList())
            }
            2 -> {
                emojis.clear()
                emojis.addAll(context.resources.getStringArray(ArrayRes.nature).toList())
            }
            3 -> {
                emojis.clear()
                emojis.addAll(context.resources.getStringArray(ArrayRes.thing).toList())
            }
            4 -> {
                emojis.clear()
                emojis.addAll(context.resources.getStringArray(ArrayRes.city).toList())
            }
            5 -> {
                emojis.clear()
                emojis.addAll(context.resources.getStringArray(ArrayRes.symbol).toList())
            }
            else -> {
                emojis.clear()
                emojis.addAll(context.resources.getStringArray(ArrayRes.people).toList())
            }
        }
        // toList() passes a separate copy, so the grid does not hold the same list instance that
        // the next recomposition clears and refills.
        EmojiListSection(
            modifier = Modifier,
            list = emojis.toList(),
            onSelectEmoji = onSelectEmoji
        )
    }
}

@Composable
private fun EmojiListSection(
    modifier: Modifier = Modifier,
    list: List<String>,
    onSelectEmoji: (String) -> Unit,
) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // With eight fixed columns, an array of 40 emojis fills five rows.
        LazyVerticalGrid(
            modifier = modifier,
            columns = GridCells.Fixed(8),
        ) {
            // The index is unused; only the emoji string is needed for display and for the
            // callback.
            itemsIndexed(list) { _, item ->
                val interactionSource = remember { MutableInteractionSource() }
                Text(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) {
                            // Inside EmojiScreen this callback first records the emoji with the
                            // handler and then forwards it to the outer onSelectEmoji.
                            onSelectEmoji(item)
                        },
                    text = item,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h1
                )
            }
        }
    }
}

@Preview(name = "HomeScreen")
@Composable
private fun Preview() {
    // The theme wraps empty content, so this preview renders none of the picker.
    WepodTheme(true) {
    }
}
