/*
 * Shows a thread's media messages as a scrolling list with paging. On first composition it asks
 * for a page through onLoadMore, and after that it asks for the next page each time the last
 * loaded item is composed. Every paging decision reads the ScreenState flags (history, status,
 * offset and page size), so the list, placeholders and messages change only when the caller passes
 * a new state. buildThreadMediaList fills the LazyColumn with the message rows and then adds
 * loading placeholders or a retry row, and the outer composable adds an empty-state message when a
 * successful load returned nothing.
 */
package com.evridor.wepod.presentation.screens.chat.threadprofile.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.progressbar.ProgressBarStatus
import com.evridor.wepod.presentation.screens.chat.components.ThreadMediaItem
import com.evridor.wepod.presentation.screens.chat.components.ThreadMediaItemPlaceholder
import com.evridor.wepod.presentation.screens.chat.threadprofile.ThreadProfileViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.OnCreate as onCreate
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Participant
import com.evridor.wepod.presentation.theme.b2
import com.evridor.wepod.presentation.theme.c

/**
 * Shows the media messages of a thread in a lazy list and requests more items when the end of the list is reached.
 *
 * @param state state holder of the thread profile, contains the items to show and their load status
 * @param listState scroll state of list
 * @param onLoadMore callback to receive needed event for loading more items
 * @param onMessageClick receives message that clicked to handle related behaviour of clicking a message
 * @param onMessageLongClick receives long clicked message to handle related behaviour of press and hold on a message
 * @param onParticipantClick receives a participant to handle related behaviour to a participant
 * */
@Composable
fun ThreadMediaListComponent(
    modifier: Modifier = Modifier,
    state: ThreadProfileViewModel.ScreenState,
    threadId: Long = 0L,
    pageOffset: Int,
    listState: LazyListState,
    onLoadMore: (isRecovery: Boolean, messageId: Int?) -> Unit = { _: Boolean, _: Int? -> },
    onMessageClick: (message: MessageVO) -> Unit = { _: MessageVO -> },
    onMessageLongClick: (MessageVO) -> Unit = { _: MessageVO -> },
    onParticipantClick: (Participant) -> Unit = { _: Participant -> }
) {

    // The suspend block is rebuilt only when pageOffset or onLoadMore change. It is handed to
    // onCreate and calls onLoadMore with isRecovery set to true and pageOffset passed in the
    // messageId slot.
    val onLoadBlock = remember(pageOffset, onLoadMore) {
        suspend {
            onLoadMore(true, pageOffset)
        }
    }

    onCreate(onCreateBlock = onLoadBlock)

    val list = state.history

    Column(horizontalAlignment = Alignment.Start) {
        LazyColumn(
            modifier = modifier
                .background(c(MaterialTheme.colorScheme)),
            state = listState
        ) {

            buildThreadMediaList(
                list = list,
                screenState = state,
                onLoadMore = onLoadMore,
                threadId = threadId,
                pageOffset = pageOffset,
                onMessageClick = onMessageClick,
                onMessageLongClick = onMessageLongClick,
                onParticipantClick = onParticipantClick,
            )

        }

        // The empty message appears below the list only after a successful load with no items.
        // While a load is running or after it fails, the list's placeholder or retry row is what
        // shows.
        if (state.historyStatus == CallStatus.SUCCESS && list.isEmpty()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = stringResource(StringRes.no_item_exist),
                    color = b2(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center
                )
            }
        }

    }
}

/**
 * Adds one row per message, followed by at most one trailing block: three placeholders while the
 * first page is loading, or a retry row when the first page failed.
 */
private fun LazyListScope.buildThreadMediaList(
    list: ArrayList<MessageVO>,
    screenState: ThreadProfileViewModel.ScreenState,
    onLoadMore: (isRecovery: Boolean, messageId: Int?) -> Unit,
    threadId: Long,
    pageOffset: Int,
    onMessageClick: (MessageVO) -> Unit,
    onMessageLongClick: (MessageVO) -> Unit,
    onParticipantClick: (Participant) -> Unit
) {
    // With historyPageSize 20 and 20 loaded messages, composing index 19 triggers the request and
    // index 18 does not. A history of 12 never triggers it, because it is shorter than one page.
    itemsIndexed(list) { index, item ->

        // request the next page once the last loaded item is shown and nothing is loading or failed
        if (screenState.history.size >= screenState.historyPageSize &&
            index >= screenState.history.size - 1 &&
            !screenState.isHistoryEnded &&
            !screenState.isHistoryLoadable &&
            !screenState.isHistoryFailed
        ) {
            // This request passes isRecovery false and no message id, unlike the call made on
            // creation, and it runs from inside the item's composition.
            onLoadMore(false, null)
        }

        ThreadMediaItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = when (index) {
                        // The first row gets 16dp above it, and every other row gets 8dp as the
                        // gap between rows.
                        0 -> 16.dp
                        else -> 8.dp
                    },
                    bottom = when (index) {
                        // Only the last row gets 16dp below it. With a single message, index 0
                        // matches the first branch of both checks, so that row gets 16dp above and
                        // 16dp below.
                        list.size - 1 -> 16.dp
                        else -> 0.dp
                    }
                )
                .padding(horizontal = 16.dp),
            threadId = threadId,
            pageOffset = pageOffset,
            vo = item,
            onClick = remember(onMessageClick) {
                { message: MessageVO ->
                    onMessageClick(message)
                }
            },
            onLongClick = onMessageLongClick,
            onParticipantClick = onParticipantClick
        )
    }
    // The historyOffset check of 0 limits the placeholders and the retry row to the first page, so
    // loads of later pages show neither here.
    if (screenState.isHistoryLoadable && screenState.historyOffset == 0L) {
        items(3) { index ->
            ThreadMediaItemPlaceholder(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(
                        top = when (index) {
                            // This follows the same top spacing as the message rows, so the
                            // skeletons line up with where real items will appear.
                            0 -> 16.dp
                            else -> 8.dp
                        }
                    )
            )
        }

    } else if (screenState.isHistoryFailed && screenState.historyOffset == 0L) {
        item {
            ProgressBarStatus(
                modifier = Modifier.padding(
                    top = 24.dp,
                ),
                callStatus = CallStatus.FAILURE,
                onRetry = remember(onLoadMore) {
                    {
                        // Retry sends the same next-page request as scrolling to the end, not the
                        // isRecovery call made on creation.
                        onLoadMore(false, null)
                    }
                }
            )
        }
    }
}
