/*
 * Pages two lists for one chat message, the users who have seen it and its reactions, and
 * publishes both through a single state flow. Each list has its own UseCasePaginatorItem. Its
 * request lambda marks the list LOADING and reads the type code, ids and page size from state at
 * call time. Its success lambda appends the page to the current list and stores the new offset. A
 * reset call must set the message id (and thread id for reactions) before loading, and setTypeCode
 * must run before any load that needs a non-default type. Sorting reorders reactions already
 * loaded and fetches nothing.
 */
package com.evridor.wepod.presentation.screens.chat.messageinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import com.evridor.wepod.domain.usecase.chat.GetMessageSeenListUseCase
import com.evridor.wepod.domain.usecase.chat.ReactionListUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import com.fennolin.podchat.chat.reaction.model.ReactionVo
import com.fennolin.podchat.mainmodel.Participant
import com.fennolin.podchat.model.ResultParticipant
import java.util.Comparator
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MessageInfoViewModel(
    private val getMessageSeenListUseCase: GetMessageSeenListUseCase,
    private val reactionListUseCase: ReactionListUseCase,
) : ViewModel() {

    /**
     * Every update replaces the whole ScreenState through copy, so collectors see one consistent
     * snapshot of both lists.
     */
    val state = MutableStateFlow(ScreenState())

    /**
     * The page number passed to onRequest becomes an item offset by multiplying it by the page
     * size: page 2 with size 40 starts at item 80. End is reached when a page is null or empty.
     * seenListSize takes the total contentCount reported with the page, or 0 when no data came
     * back.
     */
    private val seenListPaginator = UseCasePaginatorItem(
        initialKey = state.value.seenListOffset,
        scope = viewModelScope,
        onRequest = { nextPage ->
            state.value = state.value.copy(seenListStatus = CallStatus.LOADING)
            getMessageSeenListUseCase.getMessageSeenList(
                state.value.typeCode,
                state.value.messageId,
                state.value.seenListPageSize * nextPage,
                state.value.seenListPageSize
            )
        },
        getNextKey = { state.value.seenListOffset + 1 },
        onError = {
            state.value = state.value.copy(seenListStatus = CallStatus.FAILURE)
        },
        onSuccess = { result, newOffset ->

            val items: ResultParticipant? = result.data
            val list = state.value.seenList
            items?.let { list.addAll(it.participants) }
            state.value = state.value.copy(
                seenList = list,
                seenListStatus = CallStatus.SUCCESS,
                seenListEndReached = items?.participants.isNullOrEmpty(),
                seenListOffset = newOffset,
                seenListSize = items?.contentCount ?: 0
            )

        }
    )

    /**
     * Follows the same paging scheme as the seen list but also sends threadId, with size placed
     * before offset in the call. A page is stored only if reactions is non-null, which a reset
     * ensures by setting it to an empty list. End is reached only when a non-null page is empty.
     */
    private val reactionListPaginator = UseCasePaginatorItem(
        initialKey = state.value.reactionsListOffset,
        scope = viewModelScope,
        onRequest = { nextPage ->
            state.value = state.value.copy(reactionsListStatus = CallStatus.LOADING)
            reactionListUseCase.invoke(
                state.value.typeCode,
                state.value.messageId,
                state.value.threadId,
                state.value.seenListPageSize,
                state.value.seenListPageSize * nextPage
            )
        },
        getNextKey = { state.value.reactionsListOffset + 1 },
        onError = {
            state.value = state.value.copy(reactionsListStatus = CallStatus.FAILURE)
        },
        onSuccess = { result, newOffset ->

            val items: ArrayList<ReactionVo>? = result.data
            val list = state.value.reactions
            items?.let { list?.addAll(it) }
            state.value = state.value.copy(
                reactions = list,
                reactionsListStatus = CallStatus.SUCCESS,
                reactionsListEndReached = items?.isEmpty() == true,
                reactionsListOffset = newOffset
            )
        }
    )

    /**
     * With reset, stores the ids and clears list, flags and offset before loading. Status shows
     * LOADING during a positive delay and NOTHING otherwise. Without reset it just fetches the
     * following page.
     */
    fun loadNextReactionList(
        reset: Boolean = false,
        threadId: Long,
        messageId: Long,
        delayInMillis: Long = 0L
    ) {
        viewModelScope.launch {
            if (reset) {
                state.value = state.value.copy(
                    threadId = threadId,
                    messageId = messageId,
                    reactions = arrayListOf(),
                    reactionsListStatus = if (delayInMillis > 0) CallStatus.LOADING else CallStatus.NOTHING,
                    reactionsListEndReached = false,
                    reactionsListOffset = 0
                )
                // The paginator is reset along with the state so both start again from the first
                // page.
                reactionListPaginator.reset()
                // A zero delay returns at once, so the load follows immediately.
                delay(delayInMillis)
            }
            reactionListPaginator.loadNext()
        }
    }

    /**
     * Mirrors loadNextReactionList for the seen list, which needs no thread id.
     */
    fun loadNextSeenList(reset: Boolean = false, messageId: Long, delayInMillis: Long = 0L) {
        viewModelScope.launch {
            if (reset) {
                state.value = state.value.copy(
                    messageId = messageId,
                    seenList = arrayListOf(),
                    seenListStatus = if (delayInMillis > 0) CallStatus.LOADING else CallStatus.NOTHING,
                    seenListEndReached = false,
                    seenListOffset = 0
                )
                seenListPaginator.reset()
                delay(delayInMillis)
            }
            seenListPaginator.loadNext()
        }

    }

    /**
     * Requests read typeCode from state when they run, so the change affects only later requests.
     */
    fun setTypeCode(typeCode: String) {
        state.value = state.value.copy(typeCode = typeCode)
    }

    /**
     * sortedWith is stable, so matching reactions move to the front in their loaded order and the
     * rest keep theirs. A null list stays null. Pages appended later are not re-sorted.
     */
    fun sortReactions(reactionType: Int) {
        val list = state.value.reactions?.let {
            ArrayList(it.sortedWith(ReactionTypeComparator(reactionType)))
        }

        state.value = state.value.copy(
            reactions = list,
            currentReactionsSort = reactionType
        )
    }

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
         * Builds a new list without every participant with that id and leaves the state's own list
         * untouched.
         */
        fun removeSeenParticipant(id: Long): ArrayList<Participant> {
            val seenList = arrayListOf<Participant>()
            this.seenList.forEach { if (it.id != id) seenList.add(it) }
            return ArrayList(seenList)
        }
    }

    // Puts reactions of the given type first.
    class ReactionTypeComparator(private val reactionType: Int) : Comparator<ReactionVo> {
        /**
         * Boolean orders false before true, and o2 is compared first. If only o1 matches, the call
         * gives false.compareTo(true) = -1 and o1 sorts earlier. If both match or neither does, it
         * gives 0.
         */
        override fun compare(o1: ReactionVo, o2: ReactionVo): Int {
            return ((o2.reaction == reactionType).compareTo(o1.reaction == reactionType))
        }
    }
}
