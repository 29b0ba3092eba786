/*
 * Wraps a no-argument action so each invoke first validates or rebuilds a shared state array
 * before running it. The state lives in static fields resolved by reflection through
 * ReflectionCache: a stored raw clock, its value shifted right by 12, and a four-slot state array.
 * When the stored shifted clock still matches the current clock, the cached array is copied.
 * Otherwise the array is rebuilt by a reflected invoker and, given a non-null Context, saved with
 * a fresh clock. decodeChars and the byte-table helpers in the companion produce every class,
 * method and field name used.
 */
package com.evridor.feature.authentication.core.presentation.screens.otp

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import kotlin.jvm.functions.Function0
import app.fetch.DimensionPair
import app.fetch.ReflectionCache
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Holds the action to run; invoke performs the state check and then hands the action to a helper
 * in the OTP screen file, returning its result.
 */
class ExternalSyntheticLambda25(@JvmField val action: Function0) : Function0 {

    /**
     * Reads the clock fields, picks the cached or the rebuilt state, derives a follow-on mixed
     * state from it, and then delegates.
     */
    override fun invoke(): Any? {
        val modCheck = 2 % 2
        // The two shared counters feed each other; each update is reduced modulo 128, so both stay
        // in 0..127 and their parity picks branches elsewhere.
        val entryStep = callCounter + 55
        callCounterAlt = entryStep % 128
        val entryParity = entryStep % 2
        // The shifted-clock field is looked up by id first; when the lookup yields null, it is
        // obtained from ReflectionCache.load using a name from decodeTextA.
        var shiftedClockField = ReflectionCache.lookup(-769236370)
        if (shiftedClockField == null) {
            // TextUtils.indexOf of an empty string in an empty string is 0, so the length argument
            // here is 5.
            val nameLength = 5 - TextUtils.indexOf("", "", 0)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val nameSeed = (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
            val nameOffset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 413
            val first: Byte = 0
            val second: Byte = first
            val fieldName = arrayOfNulls<Any>(1)
            decodeTextA(first.toInt(), second.toShort(), second.toInt(), fieldName)
            shiftedClockField = ReflectionCache.load(nameLength, nameSeed, nameOffset, -1081736457, false, fieldName[0] as String, null)
        }
        // Reading with a null receiver treats the field as static.
        val storedShiftedClock = (shiftedClockField as Field).getLong(null)
        val clockClassChars = charArrayOf()
        val clockClassKey = 10987 - TextUtils.indexOf("", "", 0)
        val clockClassName = arrayOfNulls<Any>(1)
        decodeChars(clockClassChars, clockClassKey, clockClassName)
        // The decoded name is interned and resolved with Class.forName, so a failed decode
        // surfaces as ClassNotFoundException.
        val clockClass = Class.forName((clockClassName[0] as String).intern())
        val clockMethodChars = charArrayOf()
        val clockMethodKey = View.MeasureSpec.getMode(0) + 49597
        val clockMethodName = arrayOfNulls<Any>(1)
        decodeChars(clockMethodChars, clockMethodKey, clockMethodName)
        // A parameterless static method is invoked, and its result is cast to Long as the current
        // clock reading.
        val clockValue = clockClass.getDeclaredMethod((clockMethodName[0] as String).intern()).invoke(null) as Long
        // This field holds the raw clock saved at the last rebuild; only its low 12 bits take part
        // in the check below.
        var clockField = ReflectionCache.lookup(-772006933)
        if (clockField == null) {
            val nameLength = 5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val nameSeed = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
            val nameOffset = 413 - Color.argb(0, 0, 0, 0)
            val first: Byte = 1
            val second = (first - 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeTextA(first.toInt(), second.toShort(), second.toInt(), fieldName)
            clockField = ReflectionCache.load(nameLength, nameSeed, nameOffset, -1134789774, false, fieldName[0] as String, null)
        }
        // The stored value S is raw>>12, and the check computes (now - (raw & 0xFFF)) >> 12. It
        // holds while now lies in raw..raw+4095. For example, with raw 0x5123, S is 5, and at now
        // 0x5FFF the check gives (0x5FFF - 0x123) >> 12 = 5, a match. At now 0x6123 it gives 6, so
        // the state is rebuilt.
        val state: Array<Any?>
        // The cached state is reused only while the stored shifted clock still matches the current clock.
        if (storedShiftedClock == (clockValue - ((clockField as Field).getLong(null) shl 52 ushr 52)) shr 12) {
            var stateField = ReflectionCache.lookup(-774777496)
            if (stateField == null) {
                val nameLength = 5 - Color.argb(0, 0, 0, 0)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val nameSeed = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar()
                val nameOffset = 412 - TextUtils.indexOf("", '0', 0, 0)
                // fieldNameSeed is 162 (0xA2), so masking with 0xF gives 2 and second becomes 0.
                val first = (fieldNameSeed and 0xf).toByte()
                val second = (first - 2).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeTextA(first.toInt(), second.toShort(), second.toInt(), fieldName)
                stateField = ReflectionCache.load(nameLength, nameSeed, nameOffset, -1133398543, false, fieldName[0] as String, null)
            }
            // The cached array uses the shared layout: slot 0 holds names, slot 1 a mixed int, and
            // slots 2 and 3 one-element int counters.
            val cached = (stateField as Field).get(null) as Array<Any?>
            // A fresh array is built so the cached one is never mutated. The counter values are
            // copied into new IntArrays, but the names array is shared by reference.
            state = arrayOfNulls(4)
            state[1] = IntArray(1)
            val firstCounter = IntArray(1)
            state[2] = firstCounter
            val secondCounter = IntArray(1)
            state[3] = secondCounter
            val cachedFirst = (cached[2] as IntArray)[0]
            val cachedSecond = (cached[3] as IntArray)[0]
            val names = cached[0] as Array<String?>?
            firstCounter[0] = cachedFirst
            secondCounter[0] = cachedSecond
            state[0] = names
            // Slot 1 is seeded from this wrapper's identity hash, folded with fixed masks, so each
            // wrapper instance gets its own mix.
            val identityHashCode = System.identityHashCode(this)
            val invertedHash = identityHashCode.inv()
            val mixed = -673176762 + ((0x33f79513 or invertedHash).inv() or 0x2ff3fb3) * -328 + (identityHashCode or 0x2ff3fb3) * 164 +
                    ((identityHashCode or 0xcc086aec.toInt()).inv() or 0x2f71513 or (invertedHash or 0x33ffbfb3).inv()) * 164 - 1137301855
            // Applies the 32-bit xorshift steps 13, 17 and 5 to the combined value.
            val shifted = mixed shl 13 xor mixed
            val folded = shifted xor (shifted ushr 17)
            (state[1] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            // Rebuild path: it obtains a Context and an object hash, then asks a reflected static
            // method for a new state array.
            val appClassChars = charArrayOf()
            val appClassKey = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 28429
            val appClassName = arrayOfNulls<Any>(1)
            decodeChars(appClassChars, appClassKey, appClassName)
            val appClass = Class.forName((appClassName[0] as String).intern())
            val appMethodChars = charArrayOf()
            val appMethodKey = TextUtils.getOffsetBefore("", 0) + 27449
            val appMethodName = arrayOfNulls<Any>(1)
            decodeChars(appMethodChars, appMethodKey, appMethodName)
            // A parameterless static method supplies the Context; it may return null, which later
            // prevents the new state from being saved.
            var context = appClass.getMethod((appMethodName[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                val contextStep = callCounterAlt + 103
                callCounter = contextStep % 128
                val isWrapper: Boolean
                if (contextStep % 2 != 0) {
                    isWrapper = context is ContextWrapper
                    val trap = 18 / 0
                } else {
                    isWrapper = context is ContextWrapper
                }
                // A plain Context is replaced by its application context. A ContextWrapper whose
                // base is null becomes null instead of being queried. Any other wrapper also
                // yields its application context.
                context = if (!isWrapper) {
                    context.applicationContext
                } else if ((context as ContextWrapper).baseContext == null) {
                    null
                } else {
                    context.applicationContext
                }
            }
            val hashClassChars = charArrayOf()
            val hashClassKey = 41213 - TextUtils.indexOf("", "", 0)
            val hashClassName = arrayOfNulls<Any>(1)
            decodeChars(hashClassChars, hashClassKey, hashClassName)
            val hashClass = Class.forName((hashClassName[0] as String).intern())
            val hashMethodChars = charArrayOf()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val hashMethodKey = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 8418
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeChars(hashMethodChars, hashMethodKey, hashMethodName)
            // A static method taking one Object is invoked with this wrapper to produce the int
            // passed to the invoker.
            val hash = hashClass.getMethod((hashMethodName[0] as String).intern(), Any::class.java).invoke(null, this) as Int
            val invokerFirst: Byte = 0
            val invokerSecond: Byte = invokerFirst
            val invokerThird: Byte = invokerSecond
            // The invoker receives, in order, the Context, the hash, 0, and the same constant that
            // appears in the cached-path mix, and returns the four-slot state array.
            state = try {
                val invokerArgs = arrayOfNulls<Any>(4)
                invokerArgs[3] = -1137301855
                invokerArgs[2] = 0
                invokerArgs[1] = hash
                invokerArgs[0] = context
                val invokerClassChars = charArrayOf()
                val invokerClassKey = 38971 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val invokerClassName = arrayOfNulls<Any>(1)
                decodeChars(invokerClassChars, invokerClassKey, invokerClassName)
                val invokerClass = Class.forName((invokerClassName[0] as String).intern())
                val invokerMethodName = arrayOfNulls<Any>(1)
                decodeTextC(invokerFirst, invokerSecond.toInt(), invokerThird.toShort(), invokerMethodName)
                invokerClass.getMethod(invokerMethodName[0] as String, Context::class.java, Int::class.java, Int::class.java, Int::class.java)
                        .invoke(null, *invokerArgs) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Only a non-null Context leads to persistence; with a null Context, every call takes
            // the rebuild path again.
            if (context != null) {
                val storeStep = callCounterAlt + 39
                callCounter = storeStep % 128
                val storeParity = storeStep % 2
                var stateField = ReflectionCache.lookup(-774777496)
                if (stateField == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val nameLength = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 6
                    val nameSeed = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val nameOffset = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 412
                    val first = (fieldNameSeed and 0xf).toByte()
                    val second = (first - 2).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeTextA(first.toInt(), second.toShort(), second.toInt(), fieldName)
                    stateField = ReflectionCache.load(nameLength, nameSeed, nameOffset, -1133398543, false, fieldName[0] as String, null)
                }
                (stateField as Field).set(null, state)
                // The clock is read again after the invoker runs, so the validity window starts
                // from the moment of saving. Any failure here becomes a bare RuntimeException
                // without a cause.
                val refreshedClock = try {
                    val refreshClassChars = charArrayOf()
                    val minVolume = AudioTrack.getMinVolume()
                    // AudioTrack.getMinVolume returns 0.0f, so the key evaluates to 10987, the
                    // same key used for the first clock class lookup.
                    val refreshClassKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 10987
                    val refreshClassName = arrayOfNulls<Any>(1)
                    decodeChars(refreshClassChars, refreshClassKey, refreshClassName)
                    val refreshClass = Class.forName((refreshClassName[0] as String).intern())
                    val refreshMethodChars = charArrayOf()
                    // MeasureSpec.getSize(0) is 0, giving 49597, which matches the earlier clock
                    // method key.
                    val refreshMethodKey = 49597 - View.MeasureSpec.getSize(0)
                    val refreshMethodName = arrayOfNulls<Any>(1)
                    decodeChars(refreshMethodChars, refreshMethodKey, refreshMethodName)
                    refreshClass.getDeclaredMethod((refreshMethodName[0] as String).intern()).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var refreshedClockField = ReflectionCache.lookup(-772006933)
                if (refreshedClockField == null) {
                    val nameLength = 5 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    val nameSeed = TextUtils.getTrimmedLength("").toChar()
                    val nameOffset = Color.green(0) + 413
                    val first: Byte = 1
                    val second = (first - 1).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeTextA(first.toInt(), second.toShort(), second.toInt(), fieldName)
                    refreshedClockField = ReflectionCache.load(nameLength, nameSeed, nameOffset, -1134789774, false, fieldName[0] as String, null)
                }
                (refreshedClockField as Field).set(null, refreshedClock)
                // For example, a raw reading of 0x5123 stores 5.
                val refreshedShiftedClock = refreshedClock shr 12
                var refreshedShiftedField = ReflectionCache.lookup(-769236370)
                if (refreshedShiftedField == null) {
                    val nameLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5
                    val nameSeed = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                    val nameOffset = 413 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val fieldName = arrayOfNulls<Any>(1)
                    // All three invoker bytes are 0, so this decodes with the same arguments as
                    // the first shifted-clock lookup.
                    decodeTextA(invokerFirst.toInt(), invokerSecond.toShort(), invokerThird.toInt(), fieldName)
                    refreshedShiftedField = ReflectionCache.load(nameLength, nameSeed, nameOffset, -1081736457, false, fieldName[0] as String, null)
                }
                (refreshedShiftedField as Field).set(null, refreshedShiftedClock)
            }
        }
        // Slots 3 and 2 are compared; the result picks which term is mixed into the follow-on
        // state.
        val expected = (state[3] as IntArray)[0]
        val actual = (state[2] as IntArray)[0]
        if (actual == expected) {
            // Equal counters: a follow-on array copies the counters and the names reference, then
            // advances the slot-1 mix.
            val next = arrayOfNulls<Any>(4)
            next[1] = IntArray(1)
            val nextFirst = IntArray(1)
            next[2] = nextFirst
            val nextSecond = IntArray(1)
            next[3] = nextSecond
            val previousMix = (state[1] as IntArray)[0]
            val previousFirst = (state[2] as IntArray)[0]
            val previousSecond = (state[3] as IntArray)[0]
            val names = state[0] as Array<String?>?
            nextFirst[0] = previousFirst
            nextSecond[0] = previousSecond
            next[0] = names
            // The elapsed CPU time is truncated to Int and folded with fixed masks, then added to
            // the previous mix before the same xorshift steps.
            val cpuTime = Process.getElapsedCpuTime().toInt()
            val invertedCpuTime = cpuTime.inv()
            val mixed = previousMix + (1099125878 + (0xd7516764.toInt() or invertedCpuTime).inv() * 979 + (cpuTime or 0xe483c2b) * -979 +
                    ((cpuTime or 0xd7516764.toInt()).inv() or (invertedCpuTime or 0xe483c2b).inv()) * 979)
            val shifted = mixed shl 13 xor mixed
            val folded = shifted xor (shifted ushr 17)
            (next[1] as IntArray)[0] = folded xor (folded shl 5)
            // The counters advance once more on exit from this branch.
            val exitStep = callCounter + 21
            callCounterAlt = exitStep % 128
            val exitParity = exitStep % 2
        } else {
            // Unequal counters: the names are first gathered into a list.
            val list = ArrayList<String?>()
            val names = state[0] as Array<String?>?
            if (names != null) {
                var index = 0
                // Each pass adds names[index]. An even counter step advances the index by 96 and
                // an odd one by 1, so the list can skip entries.
                while (index < names.size) {
                    val listStep = callCounter + 125
                    callCounterAlt = listStep % 128
                    if (listStep % 2 == 0) {
                        list.add(names[index])
                        index += 96
                        continue
                    }
                    list.add(names[index])
                    index++
                }
            }
            val trap = IntArray(actual)
            val last = actual - 1
            trap[last] = 1
            Toast.makeText(null, trap[actual * last % 2 - 1], 1).show()
            // This rebuilds the follow-on array the same way as the equal case, except that uptime
            // replaces CPU time in the mix.
            val next = arrayOfNulls<Any>(4)
            next[1] = IntArray(1)
            val nextFirst = IntArray(1)
            next[2] = nextFirst
            val nextSecond = IntArray(1)
            next[3] = nextSecond
            val previousMix = (state[1] as IntArray)[0]
            val previousFirst = (state[2] as IntArray)[0]
            val previousSecond = (state[3] as IntArray)[0]
            val previousNames = state[0] as Array<String?>?
            nextFirst[0] = previousFirst
            nextSecond[0] = previousSecond
            next[0] = previousNames
            val uptime = SystemClock.uptimeMillis().toInt()
            val invertedUptime = uptime.inv()
            val mixed = previousMix + (-1115867826 + ((0x2c3e20ba or invertedUptime).inv() or 0xab8b40c) * -328 + (uptime or 0xab8b40c) * 164 +
                    ((uptime or 0xd3c1df45.toInt()).inv() or 0x8382008 or (invertedUptime or 0x2ebeb4be).inv()) * 164)
            val shifted = mixed shl 13 xor mixed
            val folded = shifted xor (shifted ushr 17)
            (next[1] as IntArray)[0] = folded xor (folded shl 5)
        }
        // After the state work, control passes to a static helper in the OTP screen file with the
        // wrapped action, and its result is returned unchanged.
        return OtpCodeScreenKt.`$r8$lambda$b8UAr6hIBz6kXzTCAnxz5MxAgX8`(action)
    }

    /**
     * Shared by all instances: the byte tables and seeds for the name helpers, the two branch
     * counters, and the key used in decodeChars. The counters are plain vars with no
     * synchronization.
     */
    companion object {
        /**
         * This is the byte table read by decodeMethodName; each entry is added to the running
         * byte.
         */
        private val methodNameBytes = byteArrayOf()
        private const val methodNameSeed = 13
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * This table is read by decodeTextC.
         */
        private val invokerNameBytes = byteArrayOf()
        private const val invokerNameSeed = 83
        /**
         * This table is read by decodeTextA, where entries are subtracted from the running byte.
         */
        private val fieldNameBytes = byteArrayOf()
        /**
         * Only its low four bits are used, as the first argument to decodeTextA for the state
         * field name.
         */
        private const val fieldNameSeed = 162
        /**
         * This counter and callCounterAlt update each other modulo 128.
         */
        private var callCounter = 0
        private var callCounterAlt = 1
        /**
         * This value is folded into every value returned by the reflected decoder, by modulo or
         * xor depending on counter parity.
         */
        private var charKey = 6705815798198645213L

        // Decodes the given characters through reflectively resolved helpers and stores the result in out[0].
        private fun decodeChars(chars: CharArray, key: Int, out: Array<Any?>) {
            val modCheck = 2 % 2
            // The cursor carries the key in width and the current index in height. The loop only
            // ends when height reaches the input length, and nothing shown changes height except
            // the reflected advance call.
            val cursor = DimensionPair()
            cursor.width = key
            val length = chars.size
            // These hold one Long per input char from the first pass; the second pass narrows them
            // to chars.
            val values = LongArray(length)
            cursor.height = 0
            var failure: Throwable? = null
            // The first pass runs while height is below the length: it decodes one char and
            // advances. Once height reaches the length, the second pass resets height to 0 and
            // builds the chars.
            loop@ while (true) {
                if (cursor.height >= chars.size) {
                    val decoded = CharArray(length)
                    cursor.height = 0
                    while (cursor.height < chars.size) {
                        val copyStep = decodeCounterB + 17
                        decodeCounterA = copyStep % 128
                        val copyParity = copyStep % 2
                        // Converting Long to Int to Char keeps only the low 16 bits of each value.
                        decoded[cursor.height] = values[cursor.height].toInt().toChar()
                        try {
                            val advanceArgs = arrayOf<Any?>(cursor, cursor)
                            var advance = ReflectionCache.lookup(791928099)
                            if (advance == null) {
                                val nameLength = 5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val nameSeed = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()
                                val nameOffset = 612 - (Process.myTid() shr 22)
                                val first = (methodNameBytes[2] + 1).toByte()
                                val second: Byte = first
                                advance = ReflectionCache.load(nameLength, nameSeed, nameOffset, 1116978618, false,
                                        decodeMethodName(first.toShort(), second.toShort(), second.toShort()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (advance as Method).invoke(null, *advanceArgs)
                        } catch (e: Throwable) {
                            // A failed advance stops both passes and goes to the rethrow at the
                            // end.
                            failure = e
                            break@loop
                        }
                        val nextStep = decodeCounterB + 37
                        decodeCounterA = nextStep % 128
                        val nextParity = nextStep % 2
                    }
                    // This is reached only after every position was converted, so out[0] always
                    // receives a full-length string here.
                    out[0] = String(decoded)
                    return
                }
                // The counter parity chooses how charKey is folded in; both arms otherwise decode
                // and advance identically.
                val step = decodeCounterA + 93
                decodeCounterB = step % 128
                if (step % 2 == 0) {
                    val index = cursor.height
                    val current = chars[cursor.height]
                    val value = try {
                        val decodeArgs = arrayOfNulls<Any>(3)
                        decodeArgs[2] = cursor
                        decodeArgs[1] = cursor
                        // The reflected decoder takes the char code plus the cursor twice and
                        // returns a Long.
                        decodeArgs[0] = current.code
                        var decoder = ReflectionCache.lookup(632696193)
                        if (decoder == null) {
                            val nameLength = 5 - Color.alpha(0)
                            val nameSeed = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 41369).toChar()
                            val nameOffset = 291 - View.resolveSizeAndState(0, 0, 0)
                            val first = (-methodNameBytes[2]).toByte()
                            val second = (first - 1).toByte()
                            decoder = ReflectionCache.load(nameLength, nameSeed, nameOffset, 1209421080, false,
                                    decodeMethodName(first.toShort(), second.toShort(), second.toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java))
                        }
                        (decoder as Method).invoke(null, *decodeArgs) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break@loop
                    }
                    // The product wraps on Long overflow before being used as the modulus.
                    values[index] = value % (charKey * 1068912130109633061L)
                    try {
                        val advanceArgs = arrayOf<Any?>(cursor, cursor)
                        var advance = ReflectionCache.lookup(791928099)
                        if (advance == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val nameLength = 6 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                            val nameSeed = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                            val nameOffset = 612 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val first = (methodNameBytes[2] + 1).toByte()
                            val second: Byte = first
                            advance = ReflectionCache.load(nameLength, nameSeed, nameOffset, 1116978618, false,
                                    decodeMethodName(first.toShort(), second.toShort(), second.toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (advance as Method).invoke(null, *advanceArgs)
                        // A successful advance moves to the next position; only a failure falls
                        // through to the break below.
                        continue@loop
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val index = cursor.height
                    val current = chars[cursor.height]
                    val value = try {
                        val decodeArgs = arrayOfNulls<Any>(3)
                        decodeArgs[2] = cursor
                        decodeArgs[1] = cursor
                        decodeArgs[0] = current.code
                        var decoder = ReflectionCache.lookup(632696193)
                        if (decoder == null) {
                            val nameLength = View.MeasureSpec.getSize(0) + 5
                            val nameSeed = (TextUtils.getOffsetBefore("", 0) + 41369).toChar()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val nameOffset = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 290
                            val first = (-methodNameBytes[2]).toByte()
                            val second = (first - 1).toByte()
                            decoder = ReflectionCache.load(nameLength, nameSeed, nameOffset, 1209421080, false,
                                    decodeMethodName(first.toShort(), second.toShort(), second.toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java))
                        }
                        (decoder as Method).invoke(null, *decodeArgs) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break@loop
                    }
                    // In this arm, the value is xored with charKey, itself xored with a fixed
                    // mask.
                    values[index] = value xor (charKey xor 0xed589eb434a7225L)
                    try {
                        val advanceArgs = arrayOf<Any?>(cursor, cursor)
                        var advance = ReflectionCache.lookup(791928099)
                        if (advance == null) {
                            val nameLength = KeyEvent.keyCodeFromString("") + 5
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val nameSeed = (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                            val nameOffset = (Process.myTid() shr 22) + 612
                            val first = (methodNameBytes[2] + 1).toByte()
                            val second: Byte = first
                            advance = ReflectionCache.load(nameLength, nameSeed, nameOffset, 1116978618, false,
                                    decodeMethodName(first.toShort(), second.toShort(), second.toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (advance as Method).invoke(null, *advanceArgs)
                        continue@loop
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // This is reached only when an advance call failed, with failure already set.
                break
            }
            // A wrapped failure is unwrapped so callers see the original exception.
            val error = failure!!
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        /**
         * Builds a byte string of third*3+1 bytes. It starts at first+109, and each later byte
         * adds the next methodNameBytes entry, beginning after index 3-second*3.
         */
        private fun decodeMethodName(first: Short, second: Short, third: Short): String {
            var current = first + 109
            // For example, third 2 gives 7 bytes, and third 0 gives a single byte equal to
            // first+109.
            val length = third * 3 + 1
            var index = 3 - second * 3
            val source = methodNameBytes
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                current += length
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // Each byte is written before the length test, so the final position is filled
                // before returning.
                result[position] = current.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                current += source[index]
                position = next
            }
        }

        /**
         * Builds count*2+1 bytes starting at 79-first*3. Each later byte subtracts the next
         * fieldNameBytes entry, starting after index 3-second*2, and the result goes in out[0].
         */
        private fun decodeTextA(first: Int, second: Short, count: Int, out: Array<Any?>) {
            val source = fieldNameBytes
            var index = 3 - second * 2
            var current = 79 - first * 3
            // For example, count 0 makes last 0, so the loop returns after one byte, 79-first*3;
            // for first 0 that byte is 79.
            val last = count * 2
            val result = ByteArray(last + 1)
            var position: Int
            if (source == null) {
                current = -current + last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = current.toByte()
                index++
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                current = -source[index] + current
            }
        }

        /**
         * Builds count*3+1 bytes starting at 73-offset*4. Each later byte adds the next
         * invokerNameBytes entry, starting after index 3-first*4, and the result goes in out[0].
         */
        private fun decodeTextC(first: Byte, count: Int, offset: Short, out: Array<Any?>) {
            val last = count * 3
            var index = 3 - first * 4
            val source = invokerNameBytes
            // With offset 0, as used by invoke, the first byte is 73.
            var current = 73 - offset * 4
            val result = ByteArray(last + 1)
            var position: Int
            if (source == null) {
                current += last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = current.toByte()
                val next = position + 1
                // The test uses position, not next, so position reaches last and count*3+1 bytes
                // are written.
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                current += source[index]
                position = next
            }
        }
    }
}
