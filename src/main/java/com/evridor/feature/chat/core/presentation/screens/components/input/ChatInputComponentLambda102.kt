/*
 * Implements a two-argument function whose invoke checks, and when needed rebuilds, state held in
 * static fields reached by reflection, then passes its arguments to onInputResult. Each class and
 * member name is rebuilt at run time by one of the decode helpers. Each Field or Method comes from
 * ReflectionCache by an int key and is resolved only when lookup returns null. invoke compares a
 * stored long with a freshly fetched one; on a match it copies a cached five-slot array, otherwise
 * it rebuilds that array through a reflected factory and rewrites the stored longs. The companion
 * counters and keySeed are shared by every instance.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import app.fetch.CharPermuter
import kotlin.jvm.functions.Function2
import app.fetch.ReflectionCache
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Stateless apart from the companion fields, so every instance sees the same cached state.
 */
class ChatInputComponentLambda102 : Function2 {

    /**
     * Expects first to be a Boolean and second a String, because both are cast unchecked before
     * onInputResult; anything thrown inside passes through the outer catch unchanged.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        try {
            val unusedA = 2 % 2
            // The field under key 895416910 must be a static long; the else branch below writes to
            // the same key, so the two paths share it.
            var fieldA: Any? = ReflectionCache.lookup(895416910)
            var index = 0
            if (fieldA == null) {
                val i2 = 5 - TextUtils.getTrimmedLength("")
                val d = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val c = (22773 - (if (d > 0.0) 1 else if (d == 0.0) 0 else -1)).toChar()
                val d1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val i3 = (if (d1 > 0.0) 1 else if (d1 == 0.0) 0 else -1) + 225
                val b: Byte = 0
                val out = arrayOfNulls<Any>(1)
                decodeByteText(b, b.toInt() or 0x20, b, out)
                fieldA = ReflectionCache.resolve(i2, c, i3, 1493080791, false, out[0] as String, null)
            }
            val valueA = (fieldA as Field).getLong(null)
            val chars = CharArray(0)
            val resolved = View.resolveSize(0, 0)
            val out1 = arrayOfNulls<Any>(1)
            decodeCharText(chars, resolved, out1)
            val classA = Class.forName(out1[0] as String)
            val chars1 = CharArray(0)
            val i2b = android.os.Process.myTid() shr 22
            val out2 = arrayOfNulls<Any>(1)
            decodeCharText(chars1, i2b, out2)
            // The decoded class and method name give a static no-argument call whose Long result
            // is the reference value for the check below.
            val longValue = (classA.getDeclaredMethod(out2[0] as String).invoke(null) as Long).toLong()
            var fieldB: Any? = ReflectionCache.lookup(924969582)
            if (fieldB == null) {
                val i3 = (android.os.Process.myTid() shr 22) + 5
                val c1 = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 22773).toChar()
                val i4 = 225 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val b: Byte = 0
                val b1 = b.toInt().toByte()
                val out3 = arrayOfNulls<Any>(1)
                decodeByteText(b, b1.toInt(), b1, out3)
                fieldB = ReflectionCache.resolve(i3, c1, i4, 1518439159, false, out3[0] as String, null)
            }
            // ((x shl 52) ushr 52) keeps only the low 12 bits of field B, and shr binds looser
            // than minus, so the right side is (longValue - low12) shr 12; for example, longValue
            // 0x5123 with field B ending in 0x123 gives 0x5000 shr 12 = 5, and the cached path
            // runs only when field A holds 5.
            var os2: Array<Any?>?
            if (valueA == longValue - ((((fieldB as Field).getLong(null)) shl 52) ushr 52) shr 12) {
                var fieldC: Any? = ReflectionCache.lookup(922199019)
                if (fieldC == null) {
                    val i3 = View.MeasureSpec.getSize(0) + 5
                    val c1 = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 22773).toChar()
                    val i4 = 225 - View.resolveSizeAndState(0, 0, 0)
                    val b: Byte = 0
                    val b1 = (b + 3).toByte()
                    val out4 = arrayOfNulls<Any>(1)
                    decodeByteText(b, b1.toInt(), (b1 - 3).toByte(), out4)
                    fieldC = ReflectionCache.resolve(i3, c1, i4, 1532478322, false, out4[0] as String, null)
                }
                // Cached path: field C holds the array built by the else branch, with IntArray
                // boxes in slots 0 and 3, a String array in slot 1 and an Object array in slot 2;
                // the ints are copied into fresh boxes, so the cached boxes are not written here.
                val os3 = (fieldC as Field).get(null) as Array<Any?>
                os2 = arrayOfNulls<Any>(5)
                val is0 = intArrayOf(0)
                val is1 = intArrayOf(0)
                os2[0] = is0
                os2[3] = is1
                os2[4] = intArrayOf(0)
                val i3 = (os3[0] as IntArray)[0]
                val i4 = (os3[3] as IntArray)[0]
                val ss = os3[1] as Array<String>?
                val os4 = os3[2] as Array<Any?>?
                is0[0] = i3
                is1[0] = i4
                os2[1] = ss
                os2[2] = os4
                // Slot 4 gets maxMemory folded with fixed masks and then one xorshift round (left
                // 13, right 17, left 5).
                val i5 = Runtime.getRuntime().maxMemory().toInt()
                val i6 = i5.inv()
                val i7 = 1911205080 + ((0xf2e8c585.toInt() or i6).inv()) * 979 +
                        (i5 or 0x1050a0ef) * -979 +
                        (((i5 or 0xf2e8c585.toInt()).inv()) or ((i6 or 0x1050a0ef).inv())) * 979 - 1667330025
                val i8 = (i7 shl 13) xor i7
                val i9 = i8 xor (i8 ushr 17)
                (os2[4] as IntArray)[0] = i9 xor (i9 shl 5)
                // The sequence counters are kept in 0..127 by the modulo and are shared across
                // instances.
                val i10 = sequenceA + 77
                sequenceB = i10 % 128
                val unusedB = i10 % 2
            } else {
                // Refresh path: a Context comes from a reflected static method and is narrowed to
                // the application context.
                val chars2 = CharArray(0)
                val length = PointF.length(0.0f, 0.0f)
                val i3 = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
                val out5 = arrayOfNulls<Any>(1)
                decodeCharText(chars2, i3, out5)
                val c1 = Class.forName(out5[0] as String)
                val chars3 = CharArray(0)
                val length1 = PointF.length(0.0f, 0.0f)
                val i4 = if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1
                val out6 = arrayOfNulls<Any>(1)
                decodeCharText(chars3, i4, out6)
                var context = c1.getMethod(out6[0] as String).invoke(null) as Context?
                if (context != null) {
                    // A ContextWrapper with a null base context becomes null, because its
                    // applicationContext would delegate to that missing base.
                    if (context is ContextWrapper) {
                        val i5 = sequenceB + 117
                        sequenceA = i5 % 128
                        val unusedC = i5 % 2
                        context = if (context.baseContext == null) null else context.applicationContext
                    } else {
                        context = context.applicationContext
                    }
                }
                val chars4 = CharArray(0)
                val i5 = ImageFormat.getBitsPerPixel(0) + 1
                val out7 = arrayOfNulls<Any>(1)
                decodeCharText(chars4, i5, out7)
                val c2 = Class.forName(out7[0] as String)
                val chars5 = CharArray(0)
                val currentMillis = SystemClock.currentThreadTimeMillis()
                val i6 = 1 - (if (currentMillis < -1L) -1 else if (currentMillis == -1L) 0 else 1)
                val out8 = arrayOfNulls<Any>(1)
                decodeCharText(chars5, i6, out8)
                // This instance is handed to the reflected call, whose Int result becomes the
                // second factory argument.
                val intValue = c2.getMethod(out8[0] as String, Any::class.java).invoke(null, this) as Int
                val i7 = sequenceB + 99
                sequenceA = i7 % 128
                val unusedD = i7 % 2
                val b: Byte
                val b1: Byte
                val b2: Byte
                // The factory is called as (context, intValue, 0, -1667330025), and its result
                // becomes the new state array.
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = -1667330025
                    args[2] = 0
                    args[1] = intValue
                    args[0] = context
                    val b3 = (lengthB and 7).toByte()
                    val b4 = (-b3).toByte()
                    val out9 = arrayOfNulls<Any>(1)
                    decodeShortText(b3.toShort(), b4.toShort(), (-b4).toByte().toInt(), out9)
                    val c3 = Class.forName(out9[0] as String)
                    b = 0
                    b1 = (b + 3).toByte()
                    b2 = (b1 - 3).toByte()
                    val out10 = arrayOfNulls<Any>(1)
                    decodeShortText(b.toShort(), b1.toShort(), b2.toInt(), out10)
                    os2 = c3.getMethod(out10[0] as String, Context::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        .invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target, so the underlying cause is
                    // rethrown when there is one.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The new array goes into the same field the cached path reads (key 922199019), so
                // a later call can take that path.
                var fieldD: Any? = ReflectionCache.lookup(922199019)
                if (fieldD == null) {
                    val i9 = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val c3 = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 22773).toChar()
                    val i10 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 225
                    val out11 = arrayOfNulls<Any>(1)
                    decodeByteText(b, b1.toInt(), b2, out11)
                    fieldD = ReflectionCache.resolve(i9, c3, i10, 1532478322, false, out11[0] as String, null)
                }
                (fieldD as Field).set(null, os2)
                // Any Exception while fetching this long becomes a bare RuntimeException.
                val longValue1: Long
                try {
                    val chars6 = CharArray(0)
                    val i9 = -1 - android.os.Process.getGidForName("")
                    val out12 = arrayOfNulls<Any>(1)
                    decodeCharText(chars6, i9, out12)
                    val c3 = Class.forName(out12[0] as String)
                    val chars7 = CharArray(0)
                    val i10 = Color.rgb(0, 0, 0) + 16777216
                    val out13 = arrayOfNulls<Any>(1)
                    decodeCharText(chars7, i10, out13)
                    longValue1 = (c3.getDeclaredMethod(out13[0] as String).invoke(null) as Long).toLong()
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val l1: Long = longValue1
                // Field B (key 924969582) gets the full long and field A (key 895416910) gets it
                // shifted right by 12. These are the two values compared at the top of the next
                // call.
                var fieldE: Any? = ReflectionCache.lookup(924969582)
                if (fieldE == null) {
                    val i9 = Color.alpha(0) + 5
                    val c3 = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22773).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val i10 = 226 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    val b3 = b.toInt().toByte()
                    val out14 = arrayOfNulls<Any>(1)
                    decodeByteText(b, b3.toInt(), b3, out14)
                    fieldE = ReflectionCache.resolve(i9, c3, i10, 1518439159, false, out14[0] as String, null)
                }
                (fieldE as Field).set(null, l1)
                val l2: Long = longValue1 shr 12
                var fieldF: Any? = ReflectionCache.lookup(895416910)
                if (fieldF == null) {
                    val i9 = TextUtils.lastIndexOf("", '0', 0, 0) + 6
                    val c3 = ((KeyEvent.getMaxKeyCode() shr 16) + 22773).toChar()
                    val i10 = 225 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    val out15 = arrayOfNulls<Any>(1)
                    decodeByteText(b, b.toInt() or 0x20, b, out15)
                    fieldF = ReflectionCache.resolve(i9, c3, i10, 1493080791, false, out15[0] as String, null)
                }
                (fieldF as Field).set(null, l2)
            }
            // Both paths meet here. os2 must be non-null or !! throws, and onInputResult is
            // reached only when slots 0 and 3 hold equal ints.
            val i3 = (os2!![3] as IntArray)[0]
            if ((os2[0] as IntArray)[0] == i3) {
                // Builds a copy whose slot 4 is the old slot 4 plus a constant mixed with the
                // thread id, put through the same xorshift round.
                val os3 = arrayOfNulls<Any>(5)
                val is0 = intArrayOf(0)
                val is1 = intArrayOf(0)
                os3[0] = is0
                os3[3] = is1
                os3[4] = intArrayOf(0)
                val i4 = (os2[4] as IntArray)[0]
                val i5 = (os2[0] as IntArray)[0]
                val i6 = (os2[3] as IntArray)[0]
                val ss = os2[1] as Array<String>?
                val os4 = os2[2] as Array<Any?>?
                is0[0] = i5
                is1[0] = i6
                os3[1] = ss
                os3[2] = os4
                val myTid = android.os.Process.myTid()
                val i7 = i4 + (204088638 + ((0xf1f623fd.toInt() or myTid.inv()).inv() or 0xf0a20098.toInt()) * -591 +
                        (myTid or 0xf1f623fd.toInt()) * 591)
                val i8 = (i7 shl 13) xor i7
                val i9 = i8 xor (i8 ushr 17)
                (os3[4] as IntArray)[0] = i9 xor (i9 shl 5)
                val i10 = sequenceA + 81
                sequenceB = i10 % 128
                val unusedE = i10 % 2
                return onInputResult(first as Boolean, second as String)
            }
            // When the slots differ, any strings in slot 1 are copied into a list and a
            // NullPointerException is thrown instead of calling onInputResult.
            val list = ArrayList<String>()
            val ss = os2[1] as Array<String>?
            if (ss != null) {
                while (index < ss.size) {
                    list.add(ss[index])
                    index++
                }
            }
            throw NullPointerException()
        } catch (undeclared: Throwable) {
            throw undeclared
        }
    }

    // Decodes an encoded char array into out[0], one char at a time through reflected calls
    private fun decodeCharText(chars: CharArray, index: Int, out: Array<Any?>) {
        // The result goes to out[0] instead of being returned, so callers pass a one-slot array.
        try {
            val unusedF = 2 % 2
            val permuter = CharPermuter()
            // permute receives keySeed xor a fixed mask and the caller's index; the first four
            // chars of its result act as a key, and the text starts at position 4.
            val permuted = CharPermuter.permute(keySeed xor 0x78222a986d35679e, chars, index)
            permuter.writeIndex = 4
            while (permuter.writeIndex < permuted.size) {
                val i2 = indexA + 107
                indexB = i2 % 128
                val unusedG = i2 % 2
                // readIndex trails writeIndex by 4, and each char is first XORed with the key char
                // at w % 4, so w = 6 pairs with position 2.
                permuter.readIndex = permuter.writeIndex - 4
                val w = permuter.writeIndex
                val l = (permuted[w].code xor permuted[w % 4].code).toLong()
                val l1 = permuter.readIndex.toLong()
                val l2 = keySeed
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = l2
                    args[1] = l1
                    args[0] = l
                    // The method under key -364534230 takes the XORed char, readIndex and keySeed
                    // as three longs and returns the final Char.
                    var o = ReflectionCache.lookup(-364534230)
                    if (o == null) {
                        val i5 = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val c = (20267 - TextUtils.getCapsMode("", 0, 0)).toChar()
                        val i6 = TextUtils.lastIndexOf("", '0', 0) + 643
                        val b = (lengthA and 7).toByte()
                        val b1 = (b - 1).toByte()
                        o = ReflectionCache.resolve(i5, c, i6, -2014984525, false, buildKeyText(b.toInt(), b1.toInt(), b1),
                            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!))
                    }
                    charValue = (o as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                permuted[w] = charValue
                // Nothing in the loop itself changes writeIndex; this call gets the permuter as
                // both arguments, so the loop depends on it to advance.
                try {
                    val args = arrayOf<Any?>(permuter, permuter)
                    var o = ReflectionCache.lookup(-41686649)
                    if (o == null) {
                        val i5 = View.MeasureSpec.getMode(0) + 5
                        val c = (65427 - TextUtils.indexOf("", '0')).toChar()
                        val i6 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 321
                        val b: Byte = 0
                        val b1 = b.toInt().toByte()
                        o = ReflectionCache.resolve(i5, c, i6, -1876719330, false, buildKeyText(b.toInt(), b1.toInt(), b1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (o as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The four key chars are skipped, so a permuted array of size 10 yields a 6-char
            // String.
            out[0] = String(permuted, 4, permuted.size - 4)
            // Like the sequence counters, indexA and indexB stay within 0..127.
            val i2 = indexB + 39
            indexA = i2 % 128
            val unusedH = i2 % 2
        } catch (undeclared: Throwable) {
            throw undeclared
        }
    }

    // Builds a member name from the byte table
    private fun buildKeyText(i: Int, i1: Int, b: Byte): String {
        // Output length is b*4+1. The first byte is i*54+68, and each later byte adds the next
        // table byte, read from position 4-i1*4. With b = 0 only the start byte is written.
        val bs = dataB
        val i2 = b * 4 + 1
        var i3 = 4 - i1 * 4
        var i4 = i * 54 + 68
        val bs1 = ByteArray(i2)
        var i5: Int
        if (bs == null) {
            val i6 = i3
            i5 = 0
            i3++
            i4 += i6
        } else {
            i5 = 0
        }
        while (true) {
            bs1[i5] = i4.toByte()
            if (++i5 == i2) {
                return String(bs1, Charsets.ISO_8859_1)
            }
            val b1 = bs[i3]
            i3++
            i4 += b1
        }
    }

    // Builds a string from the byte table into out[0]
    private fun decodeByteText(b: Byte, i: Int, b1: Byte, out: Array<Any?>) {
        // Output length is b1*4+1. The start value is 111-i, and each later byte subtracts the
        // next table byte, read from position 4-b*2. With b1 = 0 the loop ends after writing only
        // the start value.
        var i1 = 111 - i
        val bs = dataA
        val i2 = b1 * 4
        var i3 = 4 - b * 2
        val bs1 = ByteArray(i2 + 1)
        var i4: Int
        if (bs == null) {
            val i5 = i3
            i4 = 0
            i3++
            i1 = i5 + -i2
        } else {
            i4 = 0
        }
        while (true) {
            bs1[i4] = i1.toByte()
            if (i4 == i2) {
                out[0] = String(bs1, Charsets.ISO_8859_1)
                return
            }
            i4++
            val i5 = -bs[i3]
            i3++
            i1 += i5
        }
    }

    // Builds a string from the byte table into out[0]
    private fun decodeShortText(s: Short, s1: Short, i: Int, out: Array<Any?>) {
        // Output length is s*4+1 with start value i*12+108. Each later byte subtracts the next
        // table byte plus 2, and reading starts at position s1+5 because i1 is incremented before
        // the first read.
        var i1 = s1 + 4
        val bs = dataC
        var i2 = i * 12 + 108
        val i3 = s * 4
        val bs1 = ByteArray(i3 + 1)
        var i4: Int
        if (bs == null) {
            i4 = 0
            i2 = i1 + -i3 - 2
        } else {
            i4 = 0
        }
        while (true) {
            i1++
            bs1[i4] = i2.toByte()
            val i5 = i4 + 1
            if (i4 == i3) {
                out[0] = String(bs1, Charsets.ISO_8859_1)
                return
            }
            val b = bs[i1]
            i4 = i5
            i2 = i2 + -b - 2
        }
    }

    /**
     * Only the low three bits of lengthA and lengthB reach the decoders, because both are masked
     * with 7 before use.
     */
    companion object {
        private val dataB: ByteArray = byteArrayOf()
        private const val lengthA: Int = 225
        private var indexA: Int = 0
        private var indexB: Int = 1
        private val dataC: ByteArray = byteArrayOf()
        private const val lengthB: Int = 105
        private val dataA: ByteArray = byteArrayOf()
        private const val offsetA: Int = 58
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
        private var keySeed: Long = 5732153595780168034L
    }
}
