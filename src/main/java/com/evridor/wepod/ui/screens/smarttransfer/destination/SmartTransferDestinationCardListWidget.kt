/*
 * Shows saved destination bank cards for a transfer screen as an optional block of search results
 * stacked above a paged primary list. The public widget passes the search list to
 * SearchListSection and the view-model ScreenState to PrimaryListSection. PrimaryListSection
 * chooses what to draw from state.status and whether items is empty: nothing, a centered empty or
 * error box, or a captioned LazyColumn with a footer row. Paging and retry both go through the
 * single loadNextItems callback, which the primary list calls while its last row is being
 * composed. Edit and remove go through a bottom sheet, which hands the tapped card back to the
 * caller.
 */
package com.evridor.wepod.ui.screens.smarttransfer.destination

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.linearProgressBar
import com.evridor.wepod.ui.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.ui.screens.transferdestination.components.SmartTransferDestinationItemShimmer
import com.evridor.wepod.ui.screens.transferdestination.components.TransferDestinationItem
import com.evridor.wepod.ui.screens.transferdestination.components.TransferDestinationListCaptionWidget
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationCardListViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferInputType
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

/**
 * A null or empty list hides the search block, while state alone drives the primary list. A null
 * onCardClick leaves rows with no destination click handler, because each row maps it through
 * ?.let. onEditClick and onRemoveClick are only reached from the row's bottom sheet.
 */
@Composable
fun SmartTransferDestinationCardListWidget(
    modifier: Modifier,
    state: DestinationCardListViewModel.ScreenState,
    list: List<BankCardResponse>?,
    onCardClick: ((BankCardResponse) -> Unit)? = null,
    onEditClick: (BankCardResponse) -> Unit,
    onRemoveClick: (BankCardResponse) -> Unit,
    loadNextItems: () -> Unit
) {

    // The search section has no weight, so it is measured first at its content height. The
    // weighted primary section then takes whatever height is left in the column.
    Column(modifier = modifier) {
        //search section
        SearchListSection(
            Modifier.fillMaxWidth(),
            list,
            onCardClick,
            onEditClick,
            onRemoveClick
        )

        //primary section
        PrimaryListSection(
            Modifier.fillMaxWidth().weight(1f),
            state, onCardClick,
            onEditClick,
            onRemoveClick,
            loadNextItems
        )
    }
}

/**
 * Row keys join the id's string form, the number and the name, so id 7, number "1234" and name "A"
 * give "71234A", and a null id gives "null1234A". LazyColumn rejects duplicate keys, so two cards
 * with the same id, number and name cannot both be in items.
 */
@Composable
private fun PrimaryListSection(
    modifier: Modifier,
    state: DestinationCardListViewModel.ScreenState,
    onCardClick: ((BankCardResponse) -> Unit)?,
    onEditClick: (BankCardResponse) -> Unit,
    onRemoveClick: (BankCardResponse) -> Unit,
    loadNextItems: () -> Unit
) {
    // With status NOTHING the section emits nothing at all, not even the caption, and the search
    // block keeps the whole column.
    if (state.status == CallStatus.NOTHING)
        return

    val context = LocalContext.current
    // This is remembered after the early return, so the scroll position survives recomposition
    // only while status stays away from NOTHING. Coming back from NOTHING starts the list at the
    // top again.
    val primaryListState = rememberLazyListState()
    Column(
        modifier = modifier
    ) {
        // An empty successful load and a FAILURE with no items share this centered box; a failure
        // after items were loaded keeps the list and is shown by the footer.
        when {
            //Primary empty section
            (state.status == CallStatus.SUCCESS && state.items.isEmpty()) ||
                    (state.status == CallStatus.FAILURE && state.items.isEmpty()) -> {
                // weight(1f) stretches the box over the height left under the search block, so the
                // message sits in the middle of that area.
                Box(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    // Only SUCCESS and FAILURE reach this box, so the else branch is always the
                    // failure case, and its retry asks for the page again.
                    if (state.status == CallStatus.SUCCESS) {
                        //show empty list
                        Text(
                            modifier = Modifier,
                            text = stringResource(StringRes.nothing_found),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body2,
                            color = MaterialTheme.colors.textColor
                        )
                    } else {
                        //show error
                        CircularProgressBar(
                            modifier = Modifier,
                            status = state.status,
                            onRetry = { loadNextItems() }
                        )
                    }
                }
            }

            else -> {
                // An empty list while LOADING also lands in this branch, so a first load shows the
                // caption with shimmer rows under it.
                TransferDestinationListCaptionWidget(
                    Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    text = stringResource(StringRes.all_cards),
                    painter = painterResource(DrawableRes.ic_card),
                    captionStyle = MaterialTheme.typography.h5
                )

                //Primary list section
                LazyColumn(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    state = primaryListState
                ) {
                    //add all list items
                    itemsIndexed(
                        items = state.items,
                        key = { _, item ->
                            val uniqueKey =
                                "${item.id?.toString()}${item.number ?: ""}${item.name ?: ""}"
                            uniqueKey
                        }
                    ) { index, item ->
                        //add load more callback
                        if (state.items.size >= state.pageSize && index >= state.items.size - 1) {
                            // Paging fires while the last row is composed, and only once the list
                            // holds at least one full page; a shorter list is taken as complete.
                            // The endReached, LOADING and FAILURE checks stop recompositions of
                            // this row from asking for the same page again; after a failure the
                            // footer's retry asks.
                            if (!state.endReached && state.status != CallStatus.LOADING && state.status != CallStatus.FAILURE) {
                                // This call is a side effect run during composition. With pageSize
                                // 10 and 10 items, the row at index 9 passes both checks and asks
                                // for the next page. With 7 items, 7 < 10, so nothing is asked.
                                loadNextItems()
                            }
                        }

                        //add item
                        TransferDestinationItem(
                            modifier = Modifier.padding(horizontal = 16.dp)
                                .padding(
                                    top = 10.dp,
                                    bottom = if (index == state.items.size - 1) 16.dp else 0.dp
                                )
                                .fillMaxWidth(),
                            transferType = SmartTransferInputType.CARD.get(),
                            humanReadableName = item.name,
                            destination = item.number,
                            icon = null,
                            actionIcon = painterResource(DrawableRes.ic_more),
                            actionIconPadding = 20.dp,
                            onActionClick = {
                                SmartTransferUtils.showEditAndDeleteBottomSheet(
                                    context,
                                    onEditClick = { onEditClick(item) },
                                    onDeleteClick = { onRemoveClick(item) })
                            },
                            showHumanReadableNameCaption = true,
                            caption = stringResource(StringRes.card_number_copied),
                            onDestinationClick = onCardClick?.let { { it(item) } }
                        )
                    }

                    //add last item base on scrolling status
                    item {
                        // This footer row always follows the card rows, so it shows below the last
                        // card whatever the status.
                        when {
                            // Both checks must hold together, which means no page has arrived yet
                            // and the first one is in flight.
                            state.items.isEmpty() && state.status == CallStatus.LOADING -> {
                                // The three placeholder rows use the same padding as real rows.
                                repeat(3) {
                                    SmartTransferDestinationItemShimmer(
                                        modifier = Modifier
                                            .padding(top = 10.dp)
                                            .padding(horizontal = 16.dp)
                                            .fillMaxWidth()
                                    )
                                }
                            }

                            else -> {
                                // Every other state, including SUCCESS, goes to linearProgressBar
                                // with the raw status. Its retry uses the same loadNextItems
                                // callback as paging.
                                linearProgressBar(
                                    status = state.status,
                                    onRetry = { loadNextItems() }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The search results have no keys, no footer and no paging, so the list is shown exactly as given.
 */
@Composable
private fun SearchListSection(
    modifier: Modifier,
    list: List<BankCardResponse>?,
    onCardClick: ((BankCardResponse) -> Unit)?,
    onEditClick: (BankCardResponse) -> Unit,
    onRemoveClick: (BankCardResponse) -> Unit,
) {
    val context = LocalContext.current
    // When this is false the section emits nothing, and the primary section fills the column.
    if (!list.isNullOrEmpty()) {
        // The scroll state exists only while results are shown, so a new non-empty list after an
        // empty one starts scrolled to the top.
        val contactListState = rememberLazyListState()
        Column(
            modifier = modifier
        ) {
            TransferDestinationListCaptionWidget(
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                text = stringResource(StringRes.search_result),
                painter = painterResource(DrawableRes.ic_search),
                captionStyle = MaterialTheme.typography.h5
            )
            // Without a weight this list sizes itself to its rows within the column's constraints,
            // and that height is taken from the primary section.
            LazyColumn(
                Modifier.fillMaxWidth(),
                state = contactListState
            ) {
                // Without a key lambda, rows are identified by their position in list.
                itemsIndexed(
                    items = list
                ) { index, item ->
                    //add item
                    TransferDestinationItem(
                        modifier = Modifier.padding(horizontal = 16.dp)
                            .padding(
                                top = 10.dp,
                                bottom = if (index == list.size - 1) 16.dp else 0.dp
                            )
                            .fillMaxWidth(),
                        transferType = SmartTransferInputType.CARD.get(),
                        humanReadableName = item.name,
                        destination = item.number,
                        icon = null,
                        actionIcon = painterResource(DrawableRes.ic_more),
                        actionIconPadding = 20.dp,
                        onActionClick = {
                            SmartTransferUtils.showEditAndDeleteBottomSheet(context,
                                onEditClick = { onEditClick(item) },
                                onDeleteClick = { onRemoveClick(item) })
                        },
                        showHumanReadableNameCaption = true,
                        caption = stringResource(StringRes.card_number_copied),
                        onDestinationClick = onCardClick?.let { { it(item) } }
                    )
                }
            }
        }
    }
}

/**
 * Builds the widget from two JSON mock files in the app assets: the long file fills the primary
 * list and the short one fills the search results.
 */
@Preview
@Composable
private fun Preview() {

    val context = LocalContext.current
    // The TypeToken keeps the generic ArrayList<BankCardResponse> type, so Gson builds each
    // element as a BankCardResponse rather than a generic map.
    val type = object : TypeToken<ArrayList<BankCardResponse>>() {}.type

    val longList = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/get_destination_cards_long_mock.json") },
        type
    ) as ArrayList<BankCardResponse>

    // This list is passed as list, so the preview draws the search block above the primary list.
    val shortList = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/get_destination_cards_short_mock.json") },
        type
    ) as ArrayList<BankCardResponse>

    AppTheme(darkTheme = false) {

        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.backgroundColor)
        ) {
            // SUCCESS with a non-empty long list takes the captioned-list branch, and all
            // callbacks are no-ops. Any paging call from the last row therefore does nothing in
            // the preview.
            SmartTransferDestinationCardListWidget(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                state = DestinationCardListViewModel.ScreenState(
                    status = CallStatus.SUCCESS,
                    items = longList
                ),
                list = shortList,
                onCardClick = {},
                onEditClick = {},
                onRemoveClick = {},
                loadNextItems = {}
            )
        }
    }
}
