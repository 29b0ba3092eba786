/*
 * Pages two lists for one message: participants who have seen it and reactions on it. Each list
 * has its own UseCasePaginatorItem, whose callbacks read request parameters from the single
 * ScreenState flow and write status, items, offset and end flags back into it. Callers set the
 * type code first. They then call a load method with firstPage true to clear that list and restart
 * its paginator, and with false to fetch further pages.
 */
package com.evridor.feature.chat.core.presentation.screens.messageinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import com.fennolin.podchat.chat.reaction.model.ReactionVo
import com.fennolin.podchat.mainmodel.Participant
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import app.fetch.MessageFetchUseCase
import app.fetch.ParticipantSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The paginators take every request parameter from state, so arguments given to the load methods
 * reach the sources only after being copied into state.
 */
class MessageInfoViewModel @Inject constructor(
    private val getMessageSeenListUseCase: ParticipantSource,
    private val reactionListUseCase: MessageFetchUseCase,
) : ViewModel() {

    /**
     * The seen-list handler appends each page into the current list and stores contentCount as
     * seenListSize, or 0 when data is null. It flags the end when a page has no participants. Its
     * next key is seenListOffset + 1 read from state, ignoring the paginator's argument.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    // Paginator keys are page indexes; a request's offset is the page index times the page size.
    private val seenListPaginator =

        UseCasePaginatorItem(
            initialKey = state.value.seenListOffset,
            scope = viewModelScope,
            onRequest = { page ->
                state.value = state.value.copy(seenListStatus = CallStatus.LOADING)
                getMessageSeenListUseCase.getSource(
                    typeCode = state.value.typeCode,
                    messageId = state.value.messageId,
                    offset = state.value.seenListPageSize * page,
                    count = state.value.seenListPageSize
                )
            },
            getNextKey = { _ ->
                state.value.seenListOffset + 1
            },
            onError = {
                state.value = state.value.copy(seenListStatus = CallStatus.FAILURE)
            },
            onSuccess =  { response, newKey ->
                val list = state.value.seenList

                response.data?.let { it1 -> list.addAll(it1.participants) }

                val size = response.data?.contentCount ?: 0

                state.value = state.value.copy(
                    seenList = list,
                    seenListStatus = CallStatus.SUCCESS,
                    seenListOffset = newKey,
                    seenListEndReached =  response.data?.participants.isNullOrEmpty(),
                    seenListSize = size
                )
            }
        )

    /**
     * Works like the seen-list paginator. With a page size of 40, page 3 asks for 40 items from
     * offset 120. Items are appended only when reactions is non-null, so a null list stays null
     * until a first-page load installs an empty one. The end flag is set only for present, empty
     * data.
     */
    private val reactionListPaginator =

        UseCasePaginatorItem(
            initialKey = state.value.reactionsListOffset,
            scope = viewModelScope,
            onRequest = { page ->
                state.value = state.value.copy(reactionsListStatus = CallStatus.LOADING)
                reactionListUseCase.getService(
                    typeCode = state.value.typeCode,
                    threadId = state.value.threadId,
                    messageId = state.value.messageId,
                    count =  state.value.seenListPageSize,
                    offset = page * state.value.seenListPageSize
                )
            },
            getNextKey = { _ ->
                state.value.reactionsListOffset + 1
            },
            onError = {
                state.value = state.value.copy(reactionsListStatus = CallStatus.FAILURE)
            },
            onSuccess =  { response, newKey ->
                val list = state.value.reactions

                response.data?.let { it1 -> list?.addAll(it1) }

                state.value = state.value.copy(
                    reactions = list,
                    reactionsListStatus = CallStatus.SUCCESS,
                    reactionsListOffset = newKey,
                    reactionsListEndReached =  response.data?.isEmpty() == true

                )
            }
        )

    /**
     * Each request reads typeCode when it runs, so call this before loading. Until then,
     * ChatTypeCode.DEFAULT's code is used.
     */
    fun setTypeCode(typeCode: String) {
        state.value = state.value.copy(typeCode = typeCode)
    }

    /**
     * With firstPage false, messageId is ignored and the paginator is just asked for its next
     * items.
     */
    fun loadNextSeenList(
        firstPage: Boolean = false,
        messageId: Long,
        delayMillis: Long = 0
    ) {
        viewModelScope.launch {
            if (firstPage) {
                // A new empty list is installed rather than clearing the old one, because
                // onSuccess appends into whatever instance state holds.
                state.value = state.value.copy(
                    messageId = messageId,
                    seenList = arrayListOf(),
                    seenListStatus =  if (delayMillis > 0) {
                        CallStatus.LOADING
                    } else {
                        CallStatus.NOTHING
                    },
                    seenListEndReached = false,
                    seenListOffset = 0
                )
                seenListPaginator.reset()
                // delay(0) returns at once, so the default adds no wait.
                delay(delayMillis)
            }
            seenListPaginator.loadNextItems()
        }
    }


    /**
     * Same flow as loadNextSeenList, plus threadId, which only the reaction request uses.
     */
    fun loadNextReactionList(
        firstPage: Boolean = false,
        threadId: Long,
        messageId: Long,
        delayMillis: Long = 0
    ) {
        viewModelScope.launch {
            if (firstPage) {
                state.value = state.value.copy(
                    threadId = threadId,
                    messageId = messageId,
                    reactions = arrayListOf(),
                    reactionsListStatus =  if (delayMillis > 0) {
                        CallStatus.LOADING
                    } else {
                        CallStatus.NOTHING
                    },
                    reactionsListEndReached = false,
                    reactionsListOffset = 0
                )
                reactionListPaginator.reset()
                delay(delayMillis)
            }
            reactionListPaginator.loadNextItems()
        }
    }


    /**
     * Descending on a Boolean puts matches first, and the stable sort keeps loaded order within
     * each group: [2,1,3,1] by 1 gives [1,1,2,3]. Pages appended later land after these items.
     */
    fun sortReactions( type: Int) {
        state.value = state.value.copy(
            reactions = state.value.reactions
                ?.sortedWith(compareByDescending { reaction -> reaction.reaction == type })
                ?.let { it1 -> ArrayList(it1) },
            currentReactionsSort = type
        )
    }

    /**
     * copy shares the list instances with the snapshot it came from, which is why first-page loads
     * install new lists.
     */
    data class ScreenState(
        val typeCode: String = ChatTypeCode.DEFAULT.code,
        val threadId: Long = 0,
        val messageId: Long = 0,

        val seenList: ArrayList<Participant> = arrayListOf(),
        val seenListStatus: CallStatus = CallStatus.NOTHING,
        val seenListEndReached: Boolean = false,
        val seenListOffset: Long = 0,
        val seenListPageSize: Long = 40,
        val seenListSize: Int = 0,

        val reactions: ArrayList<ReactionVo>? = null,
        val reactionsListStatus: CallStatus = CallStatus.NOTHING,
        val reactionsListEndReached: Boolean = false,
        val reactionsListOffset: Long = 0,
        val reactionsListPageSize: Long = 40,
        val currentReactionsSort: Int? = null
    ) {

        /**
         * Returns a new list without participants whose id equals userId, leaving seenList
         * unchanged.
         */
        fun getSeenFilteredList(userId: Long): ArrayList<Participant> {
            return ArrayList(seenList.filter { p -> p.id != userId })
        }
    }
}
