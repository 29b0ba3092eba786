/*
 * Shows the user's deposits as a scrollable card list with a search field, loading placeholders,
 * an empty state and an error state, and routes taps back to view models. DepositListScreen
 * collects the ScreenState from GetDepositsViewModel and requests deposits through OnCreate. It
 * turns each DepositListScreenEvents into a view-model call: a keyword goes to search, a retry
 * reloads, and a tapped card is stored in SelectedDepositViewModel before navigating.
 * ContentSection wraps the list in AppScaffold. ListSection switches between searched results and
 * the full list, using Item for each card and ShimmerItem as its placeholder.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection

import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.core.common.util.OnCreate
import com.evridor.wepod.data.model.DepositResponse
import com.evridor.core.presentation.components.image.BankImage
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.progressbar.LinearProgressBar
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.textfield.SearchField
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider4
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.getShimmerBlockColor
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.GetDepositsViewModel
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.GetDepositsViewModel.ScreenState
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.SelectedDepositViewModel

/**
 * Both view models default to Hilt-provided instances, so callers normally pass only
 * onNavigateToDetail, which runs after a deposit card is tapped.
 */
@Composable
fun DepositListScreen(
    model: GetDepositsViewModel = hiltViewModel(),
    selectedDepositViewModel: SelectedDepositViewModel = hiltViewModel(),
    onNavigateToDetail: () -> Unit,
) {
    // Reading .value here makes the screen recompose whenever the view model's state flow emits,
    // so every branch below sees the latest ScreenState.
    val state = model.state.collectAsState().value
    // The initial request uses the same true argument that OnRetry passes, so the first load and a
    // retry go through the same getDeposits call.
    OnCreate { model.getDeposits(true) }
    // Every user action from the list arrives through this single callback, so the child
    // composables hold no view-model references.
    ContentSection(state) {
        when (it) {
            is DepositListScreenEvents.OnSearch -> model.search(it.keyword)


            is DepositListScreenEvents.OnItemClicked -> {
                // The tapped deposit is stored before onNavigateToDetail runs, because the
                // navigation lambda takes no argument and this call is the only place the chosen
                // item is handed on.
                selectedDepositViewModel.setDeposit(it.item)
                onNavigateToDetail()
            }

            is DepositListScreenEvents.OnRetry -> model.getDeposits(true)
        }

    }
}
/**
 * Hosts the list inside AppScaffold with a 16 dp top gap and passes state and events through
 * unchanged.
 */
@Composable
private fun ContentSection(
    state: ScreenState,
    onEvent: (DepositListScreenEvents) -> Unit
) {

    AppScaffold(
        topBar = {

        },
    ) { paddingValues ->

        ListSection(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxSize(),
            state = state,
            onEvent = onEvent,
        )
    }
}

/**
 * Once onSearch has produced non-empty text, this shows state.searchedItems; otherwise it shows
 * state.items followed by the loading, empty and error rows.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: ScreenState,
    onEvent: (DepositListScreenEvents) -> Unit
) {
    // search field
    var searchText by rememberSaveable { mutableStateOf("") }
    // Each list keeps its own scroll state at this level, so after a search the full list comes
    // back at the position the user left.
    val listState = rememberLazyListState()
    val searchListState = rememberLazyListState()

    Box {
        Column(modifier = modifier) {
            // searchText changes only when SearchField calls onSearch, so an empty keyword coming
            // from it switches the view back to the full list.
            SearchField(
                loading = state.loading,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp)
                    .padding(horizontal = 16.dp),
                keyboardType = KeyboardType.Text,
                onSearch = {
                    searchText = it
                    onEvent(DepositListScreenEvents.OnSearch(it))
                },
            )

            // Example: after onSearch("12") the first LazyColumn renders state.searchedItems, and
            // after onSearch("") the second one renders state.items.
            if (searchText.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.getBackgroundDefault()),
                    state = searchListState,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Only the last card gets a 16 dp bottom padding on top of the shared 16 dp
                    // top spacing; with 3 results, index 2 satisfies 2 >= 3 - 1.
                    itemsIndexed(state.searchedItems) { index, response ->
                        Item(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp, top = 16.dp, end = 16.dp,
                                    bottom = if (index >= state.searchedItems.size - 1) 16.dp else 0.dp
                                ),
                            response = response,
                            onEvent = onEvent
                        )
                    }
                    // The no-results message needs both state.isSuccess and an empty
                    // searchedItems; a search with isSuccess false leaves the list blank instead.
                    if (state.isSuccess && state.searchedItems.isEmpty()) {
                        item {
                            DefaultSearchView()
                        }
                    }
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.getBackgroundDefault()),
                    state = listState,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A null items list adds no cards at all; the bottom-padding rule matches the
                    // search list but uses the size of the full list.
                    state.items?.let {
                        itemsIndexed(it) { index, response ->
                            Item(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 16.dp, top = 16.dp, end = 16.dp,
                                        bottom = if (index >= it.size - 1) 16.dp else 0.dp
                                    ),
                                response = response,
                                onEvent = onEvent
                            )
                        }

                    }
                    // This single item holds the loading indicators: shimmer rows when nothing has
                    // been loaded yet, and a linear bar when cards are already shown.
                    item {
                        if (state.loading) {
                            if (state.items.isNullOrEmpty()) {
                                // Three ShimmerItem rows stand in for cards only while loading is
                                // true and items is null or empty.
                                repeat(3) {
                                    ShimmerItem(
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
                        // The linear bar needs loading with non-empty items, so it never shows
                        // together with the shimmer rows above; its retry callback sends OnRetry.
                        if (state.items != null && state.items!!.isNotEmpty() && state.loading) {
                            LinearProgressBar(
                                isLoading = state.loading,
                                isFailure = state.error,
                            ) {
                                onEvent(DepositListScreenEvents.OnRetry)
                            }
                        }

                    }
                    // The empty view and the error view exclude each other. A successful load with
                    // null or empty items shows the empty message, and only otherwise does
                    // state.error add the circular retry block.
                    if (
                        (state.isSuccess) &&
                        (state.items.isNullOrEmpty())
                    ) {
                        item {
                            DefaultEmptyView()
                        }

                    } else if (state.error) {
                        item {
                            // It receives both the loading and error flags, plus a retry callback
                            // that sends the same OnRetry event the linear bar uses.
                            CircularProgressBar(
                                modifier = Modifier
                                    .padding(vertical = 54.dp),
                                isLoading = state.loading,
                                isFailed = state.error,
                                onRetry = {
                                    onEvent(DepositListScreenEvents.OnRetry)
                                }
                            )

                        }

                    }
                }
            }
        }
    }
}

/**
 * Draws one deposit card as a rounded box; a tap anywhere on it emits OnItemClicked carrying this
 * response.
 */
@Composable
private fun Item(
    modifier: Modifier,
    response: DepositResponse,
    onEvent: (DepositListScreenEvents) -> Unit
) {

    // shadow comes before clip so the elevation is drawn around the rounded shape, and clickable
    // after clip keeps the touch ripple inside the rounded corners.
    Box(
        modifier = modifier
            .shadow(1.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.getBackgroundLight())
            .clickable {
                onEvent(DepositListScreenEvents.OnItemClicked(response))
            },
    ) {
        // IntrinsicSize.Max makes the row as tall as its tallest child, so the logo box and the
        // text column line up vertically.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A missing status description still renders as empty parentheses, so this
                    // line stays in the card.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        text = "(${response.accountStatus?.description ?: ""})",
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.getSecondaryText(),
                        textAlign = TextAlign.Start
                    )
                    // The account number Text is left out entirely when accountNumber is null.
                    response.accountNumber?.let {
                        Text(
                            modifier = Modifier
                                .padding(start = 8.dp),
                            text = response.accountNumber!!,
                            style = MaterialTheme.typography.bodyLarge,
                            color = MaterialTheme.colorScheme.getPrimaryText(),
                            textAlign = TextAlign.Start
                        )

                    }
                }
                // A null accountType falls back to an empty string rather than the text null.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(top = 8.dp),
                    text = "${response.accountType?.description ?: ""}",
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.getSecondaryText(),
                    textAlign = TextAlign.Start
                )

            }

            // A null IBAN is passed to findByIban as an empty string, and a lookup that returns
            // null hands BankImage a null bankCode.
            Box(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.getDivider4(),
                        RoundedCornerShape(4.dp)
                    )
            ) {
                // The bank logo is the one of the bank its IBAN names.
                BankImage(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .align(Alignment.Center),
                    bankCode = BankInfoHandler.findByIban(response.iban.orEmpty())?.code,
                    size = 30.dp,
                    contentScale = ContentScale.FillBounds
                )
            }
        }

    }
}

@Composable
@Preview
private fun DefaultSearchView() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {

            Text(
                text = "مواردی برای نمایش یافت نشد، لطفاً پارامتر دیگری را جستجو کنید",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.getPrimaryText(),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Shown in the full list when a successful load returns null or empty items.
 */
@Composable
@Preview
private fun DefaultEmptyView() {

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {

        Column(
            modifier = Modifier.padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = "داده ای یافت نشد",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.getPrimaryText(),
                textAlign = TextAlign.Center
            )


        }
    }
}

/**
 * Placeholder card drawn during the first load; its blocks follow Item's layout, with two text
 * bars and a 40 dp square where the logo goes.
 */
@Composable
private fun ShimmerItem(
    modifier: Modifier = Modifier
) {
    // The shimmer brush fills the whole card, and the fixed-colour blocks drawn on top of it stand
    // out against it.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(shimmerEffectBrush())
            .height(IntrinsicSize.Max),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .weight(1f)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted spacer takes all the free width, pushing the 120 dp bar to the end
                // of the row; the 45 dp bar below uses the same layout.
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f))
                Spacer(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(width = 120.dp, height = 12.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colorScheme.getShimmerBlockColor())
                )
            }
            Row(modifier = Modifier.padding(top = 8.dp)) {
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f))
                Spacer(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(width = 45.dp, height = 8.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colorScheme.getShimmerBlockColor())
                )
            }
        }
        Spacer(
            modifier = Modifier
                .padding(16.dp)
                .size(40.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.getShimmerBlockColor())
        )
    }
}
