/*
 * Renders saved sheba destinations as two stacked sections: an optional search-result list taken
 * from the plain list argument, and a paged main list taken from the view model's ShebaListSource
 * state. Both sections build the same row widget, whose trailing icon opens an edit/delete bottom
 * sheet for that row and whose tap reaches onItemSelected only when that callback is non-null. The
 * main section asks for more data through loadNextItems, either when its last row is composed or
 * from the retry action of a progress bar. It picks between an empty message, a centered retry
 * bar, and the rows with a footer, based on the state's status. The preview parses a mock JSON
 * asset with Gson and feeds the same list to both sections.
 */
package com.evridor.wepod.ui.screens.smarttransfer.destination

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
import com.evridor.wepod.R
import com.evridor.wepod.model.ShebaListResponse
import com.evridor.wepod.system.util.AssetUtils
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.linearProgressBar
import com.evridor.wepod.ui.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.ui.screens.transferdestination.components.SmartTransferDestinationItemShimmer
import com.evridor.wepod.ui.screens.transferdestination.components.TransferDestinationItem
import com.evridor.wepod.ui.screens.transferdestination.components.TransferDestinationListCaptionWidget
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationShebaListViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.getBackgroundPrimary
import com.evridor.wepod.ui.theme.getTextPrimary
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferInputType
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.ArrayList

@Composable
fun SmartTransferDestinationShebaListWidget(
    modifier: Modifier,
    state: DestinationShebaListViewModel.ShebaListSource,
    list: List<ShebaListResponse>?,
    onItemSelected: ((ShebaListResponse) -> Unit)?,
    onEditClick: (ShebaListResponse) -> Unit,
    onRemoveClick: (ShebaListResponse) -> Unit,
    loadNextItems: () -> Unit
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This section draws nothing when list is null or empty, so the paged section then has the
        // whole column. Otherwise it sits above the paged section and takes only the height its
        // rows need.
        SearchListSection(
            modifier = Modifier.fillMaxWidth(),
            list = list,
            onItemSelected = onItemSelected,
            onEditClick = onEditClick,
            onRemoveClick = onRemoveClick
        )

        // weight(1f) gives the paged section whatever height the search section leaves. Its own
        // LazyColumn is weighted too, so it scrolls within that space.
        PrimaryListSection(
            modifier = Modifier.fillMaxWidth().weight(1f),
            state = state,
            onItemSelected = onItemSelected,
            onEditClick = onEditClick,
            onRemoveClick = onRemoveClick,
            loadNextItems = loadNextItems
        )
    }

}

/**
 * Status NOTHING draws nothing. An empty list after SUCCESS shows a text, and an empty list after
 * FAILURE shows a centered bar with retry. Every other case, including LOADING with no rows yet,
 * shows the caption, the rows and a one-item footer.
 */
@Composable
private fun PrimaryListSection(
    modifier: Modifier,
    state: DestinationShebaListViewModel.ShebaListSource,
    onItemSelected: ((ShebaListResponse) -> Unit)?,
    onEditClick: (ShebaListResponse) -> Unit,
    onRemoveClick: (ShebaListResponse) -> Unit,
    loadNextItems: () -> Unit
) {
    // The return comes before rememberLazyListState, so the remembered scroll position lives only
    // while status is not NOTHING. If status goes back to NOTHING, the position is dropped and
    // starts at the top next time.
    if (state.status == CallStatus.NOTHING)
        return

    // The context is read here in composable scope because the bottom sheet is opened from a click
    // lambda, where composition locals cannot be read.
    val context = LocalContext.current
    val listState = rememberLazyListState()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // && binds tighter than ||, so this is (SUCCESS with an empty list) or (FAILURE with an
        // empty list). A failure after pages were loaded keeps the list and is shown by the footer.
        if (state.status == CallStatus.SUCCESS && state.list.isEmpty() || state.status == CallStatus.FAILURE && state.list.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // Only SUCCESS or FAILURE reach this box, so the else branch always means FAILURE.
                // Its retry calls loadNextItems again.
                if (state.status == CallStatus.SUCCESS)
                    Text(
                        text = stringResource(R.string.nothing_found),
                        modifier = Modifier,
                        color = getTextPrimary(MaterialTheme.colors),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body2,
                    )

                else {
                    CircularProgressBar(
                        modifier = Modifier,
                        status = state.status,
                        retryAction = { loadNextItems.invoke() }
                    )
                }
            }
        } else {
            // The caption also shows during a first load with no rows, so it appears above the
            // shimmer placeholders.
            TransferDestinationListCaptionWidget(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.all_shebas),
                painter = painterResource(R.drawable.ic_ir),
                textStyle = MaterialTheme.typography.h5
            )
            // listState is the remembered state from above, so this list keeps its scroll offset
            // across recompositions while the section stays composed.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                state = listState
            ) {
                // The key joins id, shebaNumber and name, with a null name treated as empty; for
                // id 12, number "IR34" and name "Home" the key is "12IR34Home". Keys must be
                // unique within the list. Paging trace: with total 20 and 20 rows loaded,
                // composing index 19 while status is SUCCESS and isEnd is false calls
                // loadNextItems. With 15 of total 20 loaded, the size check fails and no call is
                // made.
                itemsIndexed(
                    items = state.list,
                    key = { _, item -> "${item.id}${item.shebaNumber}${item.name ?: ""}" }
                ) { index, item ->

                    if (state.list.size >= state.total &&
                        index >= state.list.size - 1 &&
                        !state.isEnd &&
                        state.status != CallStatus.LOADING &&
                        state.status != CallStatus.FAILURE
                    ) {
                        // This runs while the last row is composed, so scrolling to the end asks
                        // for the next page. The LOADING, FAILURE and isEnd checks stop repeated
                        // requests when that row recomposes during a fetch, after a failure or
                        // after the last page.
                        loadNextItems.invoke()
                    }

                    // The 16dp bottom padding applies only to the last row. The edit and remove
                    // lambdas capture item, so the sheet acts on the tapped row. onClick is null
                    // whenever onItemSelected is null, because ?.let on null yields null.
                    TransferDestinationItem(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(
                                top = 10.dp,
                                bottom = if (index == state.list.size - 1) 16.dp else 0.dp
                            )
                            .fillMaxWidth(),
                        hasTitle = SmartTransferInputType.SHEBA.get(),
                        title = item.name,
                        subtitle = item.shebaNumber,
                        iconUrl = null,
                        painter = painterResource(R.drawable.ic_more),
                        imageSize = 20.dp,
                        onImageClick = {
                            SmartTransferUtils.showEditAndDeleteBottomSheet(
                                context = context,
                                onEditClick = { onEditClick.invoke(item) },
                                onRemoveClick = { onRemoveClick.invoke(item) }
                            )
                        },
                        canCopy = true,
                        resetOnItemClick = stringResource(R.string.sheba_copied),
                        onClick = onItemSelected?.let { { it.invoke(item) } }
                    )

                }

                // This single footer follows the rows in every non-empty-branch state, including
                // SUCCESS. What linearProgressBar draws for each status is decided inside that
                // component.
                item {
                    // An empty list reaches this branch only while LOADING, since empty SUCCESS
                    // and FAILURE are handled by the box above. This makes the first load show
                    // placeholders instead of a bar.
                    if (state.list.isEmpty() && state.status == CallStatus.LOADING) {
                        // Three shimmer rows stand in for the first page while nothing has loaded.
                        repeat(3) {
                            SmartTransferDestinationItemShimmer(
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .padding(horizontal = 16.dp)
                                    .fillMaxWidth()
                            )
                        }
                    } else {
                        // The footer's retry uses the same loadNextItems as the last-row trigger.
                        // After a failure with rows already shown, this is the only way a new
                        // request is made, because the trigger skips FAILURE.
                        linearProgressBar(
                            status = state.status,
                            retryAction = { loadNextItems.invoke() }
                        )
                    }
                }
            }
        }
    }

}

/**
 * This section has no status, paging or footer; it only lists what it is given. It keeps its own
 * lazy list state, separate from the paged section.
 */
@Composable
private fun SearchListSection(
    modifier: Modifier,
    list: List<ShebaListResponse>?,
    onItemSelected: ((ShebaListResponse) -> Unit)?,
    onEditClick: (ShebaListResponse) -> Unit,
    onRemoveClick: (ShebaListResponse) -> Unit
) {
    // As in the paged section, the early return comes before remember, so this list's scroll
    // position resets whenever the results become null or empty.
    if (list.isNullOrEmpty())
        return

    val context = LocalContext.current
    val state = rememberLazyListState()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TransferDestinationListCaptionWidget(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.search_result),
            painter = painterResource(R.drawable.ic_search),
            textStyle = MaterialTheme.typography.h5
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(),
            state = state
        ) {
            // No key is given, so rows are identified by position. If the results change, a row's
            // remembered state follows its index, not its sheba.
            itemsIndexed(
                items = list
            ) { index, item ->
                TransferDestinationItem(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(
                            top = 10.dp,
                            bottom = if (index == list.size - 1) 16.dp else 0.dp
                        )
                        .fillMaxWidth(),
                    hasTitle = SmartTransferInputType.SHEBA.get(),
                    title = item.name,
                    subtitle = item.shebaNumber,
                    iconUrl = null,
                    painter = painterResource(R.drawable.ic_more),
                    imageSize = 20.dp,
                    onImageClick = {
                        SmartTransferUtils.showEditAndDeleteBottomSheet(
                            context = context,
                            onEditClick = { onEditClick.invoke(item) },
                            onRemoveClick = { onRemoveClick.invoke(item) }
                        )
                    },
                    canCopy = true,
                    resetOnItemClick = stringResource(R.string.sheba_copied),
                    onClick = onItemSelected?.let { { it.invoke(item) } }
                )
            }
        }
    }
}


@Composable
@Preview(showBackground = true)
private fun Preview() {
    val context = LocalContext.current
    // The anonymous TypeToken subclass keeps the generic ArrayList<ShebaListResponse> type at
    // runtime, so Gson can build ShebaListResponse elements rather than generic maps.
    val type: Type = object : TypeToken<ArrayList<ShebaListResponse>?>() {}.type
    val list: ArrayList<ShebaListResponse> = Gson().fromJson(
        context.assets?.let {
            AssetUtils.readAsset(
                it,
                "mock/get_destination_sheba_list_mock.json"
            )
        }, type
    )


    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(getBackgroundPrimary(MaterialTheme.colors)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The same parsed list is passed as both the search results and the paged state. The
            // preview therefore shows the rows twice, under the search caption and again under the
            // all-shebas caption.
            SmartTransferDestinationShebaListWidget(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                state = DestinationShebaListViewModel.ShebaListSource(
                    status = CallStatus.SUCCESS,
                    list = list
                ),
                list = list,
                onItemSelected = {},
                onEditClick = {},
                onRemoveClick = {},
                loadNextItems = {}
            )
        }
    }

}
