/*
 * Supplies a cold Flow of message-list responses from an injected ChatMessageService, but first
 * runs an integrity routine on every call to fetchMessages. That routine keeps a four-slot state
 * array and two clock values in static fields reached by reflection, and rebuilds the state when
 * the stored clock reading is stale. The companion holds shared modulo-128 counters that pick
 * branches, plus decoders that turn byte and char tables into the names used for those reflective
 * lookups. The service itself is reached only through serviceOf, from inside the returned flow.
 */
package app.fetch

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast
import com.evridor.core.common.util.Response
import com.fennolin.podchat.mainmodel.MessageVO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.lang.reflect.Field
import java.lang.reflect.Method
import javax.inject.Inject

/**
 * Holds the injected ChatMessageService; nothing else in the class keeps per-instance state, so
 * all other state lives in the companion's static fields.
 */
class MessageFetcher2 @Inject constructor(
    private val service: ChatMessageService
) {
    /**
     * Everything before the return runs eagerly when this is called, but the service request runs
     * only when the returned flow is collected; query, fromTime, toTime, untilTime and token go to
     * the service unchanged.
     */
    fun fetchMessages(
        query: String,
        fromTime: Long,
        toTime: Long,
        untilTime: Long,
        token: String?
    ): Flow<Response<List<MessageVO>>> {
        // Integrity state lives in reflected static fields; it is rebuilt when the stored clock reading is stale.
        val storedTimeField = ReflectionCache.cached(-1767094133) ?: ReflectionCache.resolve(
            5 - (ViewConfiguration.getTapTimeout() shr 16),
            (10807 - TextUtils.indexOf("", "", 0, 0)).toChar(),
            (ViewConfiguration.getTouchSlop() shr 8) + 580,
            -83089390,
            false,
            decodeFieldName((SEED_A and 0x30).toByte().toInt(), 0, -1),
            null
        )
        // Passing null to getLong reads a static field; this value is a clock reading shifted
        // right by 12, written in the rebuild branch below.
        val storedTime = (storedTimeField as Field).getLong(null)
        val clockClass = Class.forName(
            decryptChars(charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22)
        )
        // The reflected method is static, so it is invoked with a null receiver and its result is
        // cast straight to Long.
        val now = clockClass.getDeclaredMethod(
            decryptChars(charArrayOf(), 15 - (ViewConfiguration.getKeyRepeatDelay() shr 16))
        ).invoke(null) as Long
        val startTimeField = ReflectionCache.cached(-1737541461) ?: ReflectionCache.resolve(
            5 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            (Gravity.getAbsoluteGravity(0, 0) + 10807).toChar(),
            580 - TextUtils.indexOf("", "", 0),
            -170960846,
            false,
            decodeFieldName(0, 0, -1),
            null
        )
        val state: Array<Any?>
        // The start field's low 12 bits come from shl 52 ushr 52. If the rebuild stored clock
        // value C, the check passes exactly while C <= now < C + 4096. Example: C = 10000 (q = 2,
        // low bits 1808); now = 14000 gives (14000 - 1808) shr 12 = 2, a match; now = 14096 gives
        // 12288 shr 12 = 3, so the state is rebuilt.
        if (storedTime == ((now - ((startTimeField as Field).getLong(null) shl 52 ushr 52)) shr 12)) {
            // The counters stay in 0..127 through % 128, and their parity later chooses between
            // branches here, in serviceOf and in the name-collecting loop.
            flowCounterA = (flowCounterB + 81) % 128
            val stateField = ReflectionCache.cached(-1769864696) ?: ReflectionCache.resolve(
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                (10807 - Color.alpha(0)).toChar(),
                KeyEvent.normalizeMetaState(0) + 580,
                -81632623,
                false,
                decodeFieldName(35, 0, -1),
                null
            )
            @Suppress("UNCHECKED_CAST")
            val stored = (stateField as Field).get(null) as Array<Any?>
            // The fresh array keeps the stored layout: slot 0 a names array, and slots 1 to 3 each
            // a one-element IntArray. Slots 1 and 3 are copied from the stored state, so the
            // equality check further down still compares the stored values.
            state = arrayOfNulls(4)
            val second = IntArray(1)
            state[1] = second
            state[2] = IntArray(1)
            val fourth = IntArray(1)
            state[3] = fourth
            val storedFourth = (stored[3] as IntArray)[0]
            val storedSecond = (stored[1] as IntArray)[0]
            @Suppress("UNCHECKED_CAST")
            val names = stored[0] as Array<String>?
            fourth[0] = storedFourth
            second[0] = storedSecond
            // Slot 2 is seeded from this instance's identity hash, so two fetchers normally get
            // different values even from the same stored state.
            val identityHash = System.identityHashCode(this)
            val invertedHash = identityHash.inv()
            val mixed = 1410911117 +
                    ((0xf79887e7.toInt() or identityHash).inv() or (0x1b9b8d1d or invertedHash).inv()) * -1808 +
                    ((0xf7fcf7e7.toInt() or identityHash).inv() or (invertedHash or 0x1bfffd1d).inv()) * 904 +
                    ((identityHash or 0xe46472e2.toInt()).inv() or 0x647000 or (0x8677818 or invertedHash).inv()) * 904 -
                    1354643596
            // Three xorshift steps (13 left, 17 right, 5 left) spread the mixed bits before the
            // result goes into slot 2.
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (state[2] as IntArray)[0] = folded xor (folded shl 5)
            state[0] = names
        } else {
            // The rebuild path first gets a Context from a reflected static method call, then
            // normalises it to an application context before handing it to the loader.
            val contextClass = Class.forName(
                decryptChars(charArrayOf(), SystemClock.currentThreadTimeMillis().compareTo(-1L) + 25)
            )
            var context = contextClass.getMethod(
                decryptChars(charArrayOf(), 18 - View.MeasureSpec.getMode(0))
            ).invoke(null) as Context?
            if (context != null) {
                val counter = flowCounterB + 7
                flowCounterA = counter % 128
                val isWrapper: Boolean
                if (counter % 2 != 0) {
                    isWrapper = context is ContextWrapper
                    val trap = 35 / 0
                } else {
                    isWrapper = context is ContextWrapper
                }
                // A non-wrapper and a wrapper with a base both give applicationContext. A wrapper
                // whose baseContext is null gives null, so getApplicationContext is never asked of
                // a wrapper that has no base to delegate to.
                context = if (!isWrapper) {
                    context.applicationContext
                } else if ((context as ContextWrapper).baseContext == null) {
                    null
                } else {
                    context.applicationContext
                }
            }
            // The query's length is the only piece of caller input that reaches the state loader,
            // so an empty query passes 0.
            val queryLength = query.length
            state = try {
                val table = tableD
                val loaderClass = Class.forName(
                    decodeReflectName(table[116].toShort(), table[88].toShort(), table[88])
                )
                // The loader is a static method taking a Context, a Class, and three ints, and it
                // must return the four-slot array that the rest of this method indexes.
                @Suppress("UNCHECKED_CAST")
                loaderClass.getMethod(
                    decodeReflectName(table[88].toShort(), table[116].toShort(), table[116]),
                    Context::class.java,
                    Class::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java
                ).invoke(null, context, null, queryLength, 0, -1354643596) as Array<Any?>
            } catch (e: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException, so the cause is
                // rethrown to surface the real error; if there is no cause, the original throwable
                // is rethrown.
                throw e.cause ?: e
            }
            val pointLength = PointF.length(0.0f, 0.0f)
            // The rebuilt state is stored before the clock fields are written, so the next call
            // inside the 4096-unit window reads this state in the branch above.
            val stateField = ReflectionCache.cached(-1769864696) ?: ReflectionCache.resolve(
                (android.os.Process.myTid() shr 22) + 5,
                (TextUtils.lastIndexOf("", '0', 0, 0) + 10808).toChar(),
                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 580,
                -81632623,
                false,
                decodeFieldName(35, 0, -1),
                null
            )
            (stateField as Field).set(null, state)
            // Any Exception from the reflective clock read becomes a bare RuntimeException with no
            // cause, which stops the rebuild before either clock field is written.
            val clockNow: Long = try {
                val nowClass = Class.forName(decryptChars(charArrayOf(), 22 - TextUtils.indexOf("", "", 0)))
                nowClass.getDeclaredMethod(decryptChars(charArrayOf(), View.resolveSize(0, 0) + 15))
                    .invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val maxVolume = AudioTrack.getMaxVolume()
            // This field keeps the full clock reading; the freshness check uses only its low 12
            // bits.
            val clockStartField = ReflectionCache.cached(-1737541461) ?: ReflectionCache.resolve(
                Color.argb(0, 0, 0, 0) + 5,
                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 10806).toChar(),
                581 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                -170960846,
                false,
                decodeFieldName(0, 0, -1),
                null
            )
            (clockStartField as Field).set(null, clockNow)
            // This field keeps the same reading shifted right by 12; together with the field above
            // it makes the freshness check true for the next 4096 clock units.
            val clockStoredField = ReflectionCache.cached(-1767094133) ?: ReflectionCache.resolve(
                5 - View.resolveSize(0, 0),
                (10807 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                580 - (ViewConfiguration.getLongPressTimeout() shr 16),
                -83089390,
                false,
                decodeFieldName((SEED_A and 0x30).toByte().toInt(), 0, -1),
                null
            )
            (clockStoredField as Field).set(null, clockNow shr 12)
        }
        // Slots 1 and 3 must hold equal values, whether the state was just loaded or copied from
        // the stored one; only equality leads on to the normal path.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[3] as IntArray)[0]
        if (actual == expected) {
            flowCounterB = (flowCounterA + 51) % 128
            val refreshed = arrayOfNulls<Any>(4)
            val second = IntArray(1)
            refreshed[1] = second
            refreshed[2] = IntArray(1)
            val fourth = IntArray(1)
            refreshed[3] = fourth
            val seed = (state[2] as IntArray)[0]
            val fourthValue = (state[3] as IntArray)[0]
            val secondValue = (state[1] as IntArray)[0]
            @Suppress("UNCHECKED_CAST")
            val names = state[0] as Array<String>?
            fourth[0] = fourthValue
            second[0] = secondValue
            // The process start uptime, truncated to Int, feeds the mix here in place of the
            // identity hash used in the first branch.
            val uptime = android.os.Process.getStartUptimeMillis().toInt()
            val invertedUptime = uptime.inv()
            val mixed = seed + (416785903 +
                    ((0xea18d4e2.toInt() or uptime).inv() or 0x11e42105 or (0xe1bda18 or uptime).inv()) * -754 +
                    ((0xee1bdefa.toInt() or uptime).inv() or (0x1ffffb1d or invertedUptime).inv()) * -754 +
                    (invertedUptime or 0xea18d4e2.toInt()) * 754)
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            (refreshed[2] as IntArray)[0] = folded xor (folded shl 5)
            refreshed[0] = names
        } else {
            // The loop copies names from index 0 when the counter is even and from index 1 when it
            // is odd; for example, flowCounterB = 1 gives 60, so every name is copied.
            val list = ArrayList<String>()
            @Suppress("UNCHECKED_CAST")
            val names = state[0] as Array<String>?
            if (names != null) {
                val counter = flowCounterB + 59
                flowCounterA = counter % 128
                var index = if (counter % 2 != 0) 1 else 0
                while (index < names.size) {
                    list.add(names[index])
                    index++
                }
            }
            // Mismatched state counters end in an out-of-bounds read.
            val trap = IntArray(actual)
            val last = actual - 1
            trap[last] = 1
            Toast.makeText(null, trap[actual * last % 2 - 1], 1).show()
            val refreshed = arrayOfNulls<Any>(4)
            val second = IntArray(1)
            refreshed[1] = second
            refreshed[2] = IntArray(1)
            val fourth = IntArray(1)
            refreshed[3] = fourth
            val seed = (state[2] as IntArray)[0]
            val fourthValue = (state[3] as IntArray)[0]
            val secondValue = (state[1] as IntArray)[0]
            @Suppress("UNCHECKED_CAST")
            val storedNames = state[0] as Array<String>?
            fourth[0] = fourthValue
            second[0] = secondValue
            val masked = (SystemClock.uptimeMillis().toInt() or 0x11b81b33).inv()
            val mixed = seed + ((0x3f2f131 or masked) * -658 + 2056205607 + (masked or 0x242e000) * 658)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (refreshed[2] as IntArray)[0] = folded xor (folded shl 5)
            refreshed[0] = storedNames
        }
        // Each collection emits Loading first, then exactly one Success or Failed. Any Exception
        // from serviceOf or from the service call becomes Failed and carries no error details.
        return flow {
            try {
                emit(Response.Loading())
                // The service is reached through serviceOf rather than the property, so each
                // collection also advances the shared flow counters.
                val messages = serviceOf(this@MessageFetcher2).fetchMessages(query, fromTime, toTime, untilTime, token)
                emit(Response.Success(messages))
            } catch (e: Exception) {
                emit(Response.Failed())
            }
        }
    }

    companion object {
        /**
         * The byte tables and seeds feed the three name decoders, and their results become keys
         * for ReflectionCache.resolve.
         */
        private val tableC = byteArrayOf()
        private const val SEED_C = 234
        /**
         * These counters are advanced only inside decryptChars, once per cipher round and once per
         * decoded pair.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private val tableD = byteArrayOf()
        private const val SEED_D = 192
        private val tableA = byteArrayOf()
        private const val SEED_A = 237
        /**
         * Shared by fetchMessages and serviceOf across all instances without synchronisation, so
         * concurrent calls can interleave their updates.
         */
        private var flowCounterA = 0
        private var flowCounterB = 1
        /**
         * These four keys are var but are only read in the shown code; each cipher round mixes two
         * of them into its reflected step calls.
         */
        private var cipherKey1 = '\uc44b'
        private var cipherKey2 = '\ub06d'
        private var cipherKey3 = '\ub05a'
        private var cipherKey4 = '\ua6e5'

        /**
         * Advances flowCounterB from flowCounterA and returns the fetcher's service; the counter's
         * parity decides which path runs before the return.
         */
        @JvmStatic
        fun serviceOf(fetcher: MessageFetcher2): ChatMessageService {
            val counter = flowCounterA + 5
            flowCounterB = counter % 128
            val service = fetcher.service
            if (counter % 2 == 0) {
                val trap = 2 / 0
            }
            return service
        }

        /**
         * Decodes data two chars at a time, starting at index 2. Each pair goes through 16 rounds,
         * with sum starting at 58224 and dropping by 40503 each round, and the result is XORed
         * with the preceding raw pair, so the first two chars act only as a seed. The position
         * holder is advanced by a reflected call, and the output is cut to length chars.
         */
        private fun decryptChars(data: CharArray, length: Int): String {
            val position = IntHolder()
            val result = CharArray(data.size - 2)
            position.value = 2
            val block = CharArray(2)
            while (position.value < data.size) {
                block[0] = data[position.value]
                block[1] = data[position.value + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    decodeCounterA = (decodeCounterB + 19) % 128
                    val right = block[1]
                    val left = block[0]
                    val firstMix = left.code + sum xor
                            (left.code shl 4) + (cipherKey3.code.toLong() xor 0xb2c353a80003e5edUL.toLong()).toInt().toChar().code
                    val firstShift = left.code ushr 5
                    val firstKey = cipherKey4
                    // Each half-round computes its new char through a reflected four-int static
                    // method, using the other half, a sum-based mix, a 5-bit right shift and one
                    // cipher key.
                    val firstStep = try {
                        var method = ReflectionCache.cached(-405434353)
                        if (method == null) {
                            val complex = TypedValue.complexToFloat(0)
                            method = ReflectionCache.resolve(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                                (45070 - Color.alpha(0)).toChar(),
                                (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 647,
                                -1971982186,
                                false,
                                decodeMethodName(0, 0, 0),
                                arrayOf(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, right.code, firstMix, firstShift, firstKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = firstStep
                    val leftAgain = block[0]
                    val secondMix = firstStep.code + sum xor
                            (firstStep.code shl 4) + (cipherKey1.code.toLong() xor 0xb2c353a80003e5edUL.toLong()).toInt().toChar().code
                    val secondShift = firstStep.code ushr 5
                    val secondKey = cipherKey2
                    val secondStep = try {
                        val method = ReflectionCache.cached(-405434353) ?: ReflectionCache.resolve(
                            5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (45069 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            View.getDefaultSize(0, 0) + 647,
                            -1971982186,
                            false,
                            decodeMethodName(0, 0, 0),
                            arrayOf(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                        (method as Method).invoke(null, leftAgain.code, secondMix, secondShift, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = secondStep
                    sum -= 40503
                    round++
                }
                // The output for a pair goes two places behind the read position, which is why
                // result is two chars shorter than data.
                result[position.value - 2] = (data[position.value - 2].code xor block[0].code).toChar()
                result[position.value - 1] = (block[1].code xor data[position.value - 1].code).toChar()
                // The loop ends only when this reflected call moves position.value forward,
                // because nothing else in the loop changes it.
                try {
                    val advance = ReflectionCache.cached(-538537672) ?: ReflectionCache.resolve(
                        4 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (View.MeasureSpec.getMode(0) + 42153).toChar(),
                        Color.rgb(0, 0, 0) + 16777873,
                        -1303973471,
                        false,
                        decodeMethodName(1, 0, 0),
                        arrayOf(Any::class.java, Any::class.java)
                    )
                    (advance as Method).invoke(null, position, position)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeCounterB = (decodeCounterA + 91) % 128
            }
            return String(result, 0, length)
        }

        /**
         * Builds count * 2 + 1 bytes as a running sum: the first byte is 119 - start, and each
         * later byte adds the next tableC entry, beginning after index 3 - offset * 4.
         */
        private fun decodeMethodName(start: Short, offset: Short, count: Short): String {
            val table = tableC
            var value = 119 - start
            var index = 3 - offset * 4
            val length = count * 2 + 1
            val out = ByteArray(length)
            var pos: Int
            if (table == null) {
                value += index
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                pos++
                index++
                if (pos == length) {
                    // This deprecated String constructor uses 0 as the high byte of every char, so
                    // each byte maps to one char in the range 0..255.
                    return java.lang.String(out, 0).toString()
                }
                value = table[index] + value
            }
        }

        /**
         * Builds 1 - count * 3 bytes, so count must be 0 or negative. The first byte is 111 -
         * start, and each later byte subtracts the next tableA entry, beginning after index offset
         * + 4.
         */
        private fun decodeFieldName(start: Int, count: Short, offset: Byte): String {
            var value = 111 - start
            val table = tableA
            var index = offset + 4
            val scaled = count * 3
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos = -1
            if (table == null) {
                value += -last
            }
            while (true) {
                pos++
                index++
                out[pos] = value.toByte()
                if (pos == last) {
                    return java.lang.String(out, 0).toString()
                }
                value += -table[index]
            }
        }

        /**
         * Produces 122 - third * 121 bytes, starting from second * 12 + 99. Each next byte
         * subtracts the following tableD entry and then 5, and reading begins after index 124 -
         * first * 121.
         */
        private fun decodeReflectName(first: Short, second: Short, third: Byte): String {
            var index = 124 - first * 121
            var value = second * 12 + 99
            val length = 122 - third * 121
            val table = tableD
            val out = ByteArray(length)
            var pos: Int
            if (table == null) {
                value = index + -length - 5
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                out[pos] = value.toByte()
                if (next == length) {
                    return java.lang.String(out, 0).toString()
                }
                index++
                value = value + -table[index] - 5
                pos = next
            }
        }
    }
}
