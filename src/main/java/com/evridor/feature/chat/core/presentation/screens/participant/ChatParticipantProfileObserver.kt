/*
 * Runs a lifecycle observer that, on every lifecycle event, refreshes a five-slot state array
 * through reflection and then forwards all of its constructor values, plus the event's source and
 * event, to handleStateChanged. Class, method and field names are built at run time by the
 * companion's decoders (decipherToString, unpackLiteralA, unpackLiteralD, decodeLiteral) and
 * handed to ReflectionCache.l, which is first asked by an integer id and called again with a
 * decoded name only when that first result is null. A stored long, kept shifted right by 12, is
 * compared against a freshly resolved long. That comparison decides whether the state array held
 * in a static field is copied or rebuilt and written back together with the new long. The
 * companion's cursor pairs are static and shared by every instance, and each step advances them
 * modulo 128.
 */
package com.evridor.feature.chat.core.presentation.screens.participant

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import app.fetch.BlockState
import app.fetch.ReflectionCache
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel
import java.lang.reflect.Field
import java.lang.reflect.Method
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the eight constructor values only to pass them unchanged, in declaration order, to
 * handleStateChanged on each callback; nothing else in the class reads them.
 */
class ChatParticipantProfileObserver(
    private val scope: CoroutineScope,
    private val participantId: Long?,
    private val notificationViewModel: ChatNotificationViewModel,
    private val isEnabled: Boolean,
    private val threadId: Long?,
    private val title: String?,
    private val profileViewModel: ChatParticipantProfileViewModel,
    private val subtitle: String?,
) : LifecycleEventObserver {
    /**
     * Works in three stages: it picks or rebuilds the state array, derives a next state from slots
     * 0 and 3, then always ends by calling handleStateChanged with the same source and event it
     * received.
     */
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.l,
    ) {
        val parity = 2 % 2
        // The same id, 895416910, is used again in the rebuild branch, so the long read here is
        // the one written there as freshValue shr 12.
        var shiftedValueField = ReflectionCache.l(895416910)
        if (shiftedValueField == null) {
            // Color.argb(0, 0, 0, 0) packs to 0, so the requested name length here is 5.
            val nameLength = Color.argb(0, 0, 0, 0) + 5
            val nameKey = (TextUtils.indexOf("", "", 0, 0) + 22773).toChar()
            val nameOffset = 225 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val seed: Byte = 0
            val name = arrayOfNulls<Any>(1)
            // With mask1 0, unpackLiteralA sets last to 0, so the name is one character long and
            // fieldNameTable is never read.
            unpackLiteralA(seed.toInt(), seed.toShort(), (seed.toInt() or 0x20).toShort(), name)
            shiftedValueField = ReflectionCache.l(nameLength, nameKey, nameOffset, 1493080791, false, name[0] as String, null)
        }
        // getLong(null) reads a static field, so the value is shared by all observers rather than
        // held per instance.
        val storedShifted = (shiftedValueField as Field).getLong(null)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The length is 23 minus the sign of the timeout, so a positive timeout gives 22 and a
        // zero timeout gives 23.
        val classNameLength =
            23 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
        val resolvedClassName = arrayOfNulls<Any>(1)
        decipherToString(intArrayOf(), classNameLength, resolvedClassName)
        val resolvedClass = Class.forName(resolvedClassName[0] as String)
        val maxVolume = AudioTrack.getMaxVolume()
        // A positive maximum volume gives a length of 15, and a zero volume gives 16.
        val methodNameLength = 16 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val resolvedMethodName = arrayOfNulls<Any>(1)
        decipherToString(intArrayOf(), methodNameLength, resolvedMethodName)
        // The method is invoked with no receiver and no arguments, so it must be a static
        // no-argument method returning a Long.
        val resolvedValue = resolvedClass.getDeclaredMethod(resolvedMethodName[0] as String).invoke(null) as Long
        // Id 924969582 names the field that holds the unshifted long; the rebuild branch writes
        // freshValue into it.
        var rawValueField = ReflectionCache.l(924969582)
        if (rawValueField == null) {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val nameLength = 6 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val nameKey = (Gravity.getAbsoluteGravity(0, 0) + 22773).toChar()
            val nameOffset = 225 - View.resolveSize(0, 0)
            val seed: Byte = 0
            val name = arrayOfNulls<Any>(1)
            unpackLiteralA(seed.toInt(), seed.toShort(), seed.toShort(), name)
            rawValueField = ReflectionCache.l(nameLength, nameKey, nameOffset, 1518439159, false, name[0] as String, null)
        }
        val state: Array<Any?>
        // Reuse the cached state while the stored value still matches the freshly resolved one
        if (storedShifted == (resolvedValue - (((rawValueField as Field).getLong(null) shl 52) ushr 52)) shr 12) {
            // cursorNext is set from cursorLast plus 49, kept in 0..127 by the modulo; the two
            // cursors leapfrog each other across the class.
            val step = cursorLast + 49
            cursorNext = step % 128
            val stepParity = step % 2
            var stateField = ReflectionCache.l(922199019)
            if (stateField == null) {
                val nameLength = View.getDefaultSize(0, 0) + 5
                val nameKey = (22773 - View.MeasureSpec.getSize(0)).toChar()
                val nameOffset = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 225
                val seed: Byte = 0
                val name = arrayOfNulls<Any>(1)
                unpackLiteralA(seed.toInt(), seed.toShort(), (seed + 3).toShort(), name)
                stateField = ReflectionCache.l(nameLength, nameKey, nameOffset, 1532478322, false, name[0] as String, null)
            }
            // The cached array is expected to hold an IntArray(1) in slots 0, 3 and 4, a String
            // array in slot 1 and an object array in slot 2; any other shape fails the casts
            // below.
            val cachedState = (stateField as Field).get(null) as Array<Any?>
            // Slots 0 and 3 get fresh one-element IntArrays that copy the cached values, so
            // changes to them do not reach the cached array, while slots 1 and 2 point at the
            // cached arrays themselves.
            state = arrayOfNulls(5)
            val firstSlot = IntArray(1)
            state[0] = firstSlot
            val lastSlot = IntArray(1)
            state[3] = lastSlot
            state[4] = IntArray(1)
            val cachedFirst = (cachedState[0] as IntArray)[0]
            val cachedLast = (cachedState[3] as IntArray)[0]
            val names = cachedState[1] as Array<String?>
            val extras = cachedState[2] as Array<Any?>
            firstSlot[0] = cachedFirst
            lastSlot[0] = cachedLast
            state[1] = names
            state[2] = extras
            // Slot 4 is not copied from the cache but recomputed from this observer's identity
            // hash, so two observers sharing the same cached state get different slot 4 values.
            val identityHashCode = System.identityHashCode(this)
            val inverted = identityHashCode.inv()
            val masked = (identityHashCode or 0xb742d28).inv()
            // Combines bitwise masks of the identity hash and its inverse with fixed multipliers;
            // all arithmetic wraps in 32-bit Int.
            val mixed = 1348867633 +
                ((0xfe8fd3ff.toInt() or inverted).inv() or (0x11f3ae41 or identityHashCode).inv()) * 520 +
                ((0xee0c51be.toInt() or inverted).inv() or masked) * -1040 +
                (masked or ((inverted or 0xf48bd2d7.toInt()).inv() or 0x10838241)) * 520 - 49902917
            // These three steps are the 32-bit xorshift sequence of shifts 13 left, 17 right
            // unsigned and 5 left, which scatters the mixed value before it is stored in slot 4.
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (state[4] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            // getKeyRepeatDelay() shr 16 is 0 for any delay under 65536 ms, which gives a length
            // of 26.
            val contextClassLength = 26 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val contextClassName = arrayOfNulls<Any>(1)
            decipherToString(intArrayOf(), contextClassLength, contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 18
            val contextMethodName = arrayOfNulls<Any>(1)
            decipherToString(intArrayOf(), contextMethodLength, contextMethodName)
            // Resolves a Context from a static no-argument method; a null result stays null and is
            // passed on as the first argument of the state factory.
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                // For a ContextWrapper the application context is taken only when its base context
                // is set; otherwise context becomes null.
                if (context is ContextWrapper) {
                    val step = cursorNext + 13
                    cursorLast = step % 128
                    if (step % 2 == 0) {
                        context.baseContext
                        (null as Any?)!!.hashCode()
                        throw NullPointerException()
                    }
                    context = if (context.baseContext == null) null else context.applicationContext
                } else {
                    // Any other Context is replaced by its application context, so the state
                    // factory never receives an activity-scoped context from this path.
                    context = context.applicationContext
                }
            }
            // A complex value of 0 converts to a fraction of 0.0f, so the length is 16.
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val codeClassLength = 16 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
            val codeClassName = arrayOfNulls<Any>(1)
            decipherToString(intArrayOf(), codeClassLength, codeClassName)
            val codeClass = Class.forName(codeClassName[0] as String)
            // MeasureSpec.getMode(0) is 0, so the method name length is 16.
            val codeMethodLength = View.MeasureSpec.getMode(0) + 16
            val codeMethodName = arrayOfNulls<Any>(1)
            decipherToString(intArrayOf(), codeMethodLength, codeMethodName)
            // The resolved static method takes this observer as its Any argument and returns the
            // Int passed to the state factory as its second argument.
            val instanceCode = codeClass.getMethod(codeMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val step = cursorLast + 81
            cursorNext = step % 128
            val stepParity = step % 2
            // Builds the state by calling a static method with the parameters (Context, int, int,
            // int) and the arguments context, instanceCode, 0 and -49902917. The same -49902917 is
            // the final term of the slot 4 mix in the reuse branch.
            state = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = -49902917
                args[2] = 0
                args[1] = instanceCode
                args[0] = context
                // Both decoded names start from entries 17 and 53 of classNameTable, each used as
                // all three seeds of unpackLiteralD.
                val table = classNameTable
                val classSeed = table!![17]
                val stateClassName = arrayOfNulls<Any>(1)
                unpackLiteralD(classSeed.toShort(), classSeed.toShort(), classSeed, stateClassName)
                val stateClass = Class.forName(stateClassName[0] as String)
                val methodSeed = table[53]
                val stateMethodName = arrayOfNulls<Any>(1)
                unpackLiteralD(methodSeed.toShort(), methodSeed.toShort(), methodSeed, stateMethodName)
                stateClass.getMethod(
                    stateMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // A failure inside the reflected call arrives wrapped, so its cause is rethrown
                // when present, and callers see the factory's own exception rather than the
                // reflection wrapper.
                throw e.cause ?: e
            }
            var stateField = ReflectionCache.l(922199019)
            if (stateField == null) {
                val nameLength = ImageFormat.getBitsPerPixel(0) + 6
                val nameKey = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22773).toChar()
                val nameOffset = 225 - (android.os.Process.myPid() shr 22)
                val seed: Byte = 0
                val name = arrayOfNulls<Any>(1)
                unpackLiteralA(seed.toInt(), seed.toShort(), (seed + 3).toShort(), name)
                stateField = ReflectionCache.l(nameLength, nameKey, nameOffset, 1532478322, false, name[0] as String, null)
            }
            (stateField as Field).set(null, state)
            // The new long is obtained the same way as resolvedValue; any Exception here reaches
            // the caller as a new RuntimeException.
            val freshValue: Long = try {
                val valueClassLength = 21 - TextUtils.indexOf("", '0')
                val valueClassName = arrayOfNulls<Any>(1)
                decipherToString(intArrayOf(), valueClassLength, valueClassName)
                val valueClass = Class.forName(valueClassName[0] as String)
                val valueMethodLength = Gravity.getAbsoluteGravity(0, 0) + 15
                val valueMethodName = arrayOfNulls<Any>(1)
                decipherToString(intArrayOf(), valueMethodLength, valueMethodName)
                valueClass.getDeclaredMethod(valueMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var freshRawField = ReflectionCache.l(924969582)
            if (freshRawField == null) {
                val nameLength = KeyEvent.getDeadChar(0, 0) + 5
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val nameKey =
                    (22774 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                val nameOffset = 225 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val seed: Byte = 0
                val name = arrayOfNulls<Any>(1)
                unpackLiteralA(seed.toInt(), seed.toShort(), seed.toShort(), name)
                freshRawField = ReflectionCache.l(nameLength, nameKey, nameOffset, 1518439159, false, name[0] as String, null)
            }
            (freshRawField as Field).set(null, freshValue)
            var freshShiftedField = ReflectionCache.l(895416910)
            if (freshShiftedField == null) {
                val nameLength = TextUtils.indexOf("", "", 0, 0) + 5
                val nameKey = (22772 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val nameOffset = 226 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                val seed: Byte = 0
                val name = arrayOfNulls<Any>(1)
                unpackLiteralA(seed.toInt(), seed.toShort(), (seed.toInt() or 0x20).toShort(), name)
                freshShiftedField = ReflectionCache.l(nameLength, nameKey, nameOffset, 1493080791, false, name[0] as String, null)
            }
            (freshShiftedField as Field).set(null, freshValue shr 12)
            val finalStep = cursorLast + 49
            cursorNext = finalStep % 128
            val finalParity = finalStep % 2
        }
        // Both branches leave state holding IntArrays in slots 0 and 3, so these reads are safe to
        // cast whichever branch ran.
        val lastSlotValue = (state[3] as IntArray)[0]
        val firstSlotValue = (state[0] as IntArray)[0]
        if (firstSlotValue == lastSlotValue) {
            // When the two slot values match, a next state is built the same way as in the reuse
            // branch, except that slot 4 adds the previous slot 4 value to a new identity-hash mix
            // before the xorshift.
            val nextState = arrayOfNulls<Any>(5)
            val firstSlot = IntArray(1)
            nextState[0] = firstSlot
            val lastSlot = IntArray(1)
            nextState[3] = lastSlot
            nextState[4] = IntArray(1)
            val previous = (state[4] as IntArray)[0]
            val first = (state[0] as IntArray)[0]
            val last = (state[3] as IntArray)[0]
            val names = state[1] as Array<String?>
            val extras = state[2] as Array<Any?>
            firstSlot[0] = first
            lastSlot[0] = last
            nextState[1] = names
            nextState[2] = extras
            val identityHashCode = System.identityHashCode(this)
            val mixed = previous + (2087791336 +
                ((0xeb3bc2fd.toInt() or identityHashCode).inv() or 0x801c02) * 345 +
                ((0xeb3bc2fd.toInt() or identityHashCode.inv()).inv() or 0x8238265) * 345 +
                (identityHashCode or 0xff7fe3fd.toInt()).inv() * 345)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (nextState[4] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            // When slots 0 and 3 differ, the names in slot 1 are gathered into a list first, and a
            // null names array leaves the list empty.
            val list: MutableList<Any?> = ArrayList()
            val names = state[1] as Array<String?>?
            if (names != null) {
                val step = cursorNext + 67
                cursorLast = step % 128
                val stepParity = step % 2
                var index = 0
                // The index advances by 62 when the cursor step is odd and by 1 when it is even,
                // so how many names are gathered depends on the shared cursor state.
                while (index < names.size) {
                    val loopStep = cursorLast + 15
                    cursorNext = loopStep % 128
                    if (loopStep % 2 != 0) {
                        list.add(names[index])
                        index += 62
                        continue
                    }
                    list.add(names[index])
                    index++
                }
            }
            // The divisor is always zero here, so this line throws
            Toast.makeText(null, firstSlotValue / ((firstSlotValue - 1) * firstSlotValue % 2), 0).show()
            // Builds the next state exactly as the matching branch does, with a different constant
            // mix feeding the xorshift.
            val nextState = arrayOfNulls<Any>(5)
            val firstSlot = IntArray(1)
            nextState[0] = firstSlot
            val lastSlot = IntArray(1)
            nextState[3] = lastSlot
            nextState[4] = IntArray(1)
            val previous = (state[4] as IntArray)[0]
            val first = (state[0] as IntArray)[0]
            val last = (state[3] as IntArray)[0]
            val copiedNames = state[1] as Array<String?>
            val extras = state[2] as Array<Any?>
            firstSlot[0] = first
            lastSlot[0] = last
            nextState[1] = copiedNames
            nextState[2] = extras
            // Only the inverted identity hash feeds this mix, with multipliers of -241 and 241
            // around a fixed offset.
            val inverted = System.identityHashCode(this).inv()
            val mixed = previous + (((0xf1977564.toInt() or inverted).inv() or 0xe68008a) * -241 + 517852495 +
                ((inverted or 0xffff75ee.toInt()).inv() or 0x975044) * 241)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (nextState[4] as IntArray)[0] = folded xor (folded shl 5)
        }
        // Reached after either branch, with all eight constructor values in declaration order
        // followed by the event's source and event.
        handleStateChanged(
            scope,
            participantId,
            notificationViewModel,
            isEnabled,
            threadId,
            title,
            profileViewModel,
            subtitle,
            source,
            event,
        )
    }

    /**
     * Holds the byte and int tables read by the decoders, together with two cursor pairs. These
     * are static, so every observer and every decode call reads and advances the same values.
     */
    companion object {
        /**
         * Read by decodeLiteral for its per-character deltas, and entry 0 seeds the method names
         * that decipherToString resolves.
         */
        private val methodNameTable: ByteArray? = byteArrayOf()
        private const val methodTableMarker: Int = 170
        /**
         * cursorPrimary and cursorSecondary are advanced only inside decipherToString, each set
         * from the other plus a constant modulo 128.
         */
        private var cursorPrimary: Int = 0
        private var cursorSecondary: Int = 1
        /**
         * Read by unpackLiteralD for its per-character deltas and by onStateChanged for the two
         * seeds used in the rebuild branch.
         */
        private val classNameTable: ByteArray? = byteArrayOf()
        private const val classTableMarker: Int = 18
        /**
         * Read by unpackLiteralA, starting at index mask2 * 2 + 4.
         */
        private val fieldNameTable: ByteArray? = byteArrayOf()
        private const val fieldTableMarker: Int = 200
        /**
         * cursorNext and cursorLast are advanced only inside onStateChanged, again modulo 128.
         */
        private var cursorNext: Int = 0
        private var cursorLast: Int = 1
        /**
         * When non-null, each entry goes through a reflected int transform in decipherToString
         * before it is used as round keys.
         */
        private var mappingTable: IntArray? = intArrayOf()

        /**
         * Masks each byte with 0xFF before widening, so every byte maps to a char from U+0000 to
         * U+00FF; for example, byte -1 becomes U+00FF, not a negative code.
         */
        private fun ByteArray.hiByteString(): String {
            return String(CharArray(size) { this[it].toInt().and(0xFF).toChar() })
        }

        /**
         * Produces seed2 * 4 + 1 characters: the first is 114 - seed3, and each later one is the
         * previous value minus the next methodNameTable byte, read from index seed1 * 4 + 4
         * upward. With seed2 0, the length is 1, and the early return after the first character
         * skips the table entirely.
         */
        private fun decodeLiteral(
            seed3: Short,
            seed1: Int,
            seed2: Int,
        ): String {
            var accumulator = seed1 * 4 + 4
            val length = seed2 * 4 + 1
            val data = methodNameTable
            val initial = 114 - seed3
            val result = ByteArray(length)
            var sourceIndex: Int
            var step: Int
            var index: Int
            if (data == null) {
                sourceIndex = accumulator
                step = length
                index = 0
            } else {
                sourceIndex = accumulator
                accumulator = initial
                result[0] = accumulator.toByte()
                index = 1
                if (index == length) {
                    return result.hiByteString()
                }
                step = data[sourceIndex].toInt()
            }
            while (true) {
                // Subtraction wraps through the Byte cast, so only the low 8 bits of the running
                // accumulator reach the output.
                accumulator += -step
                sourceIndex++
                result[index] = accumulator.toByte()
                index++
                if (index == length) {
                    break
                }
                step = data!![sourceIndex].toInt()
            }
            return result.hiByteString()
        }

        /**
         * Produces mask1 * 3 + 1 characters: the first is 111 - mask3, and each later one adds the
         * next fieldNameTable byte to the previous value. For example, mask1 2 yields 7 characters
         * and reads 6 table bytes.
         */
        private fun unpackLiteralA(
            mask1: Int,
            mask2: Short,
            mask3: Short,
            output: Array<Any?>,
        ) {
            val data = fieldNameTable
            var value = 111 - mask3
            var sourceIndex = mask2 * 2 + 4
            val last = mask1 * 3
            val result = ByteArray(last + 1)
            var index: Int
            if (data == null) {
                index = 0
                value = last + value
                sourceIndex++
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                // The length check comes before the table read, so the last character is written
                // without consuming another byte.
                if (index == last) {
                    output[0] = result.hiByteString()
                    return
                }
                val step = data!![sourceIndex]
                index++
                value += step
                sourceIndex++
            }
        }

        /**
         * Produces mask1 * 91 + 1 characters, starting from 111 - mask3 * 12. The read index
         * starts at 94 - mask2 * 91 and is incremented before each classNameTable read, so mask2 1
         * starts the index at 3 and reads from index 4 onward.
         */
        private fun unpackLiteralD(
            mask1: Short,
            mask2: Short,
            mask3: Byte,
            output: Array<Any?>,
        ) {
            var base = 94 - mask2 * 91
            var value = 111 - mask3 * 12
            val n = mask1 * 91
            val data = classNameTable
            val result = ByteArray(n + 1)
            var index: Int
            if (data == null) {
                value = base + value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == n) {
                    output[0] = result.hiByteString()
                    return
                }
                base++
                value += data!![base]
                index = next
            }
        }

        /**
         * Turns keyData into text with a Feistel network. Round keys come from mappingTable, each
         * passed through a reflected int transform. keyData is consumed from index 2 in pairs of
         * ints, each pair being one 64-bit block, and only the first textLength characters of the
         * output are returned through output[0].
         */
        private fun decipherToString(
            keyData: IntArray,
            textLength: Int,
            output: Array<Any?>,
        ) {
            val result = output
            val length2 = textLength
            val keys = keyData
            val parity = 2 % 2
            val state = BlockState()
            val chunk = CharArray(4)
            // Each int becomes two 16-bit chars, so the buffer has room for two chars per keyData
            // entry.
            val textBuffer = CharArray(keys.size * 2)

            // Pass every key entry through the cached transform method
            var initialKeyData = mappingTable
            if (initialKeyData != null) {
                val step = cursorSecondary + 115
                cursorPrimary = step % 128
                val stepParity = step % 2
                // This first transformed copy is used only for its size, which sets how many round
                // keys resultKeys holds.
                val count = initialKeyData.size
                val expanded = IntArray(count)
                for (index in 0 until count) {
                    val bits = initialKeyData[index]
                    val transformed = try {
                        val args = arrayOf<Any?>(bits)
                        var transform = ReflectionCache.l(-1353223412)
                        if (transform == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val nameLength = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5
                            val nameKey = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val nameOffset =
                                569 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                            val seed = (methodNameTable!![0] - 1).toByte()
                            val zero: Byte = 0
                            transform = ReflectionCache.l(
                                nameLength,
                                nameKey,
                                nameOffset,
                                -1023994987,
                                false,
                                decodeLiteral(seed.toShort(), zero.toInt(), zero.toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                            )
                        }
                        (transform as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    expanded[index] = transformed
                }
                initialKeyData = expanded
            }
            val length = initialKeyData!!.size
            val resultKeys = IntArray(length)
            // The contents of resultKeys come from this second transformed copy, which arraycopy
            // trims or fills to the length found above.
            var expandedKeys = mappingTable
            if (expandedKeys != null) {
                val count = expandedKeys.size
                val expanded = IntArray(count)
                for (index in 0 until count) {
                    val loopStep = cursorPrimary + 43
                    cursorSecondary = loopStep % 128
                    val loopParity = loopStep % 2
                    val bits = expandedKeys[index]
                    val transformed = try {
                        val args = arrayOf<Any?>(bits)
                        var transform = ReflectionCache.l(-1353223412)
                        if (transform == null) {
                            val nameLength = 5 - KeyEvent.getDeadChar(0, 0)
                            val nameKey = KeyEvent.normalizeMetaState(0).toChar()
                            val nameOffset = 569 - ExpandableListView.getPackedPositionChild(0L)
                            val seed = (methodNameTable!![0] - 1).toByte()
                            val zero: Byte = 0
                            transform = ReflectionCache.l(
                                nameLength,
                                nameKey,
                                nameOffset,
                                -1023994987,
                                false,
                                decodeLiteral(seed.toShort(), zero.toInt(), zero.toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                            )
                        }
                        (transform as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    expanded[index] = transformed
                }
                expandedKeys = expanded
            }
            System.arraycopy(expandedKeys, 0, resultKeys, 0, length)

            // Process each block of keyData input text
            state.position = 2
            val blockStep = cursorPrimary + 47
            cursorSecondary = blockStep % 128
            val blockParity = blockStep % 2
            while (true) {
                if (state.position >= keys.size) {
                    result[0] = String(textBuffer, 0, length2)
                    return
                }
                // The high and low halves of each int are split into chars and joined again, so
                // left and right hold the two ints of the current block.
                chunk[0] = (keys[state.position] shr 16).toChar()
                chunk[1] = keys[state.position].toChar()
                chunk[2] = (keys[state.position + 1] shr 16).toChar()
                chunk[3] = keys[state.position + 1].toChar()
                state.left = (chunk[0].code shl 16) + chunk[1].code
                state.right = (chunk[2].code shl 16) + chunk[3].code

                // Rounds
                var round = 17
                // Counts the rounds down from 17 to 2, using round keys 17 through 2 in that
                // order; keys 1 and 0 are kept for the whitening after the loop.
                while (round > 1) {
                    val roundStep = cursorPrimary + 37
                    cursorSecondary = roundStep % 128
                    if (roundStep % 2 == 0) {
                        // Each round XORs left with its round key, passes BlockState.round of left
                        // and the state to a reflected mixer, then moves right into left and the
                        // mixer result into right.
                        state.left = state.left xor resultKeys[round]
                        val block = BlockState.round(state.left)
                        val mixed = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = block
                            args[0] = state
                            var mixer = ReflectionCache.l(1476600118)
                            if (mixer == null) {
                                val nameLength = 5 - View.combineMeasuredStates(0, 0)
                                val nameKey = ((android.os.Process.myTid() shr 22) + 24834).toChar()
                                val nameOffset = (ViewConfiguration.getTapTimeout() shr 16) + 245
                                val seed = methodNameTable!![0]
                                val zero: Byte = 0
                                mixer = ReflectionCache.l(
                                    nameLength,
                                    nameKey,
                                    nameOffset,
                                    899891631,
                                    false,
                                    decodeLiteral(seed.toShort(), zero.toInt(), zero.toInt()),
                                    arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                                )
                            }
                            (mixer as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = mixed
                        round += 21
                        continue
                    }
                    state.left = state.left xor resultKeys[round]
                    val block = BlockState.round(state.left)
                    val mixed = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = block
                        args[0] = state
                        var mixer = ReflectionCache.l(1476600118)
                        if (mixer == null) {
                            val nameLength = KeyEvent.normalizeMetaState(0) + 5
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val nameKey =
                                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 24833).toChar()
                            val nameOffset = 245 - TextUtils.getTrimmedLength("")
                            val seed = methodNameTable!![0]
                            val zero: Byte = 0
                            mixer = ReflectionCache.l(
                                nameLength,
                                nameKey,
                                nameOffset,
                                899891631,
                                false,
                                decodeLiteral(seed.toShort(), zero.toInt(), zero.toInt()),
                                arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                            )
                        }
                        (mixer as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = mixed
                    round--
                }

                // Final swap
                val tmp = state.left
                state.left = state.right
                state.right = tmp
                state.right = state.right xor resultKeys[1]
                state.left = state.left xor resultKeys[0]
                // XORing left with the int two places back chains each block to the data before
                // it; for the first block at position 2, that is keyData[0].
                state.left = state.left xor (keys[state.position - 2])
                val savedRight = state.right
                // A reflected selector returns the index of the keyData entry XORed into the saved
                // right half, so the second half of the chaining depends on that method's result.
                val tableIndex = try {
                    val args = arrayOf<Any?>(state)
                    var selector = ReflectionCache.l(1208913800)
                    if (selector == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val nameLength = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4
                        val nameKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val nameOffset = 399 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val seed: Byte = 0
                        selector = ReflectionCache.l(
                            nameLength,
                            nameKey,
                            nameOffset,
                            632221457,
                            false,
                            decodeLiteral(seed.toShort(), seed.toInt(), seed.toInt()),
                            arrayOf<Class<*>?>(Any::class.java),
                        )
                    }
                    (selector as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.right = savedRight xor keys[tableIndex]

                // Append this processed block
                chunk[0] = (state.left ushr 16).toChar()
                chunk[1] = state.left.toChar()
                chunk[2] = (state.right ushr 16).toChar()
                chunk[3] = state.right.toChar()
                // The block at position p fills chars (p - 2) * 2 through (p - 2) * 2 + 3; for
                // example, position 4 fills chars 4 to 7.
                textBuffer[(state.position - 2) * 2 + 0] = chunk[0]
                textBuffer[(state.position - 2) * 2 + 1] = chunk[1]
                textBuffer[(state.position - 2) * 2 + 2] = chunk[2]
                textBuffer[(state.position - 2) * 2 + 3] = chunk[3]
                state.position += 2
            }
        }
    }
}
