/*
 * Holds the captured values of a composable lambda and forwards them, with the Composer and an
 * Int, to ContentSection$lambda$6 after running a state check. The check reads a stored seed and
 * timestamp from static fields found through ReflectionCache. It compares them with a clock value
 * from a reflected static call. It then either copies a cached four-slot state array or reloads
 * one through a reflected loader method. A reload that has a Context writes the new array,
 * timestamp and seed back to those fields, so later calls inside the freshness window reuse it.
 * Class, method and field names used on the way are built at run time by the companion's decode
 * helpers.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.starter

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.evridor.wepod.data.model.LinkedUser
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.FrequentTransactionViewModel
import java.lang.reflect.Field
import java.lang.reflect.Method
import app.fetch.CharPermuter
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import app.fetch.ReflectionCache

/**
 * Each constructor value is kept in a public JVM field and passed unchanged, in this order, to
 * ContentSection$lambda$6; the class keeps no other instance state.
 */
class SmartTransferStarterScreenLambda23(
    @JvmField val isExpanded: Boolean,
    @JvmField val index: Int,
    @JvmField val screenState: FrequentTransactionViewModel.ScreenState,
    @JvmField val items: List<*>,
    @JvmField val title: String,
    @JvmField val isEnabled: Boolean,
    @JvmField val count: Int,
    @JvmField val subtitle: String,
    @JvmField val isSelected: Boolean,
    @JvmField val user: LinkedUser,
    @JvmField val badge: Int?,
    @JvmField val isVisible: Boolean,
    @JvmField val isLoading: Boolean,
    @JvmField val onClick: Function1,
    @JvmField val width: Int,
    @JvmField val height: Int,
) : Function2 {
    /**
     * Any exception from the reflected calls propagates before the forwarding call is reached; p1
     * and p2 are only used at that final call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unused = 2 % 2
        // Integrity check: compares the cached state against the clock and reloads it through reflection when stale.
        var seedField = ReflectionCache.lookup(-769236370)
        // On a cache miss the field is resolved by a name from decodeFieldName, whose output
        // length is 1 - 4 * second, so that argument must be zero or negative to avoid a negative
        // array size.
        if (seedField == null) {
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // complexToFraction of data 0 is 0, so the sign term is 0 and length is 5, the same 5
            // the other lookups of this key compute by other means.
            val length = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5
            val kind = Color.red(0).toChar()
            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // With a positive timeout the sign term is 1, giving 413, matching the 413 written out
            // at the other lookups in invoke.
            val offset = 414 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)
            val first: Byte = 0
            val second: Byte = first
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldName(first, second.toShort(), second, fieldName)
            seedField = ReflectionCache.resolve(length, kind, offset, -1081736457, false, fieldName[0] as String, null)
        }
        // The field is static, so it is read with a null receiver; it holds the seed written at
        // the end of the last reload that had a context.
        val storedSeed = (seedField as Field).getLong(null)
        val clockClassName = arrayOfNulls<Any>(1)
        // TextUtils.indexOf returns -1 for a character absent from an empty string, so the length
        // argument here is 1.
        decodeString(charArrayOf(), -TextUtils.indexOf("", '0'), clockClassName)
        val clockClass = Class.forName(clockClassName[0] as String)
        val clockMethodName = arrayOfNulls<Any>(1)
        // For any tap timeout below 65536 the shift yields 0, so this also passes 1.
        decodeString(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 1, clockMethodName)
        // The method is looked up among the decoded class's declared methods, takes no arguments
        // and is called statically; its Long result is the clock value used in the freshness
        // check.
        val now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
        var timestampField = ReflectionCache.lookup(-772006933)
        if (timestampField == null) {
            val length = 5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val kind = Color.alpha(0).toChar()
            val offset = TextUtils.indexOf("", "", 0, 0) + 413
            // FIELD_SELECTOR is 113, and 113 and 7 is 1, so first is 1 and second is 0.
            val first = (FIELD_SELECTOR and 7).toByte()
            val second = (first - 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldName(first, second.toShort(), second, fieldName)
            timestampField = ReflectionCache.resolve(length, kind, offset, -1134789774, false, fieldName[0] as String, null)
        }
        val states: Array<Any?>
        // The shift pair keeps the timestamp's low 12 bits, so this holds exactly while now is in
        // [timestamp, timestamp + 4096). Example: timestamp 0x5123 stores seed 0x5; now 0x5F00
        // gives (0x5F00 - 0x123) shr 12 = 5, a match, while now 0x6200 gives 6 and forces a
        // reload.
        if (storedSeed == ((now - (((timestampField as Field).getLong(null) shl 52) ushr 52)) shr 12)) {
            val next = stateCounterB + 47
            stateCounterA = next % 128
            val parity = next % 2
            var cachedField = ReflectionCache.lookup(-774777496)
            if (cachedField == null) {
                val length = 5 - View.combineMeasuredStates(0, 0)
                val kind = Color.red(0).toChar()
                val offset = 413 - TextUtils.indexOf("", "")
                val first: Byte = 2
                val second = (first - 2).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(first, second.toShort(), second, fieldName)
                cachedField = ReflectionCache.resolve(length, kind, offset, -1133398543, false, fieldName[0] as String, null)
            }
            // The cached array keeps the layout built in both branches: slot 0 a String array or
            // null, slots 1 to 3 one-element IntArrays.
            val cached = (cachedField as Field).get(null) as Array<Any?>
            states = arrayOfNulls(4)
            states[1] = IntArray(1)
            // Slots 2 and 3 get new IntArrays holding copies of the cached values, so writes to
            // them leave the cache alone; slot 0 shares the same names array.
            val secondSlot = IntArray(1)
            states[2] = secondSlot
            val thirdSlot = IntArray(1)
            states[3] = thirdSlot
            val secondValue = (cached[2] as IntArray)[0]
            val thirdValue = (cached[3] as IntArray)[0]
            val names = cached[0] as Array<String>?
            secondSlot[0] = secondValue
            thirdSlot[0] = thirdValue
            states[0] = names
            val hash = System.identityHashCode(this)
            // Slot 1 is not copied; it gets a fresh value from this object's identity hash,
            // combined with constant masks and then scrambled by the xorshift steps below (left
            // 13, unsigned right 17, left 5).
            val mixed = ((0xf4c7a8c2.toInt() or hash).inv() or 0x234) * -283 + 922305602 +
                (hash or 0xf4c7aaf6.toInt()).inv() * 283 - 1452835650
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (states[1] as IntArray)[0] = folded xor (folded shl 5)
            val after = stateCounterA + 71
            stateCounterB = after % 128
            if (after % 2 == 0) {
                val ignored = 5 % 2
            }
        } else {
            val contextClassName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 1 - View.getDefaultSize(0, 0), contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), -android.os.Process.getGidForName(""), contextMethodName)
            // A static no-argument method of the decoded class supplies the Context; it may return
            // null, and the code below carries on without one.
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                val next = stateCounterA + 11
                stateCounterB = next % 128
                val parity = next % 2
                // getApplicationContext on a wrapper is delegated to its base context, so a
                // wrapper with no base is treated as having no context.
                context = if (context is ContextWrapper && context.baseContext == null) {
                    null
                } else {
                    context.applicationContext
                }
            }
            val hashClassName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), (android.os.Process.myTid() shr 22) + 1, hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), Color.green(0) + 1, hashMethodName)
            // The decoded method is found by name with one Object parameter and called statically
            // with this instance; its Int result becomes the loader's second argument.
            val hashValue = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            states = try {
                // The loader receives, in order, the context (possibly null), the hash from above,
                // 0 and -1452835650; that last constant also appears as an addend in the cache-hit
                // branch's mixing.
                val arguments = arrayOfNulls<Any>(4)
                arguments[3] = -1452835650
                arguments[2] = 0
                arguments[1] = hashValue
                arguments[0] = context
                val table = classNameBytes
                val first = table[64]
                val second = first
                val loaderClassName = arrayOfNulls<Any>(1)
                decodeClassName(first, second, (second - 1).toByte().toShort(), loaderClassName)
                val loaderClass = Class.forName(loaderClassName[0] as String)
                val third = table[64]
                val fourth = (third - 1).toByte()
                val loaderMethodName = arrayOfNulls<Any>(1)
                decodeClassName(fourth, fourth, third.toShort(), loaderMethodName)
                // The method is found by name with a Context and three int parameters, called
                // statically, and its result is taken as the new four-slot state array.
                loaderClass.getMethod(
                    loaderMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                ).invoke(null, *arguments) as Array<Any?>
            } catch (e: Throwable) {
                // Reflective calls wrap the callee's exception; rethrowing the cause surfaces the
                // original one, and the wrapper itself is rethrown only when it has no cause.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Without a context the reloaded states serve this call only; nothing is stored, so
            // the next call that finds the seed stale reloads again.
            if (context != null) {
                var cachedField = ReflectionCache.lookup(-774777496)
                if (cachedField == null) {
                    val length = 5 - View.getDefaultSize(0, 0)
                    val kind = ExpandableListView.getPackedPositionType(0L).toChar()
                    val offset = 413 - TextUtils.indexOf("", "")
                    val first: Byte = 2
                    val second = (first - 2).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(first, second.toShort(), second, fieldName)
                    cachedField = ReflectionCache.resolve(length, kind, offset, -1133398543, false, fieldName[0] as String, null)
                }
                (cachedField as Field).set(null, states)
                // Any failure while reading the clock is replaced by a RuntimeException with no
                // message or cause.
                val timestamp: Long = try {
                    val timeClassName = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), -KeyEvent.getModifierMetaStateMask().toByte(), timeClassName)
                    val timeClass = Class.forName(timeClassName[0] as String)
                    val timeMethodName = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 1 - (android.os.Process.myPid() shr 22), timeMethodName)
                    timeClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var storedTimestampField = ReflectionCache.lookup(-772006933)
                if (storedTimestampField == null) {
                    val length = (ViewConfiguration.getWindowTouchSlop() shr 8) + 5
                    val kind = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                    val offset = 413 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    val first = (FIELD_SELECTOR and 7).toByte()
                    val second = (first - 1).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(first, second.toShort(), second, fieldName)
                    storedTimestampField = ReflectionCache.resolve(length, kind, offset, -1134789774, false, fieldName[0] as String, null)
                }
                (storedTimestampField as Field).set(null, timestamp)
                // Dropping the low 12 bits leaves the part the freshness check reproduces from the
                // clock, which it does while the clock is under 4096 past this timestamp.
                val seed = timestamp shr 12
                var storedSeedField = ReflectionCache.lookup(-769236370)
                if (storedSeedField == null) {
                    val length = View.MeasureSpec.makeMeasureSpec(0, 0) + 5
                    val kind = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                    val offset = ExpandableListView.getPackedPositionType(0L) + 413
                    val first: Byte = 0
                    val second: Byte = first
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(first, second.toShort(), second, fieldName)
                    storedSeedField = ReflectionCache.resolve(length, kind, offset, -1081736457, false, fieldName[0] as String, null)
                }
                (storedSeedField as Field).set(null, seed)
            }
        }
        // Slot 3 is the expected value and slot 2 the actual one; which branch runs depends only
        // on whether they are equal.
        val expected = (states[3] as IntArray)[0]
        val actual = (states[2] as IntArray)[0]
        if (actual == expected) {
            val result = arrayOfNulls<Any>(4)
            result[1] = IntArray(1)
            val secondSlot = IntArray(1)
            result[2] = secondSlot
            val thirdSlot = IntArray(1)
            result[3] = thirdSlot
            val previous = (states[1] as IntArray)[0]
            val secondValue = (states[2] as IntArray)[0]
            val thirdValue = (states[3] as IntArray)[0]
            val names = states[0] as Array<String>?
            secondSlot[0] = secondValue
            thirdSlot[0] = thirdValue
            result[0] = names
            val inverted = System.identityHashCode(this).inv()
            val masked = (0x251e1b25 or inverted).inv()
            val mixed = previous + (2000412218 + (masked or 0x11d8b9a1) * 764 +
                ((inverted or 0x11d8b9a1).inv() or 0x24060204) * -1528 + (0x34c6a284 or masked) * 764)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (result[1] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            val list: MutableList<Any?> = ArrayList()
            val names = states[0] as Array<String>?
            if (names != null) {
                for (position in names.indices) {
                    val next = stateCounterA + 111
                    stateCounterB = next % 128
                    val parity = next % 2
                    list.add(names[position])
                }
            }
            val markers = IntArray(actual)
            val last = actual - 1
            markers[last] = 1
            Toast.makeText(null, markers[actual * last % 2 - 1], 1).show()
            val result = arrayOfNulls<Any>(4)
            result[1] = IntArray(1)
            val secondSlot = IntArray(1)
            result[2] = secondSlot
            val thirdSlot = IntArray(1)
            result[3] = thirdSlot
            val previous = (states[1] as IntArray)[0]
            val secondValue = (states[2] as IntArray)[0]
            val thirdValue = (states[3] as IntArray)[0]
            val stateNames = states[0] as Array<String>?
            secondSlot[0] = secondValue
            thirdSlot[0] = thirdValue
            result[0] = stateNames
            val hash = System.identityHashCode(this)
            val mixed = previous + (1961894866 + ((hash.inv() or 0x22de671).inv() or 0x39001908) * 446 +
                ((hash or 0x3b2dff79).inv() or 0x24a230) * 446 + 1311480816)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (result[1] as IntArray)[0] = folded xor (folded shl 5)
        }
        // Reached after either branch; returns whatever ContentSection$lambda$6 returns, and
        // throws ClassCastException if p1 is not a Composer or p2 is not an Int.
        return SmartTransferStarterScreenKt.`ContentSection$lambda$6`(
            isExpanded, index, screenState, items, title, isEnabled, count, subtitle, isSelected,
            user, badge, isVisible, isLoading, onClick, width, height, p1 as Composer, p2 as Int,
        )
    }

    /**
     * Static state shared by every instance: the byte tables and seeds read by the decode helpers,
     * the key used by decodeString, and counters updated as calls run.
     */
    private companion object {
        /**
         * Read by decodeMethodName; each byte after the first is the previous one minus the entry
         * at the running index.
         */
        private val methodNameBytes = byteArrayOf()
        private const val METHOD_NAME_SEED = 125
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Read by decodeClassName and also indexed directly in invoke before the loader call.
         */
        private val classNameBytes = byteArrayOf()
        private const val CLASS_NAME_SEED = 28
        private val fieldNameBytes = byteArrayOf()
        /**
         * Only its low three bits are used, through and 7, which gives 1.
         */
        private const val FIELD_SELECTOR = 113
        private var stateCounterA = 0
        private var stateCounterB = 1
        /**
         * XORed with a fixed constant to key the permutation, and passed unchanged as the third
         * argument to the per-character decode call.
         */
        private var cipherKey = -2031315365768313019L

        /**
         * Permutes the encoded chars with a key derived from cipherKey, treats the first four
         * results as a header, and decodes each later char through a reflected static method
         * taking three longs. At least four permuted chars are needed, because out[0] receives the
         * chars after the header.
         */
        private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
            val unused = 2 % 2
            val permuter = CharPermuter()
            val chars = CharPermuter.permute(cipherKey xor 0x78222a986d35679eL, encoded, length)
            permuter.cursor = 4
            val next = decodeCounterA + 103
            decodeCounterB = next % 128
            val parity = next % 2
            // Nothing else in the loop assigns permuter.cursor, so the loop ends only if the
            // reflected call at the end of each pass, which receives the permuter twice, moves the
            // cursor to the array size.
            while (permuter.cursor < chars.size) {
                val step = decodeCounterA + 117
                decodeCounterB = step % 128
                val stepParity = step % 2
                permuter.outputIndex = permuter.cursor - 4
                val position = permuter.cursor
                // The header repeats every four positions: position 9 is XORed with header char 1,
                // and its output index is 5.
                val mixed = (chars[permuter.cursor].code xor chars[permuter.cursor % 4].code).toLong()
                val outputIndex = permuter.outputIndex.toLong()
                val key = cipherKey
                val decoded = try {
                    val arguments = arrayOfNulls<Any>(3)
                    arguments[2] = key
                    arguments[1] = outputIndex
                    arguments[0] = mixed
                    var decodeMethod = ReflectionCache.lookup(-364534230)
                    if (decodeMethod == null) {
                        val nameLength = 5 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val kind = (TextUtils.indexOf("", "", 0) + 20267).toChar()
                        val offset = 642 - Color.blue(0)
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        decodeMethod = ReflectionCache.resolve(
                            nameLength, kind, offset, -2014984525, false,
                            decodeMethodName(first.toShort(), second.toShort(), (second - 1).toByte().toInt()),
                            arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType),
                        )
                    }
                    (decodeMethod as Method).invoke(null, *arguments) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The decoded char overwrites its source in place, so the final String is built
                // from the same array.
                chars[position] = decoded
                try {
                    val arguments = arrayOf<Any?>(permuter, permuter)
                    var advanceMethod = ReflectionCache.lookup(-41686649)
                    if (advanceMethod == null) {
                        val nameLength = ExpandableListView.getPackedPositionGroup(0L) + 5
                        val kind = (65428 - Color.argb(0, 0, 0, 0)).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val offset = 321 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        val first: Byte = 0
                        val second: Byte = first
                        advanceMethod = ReflectionCache.resolve(
                            nameLength, kind, offset, -1876719330, false,
                            decodeMethodName(first.toShort(), second.toShort(), second.toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                        )
                    }
                    (advanceMethod as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Builds a Latin-1 string of 1 - 4 * third bytes. The first byte is 54 * second + 68, and
         * each later byte is the previous one minus methodNameBytes at a running index that starts
         * at 3 * first + 4. With third 0 the loop stops after one byte and the table is never
         * read.
         */
        private fun decodeMethodName(first: Short, second: Short, third: Int): String {
            val table = methodNameBytes
            var index = first * 3 + 4
            var value = second * 54 + 68
            val length = 1 - third * 4
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                value = -value + length
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // Only the low 8 bits are stored, so intermediate values may leave the byte range
                // and wrap.
                bytes[position] = value.toByte()
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value = -table[index] + value
                index++
                position = next
            }
        }

        /**
         * Uses the same scheme with fieldNameBytes: length 1 - 4 * second, first byte 79 - 3 *
         * first, index starting at 4 - 3 * third. Each later byte is the previous minus the entry
         * at the index, and the result goes to out[0].
         */
        private fun decodeFieldName(first: Byte, second: Short, third: Byte, out: Array<Any?>) {
            var index = 4 - third * 3
            val table = fieldNameBytes
            var value = 79 - first * 3
            val length = 1 - second * 4
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                var moved = index
                moved++
                value += -index
                index = moved
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val current = table[index]
                index++
                value += -current
                position = next
            }
        }

        /**
         * Length is 100 - 99 * third and the first byte is 23 * first + 76. The index starts at
         * 102 - 99 * second but is incremented before each read, so the first entry used is one
         * past that start, and every later byte also subtracts 7. Example: third 1 gives a single
         * byte, third 0 gives 100 bytes.
         */
        private fun decodeClassName(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
            val length = 100 - third * 99
            var value = first * 23 + 76
            val table = classNameBytes
            var index = 102 - second * 99
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                value = value + -length - 7
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + -table[index] - 7
                position = next
            }
        }
    }
}
