/*
 * Applies each upload progress update to the video recorder screen's state as a two-argument
 * suspend lambda taking an UploadProgress. create stores the update in a fresh instance, and both
 * invoke overloads go through create and then run invokeSuspend directly. invokeSuspend reads
 * getHashCode from the update by reflection on a class whose name decodeClassName rebuilds on
 * every read. A non-empty result marks the state SUCCESS and posts the value as an auth token
 * event; otherwise the state becomes LOADING with the update's progress. The companion's counters
 * and decode helpers are shared by all instances.
 */
package com.evridor.feature.authentication.core.presentation.screens.videorecorder

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.wepod.data.model.UploadProgress
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import app.fetch.CountHolder
import kotlin.jvm.functions.Function2
import app.fetch.ReflectionCache
import kotlin.Result
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Unit

@Suppress("UNCHECKED_CAST", "DEPRECATION", "DIVISION_BY_ZERO", "SENSELESS_COMPARISON", "UNUSED_EXPRESSION")
internal class UploadProgressLambda(
    internal val viewModel: VideoRecorderViewModel,
    continuation: Continuation<in UploadProgressLambda>
) : SuspendLambda(2, continuation as Continuation<Any?>), Function2<Any?, Any?, Any?> {
    /**
     * Set only by create to the value passed to invoke. It may be null, in which case the LOADING
     * branch keeps progress at 0.
     */
    internal var progress: Any? = null
    internal var label = 0

    /**
     * Does not suspend. Label 0 updates state and returns Unit, and any other label throws an
     * IllegalStateException with a decoded message.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        var base = tick
        val step = base + 91
        tock = step % 128
        val arg = progress
        val label = this.label
        // Defaults to 0, so the LOADING state reports 0 when there is no update or when
        // getProgress returns null.
        var progressValue = 0
        if (label == 0) {
            // A failure from a previous step is rethrown before any getter is read or any state is
            // written.
            if (result is Result.Failure) {
                throw result.exception
            }
            // getHashCode is looked up by name on the class built by decodeClassName, not on the
            // declared type of arg. A null arg skips the call and yields null.
            val hashCodeValue: Any? = if (arg != null) {
                base += 123
                tock = base % 128
                try {
                    val bytes = classNameBytes
                    val first = bytes[24]
                    // Bytes 24 and 32 of classNameBytes seed every class-name build in this file,
                    // so every reflective read targets the same class.
                    val second = bytes[32]
                    val out = arrayOfNulls<Any>(1)
                    decodeClassName(first.toShort(), second.toInt(), first.toShort(), out)
                    Class.forName(out[0] as String).getMethod("getHashCode").invoke(arg)
                } catch (e: Throwable) {
                    // Unwraps the exception that Method.invoke wraps around the getter's own
                    // error. The original error is rethrown when it has a cause, and e itself
                    // otherwise.
                    throw e.cause ?: e
                }
            } else {
                null
            }
            // A result that is not a CharSequence fails this cast with ClassCastException. Null
            // and an empty sequence both fall through to the LOADING branch.
            val sequence = hashCodeValue as CharSequence?
            if (sequence != null && sequence.length != 0) {
                // current and videoRecorderState are captured before the getter is read again. The
                // write below is built on this snapshot and replaces any change made to state in
                // the meantime.
                val state = viewModel.state
                val current = viewModel.state.value
                val videoRecorderState = viewModel.state.value.videoRecorderState
                val status = CallStatus.SUCCESS
                val bytes = classNameBytes
                // The getter is invoked again here and once more for the token, three reads in
                // all, and each read rebuilds the class name. hash and token match only if the
                // getter returns the same value each time.
                val hash: String? = try {
                    val first = bytes[24]
                    val second = bytes[32]
                    val out = arrayOfNulls<Any>(1)
                    decodeClassName(first.toShort(), second.toInt(), first.toShort(), out)
                    Class.forName(out[0] as String).getMethod("getHashCode").invoke(arg) as String?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val updated = videoRecorderState.copy(status = status, hashCode = hash)
                var token: Any? = try {
                    val first = bytes[24]
                    val second = bytes[32]
                    val out = arrayOfNulls<Any>(1)
                    decodeClassName(first.toShort(), second.toInt(), first.toShort(), out)
                    Class.forName(out[0] as String).getMethod("getHashCode").invoke(arg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A null token is replaced by an empty string before the cast to String, so Event
                // always receives a String on this path.
                if (token == null) {
                    val nullStep = tick + 105
                    tock = nullStep % 128
                    if (nullStep % 2 == 0) {
                        throw NullPointerException()
                    }
                    token = ""
                }
                // The token event and the SUCCESS recorder state are set in a single assignment of
                // state.value.
                state.value = current.copy(
                    authTokenState = Event(token as String),
                    videoRecorderState = updated
                )
            } else {
                val state = viewModel.state
                val current = viewModel.state.value
                val videoRecorderState = viewModel.state.value.videoRecorderState
                // Upload not finished. The status becomes LOADING, and progress is getProgress
                // truncated by toInt, so 42.9 becomes 42.
                val status = CallStatus.LOADING
                // A null update keeps progress at 0. Otherwise getProgress is read by reflection
                // on the same decoded class.
                if (arg != null) {
                    val first = tick + 79
                    val firstRemainder = first % 128
                    tock = firstRemainder
                    val second = firstRemainder + 19
                    tick = second % 128
                    val parity = second % 2
                    if (parity != 0) {
                        val number: Number? = try {
                            val bytes = classNameBytes
                            val firstByte = bytes[24]
                            val secondByte = bytes[32]
                            val out = arrayOfNulls<Any>(1)
                            decodeClassName(firstByte.toShort(), secondByte.toInt(), firstByte.toShort(), out)
                            Class.forName(out[0] as String).getMethod("getProgress").invoke(arg) as Number?
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        22 / 0
                        if (number != null) {
                            progressValue = number.toInt()
                        }
                    } else {
                        val number: Number? = try {
                            val bytes = classNameBytes
                            val firstByte = bytes[24]
                            val secondByte = bytes[32]
                            val out = arrayOfNulls<Any>(1)
                            decodeClassName(firstByte.toShort(), secondByte.toInt(), firstByte.toShort(), out)
                            Class.forName(out[0] as String).getMethod("getProgress").invoke(arg) as Number?
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (number != null) {
                            progressValue = number.toInt()
                        }
                    }
                }
                state.value = current.copy(
                    videoRecorderState = videoRecorderState.copy(status = status, progress = progressValue)
                )
            }
            return Unit
        }
        // Error path for any label other than 0. length, key and offset are derived from platform
        // calls and handed to decodeMessage, whose output is interned and thrown.
        val length = 47 - View.MeasureSpec.getMode(0)
        val key = ((KeyEvent.getMaxKeyCode() shr 16) + 63451).toChar()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // offset is the sign of elapsedRealtimeNanos minus 1, so a positive clock reading gives 0
        // and a zero reading gives -1.
        val offset = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1
        val out = arrayOfNulls<Any>(1)
        decodeMessage(length, key, offset, out)
        val message = (out[0] as String).intern()
        throw IllegalStateException(message)
    }

    /**
     * Builds a new instance for each update, with label 0 and the value stored in progress. The
     * cast to Continuation<Unit> only changes the static type.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = UploadProgressLambda(viewModel, completion as Continuation<in UploadProgressLambda>)
        lambda.progress = value
        val created = lambda as Continuation<Unit>
        val step = tick + 39
        tock = step % 128
        return created
    }

    /**
     * Typed entry. Each update runs on its own instance created by create, so nothing is carried
     * on the lambda from one update to the next.
     */
    fun invoke(progress: UploadProgress, continuation: Continuation<in Unit>): Any? {
        val step = tock + 43
        tick = step % 128
        val parity = step % 2
        val result = (create(progress, continuation) as UploadProgressLambda).invokeSuspend(Unit)
        if (parity != 0) {
            73 / 0
        }
        return result
    }

    /**
     * Untyped Function2 entry. The casts throw ClassCastException unless p1 is an UploadProgress
     * and p2 a Continuation.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = tock + 65
        tick = step % 128
        val parity = step % 2
        val progress = p1 as UploadProgress
        val continuation = p2 as Continuation<in Unit>
        if (parity != 0) {
            invoke(progress, continuation)
            throw NullPointerException()
        }
        val result = invoke(progress, continuation)
        val endStep = tick + 41
        tock = endStep % 128
        return result
    }

    /**
     * tick and tock pace invokeSuspend, create and invoke, while decodeTick and decodeTock pace
     * decodeMessage. Each update adds an odd number and keeps the remainder mod 128, so all four
     * stay within 0 to 127. For example, tock 1 plus 65 gives tick 66.
     */
    companion object {
        private val methodNameBytes = byteArrayOf()
        private val methodNameSeed = 203
        private var decodeTick = 0
        private var decodeTock = 1
        private val classNameBytes = byteArrayOf()
        private val classNameSeed = 224
        private var tick = 0
        private var tock = 1
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged as the third argument of the second helper for every char, along with
         * that char's index and the key char's code.
         */
        private val decodeKey = 8071942799884393081L

        // Decodes an obfuscated message through reflectively resolved helper methods.
        private fun decodeMessage(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // position is passed twice to the advance helper after each char. Nothing else in
            // either loop changes position.index, so the loops move on only through that call.
            val position = CountHolder()
            // Holds one long per output char. The first loop fills it and the second loop turns it
            // into chars.
            val values = LongArray(length)
            position.index = 0
            // For each index, the encoded char's code goes through a helper that returns a long. A
            // second helper then combines that long with the index, decodeKey and the key char's
            // code, and the result is stored at values[index].
            while (position.index < length) {
                val step = decodeTock + 23
                decodeTick = step % 128
                if (step % 2 != 0) {
                    val index = position.index
                    val encoded = encodedChars[offset shr index]
                    val mixed: Long = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // Each helper is found by a fixed id and loaded only on a miss, with
                        // lookup values from platform calls and a name from methodName. Both
                        // parity branches pass the same ids 1308631055, 425837353 and -795084408,
                        // so they resolve the same three methods.
                        var method = ReflectionCache.find(1308631055)
                        if (method == null) {
                            val lookupSize = View.MeasureSpec.makeMeasureSpec(0, 0) + 5
                            val lookupChar = (24834 - ExpandableListView.getPackedPositionType(0L)).toChar()
                            val lookupOffset = 244 - TextUtils.indexOf("", '0', 0, 0)
                            val seed: Byte = 0
                            val nameLength: Byte = seed
                            method = ReflectionCache.load(
                                lookupSize, lookupChar, lookupOffset, 597704854, false,
                                methodName(seed.toShort(), nameLength, nameLength.toShort()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val positionValue = index.toLong()
                    val keyValue = decodeKey
                    val decoded: Long = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = keyValue
                        args[1] = positionValue
                        args[0] = mixed
                        var method = ReflectionCache.find(425837353)
                        if (method == null) {
                            val lookupSize = Color.alpha(0) + 5
                            val lookupChar = Gravity.getAbsoluteGravity(0, 0).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val lookupOffset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 503
                            val seed: Byte = 0
                            val nameLength: Byte = seed
                            method = ReflectionCache.load(
                                lookupSize, lookupChar, lookupOffset, 1958847408, false,
                                methodName(seed.toShort(), nameLength, (nameLength + 5).toByte().toShort()),
                                arrayOf<Class<*>?>(
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each index writes only its own slot, so values is complete once the loop has
                    // covered every index below length.
                    values[index] = decoded
                    try {
                        val args = arrayOf<Any?>(position, position)
                        var method = ReflectionCache.find(-795084408)
                        if (method == null) {
                            val lookupSize = 5 - (ViewConfiguration.getTapTimeout() shr 16)
                            val lookupChar = (Color.green(0) + 20267).toChar()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val lookupOffset = (if (packedPositionForGroup < 0L) -1
                                else if (packedPositionForGroup == 0L) 0 else 1) + 642
                            val seed: Byte = 0
                            val nameLength: Byte = seed
                            method = ReflectionCache.load(
                                lookupSize, lookupChar, lookupOffset, -1120167663, false,
                                methodName(seed.toShort(), nameLength, (nameLength.toInt() or 6).toByte().toShort()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = position.index
                    val encoded = encodedChars[offset + index]
                    val mixed: Long = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.find(1308631055)
                        if (method == null) {
                            val lookupSize = TextUtils.indexOf("", "") + 5
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val lookupChar = ((if (uptimeMillis < 0L) -1
                                else if (uptimeMillis == 0L) 0 else 1) + 24833).toChar()
                            val lookupOffset = KeyEvent.normalizeMetaState(0) + 245
                            val seed: Byte = 0
                            val nameLength: Byte = seed
                            method = ReflectionCache.load(
                                lookupSize, lookupChar, lookupOffset, 597704854, false,
                                methodName(seed.toShort(), nameLength, nameLength.toShort()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val positionValue = index.toLong()
                    val keyValue = decodeKey
                    val decoded: Long = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = keyValue
                        args[1] = positionValue
                        args[0] = mixed
                        var method = ReflectionCache.find(425837353)
                        if (method == null) {
                            val lookupSize = 5 - (ViewConfiguration.getTouchSlop() shr 8)
                            val lookupChar = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                            val lookupOffset = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 503
                            val seed: Byte = 0
                            val nameLength: Byte = seed
                            method = ReflectionCache.load(
                                lookupSize, lookupChar, lookupOffset, 1958847408, false,
                                methodName(seed.toShort(), nameLength, (nameLength + 5).toByte().toShort()),
                                arrayOf<Class<*>?>(
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = decoded
                    try {
                        val args = arrayOf<Any?>(position, position)
                        var method = ReflectionCache.find(-795084408)
                        if (method == null) {
                            val lookupSize = 5 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            val lookupChar = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 20267).toChar()
                            val length = PointF.length(0.0f, 0.0f)
                            val lookupOffset = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 642
                            val seed: Byte = 0
                            val nameLength: Byte = seed
                            method = ReflectionCache.load(
                                lookupSize, lookupChar, lookupOffset, -1120167663, false,
                                methodName(seed.toShort(), nameLength, (nameLength.toInt() or 6).toByte().toShort()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The second pass keeps the low 16 bits of each long. For example, 0x10041 becomes the
            // Int 65601 and then the char with code 65.
            val chars = CharArray(length)
            position.index = 0
            while (position.index < length) {
                val step = decodeTick + 47
                decodeTock = step % 128
                chars[position.index] = values[position.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(position, position)
                    var method = ReflectionCache.find(-795084408)
                    if (method == null) {
                        val lookupSize = TextUtils.getCapsMode("", 0, 0) + 5
                        val lookupChar = ((android.os.Process.myTid() shr 22) + 20267).toChar()
                        val lookupOffset = 641 - ExpandableListView.getPackedPositionChild(0L)
                        val seed: Byte = 0
                        val nameLength: Byte = seed
                        method = ReflectionCache.load(
                            lookupSize, lookupChar, lookupOffset, -1120167663, false,
                            methodName(seed.toShort(), nameLength, (nameLength.toInt() or 6).toByte().toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The whole chars array becomes the result, so the string is exactly length chars
            // long.
            out[0] = String(chars)
            val endStep = decodeTick + 55
            decodeTock = endStep % 128
        }

        // Builds the name of a reflectively resolved helper method.
        private fun methodName(seed: Short, length: Byte, base: Short): String {
            // Produces 2*length + 1 bytes. The first byte is base + 66, and each later byte adds
            // data[index] to the running value, with index starting at 3 - 2*seed and incremented
            // before every byte. The callers pass seed 0, length 0 and base 0, 5 or 6, so a single
            // byte of 66, 71 or 72 is written and the function returns at once.
            var value = base + 66
            val last = length * 2
            val data = methodNameBytes
            var index = 3 - seed * 2
            val result = ByteArray(last + 1)
            var position: Int
            if (data == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val next = data[index]
                position++
                value = next + value
            }
        }

        // Builds the name of the class whose getters are read reflectively.
        private fun decodeClassName(lengthSeed: Short, offset: Int, valueSeed: Short, out: Array<Any?>) {
            // Produces 2*lengthSeed + 57 bytes. The first byte is 4*valueSeed + 99, and each later
            // byte adds data[index] + 3, with index starting at offset + 4 and incremented before
            // each read. The callers pass the same byte as lengthSeed and valueSeed; a seed of 0
            // would give a 57-byte name starting with byte 99.
            var value = valueSeed * 4 + 99
            val length = lengthSeed * 2 + 57
            val data = classNameBytes
            var index = offset + 4
            val result = ByteArray(length)
            var position: Int
            if (data == null) {
                value = value + length + 3
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                // next is compared after the write, so exactly length bytes are stored before the
                // name is decoded as ISO-8859-1.
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value + data[index] + 3
                position = next
            }
        }
    }
}
