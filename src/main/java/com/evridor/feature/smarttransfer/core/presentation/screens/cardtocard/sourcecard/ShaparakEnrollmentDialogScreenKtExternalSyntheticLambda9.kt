/*
 * Builds a String from a slice of a shared char table by passing each char through a chain of
 * static methods called by reflection. For each position, one method turns the char code into a
 * long, a second combines that long with the position, cachedKey and the key char, and a third is
 * handed the shared CountHolder. A second pass narrows each long to a Char. Method objects are
 * fetched from ReflectionCache by an integer id and resolved only on a miss, and errors from
 * reflective calls are rethrown as their cause.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import app.fetch.CountHolder
import app.fetch.Invocable
import app.fetch.ReflectionCache

class `ShaparakEnrollmentDialogScreenKt$$ExternalSyntheticLambda9` : Invocable {

  companion object {

    /**
     * Narrowed to a byte and passed, with small adjustments such as minus one, plus five or OR
     * six, to decodeLiteral whenever a reflected method has to be resolved.
     */
    private val baseOffset: Int

    /**
     * Each update sets one cursor from the other plus a constant, modulo 128, so both stay within
     * 0 to 127.
     */
    private var cursorA = 0

    private var cursorB = 0

    private var seed = 0

    /**
     * Must be assigned before decodeString runs, or reading it throws
     * UninitializedPropertyAccessException; offset plus length must not exceed its size.
     */
    private lateinit var charTable: CharArray

    /**
     * Read once per character and passed as the third argument of the combining method.
     */
    private var cachedKey = 0L

    /**
     * Rebuilds a string from [charTable] through reflectively resolved helpers and
     * stores it in the first slot of [result].
     */
    private fun decodeString(offset: Int, key: Char, length: Int, result: Array<Any?>) {
      try {
        var taken = 2 % 2
        val counter = CountHolder()
        // Holds one long per output char; a length of zero skips both loops and stores an empty
        // string.
        val codes = LongArray(length)
        counter.count = 0
        taken = cursorA + 3
        cursorB = taken % 128
        taken = taken % 2
        // Nothing in this method increments counter.count, so the loop ends only if the reflected
        // call made with the counter moves it forward.
        while (counter.count < length) {
          val index = counter.count
          val tableChar = charTable[offset + index]
          val charCode: Long
          try {
            val args = arrayOf<Any?>(tableChar.code)
            // A null result means the method for this id has not been resolved yet, so the branch
            // below resolves it.
            var cachedMethod = ReflectionCache.lookup(1308631055)
            if (cachedMethod == null) {
              val first = 5 - Color.argb(0, 0, 0, 0)
              val second = (Color.argb(0, 0, 0, 0) + 24834).toChar()
              val third = View.getDefaultSize(0, 0) + 245
              val base = baseOffset
              val baseByte = base.toByte()
              cachedMethod = ReflectionCache.resolve(first, second, third, 597704854, false,
                  decodeLiteral((base - 1).toByte().toShort(), baseByte, baseByte.toInt()),
                  arrayOf<Class<*>>(Int::class.java))
            }
            // The null receiver means a static method is called, and its result must be a non-null
            // Long or the cast fails.
            charCode = (cachedMethod as Method).invoke(null, *args) as Long
          } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // rethrowing the cause surfaces the original error.
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          val position = index.toLong()
          val keyValue = cachedKey
          val mixed: Long
          try {
            // Filled in the order of the resolved parameter types: Long, Long, Long, then Int for
            // the key char code.
            val args = arrayOfNulls<Any>(4)
            args[3] = key.code
            args[2] = keyValue
            args[1] = position
            args[0] = charCode
            var cachedMethod = ReflectionCache.lookup(425837353)
            if (cachedMethod == null) {
              val first = 5 - ExpandableListView.getPackedPositionType(0L)
              val second = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
              val elapsedRealtime = SystemClock.elapsedRealtime()
              val third = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 502
              val base = baseOffset
              val baseByte = base.toByte()
              cachedMethod = ReflectionCache.resolve(first, second, third, 1958847408, false,
                  decodeLiteral((base - 1).toByte().toShort(), baseByte, (baseByte + 5).toByte().toInt()),
                  arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java))
            }
            mixed = (cachedMethod as Method).invoke(null, *args) as Long
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          codes[index] = mixed
          try {
            val args = arrayOf<Any?>(counter, counter)
            var cachedMethod = ReflectionCache.lookup(-795084408)
            if (cachedMethod == null) {
              val first = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5
              val second = (20267 - View.combineMeasuredStates(0, 0)).toChar()
              val complexToFloat = TypedValue.complexToFloat(0)
              val third = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 642
              val base = baseOffset
              val baseByte = base.toByte()
              cachedMethod = ReflectionCache.resolve(first, second, third, -1120167663, false,
                  decodeLiteral((base - 1).toByte().toShort(), baseByte, (baseByte.toInt() or 6).toByte().toInt()),
                  arrayOf<Class<*>>(Any::class.java, Any::class.java))
            }
            (cachedMethod as Method).invoke(null, *args)
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
        }
        val charArray = CharArray(length)
        // Resetting to zero restarts the walk at index 0 for the narrowing pass, which advances
        // the counter through the same reflected method.
        counter.count = 0
        while (counter.count < length) {
          taken = cursorA + 121
          cursorB = taken % 128
          taken = taken % 2
          // toInt().toChar() keeps only the low 16 bits, so a long of 0x10041 becomes 'A'
          // (0x0041).
          charArray[counter.count] = codes[counter.count].toInt().toChar()
          try {
            val args = arrayOf<Any?>(counter, counter)
            var cachedMethod = ReflectionCache.lookup(-795084408)
            if (cachedMethod == null) {
              val elapsedRealtime = SystemClock.elapsedRealtime()
              val first = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 4
              val second = (20267 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
              val third = 642 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
              val base = baseOffset
              val baseByte = base.toByte()
              cachedMethod = ReflectionCache.resolve(first, second, third, -1120167663, false,
                  decodeLiteral((base - 1).toByte().toShort(), baseByte, (baseByte.toInt() or 6).toByte().toInt()),
                  arrayOf<Class<*>>(Any::class.java, Any::class.java))
            }
            (cachedMethod as Method).invoke(null, *args)
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          taken = cursorB + 29
          cursorA = taken % 128
          taken = taken % 2
        }
        // The caller must supply an array with at least one slot, or this store throws
        // ArrayIndexOutOfBoundsException.
        result[0] = String(charArray)
        taken = cursorB + 43
        cursorA = taken % 128
        taken = taken % 2
        return
      } catch (undeclared: Throwable) {
        // Every Throwable from either pass, including a rethrown cause, ends up here and is passed
        // to rethrow, whose result is then thrown.
        throw rethrow<RuntimeException>(undeclared)
      }
    }
  }
}
