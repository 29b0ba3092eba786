package com.evridor.feature.chat.core.presentation.screens.threaddetail

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.text.input.TextFieldValue
import app.fetch.CharLengthPair
import app.fetch.Pair2
import app.fetch.ReflectionCache
import com.evridor.core.common.util.Event
import com.evridor.core.data.model.BotDefaultCommandsResponse
import com.evridor.feature.chat.core.presentation.screens.components.input.ChatVoiceRecorderViewModel
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Participant
import java.lang.reflect.Method

/**
 * Holds the thread detail screen's state. The generated copy() is shallow, so the ArrayList fields
 * stay shared between a state and its copies.
 */
data class ThreadDetailState(
    val mentionListSearch: ArrayList<Participant>,
    val botDefaultCommands: BotDefaultCommandsResponse?,
    val replyMessage: MessageVO?,
    val editMessage: MessageVO?,
    val oldMessagesUpdater: Long,
    val inputTextValue: String,
    val messageActionsModeId: Long?,
    val topReached: Boolean,
    val bottomReached: Boolean,
    val hasNewMessage: Boolean,
    val focusedMessageIds: ArrayList<Pair2<Long, Long>>,
    val selectedMessageIds: ArrayList<Long>,
    val isFirstTimeNewMessageScrollDone: Boolean,
    val isPinMessageExpanded: Boolean,
    val searchMode: Boolean,
    val searchFocused: Boolean,
    val searchKeyword: String,
    val focusInProgress: Boolean,
    val focusEventEffectMessageId: Long?,
    val focusEffectEnabled: Boolean,
    val voiceRecorderState: ChatVoiceRecorderViewModel.ScreenState,
    val unseenNewMessageAvailable: Boolean,
    val showEmojiMenu: Boolean,
    val textState: TextFieldValue,
    val isMentioning: Boolean,
    val currentMention: String,
    val attachmentBottomSheetVisible: Boolean,
    val attachments: ArrayList<ChatAttachment>,
    val showBotMenu: Boolean,
    val aiToolMessage: MessageVO?,
    val streamingMessageId: Long?,
    val streamedMessageIds: Set<Long>,
    val streamStepCache: Map<Long, Int>,
    val threadInfoEvent: Event<Any>,
    val focusOnInputEvent: Event<Any>,
    val focusIndexEvent: Event<Int>,
    val resetListEvent: Event<Any>,
    val scrollToIndexEvent: Event<Int>
) {

    /**
     * These fields live on the companion, so every call and every instance shares them.
     */
    companion object {
        private var counterOut: Int = 0
        private var counterIn: Int = 0
        private var keyLong: Long = 0L
        private var keyInt: Int = 0
        private var keyChar: Char = '\u0000'

        // Decodes an obfuscated string into result[0]; the mixing steps are resolved reflectively.
        private fun decodeStringWithKey(base: CharArray, shift: Char, offset: Int, symbols: CharArray, mixin: CharArray, result: Array<Any?>) {
            // mixin and symbols are copied first, so the caller's arrays stay unchanged and a
            // repeat call starts from the same tables. base is only read.
            val state = CharLengthPair()
            val length = mixin.size
            val keyTable = CharArray(length)
            val length1 = symbols.size
            val alphalphabet = CharArray(length1)
            System.arraycopy(mixin, 0, keyTable, 0, length)
            System.arraycopy(symbols, 0, alphalphabet, 0, length1)
            // Only the first key entry is changed by shift and only alphabet index 2 by offset.
            // symbols therefore needs at least three entries, or this throws
            // ArrayIndexOutOfBoundsException.
            keyTable[0] = (keyTable[0].code xor shift.code).toChar()
            alphalphabet[2] = (alphalphabet[2].code + offset).toChar()
            val length2 = base.size
            val output = CharArray(length2)
            state.position = 0
            // One output char is produced per base char. An empty base gives an empty string and
            // makes no reflective call.
            while (state.position < length2) {
                val round = counterIn + 25
                counterOut = round % 128
                val intValue = try {
                    val args = arrayOf<Any?>(state)
                    // The cache is checked first, and resolve runs only on a miss. The Method is
                    // invoked with a null receiver, so it must be static.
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
                    // Reflection wraps a callee's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the real error, and the original is thrown
                    // when there is no cause.
                    throw e.cause ?: e
                }
                val intValue1 = try {
                    val args = arrayOf<Any?>(state)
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
                // The key index cycles over the first four entries: position 5 reads index 1.
                // mixin needs at least four entries. Example: 65 * 32718 = 2126670, which fits in
                // an Int.
                val scaledKey = keyTable[state.position % 4].code * 32718
                val alphabetChar = alphalphabet[intValue]
                // The return value is ignored, so this call matters only for what it does to state
                // through args[0].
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
                        val nameSeed: Byte = 0
                        val nameSeedCopy: Byte = nameSeed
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
                // Both tables are rewritten here and read again at later positions. Characters
                // must therefore be processed strictly in order, and results depend on everything
                // before them.
                alphalphabet[intValue1] = charValue
                keyTable[intValue1] = state.current
                // Everything is combined in Long, but toInt().toChar() on the next line keeps only
                // the low 16 bits.
                val mixed = (base[state.position].code xor keyTable[intValue1].code).toLong() xor
                        (keyLong xor 0x24faedca4055ec65L) xor
                        (keyInt.toLong() xor 0x24faedca4055ec65L).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x24faedca4055ec65L).toInt().toChar().code.toLong()
                output[state.position] = mixed.toInt().toChar()
                state.position++
            }
            // The function returns Unit, so the string is handed back through the first slot of
            // result. That array must have at least one element.
            result[0] = String(output)
            val round = counterIn + 99
            counterOut = round % 128
        }
    }
}
