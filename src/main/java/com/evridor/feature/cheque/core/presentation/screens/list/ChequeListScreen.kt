/*
 * Shows a paged list of cheques with a search field, driven by the state of
 * ChequeCarriersInquiryViewModel. ChequeListScreen collects that state and builds one onEvent
 * lambda that sends search and paging requests to the view model and detail clicks to the caller's
 * onNavigate; the composables below it only emit events and never call the model directly. The
 * type argument picks the toolbar title, and paging requests reach the model only when it is 0.
 * ListSection keeps the search keyword and two scroll states, one per list, and swaps between the
 * full list and the search results depending on whether the keyword is empty.
 */
package com.evridor.feature.cheque.core.presentation.screens.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import com.evridor.core.presentation.theme.secondaryText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.progressbar.LinearProgressBar
import com.evridor.core.presentation.components.textfield.SearchField
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.ScrollToTopButton
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.feature.cheque.common.data.model.ChequeResponse
import com.evridor.feature.cheque.core.presentation.screens.components.ChequeItemRequested
import com.evridor.feature.cheque.core.presentation.screens.components.ChequeItemRequestedShimmer
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeCarriersInquiryViewModel
import kotlinx.coroutines.launch
import com.evridor.wepod.R
import app.fetch.ScreenTags

@Composable
fun ChequeListScreen(
    model: ChequeCarriersInquiryViewModel = hiltViewModel(),
    type: Int,
    onNavigate: (ChequeResponse) -> Unit
) {
    // collectAsState subscribes to the model's state, so each new state recomposes the screen;
    // .value unwraps it for this pass.
    val state = model.state.collectAsState().value

    // Asks for the first page only when type is 0; for any other type nothing in this screen ever
    // asks the model to load.
    OnCreate {
        if (type == 0) {
            model.loadNextItems(true)
        }
    }

    // OnLoadNextItems is dropped unless type is 0, so the retry buttons below request nothing for
    // other types, while search and navigation events pass through for every type.
    val onEvent: (ChequeListScreenEvents) -> Unit = { events ->
        when (events) {
            is ChequeListScreenEvents.OnSearch -> model.search(events.keyword)
            is ChequeListScreenEvents.OnLoadNextItems -> {
                if (type == 0) model.loadNextItems(events.firstPage)
            }

            is ChequeListScreenEvents.OnNavigateToChequeDetail -> onNavigate(events.item)
        }
    }

    ContentSection(
        type = type,
        state = state,
        onEvent = onEvent
    )
}

@Composable
private fun ContentSection(
    type: Int,
    state: ChequeCarriersInquiryViewModel.ScreenState,
    onEvent: (ChequeListScreenEvents) -> Unit
) {
    // type 0 gets the requested-list title and any other value gets the received-list title; the
    // help tag is the same for both.
    AppScaffold(
        topBar = {
            Toolbar(
                title = if (type == 0) stringResource(R.string.sayadi_cheque_requested_list_title)
                else stringResource(R.string.sayadi_cheque_received_list_title),
                helpTarget = ScreenTags.ChequeListScreen.tag
            )
        },
        content = {
            ListSection(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxSize(),
                state = state,
                onEvent = onEvent
            )
        },
    )
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: ChequeCarriersInquiryViewModel.ScreenState,
    onEvent: (ChequeListScreenEvents) -> Unit
) {
    // rememberSaveable keeps the keyword across configuration changes; an empty keyword means the
    // full list is shown and any other value shows the search results.
    var searchedKeyword by rememberSaveable { mutableStateOf("") }
    var showScrollToTopButton by rememberSaveable { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Each list has its own scroll state, so switching between the full list and the search
    // results keeps each one's position.
    val listState = rememberLazyListState()
    val searchResultListState = rememberLazyListState()
    // These values are read during composition so they can serve as effect keys; when either
    // changes, the effect below runs again.
    val canScrollBackward = listState.canScrollBackward
    val canSearchedResultScrollBackward = searchResultListState.canScrollBackward

    // For example, with an empty keyword and the full list scrolled down, canScrollBackward is
    // true and the button shows; typing a keyword switches to the search list at its top, so the
    // flag becomes false and the button hides.
    LaunchedEffect(canScrollBackward, canSearchedResultScrollBackward, searchedKeyword) {
        showScrollToTopButton = if (searchedKeyword.isEmpty())
            listState.canScrollBackward
        else
            searchResultListState.canScrollBackward
    }
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null item list is treated as empty so the emptiness checks below still work.
            val list = state.items ?: listOf()
            // Each submitted keyword is stored here before it goes to the model, so the branch
            // below switches lists on the same submission.
            SearchField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp)
                    .padding(horizontal = 16.dp),
                loading = state.isLoading(),
                status = state.derivedCallStatus,
                keyboardType = KeyboardType.Text,
                onSearch = {
                    searchedKeyword = it
                    onEvent.invoke(ChequeListScreenEvents.OnSearch(it))
                    if (it.isEmpty()) {
                        // Clearing the search scrolls both lists back to their first row.
                        scope.launch {
                            listState.animateScrollToItem(index = 0)
                            searchResultListState.animateScrollToItem(index = 0)
                        }
                    }
                },
            )

            if (searchedKeyword.isEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.backgroundDefault),
                    state = listState,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // A row's index is checked with shouldLoadMore while the row composes, so
                    // scrolling onto a row the state flags sends a next-page request with
                    // firstPage false.
                    itemsIndexed(list) { index, item ->
                        if (state.shouldLoadMore(index)) {
                            onEvent.invoke(
                                ChequeListScreenEvents.OnLoadNextItems(firstPage = false)
                            )
                        }

                        // Only the last row gets bottom padding; with 5 items, index 4 satisfies 4
                        // >= 4 and gets 16dp while rows 0 to 3 get 0dp.
                        ChequeItemRequested(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    top = 16.dp,
                                    end = 16.dp,
                                    bottom = if (index >= list.size - 1) 16.dp else 0.dp
                                ),
                            response = item,
                            onClick = {
                                onEvent.invoke(ChequeListScreenEvents.OnNavigateToChequeDetail(item))
                            }
                        )
                    }

                    // Footer after the rows: while loading with rows already shown, a linear bar
                    // appears whose retry asks for the next page; while loading with no rows,
                    // three shimmer placeholders stand in for the list.
                    item {
                        if (state.isLoading() && list.isNotEmpty()) {
                            LinearProgressBar(
                                status = state.derivedCallStatus,
                                onRetry = {
                                    onEvent.invoke(ChequeListScreenEvents.OnLoadNextItems(firstPage = false))
                                }
                            )
                        } else if (state.isLoading()) {
                            repeat(3) {
                                ChequeItemRequestedShimmer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            start = 16.dp,
                                            top = 16.dp,
                                            end = 16.dp
                                        )
                                )
                            }
                        }
                    }

                    // A finished load with no rows shows the empty message; a failed load with no
                    // rows shows a circular bar whose retry asks for the next page.
                    if (state.isSuccess() && list.isEmpty()) {
                        item {
                            EmptyStateResultBox()
                        }
                    } else if (state.isError() && list.isEmpty()) {
                        item {
                            CircularProgressBar(
                                modifier = Modifier
                                    .padding(top = 24.dp),
                                status = state.derivedCallStatus,
                                onRetry = {
                                    onEvent.invoke(ChequeListScreenEvents.OnLoadNextItems(firstPage = false))
                                }
                            )
                        }
                    }
                }
            } else {
                // The search results have no paging, loading footer or error item; only the empty
                // message can follow the rows.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.backgroundDefault),
                    state = searchResultListState,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    itemsIndexed(state.searchedItems) { index, item ->
                        ChequeItemRequested(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    top = 16.dp,
                                    end = 16.dp,
                                    bottom = if (index >= state.searchedItems.size - 1) 16.dp else 0.dp
                                ),
                            response = item,
                            onClick = {
                                onEvent.invoke(ChequeListScreenEvents.OnNavigateToChequeDetail(item))
                            }
                        )
                    }

                    // The empty message depends on the state's overall success flag together with
                    // an empty searchedItems list.
                    if (state.isSuccess() && state.searchedItems.isEmpty()) {
                        item {
                            EmptyStateResultBox()
                        }
                    }
                }
            }
        }
        // The button sits over the bottom-left of the column and scrolls both lists to their first
        // row, whichever one is on screen.
        ScrollToTopButton(
            modifier = Modifier.align(Alignment.BottomStart),
            visible = showScrollToTopButton,
            onClick = {
                scope.launch {
                    listState.animateScrollToItem(index = 0)
                    searchResultListState.animateScrollToItem(index = 0)
                }
            }
        )
    }
}

// The message after a load or a search that found nothing.
@Composable
private fun EmptyStateResultBox() {
    // The text fills the width and is centered, with 24dp above and below it in the list column.
    Text(
        text = stringResource(R.string.nothing_found),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        color = MaterialTheme.colorScheme.secondaryText,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall,
    )
}
