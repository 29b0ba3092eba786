/*
 * Holds four nullable values (a duration, an amount, a score count and an icon string) and exposes
 * them through getters, destructuring operators, copy, equals, hashCode and toString. Almost every
 * member also advances two shared counters, stateIndex and stateCursor, kept modulo 128 in the
 * companion object, so every instance reads and writes the same unsynchronized state. component4
 * returns the icon only after a reflective check that compares a stored stamp with a clock reading
 * and compares two slots of a cached state array. When the stamp does not match, it reloads that
 * state through reflected calls and rewrites the stored fields. The companion's decoding helpers
 * build the class, method and field names that these reflective lookups use from byte tables.
 */
package com.evridor.feature.contracts.common.data.model

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Field
import java.lang.reflect.Method
import app.fetch.ReflectionCache
import app.fetch.SizeHolder

/**
 * Each constructor argument is copied once into a private backing field and never reassigned.
 * hashIcon defaults to defaultHashIcon(), which yields null whenever it returns normally.
 */
class GuideTableDetailItem(
    duration: String?,
    amount: Double?,
    scoreCount: String?,
    hashIcon: String? = defaultHashIcon()
) {
    private val durationValue: String? = duration
    private val amountValue: Double? = amount
    private val scoreCountValue: String? = scoreCount
    private val hashIconValue: String? = hashIcon

    /**
     * The getter takes one snapshot of stateIndex and derives both counter writes from it. With
     * stateIndex 10, stateCursor becomes 59 and then 55, and durationValue is read between the two
     * writes.
     */
    val duration: String?
        get() {
            val current = stateIndex
            val i1 = current + 49
            stateCursor = i1 % 128
            val value = durationValue
            val i3 = current + 45
            stateCursor = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    val amount: Double?
        get() {
            // The two writes are chained here. With stateIndex 0, stateCursor becomes 83 and
            // stateIndex becomes (83 + 123) % 128 = 78. Because every counter write is a sum of
            // non-negative values taken % 128, both counters stay in 0..127.
            val i1 = stateIndex + 83
            val i2 = i1 % 128
            stateCursor = i2
            val value = amountValue
            val i4 = i2 + 123
            stateIndex = i4 % 128
            return value
        }

    val scoreCount: String?
        get() {
            // scoreCount and hashIcon read stateCursor and write only stateIndex. They differ only
            // in the added constant.
            val i1 = stateCursor + 61
            stateIndex = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return scoreCountValue
        }

    val hashIcon: String?
        get() {
            val i1 = stateCursor + 41
            stateIndex = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return hashIconValue
        }

    /**
     * Returns the same backing value as the duration getter, so `val (d, a, s, h) = item` works.
     * It updates stateIndex twice from one snapshot of stateCursor.
     */
    operator fun component1(): String? {
        val current = stateCursor
        val i2 = current + 113
        stateIndex = i2 % 128
        val value = durationValue
        val i4 = current + 71
        stateIndex = i4 % 128
        if (i4 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    operator fun component2(): Double? {
        // With stateCursor 0, stateIndex becomes 53 and stateCursor becomes (53 + 15) % 128 = 68.
        val i1 = stateCursor + 53
        val i2 = i1 % 128
        stateIndex = i2
        val value = amountValue
        val i4 = i2 + 15
        stateCursor = i4 % 128
        return value
    }

    operator fun component3(): String? {
        // current is reused after the read, so the second write is (stateCursor + 47) % 128 and is
        // taken from the original snapshot, not from the first write.
        var current = stateCursor
        val i2 = current + 27
        stateIndex = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        val value = scoreCountValue
        current += 47
        stateIndex = current % 128
        return value
    }

    // Returns hashIcon only while the stored runtime state matches the current one.
    operator fun component4(): String? {
        // The icon is read before any check, so later field writes cannot change what is returned.
        val icon = hashIconValue
        var index = 0
        // The stamp field is looked up in ReflectionCache by a fixed id and resolved only when no
        // entry exists yet. The same id is used later for shiftedField, so both refer to one
        // static long.
        var stampField = ReflectionCache.cached(895416910)
        if (stampField == null) {
            val uptimeMillis = SystemClock.uptimeMillis()
            val i2 = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4
            val c = (Drawable.resolveOpacity(0, 0) + 22773).toChar()
            val i3 = 225 - ((Process.getThreadPriority(0) + 20) shr 6)
            val b: Byte = 0
            val b1 = b
            val out = arrayOfNulls<Any>(1)
            unpackNameA(b, b1.toInt(), b1.toInt(), out)
            stampField = ReflectionCache.resolve(i2, c, i3, 1493080791, false, out[0] as String?, null)
        }
        // getLong(null) reads a static field, so no receiver object is needed.
        val stamp = (stampField as Field).getLong(null)
        val clockClassName = arrayOfNulls<Any>(1)
        decryptName(IntArray(0), ByteArray(0), false, clockClassName)
        val clockClass = Class.forName(clockClassName[0] as String?)
        val clockMethodName = arrayOfNulls<Any>(1)
        decryptName(IntArray(0), ByteArray(0), true, clockMethodName)
        // The clock is a static no-arg method found by name, and its boxed result is cast to Long.
        val longValue = clockClass.getDeclaredMethod(clockMethodName[0] as String?).invoke(null) as Long
        // The offset field uses the same id as nowField in the reload branch, which writes the
        // full clock value into it.
        var offsetField = ReflectionCache.cached(924969582)
        if (offsetField == null) {
            val i2 = (ViewConfiguration.getLongPressTimeout() shr 16) + 5
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val c1 = (22774 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
            val i3 = TextUtils.lastIndexOf("", '0') + 226
            val b = (MASK_SEED and 0xa0).toByte()
            val b1: Byte = 0
            val out = arrayOfNulls<Any>(1)
            unpackNameA(b, b1.toInt(), b1.toInt(), out)
            offsetField = ReflectionCache.resolve(i2, c1, i3, 1518439159, false, out[0] as String?, null)
        }
        val state: Array<Any?>
        // (x shl 52) ushr 52 keeps the low 12 bits of the offset. For offset 0x12345 that gives
        // 0x345 = 837, and a clock of 1,000,837 gives (1,000,837 - 837) shr 12 = 244. After the
        // reload branch stores now and now shr 12, this test holds while the clock stays inside
        // the same 4096-unit block that now fell in.
        if (stamp == ((longValue - (((offsetField as Field).getLong(null) shl 52) ushr 52)) shr 12)) {
            val i2 = stateCursor + 41
            stateIndex = i2 % 128
            var storedField = ReflectionCache.cached(922199019)
            if (storedField == null) {
                val i4 = TextUtils.getCapsMode("", 0, 0) + 5
                val c1 = (22773 - KeyEvent.keyCodeFromString("")).toChar()
                val i5 = 225 - TextUtils.getOffsetBefore("", 0)
                val b = (MASK_SEED and 0x1d).toByte()
                val b1: Byte = 0
                val out = arrayOfNulls<Any>(1)
                unpackNameA(b, b1.toInt(), b1.toInt(), out)
                storedField = ReflectionCache.resolve(i4, c1, i5, 1532478322, false, out[0] as String?, null)
            }
            // Slots 0 and 3 are copied into fresh one-element IntArrays, while slots 1 and 2 are
            // shared by reference with the stored array.
            val stored = (storedField as Field).get(null) as Array<Any?>
            state = arrayOfNulls(5)
            val first = IntArray(1)
            state[0] = first
            val last = IntArray(1)
            state[3] = last
            state[4] = IntArray(1)
            val i4 = (stored[0] as IntArray)[0]
            val i5 = (stored[3] as IntArray)[0]
            val names = stored[1] as Array<String>?
            val extra = stored[2] as Array<Any?>?
            first[0] = i4
            last[0] = i5
            state[1] = names
            state[2] = extra
            // The identity hash is combined with fixed masks and multipliers into i7. Slot 4 then
            // receives i7 after one xorshift step.
            val identityHashCode = System.identityHashCode(this)
            val i6 = identityHashCode.inv()
            val i7 = -679296599 + ((0x1d58ce94 or identityHashCode).inv() or 0xf0cd5) * 672 +
                ((identityHashCode or 0xf0cd5).inv() or (0xe2a7316b.toInt() or i6).inv()) * -672 +
                ((0xfff0f32a.toInt() or i6).inv() or 0x70041) * 672 + 804532242
            // This is a 13/17/5 xorshift. For i7 = 1, i8 = 8193, i9 = 8193, and slot 4 receives
            // 8193 xor 262176 = 270369.
            val i8 = (i7 shl 13) xor i7
            val i9 = i8 xor (i8 ushr 17)
            (state[4] as IntArray)[0] = i9 xor (i9 shl 5)
            val i10 = stateIndex + 125
            stateCursor = i10 % 128
        } else {
            // Reload path, taken when the stamp test fails.
            val contextClassName = arrayOfNulls<Any>(1)
            decryptName(IntArray(0), ByteArray(0), false, contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String?)
            val contextMethodName = arrayOfNulls<Any>(1)
            decryptName(IntArray(0), ByteArray(0), true, contextMethodName)
            // A static no-arg method supplies the Context. A null result is passed on unchanged.
            var context = contextClass.getMethod(contextMethodName[0] as String?).invoke(null) as Context?
            if (context != null) {
                val current = stateIndex
                val i2 = current + 31
                stateCursor = i2 % 128
                var detached = false
                // A ContextWrapper whose baseContext is null is replaced by null. Any other
                // context is swapped for its applicationContext before being handed to the loader.
                if (context is ContextWrapper) {
                    val i4 = current + 1
                    stateCursor = i4 % 128
                    detached = context.baseContext == null
                }
                if (detached) {
                    context = null
                } else {
                    context = context.applicationContext
                    val i4 = stateCursor + 79
                    stateIndex = i4 % 128
                }
            }
            val hashClassName = arrayOfNulls<Any>(1)
            decryptName(IntArray(0), byteArrayOf(1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0), true, hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String?)
            val hashMethodName = arrayOfNulls<Any>(1)
            decryptName(IntArray(0), byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1), false, hashMethodName)
            // A static method taking one Object is applied to this, and its Int result becomes the
            // second loader argument.
            val intValue = hashClass.getMethod(hashMethodName[0] as String?, Any::class.java).invoke(null, this) as Int
            // The loader is called with (context, intValue, 0, 804532242) and must return the
            // five-slot array that the rest of the method indexes. Reflection wraps thrown
            // exceptions, so the catch rethrows the cause so that callers see the loader's own
            // exception.
            state = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = 804532242
                args[2] = 0
                args[1] = intValue
                args[0] = context
                val table = keyTableD
                val b = table[22]
                val b1 = b
                val classOut = arrayOfNulls<Any>(1)
                unpackNameB(b.toShort(), b1, b1.toInt(), classOut)
                val loaderClass = Class.forName(classOut[0] as String?)
                val b2 = table[14]
                val b3 = b2
                val methodOut = arrayOfNulls<Any>(1)
                unpackNameB(b2.toShort(), b3, b3.toInt(), methodOut)
                loaderClass.getMethod(
                    methodOut[0] as String?,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var storedField = ReflectionCache.cached(922199019)
            if (storedField == null) {
                val i2 = 5 - View.resolveSize(0, 0)
                val c3 = (22773 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                val i3 = TextUtils.lastIndexOf("", '0') + 226
                val b = (MASK_SEED and 0x1d).toByte()
                val b1: Byte = 0
                val out = arrayOfNulls<Any>(1)
                unpackNameA(b, b1.toInt(), b1.toInt(), out)
                storedField = ReflectionCache.resolve(i2, c3, i3, 1532478322, false, out[0] as String?, null)
            }
            (storedField as Field).set(null, state)
            // Any Exception from the clock lookup or invocation is replaced by a RuntimeException
            // that carries no cause.
            val nowValue: Long = try {
                val nowClassName = arrayOfNulls<Any>(1)
                decryptName(IntArray(0), ByteArray(0), false, nowClassName)
                val nowClass = Class.forName(nowClassName[0] as String?)
                val nowMethodName = arrayOfNulls<Any>(1)
                decryptName(IntArray(0), ByteArray(0), true, nowMethodName)
                nowClass.getDeclaredMethod(nowMethodName[0] as String?).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var nowField = ReflectionCache.cached(924969582)
            if (nowField == null) {
                val i2 = 5 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val c3 = (22772 - TextUtils.lastIndexOf("", '0')).toChar()
                val i3 = Color.red(0) + 225
                val b = (MASK_SEED and 0xa0).toByte()
                val b1: Byte = 0
                val out = arrayOfNulls<Any>(1)
                unpackNameA(b, b1.toInt(), b1.toInt(), out)
                nowField = ReflectionCache.resolve(i2, c3, i3, 1518439159, false, out[0] as String?, null)
            }
            (nowField as Field).set(null, nowValue)
            var shiftedField = ReflectionCache.cached(895416910)
            if (shiftedField == null) {
                val i2 = (Process.myPid() shr 22) + 5
                val c3 = (22773 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                val i3 = View.MeasureSpec.getSize(0) + 225
                val b: Byte = 0
                val b1 = b
                val out = arrayOfNulls<Any>(1)
                unpackNameA(b, b1.toInt(), b1.toInt(), out)
                shiftedField = ReflectionCache.resolve(i2, c3, i3, 1493080791, false, out[0] as String?, null)
            }
            (shiftedField as Field).set(null, nowValue shr 12)
        }
        // Both branches leave state holding five slots: IntArrays in slots 0, 3 and 4, names in
        // slot 1 and extra data in slot 2. The icon path requires slot 0 to equal slot 3.
        val lastValue = (state[3] as IntArray)[0]
        if ((state[0] as IntArray)[0] == lastValue) {
            // next copies state the same way the match branch copies stored. Its slot 4 is the
            // xorshift of state[4] plus a term mixed from the process CPU time.
            val next = arrayOfNulls<Any>(5)
            val first = IntArray(1)
            next[0] = first
            val last = IntArray(1)
            next[3] = last
            next[4] = IntArray(1)
            val i3 = (state[4] as IntArray)[0]
            val i4 = (state[0] as IntArray)[0]
            val i5 = (state[3] as IntArray)[0]
            val names = state[1] as Array<String>?
            val extra = state[2] as Array<Any?>?
            first[0] = i4
            last[0] = i5
            next[1] = names
            next[2] = extra
            val i6 = Process.getElapsedCpuTime().toInt()
            val i7 = i3 + (-1667669397 +
                ((0xf98ffe7b.toInt() or i6).inv() or (i6.inv() or 0x16f7d9e5).inv()) * -318 +
                ((0x673d9c5 or i6).inv() or 0x10840020) * -318 +
                ((i6 or 0xf98c263a.toInt()).inv() or 0xe90bfe5b.toInt()) * 318)
            val i8 = (i7 shl 13) xor i7
            val i9 = i8 xor (i8 ushr 17)
            (next[4] as IntArray)[0] = i9 xor (i9 shl 5)
            val i10 = stateIndex + 9
            stateCursor = i10 % 128
            if (i10 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return icon
        }
        // Mismatch path: the strings in state[1] are copied into a local list, a null array is
        // skipped, and the method ends with NullPointerException instead of returning the icon.
        val list: MutableList<Any?> = ArrayList()
        val names = state[1] as Array<String>?
        if (names != null) {
            while (index < names.size) {
                list.add(names[index])
                index++
                val i3 = stateCursor + 53
                stateIndex = i3 % 128
            }
        }
        throw NullPointerException()
    }

    /**
     * Each omitted argument keeps this item's value. duration and amount come through helper calls
     * that also advance the counters, while scoreCount and hashIcon read the backing fields
     * directly.
     */
    fun copy(
        duration: String? = copyDuration(),
        amount: Double? = copyAmount(),
        scoreCount: String? = scoreCountValue,
        hashIcon: String? = hashIconValue
    ): GuideTableDetailItem {
        val item = GuideTableDetailItem(duration, amount, scoreCount, hashIcon)
        val i1 = stateIndex + 109
        stateCursor = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return item
    }

    /**
     * copy default for duration. It reads stateIndex and writes stateCursor.
     */
    private fun copyDuration(): String? {
        val value = durationValue
        val i2 = stateIndex + 121
        stateCursor = i2 % 128
        return value
    }

    /**
     * copy default for amount. The counter update happens before the value is read.
     */
    private fun copyAmount(): Double? {
        val i2 = stateIndex + 61
        stateCursor = i2 % 128
        val value = amountValue
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * Checks identity first, then type, then compares the fields in the order duration, amount,
     * scoreCount, hashIcon, returning at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val i1 = stateIndex + 21
            stateCursor = i1 % 128
            return true
        }
        if (other !is GuideTableDetailItem) {
            val i1 = stateIndex + 25
            stateCursor = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (durationValue != other.durationValue) {
            return false
        }
        if (amountValue != other.amountValue) {
            return false
        }
        if (scoreCountValue != other.scoreCountValue) {
            val i1 = stateIndex + 115
            stateCursor = i1 % 128
            return i1 % 2 == 0
        }
        if (hashIconValue != other.hashIconValue) {
            val i1 = stateCursor + 123
            stateIndex = i1 % 128
            return false
        }
        return true
    }

    /**
     * Uses the usual 31-multiplier combination, with 0 for a null amount, scoreCount or hashIcon.
     * With only duration non-null, the result is durationHash * 29791.
     */
    override fun hashCode(): Int {
        val duration = durationValue
        val durationHash: Int
        if (duration == null) {
            val i3 = stateCursor + 75
            stateIndex = i3 % 128
            durationHash = if (i3 % 2 != 0) 1 else 0
        } else {
            durationHash = duration.hashCode()
        }
        val amountHash = amountValue?.hashCode() ?: 0
        val scoreCount = scoreCountValue
        val scoreCountHash: Int
        if (scoreCount == null) {
            val i5 = stateIndex + 123
            stateCursor = i5 % 128
            scoreCountHash = 0
        } else {
            scoreCountHash = scoreCount.hashCode()
        }
        val hashIconHash = hashIconValue?.hashCode() ?: 0
        return ((durationHash * 31 + amountHash) * 31 + scoreCountHash) * 31 + hashIconHash
    }

    /**
     * The string is built before the counter update, from the backing fields directly, so it does
     * not go through the getters.
     */
    override fun toString(): String {
        val s = "GuideTableDetailItem(duration=$durationValue, amount=$amountValue, scoreCount=$scoreCountValue, hashIcon=$hashIconValue)"
        val i1 = stateIndex + 33
        stateCursor = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return s
    }

    /**
     * Everything here is shared by every instance of the class.
     */
    companion object {
        private const val SPARE_SEED = 105
        private const val SPARE_KEY = 217
        /**
         * MASK_SEED is masked before use: 127 and 0xa0 gives 32, and 127 and 0x1d gives 29. Each
         * result is the first argument to unpackNameA.
         */
        private const val MASK_SEED = 127
        private val keyTableE: ByteArray = byteArrayOf()
        private val keyTableD: ByteArray = byteArrayOf()
        private val keyTableB: ByteArray = byteArrayOf()
        /**
         * Counters updated only inside decryptName, in the same modulo-128 form as the state
         * counters.
         */
        private var decodeIndex: Int = 0
        private var decodeCursor: Int = 1
        /**
         * Shared counters touched by nearly every instance member. Their values always stay in
         * 0..127.
         */
        private var stateIndex: Int = 0
        private var stateCursor: Int = 1
        /**
         * Written only in the init block.
         */
        private var stateWindow: Int = 0
        private var stateLimit: Int = 1
        /**
         * When non-null, decryptName maps each of these chars through a reflected method before
         * slicing them.
         */
        private var decodedChars: CharArray? = null

        /**
         * Sets decodedChars to an empty array, then derives stateLimit from stateWindow, which
         * gives 75 with the initial values.
         */
        init {
            initDecodedChars()
            val i = stateWindow + 75
            stateLimit = i % 128
        }

        private fun initDecodedChars() {
            decodedChars = CharArray(0)
        }

        /**
         * Used as the constructor default for hashIcon. It reads stateCursor and writes
         * stateIndex.
         */
        private fun defaultHashIcon(): String? {
            val i1 = stateCursor + 17
            stateIndex = i1 % 128
            if (i1 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }

        /**
         * Produces a string of 1 - 2*b bytes. The first byte is (i*3 + 112) & 255, and each
         * following byte adds the next keyTableE entry, starting at index s*4 + 4. ISO_8859_1 maps
         * each byte to the char of the same value.
         */
        private fun decodeText(i: Int, s: Short, b: Byte): String {
            val bs = keyTableE
            var i1 = i * 3 + 112
            val i2 = (s * 4) + 4
            val i3 = 1 - (b * 2)
            val bs1 = ByteArray(i3)
            var i4 = 0
            var n = 0
            val n2 = i2
            while (true) {
                val n3 = i4 + 1
                bs1[i4] = (i1 and 255).toByte()
                if (n3 == i3) {
                    break
                }
                val n4 = bs[n2 + n]
                i1 += n4
                i4 = n3
                n++
            }
            val s2 = String(bs1, Charsets.ISO_8859_1)
            return s2
        }

        /**
         * Output length is 1 - 2*i. The first byte is (b + 79) & 255, and each later byte
         * subtracts the next keyTableB entry, starting at index 4 - 4*i2. With i = 0, as at every
         * call shown, one byte is written and no table entry is read.
         */
        private fun unpackNameA(b: Byte, i: Int, i2: Int, out: Array<Any?>) {
            val i3 = (4 - (i2 * 4))
            var value = b + 79
            val keysByte = keyTableB
            var index = i3
            val n2 = i
            val outputByte = ByteArray((0 - (n2 * 2)) + 1)
            var outputIndex = 0
            val key2 = 0 - (n2 * 2)
            while (true) {
                outputByte[outputIndex] = (value and 255).toByte()
                val newOutputIndex = outputIndex + 1
                if (outputIndex != key2) {
                    value += -keysByte[index]
                    index++
                    outputIndex = newOutputIndex
                } else {
                    out[0] = String(outputByte, Charsets.ISO_8859_1)
                    return
                }
            }
        }

        /**
         * Output length is i*36 + 1. The first byte is (76 + s*29) & 255. Before each later byte,
         * key is incremented and keyTableD[key] - 1 is added, with key starting at 39 - 36*b.
         */
        private fun unpackNameB(s: Short, b: Byte, i: Int, out: Array<Any?>) {
            var key = 39 - (b * 36)
            var index2 = 76 + (s * 29)
            val j = i * 36
            val nameEvil = keyTableD
            val outputArr = ByteArray(j + 1)
            var i3 = 0
            while (true) {
                outputArr[i3] = (index2 and 255).toByte()
                if (i3 == j) {
                    out[0] = String(outputArr, Charsets.ISO_8859_1)
                    return
                }
                key++
                i3++
                index2 = index2 + nameEvil[key] - 1
            }
        }

        /**
         * params holds the source offset, the length, a subtraction amount and a rotation count,
         * in that order. The stages run in a fixed order: map the whole source, slice it, chain
         * chars through bs, rotate, reverse when flag is set, and subtract.
         */
        private fun decryptName(params: IntArray, bs: ByteArray?, flag: Boolean, out: Array<Any?>) {
            // SizeHolder serves as a mutable loop index, so that it can be handed to the reflected
            // advance method.
            val iArr = SizeHolder()
            val i2 = params[0]
            val i3 = params[1]
            val i4 = params[2]
            val i5 = params[3]
            var source0 = decodedChars
            if (source0 != null) {
                val i5a = decodeCursor + 77
                decodeIndex = i5a % 128
                val size = source0.size
                val data0 = CharArray(size)
                var i6 = 0
                // When decodeIndex is odd, the else part, which also increments i6, is skipped.
                while (i6 < size) {
                    val i8 = decodeCursor + 107
                    decodeIndex = i8 % 128
                    if (i8 % 2 != 0) {
                        val c = source0[i6]
                        val charValue = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = ReflectionCache.cached(-1267127422)
                            if (method == null) {
                                val i9 = 5 - Color.alpha(0)
                                val c1 = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                                val i10 = Color.argb(0, 0, 0, 0) + 592
                                val b = (-keyTableE[2]).toByte()
                                val b1 = (b - 1).toByte()
                                method = ReflectionCache.resolve(
                                    i9, c1, i10, -640070885, false,
                                    decodeText(b.toInt(), b1.toShort(), b1),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        data0[i6] = charValue
                        continue
                    }
                    val c = source0[i6]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.cached(-1267127422)
                        if (method == null) {
                            val i9 = TextUtils.lastIndexOf("", '0', 0, 0) + 6
                            val c1 = (TextUtils.indexOf("", '0') + 1).toChar()
                            val i10 = TextUtils.indexOf("", '0', 0) + 593
                            val b = (-keyTableE[2]).toByte()
                            val b1 = (b - 1).toByte()
                            method = ReflectionCache.resolve(
                                i9, c1, i10, -640070885, false,
                                decodeText(b.toInt(), b1.toShort(), b1),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    data0[i6] = charValue
                    i6++
                }
                source0 = data0
            }
            // Copies i3 chars starting at offset i2. A window that runs past the source makes
            // System.arraycopy throw.
            var outArr = CharArray(i3)
            System.arraycopy(source0, i2, outArr, 0, i3)
            if (bs != null) {
                val data1 = CharArray(i3)
                iArr.size = 0
                var previous = '\u0000'
                while (iArr.size < i3) {
                    val i5b = decodeCursor + 27
                    decodeIndex = i5b % 128
                    val matches = if (i5b % 2 != 0) bs[iArr.size].toInt() == 0 else bs[iArr.size].toInt() == 1
                    if (matches) {
                        val i6 = iArr.size
                        val c1 = outArr[iArr.size]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = c1.code
                            var method = ReflectionCache.cached(-1663119933)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                    58 - TextUtils.indexOf("", "", 0), -243356326, false, "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        data1[i6] = charValue
                    } else {
                        val i6 = iArr.size
                        val c1 = outArr[iArr.size]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = c1.code
                            var method = ReflectionCache.cached(1105565344)
                            if (method == null) {
                                val i7 = 5 - View.combineMeasuredStates(0, 0)
                                val c2 = TextUtils.indexOf("", "").toChar()
                                val i8 = KeyEvent.keyCodeFromString("") + 592
                                val b = (keyTableE[2] + 1).toByte()
                                val b1 = b
                                method = ReflectionCache.resolve(
                                    i7, c2, i8, 742782521, false,
                                    decodeText(b.toInt(), b1.toShort(), b1),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        data1[i6] = charValue
                    }
                    // Feeding the output back in makes each result depend on all earlier chars of
                    // the window.
                    previous = data1[iArr.size]
                    // The loop has no other increment of iArr.size, so whether it moves forward
                    // and ends depends on this reflected call receiving iArr.
                    try {
                        val args = arrayOf<Any?>(iArr, iArr)
                        var method = ReflectionCache.cached(418336010)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = ReflectionCache.resolve(
                                5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 143, 1968123283, false, "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                outArr = data1
            }
            // The else part rotates left by i5. For "abcde" with i5 = 2, it copies "ab" to the end
            // and "cde" to the front, giving "cdeab".
            if (i5 > 0) {
                val i5c = decodeIndex + 83
                decodeCursor = i5c % 128
                if (i5c % 2 == 0) {
                    val outArr3 = CharArray(i3)
                    System.arraycopy(outArr, 1, outArr3, 0, i3)
                    System.arraycopy(outArr3, 1, outArr, i3 ushr i5, i5)
                    System.arraycopy(outArr3, i5, outArr, 1, i3 + i5)
                } else {
                    val outArr3 = CharArray(i3)
                    System.arraycopy(outArr, 0, outArr3, 0, i3)
                    val i6 = i3 - i5
                    System.arraycopy(outArr3, 0, outArr, i6, i5)
                    System.arraycopy(outArr3, i5, outArr, 0, i6)
                }
            }
            // Reverses the window. For "cdeab" this gives "baedc".
            if (flag) {
                val tempArr = CharArray(i3)
                iArr.size = 0
                val i5d = decodeCursor + 57
                decodeIndex = i5d % 128
                while (iArr.size < i3) {
                    tempArr[iArr.size] = outArr[i3 - iArr.size - 1]
                    iArr.size++
                }
                outArr = tempArr
            }
            // Subtracts params[2] from each char. The Char minus Int result wraps within 16 bits.
            if (i4 > 0) {
                iArr.size = 0
                while (iArr.size < i3) {
                    outArr[iArr.size] = outArr[iArr.size] - params[2]
                    iArr.size++
                    val i5e = decodeCursor + 109
                    decodeIndex = i5e % 128
                }
            }
            // Builds the string from exactly i3 chars, and it is returned through out[0].
            out[0] = String(outArr)
        }
    }
}
