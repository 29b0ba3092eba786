/*
 * Wraps a Function1 callback so that each call first updates a shared state array held in static
 * fields reached by reflection, then passes the callback to a static method of the screen file and
 * returns that method's result. invoke reads a stored long anchor and stamp and compares them with
 * a clock value. Inside that time window it copies the cached state; outside it, it rebuilds the
 * state through a reflectively loaded method and then rewrites state, stamp and anchor, in that
 * order. Class, method and field names are built at run time by the companion's decoders, and the
 * companion's counters are shared by every instance.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.digitalexpense

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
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
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.math.sign
import app.fetch.PairCipherState
import app.fetch.ReflectionCache

@Suppress("UNCHECKED_CAST")
class `ContractStatusExpiredDigitalExpenseScreenKt$$ExternalSyntheticLambda3`(
    @JvmField val `f$0`: Function1<*, *>,
) : () -> Any? {

    // Checks and refreshes the reflectively stored state before running the wrapped callback.
    override fun invoke(): Any? {
        val parity = 2 % 2
        // Each static field is reached the same way. ReflectionCache.lookup is called with an int
        // key, and if it returns null, ReflectionCache.resolve is called with a size, char and
        // offset computed from platform calls, a second int, and a name from decodeResolveName.
        // The rebuild branch below uses the same keys, second ints and decodeResolveName seeds for
        // the anchor, stamp and state handles.
        var anchorHandle = ReflectionCache.lookup(-1767094133)
        if (anchorHandle == null) {
            val resolveSize = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5
            val resolveChar = (TextUtils.indexOf("", "", 0) + 10807).toChar()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val resolveOffset = 581 - zoomControlsTimeout.sign
            val seed: Byte = 3
            val size = (seed - 3).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeResolveName(seed.toInt(), size.toInt(), size.toInt(), name)
            anchorHandle = ReflectionCache.resolve(resolveSize, resolveChar, resolveOffset, -83089390, false, name[0] as String, null)
        }
        // getLong(null) here, and the later get(null) and set(null, ...) calls, treat these as
        // static fields. The anchor holds a clock value shifted right by 12, written at the end of
        // the rebuild branch.
        val anchor = (anchorHandle as Field).getLong(null)
        val clockClassChars = charArrayOf()
        val uptimeMillis = SystemClock.uptimeMillis()
        val clockClassLength = uptimeMillis.sign + 21
        val maxVolume = AudioTrack.getMaxVolume()
        val clockClassKey = (107 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte()
        val clockClassName = arrayOfNulls<Any>(1)
        // decryptName writes its result into slot 0 of the one-element array. The class name is
        // loaded with Class.forName, and the method name, decoded the same way, names a
        // no-argument static method whose Long result becomes now.
        decryptName(clockClassChars, clockClassLength, clockClassKey, clockClassName)
        val clockClass = Class.forName(clockClassName[0] as String)
        val clockMethodChars = charArrayOf()
        val complexToFloat = TypedValue.complexToFloat(0)
        val clockMethodLength = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 15
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val clockMethodKey = (69 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)).toByte()
        val clockMethodName = arrayOfNulls<Any>(1)
        decryptName(clockMethodChars, clockMethodLength, clockMethodKey, clockMethodName)
        val now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
        var stampHandle = ReflectionCache.lookup(-1737541461)
        if (stampHandle == null) {
            val resolveSize = TextUtils.lastIndexOf("", '0', 0, 0) + 6
            val resolveChar = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 10807).toChar()
            val currentMaxVolume = AudioTrack.getMaxVolume()
            val resolveOffset = 581 - (if (currentMaxVolume > 0.0f) 1 else if (currentMaxVolume == 0.0f) 0 else -1)
            val size: Byte = 0
            val name = arrayOfNulls<Any>(1)
            decodeResolveName(35, size.toInt(), size.toInt(), name)
            stampHandle = ReflectionCache.resolve(resolveSize, resolveChar, resolveOffset, -170960846, false, name[0] as String, null)
        }
        val state: Array<Any?>
        // (stamp shl 52) ushr 52 keeps the low 12 bits of the stamp. Because the anchor was
        // written as stamp shr 12, the test holds exactly when stamp <= now < stamp + 4096.
        // Example: stamp 0x12345 gives anchor 0x12 and low bits 0x345. A now of 0x12345 + 100
        // gives 0x12064 shr 12 = 0x12, which matches. A now of 0x13345 gives 0x13 and forces a
        // rebuild.
        if (anchor == (now - (((stampHandle as Field).getLong(null) shl 52) ushr 52)) shr 12) {
            var stateHandle = ReflectionCache.lookup(-1769864696)
            if (stateHandle == null) {
                val resolveSize = 5 - View.MeasureSpec.getSize(0)
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val resolveChar = (10807 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val resolveOffset = 581 - elapsedCpuTime.sign
                val seed: Byte = 0
                val size = seed
                val name = arrayOfNulls<Any>(1)
                decodeResolveName(seed.toInt(), size.toInt(), size.toInt(), name)
                stateHandle = ReflectionCache.resolve(resolveSize, resolveChar, resolveOffset, -81632623, false, name[0] as String, null)
            }
            // The cached state is a four-slot array. Slot 0 holds a nullable String array, slot 1
            // a one-element count IntArray, slot 2 a one-element mix IntArray, and slot 3 a
            // one-element limit IntArray. Count and limit are copied into fresh IntArrays, so
            // writes to this call's state do not reach the cached one. The names array itself is
            // shared, not copied.
            val cached = (stateHandle as Field).get(null) as Array<Any?>
            state = arrayOfNulls(4)
            val counts = IntArray(1)
            state[1] = counts
            state[2] = IntArray(1)
            val limits = IntArray(1)
            state[3] = limits
            val cachedLimit = (cached[3] as IntArray)[0]
            val cachedCount = (cached[1] as IntArray)[0]
            val names = cached[0] as Array<String>?
            limits[0] = cachedLimit
            counts[0] = cachedCount
            // Slot 2 gets a new value on each call. The current free heap size is combined with
            // fixed masks, then one xorshift32 step (left 13, right 17, left 5) spreads the bits,
            // so the word depends on free memory at the time of the call.
            val inverted = (Runtime.getRuntime().freeMemory().toInt() or 0x180af0).inv()
            val mixed = -1084215633 + (0xdc1505ba.toInt() or inverted) * -220 + (inverted or 0xdc05050a.toInt()) * 220 - 1350921060
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (state[2] as IntArray)[0] = folded xor (folded shl 5)
            state[0] = names
        } else {
            // Outside the time window the state is rebuilt. First a Context is fetched from a
            // no-argument static method whose class and method names come from decryptName.
            val contextClassChars = charArrayOf()
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val contextClassLength = elapsedCpuTime.sign + 25
            val contextClassKey = (9 - Color.red(0)).toByte()
            val contextClassName = arrayOfNulls<Any>(1)
            decryptName(contextClassChars, contextClassLength, contextClassKey, contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodChars = charArrayOf()
            val contextMethodLength = MotionEvent.axisFromString("") + 19
            val contextMethodKey = (41 - View.getDefaultSize(0, 0)).toByte()
            val contextMethodName = arrayOfNulls<Any>(1)
            decryptName(contextMethodChars, contextMethodLength, contextMethodKey, contextMethodName)
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                val counter = invokeCounterB + 119
                invokeCounterA = counter % 128
                if (counter % 2 != 0) {
                    val isWrapper = context is ContextWrapper
                    throw NullPointerException()
                }
                // ContextWrapper forwards getApplicationContext to its base context, so a wrapper
                // without a base becomes null instead. Any other non-null context is replaced by
                // its application context, and a null result from the reflective call stays null.
                context = if (context is ContextWrapper && context.baseContext == null) {
                    null
                } else {
                    context.applicationContext
                }
            }
            val hashClassChars = charArrayOf()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val hashClassLength = elapsedRealtime.sign + 15
            val hashClassKey = (123 - ExpandableListView.getPackedPositionGroup(0L)).toByte()
            val hashClassName = arrayOfNulls<Any>(1)
            decryptName(hashClassChars, hashClassLength, hashClassKey, hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodChars = charArrayOf()
            val hashMethodLength = MotionEvent.axisFromString("") + 17
            val hashMethodKey = (View.combineMeasuredStates(0, 0) + 121).toByte()
            val hashMethodName = arrayOfNulls<Any>(1)
            decryptName(hashMethodChars, hashMethodLength, hashMethodKey, hashMethodName)
            // A static method taking one Object is called with this wrapper instance, and its Int
            // result is handed to the loader as the identity argument.
            val identity = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            state = try {
                // Argument order must match the looked-up signature (Context, Class, int, int,
                // int): the context, a null Class, identity, 0, then the fixed int 1024927446. The
                // loader's returned Object array becomes the new state and must have the four-slot
                // layout that is read after this branch.
                val loaderArgs = arrayOfNulls<Any>(5)
                loaderArgs[4] = 1024927446
                loaderArgs[3] = 0
                loaderArgs[2] = identity
                loaderArgs[1] = null
                loaderArgs[0] = context
                val keyBytes = loaderKeyBytes
                // Bytes 5 and 18 of loaderKeyBytes seed both names, with their roles swapped
                // between the class name and the method name.
                val classSeed = keyBytes!![5]
                val classKey = keyBytes[18]
                val loaderClassName = arrayOfNulls<Any>(1)
                decodeLoaderName(classSeed.toInt(), classSeed.toInt(), classKey, loaderClassName)
                val loaderClass = Class.forName(loaderClassName[0] as String)
                val methodSeed = keyBytes[18]
                val methodKey = keyBytes[5]
                val loaderMethodName = arrayOfNulls<Any>(1)
                decodeLoaderName(methodSeed.toInt(), methodSeed.toInt(), methodKey, loaderMethodName)
                loaderClass.getMethod(
                    loaderMethodName[0] as String,
                    Context::class.java,
                    Class::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *loaderArgs) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the called method in
                // InvocationTargetException, so rethrowing the cause surfaces the loader's own
                // exception. Throwables that have no cause are rethrown as they are.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            var stateHandle = ReflectionCache.lookup(-1769864696)
            if (stateHandle == null) {
                val resolveSize = Color.argb(0, 0, 0, 0) + 5
                val currentUptime = SystemClock.uptimeMillis()
                val resolveChar = (10808 - currentUptime.sign).toChar()
                val resolveOffset = 580 - Color.alpha(0)
                val seed: Byte = 0
                val size = seed
                val name = arrayOfNulls<Any>(1)
                decodeResolveName(seed.toInt(), size.toInt(), size.toInt(), name)
                stateHandle = ReflectionCache.resolve(resolveSize, resolveChar, resolveOffset, -81632623, false, name[0] as String, null)
            }
            (stateHandle as Field).set(null, state)
            // The new state is already stored before the clock is read here. Any exception from
            // this lookup or call is replaced by a RuntimeException with no message or cause,
            // which leaves the fresh state paired with the old stamp and anchor.
            val refreshedNow: Long = try {
                val refreshClassChars = charArrayOf()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val refreshClassLength = 23 - globalActionKeyTimeout.sign
                val refreshClassKey = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 106).toByte()
                val refreshClassName = arrayOfNulls<Any>(1)
                decryptName(refreshClassChars, refreshClassLength, refreshClassKey, refreshClassName)
                val refreshClass = Class.forName(refreshClassName[0] as String)
                val refreshMethodChars = charArrayOf()
                val refreshMethodLength = 15 - (Process.myPid() shr 22)
                val refreshMethodKey = ((ViewConfiguration.getEdgeSlop() shr 16) + 69).toByte()
                val refreshMethodName = arrayOfNulls<Any>(1)
                decryptName(refreshMethodChars, refreshMethodLength, refreshMethodKey, refreshMethodName)
                refreshClass.getDeclaredMethod(refreshMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var refreshStampHandle = ReflectionCache.lookup(-1737541461)
            if (refreshStampHandle == null) {
                val resolveSize = Color.blue(0) + 5
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val resolveChar = (10806 - packedPositionForChild.sign).toChar()
                val resolveOffset = 580 - TextUtils.indexOf("", "", 0)
                val size: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeResolveName(35, size.toInt(), size.toInt(), name)
                refreshStampHandle = ReflectionCache.resolve(resolveSize, resolveChar, resolveOffset, -170960846, false, name[0] as String, null)
            }
            (refreshStampHandle as Field).set(null, refreshedNow)
            // The stamp written just above keeps the full clock value, and the anchor keeps that
            // value shifted right by 12, which matches the window test. Right after this write, a
            // now equal to refreshedNow passes the test.
            val refreshedAnchor = refreshedNow shr 12
            var refreshAnchorHandle = ReflectionCache.lookup(-1767094133)
            if (refreshAnchorHandle == null) {
                val resolveSize = View.getDefaultSize(0, 0) + 5
                val resolveChar = (TextUtils.lastIndexOf("", '0') + 10808).toChar()
                val resolveOffset = (KeyEvent.getMaxKeyCode() shr 16) + 580
                val seed: Byte = 3
                val size = (seed - 3).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeResolveName(seed.toInt(), size.toInt(), size.toInt(), name)
                refreshAnchorHandle = ReflectionCache.resolve(resolveSize, resolveChar, resolveOffset, -83089390, false, name[0] as String, null)
            }
            (refreshAnchorHandle as Field).set(null, refreshedAnchor)
        }
        // Count and limit come from slots 1 and 3 of whichever state this call produced, either
        // the cached copy or the loader result.
        val count = (state[1] as IntArray)[0]
        val limit = (state[3] as IntArray)[0]
        // Both branches copy the state into a fresh four-slot array and remix slot 2 with an
        // xorshift32 step. When count equals limit the mix is seeded from this object's identity
        // hash; otherwise it is seeded from free heap memory.
        if (limit == count) {
            val counter = invokeCounterA + 111
            invokeCounterB = counter % 128
            val counterParity = counter % 2
            val next = arrayOfNulls<Any>(4)
            val nextCounts = IntArray(1)
            next[1] = nextCounts
            next[2] = IntArray(1)
            val nextLimits = IntArray(1)
            next[3] = nextLimits
            val mix = (state[2] as IntArray)[0]
            val currentLimit = (state[3] as IntArray)[0]
            val currentCount = (state[1] as IntArray)[0]
            val names = state[0] as Array<String>?
            nextLimits[0] = currentLimit
            nextCounts[0] = currentCount
            val identityHashCode = System.identityHashCode(this)
            val invertedHash = identityHashCode.inv()
            val maskedHash = (0x6608f44 or identityHashCode).inv()
            val mixed = mix + (1094341418 +
                ((0xd59c6b85.toInt() or invertedHash).inv() or maskedHash) * 1150 +
                ((0xf99f70bb.toInt() or invertedHash).inv() or maskedHash) * -575 +
                ((identityHashCode or 0xd59c6b85.toInt()).inv() or (invertedHash or 0x2a63947a).inv()) * 575)
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            (next[2] as IntArray)[0] = folded xor (folded shl 5)
            next[0] = names
        } else {
            // Names are copied in order into the list, and a null names array leaves the list
            // empty.
            val list: MutableList<Any?> = ArrayList()
            val names = state[0] as Array<String>?
            if (names != null) {
                for (index in names.indices) {
                    val counter = invokeCounterB + 67
                    invokeCounterA = counter % 128
                    val counterParity = counter % 2
                    list.add(names[index])
                }
            }
            val slots = IntArray(limit)
            val last = limit - 1
            slots[last] = 1
            Toast.makeText(null, slots[limit * last % 2 - 1], 1).show()
            val next = arrayOfNulls<Any>(4)
            val nextCounts = IntArray(1)
            next[1] = nextCounts
            next[2] = IntArray(1)
            val nextLimits = IntArray(1)
            next[3] = nextLimits
            val mix = (state[2] as IntArray)[0]
            val currentLimit = (state[3] as IntArray)[0]
            val currentCount = (state[1] as IntArray)[0]
            val currentNames = state[0] as Array<String>?
            nextLimits[0] = currentLimit
            nextCounts[0] = currentCount
            val inverted = Runtime.getRuntime().freeMemory().toInt().inv()
            val mixed = mix + (33839632 +
                ((0xe8d2b3a7.toInt() or inverted).inv() or 0xf32a4722.toInt()) * -983 +
                ((inverted or 0xf32a4722.toInt()).inv() or 0x8d0b085) * 983)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (next[2] as IntArray)[0] = folded xor (folded shl 5)
            next[0] = currentNames
        }
        // Every path that does not throw ends here, passing the wrapped Function1 to the screen
        // file's static method and returning that method's result unchanged.
        return ContractStatusExpiredDigitalExpenseScreenKt.`$r8$lambda$g5XG2P4nLij6OF2ZTWyO1FXo140`(`f$0`)
    }

    /**
     * Shared by every instance: encoded key material for the three name decoders, the encoded
     * cipher alphabet and key used by decryptName, and two pairs of counters.
     */
    companion object {
        private val helperKeyBytes: ByteArray? = byteArrayOf()
        private val helperKeySeed = 99
        /**
         * Each counter pair is advanced by adding a constant to one counter and storing the
         * remainder mod 128 in the other, so every counter stays in 0..127. Only each counter's
         * parity is tested.
         */
        private var decryptCounterA = 0
        private var decryptCounterB = 1
        private val loaderKeyBytes: ByteArray? = byteArrayOf()
        private val loaderKeySeed = 22
        private val resolveKeyBytes: ByteArray? = byteArrayOf()
        private val resolveKeySeed = 61
        private var invokeCounterA = 0
        private var invokeCounterB = 1
        /**
         * cipherAlphabet and cipherKey stay encoded. decryptName decodes them into locals on every
         * call and never writes them back, so every name decode repeats the full alphabet pass.
         */
        private var cipherAlphabet: CharArray? = charArrayOf()
        private var cipherKey = '\u59e7'

        // Pair-wise substitution over the cipher alphabet, followed by an XOR mask.
        private fun decryptName(chars: CharArray, length: Int, key: Byte, out: Array<Any?>) {
            val parity = 2 % 2
            // cipherState carries the pair position, the two chars of the current pair and their
            // row and column values between this method and the reflective locator and shifter
            // calls.
            val cipherState = PairCipherState()
            var alphabet = cipherAlphabet
            // Each alphabet char is decoded by a static method that takes the char's code as an
            // int and is found under key 938060806. The same key and method decode cipherKey
            // below.
            if (alphabet != null) {
                val counter = decryptCounterA + 103
                decryptCounterB = counter % 128
                val size: Int
                val decoded: CharArray
                if (counter % 2 == 0) {
                    size = alphabet.size
                    decoded = CharArray(size)
                } else {
                    size = alphabet.size
                    decoded = CharArray(size)
                }
                for (index in 0 until size) {
                    val encoded = alphabet[index]
                    val plain = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var decoder = ReflectionCache.lookup(938060806)
                        if (decoder == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val resolveSize = 4 - packedPositionForChild.sign
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val resolveChar = (packedPositionForGroup.sign + 27917).toChar()
                            val resolveOffset = 210 - TextUtils.getCapsMode("", 0, 0)
                            val seed: Byte = 0
                            val offset = seed
                            decoder = ReflectionCache.resolve(
                                resolveSize, resolveChar, resolveOffset, 1514785951, false,
                                decodeHelperName(seed.toShort(), offset.toShort(), (offset + 3).toByte().toShort()),
                                arrayOf(Int::class.javaPrimitiveType)
                            )
                        }
                        (decoder as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps InvocationTargetException so the decoder's own exception
                        // propagates; a throwable with no cause is rethrown itself.
                        throw e.cause ?: e
                    }
                    decoded[index] = plain
                }
                val decodedCounter = decryptCounterA + 1
                decryptCounterB = decodedCounter % 128
                val decodedParity = decodedCounter % 2
                alphabet = decoded
            }
            // The decoded key char's code acts as the grid width: a row and column map to alphabet
            // index row * width + column. For example, width 5 with row 2 and column 3 gives index
            // 13.
            val encodedKey = cipherKey
            val keyValue = try {
                val args = arrayOf<Any?>(encodedKey.code)
                var decoder = ReflectionCache.lookup(938060806)
                if (decoder == null) {
                    val resolveSize = KeyEvent.getDeadChar(0, 0) + 5
                    val resolveChar = (KeyEvent.normalizeMetaState(0) + 27917).toChar()
                    val resolveOffset = (ViewConfiguration.getPressedStateDuration() shr 16) + 210
                    val seed: Byte = 0
                    val offset = seed
                    decoder = ReflectionCache.resolve(
                        resolveSize, resolveChar, resolveOffset, 1514785951, false,
                        decodeHelperName(seed.toShort(), offset.toShort(), (offset + 3).toByte().toShort()),
                        arrayOf(Int::class.javaPrimitiveType)
                    )
                }
                (decoder as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairLength: Int
            // Pairs need an even count because each step reads position and position + 1. For an
            // odd length the last char is decoded on its own and left out of pairLength; on the
            // even-counter path it becomes chars[length - 1] minus key.
            if (length % 2 != 0) {
                val counter = decryptCounterB + 27
                decryptCounterA = counter % 128
                if (counter % 2 != 0) {
                    pairLength = length + 15
                    result[pairLength] = (chars[pairLength].code * key).toChar()
                } else {
                    pairLength = length - 1
                    result[pairLength] = (chars[pairLength].code - key).toChar()
                }
            } else {
                pairLength = length
            }
            // With pairLength 0 or 1 no pair is processed, so the result holds only the trailing
            // odd char, if any, before the XOR pass.
            if (pairLength > 1) {
                cipherState.position = 0
                while (cipherState.position < pairLength) {
                    cipherState.first = chars[cipherState.position]
                    cipherState.second = chars[cipherState.position + 1]
                    // Two equal chars are not looked up in the grid; each is simply shifted down
                    // by key.
                    if (cipherState.first == cipherState.second) {
                        result[cipherState.position] = (cipherState.first.code - key).toChar()
                        result[cipherState.position + 1] = (cipherState.second.code - key).toChar()
                    } else {
                        // The locator receives cipherState nine times and the width four times, in
                        // the order fixed by its 13-parameter signature. The code after the call
                        // reads rows and columns back from cipherState.
                        val located = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = cipherState
                            args[11] = keyValue.code
                            args[10] = cipherState
                            args[9] = cipherState
                            args[8] = keyValue.code
                            args[7] = cipherState
                            args[6] = cipherState
                            args[5] = keyValue.code
                            args[4] = cipherState
                            args[3] = cipherState
                            args[2] = keyValue.code
                            args[1] = cipherState
                            args[0] = cipherState
                            var locator = ReflectionCache.lookup(959196144)
                            if (locator == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val resolveSize = elapsedRealtime.sign + 4
                                val resolveChar = (TextUtils.indexOf("", "") + 10807).toChar()
                                val resolveOffset = TextUtils.indexOf("", "", 0) + 580
                                val seed: Byte = 0
                                val offset = seed
                                locator = ReflectionCache.resolve(
                                    resolveSize, resolveChar, resolveOffset, 1418480489, false,
                                    decodeHelperName(seed.toShort(), offset.toShort(), offset.toShort()),
                                    arrayOf(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                )
                            }
                            (locator as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the located value equals the second column, the first char's index
                        // comes from the shifter call, and the second char is read directly at
                        // secondRow * width + secondColumn.
                        if (located == cipherState.secondColumn) {
                            val shiftedIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = cipherState
                                args[9] = keyValue.code
                                args[8] = cipherState
                                args[7] = keyValue.code
                                args[6] = keyValue.code
                                args[5] = cipherState
                                args[4] = cipherState
                                args[3] = keyValue.code
                                args[2] = keyValue.code
                                args[1] = cipherState
                                args[0] = cipherState
                                var shifter = ReflectionCache.lookup(2083500381)
                                if (shifter == null) {
                                    val resolveSize = (ViewConfiguration.getLongPressTimeout() shr 16) + 5
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val resolveChar = (zoomControlsTimeout.sign + 45979).toChar()
                                    val resolveOffset = Color.argb(0, 0, 0, 0) + 230
                                    val seed: Byte = 0
                                    shifter = ReflectionCache.resolve(
                                        resolveSize, resolveChar, resolveOffset, 294638020, false,
                                        decodeHelperName(seed.toShort(), seed.toShort(), helperKeyBytes!!.size.toByte().toShort()),
                                        arrayOf(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                    )
                                }
                                (shifter as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = cipherState.secondRow * keyValue.code + cipherState.secondColumn
                            result[cipherState.position] = alphabet!![shiftedIndex]
                            result[cipherState.position + 1] = alphabet[secondIndex]
                        } else if (cipherState.firstRow == cipherState.secondRow) {
                            val counter = decryptCounterA + 17
                            decryptCounterB = counter % 128
                            val counterParity = counter % 2
                            // Same row: both columns move one step left with wrap-around, and
                            // adding width - 1 before the modulo keeps the value non-negative.
                            // With width 5, column 0 becomes 4 and column 3 becomes 2.
                            cipherState.firstColumn = (cipherState.firstColumn + keyValue.code - 1) % keyValue.code
                            cipherState.secondColumn = (cipherState.secondColumn + keyValue.code - 1) % keyValue.code
                            val firstIndex = cipherState.firstRow * keyValue.code + cipherState.firstColumn
                            val secondIndex = cipherState.secondRow * keyValue.code + cipherState.secondColumn
                            result[cipherState.position] = alphabet!![firstIndex]
                            result[cipherState.position + 1] = alphabet[secondIndex]
                        } else {
                            // Different rows and columns: each char takes its own row and the
                            // other char's column. With width 5, first (1, 0) and second (3, 4)
                            // give indices 1 * 5 + 4 = 9 and 3 * 5 + 0 = 15.
                            val firstIndex = cipherState.firstRow * keyValue.code + cipherState.secondColumn
                            val secondIndex = cipherState.secondRow * keyValue.code + cipherState.firstColumn
                            result[cipherState.position] = alphabet!![firstIndex]
                            result[cipherState.position + 1] = alphabet[secondIndex]
                        }
                    }
                    cipherState.position += 2
                }
            }
            // The fixed XOR mask is applied to all length chars, the paired ones and the trailing
            // odd one alike, after the grid step.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // Callers read the decoded name from out[0] and cast it to String.
            out[0] = String(result)
            val closingCounter = decryptCounterB + 115
            decryptCounterA = closingCounter % 128
            val closingParity = closingCounter % 2
        }

        /**
         * Builds an ISO-8859-1 string of lengthSeed * 4 + 1 bytes as running sums. The first byte
         * is valueSeed + 117, and each later byte adds the next helperKeyBytes entry, read upward
         * from index 4 - indexSeed * 4. Each byte keeps only the low 8 bits of its sum. With
         * lengthSeed 0 the loop returns after one byte, and helperKeyBytes is never read.
         */
        private fun decodeHelperName(lengthSeed: Short, indexSeed: Short, valueSeed: Short): String {
            var index = 4 - indexSeed * 4
            var value = valueSeed + 117
            val last = lengthSeed * 4
            val bytes = helperKeyBytes
            val result = ByteArray(last + 1)
            var position: Int
            if (bytes == null) {
                var nextIndex = index
                nextIndex++
                position = 0
                value = index + value
                index = nextIndex
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val current = bytes!![index]
                index++
                position = next
                value = current + value
            }
        }

        /**
         * Uses the same running-sum scheme with lengthSeed * 2 + 1 bytes, starting at valueSeed +
         * 76. The index starts at 3 - indexSeed * 2 but is incremented before each read, so the
         * first entry read is at 4 - indexSeed * 2. Every caller in invoke passes lengthSeed 0,
         * which gives a one-byte name without reading resolveKeyBytes.
         */
        private fun decodeResolveName(valueSeed: Int, lengthSeed: Int, indexSeed: Int, out: Array<Any?>) {
            val bytes = resolveKeyBytes
            var value = valueSeed + 76
            var index = 3 - indexSeed * 2
            val length = lengthSeed * 2 + 1
            val result = ByteArray(length)
            var position: Int
            if (bytes == null) {
                value += index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                index++
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = bytes!![index] + value
                position = next
            }
        }

        /**
         * Also builds running sums, but each step adds a loaderKeyBytes entry minus 3. The length
         * is lengthSeed * 131 + 1 and the first byte is 99 - valueSeed * 20. Reading starts at
         * index 135 - indexSeed * 131 because the index is incremented first. For example,
         * lengthSeed 1 yields a 132-byte string.
         */
        private fun decodeLoaderName(indexSeed: Int, lengthSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            val last = lengthSeed * 131
            var index = 134 - indexSeed * 131
            val bytes = loaderKeyBytes
            var value = 99 - valueSeed * 20
            val result = ByteArray(last + 1)
            var position: Int
            if (bytes == null) {
                value = last + value - 3
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = value + bytes!![index] - 3
                position = next
            }
        }
    }
}
