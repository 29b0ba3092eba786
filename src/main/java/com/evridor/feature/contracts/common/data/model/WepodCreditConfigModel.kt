/*
 * Holds five optional credit settings and renders them in toString, which runs a gated check
 * before building any text. toString reads a stored stamp and clock through static fields it
 * resolves by reflection, compares them with a freshly read time, and then either reuses a cached
 * four-slot check state or calls a checker found by reflection, passing the application Context
 * and a hash of this object. It caches the checker's result only when a Context was found. When
 * slots 2 and 3 of the state hold equal ints the text is built; otherwise the names in slot 0 are
 * gathered and a NullPointerException is thrown. The companion object holds the key and byte
 * tables behind the private decoders, which produce every class, method and field name that
 * toString reflects on.
 */
package com.evridor.feature.contracts.common.data.model

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.fetch.ReflectionCache
import app.fetch.TripleInt
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * All five values are nullable, so the generated equals, hashCode and copy accept missing values.
 */
data class WepodCreditConfigModel(
    val minWepodFacilityAmount: Double?,

    val maxWepodFacilityAmount: Double?,

    val scoringStartDate: String?,

    val minDurationCollectScoreTitle: String?,

    val maxDurationCollectScoreTitle: String?
) {
    /**
     * Gives a no-argument construction path in which every value is null.
     */
    constructor() : this(null, null, null, null, null)

    /**
     * Returns the data-class style text only when the check state passes; otherwise it throws
     * NullPointerException, so a caller that merely logs the object can fail.
     */
    override fun toString(): String {
        // The first three values are copied to locals here but appended only at the end, after all
        // the reflective work.
        val minWepodFacilityAmount = this.minWepodFacilityAmount
        val maxWepodFacilityAmount = this.maxWepodFacilityAmount
        val scoringStartDate = this.scoringStartDate

        // Stored stamp of the last check
        var stampField = ReflectionCache.lookup(-769236370)
        // The field is resolved only when the cache has nothing under the key. PointF.length(0, 0)
        // is 0, so size is 5, and View.resolveSize(0, 0) is 0, so offset is 413; the name comes
        // from decodeTableA slot 0.
        if (stampField == null) {
            val length = PointF.length(0.0f, 0.0f)
            val size = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 5
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val id = (-1 - packedPositionForChild.sign).toChar()
            val offset = View.resolveSize(0, 0) + 413
            val name = arrayOfNulls<Any>(1)
            decodeTableA(0, 0, 0, name)
            stampField = ReflectionCache.resolve(size, id, offset, -1081736457, false, name[0] as String, null)
        }
        // getLong(null) reads a static field, so the resolved Field must be static.
        val stamp = (stampField as Field).getLong(null)

        // AudioTrack.getMinVolume returns 0.0, so its sign term is 0: nameLength is 22 and base is
        // 144, and rotation is 16 once elapsedRealtime is positive.
        val minVolume = AudioTrack.getMinVolume()
        val nameLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 22
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val rotation = 17 - elapsedRealtime.sign
        val minVolume1 = AudioTrack.getMinVolume()
        val base = 144 - (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1)
        val clockClassName = arrayOfNulls<Any>(1)
        // Like every decoder here, decodeChars writes its string into element 0 of the array it is
        // given.
        decodeChars(charArrayOf(), nameLength, rotation, true, base, clockClassName)
        val clockClass = Class.forName(clockClassName[0] as String)
        val clockMethodName = arrayOfNulls<Any>(1)
        decodeChars(
            charArrayOf(),
            TextUtils.indexOf("", "", 0) + 15,
            1 - (ViewConfiguration.getTapTimeout() shr 16),
            false,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 148,
            clockMethodName
        )
        // The result of this static no-argument method is the "now" used in the freshness test
        // below.
        val now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long

        // This key is also used further down to store the clock of the last fresh run, so the
        // field read here holds that stored clock.
        var maskField = ReflectionCache.lookup(-772006933)
        if (maskField == null) {
            val size = 5 - Color.alpha(0)
            val id = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
            val offset = (ViewConfiguration.getPressedStateDuration() shr 16) + 413
            val name = arrayOfNulls<Any>(1)
            decodeTableA(0, 0, 1, name)
            maskField = ReflectionCache.resolve(size, id, offset, -1134789774, false, name[0] as String, null)
        }

        val checkState: Array<Any?>
        // Only the low 12 bits of the stored clock C are subtracted, so the test holds exactly
        // when now lies in [C, C + 4095]. Example: C = 10000 gives stamp 2 and low bits 1808; now
        // = 14095 gives (14095 - 1808) shr 12 = 2, a match, while now = 14096 gives 3, a rerun.
        if (stamp == (now - ((maskField as Field).getLong(null) shl 52 ushr 52)) shr 12) {
            // The stamp is current: reuse the cached check state with a fresh seed
            var cacheField = ReflectionCache.lookup(-774777496)
            if (cacheField == null) {
                val size = 5 - KeyEvent.getDeadChar(0, 0)
                val id = ExpandableListView.getPackedPositionType(0L).toChar()
                val offset = View.resolveSizeAndState(0, 0, 0) + 413
                val name = arrayOfNulls<Any>(1)
                decodeTableA(0, 0, 2, name)
                cacheField = ReflectionCache.resolve(size, id, offset, -1133398543, false, name[0] as String, null)
            }
            // The cached array is the one stored by an earlier fresh run, under the same key that
            // is written below.
            val cached = (cacheField as Field).get(null) as Array<Any?>
            // A new array is built, so slot 1 can take a fresh seed without touching the cached
            // copy. The int slots are copied by value, but the slot 0 names array is shared.
            checkState = arrayOfNulls(4)
            checkState[1] = IntArray(1)
            val second = IntArray(1)
            checkState[2] = second
            val third = IntArray(1)
            checkState[3] = third
            val secondValue = (cached[2] as IntArray)[0]
            val thirdValue = (cached[3] as IntArray)[0]
            val names = cached[0] as Array<String>?
            second[0] = secondValue
            third[0] = thirdValue
            checkState[0] = names
            // The seed is derived from Runtime.maxMemory mixed with fixed constants, so reuse
            // calls within one process start from the same value.
            val memory = Runtime.getRuntime().maxMemory().toInt().inv()
            val seed = -45152978 + ((0x2f7fcfb6 or memory).inv() or 0x7770510) * -828 +
                (memory or 0x2f7fcfb6) * -828 + 171277419
            // These lines and the store into slot 1 form one xorshift step with shifts 13, 17 and
            // 5; the step maps a nonzero int to a nonzero int.
            val shifted = (seed shl 13) xor seed
            val mixed = shifted xor (shifted ushr 17)
            (checkState[1] as IntArray)[0] = mixed xor (mixed shl 5)
        } else {
            // The stamp is stale: run the check again and store its result
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val holderClassName = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                globalActionKeyTimeout.sign + 25,
                9 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                false,
                144 - View.resolveSizeAndState(0, 0, 0),
                holderClassName
            )
            // The holder class is loaded by its decoded name, and the static method found on it
            // below is expected to return a Context or null.
            val holderClass = Class.forName(holderClassName[0] as String)
            val holderMethodName = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                TextUtils.lastIndexOf("", '0', 0, 0) + 19,
                16 - TextUtils.getOffsetBefore("", 0),
                false,
                150 - ImageFormat.getBitsPerPixel(0),
                holderMethodName
            )
            var context = holderClass.getMethod(holderMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                // A ContextWrapper whose base is still null cannot supply an application context,
                // so it counts as no context. Any other Context is replaced by its application
                // context.
                context = if (context is ContextWrapper && context.baseContext == null) {
                    null
                } else {
                    context.applicationContext
                }
            }

            val hashClassName = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                15 - TextUtils.indexOf("", '0', 0),
                View.MeasureSpec.getSize(0) + 5,
                true,
                143 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                hashClassName
            )
            val hashClass = Class.forName(hashClassName[0] as String)
            val length = PointF.length(0.0f, 0.0f)
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 16,
                14 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                true,
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 147,
                hashMethodName
            )
            // The hash comes from a static method that takes Any and is given this object; it
            // becomes the checker's second argument.
            val hash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            // guardCounterB becomes (guardCounterA + 51) % 128; this path does not read it again.
            val step = guardCounterA + 51
            guardCounterB = step % 128

            checkState = try {
                // The argument order matches the (Context, Int, Int, Int) signature looked up
                // below: context, hash, 0, then a fixed int.
                val args = arrayOfNulls<Any>(4)
                args[3] = -1416015793
                args[2] = 0
                args[1] = hash
                args[0] = context
                val table = encodedTableD
                val first = table[3]
                val second = table[15]
                val checkerClassName = arrayOfNulls<Any>(1)
                // Bytes 3 and 15 of the table select the class name, and the same two bytes
                // swapped select the method name.
                decodeTableD(first.toShort(), second.toShort(), second.toShort(), checkerClassName)
                val checkerClass = Class.forName(checkerClassName[0] as String)
                val third = table[15]
                val fourth = table[3]
                val checkMethodName = arrayOfNulls<Any>(1)
                decodeTableD(third.toShort(), fourth.toShort(), fourth.toShort(), checkMethodName)
                checkerClass.getMethod(
                    checkMethodName[0] as String,
                    Context::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps the callee's exceptions in InvocationTargetException.
                // Rethrowing the cause surfaces the checker's own exception, and e itself is
                // thrown when there is no cause, as with a lookup failure.
                throw e.cause ?: e
            }

            // The result is cached and the stamp refreshed only when a Context exists; without
            // one, every call runs the check again.
            if (context != null) {
                var cacheField = ReflectionCache.lookup(-774777496)
                if (cacheField == null) {
                    val size = 5 - Color.green(0)
                    val id = View.MeasureSpec.getSize(0).toChar()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val offset = 413 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                    val name = arrayOfNulls<Any>(1)
                    decodeTableA(0, 0, 2, name)
                    cacheField = ReflectionCache.resolve(size, id, offset, -1133398543, false, name[0] as String, null)
                }
                (cacheField as Field).set(null, checkState)

                // The clock is read again rather than reusing "now"; any failure here becomes a
                // RuntimeException with no message or cause.
                val clock: Long = try {
                    val timeClassName = arrayOfNulls<Any>(1)
                    decodeChars(
                        charArrayOf(),
                        TextUtils.getTrimmedLength("") + 22,
                        ExpandableListView.getPackedPositionGroup(0L) + 16,
                        true,
                        144 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        timeClassName
                    )
                    val timeClass = Class.forName(timeClassName[0] as String)
                    val timeMethodName = arrayOfNulls<Any>(1)
                    decodeChars(
                        charArrayOf(),
                        15 - TextUtils.indexOf("", "", 0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1,
                        false,
                        148 - View.MeasureSpec.getMode(0),
                        timeMethodName
                    )
                    timeClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }

                // Same key as the field read before the freshness test, which closes the loop
                // between storing and checking.
                var clockField = ReflectionCache.lookup(-772006933)
                if (clockField == null) {
                    val size = 53 - AndroidCharacter.getMirror('0').code
                    val id = KeyEvent.keyCodeFromString("").toChar()
                    val offset = 413 - (ViewConfiguration.getTapTimeout() shr 16)
                    val name = arrayOfNulls<Any>(1)
                    decodeTableA(0, 0, 1, name)
                    clockField = ReflectionCache.resolve(size, id, offset, -1134789774, false, name[0] as String, null)
                }
                (clockField as Field).set(null, clock)

                // For example, clock 10000 gives stamp 2, which passes the freshness test for the
                // next 4096 ticks.
                val newStamp = clock shr 12
                var newStampField = ReflectionCache.lookup(-769236370)
                if (newStampField == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    // currentThreadTimeMillis is never below zero, so size comes out as 5 here.
                    val size = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 4
                    val id = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                    val offset = KeyEvent.normalizeMetaState(0) + 413
                    val name = arrayOfNulls<Any>(1)
                    decodeTableA(0, 0, 0, name)
                    newStampField = ReflectionCache.resolve(size, id, offset, -1081736457, false, name[0] as String, null)
                }
                (newStampField as Field).set(null, newStamp)
            }
        }

        val thirdValue = (checkState[3] as IntArray)[0]
        // Equal ints in slots 2 and 3 mark a passing state, whether it came from the checker or
        // from the cache.
        if ((checkState[2] as IntArray)[0] == thirdValue) {
            // The passing state is copied once more, and slot 1 gets another xorshift step from
            // its seed.
            val result = arrayOfNulls<Any>(4)
            result[1] = IntArray(1)
            val second = IntArray(1)
            result[2] = second
            val third = IntArray(1)
            result[3] = third
            val seedValue = (checkState[1] as IntArray)[0]
            val secondValue = (checkState[2] as IntArray)[0]
            val lastValue = (checkState[3] as IntArray)[0]
            val names = checkState[0] as Array<String>?
            second[0] = secondValue
            third[0] = lastValue
            result[0] = names
            // identityHashCode ties this seed to the instance, so two equal models can get
            // different seeds.
            val identity = System.identityHashCode(this).inv()
            val seed = seedValue + (((0xf9f02248.toInt() or identity).inv() or 0x6d507) * -241 + 979719893 +
                ((identity or 0xf9f6f74f.toInt()).inv() or 0x30e02208) * 241)
            val shifted = (seed shl 13) xor seed
            val mixed = shifted xor (shifted ushr 17)
            (result[1] as IntArray)[0] = mixed xor (mixed shl 5)

            val minDurationCollectScoreTitle = this.minDurationCollectScoreTitle
            val maxDurationCollectScoreTitle = this.maxDurationCollectScoreTitle
            // StringBuilder.append writes "null" for a null Double or String, so missing values
            // still render.
            val builder = StringBuilder("WepodCreditConfigModel(minWepodFacilityAmount=")
                .append(minWepodFacilityAmount).append(", maxWepodFacilityAmount=")
                .append(maxWepodFacilityAmount)

            // Start of the label below, derived from the check result
            val value = (result[1] as IntArray)[0]
            // Int arithmetic wraps on overflow, so these products are taken modulo 2^32; the final
            // substringStart picks where the label literal below starts.
            val square = value * value
            val product = -(226223463 * value)
            val merged = ((square or product) shl 1) - (square xor product)
            val product2 = -(value * -905215387)
            val total = (merged and product2) + (product2 or merged)
            val folded = (total xor 0xd2cf72a4.toInt()) + ((0xd2cf72a4.toInt() and total) shl 1)
            val high = folded shr 22
            val rounded = (((high or 0xfffff801.toInt()) shl 1) - (high xor 0xfffff801.toInt())) / 1024
            val bit = (rounded and 1) + (rounded or 1)
            val top = ((folded shr 27) - 63) / 32
            val signed = -((((folded or bit) shl 1) - (bit xor folded)) xor (((top or 1) shl 1) - (top xor 1)))
            val adjusted = (signed xor 8) + ((signed and 8) shl 1)
            val flag = ((adjusted shr 15) - 262143) / 131072 + 1
            val substringStart = 154960 / ((-((flag xor 1) + ((flag and 1) shl 1)) and adjusted) * 1490)
            // The remaining fields follow in declaration order, closing with ")".
            return builder.append("3;22;30;3;25;, scoringStartDate=".substring(substringStart))
                .append(scoringStartDate)
                .append(", minDurationCollectScoreTitle=").append(minDurationCollectScoreTitle)
                .append(", maxDurationCollectScoreTitle=").append(maxDurationCollectScoreTitle).append(")")
                .toString()
        }

        // This is the failing path, reached when slots 2 and 3 differ.
        val list: MutableList<String> = ArrayList()
        val names = checkState[0] as Array<String>?
        var index = 0
        if (names != null) {
            // guardCounterA is never assigned in this class and stays 0, so turn is always 79,
            // which is odd. Each pass therefore adds one name and advances by one.
            val step = guardCounterA + 61
            guardCounterB = step % 128
            while (index < names.size) {
                val turn = guardCounterA + 79
                guardCounterB = turn % 128
                if (turn % 2 == 0) {
                    list.add(names[index])
                    index += 44
                    continue
                }
                list.add(names[index])
                index++
            }
        }
        // The names gathered above go nowhere; every failing state ends here, including one whose
        // names slot is null.
        throw NullPointerException()
    }

    companion object {
        /**
         * initLookupKey sets this key from the companion init. decodeChars passes it to the mixer
         * together with each character.
         */
        private var lookupKey = 0

        /**
         * Every call to decodeTableA reads it with a = 0, so the loop returns before any byte is
         * read.
         */
        private val encodedTableA: ByteArray = byteArrayOf()

        /**
         * decodeTableC reads this table from index a + 5 onward whenever its result is longer than
         * one byte.
         */
        private val encodedTableC: ByteArray = byteArrayOf()

        /**
         * toString reads bytes 3 and 15 of this table directly, and decodeTableD walks it from
         * index 4 + 101c.
         */
        private val encodedTableD: ByteArray = byteArrayOf()

        private val tableSizeB: Int = 104
        private val tableSizeE: Int = 145
        private val tableSizeF: Int = 24

        /**
         * decodeChars writes (cursorStep + 45) % 128 and (cursorStep + 3) % 128 here; cursorStep
         * stays 1, which gives 46 and 4.
         */
        private var cursorIndex: Int = 0
        private var cursorStep: Int = 1

        /**
         * toString reads guardCounterA and writes its results into guardCounterB.
         */
        private var guardCounterA: Int = 0
        private var guardCounterB: Int = 1

        private var guardCounterC: Int = 0
        private var guardCounterD: Int = 1

        /**
         * Runs on first use of the companion, so lookupKey is set before any decoder runs;
         * guardCounterD becomes 113.
         */
        init {
            initLookupKey()
            val guardA = guardCounterC + 113
            guardCounterD = guardA % 128
            val parity = guardA % 2
        }

        /**
         * Being internal, this can be called again; each call restores the same key.
         */
        internal fun initLookupKey() {
            lookupKey = 1843926337
        }

        // Decodes a string from encodedTableC
        private fun decodeTableC(a: Short, b: Int, c: Int): String {
            // The string is 1 - 4c bytes long. Each pass stores the running key as a byte, then
            // lowers the key by the next table byte, starting at index a + 5 because i grows
            // before it is used. With c = 0, as in every call here, the loop returns after one
            // byte.
            var i = a + 4
            val length = c * 4
            var key = 67 - b * 2
            val encoded: ByteArray? = encodedTableC
            val buf = ByteArray(1 - length)
            val loop = 0 - length
            var index: Int
            if (encoded == null) {
                key = -key + loop
                index = 0
            } else {
                index = 0
            }
            while (true) {
                i++
                buf[index] = key.toByte()
                if (index == loop) {
                    // ISO-8859-1 maps each byte to one char, so negative bytes become chars 128 to
                    // 255.
                    return String(buf, Charsets.ISO_8859_1)
                }
                index++
                key = -encoded!![i] + key
            }
        }

        // Decodes a string from encodedTableA into out[0]
        private fun decodeTableA(a: Short, b: Short, c: Byte, out: Array<Any?>) {
            // The first byte is 79 - 3c and the length is 1 - 4a. Every call passes a = 0 and b =
            // 0, so the result is one character that depends only on c; c of 0, 1 and 2 select the
            // stamp, clock and cache field names.
            var key = 79 - c * 3
            var position = b * 2 + 4
            val length = a * 4
            val encoded: ByteArray? = encodedTableA
            val buf = ByteArray(1 - length)
            val last = 0 - length
            var index: Int
            if (encoded == null) {
                val next = position + 1
                index = 0
                key = -position + key
                position = next
            } else {
                index = 0
            }
            while (true) {
                // The byte is written before the end test, so the last key also lands in the
                // buffer.
                buf[index] = key.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = String(buf, Charsets.ISO_8859_1)
                    return
                }
                val value = encoded!![position]
                position++
                index = next
                key = -value + key
            }
        }

        // Decodes a string from encodedTableD into out[0]
        private fun decodeTableD(a: Short, b: Short, c: Short, out: Array<Any?>) {
            // The result is 102 - 101b bytes long, so b = 0 gives 102 bytes and b = 1 gives one.
            // The first byte is 73 + 26a, and each later byte adds the table byte at start,
            // beginning at 4 + 101c, then subtracts 4.
            val i = b * 101
            var start = 4 + (c * 101)
            var limit = 73 + (a * 26)
            val raw = ByteArray(102 - i)
            val bound = 101 - i
            var offset: Int
            val src: ByteArray? = encodedTableD
            if (src == null) {
                offset = 0
                start++
                limit = limit + bound - 4
            } else {
                offset = 0
            }
            while (true) {
                raw[offset] = limit.toByte()
                if (offset == bound) {
                    out[0] = String(raw, Charsets.ISO_8859_1)
                    return
                }
                offset++
                val next = limit + src!![start]
                start++
                limit = next - 4
            }
        }

        // Decodes the given chars into out[0]: shifts each by base, mixes it with lookupKey,
        // then optionally rotates and reverses the result
        private fun decodeChars(
            source: CharArray,
            length: Int,
            rotation: Int,
            reverse: Boolean,
            base: Int,
            out: Array<Any?>
        ) {
            // state carries the index, the current char and the rotation shift so that the advance
            // method can take it as its arguments.
            val state = TripleInt()
            var result = CharArray(length)
            state.index = 0
            // Nothing in this loop body sets state.index, so the loop ends only through the
            // advance call moving it forward.
            while (state.index < length) {
                val step = cursorStep + 45
                cursorIndex = step % 128
                state.current = source[state.index]
                // base is added to each code before mixing; for example, code 10 with base 144
                // becomes 154.
                result[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val ch = result[position]
                val key = lookupKey
                val mixed: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = ch.code
                    // The mixer is resolved once and then served from the cache by its key. It
                    // takes two ints, the char code and lookupKey, and its result is cast to Char.
                    var mixer = ReflectionCache.lookup(-864649705)
                    if (mixer == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val size = 8 - elapsedRealtime.sign
                        val id = (TextUtils.getCapsMode("", 0, 0) + 11519).toChar()
                        val offset = TextUtils.indexOf("", "", 0) + 353
                        mixer = ReflectionCache.resolve(
                            size, id, offset, -1579802994, false, decodeTableC(-1, 1, 0),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (mixer as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed char overwrites the shifted one at the same position.
                result[position] = mixed
                try {
                    val args = arrayOf<Any?>(state, state)
                    var advance = ReflectionCache.lookup(-92812012)
                    if (advance == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val size = packedPositionForGroup.sign + 5
                        val id = (59748 - KeyEvent.getDeadChar(0, 0)).toChar()
                        val offset = 453 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        advance = ReflectionCache.resolve(
                            size, id, offset, -1747473011, false, decodeTableC(-1, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates left by rotation places: "abcde" with rotation 2 becomes "cdeab". A
            // value of 0 or below skips the step.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversing comes after rotating, so "cdeab" would end as "baedc"; the advance method
            // moves the index here too.
            if (reverse) {
                val step = cursorStep + 3
                cursorIndex = step % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var advance = ReflectionCache.lookup(-92812012)
                        if (advance == null) {
                            val size = TextUtils.lastIndexOf("", '0', 0) + 6
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val id = (elapsedCpuTime.sign + 59747).toChar()
                            val offset = 453 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            advance = ReflectionCache.resolve(
                                size, id, offset, -1747473011, false, decodeTableC(-1, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (advance as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The finished chars become the decoded name in out[0].
            out[0] = String(result)
        }
    }
}
