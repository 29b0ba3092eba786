/*
 * Shows a customer's deposits from a view model's state, turning UI events into navigation
 * callbacks or a reload of the list. CustomerDepositsListScreen requests the deposits with a
 * forced refresh inside OnCreate, collects the state and passes it, with one event handler, to
 * ContentSection. ContentSection picks between shimmer placeholders, a failed-load retry view, an
 * empty-list message and a lazy list of rows. It also remembers which row's refresh was pressed,
 * so that during the reload only that row shows loading and every row hides its actions.
 * CustomerDepositEmptyListWidget draws the empty-list icon and message.
 */
package com.evridor.feature.customerdeposit.account.core.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.customerdeposit.account.core.presentation.screens.component.CustomerDepositListItem
import com.evridor.feature.customerdeposit.account.core.presentation.screens.component.CustomerDepositsShimmer
import com.evridor.feature.customerdeposit.account.core.presentation.screens.viewmodel.CustomerDepositsListViewModel
import app.fetch.DepositResources

@Composable
fun CustomerDepositsListScreen(
    model: CustomerDepositsListViewModel = hiltViewModel(),
    onNavigateToDepositDetails: (String) -> Unit,
    onNavigateToDepositReports: (depositNumber: String) -> Unit,
    onNavigateToDepositTransfer: (depositNumber: String, destinationDeposit: String) -> Unit,
) {
    OnCreate {
        // The true argument is the same forceRefresh flag that the retry event passes by name.
        model.getCustomerDeposits(true)
    }

    // Each new value emitted by the view model's state recomposes the screen with the fresh
    // loading, error and items fields.
    val state by model.state.collectAsState()

    // Keyed on the three callbacks and the model, so the same handler instance is reused across
    // recompositions and rebuilt only when one of them changes.
    val onEvent = remember(
        onNavigateToDepositDetails,
        onNavigateToDepositReports,
        onNavigateToDepositTransfer,
        model
    ) {
        { event: CustomerDepositsListScreenEvents ->
            when (event) {
                is CustomerDepositsListScreenEvents.NavigateToDepositDetails -> onNavigateToDepositDetails(
                    event.depositNumber
                )

                is CustomerDepositsListScreenEvents.NavigateToDepositReports -> onNavigateToDepositReports(
                    event.depositNumber
                )

                is CustomerDepositsListScreenEvents.NavigateToDepositTransfer -> onNavigateToDepositTransfer(
                    event.depositNumber,
                    event.depositTitle
                )

                // Both the retry view and a row's refresh arrive here, and either one reloads the
                // whole list rather than a single deposit.
                CustomerDepositsListScreenEvents.OnRetryClick -> model.getCustomerDeposits(forceRefresh = true)
            }
        }
    }

    ContentSection(state, onEvent)
}

@Composable
internal fun ContentSection(
    state: CustomerDepositsListViewModel.ScreenState,
    onEvent: (CustomerDepositsListScreenEvents) -> Unit,
) {
    // Deposit number of the row whose refresh was pressed; null means the current load, if any,
    // was not started from a row.
    var refreshingDepositNumber by remember { mutableStateOf<String?>(null) }

    // Runs whenever the loading flag changes and clears the marker once loading ends, so after a
    // row-triggered reload no row keeps spinning and all actions return.
    LaunchedEffect(state.loading) {
        if (!state.loading) {
            refreshingDepositNumber = null
        }
    }

    AppScaffold(
        topBar = {}
    ) { paddingValues ->

        if (state.items.isNullOrEmpty() && state.loading) {
            // Only when there is nothing to show yet (items null or empty) and a load is running;
            // if items already exist, they stay on screen during a reload instead.
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Three fixed placeholder rows, each 80dp high with 16dp side and top padding.
                repeat(3) {
                    CustomerDepositsShimmer(
                        Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp)
                            .fillMaxWidth()
                            .height(80.dp)
                    )
                }
            }
        }

        if (state.items.isNullOrEmpty() && state.error) {
            // A failed load with no items to show gets a retry control that sends the same
            // OnRetryClick event as the initial request path.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressBar(
                    isLoading = false,
                    isFailed = true,
                    contentDescription = "customer_deposits_list_loading",
                    retryLabel = "customer_deposits_list_retry",
                    onRetry = { onEvent(CustomerDepositsListScreenEvents.OnRetryClick) })
            }
        }

        // Skipped while items is null; an empty list shows the empty-state widget, otherwise the
        // deposits are listed.
        state.items?.also { items ->

            when (items.isEmpty()) {
                true -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Equal-weight spacers above and below keep the widget vertically centred
                        // in the full-size column.
                        Spacer(modifier = Modifier.weight(1f))

                        CustomerDepositEmptyListWidget(
                            modifier = Modifier,
                        )

                        Spacer(modifier = Modifier.weight(1f))
                    }
                }

                else -> {
                    // True only while loading after a row's refresh; loads from OnCreate or the
                    // retry view leave the marker null, so actions stay visible then.
                    val isRefreshing = state.loading && refreshingDepositNumber != null
                    val lazyState = rememberLazyListState()

                    LazyColumn(
                        state = lazyState,
                        contentPadding = PaddingValues(vertical = 16.dp),
                    ) {
                        // Rows are keyed by deposit number, with a null number mapped to an empty
                        // string. A click on the row opens details even when the number is null
                        // (passing an empty string), while transfer and reports send nothing
                        // unless the number is present.
                        itemsIndexed(items, key = { _, item -> item.depositNumber ?: "" }) { _, item ->
                            CustomerDepositListItem(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .padding(bottom = 16.dp),
                                response = item,
                                onClick = {
                                    onEvent(CustomerDepositsListScreenEvents.NavigateToDepositDetails(item.depositNumber ?: ""))
                                },
                                onTransferClick = {
                                    item.depositNumber?.also { depositNumber ->
                                        onEvent(CustomerDepositsListScreenEvents.NavigateToDepositTransfer(
                                            depositNumber = depositNumber,
                                            depositTitle = item.depositTypeTitle ?: "",
                                        ))
                                    }
                                },
                                onReportsClick = {
                                    item.depositNumber?.also { depositNumber ->
                                        onEvent(CustomerDepositsListScreenEvents.NavigateToDepositReports(depositNumber))
                                    }
                                },
                                onRefresh = { selected ->
                                    when (selected) {
                                        // Only a true selection starts a refresh: the row's number
                                        // is stored, then the full list is reloaded. For example,
                                        // with marker "A" while loading, row A gets isLoading
                                        // true, row B false, and every row hides its actions.
                                        true -> {
                                            refreshingDepositNumber = item.depositNumber
                                            onEvent(CustomerDepositsListScreenEvents.OnRetryClick)
                                        }
                                        else -> { /* nothing to do */ }
                                    }
                                },
                                isLoading = if (state.loading) refreshingDepositNumber == item.depositNumber else false,
                                areAllActionVisible = isRefreshing.not(),
                            )
                        }
                    }
                }
            }

        }
    }
}

/**
 * Centred icon and message for an empty deposit list; the caller's modifier controls where the
 * column sits.
 */
@Composable
fun CustomerDepositEmptyListWidget(modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // Decorative icon with no content description, 50 by 60dp, tinted with the theme's
        // secondary text colour.
        Icon(
            painter = painterResource(id = DepositResources.Drawable2.ic_transaction_empty),
            contentDescription = null,
            modifier = Modifier.size(50.dp, 60.dp),
            tint = MaterialTheme.colorScheme.getSecondaryText()
        )

        // Message placed 16dp below the icon, in the same secondary colour.
        Text(
            text = stringResource(DepositResources.String.customer_deposits_empty),
            modifier = Modifier.padding(top = 16.dp),
            color = MaterialTheme.colorScheme.getSecondaryText(),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
