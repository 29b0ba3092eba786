/*
 * Shows gift card history as two lists, received and sent, switched by an ownership int that
 * survives recreation. On first creation it clears the shared filter and asks for both lists with
 * the cleared filters. After that, a change in filter state reloads only the list for the current
 * ownership, and only when the filter differs from the one that list already has. App events that
 * carry an updated card go to updateReceived or updateSent by ownership. UI events from
 * ContentSection and ListSection come back through one onEvent callback, which hands filter
 * selection and item clicks to the caller's lambdas together with the current ownership.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.history.giftcard

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.feature.digitalgift.common.presentation.GiftCardsListFilterViewModel
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftCardOwnerShip
import com.evridor.wepod.presentation.screens.digitalgift.enums.ReceivedDigitalGiftCardStatus
import com.evridor.wepod.presentation.screens.digitalgift.components.DigitalGiftHistoryItem
import com.evridor.feature.digitalgift.core.presentation.screens.history.giftcard.DigitalGiftCardHistoryScreenEvents.OnClearFilter
import com.evridor.feature.digitalgift.core.presentation.screens.history.giftcard.DigitalGiftCardHistoryScreenEvents.OnItemClick
import com.evridor.feature.digitalgift.core.presentation.screens.history.giftcard.DigitalGiftCardHistoryScreenEvents.OnLoadNextItems
import com.evridor.feature.digitalgift.core.presentation.screens.history.giftcard.DigitalGiftCardHistoryScreenEvents.OnOwnerShipChange
import com.evridor.feature.digitalgift.core.presentation.screens.history.giftcard.DigitalGiftCardHistoryScreenEvents.OnSelectFilter
import com.evridor.feature.digitalgift.core.presentation.screens.util.DigitalGiftUtil.getGiftCardReceiverName
import com.evridor.feature.digitalgift.core.presentation.screens.util.DigitalGiftUtil.getGiftCardStatusStyle
import com.evridor.feature.digitalgift.core.presentation.screens.util.DigitalGiftUtil.isGiftCardReceiver
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftCardHistoryScreenViewModel
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftCardHistoryScreenViewModel.GiftCardState
import kotlinx.coroutines.delay

/**
 * Only the history view model has a default, from Hilt; the filter and app view models come from
 * the caller. navController receives the current ownership when the filter icon is tapped, and
 * onItemClick receives the ownership plus the tapped card.
 */
@Composable
fun DigitalGiftCardHistoryScreen(
    viewModel: DigitalGiftCardHistoryScreenViewModel = hiltViewModel(),
    filterViewModel: GiftCardsListFilterViewModel,
    appViewModel: AppViewModel,
    navController: (Int) -> Unit,
    onItemClick: (Int, CyberGiftSuccessResponseModel) -> Unit,
) {
    // The screen starts on the sent list; rememberSaveable keeps the selected ownership across
    // configuration changes.
    var ownerShip by rememberSaveable { mutableIntStateOf(DigitalGiftCardOwnerShip.SENT_GIFT_CARDS.get()) }
    // Mirrors the filter view model's isFiltered flag and decides whether the filter banner or the
    // ownership selector is shown.
    var isFiltered by rememberSaveable { mutableStateOf(false) }

    val keyBoardController = LocalSoftwareKeyboardController.current
    // rememberUpdatedState turns a change of lifecycle owner into a new key for the
    // DisposableEffect below, so the observer is moved to the new lifecycle.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    // Hides the soft keyboard on every ON_RESUME of the current lifecycle.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The controller can be null, in which case nothing happens.
                keyBoardController?.hide()
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer on dispose keeps it from reacting after the screen leaves
        // composition or the owner changes.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // Each new emission from either view model recomposes the screen with the latest state
    // snapshot.
    val state = viewModel.state.collectAsState().value
    val appState = appViewModel.state.collectAsState().value

    // Clears the filter before the first loads, so both lists start from the cleared filters;
    // these calls pass true and the filters, unlike the parameterless paging calls further down.
    OnCreate {
        filterViewModel.clear()
        viewModel.loadNextReceivedItems(true, filterViewModel.state.filters)
        viewModel.loadNextSentItems(true, filterViewModel.state.filters)
    }

    // Reruns whenever appState changes; the body acts only when getContentIfNotHandled returns
    // non-null, and the event is then read again with peekContent to check its type.
    LaunchedEffect(appState) {
        appState.appEvent.getContentIfNotHandled()?.let {
            when (val event = appState.appEvent.peekContent()) {
                is AppEvent.UpdateDigitalGiftCardEvent -> {
                    // Any ownership other than received, including an unexpected value, updates
                    // the sent list; a null id is passed as 0L.
                    when (event.data.ownerShip) {
                        DigitalGiftCardOwnerShip.RECEIVED_GIFT_CARDS.get() -> {
                            viewModel.updateReceived(event.data.id ?: 0L)
                        }

                        else -> {
                            viewModel.updateSent(event.data.id ?: 0L)
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    // Keyed on the filter state object, so it reruns whenever the filter view model publishes a
    // new state.
    LaunchedEffect(filterViewModel.state) {
        // An ownership carried by the filter replaces the current one, and the check below reads
        // the updated value, so a filter made for the other list switches to and reloads that
        // list.
        filterViewModel.state.filters.ownerShip?.let { ownerShip = it.toInt() }
        isFiltered = filterViewModel.state.filters.isFiltered
        if (isGiftCardReceiver(ownerShip)) {
            // The reload is skipped when the filters equal those the list was last loaded with,
            // which avoids refetching when the same filters are published again.
            if (!filterViewModel.state.filters.isContentEquals(state.receivedItems.filter))
                viewModel.loadNextReceivedItems(true, filterViewModel.state.filters)
        } else {
            if (!filterViewModel.state.filters.isContentEquals(state.sentItems.filter))
                viewModel.loadNextSentItems(true, filterViewModel.state.filters)
        }
    }

    // Only the list that belongs to the current ownership is passed down.
    ContentSection(
        item = if (isGiftCardReceiver(ownerShip)) state.receivedItems else state.sentItems,
        showFilterView = isFiltered,
        ownerShip = ownerShip,
        onEvent = { event ->
            when (event) {
                is OnSelectFilter -> {
                    // Filter selection is delegated to the caller with the current ownership.
                    navController(ownerShip)
                }

                is OnOwnerShipChange -> {
                    // Clearing the filter after the switch publishes a new filter state, which
                    // triggers the effect above; that effect reloads the newly selected list only
                    // if its stored filter differs from the cleared one.
                    ownerShip = event.newOwnerShip
                    filterViewModel.clear()
                }

                is OnLoadNextItems -> {
                    // Paging continues whichever list is currently shown.
                    if (isGiftCardReceiver(ownerShip))
                        viewModel.loadNextReceivedItems()
                    else viewModel.loadNextSentItems()
                }

                is OnClearFilter -> {
                    filterViewModel.clear()
                }

                is OnItemClick -> {
                    onItemClick(ownerShip, event.item)
                }
            }
        }
    )
}

/**
 * The toolbar's filter icon shows a badge while filters are active. While filtered, a banner
 * naming the current list, with a clear action, replaces the ownership selector, so the list
 * cannot be switched until the filter is cleared.
 */
@Composable
private fun ContentSection(
    item: GiftCardState,
    showFilterView: Boolean,
    ownerShip: Int,
    onEvent: (DigitalGiftCardHistoryScreenEvents) -> Unit,
) {
    AppScaffold(
        topBar = {
            Toolbar(
                title = stringResource(id = R.string.digital_gift_card_history),
                showEndIconBadge = showFilterView,
                endIcon = painterResource(id = R.drawable.ic_filter),
                onEndIconClick = {
                    onEvent(OnSelectFilter)
                },
                helpTarget = ScreenTags.DigitalGiftCardHistoryScreen.getTag()
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(getBackgroundDefault(MaterialTheme.colorScheme)),
        ) {
            if (showFilterView) {
                FilterWidget(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                    text = if (isGiftCardReceiver(ownerShip)) {
                        stringResource(id = R.string.received_digital_gift_card)
                    } else {
                        stringResource(id = R.string.sent_digital_gift_card)
                    },
                    onClear = {
                        onEvent(OnClearFilter)
                    }
                )
            } else {
                // currentSelectedIndex is compared with each item's index, so every index is the
                // ownership value that item selects and passes to OnOwnerShipChange.
                FilterSelectTypeWidget(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    items = listOf(
                        FilterItems(
                            title = stringResource(R.string.digital_gift_created),
                            index = DigitalGiftCardOwnerShip.RECEIVED_GIFT_CARDS.get()
                        ),
                        FilterItems(
                            title = stringResource(R.string.digital_gift_recived),
                            index = DigitalGiftCardOwnerShip.SENT_GIFT_CARDS.get()
                        )
                    ),
                    currentSelectedIndex = ownerShip,
                    onSelect = {
                        onEvent(OnOwnerShipChange(it))
                    }
                )
            }
            ListSection(
                modifier = Modifier.fillMaxSize(),
                ownerShip = ownerShip,
                state = item,
                onEvent = onEvent,
            )
        }
    }
}

/**
 * ownerShip is the requested list and ownerShipState is the one the rows are rendered for; the
 * rows' labels, phone numbers, images and status style all read ownerShipState.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    ownerShip: Int,
    state: GiftCardState,
    onEvent: (DigitalGiftCardHistoryScreenEvents) -> Unit,
) {
    var ownerShipState by rememberSaveable { mutableIntStateOf(ownerShip) }

    // true while ownerShipState has not yet caught up with a newly selected ownerShip
    var hideState = ownerShipState != ownerShip
    // Both lists share one scroll state, which is why it is scrolled back to the top on every
    // switch.
    val listState = rememberLazyListState()
    // Reruns on each ownership change. Writing ownerShipState recomposes with hideState false, so
    // the list is hidden only for compositions where the two values differ; it then scrolls to the
    // first item.
    LaunchedEffect(ownerShip) {
        if (ownerShip != ownerShipState) {
            ownerShipState = ownerShip
            listState.animateScrollToItem(0)
            if (hideState) {
                delay(500)
                hideState = false
            }
        }
    }

    // Nothing is drawn while hidden.
    if (!hideState) {
        // An empty list shows "nothing found" when showNotFound is set; otherwise it shows a
        // centered progress indicator that reports loading or failure, and its retry requests the
        // next page.
        if (state.items.isEmpty()) {
            Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                if (state.showNotFound) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(id = R.string.nothing_found),
                        style = MaterialTheme.typography.bodySmall,
                        color = getSecondaryText(MaterialTheme.colorScheme),
                        textAlign = TextAlign.Center
                    )
                } else {
                    CircularProgressBar(
                        modifier = Modifier.align(alignment = Alignment.Center),
                        isLoading = state.isLoading,
                        isFailed = state.isError,
                        onRetry = {
                            onEvent(OnLoadNextItems)
                        },
                        contentDescription = "digital_gift_card_history_loading",
                        retryLabel = "digital_gift_card_history_retry",
                    )
                }
            }
        } else {
            // Uses the shared listState so the ownership effect can scroll it to the top.
            LazyColumn(
                state = listState,
                modifier = modifier
                    .fillMaxHeight()
                    .background(getBackgroundDefault(MaterialTheme.colorScheme)),
            ) {
                // isEndOfListReached(index) is checked while each row is composed, and a next-page
                // request is sent from composition every time that row is composed.
                itemsIndexed(state.items) { index, data ->
                    if (state.isEndOfListReached(index)) {
                        onEvent(OnLoadNextItems)
                    }
                    // Only the last row gets bottom padding: with 10 items, index 9 (>= 9) gets
                    // 16dp and the rest get 0dp. Received rows name the sender, while sent rows
                    // name the receiver through getGiftCardReceiverName. A null status is styled
                    // as 0, and the activate action is enabled only for received cards whose
                    // status equals NotActivated.
                    DigitalGiftHistoryItem(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp,
                                bottom = if (index >= (state.items.size - 1)) {
                                    16.dp
                                } else {
                                    0.dp
                                }
                            ),
                        data.creationDateTime.orEmpty(),
                        if (isGiftCardReceiver(ownerShipState)) {
                            stringResource(id = R.string.sent_digital_gift, data.senderMobileName.orEmpty())
                        } else {
                            stringResource(id = R.string.receiver_digital_gift, getGiftCardReceiverName(data))
                        },
                        data.amount?.toLong(),
                        if (isGiftCardReceiver(ownerShipState)) data.senderMobileNumber else data.receiverMobileNumber,
                        if (isGiftCardReceiver(ownerShipState)) data.senderProfileImageUrl else data.receiverProfileImageUrl,
                        data.imageUrl.orEmpty(),
                        getGiftCardStatusStyle(data.status ?: 0, ownerShipState),
                        isGiftCardReceiver(ownerShipState) &&
                            data.status == ReceivedDigitalGiftCardStatus.NotActivated.get(),
                        stringResource(id = R.string.activate_text),
                        {
                            onEvent(OnItemClick(data))
                        }
                    )
                }
                // A footer after the items shows paging progress, or a failure with retry that
                // requests the next page.
                item {
                    LinearProgressBar(
                        isLoading = state.isLoading,
                        isFailure = state.isError,
                        onRetry = {
                            onEvent(OnLoadNextItems)
                        }
                    )
                }
            }
        }
    }
}
