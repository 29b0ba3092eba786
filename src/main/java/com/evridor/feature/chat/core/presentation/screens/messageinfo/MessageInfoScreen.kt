/*
 * Shows who reacted to a chat message and, for the message's owner, who has read it, on two tabs
 * backed by MessageInfoViewModel. MessageInfoScreen collects the view model and app state, starts
 * both list loads, and hands a single onEvent callback down to ContentSection. ContentSection
 * keeps the selected tab and shows SeenList or ReactionList; both draw rows from ScreenState and
 * send retry or sort requests back up as MessageInfoScreenEvents. The private onEvent function
 * turns those events into view model calls or a navigation to a participant profile. Reaction
 * counts for the chip row come from parsing the reactionsHash string in getReactionsByHash.
 */
package com.evridor.feature.chat.core.presentation.screens.messageinfo

import com.evridor.wepod.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.wepod.presentation.components.progressbar.LinearProgressBar
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.Orange000
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.chatReactionOthersBackground
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.chat.core.presentation.screens.components.ChatSimpleTabItem
import com.evridor.feature.chat.core.presentation.screens.reaction.getReactionByType
import app.fetch.AppResources
import app.fetch.ChatThreadUtils
import app.fetch.CountFormatter

/**
 * Screen entry point: wires the injected view model and the shared AppViewModel to lifecycle
 * hooks, initial loads and app-event handling, then renders ContentSection.
 * navigateToParticipantProfile receives the fields of a tapped participant row, already resolved
 * to a display name, together with isChannel.
 */
@Composable
fun MessageInfoScreen(
    messageText: String,
    isChannel: Boolean,
    messageId: Long,
    threadId: Long,
    contactId: Long,
    isMessageOwner: Boolean,
    typeCode: Long,
    reactionsHash: String,
    hasProvider: Boolean,
    appModel: AppViewModel,
    viewModel: MessageInfoViewModel = hiltViewModel(),
    onBack: () -> Unit,
    navigateToParticipantProfile: (
        id: Long,
        name: String,
        username: String,
        image: String,
        phoneNumber: String,
        notSeenDuration: Long,
        isChannel: Boolean,
    ) -> Unit
) {

    // rememberUpdatedState keeps the latest lifecycle owner, so the DisposableEffect below is
    // keyed on the owner that is current now.
    val owner by rememberUpdatedState(LocalLifecycleOwner.current)
    val model = viewModel
    // Reading .value during composition makes this composable recompose each time the view model's
    // state flow emits.
    val state = viewModel.state.collectAsState().value
    val appState = appModel.state.collectAsState().value

    // Parsed from the string on every recomposition, because the result is not wrapped in
    // remember.
    val reactionsByHash = getReactionsByHash(reactionsHash)

    // Keyed on owner: if the lifecycle owner changes, the old observer is removed in onDispose and
    // a new one is attached to the new lifecycle.
    DisposableEffect(owner) {
        val lifecycle: Lifecycle = owner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                // Runs on every ON_START, so it repeats whenever the screen comes back to the
                // foreground. It passes the message text to setTypeCode.
                model.setTypeCode(messageText)
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer when the effect leaves composition stops callbacks from reaching
        // the view model after the screen is gone.
        onDispose { lifecycle.removeObserver(observer) }
    }

    // Both loads use refresh = true for the first page. The seen list is requested only for the
    // message owner, because ContentSection only builds the read tab for the owner.
    OnCreate {
        if (isMessageOwner) {
            viewModel.loadNextSeenList(
                refresh = true,
                messageId = messageId
            )
        }
        viewModel.loadNextReactionList(
            refresh = true,
            messageId = messageId,
            threadId = threadId
        )
    }

    // Keyed on the whole appState, so this re-runs on any app state change. It pops the screen
    // whenever the current event is NavigateToThreadEvent. peekContent reads the event; nothing
    // here clears it.
    LaunchedEffect(appState) {
        // Handle app events
        when (appState.appEvent.peekContent()) {
            is AppEvent.NavigateToThreadEvent -> onBack()
            else -> Unit
        }
    }


    // Worked cases for selectedTab: owner without provider gives 0 (read list). Non-owner gives 1,
    // because that user has no read tab. With hasProvider true, the value is 1 even for the owner.
    ContentSection(
        contactId = contactId,
        isChannel = isChannel,
        messageId = messageId,
        threadId = threadId,
        state = state,
        typeCode = typeCode,
        reactionsByHash = reactionsByHash,
        // 1 = reactions tab, 0 = seen list tab
        selectedTab = if (hasProvider || !isMessageOwner) 1 else 0,
        isMessageOwner = isMessageOwner,
        onEvent = { onEvent(model, navigateToParticipantProfile, it) },
    )

}

/**
 * Routes each MessageInfoScreenEvents value to a view model call or to profile navigation.
 * OnLoadSeenListNextItems asks for the next page with refresh = false, so it is not treated as a
 * fresh reload. OnLoadReactionListNextItems passes no refresh argument, so the view model's
 * default applies.
 */
private fun onEvent(
    model: MessageInfoViewModel,
    navigateToParticipantProfile: (
        id: Long,
        name: String,
        username: String,
        image: String,
        phoneNumber: String,
        notSeenDuration: Long,
        isChannel: Boolean,
    ) -> Unit,
    events: MessageInfoScreenEvents
) {
    // The when is exhaustive over the four event types handled here. A new event subtype needs a
    // branch here or it has no effect.
    when (events) {
        is MessageInfoScreenEvents.OnLoadSeenListNextItems -> {
            model.loadNextSeenList(
                refresh = false, messageId = events.messageId
            )
        }

        is MessageInfoScreenEvents.OnLoadReactionListNextItems -> {
            model.loadNextReactionList(
                threadId = events.threadId,
                messageId = events.messageId
            )
        }

        is MessageInfoScreenEvents.OnClickReactionSort -> {
            // The sort key is the reaction type taken from the tapped chip's pair.first.
            model.sortReactions(type = events.type)
        }

        is MessageInfoScreenEvents.OnParticipantClicked -> {
            // Navigate to participant profile screen
            navigateToParticipantProfile(
                events.participant.id,
                ChatThreadUtils.getParticipantDisplayName(
                    events.chatUserId,
                    events.participant
                ),
                events.participant.username,
                events.participant.image,
                events.participant.cellphoneNumber,
                events.participant.notSeenDuration,
                events.isChannel,
            )
        }
    }
}

/**
 * Lays out the tab header row and the list for the current tab. selectedTab only seeds the initial
 * tab; the parameters with defaults let the composable be called with just state, selectedTab,
 * isMessageOwner and onEvent.
 */
@Composable
fun ContentSection(
    contactId: Long = 0L,
    isChannel: Boolean = false,
    messageId: Long = 0L,
    threadId: Long = 0L,
    state: MessageInfoViewModel.ScreenState,
    typeCode: Long = 0L,
    reactionsByHash: ArrayList<Pair<Int, Int>> = arrayListOf(),
    selectedTab: Int,
    isMessageOwner: Boolean,
    onEvent: (MessageInfoScreenEvents) -> Unit,
) {

    // This local shadows the parameter. rememberSaveable uses the parameter only on first
    // composition and keeps the user's choice across recomposition and configuration changes.
    // Later changes to the argument are ignored.
    var selectedTab by rememberSaveable { mutableIntStateOf(selectedTab) }

    AppScaffold(
        topBarTitle = {}
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundDefault)
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Reactions tab title: typeCode 5 yields the string resource followed by " (5)";
                // typeCode 0 or less shows no count. The divider is only drawn when a second tab
                // sits next to it.
                ChatSimpleTabItem(
                    modifier = Modifier.weight(1f),
                    title = stringResource(R.string.reactions) +
                            if (typeCode > 0) " ($typeCode)" else "",
                    selected = selectedTab == 1,
                    onClick = {
                        if (selectedTab != 1)
                            selectedTab = 1
                    },
                    showDivider = isMessageOwner
                )
                if (isMessageOwner) {
                    // The read count is one less than seenListSize. A size of 4 shows " (3)"; a
                    // size of 0 or 1 shows no suffix.
                    ChatSimpleTabItem(
                        modifier = Modifier.weight(1f),
                        title = stringResource(R.string.have_read) +
                                if (state.seenListSize > 1) " (${state.seenListSize - 1})" else "",
                        selected = selectedTab == 0,
                        onClick = {
                            if (selectedTab != 0)
                                selectedTab = 0
                        },
                        showDivider = true
                    )
                }
            }
            // Tab 0 can only be reached by the owner, since only the owner gets the tab that sets
            // it. Any other value falls through to the reaction list.
            if (selectedTab == 0) {
                SeenList(
                    contactId = contactId,
                    isChannel = isChannel,
                    messageId = messageId,
                    state = state,
                    onEvent = onEvent,
                )
            } else {
                ReactionList(
                    contactId = contactId,
                    isChannel = isChannel,
                    threadId = threadId,
                    messageId = messageId,
                    reactionsByHash = reactionsByHash,
                    state = state,
                    onEvent = onEvent,
                )
            }
        }
    }
}


/**
 * Renders the paged list of participants who read the message, with a first-page shimmer, a
 * first-page retry bar and an empty-state text.
 */
@Composable
private fun SeenList(
    modifier: Modifier = Modifier,
    contactId: Long,
    isChannel: Boolean,
    messageId: Long,
    state: MessageInfoViewModel.ScreenState,
    onEvent: (MessageInfoScreenEvents) -> Unit,
) {

    val listState = rememberLazyListState()
    // The list comes from ScreenState filtered with contactId. It is recomputed on each
    // recomposition.
    val seens = state.getSeenFilteredList(contactId)

    LazyColumn(
        modifier = modifier
            .background(MaterialTheme.colorScheme.backgroundDefault),
        state = listState
    ) {
        // Each row is a ChatThreadItem in tile view with no menu, followed by a 16dp gap.
        itemsIndexed(seens) { _, participant ->
            ChatThreadItem(
                chatUserId = contactId,
                model = participant,
                isTileView = true,
                showMenu = null,
            )
            Spacer(Modifier.height(16.dp))
        }
        // The three shimmer rows appear only while the first page loads (offset 0). Later page
        // loads add no placeholder rows below the existing items.
        if (state.seenListStatus == CallStatus.LOADING && state.seenListOffset == 0L) {
            itemsIndexed(listOf(0, 0, 0)) { index, _ ->
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                    Spacer(
                        Modifier
                            .padding(8.dp)
                            .clip(CircleShape)
                            .size(40.dp)
                            .background(shimmerEffectBrush())
                    )
                    Column {
                        Spacer(
                            Modifier.padding(end = 16.dp)
                                .clip(RoundedCornerShape(20.dp))
                                .fillMaxWidth(if (index % 2 == 0) 0.55f else 0.45f)
                                .height(16.dp)
                                .background(shimmerEffectBrush())
                        )
                        Spacer(Modifier.height(8.dp))
                        Spacer(
                            Modifier.padding(end = 16.dp)
                                .clip(RoundedCornerShape(20.dp))
                                .fillMaxWidth(if (index % 2 == 0) 0.45f else 0.55f)
                                .height(16.dp)
                                .background(shimmerEffectBrush())
                        )
                    }
                }
            }
        } else if (state.seenListStatus == CallStatus.FAILURE && state.seenListOffset == 0L) {
            // Only a failed first page shows the retry bar. Retrying sends
            // OnLoadSeenListNextItems, which loads with refresh = false.
            item {
                LinearProgressBar(
                    modifier = Modifier.padding(top = 24.dp),
                    status = state.seenListStatus,
                    onRetry = { onEvent(MessageInfoScreenEvents.OnLoadSeenListNextItems(messageId)) }
                )
            }
        }
    }

    // The empty-state text is drawn after the LazyColumn rather than as a list item. It shows only
    // once a load succeeded and the filtered list is empty, so it does not appear during loading
    // or failure.
    if (state.seenListStatus == CallStatus.SUCCESS && seens.isEmpty()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.no_one_seen),
                color = MaterialTheme.colorScheme.secondaryText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

/**
 * Renders the reaction chips header and the paged list of users who reacted, with shimmer, retry
 * and empty states driven by reactionsListStatus.
 */
@Composable
private fun ReactionList(
    modifier: Modifier = Modifier,
    contactId: Long,
    isChannel: Boolean,
    threadId: Long,
    messageId: Long,
    reactionsByHash: ArrayList<Pair<Int, Int>>,
    state: MessageInfoViewModel.ScreenState,
    onEvent: (MessageInfoScreenEvents) -> Unit,
) {

    val listState = rememberLazyListState()
    // A null reactions list is treated as empty.
    val reactions = state.reactions ?: arrayListOf()

    LazyColumn(
        modifier = modifier
            .background(MaterialTheme.colorScheme.backgroundDefault),
        state = listState
    ) {
        // The header is always the first item. It shows real chips only on SUCCESS; both loading
        // and failure show the two placeholder chips.
        item {
            if (state.reactionsListStatus == CallStatus.SUCCESS) {
                // Reaction chips are always laid out right to left
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    Row(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth()
                            .horizontalScroll(rememberScrollState())
                    ) {
                        // Pairs with a zero or negative count are skipped. Padding is chosen by
                        // position in reactionsByHash, not among the chips actually drawn.
                        reactionsByHash.forEachIndexed { index, reaction ->
                            if (reaction.second > 0) {
                                Text(
                                    text = "${getReactionByType(reaction.first)}  ${CountFormatter.formatCount(reaction.second)}",
                                    modifier = Modifier
                                        .padding(
                                            start = when (index) {
                                                // The first entry gets 16dp on its start (right)
                                                // side; all others get 2dp, which acts as the gap
                                                // between chips.
                                                0 -> 16.dp
                                                else -> 2.dp
                                            },
                                            end = when (index) {
                                                // Only the last index in reactionsByHash gets 16dp
                                                // end padding. If that pair is skipped for a zero
                                                // count, no drawn chip gets it.
                                                reactionsByHash.size - 1 -> 16.dp
                                                else -> 0.dp
                                            }
                                        )
                                        .border(
                                            width = if (state.currentReactionsSort == reaction.first) 1.dp else 0.dp,
                                            color = if (state.currentReactionsSort == reaction.first) Orange000 else Color.Transparent,
                                            shape = RoundedCornerShape(20.dp)
                                        )
                                        .clip(RoundedCornerShape(20.dp))
                                        .background(MaterialTheme.colorScheme.chatReactionOthersBackground)
                                        .height(40.dp)
                                        .clickable {
                                            // Tapping a chip sends its reaction type. onEvent
                                            // forwards it to sortReactions, which updates
                                            // currentReactionsSort and the highlighted border.
                                            onEvent(MessageInfoScreenEvents.OnClickReactionSort(reaction.first))
                                        }
                                        .padding(horizontal = 16.dp, vertical = 8.dp),
                                    color = MaterialTheme.colorScheme.primaryText,
                                    style = MaterialTheme.typography.headlineMedium
                                )
                            }
                        }
                    }
                }
            } else {
                // Arrangement.End pushes the placeholders to the right, where the RTL chip row
                // starts. The outer 16dp end padding on the second spacer matches a real chip's
                // edge padding.
                Row(
                    modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    Spacer(
                        modifier = Modifier
                            .padding(end = 2.dp)
                            .clip(RoundedCornerShape(20.dp))
                            .background(shimmerEffectBrush())
                            .height(40.dp)
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .width(40.dp)
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .clip(RoundedCornerShape(20.dp))
                            .background(shimmerEffectBrush())
                            .height(40.dp)
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .width(40.dp)
                    )
                }
            }
        }
        // Same row layout as the read list: a tile-view ChatThreadItem with no menu, followed by a
        // 16dp gap.
        itemsIndexed(reactions) { _, reaction ->
            ChatThreadItem(
                chatUserId = contactId,
                model = reaction,
                isTileView = true,
                showMenu = null,
            )
            Spacer(Modifier.height(16.dp))
        }
        // Unlike the read list, the reaction shimmer does not check an offset. It is appended
        // below existing rows on any load, not just the first.
        if (state.reactionsListStatus == CallStatus.LOADING) {
            itemsIndexed(listOf(0, 0, 0)) { index, _ ->
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                    Spacer(
                        Modifier
                            .padding(8.dp)
                            .clip(CircleShape)
                            .size(40.dp)
                            .background(shimmerEffectBrush())
                    )
                    Column {
                        Spacer(
                            Modifier.padding(end = 16.dp)
                                .clip(RoundedCornerShape(20.dp))
                                .fillMaxWidth(if (index % 2 == 0) 0.55f else 0.45f)
                                .height(16.dp)
                                .background(shimmerEffectBrush())
                        )
                        Spacer(Modifier.height(8.dp))
                        Spacer(
                            Modifier.padding(end = 16.dp)
                                .clip(RoundedCornerShape(20.dp))
                                .fillMaxWidth(if (index % 2 == 0) 0.45f else 0.55f)
                                .height(16.dp)
                                .background(shimmerEffectBrush())
                        )
                    }
                }
            }
        } else if (state.reactionsListStatus == CallStatus.FAILURE) {
            // A reaction load failure shows the retry bar on any page. Retrying sends
            // OnLoadReactionListNextItems with this thread and message.
            item {
                LinearProgressBar(
                    modifier = Modifier.padding(top = 24.dp),
                    status = state.reactionsListStatus,
                    onRetry = {
                        onEvent(
                            MessageInfoScreenEvents.OnLoadReactionListNextItems(
                                threadId,
                                messageId
                            )
                        )
                    }
                )
            }
        }
    }

    // The empty-state text appears only after a successful load that returned no reactions. It
    // sits after the list, outside the LazyColumn.
    if (state.reactionsListStatus == CallStatus.SUCCESS && reactions.isEmpty()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.no_reaction_exist),
                color = MaterialTheme.colorScheme.secondaryText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

/**
 * Parses comma-separated "type:count" entries into pairs of (type, count). Example: "1:3,4:0"
 * gives [(1,3),(4,0)], and the zero-count pair is later skipped by ReactionList. A non-numeric
 * part makes toInt throw NumberFormatException. An entry without a colon makes t[1] throw
 * IndexOutOfBoundsException. Extra colon-separated parts are parsed but ignored.
 */
private fun getReactionsByHash(hash: String): ArrayList<Pair<Int, Int>> {
    // An empty hash returns an empty list, so ReactionList shows no chips.
    if (hash.isNullOrEmpty()) return arrayListOf()
    val pairs = arrayListOf<Pair<Int, Int>>()

    // Entries keep their order from the string, which sets chip order and the first and last
    // padding positions.
    hash.split(",").forEach {
        val t = it.split(":").map { s -> s.toInt() }
        pairs.add(Pair(t[0], t[1]))
    }
    // Writes each parsed pair to standard output through println on every call.
    pairs.forEach {
        println("pair(${it.first}, ${it.second})")
    }
    return pairs
}
