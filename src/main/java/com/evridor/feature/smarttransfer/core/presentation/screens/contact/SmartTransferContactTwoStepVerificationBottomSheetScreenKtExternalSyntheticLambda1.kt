/*
 * Forwards one Compose call to the two-step verification bottom sheet's content function, after
 * checks on static state reached through reflection. Each invoke reads a clock value and compares
 * it with a stored time field. Inside the time window it reuses a cached state array. Otherwise it
 * asks a reflected seed method for a new array and writes the array, the clock reading and that
 * reading shifted right by 12 back to static fields. It then compares the first two int slots of
 * the array and throws unless they match. The companion's three string builders produce the names
 * and strings that the reflective lookups use, and its counter pairs are stepped as calls run.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.contact

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast

import androidx.compose.material3.SheetState

import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import app.fetch.ReflectionCache
import app.fetch.SizeHolder
import kotlin.jvm.functions.Function1

import com.evridor.core.data.model.WepodTransferResponse
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.ReadOtpFromChatViewModel
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferContactTwoStepVerificationBottomSheetViewModel

import java.lang.reflect.Field
import java.lang.reflect.Method

class `SmartTransferContactTwoStepVerificationBottomSheetScreenKt$$ExternalSyntheticLambda1`(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: SmartTransferContactTwoStepVerificationBottomSheetViewModel,
    @JvmField val `f$2`: SmsHandlerViewModel,
    @JvmField val `f$3`: AppViewModel,
    @JvmField val `f$4`: Int,
    @JvmField val `f$5`: ReadOtpFromChatViewModel,
    @JvmField val `f$6`: DestinationModelSharedViewModel,
    @JvmField val `f$7`: ClientConfigurationViewModel,
    @JvmField val `f$8`: SheetState,
    @JvmField val `f$9`: WepodTransferResponse,
    @JvmField val `f$10`: WepodTransferRequestModel,
    @JvmField val `f$11`: Function1,
    @JvmField val `f$12`: Function0,
    @JvmField val `f$13`: Function1,
    @JvmField val `f$14`: Function1,
    @JvmField val `f$15`: Function1,
    @JvmField val `f$16`: Int?,
    @JvmField val `f$17`: Int,
    @JvmField val `f$18`: Int,
    @JvmField val `f$19`: Int
) : Function2 {

    /**
     * Returns whatever the screen lambda returns. Any exception thrown by the reflective steps or
     * by the slot comparison propagates to the caller, and in that case the screen lambda is not
     * called.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val zero = 2 % 2
        // invokeCounter and invokeState feed each other modulo 128 on entry, in the matched branch
        // and on exit. Starting from the initial 0 and 1, this entry step sets invokeState to (0 +
        // 91) % 128 = 91.
        val entryStep = invokeCounter + 91
        invokeState = entryStep % 128
        val entryParity = entryStep % 2
        // Each reflective member is looked up in ReflectionCache by a numeric id first. Only when
        // that lookup gives null are the name and arguments rebuilt and ReflectionCache.load
        // called. The result is then cast to Field or Method, so a member of another type fails
        // with ClassCastException.
        var timeField: Any? = ReflectionCache.lookup(1174978002)
        if (timeField == null) {
            // 5 - (doubleTapTimeout shr 16) stays 5 for any timeout below 65536. The sign test on
            // the thread time yields a key char of 0 whenever that time is above -1.
            val nameLength = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val threadTime = SystemClock.currentThreadTimeMillis()
            val key = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar()
            val nameOffset = 306 - Gravity.getAbsoluteGravity(0, 0)
            val start = 0.toByte()
            val end = (start + 2).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(start, end, (end - 2).toByte().toShort(), name)
            timeField = ReflectionCache.load(nameLength, key, nameOffset, 732486987, false, name[0] as String, null)
        }
        // getLong(null) reads a static field, so the loaded field must be static and readable as a
        // long, otherwise this line throws.
        val storedTime = (timeField as Field).getLong(null)
        val clockClassName = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), byteArrayOf(), false, clockClassName)
        val clockClass = Class.forName(clockClassName[0] as String)
        val clockMethodName = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), byteArrayOf(), false, clockMethodName)
        // The reflected clock method is called with no receiver and no arguments, and its result
        // is cast to Long; a method that needs an instance or returns another type makes this
        // throw.
        val now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
        // Id 1180519128 names the field whose low 12 bits serve as the offset in the window check
        // below; the rebuild branch writes it under the same id.
        var shiftField: Any? = ReflectionCache.lookup(1180519128)
        if (shiftField == null) {
            val nameLength = 5 - View.getDefaultSize(0, 0)
            val key = (ViewConfiguration.getTapTimeout() shr 16).toChar()
            val nameOffset = 305 - TextUtils.lastIndexOf("", '0', 0, 0)
            val start = 0.toByte()
            val end = start
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(start, end, end.toShort(), name)
            shiftField = ReflectionCache.load(nameLength, key, nameOffset, 738011713, false, name[0] as String, null)
        }
        // (x shl 52) ushr 52 keeps the low 12 bits, so the check passes while now stays within
        // 4096 clock units of the last rebuild. After a rebuild at clockNow 10000, the offset is
        // 10000 & 4095 = 1808 and the stored value is 10000 shr 12 = 2. Any now from 10000 to
        // 14095 gives (now - 1808) shr 12 = 2 and reuses the state, while 14096 gives 3 and
        // rebuilds it.
        val state: Array<Any?>
        // Reuses the cached state while the stored clock value still matches, otherwise rebuilds it.
        if (storedTime == (now - (((shiftField as Field).getLong(null) shl 52) ushr 52)) shr 12) {
            var stateField: Any? = ReflectionCache.lookup(1177748565)
            if (stateField == null) {
                val nameLength = TextUtils.indexOf("", '0', 0, 0) + 6
                val key = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                val nameOffset = 306 - View.getDefaultSize(0, 0)
                val start = 0.toByte()
                val end = (start + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(start, end, (end - 1).toByte().toShort(), name)
                stateField = ReflectionCache.load(nameLength, key, nameOffset, 731079884, false, name[0] as String, null)
            }
            // The cached array must hold IntArray values at indices 0 and 1. Only their first
            // elements are copied into a new array, so the cached array is not modified on this
            // path.
            val stored = (stateField as Field).get(null) as Array<Any?>
            state = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
            val first = (stored[0] as IntArray)[0]
            val second = (stored[1] as IntArray)[0]
            (state[0] as IntArray)[0] = first
            (state[1] as IntArray)[0] = second
            // Slot 2 is rebuilt on every cached read from freeMemory truncated to Int, so it can
            // differ between calls even when slots 0 and 1 are reused.
            val freeMemory = Runtime.getRuntime().freeMemory().toInt()
            val inverted = freeMemory.inv()
            val mixed = -172322436 + ((0x450ea6f or freeMemory).inv() or 0x14d9dfed) * 672 +
                    ((freeMemory or 0x14d9dfed).inv() or (0xfbaf1590.toInt() or inverted).inv()) * -672 +
                    ((0xeb262012.toInt() or inverted).inv() or 0x10891580) * 672 +
                    568275743
            // Shift-xor by 13, by 17 unsigned and by 5 is the 32-bit xorshift step. Every slot-2
            // value this method computes ends with these same three steps.
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (state[2] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            // The helper class and method names come from decodeString with fixed flag patterns.
            // The method is looked up as public through getMethod with one Any parameter, called
            // statically with this lambda as its argument, and its Int result seeds the new state.
            val helperClassName = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), byteArrayOf(1, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1), false, helperClassName)
            val helperClass = Class.forName(helperClassName[0] as String)
            val helperMethodName = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), byteArrayOf(0, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1), true, helperMethodName)
            val identity = helperClass.getMethod(helperMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            state = try {
                val args = arrayOfNulls<Any>(2)
                // The seed method gets the helper's Int first and the constant second, matching
                // the two Int parameter types handed to ReflectionCache.load.
                args[1] = 568275743
                args[0] = identity
                var seedMethod: Any? = ReflectionCache.lookup(-1009105023)
                if (seedMethod == null) {
                    val nameLength = 5 - View.combineMeasuredStates(0, 0)
                    val key = View.resolveSize(0, 0).toChar()
                    val nameOffset = 306 - (android.os.Process.myTid() shr 22)
                    val start = 0.toByte()
                    val end = (start + 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(start, end, (end - 2).toByte().toShort(), name)
                    seedMethod = ReflectionCache.load(nameLength, key, nameOffset, -1367726312, false, name[0] as String,
                        arrayOf<Class<*>>(Int::class.java, Int::class.java))
                }
                (seedMethod as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps any exception thrown by the target in
                // InvocationTargetException. Rethrowing the cause passes the target's own
                // exception upward, falling back to e itself when there is no cause.
                throw e.cause ?: e
            }
            // The new array goes into the same static field that the cached branch reads, so calls
            // inside the time window reuse it instead of calling the seed method again.
            var stateField: Any? = ReflectionCache.lookup(1177748565)
            if (stateField == null) {
                val nameLength = Color.red(0) + 5
                val key = TextUtils.indexOf("", "", 0).toChar()
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val nameOffset = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 305
                val start = 0.toByte()
                val end = (start + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(start, end, (end - 1).toByte().toShort(), name)
                stateField = ReflectionCache.load(nameLength, key, nameOffset, 731079884, false, name[0] as String, null)
            }
            (stateField as Field).set(null, state)
            // The clock is read again here rather than reusing now, so the saved values describe
            // the moment of the rebuild. Any Exception in this block becomes a RuntimeException
            // with no message and no cause.
            val clockNow: Long = try {
                val nowClassName = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), byteArrayOf(), false, nowClassName)
                val nowClass = Class.forName(nowClassName[0] as String)
                val nowMethodName = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), byteArrayOf(), false, nowMethodName)
                nowClass.getDeclaredMethod(nowMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Storing the full clockNow under id 1180519128 makes its low 12 bits the offset that
            // the next window check subtracts from now.
            var clockField: Any? = ReflectionCache.lookup(1180519128)
            if (clockField == null) {
                val nameLength = TextUtils.indexOf("", "", 0) + 5
                val key = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                val nameOffset = KeyEvent.getDeadChar(0, 0) + 306
                val start = 0.toByte()
                val end = start
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(start, end, end.toShort(), name)
                clockField = ReflectionCache.load(nameLength, key, nameOffset, 738011713, false, name[0] as String, null)
            }
            (clockField as Field).set(null, clockNow)
            // Id 1174978002 is the stored-time field read at the top of invoke. It receives
            // clockNow shr 12, which together with the offset above keeps the cached branch valid
            // for 4096 units.
            var storedTimeField: Any? = ReflectionCache.lookup(1174978002)
            if (storedTimeField == null) {
                val nameLength = TextUtils.getOffsetBefore("", 0) + 5
                val key = KeyEvent.getDeadChar(0, 0).toChar()
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val nameOffset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 307
                val start = 0.toByte()
                val end = (start + 2).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(start, end, (end - 2).toByte().toShort(), name)
                storedTimeField = ReflectionCache.load(nameLength, key, nameOffset, 732486987, false, name[0] as String, null)
            }
            (storedTimeField as Field).set(null, clockNow shr 12)
        }
        // Slots 0 and 1 must hold equal ints. They come from the stored array on the cached path
        // and from the seed method on the rebuild path, so either source decides whether the
        // screen lambda is reached.
        val secondSlot = state[1]
        val expected = (secondSlot as IntArray)[0]
        val firstSlot = state[0]
        val actual = (firstSlot as IntArray)[0]
        if (actual == expected) {
            // Only this branch writes invokeCounter from invokeState. With invokeState at 91 it
            // becomes (91 + 67) % 128 = 30.
            val step = invokeState + 67
            invokeCounter = step % 128
            val parity = step % 2
            // nextState copies slots 0 and 1 again and derives its slot 2 from the current slot 2
            // plus a mix of the process id, finished with the same xorshift steps.
            val nextState = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
            val seed = (state[2] as IntArray)[0]
            val first = firstSlot[0]
            val second = secondSlot[0]
            (nextState[0] as IntArray)[0] = first
            (nextState[1] as IntArray)[0] = second
            val pid = android.os.Process.myPid()
            val mixed = seed + (-2136939038 +
                    ((0xe66ff57a.toInt() or pid).inv() or (0xff9abfd7.toInt() or pid).inv()) * 69 +
                    ((pid or 0xdb9a1ac7.toInt()).inv() or ((0xc26f506a.toInt() or pid).inv() or 0x2400a510)) * -69 +
                    1287021002)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (nextState[2] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            // Deliberately fails when the two state slots differ.
            val trap = IntArray(actual)
            // IntArray(actual) throws NegativeArraySizeException when actual is negative, and
            // trap[actual - 1] throws when actual is 0. Otherwise the Toast index actual * last %
            // 2 - 1 is always -1, because the product of two consecutive ints is even. For
            // example, actual 3 writes trap[2] and then reads trap[-1], which throws before
            // Toast.makeText runs.
            val last = actual - 1
            trap[last] = 1
            Toast.makeText(null, trap[actual * last % 2 - 1], 1).show()
            val nextState = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
            val seed = (state[2] as IntArray)[0]
            val first = (state[0] as IntArray)[0]
            val second = (state[1] as IntArray)[0]
            (nextState[0] as IntArray)[0] = first
            (nextState[1] as IntArray)[0] = second
            val startTime = android.os.Process.getStartUptimeMillis().toInt()
            val inverted = startTime.inv()
            val mixed = seed + (-736758799 +
                    ((inverted or 0x9924895).inv() or 0xf0653628.toInt() or (0xf66fff7a.toInt() or startTime).inv()) * 717 +
                    ((startTime or 0x9924895).inv() or ((inverted or 0xf66fff7a.toInt()).inv() or 0xf0653628.toInt())) * 717)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (nextState[2] as IntArray)[0] = folded xor (folded shl 5)
        }
        // composer and changed arrive untyped through the raw Function2. These casts throw if they
        // are not a Composer and an Int, and a null composer fails the non-null cast.
        val result = SmartTransferContactTwoStepVerificationBottomSheetScreenKt.`SmartTransferContactTwoStepVerificationBottomSheetScreen$lambda$14`(
            `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, `f$12`, `f$13`,
            `f$14`, `f$15`, `f$16`, `f$17`, `f$18`, `f$19`, composer as Composer, (changed as Int)
        )
        // The exit step writes invokeState from invokeCounter, so the next call's entry step
        // starts from this value.
        val exitStep = invokeCounter + 33
        invokeState = exitStep % 128
        val exitParity = exitStep % 2
        return result
    }

    /**
     * Holds the byte and char sources and the counters shared by invoke and the three string
     * builders. These are plain static vars, and no lock guards their updates.
     */
    companion object {
        /**
         * decodeMethodName reads its per-byte deltas from this array, starting at index 4 - 3 *
         * indexSeed; nothing in this class writes it.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private val methodNameSeed: Int = 220
        /**
         * decodeCounter and decodeState feed each other in decodeString, each kept in 0..127 by %
         * 128. The parity of some steps picks between paths, such as the starting chaining key.
         */
        private var decodeCounter: Int = 0
        private var decodeState: Int = 1
        private val fieldNameBytes: ByteArray? = byteArrayOf()
        private val fieldNameSeed: Int = 254
        /**
         * invoke's pair of counters, kept apart from the decode pair and stepped on entry, in the
         * matched branch and on exit.
         */
        private var invokeCounter: Int = 0
        private var invokeState: Int = 1
        /**
         * decodeString copies its characters from this shared table. When it is non-null, each
         * char is first passed through a reflected Int-to-Char method.
         */
        private var charTable: CharArray? = charArrayOf()

        // Builds a string from the shared char table: maps, xors, rotates, reverses and shifts its chars.
        private fun decodeString(indices: IntArray, flags: ByteArray?, reverse: Boolean, out: Array<Any?>) {
            // indices must hold at least four ints: offset into the table, length, shift amount
            // and rotation, in that order. out must have room at index 0.
            val zero = 2 % 2
            // cursor.index drives the flag and reverse loops. The same holder is also passed to a
            // reflected method inside the flag loop.
            val cursor = SizeHolder()
            val offset = indices[0]
            val length = indices[1]
            val shift = indices[2]
            val rotation = indices[3]
            var table = charTable
            if (table != null) {
                val step = decodeState + 23
                decodeCounter = step % 128
                val parity = step % 2
                val size = table.size
                val mapped = CharArray(size)
                // Mapping covers the whole table even though only length chars from offset are
                // kept afterwards. The mapped copy replaces only the local table reference, and
                // charTable itself is left unchanged.
                for (index in 0 until size) {
                    val ch = table[index]
                    val decoded: Char = try {
                        val args = arrayOf<Any?>(ch.code)
                        var mapMethod: Any? = ReflectionCache.lookup(-1267127422)
                        if (mapMethod == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val nameLength = 6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                            val key = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val nameOffset = (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 591
                            val start = 0.toByte()
                            val end = start
                            mapMethod = ReflectionCache.load(nameLength, key, nameOffset, -640070885, false,
                                decodeMethodName(start.toShort(), end.toInt(), end.toInt()),
                                arrayOf<Class<*>>(Int::class.java))
                        }
                        (mapMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = decoded
                }
                table = mapped
            }
            // System.arraycopy throws when offset + length runs past the table, or when the table
            // is null.
            var result = CharArray(length)
            System.arraycopy(table, offset, result, 0, length)
            if (flags != null) {
                val step = decodeCounter + 81
                decodeState = step % 128
                val output: CharArray
                var key: Char
                if (step % 2 == 0) {
                    output = CharArray(length)
                    cursor.index = 0
                    key = '\u0001'
                } else {
                    output = CharArray(length)
                    cursor.index = 0
                    key = '\u0000'
                }
                // Each output char depends on its source char and on the previous output char, so
                // positions must be processed in order, and changing one position alters every
                // later one.
                while (cursor.index < length) {
                    val loopStep = decodeCounter + 115
                    decodeState = loopStep % 128
                    // A flag of 1 sends the char through the method cached under -1663119933, and
                    // any other flag value sends it through the one under 1105565344. Both receive
                    // the source code first and the key second.
                    if (if (loopStep % 2 == 0) flags[cursor.index].toInt() == 1 else flags[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val source = result[cursor.index]
                        val decoded: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = key.code
                            args[0] = source.code
                            var xorMethod: Any? = ReflectionCache.lookup(-1663119933)
                            if (xorMethod == null) {
                                val nameLength = 5 - Gravity.getAbsoluteGravity(0, 0)
                                val minVolume = AudioTrack.getMinVolume()
                                xorMethod = ReflectionCache.load(nameLength,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                    58 - ExpandableListView.getPackedPositionGroup(0L), -243356326, false, "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java))
                            }
                            (xorMethod as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        output[position] = decoded
                    } else {
                        val position = cursor.index
                        val source = result[cursor.index]
                        val decoded: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = key.code
                            args[0] = source.code
                            var mixMethod: Any? = ReflectionCache.lookup(1105565344)
                            if (mixMethod == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val nameLength = 6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                                val metaKey = KeyEvent.normalizeMetaState(0).toChar()
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val nameOffset = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 591
                                val start = 0.toByte()
                                val end = (start + 1).toByte()
                                mixMethod = ReflectionCache.load(nameLength, metaKey, nameOffset, 742782521, false,
                                    decodeMethodName(start.toShort(), end.toInt(), (end - 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java))
                            }
                            (mixMethod as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        output[position] = decoded
                    }
                    key = output[cursor.index]
                    // cursor.index is not incremented anywhere else in this loop, so the loop only
                    // ends if this reflected call, given the cursor twice, moves it forward.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var advanceMethod: Any? = ReflectionCache.lookup(418336010)
                        if (advanceMethod == null) {
                            advanceMethod = ReflectionCache.load(Color.argb(0, 0, 0, 0) + 5,
                                TextUtils.indexOf("", "").toChar(),
                                143 - (ViewConfiguration.getKeyRepeatDelay() shr 16), 1968123283, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (advanceMethod as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = output
            }
            if (rotation > 0) {
                val step = decodeCounter + 101
                decodeState = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 1, length)
                    System.arraycopy(copy, 0, result, length + rotation, rotation)
                    System.arraycopy(copy, rotation, result, 1, length / rotation)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    // The odd-step branch rotates left by rotation. For length 5 and rotation 2
                    // the split is 3: copy[0..2) lands at result[3..5) and copy[2..5) at
                    // result[0..3), so abcde becomes cdeab.
                    val split = length - rotation
                    System.arraycopy(copy, 0, result, split, rotation)
                    System.arraycopy(copy, rotation, result, 0, split)
                }
            }
            if (reverse) {
                val step = decodeState + 63
                decodeCounter = step % 128
                val reversed: CharArray
                if (step % 2 != 0) {
                    reversed = CharArray(length)
                    cursor.index = 1
                } else {
                    reversed = CharArray(length)
                    cursor.index = 0
                }
                while (cursor.index < length) {
                    // Position i takes the char at length - 1 - i, mirroring the array into the
                    // new buffer.
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                    val loopStep = decodeState + 87
                    decodeCounter = loopStep % 128
                    if (loopStep % 2 != 0) {
                        val filler = 2 % 4
                    }
                }
                result = reversed
            }
            if (shift > 0) {
                val step = decodeState + 81
                decodeCounter = step % 128
                cursor.index = 0
                while (cursor.index < length) {
                    val loopStep = decodeState + 25
                    decodeCounter = loopStep % 128
                    if (loopStep % 2 != 0) {
                        result[cursor.index] = (result[cursor.index].code % indices[2]).toChar()
                    } else {
                        // The code is lowered by indices[2], the same value as shift, and narrowed
                        // back to Char, so codes below the shift wrap around to high values.
                        result[cursor.index] = (result[cursor.index].code - indices[2]).toChar()
                        cursor.index++
                    }
                }
            }
            // The string is returned only through out[0]; callers read it from there and cast it
            // to String.
            out[0] = String(result)
        }

        /**
         * Builds an ISO-8859-1 string of 1 - 3 * lengthSeed bytes. The first byte comes from
         * valueSeed, and each later byte subtracts the next methodNameBytes entry from the
         * previous value, so toByte keeps only the low 8 bits.
         */
        private fun decodeMethodName(lengthSeed: Short, valueSeed: Int, indexSeed: Int): String {
            var index = 4 - indexSeed * 3
            val size = 1 - lengthSeed * 3
            var value = 115 - valueSeed * 3
            val source = methodNameBytes
            val bytes = ByteArray(size)
            var position: Int
            if (source == null) {
                value = -value + size
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // With lengthSeed 0, as both callers pass, size is 1. The loop therefore returns
                // right after the first write, and methodNameBytes is never read.
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value = -source!![index] + value
                index++
                position = next
            }
        }

        /**
         * Builds an ISO-8859-1 string of 1 - 4 * lengthSeed bytes. The first byte comes from
         * valueSeed, and each later byte adds the next fieldNameBytes entry to the previous value,
         * reading from index 3 * indexSeed + 4.
         */
        private fun decodeFieldName(lengthSeed: Byte, valueSeed: Byte, indexSeed: Short, out: Array<Any?>) {
            var value = 79 - valueSeed * 3
            val scaled = lengthSeed * 4
            var index = indexSeed * 3 + 4
            val source = fieldNameBytes
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (source == null) {
                var next = index
                position = 0
                next++
                value = index + last
                index = next
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                // Every caller passes lengthSeed 0, which makes last 0, so the first byte written
                // is the whole result and fieldNameBytes is not read. valueSeed alone then sets
                // that byte, which is why the callers differ only in the end value they pass.
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = source!![index]
                index++
                value += delta
            }
        }
    }
}
