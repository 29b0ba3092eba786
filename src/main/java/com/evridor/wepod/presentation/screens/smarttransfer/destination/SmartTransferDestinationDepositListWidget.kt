/*
 * Shows deposit destinations in one column, with a search-results list on top and the main deposit
 * list taking the remaining height. The public widget only routes its arguments to
 * SearchListSection and PrimaryListSection, giving both the same item, edit and remove callbacks.
 * In both lists each row passes its own deposit to those callbacks, and its more button opens edit
 * and delete options through SmartTransferUtils with the callbacks bound to that row. Only the
 * main list pages: it calls loadNextItems from a per-row effect and from progress components,
 * guided by isLoading, isLoadingMore, hasMore and prefetchThreshold.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.destination

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.response.SmartTransferDepositResponse
import com.evridor.wepod.presentation.components.progressbar.LoadMoreProgressBar
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.screens.smarttransfer.enum_.SmartTransferInputType
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.screens.transferdestination.components.ContactItemPlaceholder
import com.evridor.wepod.presentation.screens.transferdestination.components.ContactItems
import com.evridor.wepod.presentation.screens.transferdestination.components.SectionHeader
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.presentation.theme.secondaryTextColor

/**
 * The Column measures the unweighted search section first, so a long result list leaves less
 * height for the weighted primary list; modifier applies only to the outer Column, and each
 * section gets its own fillMaxWidth modifier.
 */
@Composable
fun SmartTransferDestinationDepositListWidget(
    modifier: Modifier,
    isLoading: Boolean,
    isLoadingMore: Boolean,
    depositList: List<SmartTransferDepositResponse>?,
    prefetchThreshold: Int,
    hasMore: Boolean,
    searchResults: List<SmartTransferDepositResponse>?,
    onItemClick: ((SmartTransferDepositResponse) -> Unit)?,
    onEditClick: (SmartTransferDepositResponse) -> Unit,
    onRemoveClick: (SmartTransferDepositResponse) -> Unit,
    loadNextItems: () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        // Display search results if available
        SearchListSection(
            modifier = Modifier.fillMaxWidth(),
            searchResults = searchResults,
            onItemClick = onItemClick,
            onEditClick = onEditClick,
            onRemoveClick = onRemoveClick
        )

        // Main deposit list section
        PrimaryListSection(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            isLoading = isLoading,
            isLoadingMore = isLoadingMore,
            depositList = depositList,
            prefetchThreshold = prefetchThreshold,
            hasMore = hasMore,
            onItemClick = onItemClick,
            onEditClick = onEditClick,
            onRemoveClick = onRemoveClick,
            loadNextItems = loadNextItems
        )
    }
}

/**
 * When depositList is null or empty, the lazy list is replaced by a centered empty-state box, and
 * a null list with neither loading flag set leaves that box blank. isDarkTheme defaults to
 * isAppDarkTheme() when the caller omits it and is handed on to the edit and delete options.
 */
@Composable
private fun PrimaryListSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    modifier: Modifier,
    isLoading: Boolean,
    isLoadingMore: Boolean,
    depositList: List<SmartTransferDepositResponse>?,
    prefetchThreshold: Int,
    hasMore: Boolean,
    onItemClick: ((SmartTransferDepositResponse) -> Unit)?,
    onEditClick: (SmartTransferDepositResponse) -> Unit,
    onRemoveClick: (SmartTransferDepositResponse) -> Unit,
    loadNextItems: () -> Unit
) {
    // Read here during composition because the onMoreClicked lambda runs later from a click, where
    // CompositionLocal values cannot be read.
    val context = LocalContext.current
    // Remembered before the branch, so the scroll position survives recompositions and the list
    // switching between empty and filled.
    val lazyListState = rememberLazyListState()

    Column(
        modifier = modifier
    ) {
        // Main content section
        if (!depositList.isNullOrEmpty()) {
            // All deposit section header
            SectionHeader(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                sectionTitle = stringResource(id = R.string.all_deposit_list),
                icon = painterResource(R.drawable.ic_smart_transfer_deposit_to_deposit),
                textStyle = MaterialTheme.typography.titleMedium
            )

            // weight(1f) gives the list the section height left under the header, so it has a
            // bounded height to scroll in.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                state = lazyListState
            ) {
                // Keys join id, depositNo and title with "|" between them. Items whose joined text
                // matches get the same key, and duplicate keys in one LazyColumn make Compose
                // throw.
                itemsIndexed(
                    items = depositList,
                    // Create unique key using multiple fields to prevent key collisions
                    key = { _, deposit -> "${deposit.id}|${deposit.depositNo}|${deposit.title.orEmpty()}" }
                ) { index, deposit ->
                    // Check if we should load more items when reaching the end of the list
                    LaunchedEffect(depositList.size, isLoading, isLoadingMore) {
                        // The effect keys are the size and both loading flags, so this check
                        // reruns when one of them changes or when the row enters composition;
                        // hasMore and prefetchThreshold are read but are not keys. Only the last
                        // row can pass. Example: with prefetchThreshold 20, 20 items, hasMore
                        // false and both flags false, composing row 19 calls loadNextItems, while
                        // rows 0 to 18 fail the index test; with 15 items nothing is requested.
                        if (depositList.size >= prefetchThreshold &&
                            index >= depositList.size - 1 &&
                            !hasMore &&
                            !isLoading &&
                            !isLoadingMore
                        ) {
                            // Once the caller sets isLoading or isLoadingMore, that key change
                            // restarts the effect and the condition fails, so no second call is
                            // made while a load is in progress.
                            loadNextItems()
                        }
                    }

                    // Shows the title, the deposit number and the bank code as the label. Only the
                    // last row gets 16.dp bottom padding (with 5 deposits, that is row index 4),
                    // leaving space below the list.
                    ContactItems(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 10.dp, bottom = if (index == depositList.size - 1) 16.dp else 0.dp)
                            .fillMaxWidth(),
                        titleSection = SmartTransferInputType.DEPOSIT.get(),
                        contactFullName = deposit.title,
                        contactDepositId = deposit.depositNo,
                        contactImageId = null,
                        contactImageVector = painterResource(R.drawable.ic_more),
                        deleteIconSize = 20.dp,
                        labelText = deposit.bankCode,
                        copyDialogMessage = stringResource(id = R.string.deposit_copied),
                        onItemClick = if (onItemClick != null) {
                            { onItemClick(deposit) }
                        } else {
                            // Without an onItemClick, null is forwarded rather than a wrapping
                            // lambda, so ContactItems gets no click handler for the row.
                            null
                        },
                        onMoreClicked = {
                            SmartTransferUtils.showEditAndDeleteOptions(
                                isDarkTheme = isDarkTheme,
                                context = context,
                                onEditClick = { onEditClick(deposit) },
                                onRemoveClick = { onRemoveClick(deposit) }
                            )
                        },
                        enableCopy = true
                    )
                }

                // This trailing item is always added after the rows, but it draws a progress bar
                // only while isLoading or isLoadingMore is true.
                item {
                    // Load More
                    if (depositList.isNotEmpty() && (isLoading || isLoadingMore)) {
                        // isLoading goes to isVisiable and isLoadingMore to isLoadMoreEnabled. The
                        // loadMoreData lambda is remembered with isLoadingMore and loadNextItems
                        // as keys, so it is rebuilt when either changes, and it calls
                        // loadNextItems only if isLoadingMore was true when the lambda was built.
                        LoadMoreProgressBar(
                            isVisiable = isLoading,
                            isLoadMoreEnabled = isLoadingMore,
                            loadMoreData = remember(isLoadingMore, loadNextItems) {
                                { if (isLoadingMore) loadNextItems() }
                            }
                        )
                    }
                }
            }
        } else {
            // Takes the same weighted height the list would have and centers whichever empty-state
            // content follows.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // Checks run in order, so isLoading wins over isLoadingMore, and the nothing-found
                // text appears only when neither flag is set and depositList is empty but not
                // null.
                if (isLoading) {
                    // Initial loading state for main list
                    Column(
                        modifier = Modifier.fillMaxHeight()
                    ) {
                        // Three placeholder rows stand in for the first page while nothing has
                        // loaded yet.
                        repeat(3) {
                            ContactItemPlaceholder(
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .padding(horizontal = 16.dp)
                                    .fillMaxWidth()
                            )
                        }
                    }
                } else if (isLoadingMore) {
                    // Reached only with isLoadingMore true and an empty list; it passes isVisiable
                    // false with isAppendItem true, and its loadMoreData calls loadNextItems
                    // without rechecking the flag.
                    ProgressBar(
                        modifier = Modifier,
                        isVisiable = false,
                        isAppendItem = true,
                        loadMoreData = {
                            loadNextItems()
                        }
                    )
                } else if (depositList != null) {
                    // Display message when no results found
                    Text(
                        textAlign = TextAlign.Center,
                        text = stringResource(R.string.nothing_found),
                        modifier = Modifier,
                        color = MaterialTheme.colorScheme.secondaryTextColor,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}

/**
 * Draws nothing unless searchResults is non-null and non-empty. Unlike the primary list, it has no
 * paging, no loading states and no item keys, but it builds each row the same way.
 */
@Composable
private fun SearchListSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    modifier: Modifier,
    searchResults: List<SmartTransferDepositResponse>?,
    onItemClick: ((SmartTransferDepositResponse) -> Unit)?,
    onEditClick: (SmartTransferDepositResponse) -> Unit,
    onRemoveClick: (SmartTransferDepositResponse) -> Unit
) {
    // Show search results if available
    searchResults?.let { results ->
        if (results.isNotEmpty()) {
            // Captured during composition for the same reason as in PrimaryListSection, since
            // onMoreClicked runs outside composition.
            val context = LocalContext.current
            // Created inside the non-empty branch, so this remembered scroll state leaves
            // composition when results become empty or null, and the list starts at the top when
            // they return.
            val lazyListState = rememberLazyListState()

            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.Start
            ) {
                SectionHeader(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    sectionTitle = stringResource(id = R.string.search_result),
                    icon = painterResource(R.drawable.ic_search),
                    textStyle = MaterialTheme.typography.titleMedium
                )

                // There is no weight here, so the list is as tall as its rows, up to the height
                // the parent Column allows.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    state = lazyListState
                ) {
                    // Without a key argument, rows are keyed by position, so when the results
                    // change, remembered row state follows the index rather than the deposit.
                    itemsIndexed(
                        items = results
                    ) { index, deposit ->
                        ContactItems(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 10.dp, bottom = if (index == results.size - 1) 16.dp else 0.dp)
                                .fillMaxWidth(),
                            titleSection = SmartTransferInputType.DEPOSIT.get(),
                            contactFullName = deposit.title,
                            contactDepositId = deposit.depositNo,
                            contactImageId = null,
                            contactImageVector = painterResource(R.drawable.ic_more),
                            deleteIconSize = 20.dp,
                            labelText = deposit.bankCode,
                            copyDialogMessage = stringResource(id = R.string.deposit_copied),
                            onItemClick = if (onItemClick != null) {
                                { onItemClick(deposit) }
                            } else {
                                null
                            },
                            onMoreClicked = {
                                SmartTransferUtils.showEditAndDeleteOptions(
                                    isDarkTheme = isDarkTheme,
                                    context = context,
                                    onEditClick = { onEditClick(deposit) },
                                    onRemoveClick = { onRemoveClick(deposit) }
                                )
                            },
                            enableCopy = true
                        )
                    }
                }
            }
        }
    }
}
