/*
 * Shows the digital gift credit history as two lists, received and sent, each held by its own
 * GetGiftCreditsViewModel instance under a separate key so the two keep separate data. The saved
 * ownerShip value decides which list is drawn, which one a filter change refreshes and which one a
 * retry reloads. Filter results arrive through two other view models:
 * GiftCreditsListFilterViewModel supplies filters that trigger refreshes, and
 * UpdateDigitalGiftCreditViewModel supplies an index that is passed to applyFilter. ContentSection
 * draws the toolbar and the header, then hands the chosen list state to ListSection. Both the
 * filter screen and voucher detail are opened through NavigationHelper on the same fragment id,
 * with different NavigationArgs.
 */
package com.evridor.wepod.ui.screens.digitalgift.history.giftcredit

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.GiftCardResponseModel
import com.evridor.wepod.ui.components.filter.FilterItem
import com.evridor.wepod.ui.components.filter.FilterSelectTypeWidget
import com.evridor.wepod.ui.components.filter.FilterWidget
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.digitalgift.enums.DigitalGiftCreditOwnerShip
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.GetGiftCreditsViewModel
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.GiftCreditsListFilterViewModel
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.UpdateDigitalGiftCreditViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.surfaceBackground
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.view.fragments.digitalgift.history.giftcredit.NavigationArgs
import com.google.gson.Gson
import com.google.common.reflect.TypeToken
import digitalgift.DigitalGiftUtil
import kotlinx.coroutines.delay

/**
 * Opens detail for one list item, passing the caller's number and the item's voucher. A null
 * voucher is sent as an empty string so NavigationArgs.build always gets a non-null value.
 * ListSection passes the current ownerShip as that number.
 */
fun openVoucherDetail(context: Context, item: GiftCardResponseModel, i: Int) {
    NavigationHelper.navigate(
        context,
        IdRes.digitalGiftCreditHistoryFragment,
        NavigationArgs.build(i, item.voucher ?: "")
    )
}

/**
 * Opens the filter screen with the current ownerShip so it knows which list the filter applies to.
 */
private fun openGiftCreditFilter(context: Context, ownerShip: Int) {
    NavigationHelper.navigate(
        context,
        IdRes.digitalGiftCreditHistoryFragment,
        NavigationArgs.buildFilter(ownerShip)
    )
}


/**
 * نسخه‌ی Compose از DigitalGiftCredit (history.giftcredit)
 */
@Composable
fun DigitalGiftCreditHistoryScreen(
    receiverViewModel: GetGiftCreditsViewModel = viewModel(key = "receivedViewModel"),
    senderViewModel: GetGiftCreditsViewModel = viewModel(key = "sentViewModel"),
    giftCreditsIntentViewModel: GiftCreditsListFilterViewModel = viewModel(),
    openDigitalGiftCreditViewModel: UpdateDigitalGiftCreditViewModel = viewModel(),
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // Saved across recreation. The effect below runs its double refresh only while this is true,
    // then sets it back to false, so each later change to true triggers one more fetch of both
    // lists.
    var onCreate by rememberSaveable { mutableStateOf(false) }
    // Holds a DigitalGiftCreditOwnerShip get() value rather than a tab index. onTabSelected
    // converts the selector index before storing it here.
    var ownerShip by rememberSaveable { mutableIntStateOf(0) }

    // Copied from the latest filter value. It decides whether the header shows the FilterWidget or
    // the received/sent selector.
    var isFiltered by rememberSaveable { mutableStateOf(false) }

    // Both states are read on every composition, so either list updates while it is hidden and is
    // current when its tab is chosen.
    val greenWallet1 = receiverViewModel.state()
    val greenWallet2 = senderViewModel.state()

    DisposableEffect(lifecycleOwner.value) {
        val observer = LifecycleEventObserver { _, _ -> }
        val lifecycle = lifecycleOwner.value.lifecycle
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    // fetchData(true) وقتی flag فعال شود
    LaunchedEffect(onCreate) {
        // Refreshes both lists with the same current filters. Received and sent each get their own
        // ownerShip value, so each view model fetches only its own side.
        if (onCreate) {
            receiverViewModel.refresh(
                fetchLatestData = true,
                ownerShip = DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.get(),
                filters = giftCreditsIntentViewModel.filters().value
            )
            senderViewModel.refresh(
                fetchLatestData = true,
                ownerShip = DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.get(),
                filters = giftCreditsIntentViewModel.filters().value
            )
            onCreate = false
        }
    }

    // دریافت نتیجه فیلترهای جدید از openDigitalGiftCredit
    LaunchedEffect(openDigitalGiftCreditViewModel.filters().value) {
        // Acts only when an index is present. A null type is passed to isReceived as 0, and any
        // type isReceived rejects routes the index to the sent list.
        val filters = openDigitalGiftCreditViewModel.filters().value
        if (filters.index != null) {
            if (DigitalGiftUtil.isReceived(filters.type ?: 0)) {
                receiverViewModel.applyFilter(filters.index)
            } else {
                senderViewModel.applyFilter(filters.index)
            }
            // Called after the index is handed to exactly one list, so this effect is not left
            // holding a value it has already used.
            openDigitalGiftCreditViewModel.clear()
        }
    }

    // موقع تغییر فیلترهای الحاقی (applied filters)
    LaunchedEffect(giftCreditsIntentViewModel.filters().value) {
        // A null ownerShipIndex keeps the tab the user is on. A non-null one switches the tab
        // before the refresh choice below, so the new filter lands on the list it names.
        if (giftCreditsIntentViewModel.filters().value.ownerShipIndex != null) {
            ownerShip = giftCreditsIntentViewModel.filters().value.ownerShipIndex!!
        }
        isFiltered = giftCreditsIntentViewModel.filters().value.filtered

        // Only the current tab's list is refreshed, and only when isSame says the filters differ
        // from that list's state id. For example, on the received tab with a new filter, receiver
        // is refetched with fetchLatestData = true and sender is left as is. This effect is keyed
        // only on the filter value, so switching tabs alone does not rerun it.
        if (ownerShip == DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.get()) {
            if (!giftCreditsIntentViewModel.filters().value.isSame(receiverViewModel.state().id)) {
                receiverViewModel.refresh(
                    fetchLatestData = true,
                    ownerShip = DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.get(),
                    filters = giftCreditsIntentViewModel.filters().value
                )
            }
        } else if (ownerShip == DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.get()) {
            if (!giftCreditsIntentViewModel.filters().value.isSame(senderViewModel.state().id)) {
                senderViewModel.refresh(
                    fetchLatestData = true,
                    ownerShip = DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.get(),
                    filters = giftCreditsIntentViewModel.filters().value
                )
            }
        }
    }

    // Any ownerShip other than the received value, including the initial 0 if that differs, shows
    // the sender list.
    val currentState =
        if (ownerShip == DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.get()) greenWallet1 else greenWallet2

    // onTabSelected maps the selector index through fromIndex before storing it and clears the
    // filters, so a filter is never carried over to the other list. Retry calls refresh with only
    // ownerShip and leaves the other arguments at their defaults.
    ContentSection(
        state = currentState,
        filtersWereUpdated = isFiltered,
        ownerShip = ownerShip,
        onClickCallFilterFragment = {
            openGiftCreditFilter(context, ownerShip)
        },
        onTabSelected = { index ->
            ownerShip = DigitalGiftCreditOwnerShip.fromIndex(index).get()
            giftCreditsIntentViewModel.clear()
        },
        onClickTryAgain = {
            if (DigitalGiftUtil.isReceived(ownerShip)) {
                receiverViewModel.refresh(
                    ownerShip = DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.get()
                )
            } else {
                senderViewModel.refresh(
                    ownerShip = DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.get()
                )
            }
        },
        onClickClearFilter = { giftCreditsIntentViewModel.clear() }
    )

}

/* --------------------------- Composable UI --------------------------- */

@Composable
private fun ContentSection(
    state: GetGiftCreditsViewModel.UiState,
    filtersWereUpdated: Boolean,
    ownerShip: Int,
    onClickCallFilterFragment: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onClickTryAgain: () -> Unit,
    onClickClearFilter: () -> Unit
) {
    // The toolbar filter icon is always shown.
    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(StringRes.digital_gift_credit_history),
                icon = painterResource(DrawableRes.ic_filter),
                onIconClick = onClickCallFilterFragment,
                isIconVisible = true
            )
        }
    ) {
        // Header on top, then the list filling the remaining space. The header is either the
        // active-filter bar or the received/sent selector, never both.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground),
            horizontalAlignment = Alignment.Start
        ) {
            // The active-filter bar is titled with the current tab's name. Clicking it clears the
            // filters, which resets isFiltered through the filter effect in the screen above.
            if (filtersWereUpdated) {
                val title = if (DigitalGiftUtil.isReceived(ownerShip)) {
                    stringResource(StringRes.received_digital_gift_credit)
                } else {
                    stringResource(StringRes.sent_digital_gift_credit)
                }

                FilterWidget(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                    title = title,
                    onClick = { onClickClearFilter() }
                )
            } else {
                // Select filter (received / sent)
                FilterSelectTypeWidget(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    items = listOf(
                        FilterItem(
                            title = stringResource(StringRes.received_digital_gift_credit),
                            index = DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.indexForFilter
                        ),
                        FilterItem(
                            title = stringResource(StringRes.sent_digital_gift_credit),
                            index = DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.indexForFilter
                        )
                    ),
                    selectedIndex = DigitalGiftCreditOwnerShip.fromFilter(ownerShip),
                    onSelect = onTabSelected
                )
            }

            // Gets the state already chosen for the current tab, along with ownerShip so it can
            // react to tab changes.
            ListSection(
                modifier = Modifier.fillMaxSize(),
                ownerShip = ownerShip,
                state = state,
                onClickTryAgain = onClickTryAgain
            )
        }
    }
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    ownerShip: Int,
    state: GetGiftCreditsViewModel.UiState,
    onClickTryAgain: () -> Unit
) {
    val context = LocalContext.current
    // One scroll state is shared by both tabs, so it has to be reset when the tab changes.
    val listState = rememberLazyListState()

    // Detect tab changed inside this composable
    var ownerShipState by rememberSaveable { mutableIntStateOf(ownerShip) }
    // Content stays hidden until the tab change has been handled
    var listIsEmpty = ownerShipState != ownerShip

    // Keyed on ownerShip. It does its work only when the value differs from the saved copy, so
    // recomposition with the same tab changes nothing.
    LaunchedEffect(ownerShip) {
        if (ownerShip != ownerShipState) {
            ownerShipState = ownerShip
            // Without this, the new tab's list would open at the scroll position left by the other
            // tab.
            listState.scrollToItem(index = 0)
            if (listIsEmpty) {
                delay(500)
                listIsEmpty = false
            }
        }
    }

    // Three display cases: a successful empty result shows a text, a failure shows a retry
    // progress bar, and anything else shows the list. Loading with no items falls into the list
    // case, where only the trailing indicator is visible.
    if (!listIsEmpty) {
        // Empty / error panel
        if ((state.status == CallStatus.SUCCESS && state.items.isEmpty()) ||
            state.status == CallStatus.FAILURE
        ) {
            Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                // Inside this box SUCCESS can only mean the empty case, so the else branch is
                // always the failure state with retry.
                if (state.status == CallStatus.SUCCESS) {
                    Text(
                        text = stringResource(StringRes.nothing_found),
                        modifier = Modifier.align(Alignment.Center),
                        color = MaterialTheme.colors.secondaryText,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body2
                    )
                } else {
                    // Centred in the full-size box because there are no items to show around it.
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = state.status,
                        onRetry = { onClickTryAgain() }
                    )
                }
            }
        } else {
            // Uses the shared listState, so the scroll reset in the effect above applies to this
            // list.
            LazyColumn(
                modifier = modifier
                    .fillMaxHeight()
                    .background(MaterialTheme.colors.screenBackground),
                state = listState
            ) {
                // A null title from getGiftTitle is shown as an empty string. Clicking opens
                // voucher detail with the current ownerShip.
                itemsIndexed(state.items) { _, item ->
                    Text(
                        text = getGiftTitle(ownerShip, item) ?: "",
                        modifier = Modifier.clickable {
                            openVoucherDetail(context, item, ownerShip)
                        }
                    )
                }
                // Trailing row after the items. It shows the progress bar with retry whenever the
                // status is not SUCCESS, which covers loading more and a failed status.
                item {
                    // On SUCCESS this row is empty, so a fully loaded list ends at its last item.
                    if (state.status != CallStatus.SUCCESS) {
                        CircularProgressBar(
                            modifier = Modifier.fillMaxWidth(),
                            status = state.status,
                            onRetry = { onClickTryAgain() }
                        )
                    }
                }
            }
        }
    }
}

/* --------------------------- Preview --------------------------- */

@Composable
@Preview(showBackground = true)
private fun Preview() {
    // Builds sample content for the preview from a bundled JSON asset instead of a view model.
    val context = LocalContext.current
    // The TypeToken keeps the generic list type at runtime so Gson can parse the JSON array into
    // GiftCardResponseModel items.
    val myType = object : TypeToken<ArrayList<GiftCardResponseModel>>() {}.type

    val sampleJson = context.assets?.let { AssetReader.read(it, "mock/get_sent_gift_credits_mock.json") }
    // If context.assets is null, sampleJson is null and nothing is read.
    val sampleMovies: ArrayList<GiftCardResponseModel> = Gson().fromJson(sampleJson, myType)

    WepodTheme(darkTheme = false) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.surfaceBackground)
        ) {
            // Shows the sent tab in its unfiltered state with no-op callbacks, which exercises the
            // selector header and the item list.
            ContentSection(
                state = GetGiftCreditsViewModel.UiState(status = CallStatus.SUCCESS, items = sampleMovies),
                filtersWereUpdated = false,
                ownerShip = DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.get(),
                onClickCallFilterFragment = {},
                onTabSelected = {},
                onClickTryAgain = {},
                onClickClearFilter = {}
            )
        }
    }
}

/**
 * Composable because it calls stringResource. On the received tab the line names the sender, with
 * null treated as empty. On the sent tab it names the receiver only when getReceiverName is
 * non-empty, otherwise it returns null.
 */
@Composable
private fun getGiftTitle(ownerShip: Int, item: GiftCardResponseModel): String? {
    return if (DigitalGiftUtil.isReceived(ownerShip)) {
        stringResource(
            StringRes.sent_digital_gift,
            item.senderFullName ?: ""
        )
    } else if (DigitalGiftUtil.getReceiverName(item).isNullOrEmpty().not()) {
        stringResource(
            StringRes.receiver_digital_gift,
            DigitalGiftUtil.getReceiverName(item) ?: ""
        )
    } else null
}
