/*
 * Holds the whole UI state of a chat thread detail screen as one immutable value and derives from
 * it the visibility, mode and index answers the screen renders. The `history` list is ordered
 * newest first: index 0 is the newest message and higher indexes are older. The lazy list can
 * place temporary messages and an AI loading row ahead of history, so the index helpers subtract
 * those rows before reading `history`. Remote calls report through CallStatus fields and one-shot
 * UI actions travel as Event fields. messageSelectionMaxReached first reads or rebuilds a cached
 * state array kept in static fields, which it resolves through ReflectionCache, and only then
 * compares the selection size with its limit; the companion holds the counters and string decoding
 * helper that these checks share.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.data.model.BotDefaultCommandsResponse
import com.evridor.core.data.model.ChatThreadFileUploaderAttachment
import com.evridor.feature.chat.core.presentation.screens.components.input.ChatVoiceRecorderViewModel
import com.fennolin.podchat.chat.reaction.model.ReactionCount
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Participant
import com.fennolin.podchat.mainmodel.Thread
import kotlin.Pair
import app.fetch.ThreadType
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.fetch.CharLengthPair
import app.fetch.ReflectionCache
import java.lang.reflect.Method
import android.content.Context
import android.content.ContextWrapper
import android.media.AudioTrack
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import java.lang.reflect.Field
import app.fetch.ChatParsingUtils
import com.evridor.core.common.util.GsonUtil
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.data.model.BotMessageMetaData
import org.json.JSONObject
import java.util.ArrayList

/**
 * Every property has a default, so ThreadDetailState() is a valid blank state and updates are made
 * with copy(). copy() is shallow, so the ArrayList and MutableList properties are shared between
 * the old and new instances unless a fresh list is passed in.
 */
data class ThreadDetailState(
    val typeCode: String = "",
    val defaultThreadType: Int = 0,
    val signalDelay: Long = 1500,
    val pageSize: Int = 25,
    val lastSeenMessageId: Long = 0,
    val maxSelectionSize: Long = 5,
    val thread: Thread? = null,
    val threadType: Int = 0,
    val isChatConnected: Boolean = false,
    val threadInfoStatus: CallStatus = CallStatus.INITIAL,
    val historyStatus: CallStatus = CallStatus.INITIAL,
    val searchStatus: CallStatus = CallStatus.INITIAL,
    val sendMessageStatus: CallStatus = CallStatus.INITIAL,
    val muteUnMuteStatus: CallStatus = CallStatus.INITIAL,
    val deleteMessagesStatus: CallStatus = CallStatus.INITIAL,
    val editMessagesStatus: CallStatus = CallStatus.INITIAL,
    val reactionCountStatus: CallStatus = CallStatus.INITIAL,
    val reactionActionStatus: CallStatus = CallStatus.INITIAL,
    val threadParticipantsStatus: CallStatus = CallStatus.INITIAL,
    val forwardMessagesStatus: CallStatus = CallStatus.INITIAL,
    val mentionListSearchStatus: CallStatus = CallStatus.INITIAL,
    val signalLoading: Boolean = false,
    val history: ArrayList<MessageVO> = ArrayList(),
    val temporaryMessages: ArrayList<ChatTemporaryMessage> = ArrayList(),
    val reactionCount: ArrayList<ReactionCount> = ArrayList(),
    val participants: ArrayList<Participant>? = null,
    val forwardMessageIds: ArrayList<Long>? = null,
    val mentionListSearch: ArrayList<Participant>? = null,
    val botDefaultCommands: BotDefaultCommandsResponse? = null,

    val replyMessage: MessageVO? = null,
    val editMessage: MessageVO? = null,

    val oldMessagesUpdater: Long = 0,
    val inputTextValue: String = "",
    val messageActionsModeId: Long? = null,
    val topReached: Boolean = false,
    val bottomReached: Boolean = false,
    val hasNewMessage: Boolean = false,
    val focusedMessageIds: ArrayList<Pair<Long, Long>> = ArrayList(),
    val selectedMessageIds: ArrayList<Long> = ArrayList(),
    val isFirstTimeNewMessageScrollDone: Boolean = false,
    val isPinMessageExpanded: Boolean = true,

    val searchMode: Boolean = false,
    val searchFocused: Boolean = false,
    val searchKeyword: String = "",

    val focusInProgress: Boolean = false,
    val focusEventEffectMessageId: Long? = null,
    val focusEffectEnabled: Boolean = true,
    val showSoftNavigateToButton: Boolean = false,
    val voiceRecorderState: ChatVoiceRecorderViewModel.ScreenState = ChatVoiceRecorderViewModel.ScreenState.Initial,
    val unseenNewMessageAvailable: Boolean = false,
    val showEmojiMenu: Boolean = false,
    val textState: TextFieldValue? = null,
    val isMentioning: Boolean = false,
    val currentMention: String? = null,
    val attachmentBottomSheetVisible: Boolean = false,
    val attachments: ArrayList<ChatAttachment>? = null,
    val showBotMenu: Boolean = false,

    val aiToolMessage: MessageVO? = null,
    val streamingMessageId: Long? = null,
    val streamedMessageIds: Set<Long> = emptySet(),
    val streamStepCache: Map<Long, Int> = emptyMap(),

    val threadInfoEvent: Event<Any>? = null,
    val focusOnInputEvent: Event<Any>? = null,
    val focusIndexEvent: Event<Int>? = null,
    val resetListEvent: Event<Any>? = null,
    val scrollToIndexEvent: Event<Int>? = null,
    val scrollAnimationToIndexEvent: Event<Int>? = null,
    val exitWhileRecordingEvent: Event<Any>? = null,
    val newMessageEvent: Event<Any>? = null,
    val addEmojiEvent: Event<String>? = null,
    val addMentionEvent: Event<String>? = null,
    val resetTextEvent: Event<Any>? = null,
    val deleteMessageEvent: Event<Pair<Long, Boolean>>? = null,
    val hideKeyboardEvent: Event<Any>? = null,
    val showKeyboardEvent: Event<Any>? = null,
    val navigateToTransferEvent: Event<Any>? = null,
    val navigateToThreadEvent: Event<Long>? = null,
    val onMentionClickedEvent: Event<String>? = null,
    val onLinkClickedEvent: Event<String>? = null,
    val onEmailClickedEvent: Event<String>? = null,
    val onSendFileEvent: Event<ArrayList<ChatThreadFileUploaderAttachment>>? = null,
    val imageAttachmentSelectedEvent: Event<Uri>? = null,
    val firstTimeHistoryLoadedEvent: Event<Any>? = null,

    val navigateToAssistantHistoryEvent: Event<Any>? = null,
    val navigateToAssistantOnboardingEvent: Event<Any>? = null,
    val aiResponseInProgressEvent: Event<Any>? = null,
    val aiToolCallInProgressEvent: Event<Any>? = null,
    val aiLoadingStartedAt: Long? = null,
    val playSoundEvent: Event<Int>? = null,

    val threadInfoErrorMessage: String = "",
    val historyErrorMessage: String = "",
    val reactionCountErrorMessage: String = "",
    val searchText: String = "",
    val searchResults: LongArray? = null,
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
    val inputState: ThreadDetailInputState? = null,
    val uploadingMessagesInfo: MutableList<UploadMessagesInfo?> = mutableListOf(),
    val pendingMessageEvent: Event<MessageVO?>? = null,
    val sentMessagesListChangedEvent: Event<String?>? = null,
    val forwardMessageResultEvent: Event<ChatResult<ArrayList<Message>>?>? = null,
) {

    // The range 0..<history.size excludes size itself. With three messages, index 3 or -1 returns
    // null instead of throwing.
    fun getIdByIndex(index: Int): Long? =
        if (index in 0..<history.size)
            history[index].id
        else
            null

    // Counts the lazy list rows drawn before the first history item. For example, two visible
    // temporary messages plus a visible AI loading row give 3.
    fun lazyListLeadingItemsCount(): Int {
        var count = 0

        if (isTemporaryMessagesVisible()) {
            count += temporaryMessages.size
        }
        // The AI loading row is counted only when the empty thread text is not shown, so an empty
        // thread adds no offset for it.
        if (!showEmptyThreadText() && isAiLoadingVisible()) {
            count++
        }

        return count
    }

    // Converts a lazy list index to a history index by subtracting the leading rows. With 3
    // leading rows, lazy index 5 reads history[2], and lazy index 1 becomes -2, which getIdByIndex
    // turns into null.
    fun getMessageIdByLazyIndex(index: Int): Long? =
        getIdByIndex(index - lazyListLeadingItemsCount())

    // Picks the message id to report as seen for a visible lazy list index, or null when there is
    // nothing to mark.
    fun getSeenMessageId(index: Int, lastItemVisible: Boolean): Long? {
        if (showEmptyThreadText() || history.isEmpty()) {
            return null
        }

        // Without the AI loading item, the last visible item is the newest message
        if (!isAiLoadingVisible() && lastItemVisible) {
            return history[0].id
        }

        // Otherwise the visible index is mapped past any leading rows, so an index that lands on a
        // temporary message or the loading row yields null.
        return getMessageIdByLazyIndex(index)
    }

    // Linear scan that returns the first matching position, or null instead of indexOfFirst's -1
    // when the id is absent.
    fun getIndexById(id: Long): Int? {
        val indexBy = history.indexOfFirst { vo -> vo.id == id }
        if (indexBy >= 0) {
            return indexBy
        } else
            return null
    }


    // focusedMessageIds is read like a stack of reply jumps, and the last pair is the most recent
    // one. An empty list gives null.
    fun getPreviousReplyFocusedMessage(): Pair<Long, Long>? {
        return if (focusedMessageIds.isEmpty()) null else focusedMessageIds[focusedMessageIds.size - 1]
    }

    // Returns the entry just below the top, so at least two entries are needed. With a single
    // entry the result is null.
    fun getPreviousReplyFocusedParentMessage(): Pair<Long, Long>? {
        return if (focusedMessageIds.size > 1) focusedMessageIds[focusedMessageIds.size - 2] else null
    }

    fun isThreadLoaded(): Boolean {
        return threadInfoStatus == CallStatus.SUCCESS
    }

    // History counts as loading while reaction counts are still loading too, so paging checks wait
    // for both calls.
    fun historyLoading(): Boolean {
        return historyStatus == CallStatus.LOADING || reactionCountStatus == CallStatus.LOADING
    }

    // The edge spinner appears only while more history loads into a list that already has rows.
    // The first load is covered by loading() instead.
    fun showScrollLoadingAnimation(): Boolean {
        return historyStatus == CallStatus.LOADING && history.isNotEmpty()
    }

    // Full screen loading covers thread info loading, or history loading while no message has
    // arrived yet.
    fun loading(): Boolean {
        return threadInfoLoading() || (historyLoading() && history.isEmpty())
    }

    // A NOTHING history status with an empty list is still treated as first load, unless thread
    // info has already failed.
    fun firstTimeThreadLoading(): Boolean {
        return (threadInfoLoading()
                || ((historyLoading() || historyStatus == CallStatus.NOTHING) && history.isEmpty() && !threadInfoFailed()))
    }

    fun failed(): Boolean = threadInfoFailed() || historyFailed()

    // The pinned bar needs a pinned message on the thread and is hidden during search, an open
    // actions menu, selection or voice recording.
    fun showPinMessage(): Boolean {
        return thread?.pinMessageVO != null
                && !searchMode
                && !isMessageActionMode()
                && !selectMode()
                && !voiceRecorderState!!.recording
    }

    fun isSearchFocused(): Boolean = searchMode && searchFocused

    fun isSearchReturnToSearchVisible(): Boolean =
        isSearchFocused() && !selectMode()

    // The branch order matters. A running scroll loading animation always shows the soft button.
    // While the hard button is visible, the soft one shows only if reply jumps are stacked.
    // Otherwise it shows when the list is idle with no actions menu and no temporary messages.
    fun isSoftScrollVisible(isScrolling: Boolean): Boolean {

        if (showScrollLoadingAnimation()) return true
        else if (isHardScrollVisible()) return focusedMessageIds.isNotEmpty()
        else if (!isScrolling && messageActionsModeId == null && !isTemporaryMessagesVisible()) return true
        return false
    }

    // The hard scroll button follows an active focus effect on a message and is suppressed by an
    // open actions menu or visible temporary messages.
    fun isHardScrollVisible(): Boolean {
        if (focusEventEffectMessageId != null &&
            messageActionsModeId == null &&
            !isTemporaryMessagesVisible()
        ) return true

        return false
    }

    // The new message tag goes on the thread's last seen message, but not at index 0, because the
    // newest message has nothing newer after it.
    fun showNewMessageTag(messageId: Long?, index: Int): Boolean {

        return hasNewMessage && messageId == thread?.lastSeenMessageId && index != 0
    }

    // Because history runs newest first, the previous (older) message sits at index + 1. With 5
    // messages, index 4 is the oldest and returns null.
    fun previousMessage(index: Int): MessageVO? {

        return if (index < history.size - 1) history[index + 1] else null

    }

    // A null argument matches when no focus effect is set, so callers passing null get true in
    // that state.
    fun isMessageFocused(messageId: Long?): Boolean {
        return focusEventEffectMessageId == messageId
    }

    fun isMessageSelected(messageId: Long?): Boolean {
        return selectedMessageIds.contains(messageId)
    }

    // As with focus, a null id matches when no actions menu is open.
    fun isMessageActionsMessage(messageId: Long?): Boolean {

        return messageActionsModeId == messageId
    }

    // Compares against history[0], the newest message. A null id or an empty history gives false.
    fun isLastMessage(messageId: Long?): Boolean {
        return messageId != null && (
                if (history.isNotEmpty())
                    history[0]?.id
                else null) == messageId
    }

    // Reaching the oldest row triggers paging. For example, with 25 messages, index 24 returns
    // true unless history or reactions are still loading.
    fun topOfListDetected(index: Int): Boolean {
        return !historyLoading() && index >= (history.size - 1)
    }

    // Returns the first message whose id equals the argument. itemExist and findMessage share the
    // same predicate.
    fun itemExist(id: Long?): Boolean {
        return history.find { it?.id == id } != null
    }

    fun findMessage(id: Long?): MessageVO? {
        return history.find { it?.id == id }
    }

    // Index 0 is the newest message, so the bottom is reached only there, and only when no load is
    // running.
    fun bottomOfListDetected(index: Int): Boolean {
        return !historyLoading() && index == 0
    }

    fun selectedListCount(): Int {

        return selectedMessageIds.size
    }

    // The empty text shows only when history is empty and no temporary messages are visible
    // either.
    fun showEmptyThreadText(): Boolean {
        return if (history.isEmpty()) !isTemporaryMessagesVisible()
        else false
    }

    // Any single available action is enough to open the actions menu. Only showCopy depends on the
    // passed permissions.
    fun isMessageActionModeAvailable(permissions: List<String>): Boolean {
        return showReactions() ||
                showReply() ||
                showDelete() ||
                showForward() ||
                showCopy(permissions) ||
                showEdit() ||
                showInfo()
    }

    // Search also needs thread info loaded, and bot and smart assistant threads never offer it.
    fun isSearchAvailable(): Boolean {
        return isThreadLoaded() && !isBot() && !isSmartAssistant()
    }

    fun messageSelectionAvailable(): Boolean {
        return !isBot() && !isSmartAssistant()
    }


    // Before checking the limit, reads a stored shifted time from a static field and compares it
    // with the current time from a reflectively named class and method. Inside the window the
    // cached four-slot state array is reused with slot 2 recomputed; outside it a new array is
    // fetched from a factory and the array and both times are written back. The selection count is
    // compared only when slots 1 and 3 agree; otherwise the method throws.
    fun messageSelectionMaxReached(): Boolean {
        val remainder = 2 % 2
        // ReflectionCache returns the field handle stored under this key. It is resolved by name
        // only when the cache has none, and the same key is reused later to write the refreshed
        // value.
        var shiftedTimeField: Any? = ReflectionCache.cachedMember(-1767094133)
        var index = 0
        if (shiftedTimeField == null) {
            val kind = -16777211 - Color.rgb(0, 0, 0)
            val key = (KeyEvent.normalizeMetaState(0) + 10807).toChar()
            val slot = 580 - TextUtils.indexOf("", "", 0)
            val seed: Byte = 0
            val nameOut = arrayOfNulls<Any>(1)
            decodeStringToArray(seed.toShort(), (seed.toInt() or 0x20).toByte(), seed, nameOut)
            shiftedTimeField = ReflectionCache.resolveMember(kind, key, slot, -83089390, false, nameOut[0] as String?, null)
        }
        // getLong(null) reads the field as a static member, so no receiver is needed.
        val storedShiftedTime = (shiftedTimeField as Field).getLong(null)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val clockKey = (globalActionKeyTimeout.compareTo(0L) - 1).toChar()
        val clockOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1
        val clockClassOut = arrayOfNulls<Any>(1)
        // Names are decoded into a one-slot array and then read back from slot 0; Class.forName
        // throws if the decoded name does not load.
        decodeObfuscatedString(charArrayOf(), clockKey, clockOffset, charArrayOf(), charArrayOf(), clockClassOut)
        val clockClass = Class.forName(clockClassOut[0] as String?)
        val timeMethodKey = (TextUtils.getCapsMode("", 0, 0) + 54808).toChar()
        val timeMethodOffset = TextUtils.indexOf("", "", 0, 0) - 726826415
        val timeMethodOut = arrayOfNulls<Any>(1)
        decodeObfuscatedString(charArrayOf(), timeMethodKey, timeMethodOffset, charArrayOf(), charArrayOf(), timeMethodOut)
        // The resolved method is invoked statically with no arguments, and its result must be a
        // Long or the cast throws.
        val currentTime = clockClass.getDeclaredMethod(timeMethodOut[0] as String?).invoke(null) as Long
        var rawTimeField: Any? = ReflectionCache.cachedMember(-1737541461)
        if (rawTimeField == null) {
            val kind = 5 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val key = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 10807).toChar()
            val slot = 579 - TextUtils.indexOf("", '0', 0)
            val seed: Byte = 0
            val second: Byte = seed
            val nameOut = arrayOfNulls<Any>(1)
            decodeStringToArray(seed.toShort(), second, second, nameOut)
            rawTimeField = ReflectionCache.resolveMember(kind, key, slot, -170960846, false, nameOut[0] as String?, null)
        }
        val resultState: Array<Any?>
        // The cached state stays valid for 4096 time units after the stored time
        if (storedShiftedTime == (currentTime - (((rawTimeField as Field).getLong(null) shl 52) ushr 52)) shr 12) {
            // counterO and counterBigO are stepped by fixed amounts modulo 128 here and in
            // isMessageActionMode, so the two methods share them.
            val next = counterBigO + 93
            counterO = next % 128
            val parity = next % 2
            var stateField: Any? = ReflectionCache.cachedMember(-1769864696)
            if (stateField == null) {
                val kind = (ViewConfiguration.getFadingEdgeLength() shr 16) + 5
                val key = (10807 - TextUtils.getTrimmedLength("")).toChar()
                val slot = 580 - Gravity.getAbsoluteGravity(0, 0)
                val seed: Byte = 0
                val second = (-encodedStringBytes[3]).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeStringToArray(seed.toShort(), second, seed, nameOut)
                stateField = ReflectionCache.resolveMember(kind, key, slot, -81632623, false, nameOut[0] as String?, null)
            }
            // The cached array is read back as the same four-slot layout this method writes in the
            // else branch.
            val cachedState = (stateField as Field).get(null) as Array<Any?>
            // The new array copies the names in slot 0 and the int boxes in slots 1 and 3, and
            // slot 2 gets a fresh value built from this instance.
            resultState = arrayOfNulls<Any>(4)
            val firstSlot = IntArray(1)
            resultState[1] = firstSlot
            resultState[2] = IntArray(1)
            val thirdSlot = IntArray(1)
            resultState[3] = thirdSlot
            val storedThird = (cachedState[3] as IntArray)[0]
            val storedFirst = (cachedState[1] as IntArray)[0]
            val storedNames = cachedState[0] as Array<String>?
            thirdSlot[0] = storedThird
            firstSlot[0] = storedFirst
            // System.identityHashCode depends on this object, so slot 2 changes from one state
            // copy to the next even when the cache is reused.
            val identityHash = System.identityHashCode(this)
            val mixed = -2113430931 + ((0x1bb8f0a3 or identityHash).inv() or 0x24030558) * 336 +
                ((identityHash or 0x3fbbf5d9).inv() or 0x22) * -168 +
                ((identityHash.inv() or 0x3fbbf5d9).inv() or 0x1bb8f0a3) * 168 - 951277128
            // Xorshift scramble of the mixed value
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (resultState[2] as IntArray)[0] = folded xor (folded shl 5)
            resultState[0] = storedNames
        } else {
            // This branch rebuilds the state: it obtains a Context from a static getter on a
            // reflectively named class.
            val providerKey = (35757 - KeyEvent.normalizeMetaState(0)).toChar()
            val providerOffset = Color.alpha(0)
            val providerClassOut = arrayOfNulls<Any>(1)
            decodeObfuscatedString(charArrayOf(), providerKey, providerOffset, charArrayOf(), charArrayOf(), providerClassOut)
            val contextProviderClass = Class.forName(providerClassOut[0] as String?)
            val getterKey = (2017 - TextUtils.lastIndexOf("", '0', 0)).toChar()
            val uptimeMillis = SystemClock.uptimeMillis()
            val getterOffset = uptimeMillis.compareTo(0L) - 1
            val getterOut = arrayOfNulls<Any>(1)
            decodeObfuscatedString(charArrayOf(), getterKey, getterOffset, charArrayOf(), charArrayOf(), getterOut)
            var context = contextProviderClass.getMethod(getterOut[0] as String?).invoke(null) as Context?
            if (context != null) {
                // A ContextWrapper whose base context is null is treated as having no context,
                // because ContextWrapper.getApplicationContext delegates to that base. Any other
                // context is narrowed to its application context.
                if (context is ContextWrapper) {
                    val next = counterO + 65
                    counterBigO = next % 128
                    val parity = next % 2
                    if (context.baseContext == null) {
                        val nextInner = counterBigO + 103
                        counterO = nextInner % 128
                        val parityInner = nextInner % 2
                        context = null
                    } else {
                        context = context.applicationContext
                    }
                } else {
                    context = context.applicationContext
                }
            }
            val hashKey = (11738 - View.MeasureSpec.getMode(0)).toChar()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val hashOffset = packedPositionForGroup.compareTo(0L)
            val hashClassOut = arrayOfNulls<Any>(1)
            decodeObfuscatedString(charArrayOf(), hashKey, hashOffset, charArrayOf(), charArrayOf(), hashClassOut)
            val hashClass = Class.forName(hashClassOut[0] as String?)
            val hashMethodKey = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 37728).toChar()
            val hashMethodOffset = -1 - MotionEvent.axisFromString("")
            val hashMethodOut = arrayOfNulls<Any>(1)
            decodeObfuscatedString(charArrayOf(), hashMethodKey, hashMethodOffset, charArrayOf(), charArrayOf(), hashMethodOut)
            // A static method on another resolved class receives this state and must return an
            // Int, which becomes the factory's third argument.
            val hashValue = hashClass.getMethod(hashMethodOut[0] as String?, Any::class.java).invoke(null, this) as Int
            // The factory takes Context, Class and three ints. The Class argument is passed as
            // null, and the result is the new four-slot state array.
            resultState = try {
                val args = arrayOfNulls<Any>(5)
                args[4] = -951277128
                args[3] = 0
                args[2] = hashValue
                args[1] = null
                args[0] = context
                val selector: Short = 135
                val table = encodedStringBytesD
                val classLow = table[14]
                val classNameOut = arrayOfNulls<Any>(1)
                decodeStringToArrayAlt(selector.toInt(), classLow.toShort(), (classLow.toInt() or 0x21).toByte().toShort(), classNameOut)
                val factoryClass = Class.forName(classNameOut[0] as String?)
                val methodLow = (table[80] + 1).toByte()
                val methodHigh = (-table[101]).toByte()
                val methodNameOut = arrayOfNulls<Any>(1)
                decodeStringToArrayAlt(selector.toInt(), methodLow.toShort(), methodHigh.toShort(), methodNameOut)
                factoryClass.getMethod(
                    methodNameOut[0] as String?, Context::class.java, Class::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Unwrap the reflective invocation failure
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Uses the same cache key as the read in the other branch, so both branches share one
            // static state field.
            var stateSlot: Any? = ReflectionCache.cachedMember(-1769864696)
            if (stateSlot == null) {
                val kind = 5 - Color.red(0)
                val key = (10807 - KeyEvent.normalizeMetaState(0)).toChar()
                val slot = 579 - TextUtils.indexOf("", '0')
                val seed: Byte = 0
                val second = (-encodedStringBytes[3]).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeStringToArray(seed.toShort(), second, seed, nameOut)
                stateSlot = ReflectionCache.resolveMember(kind, key, slot, -81632623, false, nameOut[0] as String?, null)
            }
            (stateSlot as Field).set(null, resultState)
            // The time is fetched again through the same kind of lookup as currentTime, built from
            // the same constants.
            val refreshedTime: Long = try {
                val refreshClassKey = Gravity.getAbsoluteGravity(0, 0).toChar()
                val refreshClassOffset = ViewConfiguration.getFadingEdgeLength() shr 16
                val refreshClassOut = arrayOfNulls<Any>(1)
                decodeObfuscatedString(charArrayOf(), refreshClassKey, refreshClassOffset, charArrayOf(), charArrayOf(), refreshClassOut)
                val refreshClass = Class.forName(refreshClassOut[0] as String?)
                val refreshMethodKey = (KeyEvent.getDeadChar(0, 0) + 54808).toChar()
                val refreshMethodOffset = -726826415 - TextUtils.getCapsMode("", 0, 0)
                val refreshMethodOut = arrayOfNulls<Any>(1)
                decodeObfuscatedString(charArrayOf(), refreshMethodKey, refreshMethodOffset, charArrayOf(), charArrayOf(), refreshMethodOut)
                refreshClass.getDeclaredMethod(refreshMethodOut[0] as String?).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Same key as rawTimeField above, so the next call compares against this refreshed raw
            // time.
            var rawTimeSlot: Any? = ReflectionCache.cachedMember(-1737541461)
            if (rawTimeSlot == null) {
                val kind = (ViewConfiguration.getTapTimeout() shr 16) + 5
                val minVolume = AudioTrack.getMinVolume()
                val key = (10807 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                val maxVolume = AudioTrack.getMaxVolume()
                val slot = 581 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                val seed: Byte = 0
                val second: Byte = seed
                val nameOut = arrayOfNulls<Any>(1)
                decodeStringToArray(seed.toShort(), second, second, nameOut)
                rawTimeSlot = ReflectionCache.resolveMember(kind, key, slot, -170960846, false, nameOut[0] as String?, null)
            }
            (rawTimeSlot as Field).set(null, refreshedTime)
            // Stored as refreshedTime shr 12 to match the left side of the window check. For
            // example, 8192 is stored as 2.
            val refreshedShiftedTime: Long = refreshedTime shr 12
            // Same key as shiftedTimeField, which closes the loop that the first read of this
            // method depends on.
            var shiftedTimeSlot: Any? = ReflectionCache.cachedMember(-1767094133)
            if (shiftedTimeSlot == null) {
                val kind = 5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val key = (10808 - elapsedRealtime.compareTo(0L)).toChar()
                val slot = (KeyEvent.getMaxKeyCode() shr 16) + 580
                val seed: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                decodeStringToArray(seed.toShort(), (seed.toInt() or 0x20).toByte(), seed, nameOut)
                shiftedTimeSlot = ReflectionCache.resolveMember(kind, key, slot, -83089390, false, nameOut[0] as String?, null)
            }
            (shiftedTimeSlot as Field).set(null, refreshedShiftedTime)
        }
        // Slots 1 and 3 come either from the cache or from the factory, and they must hold equal
        // values for the limit check to run.
        val firstCheck = (resultState[1] as IntArray)[0]
        val thirdCheck = (resultState[3] as IntArray)[0]
        if (thirdCheck == firstCheck) {
            val nextState = arrayOfNulls<Any>(4)
            val firstSlot = IntArray(1)
            nextState[1] = firstSlot
            nextState[2] = IntArray(1)
            val thirdSlot = IntArray(1)
            nextState[3] = thirdSlot
            val storedSeed = (resultState[2] as IntArray)[0]
            val storedThird = (resultState[3] as IntArray)[0]
            val storedFirst = (resultState[1] as IntArray)[0]
            val storedNames = resultState[0] as Array<String>?
            thirdSlot[0] = storedThird
            firstSlot[0] = storedFirst
            val identityHash = System.identityHashCode(this)
            val invertedHash = identityHash.inv()
            val mixed = storedSeed + (1270684757 + ((0x1bb5c9d5 or identityHash).inv() or 0x84d3b60) * 672 +
                ((identityHash or 0x84d3b60).inv() or (0xe44a362a.toInt() or invertedHash).inv()) * -672 +
                ((0xf7b2c49f.toInt() or invertedHash).inv() or 0x483220) * 672)
            // Xorshift scramble of the mixed value
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (nextState[2] as IntArray)[0] = folded xor (folded shl 5)
            nextState[0] = storedNames
            // This is the only path that returns true. With maxSelectionSize 5, five or more
            // selected ids return true and four do not.
            if (selectedMessageIds.size >= maxSelectionSize) {
                return true
            }
            // The recomputed slot 2 value feeds the arithmetic whose result is the final return
            // below.
            val token = (nextState[2] as IntArray)[0]
            val square = token * token
            val negScaled = -(779521866 * token)
            val partial = (square xor negScaled) + ((square and negScaled) shl 1)
            val negScaledSecond = -(token * 439973730)
            val combined = (partial and negScaledSecond) + (negScaledSecond or partial)
            val biased = (combined and 0x7b2b20e4) + (0x7b2b20e4 or combined)
            val high22 = biased shr 22
            val highBits = ((high22 and 0x7fe.inv()) + (high22 or 0xfffff801.toInt())) / 1024
            val high17 = biased shr 17
            val midBits = ((0xffff0001.toInt() xor high17) + ((high17 and 0xfffe.inv()) shl 1)) / 32768
            val mixedCheck = -(((biased - ((highBits and 1) + (highBits or 1)).inv()) - 1) xor ((midBits and 1) + (midBits or 1)))
            val doubled = ((mixedCheck or 3) shl 1) - (mixedCheck xor 3)
            val high18 = doubled shr 18
            val topBits = ((high18 and 0x7ffe.inv()) + (high18 or 0xffff8001.toInt())) / 16384
            // Always false; throws ArithmeticException when the divisor is zero
            return ((0 / (((-((topBits and 1) + (topBits or 1) + 1)) and doubled) * 519)) and 1) != 0
        }
        val list: MutableList<String> = ArrayList()
        val names = resultState[0] as Array<String>?
        if (names != null) {
            while (index < names.size) {
                list.add(names[index])
                index++
            }
        }
        // When slots 1 and 3 differ, the call throws, with slot 3's value as the message.
        throw RuntimeException(thirdCheck.toString())
    }

    // With no actions menu id the result is false. With an id set, the result is the parity of the
    // shared counter after two steps. For example, counterBigO 0 gives 5 then 108, which is false,
    // and counterBigO 1 gives 6 then 109, which is true. Each call also advances counterO and
    // counterBigO.
    fun isMessageActionMode(): Boolean {
        val remainder = 2 % 2
        val next = counterBigO + 5
        var counter = next % 128
        counterO = counter
        val parity = next % 2
        val messageActionsModeId = this.messageActionsModeId
        val fallback = false
        if (messageActionsModeId != null) {
            counter += 103
            counterBigO = counter % 128
            return if (counter % 2 != 0) true else fallback
        }
        counter += 89
        counterBigO = counter % 128
        val finalParity = counter % 2
        return false
    }

    // Thread kind is decided only by comparing threadType with the ThreadType codes, and each
    // helper below checks one code.
    fun isBot() = threadType == ThreadType.BOT.get()
    fun isSmartAssistant() = threadType == ThreadType.SMART_ASSISTANT.get()
    // Smart assistant threads request history with type 1, and every other thread passes null.
    fun historyMessageType() = when {
        isSmartAssistant() -> 1
        else -> null
    }
    fun isChannel() = threadType == ThreadType.CHANNEL.get()

    private fun isGroup() = threadType == ThreadType.GROUP.get()
    private fun isSupport() = threadType == ThreadType.SUPPORT.get()
    private fun isDirect() = threadType == ThreadType.DIRECT.get()

    // Uses the non-short-circuit `and`, so both checks always run. They are cheap comparisons.
    fun isThreadInfoAvailable() = !isBot() and !isSmartAssistant()

    fun selectMode() = selectedMessageIds.isNotEmpty()

    // Only channels and groups with a positive participant count get a subtitle: the formatted
    // count followed by a member label. Any other case, a missing thread or a count of 0, gives
    // null.
    fun getSubtitle() = when {
        (threadType == ThreadType.CHANNEL.get() || threadType == ThreadType.GROUP.get()) and (thread != null) and ((thread?.participantCount?:0L) > 0) ->
            "${ChatParsingUtils.formatCount(thread?.participantCount ?: 0L)} عضو"
        else -> null
    }

    // Mentions are offered only in group threads, and not during search, selection or voice
    // recording.
    fun isMentionAvailable() = isGroup() and !searchMode and !selectMode() and !isRecordingVoice()

    fun isSearchMentionLoading() = mentionListSearchStatus == CallStatus.LOADING

    // A null or empty forward list both mean nothing to forward.
    fun forwardMessagesAvailable() = !forwardMessageIds.isNullOrEmpty()

    // Reactions are clickable only in groups and channels, and direct, bot and support threads are
    // excluded.
    fun isReactionsClickable() = threadType == ThreadType.GROUP.get() || threadType == ThreadType.CHANNEL.get()

    fun isMessageExist(messageId: Long) = history.firstOrNull { message ->
        message.id == messageId
    } != null
    // The sheet also needs attachments to be visible at all, and search mode hides it.
    fun isAttachmentBottomSheetVisible() = isAttachmentVisible() and attachmentBottomSheetVisible and !searchMode
    // This is constant false, so the remove attachment check is false and
    // removeAttachmentVisibility always returns View.GONE.
    fun isRollBackVisible() = false
    fun isRemoveAttachmentVisiable() = isRollBackVisible()

    fun isScrollToBottomVisible() = false

    fun removeAttachmentVisibility() = if (isRollBackVisible()) View.VISIBLE else View.GONE

    // Attachments count only when the list is non-empty and no edit message is showing.
    fun fileAttached(): Boolean = !attachments.isNullOrEmpty() && !editMessageVisible()

    // The lambda returns null, so the type is inferred as Nothing? and the property can only ever
    // hold null.
    val focusMessage by lazy { null }

    // Only ids found in history are checked. If none match, all() on the empty list returns true,
    // so unknown ids count as deletable.
    fun areMessagesDeletable(messageIds: ArrayList<Long>): Boolean = history.filter {
            messageIds.contains(it.id)
        }.all {
            it.isDeletable
        }

    // The last bot message is the newest message whose sender's coreUserId differs from the
    // logged-in profile's userId. Its systemMetadata is parsed by GsonUtil into
    // BotMessageMetaData.
    fun getLastBotMessageMetaData(): BotMessageMetaData? = GsonUtil.getObjectModel(history.firstOrNull {
        UserDataHolder.instance.profile?.userId != it.participant.coreUserId
    }?.systemMetadata, BotMessageMetaData::class.java)

    fun getLastBotMessage(): MessageVO? = history.firstOrNull {
        UserDataHolder.instance.profile?.userId != it.participant.coreUserId
    }

    // True when the newest message is also the newest user message. With empty history both sides
    // are null, so the result is true.
    fun isLastMessageIsUserMessage() = history.firstOrNull()?.id == getLastUserMessage()?.id

    // The newest message sent by the logged-in profile. It is null when the user has none in the
    // loaded history.
    fun getLastUserMessage(): MessageVO? = history.firstOrNull {
        UserDataHolder.instance.profile?.userId == it.participant.coreUserId
    }

    // A null metadata becomes "{}", which has no correlationId, so getString throws and the catch
    // returns null. Malformed JSON also returns null.
    fun getCorrelationId(): String? {
        return try {
            val metaData = thread?.metadata ?: "{}"
            JSONObject(metaData).getString("correlationId")
        } catch (ex: Exception) {
            null
        }
    }

    // The response and tool call indicators apply only to smart assistant threads, and each needs
    // its event to still hold content.
    fun isAiResponseLoadingVisible(): Boolean =
        isSmartAssistant() && (aiResponseInProgressEvent?.peekContent() != null)

    fun isAiToolCallLoadingVisible(): Boolean =
        isSmartAssistant() && (aiToolCallInProgressEvent?.peekContent() != null)

    // The loading row appears only while the newest message is the user's, so it disappears once a
    // reply lands at index 0.
    fun isAiLoadingVisible(): Boolean =
        (isAiResponseLoadingVisible() || isAiToolCallLoadingVisible()) && isLastMessageIsUserMessage()

    // Only one message streams at a time, and messages that have finished are listed in
    // streamedMessageIds.
    fun isStreaming(messageId: Long): Boolean =
        messageId == streamingMessageId

    fun isStreamFinished(messageId: Long): Boolean =
        streamedMessageIds.contains(messageId)

    // Number of stream steps recorded for the message, 0 when none is cached
    fun streamStep(messageId: Long): Int =
        streamStepCache[messageId] ?: 0

    // Sending and text input are currently unconditional, so both checks return true.
    fun canSendMessage(): Boolean = true

    fun isInputTextVisible(): Boolean {
        return true
    }

    // Shared static data for every state instance: the counters stepped by the methods above, the
    // values mixed into decoded strings, the byte tables and the saved state key.
    companion object {
        private var counterOut: Int = 0
        private var counterIn: Int = 0
        /**
         * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant and mixed into
         * every decoded character.
         */
        private var keyLong: Long = 0L
        private var keyInt: Int = 0
        private var keyChar: Char = '\u0000'

        // Decodes an obfuscated string into result[0]; the mixing steps are resolved reflectively.
        private fun decodeStringWithKey(base: CharArray, shift: Char, offset: Int, symbols: CharArray, mixin: CharArray, result: Array<Any?>) {
            // CharLengthPair carries the loop position and current character between this loop and
            // the helpers it invokes.
            val state = CharLengthPair()
            val length = mixin.size
            val keyTable = CharArray(length)
            val length1 = symbols.size
            val alphalphabet = CharArray(length1)
            // The key and alphabet arrays are copied, so the caller's arrays are never changed.
            // The copies require mixin to be non-empty and symbols to hold at least three
            // characters, or indexing throws.
            System.arraycopy(mixin, 0, keyTable, 0, length)
            System.arraycopy(symbols, 0, alphalphabet, 0, length1)
            keyTable[0] = (keyTable[0].code xor shift.code).toChar()
            alphalphabet[2] = (alphalphabet[2].code + offset).toChar()
            val length2 = base.size
            val output = CharArray(length2)
            state.position = 0
            // Each pass produces one output character, and the helper calls run in a fixed order
            // because each one reads state that the previous one updated.
            while (state.position < length2) {
                val round = counterIn + 25
                counterOut = round % 128
                // The first helper receives the state and returns an index into the alphabet copy.
                val intValue = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.lookup(733157847)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = ReflectionCache.resolve(
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 6,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            167 - TextUtils.lastIndexOf("", '0'), 1175681358, false, "a", arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // A failure from the reflective call is rethrown as its cause when there is
                    // one, so callers see the helper's own exception.
                    throw e.cause ?: e
                }
                // The second helper returns an index into the key table, which is updated after
                // the alphabet swap below.
                val intValue1 = try {
                    var method = ReflectionCache.lookup(-1998393198)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = ReflectionCache.resolve(
                            7 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (48296 - android.os.Process.getGidForName("")).toChar(),
                            39 - (ViewConfiguration.getLongPressTimeout() shr 16), -448622581, false, "e",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position % 4 cycles through four key entries, so mixin needs at least four
                // characters once base is four or longer.
                val scaledKey = keyTable[state.position % 4].code * 32718
                val alphabetChar = alphalphabet[intValue]
                // The third helper's return value is ignored. It receives the state together with
                // the scaled key and alphabet character.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = alphabetChar.code
                    args[1] = scaledKey
                    args[0] = state
                    var method = ReflectionCache.lookup(-1828556177)
                    if (method == null) {
                        val width = Gravity.getAbsoluteGravity(0, 0) + 7
                        val marker = (TextUtils.getOffsetBefore("", 0) + 3183).toChar()
                        val start = Color.rgb(0, 0, 0) + 16777759
                        val nameSeed: Byte = 0
                        val nameSeedCopy: Byte = nameSeed
                        method = ReflectionCache.resolve(
                            width, marker, start, -22932746, false,
                            decodeString(nameSeed.toInt(), nameSeedCopy.toInt(), (nameSeedCopy + 1).toShort()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledKey2 = keyTable[intValue1].code * 32718
                val alphabetChar2 = alphalphabet[intValue]
                // The fourth helper returns the replacement alphabet character from the scaled key
                // and the current alphabet character.
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = alphabetChar2.code
                    args[0] = scaledKey2
                    var method = ReflectionCache.lookup(311642925)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val width = 6 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                        val marker = (android.os.Process.myTid() shr 22).toChar()
                        val start = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 398
                        method = ReflectionCache.resolve(
                            width, marker, start, 2134059956, false,
                            decodeString(nameSeed.toInt(), nameSeedCopy.toInt(), nameSeedCopy.toShort()),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The alphabet and key table are rewritten in place, so each later position
                // depends on every earlier one, and reordering these steps changes the output.
                alphalphabet[intValue1] = charValue
                keyTable[intValue1] = state.current
                // The output character is the base character XORed with the updated key entry,
                // then with each of the three shared key values after they are XORed with the
                // constant and narrowed.
                val mixed = (base[state.position].code xor keyTable[intValue1].code).toLong() xor
                        (keyLong xor 0x24faedca4055ec65L) xor
                        (keyInt.toLong() xor 0x24faedca4055ec65L).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x24faedca4055ec65L).toInt().toChar().code.toLong()
                // The mixed Long is narrowed to Int and then to Char, keeping only its low 16
                // bits.
                output[state.position] = mixed.toInt().toChar()
                state.position++
            }
            // The text is returned through slot 0 of the caller's array, which is the same
            // one-slot pattern that every call site reads back.
            result[0] = String(output)
            val round = counterIn + 99
            counterOut = round % 128
        }
        /**
         * Both tables are lateinit, so reading them before assignment throws
         * UninitializedPropertyAccessException, for example at the table indexing in
         * messageSelectionMaxReached.
         */
        private lateinit var encodedStringBytesD: ByteArray
        private lateinit var encodedStringBytes: ByteArray
        /**
         * Both counters are stepped modulo 128 by messageSelectionMaxReached and
         * isMessageActionMode, so they stay within 0..127 while non-negative.
         */
        private var counterO = 0
        private var counterBigO = 0
        /**
         * As a const val, the key string is inlined at each use site at compile time.
         */
        const val SAVED_STATE_KEY = "thread_detail_screen_state"
    }
}
