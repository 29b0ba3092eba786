package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO

// This file shows part 5 of 13 of the ThreadDetailState class. It holds the checks that look up
// messages in the history, track selection and focus, and decide which scroll and action
// options are available. The members used here that other parts declare are:
//   fun isThreadLoaded(): Boolean
//   fun historyLoading(): Boolean
//   fun showScrollLoadingAnimation(): Boolean
//   fun isTemporaryMessagesVisible(): Boolean
//   fun showReply(): Boolean
//   fun showDelete(): Boolean
//   fun showForward(): Boolean
//   fun showCopy(list: List<String>): Boolean
//   fun showEdit(): Boolean
//   fun showInfo(): Boolean
//   fun showReactions(): Boolean
//   fun isBot(): Boolean
//   fun isSmartAssistant(): Boolean
data class ThreadDetailState(
    val historyLoading: Boolean = true,
    val errorFetchingThread: Boolean = false,
    val errorFetchingHistory: Boolean = false,
    val errorForwardingMessage: Boolean = false,
    val scrollLoadingPrevious: Boolean = false,
    val scrollSoftFocus: Int? = null,
    val scrollHardFocus: Int? = null,
    val messageEditMode: Boolean = false,
    val messageDeleteLoading: Boolean = false,
    val messageActionsMode: Boolean = false,
    val messageReplyLoading: Boolean = false,
    val messageInfoFetching: Boolean = false,
    val messageEdit: MessageVO? = null,
    val messageReply: MessageVO? = null,
    val messageForward: MessageVO? = null,
    val messageForwardPreviousData: Pair<Long?, Pair<String?, String>?>? = null,
    val messageForwardPreviousTitle: String? = null,
    val messageInfo: MessageVO? = null,
    val messageInfoPreview: Pair<com.fennolin.podasr.model.File?, String?>? = null,
    val reactionSelectedMessage: Long? = null,
    val activityEvent: ActivityEvent? = null,

    val messageForwardSharedPrefs: MessageForwardSharedPref? = null,
    val messageForwardTmpLastId: Long? = null,
    val messageInfoLoading: Boolean = false,
    val messageUploadCancelLoading: Boolean = false,

    private val inputState: ThreadDetailInputState? = null,
    private val thread: com.fennolin.podchat.mainmodel.Thread? = null,
    private val uploadingMessagesInfo: MutableList<UploadMessagesInfo?> = mutableListOf(),
    private val history: ArrayList<MessageVO?> = arrayListOf(),
    private val messageActionsModeId: Long? = null,
    private val hasNewMessage: Boolean = false,
    private val focusedMessageIds: ArrayList<Pair<Long, Long>> = arrayListOf(),
    private val selectedMessageIds: ArrayList<Long> = arrayListOf(),
    private val focusEventEffectMessageId: Long? = null

) {
    fun isSoftScrollVisible(isScrolling: Boolean): Boolean {

        // The checks run in order. The loading animation always wins. While the hard scroll is
        // shown, the soft one appears only if focusedMessageIds is not empty. Otherwise it shows
        // when idle with no action-mode message and no temporary messages.
        if (showScrollLoadingAnimation()) return true
        else if (isHardScrollVisible()) return focusedMessageIds.isNotEmpty()
        else if (!isScrolling && messageActionsModeId == null && !isTemporaryMessagesVisible()) return true
        return false
    }

    fun isHardScrollVisible(): Boolean {
        if (focusEventEffectMessageId != null &&
            messageActionsModeId == null &&
            !isTemporaryMessagesVisible()
        ) return true

        return false
    }

    fun showNewMessageTag(messageId: Long?, index: Int): Boolean {

        // Index 0 is the newest message, so the tag never goes on it even when it is the last seen
        // one.
        return hasNewMessage && messageId == thread?.lastSeenMessageId && index != 0
    }

    fun previousMessage(index: Int): MessageVO? {

        // History is ordered newest first, so index + 1 is the older neighbour, and the oldest
        // entry has none.
        return if (index < history.size - 1) history[index + 1] else null

    }

    fun isMessageFocused(messageId: Long?): Boolean {
        return focusEventEffectMessageId == messageId
    }

    fun isMessageSelected(messageId: Long?): Boolean {
        return selectedMessageIds.contains(messageId)
    }

    fun isMessageActionsMessage(messageId: Long?): Boolean {

        return messageActionsModeId == messageId
    }

    fun isLastMessage(messageId: Long?): Boolean {
        // A null id never matches, even if the newest entry is null or has a null id.
        return messageId != null && (
                if (history.isNotEmpty())
                    history[0]?.id
                else null) == messageId
    }

    fun topOfListDetected(index: Int): Boolean {
        // The highest index is the oldest loaded message. With an empty history the bound is -1,
        // so any index counts as the top once loading has finished.
        return !historyLoading() && index >= (history.size - 1)
    }

    fun itemExist(id: Long?): Boolean {
        return history.find { it?.id == id } != null
    }

    fun findMessage(id: Long?): MessageVO? {
        return history.find { it?.id == id }
    }

    fun bottomOfListDetected(index: Int): Boolean {
        // Index 0 is the newest message, matching history[0] in isLastMessage.
        return !historyLoading() && index == 0
    }

    fun selectedListCount(): Int {

        return selectedMessageIds.size
    }

    fun showEmptyThreadText(): Boolean {
        // Temporary messages count as content, so they hide the empty-thread text.
        return if (history.isEmpty()) !isTemporaryMessagesVisible()
        else false
    }

    fun isMessageActionModeAvailable(permissions: List<String>): Boolean {
        // This is true if any single action is offered. Only the copy check uses the permission
        // list.
        return showReactions() ||
                showReply() ||
                showDelete() ||
                showForward() ||
                showCopy(permissions) ||
                showEdit() ||
                showInfo()
    }

    fun isSearchAvailable(): Boolean {
        return isThreadLoaded() && !isBot() && !isSmartAssistant()
    }

    fun messageSelectionAvailable(): Boolean {
        return !isBot() && !isSmartAssistant()
    }
}
