/*
 * Renders a searchable, pull-to-refresh, paged list of gift card invoices from the view model's
 * UiState, grouped under date headers. The caller owns the data. This composable keeps only the
 * search text, the pull-to-refresh state and the scroll position, and it reports search edits,
 * refresh pulls and page requests back through callbacks. A non-empty search text switches the
 * list source from state.items to state.searchResults and stops paging. callStatus chooses what is
 * shown: shimmer placeholders on first load, the empty or error view, the list, or a bottom
 * loading overlay while more pages arrive.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.history

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.common.enums.TransactionEntityType
import com.evridor.wepod.data.model.response.GiftCardInvoiceResponse
import com.evridor.wepod.presentation.components.progressbar.CallStatusIndicator
import com.evridor.wepod.presentation.components.progressbar.LoadingOverlay
import com.evridor.wepod.presentation.components.text.DateLabel
import com.evridor.wepod.presentation.components.text.ShimmerTextPlaceholder
import com.evridor.wepod.presentation.components.textfield.SearchFieldWithClearButton
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.DigitalTransactionMoveUpButton
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.EmptyResultView
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.GiftCardItemComponents
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.GiftCardItemPlaceholder
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionListViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.extractDate
import com.evridor.wepod.presentation.util.formatHeaderDate
import com.evridor.wepod.presentation.util.formatItemDate
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

import com.evridor.wepod.R.drawable as ContactIcons

import com.evridor.wepod.presentation.theme.secondaryTextColor

/**
 * isStaging defaults to the result of isSystemInDarkTheme() and is used only as the third argument
 * to getIconPainter for each row's icon. onGiftCardClick may be null, and then tapping a row does
 * nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DigitalTransactionWepodGiftCardListWidget(
    modifier: Modifier,
    state: DigitalTransactionListViewModel.UiState,
    onGiftCardClick: ((GiftCardInvoiceResponse) -> Unit)?,
    onSearchChange : (String) -> Unit,
    loadNextItems: (Boolean) -> Unit,
    onRefresh: () -> Unit,
    title: String,
    isRefreshing: Boolean,
    isStaging: Boolean = isSystemInDarkTheme(),
) {

    val pullToRefreshState = rememberPullToRefreshState()
    // The search text is kept here and survives configuration changes. It drives both the choice
    // of list source and the paging guard below, independently of what the view model has stored.
    var searchText by rememberSaveable { mutableStateOf("") }
    val scrollState = rememberLazyListState()

    // Any non-empty text, even one not yet answered by the view model, switches to searchResults.
    // Until those results arrive, the list may show stale or empty content.
    val filteredList = if (searchText.isEmpty()) {
        state.items
    } else {
        state.searchResults
    }

    Column(
        modifier = modifier
    ) {

        // && binds tighter than ||, so this reads (status is neither SUCCESS nor FAILURE) || items
        // exist. The search field is hidden only when a call has finished and nothing was loaded,
        // for example SUCCESS with an empty list.
        if (
            state.callStatus != CallStatus.SUCCESS
            && state.callStatus != CallStatus.FAILURE
            || state.items.isNotEmpty()
        ) {
            // The field is visible during loading but editable only on SUCCESS. Edits reach
            // onSearchChange through the field's 1000 ms debounce.
            SearchFieldWithClearButton(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(42.dp),
                callStatus = state.callStatus,
                keyboardType = KeyboardType.Text,
                isEnabled = state.callStatus == CallStatus.SUCCESS,
                onClearIconClick = {
                    searchText = ""
                    onSearchChange(searchText)
                },
                debounceTime = 1000L,
                onChange = {
                    searchText = it
                    onSearchChange(searchText)
                }
            )
        }

        // A pull calls only onRefresh. The spinner follows the caller-supplied isRefreshing flag,
        // not callStatus.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = {
                onRefresh()
            },
            modifier = Modifier,
            state = pullToRefreshState
        ) {
            // FAILURE takes this branch even when items are already loaded, so an error replaces
            // the whole list. SUCCESS takes it only when the currently selected source is empty.
            if (
                state.callStatus == CallStatus.SUCCESS && filteredList.isEmpty()
                || state.callStatus == CallStatus.FAILURE
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    if (state.callStatus == CallStatus.SUCCESS) {
                        EmptyResultView(
                            modifier = Modifier.padding(
                                horizontal = 0.dp,
                                vertical = 72.dp
                            )
                        )
                    } else {
                        // Retry from the full-screen error passes true to loadNextItems, while the
                        // bottom overlay's retry passes false.
                        CallStatusIndicator(
                            Modifier.padding(vertical = 72.dp),
                            state.callStatus,
                            onRetryClick = { loadNextItems.invoke(true) }
                        )
                    }
                }
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // Item order is: the title row, the invoices, then a trailing slot for
                    // first-load placeholders.
                    LazyColumn(
                        modifier = Modifier,
                        contentPadding = PaddingValues(bottom = 16.dp),
                        state = scrollState,
                    ) {

                        item {
                            Text(
                                text = title,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                                    .padding(bottom = 8.dp),
                                style = MaterialTheme.typography.bodyMedium,
                                color = MaterialTheme.colorScheme.secondaryTextColor,
                                textAlign = TextAlign.Start
                            )
                        }

                        itemsIndexed(filteredList) { position, item ->
                            // Request the next page once the last loaded item is shown and no search is active
                            if (
                                searchText.isEmpty()
                                && state.items.size >= state.pageSize
                                && position >= state.items.size - 1
                                && !state.isLastPage
                                && state.callStatus != CallStatus.LOADING
                            ) {
                                // Example: with pageSize 20 and 20 loaded items, composing
                                // position 19 requests the next page. If the first page returns
                                // only 15 items (fewer than pageSize), no further page is ever
                                // requested. The LOADING check stops repeat requests once the view
                                // model marks the fetch as started.
                                loadNextItems.invoke(false)
                            }

                            // A date header is drawn above the first row and above every row whose
                            // extracted issuance date differs from the previous row's. For the
                            // preview data, the dates 2023-11-16 and 2023-11-15 produce two
                            // headers. Two rows on the same day would share one header. A null
                            // date is compared as an empty string.
                            val isHeaderSet = position == 0 ||
                                    extractDate(
                                        filteredList[position].issuanceDate ?: ""
                                    ) != extractDate(
                                        filteredList[position - 1].issuanceDate ?: ""
                                    )

                            if (isHeaderSet) {
                                DateLabel(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            top = if (position == 0) 8.dp else 0.dp,
                                            bottom = 16.dp
                                        )
                                        .padding(horizontal = 16.dp),
                                    text = formatHeaderDate(item.issuanceDate ?: ""),
                                    color = MaterialTheme.colorScheme.secondaryTextColor,
                                    style = MaterialTheme.typography.labelMedium
                                )
                            }

                            // The icon and title come from the fixed GIFT_CREDIT_INVOICE entity
                            // type, so they are the same for every row. Only the amount, date,
                            // status icon and statusMessage vary per invoice.
                            GiftCardItemComponents(
                                drawableIcon = ContactIcons
                                    .getIconPainter(
                                        TransactionEntityType.GIFT_CREDIT_INVOICE.get(),
                                        false,
                                        isStaging
                                    ),
                                price = (item.totalAmount ?: 0.0).toLong(),
                                title = ContactIcons.getTitle(
                                    null,
                                    TransactionEntityType.GIFT_CREDIT_INVOICE.get()
                                ),
                                date = formatItemDate(
                                    item.issuanceDate ?: ""
                                ),
                                onClick = {
                                    onGiftCardClick?.invoke(item)
                                },
                                isPlaceholder = false,
                                icon = ContactIcons
                                    .getStatusIcon(item.status),
                                failReason = item.statusMessage
                            )
                        }

                        // In this branch, first-load shimmer appears only when nothing is loaded
                        // yet and a call is LOADING. It shows one text placeholder followed by
                        // three item placeholders below the title.
                        item {
                            if (
                                state.items.isEmpty() &&
                                state.callStatus == CallStatus.LOADING
                            ) {
                                ShimmerTextPlaceholder(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(top = 8.dp, bottom = 8.dp)
                                )
                                repeat(3) {
                                    GiftCardItemPlaceholder(
                                        Modifier
                                            .padding(bottom = 16.dp)
                                            .padding(horizontal = 16.dp)
                                            .fillMaxWidth()
                                    )
                                }
                            }
                        }
                    }

                    // While later pages load, existing rows stay visible and the overlay is pinned
                    // to the bottom edge. Its retry passes false, the same flag used by the paging
                    // trigger.
                    if (
                        state.items.isNotEmpty()
                        && state.callStatus == CallStatus.LOADING
                    ) {
                        LoadingOverlay(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            callStatus = state.callStatus,
                            onRetryClick = { loadNextItems.invoke(false) }
                        )
                    }


                    // The move-up button shares scrollState with the LazyColumn, which lets it
                    // read and change the list's scroll position.
                    DigitalTransactionMoveUpButton(
                        Modifier.align(Alignment.BottomStart),
                        scrollState,
                    )
                }
            }
        }
    }


}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The anonymous TypeToken subclass captures the generic ArrayList<GiftCardInvoiceResponse>
    // type, which Gson needs to build typed list elements rather than untyped maps.
    val typeToken = object : TypeToken<ArrayList<GiftCardInvoiceResponse>>() {}
    val items = ArrayList<GiftCardInvoiceResponse>()
    items.addAll(Gson().fromJson(preview1, typeToken.type))

    // The same parsed list feeds both items and searchResults with SUCCESS, so the preview shows
    // the title, date headers and rows whether or not search text is entered.
    DigitalTransactionWepodGiftCardListWidget(
        modifier = Modifier,
        state = DigitalTransactionListViewModel.UiState(
            items = items,
            searchResults = items,
            callStatus = CallStatus.SUCCESS
        ),
        onGiftCardClick = {},
        onSearchChange = {},
        loadNextItems = {},
        onRefresh = {},
        title = "چند روز اخیر",
        isRefreshing = false,
        isStaging = false
    )
}

/**
 * Two sample invoices issued on different days, which makes the preview render two separate date
 * headers.
 */
private const val preview1 = """
[
  {
    "id": "1234567890",
    "customerId": "987654",
    "cardPan": "4111111111111111",
    "cardName": "Default Gift Card",
    "issuanceDate": "2023-11-16T12:34:56Z",
    "expirationDate": "2024-11-16T12:34:56Z",
    "currency": "TRM",
    "status": InvoiceStatus.WAITING_FOR_PAYMENT,
    "issuanceId": "issuance-001",
    "subscriptionId": "subscription-001",
    "description": "Sample description",
    "payTransactionId": "pay-txn-001",
    "revertTransactionId": "",
    "amount": 100.0,
    "expiredAmount": 20.0,
    "revertAmount": 0.0,
    "totalAmount": 120.0,
    "statusMessage": "",
    "errorCode": null,
    "address": "chlVo7X9R5wh9bxYP54x4hg2YmiU8hLRKQssarGgWKYr",
    "publicKey": "9oHchbYUkNu2h5ndB5vY3ASfSoxL9FgLF29EqJt6fsXM",
    "mintAddress": "Cr9W6fxE54q8sqUxoWSUSrEMawCKTmiq8xjawoxnA1dH"
  },
  {
    "id": "1234567891",
    "customerId": "987655",
    "cardPan": "4111111111111112",
    "cardName": "Default Gift Card 2",
    "issuanceDate": "2023-11-15T10:20:30Z",
    "expirationDate": "2024-11-15T10:20:30Z",
    "currency": "TRM",
    "status": InvoiceStatus.WAITING_FOR_PAYMENT,
    "issuanceId": "issuance-002",
    "subscriptionId": "subscription-002",
    "description": "Another sample description",
    "payTransactionId": "pay-txn-002",
    "revertTransactionId": "",
    "amount": 150.0,
    "expiredAmount": 30.0,
    "revertAmount": 0.0,
    "totalAmount": 180.0,
    "statusMessage": "",
    "errorCode": null,
    "address": "chlVo7X9R5wh9bxYP54x4hg2YmiU8hLRKQssarGgWKYr",
    "publicKey": "9oHchbYUkNu2h5ndB5vY3ASfSoxL9FgLF29EqJt6fsXM",
    "mintAddress": "Cr9W6fxE54q8sqUxoWSUSrEMawCKTmiq8xjawoxnA1dH"
  }
]
        """
