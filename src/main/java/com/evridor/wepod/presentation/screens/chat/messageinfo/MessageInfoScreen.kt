/*
 * Shows who has read a message and who reacted to it, in two tabs built over the view model's
 * screen state. The entry composable collects that state and the app-wide state, and it parses the
 * reaction summary string. It requests the first page of reactions, and of readers in group chats
 * only, then hands paging callbacks down to ContentSection, which switches between SeenList and
 * ReactionList. Each list builds its rows through a LazyListScope extension that adds placeholder
 * or retry rows from the load status. It draws an empty-state message once a successful load
 * yields no rows.
 */
package com.evridor.wepod.presentation.screens.chat.messageinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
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
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import chat.ChatSessionHelper
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.chat.components.ReactionChip
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.LaunchedOnce
import com.evridor.wepod.presentation.util.UiEvent
import com.fennolin.podchat.mainmodel.Participant
import com.evridor.wepod.presentation.theme.emptyStateTextColor
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * Entry point of the screen. The navigation arguments fix which tabs exist: isGroupChat adds the
 * readers tab and isChannel forces the reactions tab first. isMine is not used to pick content
 * here and is only forwarded to the profile callback.
 */
@Composable
fun MessageInfoScreen(
    typeCode: String,
    isMine: Boolean,
    threadId: Long,
    messageId: Long,
    seenListId: Long,
    isGroupChat: Boolean,
    reactionsCount: Long,
    reactionsHash: String,
    isChannel: Boolean,
    appViewModel: AppViewModel,
    model: MessageInfoViewModel = hiltViewModel(),
    onBack: () -> Unit,
    navigateToParticipantProfile: (
        userId: Long,
        contactName: String?,
        username: String?,
        image: String?,
        cellphoneNumber: String?,
        notSeenDuration: Long?,
        isMine: Boolean
    ) -> Unit
) {

    // Both states are read with collectAsState().value, so any new emission from either flow
    // recomposes the whole screen.
    val screenState = model.screenState.collectAsState().value
    val appState = appViewModel.uiState.collectAsState().value


    // This runs on every recomposition, and the result is passed unchanged to the reactions
    // header.
    val reactions = parseReactionPairs(reactionsHash)

    // Hand the type code to the view model each time the screen is started again
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // Keying on the lifecycle owner re-registers the observer if the owner changes, and onDispose
    // removes it so the old lifecycle does not keep calling into the view model. The observer
    // captures typeCode when the effect starts, so a later typeCode reaches the view model only
    // after the effect restarts.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                // ON_START fires on first display and again after returning from the background,
                // so the view model may receive the same code several times.
                model.setTypeCode(typeCode)
            }
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // The first page is requested with the flag set to true. The paging callbacks below pass false
    // for the seen list and leave the argument out for reactions, so the view model's default
    // applies there.
    LaunchedOnce {
        if (isGroupChat) {
            model.loadSeenList(true, threadId)
        }
        model.loadReactionList(true, messageId, threadId)
    }

    // The effect restarts on every new app state. It reacts only while the current event's content
    // is an OpenThreadEvent, and it then closes this screen.
    LaunchedEffect(appState) {
        if (appState.event.content is UiEvent.OpenThreadEvent) {
            onBack.invoke()
        }
    }

    // Tab 1 shows the reactions, tab 0 the readers of the message
    val initialTab = if (isChannel || !isGroupChat) 1 else 0

    // Each profile request is expanded into separate fields. The display name is resolved through
    // ChatSessionHelper with seenListId, and the screen's own isMine flag is passed along
    // unchanged.
    ContentSection(
        seenListId = seenListId,
        state = screenState,
        reactionsCount = reactionsCount,
        reactions = reactions,
        initialTab = initialTab,
        isGroupChat = isGroupChat,
        loadSeenListNextItems = {
            model.loadSeenList(false, threadId)
        },
        loadReactionListNextItems = {
            model.loadReactionList(
                messageId = messageId,
                threadId = threadId
            )
        },
        onReactionSelected = { model.selectTabOrIgnore(it) },
        selectedReaction = screenState.selectedReaction,
        navigateToParticipantProfile = { participant ->
            navigateToParticipantProfile(
                participant.id,
                ChatSessionHelper.getParticipantName(seenListId, participant),
                participant.username,
                participant.image,
                participant.cellphoneNumber,
                participant.notSeenDuration,
                isMine
            )
        }
    )
}

/**
 * Turns a comma-separated list of colon-separated integer pairs into pairs, for example "3:7,5:2"
 * into [(3,7),(5,2)]. Null or empty input gives an empty list. An entry that is not an integer
 * fails with NumberFormatException, and an entry without a colon fails on parts[1].
 */
private fun parseReactionPairs(reactionsHash: String?): ArrayList<Pair<Int, Int>> {
    if (reactionsHash.isNullOrEmpty()) {
        return ArrayList()
    }
    // Extra colon-separated parts after the second are parsed but dropped, because only indices 0
    // and 1 are read.
    val pairs = reactionsHash.split(",").map { entry ->
        val parts = entry.split(":").map { it.toInt() }
        Pair(parts[0], parts[1])
    }.toCollection(ArrayList())
    // Each parsed pair is written to standard output.
    for ((first, second) in pairs) {
        println("pair($first, $second)")
    }
    return pairs
}

/**
 * Adds the reader rows to a lazy list. Each row receives the whole list plus its index rather than
 * the item itself, along with the paging callback.
 */
private fun LazyListScope.seenListContent(
    seenList: List<Participant>,
    state: MessageInfoViewModel.ScreenState,
    loadSeenListNextItems: () -> Unit,
    navigateToParticipantProfile: (Participant) -> Unit
) {
    itemsIndexed(seenList) { index, _ ->
        SeenListItemContent(
            seenList = seenList,
            index = index,
            screenState = state,
            loadSeenListNextItems = loadSeenListNextItems,
            navigateToParticipantProfile = navigateToParticipantProfile
        )
    }
    // Placeholders and retry are only shown while the first page is loading
    if (state.seenListStatus == CallStatus.LOADING && state.seenListOffset == 0L) {
        // The three values only set the count of placeholder rows, so three shimmer rows appear.
        val seenListItem = mutableListOf(0, 0, 0)
        itemsIndexed(seenListItem) { _, _ ->
            ParticipantShimmerItem()
        }
    } else if (state.seenListStatus == CallStatus.FAILURE && state.seenListOffset == 0L) {
        item {
            SeenListRetryItem(
                screenState = state,
                seenListOnRetry = loadSeenListNextItems
            )
        }
    }
}

/**
 * Reader tab. The list is picked out of the screen state by seenListId.
 */
@Composable
private fun SeenList(
    modifier: Modifier = Modifier,
    seenListId: Long,
    state: MessageInfoViewModel.ScreenState,
    loadSeenListNextItems: () -> Unit,
    navigateToParticipantProfile: (Participant) -> Unit
) {
    val seenListState = rememberLazyListState()
    val seenList = state.getSeenList(seenListId)
    LazyColumn(
        modifier = modifier
            .background(color = MaterialTheme.colorScheme.screenBackground()),
        state = seenListState,
        content = {
            seenListContent(
                seenList = seenList,
                state = state,
                loadSeenListNextItems = loadSeenListNextItems,
                navigateToParticipantProfile = navigateToParticipantProfile
            )
        }
    )
    // The empty-state message is emitted after the list only on SUCCESS with zero rows. It
    // therefore stays hidden while the first load is running or has failed.
    if (state.seenListStatus == CallStatus.SUCCESS && seenList.isEmpty()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.no_one_seen),
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.emptyStateTextColor()
            )
        }
    }
}

/**
 * Adds the reaction header and the reaction rows to a lazy list. The list is typed List<*>, so
 * rows are passed by index together with the whole list.
 */
private fun LazyListScope.reactionListContent(
    reactionList: List<*>,
    state: MessageInfoViewModel.ScreenState,
    reactions: ArrayList<Pair<Int, Int>>,
    selectedReaction: Int?,
    onReactionSelected: (Int) -> Unit,
    loadReactionListNextItems: () -> Unit,
    navigateToParticipantProfile: (Participant) -> Unit
) {
    // The header is always the first lazy item, so it scrolls with the rows and stays present even
    // when no reactions are loaded.
    item {
        ReactionListSection(
            screenState = state,
            reactions = reactions,
            selectedReaction = selectedReaction,
            onReactionSelected = onReactionSelected
        )
    }

    itemsIndexed(reactionList) { index, _ ->
        ReactionListItemContent(
            reactionList = reactionList,
            index = index,
            screenState = state,
            loadReactionListNextItems = loadReactionListNextItems,
            navigateToParticipantProfile = navigateToParticipantProfile
        )
    }
    // Unlike the reader list, these rows do not check the offset. Three shimmers or a retry row
    // are added below any rows already shown, on every page load.
    if (state.reactionListStatus == CallStatus.LOADING) {
        val reactionListItem = mutableListOf(0, 0, 0)
        itemsIndexed(reactionListItem) { _, _ ->
            ParticipantShimmerItem()
        }
    } else if (state.reactionListStatus == CallStatus.FAILURE) {
        item {
            ReactionListRetryItem(
                screenState = state,
                reactionListOnRetry = loadReactionListNextItems
            )
        }
    }
}

/**
 * Reaction tab. The reaction filter state travels through it untouched to the header.
 */
@Composable
private fun ReactionList(
    modifier: Modifier = Modifier,
    reactions: ArrayList<Pair<Int, Int>>,
    state: MessageInfoViewModel.ScreenState,
    loadReactionListNextItems: () -> Unit,
    onReactionSelected: (Int) -> Unit,
    selectedReaction: Int?,
    navigateToParticipantProfile: (Participant) -> Unit
) {
    val listState = rememberLazyListState()

    // A null list is treated as empty, so SUCCESS with a null list still shows the empty-state
    // text below.
    val data = state.reactionList ?: ArrayList()

    LazyColumn(
        modifier = modifier
            .background(color = MaterialTheme.colorScheme.screenBackground()),
        state = listState,
        content = {
            reactionListContent(
                reactionList = data,
                state = state,
                reactions = reactions,
                selectedReaction = selectedReaction,
                onReactionSelected = onReactionSelected,
                loadReactionListNextItems = loadReactionListNextItems,
                navigateToParticipantProfile = navigateToParticipantProfile
            )
        }
    )

    // The empty text appears only when the status is SUCCESS and the data list is empty.
    if (state.reactionListStatus == CallStatus.SUCCESS && data.isEmpty()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.no_reaction_exist),
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.emptyStateTextColor()
            )
        }
    }
}

/**
 * Draws the tab chips and the body of the selected tab.
 */
@Composable
private fun ContentSection(
    seenListId: Long = 0L,
    state: MessageInfoViewModel.ScreenState,
    reactionsCount: Long = 0L,
    reactions: ArrayList<Pair<Int, Int>> = ArrayList(),
    initialTab: Int,
    isGroupChat: Boolean,
    loadSeenListNextItems: () -> Unit,
    loadReactionListNextItems: () -> Unit,
    onReactionSelected: (Int) -> Unit = {},
    selectedReaction: Int? = null,
    navigateToParticipantProfile: (Participant) -> Unit = {}
) {
    // rememberSaveable keeps the chosen tab across configuration changes. initialTab is read only
    // when the state is first created, so a later change to it has no effect.
    var tabState by rememberSaveable { mutableIntStateOf(initialTab) }
    ScreenScaffold(
        topBar = {},
        content = {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.screenBackground())
            ) {

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The reactions chip is always composed, but it is shown only in group chats.
                    // The count is appended only when it is positive, for example "(4)" for 4, and
                    // omitted for 0. Each onSelect writes the state only when the tab actually
                    // changes.
                    ReactionChip(
                        modifier = Modifier.weight(1f),
                        rowScope = this,
                        text = stringResource(R.string.reactions) +
                                if (reactionsCount > 0) " (${reactionsCount})" else "",
                        selected = tabState == 1,
                        onSelect = { if (tabState != 1) tabState = 1 },
                        showChip = isGroupChat
                    )
                    if (isGroupChat) {
                        // The reader count is shown reduced by one and only when seenCount exceeds
                        // 1. For example, a seenCount of 3 shows "(2)", and 1 or 0 shows no
                        // number.
                        ReactionChip(
                            modifier = Modifier.weight(1f),
                            rowScope = this,
                            text = stringResource(R.string.have_read) +
                                    if (state.seenCount > 1) " (${state.seenCount - 1})" else "",
                            selected = tabState == 0,
                            onSelect = { if (tabState != 0) tabState = 0 },
                            showChip = true
                        )
                    }
                }
                // Only 0 selects the reader list. Every other value, including the initial 1,
                // shows the reactions.
                when (tabState) {
                    0 -> {
                        SeenList(
                            state = state,
                            loadSeenListNextItems = loadSeenListNextItems,
                            seenListId = seenListId,
                            navigateToParticipantProfile = navigateToParticipantProfile
                        )
                    }

                    else -> {
                        ReactionList(
                            reactions = reactions,
                            state = state,
                            loadReactionListNextItems = loadReactionListNextItems,
                            onReactionSelected = onReactionSelected,
                            selectedReaction = selectedReaction,
                            navigateToParticipantProfile = navigateToParticipantProfile
                        )
                    }
                }
            }
        }
    )
}
