/*
 * Loads one page of cyber gifts into a flow collector, but only after a runtime check against
 * state kept in static fields reached through ReflectionRegistry. fetchCyberGifts enters
 * startChecked, which compares a stored long with a freshly obtained one. On a match it copies a
 * cached five-slot state array; otherwise it builds a new array through a reflectively loaded
 * method and writes all three fields back. If slots 0 and 3 of that state agree, collectGifts
 * emits Loading and then Success or Failed; otherwise a RuntimeException is thrown. Class, method
 * and field names come from the companion's decoders, and the shared keyE/keyF counters change
 * along the way, sometimes choosing a branch by parity.
 */
package app.fetch

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.evridor.core.common.util.Response
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.feature.digitalgift.common.presentation.GiftCardsListFilterViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * The page number, page size and filters are fixed at construction, so every load through one
 * instance asks the repository for the same page; keyE, keyF and the decoder counters live in the
 * companion and are shared by all instances.
 */
class LoadCyberGifts(private val giftCardsStore: GiftCardsStore, private val pageNumber: Int, private val pageSize: Int, private val filters: GiftCardsListFilterViewModel.Filters) {

    /**
     * Sets keyE from keyF before delegating, and after startChecked returns throws
     * ArithmeticException when the counter is odd; with the initial keyF of 1 the counter is 88,
     * even, so nothing is thrown and keyE becomes 88. Any exception from startChecked propagates
     * unchanged.
     */
    suspend fun fetchCyberGifts(it: FlowCollector<Response<ArrayList<CyberGiftSuccessResponseModel>>>) {
        val entryCounter = keyF + 87
        keyE = entryCounter % 128
        startChecked(it)
        if (entryCounter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Runtime integrity check: the gifts are only loaded when the cached state matches.
    private suspend fun startChecked(it: FlowCollector<Response<ArrayList<CyberGiftSuccessResponseModel>>>) {
        // Only keyF is written here; keyE keeps the value fetchCyberGifts gave it, e.g. 88 + 5
        // gives keyF 93.
        val startCounter = keyE + 5
        keyF = startCounter % 128
        // Each field is first looked up by numeric key and resolved only when lookup returns null;
        // key 895416910 is also used when the else branch writes the refreshed value back, so both
        // paths address the same field.
        var shiftedField = ReflectionRegistry.lookup(895416910)
        // index is read only by the loop that collects names when the check fails.
        var index = 0
        if (shiftedField == null) {
            // MeasureSpec.getSize(0) yields 0, so slot is 5.
            val slot = View.MeasureSpec.getSize(0) + 5
            val tag = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22773).toChar()
            val offset = 225 - View.resolveSize(0, 0)
            val zero: Byte = 0
            val name = arrayOfNulls<Any>(1)
            decodeFieldKey(zero.toInt(), (zero.toInt() or 0x20).toByte(), zero, name)
            shiftedField = ReflectionRegistry.resolve(slot, tag, offset, 1493080791, false, name[0] as String, null)
        }
        // getLong(null) reads a static field; a non-static or non-long field makes this throw.
        val storedShiftedValue = (shiftedField as Field).getLong(null)
        val valueClassChars = charArrayOf()
        // A class name and a method name are decoded, and that class's no-argument static method
        // supplies the current Long compared with the stored value below.
        val valueClassLength = 22 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val valueClassKey = (elapsedRealtimeNanos.sign + 11).toByte()
        val valueClassName = arrayOfNulls<Any>(1)
        decodeCharName(valueClassChars, valueClassLength, valueClassKey, valueClassName)
        val valueClass = Class.forName(valueClassName[0] as String)
        val valueMethodChars = charArrayOf()
        val valueMethodLength = View.getDefaultSize(0, 0) + 15
        val valueMethodKey = (29 - ExpandableListView.getPackedPositionGroup(0L)).toByte()
        val valueMethodName = arrayOfNulls<Any>(1)
        decodeCharName(valueMethodChars, valueMethodLength, valueMethodKey, valueMethodName)
        // The result is cast to Long, so a method returning another type ends in
        // ClassCastException.
        val currentValue = valueClass.getDeclaredMethod(valueMethodName[0] as String).invoke(null) as Long
        // Key 924969582 holds the raw long from the last refresh; only its low 12 bits are used in
        // the comparison.
        var rawField = ReflectionRegistry.lookup(924969582)
        if (rawField == null) {
            val slot = 5 - TextUtils.getTrimmedLength("")
            val tag = (22773 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
            val offset = 225 - (ViewConfiguration.getTapTimeout() shr 16)
            val zero: Byte = 0
            val same: Byte = zero
            val name = arrayOfNulls<Any>(1)
            decodeFieldKey(zero.toInt(), same, same, name)
            rawField = ReflectionRegistry.resolve(slot, tag, offset, 1518439159, false, name[0] as String, null)
        }
        val state: Array<Any?>
        // (raw shl 52) ushr 52 keeps the low 12 bits of raw, and the test holds exactly when
        // current - raw is in 0..4095. Example: raw 0x5234 stores 0x5; current 0x6233 gives
        // (0x6233 - 0x234) shr 12 = 5, a match, while 0x6234 gives 6 and takes the else branch.
        if (storedShiftedValue == (currentValue - (((rawField as Field).getLong(null) shl 52) ushr 52)) shr 12) {
            // Again only keyF changes; with keyE 88 it becomes (88 + 123) % 128 = 83.
            val cachedCounter = keyE + 123
            keyF = cachedCounter % 128
            var stateField = ReflectionRegistry.lookup(922199019)
            if (stateField == null) {
                val slot = TextUtils.indexOf("", "") + 5
                val tag = (22773 - TextUtils.getOffsetAfter("", 0)).toChar()
                val offset = ExpandableListView.getPackedPositionChild(0L) + 226
                val zero: Byte = 0
                val three = (zero + 3).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeFieldKey(zero.toInt(), three, (three - 3).toByte(), name)
                stateField = ReflectionRegistry.resolve(slot, tag, offset, 1532478322, false, name[0] as String, null)
            }
            // Slot 0 and 3 values of the cached array are copied into new IntArrays and slots 1
            // and 2 are shared by reference, so later writes to the new counters leave the cached
            // array untouched.
            @Suppress("UNCHECKED_CAST")
            val cached = (stateField as Field).get(null) as Array<Any?>
            state = arrayOfNulls(5)
            val first = IntArray(1)
            state[0] = first
            val last = IntArray(1)
            state[3] = last
            state[4] = IntArray(1)
            val cachedFirst = (cached[0] as IntArray)[0]
            val cachedLast = (cached[3] as IntArray)[0]
            val names = cached[1] as Array<String>?
            val extras = cached[2] as Array<Any?>?
            first[0] = cachedFirst
            last[0] = cachedLast
            state[1] = names
            state[2] = extras
            // Slot 4 is derived from the inverted uid; the three shift-xor steps (13 left, 17
            // unsigned right, 5 left) follow the xorshift32 pattern.
            val uid = Process.myUid().inv()
            val mixed = 879096145 + (0x3eae5bbf or uid) * 184 + ((uid or 0x3c0e1b99).inv() or 0x22a85bb6) * 184 - 483462524
            val shifted = (mixed shl 13) xor mixed
            val spread = shifted xor (shifted ushr 17)
            (state[4] as IntArray)[0] = spread xor (spread shl 5)
        } else {
            // Taken when the stored value is stale or was never written: a Context is fetched, a
            // new state array is built, and all three static fields are rewritten so the next call
            // can match.
            val contextClassChars = charArrayOf()
            val contextClassLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 26
            val contextClassKey = (2 - Process.getGidForName("")).toByte()
            val contextClassName = arrayOfNulls<Any>(1)
            decodeCharName(contextClassChars, contextClassLength, contextClassKey, contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodChars = charArrayOf()
            val contextMethodLength = TextUtils.getCapsMode("", 0, 0) + 18
            val contextMethodKey = (Color.argb(0, 0, 0, 0) + 121).toByte()
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeCharName(contextMethodChars, contextMethodLength, contextMethodKey, contextMethodName)
            // The decoded static no-argument method is expected to return a Context or null; any
            // other type fails the cast.
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                // With keyE 88 the counter is 157, odd, so no NullPointerException is thrown and
                // keyF becomes 29.
                val contextCounter = keyE + 69
                keyF = contextCounter % 128
                if (contextCounter % 2 == 0) {
                    throw NullPointerException()
                }
                // A ContextWrapper whose base context is null is replaced by null rather than
                // asked for its application context.
                if (context is ContextWrapper && context.baseContext == null) {
                    val detachedCounter = keyE + 97
                    keyF = detachedCounter % 128
                    context = null
                } else {
                    context = context.applicationContext
                }
            }
            val seedClassChars = charArrayOf()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val seedClassLength = 16 - packedPositionForGroup.sign
            val seedClassKey = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 108).toByte()
            val seedClassName = arrayOfNulls<Any>(1)
            decodeCharName(seedClassChars, seedClassLength, seedClassKey, seedClassName)
            val seedClass = Class.forName(seedClassName[0] as String)
            val seedMethodChars = charArrayOf()
            val seedMethodLength = TextUtils.lastIndexOf("", '0') + 17
            val seedMethodKey = (88 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte()
            val seedMethodName = arrayOfNulls<Any>(1)
            decodeCharName(seedMethodChars, seedMethodLength, seedMethodKey, seedMethodName)
            // The decoded static method receives this instance and its result is cast to Int,
            // which becomes the seed argument.
            val seed = seedClass.getMethod(seedMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            try {
                // Argument order must follow the parameter types looked up below: Context, then
                // three ints (seed, 0 and the constant).
                val arguments = arrayOfNulls<Any>(4)
                arguments[3] = -483462524
                arguments[2] = 0
                arguments[1] = seed
                arguments[0] = context
                // Bytes 25 and 15 of classNameBytes give the length, start and first value for the
                // loader's class name; the method name uses the same pair with the two roles
                // swapped.
                val bytes = classNameBytes
                val loaderLow = bytes[25]
                val loaderHigh = bytes[15]
                val loaderClassName = arrayOfNulls<Any>(1)
                decodeByteName(loaderLow.toInt(), loaderLow.toInt(), loaderHigh.toInt(), loaderClassName)
                val loaderClass = Class.forName(loaderClassName[0] as String)
                val methodLow = bytes[15]
                val methodHigh = bytes[25]
                val loaderMethodName = arrayOfNulls<Any>(1)
                decodeByteName(methodLow.toInt(), methodLow.toInt(), methodHigh.toInt(), loaderMethodName)
                // The loader's result must be an Array<Any?> with the same five-slot layout as the
                // cached state, since slots 0 to 4 are read later.
                @Suppress("UNCHECKED_CAST")
                state = loaderClass.getMethod(
                    loaderMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *arguments) as Array<Any?>
            } catch (e: Throwable) {
                // Reflective calls wrap thrown exceptions, so the underlying cause is rethrown
                // when present and the original throwable otherwise; the same pattern recurs at
                // every reflective call here.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Storing the new state under key 922199019 makes it the array the matching branch
            // copies on the next call.
            var stateField = ReflectionRegistry.lookup(922199019)
            if (stateField == null) {
                val slot = Color.blue(0) + 5
                val tag = (22773 - TextUtils.getOffsetAfter("", 0)).toChar()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val offset = 226 - elapsedCpuTime.sign
                val zero: Byte = 0
                val three = (zero + 3).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeFieldKey(zero.toInt(), three, (three - 3).toByte(), name)
                stateField = ReflectionRegistry.resolve(slot, tag, offset, 1532478322, false, name[0] as String, null)
            }
            (stateField as Field).set(null, state)
            val refreshedValue: Long
            // Obtains the refreshed long the same way currentValue was obtained, but any Exception
            // becomes a RuntimeException with no message or cause.
            try {
                val refreshClassChars = charArrayOf()
                val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
                val refreshClassLength = 22 - packedPositionForGroup1.sign
                val length = PointF.length(0.0F, 0.0F)
                val refreshClassKey = ((if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1) + 12).toByte()
                val refreshClassName = arrayOfNulls<Any>(1)
                decodeCharName(refreshClassChars, refreshClassLength, refreshClassKey, refreshClassName)
                val refreshClass = Class.forName(refreshClassName[0] as String)
                val refreshMethodChars = charArrayOf()
                val refreshMethodLength = TextUtils.getOffsetBefore("", 0) + 15
                val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                val refreshMethodKey = ((if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1) + 29).toByte()
                val refreshMethodName = arrayOfNulls<Any>(1)
                decodeCharName(refreshMethodChars, refreshMethodLength, refreshMethodKey, refreshMethodName)
                refreshedValue = refreshClass.getDeclaredMethod(refreshMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var refreshedRawField = ReflectionRegistry.lookup(924969582)
            if (refreshedRawField == null) {
                val slot = 5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val tag = (22773 - KeyEvent.getDeadChar(0, 0)).toChar()
                val minVolume = AudioTrack.getMinVolume()
                val offset = 225 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1)
                val zero: Byte = 0
                val same: Byte = zero
                val name = arrayOfNulls<Any>(1)
                decodeFieldKey(zero.toInt(), same, same, name)
                refreshedRawField = ReflectionRegistry.resolve(slot, tag, offset, 1518439159, false, name[0] as String, null)
            }
            (refreshedRawField as Field).set(null, refreshedValue)
            var refreshedShiftedField = ReflectionRegistry.lookup(895416910)
            if (refreshedShiftedField == null) {
                val slot = TextUtils.lastIndexOf("", '0') + 6
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val tag = (elapsedCpuTime.sign + 22772).toChar()
                val offset = 224 - TextUtils.lastIndexOf("", '0')
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeFieldKey(zero.toInt(), (zero.toInt() or 0x20).toByte(), zero, name)
                refreshedShiftedField = ReflectionRegistry.resolve(slot, tag, offset, 1493080791, false, name[0] as String, null)
            }
            (refreshedShiftedField as Field).set(null, refreshedValue shr 12)
        }
        // Loading proceeds only when slot 0 equals slot 3 of whichever state array was chosen
        // above.
        val expected = (state[3] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            // The next array is built like the cached copy: fresh IntArrays for slots 0 and 3,
            // shared references for slots 1 and 2.
            val next = arrayOfNulls<Any>(5)
            val first = IntArray(1)
            next[0] = first
            val last = IntArray(1)
            next[3] = last
            next[4] = IntArray(1)
            val previous = (state[4] as IntArray)[0]
            val firstValue = (state[0] as IntArray)[0]
            val lastValue = (state[3] as IntArray)[0]
            val names = state[1] as Array<String>?
            val extras = state[2] as Array<Any?>?
            first[0] = firstValue
            last[0] = lastValue
            next[1] = names
            next[2] = extras
            // The start uptime is truncated to Int and inverted, mixed with the previous slot 4
            // value, and passed through the same xorshift steps.
            val uptime = Process.getStartUptimeMillis().toInt().inv()
            val mixed = previous + (961643269 + ((0x1abfade7 or uptime).inv() or 0x2a82d82) * -828 + (uptime or 0x1abfade7) * -828 + 2080998816)
            val shifted = (mixed shl 13) xor mixed
            val spread = shifted xor (shifted ushr 17)
            (next[4] as IntArray)[0] = spread xor (spread shl 5)
            return collectGifts(it)
        }
        // On mismatch, names from slot 1 are gathered and a RuntimeException carrying the slot 0
        // value as its message is thrown, so the gifts are never requested.
        val collected = ArrayList<String>()
        val failedNames = state[1] as Array<String>?
        if (failedNames != null) {
            val namesCounter = keyE + 105
            keyF = namesCounter % 128
            // keyE is not changed in the loop, so every step has the same stride: with keyE 88 the
            // counter is 209, odd, and every name is added one by one; an even counter adds every
            // eleventh name.
            while (index < failedNames.size) {
                val stepCounter = keyE + 121
                keyF = stepCounter % 128
                if (stepCounter % 2 == 0) {
                    collected.add(failedNames[index])
                    index += 11
                    continue
                }
                collected.add(failedNames[index])
                index++
            }
        }
        throw RuntimeException(actual.toString())
    }

    /**
     * Loading is emitted before the repository call, so collectors always see it first; any
     * Exception from the call or from emitting Success leads to Failed, while throwables that are
     * not Exceptions propagate.
     */
    private suspend fun collectGifts(it: FlowCollector<Response<ArrayList<CyberGiftSuccessResponseModel>>>) {
        // Updates keyE from keyF, the reverse of startChecked.
        val createCounter = keyF + 9
        keyE = createCounter % 128
        try {
            it.emit(Response.Loading())
            val response = GiftCardsStore.getRepository(giftCardsStore).loadCyberGifts(
                pageNumber,
                pageSize,
                filters
            )
            it.emit(Response.Success(response))
        } catch (exp: Exception) {
            it.emit(Response.Failed())
        }
        val doneCounter = keyE + 25
        keyF = doneCounter % 128
    }

    companion object {

        /**
         * Step table for deleteSizeImage; its size is also passed as an argument to
         * deleteSizeImage for the shifter method's name.
         */
        private val methodNameBytes: ByteArray = byteArrayOf()

        /**
         * decodeCharName sets decodeCounterB from decodeCounterA at several steps, and the parity
         * of decodeCounterB + 23 picks the XOR mask at its end.
         */
        private var decodeCounterA: Int = 0

        private var decodeCounterB: Int = 1

        /**
         * Step table for decodeByteName; startChecked also reads bytes 15 and 25 from it as
         * decoder arguments.
         */
        private val classNameBytes: ByteArray = byteArrayOf()

        /**
         * Step table for decodeFieldKey, which names every field resolved in startChecked.
         */
        private val fieldKeyBytes: ByteArray = byteArrayOf()

        /**
         * keyE and keyF are updated from each other across calls, and their parity decides whether
         * fetchCyberGifts, the context step and the failure loop throw or how they step.
         */
        private var keyE: Int = 0

        private var keyF: Int = 1

        /**
         * Square character table read as row * width + column, where the width is the mapped
         * charKey; decodeCharName maps it through a reflective method before use.
         */
        private var charTable: CharArray = charArrayOf()

        /**
         * Mapped through the same method as charTable to give the table width used for every row
         * and column calculation.
         */
        private var charKey: Char = '\u59e7'

        // Same as java.lang.String(bytes, 0): every byte becomes a char in 0..255.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /**
         * Decodes a name from chars in pairs against the mapped table and writes the resulting
         * String to out[0]. The table and charKey are each mapped per call, so each call pays for
         * one reflective invocation per table entry.
         */
        private fun decodeCharName(chars: CharArray, length: Int, key: Byte, out: Array<Any?>) {
            val state = CharPairState()
            var table = charTable
            if (table != null) {
                val tableCounter = decodeCounterA + 107
                decodeCounterB = tableCounter % 128
                val size = table.size
                val mapped = CharArray(size)
                // Every table character goes through the method under key 938060806, which takes
                // an int and must return a Char.
                for (position in 0 until size) {
                    val original = table[position]
                    val mappedChar: Char
                    try {
                        val arguments = arrayOf<Any?>(original.code)
                        var mapper = ReflectionRegistry.lookup(938060806)
                        if (mapper == null) {
                            val slot = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val tag = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 27917).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val offset = elapsedRealtimeNanos.sign + 209
                            val zero: Byte = 0
                            val same: Byte = zero
                            mapper = ReflectionRegistry.resolve(slot, tag, offset, 1514785951, false,
                                deleteSizeImage(zero.toShort(), same, (same + 3).toByte().toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        mappedChar = (mapper as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[position] = mappedChar
                }
                table = mapped
            }
            // keyValue is the width of each table row; the pair rules below use it as both row
            // length and column modulus.
            val key0 = charKey
            val keyValue: Char
            try {
                val arguments = arrayOf<Any?>(key0.code)
                var mapper = ReflectionRegistry.lookup(938060806)
                if (mapper == null) {
                    val slot = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5
                    val tag = (27917 - View.getDefaultSize(0, 0)).toChar()
                    val offset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 210
                    val zero: Byte = 0
                    val same: Byte = zero
                    mapper = ReflectionRegistry.resolve(slot, tag, offset, 1514785951, false,
                        deleteSizeImage(zero.toShort(), same, (same + 3).toByte().toInt()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                }
                keyValue = (mapper as Method).invoke(null, *arguments) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val result = CharArray(length)
            val pairLength: Int
            // For an odd length the last char is decoded alone by subtracting key, and pairs cover
            // the rest; e.g. length 15 gives pairLength 14 and result[14] = chars[14] - key.
            if (length % 2 != 0) {
                val oddCounter = decodeCounterA + 55
                decodeCounterB = oddCounter % 128
                pairLength = length - 1
                result[pairLength] = (chars[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                val pairCounter = decodeCounterA + 27
                decodeCounterB = pairCounter % 128
                state.index = 0
                while (state.index < pairLength) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // Two equal chars are not looked up in the table; each simply has key
                    // subtracted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val column: Int
                        try {
                            val arguments = arrayOf<Any?>(
                                state, state, keyValue.code, state, state, keyValue.code, state,
                                state, keyValue.code, state, state, keyValue.code, state
                            )
                            var locator = ReflectionRegistry.lookup(959196144)
                            if (locator == null) {
                                val slot = 5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                val tag = ((ViewConfiguration.getLongPressTimeout() shr 16) + 10807).toChar()
                                val offset = KeyEvent.keyCodeFromString("") + 580
                                val zero: Byte = 0
                                val same: Byte = zero
                                locator = ReflectionRegistry.resolve(slot, tag, offset, 1418480489, false,
                                    deleteSizeImage(zero.toShort(), same, same.toInt()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java))
                            }
                            // This method sets no row or column field of state before this call
                            // and reads them after it, so the locator call must fill them.
                            column = (locator as Method).invoke(null, *arguments) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Same column: the first index comes from the shifter method, the second
                        // from the second char's row and column.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                val arguments = arrayOf<Any?>(
                                    state, state, keyValue.code, keyValue.code, state, state,
                                    keyValue.code, keyValue.code, state, keyValue.code, state
                                )
                                var shifter = ReflectionRegistry.lookup(2083500381)
                                if (shifter == null) {
                                    val slot = 5 - Gravity.getAbsoluteGravity(0, 0)
                                    val tag = ((KeyEvent.getMaxKeyCode() shr 16) + 45980).toChar()
                                    val offset = 230 - ((Process.getThreadPriority(0) + 20) shr 6)
                                    val zero: Byte = 0
                                    shifter = ReflectionRegistry.resolve(slot, tag, offset, 294638020, false,
                                        deleteSizeImage(zero.toShort(), zero, methodNameBytes.size),
                                        arrayOf<Class<*>?>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java))
                                }
                                firstIndex = (shifter as Method).invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one to the left with wraparound; with
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                            state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
                            val firstIndex = state.firstRow * keyValue.code + state.firstColumn
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Different row and column: each char keeps its row and takes the
                            // other's column.
                            val firstIndex = state.firstRow * keyValue.code + state.secondColumn
                            val secondIndex = state.secondRow * keyValue.code + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // decodeCounterB is not changed inside the loop, so one mask applies throughout: an
            // odd counter XORs only positions 0, 80, 160 and so on with 0x1584, an even one XORs
            // every char with 0x359a; e.g. decodeCounterB 27 gives 50, even.
            var position = 0
            while (position < length) {
                val xorCounter = decodeCounterB + 23
                decodeCounterA = xorCounter % 128
                if (xorCounter % 2 != 0) {
                    result[position] = (result[position].code xor 0x1584).toChar()
                    position += 80
                    continue
                }
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }
            out[0] = String(result)
        }

        /**
         * Builds a string of nextMessage * 3 + 1 chars: the first is chatMessageContent + 117, and
         * each later one subtracts the next methodNameBytes entry, read from 4 - arrayOfObjects *
         * 4 onward.
         */
        private fun deleteSizeImage(arrayOfObjects: Short, nextMessage: Byte, chatMessageContent: Int): String {
            val bytes = methodNameBytes
            var value = chatMessageContent + 117
            var position = 4 - arrayOfObjects * 4
            val last = nextMessage * 3
            val decoded = ByteArray(last + 1)
            var count = 0
            if (bytes == null) {
                var next = position
                next++
                value = -position + value
                position = next
            }
            while (true) {
                // toByte wraps each value into -128..127, and asciiString maps it back to a char
                // in 0..255.
                decoded[count] = value.toByte()
                if (count == last) {
                    return asciiString(decoded)
                }
                count++
                val step = bytes[position]
                position++
                value = -step + value
            }
        }

        /**
         * Builds lengthUnit * 3 + 1 chars starting from 111 - startValue, subtracting each
         * fieldKeyBytes entry read from 4 - startIndex * 4 onward, and writes the String to
         * out[0].
         */
        private fun decodeFieldKey(lengthUnit: Int, startValue: Byte, startIndex: Byte, out: Array<Any?>) {
            val bytes = fieldKeyBytes
            var position = 4 - startIndex * 4
            var value = 111 - startValue
            val last = lengthUnit * 3
            val decoded = ByteArray(last + 1)
            val count: Int
            if (bytes == null) {
                value = last + -position
                position++
                count = 0
            } else {
                count = 0
            }
            var current = count
            while (true) {
                decoded[current] = value.toByte()
                if (current == last) {
                    out[0] = asciiString(decoded)
                    return
                }
                current++
                value += -bytes[position]
                position++
            }
        }

        /**
         * Builds 126 - lengthUnit * 125 chars, so lengthUnit 0 gives 126 and 1 gives one; the
         * first value is startValue * 23 + 76, and each next adds the classNameBytes entry at
         * startIndex * 125 + 4 onward minus 5.
         */
        private fun decodeByteName(lengthUnit: Int, startIndex: Int, startValue: Int, out: Array<Any?>) {
            val bytes = classNameBytes
            var position = startIndex * 125 + 4
            val shortening = lengthUnit * 125
            var value = startValue * 23 + 76
            val decoded = ByteArray(126 - shortening)
            val last = 125 - shortening
            var count = -1
            if (bytes == null) {
                value = last + position++ - 5
            }
            while (true) {
                count++
                decoded[count] = value.toByte()
                if (count == last) {
                    out[0] = asciiString(decoded)
                    return
                }
                val step = bytes[position]
                position++
                value = value + step - 5
            }
        }
    }
}
