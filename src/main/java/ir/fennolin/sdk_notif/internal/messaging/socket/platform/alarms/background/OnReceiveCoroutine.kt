/*
 * Runs the work for a fired background alarm: it starts the background service through
 * BackgroundServiceHelper and then schedules the next alarm with BackgroundServiceAlarmScheduler.
 * Before that work runs, invoke(scope, completion) reads static fields and calls methods found by
 * reflection, whose names come from the companion's decoding helpers. It compares a saved time
 * stamp with a fresh one to decide whether to reuse cached state arrays or to rebuild and store
 * them. Two such checks run in order, first on a three-slot state and then on a four-slot session.
 * invokeSuspend runs only when the session's third and fourth slots are equal; otherwise invoke
 * throws.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.platform.alarms.background

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.jvm.functions.Function2
import app.fetch.IntHolder
import app.fetch.ReflectionCache
import kotlin.Result
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Unit
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * Coroutine run when the background service alarm fires: starts the background service
 * and then schedules the next alarm.
 */
internal class OnReceiveCoroutine(
    private val context: Context,
    completion: Continuation<OnReceiveCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Everything in the companion is shared by all instances. The var counters are read and
     * rewritten by instance methods without locking, so concurrent coroutines update the same
     * values.
     */
    companion object {
        private val methodNameBytes = byteArrayOf()
        private const val methodNameSeed = 179
        /**
         * cipherCounter is only read, and cipherState is only written, by decodeString; each write
         * is a sum taken modulo 128, so cipherState stays in 0..127.
         */
        private var cipherCounter = 0
        private var cipherState = 1
        private val classNameBytes = byteArrayOf()
        private const val classNameSeed = 91
        private val fieldNameBytes = byteArrayOf()
        private const val fieldNameSeed = 135
        /**
         * branchCounter and branchState are written crosswise by the instance methods, each time
         * as a previous value plus a constant, modulo 128. Several methods branch on whether the
         * pre-modulo sum is even.
         */
        private var branchCounter = 0
        private var branchState = 1
        /**
         * The second key pair drives the half-round that rewrites block[0] in decodeString; the
         * first pair drives the half-round that rewrites block[1].
         */
        private var secondKeyA = '\u9350'
        private var secondKeyB = '\u26c0'
        private var firstKeyA = '\u455e'
        private var firstKeyB = '\u1f9e'

        // Decodes a string from char pairs, each pair passing through 16 rounds of a block cipher.
        private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
            // holder.value is the read position in encoded. In this method it is set only here, to
            // 2; after that it changes only through the reflected call that receives the holder
            // twice, and the loop depends on that call to advance it.
            val holder = IntHolder()
            val decodedChars = CharArray(encoded.size - 2)
            holder.value = 2
            val block = CharArray(2)
            while (holder.value < encoded.size) {
                // This update of cipherState does not feed into the decoded chars.
                val next = cipherCounter + 97
                cipherState = next % 128
                block[0] = encoded[holder.value]
                block[1] = encoded[holder.value + 1]
                // sum starts at 58224 and drops by 40503 after each round. Round 1 uses 58224,
                // round 2 uses 17721, and after 16 rounds it reaches 58224 - 16 * 40503 = -589824.
                // The pass overwrites the value, so sum restarts for each pair.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // This half-round mixes the left char with the round sum and with the left
                    // char shifted up 4 bits plus the adjusted first key. The reflected four-int
                    // method then combines that mix, the right char, left >>> 5 and firstKeyB into
                    // the new right char.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (firstKeyA.code.toLong() xor 0xb2c353a80003e5edUL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val firstKey = firstKeyB
                    val updatedRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // Each reflected member is first requested from ReflectionCache.lookup by
                        // a fixed int key. Only when that returns null is it obtained through
                        // ReflectionCache.load, with arguments computed from platform calls and a
                        // name from decodeMethodName.
                        var roundMethod = ReflectionCache.lookup(-405434353)
                        if (roundMethod == null) {
                            val size = 5 - TextUtils.getOffsetBefore("", 0)
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val key = (45071 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
                            val offset = ((Process.getThreadPriority(0) + 20) shr 6) + 647
                            val seed: Byte = 0
                            roundMethod = ReflectionCache.load(
                                size, key, offset, -1971982186, false,
                                decodeMethodName(seed.toInt(), seed.toInt(), seed),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (roundMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures of the target in InvocationTargetException.
                        // Rethrowing the cause lets callers see the target's own exception, and
                        // anything without a cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    // The new right char is stored before the second half-round so that
                    // half-round's mix uses it, not the value from before this round.
                    block[1] = updatedRight
                    val leftAgain = block[0]
                    val mixed2 = (updatedRight.code + sum) xor
                        ((updatedRight.code shl 4) + (secondKeyA.code.toLong() xor 0xb2c353a80003e5edUL.toLong()).toInt().toChar().code)
                    val shifted2 = updatedRight.code ushr 5
                    val secondKey = secondKeyB
                    val updatedLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = shifted2
                        args[1] = mixed2
                        args[0] = leftAgain.code
                        var roundMethod = ReflectionCache.lookup(-405434353)
                        if (roundMethod == null) {
                            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val size = (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 4
                            val key = ((ViewConfiguration.getEdgeSlop() shr 16) + 45070).toChar()
                            val offset = 647 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val seed: Byte = 0
                            roundMethod = ReflectionCache.load(
                                size, key, offset, -1971982186, false,
                                decodeMethodName(seed.toInt(), seed.toInt(), seed),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (roundMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = updatedLeft
                    // The sum is lowered only after both halves have used it, so both halves of
                    // one round share the same sum.
                    sum -= 40503
                    round++
                }
                // The writes target positions holder.value - 2 and - 1, the slots of the previous
                // pair. That is why decodedChars can be two shorter than encoded.
                val i2 = holder.value - 2
                // Each output char is the previous pair's encoded char XORed with the matching
                // char of the processed current pair.
                decodedChars[i2] = (encoded[holder.value - 2].code xor block[0].code).toChar()
                decodedChars[holder.value - 1] = (block[1].code xor encoded[holder.value - 1].code).toChar()
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    // This reflected two-argument call runs once per pair, after the output is
                    // written. It is the step the loop relies on to move holder.value forward.
                    var advance = ReflectionCache.lookup(-538537672)
                    if (advance == null) {
                        val size = 5 - Color.red(0)
                        val key = (42152 - TextUtils.lastIndexOf("", '0')).toChar()
                        val offset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 657
                        // methodNameSeed and 5 equals 1 because 179 has its lowest bit set and its
                        // bit 2 clear, so count is 0.
                        val seed = (methodNameSeed and 5).toByte()
                        val count = (seed - 1).toByte()
                        advance = ReflectionCache.load(
                            size, key, offset, -1303973471, false,
                            decodeMethodName(seed.toInt(), count.toInt(), count),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept. A length larger than decodedChars.size makes
            // the String constructor throw IndexOutOfBoundsException.
            out[0] = String(decodedChars, 0, length)
            val next = cipherCounter + 87
            cipherState = next % 128
            // After the result is stored in out[0], the method throws NullPointerException when
            // cipherCounter + 87 is even.
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Builds count * 2 + 1 bytes as a running sum. The first byte is 119 - start, and each
         * later byte adds the next byte of methodNameBytes, starting at index offset * 2 + 4. The
         * one-argument java.lang.String(bytes, 0) constructor maps each byte to a char with high
         * byte 0.
         */
        private fun decodeMethodName(start: Int, count: Int, offset: Byte): String {
            var value = 119 - start
            // last is the final index written, so the loop stores exactly last + 1 bytes.
            val last = count * 2
            val source: ByteArray? = methodNameBytes
            var index = offset * 2 + 4
            val bytes = ByteArray(last + 1)
            var position = -1
            if (source == null) {
                value += index
                index++
                position = -1
            }
            // position starts at -1, so the first pass writes index 0 with the starting value
            // before any source byte is added.
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // The method returns on the pass that writes index last, so the source is read
                    // count * 2 times in all.
                    return java.lang.String(bytes, 0).toString()
                }
                value = source!![index] + value
                index++
            }
        }

        /**
         * This is the same running-sum scheme with a different layout. The first byte is 111 -
         * offset, bytes are read from index start * 4 + 4, and 1 - count * 4 bytes are produced.
         * That size is positive only when count is zero or negative; for example, count = -1 gives
         * 5 bytes and last index 4.
         */
        private fun decodeFieldName(start: Byte, count: Int, offset: Short, out: Array<Any?>) {
            val scaled = count * 4
            var value = 111 - offset
            var index = start * 4 + 4
            val source: ByteArray? = fieldNameBytes
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (source == null) {
                position = 0
                value += last
                index++
            } else {
                position = 0
            }
            while (true) {
                // The byte is written before the end test, so the byte at index last is stored and
                // no extra source byte is read after it.
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                value += source!![index]
                index++
            }
        }

        /**
         * The first byte is 120 - start * 41, and count * 4 + 1 bytes are written. index starts at
         * 7 - offset * 4 and is advanced before each read, and every later byte adds the source
         * byte minus 6. For example, start 0, count 1, offset 1 give 5 bytes, with the first
         * source read at index 4.
         */
        private fun decodeClassName(start: Int, count: Int, offset: Byte, out: Array<Any?>) {
            var value = 120 - start * 41
            val size = count * 4 + 1
            val source: ByteArray? = classNameBytes
            var index = 7 - offset * 4
            val bytes = ByteArray(size)
            var position: Int
            if (source == null) {
                value = size + index - 6
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val following = position + 1
                bytes[position] = value.toByte()
                index++
                if (following == size) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // The subtraction of 6 applies to each added source byte, not once to the starting
                // value.
                value = value + source!![index] - 6
                position = following
            }
        }
    }

    /**
     * label holds the resume point. 0 means not started, and 1 means startService has been called
     * and the coroutine is waiting for it to resume this continuation.
     */
    var label = 0

    /**
     * Two steps: start the service, which may suspend, then schedule the next alarm. On resume the
     * result passed in is the outcome of startService, so a Result.Failure is rethrown and
     * anything else falls through to scheduling.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        // Any label other than 0 or 1 means the continuation was resumed before it was invoked, or
        // resumed more than once after completing.
        if (label != 0) {
            val next = branchCounter + 107
            var state = next % 128
            branchState = state
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // These counter updates only change shared bookkeeping; they do not affect which path
            // this method takes.
            if (result is Result.Failure) {
                state += 25
                branchCounter = state % 128
                throw result.exception
            }
        } else {
            if (result is Result.Failure) {
                throw result.exception
            }
            val backgroundServiceHelper = BackgroundServiceHelper()
            // label is set before startService is called. If the call suspends and later resumes
            // this continuation, invokeSuspend then takes the label 1 branch instead of starting
            // the service again.
            this.label = 1
            // Returning COROUTINE_SUSPENDED tells the caller the work is unfinished. When
            // startService finishes without suspending, execution continues straight to
            // scheduling.
            if (backgroundServiceHelper.startService(context, this) == suspended) {
                val next = branchCounter + 51
                branchState = next % 128
                return suspended
            }
        }
        // Scheduling happens only after startService has finished, directly or after a resume, so
        // a failure in startService means no next alarm is set by this run.
        BackgroundServiceAlarmScheduler.scheduleAlarm(context)
        return Unit
    }

    /**
     * Creates a fresh coroutine, then runs the two cached-state checks. It returns the result of
     * invokeSuspend on the new coroutine only when the final session check passes; otherwise it
     * throws NullPointerException.
     */
    fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        // create copies this instance's context into the new coroutine, and the new coroutine's
        // label starts at 0.
        val coroutine = create(scope, completion) as OnReceiveCoroutine
        var shiftedStampField = ReflectionCache.lookup(1174978002)
        var start = 1
        if (shiftedStampField == null) {
            val size = 5 - TextUtils.indexOf("", "")
            val key = (MotionEvent.axisFromString("") + 1).toChar()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val offset = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 306
            val first = fieldNameBytes[0]
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(first, first.toInt(), (first.toInt() or 0x26).toByte().toShort(), name)
            shiftedStampField = ReflectionCache.load(size, key, offset, 732486987, false, name[0] as String, null)
        }
        // Each of these reflected fields is read with a null receiver, so it must be static.
        val savedStamp = (shiftedStampField as Field).getLong(null)
        val stampClassName = arrayOfNulls<Any>(1)
        // The class and method names for reading the current stamp are decoded from char data. The
        // length argument trims the decoded result.
        decodeString(charArrayOf(), 22 - (ViewConfiguration.getDoubleTapTimeout() shr 16), stampClassName)
        val stampClass = Class.forName(stampClassName[0] as String)
        val stampMethodName = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 15 - (ViewConfiguration.getTouchSlop() shr 8), stampMethodName)
        // The current stamp comes from a static, no-argument method of the decoded class. The cast
        // requires it to return a Long.
        val stamp = stampClass.getDeclaredMethod(stampMethodName[0] as String).invoke(null) as Long
        var rawStampField = ReflectionCache.lookup(1180519128)
        if (rawStampField == null) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            val size = 6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            val key = TextUtils.getOffsetAfter("", 0).toChar()
            val offset = (ViewConfiguration.getTapTimeout() shr 16) + 306
            val first = fieldNameBytes[0]
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(first, first.toInt(), (first.toInt() or 0x20).toByte().toShort(), name)
            rawStampField = ReflectionCache.load(size, key, offset, 738011713, false, name[0] as String, null)
        }
        // A matching stamp reuses the cached state; otherwise the state and both stamps are rebuilt.
        val state: Array<Any?>
        // This passes when the current stamp lies in the 4096 units starting at the stored raw
        // stamp. For example, raw 5000 has low 12 bits 904, a stored shifted value of 5000 shr 12
        // = 1, and a stamp of 6000 gives (6000 - 904) shr 12 = 1, which matches. A stamp of 9096
        // gives 2 and forces a rebuild.
        if (savedStamp == (stamp - ((rawStampField as Field).getLong(null) shl 52 ushr 52)) shr 12) {
            val next = branchState + 49
            branchCounter = next % 128
            var stateField = ReflectionCache.lookup(1177748565)
            if (stateField == null) {
                val threadTime = SystemClock.currentThreadTimeMillis()
                val size = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 4
                val threadTime2 = SystemClock.currentThreadTimeMillis()
                val key = (1 - (if (threadTime2 < -1L) -1 else if (threadTime2 == -1L) 0 else 1)).toChar()
                val offset = Color.rgb(0, 0, 0) + 16777522
                val first = fieldNameBytes[0]
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(first, first.toInt(), (first.toInt() or 0x23).toByte().toShort(), name)
                stateField = ReflectionCache.load(size, key, offset, 731079884, false, name[0] as String, null)
            }
            // The cached state is a three-slot array whose first two slots are one-element
            // IntArrays. Only their values are copied into a new array, so the cached arrays are
            // not changed here.
            val cachedState = (stateField as Field).get(null) as Array<Any?>
            state = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
            val firstValue = (cachedState[0] as IntArray)[0]
            val secondValue = (cachedState[1] as IntArray)[0]
            (state[0] as IntArray)[0] = firstValue
            (state[1] as IntArray)[0] = secondValue
            // The third slot is seeded from this instance's identity hash through fixed
            // arithmetic, then scrambled by shifting left 13, right 17 (unsigned) and left 5, with
            // an XOR after each shift. For example, seed 1 becomes 8193, stays 8193, and ends as
            // 270369.
            val identity = System.identityHashCode(this)
            val seed = 75726964 + ((identity.inv()) or 0x20100060) * 1324 +
                (((identity or 0xf112087c.toInt()).inv()) or ((0x2818c1e0 or identity).inv())) * -1324 + 1849846512
            val shifted = (seed shl 13) xor seed
            val folded = shifted xor (shifted ushr 17)
            (state[2] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            val hashClassName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 16 - TextUtils.getOffsetAfter("", 0), hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 15, hashMethodName)
            // The rebuild path hashes this instance through a static one-argument method of a
            // decoded class. The hash and the constant 744296840 go to the reflected factory that
            // returns the new three-slot state.
            val hash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            state = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 744296840
                args[0] = hash
                var factory = ReflectionCache.lookup(-1009105023)
                if (factory == null) {
                    val floatValue = TypedValue.complexToFloat(0)
                    val size = (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1) + 5
                    val key = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                    val offset = (ViewConfiguration.getTouchSlop() shr 8) + 306
                    val first = fieldNameBytes[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(first, first.toInt(), (first.toInt() or 0x26).toByte().toShort(), name)
                    factory = ReflectionCache.load(
                        size, key, offset, -1367726312, false, name[0] as String,
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                (factory as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var stateTarget = ReflectionCache.lookup(1177748565)
            if (stateTarget == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val size = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4
                val minVolume = AudioTrack.getMinVolume()
                val key = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                val offset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 306
                val first = fieldNameBytes[0]
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(first, first.toInt(), (first.toInt() or 0x23).toByte().toShort(), name)
                stateTarget = ReflectionCache.load(size, key, offset, 731079884, false, name[0] as String, null)
            }
            (stateTarget as Field).set(null, state)
            // The stamp is read again after the new state has been stored, and that value is the
            // one saved. Any failure while resolving or calling the method becomes a bare
            // RuntimeException, and the original cause is dropped.
            val refreshedStamp = try {
                val className = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), ((Process.getThreadPriority(0) + 20) shr 6) + 22, className)
                val refreshClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 15, methodName)
                refreshClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var rawStampTarget = ReflectionCache.lookup(1180519128)
            if (rawStampTarget == null) {
                val size = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5
                val key = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                val offset = (ViewConfiguration.getLongPressTimeout() shr 16) + 306
                val first = fieldNameBytes[0]
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(first, first.toInt(), (first.toInt() or 0x20).toByte().toShort(), name)
                rawStampTarget = ReflectionCache.load(size, key, offset, 738011713, false, name[0] as String, null)
            }
            (rawStampTarget as Field).set(null, refreshedStamp)
            var shiftedStampTarget = ReflectionCache.lookup(1174978002)
            if (shiftedStampTarget == null) {
                val size = View.getDefaultSize(0, 0) + 5
                val key = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                val offset = 306 - View.combineMeasuredStates(0, 0)
                val first = fieldNameBytes[0]
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(first, first.toInt(), (first.toInt() or 0x26).toByte().toShort(), name)
                shiftedStampTarget = ReflectionCache.load(size, key, offset, 732486987, false, name[0] as String, null)
            }
            (shiftedStampTarget as Field).set(null, refreshedStamp shr 12)
        }
        // The first two state slots are compared. Either branch builds a new three-slot array with
        // the same first two values and a scrambled third value, and neither array is used after
        // its branch.
        val secondSlot = state[1] as IntArray
        val expected = secondSlot[0]
        val firstSlot = state[0] as IntArray
        val actual = firstSlot[0]
        if (actual == expected) {
            val next = branchCounter + 13
            branchState = next % 128
            val check = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
            val seed = (state[2] as IntArray)[0]
            val firstValue = firstSlot[0]
            val secondValue = secondSlot[0]
            (check[0] as IntArray)[0] = firstValue
            (check[1] as IntArray)[0] = secondValue
            // The equal-slot branch mixes in the runtime's maximum memory, truncated to an Int,
            // instead of the identity hash.
            val memory = Runtime.getRuntime().maxMemory().toInt()
            val mixed = seed + (683436304 + (((0x1f83315a or memory).inv()) or 0x7020048) * -502 +
                ((memory.inv() or 0x3faffbff).inv()) * -502 +
                (((memory or 0xc7520448.toInt()).inv()) or 0x1f83315a) * 502)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (check[2] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            // When the slots differ, an IntArray sized by the first slot is built. Its last
            // element is set to 1, and an element from it is used as the Toast text resource id
            // with a null context.
            val values = IntArray(actual)
            val last = actual - 1
            values[last] = 1
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show()
            val check = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
            val seed = (state[2] as IntArray)[0]
            val firstValue = (state[0] as IntArray)[0]
            val secondValue = (state[1] as IntArray)[0]
            (check[0] as IntArray)[0] = firstValue
            (check[1] as IntArray)[0] = secondValue
            val identity = System.identityHashCode(this)
            val inverted = identity.inv()
            val mixed = seed + (-1937847268 + ((identity or 0x3654ff42).inv()) * 216 + (0x3f7effe7 or inverted) * -216 +
                (((inverted or 0x3654ff42).inv()) or 0xe2d5cb1a.toInt()) * 216)
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            (check[2] as IntArray)[0] = folded xor (folded shl 5)
        }
        // Unit is kept as the value later passed into invokeSuspend. It is not a Result.Failure,
        // so the first resume takes the label 0 path.
        val done = Unit
        // The second check mirrors the first, using a separate pair of stamp fields and a
        // four-slot session array instead of the three-slot state.
        var shiftedMarkField = ReflectionCache.lookup(-992588889)
        if (shiftedMarkField == null) {
            val size = Color.rgb(0, 0, 0) + 16777221
            val key = (Color.blue(0) + 27917).toChar()
            val offset = 210 - View.combineMeasuredStates(0, 0)
            val first = fieldNameBytes[0]
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(first, first.toInt(), first.toShort(), name)
            shiftedMarkField = ReflectionCache.load(size, key, offset, -1451873474, false, name[0] as String, null)
        }
        val savedMark = (shiftedMarkField as Field).getLong(null)
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val markClassName = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 21, markClassName)
        val markClass = Class.forName(markClassName[0] as String)
        val markMethodName = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 15 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), markMethodName)
        val mark = markClass.getDeclaredMethod(markMethodName[0] as String).invoke(null) as Long
        var rawMarkField = ReflectionCache.lookup(-1022141561)
        if (rawMarkField == null) {
            val size = 5 - Color.blue(0)
            val key = (27917 - Drawable.resolveOpacity(0, 0)).toChar()
            val offset = 210 - View.combineMeasuredStates(0, 0)
            val first = fieldNameBytes[0]
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(first, first.toInt(), (first.toInt() or 0x20).toByte().toShort(), name)
            rawMarkField = ReflectionCache.load(size, key, offset, -1363985634, false, name[0] as String, null)
        }
        val session: Array<Any?>
        if (savedMark == (mark - ((rawMarkField as Field).getLong(null) shl 52 ushr 52)) shr 12) {
            var sessionField = ReflectionCache.lookup(-1027682687)
            if (sessionField == null) {
                val size = 5 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val minVolume = AudioTrack.getMinVolume()
                val key = (27917 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                val offset = 210 - (Process.myPid() shr 22)
                val first = fieldNameBytes[0]
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(first, first.toInt(), (first.toInt() or 0x26).toByte().toShort(), name)
                sessionField = ReflectionCache.load(size, key, offset, -1356943848, false, name[0] as String, null)
            }
            val cachedSession = (sessionField as Field).get(null) as Array<Any?>
            // The session layout is as follows. Slot 0 is an IntArray seed, slot 1 is an optional
            // array of strings, and slots 2 and 3 are IntArrays whose values must be equal for the
            // coroutine to run.
            session = arrayOfNulls(4)
            session[0] = IntArray(1)
            val third = IntArray(1)
            session[2] = third
            val fourth = IntArray(1)
            session[3] = fourth
            val thirdValue = (cachedSession[2] as IntArray)[0]
            val fourthValue = (cachedSession[3] as IntArray)[0]
            // The strings array is shared with the cached session, not copied, while the int slots
            // get new arrays holding the copied values.
            val names = cachedSession[1] as Array<String?>?
            third[0] = thirdValue
            fourth[0] = fourthValue
            val identity = System.identityHashCode(this)
            val seed = -1728889846 + (((0xb5fc1b97.toInt() or identity).inv()) or 0xa03a420) * 104 +
                ((identity.inv() or 0x5f5fe67a).inv()) * -104 + (identity or 0x1f5fa632) * 104 - 343755364
            val shifted = (seed shl 13) xor seed
            val folded = shifted xor (shifted ushr 17)
            (session[0] as IntArray)[0] = folded xor (folded shl 5)
            session[1] = names
        } else {
            val contextClassName = arrayOfNulls<Any>(1)
            // The rebuild path obtains a Context from a static no-argument method of a decoded
            // class. A null result stays null and is passed on to the provider call.
            decodeString(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 26, contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 18, contextMethodName)
            var currentContext = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (currentContext != null) {
                val next = branchCounter + 73
                branchState = next % 128
                if (next % 2 == 0) {
                    // This throws ArithmeticException when branchCounter + 73 is even.
                    val trap = 21 / 0
                }
                // Any non-null context is replaced by its application context. The exception is a
                // ContextWrapper whose base context is null, which becomes null because calling
                // applicationContext on it would fail.
                currentContext = if (currentContext !is ContextWrapper) {
                    currentContext.applicationContext
                } else if (currentContext.baseContext == null) {
                    null
                } else {
                    currentContext.applicationContext
                }
            }
            val hashClassName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 16 - (Process.myTid() shr 22), hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val elapsedCpuTime2 = Process.getElapsedCpuTime()
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), (if (elapsedCpuTime2 < 0L) -1 else if (elapsedCpuTime2 == 0L) 0 else 1) + 15, hashMethodName)
            val hash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            // The provider method is static and takes a Context and three ints, here the possibly
            // null context, this instance's hash, 17 and -343755364. It must return the four-slot
            // session array.
            session = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = -343755364
                args[2] = 17
                args[1] = hash
                args[0] = currentContext
                val classSeed: Byte = 0
                val classCount = (classSeed + 1).toByte()
                val providerClassName = arrayOfNulls<Any>(1)
                decodeClassName(classSeed.toInt(), classCount.toInt(), classCount, providerClassName)
                val providerClass = Class.forName(providerClassName[0] as String)
                val methodSeed = (classNameSeed and 5).toByte()
                val methodCount = (methodSeed - 1).toByte()
                val providerMethodName = arrayOfNulls<Any>(1)
                decodeClassName(methodSeed.toInt(), methodCount.toInt(), methodCount, providerMethodName)
                providerClass.getMethod(
                    providerMethodName[0] as String,
                    Context::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The session and both mark fields are stored only when a context was found. Without a
            // context the new session is still used for this call, but nothing is cached, so the
            // next call rebuilds it again.
            if (currentContext != null) {
                var sessionTarget = ReflectionCache.lookup(-1027682687)
                if (sessionTarget == null) {
                    val size = (ViewConfiguration.getFadingEdgeLength() shr 16) + 5
                    val key = (27916 - TextUtils.lastIndexOf("", '0')).toChar()
                    val offset = 209 - TextUtils.indexOf("", '0', 0, 0)
                    val first = fieldNameBytes[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(first, first.toInt(), (first.toInt() or 0x26).toByte().toShort(), name)
                    sessionTarget = ReflectionCache.load(size, key, offset, -1356943848, false, name[0] as String, null)
                }
                (sessionTarget as Field).set(null, session)
                val refreshedMark = try {
                    val className = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), Drawable.resolveOpacity(0, 0) + 22, className)
                    val refreshClass = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 14 - TextUtils.indexOf("", '0', 0, 0), methodName)
                    refreshClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var rawMarkTarget = ReflectionCache.lookup(-1022141561)
                if (rawMarkTarget == null) {
                    val size = 5 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val key = (27916 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                    val offset = View.MeasureSpec.getSize(0) + 210
                    val first = fieldNameBytes[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(first, first.toInt(), (first.toInt() or 0x20).toByte().toShort(), name)
                    rawMarkTarget = ReflectionCache.load(size, key, offset, -1363985634, false, name[0] as String, null)
                }
                (rawMarkTarget as Field).set(null, refreshedMark)
                var shiftedMarkTarget = ReflectionCache.lookup(-992588889)
                if (shiftedMarkTarget == null) {
                    val size = 5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val key = (TextUtils.indexOf("", '0', 0) + 27918).toChar()
                    val offset = TextUtils.indexOf("", '0', 0, 0) + 211
                    val first = fieldNameBytes[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(first, first.toInt(), first.toShort(), name)
                    shiftedMarkTarget = ReflectionCache.load(size, key, offset, -1451873474, false, name[0] as String, null)
                }
                (shiftedMarkTarget as Field).set(null, refreshedMark shr 12)
            }
        }
        // Matching session slots let the coroutine run; otherwise the call ends with an exception.
        val fourthSlotValue = (session[3] as IntArray)[0]
        // Equal third and fourth session slots are the only way to reach invokeSuspend. The check
        // array built in this branch is not used afterwards.
        if ((session[2] as IntArray)[0] == fourthSlotValue) {
            val check = arrayOfNulls<Any>(4)
            check[0] = IntArray(1)
            val third = IntArray(1)
            check[2] = third
            val fourth = IntArray(1)
            check[3] = fourth
            val seed = (session[0] as IntArray)[0]
            val thirdValue = (session[2] as IntArray)[0]
            val fourthValue = (session[3] as IntArray)[0]
            val names = session[1] as Array<String?>?
            third[0] = thirdValue
            fourth[0] = fourthValue
            val identity = System.identityHashCode(this)
            val inverted = identity.inv()
            val mixed = seed + (1375679262 +
                (((0xa70a23d8.toInt() or inverted).inv()) or ((0xef92518c.toInt() or identity).inv())) * 1900 +
                (((inverted or 0x106dae73).inv()) or ((identity or 0x58f5dc27).inv())) * -950 +
                (((identity or 0x106dae73).inv()) or ((inverted or 0x58f5dc27).inv())) * 950)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (check[0] as IntArray)[0] = folded xor (folded shl 5)
            check[1] = names
            val next = branchState + 55
            branchCounter = next % 128
            // The suspend body runs on the coroutine made by create, not on this instance, and its
            // return value is passed straight back to the caller, which may be
            // COROUTINE_SUSPENDED.
            return coroutine.invokeSuspend(done)
        }
        // On a failed check, the session strings are copied into a list, starting at index 1
        // unless branchState + 5 is even, and then NullPointerException is thrown. The list is not
        // used.
        val nameList = ArrayList<String?>()
        val loadedNames = session[1] as Array<String?>?
        if (loadedNames != null) {
            val next = branchState + 5
            branchCounter = next % 128
            if (next % 2 == 0) {
                start = 0
            }
            while (start < loadedNames.size) {
                nameList.add(loadedNames[start])
                start++
            }
        }
        throw NullPointerException()
    }

    /**
     * Builds a new coroutine bound to this instance's context and the given completion; the value
     * argument is ignored. It throws ArithmeticException when branchCounter + 17 is even.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine: Continuation<Unit> =
            OnReceiveCoroutine(context, completion as Continuation<OnReceiveCoroutine>?)
        val next = branchCounter + 17
        branchState = next % 128
        if (next % 2 == 0) {
            val trap = 78 / 0
        }
        return coroutine
    }

    /**
     * This is the Function2 entry point. The arguments are cast to CoroutineScope and
     * Continuation, so other types fail with ClassCastException, and the call is passed to
     * invoke(scope, completion).
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val next = branchState + 9
        branchCounter = next % 128
        val result = invoke(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        val after = branchState + 45
        branchCounter = after % 128
        // Even after a successful call, NullPointerException is thrown here when branchState + 45
        // is odd, and the result is discarded.
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }
}
