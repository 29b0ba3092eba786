/*
 * A serializable value that holds a login flow type, a reset-password type and an optional
 * national code, compared and hashed field by field. Its toString builds text from four labels. It
 * gets each label from decryptString, which writes a String into a one-slot array and then appends
 * the matching field. decryptString takes a slice of the shared charTable and may map each
 * character through methods that MethodCache looks up or loads and that are called by reflection.
 * It then rotates, reverses and shifts the slice. The companion fills charTable when the class is
 * initialised.
 */
package com.evridor.feature.authentication.common

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlinx.serialization.Serializable
import runtime.CharCursor
import app.fetch.MethodCache
import java.lang.reflect.Method

/**
 * Each field has a default, so an instance can be built with no arguments.
 */
@Serializable
data class GraphAuthenticationLogin(
    val flowType: Int = 0,
    val resetPasswordType: Int = 0,
    val nationalCode: String? = null
) {

    companion object {
        /**
         * Shared source of characters for every decryptString call; its mapping pass runs only
         * while this is non-null.
         */
        private var charTable: CharArray? = null
        /**
         * Read only by decodeLiteral, from the index that decodeLiteral computes from its offset
         * argument.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedLength: Int = 34

        init {
            initCharTable()
        }

        private fun initCharTable() {
            charTable = charArrayOf()
        }

        // Builds a name from encodedBytes, each byte read as one character.
        private fun decodeLiteral(offset: Short, seed: Short, halfLength: Byte): String {
            // The first output byte is seed * 3 + 112. For example, seed 1 gives 115.
            var value = seed * 3 + 112
            // The result holds halfLength * 2 + 1 bytes. With halfLength 0, one byte is written
            // and the loop stops before reading encodedBytes.
            val last = halfLength * 2
            val source = encodedBytes
            // Reading starts at offset * 3 + 4, so offset 0 starts at index 4.
            var position = offset * 3 + 4
            val result = ByteArray(last + 1)
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    break
                }
                index++
                val b = source[position]
                position++
                value = -b + value
            }
            // Masking with 0xff maps negative bytes to chars U+0080 to U+00FF rather than to
            // sign-extended values.
            return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
    }

    /**
     * Reads params as start, length, shift and rotation, in that order, and stores the finished
     * String in out[0].
     */
    private fun decryptString(
        reverse: Boolean,
        flags: ByteArray?,
        params: IntArray,
        out: Array<Any?>
    ) {
        val cursor = CharCursor()
        val start = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]

        var chars = charTable
        if (chars != null) {
            val mapped = CharArray(chars.size)
            for (index in chars.indices) {
                val args = arrayOf<Any?>(chars[index].code)
                try {
                    // Each method is first looked up under a fixed key. Only on a miss is it
                    // loaded with the given name and parameter types.
                    var method = MethodCache.find(-1267127422)
                    if (method == null) {
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val seed: Byte = 0
                        val next = (seed + 1).toByte()
                        method = MethodCache.load(
                            4 - MotionEvent.axisFromString(""),
                            View.MeasureSpec.getSize(0).toChar(),
                            593 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                            -640070885,
                            false,
                            decodeLiteral(seed.toShort(), next.toShort(), (next - 1).toByte()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    // Each character of charTable is passed as an int to a one-argument static
                    // method. The Char it returns replaces that character in a new array.
                    mapped[index] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // An exception thrown inside an invoked method arrives wrapped, with the real
                    // error as its cause. The real error is rethrown instead of the wrapper.
                    throw e.cause ?: e
                }
            }
            chars = mapped
        }

        var result = CharArray(length)
        // Takes length characters starting at start from the mapped table.
        System.arraycopy(chars, start, result, 0, length)

        if (flags != null) {
            val decoded = CharArray(length)
            cursor.index = 0
            var previous = '\u0000'

            while (cursor.index < length) {
                // The flag at each position picks one of two two-argument methods. Both get the
                // current character and the previously decoded one, so each output character is
                // chained to the one before it.
                if (flags[cursor.index].toInt() == 1) {
                    val position = cursor.index
                    val current = result[cursor.index]
                    val args = arrayOf<Any?>(current.code, previous.code)
                    try {
                        var method = MethodCache.find(-1663119933)
                        if (method == null) {
                            method = MethodCache.load(
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 5,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 58,
                                -243356326,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        decoded[position] = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = cursor.index
                    val current = result[cursor.index]
                    val args = arrayOf<Any?>(current.code, previous.code)
                    try {
                        var method = MethodCache.find(1105565344)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val seed: Byte = 0
                            val same = seed
                            method = MethodCache.load(
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5,
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 592,
                                742782521,
                                false,
                                decodeLiteral(seed.toShort(), same.toShort(), same),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        decoded[position] = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The just-decoded character becomes the second argument for the next position.
                previous = decoded[cursor.index]
                // This call receives the cursor twice. Nothing else in this loop changes
                // cursor.index, so the loop can only end if this call moves the index forward.
                val args = arrayOf<Any?>(cursor, cursor)
                try {
                    var method = MethodCache.find(418336010)
                    if (method == null) {
                        method = MethodCache.load(
                            android.os.Process.getGidForName("") + 6,
                            TextUtils.getTrimmedLength("").toChar(),
                            Color.red(0) + 143,
                            1968123283,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = decoded
        }

        // Rotates left by rotation. For example, length 5 and rotation 2 turn abcde into cdeab:
        // split is 3, copy[0..1] goes to slots 3 and 4, and copy[2..4] goes to slots 0 to 2.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, result, split, rotation)
            System.arraycopy(copy, rotation, result, 0, split)
        }

        // Reversal runs after rotation, so the order of the two steps changes the result.
        if (reverse) {
            val reversed = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                reversed[cursor.index] = result[length - cursor.index - 1]
                cursor.index++
            }
            result = reversed
        }

        // Subtracts the shift from every character code. For example, a shift of 3 turns d into a.
        if (shift > 0) {
            cursor.index = 0
            while (cursor.index < length) {
                result[cursor.index] = result[cursor.index] - params[2]
                cursor.index++
            }
        }

        out[0] = String(result)
    }

    /**
     * Two instances are equal only when all three fields match. nationalCode is compared with ==,
     * so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphAuthenticationLogin) return false
        if (flowType != other.flowType) return false
        if (resetPasswordType != other.resetPasswordType) return false
        if (nationalCode != other.nationalCode) return false
        return true
    }

    /**
     * Combines the fields with multiplier 31, and a null nationalCode adds 0. For example,
     * flowType 1, resetPasswordType 2 and a null code give 31 * 1 + 2 = 33, then 33 * 31 = 1023.
     */
    override fun hashCode(): Int {
        var result = flowType
        result = 31 * result + resetPasswordType
        result = 31 * result + (nationalCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each label gets its own one-slot array, because decryptString returns its text through
        // out[0].
        val prefix = arrayOfNulls<Any>(1)
        decryptString(true, byteArrayOf(), intArrayOf(), prefix)
        // The decoded label is interned, so equal labels share one String instance.
        val builder = StringBuilder((prefix[0] as String).intern()).append(flowType)
        val resetLabel = arrayOfNulls<Any>(1)
        decryptString(true, byteArrayOf(), intArrayOf(), resetLabel)
        builder.append((resetLabel[0] as String).intern()).append(resetPasswordType)
        val nationalCodeLabel = arrayOfNulls<Any>(1)
        decryptString(true, byteArrayOf(), intArrayOf(), nationalCodeLabel)
        builder.append((nationalCodeLabel[0] as String).intern()).append(nationalCode)
        val suffix = arrayOfNulls<Any>(1)
        // The suffix passes null flags, so the chained per-character pass is skipped for it.
        decryptString(true, null, intArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }
}
