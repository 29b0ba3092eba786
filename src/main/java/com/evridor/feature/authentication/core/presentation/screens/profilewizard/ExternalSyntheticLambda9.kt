/*
 * Runs a guarded check before handing its ProfileWizardState to profileWizardHomeScreenAction, as
 * a no-argument function. invoke compares two stored long values against a value read through
 * reflection; if they agree it copies a cached five-slot result array, otherwise it fetches a new
 * array from a reflectively loaded method, stores it, and rewrites both long values. It then
 * returns the action only when slot 0 and slot 3 of that array hold equal ints, and otherwise
 * throws with slot 0 as the message. Every class, method and field it reaches is named by strings
 * built in the companion's decoding helpers, which share the companion's static counters.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.fetch.DecodeState
import kotlin.jvm.functions.Function0
import app.fetch.ProfileWizardState
import app.fetch.ReflectionCache
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * The wrapped state is passed on unchanged, and only on the success path of invoke.
 */
class ExternalSyntheticLambda9(@JvmField val field0: ProfileWizardState) : Function0 {
    override fun invoke(): Any? {
        // Reflection handles are cached by id and created on first use.
        var shiftedValueRef = ReflectionCache.lookup(895416910)
        // Used only by the loop near the end that walks the name array.
        var index = 0
        if (shiftedValueRef == null) {
            // The platform values here are shifted or sign-folded before use, so for typical
            // inputs they fall away and each argument stays near its literal base. For example, a
            // double-tap timeout below 65536 shifts to 0 and gives an offset of 5.
            val tapOffset = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val zoomChar = (22774 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
            val sizeOffset = 225 - View.resolveSizeAndState(0, 0, 0)
            shiftedValueRef = ReflectionCache.get(tapOffset, zoomChar, sizeOffset, 1493080791, false, decodeLookupName(32, 0, 0), null)
        }
        // A static long read with a null receiver. It holds the last refreshed value shifted right
        // by 12, as set at the end of the else branch.
        val shiftedValue = (shiftedValueRef as Field).getLong(null)
        val minVolume = AudioTrack.getMinVolume()
        // The float comparison folds the minimum volume to -1, 0 or 1 before it is added to the
        // base key.
        val volumeOffset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 15601
        val valueClass = Class.forName(decodeChars(charArrayOf(), volumeOffset).intern())
        // A static no-argument method that returns a Long. The same class and method are called
        // again at 127 to produce the value that gets stored.
        val currentValue = valueClass.getDeclaredMethod(decodeChars(charArrayOf(), 4583 - TextUtils.indexOf("", "")).intern())
            .invoke(null) as Long
        var rawValueRef = ReflectionCache.lookup(924969582)
        if (rawValueRef == null) {
            val flingOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5
            val flingChar = (22773 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
            val pidOffset = 225 - (Process.myPid() shr 22)
            rawValueRef = ReflectionCache.get(flingOffset, flingChar, pidOffset, 1518439159, false, decodeLookupName(0, 0, 0), null)
        }
        val result: Array<Any?>?
        if (shiftedValue == (currentValue - ((rawValueRef as Field).getLong(null) shl 52 ushr 52)) shr 12) {
            // guardStep and guardIndex are companion counters kept in 0..127. Each update adds a
            // constant and reduces modulo 128.
            val step = guardIndex + 15
            guardStep = step % 128
            var tableRef = ReflectionCache.lookup(922199019)
            if (tableRef == null) {
                val keyOffset = 5 - (KeyEvent.getMaxKeyCode() shr 16)
                val keyChar = (22773 - KeyEvent.keyCodeFromString("")).toChar()
                val jumpOffset = 225 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                tableRef = ReflectionCache.get(keyOffset, keyChar, jumpOffset, 1532478322, false, decodeLookupName(3, 0, 0), null)
            }
            // The table field holds the array stored at 125 by an earlier refresh. This branch
            // assumes the field was already set and that its slots have the layout built below.
            val cached = (tableRef as Field).get(null) as Array<Any?>
            // The copy gets new one-element IntArrays in slots 0, 3 and 4, so later writes to
            // those cells do not touch the cached array. Slots 1 and 2 are shared by reference.
            result = arrayOfNulls(5)
            val first = IntArray(1)
            result[0] = first
            val fourth = IntArray(1)
            result[3] = fourth
            result[4] = IntArray(1)
            val firstValue = (cached[0] as IntArray)[0]
            val fourthValue = (cached[3] as IntArray)[0]
            val names = cached[1] as Array<String>?
            val extras = cached[2] as Array<Any?>?
            first[0] = firstValue
            fourth[0] = fourthValue
            result[1] = names
            result[2] = extras
            val hash = System.identityHashCode(this)
            val inverted = hash.inv()
            // Mixes this object's identity hash with fixed masks into one int.
            val mixed = 263589181 + ((0xef866bfe.toInt() or inverted).inv() or 0x2de16f6b) * -328 + (hash or 0x2de16f6b) * 164 +
                ((hash or 0x10799401).inv() or 0x2d806b6a or (inverted or 0xefe76fff.toInt()).inv()) * 164 + 1057652783
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (result[4] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            val holderClass = Class.forName(decodeChars(charArrayOf(), View.MeasureSpec.getSize(0) + 13033).intern())
            val threadTime = SystemClock.currentThreadTimeMillis()
            val threadOffset = 4482 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            // Asks a reflectively named class for a Context through a static no-argument method,
            // which may return null.
            var context = holderClass.getMethod(decodeChars(charArrayOf(), threadOffset).intern()).invoke(null) as Context?
            if (context != null) {
                val step = guardIndex + 69
                guardStep = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                // A ContextWrapper with no base context is replaced by null instead of asking it
                // for an application context. Any other context is reduced to its application
                // context.
                context = if (context is ContextWrapper && context.baseContext == null) {
                    null
                } else {
                    context.applicationContext
                }
            }
            val hashClass = Class.forName(decodeChars(charArrayOf(), 37320 - TextUtils.lastIndexOf("", '0')).intern())
            val otherVolume = AudioTrack.getMinVolume()
            val hashOffset = (if (otherVolume > 0.0f) 1 else if (otherVolume == 0.0f) 0 else -1) + 62143
            // Calls a static method taking one Object with this instance and casts the result to
            // Int. That int becomes the second argument to the loader.
            val identity = hashClass.getMethod(decodeChars(charArrayOf(), hashOffset).intern(), Any::class.java)
                .invoke(null, this) as Int
            val firstStep = guardIndex + 81
            guardStep = firstStep % 128
            val secondStep = guardStep + 101
            guardIndex = secondStep % 128
            result = try {
                // The argument order must match the parameter list looked up at 113: Context, then
                // three ints. The last int is the same constant added at 76.
                val args = arrayOf<Any?>(context, identity, 0, 1057652783)
                val data = tableNameData
                // Bytes 14 and 26 of the table data are passed to decodeTableName in swapped roles
                // to build both the class name and the method name.
                val firstByte = data!![14]
                val secondByte = data[26]
                val loaderClass = Class.forName(decodeTableName(firstByte.toInt(), firstByte.toInt(), secondByte))
                val methodName = decodeTableName(secondByte.toInt(), secondByte.toInt(), firstByte)
                loaderClass.getMethod(methodName, Context::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                    .invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                // Method.invoke wraps failures in an InvocationTargetException, so rethrowing the
                // cause surfaces the loader's own exception. Any other Throwable, which has no
                // cause, is rethrown as it is.
                throw e.cause ?: e
            }
            var tableRef = ReflectionCache.lookup(922199019)
            if (tableRef == null) {
                val sizeOffset = 5 - View.MeasureSpec.getSize(0)
                val sizeChar = (22773 - View.MeasureSpec.getSize(0)).toChar()
                val modeOffset = 225 - View.MeasureSpec.getMode(0)
                tableRef = ReflectionCache.get(sizeOffset, sizeChar, modeOffset, 1532478322, false, decodeLookupName(3, 0, 0), null)
            }
            (tableRef as Field).set(null, result)
            // The value is read again here rather than reusing one from before the loader ran. Any
            // reflective failure becomes a RuntimeException with no message or cause.
            val newValue = try {
                val newValueClass = Class.forName(decodeChars(charArrayOf(), 15601 - View.resolveSize(0, 0)).intern())
                newValueClass.getDeclaredMethod(decodeChars(charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 4584).intern())
                    .invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var newRawRef = ReflectionCache.lookup(924969582)
            if (newRawRef == null) {
                val capsOffset = 5 - TextUtils.getCapsMode("", 0, 0)
                val keyChar = (KeyEvent.keyCodeFromString("") + 22773).toChar()
                val indexOffset = 224 - TextUtils.indexOf("", '0')
                newRawRef = ReflectionCache.get(capsOffset, keyChar, indexOffset, 1518439159, false, decodeLookupName(0, 0, 0), null)
            }
            (newRawRef as Field).set(null, newValue)
            var newShiftedRef = ReflectionCache.lookup(895416910)
            if (newShiftedRef == null) {
                val colorOffset = 5 - Color.argb(0, 0, 0, 0)
                val capsChar = (TextUtils.getCapsMode("", 0, 0) + 22773).toChar()
                val keyOffset = 225 - (KeyEvent.getMaxKeyCode() shr 16)
                newShiftedRef = ReflectionCache.get(colorOffset, capsChar, keyOffset, 1493080791, false, decodeLookupName(32, 0, 0), null)
            }
            (newShiftedRef as Field).set(null, newValue shr 12)
        }
        // Slot 3 holds the expected code and slot 0 holds the status. Both are one-element
        // IntArrays, whichever branch produced the result.
        val expected = (result!![3] as IntArray)[0]
        val status = (result[0] as IntArray)[0]
        if (status == expected) {
            val step = guardStep + 53
            guardIndex = step % 128
            // Builds a second five-slot copy, like the one at 59, and stores in slot 4 a value
            // mixed from slot 4 and the process start time.
            val next = arrayOfNulls<Any>(5)
            val first = IntArray(1)
            next[0] = first
            val fourth = IntArray(1)
            next[3] = fourth
            next[4] = IntArray(1)
            val seed = (result[4] as IntArray)[0]
            val firstValue = (result[0] as IntArray)[0]
            val fourthValue = (result[3] as IntArray)[0]
            val names = result[1] as Array<String>?
            val extras = result[2] as Array<Any?>?
            first[0] = firstValue
            fourth[0] = fourthValue
            next[1] = names
            next[2] = extras
            val start = Process.getStartElapsedRealtime().toInt()
            val startInv = start.inv()
            // The process start time is truncated to an int and mixed with fixed masks. The same
            // xorshift steps as at 77 are then applied.
            val mixed = seed + (1219063006 + ((0xebfc4151.toInt() or startInv).inv() or 0x9641cbb) * -90 +
                ((0xebfc4151.toInt() or start).inv() or 0xe2984140.toInt()) * -45 +
                ((start or 0xf69be344.toInt()).inv() or 0xebfc4151.toInt() or (startInv or 0x9641cbb).inv()) * 45)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (next[4] as IntArray)[0] = folded xor (folded shl 5)
            // The success path: the ProfileWizardState given to the constructor goes to
            // profileWizardHomeScreenAction, and its result is returned.
            return profileWizardHomeScreenAction(field0)
        }
        // On a mismatch, the strings in slot 1 are copied into a list when slot 1 is not null. The
        // call then fails with the status code as the exception message.
        val collected = ArrayList<String>()
        val names = result[1] as Array<String>?
        if (names != null) {
            val step = guardIndex + 89
            guardStep = step % 128
            while (index < names.size) {
                val loopStep = guardIndex + 53
                guardStep = loopStep % 128
                collected.add(names[index])
                index++
            }
        }
        // The message is the decimal form of slot 0. For example, a status of 7 against an
        // expected 3 throws RuntimeException("7").
        throw RuntimeException(status.toString())
    }

    companion object {
        /**
         * Byte tables read by decodeString, decodeTableName and decodeLookupName. Each table is
         * paired with a seed constant.
         */
        private val stringData: ByteArray? = byteArrayOf()
        private const val stringSeed = 11
        /**
         * Counters advanced only by decodeChars, kept modulo 128.
         */
        private var decodeStep = 0
        private var decodeIndex = 1
        private val tableNameData: ByteArray? = byteArrayOf()
        private const val tableNameSeed = 142
        private val lookupNameData: ByteArray? = byteArrayOf()
        private const val lookupNameSeed = 9
        /**
         * Counters advanced throughout invoke, kept modulo 128.
         */
        private var guardStep = 0
        private var guardIndex = 1
        /**
         * Combined by xor with a second fixed long at 229 to mask each transformed character
         * value.
         */
        private var charKey = 9075184941243989598L

        /**
         * The first loop runs each char code through a cached three-argument static method and
         * masks the result. A second cached method advances state between characters. The second
         * loop turns the masked longs into chars. The DecodeState carries key and index between
         * those reflective calls, so the loops rely on the advance method to move state.index
         * forward.
         */
        private fun decodeChars(chars: CharArray, key: Int): String {
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            try {
                while (state.index < chars.size) {
                    val position = state.index
                    val current = chars[state.index]
                    var transform = ReflectionCache.lookup(632696193)
                    if (transform == null) {
                        val jumpOffset = 5 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val sizeChar = (41369 - View.getDefaultSize(0, 0)).toChar()
                        val stateOffset = 291 - View.combineMeasuredStates(0, 0)
                        transform = ReflectionCache.get(
                            jumpOffset, sizeChar, stateOffset, 1209421080, false, decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    }
                    // The same state object is passed as both Object arguments.
                    val value = (transform as Method).invoke(null, current.code, state, state) as Long
                    values[position] = value xor (charKey xor 0xed589eb434a7225L)
                    var advance = ReflectionCache.lookup(791928099)
                    if (advance == null) {
                        val capsOffset = TextUtils.getCapsMode("", 0, 0) + 5
                        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val actionChar = (1 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)).toChar()
                        val indexOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 613
                        val seed = (stringSeed and 5).toByte()
                        val offset = (seed - 1).toByte()
                        advance = ReflectionCache.get(
                            capsOffset, actionChar, indexOffset, 1116978618, false,
                            decodeString(seed.toInt(), offset.toShort(), offset.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                }
                val decoded = CharArray(length)
                // state.index is reset so that the second pass walks the values from the start.
                state.index = 0
                val step = decodeStep + 97
                decodeIndex = step % 128
                while (state.index < chars.size) {
                    decoded[state.index] = values[state.index].toInt().toChar()
                    var advance = ReflectionCache.lookup(791928099)
                    if (advance == null) {
                        val colorOffset = Color.argb(0, 0, 0, 0) + 5
                        val slopChar = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        val childOffset = 611 - ExpandableListView.getPackedPositionChild(0L)
                        val seed = (stringSeed and 5).toByte()
                        val offset = (seed - 1).toByte()
                        advance = ReflectionCache.get(
                            colorOffset, slopChar, childOffset, 1116978618, false,
                            decodeString(seed.toInt(), offset.toShort(), offset.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                }
                val next = decodeIndex + 11
                decodeStep = next % 128
                return String(decoded)
            } catch (e: Throwable) {
                // Unwraps reflective failures the same way as at 116.
                throw e.cause ?: e
            }
        }

        /**
         * Writes 1 - 3*length bytes. Each byte after the first is the previous one minus the next
         * table byte, starting from 110 - seed at table index offset*4 + 4. For length 0 the loop
         * stores one byte and returns before it reads the table.
         */
        private fun decodeString(seed: Int, offset: Short, length: Int): String {
            val scaledLength = length * 3
            var index = offset * 4 + 4
            var value = 110 - seed
            val data = stringData
            // A length above 0 makes this size negative, so only zero or negative lengths yield a
            // string.
            val out = ByteArray(1 - scaledLength)
            val last = 0 - scaledLength
            var position: Int
            if (data == null) {
                value += -index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Bytes are mapped one to one through ISO-8859-1, so each stored byte becomes
                    // exactly one char.
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -data!![index]
                index++
                position = next
            }
        }

        /**
         * Builds 1 - 2*length bytes, starting at 111 - seed. Each later byte subtracts the table
         * byte at an index that begins at 3 - offset*4 and is incremented before every read.
         */
        private fun decodeLookupName(seed: Byte, offset: Byte, length: Byte): String {
            val size = 1 - length * 2
            val data = lookupNameData
            var value = 111 - seed
            var index = 3 - offset * 4
            val out = ByteArray(size)
            var position: Int
            if (data == null) {
                position = 0
                value += -size
            } else {
                position = 0
            }
            while (true) {
                index++
                out[position] = value.toByte()
                // The end check comes before any table read. For length 0 (size 1), the table is
                // never touched.
                if (++position == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -data!![index]
            }
        }

        /**
         * Produces length*135 + 1 bytes. It starts at seed*12 + 99, and each later byte adds the
         * next table byte minus 1, reading from index offset*135 + 4.
         */
        private fun decodeTableName(seed: Int, offset: Int, length: Byte): String {
            var value = seed * 12 + 99
            var index = offset * 135 + 4
            val data = tableNameData
            val last = length * 135
            val out = ByteArray(last + 1)
            var position: Int
            if (data == null) {
                position = 0
                value = index + value - 1
                index++
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                // For length 0, last is 0, so a single byte is returned without reading the table.
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                val current = data!![index]
                index++
                value = value + current - 1
            }
        }
    }
}
