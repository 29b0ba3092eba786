/*
 * Shows an emoji picker with a right-to-left row of six category tabs above an eight-column grid
 * of emoji, and reports each tapped emoji to the caller. EmojiScreen reads the most used list from
 * MostUsedEmojisHandler and wraps the caller's callback so the handler records every tap with
 * addEmoji. ContentSection keeps the selected tab index as remembered state. On every composition
 * it refills one remembered list, either from the most used list or from a string array resource
 * chosen by that index. EmojiListSection only renders a copy of that list and calls back with the
 * tapped string.
 */
package com.evridor.wepod.presentation.screens.chat.emoji

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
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
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.selectedTabText
import com.evridor.wepod.presentation.theme.tabRowContent
import com.evridor.wepod.presentation.theme.unselectedTabText
import com.evridor.wepod.presentation.theme.windowBackground

@Composable
fun EmojiScreen(
    handler: MostUsedEmojisHandler = MostUsedEmojisHandler(),
    onSelectEmoji: (String) -> Unit
) {
    // This is read once per composition of EmojiScreen. It supplies tab 0's contents and also
    // decides which tab ContentSection starts on.
    val mostUsedEmoji = handler.getMostUsedList()

    // The emoji is handed to the handler before the caller is notified, so addEmoji has run by the
    // time onSelectEmoji sees the selection.
    val clickEmoji: (String) -> Unit = {
        handler.addEmoji(it)
        onSelectEmoji(it)
    }

    ContentSection(mostUsedEmoji, clickEmoji)
}

@Composable
private fun ContentSection(
    mostUsedEmoji: List<String>,
    onEmojiClick: (String) -> Unit
) {
    val context: Context = LocalContext.current

    val mostUsedEmojiIsEmpty = mostUsedEmoji.isEmpty()

    // The tab order must match the indices in the when below: 0 is most used, 1 people, 2 nature,
    // 3 thing, 4 city and 5 symbol.
    val tabs = listOf(
        stringResource(R.string.emoji_most_used),
        stringResource(R.string.emoji_people),
        stringResource(R.string.emoji_nature),
        stringResource(R.string.emoji_thing),
        stringResource(R.string.emoji_city),
        stringResource(R.string.emoji_symbol)
    )

    // Start on the people tab when there are no most used emojis yet
    var selectedTabIndex by remember {
        // remember evaluates this only on first composition, so a most used list that fills up
        // later does not move the selection. For example, an empty list gives 1, the people tab,
        // and a list with any entry gives 0.
        mutableIntStateOf(if (mostUsedEmojiIsEmpty) 1 else 0)
    }

    // This is a plain mutable list rather than snapshot state, so changing it never triggers
    // recomposition by itself. It is rebuilt from selectedTabIndex each time ContentSection runs.
    val emojiList = remember { mutableListOf<String>() }

    Column(
        modifier = Modifier
            .height(280.dp)
            .background(MaterialTheme.colorScheme.windowBackground()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        /** Top Tabs part */
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Rtl
        ) {
            // Under the RTL provider the first tab is laid out at the right edge, so the most used
            // tab sits rightmost and the row scrolls from the right.
            ScrollableTabRow(
                modifier = Modifier.fillMaxWidth(),
                selectedTabIndex = selectedTabIndex,
                contentColor = MaterialTheme.colorScheme.tabRowContent(),
                edgePadding = 0.dp
            ) {
                tabs.forEachIndexed { index, tab ->
                    val selected = selectedTabIndex == index
                    // Clicking a tab writes selectedTabIndex. That recomposes ContentSection, and
                    // the when below then refills emojiList for the new tab.
                    Tab(
                        selected = selected,
                        onClick = { selectedTabIndex = index },
                        text = {
                            Text(
                                text = tab,
                                style = if (selected)
                                    MaterialTheme.typography.headlineSmall
                                else MaterialTheme.typography.bodySmall,
                                color = if (selected)
                                    MaterialTheme.colorScheme.selectedTabText()
                                else MaterialTheme.colorScheme.unselectedTabText()
                            )
                        }
                    )
                }
            }
        }

        /** Emoji part */
        when (selectedTabIndex) {
            0 -> {
                // Each branch clears the list first so the previous tab's emoji do not remain. Tab
                // 0 copies the handler's list as it is, so the grid may be empty.
                emojiList.clear()
                emojiList.addAll(mostUsedEmoji)
            }

            1 -> {
                emojiList.clear()
                emojiList.addAll(
                    context.resources.getStringArray(R.array.people).toList()
                )
            }

            2 -> {
                emojiList.clear()
                emojiList.addAll(
                    context.resources.getStringArray(R.array.nature).toList()
                )
            }

            3 -> {
                emojiList.clear()
                emojiList.addAll(
                    context.resources.getStringArray(R.array.thing).toList()
                )
            }

            4 -> {
                emojiList.clear()
                emojiList.addAll(
                    context.resources.getStringArray(R.array.city).toList()
                )
            }

            5 -> {
                emojiList.clear()
                emojiList.addAll(
                    context.resources.getStringArray(R.array.symbol).toList()
                )
            }

            else -> {
                // Any index outside 0 to 5 falls back to the people array.
                emojiList.clear()
                emojiList.addAll(
                    context.resources.getStringArray(R.array.people).toList()
                )
            }
        }

        // toList passes a copy, so the next clear and refill of the remembered list cannot change
        // the list the grid was given.
        EmojiListSection(
            modifier = Modifier,
            emojiList = emojiList.toList(),
            onEmojiClick = onEmojiClick
        )
    }
}

@Composable
private fun EmojiListSection(
    modifier: Modifier = Modifier,
    emojiList: List<String>,
    onEmojiClick: (String) -> Unit
) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // Fixed(8) puts eight emoji in every row whatever the width. Under the RTL provider each
        // row starts on the right, so item index 8 begins the second row at the right edge.
        LazyVerticalGrid(
            modifier = modifier,
            columns = GridCells.Fixed(8)
        ) {
            // No key is given, so items are keyed by position. The clickable uses indication =
            // null, so a tap shows no ripple and only calls onEmojiClick with that emoji's string.
            itemsIndexed(
                items = emojiList
            ) { _, item ->
                Text(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                onEmojiClick(item)
                            }
                        ),
                    text = item,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineLarge
                )
            }
        }
    }
}
