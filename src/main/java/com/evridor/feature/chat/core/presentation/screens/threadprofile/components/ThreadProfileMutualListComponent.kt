/*
 * Renders the mutual groups shared with a direct thread's participant as a paged, lazily loaded
 * list. A keyed effect starts the first load, and each rendered row may ask for the next page.
 * Loading and failure of the first page show shimmer rows or a retry bar. A successful load with
 * no groups shows a centered empty message. Every load goes through the single loadNextItems
 * callback, and the view model's ScreenState carries the paging status, offset, page size and end
 * flag.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile.components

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.CallStatus
import com.evridor.wepod.presentation.components.progressbar.LinearProgressBar
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.chat.core.presentation.screens.components.ChatMutualGroupComponent
import com.evridor.feature.chat.core.presentation.screens.components.ChatMutualGroupShimmerItem
import com.evridor.feature.chat.core.presentation.screens.threadprofile.ThreadProfileViewModel
import com.fennolin.podchat.mainmodel.Thread

import com.evridor.wepod.R

/**
 * The getNewItems flag is true only for the initial load with a participant id. Later page
 * requests and retries pass false and null.
 */
@Composable
fun ThreadProfileMutualListComponent(
    modifier: Modifier = Modifier,
    state: ThreadProfileViewModel.ScreenState,
    listState: LazyListState,
    loadNextItems: (getNewItems: Boolean, participantId: Long?) -> Unit = { _, _ -> },
    onClicked: (Thread) -> Unit = {}
) {

    // Keyed on the whole state, so this reruns on every state change. The NOTHING status check
    // keeps it from loading again once a request has started.
    LaunchedEffect(state) {
        val participantId = state.directThreadParticipant?.id
        // A missing or zero participant id never triggers a load, so the list stays empty without
        // a message.
        if (participantId != null && participantId != 0L && state.mutualGroupsStatus == CallStatus.NOTHING) {
            loadNextItems(true, participantId)
        }
    }

    val mutualGroups = state.mutualGroups
    Column() {
        LazyColumn(
            modifier.background(getBackgroundDefault(MaterialTheme.colorScheme)),
            listState
        ) {
            // The page check needs a full page. With page size 25 and 25 groups, showing index 24
            // requests more. With 10 groups nothing is requested, because fewer than a page means
            // no more exist.
            itemsIndexed(mutualGroups) { index, thread ->
                // Request the next page once the last item of a full page is shown
                if (mutualGroups.size >= state.mutualGroupPageSize && (index >= mutualGroups.size - 1) && !state.mutualGroupEndReached && !state.isMutualGroupsLoading && !state.isMutualGroupsFailed)
                    loadNextItems(false, null)
                // Padding gives 16dp above the first row and 8dp between rows. Only the last row
                // gets 16dp at the bottom.
                ChatMutualGroupComponent(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = if (index == 0) 16.dp else 8.dp,
                            end = 16.dp,
                            bottom = if (index == mutualGroups.size - 1) 16.dp else 0.dp
                        ),
                    thread,
                    onClicked
                )
            }
            // An offset of 0 means the first page. Later pages load without placeholders below the
            // existing rows. The three list values are ignored and only set the row count.
            if (state.isMutualGroupsLoading && state.mutualGroupOffset == 0L) {
                // Placeholder rows while the first page loads
                itemsIndexed(listOf(0, 0, 0)) { index, _ ->
                    ChatMutualGroupShimmerItem(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = if (index == 0) 16.dp else 0.dp, bottom = 8.dp)
                            .padding(start = 16.dp, end = 16.dp)
                    )
                }
            } else if (state.isMutualGroupsFailed && state.mutualGroupOffset == 0L) {
                // Retrying the first page calls the same next-page path with false and null, not
                // the initial load with a participant id.
                item {
                    LinearProgressBar(
                        Modifier.padding(top = 24.dp),
                        CallStatus.FAILURE,
                    ) { loadNextItems(false, null) }
                }
            }
        }

        // The message sits below the LazyColumn inside the outer Column. It needs both SUCCESS and
        // zero groups, so it stays hidden while loading or after failure.
        if (state.mutualGroupsStatus == CallStatus.SUCCESS && mutualGroups.isEmpty()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.no_mutual_groups_found),
                    style = MaterialTheme.typography.titleMedium,
                    color = getSecondaryText(MaterialTheme.colorScheme),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
