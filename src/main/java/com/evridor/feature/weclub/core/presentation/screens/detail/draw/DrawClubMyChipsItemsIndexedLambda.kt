/*
 * Runs a reflective check for each list index before reading that index and returning null. It
 * compares a stored long key with a key derived from a long that is fetched reflectively and from
 * a stored base. On a match it copies the cached state array. Otherwise it rebuilds the state
 * through a reflectively loaded method and writes state, base and key back into static fields. It
 * then compares two slots of the state, and on a mismatch it takes a branch that throws. The
 * companion's decoders supply every class, method and field name, and ReflectionCache is always
 * asked with lookup before falling back to load.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import java.lang.reflect.Field
import java.lang.reflect.Method
import app.fetch.CharLengthPair
import app.fetch.ReflectionCache
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.internal.Lambda

/**
 * Per-index lambda of the chips list's itemsIndexed call.
 *
 * Before returning null for an index it runs a reflective integrity check whose
 * state is kept in fields resolved through [ReflectionCache].
 */
class DrawClubMyChipsItemsIndexedLambda(
    private val items: List<*>
) : Lambda(1), uvm {

    /**
     * Entry point from the Function1 interface. It unboxes the argument and delegates to the Int
     * overload, so a non-Number argument fails with ClassCastException. Around the call it
     * advances the two companion counters modulo 128, so both stay within 0..127.
     */
    override fun invoke(value: Any?): Any? {
        val parity = 2 % 2
        val counter = primaryCounter + 61
        secondaryCounter = counter % 128
        val counterParity = counter % 2
        val result = invoke((value as Number).toInt())
        val nextCounter = secondaryCounter + 55
        primaryCounter = nextCounter % 128
        if (nextCounter % 2 != 0) {
            // Reached when secondaryCounter + 55 is odd, that is, when the Int overload left
            // secondaryCounter even. For example, 2 gives 57 and this throws, while 3 gives 58 and
            // the result is returned.
            throw NullPointerException()
        }
        return result
    }

    /**
     * Does the integrity check for one index, then reads items[index] and returns null. The check
     * decides between reusing the cached state held in a static field and rebuilding it. Either
     * way, the slot comparison that follows runs on the state chosen here.
     */
    fun invoke(index: Int): Any? {
        val parity = 2 % 2
        val counter = secondaryCounter + 71
        primaryCounter = counter % 128
        val counterParity = counter % 2
        // Field handles are cached under numeric ids. A null from lookup means the field is not
        // resolved yet, so load is given size, char and offset hints, an id and a decoded name.
        var keyField = ReflectionCache.lookup(895416910)
        if (keyField == null) {
            val sizeHint = 5 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val charHint = (22773 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
            val offsetHint = 225 - View.combineMeasuredStates(0, 0)
            val zero: Byte = 0
            val alsoZero: Byte = zero
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(zero, alsoZero.toShort(), alsoZero.toInt(), name)
            keyField = ReflectionCache.load(sizeHint, charHint, offsetHint, 1493080791, false, name[0] as String, null)
        }
        // getLong(null) reads a static field, so the field must be static and of type long.
        val storedKey = (keyField as Field).getLong(null)
        val classSeed = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
        val classOffset = ExpandableListView.getPackedPositionGroup(0L)
        val className = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), classSeed, classOffset, charArrayOf(), charArrayOf(), className)
        // The class name is decrypted at runtime. Class.forName throws if the decrypted name
        // matches no class.
        val resolvedClass = Class.forName(className[0] as String)
        val methodSeed = (36958 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
        val methodOffset = (ViewConfiguration.getLongPressTimeout() shr 16) + 1015786939
        val methodName = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), methodSeed, methodOffset, charArrayOf(), charArrayOf(), methodName)
        // The method is declared, takes no parameters and is invoked statically. Its result is
        // cast to Long, so any other return type throws.
        val resolvedValue = resolvedClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
        var baseField = ReflectionCache.lookup(924969582)
        if (baseField == null) {
            val sizeHint = View.MeasureSpec.getMode(0) + 5
            val charHint = (KeyEvent.getDeadChar(0, 0) + 22773).toChar()
            val offsetHint = View.combineMeasuredStates(0, 0) + 225
            val zero: Byte = 0
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(32, zero.toShort(), zero.toInt(), name)
            baseField = ReflectionCache.load(sizeHint, charHint, offsetHint, 1518439159, false, name[0] as String, null)
        }
        // The condition below keeps only the low 12 bits of the base (shl 52 then ushr 52 gives a
        // value in 0..4095), subtracts them from the fetched value, then shifts right by 12. For
        // example, a value of 0x5123 and a base ending in 0x123 give 0x5000, then 5, so the stored
        // key must be 5.
        val state: Array<Any?>?
        if (storedKey == ((resolvedValue - ((baseField as Field).getLong(null) shl 52 ushr 52)) shr 12)) {
            var stateField = ReflectionCache.lookup(922199019)
            if (stateField == null) {
                val nanos = SystemClock.elapsedRealtimeNanos()
                val sizeHint = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 4
                val charHint = (22773 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                val offsetHint = 224 - TextUtils.indexOf("", '0', 0)
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(29, zero.toShort(), zero.toInt(), name)
                stateField = ReflectionCache.load(sizeHint, charHint, offsetHint, 1532478322, false, name[0] as String, null)
            }
            // The cached array must hold an IntArray in slots 0 and 3. Slots 1 and 2 are read as a
            // string array and an object array.
            val cached = (stateField as Field).get(null) as Array<Any?>
            // The new array gets fresh one-element IntArrays in slots 0, 3 and 4. Slots 1 and 2
            // reuse the cached references. Only the local state is replaced; the static field
            // keeps the cached array.
            val built = arrayOfNulls<Any>(5)
            val first = IntArray(1)
            built[0] = first
            val second = IntArray(1)
            built[3] = second
            val mixed = IntArray(1)
            built[4] = mixed
            val firstValue = (cached[0] as IntArray)[0]
            val secondValue = (cached[3] as IntArray)[0]
            val names = cached[1] as Array<String>?
            val extras = cached[2] as Array<Any?>?
            first[0] = firstValue
            second[0] = secondValue
            built[1] = names
            built[2] = extras
            val inverted = index.inv()
            val seed = -522022023 + (index or 0x68405) * 988 + ((0x6b6876f or inverted).inv() or 0x10015090) * -1976 +
                (0x68405 or (0xe94eac05.toInt() or index).inv() or (inverted or 0x16b153fa).inv()) * 988 - 531787781
            // Three xorshift steps (shift left 13, unsigned right 17, left 5) scramble the seed.
            // For example, a seed of 1 gives 8193, then 8193 again, then 270369.
            val shifted = (seed shl 13) xor seed
            val folded = shifted xor (shifted ushr 17)
            mixed[0] = folded xor (folded shl 5)
            state = built
        } else {
            // The sign of getMaxVolume adjusts the char seed that is used to decrypt the class
            // name.
            val maxVolume = AudioTrack.getMaxVolume()
            val sourceSeed = (9373 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
            val sourceOffset = ViewConfiguration.getLongPressTimeout() shr 16
            val sourceClassName = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), sourceSeed, sourceOffset, charArrayOf(), charArrayOf(), sourceClassName)
            val contextSourceClass = Class.forName(sourceClassName[0] as String)
            val getterSeed = (View.MeasureSpec.getSize(0) + 17456).toChar()
            val getterOffset = TextUtils.getOffsetBefore("", 0)
            val getterName = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), getterSeed, getterOffset, charArrayOf(), charArrayOf(), getterName)
            // getMethod only finds public methods, including inherited ones. The no-argument
            // static getter must return a Context or null.
            var context = contextSourceClass.getMethod(getterName[0] as String).invoke(null) as Context?
            if (context != null) {
                // A ContextWrapper with no base context cannot answer applicationContext, because
                // that call delegates to the base. In that case the context becomes null instead
                // of throwing.
                if (context is ContextWrapper) {
                    val wrapperCounter = primaryCounter + 91
                    secondaryCounter = wrapperCounter % 128
                    val wrapperParity = wrapperCounter % 2
                    context = if (context.baseContext == null) {
                        null
                    } else {
                        context.applicationContext
                    }
                } else {
                    context = context.applicationContext
                }
            }
            // The counter update runs whether or not a context was found.
            val contextCounter = primaryCounter + 79
            secondaryCounter = contextCounter % 128
            val contextParity = contextCounter % 2
            state = try {
                // The argument order matches the Context, int, int, int signature looked up below.
                // The context may be null here.
                val arguments = arrayOfNulls<Any>(4)
                arguments[3] = -531787781
                arguments[2] = 0
                arguments[1] = index
                arguments[0] = context
                val bytes = reflectionNameBytes
                // The seeds for both names come from fixed positions, 14 and 5, of the byte table.
                // The negated byte is passed for the class name, and the plain byte for the method
                // name.
                val negatedSeed = bytes[14]
                val width = bytes[5]
                val loaderClassName = arrayOfNulls<Any>(1)
                decodeReflectionName((-negatedSeed).toByte().toShort(), width, (-negatedSeed).toByte().toInt(), loaderClassName)
                val loaderClass = Class.forName(loaderClassName[0] as String)
                val nameSeed = bytes[5]
                val nameWidth = (-bytes[14]).toByte()
                val loaderMethodName = arrayOfNulls<Any>(1)
                decodeReflectionName(nameSeed.toShort(), nameWidth, nameSeed.toInt(), loaderMethodName)
                loaderClass.getMethod(
                    loaderMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *arguments) as Array<Any?>?
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException. Rethrowing the
                // cause makes the loader's own exception surface.
                throw e.cause ?: e
            }
            // The rebuilt state, which may be null, is stored in the same static field that the
            // match branch reads. The next call therefore sees it.
            var stateField = ReflectionCache.lookup(922199019)
            if (stateField == null) {
                val sizeHint = Color.argb(0, 0, 0, 0) + 5
                val charHint = ((ViewConfiguration.getScrollBarSize() shr 8) + 22773).toChar()
                val offsetHint = KeyEvent.getDeadChar(0, 0) + 225
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(29, zero.toShort(), zero.toInt(), name)
                stateField = ReflectionCache.load(sizeHint, charHint, offsetHint, 1532478322, false, name[0] as String, null)
            }
            (stateField as Field).set(null, state)
            // The value is fetched again through a class and method whose names are decrypted as
            // in the first fetch; the method seed and offset are the same constants. Any failure
            // is replaced by a RuntimeException with no cause.
            val refreshedValue: Long = try {
                val refreshSeed = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val refreshOffset = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1
                val refreshClassName = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), refreshSeed, refreshOffset, charArrayOf(), charArrayOf(), refreshClassName)
                val refreshClass = Class.forName(refreshClassName[0] as String)
                val distance = PointF.length(0.0f, 0.0f)
                val refreshMethodSeed = ((if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 36958).toChar()
                val refreshMethodOffset = 1015786939 - TextUtils.getTrimmedLength("")
                val refreshMethodName = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), refreshMethodSeed, refreshMethodOffset, charArrayOf(), charArrayOf(), refreshMethodName)
                refreshClass.getDeclaredMethod(refreshMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var refreshedBaseField = ReflectionCache.lookup(924969582)
            if (refreshedBaseField == null) {
                val sizeHint = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5
                val charHint = (22773 - Color.alpha(0)).toChar()
                val offsetHint = 225 - ExpandableListView.getPackedPositionGroup(0L)
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(32, zero.toShort(), zero.toInt(), name)
                refreshedBaseField = ReflectionCache.load(sizeHint, charHint, offsetHint, 1518439159, false, name[0] as String, null)
            }
            (refreshedBaseField as Field).set(null, refreshedValue)
            val shiftedKey: Long = refreshedValue shr 12
            var refreshedKeyField = ReflectionCache.lookup(895416910)
            if (refreshedKeyField == null) {
                val sizeHint = (android.os.Process.myTid() shr 22) + 5
                val threadMillis = SystemClock.currentThreadTimeMillis()
                val charHint = ((if (threadMillis < -1L) -1 else if (threadMillis == -1L) 0 else 1) + 22772).toChar()
                val offsetHint = 224 - TextUtils.indexOf("", '0', 0, 0)
                val zero: Byte = 0
                val alsoZero: Byte = zero
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(zero, alsoZero.toShort(), alsoZero.toInt(), name)
                refreshedKeyField = ReflectionCache.load(sizeHint, charHint, offsetHint, 1493080791, false, name[0] as String, null)
            }
            (refreshedKeyField as Field).set(null, shiftedKey)
        }
        // This throws NullPointerException when the rebuilt state is null. Slots 3 and 0 must both
        // hold IntArrays.
        val expected = (state!![3] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            val first = IntArray(1)
            val second = IntArray(1)
            val mixed = IntArray(1)
            val mixedBase = (state[4] as IntArray)[0]
            val firstValue = (state[0] as IntArray)[0]
            val secondValue = (state[3] as IntArray)[0]
            val names = state[1] as Array<String>?
            val extras = state[2] as Array<Any?>?
            first[0] = firstValue
            second[0] = secondValue
            // Masks the index, combines it with the stored slot 4 value and applies the same three
            // xorshift steps as the seed mixing above.
            val masked = (0xe3f127c9.toInt() or index).inv()
            val seed = mixedBase + ((0xc2810449.toInt() or masked) * -196 + 1850996045 + (masked or 0x21702380) * 196)
            val shifted = (seed shl 13) xor seed
            val folded = shifted xor (shifted ushr 17)
            mixed[0] = folded xor (folded shl 5)
        } else {
            // Copies the stored names into a list, skipping the copy when the slot is null.
            val nameList = ArrayList<Any?>()
            val storedNames = state[1] as Array<String>?
            if (storedNames != null) {
                for (position in storedNames.indices) {
                    nameList.add(storedNames[position])
                }
            }
            // Failed check: the lookup below indexes outside the array on purpose.
            val markers = IntArray(actual)
            // For any positive actual, actual times lastMarker is a product of two consecutive
            // integers and so even, even after overflow. The index below is therefore always -1.
            // For example, 3 gives 3 * 2 % 2 - 1 = -1. A zero or negative actual fails earlier, in
            // the IntArray constructor or at markers[-1].
            val lastMarker = actual - 1
            markers[lastMarker] = 1
            Toast.makeText(null, markers[actual * lastMarker % 2 - 1], 1).show()
            val replacement = arrayOfNulls<Any>(5)
            val first = IntArray(1)
            replacement[0] = first
            val second = IntArray(1)
            replacement[3] = second
            replacement[4] = IntArray(1)
            val mixedBase = (state[4] as IntArray)[0]
            val firstValue = (state[0] as IntArray)[0]
            val secondValue = (state[3] as IntArray)[0]
            val names = state[1] as Array<String>?
            val extras = state[2] as Array<Any?>?
            first[0] = firstValue
            second[0] = secondValue
            replacement[1] = names
            replacement[2] = extras
            val cpuTime = android.os.Process.getElapsedCpuTime().toInt()
            val invertedTime = cpuTime.inv()
            val seed = mixedBase + (579863056 + ((0x1040cfa3 or invertedTime).inv() or 0x2da8ab0d) * 226 +
                ((invertedTime or 0x3de8efaf).inv() or ((0xd25754f2.toInt() or cpuTime).inv() or 0x8b01)) * -113 +
                (cpuTime or 0x1040cfa3).inv() * 113)
            val shifted = (seed shl 13) xor seed
            val folded = shifted xor (shifted ushr 17)
            (replacement[4] as IntArray)[0] = folded xor (folded shl 5)
        }
        // The read throws IndexOutOfBoundsException for an index outside the list. Its value is
        // not used, and null is returned.
        items[index]
        return null
    }

    companion object {

        /**
         * The byte table read by decodeMethodName, as a running sum of its entries.
         */
        private val methodNameBytes: ByteArray = byteArrayOf()

        private val methodNameMarker: Int = 81

        /**
         * Counters updated by decryptString on every character.
         */
        private var cipherCounter: Int = 0

        private var cipherCounterResult: Int = 1

        /**
         * The byte table read by decodeReflectionName. The Int overload also reads two of its
         * entries directly as seeds.
         */
        private val reflectionNameBytes: ByteArray = byteArrayOf()

        private val reflectionNameMarker: Int = 2

        /**
         * The byte table read by decodeFieldName, as a running difference of its entries.
         */
        private val fieldNameBytes: ByteArray = byteArrayOf()

        private val fieldNameMarker: Int = 73

        /**
         * The counters shared by both invoke overloads. Each update is taken modulo 128.
         */
        private var primaryCounter: Int = 0

        private var secondaryCounter: Int = 1

        /**
         * Each of these three keys is XORed with the same 64-bit mask inside decryptString, and
         * the results are folded into every output character.
         */
        private var cipherLongKey: Long = -321428936391196276L

        private var cipherIntKey: Int = 1079372901

        private var cipherCharKey: Char = '\uec65'

        /**
         * Decrypts [input] with the given key and table, mixing each step through
         * reflective helpers, and stores the text in the first slot of [result].
         */
        private fun decryptString(
            input: CharArray,
            keySeed: Char,
            tableShift: Int,
            table: CharArray,
            key: CharArray,
            result: Array<Any?>
        ) {
            // Works on copies of key and table, so the caller's arrays are not changed. Because of
            // the indexing below, key needs at least 4 chars and table at least 3.
            val parity = 2 % 2
            // The shared cursor for the loop. Its index selects the input character, and its value
            // receives the char that the reflective mix method produces.
            val state = CharLengthPair()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor keySeed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableShift).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            // Empty input skips the loop and yields an empty string. Each character passes through
            // four reflective helpers in a fixed order: table index, key index, mix, then
            // replacement char.
            while (state.index < length) {
                val counter = cipherCounter + 81
                cipherCounterResult = counter % 128
                val counterParity = counter % 2
                val tableIndex = try {
                    // The two index helpers take the state object as their only argument and must
                    // return Int.
                    var indexMethod = ReflectionCache.lookup(733157847)
                    if (indexMethod == null) {
                        indexMethod = ReflectionCache.load(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 168, 1175681358, false, "",
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    (indexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var keyIndexMethod = ReflectionCache.lookup(-1998393198)
                    if (keyIndexMethod == null) {
                        keyIndexMethod = ReflectionCache.load(
                            7 - (ViewConfiguration.getTapTimeout() shr 16),
                            (48297 - TextUtils.indexOf("", "")).toChar(),
                            39 - (ViewConfiguration.getKeyRepeatDelay() shr 16), -448622581, false, "",
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    (keyIndexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Cycles through the first four key chars by state.index % 4, scaled by a constant
                // multiplier.
                val mixedKey = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    var mixMethod = ReflectionCache.lookup(-1828556177)
                    if (mixMethod == null) {
                        val sizeHint = 7 - (ViewConfiguration.getTapTimeout() shr 16)
                        val charHint = (3183 - Color.alpha(0)).toChar()
                        val offsetHint = 542 - android.os.Process.getGidForName("")
                        val low: Byte = -1
                        val zero = (low + 1).toByte()
                        mixMethod = ReflectionCache.load(
                            sizeHint, charHint, offsetHint, -22932746, false,
                            decodeMethodName(low.toShort(), zero.toInt(), zero),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (mixMethod as Method).invoke(null, state, mixedKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondKey = keyCopy[keyIndex].code * 32718
                val secondTableChar = tableCopy[tableIndex]
                val replacement = try {
                    var charMethod = ReflectionCache.lookup(311642925)
                    if (charMethod == null) {
                        val sizeHint = (KeyEvent.getMaxKeyCode() shr 16) + 5
                        val charHint = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                        val offsetHint = 397 - TextUtils.indexOf("", '0')
                        val low: Byte = -1
                        val zero = (low + 1).toByte()
                        charMethod = ReflectionCache.load(
                            sizeHint, charHint, offsetHint, 2134059956, false,
                            decodeMethodName(low.toShort(), zero.toInt(), (zero + 1).toByte()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (charMethod as Method).invoke(null, secondKey, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes back at keyIndex in both copies, so later characters see the updated
                // table and key.
                tableCopy[keyIndex] = replacement
                keyCopy[keyIndex] = state.value
                // The long expression is truncated to Int and then to Char, so only its low 16
                // bits form the output character.
                output[state.index] = ((input[state.index].code xor keyCopy[keyIndex].code).toLong() xor
                    (cipherLongKey xor 0x24faedca4055ec65L) xor
                    (cipherIntKey.toLong() xor 0x24faedca4055ec65L).toInt().toLong() xor
                    (cipherCharKey.code.toLong() xor 0x24faedca4055ec65L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val nextCounter = cipherCounter + 15
                cipherCounterResult = nextCounter % 128
                val nextParity = nextCounter % 2
            }
            result[0] = String(output)
        }

        /**
         * Builds 1 - 4 * lengthSeed bytes as a running sum. The first byte is 106 - 3 * valueSeed,
         * and each later byte adds the next table entry, starting at indexSeed + 5. With
         * lengthSeed 0 only the first byte is written and the table is not read.
         */
        private fun decodeMethodName(indexSeed: Short, lengthSeed: Int, valueSeed: Byte): String {
            val source = methodNameBytes
            var sourceIndex = indexSeed + 4
            val scaledLength = lengthSeed * 4
            var value = 106 - valueSeed * 3
            val bytes = ByteArray(1 - scaledLength)
            val last = 0 - scaledLength
            var position: Int
            if (source == null) {
                position = 0
                value = sourceIndex + value
            } else {
                position = 0
            }
            while (true) {
                sourceIndex++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to one char in 0..255.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value += source[sourceIndex]
            }
        }

        /**
         * Builds 1 - 3 * lengthSeed bytes as a running difference. The first byte is valueSeed +
         * 79, and each later byte subtracts the table entry at 4 - 4 * indexSeed onward. For
         * example, lengthSeed -1 gives 4 bytes from 3 table reads.
         */
        private fun decodeFieldName(valueSeed: Byte, indexSeed: Short, lengthSeed: Int, result: Array<Any?>) {
            val scaledLength = lengthSeed * 3
            val source = fieldNameBytes
            var value = valueSeed + 79
            var sourceIndex = 4 - indexSeed * 4
            val bytes = ByteArray(1 - scaledLength)
            val last = 0 - scaledLength
            var position = -1
            if (source == null) {
                sourceIndex++
                value = -value + last
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[sourceIndex]
                sourceIndex++
                value = -step + value
            }
        }

        /**
         * Builds lengthSeed * 45 + 1 bytes. The first byte is 99 - 26 * valueSeed, and each later
         * byte subtracts the next table entry plus 2, starting at 49 - 45 * indexSeed. For
         * example, lengthSeed 1 gives 46 bytes from 45 table reads, and a negative size throws in
         * the ByteArray constructor.
         */
        private fun decodeReflectionName(indexSeed: Short, valueSeed: Byte, lengthSeed: Int, result: Array<Any?>) {
            var sourceIndex = 48 - indexSeed * 45
            var value = 99 - valueSeed * 26
            val source = reflectionNameBytes
            val size = lengthSeed * 45 + 1
            val bytes = ByteArray(size)
            var position: Int
            if (source == null) {
                value = size + -value - 2
                position = 0
            } else {
                position = 0
            }
            while (true) {
                sourceIndex++
                val next = position + 1
                bytes[position] = value.toByte()
                // Compares next with size, not position, so exactly size bytes are written before
                // returning.
                if (next == size) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + -source[sourceIndex] - 2
                position = next
            }
        }
    }
}
