/*
 * Shows a user's saved bank cards as a scrollable list of transfer destinations, with search
 * results stacked above the full card list. The public composable only lays out two private
 * sections and passes them the same edit, remove and copy callbacks. Each section renders a card
 * row the same way, and tapping a row opens SmartTransferUtils.showEditAndDeleteOptions, which
 * leads to the edit or remove callback for that card. Paging starts inside the primary list: its
 * last row asks for the next page through loadNextItems. The isLoading, isError and isLastPage
 * values that the caller passes back decide whether later requests fire and which loading, error
 * or empty state is drawn.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.destination

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.BankCardResponse
import com.evridor.wepod.presentation.components.progressbar.LoadMoreProgress
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.screens.smarttransfer.enum_.SmartTransferInputType
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.screens.transferdestination.components.ContactItemPlaceholder
import com.evridor.wepod.presentation.screens.transferdestination.components.ContactItems
import com.evridor.wepod.presentation.screens.transferdestination.components.SectionHeader
import com.evridor.core.common.util.isAppDarkTheme as isAppInDarkTheme
import com.evridor.wepod.presentation.theme.secondaryText

/**
 * A null cards list and an empty one are handled differently further down: null with no loading or
 * error draws nothing, while empty draws the nothing-found text. When onCopyClick is null, rows
 * get a null onCopy instead of a wrapper.
 */
@Composable
fun SmartTransferDestinationCardListWidget(
    modifier: Modifier,
    isLoading: Boolean,
    isError: Boolean,
    cards: List<BankCardResponse>?,
    pageSize: Int,
    isLastPage: Boolean,
    searchCards: List<BankCardResponse>?,
    onCopyClick: ((BankCardResponse) -> Unit)? = null,
    onEditClick: (BankCardResponse) -> Unit,
    onRemoveClick: (BankCardResponse) -> Unit,
    loadNextItems: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        SearchListSection(
            modifier = Modifier.fillMaxWidth(),
            cards = searchCards,
            onCopyClick = onCopyClick,
            onEditClick = onEditClick,
            onRemoveClick = onRemoveClick,
        )

        // Weighted children of a Column are measured after the unweighted ones, so the primary
        // list gets whatever height the search section leaves over.
        PrimaryListSection(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            isLoading = isLoading,
            isError = isError,
            cards = cards,
            pageSize = pageSize,
            isLastPage = isLastPage,
            onCopyClick = onCopyClick,
            onEditClick = onEditClick,
            onRemoveClick = onRemoveClick,
            loadNextItems = loadNextItems,
        )
    }
}

/**
 * The theme flag is read when the composable runs and is passed to the edit and delete options, so
 * they match the current theme.
 */
@Composable
private fun SearchListSection(
    isDarkTheme: Boolean = isAppInDarkTheme(),
    modifier: Modifier,
    cards: List<BankCardResponse>?,
    onCopyClick: ((BankCardResponse) -> Unit)?,
    onEditClick: (BankCardResponse) -> Unit,
    onRemoveClick: (BankCardResponse) -> Unit,
) {
    val context = LocalContext.current

    // A null or empty result list removes the whole section, header included, so the primary list
    // can take the full height.
    if (!cards.isNullOrEmpty()) {
        // This state is remembered inside the branch. When search results disappear and come back,
        // the scroll position starts again at the top.
        val searchListState = rememberLazyListState()
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start,
        ) {
            SectionHeader(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                title = stringResource(R.string.search_result),
                icon = painterResource(R.drawable.ic_search),
                style = MaterialTheme.typography.titleMedium
            )

            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = searchListState,
            ) {
                // Only the last row gets extra bottom padding. For example, with 3 results the row
                // at index 2 gets 16dp and the others get 0dp. This list has no explicit keys, so
                // rows are identified by their position.
                itemsIndexed(cards) { index, card ->
                    ContactItems(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(
                                top = 10.dp,
                                bottom = if (index == cards.size - 1) 16.dp else 0.dp,
                            )
                            .fillMaxWidth(),
                        type = SmartTransferInputType.CARD.get(),
                        name = card.name,
                        number = card.number,
                        leadingIcon = null,
                        icon = painterResource(R.drawable.ic_more),
                        iconSize = 20.dp,
                        copiedText = stringResource(R.string.card_number_copied),
                        onCopy = if (onCopyClick != null) {
                            { onCopyClick(card) }
                        } else null,
                        onClick = {
                            SmartTransferUtils.showEditAndDeleteOptions(
                                isDarkTheme,
                                context,
                                { onEditClick.invoke(card) },
                                { onRemoveClick.invoke(card) }
                            )
                        },
                        isCopyEnabled = true,
                    )
                }
            }
        }
    }
}

/**
 * Draws the full card list and handles paging, the trailing progress or retry footer, and the
 * placeholder, error and empty states when there are no cards yet.
 */
@Composable
private fun PrimaryListSection(
    isDarkTheme: Boolean = isAppInDarkTheme(),
    modifier: Modifier,
    isLoading: Boolean,
    isError: Boolean,
    cards: List<BankCardResponse>?,
    pageSize: Int,
    isLastPage: Boolean,
    onCopyClick: ((BankCardResponse) -> Unit)?,
    onEditClick: (BankCardResponse) -> Unit,
    onRemoveClick: (BankCardResponse) -> Unit,
    loadNextItems: () -> Unit,
) {
    val context = LocalContext.current
    // This state is remembered outside the empty and non-empty branches, so the scroll state is
    // kept while the list switches between them.
    val listState = rememberLazyListState()

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        if (!cards.isNullOrEmpty()) {
            SectionHeader(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                title = stringResource(R.string.all_cards),
                icon = painterResource(R.drawable.ic_card),
                style = MaterialTheme.typography.titleMedium
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                state = listState,
            ) {
                // The key joins id, number and name as strings. For example, id 5, number "6037"
                // and name "A" give "56037A". A null id becomes the text "null", and a null number
                // or name becomes an empty string. Compose lazy lists need keys to be unique, so
                // two cards that match on all three fields cannot appear together.
                itemsIndexed(
                    cards,
                    key = { _, card ->
                        card.id?.toString() + (card.number ?: "") + (card.name ?: "")
                    }
                ) { index, card ->
                    val isLastItem = index == cards.size - 1
                    // Request the next page once the last item is shown
                    LaunchedEffect(cards.size, isLoading, isError) {
                        // Only the last row can pass the index check. The effect runs when that
                        // row is composed and runs again when the size or either flag changes. A
                        // first page shorter than pageSize never triggers paging: with pageSize 20
                        // and 12 cards nothing happens, but with 20 cards the row at index 19
                        // requests more.
                        if (
                            cards.size >= pageSize &&
                            index >= cards.size - 1 &&
                            !isLastPage &&
                            !isLoading &&
                            !isError
                        ) {
                            // The caller is expected to switch isLoading to true after this call.
                            // That restarts the effect and blocks a second request until the page
                            // arrives.
                            loadNextItems()
                        }
                    }
                    ContactItems(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(
                                top = 10.dp,
                                bottom = if (isLastItem) 16.dp else 0.dp
                            )
                            .fillMaxWidth(),
                        type = SmartTransferInputType.CARD.get(),
                        name = card.name,
                        number = card.number,
                        leadingIcon = null,
                        icon = painterResource(R.drawable.ic_more),
                        iconSize = 20.dp,
                        copiedText = stringResource(R.string.card_number_copied),
                        onCopy = if (onCopyClick != null) {
                            { onCopyClick(card) }
                        } else null,
                        onClick = {
                            SmartTransferUtils.showEditAndDeleteOptions(
                                isDarkTheme,
                                context,
                                { onEditClick.invoke(card) },
                                { onRemoveClick.invoke(card) }
                            )
                        },
                        isCopyEnabled = true,
                    )
                }

                // This footer slot always follows the rows. It only draws something while a page
                // is loading or after a page failed.
                item {
                    if (cards.isNotEmpty() &&
                        (isLoading || isError)
                    ) {
                        LoadMoreProgress(
                            isLoading = isLoading,
                            isError = isError,
                        ) {
                            // Taps on the footer retry the page only in the error state. Taps
                            // while loading do nothing.
                            if (isError) {
                                loadNextItems()
                            }
                        }
                    }
                }
            }
        } else {
            // Takes the rest of the height and centres the loading, error or empty content when
            // there are no cards.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // Loading is checked before error, so if both flags are true the placeholders are
                // shown.
                when {
                    isLoading -> {
                        Column(modifier = Modifier.fillMaxSize()) {
                            // Three placeholder rows stand in for the list during the first load.
                            repeat(3) {
                                ContactItemPlaceholder(
                                    modifier = Modifier
                                        .padding(top = 10.dp)
                                        .padding(horizontal = 16.dp)
                                        .fillMaxWidth()
                                )
                            }
                        }
                    }
                    // When the first load fails, loadNextItems is passed to the progress bar as
                    // its onBottomList callback, so the same request can be tried again.
                    isError -> ProgressBar(
                        modifier = Modifier,
                        isBanking = false,
                        isLoading = true,
                        onBottomList = { loadNextItems() }
                    )
                    else -> if (cards != null) {
                        // The text appears only for a non-null empty list, that is a finished load
                        // with no cards. A null list with neither flag set leaves the box blank.
                        Text(
                            text = stringResource(R.string.nothing_found),
                            style = MaterialTheme.typography.bodySmall,
                            textAlign = TextAlign.Center,
                            modifier = Modifier,
                            color = MaterialTheme.colorScheme.secondaryText(),
                        )
                    }
                }
            }
        }
    }
}
