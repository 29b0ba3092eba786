/*
 * Shows a paged history of digital gift credits, split into received and sent tabs, and keeps both
 * lists in step with a shared filter view model and app-wide events.
 * DigitalGiftCreditHistoryScreen holds the selected tab and the filtered flag and loads the first
 * page of both lists on creation. It reloads a tab's first page whenever the filter state no
 * longer matches the filters that tab was loaded with. ContentSection and ListSection are
 * stateless about data: they draw the chosen list and send every user action back as a
 * DigitalGiftCreditHistoryScreenEvents value. The screen function handles those events by calling
 * the view model, the filter view model or the navigation callbacks.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.history.giftcredit

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.wepod.R
import app.fetch.ScreenTags
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.filter.FilterItems
import com.evridor.core.presentation.components.filter.FilterSelectTypeWidget
import com.evridor.wepod.presentation.components.filter.FilterWidget
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.progressbar.LinearProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.feature.digitalgift.common.presentation.GiftCreditsListFilterViewModel
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftCreditOwnerShip
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftCreditStatus
import com.evridor.wepod.presentation.screens.digitalgift.components.DigitalGiftHistoryItem
import com.evridor.feature.digitalgift.core.presentation.screens.util.DigitalGiftUtil
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftCreditHistoryScreenViewModel
import kotlinx.coroutines.delay

/**
 * Wires the view models to the UI: it picks which of the view model's two list states to show from
 * the saved ownerShip value and routes each UI event to a load, a filter change or a navigation
 * callback.
 */
@Composable
fun DigitalGiftCreditHistoryScreen(
    viewModel: DigitalGiftCreditHistoryScreenViewModel = hiltViewModel(),
    filterViewModel: GiftCreditsListFilterViewModel,
    appViewModel: AppViewModel,
    onNavigateToHistoryDetails: (GiftCardResponseModel, Int) -> Unit,
    onFilter: (Int) -> Unit
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // rememberUpdatedState keeps the latest owner, and because the DisposableEffect below is keyed
    // on it, the observer is moved to the new lifecycle whenever the owner changes.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    var ownerShip by rememberSaveable {
        // The selected tab defaults to sent credits and, being saveable, survives configuration
        // changes and process recreation.
        mutableIntStateOf(DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.get())
    }
    // Mirrors filters.isFiltered() so the toolbar badge and the filter banner can read it without
    // touching the filter view model.
    var isFiltered by rememberSaveable { mutableStateOf(false) }

    // Both states are read as plain values, so each emission recomposes this function with fresh
    // snapshots of the received and sent lists.
    val state = viewModel.state.collectAsState().value
    val appState = appViewModel.state.collectAsState().value

    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle

        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // Hides the soft keyboard every time the screen resumes, for example when
                    // returning from the filter or details screen.
                    softwareKeyboardController?.hide()
                }

                else -> Unit
            }
        }

        lifecycle.addObserver(observer)

        // Removing the observer on dispose stops a stale lifecycle from holding a callback into a
        // composition that has left.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    OnCreate {
        // Filters are cleared before the loads so that both calls read
        // filterViewModel.state.filters after the clear; both tabs then get a first page, so
        // either tab has data when selected.
        filterViewModel.clear()
        viewModel.loadNextReceivedItems(
            firstPage = true,
            ownerShip = DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.get(),
            filters = filterViewModel.state.filters
        )
        viewModel.loadNextSentItems(
            firstPage = true,
            ownerShip = DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.get(),
            filters = filterViewModel.state.filters
        )
    }

    LaunchedEffect(appState) {
        // The event is acted on only when getContentIfNotHandled returns a value; peekContent then
        // reads that same event so its type can be matched.
        if (appState.appEvent.getContentIfNotHandled() != null) {
            when (val event = appState.appEvent.peekContent()) {
                is AppEvent.UpdateDigitalGiftCreditEvent -> {
                    // An update event is sent to the matching list by its ownerShip field: the
                    // received value goes to updateReceived, and any other value goes to
                    // updateSent.
                    if (event.data.ownerShip == DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.get()) {
                        viewModel.updateReceived(event.data.voucher)
                    } else {
                        viewModel.updateSent(event.data.voucher)
                    }
                }

                else -> Unit
            }
        }
    }

    val filterState = filterViewModel.state

    // Runs again whenever the filter state object changes. A non-null ownerShip in the filters
    // switches the tab; a null one keeps the current tab.
    LaunchedEffect(filterState) {
        if (filterViewModel.state.filters.ownerShip != null) {
            ownerShip = filterViewModel.state.filters.ownerShip!!
        }

        isFiltered = filterViewModel.state.filters.isFiltered()

        if (ownerShip == DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.get()) {
            // Only the visible tab reloads, and only when the current filters differ in content
            // from the filters its list was last loaded with. Re-emitting equal filters therefore
            // does not refetch the first page.
            if (!filterViewModel.state.filters.isContentEquals(state.receivedItems.filter)) {
                viewModel.loadNextReceivedItems(
                    firstPage = true,
                    ownerShip = DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.get(),
                    filters = filterViewModel.state.filters
                )
            }
        } else if (ownerShip == DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.get()) {
            if (!filterViewModel.state.filters.isContentEquals(state.sentItems.filter)) {
                viewModel.loadNextSentItems(
                    firstPage = true,
                    ownerShip = DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.get(),
                    filters = filterViewModel.state.filters
                )
            }
        }
    }

    // Any ownerShip value other than the received one shows the sent list.
    val giftCreditState =
        if (ownerShip == DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.get()) state.receivedItems else state.sentItems

    ContentSection(
        state = giftCreditState,
        isFiltered = isFiltered,
        ownerShip = ownerShip,
        onEvent = { events ->
            when (events) {
                is DigitalGiftCreditHistoryScreenEvents.OnSelectFilter -> onFilter(ownerShip)

                is DigitalGiftCreditHistoryScreenEvents.OnOwnerShipChange -> {
                    // The selected value is normalised through fromValue(...).get(). Clearing the
                    // filters then changes filterState, which restarts the effect above, and that
                    // effect reloads the new tab only if its stored filters differ.
                    ownerShip =
                        DigitalGiftCreditOwnerShip.fromValue(events.newOwnerShip).get()
                    filterViewModel.clear()
                }

                is DigitalGiftCreditHistoryScreenEvents.OnLoadNextItems -> {
                    // Next-page loads pass no firstPage or filters arguments, leaving those to the
                    // view model's defaults, and pick the list by isGiftCreditReceiver on the
                    // current tab.
                    if (DigitalGiftUtil.isGiftCreditReceiver(ownerShip)) {
                        viewModel.loadNextReceivedItems(
                            ownerShip = DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.get()
                        )
                    } else {
                        viewModel.loadNextSentItems(
                            ownerShip = DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.get()
                        )
                    }
                }

                is DigitalGiftCreditHistoryScreenEvents.OnClearFilter -> {
                    filterViewModel.clear()
                }

                is DigitalGiftCreditHistoryScreenEvents.OnNavigateToHistoryDetailsScreen -> onNavigateToHistoryDetails(
                    events.item,
                    events.ownerShip
                )
            }
        }
    )
}

/**
 * Lays out the toolbar and either a filter banner or the tab selector above the list. Each
 * interaction is turned into an event for the caller, and no data is changed here.
 */
@Composable
private fun ContentSection(
    state: DigitalGiftCreditHistoryScreenViewModel.GiftCreditState,
    isFiltered: Boolean,
    ownerShip: Int,
    onEvent: (DigitalGiftCreditHistoryScreenEvents) -> Unit
) {
    // The toolbar's filter icon shows a badge only while isFiltered is true and raises
    // OnSelectFilter, which the caller forwards to onFilter along with the current tab.
    AppScaffold(
        topBar = {
            Toolbar(
                title = stringResource(id = R.string.digital_gift_credit_history),
                endIcon = painterResource(id = R.drawable.ic_filter),
                onEndIconClick = {
                    onEvent(DigitalGiftCreditHistoryScreenEvents.OnSelectFilter)
                },
                showEndIconBadge = isFiltered,
                helpTarget = ScreenTags.DigitalGiftCreditHistoryScreen.tag
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.getBackgroundDefault()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // While a filter is active, the tab selector is replaced by a banner naming the
                // current tab, and its clear action raises OnClearFilter. The user therefore
                // cannot switch tabs until the filter is cleared.
                if (isFiltered) {
                    FilterWidget(modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                        text = if (DigitalGiftUtil.isGiftCreditReceiver(ownerShip)) stringResource(
                            id = R.string.received_digital_gift_credit
                        ) else stringResource(
                            id = R.string.sent_digital_gift_credit
                        ),
                        onClear = {
                            onEvent(DigitalGiftCreditHistoryScreenEvents.OnClearFilter)
                        })
                } else {
                    FilterSelectTypeWidget(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        items = listOf(
                            FilterItems(
                                title = stringResource(id = R.string.digital_gift_created),
                                index = DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.getIndexForFilter()
                            ),
                            FilterItems(
                                title = stringResource(id = R.string.digital_gift_recived),
                                index = DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.getIndexForFilter()
                            ),
                        ),
                        currentSelectedIndex = DigitalGiftCreditOwnerShip.getFilterIndexForValue(
                            ownerShip
                        ),
                        onSelect = {
                            onEvent(DigitalGiftCreditHistoryScreenEvents.OnOwnerShipChange(it))
                        }
                    )
                }

                ListSection(
                    modifier = Modifier.fillMaxSize(),
                    state = state,
                    onEvent = onEvent,
                    ownerShip = ownerShip
                )
            }
        }
    )
}

/**
 * Draws the rows of one tab, an empty or loading placeholder, or nothing while a tab switch is
 * settling. It asks for the next page when a row at the end is composed.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    ownerShip: Int,
    state: DigitalGiftCreditHistoryScreenViewModel.GiftCreditState,
    onEvent: (DigitalGiftCreditHistoryScreenEvents) -> Unit
) {
    val listState = rememberLazyListState()

    // Remembers which tab the rows were drawn for. A new ownerShip makes it differ from this value
    // for at least one composition, which hides the list.
    var ownerShipState by rememberSaveable { mutableIntStateOf(ownerShip) }
    // Plain local flag: hides the list for this composition while the owner ship switches
    var hideState = ownerShipState != ownerShip

    LaunchedEffect(ownerShip) {
        // On first composition the two values match, so the effect ends here without scrolling.
        if (ownerShip == ownerShipState) return@LaunchedEffect

        // Writing the saved tab recomposes ListSection with hideState false, so the rows reappear,
        // now drawn for the new tab.
        ownerShipState = ownerShip

        // Jumps back to the top so the new tab does not open at the previous tab's scroll offset.
        listState.scrollToItem(0)

        if (hideState) {
            delay(500)

            hideState = false
        }
    }

    if (hideState.not()) {
        // With no rows, showEmpty selects the "nothing found" text. Otherwise a centred progress
        // indicator shows loading or failure, and its retry raises OnLoadNextItems.
        if (state.items.isEmpty()) {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart
            ) {
                if (state.showEmpty) {
                    Text(
                        text = stringResource(id = R.string.nothing_found),
                        modifier = Modifier.align(Alignment.Center),
                        color = MaterialTheme.colorScheme.getSecondaryText(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
                } else {
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        isLoading = state.isLoading,
                        isFailed = state.isError,
                        contentDescription = "digital_gift_credit_history_loading",
                        retryLabel = "digital_gift_credit_history_retry"
                    ) {
                        onEvent(DigitalGiftCreditHistoryScreenEvents.OnLoadNextItems)
                    }
                }
            }
        } else {
            LazyColumn(
                modifier = modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.getBackgroundDefault()),
                state = listState
            ) {
                // Pagination is driven from composition: when endOfListReached reports true for
                // the row being composed, a next-page load is requested.
                itemsIndexed(state.items) { index, item ->
                    if (state.endOfListReached(index)) {
                        onEvent(DigitalGiftCreditHistoryScreenEvents.OnLoadNextItems)
                    }

                    DigitalGiftHistoryItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp,
                                bottom = if (index >= state.items.size - 1) 16.dp else 0.dp
                            ),
                        date = item.creationDateTime ?: "",
                        title = getGiftTitle(
                            ownerShipState,
                            item
                        ),
                        amount = item.amount,
                        description = if (!DigitalGiftUtil.isGiftCreditReceiver(ownerShipState)) item.receiverMobileNumber else null,
                        avatarUrl = if (DigitalGiftUtil.isGiftCreditReceiver(ownerShipState)) item.senderProfileImage else item.receiverProfileImage,
                        cardImageUrl = item.imageUrl ?: "",
                        icon = DigitalGiftUtil.getGiftCreditStatusStyle(
                            item.status ?: 0,
                            ownerShipState
                        ),
                        blurred = if (DigitalGiftUtil.isGiftCreditReceiver(
                                ownerShipState
                            )
                        ) item.status != DigitalGiftCreditStatus.USED.get() else false,
                        blurText = stringResource(id = R.string.activate_text),
                        onClick = {
                            onEvent(
                                DigitalGiftCreditHistoryScreenEvents.OnNavigateToHistoryDetailsScreen(
                                    item = item,
                                    ownerShip = ownerShip
                                )
                            )
                        }
                    )
                }

                // A trailing row shows pagination progress or failure, and its retry raises
                // OnLoadNextItems for the current tab.
                item {
                    LinearProgressBar(
                        isLoading = state.showPaginationLoading,
                        isFailure = state.showPaginationError
                    ) {
                        onEvent(DigitalGiftCreditHistoryScreenEvents.OnLoadNextItems)
                    }
                }
            }
        }
    }
}

/**
 * Builds a row title. Received credits always get the sender template, with an empty name when
 * senderFullName is null. Sent credits get the receiver template, or null when
 * getGiftCreditReceiverName returns null or an empty string.
 */
@Composable
internal fun getGiftTitle(
    ownerShip: Int,
    item: GiftCardResponseModel
): String? = if (DigitalGiftUtil.isGiftCreditReceiver(ownerShip)) {
    stringResource(id = R.string.sent_digital_gift, item.senderFullName ?: "")
} else {
    if (DigitalGiftUtil.getGiftCreditReceiverName(item).isNullOrEmpty()) null
    else stringResource(
        id = R.string.receiver_digital_gift,
        DigitalGiftUtil.getGiftCreditReceiverName(item) ?: ""
    )
}
