/*
 * Holds and drives the state of a chat thread's profile screen. A single MutableStateFlow of
 * ScreenState is the shared state, and every handler replaces it with an updated copy. Thread info
 * is fetched first, and when it resolves to a group, direct or support thread a fresh participants
 * load starts. Participants, history and mutual groups each page through their own
 * UseCasePaginatorItem, whose request callbacks read their filters from state, so the load methods
 * write those filters into state and reset the paginator before loading. Mute and unmute change
 * the thread's mute flag on success, and ScreenState's derived flags pick the tab and the loading
 * or failure view.
 */
package com.evridor.wepod.presentation.screens.chat.threadprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import com.evridor.wepod.domain.usecase.chat.GetMutualGroupsUseCase
import com.evridor.wepod.domain.usecase.chat.GetThreadHistoryUseCase
import com.evridor.wepod.domain.usecase.chat.GetThreadInfoUseCase
import com.evridor.wepod.domain.usecase.chat.GetThreadParticipantsUseCase
import com.evridor.wepod.domain.usecase.chat.MuteThreadUseCase
import com.evridor.wepod.domain.usecase.chat.UnMuteThreadUseCase
import com.evridor.wepod.presentation.screens.chat.enums.ThreadType
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import com.fennolin.podchat.mainmodel.Participant
import com.fennolin.podchat.mainmodel.Thread
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import y8.ChatSessionHelper

class ThreadProfileViewModel(
    private val getThreadInfoUseCase: GetThreadInfoUseCase,
    private val getThreadParticipantsUseCase: GetThreadParticipantsUseCase,
    private val muteThreadUseCase: MuteThreadUseCase,
    private val unMuteThreadUseCase: UnMuteThreadUseCase,
    private val getThreadHistoryUseCase: GetThreadHistoryUseCase,
    private val getMutualGroupsUseCase: GetMutualGroupsUseCase
) : ViewModel() {

    companion object {
        /**
         * One page size for each list; ScreenState copies these as defaults, and the request
         * callbacks read the size back from state.
         */
        private const val PARTICIPANTS_PAGE_SIZE: Long = 40
        private const val HISTORY_PAGE_SIZE: Long = 40
        private const val MUTUAL_GROUPS_PAGE_SIZE: Long = 40
    }

    /**
     * Public and mutable; all writes in this class replace the whole value with a copy, so
     * collectors see each change as a new emission.
     */
    val state = MutableStateFlow(ScreenState())

    /**
     * The key passed to requestCallback acts as a page index, not an item offset: key 2 with a
     * page size of 40 requests offset 80. The thread id falls back to 0 when state has none, and
     * the keyword from state filters by name.
     */
    private val participantPaginator = UseCasePaginatorItem(
        initialOffset = state.value.participantsOffset,
        scope = viewModelScope,
        requestCallback = { nextPage ->
            state.value = state.value.copy(
                participantsStatus = CallStatus.LOADING
            )
            getThreadParticipantsUseCase.invoke(
                typeCode = state.value.typeCode,
                threadId = state.value.threadId ?: 0,
                count = state.value.participantsPageSize,
                offset = nextPage * state.value.participantsPageSize,
                name = state.value.keyword
            )
        },
        getNextKey = {
            state.value.participantsOffset + 1
        },
        onRequestInitCompleted = {
            state.value = state.value.copy(
                participantsStatus = CallStatus.FAILURE
            )
        },
        onRequestSuccess = { result, nextKey ->
            var directThreadParticipant: Participant? = null
            if (state.value.threadType == ThreadType.DIRECT.get() &&
                state.value.directThreadParticipant == null
            ) {
                // In a direct thread the other participant is the one that is not the current user
                val currentUserId = AppPreferences.getLong("cuiood", 0L)
                // Only looked up while the thread is direct and no participant is stored yet, so
                // later pages never replace it. firstOrNull gives null when every returned
                // participant matches the stored id or the page is empty.
                directThreadParticipant =
                    result.data?.participants?.firstOrNull { it.id != currentUserId }
            }
            val participants = state.value.participants
            result.data?.let { participants.addAll(it.participants) }
            state.value = state.value.copy(
                participantsEndReached = result.data?.participants.isNullOrEmpty(),
                participantsOffset = nextKey,
                participantsStatus = CallStatus.SUCCESS,
                participants = participants,
                searchResultCount = if (state.value.hasKeyword)
                    result.data?.contentCount ?: 0 else 0,
                directThreadParticipant = directThreadParticipant
                    ?: state.value.directThreadParticipant,
                directThreadParticipantAvailableEvent = if (directThreadParticipant != null)
                    Event(
                        payload = Any()
                    ) else null
            )
        }
    )

    /**
     * Pages the thread history the same way as participants: the key times historyPageSize gives
     * the offset, and the message type stored in state filters the request. Each page is appended
     * to the existing history list, and an empty or null page marks the end.
     */
    private val historyPaginator = UseCasePaginatorItem(
        initialOffset = state.value.historyOffset,
        scope = viewModelScope,
        requestCallback = { nextPage ->
            state.value = state.value.copy(
                historyStatus = CallStatus.LOADING
            )
            getThreadHistoryUseCase.invoke(
                typeCode = state.value.typeCode,
                threadId = state.value.threadId ?: 0,
                count = state.value.historyPageSize,
                offset = nextPage * state.value.historyPageSize,
                messageType = state.value.historyMessageType
            )
        },
        getNextKey = {
            state.value.historyOffset + 1
        },
        onRequestInitCompleted = {
            state.value = state.value.copy(
                historyStatus = CallStatus.FAILURE
            )
        },
        onRequestSuccess = { result, nextKey ->
            val history = state.value.history
            result.data?.let { history.addAll(it) }
            state.value = state.value.copy(
                historyEndReached = result.data.isNullOrEmpty(),
                historyOffset = nextKey,
                historyStatus = CallStatus.SUCCESS,
                history = history
            )
        }
    )

    /**
     * Pages mutual groups by mutualGroupUserId, using 0 when it is null. As in the other
     * paginators, key 1 with page size 40 requests offset 40, and a null or empty page sets
     * mutualGroupEndReached.
     */
    private val mutualGroupPaginator = UseCasePaginatorItem(
        initialOffset = state.value.mutualGroupOffset,
        scope = viewModelScope,
        requestCallback = { nextPage ->
            state.value = state.value.copy(
                mutualGroupsStatus = CallStatus.LOADING
            )
            getMutualGroupsUseCase.invoke(
                typeCode = state.value.typeCode,
                userId = state.value.mutualGroupUserId ?: 0,
                count = state.value.mutualGroupPageSize,
                offset = nextPage * state.value.mutualGroupPageSize,
            )
        },
        getNextKey = {
            state.value.mutualGroupOffset + 1
        },
        onRequestInitCompleted = {
            state.value = state.value.copy(
                mutualGroupsStatus = CallStatus.FAILURE
            )
        },
        onRequestSuccess = { result, nextKey ->
            val mutualGroups = state.value.mutualGroups
            result.data?.let { mutualGroups.addAll(it) }
            state.value = state.value.copy(
                mutualGroupEndReached = result.data.isNullOrEmpty(),
                mutualGroupOffset = nextKey,
                mutualGroupsStatus = CallStatus.SUCCESS,
                mutualGroups = mutualGroups
            )
        }
    )

    /**
     * Immutable apart from tabSelection, though the three list fields are ArrayLists that the
     * paginators append to in place. Tabs are numbered from 1 to 7, and the default tab is 1.
     */
    data class ScreenState(
        val typeCode: String = ChatTypeCode.DEFAULT.code,
        val threadType: Int? = null,
        var tabSelection: Int = 1,
        val threadId: Long? = null,
        val keyword: String? = null,
        val participantsEndReached: Boolean = false,
        val participantsOffset: Long = 0,
        val participantsPageSize: Long = PARTICIPANTS_PAGE_SIZE,
        val historyMessageType: Int? = null,
        val historyEndReached: Boolean = false,
        val historyOffset: Long = 0,
        val historyPageSize: Long = HISTORY_PAGE_SIZE,
        val mutualGroupUserId: Long? = 0,
        val mutualGroupEndReached: Boolean = false,
        val mutualGroupOffset: Long = 0,
        val mutualGroupPageSize: Long = MUTUAL_GROUPS_PAGE_SIZE,
        val historyStatus: CallStatus = CallStatus.NOTHING,
        val mutualGroupsStatus: CallStatus = CallStatus.NOTHING,
        val getThreadInfoStatus: CallStatus = CallStatus.NOTHING,
        val muteUnMuteStatus: CallStatus = CallStatus.NOTHING,
        val participantsStatus: CallStatus = CallStatus.NOTHING,
        val history: ArrayList<Any> = ArrayList(),
        val mutualGroups: ArrayList<Any> = ArrayList(),
        val participants: ArrayList<Participant> = ArrayList(),
        val searchResultCount: Int = 0,
        val thread: Thread? = null,
        val directThreadParticipant: Participant? = null,
        val directThreadParticipantAvailableEvent: Event<Any>? = null,
        val contact: ContactCache? = null
    ) {
        private val isAvailable: Boolean
            get() = true

        // True only for a non-null threadType equal to ThreadType.DIRECT's value; isGroup below
        // follows the same pattern for GROUP.
        val isDirect: Boolean
            get() = threadType != null && threadType == ThreadType.DIRECT.get()

        val isGroup: Boolean
            get() = threadType != null && threadType == ThreadType.GROUP.get()

        // The thread types whose profile loads participants once thread info arrives;
        // getThreadInfo checks this flag.
        val isSupportLikeThread: Boolean
            get() = threadType == ThreadType.GROUP.get() ||
                    threadType == ThreadType.DIRECT.get() ||
                    threadType == ThreadType.SUPPORT.get()

        // Tab 1 on a group, channel or bot thread. A null threadType gives false.
        val isGroupLikeThread: Boolean
            get() = tabSelection == 1 && (threadType == ThreadType.GROUP.get() ||
                    threadType == ThreadType.CHANNEL.get() ||
                    threadType == ThreadType.BOT.get())

        // Tab 1 on any thread that is not a channel, including one whose type is still unknown
        // (null).
        val isNonChannelTab: Boolean
            get() = tabSelection == 1 && (threadType == null ||
                    threadType != ThreadType.CHANNEL.get())

        val isDirectChatTab: Boolean
            get() = tabSelection == 1 && isDirect

        // Some tabs only apply to one kind of thread: tab 2 only to groups, tab 7 only to direct
        // threads. Tabs 3 to 6 depend on the number alone.
        val isGroupMembersTab: Boolean
            get() = isGroup && tabSelection == 2

        val isFilesTab: Boolean
            get() = isAvailable && tabSelection == 3

        val isMediaTab: Boolean
            get() = isAvailable && tabSelection == 4

        val isLinksTab: Boolean
            get() = isAvailable && tabSelection == 5

        val isTabSix: Boolean
            get() = isAvailable && tabSelection == 6

        val isPrivateTab: Boolean
            get() = isDirect && tabSelection == 7

        // Both null and "" count as no keyword, and searchResultCount is only filled in when this
        // is true.
        val hasKeyword: Boolean
            get() = keyword.isNullOrEmpty().not()

        val isHistoryFailed: Boolean
            get() = historyStatus == CallStatus.FAILURE

        val isMutualGroupsFailed: Boolean
            get() = mutualGroupsStatus == CallStatus.FAILURE

        val isThreadInfoFailed: Boolean
            get() = getThreadInfoStatus == CallStatus.FAILURE

        // Counts as loadable both before any request (NOTHING) and while one is running (LOADING).
        // The other "Loadable" flags follow the same rule, and the direct variant also requires
        // the direct chat tab.
        val isParticipantsLoadable: Boolean
            get() = participantsStatus == CallStatus.NOTHING
                    || participantsStatus == CallStatus.LOADING

        val isParticipantsFailed: Boolean
            get() = participantsStatus == CallStatus.FAILURE

        val isHistoryLoadable: Boolean
            get() = historyStatus == CallStatus.NOTHING
                    || historyStatus == CallStatus.LOADING

        val isMutualGroupsLoadable: Boolean
            get() = mutualGroupsStatus == CallStatus.NOTHING
                    || mutualGroupsStatus == CallStatus.LOADING

        val isThreadInfoLoadable: Boolean
            get() = getThreadInfoStatus == CallStatus.NOTHING
                    || getThreadInfoStatus == CallStatus.LOADING

        val isDirectParticipantsLoadable: Boolean
            get() = isDirectChatTab && (participantsStatus == CallStatus.LOADING
                    || participantsStatus == CallStatus.NOTHING)

        val isDirectParticipantsFailed: Boolean
            get() = isDirectChatTab && participantsStatus == CallStatus.FAILURE
    }

    /**
     * Changing tab drops the loaded history and its paging position, so the next
     * loadNextHistoryList starts again from page 0. Participants and mutual groups are kept.
     */
    fun setTabSelection(tabSelection: Int) {
        state.value = state.value.copy(
            tabSelection = tabSelection,
            historyStatus = CallStatus.NOTHING,
            historyOffset = 0,
            historyEndReached = false,
            history = ArrayList()
        )
    }

    fun setContact(contact: ContactCache?) {
        state.value = state.value.copy(contact = contact)
    }

    fun setTypeCode(typeCode: String) {
        state.value = state.value.copy(typeCode = typeCode)
    }

    /**
     * Ignored while a previous request is still LOADING. The Loading emission from the flow is
     * what sets that status, so a second call made before it arrives is not blocked.
     */
    fun getThreadInfo(threadId: Long) {
        if (state.value.getThreadInfoStatus != CallStatus.LOADING) {
            getThreadInfoUseCase
                .invoke(
                    state.value.typeCode,
                    threadId
                )
                .onEach { response ->
                    when (response) {
                        is Resource2.Success -> {
                            val threadInfo = response.data
                            // threadType must be stored before the isSupportLikeThread check
                            // below, because that flag reads it from the new state.
                            state.value = state.value.copy(
                                threadType = ChatSessionHelper.getThreadType(threadInfo),
                                getThreadInfoStatus = CallStatus.SUCCESS,
                                thread = threadInfo
                            )
                            if (state.value.isSupportLikeThread)
                                // A refresh with no keyword clears any earlier participant search
                                // and stores this threadId for the participant paginator.
                                loadNextParticipantsList(
                                    isRefresh = true,
                                    threadId = threadId,
                                    keyword = null
                                )
                        }

                        is Resource2.Error -> {
                            state.value = state.value.copy(
                                getThreadInfoStatus = CallStatus.FAILURE
                            )
                        }

                        is Resource2.Loading -> {
                            state.value = state.value.copy(
                                getThreadInfoStatus = CallStatus.LOADING
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * With isRefresh, stores the thread id and message type the history callback will read, clears
     * the list, resets the paginator and waits delayTime before loading. Without it, just loads
     * the next page with the current filters.
     */
    fun loadNextHistoryList(
        isRefresh: Boolean,
        threadId: Long?,
        delayTime: Long,
        historyMessageType: Int?
    ) {
        viewModelScope.launch {
            if (isRefresh) {
                // A positive delay shows LOADING while the wait runs. With no delay the status
                // goes to NOTHING, which isHistoryLoadable still treats as loadable.
                state.value = state.value.copy(
                    threadId = threadId,
                    historyMessageType = historyMessageType,
                    historyEndReached = false,
                    historyOffset = 0,
                    historyStatus = if (delayTime > 0) CallStatus.LOADING else CallStatus.NOTHING,
                    history = ArrayList()
                )

                // The paginator is reset after state is rewritten, so its next request reads the
                // new filters and the zeroed offset.
                historyPaginator.reset()
                delay(delayTime)
            }
            historyPaginator.loadNext()
        }
    }

    /**
     * The threadId argument is stored as mutualGroupUserId, the id the mutual groups request sends
     * as userId. The refresh, delay and load order matches loadNextHistoryList.
     */
    fun loadNextMutualGroupList(
        isRefresh: Boolean,
        threadId: Long?,
        delayTime: Long
    ) {
        viewModelScope.launch {
            if (isRefresh) {
                state.value = state.value.copy(
                    mutualGroupUserId = threadId,
                    mutualGroupEndReached = false,
                    mutualGroupOffset = 0,
                    mutualGroupsStatus = if (delayTime > 0) CallStatus.LOADING else CallStatus.NOTHING,
                    mutualGroups = ArrayList()
                )

                mutualGroupPaginator.reset()
                delay(delayTime)
            }
            mutualGroupPaginator.loadNext()
        }
    }

    /**
     * Called with default arguments it only loads the next page. With isRefresh it replaces
     * threadId and keyword; a null keyword removes the filter, so each new search has to be passed
     * in again here.
     */
    fun loadNextParticipantsList(
        isRefresh: Boolean = false,
        threadId: Long? = null,
        delayTime: Long = 0,
        keyword: String? = null
    ) {
        viewModelScope.launch {
            if (isRefresh) {
                // The participants list is replaced with a new ArrayList rather than cleared, so
                // lists already handed out from earlier states keep their items.
                state.value = state.value.copy(
                    threadId = threadId,
                    keyword = keyword,
                    participantsEndReached = false,
                    participantsOffset = 0,
                    participantsStatus = if (delayTime > 0) CallStatus.LOADING else CallStatus.NOTHING,
                    participants = ArrayList()
                )

                participantPaginator.reset()
                delay(delayTime)
            }
            participantPaginator.loadNext()
        }
    }

    /**
     * Ignored while a mute or unmute is LOADING; both operations share muteUnMuteStatus, so one
     * blocks the other. With no thread loaded, id 0 is sent.
     */
    fun onMute() {
        if (state.value.muteUnMuteStatus != CallStatus.LOADING) {
            muteThreadUseCase
                .invoke(
                    typeCode = state.value.typeCode,
                    false,
                    threadId = state.value.thread?.id ?: 0
                )
                .onEach { response ->
                    when (response) {
                        is Resource2.Success -> {
                            // apply changes the existing Thread object in place and puts that same
                            // instance back into the copied state. When no thread is loaded it
                            // stays null.
                            val thread = state.value.thread?.apply { mute = true }
                            state.value = state.value.copy(
                                muteUnMuteStatus = CallStatus.SUCCESS,
                                thread = thread
                            )
                        }

                        is Resource2.Error -> {
                            state.value = state.value.copy(
                                muteUnMuteStatus = CallStatus.FAILURE
                            )
                        }

                        is Resource2.Loading -> {
                            state.value = state.value.copy(
                                muteUnMuteStatus = CallStatus.LOADING
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Mirror of onMute: it calls the unmute use case and sets mute to false on success. The same
     * status field and the same 0 fallback for a missing thread id apply.
     */
    fun onUnMute() {
        if (state.value.muteUnMuteStatus != CallStatus.LOADING) {
            unMuteThreadUseCase
                .invoke(
                    typeCode = state.value.typeCode,
                    false,
                    threadId = state.value.thread?.id ?: 0
                )
                .onEach { response ->
                    when (response) {
                        is Resource2.Success -> {
                            val thread = state.value.thread?.apply { mute = false }
                            state.value = state.value.copy(
                                muteUnMuteStatus = CallStatus.SUCCESS,
                                thread = thread
                            )
                        }

                        is Resource2.Error -> {
                            state.value = state.value.copy(
                                muteUnMuteStatus = CallStatus.FAILURE
                            )
                        }

                        is Resource2.Loading -> {
                            state.value = state.value.copy(
                                muteUnMuteStatus = CallStatus.LOADING
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

}
