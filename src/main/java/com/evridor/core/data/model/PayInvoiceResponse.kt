/*
 * Holds one payment result (a payment date, an amount, a reference number and a unique number) and
 * exposes it through getters, component functions, copy, equals, hashCode and toString. Most of
 * these members also advance two counters, stateA and stateB, which live in the companion object
 * and are therefore shared by every instance. Reading the amount through getAmount or component2
 * first runs a time-windowed check. A key field and a stamp field decide whether cached state can
 * be reused; otherwise the state is rebuilt by a reflectively invoked method and stamped again.
 * The class and member names for that reflection come from the companion's decoders, and the
 * companion initializer sets encodingKey when the class loads, before any decode can read it.
 */
package com.evridor.core.data.model

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import app.fetch.DimensionPair
import app.fetch.ReflectionCache
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Only amount is required; the three string fields default to null, and all four are private, so
 * the getters and componentN functions below are the only way to read them.
 */
class PayInvoiceResponse(
    private val paymentDate: String? = null,
    private val amount: Long,
    private val referenceNumber: String? = null,
    private val uniqueNumber: String? = null
) {
    /**
     * Everything declared here is static, so the counters and cursors below are shared and mutated
     * by every instance and every thread that touches the class.
     */
    companion object {

        /**
         * Holds zero until initKey runs from the companion init block; decodeWithKey combines it
         * by xor with a second constant and applies the result to every decoded character value.
         */
        private var encodingKey: Long = 0L

        /**
         * Read only by decodeWithTableC, which subtracts successive entries from a running byte
         * value.
         */
        private val tableC: ByteArray = byteArrayOf()

        private val spareLengthF = 32

        /**
         * cursorA and cursorB are rewritten by decodeWithKey, each taking the other's value plus a
         * step, modulo 128, so after the first write both stay in 0..127.
         */
        private var cursorA = 0

        private var cursorB = 1

        /**
         * Read only by decodeWithTableD.
         */
        private val tableD: ByteArray = byteArrayOf()

        /**
         * component2 masks this with 3, so the value 13 becomes 1 and picks the arguments for the
         * first decodeWithTableD call.
         */
        private val lengthE = 13

        /**
         * Source bytes for decodeWithTableA, which resolves every field and method name used by
         * getAmount and component2.
         */
        private val tableA: ByteArray = byteArrayOf()

        private val spareLengthB = 136

        /**
         * stateA and stateB are advanced by almost every member as the previous value plus a fixed
         * step, modulo 128. For example, with stateA at 100, getPaymentDate computes 147 and
         * stores 19 in stateB.
         */
        private var stateA = 0

        private var stateB = 1

        /**
         * stableSpareA and stableSpareB are touched only by the init block below.
         */
        private var stableSpareA = 0

        private var stableSpareB = 1

        /**
         * Runs once when the companion is initialized, so encodingKey is set before any method of
         * this class can call decodeWithKey.
         */
        init {
            initKey()
            val seed = stableSpareA + 77
            // With stableSpareA still 0, the seed is 77 and stableSpareB becomes 77 % 128 = 77.
            stableSpareB = seed % 128
            val seedParity = seed % 2
        }

        /**
         * Kept separate from the init block; it must run before the first decodeWithKey call,
         * because that method reads encodingKey on every character.
         */
        private fun initKey() {
            encodingKey = -8004576877842989845L
        }

        // Rebuilds a string from the scrambled character table, one reflective step per character.
        private fun decodeWithKey(chars: CharArray, key: Int, out: Array<Any?>) {
            // The modulo result is always 0; the value is not read afterwards.
            val padding = 2 % 2
            // A single state object carries the key and the current index through every reflective
            // call; it is passed in more than one argument slot, so those calls see and change the
            // same object.
            val state = DimensionPair()
            state.key = key
            val length = chars.size
            // The first pass fills one Long per input character, and the second pass narrows each
            // of them to a Char.
            val decoded = LongArray(length)
            state.index = 0
            // Advances the shared cursor pair; cursorB ends in 0..127 whatever value cursorA held.
            val step = cursorA + 119
            cursorB = step % 128
            val stepParity = step % 2
            // Nothing in this method increments state.index during the first pass, so the loop
            // ends only if the second reflective call below moves the index forward.
            while (state.index < chars.size) {
                val position = state.index
                val symbol = chars[state.index]
                // The first reflective call receives the character code and the shared state, and
                // its result is cast to Long; a null or non-Long result fails the cast.
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = symbol.code
                    // The method is first looked up by its numeric id; only when that lookup
                    // returns null is it resolved from the decoded name, with the parameter types
                    // Int, Any and Any.
                    var method = ReflectionCache.lookup(632696193)
                    if (method == null) {
                        val kind = 4 - TextUtils.indexOf("", '0', 0, 0)
                        val tag = (41369 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                        val offset = 291 - (android.os.Process.myTid() shr 22)
                        val b: Byte = 0
                        val b1: Byte = b
                        method = ReflectionCache.resolve(
                            kind, tag, offset, 1209421080, false,
                            decodeWithTableC(b.toInt(), b1.toInt(), (b1 + 1).toByte()),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so rethrowing the cause surfaces the target's own exception; any other
                    // throwable is rethrown unchanged.
                    throw e.cause ?: e
                }
                // Each raw value is xored with encodingKey combined with a fixed mask, so a wrong
                // or unset key changes every output character.
                decoded[position] = value xor (encodingKey xor 0xed589eb434a7225L)
                // The second reflective call takes only the state object, and its return value is
                // ignored; any effect it has is on the state.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.lookup(791928099)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val kind = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 4
                        val tag = TextUtils.indexOf("", "", 0, 0).toChar()
                        val offset = View.MeasureSpec.getSize(0) + 612
                        val b: Byte = 0
                        val b1: Byte = b
                        method = ReflectionCache.resolve(
                            kind, tag, offset, 1116978618, false,
                            decodeWithTableC(b.toInt(), b1.toInt(), b1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // toInt().toChar() keeps only the low 16 bits of each decoded Long, so higher bits
            // left by the xor do not reach the output string.
            val output = CharArray(length)
            // The index is reset because the first pass left it at chars.size, and the second pass
            // walks the same positions again.
            state.index = 0
            while (state.index < chars.size) {
                val next = cursorB + 87
                cursorA = next % 128
                // The parity of the shared cursor picks one of two branches. Both branches write
                // the same character at the current index and then make the same reflective call.
                if (next % 2 != 0) {
                    output[state.index] = decoded[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.lookup(791928099)
                        if (method == null) {
                            val kind = ExpandableListView.getPackedPositionType(0L) + 5
                            val tag = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                            val offset = 612 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.resolve(
                                kind, tag, offset, 1116978618, false,
                                decodeWithTableC(b.toInt(), b1.toInt(), b1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val trap = 93 / 0
                    continue
                }
                // Writes the character at the current index before the reflective call, because
                // that call is what moves the index on for the next iteration.
                output[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.lookup(791928099)
                    if (method == null) {
                        val complex = TypedValue.complexToFloat(0)
                        val kind = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 5
                        val tag = View.resolveSizeAndState(0, 0, 0).toChar()
                        val offset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 612
                        val b: Byte = 0
                        val b1: Byte = b
                        method = ReflectionCache.resolve(
                            kind, tag, offset, 1116978618, false,
                            decodeWithTableC(b.toInt(), b1.toInt(), b1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded string is handed back through the single-element out array, the same
            // convention every caller in this class uses with its nullable Any arrays.
            out[0] = String(output)
        }

        /**
         * Builds a one-byte-per-character ISO-8859-1 string: the first byte comes from the third
         * argument, and each later byte is the previous one minus the next tableC entry.
         */
        private fun decodeWithTableC(first: Int, second: Int, third: Byte): String {
            // The length is 1 - 2 * second. The only call site passes 0, giving a length of 1, so
            // the loop writes one byte and returns without reading tableC.
            val length = 1 - second * 2
            var current = third + 109
            // The position is incremented before each table read, so with first equal to 0 the
            // first entry read would be index 4, not 3.
            var position = 3 - first * 4
            val table: ByteArray? = tableC
            val result = ByteArray(length)
            var index: Int
            if (table == null) {
                current = -current + length
                index = 0
            } else {
                index = 0
            }
            // Ends only through the return; next is compared with the length after each write, so
            // a computed length of zero or less would make the first write go out of bounds.
            while (true) {
                val next = index + 1
                result[index] = current.toByte()
                position++
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each step subtracts the table byte from the running value, and the running value
                // is narrowed to a byte only when stored.
                current = -table!![position] + current
                index = next
            }
        }

        /**
         * Produces a string of 4 * third + 1 bytes. Every call site passes third equal to 0 (b1 -
         * 3 is 0 when b1 is 3), so the result has one byte and tableA is never indexed.
         */
        private fun decodeWithTableA(first: Int, second: Int, third: Int, out: Array<Any?>) {
            // Table reads start at 3 * first + 4 and move forward one entry per output byte after
            // the first.
            var position = first * 3 + 4
            var current = second + 73
            val last = third * 4
            val table: ByteArray? = tableA
            val result = ByteArray(last + 1)
            var index = -1
            // tableA is a non-null val, so this branch is not taken and the running value starts
            // at second + 73.
            if (table == null) {
                current = -current + last
                position++
                index = -1
            }
            // The index is pre-incremented from -1, so the first byte lands at index 0 and the
            // loop stops once index equals last.
            while (true) {
                index++
                result[index] = current.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                current = -table!![position] + current
                position++
            }
        }

        /**
         * Works like the tableA decoder but subtracts an extra 13 at each step. The length is 6 *
         * third + 1, the start value is 120 - 44 * second, and reads begin at 10 - 6 * first.
         */
        private fun decodeWithTableD(first: Int, second: Int, third: Byte, out: Array<Any?>) {
            var current = 120 - second * 44
            var position = 10 - first * 6
            val table: ByteArray? = tableD
            // In component2 the first call passes third equal to 1, giving a 7-byte name, and the
            // second passes 0, giving a 1-byte name.
            val length = third * 6 + 1
            val result = ByteArray(length)
            var index: Int
            if (table == null) {
                val shifted = length + -position
                position++
                current = shifted - 13
                index = 0
            } else {
                index = 0
            }
            // The next index is checked right after each write, so exactly length bytes are
            // produced before the string is returned.
            while (true) {
                val next = index + 1
                result[index] = current.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![position]
                position++
                current = current + -delta - 13
                index = next
            }
        }
    }

    /**
     * Returns the stored payment date and advances the shared counters.
     */
    fun getPaymentDate(): String? {
        val padding = 2 % 2
        // Entry step: stateB becomes (stateA + 47) % 128. The exit then sets stateA to (stateB +
        // 113) % 128.
        val entry = stateA + 47
        val next = entry % 128
        stateB = next
        val entryParity = entry % 2
        val paymentDate = this.paymentDate
        val exit = next + 113
        stateA = exit % 128
        if (exit % 2 != 0) {
            val trap = 80 / 0
        }
        return paymentDate
    }

    // Compares the cached stamp with the current clock, refreshes the cached state when they differ,
    // and fails with a division by zero when the state slots disagree.
    fun getAmount(): Long {
        // The modulo result is always 0 and is never read.
        val padding = 2 % 2
        val entry = stateA + 15
        stateB = entry % 128
        val entryParity = entry % 2
        // Resolves the static field that holds the stored key; it is fetched from ReflectionCache
        // by id first and built from a decodeWithTableA name only on a miss.
        var keyField = ReflectionCache.lookup(1174978002)
        if (keyField == null) {
            val kind = KeyEvent.normalizeMetaState(0) + 5
            val tag = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
            val offset = (android.os.Process.myTid() shr 22) + 306
            val b: Byte = 0
            val b1: Byte = b
            val name = arrayOfNulls<Any>(1)
            decodeWithTableA(b.toInt(), b1.toInt(), b1.toInt(), name)
            keyField = ReflectionCache.resolve(kind, tag, offset, 732486987, false, name[0] as String, null)
        }
        // The field is static, so getLong receives null as the receiver.
        val storedKey = (keyField as Field).getLong(null)
        val clockClassName = arrayOfNulls<Any>(1)
        // The clock class and method names are decoded separately. The method is then called
        // statically with no arguments, and its result must be a Long.
        decodeWithKey(charArrayOf(), KeyEvent.keyCodeFromString("") + 48869, clockClassName)
        val clockClass = Class.forName(clockClassName[0] as String)
        val clockMethodName = arrayOfNulls<Any>(1)
        decodeWithKey(charArrayOf(), 46300 - android.os.Process.getGidForName(""), clockMethodName)
        val now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
        // The stamp field is resolved the same way as the key field, under its own id.
        var stampField = ReflectionCache.lookup(1180519128)
        if (stampField == null) {
            val kind = 5 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val tag = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
            val offset = 306 - (KeyEvent.getMaxKeyCode() shr 16)
            val b: Byte = 0
            val name = arrayOfNulls<Any>(1)
            decodeWithTableA(b.toInt(), b.toInt() or 6, b.toInt(), name)
            stampField = ReflectionCache.resolve(kind, tag, offset, 738011713, false, name[0] as String, null)
        }
        val state: Array<Any?>
        // Keeps the cached state while the clock stays in [stamp, stamp + 4096). For example,
        // stamp 10000 has low bits 1808 and a stored key of 2. At 14000, (14000 - 1808) >> 12 is
        // 2, so the cache is reused. At 14096 the result is 3, so the state is rebuilt. A clock
        // earlier than the stamp also forces a rebuild.
        if (storedKey == (now - (((stampField as Field).getLong(null) shl 52) ushr 52)) shr 12) {
            val step = stateA + 99
            stateB = step % 128
            val stepParity = step % 2
            // The cached state array sits in a third static field, read as an Array of Any.
            var cachedField = ReflectionCache.lookup(1177748565)
            if (cachedField == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val kind = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5
                val tag = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val offset = 306 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                val b: Byte = 0
                val b1 = (b + 3).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeWithTableA(b.toInt(), b1.toInt(), b1 - 3, name)
                cachedField = ReflectionCache.resolve(kind, tag, offset, 731079884, false, name[0] as String, null)
            }
            @Suppress("UNCHECKED_CAST")
            val cached = (cachedField as Field).get(null) as Array<Any?>
            // Fresh IntArrays are filled from the cache rather than reused, so later writes to
            // this state never change the cached arrays.
            state = arrayOf(IntArray(1), IntArray(1), IntArray(1))
            val first = (cached[0] as IntArray)[0]
            val second = (cached[1] as IntArray)[0]
            (state[0] as IntArray)[0] = first
            (state[1] as IntArray)[0] = second
            // Only the low 32 bits of elapsedRealtime are kept, and they feed the value mixed into
            // slot 2.
            val tick = SystemClock.elapsedRealtime().toInt()
            val inverted = tick.inv()
            // Combines the tick and its inverse with fixed masks and multipliers; Int arithmetic
            // wraps silently on overflow.
            val mixed = 1785866556 +
                    (((inverted or 0x2ee0c851).inv() or ((0x15b5fdf4 or inverted).inv() or 0xc00a020a.toInt())) * 464) +
                    ((0xd5bffffe.toInt() or tick) * -464) +
                    (((tick or 0x2ee0c851).inv() or 0xc00a020a.toInt()) * 464) + 1902896896
            // These three lines are the 13, 17, 5 xorshift step, applied to the mixed value to
            // fill slot 2.
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (state[2] as IntArray)[0] = folded xor (folded shl 5)
            val exit = stateA + 23
            stateB = exit % 128
            val exitParity = exit % 2
        } else {
            // This branch runs on a cache miss. It rebuilds the state, then writes the cache, the
            // stamp and the key.
            val hashClassName = arrayOfNulls<Any>(1)
            decodeWithKey(charArrayOf(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 61909, hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeWithKey(charArrayOf(), 65323 - (ViewConfiguration.getLongPressTimeout() shr 16), hashMethodName)
            // The decoded method is called statically with this instance as its single Object
            // argument, and its Int result is used as the identity seed.
            val identity = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            // The seed method takes the identity and a fixed Int and must return the new state as
            // an Array of Any.
            state = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 1902896896
                args[0] = identity
                var seedMethod = ReflectionCache.lookup(-1009105023)
                if (seedMethod == null) {
                    val uptime = SystemClock.uptimeMillis()
                    val kind = 6 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                    val tag = (android.os.Process.myPid() shr 22).toChar()
                    val offset = 306 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    decodeWithTableA(b.toInt(), b1.toInt(), b1.toInt(), name)
                    seedMethod = ReflectionCache.resolve(
                        kind, tag, offset, -1367726312, false, name[0] as String,
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                @Suppress("UNCHECKED_CAST")
                (seedMethod as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var cachedField = ReflectionCache.lookup(1177748565)
            if (cachedField == null) {
                val kind = 5 - TextUtils.getTrimmedLength("")
                val tag = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                val offset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 306
                val b: Byte = 0
                val b1 = (b + 3).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeWithTableA(b.toInt(), b1.toInt(), b1 - 3, name)
                cachedField = ReflectionCache.resolve(kind, tag, offset, 731079884, false, name[0] as String, null)
            }
            (cachedField as Field).set(null, state)
            val freshNow = try {
                val className = arrayOfNulls<Any>(1)
                decodeWithKey(charArrayOf(), 48869 - TextUtils.indexOf("", ""), className)
                val freshClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeWithKey(charArrayOf(), MotionEvent.axisFromString("") + 46302, methodName)
                freshClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                // Any failure while reading the clock again becomes a bare RuntimeException, and
                // the original exception is dropped.
                throw RuntimeException()
            }
            var freshStampField = ReflectionCache.lookup(1180519128)
            if (freshStampField == null) {
                val kind = 5 - TextUtils.getOffsetBefore("", 0)
                val tag = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                val offset = TextUtils.getTrimmedLength("") + 306
                val b: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeWithTableA(b.toInt(), b.toInt() or 6, b.toInt(), name)
                freshStampField = ReflectionCache.resolve(kind, tag, offset, 738011713, false, name[0] as String, null)
            }
            (freshStampField as Field).set(null, freshNow)
            var freshKeyField = ReflectionCache.lookup(1174978002)
            if (freshKeyField == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val kind = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4
                val tag = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                val offset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 306
                val b: Byte = 0
                val b1: Byte = b
                val name = arrayOfNulls<Any>(1)
                decodeWithTableA(b.toInt(), b1.toInt(), b1.toInt(), name)
                freshKeyField = ReflectionCache.resolve(kind, tag, offset, 732486987, false, name[0] as String, null)
            }
            (freshKeyField as Field).set(null, freshNow shr 12)
        }
        // Slot 0 and slot 1 are compared whether the state came from the cache or was just
        // rebuilt.
        val secondSlot = state[1]
        val expected = (secondSlot as IntArray)[0]
        val firstSlot = state[0]
        val actual = (firstSlot as IntArray)[0]
        if (actual == expected) {
            val next = arrayOf(IntArray(1), IntArray(1), IntArray(1))
            val seed = (state[2] as IntArray)[0]
            val low = firstSlot[0]
            val high = secondSlot[0]
            next[0][0] = low
            next[1][0] = high
            val identity = System.identityHashCode(this)
            val mixed = seed + (-1124570704 + ((0xfb6f3dff.toInt() or identity) * -627) +
                    (((0xdb2f7b1 or identity).inv() or 0x26ddc20e) * -627) +
                    (((identity or 0x26ddc20e).inv() or (identity.inv() or 0xf24d084e.toInt()).inv()) * 627))
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            next[2][0] = folded xor (folded shl 5)
        } else {
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show()
            val next = arrayOf(IntArray(1), IntArray(1), IntArray(1))
            val seed = (state[2] as IntArray)[0]
            val low = (state[0] as IntArray)[0]
            val high = (state[1] as IntArray)[0]
            next[0][0] = low
            next[1][0] = high
            val identity = System.identityHashCode(this)
            val inverted = identity.inv()
            val mixed = seed + (-2097701308 +
                    (((0x4f0f923 or identity).inv() or (0xff1fc7dc.toInt() or inverted).inv()) * -406) +
                    ((0x1efbfba3 or inverted).inv() * -406) +
                    (((identity or 0xe1e43c7f.toInt()).inv() or (0xfb0f06dc.toInt() or inverted).inv()) * 406))
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            next[2][0] = folded xor (folded shl 5)
        }
        // The returned amount is the constructor value; nothing in the check above changes it.
        val amount = this.amount
        val exit = stateB + 13
        stateA = exit % 128
        val exitParity = exit % 2
        return amount
    }

    /**
     * Returns the reference number. Both counter updates start from the same stateB value, so the
     * second overwrites the first: with stateB at 100, stateA ends at 171 % 128 = 43.
     */
    fun getReferenceNumber(): String? {
        val padding = 2 % 2
        val base = stateB
        val entry = base + 107
        stateA = entry % 128
        val entryParity = entry % 2
        val referenceNumber = this.referenceNumber
        val exit = base + 71
        stateA = exit % 128
        val exitParity = exit % 2
        return referenceNumber
    }

    /**
     * Returns the unique number: stateB becomes (stateA + 51) % 128, and stateA then becomes that
     * value plus 37, modulo 128.
     */
    fun getUniqueNumber(): String? {
        val padding = 2 % 2
        val entry = stateA + 51
        var next = entry % 128
        stateB = next
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val uniqueNumber = this.uniqueNumber
        next += 37
        stateA = next % 128
        val exitParity = next % 2
        return uniqueNumber
    }

    /**
     * Destructuring counterpart of getPaymentDate; it also advances stateA and stateB.
     */
    operator fun component1(): String? {
        val padding = 2 % 2
        val entry = stateB + 27
        var next = entry % 128
        stateA = next
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        val paymentDate = this.paymentDate
        next += 101
        stateB = next % 128
        if (next % 2 == 0) {
            val trap = 88 / 0
        }
        return paymentDate
    }

    // Same kind of stamp check as getAmount, driven by a second set of cached fields.
    operator fun component2(): Long {
        // The modulo result is always 0 and is not used.
        val padding = 2 % 2
        // The key field here has its own ids, separate from those getAmount uses, so the two
        // checks keep independent caches and time windows.
        var keyField = ReflectionCache.lookup(-992588889)
        if (keyField == null) {
            val kind = 4 - TextUtils.indexOf("", '0', 0)
            val tag = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27917).toChar()
            val offset = Color.alpha(0) + 210
            val b: Byte = 0
            val name = arrayOfNulls<Any>(1)
            decodeWithTableA(b.toInt(), b.toInt() or 0x26, b.toInt(), name)
            keyField = ReflectionCache.resolve(kind, tag, offset, -1451873474, false, name[0] as String, null)
        }
        // Read statically, as in getAmount; the comparison below uses the same 4096-wide window.
        val storedKey = (keyField as Field).getLong(null)
        val clockClassName = arrayOfNulls<Any>(1)
        decodeWithKey(charArrayOf(), 48869 - Color.alpha(0), clockClassName)
        val clockClass = Class.forName(clockClassName[0] as String)
        val clockMethodName = arrayOfNulls<Any>(1)
        decodeWithKey(charArrayOf(), TextUtils.lastIndexOf("", '0') + 46302, clockMethodName)
        val now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
        var stampField = ReflectionCache.lookup(-1022141561)
        if (stampField == null) {
            val kind = KeyEvent.normalizeMetaState(0) + 5
            val tag = (Drawable.resolveOpacity(0, 0) + 27917).toChar()
            val offset = Gravity.getAbsoluteGravity(0, 0) + 210
            val b: Byte = 0
            val name = arrayOfNulls<Any>(1)
            decodeWithTableA(b.toInt(), b.toInt() or 6, b.toInt(), name)
            stampField = ReflectionCache.resolve(kind, tag, offset, -1363985634, false, name[0] as String, null)
        }
        val state: Array<Any?>
        // Same window rule as getAmount, applied to this method's own key and stamp fields.
        if (storedKey == (now - (((stampField as Field).getLong(null) shl 52) ushr 52)) shr 12) {
            var cachedField = ReflectionCache.lookup(-1027682687)
            if (cachedField == null) {
                val kind = 5 - Color.green(0)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val tag = (27917 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                val offset = 210 - TextUtils.indexOf("", "")
                val b: Byte = 0
                val b1: Byte = b
                val name = arrayOfNulls<Any>(1)
                decodeWithTableA(b.toInt(), b1.toInt(), b1.toInt(), name)
                cachedField = ReflectionCache.resolve(kind, tag, offset, -1356943848, false, name[0] as String, null)
            }
            @Suppress("UNCHECKED_CAST")
            val cached = (cachedField as Field).get(null) as Array<Any?>
            // This state has four slots: 0 holds a mixed Int, 1 holds a nullable array of strings,
            // and 2 and 3 hold the Ints that are compared later.
            state = arrayOfNulls(4)
            state[0] = IntArray(1)
            val thirdSlot = IntArray(1)
            state[2] = thirdSlot
            val fourthSlot = IntArray(1)
            state[3] = fourthSlot
            val low = (cached[2] as IntArray)[0]
            val high = (cached[3] as IntArray)[0]
            @Suppress("UNCHECKED_CAST")
            val names = cached[1] as Array<String?>?
            thirdSlot[0] = low
            fourthSlot[0] = high
            // Slot 0 is recomputed from this instance's identity hash on every cache hit, not
            // copied from the cache.
            val identity = System.identityHashCode(this)
            val mixed = ((0xffbfbf9f.toInt() or identity).inv() * 521) + 646689594 +
                    (((identity.inv() or 0xffbfbf9f.toInt()).inv() or 0x11133400) * 521) + 279433574
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (state[0] as IntArray)[0] = folded xor (folded shl 5)
            // The names array is shared with the cached state, not copied.
            state[1] = names
        } else {
            val contextClassName = arrayOfNulls<Any>(1)
            val complex = TypedValue.complexToFloat(0)
            // On a miss, the class that supplies a Context is loaded by a decoded name, and a
            // decoded static no-argument method is called on it.
            decodeWithKey(
                charArrayOf(),
                4339 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                contextClassName
            )
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeWithKey(charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 41849, contextMethodName)
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                // A ContextWrapper with no base context is treated as no context at all, since
                // asking it for its application context would fail; any other context is replaced
                // by its application context.
                if (context is ContextWrapper && context.baseContext == null) {
                    context = null
                } else {
                    context = context.applicationContext
                }
            }
            // The identity seed is obtained reflectively, as in getAmount, with this instance as
            // the argument.
            val hashClassName = arrayOfNulls<Any>(1)
            decodeWithKey(charArrayOf(), 61908 - KeyEvent.getModifierMetaStateMask().toByte(), hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodName = arrayOfNulls<Any>(1)
            val complexSecond = TypedValue.complexToFloat(0)
            decodeWithKey(
                charArrayOf(),
                (if (complexSecond > 0.0f) 1 else if (complexSecond == 0.0f) 0 else -1) + 65323,
                hashMethodName
            )
            val identity = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val step = stateB + 1
            stateA = step % 128
            val stepParity = step % 2
            val b: Byte = 0
            // The seed method receives the context, which may be null, the identity and two fixed
            // Ints. Its class and method names come from tableD.
            state = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = 279433574
                args[2] = 17
                args[1] = identity
                args[0] = context
                // lengthE and 3 is 1, so the class-name decode runs with first 1, second 0 and
                // third 1.
                val b1 = (lengthE and 3).toByte()
                val b2 = (b1 - 1).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeWithTableD(b1.toInt(), b2.toInt(), (b2 + 1).toByte(), className)
                val seedClass = Class.forName(className[0] as String)
                val b3 = (b + 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeWithTableD(b.toInt(), b3.toInt(), (b3 - 1).toByte(), methodName)
                @Suppress("UNCHECKED_CAST")
                seedClass.getMethod(
                    methodName[0] as String,
                    Context::class.java, Int::class.java, Int::class.java, Int::class.java
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The cache, stamp and key are written only when a context was found; without one, the
            // old key and stamp stay, and every call rebuilds the state again.
            if (context != null) {
                var cachedField = ReflectionCache.lookup(-1027682687)
                if (cachedField == null) {
                    val kind = 5 - TextUtils.getOffsetBefore("", 0)
                    val tag = (Drawable.resolveOpacity(0, 0) + 27917).toChar()
                    val offset = 209 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    decodeWithTableA(b.toInt(), b1.toInt(), b1.toInt(), name)
                    cachedField = ReflectionCache.resolve(kind, tag, offset, -1356943848, false, name[0] as String, null)
                }
                (cachedField as Field).set(null, state)
                // The clock is read again after the rebuild, so the new stamp reflects when the
                // state was stored.
                val freshNow = try {
                    val className = arrayOfNulls<Any>(1)
                    decodeWithKey(charArrayOf(), 48869 - View.MeasureSpec.getSize(0), className)
                    val freshClass = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeWithKey(charArrayOf(), 46301 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), methodName)
                    freshClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var freshStampField = ReflectionCache.lookup(-1022141561)
                if (freshStampField == null) {
                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val kind = (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 4
                    val tag = (27917 - TextUtils.indexOf("", "", 0)).toChar()
                    val offset = TextUtils.lastIndexOf("", '0') + 211
                    val name = arrayOfNulls<Any>(1)
                    decodeWithTableA(b.toInt(), b.toInt() or 6, b.toInt(), name)
                    freshStampField = ReflectionCache.resolve(kind, tag, offset, -1363985634, false, name[0] as String, null)
                }
                (freshStampField as Field).set(null, freshNow)
                var freshKeyField = ReflectionCache.lookup(-992588889)
                if (freshKeyField == null) {
                    val kind = 5 - KeyEvent.normalizeMetaState(0)
                    val tag = (ImageFormat.getBitsPerPixel(0) + 27918).toChar()
                    val offset = 210 - ExpandableListView.getPackedPositionGroup(0L)
                    val name = arrayOfNulls<Any>(1)
                    decodeWithTableA(b.toInt(), b.toInt() or 0x26, b.toInt(), name)
                    freshKeyField = ReflectionCache.resolve(kind, tag, offset, -1451873474, false, name[0] as String, null)
                }
                (freshKeyField as Field).set(null, freshNow shr 12)
            }
        }
        // Slots 3 and 2 are compared whether the state came from the cache or was rebuilt on this
        // call.
        val expected = (state[3] as IntArray)[0]
        val actual = (state[2] as IntArray)[0]
        if (actual == expected) {
            val next = arrayOfNulls<Any>(4)
            next[0] = IntArray(1)
            val thirdSlot = IntArray(1)
            next[2] = thirdSlot
            val fourthSlot = IntArray(1)
            next[3] = fourthSlot
            val seed = (state[0] as IntArray)[0]
            val low = (state[2] as IntArray)[0]
            val high = (state[3] as IntArray)[0]
            @Suppress("UNCHECKED_CAST")
            val names = state[1] as Array<String?>?
            thirdSlot[0] = low
            fourthSlot[0] = high
            val pid = android.os.Process.myPid()
            val inverted = pid.inv()
            val mixed = seed + ((((0xd3b08ce6.toInt() or inverted).inv() or (pid or 0x3d141781).inv()) * 959) + 973565937 +
                    (((pid or 0xd3b08ce6.toInt()).inv() or (inverted or 0x3d141781).inv()) * 959))
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (next[0] as IntArray)[0] = folded xor (folded shl 5)
            next[1] = names
        } else {
            val list = ArrayList<String?>()
            @Suppress("UNCHECKED_CAST")
            val names = state[1] as Array<String?>?
            if (names != null) {
                val entry = stateB + 25
                var step = entry % 128
                stateA = step
                var index: Int
                if (entry % 2 != 0) {
                    index = 1
                } else {
                    index = 0
                }
                step += 13
                stateB = step % 128
                // Restarting the outer loop does not reset index, so iteration resumes at the next
                // name rather than starting over.
                outer@ while (true) {
                    val stepParity = step % 2
                    while (index < names.size) {
                        val inner = stateB + 91
                        stateA = inner % 128
                        val innerParity = inner % 2
                        list.add(names[index])
                        index++
                        val next = stateA + 99
                        stateB = next % 128
                        if (next % 2 == 0) {
                            step = 3
                            continue@outer
                        }
                    }
                    break
                }
            }
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show()
            val next = arrayOfNulls<Any>(4)
            next[0] = IntArray(1)
            val thirdSlot = IntArray(1)
            next[2] = thirdSlot
            val fourthSlot = IntArray(1)
            next[3] = fourthSlot
            val seed = (state[0] as IntArray)[0]
            val low = (state[2] as IntArray)[0]
            val high = (state[3] as IntArray)[0]
            @Suppress("UNCHECKED_CAST")
            val copiedNames = state[1] as Array<String?>?
            thirdSlot[0] = low
            fourthSlot[0] = high
            val identity = System.identityHashCode(this)
            val inverted = identity.inv()
            val mixed = seed + (1775263706 +
                    (((identity or 0x4965ad25).inv() or ((0xf69a72da.toInt() or inverted).inv() or 0xa002028a.toInt())) * -68) +
                    ((0xe967afaf.toInt() or inverted).inv() * -68) +
                    (((0xb69a52da.toInt() or inverted).inv() or 0xe002228a.toInt()) * 68))
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (next[0] as IntArray)[0] = folded xor (folded shl 5)
            next[1] = copiedNames
        }
        // Returns the stored amount, as getAmount does, once the check has completed.
        return amount
    }

    /**
     * Destructuring counterpart of getReferenceNumber: stateB becomes (stateA + 57) % 128, and
     * stateA then becomes one more than that, modulo 128.
     */
    operator fun component3(): String? {
        val padding = 2 % 2
        val entry = stateA + 57
        var next = entry % 128
        stateB = next
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val referenceNumber = this.referenceNumber
        next++
        stateA = next % 128
        val exitParity = next % 2
        return referenceNumber
    }

    /**
     * Both counter writes start from the same stateA, so stateB ends at (stateA + 93) % 128 and
     * the first write is lost.
     */
    operator fun component4(): String? {
        val padding = 2 % 2
        val base = stateA
        val entry = base + 89
        stateB = entry % 128
        val entryParity = entry % 2
        val uniqueNumber = this.uniqueNumber
        val exit = base + 93
        stateB = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return uniqueNumber
    }

    /**
     * Each argument defaults to this instance's value, so callers override only the fields they
     * name; the new instance goes through the normal constructor.
     */
    fun copy(
        paymentDate: String? = this.paymentDate,
        amount: Long = this.amount,
        referenceNumber: String? = this.referenceNumber,
        uniqueNumber: String? = this.uniqueNumber
    ): PayInvoiceResponse {
        val padding = 2 % 2
        val response = PayInvoiceResponse(paymentDate, amount, referenceNumber, uniqueNumber)
        val step = stateB + 121
        stateA = step % 128
        val stepParity = step % 2
        return response
    }

    /**
     * Compares the four fields in declaration order and returns false at the first mismatch.
     * Reference identity short-circuits to true, and any non-PayInvoiceResponse argument gives
     * false.
     */
    override fun equals(other: Any?): Boolean {
        val padding = 2 % 2
        return if (this === other) {
            true
        } else when {
            other !is PayInvoiceResponse -> false
            paymentDate != other.paymentDate -> {
                val step = stateA + 11
                stateB = step % 128
                val stepParity = step % 2
                false
            }

            amount != other.amount -> {
                val step = stateA + 55
                stateB = step % 128
                val stepParity = step % 2
                false
            }

            referenceNumber != other.referenceNumber -> {
                val step = stateA + 97
                stateB = step % 128
                val stepParity = step % 2
                false
            }

            uniqueNumber != other.uniqueNumber -> false

            else -> true
        }
    }

    /**
     * Combines the four fields with multiplier 31 in declaration order, the same order equals
     * compares them.
     */
    override fun hashCode(): Int {
        val padding = 2 % 2
        var result = if (paymentDate == null) {
            val step = stateB + 17
            stateA = step % 128
            if (step % 2 != 0) 1 else 0
        } else {
            paymentDate.hashCode()
        }
        // Long.hashCode folds the upper and lower 32 bits together with xor, so amounts that
        // differ only in their high bits still spread across hashes.
        result = 31 * result + amount.hashCode()
        result = 31 * result + if (referenceNumber == null) {
            val step = stateB + 13
            stateA = step % 128
            val stepParity = step % 2
            0
        } else {
            referenceNumber.hashCode()
        }
        // A null unique number contributes 0 before the final sum is returned.
        result = 31 * result + (uniqueNumber?.hashCode() ?: 0)
        return result
    }

    /**
     * Renders all four fields in data-class form, with a null field printed as the word null.
     */
    override fun toString(): String {
        val padding = 2 % 2
        val text = "PayInvoiceResponse(paymentDate=$paymentDate, amount=$amount, referenceNumber=$referenceNumber, uniqueNumber=$uniqueNumber)"
        val step = stateA + 41
        stateB = step % 128
        val stepParity = step % 2
        return text
    }

}
