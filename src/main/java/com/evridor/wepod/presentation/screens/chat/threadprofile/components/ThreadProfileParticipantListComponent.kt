/*
 * Renders a thread's participants as a search field, a header, a paged lazy list and an
 * empty-state message, all drawn from one ScreenState snapshot. Every data request goes back
 * through onSearch: the search field passes cleanCache true with its keyword, while paging and
 * retry pass false with a null keyword. Shimmer rows and the retry control appear only while the
 * offset is zero, so they cover the first page alone and later pages keep the loaded rows on
 * screen.
 */
package com.evridor.wepod.presentation.screens.chat.threadprofile.components

import com.evridor.wepod.presentation.theme.appColor
import com.evridor.wepod.presentation.theme.text1

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.textfield.SearchField
import com.evridor.wepod.presentation.screens.chat.components.ParticipantItemComponent
import com.evridor.wepod.presentation.screens.chat.components.ShimmerItem
import com.evridor.wepod.presentation.screens.chat.threadprofile.ThreadProfileViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.fennolin.podchat.mainmodel.Participant

@Composable
fun ThreadProfileParticipantListComponent(
    modifier: Modifier = Modifier,
    state: ThreadProfileViewModel.ScreenState,
    listState: LazyListState,
    onSearch: (cleanCache: Boolean, keyword: String?) -> Unit = { _, _ -> },
    onParticipantClick: (Participant) -> Unit = {},
) {
    // The shimmer branch below declares its own items, which shadows this list only inside that
    // block.
    val items = state.participants
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A new keyword asks for a fresh search with the cache cleared, and the field is given the
        // participant call status.
        SearchField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .height(42.dp)
                .padding(horizontal = 16.dp),
            status = state.participantsStatus,
            onSearch = {
                onSearch(true, it)
            }
        )
        // The header shows the result count while a keyword is active and the plain members label
        // otherwise.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            text = if (state.hasKeyword) stringResource(
                id = R.string.search_result_text,
                state.searchResultCount
            )
            else stringResource(id = R.string.thread_members),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.text1,
        )
        LazyColumn(
            modifier = modifier.background(color = MaterialTheme.colorScheme.appColor),
            state = listState,
        ) {
            // Paging worked through with a page size of 20: if 20 participants are loaded,
            // composing index 19 requests the next page. With only 15 loaded, which is less than a
            // page, nothing is requested. The request is also skipped when the end has been
            // reached, when the flag that drives the shimmer rows is set, or after a failure.
            itemsIndexed(items = items) { index, participant ->
                // Load the next page once the last item of a full page is shown
                if (
                    state.participants.size >= state.participantsPageSize
                    && index >= state.participants.size - 1
                    && !state.isParticipantsEndReached
                    && !state.isParticipantsLoadable
                    && !state.isParticipantsFailed
                ) onSearch(false, null)
                // The first row gets 16dp of top padding and every other row 8dp, and only the
                // last row gets 16dp at the bottom, so the list has even margins at both ends.
                ParticipantItemComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = if (index == 0) 16.dp else 8.dp,
                            bottom = if (index == items.size - 1) 16.dp else 0.dp,
                        )
                        .padding(horizontal = 16.dp),
                    participant = participant,
                    onParticipantClick = onParticipantClick,
                )
            }
            // The offset check limits these states to the first page; a load or failure on a later
            // page adds no rows here.
            if (state.isParticipantsLoadable && state.participantsOffset == 0L) {
                // Placeholder rows while the first page loads
                val items = listOf(0, 0, 0)
                itemsIndexed(items = items) { index, _ ->
                    ShimmerItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = if (index == 0) 16.dp else 0.dp)
                            .padding(bottom = 8.dp)
                            .padding(horizontal = 16.dp)
                    )
                }
            } else if (state.isParticipantsFailed && state.participantsOffset == 0L) {
                // Retry repeats the paged request without clearing the cache and without a
                // keyword.
                item {
                    ProgressBar(
                        modifier = Modifier
                            .padding(top = 24.dp),
                        status = CallStatus.FAILURE,
                        onRetry = { onSearch(false, null) })
                }
            }
        }
        // The message needs both a successful call and an empty list, so it never shows during
        // loading or after a failure.
        if (state.participantsStatus == CallStatus.SUCCESS && items.isEmpty()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.no_member_found),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.text1,
                )
            }
        }
    }
}
