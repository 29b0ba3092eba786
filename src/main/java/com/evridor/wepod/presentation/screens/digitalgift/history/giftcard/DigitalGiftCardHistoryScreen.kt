/*
 * Shows a paged history of digital gift cards in two tabs, received and sent, with a date filter,
 * and passes card and filter clicks out to the caller's navigation. DigitalGiftCardHistoryScreen
 * holds the selected tab and the filter flag. It loads the first page of both lists, and it
 * reloads the active list whenever the filter view model's filters differ from the filter that
 * list was loaded with. It also applies card updates pushed through the app view model.
 * ContentSection chooses between a filter header and tab chips, and ListSection renders the active
 * list, asking for more pages while it is scrolled.
 */
package com.evridor.wepod.presentation.screens.digitalgift.history.giftcard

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.wepod.R
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.presentation.components.filter.DateFilterField
import com.evridor.wepod.presentation.components.filter.FilterChips
import com.evridor.wepod.presentation.components.filter.FilterItem
import com.evridor.wepod.presentation.components.progressbar.PagingProgressBar
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.digitalgift.components.GiftCardItem
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftCardOwnerShip
import com.evridor.wepod.presentation.screens.digitalgift.enums.ReceivedDigitalGiftCardStatus
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.DigitalGiftCardHistoryScreenViewModel
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.GiftCardsListFilterViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.core.common.util.OnCreate as LaunchedEffectOnce
import com.evridor.wepod.presentation.util.UiEvent
import com.google.common.reflect.TypeToken
import giftutil.GiftCardUtils
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.backgroundPrimary
import com.evridor.wepod.presentation.theme.textPrimary

/**
 * Entry point. It takes the lists from DigitalGiftCardHistoryScreenViewModel and the filters from
 * GiftCardsListFilterViewModel, and it sends every load through loadNextReceivedItems or
 * loadNextSentItems, picked by GiftCardUtils.isReceived on selectedTab.
 */
@Composable
fun DigitalGiftCardHistoryScreen(
    viewModel: DigitalGiftCardHistoryScreenViewModel = hiltViewModel(),
    filterViewModel: GiftCardsListFilterViewModel,
    appViewModel: AppViewModel,
    navigateToFilterFragment: (Int) -> Unit,
    navigateToDetailsScreen: (Int, CyberGiftSuccessResponseModel) -> Unit
) {

    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    // Because of rememberUpdatedState, the DisposableEffect below is keyed on the current owner,
    // so a new owner removes the old observer and registers a fresh one.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    // Holds a DigitalGiftCardOwnerShip value, not a position, and survives configuration changes;
    // the screen opens on the sent tab.
    var selectedTab by rememberSaveable { mutableIntStateOf(DigitalGiftCardOwnerShip.SENT_GIFT_CARDS.get()) }
    // Mirrors whether filters are applied; it switches the header between the date filter field
    // and the tab chips.
    var isFocusing by rememberSaveable { mutableStateOf(false) }

    val state = viewModel.state.collectAsState().value
    val appViewModelState = appViewModel.uiState.collectAsState().value


    // Hides the keyboard on every ON_RESUME, for example when the screen returns from the filter
    // destination.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                softwareKeyboardController?.hide()
            }
        }
        lifecycle.addObserver(observer)

        onDispose {
            // Without removal, each new owner or disposal would leave an extra observer attached.
            lifecycle.removeObserver(observer)
        }
    }

    // Resets the filters and loads the first page of both lists with the first argument true. A
    // later tab switch therefore finds data already there.
    LaunchedEffectOnce {
        filterViewModel.resetFilters()
        viewModel.loadNextReceivedItems(true, filterViewModel.state.filters)
        viewModel.loadNextSentItems(true, filterViewModel.state.filters)
    }


    // Restarts each time the app state changes. getContentIfNotHandled consumes the event so it is
    // handled only once, and peekContent then reads the same event again for the type check.
    LaunchedEffect(appViewModelState) {
        if (appViewModelState.uiEvent.getContentIfNotHandled() != null) {
            when (val event = appViewModelState.uiEvent.peekContent()) {
                is UiEvent.DigitalGiftCardUpdated -> {
                    val giftCard = event.giftCard
                    // Received cards are marked activated and every other ownership is marked
                    // shared; a null id is passed on as 0.
                    if (giftCard.ownership == DigitalGiftCardOwnerShip.RECEIVED_GIFT_CARDS.get())
                        viewModel.markReceivedItemActivated(giftCard.id ?: 0L)
                    else viewModel.markSentItemShared(giftCard.id ?: 0L)

                }

                else -> Unit
            }
        }
    }


    // Runs again whenever the filter state object changes, including after resetFilters. When the
    // filters carry an id, the tab switches to it before the branch below, so the reload targets
    // that tab.
    LaunchedEffect(filterViewModel.state) {
        if (filterViewModel.state.filters.id != null) {
            selectedTab = filterViewModel.state.filters.id!!
        }

        isFocusing = filterViewModel.state.filters.isFiltered()

        // The list reloads only if its stored filter differs from the current one. A reset on a
        // tab already loaded without filters therefore causes no request.
        if (GiftCardUtils.isReceived(selectedTab)) {
            if (!filterViewModel.state.filters.isSameAs(state.receivedCards.filter))
                viewModel.loadNextReceivedItems(true, filterViewModel.state.filters)
        } else {
            if (!filterViewModel.state.filters.isSameAs(state.sentCards.filter))
                viewModel.loadNextSentItems(true, filterViewModel.state.filters)
        }
    }

    // Only the active tab's list state reaches the UI; the other list keeps its pages for when the
    // user switches back.
    val currentState = if (GiftCardUtils.isReceived(selectedTab)) state.receivedCards else state.sentCards

    // Selecting a tab resets the filters. That changes the filter state, and the effect above then
    // reloads the new tab only if its list filter differs.
    ContentSection(
        state = currentState,
        isFocusing = isFocusing,
        selectedTab = selectedTab,
        onFilterClick = {
            navigateToFilterFragment(selectedTab)
        },
        onTabSelected = { it ->
            selectedTab = it
            filterViewModel.resetFilters()
        },
        onRefresh = {
            if (GiftCardUtils.isReceived(selectedTab)) {
                // Called with no arguments, so paging and filter use the view model's defaults
                // rather than the current filters.
                viewModel.loadNextReceivedItems()
            } else {
                viewModel.loadNextSentItems()
            }
        },
        onClearFilter = {
            filterViewModel.resetFilters()
        },
        onCardClicked = { item ->
            navigateToDetailsScreen(selectedTab, item)
        },
    )
}

/**
 * Stateless layout: every change goes back up through the callbacks.
 */
@Composable
private fun ContentSection(
    state: DigitalGiftCardHistoryScreenViewModel.GiftCardState,
    isFocusing: Boolean,
    selectedTab: Int,
    onFilterClick: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onRefresh: () -> Unit,
    onClearFilter: () -> Unit,
    onCardClicked: (CyberGiftSuccessResponseModel) -> Unit

) {
    // The title button also opens the filter destination, and it shows as selected while filters
    // are applied.
    ScreenScaffold (
        title = {
            ActionButton(
                text = stringResource(id = R.string.digital_gift_card_history),
                isSelected = isFocusing,
                iconStart = painterResource(id = R.drawable.ic_filter),
                onClick = onFilterClick,
                featureInfoTag = FeatureInfoTags.DigitalGiftCardHistoryScreen.tag,
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundPrimary)
        ) {
            // While filtered, the chips are hidden, so the user must clear the filter through this
            // field before switching tabs.
            if (isFocusing) {
                val title = if (GiftCardUtils.isReceived(selectedTab)) {
                    stringResource(id = R.string.received_digital_gift_card)
                } else {
                    stringResource(id = R.string.sent_digital_gift_card)
                }
                // The trailing lambda is the clear action, and it resets the filters through the
                // caller.
                DateFilterField(
                    Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                    title
                ) {
                    onClearFilter()
                }
            } else {
                // Each chip's value is an ownership value, and selectedIndex receives selectedTab
                // directly.
                FilterChips(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    filterItems = listOf(
                        FilterItem(
                            title = stringResource(id = R.string.digital_gift_created),
                            value = DigitalGiftCardOwnerShip.RECEIVED_GIFT_CARDS.get()
                        ),
                        FilterItem(
                            title = stringResource(id = R.string.digital_gift_recived),
                            value = DigitalGiftCardOwnerShip.SENT_GIFT_CARDS.get()
                        )
                    ),
                    selectedIndex = selectedTab,
                    onItemSelected = onTabSelected
                )
            }


            ListSection(modifier = Modifier.fillMaxSize(),
                selectedTab = selectedTab,
                state = state,
                onRefresh = onRefresh,
                onCardClicked = onCardClicked)
        }
    }
}

/**
 * Renders the list for one tab. Its content is keyed to lastSelectedTab, so it never mixes one
 * tab's items with another's styling during a switch.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    selectedTab: Int,
    state: DigitalGiftCardHistoryScreenViewModel.GiftCardState,
    onRefresh: () -> Unit,
    onCardClicked: (CyberGiftSuccessResponseModel) -> Unit
) {
    val listState = rememberLazyListState()

    // Stores the tab the list last showed. It differs from selectedTab only between a tab click
    // and the effect below.
    var lastSelectedTab by rememberSaveable {
        mutableIntStateOf(selectedTab)
    }

    // The list stays hidden while switching tabs until it has been scrolled back to the top
    var isTabChangeProgressRunning = lastSelectedTab != selectedTab

    // On a real tab change, it records the new tab and jumps to the top so the new list does not
    // open at the old scroll offset.
    LaunchedEffect(selectedTab) {
        if (selectedTab == lastSelectedTab) return@LaunchedEffect
        lastSelectedTab = selectedTab
        listState.scrollToItem(0)
        if (isTabChangeProgressRunning) {
            delay(500)
            isTabChangeProgressRunning = false
        }
    }

    // Draws nothing while the tabs differ. The write to lastSelectedTab in the effect triggers the
    // recomposition that shows the list again.
    if (isTabChangeProgressRunning) return

    // With no items, this shows either the nothing-found text for an empty result, or a progress
    // or error indicator whose retry calls onRefresh.
    if (state.items.isEmpty()) {
        Box(
            modifier = modifier
        ) {
            if (state.isEmptyResult()) {
                Text(
                    modifier = Modifier.align(
                        Alignment.Center
                    ),
                    text = stringResource(id = R.string.nothing_found),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.textPrimary,
                    textAlign = TextAlign.Center
                )
            } else {
                ProgressBar(
                    modifier = Modifier.align(
                        Alignment.Center
                    ), isLoading = state.isLoading, isError = state.isError
                ) {
                    onRefresh()
                }
            }
        }
    } else {
        LazyColumn(
            modifier = modifier
                .fillMaxHeight()
                .background(
                    MaterialTheme.colorScheme.backgroundPrimary
                ),
            state = listState
        ) {
            // Each composed item checks isLoadMoreNeeded, so scrolling near the end triggers the
            // next page without a separate scroll listener.
            itemsIndexed(items = state.items) { index, item ->

                // Reaching this item requests the next page
                if (state.isLoadMoreNeeded(index)) {
                    onRefresh()
                }

                val isReceived = GiftCardUtils.isReceived(lastSelectedTab)
                // Only the last item gets bottom padding. For 10 items, index 9 meets 9 >= 10 - 1
                // and gets 16dp, and the rest get 0dp.
                val itemModifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = if (index >= state.items.size - 1) 16.dp else 0.dp
                    )
                val creationDateTime = item.creationDateTime ?: ""
                // A received card is titled with its sender's name. A sent card uses the receiver
                // name from GiftCardUtils.receiverName.
                val title = if (isReceived) {
                    stringResource(R.string.sent_digital_gift, item.senderMobileName ?: "")
                } else {
                    stringResource(R.string.receiver_digital_gift, GiftCardUtils.receiverName(item))
                }
                // The avatar and phone number come from the other party: the sender on the
                // received tab and the receiver on the sent tab.
                val profileImageUrl = if (GiftCardUtils.isReceived(lastSelectedTab)) item.senderProfileImageUrl
                else item.receiverProfileImageUrl
                val mobileNumber = if (GiftCardUtils.isReceived(lastSelectedTab)) item.senderMobileNumber
                else item.receiverMobileNumber
                val imageUrl = item.imageUrl ?: ""
                val amount = item.amount?.toLong()
                // A missing status is passed as 0, and the status label depends on the tab as well
                // as the status.
                val statusInfo = GiftCardUtils.statusInfo(item.status ?: 0, lastSelectedTab)
                // The activate button appears only on received cards whose status equals
                // NotActivated.
                val showActivateButton = GiftCardUtils.isReceived(lastSelectedTab) &&
                        item.status == ReceivedDigitalGiftCardStatus.NotActivated.get()

                GiftCardItem(
                    itemModifier,
                    creationDateTime,
                    title,
                    amount,
                    mobileNumber,
                    profileImageUrl,
                    imageUrl,
                    statusInfo,
                    showActivateButton,
                    stringResource(R.string.activate_text),
                    { onCardClicked(item) }
                )
            }


            // A trailing row shows paging progress or an error, and its retry asks for the next
            // page.
            item {
                PagingProgressBar(
                    isLoading = state.isLoading,
                    isError = state.isError
                ) {
                    onRefresh()
                }
            }
        }
    }

}

@Preview
@Composable
private fun Preview() {
    val typeToken = object : TypeToken<ArrayList<CyberGiftSuccessResponseModel>>() {}
}
