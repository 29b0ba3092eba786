/*
 * Renders a pull-to-refresh, searchable, paged list of charge-wallet invoices and reports user
 * actions back to the caller through callbacks. The caller's UiState decides which branch shows:
 * the search field, an empty view, an error view with retry, or the list with a title, day
 * headers, invoice cards and loading placeholders. Search text is kept locally and also forwarded
 * through onSearchChange, and it picks between state.items and state.filteredItems. Paging is
 * driven from inside the list: showing the last loaded row calls loadNextItems(false), while retry
 * calls loadNextItems(true).
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.history

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.common.enums.TransactionEntityType
import com.evridor.wepod.data.model.CreditInvoiceResponseModel
import com.evridor.wepod.presentation.components.progressbar.CallStatusIndicator
import com.evridor.wepod.presentation.components.progressbar.LoadingOverlay
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.components.text.DateLabel
import com.evridor.wepod.presentation.components.text.ShimmerTextPlaceholder
import com.evridor.wepod.presentation.components.textfield.SearchField
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.DigitalTransactionMoveUpButton
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.EmptyResultView
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.GiftCardItem
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.GiftCardItemShimmer
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.ChargeWalletTransactionType
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionListViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DateFormatUtils
import com.evridor.wepod.R.drawable as ContactIcons
import mapper.chargeWalletTypeTitle
import com.evridor.wepod.presentation.theme.textColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DigitalTransactionChargeWalletListWidget(
    modifier: Modifier,
    state: DigitalTransactionListViewModel.UiState,
    onInvoiceClick: ((CreditInvoiceResponseModel) -> Unit)?,
    onSearchChange: (String) -> Unit,
    loadNextItems: (loadNext: Boolean) -> Unit,
    onRefresh: () -> Unit,
    isRefreshing: Boolean,
    title: String,
    isRtl: Boolean = isSystemInDarkTheme(),
    filterType: Int
) {
    // rememberSaveable keeps the typed search text across configuration changes, so the choice
    // between full and filtered items holds after recreation.
    val pullToRefreshState = rememberPullToRefreshState()
    val searchText = rememberSaveable { mutableStateOf("") }
    val listState = rememberLazyListState()

    // The local search text picks the source list and state.filteredItems is only read here, so
    // the two can disagree if the view model has not yet handled the latest onSearchChange call.
    val displayedItems = if (searchText.value.isEmpty()) {
        state.items
    } else {
        state.filteredItems
    }

    Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
    ) {
        // Precedence reads as (not SUCCESS and not FAILURE) or items present: the field is hidden
        // only when a call has finished with no loaded items, and it is typeable only on SUCCESS.
        if (state.callStatus != CallStatus.SUCCESS && state.callStatus != CallStatus.FAILURE || state.items.isNotEmpty()) {
            SearchField(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(42.dp),
                callStatus = state.callStatus,
                keyboardType = KeyboardType.Text,
                onSearchTextChange = {
                    searchText.value = it
                    onSearchChange.invoke(it)
                },
                onCloseIconClick = {
                    searchText.value = ""
                    onSearchChange.invoke("")
                },
                debounceTimeMillis = 1000L,
                enableSearchField = state.callStatus == CallStatus.SUCCESS
            )
        }
        // isRefreshing comes from the caller and is not tied to callStatus, so the spinner stays
        // until the caller clears it.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
            modifier = Modifier,
            state = pullToRefreshState
        ) {
            // FAILURE takes this branch even when items are already loaded, which swaps the whole
            // list for the error view; SUCCESS with an empty source shows the empty view.
            if ((state.callStatus == CallStatus.SUCCESS && displayedItems.isEmpty()) || state.callStatus == CallStatus.FAILURE) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    if (state.callStatus == CallStatus.SUCCESS) {
                        EmptyResultView(modifier = Modifier.padding(vertical = 72.dp))
                    } else {
                        // Retry passes true to loadNextItems, while scrolling and the loading
                        // overlay pass false.
                        CallStatusIndicator(
                            modifier = Modifier.padding(vertical = 72.dp),
                            callStatus = state.callStatus,
                            onRetryClick = { loadNextItems(true) }
                        )
                    }
                }
            } else {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The first item is the title, then one row per invoice, then a footer that
                    // shows placeholders only during the first load.
                    LazyColumn(state = listState, contentPadding = PaddingValues(bottom = 16.dp)) {
                        item {
                            Text(
                                text = title,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                                    .padding(bottom = 8.dp),
                                color = MaterialTheme.colorScheme.textColor,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        itemsIndexed(displayedItems) { index, invoice ->

                            // Request the next page once the last loaded item is shown
                            if (searchText.value.isEmpty() && state.items.size < state.totalCount) {
                                // Fires when the last loaded row is composed, e.g. with 20 of 50
                                // items loaded, composing index 19 requests the next page; the
                                // isLastPage and LOADING checks stop repeat requests while a page
                                // is already on its way.
                                if (index >= state.items.size - 1 &&
                                        !state.isLastPage &&
                                        state.callStatus != CallStatus.LOADING
                                ) {
                                    loadNextItems(false)
                                }
                            }

                            // A day header appears above the first row and wherever a row's day
                            // key differs from the row before, e.g. three invoices from one day
                            // followed by one from the next produce two headers.
                            val showDate = if (index == 0) {
                                true
                            } else {
                                val currentItem = displayedItems[index]
                                val currentDayKey = DateFormatUtils.toDayKey(currentItem.date.orEmpty())
                                val prevDayKey = DateFormatUtils.toDayKey(displayedItems[index - 1].date.orEmpty())
                                currentDayKey != prevDayKey
                            }

                            // Only the header above the first row gets top padding, which
                            // separates it from the title item.
                            if (showDate) {
                                DateLabel(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            top = if (index == 0) 8.dp else 0.dp,
                                            bottom = 16.dp
                                        )
                                        .padding(horizontal = 16.dp),
                                    label = DateFormatUtils.toDisplayLabel(invoice.date.orEmpty()),
                                    labelStyle = MaterialTheme.typography.labelMedium,
                                    labelTextColor = MaterialTheme.colorScheme.textColor
                                )
                            }

                            // Every row gets the same logo, built from the credit entity type with
                            // the isRtl flag.
                            val logoPainter = ContactIcons.painterFor(
                                TransactionEntityType.TYPE_CREDIT.get(),
                                false,
                                isRtl
                            )
                            // totalAmount is converted with toLong before it is passed to
                            // GiftCardItem.
                            val amount = invoice.totalAmount.toLong()
                            // The title depends only on filterType, so every row shows the same
                            // text: a generic charge label for ALL, otherwise the title mapped
                            // from that filter.
                            val itemTitle = if (filterType == ChargeWalletTransactionType.ALL.get()) {
                                stringResource(R.string.filter_charge)
                            } else {
                                chargeWalletTypeTitle(filterType)
                            }

                            val shortDate = DateFormatUtils.toShortDate(invoice.date.orEmpty())
                            GiftCardItem(
                                specificLogoPainter = logoPainter,
                                amount = amount,
                                title = itemTitle,
                                date = shortDate,
                                onClick = { onInvoiceClick?.invoke(invoice) },
                                isDebtor = invoice.isDebtor,
                                status = if (invoice.isCanceled) {
                                    ReceiptStatus.FAILURE
                                } else {
                                    ContactIcons.receiptStatusFrom(invoice.paymentStatus)
                                },
                                failedReason = invoice.paymentStatusMessage
                            )
                        }

                        item {
                            // During the first load the branch at the top falls through to this
                            // list, because LOADING is neither SUCCESS nor FAILURE, so this footer
                            // shows one text placeholder and three card shimmers under the title.
                            if (state.items.isEmpty() && state.callStatus == CallStatus.LOADING) {
                                ShimmerTextPlaceholder(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 8.dp, bottom = 8.dp)
                                )
                                repeat(3) {
                                    GiftCardItemShimmer(
                                        modifier = Modifier
                                              .padding(bottom = 16.dp)
                                              .padding(horizontal = 16.dp)
                                              .fillMaxWidth()
                                                                 )
                                }
                            }
                        }
                    }
                    // Shown only when loading a further page, not on first load. It is drawn over
                    // the list's bottom edge and its request callback also asks for the next page
                    // with false.
                    if (state.items.isNotEmpty() && state.callStatus == CallStatus.LOADING) {
                        LoadingOverlay(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            callStatus = state.callStatus,
                            onLoadMoreRequested = {
                                loadNextItems(false)
                            }
                        )
                    }
                    // Declared after the list so the Box draws it on top. It gets the same
                    // listState as the LazyColumn, so it works on that list's scroll position.
                    DigitalTransactionMoveUpButton(
                        modifier = Modifier.align(Alignment.BottomStart),
                        listState = listState
                    )
                }
            }
        }
    }
}
