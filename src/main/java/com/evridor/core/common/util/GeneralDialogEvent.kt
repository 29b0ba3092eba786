/*
 * Models dialog requests as events: a one-button message dialog whose fields are reached through
 * copy, equals and the componentN accessors, and a yes-or-no data class whose companion can
 * rebuild a string. Each string helper gets a java.lang.reflect.Method from ReflectionCache by an
 * integer id, loads and caches it on a miss, invokes it statically, and rethrows the cause of any
 * failure in place of the reflective wrapper. Helpers return their string through out[0] of an
 * array the caller supplies. Companion counters are static, so every instance and every call reads
 * and advances the same values.
 */
package com.evridor.core.common.util

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.Function0 as Callback
import app.fetch.CharIntRecord
import app.fetch.DimensionPair
import kotlin.jvm.internal.Intrinsics
import kotlin.Unit as Outcome
import app.fetch.ReflectionCache
import android.text.AndroidCharacter
import androidx.annotation.DrawableRes
import app.fetch.RangeState

/**
 * Base type for dialog events; each subclass carries what one kind of dialog needs.
 */
abstract class GeneralDialogEvent {

    companion object {
        private var eventCounterA: Int = 1
        private var eventCounterB: Int = 0
        private var dispatchStep = 1
        private var dispatchParity = 0
    }

    /**
     * Immutable one-button dialog request; all fields are private, so callers read them only
     * through the componentN accessors and copy, and equality compares every constructor field.
     */
    class ShowMessageDialog(
        private val cancellable: Boolean,
        private val hideButton: Boolean,
        private val description: String,
        private val title: String,
        private val titleColor: androidx.compose.ui.graphics.Color?,
        private val buttonTextColor: androidx.compose.ui.graphics.Color?,
        private val buttonColor: androidx.compose.ui.graphics.Color?,
        private val image: Int?,
        private val buttonText: String,
        private val onConfirmListener: Callback<Outcome>,
        private val onDismissListener: Callback<Outcome>,
    ) : GeneralDialogEvent() {

        companion object {
            // 0xdddcba286f2766a5 as a signed long
            private const val TABLE_KEY: Long = -0x222345d790d8995bL

            /**
             * Passed with lookupKey to method 784255984 in decodeFromTable, and also xored with
             * TABLE_KEY and added to the first decoded value there.
             */
            private var cursor: Int = 0
            /**
             * Xored with TABLE_KEY to give an offset added to start, both when picking a table
             * entry and when computing record.count.
             */
            private var indexOffset: Int = 0
            /**
             * Handed to method 1409490861 as its third argument when the first char of a table
             * string is produced.
             */
            private var seed: Int = 0
            /**
             * Read only when byteTable is null; decodeFromTable throws NullPointerException if
             * both tables are null on a path that reads entries.
             */
            private var shortTable: ShortArray? = null
            private var byteTable: ByteArray? = null
            /**
             * Mixed into every value that decode computes, so the same input chars give different
             * output if keyLong changes between calls.
             */
            private var keyLong: Long = 0L
            private var counterB: Int = 0
            /**
             * Each update adds a constant to one counter and stores the sum modulo 128 in the
             * other, so both stay in 0..127.
             */
            private var counterA: Int = 0
            /**
             * Same scheme as counterA and counterB, advanced by copy, equals and the component
             * accessors; some of those methods branch on the parity of the new value.
             */
            private var guardB: Int = 0
            private var guardA: Int = 0

            // Maps each char to a long through reflectively resolved helpers, then back to chars.
            private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
                val zero = 2 % 2
                // width carries key and height serves as the char index; both reach the reflective
                // helpers by reference, so those helpers can read the key and move the index.
                val position = DimensionPair()
                position.width = key
                val length = chars.size
                val values = LongArray(length)
                position.height = 0
                // The loop body never increments height itself; progress depends on method
                // 791928099, which receives the pair twice on each pass.
                while (position.height < chars.size) {
                    val next = counterA + 73
                    counterB = next % 128
                    val parity = next % 2
                    val index = position.height
                    val current = chars[position.height]
                    val longValue = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = position
                        args[1] = position
                        args[0] = current.code
                        // A cache hit skips the load below; on a miss the method is loaded once
                        // with a signature of (Int, Any, Any) and then invoked with the char code
                        // and the pair.
                        var method: Any? = ReflectionCache.lookup(632696193)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val selector = packedPositionForGroup.compareTo(0L) + 5
                            val marker = (TextUtils.getOffsetBefore("", 0) + 41369).toChar()
                            val slot = TextUtils.indexOf("", '0', 0, 0) + 292
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            method = ReflectionCache.load(
                                selector, marker, slot, 1209421080, false,
                                decodeStringFromC(b.toShort(), b1.toShort(), b1.toShort()),
                                arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's own exception in
                        // InvocationTargetException; throwing the cause surfaces the helper's real
                        // exception, and an exception without a cause is thrown unchanged.
                        throw e.cause ?: e
                    }
                    // Stored under the index read before the call, so the value lands at the
                    // char's own slot even if a helper has already moved height.
                    values[index] = longValue xor (keyLong xor 0xed589eb434a7225L)
                    try {
                        val args = arrayOf<Any?>(position, position)
                        var method: Any? = ReflectionCache.lookup(791928099)
                        if (method == null) {
                            val selector = 5 - TextUtils.getOffsetAfter("", 0)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val marker = (elapsedRealtime.compareTo(0L) - 1).toChar()
                            val slot = 612 - KeyEvent.normalizeMetaState(0)
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            method = ReflectionCache.load(
                                selector, marker, slot, 1116978618, false,
                                decodeStringFromC(b.toShort(), b1.toShort(), (b1 + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Second pass turns each long back into a char; the index must be reset because
                // the first pass leaves it at or past chars.size.
                val decoded = CharArray(length)
                position.height = 0
                while (position.height < chars.size) {
                    // toInt().toChar() keeps only the low 16 bits; for example 0x10041 becomes
                    // 65601 and then the char 'A' (0x0041).
                    decoded[position.height] = values[position.height].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(position, position)
                        var method: Any? = ReflectionCache.lookup(791928099)
                        if (method == null) {
                            val selector = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5
                            val marker = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                            val slot = TextUtils.indexOf("", "", 0) + 612
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            method = ReflectionCache.load(
                                selector, marker, slot, 1116978618, false,
                                decodeStringFromC(b.toShort(), b1.toShort(), (b1 + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = counterA + 25
                    counterB = next % 128
                    val parity = next % 2
                }
                // The function returns Unit, so the caller reads the decoded String from out[0].
                out[0] = String(decoded)
            }

            // Builds a string from the byte table, or the short table when no byte table is set.
            private fun decodeFromTable(initial: Int, start: Int, xorMask: Byte, delta: Short, lookupKey: Int, out: Array<Any?>) {
                val zero = 2 % 2
                // count holds the read position, tag the current char, key the previous char's
                // code and index the loop counter; the whole record is also handed to method
                // 1409490861.
                val record = CharIntRecord()
                val builder = StringBuilder()
                val currentCursor = cursor
                // The first call decides the mode: -1 selects the table path, and any other value
                // is used directly as the length.
                var intValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = currentCursor
                    args[0] = lookupKey
                    var method: Any? = ReflectionCache.lookup(784255984)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val selector = elapsedCpuTime.compareTo(0L) + 4
                        val marker = (ExpandableListView.getPackedPositionGroup(0L) + 11435).toChar()
                        val slot = Color.red(0) + 418
                        val b1: Byte = -1
                        val b2 = (b1 + 1).toByte()
                        method = ReflectionCache.load(
                            selector, marker, slot, 1126083433, false,
                            decodeStringFromC(b1.toShort(), b2.toShort(), (b2.toInt() or 8).toByte().toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // tableFlag is 1 on the table path and 0 otherwise; it is also added into the
                // start position of the read below.
                val tableFlag: Int
                if (intValue == -1) {
                    tableFlag = 1
                } else {
                    val next = counterA + 3
                    counterB = next % 128
                    val parity = next % 2
                    tableFlag = 0
                }
                // Only the table path recomputes intValue; otherwise the value returned by the
                // lookup stays in use.
                if (tableFlag != 0) {
                    // The mapped copy lives only in the local table; the companion byteTable is
                    // not replaced, so every call maps it again.
                    var table = byteTable
                    if (table != null) {
                        val length = table.size
                        val bytes = ByteArray(length)
                        for (index in 0 until length) {
                            val next = counterB + 119
                            counterA = next % 128
                            val parity = next % 2
                            val value = table[index]
                            val byteValue = try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method: Any? = ReflectionCache.lookup(-1496488331)
                                if (method == null) {
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val selector = 6 - zoomControlsTimeout.compareTo(0L)
                                    val marker = Color.blue(0).toChar()
                                    val slot = 555 - View.combineMeasuredStates(0, 0)
                                    val b2: Byte = -1
                                    val b3 = (b2 + 1).toByte()
                                    method = ReflectionCache.load(
                                        selector, marker, slot, -882047252, false,
                                        decodeStringFromC(b2.toShort(), b3.toShort(), (b3.toInt() or 6).toByte().toShort()),
                                        arrayOf<Class<*>>(Int::class.java),
                                    )
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            bytes[index] = byteValue
                        }
                        table = bytes
                    }
                    // table is non-null exactly when byteTable was non-null, because the mapping
                    // loop always fills a new array of the same size.
                    if (table != null) {
                        val source = byteTable
                        val currentOffset = indexOffset
                        // The same method 784255984 used for the mode lookup, now given start and
                        // indexOffset, supplies the byte index.
                        val tableIndex = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = currentOffset
                            args[0] = start
                            var method: Any? = ReflectionCache.lookup(784255984)
                            if (method == null) {
                                val selector = KeyEvent.getDeadChar(0, 0) + 5
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val marker = (globalActionKeyTimeout.compareTo(0L) + 11434).toChar()
                                val slot = 418 - Color.green(0)
                                val b1: Byte = -1
                                val b2 = (b1 + 1).toByte()
                                method = ReflectionCache.load(
                                    selector, marker, slot, 1126083433, false,
                                    decodeStringFromC(b1.toShort(), b2.toShort(), (b2.toInt() or 8).toByte().toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java),
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Narrowing the sum to Byte keeps the length within -128..127; for example
                        // 100 + 60 = 160 wraps to -96, and a negative length yields an empty
                        // string.
                        intValue = ((source!![tableIndex].toLong() xor TABLE_KEY).toInt().toByte()
                                + (cursor.toLong() xor TABLE_KEY).toInt()).toByte().toInt()
                    } else {
                        // The short path indexes shortTable directly at start plus the decoded
                        // offset, and narrowing to Short limits the length to -32768..32767.
                        intValue = ((shortTable!![start + (indexOffset.toLong() xor TABLE_KEY).toInt()].toLong()
                                xor TABLE_KEY).toInt().toShort() + (cursor.toLong() xor TABLE_KEY).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or less skips decoding, so out[0] receives an empty string.
                if (intValue > 0) {
                    val next = counterA + 61
                    counterB = next % 128
                    val parity = next % 2
                    // Start of the backward read; for example start 10, length 4, decoded offset 0
                    // and tableFlag 1 give count 13.
                    record.count = start + intValue - 2 + (indexOffset.toLong() xor TABLE_KEY).toInt() + tableFlag
                    val currentSeed = seed
                    // Method 1409490861 receives the record, initial, seed and builder and must
                    // return a StringBuilder; the first char is then taken from record.tag.
                    val result = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = currentSeed
                        args[1] = initial
                        args[0] = record
                        var method: Any? = ReflectionCache.lookup(1409490861)
                        if (method == null) {
                            val selector = View.MeasureSpec.getMode(0) + 5
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val marker = (uptimeMillis.compareTo(0L) + 13539).toChar()
                            val slot = 513 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                            val b1: Byte = -1
                            val b2 = (b1 + 1).toByte()
                            method = ReflectionCache.load(
                                selector, marker, slot, 967016244, false,
                                decodeStringFromC(b1.toShort(), b2.toShort(), (b2 + 5).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result as StringBuilder).append(record.tag)
                    // From here each char is the previous char's code plus a decoded step, so the
                    // string is built as a chain of differences.
                    record.key = record.tag.code
                    // This xored copy only decides useBytes below; the loop reads entries from
                    // byteTable directly.
                    var table = byteTable
                    if (table != null) {
                        var current = counterA
                        val step = current + 71
                        counterB = step % 128
                        val length: Int
                        val bytes: ByteArray
                        var index: Int
                        if (step % 2 != 0) {
                            length = table.size
                            bytes = ByteArray(length)
                            index = 1
                        } else {
                            length = table.size
                            bytes = ByteArray(length)
                            index = 0
                        }
                        current += 93
                        counterB = current % 128
                        val stepParity = current % 2
                        while (index < length) {
                            bytes[index] = (table[index].toLong() xor TABLE_KEY).toInt().toByte()
                            index++
                        }
                        table = bytes
                    }
                    // useBytes is 1 exactly when byteTable is non-null; otherwise the loop reads
                    // shortTable.
                    val useBytes = if (table != null) 1 else 0
                    // The loop starts at 1 because the first char is already appended, so a length
                    // of 4 gives one char from the call plus three from the loop.
                    record.index = 1
                    while (record.index < intValue) {
                        if (useBytes != 1) {
                            // The entry is read at count before count is decremented, so reading
                            // moves downward from the start position.
                            val shortValue = (shortTable!![record.count--].toLong() xor TABLE_KEY).toInt().toShort()
                            // The next char is key + ((entry + delta) xor xorMask); for example
                            // key 65 ('A'), entry + delta = 3 and xorMask 1 give 65 + 2 = 67
                            // ('C').
                            record.tag = (record.key + ((shortValue + delta).toShort().toInt() xor xorMask.toInt())).toChar()
                        } else {
                            val byteValue = (byteTable!![record.count--].toLong() xor TABLE_KEY).toInt().toByte()
                            // The byte path narrows entry + delta to Byte before the xor, so sums
                            // wrap; for example 120 + 10 becomes -126.
                            record.tag = (record.key + ((byteValue + delta).toByte().toInt() xor xorMask.toInt())).toChar()
                        }
                        builder.append(record.tag)
                        record.key = record.tag.code
                        record.index++
                    }
                }
                // The builder is returned through out[0] whether or not the length was positive.
                out[0] = builder.toString()
            }
        }

        /**
         * Returns a new dialog with any given fields replaced. Kotlin evaluates a default
         * expression only for parameters the caller leaves out, in parameter order, so the guard
         * counters advance only for omitted description, title, titleColor, buttonTextColor and
         * image.
         */
        fun copy(
            cancellable: Boolean = this.cancellable,
            hideButton: Boolean = this.hideButton,
            description: String = run {
                val next = guardA + 43
                guardB = next % 128
                val parity = next % 2
                this.description
            },
            title: String = run {
                val value = this.title
                val next = guardA + 89
                guardB = next % 128
                val parity = next % 2
                value
            },
            titleColor: androidx.compose.ui.graphics.Color? = run {
                val next = guardB + 105
                guardA = next % 128
                val value = this.titleColor
                if (next % 2 == 0) {
                    throw ArithmeticException("divide by zero")
                }
                value
            },
            buttonTextColor: androidx.compose.ui.graphics.Color? = run {
                val next = guardA + 103
                guardB = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                this.buttonTextColor
            },
            buttonColor: androidx.compose.ui.graphics.Color? = this.buttonColor,
            image: Int? = run {
                val value = this.image
                val next = guardA + 31
                guardB = next % 128
                val parity = next % 2
                value
            },
            buttonText: String = this.buttonText,
            onConfirmListener: Callback<Outcome> = this.onConfirmListener,
            onDismissListener: Callback<Outcome> = this.onDismissListener,
        ): ShowMessageDialog {
            val zero = 2 % 2
            // The listeners are passed on as the same references, so the copy and the original
            // invoke the same callbacks.
            val dialog = ShowMessageDialog(
                cancellable, hideButton, description, title, titleColor,
                buttonTextColor, buttonColor, image, buttonText, onConfirmListener, onDismissListener,
            )
            // The copy is built before this guard update, so the counters move after construction.
            val next = guardB + 53
            guardA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return dialog
        }

        /**
         * Returns cancellable; for example, with guardA at 0, guardB is set to 103 and then to 5.
         */
        fun component1(): Boolean {
            val zero = 2 % 2
            val current = guardA
            val next = current + 103
            guardB = next % 128
            val parity = next % 2
            val cancellable = this.cancellable
            val after = current + 5
            guardB = after % 128
            val afterParity = after % 2
            return cancellable
        }

        /**
         * Returns onConfirmListener; for example, with guardA at 0, guardB becomes 105 and then
         * guardA becomes (105 + 101) % 128 = 78 if the call continues.
         */
        fun component10(): Callback<Outcome> {
            val zero = 2 % 2
            val next = guardA + 105
            var reduced = next % 128
            guardB = reduced
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val onConfirmListener = this.onConfirmListener
            reduced += 101
            guardA = reduced % 128
            val parity = reduced % 2
            return onConfirmListener
        }

        /**
         * Returns onDismissListener after two updates of guardA, both derived from the starting
         * value of guardB.
         */
        fun component11(): Callback<Outcome> {
            val zero = 2 % 2
            var current = guardB
            val next = current + 103
            guardA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val onDismissListener = this.onDismissListener
            current += 97
            guardA = current % 128
            if (current % 2 == 0) {
                throw NullPointerException()
            }
            return onDismissListener
        }

        /**
         * Returns hideButton; guardB gets (guardA + 85) % 128, and the field is read before the
         * parity branch.
         */
        fun component2(): Boolean {
            val zero = 2 % 2
            val next = guardA + 85
            guardB = next % 128
            val parity = next % 2
            val hideButton = this.hideButton
            if (parity != 0) {
                throw ArithmeticException("divide by zero")
            }
            return hideButton
        }

        /**
         * Returns description; for example, with guardB at 0, guardA becomes 81 and guardB becomes
         * 92.
         */
        fun component3(): String {
            val zero = 2 % 2
            val next = guardB + 81
            val reduced = next % 128
            guardA = reduced
            val parity = next % 2
            val description = this.description
            val after = reduced + 11
            guardB = after % 128
            val afterParity = after % 2
            return description
        }

        /**
         * Returns title; for example, with guardA at 0, guardB becomes 83 and guardA becomes (83 +
         * 75) % 128 = 30.
         */
        fun component4(): String {
            val zero = 2 % 2
            val next = guardA + 83
            val reduced = next % 128
            guardB = reduced
            val parity = next % 2
            val title = this.title
            val after = reduced + 75
            guardA = after % 128
            val afterParity = after % 2
            return title
        }

        /**
         * Returns buttonTextColor; guardA is written twice, first from guardB + 57 and then from
         * guardB + 55.
         */
        fun component6(): androidx.compose.ui.graphics.Color? {
            val zero = 2 % 2
            var current = guardB
            val next = current + 57
            guardA = next % 128
            val buttonTextColor = this.buttonTextColor
            if (next % 2 == 0) {
                throw ArithmeticException("divide by zero")
            }
            current += 55
            guardA = current % 128
            val parity = current % 2
            return buttonTextColor
        }

        /**
         * Returns buttonColor; both updates write guardB from the starting value of guardA, adding
         * 77 and then 41.
         */
        fun component7(): androidx.compose.ui.graphics.Color? {
            val zero = 2 % 2
            var current = guardA
            val next = current + 77
            guardB = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val buttonColor = this.buttonColor
            current += 41
            guardB = current % 128
            if (current % 2 != 0) {
                throw NullPointerException()
            }
            return buttonColor
        }

        /**
         * Returns image; guardB gets (guardA + 85) % 128, and guardA then gets that value plus 55,
         * reduced modulo 128.
         */
        fun component8(): Int? {
            val zero = 2 % 2
            val next = guardA + 85
            var reduced = next % 128
            guardB = reduced
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val image = this.image
            reduced += 55
            guardA = reduced % 128
            if (reduced % 2 == 0) {
                throw NullPointerException()
            }
            return image
        }

        /**
         * Returns buttonText; guardA gets (guardB + 89) % 128, and the field is read before the
         * parity branch.
         */
        fun component9(): String {
            val zero = 2 % 2
            val next = guardB + 89
            guardA = next % 128
            val parity = next % 2
            val buttonText = this.buttonText
            if (parity == 0) {
                throw ArithmeticException("divide by zero")
            }
            return buttonText
        }

        /**
         * Compares every constructor field in declaration order and stops at the first mismatch;
         * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so listeners
         * match only if their own equals says so.
         */
        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            var current = guardB
            val next = current + 79
            guardA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            // The identity check comes after the guard update, so even comparing a dialog with
            // itself advances guardA.
            if (this === other) {
                return true
            }
            if (other !is ShowMessageDialog) {
                current += 31
                guardA = current % 128
                val parity = current % 2
                return false
            }
            val dialog = other
            if (cancellable != dialog.cancellable) {
                return false
            }
            if (hideButton != dialog.hideButton) {
                return false
            }
            if (!Intrinsics.areEqual(description, dialog.description)) {
                return false
            }
            // A different title skips the nested checks and reaches the final false.
            if (Intrinsics.areEqual(title, dialog.title)) {
                if (!Intrinsics.areEqual(titleColor, dialog.titleColor)) {
                    return false
                }
                if (!Intrinsics.areEqual(buttonTextColor, dialog.buttonTextColor)) {
                    return false
                }
                if (Intrinsics.areEqual(buttonColor, dialog.buttonColor)) {
                    if (!Intrinsics.areEqual(image, dialog.image)) {
                        return false
                    }
                    // For example, two dialogs that differ only in buttonText return false here.
                    if (!Intrinsics.areEqual(buttonText, dialog.buttonText)) {
                        val after = guardA + 115
                        guardB = after % 128
                        val afterParity = after % 2
                        return false
                    }
                    // true is reached only when both listeners also match; a confirm-listener
                    // mismatch falls through to the final false.
                    if (Intrinsics.areEqual(onConfirmListener, dialog.onConfirmListener)) {
                        if (!Intrinsics.areEqual(onDismissListener, dialog.onDismissListener)) {
                            return false
                        }
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * Data class, so equals, hashCode, copy and componentN cover all sixteen constructor fields.
     * Defaults make cancellable true, isHtml false and the image fields null, while
     * onNegativeClick and onDismissListener start as no-op lambdas but accept null.
     */
    data class ShowYesOrNoMessageDialog(
        val cancellable: Boolean = true,
        val description: String?,
        val title: String?,
        val titleColor: androidx.compose.ui.graphics.Color?,
        @DrawableRes val image: Int? = null,
        val imageColor: androidx.compose.ui.graphics.Color? = null,
        val imageHash: String? = null,
        val positiveText: String?,
        val positiveTextColor: androidx.compose.ui.graphics.Color?,
        val darkNegativeButtonTextAndBorderColor: androidx.compose.ui.graphics.Color?,
        val negativeText: String?,
        val isHtml: Boolean = false,
        val onPositiveClick: () -> Unit,
        val onNegativeClick: (() -> Unit)? = {},
        val onDismissListener: (() -> Unit)? = {},
        val lightNegativeButtonTextAndBorderColor: androidx.compose.ui.graphics.Color?,
    ) : GeneralDialogEvent() {
        companion object {
            /**
             * Grid of chars read row by row with a row length of width; unscramble maps every
             * entry through method 938060806 before using it.
             */
            private var cipherTable: CharArray? = null
            private var cipherSeed: Long = 0L
            /**
             * Mapped through the same method 938060806; the code of the resulting char is the
             * grid's row length.
             */
            private var cipherKey: Char = '\u0000'
            /**
             * Masked with 0xe or 5 to form the first argument for decodeFromC when a helper method
             * is resolved.
             */
            private val lookupSalt: Int
            /**
             * Advanced inside unscramble's loops, each update kept in 0..127 by the modulo.
             */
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
                // Every failure, including ones rethrown inside, reaches the outer catch and is
                // passed to rethrow, whose result is thrown.
                try {
                    // Holds the pair index, the two chars and their rows and columns; the object
                    // is handed to the reflective helpers, which read and set these fields.
                    val state = RangeState()
                    var table = cipherTable
                    var failure: Throwable? = null
                    // A failing helper stores its exception in failure and leaves this block
                    // through return@decode, skipping the result code and reaching the rethrow
                    // path below.
                    run decode@{
                        val source = table
                        // If cipherTable is null, table stays null and the cases that index
                        // table!! throw NullPointerException; pairs of equal chars and an odd
                        // trailing char never touch the table.
                        if (source != null) {
                            val tableLength = source.size
                            val mapped = CharArray(tableLength)
                            for (position in 0 until tableLength) {
                                val step = decodeStep + 77
                                decodeParity = step % 128
                                val entry = source[position]
                                val mappedEntry = try {
                                    val args = arrayOf<Any?>(entry.code)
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
                            // Only the local is replaced; cipherTable keeps its unmapped chars, so
                            // the mapping runs again on every call.
                            table = mapped
                        }
                        val key = cipherKey
                        // width.code is used as the row length in every row * width + column index
                        // below.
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
                        // An odd length makes the last char stand alone and shifts it directly;
                        // for example length 5 gives pairEnd 4, pairs (0,1) and (2,3), and
                        // result[4] = input[4] - shift.
                        val result = CharArray(length)
                        val pairEnd: Int
                        if (length % 2 != 0) {
                            pairEnd = length - 1
                            // Subtracting a negative shift adds to the char code.
                            result[pairEnd] = input[pairEnd] - shift.toInt()
                        } else {
                            pairEnd = length
                        }
                        // Lengths 0 and 1 form no pair, so only the odd tail and the final xor
                        // apply.
                        if (pairEnd > 1) {
                            val step = decodeStep + 35
                            decodeParity = step % 128
                            if (step % 2 != 0) {
                                state.index = 0
                            } else {
                                state.index = 0
                            }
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
                                        // Two equal chars in a pair are shifted only and not
                                        // looked up in the grid.
                                        state.first = input[state.index]
                                        state.second = input[state.index + 1]
                                        if (state.first == state.second) {
                                            result[state.index] = state.first - shift.toInt()
                                            result[state.index + 1] = state.second - shift.toInt()
                                            return@pair
                                        }
                                    }
                                    // Method 959196144 receives state and width repeatedly; its
                                    // Int result is compared with state.secondColumn to pick one
                                    // of the three cases.
                                    val columnCheck = try {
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
                                    // Same-column case: the first index comes from method
                                    // 2083500381, while the second is computed from the second
                                    // char's row and column.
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
                                        val secondIndex = state.secondRow * width.code + state.secondColumn
                                        result[state.index] = table!![firstIndex]
                                        result[state.index + 1] = table!![secondIndex]
                                        // decodeStep gets a value derived from decodeParity,
                                        // keeping it in 0..127.
                                        val tail = decodeParity + 65
                                        decodeStep = tail % 128
                                    } else if (state.firstRow == state.secondRow) {
                                        // Same row: both columns move one step back, wrapping around
                                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                        // Adding width before subtracting keeps the value
                                        // non-negative; for example width 5 and column 0 give (0 +
                                        // 5 - 1) % 5 = 4, the last column.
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
                                // The index moves by two after every pair, including equal-char
                                // pairs that left early through return@pair.
                                state.index += 2
                            }
                        }
                        // The final xor covers every position, including the odd tail; xor is its
                        // own inverse, so applying the same mask twice restores the chars.
                        for (position in 0 until length) {
                            result[position] = (result[position].code xor 0x359a).toChar()
                        }
                        out[0] = String(result)
                        return
                    }
                    // Reached only after return@decode, so failure has been set; its cause is
                    // thrown if present, otherwise the exception itself.
                    val e = failure!!
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                } catch (undeclared: Throwable) {
                    // Any Throwable from the block above, including the causes thrown there, goes
                    // through rethrow before leaving the method.
                    throw rethrow(undeclared)
                }
            }
        }
    }
}
