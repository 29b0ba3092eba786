package com.evridor.feature.chat.core.presentation.screens.threaddetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.chat.reaction.model.ReactionCount
import com.fennolin.podchat.mainmodel.MessageVO
import app.fetch.MessageFetcher
import app.fetch.MessageSaveUseCase
import app.fetch.ParticipantRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Holds the thread screen state and loads history, reaction counts and mention search results into
 * it.
 */
class ThreadDetailViewModel(
    private val getThreadHistoryUseCase: MessageFetcher,
    private val reactionCountUseCase: MessageSaveUseCase,
    private val getThreadParticipantsUseCase: ParticipantRepository,
) : ViewModel(), ChatListener {

    val state: MutableStateFlow<ThreadDetailState> = MutableStateFlow(ThreadDetailState())

    private var historyJob: Job? = null
    private var reactionCountJob: Job? = null
    private var searchForMentionJob: Job? = null

    fun getHistory(
        isFirstHistory: Boolean = false,
        addToBottom: Boolean = false,
        threadId: Long,
        focusedParentMessageId: Long? = null,
        focusedParentMessageTime: Long? = null,
        focusMessageId: Long? = null,
        firstMessageTime: Long? = null,
        lastMessageTime: Long? = null,
        sendResetListEvent: Boolean = false,
        addToFocusList: Boolean = false
    ) {
        // No new history request starts while history or reaction counts are still loading.
        if (state.value.historyStatus == CallStatus.LOADING) {
            log("getHistory not started because it is loading or have data")
            return
        }

        if (state.value.reactionCountStatus == CallStatus.LOADING) {
            log("getHistory not started because it is loading or have data")
            return
        }

        historyJob?.cancel()
        historyJob = viewModelScope.launch {
            log("getHistory started, threadId: $threadId, addToBottom: $addToBottom, focusMessageId: $focusMessageId, firstMessageTime: $firstMessageTime, lastMessageTime: $lastMessageTime")

            getThreadHistoryUseCase.fetchMessages(
                state.value.typeCode,
                threadId,
                state.value.pageSize,
                firstMessageTime = firstMessageTime,
                lastMessageTime = lastMessageTime,
                messageType = state.value.historyMessageType(),
                chatHistoryInHours = state.value.botDefaultCommands?.chatHistoryInHours
            )
                .onEach {
                    // The handler is built with this call's paging and focus arguments, so each
                    // response is applied the way the request that fetched it asked for.
                    historyResponseHandler(
                        isFirstHistory = isFirstHistory,
                        addToBottom = addToBottom,
                        focusedParentMessageId = focusedParentMessageId,
                        focusedParentMessageTime = focusedParentMessageTime,
                        focusMessageId = focusMessageId,
                        addToFocusList = addToFocusList,
                        sendResetListEvent = sendResetListEvent,
                        firstMessageTime = firstMessageTime,
                        lastMessageTime = lastMessageTime
                    )(it)
                }
                .launchIn(viewModelScope)
        }
    }

    fun getReactionCount(messages: ArrayList<MessageVO>?, onSuccess: () -> Unit) {
        if (state.value.reactionCountStatus == CallStatus.LOADING) {
            return
        }

        log("on reaction count...")

        reactionCountJob?.cancel()
        reactionCountJob = viewModelScope.launch {
            reactionCountUseCase.saveMessages(
                state.value.typeCode,
                state.value.thread?.id ?: 0,
                messages ?: arrayListOf()
            )
                .onEach {
                    reactionCountResponseHandler(onSuccess)(it)
                }
                .launchIn(viewModelScope)
        }
    }

    fun searchForMention(keyword: String) {
        if (state.value.mentionListSearchStatus == CallStatus.LOADING) {
            return
        }

        searchForMentionJob?.cancel()
        searchForMentionJob = viewModelScope.launch {
            // clearing data
            state.value = state.value.copy(
                mentionList = null
            )

            // Waits 1.5 s before fetching; a new keyword in that window cancels this job at the
            // line above, so only the last keyword is searched.
            delay(1500)
            log("on search for mention users: start...")

            // Only the first page is fetched: offset 0, at most 50 participants.
            getThreadParticipantsUseCase.participantFetchFlow(
                offset = 0,
                typeCode = state.value.typeCode,
                threadId = state.value.thread?.id ?: 0,
                size = 50,
                searchText = keyword
            )
                .onEach {
                    searchResponseHandler()(it)
                }
                .launchIn(viewModelScope)
        }
    }


    /**
     * Merges counts into the stored list by message id. A total of 0 removes the entry, any other
     * total replaces it or is appended. Example: stored [m1], incoming m1 with 0 and m2 with 3
     * gives [m2]. Duplicate ids in the input keep the last one.
     */
    fun handleReactionResponse(
        reactionCounts: ArrayList<ReactionCount>?,
        reactionCountStatus: CallStatus? = null,
    ) {
        log("handle reactions response")
        val tempState = state.value
        val isScrolling = state.value.oldMessagesUpdater

        // A null status keeps the current one.
        val rStatus = reactionCountStatus ?: state.value.reactionCountStatus
        val oldReactionCounts = state.value.reactionCount
        val newReactionCounts =
            reactionCounts?.associateBy { it.messageId } ?: mapOf()

        newReactionCounts.forEach { reaction ->
            val messageId = reaction.key
            val reactionCountSize =
                reaction.value.reactionCountVO?.sumOf { it.count }

            var oldReactionIndex =
                oldReactionCounts.indexOfFirst { messageId == it.messageId }

            if (reactionCountSize == 0) {
                if (oldReactionIndex >= 0) {
                    // This changes the list held by the current state in place.
                    oldReactionCounts.removeAt(oldReactionIndex)
                }
            } else {
                if (oldReactionIndex >= 0) {
                    oldReactionCounts[oldReactionIndex] = reaction.value
                } else {
                    oldReactionCounts.add(reaction.value)
                }
            }
        }

        // The list object is unchanged, so the copy would equal the current state; bumping the
        // counter makes the StateFlow emit.
        state.value = tempState.copy(
            reactionCountStatus = rStatus,
            reactionCount = oldReactionCounts,
            oldMessagesUpdater = isScrolling + 1
        )

        log("---------------------------------")
        // Logs only messages whose total is above 0.
        state.value.reactionCount.indices.forEach {
            val reactionCount = state.value.reactionCount[it]
            val reactionSize = state.value.getReactionsCount(reactionCount.messageId)

            if (reactionSize > 0) {
                log("messageId: ${reactionCount.messageId}  |  reactionCount: $reactionSize   |  ")
                log("---------------------------------")
            }
        }
    }

}
