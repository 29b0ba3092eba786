package com.evridor.feature.chat.core.presentation.screens.threaddetail

import android.net.Uri
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.data.model.ChatThreadFileUploaderAttachment
import com.evridor.feature.chat.core.presentation.screens.components.input.ChatVoiceRecorderViewModel
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Thread
import app.fetch.Pair

/**
 * Immutable screen snapshot. Index 0 of history is the newest message, since the seen logic treats
 * history[0] as the last visible item.
 */
data class ThreadDetailState(
    val thread: Thread? = null,
    private val threadInfoStatus: CallStatus = CallStatus.NOTHING,
    val threadInfoErrorMessage: String = "",
    private val historyStatus: CallStatus = CallStatus.NOTHING,
    val historyErrorMessage: String = "",
    private val reactionCountStatus: CallStatus = CallStatus.NOTHING,
    val reactionCountErrorMessage: String = "",
    private val history: ArrayList<MessageVO> = ArrayList(),
    private val temporaryMessages: ArrayList<ChatTemporaryMessage> = ArrayList(),

    val focusedMessageIds: ArrayList<Pair<Long, Long>> = ArrayList(),

    val searchMode: Boolean = false,
    val searchText: String = "",
    val searchResults: LongArray? = null,
    private val searchFocused: Boolean = false,
    private val voiceRecorderState: ChatVoiceRecorderViewModel.ScreenState? = null,
    private val scrollAnimationToIndexEvent: Event<Int>? = null,
    private val exitWhileRecordingEvent: Event<Any>? = null,
    private val newMessageEvent: Event<Any>? = null,
    private val addEmojiEvent: Event<String>? = null,
    private val addMentionEvent: Event<String>? = null,
    private val resetTextEvent: Event<Any>? = null,
    private val deleteMessageEvent: Event<Pair<Long, Boolean>>? = null,
    private val hideKeyboardEvent: Event<Any>? = null,
    private val navigateToTransferEvent: Event<Any>? = null,
    private val navigateToThreadEvent: Event<Long>? = null,
    private val onMentionClickedEvent: Event<String>? = null,
    private val onLinkClickedEvent: Event<String>? = null,
    private val onEmailClickedEvent: Event<String>? = null,
    private val onSendFileEvent: Event<ArrayList<ChatThreadFileUploaderAttachment>>? = null,
    private val imageAttachmentSelectedEvent: Event<Uri>? = null,
    private val firstTimeHistoryLoadedEvent: Event<Any>? = null,
    private val navigateToAssistantHistoryEvent: Event<Any>? = null,
    private val navigateToAssistantOnboardingEvent: Event<Any>? = null,
    private val aiResponseInProgressEvent: Event<Any>? = null,
    private val aiToolCallInProgressEvent: Event<Any>? = null,
    private val aiLoadingStartedAt: Long? = null,
    private val playSoundEvent: Event<Int>? = null
) {


    fun getScrollAnimationToIndexEvent(): Event<Int>? = scrollAnimationToIndexEvent
    fun getExitWhileRecordingEvent(): Event<Any>? = exitWhileRecordingEvent
    fun getNewMessageEvent(): Event<Any>? = newMessageEvent
    fun getAddEmojiEvent(): Event<String>? = addEmojiEvent
    fun getAddMentionEvent(): Event<String>? = addMentionEvent
    fun getResetTextEvent(): Event<Any>? = resetTextEvent
    fun getDeleteMessageEvent(): Event<Pair<Long, Boolean>>? = deleteMessageEvent
    fun getHideKeyboardEvent(): Event<Any>? = hideKeyboardEvent
    fun getNavigateToTransferEvent(): Event<Any>? = navigateToTransferEvent
    fun getNavigateToThreadEvent(): Event<Long>? = navigateToThreadEvent

    fun getOnMentionClickedEvent(): Event<String>? = onMentionClickedEvent

    fun getOnLinkClickedEvent(): Event<String>? = onLinkClickedEvent

    fun getOnEmailClickedEvent(): Event<String>? = onEmailClickedEvent

    fun getOnSendFileEvent(): Event<ArrayList<ChatThreadFileUploaderAttachment>>? =
        onSendFileEvent

    fun getImageAttachmentSelectedEvent(): Event<Uri>? = imageAttachmentSelectedEvent

    fun getFirstTimeHistoryLoadedEvent(): Event<Any>? = firstTimeHistoryLoadedEvent

    fun getNavigateToAssistantHistoryEvent(): Event<Any>? = navigateToAssistantHistoryEvent

    fun getNavigateToAssistantOnboardingEvent(): Event<Any>? = navigateToAssistantOnboardingEvent

    fun getAiResponseInProgressEvent(): Event<Any>? = aiResponseInProgressEvent

    fun getAiToolCallInProgressEvent(): Event<Any>? = aiToolCallInProgressEvent

    fun getAiLoadingStartedAt(): Long? = aiLoadingStartedAt

    fun getPlaySoundEvent(): Event<Int>? = playSoundEvent

    fun getIdByIndex(index: Int): Long? =
        if (index in 0..<history.size)
            history[index].id
        else
            null

    // Counts the items the lazy list draws before the first history message. For example, 2
    // temporary messages plus the AI loading row gives 3, so lazy index 5 maps to history index 2.
    fun lazyListLeadingItemsCount(): Int {
        var count = 0

        if (isTemporaryMessagesVisible()) {
            count += temporaryMessages.size
        }
        // The AI loading row takes a slot only when the empty-thread text is not shown instead.
        if (!showEmptyThreadText() && isAiLoadingVisible()) {
            count++
        }

        return count
    }

    // Leading items give a negative history index, so they resolve to null rather than to a
    // message.
    fun getMessageIdByLazyIndex(index: Int): Long? =
        getIdByIndex(index - lazyListLeadingItemsCount())

    fun getSeenMessageId(index: Int, lastItemVisible: Boolean): Long? {
        // No message can be marked seen when nothing is listed.
        if (showEmptyThreadText() || history.isEmpty()) {
            return null
        }

        // Without the AI loading item, the last visible item is the newest message
        if (!isAiLoadingVisible() && lastItemVisible) {
            return history[0].id
        }

        return getMessageIdByLazyIndex(index)
    }

    fun getIndexById(id: Long): Int? {
        // With duplicate ids the first match, the newer one, wins; an absent id gives null.
        val indexBy = history.indexOfFirst { vo -> vo.id == id }
        if (indexBy >= 0) {
            return indexBy
        } else
            return null
    }


    // focusedMessageIds works as a stack: the last entry is the most recently focused reply.
    fun getPreviousReplyFocusedMessage(): Pair<Long, Long>? {
        return if (focusedMessageIds.isEmpty()) null else focusedMessageIds[focusedMessageIds.size - 1]
    }

    fun getPreviousReplyFocusedParentMessage(): Pair<Long, Long>? {
        // Needs at least two entries, since the parent sits just below the top of the stack.
        return if (focusedMessageIds.size > 1) focusedMessageIds[focusedMessageIds.size - 2] else null
    }

    fun isThreadLoaded(): Boolean {
        return threadInfoStatus == CallStatus.SUCCESS
    }

    fun historyLoading(): Boolean {
        // A pending reaction-count request counts as history loading too.
        return historyStatus == CallStatus.LOADING || reactionCountStatus == CallStatus.LOADING
    }

    fun showScrollLoadingAnimation(): Boolean {
        // Paging in older messages shows the inline animation. An empty history uses the
        // full-screen loading state instead.
        return historyStatus == CallStatus.LOADING && history.isNotEmpty()
    }

    fun loading(): Boolean {
        return threadInfoLoading() || (historyLoading() && history.isEmpty())
    }

    fun firstTimeThreadLoading(): Boolean {
        // NOTHING counts as loading before the first history request, unless thread info already
        // failed, so an error is not hidden behind a spinner.
        return (threadInfoLoading()
                || ((historyLoading() || historyStatus == CallStatus.NOTHING) && history.isEmpty() && !threadInfoFailed()))
    }

    fun failed(): Boolean = threadInfoFailed() || historyFailed()

    fun showPinMessage(): Boolean {
        return thread?.pinMessageVO != null
                && !searchMode
                && !isMessageActionMode()
                && !selectMode()
                && !voiceRecorderState!!.recording
    }

    // A leftover focus flag has no effect once search mode is off.
    fun isSearchFocused(): Boolean = searchMode && searchFocused

    fun isSearchReturnToSearchVisible(): Boolean =
        isSearchFocused() && !selectMode()
}
