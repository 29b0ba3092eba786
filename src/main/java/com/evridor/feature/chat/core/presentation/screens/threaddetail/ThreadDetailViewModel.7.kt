package com.evridor.feature.chat.core.presentation.screens.threaddetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.mainmodel.MessageVO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.ActionUseCase
import app.fetch.MuteThreadUseCase

class ThreadDetailViewModel : ViewModel(), ChatListener {

    companion object {
        var callIndexA: Int = 0
        var callIndexB: Int = 0
        private var charBuffer: CharArray? = null
        private var counterSeed: Long = 0L
    }

    private val seenUseCase: ActionUseCase = ActionUseCase()
    private val muteThreadUseCase: MuteThreadUseCase = MuteThreadUseCase()
    var state: MutableStateFlow<ThreadDetailState> = MutableStateFlow(ThreadDetailState())
        private set

    fun handleHistoryResponse(
        force: Boolean,
        it: List<MessageVO>?,
        scrollToBottom: Boolean,
        replyId: Long?,
        parentId: Long?,
        messageId: Long?,
        updateState: Boolean,
        showScrollToBottom: Boolean,
        fromTime: Long?,
        fromTimeNanos: Long?
    ) {
        val i = 2 % 2
        log("handle history response")

        // The history is copied so that the inserts below never touch the list held by the current
        // state before the new state is published.
        val oldList = ArrayList(state.value.history)
        log("old history size: ${oldList.size}")

        var finalList = oldList
        if (it != null) {
            if (it.isNotEmpty()) {
                log(
                    "response size: ${it.size}, " +
                            "top item time: ${it[it.size - 1].time}, " +
                            "bottom item time: ${it[0].time}"
                )
                val i1 = callIndexB + 69
                callIndexA = i1 % 128
                val i2 = i1 % 2
            }

            if (state.value.history.isNotEmpty()) {
                log(
                    "history size: ${state.value.history.size}, " +
                            "top item time: ${state.value.history[state.value.history.size - 1].time}, " +
                            "bottom item time: ${state.value.history[0].time}"
                )
            }

            // A focus jump (messageId set) or a request with no time anchor replaces the whole
            // history. Any other request is merged into the old list.
            if (messageId != null || fromTime == null && fromTimeNanos == null) {
                log("********** NEW LIST: clear array and add new items", true)
                // An empty reply for a thread that has a last message, outside bot threads, falls
                // back to a one-item history holding that last message.
                finalList = if (it.isEmpty() && state.value.thread?.lastMessageVO != null && !state.value.isBot) {
                    val i1 = callIndexA + 49
                    callIndexB = i1 % 128
                    val i2 = i1 % 2
                    log("thread history not loaded correctly, adding last message as list", true)
                    val thread = state.value.thread
                    val lastMessageVO = if (thread != null) {
                        val i3 = callIndexB + 51
                        callIndexA = i3 % 128
                        if (i3 % 2 != 0) {
                            thread.lastMessageVO
                            throw NullPointerException()
                        }
                        thread.lastMessageVO
                    } else {
                        null
                    }
                    arrayListOf(lastMessageVO) as ArrayList<MessageVO>
                } else {
                    ArrayList(it)
                }
                addMessageToFocusList(updateState, replyId, parentId, messageId)

            } else {
                // Ids already on screen are collected so a page that overlaps the old list adds no
                // duplicates.
                val oldIds = oldList.map { item ->
                    val i1 = callIndexB + 13
                    callIndexA = i1 % 128
                    if (i1 % 2 != 0) {
                        val id = item.id
                        val i2 = 3 / 0
                        id
                    } else {
                        item.id
                    }
                }.toSet()
                // filter items: keep only those that are not in the old list yet
                val filteredList = it.filter { filteredItem ->
                    val i1 = callIndexA + 21
                    callIndexB = i1 % 128
                    if (i1 % 2 == 0) {
                        oldIds.contains(filteredItem.id)
                        throw NullPointerException()
                    }
                    !oldIds.contains(filteredItem.id)
                }
                // Index 0 is the bottom (newest) item, as the logs read it[0] as the bottom time.
                // Items for the bottom go in at 0, and older items are appended at the end.
                if (scrollToBottom) {
                    val i1 = callIndexA + 103
                    callIndexB = i1 % 128
                    val i2 = i1 % 2
                    log("********** ADDING TO BOTTOM OF LIST: add items on bottom of list", true)
                    finalList.addAll(0, filteredList)
                } else {
                    log("********** ADDING TO TOP OF LIST: add items on top of list", true)
                    finalList.addAll(filteredList)
                }
            }
        }

        if (finalList.isNotEmpty()) {
            log(
                "new history size: ${finalList.size}, " +
                        "item time: ${finalList[finalList.size - 1].time}, " +
                        "bottom item time: ${finalList[0].time}"
            )
        }
        log("new history size: ${finalList.size}")

        val isNewList = fromTime == null && fromTimeNanos == null

        // fewer items than a page means there is no more data
        val noMoreData = (it?.size ?: 0) < state.value.pageSize

        // indexOfFirst gives -1 when the id is absent. takeIf then leaves no focus event, so a
        // missing message never produces a jump.
        val focusedItemIndex = finalList.indexOfFirst { item -> item.id == messageId }

        var eventFocusIndex = focusedItemIndex.takeIf { index -> index >= 0 }?.let { index -> Event(index) }
        if (messageId == null) {
            val i3 = callIndexA + 33
            callIndexB = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 2 % 3
            }
            eventFocusIndex = null
        }

        // A fresh list or a focus jump resets the top flag. Loading toward the bottom keeps the
        // old top flag. Loading toward the top sets it from noMoreData, e.g. pageSize 25 and 10
        // returned gives true. A null reply counts as 0 items, so it also gives true.
        val isTopReached =
            when {
                isNewList || eventFocusIndex != null -> false
                scrollToBottom -> {
                    val i3 = callIndexB + 113
                    callIndexA = i3 % 128
                    if (i3 % 2 != 0) {
                        state.value.topReached
                        throw NullPointerException()
                    }
                    state.value.topReached
                }

                else -> noMoreData
            }

        // This mirrors the top flag. A fresh list starts at the newest items, so the bottom is
        // already reached. A focus jump may sit mid-history, so it is false.
        val isBottomReached =
            when {
                isNewList -> {
                    val i3 = callIndexB + 45
                    callIndexA = i3 % 128
                    val i4 = i3 % 2
                    true
                }

                eventFocusIndex != null -> false
                !scrollToBottom -> {
                    val i3 = callIndexB + 87
                    callIndexA = i3 % 128
                    if (i3 % 2 != 0) {
                        state.value.bottomReached
                        throw NullPointerException()
                    }
                    state.value.bottomReached
                }

                else -> noMoreData
            }

        log(
            "new state: focusedItemIndex: $focusedItemIndex, " +
                    "mFocusIndexEvent: $eventFocusIndex, " +
                    "mTopReached: $isTopReached, " +
                    "mBottomReached: $isBottomReached"
        )

        // The one-shot events are set to null unless their flag is set, so a later state copy does
        // not replay an old scroll or unread trigger. Temporary messages are cleared against the
        // final list.
        state.value = state.value.copy(
            historyStatus = CallStatus.SUCCESS,
            history = finalList,
            temporaryMessages = state.value.getClearedTemporaryMessages(finalList),
            topReached = isTopReached,
            bottomReached = isBottomReached,
            focusIndexEvent = eventFocusIndex,
            scrollToBottomEvent = if (showScrollToBottom) Event(Any()) else null,
            unreadMessagesStatusEvent = if (force) Event(Any()) else null
        )
    }

    private fun addMessageToFocusList(
        scrollToBottom: Boolean,
        reply: Long?,
        parent: Long?,
        messageId: Long?
    ) {
        val i = 2 % 2
        // A history load without a reply target ends reply navigation. The focus list is emptied,
        // and the method returns before any pair is added.
        if (reply == null && state.value.focusedMessageIds.isNotEmpty()) {
            log("focus items finished, clear them")
            state.value = state.value.copy(
                focusedMessageIds = ArrayList(),
                focusIndexEvent = if (messageId != null) {
                    Event(state.value.getIndexById(messageId))
                } else null
            )
            return
        }

        if (reply != null) {
            val i1 = callIndexA + 113
            callIndexB = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            if (parent != null) {
                log("add to reply list, messageId: $reply")

                // add the new pair if it is not in the list yet
                var list: List<Pair<Long, Long>> = state.value.focusedMessageIds.toMutableList().apply {
                    if (!contains(reply to parent)) {
                        add(reply to parent)
                    }
                }

                // filter items
                list = list.filter { item ->
                    val i2 = callIndexA + 61
                    callIndexB = i2 % 128
                    val i3 = i2 % 2
                    item.first >= reply
                }

                var focusedIds = ArrayList(list)
                // When scrollToBottom is false, the stored focus list is kept and the list built
                // above goes only into the log.
                if (!scrollToBottom) {
                    val i2 = callIndexA + 31
                    callIndexB = i2 % 128
                    if (i2 % 2 == 0) {
                        focusedIds = state.value.focusedMessageIds
                        val i3 = 56 / 0
                    } else {
                        focusedIds = state.value.focusedMessageIds
                    }
                }

                state.value = state.value.copy(
                    focusIndexEvent = if (messageId != null) {
                        Event(state.value.getIndexById(messageId))
                    } else null,
                    focusedMessageIds = focusedIds
                )
                log("focused message ids: ${list.toString()}")
            }
        }
    }

    fun seenMessage(messageId: Long) {
        val i = 2 % 2
        val i1 = callIndexB + 101
        callIndexA = i1 % 128
        val i2 = i1 % 2
        // Seen is sent only while connected and only for a message already in the loaded state.
        // Otherwise nothing is sent and seenMessageId stays unchanged.
        if (state.value.isChatConnected) {
            state.value.findMessage(messageId)?.also { message ->
                val i3 = callIndexA + 43
                callIndexB = i3 % 128
                val i4 = i3 % 2
                log("on seen: $messageId")
                val participant = message.participant
                // A message with no participant is reported with participant id 0.
                val participantId = if (participant != null) {
                    participant.id
                } else {
                    val i5 = callIndexA + 89
                    callIndexB = i5 % 128
                    val i6 = i5 % 2
                    0L
                }
                seenUseCase(state.value.typeCode, messageId, participantId)
                    .onEach { }
                    .launchIn(viewModelScope)

                // seenMessageId is set right after the request is launched, without waiting for
                // its result.
                state.value = state.value.copy(
                    seenMessageId = messageId
                )
            }
        }
    }

    fun disableBottomReached() {
        val i = 2 % 2
        // State is written only when the flag is true, so a repeated call emits no redundant
        // state.
        if (state.value.bottomReached) {
            log("invalidate bottom message").also {
                state.value = state.value.copy(
                    bottomReached = false
                )
                val i2 = callIndexB + 23
                callIndexA = i2 % 128
                val i4 = i2 % 2
            }
        }
        val i3 = callIndexA + 53
        callIndexB = i3 % 128
        if (i3 % 2 == 0) {
            val i5 = 15 / 0
        }
    }

    fun onMute() {
        val i = 2 % 2
        val i2 = callIndexA + 115
        callIndexB = i2 % 128
        val i4 = i2 % 2
        // A mute request already in flight blocks a second one, so repeated taps start only one
        // request.
        if (state.value.muteUnMuteStatus != CallStatus.LOADING) {
            val i3 = callIndexB + 115
            callIndexA = i3 % 128
            val i5 = i3 % 2
            log("on mute thread: start...").also {
                val typeCode = state.value.typeCode
                val thread = state.value.thread
                // With no thread loaded, the request goes out with thread id 0.
                val threadId = if (thread != null) {
                    val i6 = callIndexA + 81
                    callIndexB = i6 % 128
                    val i7 = i6 % 2
                    thread.id
                } else {
                    0L
                }
                muteThreadUseCase(typeCode, threadId)
                    .onEach { response ->
                        when (response) {
                            is Response.Success -> {
                                log("on mute thread: success").also {
                                    // setMute(true) changes the held thread object in place. The
                                    // copy still publishes a new state object.
                                    state.value = state.value.copy(
                                        muteUnMuteStatus = CallStatus.SUCCESS,
                                        thread = state.value.thread?.apply { setMute(true) }
                                    )
                                }
                            }

                            is Response.Failed -> {
                                // On failure the thread keeps its previous mute flag, and only the
                                // status changes.
                                state.value = state.value.copy(
                                    muteUnMuteStatus = CallStatus.FAILURE
                                )
                            }

                            is Response.Loading -> {
                                state.value = state.value.copy(
                                    muteUnMuteStatus = CallStatus.LOADING
                                )
                            }
                        }
                    }.launchIn(viewModelScope)
            }
        }
    }
}
