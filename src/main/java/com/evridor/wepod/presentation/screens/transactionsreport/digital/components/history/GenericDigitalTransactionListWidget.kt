package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.history

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.progressbar.ProgressBarWithStatus
import com.evridor.wepod.presentation.components.text.ScoreDateHeader
import com.evridor.wepod.presentation.components.textfield.SearchField
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.DigitalTransactionMoveUpButton
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.ShimmerPlaceholder
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DateFormatter

import com.evridor.wepod.presentation.theme.secondaryTextColor

/**
 * A generic digital transaction list composable that can work with any data type.
 * 
 * @param items List of main items to display
 * @param searchResults List of search result items (when searching)
 * @param isLoading Whether data is currently loading
 * @param isSearchActive Whether search is currently active
 * @param isError Whether an error occurred
 * @param isEnded Whether there are no more items to load
 * @param count Minimum number of loaded items before more items are requested
 * @param onSearchChange Callback when search query changes and search should be performed
 * @param loadNextItems Callback to load more items
 * @param onRefresh Callback when pull to refresh is triggered
 * @param isRefreshing Whether pull to refresh is active
 * @param title Title to display in the header item
 * @param showSearch Whether to show the search field
 * @param getItemDate Function returning an item's date string, used for the date group headers
 * @param itemContent Content composable for each item
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> GenericDigitalTransactionListWidget(
    modifier: Modifier = Modifier,
    items: List<T>,
    searchResults: List<T>,
    isLoading: Boolean,
    isSearchActive: Boolean,
    isError: Boolean,
    isEnded: Boolean,
    count: Int,
    onSearchChange: (String) -> Unit,
    loadNextItems: (Boolean) -> Unit,
    onRefresh: () -> Unit,
    isRefreshing: Boolean,
    title: String,
    showSearch: Boolean = true,
    getItemDate: (T) -> String,
    itemContent: @Composable (item: T, index: Int) -> Unit
) {
    val pullToRefreshState = rememberPullToRefreshState()
    // Saved across configuration changes so the choice between the main list and the search
    // results survives recreation.
    var searchQuery by rememberSaveable { mutableStateOf("") }
    
    val listState = rememberLazyListState()
    
    // An empty query always shows the main items, even if stale search results remain. Any
    // non-empty query shows the search results, even while they are still empty.
    val displayedItems = if (searchQuery.isEmpty()) items else searchResults

    Column(modifier = modifier) {
        // Hidden only when not loading and the main list is empty. Search results do not count
        // here, so a search that finds nothing keeps the field visible.
        if (showSearch && (isLoading || items.isNotEmpty())) {
            SearchField(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(42.dp),
                status = if (isLoading) CallStatus.LOADING else CallStatus.SUCCESS,
                keyboardType = KeyboardType.Text,
                isSearchActive = isSearchActive,
                onClearIconClicked = {
                    searchQuery = ""
                    onSearchChange("")
                },
                debounceTime = 1000L,
                onValueChanged = { newText ->
                    searchQuery = newText
                    onSearchChange(newText)
                }
            )
        }

        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = { onRefresh() },
            modifier = Modifier,
            state = pullToRefreshState
        ) {
            // The list is replaced only when nothing would be shown. Once the displayed list has
            // items, errors and active searches are reported through the list instead.
            if ((isSearchActive && displayedItems.isEmpty()) || (isError && displayedItems.isEmpty())) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // An active search takes precedence over an error, so a search still in
                    // progress shows the shimmer rather than a retry.
                    if (isSearchActive) {
                        ShimmerPlaceholder(
                            Modifier.padding(vertical = 72.dp)
                        )
                    } else {
                        // isError is passed as true because this branch is reached only when the
                        // search is inactive and isError is set. Retry passes true, unlike the
                        // bottom bar's retry.
                        ProgressBar(
                            modifier = Modifier.padding(vertical = 72.dp),
                            isLoading = isLoading,
                            isError = true,
                            onRetry = { loadNextItems(true) }
                        )
                    }
                }
            } else {
                Box(modifier = Modifier.fillMaxSize()) {
                    LazyColumn(
                        modifier = Modifier,
                        state = listState,
                        contentPadding = PaddingValues(bottom = 16.dp)
                    ) {
                        item { HeaderTextItem(title) }

                        itemsIndexed(displayedItems) { index, item ->
                            if (searchQuery.isEmpty() &&
                                items.size >= count &&
                                index >= items.size - 1 &&
                                !isEnded &&
                                !isLoading && 
                                !isError
                            ) {
                                // This runs during composition when the last main item is drawn.
                                // The guards stop repeated calls while loading, after the end,
                                // after an error, or during a search. With count 20 and 20 items,
                                // index 19 triggers the call. A first page of 15 never does.
                                loadNextItems(false)
                            }
                            
                            // Render date header if this is the first item or date group changed
                            val showDateHeader = index == 0 || 
                                DateFormatter.extractDate(getItemDate(displayedItems[index])) != 
                                DateFormatter.extractDate(getItemDate(displayedItems[index - 1]))
                            
                            // The index == 0 check must stay first so that displayedItems[index -
                            // 1] is never read at index 0. Consecutive items with the same
                            // extracted date share one header.
                            if (showDateHeader) {
                                // Only the first header gets top padding. Later headers rely on
                                // the spacing of the item above them.
                                ScoreDateHeader(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            top = if (index == 0) 8.dp else 0.dp, 
                                            bottom = 16.dp
                                            )
                                        .padding(horizontal = 16.dp),
                                    date = DateFormatter.formatDate(getItemDate(item)),
                                    style = MaterialTheme.typography.labelMedium,
                                    color = MaterialTheme.colorScheme.secondaryTextColor()
                                )
                            }
                            
                            itemContent(item, index)
                        }
                        
                        // Always added as the last item. It draws nothing unless the main list is
                        // empty while loading.
                        item { EmptyStatePlaceholderItem(items, isLoading) }
                    }
                    
                    // Error is checked before loading, so a failed page shows FAILURE even if
                    // isLoading is still true.
                    if (items.isNotEmpty()) {
                        ProgressBarWithStatus(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            status = when {
                                isError -> CallStatus.FAILURE
                                isLoading -> CallStatus.LOADING
                                else -> CallStatus.SUCCESS
                            },
                            loadNextItems = { loadNextItems(false) }
                        )
                    }

                    DigitalTransactionMoveUpButton(
                        modifier = Modifier.align(Alignment.BottomStart),
                        listState = listState
                    )
                }
            }
        }
    }
}
