/*
 * Shows a dialog listing who reacted to a chat message, with a header row of reaction tabs that
 * filters the list. The entry composable asks the view model to load reactions once and passes the
 * collected UiState to ContentSection. ContentSection holds the selected reaction code and filters
 * reactionVOList by it. HeaderSection builds the tabs from groupingReactionList plus an all tab
 * and reports taps through onReactionSelect, while ContactListSection draws the filtered rows.
 * Tabs and rows appear only when callStatus is SUCCESS.
 */
package com.evridor.wepod.presentation.screens.chat.reaction

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.presentation.components.dialog.DialogSimple
import com.evridor.wepod.presentation.screens.chat.components.ReactionDetailsItem
import com.evridor.wepod.presentation.screens.chat.components.ReactionDialogHeaderItem
import com.evridor.wepod.presentation.screens.chat.reaction.viewmodel.ReactionsDetailDialogScreenViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.separatorColor
import com.evridor.wepod.presentation.util.CallStatus
import com.fennolin.podchat.chat.reaction.model.ReactionVo
import com.fennolin.podchat.chat.reaction.response.ReactionListResponse
import com.google.gson.Gson
import java.util.ArrayList

@Composable
fun ReactionsDetailDialogScreen(
    model: ReactionsDetailDialogScreenViewModel = viewModel(),
    conversationId: Long,
    messageId: Long,
    onImageClicked: (String) -> Unit
) {
    val uiState by model.uiState.collectAsState()
    // The flag is saved across recreation, so reactions are requested only on the first
    // composition and not again after a configuration change.
    var onCreate by rememberSaveable { mutableStateOf(true) }

    LaunchedEffect(onCreate) {
        if (onCreate) {
            model.loadReactions(
                conversationId = conversationId,
                messageId = messageId,
            )
            // Clearing the flag changes the effect's key, but the restarted effect does nothing
            // because the check above then fails.
            onCreate = false
        }
    }

    ContentSection(
        uiState = uiState,
        onImageClicked = onImageClicked
    )
}

@Composable
private fun ContentSection(
    uiState: ReactionsDetailDialogScreenViewModel.UiState,
    onImageClicked: (String) -> Unit
) {
    // A null code means no filter, which is the all tab; it is kept only in memory and resets to
    // all if the dialog is recreated.
    var targetReaction: Int? by remember { mutableStateOf<Int?>(null) }

    var targetReactionList: List<ReactionVo>? = null

    // The filtered list is rebuilt on every recomposition from the latest response, so a new
    // response or a new tab choice is reflected at once; a null response gives a null list.
    if (targetReaction == null) {
        targetReactionList = uiState.reactionListResponse?.reactionVOList
    } else {
        targetReactionList = uiState.reactionListResponse?.reactionVOList?.filter {
            it.reaction == targetReaction
        }
    }

    DialogSimple(
        showHandler = false,
        body = {
            HeaderSection(
                uiState = uiState,
                selectedReaction = targetReaction,
                onReactionSelect = { reaction ->
                    targetReaction = reaction
                }
            )
            if (uiState.callStatus == CallStatus.SUCCESS) {
                // Rows are shown only after a successful load, so while loading or after an error
                // only the header area is drawn.
                ContactListSection(
                    list = targetReactionList,
                    onContactClick = { onImageClicked(it) }
                )
            }
        }
    )
}

@Composable
private fun ContactListSection(list: List<ReactionVo>?, onContactClick: (String) -> Unit) {
    // The column grows with its rows up to 300dp and then scrolls, so long reaction lists do not
    // push the dialog off screen.
    Column(
        modifier = Modifier
            .heightIn(max = 300.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // A null list draws no rows.
        list?.forEachIndexed { i, reaction ->
            ReactionDetailsItem(
                reaction = reaction.reaction,
                image = reaction.participantVO.image,
                firstName = reaction.participantVO.firstName,
                lastName = reaction.participantVO.lastName,
                contactName = reaction.participantVO.contactName,
                name = reaction.participantVO.name,
                username = reaction.participantVO.username,
                onContactClick = { onContactClick(it) }
            )

            // Dividers go only between rows; with three rows, indices 0 and 1 get one and the last
            // row does not.
            if (i < list.size - 1) {
                HorizontalDivider(
                    color = MaterialTheme.colorScheme.dividerColor()
                )
            }
        }
    }
}

// Groups reactions by type, most frequent first, keeping at most four groups
private fun groupingReactionList(reactionList: List<ReactionVo>?):
        ArrayList<Map.Entry<Int, List<ReactionVo>>?> {
    // For example, codes [1,1,2,3,3,3] give groups 3 (three), 1 (two), 2 (one). The sort is
    // stable, so groups with equal counts keep the order in which their code first appears.
    val groupedList = reactionList?.groupBy { it.reaction }
        ?.entries?.sortedByDescending { it.value.size }?.take(4)
    // A null input yields an empty list, so callers never receive null.
    return groupedList?.let { ArrayList<Map.Entry<Int, List<ReactionVo>>?>(it) } ?: ArrayList()
}

@Composable
private fun HeaderSection(
    uiState: ReactionsDetailDialogScreenViewModel.UiState,
    selectedReaction: Int?,
    onReactionSelect: (reaction: Int?) -> Unit
) {

    // The initial value is built from whatever response exists at first composition, without
    // reversal and without the all entry.
    var finalReactionGroups by remember {
        mutableStateOf(groupingReactionList(uiState.reactionListResponse?.reactionVOList))
    }

    LaunchedEffect(uiState) {
        if (uiState.callStatus == CallStatus.SUCCESS) {
            // On success the groups are reversed, so the most frequent type sits just before the
            // all tab. For example, [3,1,2] becomes [2,1,3,null].
            finalReactionGroups =
                ArrayList(groupingReactionList(uiState.reactionListResponse?.reactionVOList).reversed())
            // A null entry stands for all reactions
            finalReactionGroups.add(null)
        }
    }

    if (uiState.callStatus == CallStatus.SUCCESS) {
        Row(verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The all tab's key is null, so it is marked selected exactly when no filter is
            // chosen; the other tabs show their count as "( n )". Each tab takes an equal share of
            // the row width.
            finalReactionGroups.forEachIndexed { i, entry ->
                ReactionDialogHeaderItem(
                    selected = selectedReaction == entry?.key,
                    code = emojiForReaction(reactionType = entry?.key),
                    count = if (entry == null) stringResource(R.string.all) else "( ${entry.value.size} )",
                    modifier = Modifier
                        .clickable {
                            // Tapping the all tab passes null, which clears the filter in
                            // ContentSection.
                            onReactionSelect(entry?.key)
                        }
                        .fillMaxWidth()
                        .weight(1f)
                )

                // A thin vertical separator is drawn between tabs but not after the last one.
                if (i < finalReactionGroups.size - 1) {
                    Spacer(
                        modifier = Modifier
                            .width(0.5.dp)
                            .height(32.dp)
                            .background(
                                color = MaterialTheme.colorScheme.separatorColor()
                            )
                    )
                }
            }
        }
    }
}


@Composable
private fun Preview() {
    val context = LocalContext.current
    // Builds a sample success state by parsing a mock reaction list from the app assets with Gson.
    val reactionList = Gson().fromJson(
        context.assets?.let {
            AssetReader.readText(it, "mock/chat_reaction_list_response.json")
        },
        ReactionListResponse::class.java
    )
    // Renders ContentSection directly in the light theme, bypassing the view model and the loading
    // call.
    WepodTheme(false) {
        ContentSection(
            uiState = ReactionsDetailDialogScreenViewModel.UiState(
                reactionListResponse = reactionList,
                callStatus = CallStatus.SUCCESS
            ), onImageClicked = {
            }
        )
    }
}
