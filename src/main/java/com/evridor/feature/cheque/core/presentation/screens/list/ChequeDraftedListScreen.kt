/*
 * Shows the drafted cheque list with a search field, and loads the cheque pages only after the
 * transfer purposes have arrived, because each row shows its purpose title.
 * ChequeDraftedListScreen gathers both view model states and turns user actions into calls on the
 * view models through one onEvent lambda. ListSection chooses what to draw: search results when a
 * keyword is set, otherwise shimmer rows, a retry control, an empty message or the paged list.
 * Each row asks for the next page from inside composition. Both lists keep their own scroll state
 * and share one scroll-to-top button.
 */
package com.evridor.feature.cheque.core.presentation.screens.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.data.model.SmartTransferReasonResponse
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.progressbar.LinearProgressBar
import com.evridor.core.presentation.components.textfield.SearchField
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.ScrollToTopButton
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.cheque.common.data.model.DraftChequeResponse
import com.evridor.feature.cheque.core.presentation.screens.components.ChequeItemDraftedShimmer
import com.evridor.feature.cheque.core.presentation.screens.components.ChequeItemDrafted
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.GetChequeTransferRequestsViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.GetSmartTransferPurposeViewModel
import kotlinx.coroutines.launch
import com.evridor.wepod.presentation.screens.cheque.enums.ChequeStatus
import com.evridor.wepod.R

/**
 * Main composable screen for drafted transfer cheque list.
 *
 * @param model ViewModel for managing cheque draft list state and operations.
 * @param transferPurposeViewModel ViewModel for managing transfer purpose state and operations.
 * @param onNavigateToChequeDetail Lambda to navigate to the cheque detail screen.
 */
@Composable
fun ChequeDraftedListScreen(
    model: GetChequeTransferRequestsViewModel = hiltViewModel(),
    transferPurposeViewModel: GetSmartTransferPurposeViewModel = hiltViewModel(),
    onNavigateToChequeDetail: (DraftChequeResponse) -> Unit
) {
    val context = LocalContext.current
    // collectAsState(...).value is read here, so any new draft-list state recomposes the whole
    // screen.
    val state = model.state.collectAsState().value
    val transferPurposeState = transferPurposeViewModel.state.collectAsState().value
    // The first purpose request passes doRetry = false; only the retry event later passes true.
    OnCreate { transferPurposeViewModel.getTransferPurpose(doRetry = false) }
    // Keyed only on the purpose state, so this reruns when purposes change, not when the draft
    // list changes. The state it checks is the one captured at that composition.
    LaunchedEffect(transferPurposeState) {
        chequeDraftedListScreenEffect(
            transferPurposeState = transferPurposeState,
            state = state,
            model = model
        )
    }

// call back triggered by events
    val onEvent: (ChequeDraftedListScreenEvents) -> Unit =
        remember(model, context, onNavigateToChequeDetail, transferPurposeViewModel) {
            { events: ChequeDraftedListScreenEvents ->
                when (events) {
                    is ChequeDraftedListScreenEvents.OnSearch -> model.search(context, events.keyword)
                    is ChequeDraftedListScreenEvents.OnLoadNextItems -> model.loadNextItems(
                        firstPage = events.firstPage,
                        requestedStatus = listOf(
                            ChequeStatus.DRAFT.value,
                            ChequeStatus.TRANSFERRING.value,
                            ChequeStatus.ALREADY_TRANSFERRED.value,
                            ChequeStatus.FAILED.value
                        )
                    )

                    is ChequeDraftedListScreenEvents.OnNavigateToChequeDetail ->
                        onNavigateToChequeDetail(events.item)
                    is ChequeDraftedListScreenEvents.OnTransferPurposeRetry ->
                        transferPurposeViewModel.getTransferPurpose(doRetry = true)
                }
            }
        }

    // Argument order matters: ContentSection and ListSection take the purpose state as state and
    // the draft list as state1. SearchResultListSection takes them the other way round.
    ContentSection(transferPurposeState, state, onEvent = onEvent)
}

/**
 * Screen layout section containing the transfer cheque list.
 *
 * @param state Transfer purpose UI state.
 * @param state1 Cheque draft list UI state.
 * @param onEvent Callback for cheque draft screen events.
 */
@Composable
private fun ContentSection(
    state: GetSmartTransferPurposeViewModel.ScreenState,
    state1: GetChequeTransferRequestsViewModel.ScreenState,
    onEvent: (ChequeDraftedListScreenEvents) -> Unit
) {
    // The top bar is left empty, so the search field is the first thing in the content.
    AppScaffold(topBar = {}) {
        ListSection(
            modifier = Modifier.padding(top = 16.dp).fillMaxSize(),
            state = state,
            state1 = state1,
            onEvent = onEvent
        )
    }
}

/**
 * Transfer cheque list UI with search functionality.
 * Handles different loading and display states for search and default list views.
 *
 * @param state Transfer purpose UI state.
 * @param state1 Cheque draft list UI state.
 * @param onEvent Callback for cheque draft screen events.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: GetSmartTransferPurposeViewModel.ScreenState,
    state1: GetChequeTransferRequestsViewModel.ScreenState,
    onEvent: (ChequeDraftedListScreenEvents) -> Unit
) {
    // The saved keyword decides which list is shown: any non-empty text shows search results.
    // Clearing it returns to the paged list.
    var searchedKeyword by rememberSaveable { mutableStateOf("") }
    var showScrollToTopButton by rememberSaveable { mutableStateOf(false) }
    // Each list has its own scroll state, so the main list keeps its position while the user
    // searches.
    val listState = rememberLazyListState()
    val searchResultListState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Reading canScrollBackward during composition makes the screen recompose when it flips. The
    // values then serve as effect keys.
    val canScrollBackward = listState.canScrollBackward
    val searchResultCanScrollBackward = searchResultListState.canScrollBackward
    // Only the list on display drives the button. For example, a main list scrolled down with a
    // keyword typed hides the button until the search list itself is scrolled.
    LaunchedEffect(canScrollBackward, searchResultCanScrollBackward, searchedKeyword) {
        val isInSearchState = searchedKeyword.isNotEmpty()
        showScrollToTopButton = if (isInSearchState) {
            searchResultListState.canScrollBackward
        } else {
            listState.canScrollBackward
        }
    }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spinner in the field follows the draft list's loading flag, so it also spins
            // while a plain page is loading.
            SearchField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp)
                    .padding(horizontal = 16.dp),
                loading = state1.isLoading,
                keyboardType = KeyboardType.Text,
                onSearch = {
                    searchedKeyword = it
                    onEvent(ChequeDraftedListScreenEvents.OnSearch(it))
                    if (it.isEmpty()) {
                        // Clearing the search sends both lists back to their first item, so the
                        // main list shows up from its top again.
                        scope.launch {
                            listScrollToTop(listState, searchResultListState)
                        }
                    }
                }
            )

            // The search branch is drawn even when the purposes failed or are still loading, so
            // rows may show no reason title.
            when {
                searchedKeyword.isNotEmpty() -> {
                    SearchResultListSection(searchResultListState, state1, state, onEvent)
                }

                else -> {
                    // A null item list is handled the same as an empty one.
                    val items = state1.items.orEmpty()
                    when {
                        items.isEmpty() -> {
                            // This when has no else branch. While purposes are still loading, only
                            // the search field is drawn. The same holds when purposes succeeded
                            // but the draft list is in none of the three states checked.
                            when {
                                state.isSuccess -> when {
                                    // Success with no items means the server had no cheques in the
                                    // four requested statuses.
                                    state1.isSuccess() -> EmptyListSection()
                                    // Three placeholder rows stand in for the first page while it
                                    // loads.
                                    state1.isLoading -> repeat(3) {
                                        ChequeItemDraftedShimmer(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                                        )
                                    }

                                    // A failed first load is retried with firstPage = true, which
                                    // repeats the initial request.
                                    state1.isError -> CircularProgressBar(
                                        modifier = Modifier
                                            .padding(top = 24.dp),
                                        status = CallStatus.FAILURE,
                                        onRetry = { onEvent(ChequeDraftedListScreenEvents.OnLoadNextItems(true)) }
                                    )
                                }

                                // A failed purpose load blocks the list. Retrying it can then let
                                // the screen effect ask for the first page.
                                state.isError -> CircularProgressBar(
                                    modifier = Modifier
                                        .padding(top = 24.dp),
                                    status = CallStatus.FAILURE,
                                    onRetry = { onEvent(ChequeDraftedListScreenEvents.OnTransferPurposeRetry) }
                                )
                            }
                        }

                        else -> {
                            // Uses listState and not the search state, so the main list's position
                            // survives switching to search and back.
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(color = MaterialTheme.colorScheme.getBackgroundDefault()),
                                state = listState,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Rows get the full items list so each can tell whether it is last
                                // and needs the bottom gap.
                                itemsIndexed(items) { index, item ->
                                    chequeDraftedListItem(
                                        index = index,
                                        item = item,
                                        draftListState = state1,
                                        onEvent = onEvent,
                                        items = items,
                                        state = state
                                    )
                                }
                                // The footer shows paging progress or a failure under the loaded
                                // rows. Its retry asks for the next page, not the first.
                                item {
                                    if (items.isNotEmpty()) {
                                        LinearProgressBar(
                                            isLoading = state1.isLoading,
                                            isFailure = state1.isError,
                                            onRetry = { onEvent(ChequeDraftedListScreenEvents.OnLoadNextItems(false)) }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Drawn last in the Box so it sits over the list, at its bottom-start corner.
        ScrollToTopButton(
            modifier = Modifier.align(Alignment.BottomStart),
            visible = showScrollToTopButton,
            onClick = {
                scope.launch {
                    // Both lists are reset, whichever one is on display.
                    listScrollToTop(listState, searchResultListState)
                }
            }
        )
    }
}

/**
 * Search result list display for matching cheque items.
 *
 * @param listState Scroll state for the search results list.
 * @param state Cheque draft list UI state.
 * @param state1 Transfer purpose UI state.
 * @param onEvent Callback for cheque draft screen events.
 */
@Composable
private fun SearchResultListSection(
    listState: LazyListState,
    state: GetChequeTransferRequestsViewModel.ScreenState,
    state1: GetSmartTransferPurposeViewModel.ScreenState,
    onEvent: (ChequeDraftedListScreenEvents) -> Unit
) {
    // Search results come from their own list in the state, apart from the paged items.
    val searchedItems = state.searchedItems

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.getBackgroundDefault()),
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Search rows use the same row composable as the main list. Paging and the last-row gap
        // are worked out from searchedItems.
        itemsIndexed(searchedItems) { index, item ->
            chequeDraftedListItem(
                index = index,
                item = item,
                draftListState = state,
                onEvent = onEvent,
                items = searchedItems,
                state = state1
            )
        }
        // When the state reports an empty search, the "nothing found" row is added inside the lazy
        // list, after any items.
        if (state.getEmptySearch()) {
            item {
                EmptyListSection()
            }
        }
    }
}

/**
 * Empty list placeholder component.
 * Shows "Nothing found" message when no results are available.
 */
@Composable
private fun EmptyListSection() {
    // Centred secondary text 24dp below the search field. It serves both the empty main list and
    // the empty search.
    Text(
        text = stringResource(id = R.string.nothing_found),
        modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.getSecondaryText(),
        textAlign = TextAlign.Center
    )
}

/**
 * Returns the title of the first reason whose key equals value, compared with ==. A null list or
 * no match gives null. For example, a list holding key "A" with title "Rent" gives "Rent" for
 * causeTitle("A") and null for "B".
 */
fun kotlin.collections.List<SmartTransferReasonResponse>?.causeTitle(value: String?) = this?.firstOrNull { it.key == value }?.title

/**
 * Asks for the first page of drafted cheques (draft, transferring, already transferred and failed)
 * once the transfer purposes have loaded and nothing has been asked yet, as the screen's load piece
 * (loadDraftedCheques) does.
 */
private fun chequeDraftedListScreenEffect(
    transferPurposeState: GetSmartTransferPurposeViewModel.ScreenState,
    state: GetChequeTransferRequestsViewModel.ScreenState,
    model: GetChequeTransferRequestsViewModel
) {
    // isNothing() lets the first page be asked for once. Later purpose changes do not reload a
    // list that has already been requested.
    if (transferPurposeState.isSuccess && state.isNothing()) {
        model.loadNextItems(
            firstPage = true,
            requestedStatus = listOf(
                ChequeStatus.DRAFT.value,
                ChequeStatus.TRANSFERRING.value,
                ChequeStatus.ALREADY_TRANSFERRED.value,
                ChequeStatus.FAILED.value
            )
        )
    }
}

// Both lists back to their first item: the main list first, then the search results.
private suspend fun listScrollToTop(listState: LazyListState, searchResultListState: LazyListState) {
    // animateScrollToItem suspends until its animation ends, so the search list starts scrolling
    // only after the main list has reached the top.
    listState.animateScrollToItem(index = 0)
    searchResultListState.animateScrollToItem(index = 0)
}

/**
 * One drafted cheque row (the body of the ListSectionItemContent piece): asks for the next page when
 * the row is the list's last loaded one, and only the last row of `items` gets the bottom gap.
 */
@Composable
private fun chequeDraftedListItem(
    index: Int,
    item: DraftChequeResponse,
    draftListState: GetChequeTransferRequestsViewModel.ScreenState,
    onEvent: (ChequeDraftedListScreenEvents) -> Unit,
    items: List<DraftChequeResponse>,
    state: GetSmartTransferPurposeViewModel.ScreenState
) {
    // Runs during composition of each row. A next-page request goes out whenever the state reports
    // true for this row's index.
    if (draftListState.shouldLoadMore(index)) {
        onEvent(ChequeDraftedListScreenEvents.OnLoadNextItems(firstPage = false))
    }
    // Bottom padding example: with 5 items, rows 0 to 3 get 0dp and row 4 gets 16dp, so the gaps
    // come only from each row's top padding.
    ChequeItemDrafted(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = if (index < items.size - 1) 0.dp else 16.dp),
        response = item,
        reason = state.result.causeTitle(item.transferCauseCode),
        onClick = remember(onEvent, item) { { onEvent(ChequeDraftedListScreenEvents.OnNavigateToChequeDetail(item)) } }
    )
}
