/*
 * Shows a thread's media messages of one type as a paged lazy list, drawing each entry with
 * ChatMediaComponent. The first request goes out through loadNextMediaItems(true, messageType),
 * and later pages are requested with (false, null) when the last row of a full page is composed.
 * The view model's ScreenState drives the whole screen: history supplies the rows, while the
 * loading, failed, offset and status fields choose between shimmer placeholders, a retry bar and
 * an empty-state message. The caller owns listState and every callback.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile.components

import com.evridor.wepod.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.fetch.AppResources
import com.evridor.core.common.util.OnCreate
import com.evridor.wepod.presentation.components.progressbar.LinearProgressBar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.common.util.CallStatus
import com.evridor.feature.chat.core.presentation.screens.components.ChatMediaComponent
import com.evridor.feature.chat.core.presentation.screens.components.ChatMediaShimmerItem
import com.evridor.feature.chat.core.presentation.screens.threadprofile.ThreadProfileViewModel
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Participant

@Composable
fun ThreadMediaListComponent(
    modifier: Modifier = Modifier,
    state: ThreadProfileViewModel.ScreenState,
    chatUserId: Long = 0,
    messageType: Int,
    listState: LazyListState,
    loadNextMediaItems: (Boolean, Int?) -> Unit = { _, _ -> },
    onMediaClicked: (MessageVO) -> Unit = {},
    onImageClicked: (MessageVO) -> Unit = {},
    onParticipantClicked: (Participant) -> Unit = {}
) {
    // The first request is wrapped in OnCreate rather than called directly in the body, because a
    // direct call would run again on every recomposition; the true flag and messageType
    // distinguish it from the (false, null) paging calls below.
    OnCreate { loadNextMediaItems(true, messageType) }

    val history = state.history

    Column {
        LazyColumn(
            modifier = modifier.background(MaterialTheme.colorScheme.backgroundDefault),
            state = listState
        ) {

            // The index sets the extra padding on the first and last rows and also decides whether
            // this row is the last one, which triggers paging.
            itemsIndexed(history) { index, message ->

                // Request the next page once the last item of a full page is shown
                if (state.history.size >= state.historyPageSize &&
                    index >= state.history.size - 1 &&
                    !state.historyEndReached &&
                    !state.isHistoryLoading &&
                    !state.isHistoryFailed
                ) {
                    // For example, with historyPageSize 20 and 20 items, composing index 19
                    // triggers a request, but with 15 items nothing is requested. The loading and
                    // failed checks stop repeated recompositions of the last row from sending
                    // duplicate requests.
                    loadNextMediaItems(false, null)
                }

                // This shadows the modifier parameter, so the caller's modifier applies only to
                // the LazyColumn. The first row gets 16dp top padding and the others 8dp, and the
                // last row gets 16dp bottom padding; a one-item list gets 16dp on both sides.
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = if (index == 0) 16.dp else 8.dp,
                        bottom = if (index == history.size - 1) 16.dp else 0.dp
                    )
                    .padding(horizontal = 16.dp)

                ChatMediaComponent(
                    modifier = modifier,
                    chatUserId = chatUserId,
                    messageType = messageType,
                    media = message,
                    onMediaClicked = onMediaClicked,
                    onImageClicked = onImageClicked,
                    onParticipantClicked = onParticipantClicked
                )
            }

            // Placeholders and the error row appear only while historyOffset is 0L. At any other
            // offset, a loading or failed state adds no row after the items already loaded.
            if (state.isHistoryLoading && state.historyOffset == 0L) {
                // Three fixed shimmer rows are shown; the list values are ignored, and only the
                // index picks the top padding.
                itemsIndexed(listOf(1, 2, 3)) { index, _ ->
                    ChatMediaShimmerItem(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = if (index == 0) 16.dp else 8.dp)
                    )
                }
            } else if (state.isHistoryFailed && state.historyOffset == 0L) {
                item {
                    val modifier = Modifier.padding(top = 24.dp)
                    // Retry uses the same (false, null) call as paging, not the (true,
                    // messageType) first request.
                    LinearProgressBar(
                        modifier = modifier,
                        status = CallStatus.FAILURE,
                        onRetryClicked = {
                            loadNextMediaItems(false, null)
                        }
                    )
                }
            }
        }

        // The empty message is placed below the LazyColumn inside the outer Column and shows only
        // after a successful load returned no items, so it stays hidden while loading or after a
        // failure.
        if (state.historyStatus == CallStatus.SUCCESS && history.isEmpty()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.no_item_exist),
                    color = MaterialTheme.colorScheme.secondaryText,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}
