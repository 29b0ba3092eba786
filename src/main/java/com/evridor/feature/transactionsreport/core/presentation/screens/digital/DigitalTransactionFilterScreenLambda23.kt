/*
 * Runs a time-window check on shared static state each time the lambda is invoked, then returns
 * filtersLambdaBody(filters). invoke compares a stored shift against the current value of a
 * reflectively resolved static clock method. While the window holds, it copies the cached
 * five-slot state array. Once the window has passed, it loads a new state through a reflectively
 * found method and writes the state, time and shift back to static fields. Slots 0 and 3 of the
 * state then decide which of two branches runs. Every class, method and field name is produced by
 * the companion decoders, which hand results back through one-element out arrays.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Random
import app.fetch.CharLengthPair
import kotlin.jvm.functions.Function0
import app.fetch.ReflectionCache

/**
 * Zero-argument function bound to a single Filters value. Every call repeats the state check in
 * invoke, and only after that does it delegate to filtersLambdaBody with that same Filters value.
 */
class DigitalTransactionFilterScreenLambda23(
    @JvmField val filters: DigitalTransactionFilterViewModel.Filters
) : Function0 {

    // Checks the cached clock state and rebuilds it when it no longer matches the current clock.
    override fun invoke(): Any? {
        val unusedModulo = 2 % 2
        // The static field holding the stored shift is fetched from ReflectionCache by id
        // 895416910 and resolved only when that lookup returns null. The refresh branch below
        // writes through the same id with the same decoded name, so the two lookups must stay in
        // step.
        var shiftedTimeField = ReflectionCache.cached(895416910)
        if (shiftedTimeField == null) {
            val fieldOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5
            val fieldChar = (22773 - TextUtils.indexOf("", "", 0)).toChar()
            val fieldBase = 225 - Color.green(0)
            val zero: Byte = 0
            val decodedName = arrayOfNulls<Any>(1)
            // A length seed of 0 makes decodeFieldKey build a one-byte name. The value seed 0x20
            // is what sets this name apart from the other two field lookups, which use 0 and 3.
            decodeFieldKey(zero, (zero.toInt() or 0x20).toShort(), -1, decodedName)
            shiftedTimeField = ReflectionCache.resolve(fieldOffset, fieldChar, fieldBase, 1493080791, false, decodedName[0] as String, null)
        }
        // getLong(null) reads a static field, so the resolved field must be a static long, or
        // reflection throws.
        val storedShift = (shiftedTimeField as Field).getLong(null)
        val minVolume = AudioTrack.getMinVolume()
        // The sign of the minimum volume becomes the char key for the clock class name, so the key
        // is computed at run time rather than written as a literal.
        val volumeSign = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
        val jumpShift = ViewConfiguration.getJumpTapTimeout() shr 16
        val decodedClock = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), volumeSign, jumpShift, charArrayOf(), charArrayOf(), decodedClock)
        // The class name and its method name are decoded separately. The method is invoked with a
        // null receiver and cast to Long, so it must be static, take no arguments and return a
        // long.
        val clockClass = Class.forName(decodedClock[0] as String)
        val clockKey = (56379 - AndroidCharacter.getMirror('0').code).toChar()
        val clockOffset = -407772995 + (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val decodedClockMethod = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), clockKey, clockOffset, charArrayOf(), charArrayOf(), decodedClockMethod)
        val currentTime = clockClass.getDeclaredMethod(decodedClockMethod[0] as String).invoke(null) as Long
        // This second static field, id 924969582, holds the full time value saved by the last
        // refresh; the stored shift above is that same value shifted right by 12.
        var fullTimeField = ReflectionCache.cached(924969582)
        if (fullTimeField == null) {
            val nanos = SystemClock.elapsedRealtimeNanos()
            val fieldOffset = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 4
            val nanosAgain = SystemClock.elapsedRealtimeNanos()
            val fieldChar = (22774 - (if (nanosAgain < 0L) -1 else if (nanosAgain == 0L) 0 else 1)).toChar()
            val fieldBase = 225 - (android.os.Process.myTid() shr 22)
            val zero: Byte = 0
            val decodedName = arrayOfNulls<Any>(1)
            decodeFieldKey(zero, zero.toShort(), (zero - 1).toByte().toInt(), decodedName)
            fullTimeField = ReflectionCache.resolve(fieldOffset, fieldChar, fieldBase, 1518439159, false, decodedName[0] as String, null)
        }
        val state: Array<Any?>
        // Only the low 12 bits of the saved time are kept (shl 52 then ushr 52) before shifting.
        // Example: saved time 0x12345 gives a stored shift of 0x12 and low bits 0x345. The test
        // then passes for any current time from 0x12345 up to 0x13344, so the cached state is
        // reused for 4096 clock units after each refresh.
        if (storedShift == (currentTime - ((fullTimeField as Field).getLong(null) shl 52 ushr 52)) shr 12) {
            var stateField = ReflectionCache.cached(922199019)
            if (stateField == null) {
                // Color.rgb(0, 0, 0) is opaque black, -16777216, so the offset comes out as 5.
                // This matches the offset the refresh branch computes for the same field id.
                val fieldOffset = Color.rgb(0, 0, 0) + 16777221
                val fieldChar = (22773 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                val fieldBase = 225 - (android.os.Process.myPid() shr 22)
                val zero: Byte = 0
                val three = (zero + 3).toByte()
                val decodedName = arrayOfNulls<Any>(1)
                decodeFieldKey(zero, three.toShort(), (three - 4).toByte().toInt(), decodedName)
                stateField = ReflectionCache.resolve(fieldOffset, fieldChar, fieldBase, 1532478322, false, decodedName[0] as String, null)
            }
            @Suppress("UNCHECKED_CAST")
            val cached = (stateField as Field).get(null) as Array<Any?>
            // Slots 0, 3 and 4 get fresh one-int boxes, so later writes to them never touch the
            // cached array's boxes. Slots 1 and 2 share their references with the cached array.
            state = arrayOfNulls(5)
            val first = IntArray(1)
            state[0] = first
            val last = IntArray(1)
            state[3] = last
            state[4] = IntArray(1)
            // The cached array must hold IntArray values at slots 0 and 3 and nullable arrays at 1
            // and 2; any other shape ends in a ClassCastException.
            val firstValue = (cached[0] as IntArray)[0]
            val lastValue = (cached[3] as IntArray)[0]
            @Suppress("UNCHECKED_CAST")
            val names = cached[1] as Array<String>?
            @Suppress("UNCHECKED_CAST")
            val extras = cached[2] as Array<Any?>?
            first[0] = firstValue
            last[0] = lastValue
            state[1] = names
            state[2] = extras
            val identityHash = System.identityHashCode(this)
            val invertedHash = identityHash.inv()
            // The identity hash of this lambda goes through a fixed bitwise and arithmetic
            // expression to give the starting value for slot 4 of the copied state.
            val mixed = -446216127 + (identityHash or 0x81b4e5d) * 140 + ((0x81b4e5d or invertedHash).inv() or 0x15448100) * -280 +
                ((identityHash or 0xeabb7eff.toInt()).inv() or ((0x154c8d0c or invertedHash).inv() or 0x8134251)) * 140 + 1075138071
            // A xorshift with shifts 13, 17 and 5 scrambles the mixed value before it is stored in
            // slot 4.
            val shifted = mixed shl 13 xor mixed
            val folded = shifted xor (shifted ushr 17)
            (state[4] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            // This is the refresh branch. It first looks up a holder class and a static
            // no-argument getter whose result is cast to a nullable Context.
            val holderKey = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 24413).toChar()
            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
            val decodedHolder = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), holderKey, measureSpec, charArrayOf(), charArrayOf(), decodedHolder)
            val holderClass = Class.forName(decodedHolder[0] as String)
            val getterKey = (54810 - Color.red(0)).toChar()
            val getterOffset = TextUtils.indexOf("", '0', 0, 0) + 1
            val decodedGetter = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), getterKey, getterOffset, charArrayOf(), charArrayOf(), decodedGetter)
            var context = holderClass.getMethod(decodedGetter[0] as String).invoke(null) as Context?
            if (context != null) {
                // A ContextWrapper with no base context is treated as absent, because asking such
                // a wrapper for its application context would go to a null base. Any other context
                // is replaced by its application context.
                context = if (context is ContextWrapper && context.baseContext == null) {
                    null
                } else {
                    context.applicationContext
                }
            }
            // The hash class and method are decoded next. The method takes one Object parameter
            // and receives this lambda, and its Int result becomes the second loader argument.
            val hashKey = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 34490).toChar()
            val metaState = KeyEvent.normalizeMetaState(0)
            val decodedHashClass = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), hashKey, metaState, charArrayOf(), charArrayOf(), decodedHashClass)
            val hashClass = Class.forName(decodedHashClass[0] as String)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val hashMethodKey = (31252 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
            val size = View.MeasureSpec.getSize(0)
            val decodedHashMethod = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), hashMethodKey, size, charArrayOf(), charArrayOf(), decodedHashMethod)
            val hash = hashClass.getMethod(decodedHashMethod[0] as String, Any::class.java).invoke(null, this) as Int
            // The counter and remainder fields are bookkeeping that wraps modulo 128. The parity
            // values computed from them are not read.
            val step = invokeCounter + 55
            invokeRemainder = step % 128
            val unusedParity = step % 2
            @Suppress("UNCHECKED_CAST")
            state = try {
                // The argument slots line up with the loader's parameter types (Context, int, int,
                // int): context, hash, 0 and the same constant that ends the identity-hash mix in
                // the copy branch.
                val arguments = arrayOfNulls<Any>(4)
                arguments[3] = 1075138071
                arguments[2] = 0
                arguments[1] = hash
                arguments[0] = context
                // Both the loader class name and its method name are decoded from the byte at
                // index 6 of classKeyData, which serves as length, value and position seed at
                // once. The method name uses that byte minus one.
                val data = classKeyData
                val classKey = data[6]
                val decodedLoader = arrayOfNulls<Any>(1)
                decodeReflectionName(classKey.toShort(), classKey.toInt(), classKey, decodedLoader)
                val loaderClass = Class.forName(decodedLoader[0] as String)
                val methodKey = (data[6] - 1).toByte()
                val decodedLoaderMethod = arrayOfNulls<Any>(1)
                decodeReflectionName(methodKey.toShort(), methodKey.toInt(), methodKey, decodedLoaderMethod)
                loaderClass.getMethod(
                    decodedLoaderMethod[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *arguments) as Array<Any?>
            } catch (e: Throwable) {
                // Reflective calls wrap the target's exception, so the cause is rethrown when
                // there is one, and the caller sees the loader's own failure. A throwable with no
                // cause is rethrown as it is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The new state is written back through the same field id that the copy branch reads,
            // so the next call inside the window copies this array.
            var stateField = ReflectionCache.cached(922199019)
            if (stateField == null) {
                val fieldOffset = 5 - (ViewConfiguration.getTapTimeout() shr 16)
                val fieldChar = ((KeyEvent.getMaxKeyCode() shr 16) + 22773).toChar()
                val fieldBase = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 225
                val zero: Byte = 0
                val three = (zero + 3).toByte()
                val decodedName = arrayOfNulls<Any>(1)
                decodeFieldKey(zero, three.toShort(), (three - 4).toByte().toInt(), decodedName)
                stateField = ReflectionCache.resolve(fieldOffset, fieldChar, fieldBase, 1532478322, false, decodedName[0] as String, null)
            }
            (stateField as Field).set(null, state)
            // The clock is read again instead of reusing currentTime, so the saved time falls
            // after the loader call, however long that call took.
            val refreshedTime: Long = try {
                val refreshKey = TextUtils.indexOf("", "", 0, 0).toChar()
                val refreshOffset = ViewConfiguration.getPressedStateDuration() shr 16
                val decodedRefreshClass = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), refreshKey, refreshOffset, charArrayOf(), charArrayOf(), decodedRefreshClass)
                val refreshClass = Class.forName(decodedRefreshClass[0] as String)
                val refreshMethodKey = (56331 - KeyEvent.getDeadChar(0, 0)).toChar()
                val refreshMethodOffset = -407772995 + TextUtils.getOffsetAfter("", 0)
                val decodedRefreshMethod = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), refreshMethodKey, refreshMethodOffset, charArrayOf(), charArrayOf(), decodedRefreshMethod)
                refreshClass.getDeclaredMethod(decodedRefreshMethod[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                // Any failure while resolving or calling the clock becomes a RuntimeException with
                // no message or cause, so the original error is not passed on.
                throw RuntimeException()
            }
            var timeField = ReflectionCache.cached(924969582)
            if (timeField == null) {
                val fieldOffset = Color.alpha(0) + 5
                val fieldChar = (22821 - AndroidCharacter.getMirror('0').code).toChar()
                val fieldBase = 225 - Drawable.resolveOpacity(0, 0)
                val zero: Byte = 0
                val decodedName = arrayOfNulls<Any>(1)
                decodeFieldKey(zero, zero.toShort(), (zero - 1).toByte().toInt(), decodedName)
                timeField = ReflectionCache.resolve(fieldOffset, fieldChar, fieldBase, 1518439159, false, decodedName[0] as String, null)
            }
            (timeField as Field).set(null, refreshedTime)
            // Example: a refreshed time of 0x12345 stores a shift of 0x12, which is the value the
            // next check compares against.
            val refreshedShift = refreshedTime shr 12
            var shiftField = ReflectionCache.cached(895416910)
            if (shiftField == null) {
                val fieldOffset = TextUtils.lastIndexOf("", '0', 0) + 6
                val fieldChar = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22773).toChar()
                val fieldBase = 225 - View.MeasureSpec.getMode(0)
                val zero: Byte = 0
                val decodedName = arrayOfNulls<Any>(1)
                decodeFieldKey(zero, (zero.toInt() or 0x20).toShort(), -1, decodedName)
                shiftField = ReflectionCache.resolve(fieldOffset, fieldChar, fieldBase, 1493080791, false, decodedName[0] as String, null)
            }
            (shiftField as Field).set(null, refreshedShift)
            val closingStep = invokeCounter + 71
            invokeRemainder = closingStep % 128
            val closingParity = closingStep % 2
        }
        // Slots 0 and 3 are compared, whichever branch produced the state, and the result picks
        // one of the two branches below.
        val lastValue = (state[3] as IntArray)[0]
        val firstValue = (state[0] as IntArray)[0]
        if (firstValue == lastValue) {
            val step = invokeRemainder + 59
            invokeCounter = step % 128
            val unusedParity = step % 2
            // When the slots match, a new five-slot array is built like the copy above. Its slot 4
            // comes from the old seed plus a term mixed from free memory.
            val next = arrayOfNulls<Any>(5)
            val nextFirst = IntArray(1)
            next[0] = nextFirst
            val nextLast = IntArray(1)
            next[3] = nextLast
            next[4] = IntArray(1)
            val seed = (state[4] as IntArray)[0]
            val copiedFirst = (state[0] as IntArray)[0]
            val copiedLast = (state[3] as IntArray)[0]
            @Suppress("UNCHECKED_CAST")
            val names = state[1] as Array<String>?
            @Suppress("UNCHECKED_CAST")
            val extras = state[2] as Array<Any?>?
            nextFirst[0] = copiedFirst
            nextLast[0] = copiedLast
            next[1] = names
            next[2] = extras
            // Free heap memory is cut down to an Int before mixing, so large heaps wrap around
            // instead of failing.
            val freeMemory = Runtime.getRuntime().freeMemory().toInt()
            val invertedMemory = freeMemory.inv()
            val mixed = seed + (-1914076881 + ((0xe980a230.toInt() or invertedMemory).inv() or 0x12671909) * -108 +
                ((invertedMemory or 0x33e73939).inv() or ((0xcc18c6c6.toInt() or freeMemory).inv() or 0xc8008200.toInt())) * 54 +
                (freeMemory or 0xc8008200.toInt()) * 54)
            // This is the same 13, 17, 5 xorshift used for the identity-hash seed, applied here to
            // the seed plus the memory term.
            val shifted = mixed shl 13 xor mixed
            val folded = shifted xor (shifted ushr 17)
            (next[4] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            // When the slots differ, the names array in slot 1 is copied into a list element by
            // element. A null names array is skipped and leaves the list empty.
            val list: MutableList<Any?> = ArrayList()
            @Suppress("UNCHECKED_CAST")
            val names = state[1] as Array<String>?
            if (names != null) {
                for (index in 0 until names.size) {
                    val step = invokeRemainder + 57
                    invokeCounter = step % 128
                    val unusedParity = step % 2
                    list.add(names[index])
                }
            }
            // The divisor is always zero, so this throws on purpose.
            Toast.makeText(null, firstValue / ((firstValue - 1) * firstValue % 2), 0).show()
            val next = arrayOfNulls<Any>(5)
            val nextFirst = IntArray(1)
            next[0] = nextFirst
            val nextLast = IntArray(1)
            next[3] = nextLast
            next[4] = IntArray(1)
            val seed = (state[4] as IntArray)[0]
            val copiedFirst = (state[0] as IntArray)[0]
            val copiedLast = (state[3] as IntArray)[0]
            @Suppress("UNCHECKED_CAST")
            val copiedNames = state[1] as Array<String>?
            @Suppress("UNCHECKED_CAST")
            val extras = state[2] as Array<Any?>?
            nextFirst[0] = copiedFirst
            nextLast[0] = copiedLast
            next[1] = copiedNames
            next[2] = extras
            // The random value lies in [0, 1867886450), so it is never negative before it is mixed
            // with the old seed.
            val randomValue = Random().nextInt(1867886450)
            val invertedRandom = randomValue.inv()
            val mixed = seed + (308263513 + (0x500cd2 or invertedRandom).inv() * -560 +
                (randomValue or 0xe2f83dfa.toInt()).inv() * -560 +
                ((0x1d17ce97 or invertedRandom).inv() or 0x400040) * 560)
            val shifted = mixed shl 13 xor mixed
            val folded = shifted xor (shifted ushr 17)
            (next[4] as IntArray)[0] = folded xor (folded shl 5)
        }
        // invoke returns whatever filtersLambdaBody gives back for the Filters value this lambda
        // was built with.
        return filtersLambdaBody(filters)
    }

    /**
     * The companion holds the byte tables and seeds used by the decoders, together with the
     * counters that every instance shares.
     */
    companion object {
        private val methodKeyData: ByteArray = byteArrayOf()
        private const val METHOD_KEY_SEED = 198
        /**
         * These two pairs of counters are updated by every decode and every invoke, always as the
         * sum of the other counter plus a small constant, modulo 128.
         */
        private var decodeCounter = 0
        private var decodeRemainder = 1
        private val classKeyData: ByteArray = byteArrayOf()
        private const val CLASS_KEY_SEED = 219
        private val fieldKeyData: ByteArray = byteArrayOf()
        private const val FIELD_KEY_SEED = 85
        private var invokeCounter = 0
        private var invokeRemainder = 1
        /**
         * The three stream values are each XORed with the same 64-bit mask inside decodeString,
         * and each output character takes in the result.
         */
        private var streamKey = 2664703582461619301L
        private var streamSalt = 1079372901
        private var streamChar = '\u5361'

        /**
         * Decodes source character by character into out[0]. The keys come from seed, the mixing
         * table from table, and four reflectively resolved methods supply indexes and characters,
         * each of them given the shared cursor.
         */
        private fun decodeString(source: CharArray, key: Char, offset: Int, table: CharArray, seed: CharArray, out: Array<Any?>) {
            val unusedModulo = 2 % 2
            val cursor = CharLengthPair()
            val length = seed.size
            val keys = CharArray(length)
            val tableLength = table.size
            val mixTable = CharArray(tableLength)
            // The seed and table are copied, so the caller's arrays are never changed by the
            // in-place updates below.
            System.arraycopy(seed, 0, keys, 0, length)
            System.arraycopy(table, 0, mixTable, 0, tableLength)
            // This step needs seed to have at least one element and table at least three; shorter
            // arrays throw ArrayIndexOutOfBoundsException.
            keys[0] = (keys[0].code xor key.code).toChar()
            mixTable[2] = (mixTable[2].code + offset.toChar().code).toChar()
            val sourceLength = source.size
            val result = CharArray(sourceLength)
            cursor.index = 0
            // cursor.index drives the loop. The same cursor object is passed to the reflective
            // helpers, and its character field is read further down.
            while (cursor.index < sourceLength) {
                val step = decodeCounter + 87
                decodeRemainder = step % 128
                val unusedParity = step % 2
                var tableIndex = 0
                var keyIndex = 0
                try {
                    val tableArguments = arrayOf<Any?>(cursor)
                    var tableMethod = ReflectionCache.cached(733157847)
                    if (tableMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        tableMethod = ReflectionCache.resolve(
                            5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 168, 1175681358, false, "",
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    // The table index and key index come from two helpers resolved by id, and each
                    // gets the cursor as its only argument. Their Int results must be valid
                    // indexes into mixTable and keys.
                    tableIndex = (tableMethod as Method).invoke(null, *tableArguments) as Int
                    val keyArguments = arrayOf<Any?>(cursor)
                    var keyMethod = ReflectionCache.cached(-1998393198)
                    if (keyMethod == null) {
                        val methodOffset = (ViewConfiguration.getTouchSlop() shr 8) + 7
                        val methodChar = (48297 - KeyEvent.normalizeMetaState(0)).toChar()
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        keyMethod = ReflectionCache.resolve(
                            methodOffset, methodChar, (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 38,
                            -448622581, false, "", arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    keyIndex = (keyMethod as Method).invoke(null, *keyArguments) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The scaled key cycles through the first four keys. For example, index 5 uses
                // keys[1], so the seed needs four or more elements once a source has four or more
                // characters.
                val scaledKey = keys[cursor.index % 4].code * 32718
                val tableChar = mixTable[tableIndex]
                try {
                    val arguments = arrayOfNulls<Any>(3)
                    arguments[2] = tableChar.code
                    arguments[1] = scaledKey
                    arguments[0] = cursor
                    var method = ReflectionCache.cached(-1828556177)
                    if (method == null) {
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val methodOffset = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 6
                        val methodChar = (TextUtils.indexOf("", "", 0) + 3183).toChar()
                        val methodBase = AndroidCharacter.getMirror('0').code + 495
                        val zero: Byte = 0
                        method = ReflectionCache.resolve(
                            methodOffset, methodChar, methodBase, -22932746, false,
                            decodeMethodKey(zero, zero.toShort(), zero.toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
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
                val mixedKey = keys[keyIndex].code * 32718
                val mixedChar = mixTable[tableIndex]
                val charValue = try {
                    val arguments = arrayOfNulls<Any>(2)
                    arguments[1] = mixedChar.code
                    arguments[0] = mixedKey
                    var method = ReflectionCache.cached(311642925)
                    if (method == null) {
                        val complexValue = TypedValue.complexToFloat(0)
                        val methodOffset = (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 5
                        val methodChar = TextUtils.getOffsetBefore("", 0).toChar()
                        val methodBase = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 398
                        val zero: Byte = 0
                        method = ReflectionCache.resolve(
                            methodOffset, methodChar, methodBase, 2134059956, false,
                            decodeMethodKey(zero, zero.toShort(), zero + 1),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, *arguments) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Each position writes back into mixTable and keys, so every later character
                // depends on all earlier ones. Decoding therefore has to run in order from index
                // 0.
                mixTable[keyIndex] = charValue
                keys[keyIndex] = cursor.character
                // The output character is the source character XORed with the updated key and the
                // three masked stream values. The salt and char parts are narrowed first, and the
                // whole result is narrowed to a Char.
                result[cursor.index] = (source[cursor.index].code.toLong()
                    xor keys[keyIndex].code.toLong()
                    xor (streamKey xor 0x24faedca4055ec65L)
                    xor (streamSalt.toLong() xor 0x24faedca4055ec65L).toInt().toLong()
                    xor (streamChar.code.toLong() xor 0x24faedca4055ec65L).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.index++
                val closingStep = decodeRemainder + 91
                decodeCounter = closingStep % 128
                val closingParity = closingStep % 2
            }
            // The decoded characters become a new String in out[0], which every caller reads
            // straight after the call.
            out[0] = String(result)
        }

        /**
         * Builds a Latin-1 string one byte at a time. The first byte is 106 minus three times
         * valueSeed, and each later byte adds the next methodKeyData byte to the running value.
         */
        private fun decodeMethodKey(lengthSeed: Byte, positionSeed: Short, valueSeed: Int): String {
            var value = 106 - valueSeed * 3
            val data: ByteArray? = methodKeyData
            val start = lengthSeed * 3
            var position = 4 - positionSeed * 3
            // The length is 1 - 3·lengthSeed, so lengthSeed 0 gives one byte, and the loop returns
            // on its first pass without reading methodKeyData.
            val bytes = ByteArray(1 - start)
            val end = 0 - start
            var index: Int
            if (data == null) {
                var nextPosition = position
                index = 0
                nextPosition++
                value = position + end
                position = nextPosition
            } else {
                index = 0
            }
            while (true) {
                // Each byte is written before the end test, so the last byte is stored before the
                // return.
                bytes[index] = value.toByte()
                if (index == end) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                val delta = data!![position]
                position++
                value += delta
            }
        }

        /**
         * Works like decodeMethodKey, but the length is 3·lengthSeed + 1, the start value is 111 -
         * valueSeed, and each later byte subtracts the next fieldKeyData byte.
         */
        private fun decodeFieldKey(lengthSeed: Byte, valueSeed: Short, positionSeed: Int, out: Array<Any?>) {
            val length = lengthSeed * 3 + 1
            val data: ByteArray? = fieldKeyData
            var value = 111 - valueSeed
            var position = positionSeed + 4
            val bytes = ByteArray(length)
            var index: Int
            if (data == null) {
                value += -length
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // The position moves forward before every read, so the first byte read is at
                // positionSeed + 5. With lengthSeed 0 no byte is read at all.
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -data!![position]
                index = next
            }
        }

        /**
         * Here the length is 4·lengthSeed + 1 and the start value is 12·valueSeed + 108. Each
         * later byte adds the next classKeyData byte minus 3, read from position 8 -
         * 4·positionSeed onward.
         */
        private fun decodeReflectionName(lengthSeed: Short, valueSeed: Int, positionSeed: Byte, out: Array<Any?>) {
            val data: ByteArray? = classKeyData
            var value = valueSeed * 12 + 108
            var position = 7 - positionSeed * 4
            val length = lengthSeed * 4 + 1
            val bytes = ByteArray(length)
            var index: Int
            if (data == null) {
                value = value + length - 3
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                val next = index + 1
                // As in the other decoders, the byte is stored before the length test, and the
                // finished string is handed back through out[0].
                bytes[index] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + data!![position] - 3
                index = next
            }
        }
    }
}
