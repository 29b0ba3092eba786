/*
 * Stores a boolean flag in preferences under a key built at run time, and reports it as set only
 * when a second run-time-built string also passes VersionChecker.canAccessDevOptions. Both public
 * methods build their strings with decodeChars, which shifts each input char, passes it through a
 * method found by reflection together with seedValue, then may rotate and reverse the result.
 * decodeString produces the descriptor ReflectionCache.resolve needs when a method is not yet
 * cached. Counters in the companion object are rewritten on each public call.
 */
package com.evridor.core.common.util

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.fetch.ReflectionCache
import app.fetch.TripleInt
import java.lang.reflect.Method
import org.conscrypt.AbstractSessionContext

/**
 * Has no instance state; callers use the companion methods directly on the class.
 */
class AutoPhysicalCardRequestFlow {
    companion object {
        /**
         * These counters are kept modulo 128; only stateFlag and stateIndex feed a decision, the
         * branch choice in setMockEnabled.
         */
        private var callCountB = 1
        private var callCountA = 0
        private var stateFlag = 1
        private var stateIndex = 0
        /**
         * Passed as the second int argument to the per-character method in decodeChars.
         */
        private var seedValue = 1843926342
        /**
         * Read by decodeString, one byte for each output byte after the first.
         */
        private val scrambleTable: ByteArray = byteArrayOf()
        private val scrambleKey: Int = 48

        /**
         * Runs once when the companion is first initialised, before any method below.
         */
        init {
            AbstractSessionContext.O()
            AbstractSessionContext.O()
        }

        /**
         * Writes enabled under a key from decodeChars; which of two argument sets builds the key
         * depends on the parity of stateIndex. Exceptions are rethrown unchanged.
         */
        fun setMockEnabled(enabled: Boolean) {
            (2 % 2);
            try {
                // With stateFlag at its start value 1, stateIndex becomes 124, which is even, so
                // the else branch with reverse = true is taken.
                stateIndex = (stateFlag + 123) % 128
                if (stateIndex % 2 != 0) {
                    PreferenceUtil.setBooleanValue(
                        decodeChars(
                            reverse = false,
                            data = charArrayOf(),
                            charDelta = (-TextUtils.lastIndexOf(
                                "",
                                'y',
                                0,
                                0
                            )),
                            rotation = ((40 ushr TextUtils.getCapsMode(
                                "",
                                0,
                                0
                            ))),
                            shift = ((31128 shl Color.green(0)))
                        ).intern(), enabled
                    )
                } else {
                    PreferenceUtil.setBooleanValue(
                        decodeChars(
                            reverse = true,
                            data = charArrayOf(),
                            charDelta = (-TextUtils.lastIndexOf(
                                "",
                                '0',
                                0,
                                0
                            )),
                            rotation = ((7 - TextUtils.getCapsMode(
                                "",
                                0,
                                0
                            ))),
                            shift = ((Color.green(0) + 147))
                        ).intern(), enabled
                    )
                }
                // stateIndex is refreshed after the write too; with stateFlag 1, next is 66 and
                // stateIndex becomes 66.
                val next = stateFlag + 65
                stateIndex = next % 128
                if (next % 2 != 0) {
                    27 / 0
                }
            } catch (e: Exception) {
                throw e
            }
        }

        /**
         * The stored flag is read with default false, and && short-circuits, so the second string
         * is built and checked only when the flag is true.
         */
        fun isMockEnabled(): Boolean {
            (2 % 2);
            // With stateFlag 1, stateIndex becomes 42.
            stateIndex = (stateFlag + 41) % 128
            if (PreferenceUtil.getBooleanValue(
                    decodeChars(
                        reverse = true,
                        data = charArrayOf(),
                        charDelta = (View.resolveSize(0, 0) + 1),
                        rotation = ((KeyEvent.getMaxKeyCode() shr 16) + 7),
                        shift = ((147 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0)))
                    ).intern(), false
                ) && VersionChecker.canAccessDevOptions(
                    decodeChars(
                        reverse = false,
                        data = charArrayOf(),
                        charDelta = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4),
                        rotation = ((ViewConfiguration.getPressedStateDuration() shr 16) + 5),
                        shift = ((MotionEvent.axisFromString("") + 92))
                    ).intern()
                )
            ) {
                // Only the true path advances stateFlag: from stateIndex 42 it becomes 141 % 128 =
                // 13, which the next setMockEnabled call reads.
                stateFlag = (stateIndex + 99) % 128
                return true
            } else {
                // The false path leaves stateFlag as it was.
                return false
            }
        }

        // The loop index in state.index is advanced by the reflectively resolved helper.
        private fun decodeChars(
            reverse: Boolean,
            data: CharArray,
            charDelta: Int,
            rotation: Int,
            shift: Int
        ): String {
            (2 % 2);
            // TripleInt carries the index, current char and offset, so the reflective helpers and
            // this method share one mutable loop state.
            val state = TripleInt()
            try {
                // The output length equals rotation, and data must hold at least rotation chars or
                // data[state.index] fails.
                var arr = CharArray(rotation)
                state.index = 0
                while (state.index < rotation) {
                    state.current = data[state.index]
                    // Each char first has shift added to its code, e.g. shift 147 turns code 10
                    // into 157, before the reflective method transforms it.
                    arr[state.index] = (shift + state.current.code).toChar()
                    val pos = state.index
                    val c = arr[pos]
                    val seed = seedValue
                    val decoded: Char
                    try {
                        // Looked up by a fixed id first; resolve runs only on a cache miss, with a
                        // descriptor from decodeString and a signature of two ints.
                        var method = ReflectionCache.cached(-864649705)
                        if (method == null) {
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            method = ReflectionCache.resolve(
                                (MotionEvent.axisFromString("") + 8),
                                (11518 - TextUtils.lastIndexOf("", '0')).toChar(),
                                (353 + (ViewConfiguration.getPressedStateDuration() shr 16)),
                                -1579802994,
                                false,
                                decodeString(b.toShort(), b1.toInt(), b1.toShort()),
                                arrayOf<Class<*>>(
                                    Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!
                                )
                            )
                        }
                        // Invoked statically with the shifted char code and seedValue; the Char it
                        // returns replaces arr[pos].
                        decoded = (method as Method).invoke(null, c.code, seed) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's failure in an InvocationTargetException,
                        // so rethrowing the cause surfaces the target's own exception; an error
                        // with no cause is rethrown as is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    arr[pos] = decoded
                    try {
                        // The second helper takes two Object parameters and receives state for
                        // both; the loop condition only reads state.index, so the loop ends only
                        // if this call advances it.
                        var method = ReflectionCache.cached(-92812012)
                        if (method == null) {
                            val b: Byte = -1
                            val b1 = (-b).toByte()
                            method = ReflectionCache.resolve(
                                (Color.alpha(0) + 5),
                                (MotionEvent.axisFromString("") + 59749).toChar(),
                                (453 + View.MeasureSpec.makeMeasureSpec(0, 0)),
                                -1747473011,
                                false,
                                decodeString(b.toShort(), b1.toInt(), (b1 - 1).toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // Left-rotates arr by charDelta: with rotation 5 and charDelta 2, "abcde" becomes
                // "cdeab". charDelta must not exceed rotation or copyInto throws.
                if (charDelta > 0) {
                    callCountB = (callCountA + 79) % 128
                    state.offset = charDelta
                    val arr2 = CharArray(rotation)
                    arr.copyInto(arr2, destinationOffset = 0, startIndex = 0, endIndex = rotation)
                    arr2.copyInto(
                        arr,
                        destinationOffset = rotation - state.offset,
                        startIndex = 0,
                        endIndex = state.offset
                    )
                    arr2.copyInto(
                        arr,
                        destinationOffset = 0,
                        startIndex = state.offset,
                        endIndex = rotation
                    )
                }
                // Builds a reversed copy, so with rotation 3 position 0 takes arr[2]; again the
                // index moves only through the helper call inside the loop.
                if (reverse) {
                    val arr3 = CharArray(rotation)
                    state.index = 0
                    while (state.index < rotation) {
                        arr3[state.index] = arr[rotation - state.index - 1]
                        try {
                            var method = ReflectionCache.cached(-92812012)
                            if (method == null) {
                                val b: Byte = -1
                                val b1 = (-b).toByte()
                                method = ReflectionCache.resolve(
                                    (4 - android.os.Process.getGidForName("")),
                                    (59748 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                    (453 - TextUtils.indexOf("", "", 0, 0)),
                                    -1747473011,
                                    false,
                                    decodeString(b.toShort(), b1.toInt(), (b1 - 1).toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        callCountA = (callCountB + 63) % 128
                    }
                    arr = arr3
                }
                // The rotated and possibly reversed chars form the returned string; the caller
                // interns it before use as a key.
                val result = String(arr)
                callCountA = (callCountB + 37) % 128
                return result
            } catch (e: Exception) {
                throw e
            }
        }

        /**
         * Builds bytes from a running key: the first byte is length * 2 + 65, and each later byte
         * subtracts the next table entry from the key, reading the table from index seed + 5
         * upward.
         */
        private fun decodeString(
            seed: Short,
            length: Int,
            next: Short
        ): String {
            val table = scrambleTable
            var key = length * 2 + 65
            var subtractor = seed + 4
            // The array holds 1 - next * 2 bytes, e.g. next = -1 gives 3 bytes and limit 2.
            val result = ByteArray(1 - next * 2)
            val limit = 0 - next * 2
            var index: Int
            if (table == null) {
                index = 0
                key = -subtractor + key
            } else {
                index = 0
            }
            while (true) {
                subtractor++
                result[index] = key.toByte()
                val nextIndex = index + 1
                // Returns right after writing the byte at limit, so the table is read one time
                // fewer than the array size; ISO_8859_1 maps each byte to exactly one char.
                if (index == limit) return String(result, Charsets.ISO_8859_1)
                val b = table[subtractor]
                index = nextIndex
                key = -b + key
            }
        }
    }
}
