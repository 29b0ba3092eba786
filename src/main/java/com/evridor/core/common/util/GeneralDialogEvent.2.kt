package com.evridor.core.common.util

import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import app.fetch.RangeState
import app.fetch.ReflectionCache
import java.lang.reflect.Method

// This file is one part of the GeneralDialogEvent class. It holds the
// ShowYesOrNoMessageDialog event and the helper that unscrambles its text.
// Members used here but declared in other parts of the class:
// fun decodeFromC(i: Int, b: Byte, s: Short): String
// fun rethrow(thrown: Throwable): RuntimeException
sealed class GeneralDialogEvent {
    companion object {
        private var dispatchStep = 1
        private var dispatchParity = 0
    }

    data class ShowYesOrNoMessageDialog(
        val cancellable: Boolean = true,
        val description: String?,
        val title: String?,
        val titleColor: Color?,
        @DrawableRes val image: Int? = null,
        val imageColor: Color? = null,
        val imageHash: String? = null,
        val positiveText: String?,
        val positiveTextColor: Color?,
        val darkNegativeButtonTextAndBorderColor: Color?,
        val negativeText: String?,
        val isHtml: Boolean = false,
        val onPositiveClick: () -> Unit,
        val onNegativeClick: (() -> Unit)? = {},
        val onDismissListener: (() -> Unit)? = {},
        val lightNegativeButtonTextAndBorderColor: Color?,
    ) : GeneralDialogEvent() {
        companion object {
            private var cipherTable: CharArray? = null
            private var cipherSeed: Long = 0L
            private var cipherKey: Char = '\u0000'
            private val lookupSalt: Int
            private var decodeParity = 0
            private var decodeStep = 0
            private var copyStep = 0
            private var copyParity = 0
            private var spareStep = 0
            private var spareParity = 0

            /**
             * Decodes [length] scrambled chars of [input], shifted by [shift], and stores the
             * resulting String in out[0].
             */
            @JvmStatic
            private fun unscramble(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
                try {
                    val state = RangeState()
                    // table is a local copy, so the mapped array built below never replaces
                    // cipherTable. Each call maps the table again from the stored entries.
                    var table = cipherTable
                    var failure: Throwable? = null
                    run decode@{
                        val source = table
                        if (source != null) {
                            val tableLength = source.size
                            val mapped = CharArray(tableLength)
                            for (position in 0 until tableLength) {
                                val step = decodeStep + 77
                                decodeParity = step % 128
                                val entry = source[position]
                                val mappedEntry = try {
                                    val args = arrayOf<Any?>(entry.code)
                                    // resolve is reached only when lookup returns null for this
                                    // key. The same key and argument types are used below for
                                    // cipherKey, so table entries and the key go through the same
                                    // call.
                                    var method = ReflectionCache.lookup(938060806)
                                    if (method == null) {
                                        val first = 5 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                                        val second = (ExpandableListView.getPackedPositionType(0L) + 27917).toChar()
                                        val third = (ViewConfiguration.getScrollBarSize() shr 8) + 210
                                        val saltA = (lookupSalt and 0xe).toByte()
                                        val saltB = (saltA - 3).toByte()
                                        method = ReflectionCache.resolve(
                                            first, second, third, 1514785951, false,
                                            decodeFromC(saltA.toInt(), saltB, (saltB + 1).toByte().toShort()),
                                            arrayOf<Class<*>>(Int::class.java)
                                        )
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e1: Throwable) {
                                    failure = e1
                                    return@decode
                                }
                                mapped[position] = mappedEntry
                            }
                            // From here on, every table!! read uses the mapped entries. If
                            // cipherTable is null, table stays null and the first lookup below
                            // throws.
                            table = mapped
                        }
                        val key = cipherKey
                        // width's code is the row width of the table. Every index below depends on
                        // it, and it must be non-zero for the column wrap to work.
                        val width = try {
                            val args = arrayOf<Any?>(key.code)
                            var method = ReflectionCache.lookup(938060806)
                            if (method == null) {
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val first = (if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1) + 4
                                val second = ((ViewConfiguration.getPressedStateDuration() shr 16) + 27917).toChar()
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val third = (if (packedPositionForGroup < 0L) -1
                                else if (packedPositionForGroup == 0L) 0 else 1) + 210
                                val saltA = (lookupSalt and 0xe).toByte()
                                val saltB = (saltA - 3).toByte()
                                method = ReflectionCache.resolve(
                                    first, second, third, 1514785951, false,
                                    decodeFromC(saltA.toInt(), saltB, (saltB + 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e1: Throwable) {
                            failure = e1
                            return@decode
                        }
                        // The first length chars of input are read, so input must hold at least
                        // length chars and out must have at least one slot.
                        val result = CharArray(length)
                        val pairEnd: Int
                        // With an odd length, the last char has no partner and is only shifted
                        // back. For example, length 5 gives pairEnd 4: pairs (0,1) and (2,3) go
                        // through the table, and index 4 is shifted only.
                        if (length % 2 != 0) {
                            pairEnd = length - 1
                            result[pairEnd] = input[pairEnd] - shift.toInt()
                        } else {
                            pairEnd = length
                        }
                        if (pairEnd > 1) {
                            val step = decodeStep + 35
                            decodeParity = step % 128
                            if (step % 2 != 0) {
                                state.index = 0
                            } else {
                                state.index = 0
                            }
                            // index advances by two, so pairs are (0,1), (2,3) and so on up to
                            // pairEnd. pairEnd is always even, which keeps index + 1 in range.
                            while (state.index < pairEnd) {
                                val loopStep = decodeStep + 91
                                decodeParity = loopStep % 128
                                run pair@{
                                    if (loopStep % 2 != 0) {
                                        state.first = input[state.index]
                                        state.second = input[state.index % 1]
                                        if (state.first == state.second) {
                                            result[state.index] = state.first - shift.toInt()
                                            result[state.index + 1] = state.second - shift.toInt()
                                            return@pair
                                        }
                                    } else {
                                        state.first = input[state.index]
                                        state.second = input[state.index + 1]
                                        // A pair of identical chars skips the table lookup
                                        // entirely; both are just shifted back by shift.
                                        if (state.first == state.second) {
                                            result[state.index] = state.first - shift.toInt()
                                            result[state.index + 1] = state.second - shift.toInt()
                                            return@pair
                                        }
                                    }
                                    val columnCheck = try {
                                        // The same state object fills several argument slots, so
                                        // the call can read and write the pair's rows and columns
                                        // through it. The Int slots all carry width's code.
                                        val args = arrayOfNulls<Any>(13)
                                        args[12] = state
                                        args[11] = width.code
                                        args[10] = state
                                        args[9] = state
                                        args[8] = width.code
                                        args[7] = state
                                        args[6] = state
                                        args[5] = width.code
                                        args[4] = state
                                        args[3] = state
                                        args[2] = width.code
                                        args[1] = state
                                        args[0] = state
                                        var method = ReflectionCache.lookup(959196144)
                                        if (method == null) {
                                            val first = View.MeasureSpec.getSize(0) + 5
                                            val second = (10807 - ExpandableListView.getPackedPositionType(0L)).toChar()
                                            val third = 628 - AndroidCharacter.getMirror('0').code
                                            val saltB: Byte = -1
                                            method = ReflectionCache.resolve(
                                                first, second, third, 1418480489, false,
                                                decodeFromC(5, saltB, (saltB + 1).toByte().toShort()),
                                                arrayOf<Class<*>>(
                                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                                    Any::class.java
                                                )
                                            )
                                        }
                                        (method as Method).invoke(null, *args) as Int
                                    } catch (e1: Throwable) {
                                        failure = e1
                                        return@decode
                                    }
                                    // When the value returned by the reflected call equals
                                    // state.secondColumn, only firstIndex comes from a second
                                    // reflected call. secondIndex is computed directly as
                                    // row-major.
                                    if (columnCheck == state.secondColumn) {
                                        val firstIndex = try {
                                            val args = arrayOfNulls<Any>(11)
                                            args[10] = state
                                            args[9] = width.code
                                            args[8] = state
                                            args[7] = width.code
                                            args[6] = width.code
                                            args[5] = state
                                            args[4] = state
                                            args[3] = width.code
                                            args[2] = width.code
                                            args[1] = state
                                            args[0] = state
                                            var method = ReflectionCache.lookup(2083500381)
                                            if (method == null) {
                                                val first = 5 - TextUtils.indexOf("", "", 0)
                                                val second = (45980 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                                                val third = View.MeasureSpec.makeMeasureSpec(0, 0) + 230
                                                val saltA = (lookupSalt and 5).toByte()
                                                val saltB = (-saltA).toByte()
                                                method = ReflectionCache.resolve(
                                                    first, second, third, 294638020, false,
                                                    decodeFromC(saltA.toInt(), saltB, (saltB + 1).toByte().toShort()),
                                                    arrayOf<Class<*>>(
                                                        Any::class.java, Any::class.java, Int::class.java,
                                                        Int::class.java, Any::class.java, Any::class.java,
                                                        Int::class.java, Int::class.java, Any::class.java,
                                                        Int::class.java, Any::class.java
                                                    )
                                                )
                                            }
                                            (method as Method).invoke(null, *args) as Int
                                        } catch (e1: Throwable) {
                                            failure = e1
                                            return@decode
                                        }
                                        // The table is read row-major, so index = row * width +
                                        // column. For example, with width 5, row 2 and column 3
                                        // give index 13.
                                        val secondIndex = state.secondRow * width.code + state.secondColumn
                                        result[state.index] = table!![firstIndex]
                                        result[state.index + 1] = table!![secondIndex]
                                        val tail = decodeParity + 65
                                        // The counter update happens only in this branch; the
                                        // other two branches leave decodeStep as set before the
                                        // pair.
                                        decodeStep = tail % 128
                                    } else if (state.firstRow == state.secondRow) {
                                        // Same row: both columns move one step back, wrapping around
                                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                        // Adding width before the modulo keeps the result
                                        // non-negative. With width 5, column 0 becomes (0 + 5 - 1)
                                        // % 5 = 4, and column 3 becomes 2. A width code of 0
                                        // throws ArithmeticException here, which ends up in
                                        // rethrow.
                                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                        val firstIndex = state.firstRow * width.code + state.firstColumn
                                        val secondIndex = state.secondRow * width.code + state.secondColumn
                                        result[state.index] = table!![firstIndex]
                                        result[state.index + 1] = table!![secondIndex]
                                    } else {
                                        // Different rows and columns: swap the columns of the pair
                                        val firstIndex = state.firstRow * width.code + state.secondColumn
                                        val secondIndex = state.secondRow * width.code + state.firstColumn
                                        result[state.index] = table!![firstIndex]
                                        result[state.index + 1] = table!![secondIndex]
                                    }
                                }
                                state.index += 2
                            }
                        }
                        for (position in 0 until length) {
                            // Runs after both the odd tail and all pairs are decoded, so every
                            // char is XORed with 0x359a last. For example, a decoded code of
                            // 0x0041 becomes 0x35DB.
                            result[position] = (result[position].code xor 0x359a).toChar()
                        }
                        // The string is published only after every char is decoded and XORed. A
                        // caller never sees a partly decoded value in out[0].
                        out[0] = String(result)
                        return
                    }
                    // Execution gets here only through return@decode, and every such return comes
                    // from a catch that has just set failure, so the !! holds. out[0] is left
                    // untouched in that case.
                    val e = failure!!
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. Throwing the cause surfaces the target's own
                    // exception instead of the wrapper.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                } catch (undeclared: Throwable) {
                    // Every throwable leaves through rethrow, including the cause thrown above and
                    // any NullPointerException or index error raised inside decode.
                    throw rethrow(undeclared)
                }
            }
        }
    }
}
