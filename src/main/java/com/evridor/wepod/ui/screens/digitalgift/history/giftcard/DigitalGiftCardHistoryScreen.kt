/*
 * Shows a paged history of digital gift cards, switching between a received list and a sent list
 * through one screen-level ownership value. The top-level composable owns three view models: two
 * page the received and sent lists, and one holds the current filter. It loads both lists on first
 * composition, reloads the active list when the filter changes, and passes the chosen paging state
 * to ContentSection. ContentSection lays out the toolbar, a filter banner or an ownership
 * selector, and ListSection, which draws the empty, failure or item states and asks for more
 * pages.
 */
package com.evridor.wepod.ui.screens.digitalgift.history.giftcard

import android.content.Context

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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.filter.FilterItem
import com.evridor.wepod.ui.components.filter.FilterSelectTypeWidget
import com.evridor.wepod.ui.components.filter.FilterWidget
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.LinearProgressBar
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.digitalgift.enums.DigitalGiftCardOwnerShip
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.GetReceivedGiftCardsViewModel
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.GetSentGiftCardsViewModel
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.GiftCardsListFilterViewModel
import com.evridor.wepod.ui.screens.digitalgift.components.DigitalGiftHistoryItem
import com.evridor.wepod.ui.screens.digitalgift.enums.ReceivedDigitalGiftCardStatus
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.contentBackground
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.digitalgift.history.giftcard.DigitalGiftCardHistoryBundles
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

import kotlinx.coroutines.delay

import digitalgift.DigitalGiftCardHelper
import digitalgift.PagingState

/**
 * Ownership, the filtered flag and the first-load flag live in rememberSaveable, so they survive
 * configuration changes. The list shown is picked by DigitalGiftCardHelper.isReceived(ownerShip),
 * and the sent tab is the default.
 */
@Composable
fun DigitalGiftCardHistoryScreen(
    receivedViewModel: GetReceivedGiftCardsViewModel = viewModel(),
    sentViewModel: GetSentGiftCardsViewModel = viewModel(),
    filterViewModel: GiftCardsListFilterViewModel = viewModel(),
) {
    // The context is captured here so the navigation callbacks passed to ContentSection can use it
    // later.
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // rememberUpdatedState always gives the current lifecycle owner, and the DisposableEffect
    // below is keyed on it, so the observer is registered again if the owner changes.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    // Because this flag is saveable, the initial load below runs once per screen instance and not
    // again after a rotation.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    var ownerShip by rememberSaveable { mutableIntStateOf(DigitalGiftCardOwnerShip.SENT_GIFT_CARDS.get()) }
    var isFiltered by rememberSaveable { mutableStateOf(false) }
    // Both paging states are read on every recomposition, so switching tabs shows whatever the
    // other view model already holds without a new request.
    val pagingReceived = receivedViewModel.pagingState()
    val pagingSent = sentViewModel.pagingState()


    // Hides the soft keyboard each time the screen reaches ON_RESUME, for example when coming back
    // from the filter or detail screen.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                keyboardController?.hide()
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer on dispose keeps it from outliving this composition or an old
        // lifecycle owner.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // Loads the first page of both lists with the reset flag true and the current filter. Setting
    // onCreate to false restarts this effect, which then does nothing.
    LaunchedEffect(onCreate) {
        if (onCreate) {
            receivedViewModel.loadNextItems(true, filterViewModel.filterState().currentFilter())
            sentViewModel.loadNextItems(true, filterViewModel.filterState().currentFilter())
            onCreate = false
        }
    }

    // Restarts whenever filterState() returns a value that differs from the previous key. A
    // non-null ownership in the filter overrides the current tab. The active list reloads from its
    // first page only when its paging state was built with a different filter. For example, right
    // after the initial load both lists already carry the same filter, so no second request is
    // made.
    LaunchedEffect(filterViewModel.filterState()) {
        if (filterViewModel.filterState().currentFilter().ownerShip() != null) {
            ownerShip = filterViewModel.filterState().currentFilter().ownerShip()!!
        }
        isFiltered = filterViewModel.filterState().currentFilter().isFiltered()
        if (DigitalGiftCardHelper.isReceived(ownerShip)) {
            if (!filterViewModel.filterState().currentFilter().isSameAs(receivedViewModel.pagingState().filter))
                receivedViewModel.loadNextItems(true, filterViewModel.filterState().currentFilter())
        } else {
            if (!filterViewModel.filterState().currentFilter().isSameAs(sentViewModel.pagingState().filter))
                sentViewModel.loadNextItems(true, filterViewModel.filterState().currentFilter())
        }
    }
    // Selecting a tab sets the ownership first and then clears the filter. Clearing the filter can
    // change the filter state and rerun the effect above for the new tab.
    ContentSection(
        pagingState = if (DigitalGiftCardHelper.isReceived(ownerShip)) pagingReceived else pagingSent,
        showFilter = isFiltered,
        ownerShip = ownerShip,
        onToolbarFilterClick = { openHistory(context, ownerShip) },
        onOwnerShipSelected = {
            ownerShip = it
            filterViewModel.clearFilter()
        },
        onLoadMore = {
            if (DigitalGiftCardHelper.isReceived(ownerShip)) receivedViewModel.loadNextItems()
            else sentViewModel.loadNextItems()
        },
        onFilterWidgetClick = { filterViewModel.clearFilter() },
        onItemClick = { item -> openDetail(context, ownerShip, item) },
    )

}

/**
 * Renders one list. Which sender or receiver fields it shows follows ownerShipState, the ownership
 * value this section last recorded.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    ownerShip: Int,
    pagingState: PagingState,
    onLoadMore: () -> Unit,
    onItemClick: (CyberGiftSuccessResponseModel) -> Unit,
) {
    val listState = rememberLazyListState()
    // Saveable copy of the ownership the list was last shown for. While it differs from the
    // ownerShip parameter, onCreate is true.
    var ownerShipState by rememberSaveable { mutableIntStateOf(ownerShip) }
    // true while the shown list still belongs to the previous ownership tab
    var onCreate = ownerShipState != ownerShip

    // On an ownership change, this records the new value and scrolls back to the first item, so
    // the new list does not open at the old list's scroll offset.
    LaunchedEffect(ownerShip) {
        if (ownerShip == ownerShipState) return@LaunchedEffect
        ownerShipState = ownerShip
        listState.scrollToItem(0)
        if (onCreate) {
            delay(500L)
            onCreate = false
        }
    }

    // While onCreate is true, nothing is drawn for the list area.
    if (!onCreate) {
        // && binds tighter than ||, so this reads as (SUCCESS and no items) or FAILURE. A FAILURE
        // status therefore takes this branch even when items are present.
        if ((pagingState.status == CallStatus.SUCCESS) && pagingState.items.isEmpty() || (pagingState.status == CallStatus.FAILURE)) {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart,
            ) {
                // In this branch, SUCCESS can only mean an empty result, so it shows the
                // nothing-found text. Otherwise the status is FAILURE, and the circular bar offers
                // a retry through onLoadMore.
                if (pagingState.status == CallStatus.SUCCESS)
                    Text(
                        text = stringResource(StringRes.nothing_found),
                        modifier = Modifier.align(Alignment.Center),
                        color = MaterialTheme.colors.secondaryText,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body2,
                    )
                else
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = pagingState.status,
                        onRetry = onLoadMore,
                    )
            }
        } else
            LazyColumn(
                modifier = modifier
                    .fillMaxHeight()
                    .background(MaterialTheme.colors.contentBackground),
                state = listState
            ) {
                // Composing the last row can request another page. This needs at least pageSize
                // items, no request in LOADING, and hasNext false. For example, with pageSize 10
                // and 10 items, composing index 9 calls onLoadMore. A first page shorter than
                // pageSize never triggers it.
                itemsIndexed(pagingState.items) { index, item ->
                    if (pagingState.items.size >= pagingState.pageSize) if ((index >= pagingState.items.size - 1) && !pagingState.hasNext && pagingState.status != CallStatus.LOADING)
                        onLoadMore()
                    // For received cards, the title, number and profile image come from the sender
                    // fields; for sent cards they come from the receiver fields. Only received
                    // cards whose status equals NotActivated show the activate action. A null
                    // status is passed to statusInfo as 0, and the last row gets 16dp of bottom
                    // padding.
                    DigitalGiftHistoryItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp,
                                bottom = if (index >= pagingState.items.size - 1) 16.dp else 0.dp,
                            ),
                        creationDateTime = item.creationDateTime ?: "",
                        title = if (DigitalGiftCardHelper.isReceived(ownerShipState))
                            stringResource(
                                StringRes.sent_digital_gift,
                                item.senderMobileName ?: ""
                            )
                        else
                            stringResource(StringRes.receiver_digital_gift, DigitalGiftCardHelper.receiverName(item)),
                        amount = item.amount?.toLong(),
                        mobileNumber = if (DigitalGiftCardHelper.isReceived(ownerShipState)) item.senderMobileNumber else item.receiverMobileNumber,
                        imageUrl = item.imageUrl ?: "",
                        profileImageUrl = if (DigitalGiftCardHelper.isReceived(ownerShipState))
                            item.senderProfileImageUrl else item.receiverProfileImageUrl,
                        status = DigitalGiftCardHelper.statusInfo(item.status ?: 0, ownerShipState),
                        isActivatable = DigitalGiftCardHelper.isReceived(ownerShipState) && (item.status == ReceivedDigitalGiftCardStatus.NotActivated.get()),
                        actionText = stringResource(StringRes.activate_text),
                        onActionClick = {
                            onItemClick(item)
                        },
                    )
                }
                // This footer row after the items shows the paging status and lets the user retry
                // a failed page through onLoadMore.
                item {
                    LinearProgressBar(
                        status = pagingState.status,
                        onRetry = onLoadMore,
                    )
                }
            }
    }
}

/**
 * Stateless layout. Everything it shows comes from its parameters, and every user action goes back
 * out through the callbacks, so the preview can drive it with fixed data.
 */
@Composable
private fun ContentSection(
    pagingState: PagingState,
    showFilter: Boolean,
    ownerShip: Int,
    onToolbarFilterClick: () -> Unit,
    onOwnerShipSelected: (Int) -> Unit,
    onLoadMore: () -> Unit,
    onFilterWidgetClick: () -> Unit,
    onItemClick: (CyberGiftSuccessResponseModel) -> Unit,
) {
    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(StringRes.digital_gift_card_history),
                showFilter = showFilter,
                filterIcon = painterResource(DrawableRes.ic_filter),
                onFilterClick = onToolbarFilterClick,
            )
        },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.contentBackground),
            horizontalAlignment = Alignment.Start,
        ) {
            // When a filter is active, a banner titled with the current ownership replaces the
            // selector, and tapping it clears the filter. Otherwise the selector offers two items,
            // and each item's value is the ownership int passed to onOwnerShipSelected.
            if (showFilter)
                FilterWidget(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                    title = if (DigitalGiftCardHelper.isReceived(ownerShip)) stringResource(StringRes.received_digital_gift_card)
                    else stringResource(StringRes.sent_digital_gift_card),
                    onClick = onFilterWidgetClick,
                )
            else
                FilterSelectTypeWidget(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    items = listOf(
                        FilterItem(
                            stringResource(StringRes.received_digital_gift_card),
                            DigitalGiftCardOwnerShip.RECEIVED_GIFT_CARDS.get()
                        ),
                        FilterItem(
                            stringResource(StringRes.sent_digital_gift_card),
                            DigitalGiftCardOwnerShip.SENT_GIFT_CARDS.get()
                        ),
                    ),
                    selected = ownerShip,
                    onSelect = onOwnerShipSelected,
                )
            // The list takes the rest of the column below the banner or selector.
            ListSection(
                modifier = Modifier.fillMaxSize(),
                ownerShip = ownerShip,
                pagingState = pagingState,
                onLoadMore = onLoadMore,
                onItemClick = onItemClick
            )
        }
    }
}

/**
 * Preview of the received tab, unfiltered, in the light theme, with a SUCCESS paging state built
 * from the mock JSON asset.
 */
@Preview
@Composable
private fun Preview() {
    val ctx = LocalContext.current
    // The TypeToken keeps the generic element type, so Gson can build a list of
    // CyberGiftSuccessResponseModel from the JSON array.
    val type = object : TypeToken<ArrayList<CyberGiftSuccessResponseModel>>() {}.type
    val gson = Gson()
    val list = gson.fromJson<ArrayList<CyberGiftSuccessResponseModel>>(
        ctx.assets?.let { AssetReader.readJson(it, "mock/get_received_gift_cards_mock.json") },
        type
    )

    WepodTheme(darkTheme = false) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground),
            contentAlignment = Alignment.TopStart
        ) {
            ContentSection(
                pagingState = PagingState(status = CallStatus.SUCCESS, items = list),
                showFilter = false,
                ownerShip = DigitalGiftCardOwnerShip.RECEIVED_GIFT_CARDS.get(),
                onToolbarFilterClick = {},
                onOwnerShipSelected = {},
                onLoadMore = {},
                onFilterWidgetClick = {},
                onItemClick = {},
            )
        }
    }
}

/**
 * Opens the history fragment with a list bundle that carries the current ownership. The toolbar
 * filter button calls it.
 */
private fun openHistory(context: Context, ownerShip: Int) {
    NavigationHelper.navigate(
        context = context,
        fragmentId = IdRes.digitalGiftCardHistoryFragment,
        bundle = DigitalGiftCardHistoryBundles.list(
            ownerShip = ownerShip,
        )
    )
}

/**
 * Opens the same history fragment with a detail bundle built from the ownership and the tapped
 * item. Unlike openHistory, it is public.
 */
fun openDetail(context: Context, ownerShip: Int, item: CyberGiftSuccessResponseModel) {
    NavigationHelper.navigate(
        context = context,
        fragmentId = IdRes.digitalGiftCardHistoryFragment,
        bundle = DigitalGiftCardHistoryBundles.detail(
            ownerShip = ownerShip,
            item = item,
        )
    )
}
