/*
 * Renders a sheba list screen body as two stacked sections: an optional search-result list on top
 * and a paged main list filling the remaining height. The public composable hands the same item,
 * edit and remove callbacks to both sections, so a row behaves the same wherever it appears. The
 * main section chooses between rows, placeholder rows, a retry progress bar or a "nothing found"
 * text, based on the list and the showHeader, showLoading and showEmpty flags. It asks the caller
 * for more data only through loadNextItems. Each row's more icon opens edit and delete options
 * through SmartTransferUtils, using the current context and theme.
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
import com.evridor.wepod.data.model.ShebaListResponse
import com.evridor.wepod.presentation.components.progressbar.ProgressBarLazyColumn
import com.evridor.wepod.presentation.components.progressbar.ProgressBarWithRetry
import com.evridor.wepod.presentation.screens.transferdestination.components.ContactItemPlaceholder
import com.evridor.wepod.presentation.screens.transferdestination.components.ContactItems
import com.evridor.wepod.presentation.screens.transferdestination.components.SectionHeader
import com.evridor.core.common.util.isAppDarkTheme as isDarkTheme
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.screens.smarttransfer.enum_.SmartTransferInputType
import com.evridor.wepod.presentation.theme.b2

/**
 * Either list may be null. A null or empty searchList hides the search section entirely. The main
 * section treats a null list differently from an empty one in its fallback branch.
 */
@Composable
fun SmartTransferDestinationShebaListWidget(
    modifier: Modifier,
    showHeader: Boolean,
    showLoading: Boolean,
    list: List<ShebaListResponse>?,
    selectedType: Int,
    showEmpty: Boolean,
    searchList: List<ShebaListResponse>?,
    onItemClick: ((ShebaListResponse) -> Unit)?,
    onEditClick: (ShebaListResponse) -> Unit,
    onRemoveClick: (ShebaListResponse) -> Unit,
    loadNextItems: () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // This child is unweighted, so the Column measures it first at its own height, before
        // giving out the weighted space.
        SearchListSection(
            modifier = Modifier.fillMaxWidth(),
            list = searchList,
            onItemClick = onItemClick,
            onEditClick = onEditClick,
            onRemoveClick = onRemoveClick,
        )

        // weight(1f) gives the main section whatever height is left after the search section is
        // measured, so its inner LazyColumn has a bounded height to scroll within.
        PrimaryListSection(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            showHeader = showHeader,
            showLoading = showLoading,
            list = list,
            selectedType = selectedType,
            showEmpty = showEmpty,
            onItemClick = onItemClick,
            onEditClick = onEditClick,
            onRemoveClick = onRemoveClick,
            loadNextItems = loadNextItems,
        )
    }
}

/**
 * darkTheme defaults to the app theme read during composition; neither call site here overrides
 * it, and the value is only forwarded to the edit and delete options.
 */
@Composable
private fun PrimaryListSection(
    darkTheme: Boolean = isDarkTheme(),
    modifier: Modifier,
    showHeader: Boolean,
    showLoading: Boolean,
    list: List<ShebaListResponse>?,
    selectedType: Int,
    showEmpty: Boolean,
    onItemClick: ((ShebaListResponse) -> Unit)?,
    onEditClick: (ShebaListResponse) -> Unit,
    onRemoveClick: (ShebaListResponse) -> Unit,
    loadNextItems: () -> Unit,
) {
    val context = LocalContext.current
    // The state is remembered outside the branch below, so the scroll position survives while the
    // list is briefly null or empty and the placeholder branch is shown instead.
    val listState = rememberLazyListState()

    Column(
        modifier = modifier,
    ) {
        // A null list and an empty list both take the fallback branch; only a list with at least
        // one item gets the header and the scrolling rows.
        if (!list.isNullOrEmpty()) {
            SectionHeader(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                title = stringResource(R.string.all_shebas),
                icon = painterResource(R.drawable.ic_ir),
                titleStyle = MaterialTheme.typography.titleMedium,
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                state = listState,
            ) {
                // The key joins id, shebaNumber and name (or nothing for a null name) into one
                // string. Compose rejects duplicate keys, so this combined value must differ for
                // every row.
                itemsIndexed(
                    items = list,
                    key = { _, item -> "${item.id}${item.shebaNumber}${item.name ?: ""}" },
                ) { index, response ->
                    // Request the next page once the last item of a full page is shown
                    LaunchedEffect(list.size, showHeader, showLoading) {
                        // Any one of showEmpty, showHeader or showLoading blocks the request, so
                        // no page is asked for while placeholders or the footer progress are up,
                        // or once the caller has marked the list empty.
                        if (list.size >= selectedType && index >= list.size - 1 && !showEmpty && !showHeader && !showLoading) {
                            // This runs in an effect keyed on the size and the two flags, so a
                            // recomposition does not request again, and after a failure only the
                            // footer's retry does. With selectedType 10 and 10 items, composing
                            // index 9 requests the next page. With 7 items nothing is requested,
                            // because a short page is treated as the end.
                            loadNextItems()
                        }
                    }
                    // Only the last row gets 16dp of bottom padding. With 5 items, index 4 gets
                    // 16dp and indices 0 to 3 get 0dp, and each row keeps its 10dp top gap.
                    ContactItems(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(
                                top = 10.dp,
                                bottom = if (index == list.size - 1) 16.dp else 0.dp,
                            )
                            .fillMaxWidth(),
                        contactType = SmartTransferInputType.SHEBA.get(),
                        title = response.name,
                        desc = response.shebaNumber,
                        imageUrl = null,
                        manageIconSize = 20.dp,
                        copyToastTitle = stringResource(R.string.sheba_copied),
                        manageIcon = painterResource(R.drawable.ic_more),
                        onClick = if (onItemClick != null) {
                            { onItemClick(response) }
                        } else {
                            // With no onItemClick, the row gets a null onClick rather than a
                            // handler that does nothing; the edit, delete and copy actions still
                            // work.
                            null
                        },
                        manageIconOnClick = {
                            SmartTransferUtils.showEditAndDeleteOptions(
                                darkTheme,
                                context = context,
                                onEditClick = {
                                    onEditClick(response)
                                },
                                onDeleteClick = {
                                    onRemoveClick(response)
                                },
                            )
                        },
                        showCopyToast = true,
                    )
                }

                // This footer item is always added after the rows, but it draws something only
                // while showHeader or showLoading is set. showHeader maps to enableLoading and
                // showLoading to lastItemReached, and the retry callback loads the next page only
                // while showLoading is true.
                item {
                    if (list.isNotEmpty() && (showHeader || showLoading)) {
                        ProgressBarLazyColumn(
                            enableLoading = showHeader,
                            lastItemReached = showLoading,
                            loadItems = {
                                if (showLoading) loadNextItems()
                            },
                        )
                    }
                }
            }
        } else {
            // The fallback fills the same weighted space and centres whichever state it shows. The
            // checks run in a fixed order: showHeader wins over showLoading, and both win over the
            // empty text.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                if (showHeader) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        // A fixed count of three placeholder rows stands in for the list while
                        // showHeader is set and there is no data yet.
                        repeat(3) {
                            ContactItemPlaceholder(
                                Modifier
                                    .padding(top = 10.dp)
                                    .padding(horizontal = 16.dp)
                                    .fillMaxWidth(),
                            )
                        }
                    }
                } else if (showLoading) {
                    // Retrying here calls loadNextItems directly, with no page-size check, because
                    // no rows are shown to compare against.
                    ProgressBarWithRetry(Modifier, false, true) {
                        loadNextItems()
                    }
                } else if (list != null) {
                    // This text is reached only for a non-null empty list with both flags off. A
                    // null list with both flags off leaves the Box blank.
                    Text(
                        text = stringResource(R.string.nothing_found),
                        modifier = Modifier,
                        style = MaterialTheme.typography.bodySmall,
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.colorScheme.b2(),
                    )
                }
            }
        }
    }
}

/**
 * Shows search results without loading states, paging or a footer. Every row is wired like a
 * main-list row, except that rows are not given keys.
 */
@Composable
private fun SearchListSection(
    darkTheme: Boolean = isDarkTheme(),
    modifier: Modifier,
    list: List<ShebaListResponse>?,
    onItemClick: ((ShebaListResponse) -> Unit)?,
    onEditClick: (ShebaListResponse) -> Unit,
    onRemoveClick: (ShebaListResponse) -> Unit,
) {
    // Returning before remember runs means the list state is dropped whenever the results become
    // null or empty, so a later search starts scrolled to the top.
    if (list.isNullOrEmpty()) return

    val context = LocalContext.current
    val listState = rememberLazyListState()

    Column(
        modifier = modifier,
    ) {
        SectionHeader(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            title = stringResource(R.string.search_result),
            icon = painterResource(R.drawable.ic_search),
            titleStyle = MaterialTheme.typography.titleMedium,
        )

        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
        ) {
            // No key is given here, so Compose tracks these rows by position; a changed result set
            // reuses row slots by index.
            itemsIndexed(
                items = list,
            ) { index, response ->
                ContactItems(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(
                            top = 10.dp,
                            bottom = if (index == list.size - 1) 16.dp else 0.dp,
                        )
                        .fillMaxWidth(),
                    contactType = SmartTransferInputType.SHEBA.get(),
                    title = response.name,
                    desc = response.shebaNumber,
                    imageUrl = null,
                    manageIconSize = 20.dp,
                    manageIcon = painterResource(R.drawable.ic_more),
                    copyToastTitle = stringResource(R.string.sheba_copied),
                    onClick = if (onItemClick != null) {
                        { onItemClick(response) }
                    } else {
                        null
                    },
                    manageIconOnClick = {
                        SmartTransferUtils.showEditAndDeleteOptions(
                            darkTheme,
                            context = context,
                            onEditClick = {
                                onEditClick(response)
                            },
                            onDeleteClick = {
                                onRemoveClick(response)
                            },
                        )
                    },
                    showCopyToast = true,
                )
            }
        }
    }
}
