/*
 * Carries a settlement request (currency, description, ids, customer name, tool code and id,
 * payment id, rial amount) across Android parcels. writeToParcel writes the nine fields in
 * constructor order, and the nested Creator reads them back in that same order, so the two
 * sequences must change together. Before newArray allocates, it compares time values held in
 * reflectively resolved static fields against a clock call. It then either copies a cached
 * five-slot state array or fetches a fresh one, stores it with new time values, and checks two of
 * its ints. Shared counters stepBase and stepCounter, advanced modulo 128, decide whether
 * createFromParcel and newArray return or throw.
 */
package com.evridor.wepod.data.model

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.DecoderState
import guard.ReflectionCache
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Every property is mutable and nullable except toolCode and amountInRial, which default to 0, so
 * a model built with no arguments parcels as seven null strings plus two zeros.
 */
class RequestSettlementRequestModel(
    var currencyCode: String? = null,

    // Description for settlement
    var description: String? = null,

    var uniqueId: String? = null,

    // Customer first name
    var firstName: String? = null,

    // Customer last name
    var lastName: String? = null,

    var toolCode: Int = 0,

    var toolId: String? = null,

    // Payment id for settlement request
    var paymentId: String? = null,

    // Rial-equivalent amount for settlement request
    var amountInRial: Long = 0
) : Parcelable {

    /**
     * A null string is written as a null marker and readString gives back null, so unset
     * properties survive a round trip as null rather than as an empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyCode)
        parcel.writeString(description)
        parcel.writeString(uniqueId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeInt(toolCode)
        parcel.writeString(toolId)
        parcel.writeString(paymentId)
        parcel.writeLong(amountInRial)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads models through createFromParcelInternal and builds arrays through newArrayInternal.
     * Both public entry points first advance the shared step counters and throw
     * NullPointerException when the step is odd.
     */
    class Creator : Parcelable.Creator<RequestSettlementRequestModel> {

        // Verifies the runtime state before allocating the array.
        @Suppress("UNCHECKED_CAST")
        fun newArrayInternal(size: Int): Array<RequestSettlementRequestModel?> {
            val ignored = 2 % 2
            var shiftedTimeField = ReflectionCache.get(895416910)
            if (shiftedTimeField == null) {
                val nameLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5
                val nameKey = (View.resolveSizeAndState(0, 0, 0) + 22773).toChar()
                val nameOffset = 226 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
                val seed: Byte = 0
                val name = arrayOfNulls<Any>(1)
                fillDecodedTableString(seed.toInt(), seed.toInt(), (seed.toInt() or 0x20).toByte(), name)
                shiftedTimeField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1493080791, false,
                    name[0] as String, null)
            }
            // getLong(null) reads a static field, so the stored time is shared by every caller in
            // the process.
            val storedTime = (shiftedTimeField as Field).getLong(null)
            val clockClassName = arrayOfNulls<Any>(1)
            // Builds a class name and a method name, loads the class, and calls the named
            // no-argument static method, which must return a Long that serves as the current time.
            fillDecodedCharsString(charArrayOf(), View.MeasureSpec.getSize(0) + 22,
                5 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), false,
                View.MeasureSpec.getSize(0) + 133, clockClassName)
            val clockClass = Class.forName(clockClassName[0] as String)
            val clockMethodName = arrayOfNulls<Any>(1)
            fillDecodedCharsString(charArrayOf(), 15 - View.combineMeasuredStates(0, 0),
                (ViewConfiguration.getTouchSlop() shr 8) + 5, false,
                136 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), clockMethodName)
            val currentTime = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            var rawTimeField = ReflectionCache.get(924969582)
            if (rawTimeField == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                val nameLength = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5
                val nameKey = (22773 - View.getDefaultSize(0, 0)).toChar()
                val nameOffset = 226 - android.os.Process.getElapsedCpuTime().compareTo(0L)
                val name = arrayOfNulls<Any>(1)
                fillDecodedTableString(0, 0, 0, name)
                rawTimeField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1518439159, false,
                    name[0] as String, null)
            }
            val state: Array<Any?>
            // The expression `shl 52 ushr 52` keeps the low 12 bits of the raw time R. The test
            // therefore holds exactly when R <= current < R + 4096. For example, with R = 9029
            // (low bits 837, high part 2) and current 10000, (10000 − 837) >> 12 = 2 matches, so
            // the cached state is reused. With current 13200, the result is 3 and the state is
            // refreshed.
            if (storedTime == (currentTime - ((rawTimeField as Field).getLong(null) shl 52 ushr 52)) shr 12) {
                var cacheField = ReflectionCache.get(922199019)
                if (cacheField == null) {
                    val nameLength = 4 - ImageFormat.getBitsPerPixel(0)
                    val nameKey = (22773 - TextUtils.getOffsetBefore("", 0)).toChar()
                    val nameOffset = TextUtils.getTrimmedLength("") + 225
                    val name = arrayOfNulls<Any>(1)
                    fillDecodedTableString(0, 0, 3, name)
                    cacheField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1532478322, false,
                        name[0] as String, null)
                }
                // The cached array has five slots: int boxes at 0, 3 and 4, names at 1, and extras
                // at 2. Slots 0 and 3 are copied into new IntArrays, so later writes to state do
                // not touch the cache, while slots 1 and 2 are shared by reference.
                val cached = (cacheField as Field).get(null) as Array<Any?>
                state = arrayOfNulls(5)
                val first = IntArray(1)
                state[0] = first
                val second = IntArray(1)
                state[3] = second
                state[4] = IntArray(1)
                val cachedFirst = (cached[0] as IntArray)[0]
                val cachedSecond = (cached[3] as IntArray)[0]
                val cachedNames = cached[1] as Array<String>?
                val cachedExtras = cached[2] as Array<Any?>?
                first[0] = cachedFirst
                second[0] = cachedSecond
                state[1] = cachedNames
                state[2] = cachedExtras
                // Mixes the runtime's max memory with constants, then applies xorshift steps 13,
                // 17 and 5 to produce the seed stored in slot 4.
                val maxMemory = Runtime.getRuntime().maxMemory().toInt()
                val invertedMemory = maxMemory.inv()
                val mixed = -1109428783 + ((0xef238ed2.toInt() or invertedMemory).inv() or 0x444005) * 184 +
                    (maxMemory or 0xc1238240.toInt()) * -184 + (0xd1bbb368.toInt() or invertedMemory).inv() * 184 -
                    1587165483
                val shifted = mixed shl 13 xor mixed
                val folded = shifted xor (shifted ushr 17)
                (state[4] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                // Refresh path. It loads a class and a no-argument static method by decoded names
                // and calls it to obtain a Context.
                val contextClassName = arrayOfNulls<Any>(1)
                fillDecodedCharsString(charArrayOf(), TextUtils.lastIndexOf("", '0') + 27,
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 20, false,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 133, contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                fillDecodedCharsString(charArrayOf(), 18 - (ViewConfiguration.getTouchSlop() shr 8),
                    4 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), false,
                    ExpandableListView.getPackedPositionChild(0L) + 141, contextMethodName)
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    val step = stepCounter + 81
                    var nextStep = step % 128
                    stepBase = nextStep
                    val stepParity = step % 2
                    if (context is ContextWrapper) {
                        nextStep += 61
                        stepCounter = nextStep % 128
                        val nextParity = nextStep % 2
                        if (context.baseContext == null) {
                            val lastStep = stepBase + 111
                            stepCounter = lastStep % 128
                            val lastParity = lastStep % 2
                            context = null
                        } else {
                            context = context.applicationContext
                        }
                    } else {
                        context = context.applicationContext
                    }
                }
                // Calls a reflectively loaded static method with (context, size, 0, a constant)
                // and expects a new five-slot state array back. The context may be null here.
                state = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = -1587165483
                    args[2] = 0
                    args[1] = size
                    args[0] = context
                    val bytes = tableBytes
                    val classSeed = bytes[5]
                    val className = arrayOfNulls<Any>(1)
                    fillDecodedDataString(classSeed, classSeed.toInt(), classSeed.toShort(), className)
                    val checkClass = Class.forName(className[0] as String)
                    val methodSeed = bytes[14]
                    val methodName = arrayOfNulls<Any>(1)
                    fillDecodedDataString(methodSeed, methodSeed.toInt(), methodSeed.toShort(), methodName)
                    checkClass.getMethod(methodName[0] as String, Context::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        .invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Reflection wraps the callee's failure, so the cause is rethrown to expose
                    // the real exception to the caller.
                    throw e.cause ?: e
                }
                var cacheField = ReflectionCache.get(922199019)
                if (cacheField == null) {
                    val nameLength = Color.argb(0, 0, 0, 0) + 5
                    val nameKey = (22772 - ImageFormat.getBitsPerPixel(0)).toChar()
                    val nameOffset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 225
                    val name = arrayOfNulls<Any>(1)
                    fillDecodedTableString(0, 0, 3, name)
                    cacheField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1532478322, false,
                        name[0] as String, null)
                }
                (cacheField as Field).set(null, state)
                // The clock is read again after the refresh. Any failure becomes a bare
                // RuntimeException with no cause.
                val freshTime: Long = try {
                    val freshClockClassName = arrayOfNulls<Any>(1)
                    fillDecodedCharsString(charArrayOf(), 22 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        7 - SystemClock.elapsedRealtime().compareTo(0L), false,
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 133, freshClockClassName)
                    val freshClockClass = Class.forName(freshClockClassName[0] as String)
                    val freshClockMethodName = arrayOfNulls<Any>(1)
                    fillDecodedCharsString(charArrayOf(), SystemClock.uptimeMillis().compareTo(0L) + 14,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5, false,
                        (ViewConfiguration.getScrollBarSize() shr 8) + 137, freshClockMethodName)
                    freshClockClass.getDeclaredMethod(freshClockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var freshRawField = ReflectionCache.get(924969582)
                if (freshRawField == null) {
                    val nameLength = TextUtils.getOffsetBefore("", 0) + 5
                    val nameKey = (22773 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                    val nameOffset = ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 226
                    val name = arrayOfNulls<Any>(1)
                    fillDecodedTableString(0, 0, 0, name)
                    freshRawField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1518439159, false,
                        name[0] as String, null)
                }
                (freshRawField as Field).set(null, freshTime)
                var freshShiftedField = ReflectionCache.get(895416910)
                if (freshShiftedField == null) {
                    val nameLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 5
                    val nameKey = (22774 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar()
                    val nameOffset = 225 - ExpandableListView.getPackedPositionGroup(0L)
                    val name = arrayOfNulls<Any>(1)
                    fillDecodedTableString(0, 0, 0x20, name)
                    freshShiftedField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1493080791, false,
                        name[0] as String, null)
                }
                (freshShiftedField as Field).set(null, freshTime shr 12)
            }
            // The array is built only when the ints in slots 0 and 3 are equal. Otherwise the
            // method collects the names and then throws NullPointerException.
            val expected = (state[3] as IntArray)[0]
            if ((state[0] as IntArray)[0] == expected) {
                val step = stepBase + 77
                stepCounter = step % 128
                val stepParity = step % 2
                val first = IntArray(1)
                val second = IntArray(1)
                val third = IntArray(1)
                val seed = (state[4] as IntArray)[0]
                val firstValue = (state[0] as IntArray)[0]
                val secondValue = (state[3] as IntArray)[0]
                val names = state[1] as Array<String>?
                val extras = state[2] as Array<Any?>?
                first[0] = firstValue
                second[0] = secondValue
                val mixed = seed + (-235870803 + ((size or 0x30129290).inv() or 0x12aab726) * -668 +
                    (0x30129290 or (0x12aab726 or size).inv()) * 1336 + (0x32bab7b6 or size) * 668)
                val shifted = mixed shl 13 xor mixed
                val folded = shifted xor (shifted ushr 17)
                third[0] = folded xor (folded shl 5)
                // The component class is loaded by name and an array of size null elements is
                // returned.
                return java.lang.reflect.Array.newInstance(
                    Class.forName("com.evridor.wepod.data.model.RequestSettlementRequestModel"), size
                ) as Array<RequestSettlementRequestModel?>
            }
            val list = ArrayList<Any?>()
            val names = state[1] as Array<String>?
            if (names != null) {
                for (name in names) {
                    list.add(name)
                }
            }
            throw NullPointerException()
        }

        /**
         * Reads in exactly the order writeToParcel wrote: five strings, an int, two strings, then
         * a long. Reordering either side shifts every later value.
         */
        fun createFromParcelInternal(parcel: Parcel): RequestSettlementRequestModel {
            val ignored = 2 % 2
            val model = RequestSettlementRequestModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()
            )
            // Only advances stepCounter and does not change the model read.
            val step = stepBase + 15
            stepCounter = step % 128
            val stepParity = step % 2
            return model
        }

        /**
         * With stepBase at its initial 1, the step is 84, which is even, so the model is returned.
         * An odd step reads the parcel anyway, consuming its data, then throws.
         */
        override fun createFromParcel(parcel: Parcel): RequestSettlementRequestModel {
            val ignored = 2 % 2
            val step = stepBase + 83
            stepCounter = step % 128
            if (step % 2 != 0) {
                createFromParcelInternal(parcel)
                throw NullPointerException()
            }
            return createFromParcelInternal(parcel)
        }

        override fun newArray(size: Int): Array<RequestSettlementRequestModel?> {
            val ignored = 2 % 2
            val step = stepBase + 61
            stepCounter = step % 128
            if (step % 2 != 0) {
                newArrayInternal(size)
                throw NullPointerException()
            }
            val models = newArrayInternal(size)
            val nextStep = stepBase + 47
            stepCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return models
        }

        companion object {
            /**
             * The byte tables feed the three byte decoders below, and each seed value sits beside
             * its table.
             */
            private val sourceBytes: ByteArray = byteArrayOf(
            )
            private val sourceSeed: Int = 88
            private var counter10: Int = 0
            private var counter11: Int = 1
            private val tableBytes: ByteArray = byteArrayOf(
            )
            private val tableSeed: Int = 129
            private val tableBytesA: ByteArray = byteArrayOf(
            )
            private val tableSeedB: Int = 213
            /**
             * Shared by every Creator method and updated without synchronization. Each update
             * keeps values within 0–127 through % 128.
             */
            private var stepCounter: Int = 0
            private var stepBase: Int = 1
            /**
             * Passed as the key argument to the per-character transform in fillDecodedCharsString.
             */
            private var charKey: Int = 1843926350

            /**
             * Produces offsetRegister chars. Each char is data[i] + lengthRegister, passed through
             * a reflectively resolved static (int, int) transform together with charKey. The
             * result is then optionally rotated left and reversed, and written to s[0].
             */
            private fun fillDecodedCharsString(data: CharArray, offsetRegister: Int, rotation: Int, reverse: Boolean,
                                               lengthRegister: Int, s: Array<Any?>) {
                val ignored = 2 % 2
                val state = DecoderState()
                var chars = CharArray(offsetRegister)
                state.index = 0
                while (state.index < offsetRegister) {
                    state.current = data[state.index]
                    chars[state.index] = (lengthRegister + state.current.code).toChar()
                    val position = state.index
                    val current = chars[position]
                    val key = charKey
                    val decoded = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = current.code
                        var charMethod = ReflectionCache.get(-864649705)
                        if (charMethod == null) {
                            val nameLength = 7 - TextUtils.indexOf("", "", 0)
                            val nameKey = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 11519).toChar()
                            val nameOffset = 353 - (android.os.Process.myTid() shr 22)
                            val seed: Byte = 1
                            val negated = (-seed).toByte()
                            charMethod = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1579802994, false,
                                decodeStringFromBytes(seed, negated.toInt(), (negated + 1).toShort()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (charMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[position] = decoded
                    try {
                        var advanceMethod = ReflectionCache.get(-92812012)
                        if (advanceMethod == null) {
                            val nameLength = ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 4
                            val nameKey = (59748 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val nameOffset = 454 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            val seed: Byte = 0
                            val negated = (seed - 1).toByte()
                            advanceMethod = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1747473011, false,
                                decodeStringFromBytes(seed, negated.toInt(), (negated + 1).toShort()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Rotates left by the rotation amount. For example, "abcde" with rotation 2
                // becomes "cdeab": copy[2..5] moves to the front and copy[0..2] to the end. The
                // rotation must not exceed offsetRegister.
                if (rotation > 0) {
                    val step = counter10 + 95
                    counter11 = step % 128
                    val stepParity = step % 2
                    state.shift = rotation
                    val copy = CharArray(offsetRegister)
                    System.arraycopy(chars, 0, copy, 0, offsetRegister)
                    System.arraycopy(copy, 0, chars, offsetRegister - state.shift, state.shift)
                    System.arraycopy(copy, state.shift, chars, 0, offsetRegister - state.shift)
                }
                // The reverse loop likewise relies on the advance method to step state.index.
                if (reverse) {
                    val reversed = CharArray(offsetRegister)
                    state.index = 0
                    while (state.index < offsetRegister) {
                        reversed[state.index] = chars[offsetRegister - state.index - 1]
                        try {
                            var advanceMethod = ReflectionCache.get(-92812012)
                            if (advanceMethod == null) {
                                val nameLength = Drawable.resolveOpacity(0, 0) + 5
                                val nameKey = (59748 - ExpandableListView.getPackedPositionType(0L)).toChar()
                                val nameOffset = 453 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                val seed: Byte = 0
                                val negated = (seed - 1).toByte()
                                advanceMethod = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1747473011,
                                    false, decodeStringFromBytes(seed, negated.toInt(), (negated + 1).toShort()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                            }
                            (advanceMethod as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = reversed
                }
                s[0] = String(chars)
                val step = counter10 + 49
                counter11 = step % 128
                val stepParity = step % 2
            }

            /**
             * Returns lengthRegister * 3 + 1 ISO-8859-1 bytes. The first byte is 67 − 2 × origin,
             * and each later byte adds the next table entry, starting at offsetRegister + 5, with
             * the sum truncated to a byte.
             */
            private fun decodeStringFromBytes(origin: Byte, offsetRegister: Int, lengthRegister: Short): String {
                val bytes = sourceBytes
                var value = 67 - origin * 2
                val size = lengthRegister * 3 + 1
                var index = offsetRegister + 4
                val result = ByteArray(size)
                var position: Int
                if (bytes == null) {
                    position = 0
                    value += size
                } else {
                    position = 0
                }
                while (true) {
                    index++
                    result[position] = value.toByte()
                    if (++position == size) {
                        return String(result, Charsets.ISO_8859_1)
                    }
                    value += bytes[index]
                }
            }

            /**
             * Builds 1 − 2 × offsetRegister bytes. The first is 111 − length, and each later byte
             * adds the next entry of tableBytesA, starting at 4 − 3 × c. With offsetRegister 0, as
             * in every call here, the loop stops after the first byte.
             */
            private fun fillDecodedTableString(offsetRegister: Int, c: Int, length: Byte, s: Array<Any?>) {
                var value = 111 - length
                val doubled = offsetRegister * 2
                var index = 3 - c * 3
                val bytes = tableBytesA
                val result = ByteArray(1 - doubled)
                val last = 0 - doubled
                var position = -1
                if (bytes == null) {
                    position = -1
                    value = index + last
                }
                while (true) {
                    position++
                    index++
                    result[position] = value.toByte()
                    if (position == last) {
                        s[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    value = bytes[index] + value
                }
            }

            /**
             * Builds lengthRegister × 135 + 1 bytes. The first is 111 − 12 × offsetRegister, and
             * each later byte subtracts the next tableBytes entry plus one, starting at 139 − 135
             * × origin.
             */
            private fun fillDecodedDataString(origin: Byte, offsetRegister: Int, lengthRegister: Short, s: Array<Any?>) {
                val last = lengthRegister * 135
                var index = 138 - origin * 135
                var value = 111 - offsetRegister * 12
                val bytes = tableBytes
                val result = ByteArray(last + 1)
                var position: Int
                if (bytes == null) {
                    position = 0
                    value = last + -index - 1
                } else {
                    position = 0
                }
                while (true) {
                    result[position] = value.toByte()
                    index++
                    if (position == last) {
                        s[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    value = value + -bytes[index] - 1
                }
            }
        }
    }

    companion object {
        // The creator is instantiated by its class name.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<RequestSettlementRequestModel> = try {
            // This runs during class initialization, so a failure to construct the Creator is
            // rethrown as its cause and makes the class unusable.
            Class.forName("com.evridor.wepod.data.model.RequestSettlementRequestModel\$Creator")
                .getDeclaredConstructor().newInstance() as Parcelable.Creator<RequestSettlementRequestModel>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
