/*
 * Checks a shared three-slot int state, then passes its two list arguments and the stored callback
 * to ChequeReceiptImageConfirmationScreenKt.forwardReceiptImages. Each invoke reads a stored stamp
 * and a mask from static fields that ReflectionCache returns, and compares them with a stamp from
 * a reflected method. On a match it copies the cached state; otherwise a reflected builder makes a
 * new state, and invoke writes the state, mask and stamp back. The first two slots must be equal,
 * or invoke throws before forwarding. The companion holds the tables and counters that the decode
 * helpers read and update, shared by every instance with no locking.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import app.fetch.ReflectionCache
import app.fetch.SizeHolder
import kotlin.jvm.functions.Function2

/**
 * Holds the callback that is passed unchanged to forwardReceiptImages on each call.
 */
class ChequeReceiptImageConfirmationScreenKtLambda2(@JvmField val callback: Function1) : Function2 {

    /**
     * The steps run in order: read the stamp, compute the current stamp, read the mask, choose the
     * cached or rebuilt state, check slots 0 and 1, remix slot 2, forward.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val parity = 2 % 2
        // seedCounter is only read in the shown code, so from its initial 0 this sets counterWrap
        // to 29, and the later steps set it to 53, 117 and 81.
        val counterStep = seedCounter + 29
        counterWrap = counterStep % 128
        val counterParity = counterStep % 2
        // On a cache miss, resolve gets arguments built from platform calls and a one-byte name
        // from decodeKey, and its result is used as a static Field, since getLong is called with a
        // null receiver.
        var stampField = ReflectionCache.lookup(1174978002)
        if (stampField == null) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val kind = 6 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
            val tag = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
            val slot = 306 - TextUtils.indexOf("", "", 0)
            val keyStart = 0.toByte()
            val keyLength = keyStart
            val nameHolder = arrayOfNulls<Any>(1)
            decodeKey(keyStart.toInt(), keyLength.toInt(), keyLength, nameHolder)
            stampField = ReflectionCache.resolve(kind, tag, slot, 732486987, false, nameHolder[0] as String, null)
        }
        // Holds the value that the rebuild branch stored as the refreshed stamp shifted right by
        // 12.
        val storedStamp = (stampField as Field).getLong(null)
        val targetClassName = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), byteArrayOf(), false, targetClassName)
        val targetClass = Class.forName(targetClassName[0] as String)
        val targetMethodName = arrayOfNulls<Any>(1)
        decodeChars(intArrayOf(), byteArrayOf(), true, targetMethodName)
        // The current stamp comes from a static no-argument method. It is looked up by reflection
        // on a class and method named by decodeChars.
        val currentStamp = targetClass.getDeclaredMethod(targetMethodName[0] as String).invoke(null) as Long
        // Uses the same lookup key as maskTarget in the rebuild branch, so it reads the full stamp
        // stored there.
        var maskField = ReflectionCache.lookup(1180519128)
        if (maskField == null) {
            val kind = 5 - (android.os.Process.myTid() shr 22)
            val tag = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val slot = 307 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
            val keyStart = (keySeed and 0xb).toByte()
            val keyLength = (keyStart - 2).toByte()
            val nameHolder = arrayOfNulls<Any>(1)
            decodeKey(keyStart.toInt(), keyLength.toInt(), keyLength, nameHolder)
            maskField = ReflectionCache.resolve(kind, tag, slot, 738011713, false, nameHolder[0] as String, null)
        }
        // The match keeps only the low 12 bits of the mask, via (x shl 52) ushr 52, subtracts them
        // from currentStamp and drops 12 bits. Example: refreshed stamp 0x5234 stores mask 0x5234
        // and stamp 5. A current stamp of 0x6233 gives 0x6233 - 0x234 = 0x5FFF, and 0x5FFF shr 12
        // = 5, a match. A current stamp of 0x6234 gives 0x6000 shr 12 = 6, a mismatch. So a stored
        // pair matches from the refreshed value up to 4095 above it.
        val state: Array<*>
        // Reuses the cached state while the stored stamp still matches, otherwise rebuilds and stores it.
        if (storedStamp == (currentStamp - (((maskField as Field).getLong(null) shl 52) ushr 52)) shr 12) {
            // Uses the same lookup key and resolve arguments as stateTarget in the rebuild branch,
            // so it reads the state array stored there.
            var stateField = ReflectionCache.lookup(1177748565)
            if (stateField == null) {
                val kind = Drawable.resolveOpacity(0, 0) + 5
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val tag = ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar()
                val slot = Color.blue(0) + 306
                val keyStart = 1.toByte()
                val keyLength = (keyStart - 1).toByte()
                val nameHolder = arrayOfNulls<Any>(1)
                decodeKey(keyStart.toInt(), keyLength.toInt(), keyLength, nameHolder)
                stateField = ReflectionCache.resolve(kind, tag, slot, 731079884, false, nameHolder[0] as String, null)
            }
            val cached = (stateField as Field).get(null) as Array<*>
            // Builds a fresh array so the cached int arrays are never written here; only slots 0
            // and 1 are carried over.
            state = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
            val cachedFirst = (cached[0] as IntArray)[0]
            val cachedSecond = (cached[1] as IntArray)[0]
            (state[0] as IntArray)[0] = cachedFirst
            (state[1] as IntArray)[0] = cachedSecond
            // maxMemory is cut to an Int, so large heaps wrap. All the mixing below uses wrapping
            // Int arithmetic.
            val memory = Runtime.getRuntime().maxMemory().toInt()
            val invertedMemory = memory.inv()
            val maskedMemory = (memory or 0x2bfcc1aa).inv()
            val mixed = -2059201892 + ((0xd6d3ff5d.toInt() or invertedMemory).inv() or (0xed2e08b2.toInt() or memory).inv()) * 520 +
                ((0x12d1f74d or invertedMemory).inv() or maskedMemory) * -1040 +
                (maskedMemory or ((invertedMemory or 0xd4033e55.toInt()).inv() or 0xc4020810.toInt())) * 520 + 921064935
            // These are the xorshift steps: shift left 13, shift right 17 without sign, shift left
            // 5, each XORed into the value.
            val shuffled = (mixed shl 13) xor mixed
            val shuffledAgain = shuffled xor (shuffled ushr 17)
            (state[2] as IntArray)[0] = shuffledAgain xor (shuffledAgain shl 5)
            val nextStep = seedCounter + 53
            counterWrap = nextStep % 128
            val nextParity = nextStep % 2
        } else {
            val helperClassName = arrayOfNulls<Any>(1)
            decodeChars(intArrayOf(), byteArrayOf(1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0), true, helperClassName)
            val helperClass = Class.forName(helperClassName[0] as String)
            val helperMethodName = arrayOfNulls<Any>(1)
            decodeChars(intArrayOf(), byteArrayOf(), true, helperMethodName)
            // The helper method is called with this invoke's own instance, and its Int result
            // seeds the builder.
            val seed = helperClass.getMethod(helperMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            // The builder is a static method taking two ints, seed and 921064935, and returning
            // the new state array.
            state = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 921064935
                args[0] = seed
                var builder = ReflectionCache.lookup(-1009105023)
                if (builder == null) {
                    val kind = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val tag = Color.alpha(0).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    val slot = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 306
                    val keyStart = 0.toByte()
                    val keyLength = keyStart
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeKey(keyStart.toInt(), keyLength.toInt(), keyLength, nameHolder)
                    builder = ReflectionCache.resolve(kind, tag, slot, -1367726312, false, nameHolder[0] as String,
                        arrayOf<Class<*>>(Int::class.java, Int::class.java))
                }
                (builder as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so a failure inside the reflected builder
                // surfaces as its own exception rather than the reflection wrapper.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            var stateTarget = ReflectionCache.lookup(1177748565)
            if (stateTarget == null) {
                val kind = Color.blue(0) + 5
                val tag = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                val slot = 306 - View.resolveSize(0, 0)
                val keyStart = 1.toByte()
                val keyLength = (keyStart - 1).toByte()
                val nameHolder = arrayOfNulls<Any>(1)
                decodeKey(keyStart.toInt(), keyLength.toInt(), keyLength, nameHolder)
                stateTarget = ReflectionCache.resolve(kind, tag, slot, 731079884, false, nameHolder[0] as String, null)
            }
            (stateTarget as Field).set(null, state)
            // Uses the same decodeChars arguments as currentStamp, so it calls the same reflected
            // method again. Any reflection failure becomes a bare RuntimeException with no cause.
            val refreshedStamp = try {
                val refreshClassName = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), byteArrayOf(), false, refreshClassName)
                val refreshClass = Class.forName(refreshClassName[0] as String)
                val refreshMethodName = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), byteArrayOf(), true, refreshMethodName)
                refreshClass.getDeclaredMethod(refreshMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val boxedStamp: Long = refreshedStamp
            // The full refreshed stamp is stored as the mask; the match test later keeps only its
            // low 12 bits.
            var maskTarget = ReflectionCache.lookup(1180519128)
            if (maskTarget == null) {
                val kind = 5 - (KeyEvent.getMaxKeyCode() shr 16)
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val tag = (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
                val slot = 306 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val keyStart = (keySeed and 0xb).toByte()
                val keyLength = (keyStart - 2).toByte()
                val nameHolder = arrayOfNulls<Any>(1)
                decodeKey(keyStart.toInt(), keyLength.toInt(), keyLength, nameHolder)
                maskTarget = ReflectionCache.resolve(kind, tag, slot, 738011713, false, nameHolder[0] as String, null)
            }
            (maskTarget as Field).set(null, boxedStamp)
            // Drops the low 12 bits, which the match test removes again through the mask. A
            // current stamp equal to the refreshed one then matches.
            val shiftedStamp: Long = refreshedStamp shr 12
            var stampTarget = ReflectionCache.lookup(1174978002)
            if (stampTarget == null) {
                val kind = MotionEvent.axisFromString("") + 6
                val tag = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                val slot = 306 - (KeyEvent.getMaxKeyCode() shr 16)
                val keyStart = 0.toByte()
                val keyLength = keyStart
                val nameHolder = arrayOfNulls<Any>(1)
                decodeKey(keyStart.toInt(), keyLength.toInt(), keyLength, nameHolder)
                stampTarget = ReflectionCache.resolve(kind, tag, slot, 732486987, false, nameHolder[0] as String, null)
            }
            (stampTarget as Field).set(null, shiftedStamp)
        }
        // Slots 0 and 1 come from either the cache or the builder; if they differ the call throws
        // NullPointerException and never forwards.
        val secondEntry = state[1]
        val expected = (secondEntry as IntArray)[0]
        val firstEntry = state[0]
        if ((firstEntry as IntArray)[0] != expected) {
            throw NullPointerException()
        }
        val checkStep = seedCounter + 117
        counterWrap = checkStep % 128
        val checkParity = checkStep % 2
        // Copies slots 0 and 1 into new arrays and derives slot 2 from the previous slot 2 plus a
        // mix of the process start uptime, then scrambles it with the same xorshift steps.
        val nextState = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
        val previousMix = (state[2] as IntArray)[0]
        val firstValue = firstEntry[0]
        val secondValue = secondEntry[0]
        (nextState[0] as IntArray)[0] = firstValue
        (nextState[1] as IntArray)[0] = secondValue
        val startUptime = android.os.Process.getStartUptimeMillis().toInt()
        val mixed = previousMix + (((0xc2c06b9f.toInt() or startUptime).inv() or 0x24148000) * -283 - 69973412 +
            (startUptime or 0xe6d4eb9f.toInt()).inv() * 283)
        val shuffled = (mixed shl 13) xor mixed
        val shuffledAgain = shuffled xor (shuffled ushr 17)
        (nextState[2] as IntArray)[0] = shuffledAgain xor (shuffledAgain shl 5)
        val finalStep = seedCounter + 81
        counterWrap = finalStep % 128
        val finalParity = finalStep % 2
        // first and second are cast to List, so any other argument type fails with
        // ClassCastException before forwarding.
        return ChequeReceiptImageConfirmationScreenKt.forwardReceiptImages(callback, first as List<*>, second as List<*>)
    }

    /**
     * cursorA and cursorB are updated back and forth by decodeChars. seedCounter and counterWrap
     * are used only by invoke.
     */
    companion object {
        private val stringDataBytes: ByteArray = byteArrayOf()
        private const val stringDataSeed = 117
        private var cursorA = 0
        private var cursorB = 1
        private val keyDataBytes: ByteArray = byteArrayOf()
        private const val keySeed = 54
        private var seedCounter = 0
        private var counterWrap = 1
        /**
         * When non-null, decodeChars maps every char of this table through a reflected method
         * before slicing it.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * Builds out[0] in stages. It takes a slice of the mapped char table, then optionally
         * applies a chained per-char mask, a left rotation, a reversal and a code shift. layout[0]
         * is the slice start, layout[1] its length, layout[2] the shift and layout[3] the
         * rotation.
         */
        private fun decodeChars(layout: IntArray, mask: ByteArray?, reverse: Boolean, out: Array<Any?>) {
            val parity = 2 % 2
            val holder = SizeHolder()
            val start = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            var table = charTable
            if (table != null) {
                val tableLength = table.size
                val decoded = CharArray(tableLength)
                val tableStep = cursorA + 53
                cursorB = tableStep % 128
                val tableParity = tableStep % 2
                for (index in 0 until tableLength) {
                    val loopStep = cursorB + 101
                    cursorA = loopStep % 128
                    val loopParity = loopStep % 2
                    val source = table[index]
                    val charValue: Char = try {
                        // Each table char is passed as its Int code to a reflected one-int method,
                        // and its Char result replaces it.
                        val args = arrayOf<Any?>(source.code)
                        var method = ReflectionCache.lookup(-1267127422)
                        if (method == null) {
                            val kind = 5 - Drawable.resolveOpacity(0, 0)
                            val tag = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            val slot = 592 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            val keyStart = (stringDataSeed and 3).toByte()
                            val keyLength = (keyStart - 1).toByte()
                            method = ReflectionCache.resolve(kind, tag, slot, -640070885, false,
                                decodeString(keyStart.toShort(), keyLength, keyLength.toShort()),
                                arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = charValue
                }
                table = decoded
            }
            var chars = CharArray(length)
            // start plus length must stay within the table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, start, chars, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                holder.position = 0
                var previous = '\u0000'
                while (true) {
                    if (holder.position >= length) {
                        chars = masked
                        break
                    }
                    val maskStep = cursorA + 121
                    cursorB = maskStep % 128
                    // Both arms of the parity test compare the mask byte with 1. The choice
                    // between the two reflected methods depends only on whether mask[position] is
                    // 1.
                    if (if (maskStep % 2 == 0) mask[holder.position].toInt() == 1 else mask[holder.position].toInt() == 1) {
                        val target = holder.position
                        val current = chars[holder.position]
                        val charValue: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.lookup(-1663119933)
                            if (method == null) {
                                val kind = TextUtils.lastIndexOf("", '0', 0, 0) + 6
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = ReflectionCache.resolve(kind,
                                    (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                    58 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), -243356326, false,
                                    "", arrayOf<Class<*>>(Int::class.java, Int::class.java))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        masked[target] = charValue
                    } else {
                        val target = holder.position
                        val current = chars[holder.position]
                        val charValue: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.lookup(1105565344)
                            if (method == null) {
                                val kind = android.os.Process.getGidForName("") + 6
                                val tag = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                                val slot = Color.blue(0) + 592
                                val keyStart = 0.toByte()
                                val keyLength = keyStart
                                method = ReflectionCache.resolve(kind, tag, slot, 742782521, false,
                                    decodeString(keyStart.toShort(), keyLength, keyLength.toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        masked[target] = charValue
                    }
                    // Takes the output just written, not the input char, as the chaining value for
                    // the next position.
                    previous = masked[holder.position]
                    // holder.position changes in this loop only through this reflected call, which
                    // receives holder twice. The loop ends once position reaches length.
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.lookup(418336010)
                        if (method == null) {
                            val kind = (ViewConfiguration.getFadingEdgeLength() shr 16) + 5
                            val tag = (android.os.Process.myPid() shr 22).toChar()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = ReflectionCache.resolve(kind, tag,
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 142,
                                1968123283, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            // Rotates left by rotation places: with length 5 and rotation 2, split is 3, and
            // "abcde" becomes "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                holder.position = 0
                while (holder.position < length) {
                    val reverseStep = cursorB + 85
                    cursorA = reverseStep % 128
                    if (reverseStep % 2 != 0) {
                        reversed[holder.position] = chars[(length shr holder.position) % 1]
                        val skipped = holder.position
                        holder.position = 0
                    } else {
                        // Mirrors the index, so "abc" becomes "cba".
                        reversed[holder.position] = chars[length - holder.position - 1]
                        holder.position++
                    }
                    val afterStep = cursorA + 53
                    cursorB = afterStep % 128
                    val afterParity = afterStep % 2
                }
                chars = reversed
            }
            if (shift > 0) {
                holder.position = 0
                val shiftStep = cursorB + 57
                cursorA = shiftStep % 128
                val shiftParity = shiftStep % 2
                while (holder.position < length) {
                    val loopStep = cursorB + 109
                    cursorA = loopStep % 128
                    if (loopStep % 2 != 0) {
                        chars[holder.position] = (chars[holder.position].code shl layout[5]).toChar()
                        holder.position = holder.position shl 1
                        continue
                    }
                    // Subtracts layout[2] from each char code: 'd' (100) with a shift of 3 becomes
                    // 'a' (97).
                    chars[holder.position] = (chars[holder.position].code - layout[2]).toChar()
                    holder.position++
                }
            }
            out[0] = String(chars)
        }

        /**
         * Returns an ISO-8859-1 string of 1 - 3 * lengthSeed bytes, so lengthSeed must be 0 or
         * below. The first byte is start * 3 + 112, and each later byte subtracts the next
         * stringDataBytes entry from the running value. Callers here pass lengthSeed 0, giving a
         * single byte that reads no table data.
         */
        private fun decodeString(start: Short, lengthSeed: Byte, offsetSeed: Short): String {
            var value = start * 3 + 112
            var index = 3 - offsetSeed * 2
            val data = stringDataBytes
            val size = 1 - lengthSeed * 3
            val result = ByteArray(size)
            var position: Int
            if (data == null) {
                value = -value + size
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // index is advanced before the write, so the first table read uses 4 - 2 *
                // offsetSeed.
                val next = position + 1
                index++
                result[position] = value.toByte()
                if (next == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value = -data[index] + value
                position = next
            }
        }

        /**
         * Writes a string of 1 - 2 * lengthSeed bytes to out[0]. The first byte is seed * 3 + 73,
         * and each later byte adds the next keyDataBytes entry, starting at index offsetSeed * 2 +
         * 4. Every call in invoke passes lengthSeed 0, so the result is one byte and the table is
         * never read.
         */
        private fun decodeKey(seed: Int, lengthSeed: Int, offsetSeed: Byte, out: Array<Any?>) {
            var index = offsetSeed * 2 + 4
            val doubled = lengthSeed * 2
            var value = seed * 3 + 73
            val data = keyDataBytes
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (data == null) {
                val previous = index
                position = 0
                index++
                value += previous
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                // last is -2 * lengthSeed, the final index; the loop writes before testing, so at
                // least one byte is always produced.
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val step = data[index]
                index++
                value += step
            }
        }
    }
}
