/*
 * Shows a user's digital gift credit history as two lists, received and sent, and switches between
 * them with a saveable ownership value. The list state comes from the history view model, and the
 * filter view model's screen state decides when a list is reloaded. App view model UI events mark
 * a received card as used or a sent card as sent. DigitalGiftCreditHistoryScreen wires these
 * callbacks into ContentSection, which draws the top bar and either a filter field or chips.
 * ListSection then draws an empty, loading or paged list, and it requests more items while rows
 * are composed.
 */
package com.evridor.wepod.presentation.screens.digitalgift.history.giftcredit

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
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.presentation.components.filter.DateFilterField
import com.evridor.wepod.presentation.components.filter.FilterChips
import com.evridor.wepod.presentation.components.filter.FilterItem
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.progressbar.ProgressBarInline
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.digitalgift.components.GiftCardItem
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftCreditOwnerShip
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftCreditStatus
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.DigitalGiftCreditHistoryScreenViewModel
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.DigitalGiftCreditHistoryScreenViewModel.GiftCreditState
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.GiftCreditsListFilterViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.RefreshOnFragmentResult
import com.evridor.wepod.presentation.util.UiEvent
import digitalgift.GiftCreditHelper
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.secondaryText

@Composable
fun DigitalGiftCreditHistoryScreen(
    model: DigitalGiftCreditHistoryScreenViewModel = hiltViewModel(),
    filterViewModel: GiftCreditsListFilterViewModel,
    appViewModel: AppViewModel,
    navigateToHistoryDetailsScreen: (GiftCardResponseModel, Int) -> Unit,
    navigateToFilterFragment: (Int) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // rememberUpdatedState keeps the latest lifecycle owner, and the DisposableEffect below is
    // keyed on it, so a new owner removes the old observer and registers a fresh one.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    // Kept with rememberSaveable so the selected list survives configuration changes. It holds an
    // ownership int and starts on the sent list.
    var ownership by rememberSaveable {
        mutableIntStateOf(
            DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.get()
        )
    }
    // Mirrors the filter state's isFiltered flag, which the filter effect below sets; it swaps the
    // chips for the date filter field.
    var showTitle by rememberSaveable {
        mutableStateOf(false)
    }
    val state = model.state.collectAsState().value
    val appState = appViewModel.state.collectAsState().value

    // Hides the soft keyboard each time the screen resumes, for example when it comes back from
    // the filter screen.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                keyboardController?.hide()
            }
        }
        lifecycle.addObserver(observer)

        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // When a fragment result arrives, filters are cleared and both lists are reloaded from scratch
    // with refresh = true, so neither tab keeps stale pages.
    RefreshOnFragmentResult {
        filterViewModel.resetFilters()
        model.loadNextReceivedItems(
            refresh = true,
            ownerShip = DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.get(),
            giftCreditsFilterViewModel = filterViewModel.screenState.filters
        )
        model.loadNextSentItems(
            refresh = true,
            ownerShip = DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.get(),
            giftCreditsFilterViewModel = filterViewModel.screenState.filters
        )
    }

    // Runs again each time appState changes. The event is taken through getContentIfNotHandled,
    // and the is-check also skips a null result. A ShowFilterEvent for the received ownership
    // marks that card used; any other ownership marks it as sent.
    LaunchedEffect(appState) {
        if (appState.uiEvent.peekContent() != null) {
            val event = appState.uiEvent.getContentIfNotHandled()
            if (event is UiEvent.ShowFilterEvent) {
                if (event.data.ownerShip == DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.get()) {
                    // Mark received
                    model.markReceivedUsed(event.data.giftCard)
                } else {
                    // Mark sent as sent
                    model.markSentAsSent(event.data.giftCard)
                }
            }
        }
    }

    // Runs again whenever the filter screen state changes. A non-null ownership in the filters
    // overrides the local tab. The list for the active tab is refreshed only when the new filters
    // differ, ignoring defaults, from the filter stored with that list, so coming back with the
    // same filters causes no refetch.
    LaunchedEffect(filterViewModel.screenState) {
        if (filterViewModel.screenState.filters.ownerShip != null) {
            ownership = filterViewModel.screenState.filters.ownerShip!!
        }
        showTitle = filterViewModel.screenState.filters.isFiltered

        if (ownership == DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.get()) {
            // Check if filters have actually changed
            if (!filterViewModel.screenState.filters.matchesIgnoringDefaults(state.receivedItems.filter)) {
                model.loadNextReceivedItems(
                    refresh = true,
                    ownerShip = DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.get(),
                    giftCreditsFilterViewModel = filterViewModel.screenState.filters
                )
            }
        } else if (ownership == DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.get()) {
            // Check if filters have actually changed
            if (!filterViewModel.screenState.filters.matchesIgnoringDefaults(state.sentItems.filter)) {
                model.loadNextSentItems(
                    refresh = true,
                    ownerShip = DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.get(),
                    giftCreditsFilterViewModel = filterViewModel.screenState.filters
                )
            }
        }
    }


    // Any ownership other than received falls back to the sent list.
    val giftCreditState = if (ownership == DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.get()) {
        state.receivedItems
    } else state.sentItems

    // Choosing a chip maps its filter index back to an ownership value and clears the filters.
    // onRefresh loads the next page of the active list without refresh = true, so existing items
    // are kept. onRetry here only clears the filters.
    ContentSection(
        state = giftCreditState,
        showTitle = showTitle,
        ownership = ownership,
        onFilterClick = {
            navigateToFilterFragment(ownership)
        },
        onSelectFilter = {
            ownership = DigitalGiftCreditOwnerShip.fromIndexForFilter(it).get()
            filterViewModel.resetFilters()
        },
        onRefresh = {
            if (GiftCreditHelper.isReceived(ownership)) {
                model.loadNextReceivedItems(
                    ownerShip = DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.get()
                )
            } else {
                model.loadNextSentItems(
                    ownerShip = DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.get()
                )
            }
        },
        onRetry = {
            filterViewModel.resetFilters()
        },
        navigateToHistoryDetails = navigateToHistoryDetailsScreen
    )
}

@Composable
private fun ContentSection(
    state: GiftCreditState,
    showTitle: Boolean,
    ownership: Int,
    onFilterClick: () -> Unit,
    onSelectFilter: (Int) -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    navigateToHistoryDetails: (GiftCardResponseModel, Int) -> Unit
) {
    // The filter action opens the filter screen for the current ownership; its extended look
    // follows showTitle.
    ScreenScaffold(
        topBar = {
            ActionButton(
                actionButtonTitle = stringResource(id = StringRes.digital_gift_credit_history),
                actionButtonIcon = painterResource(id = DrawableRes.ic_filter),
                onActionButtonIconClicked = onFilterClick,
                isActionButtonExtended = showTitle,
                featureTagInfoId = FeatureInfoTags.DigitalGiftCreditHistoryScreen.tag
            )
        },
        content = { _ ->
            Column(
                Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.screenBackground)
            ) {
                // While filters are active, a field naming the filtered list replaces the chips.
                // Its trailing icon calls onRetry, which clears the filters.
                if (showTitle) {
                    DateFilterField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .animateContentSize(),
                        value = if (GiftCreditHelper.isReceived(ownership))
                            stringResource(id = StringRes.received_digital_gift_credit)
                        else stringResource(
                            id = StringRes.sent_digital_gift_credit
                        ),
                        onTrailingIconClick = { onRetry() }
                    )
                } else {
                    // Each chip id is the ownership's filter index, and the selected chip comes
                    // from converting the current ownership to that index.
                    FilterChips(
                        Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        filterItems = listOf(
                            FilterItem(
                                name = stringResource(id = StringRes.digital_gift_created),
                                id = DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.indexForFilter
                            ),
                            FilterItem(
                                name = stringResource(id = StringRes.digital_gift_recived),
                                id = DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.indexForFilter
                            )
                        ),
                        selectedItemId = DigitalGiftCreditOwnerShip.indexForFilterOf(ownership),
                        onItemSelected = onSelectFilter
                    )
                }

                // The refresh callback is passed in as ListSection's onRetry, so both pagination
                // and retry buttons load the next page.
                ListSection(
                    Modifier.fillMaxSize(),
                    ownership,
                    state,
                    onRefresh,
                    navigateToHistoryDetails,
                )
            }
        }
    )
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    ownership: Int,
    state: GiftCreditState,
    onRetry: () -> Unit,
    navigateToHistoryDetails: (GiftCardResponseModel, Int) -> Unit,
) {
    // The scroll state is shared by the LazyColumn and the effect below so a tab switch can scroll
    // back to the top.
    val listState = rememberLazyListState()

    // Holds the ownership that the rendered rows belong to. It starts equal to ownership, so the
    // first composition is not treated as a switch.
    val previousOwnership =
        rememberSaveable { mutableIntStateOf(ownership) }

    // Hide the list for the frame in which the ownership changes
    var ownershipChanged = previousOwnership.intValue != ownership

    // On a real switch, previousOwnership is updated first; that state write recomposes with
    // matching values, so the list shows again. The scroll position then jumps back to the first
    // item.
    LaunchedEffect(ownership) {

        // Also returns on first launch, when both values already match, which leaves the initial
        // scroll position untouched.
        if (ownership == previousOwnership.intValue) return@LaunchedEffect
        previousOwnership.intValue = ownership

        // Reset scroll position
        listState.scrollToItem(0)

        if (ownershipChanged) {
            delay(500)
            ownershipChanged = false
        }
    }

    // Nothing is drawn while ownership and previousOwnership differ, so rows built for one tab are
    // never shown under the other.
    if (!ownershipChanged) {
        // With no items: an idle state shows "nothing found", and any other state shows the
        // centred progress bar, which can show loading or an error with a retry.
        if (state.items.isEmpty()) {
            Box(
                modifier = modifier
            ) {
                when {
                    state.isIdle -> {
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = stringResource(StringRes.nothing_found),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.secondaryText()
                        )
                    }

                    else -> {
                        ProgressBar(
                            modifier = Modifier.align(Alignment.Center),
                            isLoading = state.isLoading,
                            isError = state.isError,
                            onRetryClicked = { onRetry() }
                        )
                    }
                }
            }
        } else {
            LazyColumn(
                modifier = modifier
                    .fillMaxHeight()
                    .background(color = MaterialTheme.colorScheme.screenBackground),
                state = listState,
            ) {
                // Composing a row whose index passes canLoadMore asks for the next page through
                // onRetry. The request is made during composition, so it can repeat whenever that
                // row recomposes.
                itemsIndexed(state.items) { index, item ->
                    if (state.canLoadMore(index)) {
                        onRetry()
                    }

                    GiftCardItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp,
                                bottom = if (index >= state.items.size - 1) {
                                    16.dp
                                } else {
                                    0.dp
                                }
                            ),
                        creationDate = item.creationDateTime ?: "",
                        title = giftTitle(previousOwnership.intValue, item),
                        amount = item.amount,
                        phoneNumber = if (GiftCreditHelper.isReceived(previousOwnership.intValue)) null
                        else item.receiverMobileNumber,
                        imagePath = if (GiftCreditHelper.isReceived(previousOwnership.intValue)) item.senderProfileImage
                        else item.receiverProfileImage,
                        imageUrl = item.imageUrl ?: "",
                        giftStatusInfo = GiftCreditHelper.giftStatusInfo(
                            item.status ?: 0,
                            previousOwnership.intValue
                        ),
                        shouldActivate = if (GiftCreditHelper.isReceived(previousOwnership.intValue)) {
                            // Only received cards that are not USED offer activation; a null
                            // status is also not USED, so it shows the activate text too.
                            item.status != DigitalGiftCreditStatus.USED.get()
                        } else false,
                        activateText = stringResource(id = StringRes.activate_text),
                        onClick = {
                            navigateToHistoryDetails(item, ownership)
                        }
                    )
                }

                // Trailing row that shows paging progress or a retry for loads that happen after
                // items already exist.
                item {
                    ProgressBarInline(
                        isLoading = state.isLoadingWithItems,
                        isError = state.isErrorWithItems,
                        onRetry = { onRetry() }
                    )
                }
            }
        }
    }
}

@Composable
private fun giftTitle(ownership: Int, item: GiftCardResponseModel): String? {
    return if (GiftCreditHelper.isReceived(ownership)) {
        stringResource(
            StringRes.sent_digital_gift,
            item.senderFullName.orEmpty()
        )
    } else {
        if (GiftCreditHelper.receiverDisplayName(item).isNullOrEmpty()) {
            null
        } else {
            stringResource(
                StringRes.receiver_digital_gift,
                GiftCreditHelper.receiverDisplayName(item).orEmpty()
            )
        }
    }
}
