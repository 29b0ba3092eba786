/*
 * Runs a parameterless function that first checks, and when needed rebuilds, a shared static state
 * before it forwards four captured values to a static lambda body and returns that result. invoke
 * reads two static longs and a state array through Field objects cached by ReflectionCache. It
 * compares one long against a value from a reflectively resolved static method. On a match it
 * copies the stored state; otherwise it fetches a Context, asks another reflective method for
 * fresh state, and writes the state and both longs back. The companion's decoders build the class,
 * method and field names these lookups use, and they share the static counter fields with invoke.
 */
package com.evridor.feature.authentication.core.presentation.screens.otp

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.OtpCodeViewModel
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Random
import app.fetch.CharIntRecord
import app.fetch.ReflectionCache
import kotlin.jvm.functions.Function0 as uvi

class OtpCodeLambda(
    @JvmField val viewModelName: OtpCodeViewModel,
    @JvmField val codeLabel: String,
    @JvmField val viewModel: String,
    @JvmField val onSendCode: Int,
) : uvi {
    /**
     * Returns whatever the forwarded call returns; every reflective step before it can only throw
     * or update the companion's static state.
     */
    override fun invoke(): Any? {
        val parityBase = 2 % 2
        // Keeps invokeToggle within 0..127; for example, with invokeCounter at 0 the step is 73
        // and invokeToggle becomes 73.
        val step = invokeCounter + 73
        invokeToggle = step % 128
        val stepParity = step % 2
        // A null from the cache means the Field has not been resolved yet, so its name is decoded
        // and ReflectionCache.load resolves it under the same key.
        var storedField = ReflectionCache.get(895416910)
        if (storedField == null) {
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldName(0, 0, 0, fieldName)
            storedField = ReflectionCache.load(
                5 - Drawable.resolveOpacity(0, 0),
                ((android.os.Process.myPid() shr 22) + 22773).toChar(),
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 225,
                1493080791, false, fieldName[0] as String, null
            )
        }
        // The Field is static, so it is read with a null receiver; this is the value that was
        // shifted right by 12 when the state was last refreshed.
        val storedTime = (storedField as Field).getLong(null)
        val sourceClassName = arrayOfNulls<Any>(1)
        // decodeString leaves its result in slot 0 of the one-element array rather than returning
        // it.
        decodeString(
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1989052617,
            308939299 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            (-1 - MotionEvent.axisFromString("")).toByte(),
            (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 124).toShort(),
            SystemClock.uptimeMillis().compareTo(0L) - 101,
            sourceClassName
        )
        // The decoded name is interned before Class.forName; a name that does not resolve throws
        // ClassNotFoundException.
        val sourceClass = Class.forName((sourceClassName[0] as String).intern())
        val sourceMethodName = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.lastIndexOf("", '0') + 1989052622,
            308939321 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            Color.alpha(0).toByte(),
            (Drawable.resolveOpacity(0, 0) + 115).toShort(),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) - 100,
            sourceMethodName
        )
        // Invokes a declared no-argument static method. A null result or a non-Long result fails
        // the cast and throws.
        val currentValue = sourceClass.getDeclaredMethod((sourceMethodName[0] as String).intern()).invoke(null) as Long
        // This second cached Field holds the full long saved at the last refresh; only its low 12
        // bits enter the comparison below.
        var rawField = ReflectionCache.get(924969582)
        if (rawField == null) {
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldName(0, 0, 0x20, fieldName)
            rawField = ReflectionCache.load(
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 6,
                (TextUtils.indexOf("", "", 0) + 22773).toChar(),
                225 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                1518439159, false, fieldName[0] as String, null
            )
        }
        var state: Array<Any?>?
        // The stored state is copied while the stored value still matches the current one
        if (storedTime == ((currentValue - (((rawField as Field).getLong(null) shl 52) ushr 52)) shr 12)) {
            // Uses the same cache key and field-name decode as the rebuild branch, so both
            // branches read and write one static state field.
            var stateField = ReflectionCache.get(922199019)
            if (stateField == null) {
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(0, 0, 0x1d, fieldName)
                stateField = ReflectionCache.load(
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 5,
                    (22773 - (android.os.Process.myPid() shr 22)).toChar(),
                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 224,
                    1532478322, false, fieldName[0] as String, null
                )
            }
            // The state is a five-slot array. Slots 0 and 3 hold single-int arrays, slots 1 and 2
            // hold a name array and an extras array, and slot 4 holds a single-int mixed value.
            val stored = (stateField as Field).get(null) as Array<*>
            // Slots 0, 3 and 4 get new IntArray holders. Slots 1 and 2 reuse the stored array
            // references, so those two arrays are shared with the static state, not duplicated.
            state = arrayOfNulls(5)
            val first = IntArray(1)
            state[0] = first
            val last = IntArray(1)
            state[3] = last
            state[4] = IntArray(1)
            val firstValue = (stored[0] as IntArray)[0]
            val lastValue = (stored[3] as IntArray)[0]
            val names = stored[1] as Array<String?>?
            val extras = stored[2] as Array<Any?>?
            first[0] = firstValue
            last[0] = lastValue
            state[1] = names
            state[2] = extras
            // The identity hash code of this lambda instance feeds the mix, so each instance gives
            // a different slot-4 value.
            val identityHashCode = System.identityHashCode(this)
            val mixed = 2022744350 + (0xeabaf797.toInt() or identityHashCode) * -381 +
                ((identityHashCode.inv() or 0x81a7301).inv() or 0xe2a8e496.toInt()) * 381 - 293441129
            // The shifts 13, 17 and 5 form one xorshift32 round, which scrambles the mixed sum
            // before it is stored in slot 4.
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (state[4] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            val providerClassName = arrayOfNulls<Any>(1)
            // The thread time and the converted quarter-second value only feed the arguments of
            // the decode call below.
            val threadTime = SystemClock.currentThreadTimeMillis()
            val quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            decodeString(
                1989052618 - threadTime.compareTo(-1L),
                308939336 - (if (quartSeconds > 0.0) 1 else if (quartSeconds == 0.0) 0 else -1),
                (-1 - TextUtils.indexOf("", '0')).toByte(),
                (-15 - TextUtils.indexOf("", '0', 0)).toShort(),
                -101 - TextUtils.indexOf("", '0'),
                providerClassName
            )
            val providerClass = Class.forName((providerClassName[0] as String).intern())
            val providerMethodName = arrayOfNulls<Any>(1)
            decodeString(
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1989052620,
                308939362 - TextUtils.getCapsMode("", 0, 0),
                View.MeasureSpec.getMode(0).toByte(),
                (View.MeasureSpec.getSize(0) - 41).toShort(),
                -101 - KeyEvent.getModifierMetaStateMask().toByte(),
                providerMethodName
            )
            // Uses getMethod, so the target must be a public static no-argument method; its result
            // may be null.
            var context = providerClass.getMethod((providerMethodName[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                // A ContextWrapper with no base context would fail in applicationContext, because
                // the wrapper delegates that call to its base, so such a wrapper is treated as
                // having no context.
                if (context is ContextWrapper && context.baseContext == null) {
                    context = null
                } else {
                    // Switching to the application context keeps the state provider from holding
                    // on to a shorter-lived context.
                    context = context.applicationContext
                    // Puts invokeCounter back into 0..127, derived from the toggle set at the
                    // start of invoke. This later changes the stride of the name-collection loop.
                    val contextStep = invokeToggle + 101
                    invokeCounter = contextStep % 128
                    val contextParity = contextStep % 2
                }
            }
            val lookupClassName = arrayOfNulls<Any>(1)
            decodeString(
                1989052626 - KeyEvent.normalizeMetaState(0),
                308939380 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                View.resolveSize(0, 0).toByte(),
                (-36 - (android.os.Process.myPid() shr 22)).toShort(),
                -100 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                lookupClassName
            )
            val lookupClass = Class.forName((lookupClassName[0] as String).intern())
            val lookupMethodName = arrayOfNulls<Any>(1)
            decodeString(
                1989052625 - ExpandableListView.getPackedPositionType(0L),
                308939396 - TextUtils.getCapsMode("", 0, 0),
                (TextUtils.indexOf("", '0', 0, 0) + 1).toByte(),
                (-105 - Color.blue(0)).toShort(),
                -16777316 - Color.rgb(0, 0, 0),
                lookupMethodName
            )
            // The static method takes one Object, and this lambda is passed in; its Int result
            // becomes the second argument of the state call.
            val instanceValue = lookupClass.getMethod((lookupMethodName[0] as String).intern(), Any::class.java)
                .invoke(null, this) as Int
            // The state is requested with the arguments (context, instanceValue, 0, 1187311311),
            // which must match the four parameter types Context, int, int, int. The result may be
            // null.
            state = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = 1187311311
                args[2] = 0
                args[1] = instanceValue
                args[0] = context
                val table = memberNameTable
                // The class-name key is the negated table byte at index 6, and the method-name key
                // is that byte plus 1. The same byte value therefore selects both names.
                val classKey = (-table!![6]).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeMemberName(classKey, classKey, classKey.toInt(), className)
                val stateClass = Class.forName(className[0] as String)
                val methodKey = (table[6] + 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeMemberName(methodKey, methodKey, methodKey.toInt(), methodName)
                stateClass.getMethod(
                    methodName[0] as String,
                    Context::class.java, Int::class.java, Int::class.java, Int::class.java
                ).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                // Reflective calls wrap thrown exceptions; rethrowing the cause lets callers see
                // the original exception instead of the wrapper.
                throw e.cause ?: e
            }
            // Writes the new state into the same static field the reuse branch reads, so the next
            // call within the time window can copy it.
            var stateField = ReflectionCache.get(922199019)
            if (stateField == null) {
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(0, 0, 0x1d, fieldName)
                stateField = ReflectionCache.load(
                    5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    (TextUtils.getOffsetBefore("", 0) + 22773).toChar(),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 225,
                    1532478322, false, fieldName[0] as String, null
                )
            }
            (stateField as Field).set(null, state)
            // Any failure while resolving or invoking the refresh method becomes a
            // RuntimeException with no message or cause.
            val refreshedValue = try {
                val refreshClassName = arrayOfNulls<Any>(1)
                decodeString(
                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 1989052616,
                    308939299 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    (android.os.Process.getGidForName("") + 1).toByte(),
                    (-122 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toShort(),
                    -100 - TextUtils.indexOf("", "", 0),
                    refreshClassName
                )
                val refreshClass = Class.forName((refreshClassName[0] as String).intern())
                val refreshMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1989052621,
                    TextUtils.indexOf("", '0') + 308939322,
                    (ViewConfiguration.getJumpTapTimeout() shr 16).toByte(),
                    (115 - KeyEvent.keyCodeFromString("")).toShort(),
                    -100 - (KeyEvent.getMaxKeyCode() shr 16),
                    refreshMethodName
                )
                refreshClass.getDeclaredMethod((refreshMethodName[0] as String).intern()).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var refreshedRawField = ReflectionCache.get(924969582)
            if (refreshedRawField == null) {
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(0, 0, 0x20, fieldName)
                refreshedRawField = ReflectionCache.load(
                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 4,
                    ((ViewConfiguration.getScrollBarSize() shr 8) + 22773).toChar(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 225,
                    1518439159, false, fieldName[0] as String, null
                )
            }
            (refreshedRawField as Field).set(null, refreshedValue)
            // Saving refreshedValue shr 12 as the stored value makes the comparison hold from
            // refreshedValue up to refreshedValue + 4095, as in the example above.
            val shiftedValue = refreshedValue shr 12
            var shiftedField = ReflectionCache.get(895416910)
            if (shiftedField == null) {
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(0, 0, 0, fieldName)
                shiftedField = ReflectionCache.load(
                    4 - TextUtils.indexOf("", '0', 0),
                    (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 22772).toChar(),
                    225 - TextUtils.indexOf("", "", 0),
                    1493080791, false, fieldName[0] as String, null
                )
            }
            (shiftedField as Field).set(null, shiftedValue)
        }
        // The !! throws a NullPointerException when the rebuild call returned null.
        val lastCount = (state!![3] as IntArray)[0]
        val firstCount = (state[0] as IntArray)[0]
        // Equal values in slots 0 and 3 lead to a local copy whose slot 4 is re-mixed from the
        // current slot-4 value. Unequal values take the other path.
        if (firstCount == lastCount) {
            val copy = arrayOfNulls<Any>(5)
            val first = IntArray(1)
            copy[0] = first
            val last = IntArray(1)
            copy[3] = last
            copy[4] = IntArray(1)
            // Unlike the reuse branch, this mix adds the existing slot-4 seed before the xorshift
            // round, so the result depends on both the seed and the instance's identity hash.
            val seed = (state[4] as IntArray)[0]
            val firstValue = (state[0] as IntArray)[0]
            val lastValue = (state[3] as IntArray)[0]
            val names = state[1] as Array<String?>?
            val extras = state[2] as Array<Any?>?
            first[0] = firstValue
            last[0] = lastValue
            copy[1] = names
            copy[2] = extras
            val identityHashCode = System.identityHashCode(this)
            val inverted = identityHashCode.inv()
            val mixed = seed + (-132218251 + ((0xee0939af.toInt() or inverted).inv() or 0x2f5ea1ba) * -328 +
                (identityHashCode or 0x2f5ea1ba) * 164 +
                ((identityHashCode or 0x11f6c650).inv() or 0x2e0821aa or (inverted or 0xef5fb9bf.toInt()).inv()) * 164)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (copy[4] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            // Collects entries from the names array in slot 1; a null array leaves the list empty.
            val list: MutableList<String?> = ArrayList()
            val names = state[1] as Array<String?>?
            if (names != null) {
                var index = 0
                while (index < names.size) {
                    // invokeCounter does not change inside this loop, so the stride is fixed for
                    // the whole pass. With invokeCounter 0 the step is 69, which is odd, so every
                    // entry is taken; an even step takes every fourth entry.
                    val loopStep = invokeCounter + 69
                    invokeToggle = loopStep % 128
                    if (loopStep % 2 == 0) {
                        list.add(names[index])
                        index += 4
                        continue
                    }
                    list.add(names[index])
                    index++
                }
            }
            // (firstCount - 1) * firstCount is a product of two consecutive integers, which is
            // even even after overflow. The remainder is therefore 0, and the division throws
            // ArithmeticException before makeText runs.
            Toast.makeText(null, firstCount / (((firstCount - 1) * firstCount) % 2), 0).show()
            val copy = arrayOfNulls<Any>(5)
            val first = IntArray(1)
            copy[0] = first
            val last = IntArray(1)
            copy[3] = last
            copy[4] = IntArray(1)
            val seed = (state[4] as IntArray)[0]
            val firstValue = (state[0] as IntArray)[0]
            val lastValue = (state[3] as IntArray)[0]
            val copiedNames = state[1] as Array<String?>?
            val extras = state[2] as Array<Any?>?
            first[0] = firstValue
            last[0] = lastValue
            copy[1] = copiedNames
            copy[2] = extras
            // Here the mix uses a fresh random int in place of the identity hash, added to the
            // slot-4 seed and then scrambled by the same xorshift round.
            val nextInt = Random().nextInt()
            val inverted = nextInt.inv()
            val masked = (0x1aa07173 or inverted).inv()
            val mixed = seed + (-909441087 + (0x470884 or masked) * -712 +
                ((nextInt or 0x1ae779f7).inv() or (inverted or 0xffb8f77b.toInt()).inv()) * -712 +
                (0xfd389609.toInt() or masked) * 712)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (copy[4] as IntArray)[0] = folded xor (folded shl 5)
        }
        // Hands the four captured values, in declaration order, to the static lambda body on the
        // screen's generated class and returns its result.
        return `OtpCodeScreenKt$OtpCodeScreen$2$1`.`invokeSuspend$lambda$1`(viewModelName, codeLabel, viewModel, onSendCode)
    }

    companion object {
        // Bit pattern 0xdddcba286f2766a5
        private val XOR_KEY = 0xdddcba286f2766a5uL.toLong()
        /**
         * decodeString reads this short table only when byteTable is null.
         */
        private var shortTable: ShortArray? = null
        private val methodNameTable: ByteArray? = byteArrayOf()
        private val methodNameBase = 189
        /**
         * decodeCounter and decodeToggle are written as step % 128, so they stay within 0..127.
         */
        private var decodeCounter = 0
        private var decodeToggle = 1
        private val memberNameTable: ByteArray? = byteArrayOf()
        private val memberNameBase = 179
        private val fieldNameTable: ByteArray? = byteArrayOf()
        private val KEY_BASE = 67
        /**
         * invokeCounter and invokeToggle are shared by every instance because they live in the
         * companion, and invoke updates them without synchronization.
         */
        private var invokeCounter = 0
        private var invokeToggle = 1
        /**
         * These three keys are XORed with XOR_KEY before use: one as an index offset, one added to
         * the decoded length, and one passed to the first-character helper.
         */
        private var offsetKey = -2102226056
        private var lengthKey = 1864853190
        private var seedKey = -430567107
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Builds a string of length characters into out[0]. The length comes from a reflective
         * helper applied to lengthSeed and lengthKey; a result of -1 means it is read from a table
         * instead. The first character comes from another helper, and each later character is the
         * previous character's code plus a masked and shifted table entry. A length of zero or
         * less leaves out[0] empty.
         */
        private fun decodeString(seed: Int, start: Int, mask: Byte, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            val parityBase = 2 % 2
            val record = CharIntRecord()
            val builder = StringBuilder()
            val keyedLength = lengthKey
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = keyedLength
                args[0] = lengthSeed
                var lengthMethod = ReflectionCache.get(784255984)
                if (lengthMethod == null) {
                    // PointF.length(0, 0) feeds the char argument of load through its comparison
                    // with zero.
                    val zeroLength = PointF.length(0.0f, 0.0f)
                    lengthMethod = ReflectionCache.load(
                        View.getDefaultSize(0, 0) + 5,
                        (11435 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1)).toChar(),
                        418 - TextUtils.indexOf("", "", 0),
                        1126083433, false, decodeMethodName(0, 0, 3),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (lengthMethod as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Only a helper result of exactly -1 switches to reading the length from a table.
            val tableFlag = if (length == -1) 1 else 0
            if (tableFlag != 0) {
                // Each byte of byteTable goes through a single-Int reflective helper into a local
                // array. byteTable itself stays unchanged, and the local array is only tested for
                // null afterwards.
                var table = byteTable
                if (table != null) {
                    val tableStep = decodeCounter + 79
                    decodeToggle = tableStep % 128
                    val tableSize: Int
                    val decoded: ByteArray
                    // Both branches size the array from table.size, so the parity choice does not
                    // change the result.
                    if (tableStep % 2 == 0) {
                        tableSize = table.size
                        decoded = ByteArray(tableSize)
                    } else {
                        tableSize = table.size
                        decoded = ByteArray(tableSize)
                    }
                    for (position in 0 until tableSize) {
                        val byteStep = decodeToggle + 93
                        decodeCounter = byteStep % 128
                        val byteParity = byteStep % 2
                        val encoded = table[position]
                        val decodedByte = try {
                            val args = arrayOf<Any?>(encoded.toInt())
                            var byteMethod = ReflectionCache.get(-1496488331)
                            if (byteMethod == null) {
                                byteMethod = ReflectionCache.load(
                                    SystemClock.elapsedRealtime().compareTo(0L) + 4,
                                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                    554 - ExpandableListView.getPackedPositionChild(0L),
                                    -882047252, false, decodeMethodName(0, 0, 1),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (byteMethod as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = decodedByte
                    }
                    table = decoded
                }
                // table is non-null exactly when byteTable is non-null, so this picks between the
                // byte table and the short table.
                if (table != null) {
                    val original = byteTable
                    val offset = offsetKey
                    val tableIndex = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = start
                        var indexMethod = ReflectionCache.get(784255984)
                        if (indexMethod == null) {
                            indexMethod = ReflectionCache.load(
                                View.getDefaultSize(0, 0) + 5,
                                (11435 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 419,
                                1126083433, false, decodeMethodName(0, 0, 3),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (indexMethod as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The index comes from the helper applied to start and offsetKey. The table
                    // byte and the decoded lengthKey are summed and truncated to a byte, so the
                    // length falls in -128..127.
                    length = ((original!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // The short-table path indexes directly with start plus the decoded offset and
                    // truncates the sum to a short.
                    length = ((shortTable!![start + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reading starts near the far end of the span and moves backward. The byte-table
                // path starts one position later, since extra is 1 only when the length came from
                // a table.
                val base = start + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt()
                val extra: Int
                if (tableFlag != 0) {
                    val extraStep = decodeCounter + 83
                    decodeToggle = extraStep % 128
                    val extraParity = extraStep % 2
                    extra = 1
                } else {
                    extra = 0
                }
                record.index = base + extra
                val seedValue = seedKey
                // The helper receives the record, seed, seedKey and builder, and its result is
                // cast back to StringBuilder before the record's current character is appended.
                val seeded = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedValue
                    args[1] = seed
                    args[0] = record
                    var seedMethod = ReflectionCache.get(1409490861)
                    if (seedMethod == null) {
                        seedMethod = ReflectionCache.load(
                            5 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            ((KeyEvent.getMaxKeyCode() shr 16) + 13540).toChar(),
                            513 - KeyEvent.keyCodeFromString(""),
                            967016244, false, decodeMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (seedMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (seeded as StringBuilder).append(record.current)
                // Each later character is built relative to the one before it, so the record
                // tracks the previous character.
                record.previous = record.current
                // The XORed copy is local and only decides useBytes; the loop below reads
                // byteTable directly and applies XOR_KEY itself.
                var table = byteTable
                if (table != null) {
                    val tableSize = table.size
                    val decoded = ByteArray(tableSize)
                    for (position in 0 until tableSize) {
                        decoded[position] = (table[position].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    val copyStep = decodeToggle + 25
                    decodeCounter = copyStep % 128
                    val copyParity = copyStep % 2
                    table = decoded
                }
                val useBytes: Int
                if (table != null) {
                    val flagStep = decodeToggle + 3
                    decodeCounter = flagStep % 128
                    val flagParity = flagStep % 2
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                record.counter = 1
                // The counter starts at 1 because the first character is already in place; a
                // length of 3 adds two more characters.
                while (record.counter < length) {
                    if (useBytes != 0) {
                        val charStep = decodeToggle + 113
                        decodeCounter = charStep % 128
                        val charParity = charStep % 2
                        // record.index-- reads the current entry and then steps back, so entries
                        // are consumed in reverse.
                        val encoded = (byteTable!![record.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // For example, a previous character with code 65, an entry of 3, a shift
                        // of 2 and a mask of 0 give code 65 + ((3 + 2) xor 0) = 70.
                        record.current = (record.previous.code + ((encoded + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val encoded = (shortTable!![record.index--].toLong() xor XOR_KEY).toInt().toShort()
                        record.current = (record.previous.code + ((encoded + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(record.current)
                    record.previous = record.current
                    record.counter++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Builds count * 3 + 1 bytes. The first byte is 105 - base, and each next byte adds the
         * next table entry to the running value. The bytes are read as ISO-8859-1. With count 0,
         * as in every call shown, the loop returns after writing the first byte and never reads
         * the table.
         */
        private fun decodeMethodName(start: Short, count: Int, base: Int): String {
            val table = methodNameTable
            var position = start * 3 + 4
            val size = count * 3 + 1
            var value = 105 - base
            val result = ByteArray(size)
            var index: Int
            // A null table raises the start value by size and skips one position; any later table
            // read would then throw.
            if (table == null) {
                index = 0
                value = size + value
                position++
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (++index == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += table!![position]
                position++
            }
        }

        /**
         * Writes a name of 1 - count * 3 bytes, starting from base + 79 and adding table entries
         * in turn. A count of 0 gives one byte and no table reads; any positive count makes the
         * size negative and throws NegativeArraySizeException.
         */
        private fun decodeFieldName(start: Short, count: Short, base: Int, out: Array<Any?>) {
            var position = 4 - start * 2
            val size = 1 - count * 3
            val table = fieldNameTable
            var value = base + 79
            val result = ByteArray(size)
            var index: Int
            if (table == null) {
                index = 0
                value = size + value
                position++
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (++index == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += table!![position]
                position++
            }
        }

        /**
         * Writes count * 4 + 1 bytes into out[0]. It starts from base * 41 + 79, and each later
         * byte adds the next table entry minus 4. The position is advanced before each byte is
         * written, so the first table read is at 8 - start * 4. A negative count makes the array
         * size negative and throws.
         */
        private fun decodeMemberName(start: Byte, count: Byte, base: Int, out: Array<Any?>) {
            var value = base * 41 + 79
            val table = memberNameTable
            val last = count * 4
            var position = 7 - start * 4
            val result = ByteArray(last + 1)
            var index: Int
            if (table == null) {
                index = 0
                // With no table, the start value is shifted by last - 4; any table read after that
                // point throws.
                value = value + last - 4
            } else {
                index = 0
            }
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![position]
                index++
                value = value + step - 4
            }
        }
    }
}
