/*
 * Rebuilds a string from a slice of the shared lookupTable and stores it in container[0].
 * decodeString makes two passes over the slice, both driven by one CountHolder. The first pass
 * turns each source char into a Long by chaining two methods fetched through ReflectionCache, then
 * advances the counter through a third reflective call. The second pass narrows each Long to a
 * Char and advances the counter the same way. lookupTable must be assigned before any call,
 * because it is lateinit and reading it earlier throws UninitializedPropertyAccessException.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.fetch.CountHolder
import app.fetch.ReflectionCache
import java.lang.reflect.Method

private var repeatSequence = 0
private var multiplyMaskIndex = 0
private var accessorSequence = 0
private var accessorIndex = 0
/**
 * Source characters are read from here at secureKey plus the loop index, so secureKey through
 * secureKey + length - 1 must be valid indexes.
 */
private lateinit var lookupTable: CharArray
/**
 * Passed unchanged as the third argument of the per-character transform on every step, so all
 * characters of one call share this value.
 */
private var shiftAndXorMask = 0L

// Rebuilds a string from encoded characters; every step calls a method that is resolved through reflection.
private fun decodeString(
    length: Int,
    obfuscationKey: Char,
    secureKey: Int,
    container: Array<Any?>
) {
    // Both loops read counter.count, and the reflective call shares the same object by reference,
    // so that call's changes to count decide when each loop ends.
    val counter = CountHolder()
    // Holds one transformed Long per output character between the first and second pass.
    val transformedBuffer = LongArray(length)
    counter.count = 0
    while (counter.count < length) {
        val lookupIndex = counter.count
        val effectiveOffset =
            lookupTable[secureKey + lookupIndex]
        val xorRandomBytes: Long
        try {
            val arguments = arrayOf<Any?>(effectiveOffset.code)
            // On a cache hit the stored Method is reused. On a miss, load builds one from the
            // values computed below and the single int parameter type.
            var method = ReflectionCache.find(1308631055)
            if (method == null) {
                val lookupLength = 4 - ImageFormat.getBitsPerPixel(0)
                val lookupChar = (TextUtils.getOffsetBefore("", 0) + 24834).toChar()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val lookupPosition =
                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 244
                val nameSeed: Byte = 0
                method = ReflectionCache.load(
                    lookupLength,
                    lookupChar,
                    lookupPosition,
                    597704854,
                    false,
                    resolveName(nameSeed.toInt(), (nameSeed.toInt() or 6).toShort(), nameSeed.toShort()),
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                )
            }
            // The method is invoked with a null receiver, so it must be static. Its boxed result
            // is cast to Long, and any other return type throws ClassCastException.
            xorRandomBytes = (method as Method).invoke(null, *arguments) as Long
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause surfaces the original exception; failures without a cause are
            // rethrown as they are.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val intermediateShifted = lookupIndex.toLong()
        val rotatedSeed = shiftAndXorMask
        val transformedChar: Long
        try {
            // Slots are filled as result, index, shiftAndXorMask, key code, matching the long,
            // long, long, int parameter types given to load below.
            val arguments = arrayOfNulls<Any>(4)
            arguments[3] = obfuscationKey.code
            arguments[2] = rotatedSeed
            arguments[1] = intermediateShifted
            arguments[0] = xorRandomBytes
            var method = ReflectionCache.find(425837353)
            if (method == null) {
                val lookupLength = 5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val lookupChar = View.resolveSize(0, 0).toChar()
                val lookupPosition = 503 - ExpandableListView.getPackedPositionType(0L)
                val nameSeed: Byte = 0
                val nameSeedNext = (nameSeed + 1).toByte()
                method = ReflectionCache.load(
                    lookupLength,
                    lookupChar,
                    lookupPosition,
                    1958847408,
                    false,
                    resolveName(nameSeed.toInt(), nameSeedNext.toShort(), (nameSeedNext - 1).toByte().toShort()),
                    arrayOf<Class<*>?>(
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                )
            }
            transformedChar = (method as Method).invoke(null, *arguments) as Long
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        transformedBuffer[lookupIndex] =
            transformedChar
        try {
            // The counter is passed as both arguments. Each loop relies on this call to move
            // counter.count forward, and if count never changes the loop never ends.
            val arguments = arrayOf<Any?>(counter, counter)
            var method = ReflectionCache.find(-795084408)
            if (method == null) {
                val lookupLength = 5 - Color.argb(0, 0, 0, 0)
                val lookupChar = (20267 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val lookupPosition =
                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 641
                val nameSeed: Byte = 0
                val nameSeedCopy: Byte = nameSeed
                method = ReflectionCache.load(
                    lookupLength,
                    lookupChar,
                    lookupPosition,
                    -1120167663,
                    false,
                    resolveName(nameSeed.toInt(), nameSeedCopy.toShort(), nameSeedCopy.toShort()),
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *arguments)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val nextSequence = repeatSequence + 7
        // Written but not read in this function. For example, repeatSequence 0 gives 7 % 128 = 7.
        multiplyMaskIndex = nextSequence % 128
    }

    val result = CharArray(length)
    // Reset so the second pass walks the buffer again from index 0.
    counter.count = 0
    while (counter.count < length) {
        val nextSequence = repeatSequence + 51
        multiplyMaskIndex = nextSequence % 128
        result[counter.count] =
            transformedBuffer[counter.count].toInt().toChar()
        try {
            val arguments = arrayOf<Any?>(counter, counter)
            // This uses the same id as the first loop's counter call, so the Method cached there
            // is normally reused, and load runs only on a miss.
            var method = ReflectionCache.find(-795084408)
            if (method == null) {
                val lookupLength = TextUtils.getTrimmedLength("") + 5
                val lookupChar = ((Process.myPid() shr 22) + 20267).toChar()
                val lookupPosition = 641 - KeyEvent.getModifierMetaStateMask().toByte()
                val nameSeed: Byte = 0
                val nameSeedCopy: Byte = nameSeed
                method = ReflectionCache.load(
                    lookupLength,
                    lookupChar,
                    lookupPosition,
                    -1120167663,
                    false,
                    resolveName(nameSeed.toInt(), nameSeedCopy.toShort(), nameSeedCopy.toShort()),
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *arguments)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
    // container needs at least one slot. When length is 0 both loops are skipped and the empty
    // CharArray is converted as it is.
    container[0] = result.concatToString()
}
