/*
 * Shows a list of smart-transfer deposit destinations in two stacked sections. The first is a
 * search-result list built from a plain list and shown only when that list has items. The second
 * is a paged main list driven by a ScreenState whose status, items, pageSize and endReached fields
 * decide what appears. The top-level composable passes the same click, edit and remove callbacks
 * to both sections. The main section calls loadNextItems when its last row is composed and more
 * pages may exist, or when the user taps retry on a progress bar. Each row's more icon opens an
 * edit/delete bottom sheet that reports back with that row's item.
 */
package com.evridor.wepod.ui.screens.smarttransfer.destination

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.response.SmartTransferDepositResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.linearProgressBar
import com.evridor.wepod.ui.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.ui.screens.transferdestination.components.SmartTransferDestinationItemShimmer
import com.evridor.wepod.ui.screens.transferdestination.components.TransferDestinationItem
import com.evridor.wepod.ui.screens.transferdestination.components.TransferDestinationListCaptionWidget
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationDepositListViewModel.ScreenState
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.screenBackgroundColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferInputType
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

/**
 * The search section takes only its natural height, and the main section gets the rest of the
 * height through weight 1f. When onItemClick is null, rows in both sections are built with a null
 * onClick instead of a no-op lambda.
 */
@Composable
fun SmartTransferDestinationDepositListWidget(
    modifier: Modifier,
    state: ScreenState,
    list: List<SmartTransferDepositResponse>?,
    onItemClick: ((SmartTransferDepositResponse) -> Unit)?,
    onEditClick: (SmartTransferDepositResponse) -> Unit,
    onRemoveClick: (SmartTransferDepositResponse) -> Unit,
    loadNextItems: () -> Unit
) {
    Column(modifier = modifier) {
        SearchListSection(
            Modifier.fillMaxWidth(), list, onItemClick, onEditClick, onRemoveClick
        )

        // Modifier.weight is only available inside ColumnScope, so this modifier must be built
        // here in the Column lambda and passed down to the section.
        PrimaryListSection(
            Modifier
                .fillMaxWidth()
                .weight(weight = 1f),
            state, onItemClick, onEditClick, onRemoveClick, loadNextItems
        )
    }
}

@Composable
private fun SearchListSection(
    modifier: Modifier,
    list: List<SmartTransferDepositResponse>?,
    onItemClick: ((SmartTransferDepositResponse) -> Unit)?,
    onEditClick: (SmartTransferDepositResponse) -> Unit,
    onRemoveClick: (SmartTransferDepositResponse) -> Unit
) {
    // isNullOrEmpty smart-casts list to non-null inside this block, which lets itemsIndexed and
    // list.size use it directly. For a null or empty list nothing is composed, not even the
    // caption.
    if (!list.isNullOrEmpty()) {
        // The context is read during composition because the bottom sheet helper is called from a
        // click lambda, and composition locals cannot be read there.
        val context = LocalContext.current
        val listLazyState = rememberLazyListState()
        Column(
            modifier = modifier
        ) {
            TransferDestinationListCaptionWidget(
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                stringResource(StringRes.search_result),
                painterResource(DrawableRes.ic_search),
                typography = MaterialTheme.typography.h5
            )

            LazyColumn(
                state = listLazyState,
                modifier = Modifier.fillMaxWidth()
            ) {
                // No key is given, so rows are tracked by position. Only the last row gets 16dp of
                // bottom padding: with 4 results, index 3 gets 16dp and indexes 0 to 2 get 0dp.
                itemsIndexed(list) { index, response ->
                    TransferDestinationItem(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(
                                top = 10.dp,
                                bottom = if (index == list.size - 1) 16.dp
                                else 0.dp
                            )
                            .fillMaxWidth(),
                        type = SmartTransferInputType.DEPOSIT.get(),
                        title = response.title,
                        number = response.depositNo,
                        iconUrl = null,
                        icon = painterResource(DrawableRes.ic_more),
                        paddingEnd = 20.dp,
                        bankCode = response.bankCode,
                        onEditDelete = {
                            SmartTransferUtils.showEditAndDeleteBottomSheet(
                                context,
                                onEditClick = { onEditClick(response) },
                                onDeleteClick = { onRemoveClick(response) }
                            )
                        },
                        copyEnabled = true,
                        copyText = stringResource(StringRes.deposit_copied),
                        onClick = if (onItemClick != null) {
                            { onItemClick(response) }
                        } else null
                    )
                }
            }
        }
    }
}

@Composable
private fun PrimaryListSection(
    modifier: Modifier,
    state: ScreenState,
    onItemClick: ((SmartTransferDepositResponse) -> Unit)?,
    onEditClick: (SmartTransferDepositResponse) -> Unit,
    onRemoveClick: (SmartTransferDepositResponse) -> Unit,
    loadNextItems: () -> Unit
) {
    // With status NOTHING this section composes nothing, so it takes no space and only the search
    // section, if any, is visible.
    if (state.status == CallStatus.NOTHING) return

    val context = LocalContext.current
    val listLazyState = rememberLazyListState()
    Column(
        modifier = modifier
    ) {
        // An empty successful result, or a failure with no items, replaces the caption and the list
        // with one centred message. A failure after pages were loaded is shown by the footer.
        if ((state.status == CallStatus.SUCCESS && state.items.isEmpty()) || (state.status == CallStatus.FAILURE && state.items.isEmpty())) {
            // Weight 1f makes the Box fill the height left in the Column, so the message or
            // progress bar is centred in the free area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f),
                contentAlignment = Alignment.Center
            ) {
                // Only empty SUCCESS and empty FAILURE reach this Box, so the else branch always
                // handles a FAILURE with no items.
                if (state.status == CallStatus.SUCCESS) {
                    Text(
                        text = stringResource(StringRes.nothing_found),
                        modifier = Modifier,
                        color = MaterialTheme.colors.primaryTextColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body2,
                    )
                } else {
                    // Retry goes through loadNextItems, the same callback used for paging, so a
                    // failed first load is retried by requesting items again.
                    CircularProgressBar(
                        modifier = Modifier,
                        callStatus = state.status,
                        onTry = { loadNextItems() }
                    )
                }
            }

        } else {
            // This branch also covers LOADING with no items, so the caption is drawn above the
            // shimmer placeholders from the footer.
            TransferDestinationListCaptionWidget(
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                stringResource(StringRes.all_deposit_list),
                painterResource(DrawableRes.ic_smart_transfer_deposit_to_deposit),
                typography = MaterialTheme.typography.h5
            )
            // Weight 1f bounds the LazyColumn's height inside this Column, which is itself
            // weighted by the caller.
            LazyColumn(
                state = listLazyState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f),
            ) {
                // Each row's key joins the id, the deposit number and the title with "|" between
                // them, with a null title counted as empty, so id 7, number "1234" and no title
                // give "7|1234|". Compose requires keys to be unique within one list.
                itemsIndexed(
                    state.items,
                    key = { _, item -> item.id.toString() + "|" + item.depositNo + "|" + (item.title ?: "") }
                ) { index, item ->
                    if (state.items.size >= state.pageSize && index >= state.items.size - 1 &&
                        !state.endReached && state.status != CallStatus.LOADING &&
                        state.status != CallStatus.FAILURE
                    ) {
                        // The next page is requested while the last row is composed, and only when
                        // at least pageSize items are loaded, endReached is false, and the status
                        // is neither LOADING nor FAILURE. With pageSize 20 and 20 items, composing
                        // index 19 calls it, but with 15 items it is never called. Because FAILURE
                        // is excluded, a failed page is not re-requested on scroll; only the
                        // footer's retry requests it again.
                        loadNextItems()
                    }

                    // Rows use the same layout as the search section, and the edit and delete
                    // callbacks capture this row's item, not its index.
                    TransferDestinationItem(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(
                                top = 10.dp,
                                bottom = if (index == state.items.size - 1) 16.dp
                                else 0.dp
                            )
                            .fillMaxWidth(),
                        type = SmartTransferInputType.DEPOSIT.get(),
                        title = item.title,
                        number = item.depositNo,
                        iconUrl = null,
                        icon = painterResource(DrawableRes.ic_more),
                        paddingEnd = 20.dp,
                        bankCode = item.bankCode,
                        onEditDelete = {
                            SmartTransferUtils.showEditAndDeleteBottomSheet(
                                context,
                                onEditClick = { onEditClick(item) },
                                onDeleteClick = { onRemoveClick(item) }
                            )
                        },
                        copyEnabled = true,
                        copyText = stringResource(StringRes.deposit_copied),
                        onClick = if (onItemClick != null) {
                            { onItemClick(item) }
                        } else null
                    )
                }

                // This footer item always follows the rows, whatever the status.
                item {
                    // Empty SUCCESS and empty FAILURE never reach this footer, because they take
                    // the centred branch above. With no items and LOADING, three shimmer rows
                    // stand in for the first page.
                    if (state.items.isEmpty() && state.status == CallStatus.LOADING) {
                        repeat(3) {
                            SmartTransferDestinationItemShimmer(
                                Modifier
                                    .padding(top = 10.dp)
                                    .padding(horizontal = 16.dp)
                                    .fillMaxWidth()
                            )
                        }
                    } else {
                        // The footer receives the current status and the same loadNextItems as
                        // retry, so a failed next-page load can only be retried from here.
                        linearProgressBar(
                            callStatus = state.status,
                            onTry = { loadNextItems() }
                        )
                    }
                }
            }
        }
    }
}


@Composable
@Preview
private fun Preview() {
    val context = LocalContext.current
    // The TypeToken subclass keeps the generic ArrayList element type at runtime, so Gson builds
    // SmartTransferDepositResponse objects rather than untyped maps.
    val gsonType = object : TypeToken<ArrayList<SmartTransferDepositResponse>>() {}.type
    val gson = Gson()
    val stringList: ArrayList<SmartTransferDepositResponse> = gson.fromJson(
        context.assets?.let {
            AssetReader.readAsset(
                it,
                "mock/get_destination_deposit_list_mock.json"
            )
        }, gsonType
    )

    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackgroundColor)
        ) {
            // The same parsed list is passed as both the SUCCESS state's items and the search
            // list, so the preview shows both sections with identical rows, and no-op callbacks
            // keep clicks inert.
            SmartTransferDestinationDepositListWidget(
                Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                ScreenState(CallStatus.SUCCESS, stringList),
                stringList,
                onItemClick = {},
                onEditClick = {},
                onRemoveClick = {},
                loadNextItems = {}
            )
        }
    }
}
