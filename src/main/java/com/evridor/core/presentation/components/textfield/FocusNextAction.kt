/*
 * Waits ten milliseconds inside a suspend lambda, then either asks the focus requester after
 * `index` for focus or clears focus and hides the software keyboard. invokeSuspend uses `label` to
 * tell a first entry, which starts the delay, from the resume that follows it. The companion holds
 * two string decoders that rebuild text through static methods fetched by reflection from
 * MethodCache, and they share mutable counters and tables with every instance. Callers go through
 * invoke, which builds a fresh copy via create and runs invokeSuspend on it, so the constructor's
 * captured fields carry over to each run.
 */
package com.evridor.core.presentation.components.textfield

import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.delay
import kotlin.jvm.functions.Function2
import app.fetch.MethodCache
import app.fetch.PairState
import kotlin.Result
import app.fetch.ShiftState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Unit

// Coroutine that waits briefly, then moves focus to the next separated field, or clears focus
// and hides the keyboard once the last field is reached or the text is complete.
class FocusNextAction internal constructor(
    private val index: Int,
    private val length: Int,
    private val array: SnapshotStateList<String>,
    private val focusManager: FocusManager,
    private val keyboard: SoftwareKeyboardController?,
    private val focusRequesters: List<FocusRequester>,
    completion: Continuation<in FocusNextAction>,
) : SuspendLambda(2, completion as Continuation<Any?>), Function2<Any?, Any?, Any?> {

    /**
     * Resume point for invokeSuspend: 0 before the delay has been started and 1 once it has. Any
     * other value makes invokeSuspend throw IllegalStateException.
     */
    private var label = 0

    /**
     * Everything here is shared by all instances. decodeRotated writes decodeTurn, decodePairs
     * writes both decodeStep and decodeTurn, and the instance methods write stepCounter and
     * turnCounter, so each run sees values left by earlier runs.
     */
    companion object {
        /**
         * Only the size of this array is used, as the last argument of the name passed when
         * decodePairs resolves its 13-argument lookup.
         */
        private val lengthBytes = byteArrayOf()
        private val lengthSeed = 184
        private var decodeStep = 0
        private var decodeTurn = 1
        private val altKeyBytes = byteArrayOf()
        private val altKeySeed = 49
        private val keyBytes = byteArrayOf()
        private val keySeed = 53
        /**
         * Read and rewritten by invokeSuspend, create and both invoke overloads. Their parity
         * picks branches there.
         */
        private var stepCounter = 0
        private var turnCounter = 1
        /**
         * Passed as the second argument to the reflected per-character method in decodeRotated,
         * next to each shifted character code.
         */
        private var shiftKey = 1843926341
        /**
         * When non-null, it is mapped one character at a time through the reflected one-int method
         * before decodePairs reads it as a grid. The mapped copy is local, so this field keeps its
         * stored contents.
         */
        private var pairTable: CharArray? = charArrayOf()
        /**
         * Mapped through the same one-int method as the table to give the grid width that
         * decodePairs uses for every row and column calculation.
         */
        private var tableKey = '\u59e6'

        // Decodes a string by shifting each character, then rotating and optionally reversing the result.
        private fun decodeRotated(chars: CharArray, count: Int, rotation: Int, reverse: Boolean, offset: Int, out: Array<Any?>) {
            try {
                val unused = 2 % 2
                val state = ShiftState()
                // Holds exactly count characters, so chars must have at least count elements, or
                // the reads below throw ArrayIndexOutOfBoundsException.
                var result = CharArray(count)
                state.index = 0
                while (state.index < count) {
                    val step = decodeStep + 89
                    decodeTurn = step % 128
                    val parity = step % 2
                    state.current = chars[state.index]
                    // Adds offset to the code and truncates the sum to a Char. For example, offset
                    // 3 applied to 'a' (97) gives 'd' (100).
                    result[state.index] = (offset + state.current.code).toChar()
                    val position = state.index
                    val shifted = result[position]
                    val key = shiftKey
                    val decoded = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = shifted.code
                        // The per-character method is fetched from MethodCache by a fixed id. On a
                        // miss, it is resolved from numbers built out of static platform calls and
                        // a name from decodeShiftedString, then invoked with a null receiver as a
                        // static method taking the shifted code and shiftKey. Its Char result
                        // replaces the shifted character.
                        var method: Any? = MethodCache.cached(-864649705)
                        if (method == null) {
                            val first = 7 - (ViewConfiguration.getTapTimeout() shr 16)
                            val second = (Drawable.resolveOpacity(0, 0) + 11519).toChar()
                            val third = 353 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val b = 0.toByte()
                            val b1 = b
                            method = MethodCache.resolve(first, second, third, -1579802994, false,
                                decodeShiftedString(b.toInt(), b1.toInt(), (b1.toInt() or 0x38).toByte().toShort()),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the
                        // underlying cause is rethrown when there is one, and the wrapper itself
                        // only when there is none.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    result[position] = decoded
                    try {
                        // This loop never increments state.index itself, so it only ends because
                        // this reflected call, given the same state twice, moves the index
                        // forward.
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = MethodCache.cached(-92812012)
                        if (method == null) {
                            val first = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val second = (59748
                                    - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar()
                            val third = TextUtils.indexOf("", '0', 0) + 454
                            val b = 0.toByte()
                            val b1 = b
                            method = MethodCache.resolve(first, second, third, -1747473011, false,
                                decodeShiftedString(b.toInt(), b1.toInt(), (b1.toInt() or 0x36).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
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
                // Rotates left by `rotation` through a copy. For count 5 and rotation 2, "abcde"
                // has "ab" copied to positions 3 and 4 and "cde" to positions 0 through 2, giving
                // "cdeab". A rotation larger than count makes arraycopy throw.
                if (rotation > 0) {
                    val step = decodeStep + 1
                    decodeTurn = step % 128
                    val parity = step % 2
                    state.rotation = rotation
                    val copy = CharArray(count)
                    System.arraycopy(result, 0, copy, 0, count)
                    System.arraycopy(copy, 0, result, count - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, result, 0, count - state.rotation)
                }
                // Writes the characters back to front into a new array, so "cdeab" becomes
                // "baedc". As in the first loop, the index only advances through the reflected
                // call.
                if (reverse) {
                    val reversed = CharArray(count)
                    state.index = 0
                    while (state.index < count) {
                        reversed[state.index] = result[count - state.index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = MethodCache.cached(-92812012)
                            if (method == null) {
                                val first = TextUtils.indexOf("", '0', 0) + 6
                                val second = (59748 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                                val third = 501 - AndroidCharacter.getMirror('0').code
                                val b = 0.toByte()
                                val b1 = b
                                method = MethodCache.resolve(first, second, third, -1747473011, false,
                                    decodeShiftedString(b.toInt(), b1.toInt(), (b1.toInt() or 0x36).toByte().toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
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
                    result = reversed
                }
                // The decoded string is handed back through out[0], not through the return value.
                out[0] = String(result)
            } catch (undeclared: Throwable) {
                // Any failure from the steps above, including causes unwrapped from reflection, is
                // passed to rethrow, and its result is thrown.
                throw rethrow<RuntimeException>(undeclared)
            }
        }

        // Decodes a string from character pairs looked up in a decoded table, then unmasks each character.
        private fun decodePairs(chars: CharArray, count: Int, offset: Byte, out: Array<Any?>) {
            try {
                val unused = 2 % 2
                val state = PairState()
                // Reads a snapshot of the shared table. If it is null, no mapping happens and
                // table stays null for the lookups further down.
                var table = pairTable
                if (table != null) {
                    val step = decodeTurn + 49
                    decodeStep = step % 128
                    val tableLength: Int
                    val decodedTable: CharArray
                    var position: Int
                    // The parity of the shared step decides whether mapping starts at index 0 or
                    // 1. When it starts at 1, decodedTable[0] stays the zero char.
                    if (step % 2 != 0) {
                        tableLength = table.size
                        decodedTable = CharArray(tableLength)
                        position = 1
                    } else {
                        tableLength = table.size
                        decodedTable = CharArray(tableLength)
                        position = 0
                    }
                    while (position < tableLength) {
                        val encoded = table[position]
                        val decoded = try {
                            val args = arrayOf<Any?>(encoded.code)
                            var method: Any? = MethodCache.cached(938060806)
                            if (method == null) {
                                val first = (ViewConfiguration.getPressedStateDuration() shr 16) + 5
                                val second = (27917 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                                val third = TextUtils.indexOf("", '0') + 211
                                val b1 = 0.toByte()
                                val b2 = b1
                                method = MethodCache.resolve(first, second, third, 1514785951, false,
                                    decodeShiftedString(b1.toInt(), b2.toInt(), (b2 + 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Integer.TYPE))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decodedTable[position] = decoded
                        position++
                    }
                    table = decodedTable
                }
                // The grid width comes from tableKey, mapped through the same cached method id
                // used for each table character.
                val key = tableKey
                val tableWidth = try {
                    val args = arrayOf<Any?>(key.code)
                    var method: Any? = MethodCache.cached(938060806)
                    if (method == null) {
                        val first = 4 - android.os.Process.getGidForName("")
                        val second = (27917 - TextUtils.indexOf("", "")).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val third = 211 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        val b1 = 0.toByte()
                        val b2 = b1
                        method = MethodCache.resolve(first, second, third, 1514785951, false,
                            decodeShiftedString(b1.toInt(), b2.toInt(), (b2 + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Integer.TYPE))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val result = CharArray(count)
                val limit: Int
                // With an odd count, the last character has no partner, so it only has offset
                // subtracted. For count 5, limit becomes 4, result[4] is chars[4] minus offset,
                // and the pairs are (0,1) and (2,3).
                if (count % 2 != 0) {
                    limit = count - 1
                    result[limit] = (chars[limit].code - offset).toChar()
                } else {
                    limit = count
                }
                // Counts of 0 or 1 leave limit below 2, so no pairs are processed and only the
                // final mask applies.
                if (limit > 1) {
                    val step = decodeStep + 87
                    decodeTurn = step % 128
                    if (step % 2 == 0) {
                        state.position = 0
                    } else {
                        state.position = 0
                    }
                    while (state.position < limit) {
                        state.first = chars[state.position]
                        state.second = chars[state.position + 1]
                        // Two identical characters bypass the grid entirely and are each decoded
                        // by subtracting offset.
                        if (state.first == state.second) {
                            result[state.position] = (state.first.code - offset).toChar()
                            result[state.position + 1] = (state.second.code - offset).toChar()
                        } else {
                            // The reflected 13-argument call receives the state and the grid width
                            // several times. Its Int result, compared with state.secondColumn,
                            // picks one of the three mappings below.
                            val lookupColumn = try {
                                val args = arrayOfNulls<Any>(13)
                                args[12] = state
                                args[11] = tableWidth.code
                                args[10] = state
                                args[9] = state
                                args[8] = tableWidth.code
                                args[7] = state
                                args[6] = state
                                args[5] = tableWidth.code
                                args[4] = state
                                args[3] = state
                                args[2] = tableWidth.code
                                args[1] = state
                                args[0] = state
                                var method: Any? = MethodCache.cached(959196144)
                                if (method == null) {
                                    val first = View.combineMeasuredStates(0, 0) + 5
                                    val second = (ExpandableListView.getPackedPositionGroup(0L) + 10807).toChar()
                                    val third = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 580
                                    val b1 = 0.toByte()
                                    method = MethodCache.resolve(first, second, third, 1418480489, false,
                                        decodeShiftedString(b1.toInt(), b1.toInt(), lengthBytes.size.toByte().toShort()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                            Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                            Any::class.java, Any::class.java, Integer.TYPE, Any::class.java))
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // In this branch, the first index comes from another reflected call
                            // and the second is row times width plus column. With width 5,
                            // secondRow 2 and secondColumn 3, that is 2*5+3 = 13.
                            if (lookupColumn == state.secondColumn) {
                                val turn = decodeStep + 13
                                decodeTurn = turn % 128
                                val parity = turn % 2
                                val firstIndex = try {
                                    val args = arrayOfNulls<Any>(11)
                                    args[10] = state
                                    args[9] = tableWidth.code
                                    args[8] = state
                                    args[7] = tableWidth.code
                                    args[6] = tableWidth.code
                                    args[5] = state
                                    args[4] = state
                                    args[3] = tableWidth.code
                                    args[2] = tableWidth.code
                                    args[1] = state
                                    args[0] = state
                                    var method: Any? = MethodCache.cached(2083500381)
                                    if (method == null) {
                                        val first = (ViewConfiguration.getPressedStateDuration() shr 16) + 5
                                        val second = (45979 - MotionEvent.axisFromString("")).toChar()
                                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                        val third = 231 - (if (globalActionKeyTimeout < 0L) -1
                                                else if (globalActionKeyTimeout == 0L) 0 else 1)
                                        val b1 = 0.toByte()
                                        val b2 = b1
                                        method = MethodCache.resolve(first, second, third, 294638020, false,
                                            decodeShiftedString(b1.toInt(), b2.toInt(), b2.toShort()),
                                            arrayOf<Class<*>>(Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                                Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java,
                                                Integer.TYPE, Any::class.java))
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                val secondIndex = state.secondRow * tableWidth.code + state.secondColumn
                                result[state.position] = table!![firstIndex]
                                result[state.position + 1] = table[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + tableWidth.code - 1) % tableWidth.code
                                state.secondColumn = (state.secondColumn + tableWidth.code - 1) % tableWidth.code
                                val firstIndex = state.firstRow * tableWidth.code + state.firstColumn
                                val secondIndex = state.secondRow * tableWidth.code + state.secondColumn
                                result[state.position] = table!![firstIndex]
                                result[state.position + 1] = table[secondIndex]
                            } else {
                                // Otherwise, the two characters swap columns and keep their rows.
                                // With width 5, a first cell at (1,2) and a second at (3,4) read
                                // indices 1*5+4 = 9 and 3*5+2 = 17.
                                val firstIndex = state.firstRow * tableWidth.code + state.secondColumn
                                val secondIndex = state.secondRow * tableWidth.code + state.firstColumn
                                result[state.position] = table!![firstIndex]
                                result[state.position + 1] = table[secondIndex]
                                val turn = decodeStep + 41
                                decodeTurn = turn % 128
                                val parity = turn % 2
                            }
                        }
                        // Steps over the whole pair. This is why limit is always even: reading
                        // position+1 must stay inside chars.
                        state.position += 2
                    }
                }
                // Every output character, including the odd tail character, is XORed with the same
                // constant, whichever path produced it.
                for (i in 0 until count) {
                    result[i] = (result[i].code xor 0x359a).toChar()
                }
                out[0] = String(result)
            } catch (undeclared: Throwable) {
                throw rethrow<RuntimeException>(undeclared)
            }
        }
    }

    /**
     * A two-state coroutine body. The first call starts the delay, and a later resume continues to
     * the focus decision. A Result.Failure passed in at either stage is thrown instead of being
     * processed.
     */
    override fun invokeSuspend(result: Any?): Any? {
        try {
            val unused = 2 % 2
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            val label = this.label
            // A label of 1 means the delay has finished and this is its resume, so only a failure
            // check is needed before moving on.
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val step = stepCounter + 21
                turnCounter = step % 128
                val parity = step % 2
                if (result is Result.Failure) {
                    throw result.exception
                }
            } else {
                if (result is Result.Failure) {
                    val step = stepCounter + 33
                    turnCounter = step % 128
                    val parity = step % 2
                    throw result.exception
                }
                // label is set to 1 before delaying, so the next resume takes the other branch. If
                // delay suspends, COROUTINE_SUSPENDED goes back to the coroutine machinery, which
                // calls invokeSuspend again later. If it completes at once, execution falls
                // through.
                val continuation = this as Continuation<Any?>
                this.label = 1
                if (delay(10L, continuation) === suspended) {
                    val step = stepCounter + 87
                    turnCounter = step % 128
                    val parity = step % 2
                    return suspended
                }
            }
            val isLast: Int
            // isLast can be 1 only when index is the final position. Even then, it is 1 only when
            // stepCounter + 99 is odd.
            if (index == length - 1) {
                val step = stepCounter + 99
                turnCounter = step % 128
                if (step % 2 != 0) {
                    isLast = 1
                } else {
                    isLast = 0
                }
            } else {
                isLast = 0
            }
            val isComplete: Int
            // The fields count as complete when the string built from array is exactly length
            // characters long. For example, four filled single-character cells with length 4 give
            // 4 == 4.
            if (convertArrayToString(array).length == length) {
                isComplete = 1
            } else {
                val step = stepCounter + 49
                turnCounter = step % 128
                val parity = step % 2
                isComplete = 0
            }
            // The next field gets focus only when this one is not flagged last and the text is not
            // complete. focusRequesters must then hold an entry at index + 1; with index 1, that
            // is focusRequesters[2].
            if (isLast == 0) {
                val step = stepCounter + 21
                turnCounter = step % 128
                val parity = step % 2
                if (isComplete == 0) {
                    focusRequesters[index + 1].requestFocus()
                    return Unit.INSTANCE
                }
            }
            // Reached when the field is last or the text is complete. Focus is cleared everywhere,
            // and a null keyboard controller simply skips the hide call.
            focusManager.clearFocus()
            val controller = keyboard
            if (controller != null) {
                controller.hide()
            }
            return Unit.INSTANCE
        } catch (undeclared: Throwable) {
            throw rethrow<RuntimeException>(undeclared)
        }
    }

    /**
     * Builds a new instance carrying the same captured fields and the given completion. The value
     * argument is never read.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val unused = 2 % 2
        val lambda = FocusNextAction(index, length, array,
            focusManager, keyboard, focusRequesters, completion as Continuation<in FocusNextAction>) as Continuation<Unit>
        val step = stepCounter + 69
        turnCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return lambda
    }

    /**
     * Bridges the generic two-argument form to the typed overload. An argument that is not a
     * CoroutineScope or a Continuation fails the cast with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unused = 2 % 2
        val step = stepCounter + 99
        turnCounter = step % 128
        val parity = step % 2
        val result = invoke(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        val next = turnCounter + 97
        stepCounter = next % 128
        if (next % 2 != 0) {
            val crash = 12 / 0
        }
        return result
    }

    /**
     * Each call creates a fresh lambda through create and runs its body with Unit as the initial
     * result. The return value is either COROUTINE_SUSPENDED while the delay is pending or Unit
     * once focus has been handled.
     */
    fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val unused = 2 % 2
        val step = turnCounter + 27
        stepCounter = step % 128
        val parity = step % 2
        val lambda = create(scope, completion) as FocusNextAction
        if (parity != 0) {
            lambda.invokeSuspend(Unit.INSTANCE)
            throw NullPointerException()
        }
        return lambda.invokeSuspend(Unit.INSTANCE)
    }
}
