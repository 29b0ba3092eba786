/*
 * Handles one new-message response by placing its message at the head of either the inbox message
 * list or the archived list held in the view model's inboxViewState. invokeSuspend reads the
 * thread id and message from the response and compares the thread id first with a long stored in
 * PreferenceUtil and then with the state's selectedThreadId. The preference key is rebuilt at run
 * time by decryptString. After any list change it calls initializeTransferResultList.
 * decryptString and lookupName resolve helper methods reflectively through ReflectionCache and
 * share counters held in the companion.
 */
package com.evridor.feature.inbox.common

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.PreferenceUtil
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ResultNewMessage
import java.lang.reflect.Method
import kotlin.math.sign
import app.fetch.IntHolder
import app.fetch.ReflectionCache
import kotlin.Result
import kotlin.Unit as uql
import kotlin.coroutines.Continuation as utq
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2 as uwb
import kotlinx.coroutines.CoroutineScope

internal class NewMessageHandler(
    private val response: ChatResponse<ResultNewMessage>?,
    private val viewModel: InboxViewModel,
    continuation: utq<in NewMessageHandler>?
) : SuspendLambda(2, continuation as utq<Any?>?), uwb<CoroutineScope, utq<in uql>?, Any?> {
    private var counter = 0

    /**
     * Returns a new handler bound to the same response and view model, with the given continuation
     * as its completion; the scope argument is not used.
     */
    override fun create(obj: Any?, continuation: utq<*>?): utq<uql> {
        val unusedRemainder = 2 % 2
        val created = NewMessageHandler(
            response,
            viewModel,
            continuation as utq<in NewMessageHandler>?
        ) as utq<uql>
        val branch = flowCounter + 59
        flowParity = branch % 128
        if (branch % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO")
            val quotient = 71 / 0
        }
        return created
    }

    /**
     * Runs the handler through executeSuspend, which creates a fresh instance and drives its
     * invokeSuspend once, and passes back that call's return value.
     */
    override fun invoke(
        coroutineScope: CoroutineScope,
        continuation: utq<in uql>?
    ): Any? {
        val unusedRemainder = 2 % 2
        val branch = flowCounter + 61
        flowParity = branch % 128
        val parity = branch % 2
        if (parity != 0) {
            executeSuspend(coroutineScope, continuation)
            throw NullPointerException()
        }
        val result = executeSuspend(coroutineScope, continuation)
        val next = flowParity + 25
        flowCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    private fun executeSuspend(
        obj: CoroutineScope,
        continuation: utq<in uql>?
    ): Any? {
        val unusedRemainder = 2 % 2
        val branch = flowCounter + 109
        flowParity = branch % 128
        val parity = branch % 2
        // A fresh instance from create is run with Unit as the resume value, so its body starts at
        // the top; the receiving instance itself is not run.
        val result = (create(obj, continuation) as NewMessageHandler).invokeSuspend(uql.INSTANCE)
        val next = flowParity + 11
        flowCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(any: Any?): Any? {
        val unusedRemainder = 2 % 2
        if (any is Result.l) {
            throw any.o
        }
        // A null response or null result leaves newThreadId null, and messageVO is null on the
        // same paths; nothing is added to any list while messageVO is null.
        val newMessage = response?.result
        val newThreadId: Long?
        if (newMessage != null) {
            newThreadId = newMessage.threadId
            val branch = flowCounter + 91
            flowParity = branch % 128
            val parity = branch % 2
        } else {
            newThreadId = null
        }
        val currentResponse = response
        val messageVO: MessageVO?
        if (currentResponse != null) {
            val branch = flowCounter + 83
            flowParity = branch % 128
            if (branch % 2 != 0) {
                currentResponse.result
                throw NullPointerException()
            }
            val currentResult = currentResponse.result
            if (currentResult != null) {
                val next = flowParity + 123
                flowCounter = next % 128
                val parity = next % 2
                messageVO = currentResult.messageVO
            } else {
                messageVO = null
            }
        } else {
            messageVO = null
        }
        // The preference key is not held as a literal. decryptString writes it into decoded[0],
        // and it is interned before the lookup. A missing preference reads as 0L.
        val cipher = charArrayOf()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val keyLength = elapsedRealtime.sign + 8
        val decoded = arrayOfNulls<Any>(1)
        decryptString(cipher, keyLength, decoded)
        val threadId = PreferenceUtil.getLongValue(
            (decoded[0] as java.lang.String).intern(), 0L
        )
        // First match: the incoming thread equals the stored id. Only a non-null message ends the
        // handler here; with a null messageVO, control falls through to the selectedThreadId check
        // below. Example: stored id 42, response thread 42, message present gives an updated inbox
        // list and leaves the archived list untouched.
        if (newThreadId != null && newThreadId == threadId) {
            val branch = flowCounter + 1
            flowParity = branch % 128
            val parity = branch % 2
            if (messageVO != null) {
                val msgItems = viewModel.inboxViewState.value.messages
                // The message is inserted at index 0 of the list object taken from the current
                // state, and that same list object is handed to copy.
                msgItems.add(0, messageVO)
                // The duplicate check runs against displayedMessages, not the list just modified;
                // shouldReload is set only when the message was not already displayed.
                val isDuplicated = InboxViewModel.containsMessage(
                    viewModel.inboxViewState.value.displayedMessages, messageVO
                )
                // Each update carries a newly created Event(Any()), so successive messages never
                // share an event object.
                viewModel.inboxViewState.value = viewModel.inboxViewState.value.copy(
                    shouldReload = !isDuplicated, messages = msgItems,
                    newMessageEvent = Event(Any())
                )
                viewModel.initializeTransferResultList()
                return uql.INSTANCE
            }
        }

        // Second match: the incoming thread equals the thread selected in the view state. This is
        // reached when the stored-id test fails or when it matched but the message was null.
        if (newThreadId == viewModel.inboxViewState.value.selectedThreadId) {
            val branch = flowCounter + 41
            flowParity = branch % 128
            if (branch % 2 != 0) {
                throw NullPointerException()
            }
            if (messageVO != null) {
                // As in the inbox branch, the archived list from the current state is changed in
                // place at index 0 and passed back through copy. shouldReloadArchivedMessages is
                // forced to true here, without any duplicate check.
                val archivedItems = viewModel.inboxViewState.value.archivedMessages
                archivedItems.add(0, messageVO)
                viewModel.inboxViewState.value = viewModel.inboxViewState.value.copy(
                    shouldReloadArchivedMessages = true, archivedMessages = archivedItems,
                    newArchivedMessageEvent = Event(Any())
                )
                viewModel.initializeTransferResultList()
            }
        }

        return uql.INSTANCE
    }

    companion object {
        private val lookupBytes = byteArrayOf()
        private const val LOOKUP_SEED = 146

        // Branch counters read and updated by the parity checks in this class.
        private var decodeParity = 0
        private var decodeCounter = 1
        private var flowParity = 0
        private var flowCounter = 1

        /**
         * These four char constants feed the round function. Each mix key is XORed with the same
         * 64-bit constant, truncated to Int and then to Char, and added to the shifted half. Each
         * round key is passed as an argument to the reflective helper.
         */
        private val secondMixKey = '\ua8cd'
        private val secondRoundKey = '\u283e'
        private val firstMixKey = '\u6598'
        private val firstRoundKey = '\u1d06'

        // Decrypts a two-char block cipher text and stores the first `length` chars in out[0].
        private fun decryptString(cipher: CharArray, length: Int, out: Array<Any?>) {
            val unusedRemainder = 2 % 2
            val position = IntHolder()
            // The output is two chars shorter than the input because the first two chars are never
            // decoded themselves. They act as the chaining value for the first block, and each
            // later block is XORed with the two cipher chars just before it.
            val plain = CharArray(cipher.size - 2)
            position.value = 2
            val block = CharArray(2)
            while (position.value < cipher.size) {
                block[0] = cipher[position.value]
                block[1] = cipher[position.value + 1]
                // Each block gets 16 rounds. sum starts at 58224 and drops by 40503 after every
                // round in Int arithmetic, so round 1 uses 58224, round 2 uses 17721 and round 3
                // uses -22782.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val branch = decodeCounter + 33
                    decodeParity = branch % 128
                    val parity = branch % 2
                    // A round first replaces block[1] using block[0], then replaces block[0] using
                    // the new block[1]. For each half, the old opposite half, the mix, the half
                    // shifted right by 5 and the round key go to a static four-int method, and its
                    // Char result becomes the new half.
                    val right = block[1]
                    val left = block[0]
                    val firstMix = (left.code + sum) xor
                        ((left.code shl 4) + (firstMixKey.code.toLong() xor 0xb2c353a80003e5edUL.toLong()).toInt().toChar().code)
                    val firstShift = left.code ushr 5
                    val firstKey = firstRoundKey
                    val firstResult = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = firstShift
                        args[1] = firstMix
                        args[0] = right.code
                        // The method is cached under a fixed integer key. Only on a miss is it
                        // loaded through ReflectionCache.load, with a name built by lookupName and
                        // a signature of four int parameters. Both halves of the round use the
                        // same key and signature.
                        var method = ReflectionCache.get(-405434353)
                        if (method == null) {
                            val offset = 4 - TextUtils.lastIndexOf("", '0', 0)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val marker = (elapsedCpuTime.sign + 45069).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val span = 648 - globalActionKeyTimeout.sign
                            val start: Byte = 0
                            val count = (start + 1).toByte()
                            method = ReflectionCache.load(
                                offset, marker, span, -1971982186, false,
                                lookupName(start.toShort(), count.toInt(), (-count).toShort()),
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke reports an exception from the called method wrapped in
                        // another throwable. Rethrowing the cause when there is one surfaces the
                        // original exception; otherwise the caught one is rethrown.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[1] = firstResult
                    val leftAgain = block[0]
                    val secondMix = (firstResult.code + sum) xor
                        ((firstResult.code shl 4) + (secondMixKey.code.toLong() xor 0xb2c353a80003e5edUL.toLong()).toInt().toChar().code)
                    val secondShift = firstResult.code ushr 5
                    val secondKey = secondRoundKey
                    val secondResult = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = secondShift
                        args[1] = secondMix
                        args[0] = leftAgain.code
                        var method = ReflectionCache.get(-405434353)
                        if (method == null) {
                            val offset = Drawable.resolveOpacity(0, 0) + 5
                            val marker = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 45070).toChar()
                            val span = (ViewConfiguration.getScrollBarSize() shr 8) + 647
                            val start: Byte = 0
                            val count = (start + 1).toByte()
                            method = ReflectionCache.load(
                                offset, marker, span, -1971982186, false,
                                lookupName(start.toShort(), count.toInt(), (-count).toShort()),
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = secondResult
                    sum -= 40503
                    round++
                }
                // After the rounds, each half is XORed with the cipher char two positions back;
                // for the first block these are the two leading chars.
                plain[position.value - 2] = (block[0].code xor cipher[position.value - 2].code).toChar()
                plain[position.value - 1] = (block[1].code xor cipher[position.value - 1].code).toChar()
                // position.value is never advanced in this loop itself. The holder is passed twice
                // to a second reflectively loaded method with two Object parameters, and the loop
                // moves on only through that call.
                try {
                    val args = arrayOf<Any?>(position, position)
                    var method = ReflectionCache.get(-538537672)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val offset = 5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        val marker = (View.MeasureSpec.getSize(0) + 42153).toChar()
                        val span = TextUtils.indexOf("", '0', 0) + 658
                        val start: Byte = 0
                        val count = start
                        method = ReflectionCache.load(
                            offset, marker, span, -1303973471, false,
                            lookupName(start.toShort(), count.toInt(), (count - 1).toByte().toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars of the decoded text are kept; a length larger than
            // plain.size makes this String constructor throw.
            out[0] = String(plain, 0, length)
            val next = decodeParity + 3
            decodeCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Builds a name byte by byte. The first byte is seed + 118, and every next byte subtracts
         * lookupBytes[index] from the running value. index is bumped before each write, so the
         * first read is at start + 5. size * 3 + 1 bytes are produced, so size 1 gives four bytes.
         */
        private fun lookupName(size: Short, seed: Int, start: Short): String {
            var value = seed + 118
            val last = size * 3
            val bytes = lookupBytes
            var index = start + 4
            val name = ByteArray(last + 1)
            var position = 0
            if (bytes == null) {
                value += -index
            }
            while (true) {
                index++
                name[position] = value.toByte()
                if (position == last) {
                    // java.lang.String(bytes, 0) uses each byte as the low 8 bits of a char with a
                    // zero high byte, so the result has one char per byte.
                    return java.lang.String(name, 0).toString()
                }
                position++
                value += -bytes[index]
            }
        }
    }
}
