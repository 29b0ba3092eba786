/*
 * Builds a String from a slice of a shared character buffer by passing each character through a
 * chain of static methods that are invoked by reflection. For each position, the encoded character
 * is first mapped to a long. That long is then combined with the position, the shared keySeed and
 * the caller's key, and the result is stored. A final call on the shared CountHolder steps the
 * position. A second pass narrows the stored longs to chars and writes the resulting string to
 * out[0]. Each method is fetched from ReflectionCache by an integer key, and resolve is called
 * only when the cache returns null.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import app.fetch.CountHolder
import app.fetch.LambdaCallback
import app.fetch.ReflectionCache

/**
 * Implements LambdaCallback, but all of its code lives in the companion: a set of shared static
 * fields and the decode routine that reads them.
 */
class ShaparakSourceCardListScreenLambda24 : LambdaCallback {
    companion object {
        /**
         * Each time decode picks a branch, it sets this to branchSeed plus 57 (or plus 65 in the
         * second loop), taken modulo 128; with branchSeed 0 that is 57, then 65.
         */
        private var branchState : Int = 0
        /**
         * decode reads this but never writes it, and its parity picks the branch. Because 57 is
         * odd, an even seed gives an odd sum and the first branch, and an odd seed gives the
         * second; this holds for negative seeds too, since a remainder of -1 is still not 0.
         */
        private var branchSeed : Int = 0
        private var counter : Int = 0
        /**
         * decode reads indices offset through offset + length - 1 from this buffer, so that range
         * must lie inside it or the read throws ArrayIndexOutOfBoundsException.
         */
        private var encodedChars : CharArray = CharArray(0)
        /**
         * Read again on every pass and passed as the third argument of the combining call.
         */
        private var keySeed : Long = 0L

        // Decodes `length` characters of encodedChars starting at `offset` and stores the text in out[0].
        @JvmStatic
        private fun decode(offset : Int, key : Char, length : Int, out : Array<Any?>) {
            val unused : Int = 2 % 2
            // Holds the loop position; nothing in this method increments it, so only the stepping
            // call that receives the holder can move it forward.
            val holder : CountHolder = CountHolder()
            // One slot per output character; a negative length makes this allocation throw before
            // any work is done, and a zero length skips both loops.
            val values : LongArray = LongArray(length)
            holder.position = 0
            // This loop ends only when the stepping call at the end of a pass has moved
            // holder.position up to length.
            while (holder.position < length) {
                // With branchSeed 0, next is 57 and 57 % 2 is 1, so the first branch runs. Both
                // branches make the same three calls with the same cache keys and parameter types;
                // they differ only in which platform calls produce the values handed to resolve.
                val next : Int = branchSeed + 57
                branchState = next % 128
                if (next % 2 != 0) {
                    val index : Int = holder.position
                    val encoded : Char = encodedChars[offset + index]
                    val mapped : Long
                    try {
                        val args : Array<Any?> = arrayOf(encoded.code)
                        // On a cache miss, resolve receives three computed values, a second key, a
                        // false flag, the result of resolveName and a single int parameter type,
                        // and its return value is used as the method.
                        var method : Any? = ReflectionCache.get(1308631055)
                        if (method == null) {
                            val first : Int = (ViewConfiguration.getTapTimeout() shr 16) + 5
                            val second : Char = (Color.argb(0, 0, 0, 0) + 24834).toChar()
                            val third : Int = Color.green(0) + 245
                            val b : Byte = 0
                            val b1 : Byte = b
                            method = ReflectionCache.resolve(first, second, third, 597704854, false,
                                resolveName(b.toInt(), b1.toInt(), b1),
                                arrayOf<Class<*>>(Integer.TYPE))
                        }
                        // The method is invoked with a null receiver, and its boxed result must be
                        // a Long or the cast throws ClassCastException.
                        mapped = (method as Method).invoke(null, *args) as Long
                    } catch (e : Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the
                        // original; a failure with no cause, such as a bad cast, propagates
                        // unchanged.
                        throw e.cause ?: e
                    }
                    val position : Long = index.toLong()
                    val seed : Long = keySeed
                    val decoded : Long
                    try {
                        // The slots follow the resolved parameter order long, long, long, int: the
                        // mapped value, the position, keySeed and the key's code. Filling them
                        // from the last index down does not change what is passed.
                        val args : Array<Any?> = arrayOfNulls(4)
                        args[3] = key.code
                        args[2] = seed
                        args[1] = position
                        args[0] = mapped
                        var method : Any? = ReflectionCache.get(425837353)
                        if (method == null) {
                            val length2 : Float = PointF.length(0.0f, 0.0f)
                            val first : Int = 5 - (if (length2 > 0.0f) 1 else if (length2 == 0.0f) 0 else -1)
                            val currentThreadTimeMillis : Long = SystemClock.currentThreadTimeMillis()
                            val second : Char = ((if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar()
                            val third : Int = TextUtils.indexOf("", "", 0, 0) + 503
                            val b : Byte = 0
                            val b1 : Byte = b
                            method = ReflectionCache.resolve(first, second, third, 1958847408, false,
                                resolveName(b.toInt(), b1.toInt(), (b1 + 5).toByte()),
                                arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE,
                                    java.lang.Long.TYPE, Integer.TYPE))
                        }
                        decoded = (method as Method).invoke(null, *args) as Long
                    } catch (e : Throwable) {
                        throw e.cause ?: e
                    }
                    // The value is stored under the index captured at the start of the pass, not
                    // under holder.position, which the next call may change.
                    values[index] = decoded
                    try {
                        // The holder is passed as both arguments; this is the call the loop relies
                        // on to advance the position, and it is resolved with two Object parameter
                        // types.
                        val args : Array<Any?> = arrayOf(holder, holder)
                        var method : Any? = ReflectionCache.get(-795084408)
                        if (method == null) {
                            val first : Int = View.resolveSize(0, 0) + 5
                            val second : Char = (20267 - Color.blue(0)).toChar()
                            val third : Int = 642 - View.resolveSize(0, 0)
                            val b : Byte = 0
                            val b1 : Byte = b
                            method = ReflectionCache.resolve(first, second, third, -1120167663, false,
                                resolveName(b.toInt(), b1.toInt(), (b1.toInt() or 6).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e : Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // The steps match the first branch: read the character, map it, combine it,
                    // store it and step the holder.
                    val index : Int = holder.position
                    val encoded : Char = encodedChars[offset + index]
                    val mapped : Long
                    try {
                        val args : Array<Any?> = arrayOf(encoded.code)
                        var method : Any? = ReflectionCache.get(1308631055)
                        if (method == null) {
                            val first : Int = 5 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val second : Char = (24833 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            val uptimeMillis : Long = SystemClock.uptimeMillis()
                            val third : Int = 246 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                            val b : Byte = 0
                            val b1 : Byte = b
                            method = ReflectionCache.resolve(first, second, third, 597704854, false,
                                resolveName(b.toInt(), b1.toInt(), b1),
                                arrayOf<Class<*>>(Integer.TYPE))
                        }
                        mapped = (method as Method).invoke(null, *args) as Long
                    } catch (e : Throwable) {
                        throw e.cause ?: e
                    }
                    val position : Long = index.toLong()
                    val seed : Long = keySeed
                    val decoded : Long
                    try {
                        val args : Array<Any?> = arrayOfNulls(4)
                        args[3] = key.code
                        args[2] = seed
                        args[1] = position
                        args[0] = mapped
                        var method : Any? = ReflectionCache.get(425837353)
                        if (method == null) {
                            val uptimeMillis : Long = SystemClock.uptimeMillis()
                            val first : Int = 6 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                            val second : Char = View.MeasureSpec.getMode(0).toChar()
                            val third : Int = 503 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            val b : Byte = 0
                            val b1 : Byte = b
                            method = ReflectionCache.resolve(first, second, third, 1958847408, false,
                                resolveName(b.toInt(), b1.toInt(), (b1 + 5).toByte()),
                                arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE,
                                    java.lang.Long.TYPE, Integer.TYPE))
                        }
                        decoded = (method as Method).invoke(null, *args) as Long
                    } catch (e : Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = decoded
                    try {
                        val args : Array<Any?> = arrayOf(holder, holder)
                        var method : Any? = ReflectionCache.get(-795084408)
                        if (method == null) {
                            val first : Int = (ViewConfiguration.getScrollBarSize() shr 8) + 5
                            val second : Char = ((ViewConfiguration.getScrollBarSize() shr 8) + 20267).toChar()
                            val third : Int = 642 - ExpandableListView.getPackedPositionType(0L)
                            val b : Byte = 0
                            val b1 : Byte = b
                            method = ReflectionCache.resolve(first, second, third, -1120167663, false,
                                resolveName(b.toInt(), b1.toInt(), (b1.toInt() or 6).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e : Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // In the second pass the holder is reset to 0 and reused, so the stepping call must
            // again bring it up to length for this loop to end.
            val chars : CharArray = CharArray(length)
            holder.position = 0
            // The sum is computed as in the first loop, but with 65 in place of 57.
            val next : Int = branchSeed + 65
            branchState = next % 128
            val parity : Int = next % 2
            while (holder.position < length) {
                // Narrowing keeps only the low 16 bits of each long: a stored 65 becomes 'A', and
                // 65601 (65536 + 65) also becomes 'A'.
                chars[holder.position] = values[holder.position].toInt().toChar()
                try {
                    val args : Array<Any?> = arrayOf(holder, holder)
                    var method : Any? = ReflectionCache.get(-795084408)
                    if (method == null) {
                        val first : Int = 5 - View.resolveSizeAndState(0, 0, 0)
                        val second : Char = (TextUtils.indexOf("", "", 0, 0) + 20267).toChar()
                        val third : Int = 642 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val b : Byte = 0
                        val b1 : Byte = b
                        method = ReflectionCache.resolve(first, second, third, -1120167663, false,
                            resolveName(b.toInt(), b1.toInt(), (b1.toInt() or 6).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e : Throwable) {
                    // Exceptions are unwrapped the same way as in the first loop, so the caller
                    // sees the target's own exception.
                    throw e.cause ?: e
                }
            }
            // Only slot 0 is written, so out needs at least one element; when length is 0 it
            // receives a string with no characters.
            out[0] = String(chars)
        }
    }
}
