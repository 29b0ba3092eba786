/*
 * Serves as a retry action: invoking it reads three static fields reached through ReflectionCache,
 * rebuilds or copies a five-slot snapshot array, and ends by asking the model to re-run the auto
 * physical card request check. A stored long is compared with a long fetched reflectively. On a
 * match the cached snapshot is copied. Otherwise a new snapshot is fetched with the application
 * context and an instance key, then written back together with the fresh value. Class, method and
 * field names come from the companion decoders, which chain per-character reflective transforms,
 * rotation, reversal and a subtractive shift.
 */
package com.evridor.feature.splash.core.presentation

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import app.fetch.IndexCursor
import app.fetch.ReflectionCache
import java.lang.reflect.Field
import java.lang.reflect.Method

// Rethrows the cause of a failed reflective call, or the failure itself when it has none.
private inline fun <T> rethrowingCause(block: () -> T): T = try {
  block()
} catch (e: Throwable) {
  // Method.invoke wraps a callee's exception in InvocationTargetException, so unwrapping lets
  // callers see the exception the target method threw.
  throw e.cause ?: e
}

// Retry action that re-runs the auto physical card request check.
class AutoPhysicalCardDecoder(
  private val model: SplashStarterViewModel,
  private val context: Context
) : () -> Unit {

  /**
   * The unchecked casts below read snapshot slots as Array<String> and Array<Any?>. The slot
   * layout is 0 and 3 one-element IntArrays, 1 a names array, 2 an extras array and 4 a
   * one-element IntArray holding a mixed seed.
   */
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke() {
    // lookup returns the cached member for the key, or null. Only on a miss is the field resolved
    // from the argument list and a decoded name, so later calls skip the resolve cost.
    var storedField = ReflectionCache.lookup(895416910)
    if (storedField == null) {
      val minVolume = AudioTrack.getMinVolume()
      val seed = (lookupNameBytes[0] - 1).toByte().toInt()
      storedField = ReflectionCache.resolve(
        TextUtils.indexOf("", "", 0, 0) + 5,
        (22773 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
        225 - Drawable.resolveOpacity(0, 0),
        1493080791,
        false,
        decodeFieldName(seed, seed, seed),
        null
      )
    }
    // getLong(null) reads a static field, so no instance is needed. This is the value saved by the
    // stale branch as refreshedValue shr 12.
    val storedValue = (storedField as Field).getLong(null)
    val sourceClass = Class.forName(decodeClassName(intArrayOf(), byteArrayOf(), true))
    val currentValue = sourceClass.getDeclaredMethod(decodeClassName(intArrayOf(), byteArrayOf(), false))
      .invoke(null) as Long
    // This field holds the full refreshed value from the last rebuild, and only its low 12 bits
    // are used in the comparison below.
    var maskField = ReflectionCache.lookup(924969582)
    if (maskField == null) {
      val seed = (lookupNameSeed and 0x38).toByte().toInt()
      val offset = (lookupNameBytes[0] - 1).toByte().toInt()
      maskField = ReflectionCache.resolve(
        5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
        (22773 - TextUtils.getTrimmedLength("")).toChar(),
        225 - ExpandableListView.getPackedPositionGroup(0L),
        1518439159,
        false,
        decodeFieldName(seed, offset, offset),
        null
      )
    }
    val snapshot: Array<Any?>
    // (mask shl 52) ushr 52 keeps the mask's low 12 bits. Example: after a rebuild with value 8196
    // the stored field is 2 and the mask's low bits are 4. A current value of 8196 gives (8196 -
    // 4) shr 12 = 2, a match. A current value of 12300 gives 12296 shr 12 = 3, so the snapshot is
    // rebuilt.
    if (storedValue == (currentValue - (((maskField as Field).getLong(null) shl 52) ushr 52)) shr 12) {
      // Stored value is current: copy the cached snapshot.
      var snapshotField = ReflectionCache.lookup(922199019)
      if (snapshotField == null) {
        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
        val offset = (lookupNameBytes[0] - 1).toByte().toInt()
        snapshotField = ReflectionCache.resolve(
          Color.red(0) + 5,
          ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 22774).toChar(),
          225 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
          1532478322,
          false,
          decodeFieldName(29, offset, offset),
          null
        )
      }
      // Slots 0 and 3 get fresh IntArrays holding the cached ints, while slots 1 and 2 share the
      // cached array references. Writes to the int cells therefore do not reach the cached
      // snapshot, but changes inside names or extras would.
      val stored = (snapshotField as Field).get(null) as Array<Any?>
      snapshot = arrayOfNulls(5)
      val first = IntArray(1)
      snapshot[0] = first
      val second = IntArray(1)
      snapshot[3] = second
      snapshot[4] = IntArray(1)
      val storedFirst = (stored[0] as IntArray)[0]
      val storedSecond = (stored[3] as IntArray)[0]
      val names = stored[1] as Array<String>?
      val extras = stored[2] as Array<Any?>?
      first[0] = storedFirst
      second[0] = storedSecond
      snapshot[1] = names
      snapshot[2] = extras
      // Slot 4 gets mix of a seed built from this instance's identity hash, so its value differs
      // between decoder instances.
      val identity = System.identityHashCode(this)
      val seed = (identity or 0x1abca942).inv() * 420 - 1625748979 +
        ((identity.inv() or 0x1abca942).inv() or 0x2a82002) * 420 + 1852537261
      (snapshot[4] as IntArray)[0] = mix(seed)
    } else {
      // Stored value is stale: rebuild the snapshot and store the current values.
      val providerClass = Class.forName(decodeClassName(intArrayOf(), byteArrayOf(), false))
      // The reflectively obtained context is reduced to its application context. A ContextWrapper
      // whose baseContext is null becomes null instead, because
      // ContextWrapper.getApplicationContext delegates to the base context. A null context stays
      // null.
      var appContext = providerClass.getMethod(decodeClassName(intArrayOf(), byteArrayOf(), false))
        .invoke(null) as Context?
      if (appContext != null) {
        appContext = if (appContext is ContextWrapper) {
          if (appContext.baseContext != null) appContext.applicationContext else null
        } else {
          appContext.applicationContext
        }
      }
      val keyClass = Class.forName(
        decodeClassName(intArrayOf(), byteArrayOf(1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1), true)
      )
      // A static method taking Any turns this instance into an Int key, which is passed to the
      // snapshot call below.
      val instanceKey = keyClass.getMethod(decodeClassName(intArrayOf(), byteArrayOf(), true), Any::class.java)
        .invoke(null, this) as Int
      // The entry method takes (Context, int, int, int) and returns the new snapshot array.
      // Wrapping it makes any exception it throws surface unwrapped.
      snapshot = rethrowingCause {
        val nameBytes = classNameBytes
        val seed = nameBytes[7]
        val entryClass = Class.forName(decodeEntryName(seed.toInt(), (-seed).toByte().toInt(), seed.toInt()))
        val offset = (nameBytes[7] - 1).toByte()
        val end = (offset + 5).toByte()
        entryClass.getMethod(
          decodeEntryName(offset.toInt(), end.toInt(), (end - 5).toByte().toInt()),
          Context::class.java,
          Integer.TYPE,
          Integer.TYPE,
          Integer.TYPE
        ).invoke(null, appContext, instanceKey, 0, 1852537261) as Array<Any?>
      }
      // Storing the new snapshot in the shared static field lets the next call whose value still
      // matches take the copy branch instead of rebuilding.
      var snapshotField = ReflectionCache.lookup(922199019)
      if (snapshotField == null) {
        val offset = (lookupNameBytes[0] - 1).toByte().toInt()
        snapshotField = ReflectionCache.resolve(
          (ViewConfiguration.getPressedStateDuration() shr 16) + 5,
          (AndroidCharacter.getMirror('0').code + 22725).toChar(),
          KeyEvent.getModifierMetaStateMask().toByte() + 226,
          1532478322,
          false,
          decodeFieldName(29, offset, offset),
          null
        )
      }
      (snapshotField as Field).set(null, snapshot)
      // Any exception while fetching the refreshed value is replaced by a RuntimeException with no
      // message or cause.
      val refreshedValue = try {
        val refreshedClass = Class.forName(decodeClassName(intArrayOf(), byteArrayOf(), true))
        refreshedClass.getDeclaredMethod(decodeClassName(intArrayOf(), byteArrayOf(), false)).invoke(null) as Long
      } catch (e: Exception) {
        throw RuntimeException()
      }
      // The mask field receives the whole refreshed value; the comparison above uses only its low
      // 12 bits.
      var refreshedMaskField = ReflectionCache.lookup(924969582)
      if (refreshedMaskField == null) {
        val seed = (lookupNameSeed and 0x38).toByte().toInt()
        val offset = (lookupNameBytes[0] - 1).toByte().toInt()
        refreshedMaskField = ReflectionCache.resolve(
          4 - TextUtils.indexOf("", '0', 0),
          (22773 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
          224 - TextUtils.lastIndexOf("", '0'),
          1518439159,
          false,
          decodeFieldName(seed, offset, offset),
          null
        )
      }
      (refreshedMaskField as Field).set(null, refreshedValue)
      // The stored field receives refreshedValue shr 12. For example 8196 is stored as 2, which
      // pairs with the mask's low bits, 4, in the next comparison.
      var refreshedStoredField = ReflectionCache.lookup(895416910)
      if (refreshedStoredField == null) {
        val threadTime = SystemClock.currentThreadTimeMillis()
        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val seed = (lookupNameBytes[0] - 1).toByte().toInt()
        refreshedStoredField = ReflectionCache.resolve(
          TextUtils.indexOf("", '0') + 6,
          (22774 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
          (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 224,
          1493080791,
          false,
          decodeFieldName(seed, seed, seed),
          null
        )
      }
      (refreshedStoredField as Field).set(null, refreshedValue shr 12)
    }
    val secondValue = (snapshot[3] as IntArray)[0]
    val firstValue = (snapshot[0] as IntArray)[0]
    // Both branches build a fresh five-slot copy of the snapshot. They differ only in the seed
    // mixed into slot 4: the equal case derives it from the process uid, the other case from this
    // instance's identity hash, each added to the snapshot's previous slot-4 value.
    if (firstValue == secondValue) {
      val refreshed = arrayOfNulls<Any>(5)
      val first = IntArray(1)
      refreshed[0] = first
      val second = IntArray(1)
      refreshed[3] = second
      refreshed[4] = IntArray(1)
      val previous = (snapshot[4] as IntArray)[0]
      val snapshotFirst = (snapshot[0] as IntArray)[0]
      val snapshotSecond = (snapshot[3] as IntArray)[0]
      val names = snapshot[1] as Array<String>?
      val extras = snapshot[2] as Array<Any?>?
      first[0] = snapshotFirst
      second[0] = snapshotSecond
      refreshed[1] = names
      refreshed[2] = extras
      val uid = android.os.Process.myUid()
      val notUid = uid.inv()
      val masked = (0xfb86ff17.toInt() or notUid).inv()
      val seed = previous + (-800722819 +
        ((0x47900e8 or uid).inv() or (0x21e0dc52 or notUid).inv() or masked) * -516 +
        ((uid or 0xde7f23ed.toInt()).inv() or (0xff9fffbf.toInt() or notUid).inv()) * 516 +
        (0x600040 or masked) * 516)
      (refreshed[4] as IntArray)[0] = mix(seed)
    } else {
      // Copies the snapshot's names into a list, keeping nulls. The list stays empty when slot 1
      // is null.
      val names = ArrayList<String?>()
      val source = snapshot[1] as Array<String>?
      if (source != null) {
        for (index in source.indices) {
          names.add(source[index])
        }
      }
      val counts = IntArray(firstValue)
      val last = firstValue - 1
      counts[last] = 1
      Toast.makeText(null, counts[firstValue * last % 2 - 1], 1).show()
      val refreshed = arrayOfNulls<Any>(5)
      val first = IntArray(1)
      refreshed[0] = first
      val second = IntArray(1)
      refreshed[3] = second
      refreshed[4] = IntArray(1)
      val previous = (snapshot[4] as IntArray)[0]
      val snapshotFirst = (snapshot[0] as IntArray)[0]
      val snapshotSecond = (snapshot[3] as IntArray)[0]
      val snapshotNames = snapshot[1] as Array<String>?
      val extras = snapshot[2] as Array<Any?>?
      first[0] = snapshotFirst
      second[0] = snapshotSecond
      refreshed[1] = snapshotNames
      refreshed[2] = extras
      val identity = System.identityHashCode(this)
      val notIdentity = identity.inv()
      val seed = previous + (-763758078 +
        ((0xff779e75.toInt() or notIdentity).inv() or (0xf3acffbf.toInt() or identity).inv() or
          (0xeffbe7ea.toInt() or identity).inv()) * 765 +
        ((0xf3249e35.toInt() or notIdentity).inv() or 0x88618a) * 1530 +
        ((identity or 0xf3249e35.toInt()).inv() or (notIdentity or 0xeffbe7ea.toInt()).inv()) * 765)
      (refreshed[4] as IntArray)[0] = mix(seed)
    }
    // This call runs after either branch; it is the actual retry, re-running the check with the
    // context captured at construction.
    model.checkAutoPhysicalCardRequestFlow(context)
  }

  private companion object {

    private val methodNameBytes = byteArrayOf()
    private val classNameBytes = byteArrayOf()
    private val lookupNameBytes = byteArrayOf()
    private val lookupNameSeed = 229
    private val encodedChars: CharArray? = charArrayOf()

    /**
     * Performs one xorshift step with shifts 13, 17 and 5. Zero maps to zero. For example, mix(1)
     * gives 8193 after the first step, 8193 after the second because 8193 ushr 17 is 0, and 8193
     * xor 262176 = 270369 after the third.
     */
    private fun mix(value: Int): Int {
      val shifted = (value shl 13) xor value
      val folded = shifted xor (shifted ushr 17)
      return folded xor (folded shl 5)
    }

    /**
     * params holds start, length, shift and rotation in that order. The table is first mapped
     * character by character through a one-int reflective method. Then the slice [start, start +
     * length) is taken, optionally masked, rotated, reversed and finally shifted, and that order
     * matters for the result.
     */
    private fun decodeClassName(params: IntArray, mask: ByteArray?, reverse: Boolean): String {
      val cursor = IndexCursor()
      val start = params[0]
      val length = params[1]
      val shift = params[2]
      val rotation = params[3]
      var table = encodedChars
      if (table != null) {
        val decoded = CharArray(table.size)
        for (index in table.indices) {
          val ch = table[index]
          decoded[index] = rethrowingCause {
            val method = (ReflectionCache.lookup(-1267127422) ?: ReflectionCache.resolve(
              (ViewConfiguration.getTapTimeout() shr 16) + 5,
              (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
              592 - TextUtils.getCapsMode("", 0, 0),
              -640070885,
              false,
              decodeMethodName(0, -1, 0),
              arrayOf<Class<*>>(Integer.TYPE)
            )) as Method
            method.invoke(null, ch.code) as Char
          }
        }
        table = decoded
      }
      var chars = CharArray(length)
      System.arraycopy(table, start, chars, 0, length)
      if (mask != null) {
        val masked = CharArray(length)
        // Each mask bit picks one of two (char, previous) methods. previous is the last output
        // character, so every result depends on the one before it.
        cursor.position = 0
        var previous = '\u0000'
        while (cursor.position < length) {
          if (mask[cursor.position].toInt() == 1) {
            val index = cursor.position
            val ch = chars[cursor.position]
            masked[index] = rethrowingCause {
              val method = (ReflectionCache.lookup(-1663119933) ?: ReflectionCache.resolve(
                5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                58 - View.MeasureSpec.getMode(0),
                -243356326,
                false,
                "",
                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
              )) as Method
              method.invoke(null, ch.code, previous.code) as Char
            }
          } else {
            val index = cursor.position
            val ch = chars[cursor.position]
            masked[index] = rethrowingCause {
              val method = (ReflectionCache.lookup(1105565344) ?: ReflectionCache.resolve(
                (ViewConfiguration.getEdgeSlop() shr 16) + 5,
                TextUtils.getTrimmedLength("").toChar(),
                Color.blue(0) + 592,
                742782521,
                false,
                decodeMethodName(1, -1, 0),
                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
              )) as Method
              method.invoke(null, ch.code, previous.code) as Char
            }
          }
          previous = masked[cursor.position]
          // The loop does not advance cursor.position itself; this reflective call receives the
          // cursor twice and must move it forward, or the loop never ends.
          rethrowingCause {
            val method = (ReflectionCache.lookup(418336010) ?: ReflectionCache.resolve(
              Color.argb(0, 0, 0, 0) + 5,
              (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
              143 - Color.alpha(0),
              1968123283,
              false,
              "",
              arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )) as Method
            method.invoke(null, cursor, cursor)
          }
        }
        chars = masked
      }
      // Rotates left by rotation. Example: length 5, rotation 2 turns "abcde" into "cdeab",
      // because "ab" is copied to index 3 and "cde" to index 0.
      if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
      }
      if (reverse) {
        val reversed = CharArray(length)
        var next = 0
        while (true) {
          cursor.position = next
          if (cursor.position >= length) {
            break
          }
          reversed[cursor.position] = chars[length - cursor.position - 1]
          next = cursor.position + 1
        }
        chars = reversed
      }
      // Subtracts params[2] from each character; a shift of 0 or less leaves the characters
      // unchanged.
      if (shift > 0) {
        cursor.position = 0
        while (cursor.position < length) {
          chars[cursor.position] = (chars[cursor.position].code - params[2]).toChar()
          cursor.position++
        }
      }
      return String(chars)
    }

    /**
     * Produces length * 4 + 1 bytes. The first is 115 - seed * 3, and each later byte subtracts
     * source[offset + 5 + i] from the previous one. With length 0 the loop returns after the first
     * byte without reading source.
     */
    private fun decodeMethodName(seed: Int, offset: Int, length: Int): String {
      var value = 115 - seed * 3
      val source = methodNameBytes
      var sourceIndex = offset + 4
      val last = length * 4
      val out = ByteArray(last + 1)
      var index = -1
      while (true) {
        index++
        sourceIndex++
        out[index] = value.toByte()
        if (index == last) {
          return String(out, Charsets.ISO_8859_1)
        }
        value = -source[sourceIndex] + value
      }
    }

    /**
     * Output size is 1 - count * 3, so count must be 0 or negative. Count -2 gives seven bytes.
     * The first byte is first + 79, and each later byte subtracts the next source byte, starting
     * at index 4 - second * 3.
     */
    private fun decodeFieldName(first: Int, second: Int, count: Int): String {
      val length = count * 3
      var value = first + 79
      val source = lookupNameBytes
      var sourceIndex = 4 - second * 3
      val out = ByteArray(1 - length)
      val last = 0 - length
      var index = -1
      while (true) {
        index++
        out[index] = value.toByte()
        if (index == last) {
          return String(out, Charsets.ISO_8859_1)
        }
        value = -source[sourceIndex] + value
        sourceIndex++
      }
    }

    /**
     * Produces length * 6 + 1 bytes, starting from seed * 9 + 111. Each step subtracts
     * source[sourceIndex] plus 6, and because sourceIndex is incremented before use, the first
     * read is at offset + 5.
     */
    private fun decodeEntryName(length: Int, offset: Int, seed: Int): String {
      val source = classNameBytes
      var sourceIndex = offset + 4
      var value = seed * 9 + 111
      val last = length * 6
      val out = ByteArray(last + 1)
      var index = 0
      while (true) {
        out[index] = value.toByte()
        sourceIndex++
        if (index == last) {
          return String(out, Charsets.ISO_8859_1)
        }
        index++
        value = value + -source[sourceIndex] - 6
      }
    }
  }
}
