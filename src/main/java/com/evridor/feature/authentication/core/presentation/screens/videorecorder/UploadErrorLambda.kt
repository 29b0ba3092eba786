/*
 * Handles an upload failure for the video recorder screen as a three-argument suspend lambda. Its
 * arguments are a FlowCollector of UploadProgress, the thrown Throwable and a continuation. The
 * untyped invoke casts these arguments and hands them to the typed invoke, which builds a fresh
 * instance bound to the caller's continuation and runs invokeSuspend at once. On its first step
 * invokeSuspend sets the recorder state in the view model to FAILURE, resets progress to 0 and
 * returns Unit. For any other label it builds a message with decodeMessage and throws it as an
 * IllegalStateException.
 */
package com.evridor.feature.authentication.core.presentation.screens.videorecorder

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.evridor.core.common.util.CallStatus
import com.evridor.wepod.data.model.UploadProgress
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.functions.Function3
import app.fetch.IntHolder
import app.fetch.ReflectionCache
import kotlin.Result
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Unit

@Suppress("UNCHECKED_CAST", "DEPRECATION", "DIVISION_BY_ZERO", "SENSELESS_COMPARISON", "UNUSED_EXPRESSION")
internal class UploadErrorLambda(
    internal val viewModel: VideoRecorderViewModel,
    continuation: Continuation<in UploadErrorLambda>
) : SuspendLambda(3, continuation as Continuation<Any?>), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. It is only read in this class, so a fresh instance starts
     * at 0 and takes the state-update path of invokeSuspend.
     */
    internal var label = 0

    /**
     * Runs the whole body in one call without suspending. A failed result is rethrown before any
     * state change. Otherwise the state is replaced with a copy and Unit is returned.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        // Every counter step adds an odd constant and keeps the remainder mod 128, so tick and
        // tock stay within 0 to 127. For example, tick 100 gives step 149 and tock 21.
        val step = tick + 49
        var remainder = step % 128
        tock = remainder
        val labelIsZero: Boolean
        if (step % 2 == 0) {
            val label = this.label
            88 / 0
            labelIsZero = label == 0
        } else {
            labelIsZero = this.label == 0
        }
        if (labelIsZero) {
            // A failure passed in from a previous step is rethrown as it is, so the error reaches
            // the caller unchanged and the state is left untouched.
            if (result is Result.Failure) {
                remainder += 23
                tick = remainder % 128
                throw result.exception
            }
            // This is a read-copy-write on state.value rather than an atomic update, so a change
            // made by another writer between the reads and the assignment is overwritten. Only
            // status and progress change; every other field of both state objects is carried over
            // by copy.
            viewModel.state.value = viewModel.state.value.copy(
                videoRecorderState = viewModel.state.value.videoRecorderState
                    .copy(status = CallStatus.FAILURE, progress = 0)
            )
            val done = Unit
            val endStep = tick + 81
            tock = endStep % 128
            if (endStep % 2 == 0) {
                72 / 0
            }
            return done
        }
        // Reached only when label is not 0. decodeMessage writes the text into out[0], which is
        // cast to String and interned before being thrown.
        val encoded = charArrayOf()
        val length = 47 - TextUtils.getOffsetAfter("", 0)
        val out = arrayOfNulls<Any>(1)
        decodeMessage(encoded, length, out)
        val message = (out[0] as String).intern()
        throw IllegalStateException(message)
    }

    /**
     * Untyped entry reached through Function3. The casts throw ClassCastException unless the
     * arguments are a FlowCollector, a Throwable and a Continuation, in that order.
     */
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val step = tock + 27
        tick = step % 128
        val parity = step % 2
        val collector = p1 as FlowCollector<in UploadProgress>
        val throwable = p2 as Throwable
        val continuation = p3 as Continuation<in Unit>
        if (parity != 0) {
            invoke(collector, throwable, continuation)
            throw NullPointerException()
        }
        return invoke(collector, throwable, continuation)
    }

    /**
     * Creates a new instance for each call instead of reusing this one, so label starts at 0 every
     * time and the failure state is written on each call.
     */
    fun invoke(collector: FlowCollector<in UploadProgress>, throwable: Throwable, continuation: Continuation<in Unit>): Any? {
        val result = UploadErrorLambda(viewModel, continuation as Continuation<in UploadErrorLambda>).invokeSuspend(Unit)
        val step = tock + 9
        tick = step % 128
        return result
    }

    /**
     * Companion state shared by all instances. tick and tock pace invokeSuspend and invoke, and
     * decodeTick and decodeTock pace decodeMessage.
     */
    companion object {
        private val methodNameBytes = byteArrayOf()
        private val methodNameSeed = 135
        private var decodeTick = 0
        private var decodeTock = 1
        private var tick = 0
        private var tock = 1
        /**
         * The two mix keys are folded into the shifted-left term of each half-round. The two round
         * keys are passed as the last argument of the reflective helper.
         */
        private val secondMixKey = '\u60da'
        private val secondRoundKey = '\u7b62'
        private val firstMixKey = '\u92d4'
        private val firstRoundKey = '\u057e'

        // Decodes an obfuscated message in two-character blocks over 16 rounds each.
        private fun decodeMessage(encoded: CharArray, length: Int, out: Array<Any?>) {
            // position is handed twice to the helper called after each block. Nothing else in the
            // loop changes position.index, so that call is what moves the loop to the next block.
            val position = IntHolder()
            // The first two encoded chars are never output; they only serve as the values XORed
            // into the first block. The result therefore holds encoded.size - 2 chars.
            val decoded = CharArray(encoded.size - 2)
            position.index = 2
            val block = CharArray(2)
            // Each pass reads the pair at position.index and position.index + 1 into block. The
            // pair is mixed in place, so the encoded array itself is not changed.
            while (position.index < encoded.size) {
                val step = decodeTock + 115
                decodeTick = step % 128
                block[0] = encoded[position.index]
                block[1] = encoded[position.index + 1]
                // Each block runs 16 rounds. sum starts at 58224 and drops by 40503 after each
                // round, so round 1 uses 58224 and round 2 uses 17721.
                var sum = 58224
                var round = 0
                while (true) {
                    if (round < 16) {
                        val roundStep = decodeTick + 25
                        decodeTock = roundStep % 128
                        val high = block[1]
                        val low = block[0]
                        // The mix term is (low + sum) XOR ((low shl 4) + k). Here k is the first
                        // mix key XORed with a fixed 64-bit constant and then truncated to Int and
                        // to Char, so only 16 bits of it are added.
                        val mix = (low.code + sum) xor ((low.code shl 4) +
                            (firstMixKey.code.toLong() xor 0xb2c353a80003e5edUL.toLong()).toInt().toChar().code)
                        val shifted = low.code ushr 5
                        val roundKey = firstRoundKey
                        // The high half, the mix, low ushr 5 and the round key go to a helper that
                        // returns a Char. That Char replaces block[1] before the low half is
                        // processed, so the second half-round sees the new high value.
                        val mixedHigh: Char = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = roundKey.code
                            args[2] = shifted
                            args[1] = mix
                            args[0] = high.code
                            // The helper is looked up by a fixed id first. Only on a miss are the
                            // lookup values computed from platform calls and passed to
                            // ReflectionCache.load, together with a name from methodName and a
                            // four-int signature.
                            var method = ReflectionCache.find(-405434353)
                            if (method == null) {
                                val lookupSize = KeyEvent.getModifierMetaStateMask().toByte() + 6
                                val lookupChar = (45070 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val lookupOffset = (if (zoomControlsTimeout < 0L) -1
                                    else if (zoomControlsTimeout == 0L) 0 else 1) + 646
                                val seed: Byte = 0
                                val nameLength: Byte = seed
                                method = ReflectionCache.load(
                                    lookupSize, lookupChar, lookupOffset, -1971982186, false,
                                    methodName(seed.toInt(), nameLength.toShort(), nameLength.toInt()),
                                    arrayOf<Class<*>?>(
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps whatever the helper throws, so the cause is
                            // rethrown to surface the helper's own exception. e itself is rethrown
                            // when there is no cause.
                            throw e.cause ?: e
                        }
                        block[1] = mixedHigh
                        // original is the low half from before this round. The second half-round
                        // mixes the new high value into it in the same way, using the second keys.
                        val original = block[0]
                        val secondMix = (mixedHigh.code + sum) xor ((mixedHigh.code shl 4) +
                            (secondMixKey.code.toLong() xor 0xb2c353a80003e5edUL.toLong()).toInt().toChar().code)
                        val secondShifted = mixedHigh.code ushr 5
                        val secondKey = secondRoundKey
                        val mixedLow: Char = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = secondKey.code
                            args[2] = secondShifted
                            args[1] = secondMix
                            args[0] = original.code
                            var method = ReflectionCache.find(-405434353)
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val lookupSize = 6 - (if (globalActionKeyTimeout < 0L) -1
                                    else if (globalActionKeyTimeout == 0L) 0 else 1)
                                val lookupChar = (45070 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                                val lookupOffset = 647 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                val seed: Byte = 0
                                val nameLength: Byte = seed
                                method = ReflectionCache.load(
                                    lookupSize, lookupChar, lookupOffset, -1971982186, false,
                                    methodName(seed.toInt(), nameLength.toShort(), nameLength.toInt()),
                                    arrayOf<Class<*>?>(
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block[0] = mixedLow
                        sum -= 40503
                        round++
                        val endStep = decodeTock + 49
                        decodeTick = endStep % 128
                        continue
                    }
                    // After the rounds, each output char is a block half XORed with the encoded
                    // char two positions back. That is the previous block, or the two leading
                    // chars when the first block is decoded.
                    val first = position.index - 2
                    val low = block[0]
                    decoded[first] = (encoded[position.index - 2].code xor low.code).toChar()
                    decoded[position.index - 1] = (block[1].code xor encoded[position.index - 1].code).toChar()
                    try {
                        val args = arrayOf<Any?>(position, position)
                        var method = ReflectionCache.find(-538537672)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val lookupSize = (if (zoomControlsTimeout < 0L) -1
                                else if (zoomControlsTimeout == 0L) 0 else 1) + 4
                            val lookupChar = (TextUtils.lastIndexOf("", '0', 0, 0) + 42154).toChar()
                            val lookupOffset = 656 - TextUtils.indexOf("", '0', 0)
                            val seed: Byte = 0
                            val nameLength = (seed + 1).toByte()
                            method = ReflectionCache.load(
                                lookupSize, lookupChar, lookupOffset, -1303973471, false,
                                methodName(seed.toInt(), nameLength.toShort(), (nameLength - 1).toByte().toInt()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    break
                }
            }
            // Only the first length chars become the result. length must not exceed decoded.size,
            // or the String constructor throws.
            out[0] = String(decoded, 0, length)
        }

        // Builds the name of a reflectively resolved helper method.
        private fun methodName(seed: Int, base: Short, lengthSeed: Int): String {
            // Produces 1 - 2*lengthSeed bytes. The first byte is 119 - base, and each later byte
            // subtracts data[index] from the running value, with index starting at 3 - 4*seed and
            // rising by one per byte. With seed 0, base 0 and lengthSeed 0, the array has one byte
            // and last is 0, so 119 is stored and the function returns at once.
            val doubled = lengthSeed * 2
            val data = methodNameBytes
            var value = 119 - base
            var index = 3 - seed * 4
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (data == null) {
                position = 0
                value += -last
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same code, with negative
                    // bytes mapping to codes 128 to 255.
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                index++
                value += -data[index]
            }
        }
    }
}
