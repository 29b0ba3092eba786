/*
 * Holds one foreground-service action (an id, a title, a deep link and an optional icon resource)
 * and gives it destructuring, a copy, equality, a hash and a text form over those four fields.
 * Before copy returns, it reads static fields found through ReflectionCache and calls methods on
 * classes whose names are built at runtime by the companion's decoders. From those values it
 * either reuses a saved five-slot state array or builds a new one through a factory method and
 * writes fresh values back into the fields. The companion's byte tables and seedCounter are shared
 * by every decode call.
 */
package ir.fennolin.sdk_notif.api.models.config

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import app.fetch.ReflectionCache
import app.fetch.TripleInt
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random

/**
 * Action of the foreground service, with a [title], a [deepLink] to open and an optional icon resource.
 */
class ForegroundServiceAction(
    val id: String,
    val title: String,
    val deepLink: String,
    val iconRes: Int? = null
) {
    /**
     * The component functions let callers destructure an action in declaration order, for example
     * val (id, title, link, icon) = action, where the fourth value may be null.
     */
    operator fun component1(): String = id

    operator fun component2(): String = title

    operator fun component3(): String = deepLink

    operator fun component4(): Int? = iconRes

    /**
     * Each omitted argument defaults to this instance's value. The returned object is built only
     * from the four parameters, so nothing computed before the return changes it, but any
     * exception thrown by that work escapes from copy.
     */
    fun copy(
        id: String = this.id,
        title: String = this.title,
        deepLink: String = this.deepLink,
        iconRes: Int? = this.iconRes
    ): ForegroundServiceAction {
        // The cached field is looked up by key first. Only on a miss are the load arguments
        // derived and the name decoded, so later calls skip this block. Color.green(0) is 0, so
        // tableKey here is the char with code 22773.
        var storedRef = ReflectionCache.find(895416910)
        if (storedRef == null) {
            val tableIndex = 5 - Drawable.resolveOpacity(0, 0)
            val tableKey = (22773 - Color.green(0)).toChar()
            val tableOffset = Process.getGidForName("") + 226
            val count: Byte = 0
            val start: Byte = count
            val name = arrayOfNulls<Any>(1)
            // Because count is 0, decodeFieldName stops after its first byte, so the name has one
            // character, derived from the seed plus 79, and fieldKeyData is never indexed.
            decodeFieldName(count, start.toInt(), start, name)
            storedRef = ReflectionCache.load(tableIndex, tableKey, tableOffset, 1493080791, false, name[0] as String, null)
        }
        // getLong(null) needs the resolved field to be a static long; any other field makes it
        // throw.
        val storedValue = (storedRef as Field).getLong(null)
        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
        // The sign of the packed position, as -1, 0 or 1, is subtracted from 22 to give the name
        // length.
        val classLength = 22 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1)
        // Thread priorities run from -20 to 19, so the sum ranges from 0 to 39 and the shift by 6
        // makes it 0, leaving classRotation at 11.
        val classRotation = 11 - ((Process.getThreadPriority(0) + 20) shr 6)
        val classOffset = 124 - TextUtils.indexOf("", '0', 0)
        val className = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), classLength, classRotation, false, classOffset, className)
        // Class.forName throws if the decoded name does not resolve. Nothing here catches that, so
        // it leaves copy.
        val sourceClass = Class.forName(className[0] as String)
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val methodLength = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 14
        val methodRotation = ExpandableListView.getPackedPositionType(0L) + 4
        val methodOffset = 128 - ExpandableListView.getPackedPositionChild(0L)
        val methodName = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), methodLength, methodRotation, true, methodOffset, methodName)
        // getDeclaredMethod finds only a no-argument method declared on that class itself.
        // invoke(null) requires it to be static, and the boxed result is cast to Long.
        val currentValue = sourceClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
        var lowBitsRef = ReflectionCache.find(924969582)
        if (lowBitsRef == null) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val tableIndex = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 4
            val tableKey = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 22773).toChar()
            val tableOffset = 225 - TextUtils.getTrimmedLength("")
            val count: Byte = 0
            val seed = fieldKeyBias.toByte()
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(count, count.toInt(), seed, name)
            lowBitsRef = ReflectionCache.load(tableIndex, tableKey, tableOffset, 1518439159, false, name[0] as String, null)
        }
        // In the comparison, shl 52 ushr 52 keeps only bits 0 to 11 of the second field. For
        // example, a field value of 0x1234 gives 0x234, a current value of 0x5234 gives (0x5234 -
        // 0x234) shr 12 = 5, and the branch is taken if the stored value is 5.
        val state: Array<Any?>
        // Reuses the cached state while the stored value matches the current one, else rebuilds and stores it
        if (storedValue == ((currentValue - ((lowBitsRef as Field).getLong(null) shl 52 ushr 52)) shr 12)) {
            var stateRef = ReflectionCache.find(922199019)
            if (stateRef == null) {
                val tableIndex = View.MeasureSpec.getSize(0) + 5
                val tableKey = (22773 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                val tableOffset = TextUtils.getOffsetAfter("", 0) + 225
                val count: Byte = 0
                val start: Byte = count
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(count, start.toInt(), (start.toInt() or 0x1d).toByte(), name)
                stateRef = ReflectionCache.load(tableIndex, tableKey, tableOffset, 1532478322, false, name[0] as String, null)
            }
            // The saved array is expected to hold an IntArray in slots 0, 3 and 4, an array of
            // strings or null in slot 1, and an array of objects or null in slot 2. Any other
            // layout makes the casts below throw.
            val savedState = (stateRef as Field).get(null) as Array<Any?>
            // Slots 0 and 3 get new one-element arrays that hold the saved values, so later writes
            // to them leave the saved arrays untouched. Slots 1 and 2 share the saved references.
            state = arrayOfNulls(5)
            val checkValue = IntArray(1)
            state[0] = checkValue
            val expectedValue = IntArray(1)
            state[3] = expectedValue
            state[4] = IntArray(1)
            val savedCheck = (savedState[0] as IntArray)[0]
            val savedExpected = (savedState[3] as IntArray)[0]
            val savedNames = savedState[1] as Array<String?>?
            val savedExtras = savedState[2] as Array<Any?>?
            checkValue[0] = savedCheck
            expectedValue[0] = savedExpected
            state[1] = savedNames
            state[2] = savedExtras
            // maxMemory is truncated to Int, and every multiply and add below wraps on overflow.
            val maxMemory = Runtime.getRuntime().maxMemory().toInt()
            val invertedMemory = maxMemory.inv()
            val mixed = 74335129 + (maxMemory or 0xd229005) * 988 +
                ((0x2d22b407 or invertedMemory).inv() or 0xd0450360.toInt()) * -1976 +
                ((maxMemory or 0xfbad89d).inv() or 0xd229005 or (0xf0452762.toInt() or invertedMemory).inv()) * 988 +
                68866413
            // Together with the next two lines this is a 13/17/5 xor-shift step. It scrambles the
            // mixed value before it is stored in slot 4.
            val shifted = mixed shl 13 xor mixed
            val folded = shifted xor (shifted ushr 17)
            (state[4] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            val holderLength = TextUtils.indexOf("", '0', 0) + 27
            val holderRotation = TextUtils.indexOf("", "", 0) + 25
            val minVolume = AudioTrack.getMinVolume()
            // AudioTrack.getMinVolume() returns 0.0f, so the sign term is 0 and holderOffset is
            // 125.
            val holderOffset = 125 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val holderName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), holderLength, holderRotation, false, holderOffset, holderName)
            val holderClass = Class.forName(holderName[0] as String)
            val getterLength = 18 - (ViewConfiguration.getTapTimeout() shr 16)
            val getterRotation = Color.green(0) + 13
            // Only the low byte of the meta-state mask survives toByte(), and it can be negative.
            val getterOffset = KeyEvent.getModifierMetaStateMask().toByte() + 133
            val getterName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), getterLength, getterRotation, false, getterOffset, getterName)
            // getMethod also finds inherited public methods, and invoke(null) calls it as a static
            // method. A null result is allowed and skips the normalisation below.
            var context = holderClass.getMethod(getterName[0] as String).invoke(null) as Context?
            if (context != null) {
                // A ContextWrapper delegates applicationContext to its base context, so a wrapper
                // without a base yields null here instead of being asked. Any other context is
                // replaced by its application context.
                context = if (context is ContextWrapper) {
                    if (context.baseContext == null) {
                        null
                    } else {
                        context.applicationContext
                    }
                } else {
                    context.applicationContext
                }
            }
            val length = id.length
            // The argument order (context, id length, 0, 68866413) must match the parameter list
            // given to getMethod (Context, int, int, int).
            state = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = 68866413
                args[2] = 0
                args[1] = length
                args[0] = context
                val data = classKeyData
                val sizeKey = data[25]
                val start = data[4].toInt()
                val seed = data[13]
                val factoryName = arrayOfNulls<Any>(1)
                decodeBytes(sizeKey.toInt(), start, seed, factoryName)
                val factoryClass = Class.forName(factoryName[0] as String)
                val builderSize = data[13]
                val builderSeed = data[25]
                val builderName = arrayOfNulls<Any>(1)
                // The size byte ORed with 0x86 serves as the start position, so the builder name
                // is read from a different part of classKeyData than the class name.
                decodeBytes(builderSize.toInt(), builderSize.toInt() or 0x86, builderSeed, builderName)
                factoryClass.getMethod(
                    builderName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception in an InvocationTargetException, so its
                // cause is rethrown, and an exception with no cause is rethrown as is. Errors from
                // Class.forName and getMethod also pass through here.
                throw e.cause ?: e
            }
            // The new state goes into the same static field that the reuse branch reads, so a
            // later call whose values match picks it up instead of rebuilding.
            var stateRef = ReflectionCache.find(922199019)
            if (stateRef == null) {
                val tableIndex = 5 - TextUtils.indexOf("", "", 0)
                val tableKey = (22773 - KeyEvent.keyCodeFromString("")).toChar()
                val tableOffset = 225 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val count: Byte = 0
                val start: Byte = count
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(count, start.toInt(), (start.toInt() or 0x1d).toByte(), name)
                stateRef = ReflectionCache.load(tableIndex, tableKey, tableOffset, 1532478322, false, name[0] as String, null)
            }
            (stateRef as Field).set(null, state)
            // Any exception while resolving or calling the reader becomes a bare RuntimeException
            // with no message and no cause.
            val refreshedValue = try {
                val sourceLength = 22 - KeyEvent.normalizeMetaState(0)
                val sourceRotation = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 11
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val sourceOffset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 125
                val sourceName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), sourceLength, sourceRotation, false, sourceOffset, sourceName)
                val refreshClass = Class.forName(sourceName[0] as String)
                val readerLength = TextUtils.indexOf("", "", 0) + 15
                val readerRotation = 4 - View.resolveSize(0, 0)
                val readerOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 129
                val readerName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), readerLength, readerRotation, true, readerOffset, readerName)
                refreshClass.getDeclaredMethod(readerName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var refreshedLowBitsRef = ReflectionCache.find(924969582)
            if (refreshedLowBitsRef == null) {
                val tableIndex = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5
                val tableKey = (22773 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                val tableOffset = (ViewConfiguration.getPressedStateDuration() shr 16) + 225
                val count: Byte = 0
                val seed = fieldKeyBias.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(count, count.toInt(), seed, name)
                refreshedLowBitsRef = ReflectionCache.load(tableIndex, tableKey, tableOffset, 1518439159, false, name[0] as String, null)
            }
            (refreshedLowBitsRef as Field).set(null, refreshedValue)
            // The stored field gets the value without its low 12 bits. For example, 0x5234 stores
            // 5 and keeps 0x5234 as the low field. A later current value of 0x5300 gives (0x5300 -
            // 0x234) shr 12 = 5, so that call reuses the state.
            val shiftedValue: Long = refreshedValue shr 12
            var refreshedStoredRef = ReflectionCache.find(895416910)
            if (refreshedStoredRef == null) {
                val tableIndex = (ViewConfiguration.getWindowTouchSlop() shr 8) + 5
                val tableKey = (22773 - Color.argb(0, 0, 0, 0)).toChar()
                val tableOffset = 224 - MotionEvent.axisFromString("")
                val count: Byte = 0
                val start: Byte = count
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(count, start.toInt(), start, name)
                refreshedStoredRef = ReflectionCache.load(tableIndex, tableKey, tableOffset, 1493080791, false, name[0] as String, null)
            }
            (refreshedStoredRef as Field).set(null, shiftedValue)
        }
        // Slots 0 and 3 decide the next branch: equal values take the identity-hash path, unequal
        // ones take the other path.
        val expected = (state[3] as IntArray)[0]
        val check = (state[0] as IntArray)[0]
        if (check == expected) {
            // This builds a fresh five-slot array in the same way as the reuse branch: new holders
            // for slots 0, 3 and 4 and shared references for slots 1 and 2.
            val nextState = arrayOfNulls<Any>(5)
            val nextCheck = IntArray(1)
            nextState[0] = nextCheck
            val nextExpected = IntArray(1)
            nextState[3] = nextExpected
            nextState[4] = IntArray(1)
            val seedValue = (state[4] as IntArray)[0]
            val currentCheck = (state[0] as IntArray)[0]
            val currentExpected = (state[3] as IntArray)[0]
            val names = state[1] as Array<String?>?
            val extras = state[2] as Array<Any?>?
            nextCheck[0] = currentCheck
            nextExpected[0] = currentExpected
            nextState[1] = names
            nextState[2] = extras
            // The identity hash differs from one object to the next, so the value mixed into slot
            // 4 depends on which instance copy was called on.
            val identityHashCode = System.identityHashCode(this)
            val invertedHash = identityHashCode.inv()
            val mixed = seedValue + (1881889297 +
                ((0xffd7fb8d.toInt() or identityHashCode).inv() or (0xe3fc2d7a.toInt() or invertedHash).inv()) * 920 +
                ((0xfec3fb8d.toInt() or invertedHash).inv() or 0x280472) * 920 +
                ((identityHashCode or 0xe3fc2d7a.toInt()).inv() or
                    ((0xffd7fb8d.toInt() or invertedHash).inv() or (0xfeebffff.toInt() or identityHashCode).inv())) * 920)
            val shifted = mixed shl 13 xor mixed
            val folded = shifted xor (shifted ushr 17)
            (nextState[4] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            // Null entries in the names array are copied as well, and a null array leaves the list
            // empty.
            val nameList: MutableList<Any?> = ArrayList()
            val stateNames = state[1] as Array<String?>?
            if (stateNames != null) {
                for (index in 0 until stateNames.size) {
                    nameList.add(stateNames[index])
                }
            }
            val values = IntArray(check)
            val lastIndex = check - 1
            values[lastIndex] = 1
            // The index below is always -1, so this line throws
            Toast.makeText(null, values[check * lastIndex % 2 - 1], 1).show()
            val nextState = arrayOfNulls<Any>(5)
            val nextCheck = IntArray(1)
            nextState[0] = nextCheck
            val nextExpected = IntArray(1)
            nextState[3] = nextExpected
            nextState[4] = IntArray(1)
            val seedValue = (state[4] as IntArray)[0]
            val currentCheck = (state[0] as IntArray)[0]
            val currentExpected = (state[3] as IntArray)[0]
            val names = state[1] as Array<String?>?
            val extras = state[2] as Array<Any?>?
            nextCheck[0] = currentCheck
            nextExpected[0] = currentExpected
            nextState[1] = names
            nextState[2] = extras
            // Random().nextInt(bound) returns a value from 0 to 1935904515 inclusive.
            val nextInt = Random().nextInt(1935904516)
            val mixed = seedValue + (753249148 +
                (nextInt.inv() or 0xeff92ffe.toInt()).inv() * 433 +
                ((0x12aef4c9 or nextInt).inv() or 0xcfe92fcc.toInt()) * -433 +
                ((nextInt or 0xcfe92fcc.toInt()).inv() or 0x2a824c8) * 433)
            val shifted = mixed shl 13 xor mixed
            val folded = shifted xor (shifted ushr 17)
            (nextState[4] as IntArray)[0] = folded xor (folded shl 5)
        }
        return ForegroundServiceAction(id, title, deepLink, iconRes)
    }

    /**
     * The checks run in order: same reference, then type, then each field. The != on iconRes
     * treats two nulls as equal, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ForegroundServiceAction) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (deepLink != other.deepLink) {
            return false
        }
        if (iconRes != other.iconRes) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null icon adds 0, so an action without an icon hashes like one whose icon hash is 0.
        val iconHash = iconRes?.hashCode() ?: 0
        // This is the usual 31-multiplier fold over the fields in declaration order, and it wraps
        // on Int overflow.
        return ((id.hashCode() * 31 + title.hashCode()) * 31 + deepLink.hashCode()) * 31 + iconHash
    }

    override fun toString(): String =
        "ForegroundServiceAction(id=$id, title=$title, deepLink=$deepLink, iconRes=$iconRes)"

    /**
     * The tables and seedCounter below are shared by all decode calls. seedCounter is only read
     * here, as the key passed to the per-character transform.
     */
    companion object {
        private val methodKeyData = ByteArray(0)
        private val classKeyData = ByteArray(0)
        private val fieldKeyData = ByteArray(0)
        private val fieldKeyBias: Int = 32
        private var seedCounter: Int = 1843926390

        /**
         * Each character is built from offset plus the source code and then passed through a
         * cached two-int method keyed by seedCounter. The loop only moves on when the cached
         * advance method updates cursor.third, so the loop ends only if that method changes it.
         * Afterwards the array is rotated left and may be reversed, and the result is written to
         * out[0].
         */
        @JvmStatic
		private fun decodeChars(source: CharArray, length: Int, rotation: Int, reverse: Boolean, offset: Int, out: Array<Any?>) {
            val cursor = TripleInt()
            val chars = CharArray(length)
            cursor.third = 0
            while (cursor.third < length) {
                cursor.first =
                    source[cursor.third].code
                chars[cursor.third] = (offset + cursor.first).toChar()
                val position = cursor.third
                val current = chars[position]
                val key = seedCounter
                val transformed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    var transform = ReflectionCache.find(-864649705)
                    if (transform == null) {
                        val tableIndex = TextUtils.indexOf("", "", 0, 0) + 7
                        val tableKey = (View.MeasureSpec.makeMeasureSpec(0, 0) + 11519).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val tableOffset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 353
                        val seed: Byte = 0
                        val start: Byte = seed
                        transform = ReflectionCache.load(
                            tableIndex,
                            tableKey,
                            tableOffset,
                            -1579802994,
                            false,
                            decodeMethodName(seed.toInt(), start.toInt(), start),
                            arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (transform as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = transformed
                try {
                    val args = arrayOf<Any?>(
                        cursor,
                        cursor
                    )
                    var advance = ReflectionCache.find(-92812012)
                    if (advance == null) {
                        val tableIndex = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5
                        val tableKey = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 59748).toChar()
                        val tableOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 454
                        val seed: Byte = 1
                        val start = (seed - 1).toByte()
                        advance = ReflectionCache.load(
                            tableIndex,
                            tableKey,
                            tableOffset,
                            -1747473011,
                            false,
                            decodeMethodName(seed.toInt(), start.toInt(), start),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The two copies rotate left by rotation. For example, abcde with rotation 2 becomes
            // cdeab. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                cursor.second = rotation
                val rotated = CharArray(length)
                System.arraycopy(chars, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, chars, length - cursor.second, cursor.second)
                System.arraycopy(rotated, cursor.second, chars, 0, length - cursor.second)
            }
            // The reversal also steps through the cached advance method, which needs the same
            // cursor update as the first loop.
            if (reverse) {
                val reversed: CharArray
                reversed = CharArray(length)
                cursor.third = 0
                while (cursor.third < length) {
                    reversed[cursor.third] = chars[length - cursor.third - 1]
                    try {
                        val args = arrayOf<Any?>(
                            cursor,
                            cursor
                        )
                        var advance = ReflectionCache.find(-92812012)
                        if (advance == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val tableIndex = 6 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            val tableKey = (59748 - TextUtils.indexOf("", "")).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val tableOffset = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 453
                            val seed: Byte = 1
                            val start = (seed - 1).toByte()
                            advance = ReflectionCache.load(
                                tableIndex,
                                tableKey,
                                tableOffset,
                                -1747473011,
                                false,
                                decodeMethodName(seed.toInt(), start.toInt(), start),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (advance as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                System.arraycopy(reversed, 0, chars, 0, length)
            }
            out[0] = String(chars)
        }

        @JvmStatic
		private fun decodeMethodName(seed: Int, start: Int, count: Byte): String {
            var value: Int = seed * 2 + 65
            val data = methodKeyData
            var position: Int = 4 - start * 4
            val last = count * 3
            val bytes = ByteArray(last + 1)
            var index: Int
            if (data == null) {
                position++
                value = -value + last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                val step: Byte = data[position]
                position++
                value = -step + value
            }
        }

        @JvmStatic
		private fun decodeFieldName(count: Byte, start: Int, seed: Byte, out: Array<Any?>) {
            val last: Int = count * 2
            val data = fieldKeyData
            var value: Int = seed + 79
            var position: Int = 3 - start * 4
            val bytes = ByteArray(last + 1)
            var index: Int
            if (data == null) {
                index = 0
                value = position + -last
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step: Byte = data[position]
                index = next
                value += -step
            }
        }

        @JvmStatic
		private fun decodeBytes(sizeKey: Int, start: Int, seed: Byte, out: Array<Any?>) {
            var value: Int = seed * 12 + 99
            val size: Int = sizeKey * 135 + 1
            var position = start + 3
            val data = classKeyData
            val bytes = ByteArray(size)
            var index: Int
            if (data == null) {
                index = 0
                value = position + size - 1
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                index++
                position++
                if (index == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + data[position] - 1
            }
        }
    }
}
