/*
 * Forwards five captured values, a Compose Composer and an Int of change flags to
 * `LoadingSection$lambda$1`, but only after a gate built from reflective lookups passes. The gate
 * compares a stored static long with a long returned by a reflectively found method. On a match, a
 * cached state array is copied. Otherwise a fresh array is loaded through another reflective call
 * that takes a Context and a hash of this object, and the cached array and both stored longs are
 * rewritten. Slot 3 of the state must equal slot 1 for the forwarding call to happen; otherwise a
 * NullPointerException is thrown. Class and member names come from the companion's decoders, and
 * Fields and Methods are looked up in ReflectionCache under fixed int keys before falling back to
 * ReflectionCache.resolve.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.starter

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.Modifier
import com.evridor.core.common.util.CallStatus
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.jvm.functions.Function2
import app.fetch.ChatBottomSheetBody
import androidx.compose.runtime.Composer
import app.fetch.IntHolder
import app.fetch.ReflectionCache

/**
 * Holds a Modifier, a CallStatus, a ChatBottomSheetBody and two Int flag words captured at
 * construction; invoke passes them on unchanged and in this order, ahead of the composer and the
 * change flags.
 */
class `BotStarterScreenKt$$ExternalSyntheticLambda11`(
    @JvmField val `f$0`: Modifier,
    @JvmField val `f$1`: CallStatus,
    @JvmField val `f$2`: ChatBottomSheetBody,
    @JvmField val `f$3`: Int,
    @JvmField val `f$4`: Int
) : Function2 {

    /**
     * Expects a Composer first and an Int second; other types fail with ClassCastException once
     * the forwarding call is reached. On success it returns whatever `LoadingSection$lambda$1`
     * returns, and every failure inside leaves through rethrow as the original Throwable.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        try {
            val zero = 2 % 2
            // recordCounter and stateIndex feed each other modulo 128, so both stay in 0..127; for
            // example, stateIndex 1 gives an entryCounter of 56, and recordCounter becomes 56.
            val entryCounter = stateIndex + 55
            recordCounter = entryCounter % 128
            val entryParity = entryCounter % 2
            // ReflectionCache.get yields null when it has no entry for this key, and only then is
            // the Field resolved with a name built by decodeSegmentA.
            var stampField: Any? = ReflectionCache.get(-1767094133)
            var index = 0
            if (stampField == null) {
                val fieldArg = Color.green(0) + 5
                val fieldChar = (TextUtils.indexOf("", '0', 0) + 10808).toChar()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val fieldOffset = 581 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                val first: Byte = 3
                val second = (first - 3).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeSegmentA(first.toInt(), second.toInt(), second.toShort(), nameOut)
                stampField = ReflectionCache.resolve(fieldArg, fieldChar, fieldOffset, -83089390, false, nameOut[0] as String, null)
            }
            // Field.getLong(null) reads a static field, so the resolved Field must be static and
            // hold a type that widens to long.
            val storedStamp = (stampField as Field).getLong(null)
            val sourceClassChars = charArrayOf()
            // Shifting the maximum key code right by 16 gives 0 for any code below 65536, which
            // leaves 22 as the number of decoded characters kept.
            val sourceClassLength = 22 - (KeyEvent.getMaxKeyCode() shr 16)
            val sourceClassOut = arrayOfNulls<Any>(1)
            decodeName(sourceClassChars, sourceClassLength, sourceClassOut)
            val sourceClass = Class.forName(sourceClassOut[0] as String)
            val sourceMethodChars = charArrayOf()
            val sourceMethodLength = 15 - (ViewConfiguration.getTouchSlop() shr 8)
            val sourceMethodOut = arrayOfNulls<Any>(1)
            decodeName(sourceMethodChars, sourceMethodLength, sourceMethodOut)
            // getDeclaredMethod without parameter types finds a no-argument method declared
            // directly on that class; invoke(null) needs it to be static, and the boxed result is
            // cast to Long.
            val currentStamp = sourceClass.getDeclaredMethod(sourceMethodOut[0] as String).invoke(null) as Long
            var maskField: Any? = ReflectionCache.get(-1737541461)
            if (maskField == null) {
                val fieldArg = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5
                val fieldChar = (10807 - TextUtils.indexOf("", "")).toChar()
                val fieldOffset = 580 - View.combineMeasuredStates(0, 0)
                val second: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                decodeSegmentA(35, second.toInt(), second.toShort(), nameOut)
                maskField = ReflectionCache.resolve(fieldArg, fieldChar, fieldOffset, -170960846, false, nameOut[0] as String, null)
            }
            // Because mask shl 52 ushr 52 keeps only the mask's low 12 bits, and the refresh
            // branch stores the full fresh long as the mask and that long shr 12 as the stamp, the
            // test passes while the current long is 0 to 4095 above the refreshed one. For
            // example, refreshed 0x5234 stores 5 and low bits 0x234: current 0x5FFF gives (0x5FFF
            // - 0x234) shr 12 = 0x5DCB shr 12 = 5, a match, while 0x6234 gives 6.
            val state: Array<Any?>?
            // A matching stored value reuses the cached state; otherwise the state is loaded again and the stored values refreshed.
            if (storedStamp == (currentStamp - ((maskField as Field).getLong(null) shl 52 ushr 52)) shr 12) {
                var cacheField: Any? = ReflectionCache.get(-1769864696)
                if (cacheField == null) {
                    val fieldArg = 5 - TextUtils.indexOf("", "", 0, 0)
                    val fieldChar = (10807 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                    val fieldOffset = TextUtils.getOffsetAfter("", 0) + 580
                    val first: Byte = 0
                    val second: Byte = first
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeSegmentA(first.toInt(), second.toInt(), second.toShort(), nameOut)
                    cacheField = ReflectionCache.resolve(fieldArg, fieldChar, fieldOffset, -81632623, false, nameOut[0] as String, null)
                }
                // Field.get(null) returns the static array that the refresh branch writes. Slots 1
                // and 3 must hold IntArray and slot 0 a String array or null, or the casts below
                // fail.
                val cached = (cacheField as Field).get(null) as Array<Any?>
                // A new four-slot array with fresh IntArrays is built, so writes to the local
                // copy's counters do not reach the cached IntArrays; slot 0 still refers to the
                // same names array.
                state = arrayOfNulls(4)
                val expected = IntArray(1)
                state[1] = expected
                state[2] = IntArray(1)
                val actual = IntArray(1)
                state[3] = actual
                val actualValue = (cached[3] as IntArray)[0]
                val expectedValue = (cached[1] as IntArray)[0]
                val names = cached[0] as Array<String>?
                actual[0] = actualValue
                expected[0] = expectedValue
                // Slot 2 is derived from elapsedRealtime truncated to Int: a fixed linear mix of
                // its bits, followed by xorshift steps of left 13, right 17 and left 5.
                val elapsed = SystemClock.elapsedRealtime().toInt()
                val mixed = -1820437061 + (elapsed.inv() or 0xdc050ace.toInt()) * 1444 +
                        ((elapsed or 0x222eed12).inv() or ((0x1d41823 or elapsed).inv() or 0xdc0102cc.toInt())) * -1444 + 343153709
                val shifted = mixed shl 13 xor mixed
                val folded = shifted xor (shifted ushr 17)
                (state[2] as IntArray)[0] = folded xor (folded shl 5)
                state[0] = names
            } else {
                // The static no-argument method named by the decoded host class and method
                // supplies a Context; getMethod also finds public methods that are inherited.
                val hostClassChars = charArrayOf()
                val hostClassLength = 25 - TextUtils.indexOf("", '0')
                val hostClassOut = arrayOfNulls<Any>(1)
                decodeName(hostClassChars, hostClassLength, hostClassOut)
                val hostClass = Class.forName(hostClassOut[0] as String)
                val hostMethodChars = charArrayOf()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val hostMethodLength = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 17
                val hostMethodOut = arrayOfNulls<Any>(1)
                decodeName(hostMethodChars, hostMethodLength, hostMethodOut)
                var context = hostClass.getMethod(hostMethodOut[0] as String).invoke(null) as Context?
                if (context != null) {
                    // ContextWrapper.getApplicationContext delegates to the base context, so a
                    // wrapper whose base is not yet attached becomes null instead; any other
                    // context is replaced by its application context.
                    if (context is ContextWrapper && context.baseContext == null) {
                        context = null
                    } else {
                        context = context.applicationContext
                    }
                }
                val hashClassChars = charArrayOf()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val hashClassLength = 17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                val hashClassOut = arrayOfNulls<Any>(1)
                decodeName(hashClassChars, hashClassLength, hashClassOut)
                val hashClass = Class.forName(hashClassOut[0] as String)
                val hashMethodChars = charArrayOf()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val hashMethodLength = 15 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                val hashMethodOut = arrayOfNulls<Any>(1)
                decodeName(hashMethodChars, hashMethodLength, hashMethodOut)
                // A public static method that takes Object is called with this instance, and its
                // Int result becomes argument 2 of the loader call.
                val hash = hashClass.getMethod(hashMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
                val first: Byte
                val second: Byte
                val third: Byte
                // The loader receives context, null, the hash, 0 and a fixed int, matching its
                // declared parameters Context, Class, int, int and int.
                try {
                    val loadArgs = arrayOfNulls<Any>(5)
                    loadArgs[4] = -1699964933
                    loadArgs[3] = 0
                    loadArgs[2] = hash
                    loadArgs[1] = null
                    loadArgs[0] = context
                    val classFirst: Byte = 1
                    val classSecond: Byte = classFirst
                    val classNameOut = arrayOfNulls<Any>(1)
                    decodeSegmentC(classFirst.toInt(), classSecond, classSecond.toInt(), classNameOut)
                    val loaderClass = Class.forName(classNameOut[0] as String)
                    // first, second and third are assigned inside the try block but read after it
                    // for the cache, mask and stamp field names; this only compiles because the
                    // catch block always throws.
                    first = 0
                    second = first
                    third = second
                    val methodNameOut = arrayOfNulls<Any>(1)
                    decodeSegmentC(first.toInt(), second, third.toInt(), methodNameOut)
                    state = loaderClass.getMethod(
                        methodNameOut[0] as String,
                        Context::class.java,
                        Class::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ).invoke(null, *loadArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception from the called method in
                    // InvocationTargetException, so rethrowing the cause brings out the loader's
                    // own exception; a Throwable without a cause is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                var cacheField: Any? = ReflectionCache.get(-1769864696)
                if (cacheField == null) {
                    val fieldArg = ExpandableListView.getPackedPositionType(0L) + 5
                    val fieldChar = (MotionEvent.axisFromString("") + 10808).toChar()
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val fieldOffset = 580 -
                            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeSegmentA(first.toInt(), second.toInt(), third.toShort(), nameOut)
                    cacheField = ReflectionCache.resolve(fieldArg, fieldChar, fieldOffset, -81632623, false, nameOut[0] as String, null)
                }
                (cacheField as Field).set(null, state)
                val refreshedStamp: Long
                try {
                    val refreshClassChars = charArrayOf()
                    val refreshClassLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 22
                    val refreshClassOut = arrayOfNulls<Any>(1)
                    decodeName(refreshClassChars, refreshClassLength, refreshClassOut)
                    val refreshClass = Class.forName(refreshClassOut[0] as String)
                    val refreshMethodChars = charArrayOf()
                    val refreshMethodLength = 14 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val refreshMethodOut = arrayOfNulls<Any>(1)
                    decodeName(refreshMethodChars, refreshMethodLength, refreshMethodOut)
                    // The fresh long comes from a no-argument static method found the same way as
                    // the one that produced currentStamp; any Exception is replaced by a
                    // RuntimeException with no message or cause.
                    refreshedStamp = refreshClass.getDeclaredMethod(refreshMethodOut[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var refreshMaskField: Any? = ReflectionCache.get(-1737541461)
                if (refreshMaskField == null) {
                    val fieldArg = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val fieldChar = (TextUtils.indexOf("", "", 0) + 10807).toChar()
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an Int, so
                    // the offset is 580, matching the other resolves under this key.
                    val fieldOffset = -16776636 - Color.rgb(0, 0, 0)
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeSegmentA(35, first.toInt(), second.toShort(), nameOut)
                    refreshMaskField = ReflectionCache.resolve(fieldArg, fieldChar, fieldOffset, -170960846, false, nameOut[0] as String, null)
                }
                (refreshMaskField as Field).set(null, refreshedStamp)
                val shiftedStamp = refreshedStamp shr 12
                var refreshStampField: Any? = ReflectionCache.get(-1767094133)
                if (refreshStampField == null) {
                    val fieldArg = View.combineMeasuredStates(0, 0) + 5
                    val fieldChar = (10807 - Color.red(0)).toChar()
                    val fieldOffset = Color.blue(0) + 580
                    val segmentFirst: Byte = 3
                    val segmentSecond = (segmentFirst - 3).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeSegmentA(segmentFirst.toInt(), segmentSecond.toInt(), segmentSecond.toShort(), nameOut)
                    refreshStampField = ReflectionCache.resolve(fieldArg, fieldChar, fieldOffset, -83089390, false, nameOut[0] as String, null)
                }
                (refreshStampField as Field).set(null, shiftedStamp)
            }
            // state can only be null here if the loader returned null; the !! then throws
            // NullPointerException, which leaves through the outer catch.
            val expectedValue = (state!![1] as IntArray)[0]
            // The forwarding call happens only when slot 3 equals slot 1. The match branch copies
            // both values from the cached array, so the outcome there follows whatever the loader
            // stored.
            if ((state[3] as IntArray)[0] == expectedValue) {
                val checkCounter = recordCounter + 103
                stateIndex = checkCounter % 128
                val checkParity = checkCounter % 2
                val nextState = arrayOfNulls<Any>(4)
                val nextExpected = IntArray(1)
                nextState[1] = nextExpected
                nextState[2] = IntArray(1)
                val nextActual = IntArray(1)
                nextState[3] = nextActual
                val seed = (state[2] as IntArray)[0]
                val actualValue = (state[3] as IntArray)[0]
                val expectedAgain = (state[1] as IntArray)[0]
                val names = state[0] as Array<String>?
                nextActual[0] = actualValue
                nextExpected[0] = expectedAgain
                val identityHashCode = System.identityHashCode(this)
                // The seed from slot 2 is combined with a linear mix of
                // System.identityHashCode(this), and the sum goes through the same three xorshift
                // steps used for the match branch.
                val mixed = seed + (-760960719 + (identityHashCode.inv() or 0xfffae3ef.toInt()).inv() * -116 +
                        (0x26ea614f or identityHashCode) * 116 + ((identityHashCode or 0x2e75c19).inv() or 0x24082146) * 116)
                val shifted = mixed shl 13 xor mixed
                val folded = shifted xor (shifted ushr 17)
                (nextState[2] as IntArray)[0] = folded xor (folded shl 5)
                nextState[0] = names
                val callCount = recordCounter + 55
                stateIndex = callCount % 128
                val callParity = callCount % 2
                val modifier = `f$0`
                val status = `f$1`
                val body = `f$2`
                val changedFlags = `f$3`
                val defaultFlags = `f$4`
                val composer = composerArg as Composer
                if (callParity == 0) {
                    `LoadingSection$lambda$1`(modifier, status, body, changedFlags, defaultFlags, composer, changedArg as Int)
                    throw NullPointerException()
                }
                // Arguments follow the captured order, then the composer and the change flags cast
                // to Int; the result is returned from invoke.
                return `LoadingSection$lambda$1`(modifier, status, body, changedFlags, defaultFlags, composer, changedArg as Int)
            }
            // When the slots differ, the names from slot 0 are copied into a list, and a null
            // array leaves the list empty. A NullPointerException follows either way, so the
            // composable is not called.
            val list: MutableList<String> = ArrayList()
            val names = state[0] as Array<String>?
            if (names != null) {
                while (index < names.size) {
                    val loopCounter = recordCounter + 83
                    stateIndex = loopCounter % 128
                    val loopParity = loopCounter % 2
                    list.add(names[index])
                    index++
                    val afterCounter = recordCounter + 27
                    stateIndex = afterCounter % 128
                    val afterParity = afterCounter % 2
                }
            }
            throw NullPointerException()
        } catch (undeclared: Throwable) {
            // rethrow throws its argument itself, so the original Throwable propagates, checked or
            // not, and this outer throw is never reached.
            throw rethrow(undeclared)
        }
    }

    companion object {
        /**
         * Byte table for decodeStringFromBytes; its entries are subtracted one by one from a
         * running value to produce each output byte.
         */
        private val stringDataC: ByteArray = byteArrayOf()
        private val bufferSizeC: Int = 152
        /**
         * decodeName adds 121 to callCounter and stores the sum modulo 128 in nextCallCounter, so
         * a callCounter of 0 gives 121. No code in this class assigns callCounter.
         */
        private var callCounter: Int = 0
        private var nextCallCounter: Int = 1
        private val stringDataD: ByteArray = byteArrayOf()
        private val bufferSizeD: Int = 24
        private val stringDataA: ByteArray = byteArrayOf()
        private val bufferSizeA: Int = 202
        private var recordCounter: Int = 0
        private var stateIndex: Int = 1
        /**
         * Round keys for decodeName: A and C are XORed with a 64-bit constant and truncated to a
         * Char before being added to the shift-left term. B and D go unchanged, as ints, to the
         * round function.
         */
        private var xorKeyCharA: Char = '\ucea8'
        private var xorKeyCharB: Char = '\u4e43'
        private var xorKeyCharC: Char = '\udb81'
        private var xorKeyCharD: Char = '\u905b'

        /**
         * Reads encoded from index 2 onward, two characters at a time, and writes decoded two
         * slots lower; decoded is two characters shorter than encoded. Then the first length
         * characters go into out[0] as a String, so length above encoded.size - 2 makes the String
         * constructor throw.
         */
        private fun decodeName(encoded: CharArray, length: Int, out: Array<Any?>) {
            try {
                val zero = 2 % 2
                val position = IntHolder()
                val decoded = CharArray(encoded.size - 2)
                position.element = 2
                val block = CharArray(2)
                while (position.element < encoded.size) {
                    val loopCounter = callCounter + 121
                    nextCallCounter = loopCounter % 128
                    val loopParity = loopCounter % 2
                    block[0] = encoded[position.element]
                    block[1] = encoded[position.element + 1]
                    // sum starts at 58224 and falls by 40503 after each round, so round k uses
                    // 58224 - 40503k as an Int; round 1, for example, uses 17721.
                    var sum = 58224
                    var round = 0
                    // Sixteen rounds per character pair; each half goes through a reflectively resolved round function.
                    while (round < 16) {
                        val right = block[1]
                        val left = block[0]
                        // leftMix is the left half plus the round sum, XORed with left shl 4 plus
                        // key C. Together with left ushr 5, key D and the right half, it forms the
                        // round function's four int arguments, and the function's Char result
                        // replaces the right half.
                        val leftMix = (left.code + sum) xor
                                ((left.code shl 4) + (xorKeyCharC.code.toLong() xor 0xb2c353a80003e5eduL.toLong()).toInt().toChar().code)
                        val leftShift = left.code ushr 5
                        val keyD = xorKeyCharD
                        val rightValue: Char
                        try {
                            val roundArgs = arrayOfNulls<Any>(4)
                            roundArgs[3] = keyD.code
                            roundArgs[2] = leftShift
                            roundArgs[1] = leftMix
                            roundArgs[0] = right.code
                            var roundFunction: Any? = ReflectionCache.get(-405434353)
                            if (roundFunction == null) {
                                val fieldArg = 4 - MotionEvent.axisFromString("")
                                val fieldChar = (45070 - TextUtils.getCapsMode("", 0, 0)).toChar()
                                val fieldOffset = View.resolveSizeAndState(0, 0, 0) + 647
                                val first: Byte = 0
                                val second: Byte = first
                                roundFunction = ReflectionCache.resolve(
                                    fieldArg, fieldChar, fieldOffset, -1971982186, false,
                                    decodeStringFromBytes(first, second.toShort(), (second + 1).toByte().toInt()),
                                    arrayOf(
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                )
                            }
                            // invoke with a null receiver requires a static method, and the boxed
                            // result must be a Character for the cast to succeed.
                            rightValue = (roundFunction as Method).invoke(null, *roundArgs) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        block[1] = rightValue
                        val leftCurrent = block[0]
                        // The second half mirrors the first with the roles swapped. The new right
                        // value feeds rightMix with key A, and the round function receives key B
                        // with the old left half; its result becomes the new left half.
                        val rightMix = (rightValue.code + sum) xor
                                ((rightValue.code shl 4) + (xorKeyCharA.code.toLong() xor 0xb2c353a80003e5eduL.toLong()).toInt().toChar().code)
                        val rightShift = rightValue.code ushr 5
                        val keyB = xorKeyCharB
                        val leftValue: Char
                        try {
                            val roundArgs = arrayOfNulls<Any>(4)
                            roundArgs[3] = keyB.code
                            roundArgs[2] = rightShift
                            roundArgs[1] = rightMix
                            roundArgs[0] = leftCurrent.code
                            var roundFunction: Any? = ReflectionCache.get(-405434353)
                            if (roundFunction == null) {
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val fieldArg = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 4
                                val fieldChar = ((KeyEvent.getMaxKeyCode() shr 16) + 45070).toChar()
                                val elapsedCpuTimeAgain = Process.getElapsedCpuTime()
                                val fieldOffset = (if (elapsedCpuTimeAgain < 0L) -1 else if (elapsedCpuTimeAgain == 0L) 0 else 1) + 646
                                val first: Byte = 0
                                val second: Byte = first
                                roundFunction = ReflectionCache.resolve(
                                    fieldArg, fieldChar, fieldOffset, -1971982186, false,
                                    decodeStringFromBytes(first, second.toShort(), (second + 1).toByte().toInt()),
                                    arrayOf(
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                )
                            }
                            leftValue = (roundFunction as Method).invoke(null, *roundArgs) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        block[0] = leftValue
                        sum -= 40503
                        round++
                    }
                    val low = position.element - 2
                    val leftFinal = block[0]
                    // Output slots position-2 and position-1 receive the rounded pair XORed with
                    // the input characters in those same slots, so the first output pair mixes the
                    // two leading characters with the transformed first pair.
                    decoded[low] = (encoded[position.element - 2].code xor leftFinal.code).toChar()
                    decoded[position.element - 1] = (block[1].code xor encoded[position.element - 1].code).toChar()
                    try {
                        // Nothing else in the loop body changes position.element, so the loop
                        // relies on the advance method, which receives the same IntHolder twice,
                        // to move it; the loop exits once position.element is at least
                        // encoded.size.
                        val advanceArgs = arrayOf<Any?>(position, position)
                        var advance: Any? = ReflectionCache.get(-538537672)
                        if (advance == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val fieldArg = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 4
                            val fieldChar = (Color.rgb(0, 0, 0) + 16819369).toChar()
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val fieldOffset = (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 657
                            val first: Byte = 0
                            val second: Byte = first
                            advance = ReflectionCache.resolve(
                                fieldArg, fieldChar, fieldOffset, -1303973471, false,
                                decodeStringFromBytes(first, second.toShort(), second.toInt()),
                                arrayOf(Any::class.java, Any::class.java)
                            )
                        }
                        (advance as Method).invoke(null, *advanceArgs)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                out[0] = String(decoded, 0, length)
                val exitCounter = callCounter + 121
                nextCallCounter = exitCounter % 128
                val exitParity = exitCounter % 2
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        /**
         * Builds count * 2 + 1 bytes. The first is start + 118, and each following byte is the
         * previous one minus the next stringDataC entry, read upward from index 4 - first * 4;
         * count 2, for example, gives five bytes from four entries. toByte wraps overflowing
         * values, and the String(byte[], hibyte) constructor with 0 maps each byte to a char from
         * 0 to 255.
         */
        private fun decodeStringFromBytes(first: Byte, count: Short, start: Int): String {
            var index = 4 - first * 4
            var value = start + 118
            val length = count * 2 + 1
            val data = stringDataC
            val result = ByteArray(length)
            run fill@{
                var step: Int
                var position: Int
                if (data == null) {
                    step = length
                    position = 0
                } else {
                    val slot = 0
                    position = slot + 1
                    result[slot] = value.toByte()
                    if (position == length) {
                        return@fill
                    }
                    step = data[index].toInt()
                }
                while (true) {
                    index++
                    value += -step
                    val slot = position
                    position = slot + 1
                    result[slot] = value.toByte()
                    if (position == length) {
                        break
                    }
                    step = data[index].toInt()
                }
            }
            return java.lang.String(result, 0).toString()
        }

        /**
         * Produces 1 - 2 * count bytes, so count must be zero or negative: 0 yields one byte and
         * -3 yields seven. The first byte is start + 76, and each later byte subtracts the next
         * stringDataA entry, read upward from index 4 - offset * 3; the bytes become chars with
         * high byte 0 and go into out[0].
         */
        private fun decodeSegmentA(start: Int, offset: Int, count: Short, out: Array<Any?>) {
            var value = start + 76
            val data = stringDataA
            val doubled = count * 2
            var index = 4 - offset * 3
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (data == null) {
                index++
                value = -value + last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                val step = data[index]
                index++
                value = -step + value
            }
        }

        /**
         * Writes count * 4 + 1 bytes starting from start * 41 + 79. Each following byte is the
         * previous one minus the next stringDataD entry minus one, with entries read upward from
         * index 8 - offset * 4; count 1, for example, gives five bytes from the entry at that
         * index and the three after it.
         */
        private fun decodeSegmentC(count: Int, offset: Byte, start: Int, out: Array<Any?>) {
            val data = stringDataD
            val length = count * 4 + 1
            var step = 8 - offset * 4
            var value = start * 41 + 79
            val result = ByteArray(length)
            run fill@{
                var index: Int
                var position: Int
                if (data == null) {
                    value = length
                    index = step
                    position = 0
                } else {
                    val slot = 0
                    position = slot + 1
                    result[slot] = value.toByte()
                    if (position == length) {
                        return@fill
                    }
                    val next = data[step]
                    index = step
                    step = next.toInt()
                }
                while (true) {
                    index++
                    val slot = position
                    value = value + -step - 1
                    position = slot + 1
                    result[slot] = value.toByte()
                    if (position == length) {
                        break
                    }
                    step = data[index].toInt()
                }
            }
            out[0] = java.lang.String(result, 0).toString()
        }

        /**
         * Declared to return RuntimeException so callers can write throw rethrow(e), but it throws
         * its argument directly and never returns a value.
         */
        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }
    }
}
