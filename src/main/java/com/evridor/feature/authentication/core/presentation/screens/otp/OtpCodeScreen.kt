/*
 * Builds a string from the shared char table. For each position, the char's code goes through one
 * method looked up by reflection. That result is combined with the index, decodeKey and salt by a
 * second looked-up method. Each stored Long is then turned into a char. Methods come from
 * ReflectionCache by integer key, falling back to ReflectionCache.lookup when nothing is cached.
 * encodedChars and decodeKey must hold their values before decodeChars runs, and callers read the
 * result from out[0].
 */
package com.evridor.feature.authentication.core.presentation.screens.otp

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.fetch.CountHolder
import app.fetch.ReflectionCache
import java.lang.reflect.Method

private var decodeSeed: Int = 0

private var decodeStep: Int = 0

internal var primaryCounter: Int = 0

internal var secondaryCounter: Int = 0

/**
 * decodeChars reads indices offset through offset+count-1, so a table shorter than that throws
 * ArrayIndexOutOfBoundsException.
 */
private var encodedChars: CharArray = charArrayOf()

/**
 * Passed unchanged as the third argument of the second reflective call for every index.
 */
private var decodeKey: Long = 0L

// Rebuilds a string of `count` chars from the encoded table starting at `offset`,
// resolving each step through reflectively looked-up methods; the result goes to out[0].
private fun decodeChars(
  count: Int,
  salt: Char,
  offset: Int,
  out: Array<Any?>,
) {
    // holder.count is the loop index, but it is only advanced by the reflective call that receives
    // the holder twice, so both loops end only if that call moves it forward.
    val holder: CountHolder = CountHolder()
    val computed = LongArray(count)
    holder.count = 0
    while (holder.count < count) {
        val index = holder.count
      val raw = encodedChars[offset + index]
      val value = try {
        val mixed = raw.code
        val key = 1308631055
        val args: Array<Any?> = arrayOf(mixed)
        // On a cache miss the method is resolved by lookup with a parameter list of one int; the
        // result is cast to Long, so any other return type fails with ClassCastException.
        val method = ReflectionCache.cached(key) ?: ReflectionCache.lookup(
                            5 - (ViewConfiguration.getScrollDefaultDelay() shr 16), ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 24834).toChar(), 244 - MotionEvent.axisFromString(""), 597704854, false, decodeString((-1).toByte(), (-1 + 1).toByte().toInt(), (-1 + 1).toByte().toInt()), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        (method as Method).invoke(null, *args) as Long
      } catch (t: Throwable) {
              // Unwraps the reflective wrapper so the caller sees the exception the invoked method
              // threw.
              throw (t.cause ?: t)
      }
      val title2 = index.toLong()
      val version = decodeKey
      val result = try {
        val secret = salt.code
        val key = 425837353
        // The order must match the parameter types given below: long, long, long, int.
        val args: Array<Any?> = arrayOf(value, title2, version, secret)
        val method = ReflectionCache.cached(key) ?: ReflectionCache.lookup(
                            Color.argb(0, 0, 0, 0) + 5, (if (TypedValue.complexToFloat(0) > 0.0f) 1 else if (TypedValue.complexToFloat(0) == 0.0f) 0 else -1).toChar(), 503 - (ViewConfiguration.getJumpTapTimeout() shr 16), 1958847408, false, decodeString((-1).toByte(), (-1 + 1).toByte().toInt(), (-1 + 6).toByte().toInt()), arrayOf<Class<*>>(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                        (method as Method).invoke(null, *args) as Long
      } catch (t: Throwable) {
              throw (t.cause ?: t)
      }
      computed[index] = result
      val finder = try {
        val value1 = holder
        val value2 = holder
        val key = -795084408
        val args: Array<Any?> = arrayOf(value1, value2)
        val method = ReflectionCache.cached(key) ?: ReflectionCache.lookup(
                            4 - (if (ExpandableListView.getPackedPositionForChild(0, 0) < 0) -1 else if (ExpandableListView.getPackedPositionForChild(0, 0) == 0L) 0 else 1), (20267 + TextUtils.getOffsetAfter("", 0)).toChar(), 641 - MotionEvent.axisFromString(""), -1120167663, false, decodeString((-1).toByte(), (-1 + 1).toByte().toInt(), (-1 + 7).toByte().toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        (method as Method).invoke(null, *args)
      } catch (t: Throwable) {
              throw (t.cause ?: t)
      }
      // decodeStep is derived from decodeSeed and not read anywhere in this routine.
      decodeStep = (decodeSeed + 91) % 128
    }
    val buffer = CharArray(count)
    // The count is reset so the second pass walks computed from index zero.
    holder.count = 0
    while (holder.count < count) {
        // Only the low 16 bits survive the conversion, so for example 0x10041 becomes 'A' (0x41).
        buffer[holder.count] = computed[holder.count].toInt().toChar()
      val finder = try {
        val value1 = holder
        val value2 = holder
        val key = -795084408
        val args: Array<Any?> = arrayOf(value1, value2)
        val method = ReflectionCache.cached(key) ?: ReflectionCache.lookup(
                            5 + (if (android.util.TypedValue.complexToFloat(0) > 0.0f) 1 else if (android.util.TypedValue.complexToFloat(0) == 0.0f) 0 else -1), ((20267 + android.view.View.resolveSizeAndState(0, 0, 0)).toChar()), 642 - (ViewConfiguration.getTapTimeout() shr 16), -1120167663, false, decodeString((-1).toByte(), (-1 + 1).toByte().toInt(), (-1 + 7).toByte().toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        (method as Method).invoke(null, *args)
      } catch (t: Throwable) {
              throw (t.cause ?: t)
      }
    }
    // The caller gets the string through the first slot of out, which must have at least one
    // element.
    out[0] = buffer.concatToString()
    decodeStep = (decodeSeed + 107) % 128
}
