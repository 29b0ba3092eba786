/*
 * Forwards a three-argument call to ShapeSelectionMenu$lambda$0 after checking and refreshing a
 * shared five-slot state array held in static fields reached through ReflectionCache. invoke reads
 * a stored tick and a stored time and compares them with the current time from a reflectively
 * called method. When they agree, it copies the stored state; otherwise it builds a new state
 * through a reflectively loaded method and writes the state, time and tick back. It then compares
 * the state's current and expected slots, builds a reseeded successor state and forwards the call.
 * The companion's decoders produce the class, method and field names used along the way, and its
 * counter pairs are stepped on each pass.
 */
package com.evridor.core.presentation.components.cropper.ui

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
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
import android.widget.Toast
import com.evridor.core.presentation.components.cropper.core.crop.CropShape
import java.lang.reflect.Field
import java.lang.reflect.Method
import app.fetch.BlockState
import app.fetch.ReflectionCache
import androidx.compose.runtime.Composer as eck
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

// Forwards the shape selection menu lambda after checking and rotating the cached guard state.
class `ControlsKt$$ExternalSyntheticLambda15`(
    @JvmField val list: List<*>,
    @JvmField val shape: CropShape,
    @JvmField val function: Function1
) : Function3 {

    /**
     * arg1 and arg3 must be Int and arg2 a Composer, because they are cast at the final forwarding
     * call. The returned value is the Unit that the forwarded call returns.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val opaqueZero = 2 % 2
        // Key 895416910 with resolve id 1493080791 is also used at the tick store below, so the
        // check and the store resolve the same static field. On a cache miss the field is resolved
        // from a decoded name and platform-derived arguments.
        var tickField = ReflectionCache.lookup(895416910)
        if (tickField == null) {
            val kind = 5 - KeyEvent.getDeadChar(0, 0)
            val tag = (Gravity.getAbsoluteGravity(0, 0) + 22773).toChar()
            val uptimeMillis = SystemClock.uptimeMillis()
            // Maps the sign of uptime to -1, 0 or 1 and adds it to 224, so the offset lands in
            // 223..225.
            val offset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 224
            val zero: Byte = 0
            val nameOut = arrayOfNulls<Any>(1)
            // A count of 0 makes decodeFieldName build a one-byte name. The seed of 0 here differs
            // from the 0x20 and 0x1d seeds used for the time and state fields.
            decodeFieldName(zero, zero.toInt(), zero.toShort(), nameOut)
            tickField = ReflectionCache.resolve(kind, tag, offset, 1493080791, false, nameOut[0] as String, null)
        }
        // The field is static, so it is read with a null receiver.
        val storedTick = (tickField as Field).getLong(null)
        val timeClassData = intArrayOf()
        val timeClassLength = TextUtils.lastIndexOf("", '0', 0, 0) + 23
        val timeClassOut = arrayOfNulls<Any>(1)
        // timeClassLength is the number of characters that decryptName keeps from its decoded
        // buffer.
        decryptName(timeClassData, timeClassLength, timeClassOut)
        val timeClass = Class.forName(timeClassOut[0] as String)
        val timeMethodData = intArrayOf()
        val timeMethodLength = Process.getGidForName("") + 16
        val timeMethodOut = arrayOfNulls<Any>(1)
        decryptName(timeMethodData, timeMethodLength, timeMethodOut)
        // A static no-argument method on the decoded class returns the current time as a Long.
        val now = timeClass.getDeclaredMethod(timeMethodOut[0] as String).invoke(null) as Long
        // Key 924969582 with id 1518439159 is the same field that the time store writes in the
        // rebuild branch.
        var timeField = ReflectionCache.lookup(924969582)
        if (timeField == null) {
            val uptimeMillis = SystemClock.uptimeMillis()
            val kind = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4
            val tag = (22773 - TextUtils.indexOf("", "", 0)).toChar()
            val offset = TextUtils.lastIndexOf("", '0') + 226
            val zero: Byte = 0
            val nameOut = arrayOfNulls<Any>(1)
            decodeFieldName(zero, zero.toInt(), (zero.toInt() or 0x20).toByte().toShort(), nameOut)
            timeField = ReflectionCache.resolve(kind, tag, offset, 1518439159, false, nameOut[0] as String, null)
        }
        val state: Array<Any?>
        // (stored shl 52) ushr 52 keeps the low 12 bits of the stored time T, and the tick is
        // stored as T shr 12, so the test passes exactly while now lies in T..T+4095. Example: T =
        // 0x12345 gives tick 0x12. For now = 0x13344, 0x13344 - 0x345 = 0x12FFF, and shifted right
        // by 12 that is 0x12, a match. For now = 0x13345, it is 0x13000 shr 12 = 0x13, so the
        // state is rebuilt.
        if (storedTick == (now - (((timeField as Field).getLong(null) shl 52) ushr 52)) shr 12) {
            var stateField = ReflectionCache.lookup(922199019)
            if (stateField == null) {
                val kind = TextUtils.indexOf("", "", 0) + 5
                val tag = (22773 - Color.blue(0)).toChar()
                val offset = 225 - KeyEvent.normalizeMetaState(0)
                val zero: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(zero, zero.toInt(), (zero.toInt() or 0x1d).toByte().toShort(), nameOut)
                stateField = ReflectionCache.resolve(kind, tag, offset, 1532478322, false, nameOut[0] as String, null)
            }
            // The cached state is read from the static field that the rebuild branch writes under
            // key 922199019.
            val storedState = (stateField as Field).get(null) as Array<Any?>
            // State layout: slot 0 is a one-element current counter, 1 a names array, 2 an extras
            // array, 3 a one-element expected counter, and 4 a one-element seed. Slots 0, 3 and 4
            // get new IntArrays here, so writes to them do not touch the stored state; slots 1 and
            // 2 share the stored references.
            state = arrayOfNulls(5)
            val currentSlot = IntArray(1)
            state[0] = currentSlot
            val expectedSlot = IntArray(1)
            state[3] = expectedSlot
            state[4] = IntArray(1)
            val storedCurrent = (storedState[0] as IntArray)[0]
            val storedExpected = (storedState[3] as IntArray)[0]
            val storedNames = storedState[1] as Array<String>?
            val storedExtras = storedState[2] as Array<Any?>?
            currentSlot[0] = storedCurrent
            expectedSlot[0] = storedExpected
            state[1] = storedNames
            state[2] = storedExtras
            // The stored seed in slot 4 is not carried over; a new seed is mixed from the low 32
            // bits of uptime and constant masks.
            val uptime = SystemClock.uptimeMillis().toInt()
            val notUptime = uptime.inv()
            val mixed = 579863056 + ((0xe67a441b.toInt() or notUptime).inv() or 0x3e21f85) * 226 +
                ((notUptime or 0xe7fa5f9f.toInt()).inv() or ((0xfc1de07a.toInt() or uptime).inv() or 0x2620401)) * -113 +
                (uptime or 0xe67a441b.toInt()).inv() * 113 +
                882676153
            // xorshift step for the next seed
            val shifted = (mixed shl 13) xor mixed
            // ushr keeps this right shift logical, so the sign bit of shifted is not smeared
            // across the high bits of the step.
            val folded = shifted xor (shifted ushr 17)
            (state[4] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            // Rebuild path, taken when the time check fails: it fetches a context, loads a new
            // state, and then stores the state, time and tick.
            val contextClassData = intArrayOf()
            val contextClassLength = 26 - (Process.myTid() shr 22)
            val contextClassOut = arrayOfNulls<Any>(1)
            decryptName(contextClassData, contextClassLength, contextClassOut)
            val contextClass = Class.forName(contextClassOut[0] as String)
            val contextMethodData = intArrayOf()
            val contextMethodLength = ((Process.getThreadPriority(0) + 20) shr 6) + 18
            val contextMethodOut = arrayOfNulls<Any>(1)
            decryptName(contextMethodData, contextMethodLength, contextMethodOut)
            // A static no-argument method on the decoded class supplies the Context, which may be
            // null.
            var context = contextClass.getMethod(contextMethodOut[0] as String).invoke(null) as Context?
            if (context != null) {
                // A ContextWrapper with no base context counts as no context; any other context is
                // replaced by its application context. A null context is still passed on to the
                // loader.
                if (context is ContextWrapper && context.baseContext == null) {
                    context = null
                } else {
                    context = context.applicationContext
                    // invokeParity and invokeCounter step each other: each update writes (other +
                    // constant) % 128, which keeps both in 0..127.
                    val contextStep = invokeParity + 39
                    invokeCounter = contextStep % 128
                    if (contextStep % 2 != 0) {
                        val opaqueQuotient = 2 / 4
                    }
                }
            }
            val keyClassData = intArrayOf()
            val keyClassLength = 16 - (ViewConfiguration.getTapTimeout() shr 16)
            val keyClassOut = arrayOfNulls<Any>(1)
            decryptName(keyClassData, keyClassLength, keyClassOut)
            val keyClass = Class.forName(keyClassOut[0] as String)
            val keyMethodData = intArrayOf()
            val keyMethodLength = 16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val keyMethodOut = arrayOfNulls<Any>(1)
            decryptName(keyMethodData, keyMethodLength, keyMethodOut)
            // The key comes from a static method taking Any, called with this wrapper instance.
            val instanceKey = keyClass.getMethod(keyMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
            val loaderStep = invokeParity + 69
            invokeCounter = loaderStep % 128
            val loaderParity = loaderStep % 2
            // The loader takes (Context, Int, Int, Int) and returns the new five-slot state. Its
            // arguments are, in order: the context, the instance key, 0 and 882676153, the same
            // constant that is added into the uptime seed mix.
            state = try {
                val loaderArgs = arrayOfNulls<Any>(4)
                loaderArgs[3] = 882676153
                loaderArgs[2] = 0
                loaderArgs[1] = instanceKey
                loaderArgs[0] = context
                val loaderData = loaderNameData
                // Byte 15 of loaderNameData seeds both decodeLoaderName calls; only the seed
                // argument differs, by one, between the class and method names.
                val loaderSeed = loaderData!![15]
                val loaderClassSeed = (loaderSeed - 1).toByte()
                val loaderClassOut = arrayOfNulls<Any>(1)
                decodeLoaderName(loaderClassSeed, loaderClassSeed.toInt(), loaderSeed.toShort(), loaderClassOut)
                val loaderClass = Class.forName(loaderClassOut[0] as String)
                val loaderMethodSeed = loaderData[15]
                val loaderMethodOut = arrayOfNulls<Any>(1)
                decodeLoaderName(
                    loaderMethodSeed,
                    loaderMethodSeed.toInt(),
                    (loaderMethodSeed - 1).toByte().toShort(),
                    loaderMethodOut
                )
                loaderClass.getMethod(
                    loaderMethodOut[0] as String,
                    Context::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java
                ).invoke(null, *loaderArgs) as Array<Any?>
            } catch (e: Throwable) {
                // Reflective invoke wraps the target's exception in InvocationTargetException, so
                // the cause is rethrown when present and the original throwable otherwise.
                throw e.cause ?: e
            }
            // The new state is written to the same static field that the cached branch reads.
            var stateStoreField = ReflectionCache.lookup(922199019)
            if (stateStoreField == null) {
                val kind = -16777211 - Color.rgb(0, 0, 0)
                val tag = ((ViewConfiguration.getScrollBarSize() shr 8) + 22773).toChar()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val offset = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 224
                val zero: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(zero, zero.toInt(), (zero.toInt() or 0x1d).toByte().toShort(), nameOut)
                stateStoreField = ReflectionCache.resolve(kind, tag, offset, 1532478322, false, nameOut[0] as String, null)
            }
            (stateStoreField as Field).set(null, state)
            // A second reflective clock gives the time recorded for this state; any Exception from
            // it becomes a RuntimeException with no message or cause.
            val freshTime: Long = try {
                val freshClassData = intArrayOf()
                val freshClassLength = 22 - (ViewConfiguration.getTapTimeout() shr 16)
                val freshClassOut = arrayOfNulls<Any>(1)
                decryptName(freshClassData, freshClassLength, freshClassOut)
                val freshClass = Class.forName(freshClassOut[0] as String)
                val freshMethodData = intArrayOf()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val freshMethodLength = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 14
                val freshMethodOut = arrayOfNulls<Any>(1)
                decryptName(freshMethodData, freshMethodLength, freshMethodOut)
                freshClass.getDeclaredMethod(freshMethodOut[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var timeStoreField = ReflectionCache.lookup(924969582)
            if (timeStoreField == null) {
                val kind = TextUtils.indexOf("", "", 0, 0) + 5
                val tag = (22772 - ImageFormat.getBitsPerPixel(0)).toChar()
                val uptimeMillis = SystemClock.uptimeMillis()
                val offset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 224
                val zero: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(zero, zero.toInt(), (zero.toInt() or 0x20).toByte().toShort(), nameOut)
                timeStoreField = ReflectionCache.resolve(kind, tag, offset, 1518439159, false, nameOut[0] as String, null)
            }
            (timeStoreField as Field).set(null, freshTime)
            // The tick is stored as freshTime shr 12 next to the time itself, so the check at the
            // top accepts calls for 4095 time units from freshTime.
            var tickStoreField = ReflectionCache.lookup(895416910)
            if (tickStoreField == null) {
                val kind = 5 - TextUtils.getOffsetAfter("", 0)
                val tag = (TextUtils.lastIndexOf("", '0', 0, 0) + 22774).toChar()
                val length = PointF.length(0.0f, 0.0f)
                val offset = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 225
                val zero: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(zero, zero.toInt(), zero.toShort(), nameOut)
                tickStoreField = ReflectionCache.resolve(kind, tag, offset, 1493080791, false, nameOut[0] as String, null)
            }
            (tickStoreField as Field).set(null, freshTime shr 12)
        }
        // Slots 3 and 0 are compared to choose between the two successor paths.
        val expected = (state[3] as IntArray)[0]
        val current = (state[0] as IntArray)[0]
        // Both paths copy the counters and share the names and extras references in a new
        // five-slot array, as in the cached branch. Only the seed mix differs: totalMemory here,
        // freeMemory in the other path.
        if (current == expected) {
            val nextState = arrayOfNulls<Any>(5)
            val nextCurrent = IntArray(1)
            nextState[0] = nextCurrent
            val nextExpected = IntArray(1)
            nextState[3] = nextExpected
            nextState[4] = IntArray(1)
            val seed = (state[4] as IntArray)[0]
            val currentValue = (state[0] as IntArray)[0]
            val expectedValue = (state[3] as IntArray)[0]
            val names = state[1] as Array<String>?
            val extras = state[2] as Array<Any?>?
            nextCurrent[0] = currentValue
            nextExpected[0] = expectedValue
            nextState[1] = names
            nextState[2] = extras
            val totalMemory = Runtime.getRuntime().totalMemory().toInt()
            // The new seed is the old slot-4 seed plus a mix of the low 32 bits of totalMemory and
            // constant masks, followed by the same 13, 17, 5 xorshift step.
            val mixed = seed + (-822788161 + ((totalMemory or 0xf7aef621.toInt()).inv() or 0xda471ab7.toInt()) * -465 +
                (0xf7aef621.toInt() or (0xda471ab7.toInt() or totalMemory).inv()) * 930 +
                (totalMemory or 0xffeffeb7.toInt()) * 465)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (nextState[4] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            // When slot 1 is non-null, its names are copied in array order into collected.
            val collected: MutableList<Any?> = ArrayList()
            val names = state[1] as Array<String>?
            if (names != null) {
                val listStep = invokeParity + 15
                invokeCounter = listStep % 128
                val listParity = listStep % 2
                for (position in names.indices) {
                    collected.add(names[position])
                }
            }
            val slots = IntArray(current)
            val last = current - 1
            slots[last] = 1
            Toast.makeText(null, slots[current * last % 2 - 1], 1).show()
            val nextState = arrayOfNulls<Any>(5)
            val nextCurrent = IntArray(1)
            nextState[0] = nextCurrent
            val nextExpected = IntArray(1)
            nextState[3] = nextExpected
            nextState[4] = IntArray(1)
            val seed = (state[4] as IntArray)[0]
            val currentValue = (state[0] as IntArray)[0]
            val expectedValue = (state[3] as IntArray)[0]
            val nextNames = state[1] as Array<String>?
            val extras = state[2] as Array<Any?>?
            nextCurrent[0] = currentValue
            nextExpected[0] = expectedValue
            nextState[1] = nextNames
            nextState[2] = extras
            // The low 32 bits of freeMemory feed the reseed in this path.
            val freeMemory = Runtime.getRuntime().freeMemory().toInt()
            val mixed = seed + (725006529 + ((0xe10fa6b or freeMemory).inv() or 0x21680594) * 104 +
                (freeMemory.inv() or 0xfbffd5d5.toInt()).inv() * -104 +
                (freeMemory or 0x2b78d5d5) * 104)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (nextState[4] as IntArray)[0] = folded xor (folded shl 5)
        }
        // A wrong runtime type for any argument fails the cast with a ClassCastException before
        // the menu lambda runs.
        val result: Unit = `ShapeSelectionMenu$lambda$0`(list, shape, function, arg1 as Int, arg2 as eck, arg3 as Int)
        // The counter pair is stepped again after the forwarded call returns.
        val returnStep = invokeCounter + 21
        invokeParity = returnStep % 128
        val returnParity = returnStep % 2
        return result
    }

    companion object {
        /**
         * Read only by decodeMethodName; each output byte after the first subtracts one entry from
         * the previous byte.
         */
        private val methodNameData: ByteArray? = byteArrayOf()
        private const val METHOD_NAME_BASE = 135
        /**
         * cipherCounter and cipherParity are stepped by decryptName the same way invokeCounter and
         * invokeParity are stepped by invoke, each kept in 0..127 by % 128.
         */
        private var cipherCounter = 0
        private var cipherParity = 1
        /**
         * Read by invoke for its seed byte at index 15 and by decodeLoaderName for the byte
         * deltas.
         */
        private val loaderNameData: ByteArray? = byteArrayOf()
        private const val LOADER_NAME_BASE = 162
        /**
         * Read by decodeFieldName; each byte after the first subtracts one entry from the previous
         * byte.
         */
        private val fieldNameData: ByteArray? = byteArrayOf()
        private const val FIELD_NAME_BASE = 143
        private var invokeCounter = 0
        private var invokeParity = 1
        /**
         * Source of decryptName's key schedule. Each entry is passed through a reflected
         * Int-to-Int method before use, and a null value fails at the keys!! dereference.
         */
        private var cipherKeys: IntArray? = intArrayOf()

        // Feistel block decryption of an encoded name into out[0].
        private fun decryptName(data: IntArray, length: Int, out: Array<Any?>) {
            val opaqueZero = 2 % 2
            // BlockState carries the read position and the left and right 32-bit halves, and it is
            // passed whole to the reflected round and index functions.
            val block = BlockState()
            val chunk = CharArray(4)
            val chars = CharArray(data.size * 2)
            // Only the size of this first transformed copy is used below, as keyCount; the
            // schedule entries come from the second pass over cipherKeys.
            var keys = cipherKeys
            if (keys != null) {
                val count = keys.size
                val transformed = IntArray(count)
                val step = cipherCounter + 125
                cipherParity = step % 128
                val parity = step % 2
                for (position in 0 until count) {
                    val key = keys[position]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var transform = ReflectionCache.lookup(-1353223412)
                        if (transform == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            // The resolve arguments for the key transform differ from those in the
                            // second pass, but the cache key -1353223412 and the id -1023994987
                            // are the same.
                            val kind = 6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            val tag = (-1 - Process.getGidForName("")).toChar()
                            val offset = TextUtils.lastIndexOf("", '0') + 571
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            transform = ReflectionCache.resolve(
                                kind, tag, offset, -1023994987, false,
                                decodeMethodName(zero.toInt(), one.toShort(), (one - 1).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (transform as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[position] = value
                }
                keys = transformed
            }
            val keyCount = keys!!.size
            val schedule = IntArray(keyCount)
            var source = cipherKeys
            if (source != null) {
                val sourceCount = source.size
                val transformed = IntArray(sourceCount)
                for (position in 0 until sourceCount) {
                    val key = source[position]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var transform = ReflectionCache.lookup(-1353223412)
                        if (transform == null) {
                            val kind = TextUtils.indexOf("", '0', 0) + 6
                            val tag = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                            val offset = 570 - View.MeasureSpec.getSize(0)
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            transform = ReflectionCache.resolve(
                                kind, tag, offset, -1023994987, false,
                                decodeMethodName(zero.toInt(), one.toShort(), (one - 1).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (transform as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[position] = value
                }
                source = transformed
            }
            // The first keyCount transformed keys become the schedule. The rounds read indexes 0
            // through 17, so at least 18 keys are needed.
            System.arraycopy(source, 0, schedule, 0, keyCount)
            // Position starts at 2 because each block is XORed with the ints two places before it,
            // so data[0] and data[1] serve only as the chaining input for the first block.
            block.position = 2
            while (true) {
                if (block.position >= data.size) {
                    // Only the first length characters of the buffer are returned; the buffer
                    // holds data.size * 2 characters.
                    out[0] = String(chars, 0, length)
                    return
                }
                val step = cipherParity + 105
                cipherCounter = step % 128
                val parity = step % 2
                // Splitting each int into high and low 16-bit chars and joining them again just
                // restores data[position] and data[position + 1] as the two halves.
                chunk[0] = (data[block.position] shr 16).toChar()
                chunk[1] = data[block.position].toChar()
                chunk[2] = (data[block.position + 1] shr 16).toChar()
                chunk[3] = data[block.position + 1].toChar()
                block.left = (chunk[0].code shl 16) + chunk[1].code
                block.right = (chunk[2].code shl 16) + chunk[3].code
                // Sixteen rounds apply schedule[17] down to schedule[2] in reverse order. Each
                // round XORs the key into left, mixes it, and has the reflected round function
                // produce the new right, while the old right moves to left.
                for (round in 17 downTo 2) {
                    val roundStep = cipherParity + 89
                    cipherCounter = roundStep % 128
                    val roundParity = roundStep % 2
                    block.left = block.left xor schedule[round]
                    val mixed = BlockState.mix(block.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = block
                        args[2] = block
                        args[1] = mixed
                        args[0] = block
                        var roundFunction = ReflectionCache.lookup(1476600118)
                        if (roundFunction == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val kind = 6 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                            val tag = (24834 - View.resolveSizeAndState(0, 0, 0)).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val offset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 245
                            val zero: Byte = 0
                            roundFunction = ReflectionCache.resolve(
                                kind, tag, offset, 899891631, false,
                                decodeMethodName(zero.toInt(), zero.toShort(), zero.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (roundFunction as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = value
                }
                // Undoes the last round's swap, then XORs schedule[1] into right and schedule[0]
                // into left before chaining left with the earlier data int.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor schedule[1]
                block.left = block.left xor schedule[0]
                block.left = block.left xor data[block.position - 2]
                val savedRight = block.right
                // The reflected index function picks which data int is XORed into the right half;
                // right is saved first so that the call cannot change the value used.
                val index = try {
                    val args = arrayOf<Any?>(block)
                    var indexFunction = ReflectionCache.lookup(1208913800)
                    if (indexFunction == null) {
                        val kind = 5 - View.MeasureSpec.getMode(0)
                        val tag = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        val offset = (ViewConfiguration.getPressedStateDuration() shr 16) + 398
                        val zero: Byte = 0
                        indexFunction = ReflectionCache.resolve(
                            kind, tag, offset, 632221457, false,
                            decodeMethodName(zero.toInt(), (zero.toInt() or 7).toByte().toShort(), zero.toShort()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (indexFunction as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block.right = savedRight xor data[index]
                // Each block yields four chars at (position - 2) * 2. Example: position 2 fills
                // chars 0..3, and position 4 fills chars 4..7.
                chunk[0] = (block.left ushr 16).toChar()
                chunk[1] = block.left.toChar()
                chunk[2] = (block.right ushr 16).toChar()
                chunk[3] = block.right.toChar()
                chars[(block.position - 2) * 2] = chunk[0]
                chars[(block.position - 2) * 2 + 1] = chunk[1]
                chars[(block.position - 2) * 2 + 2] = chunk[2]
                chars[(block.position - 2) * 2 + 3] = chunk[3]
                block.position += 2
            }
        }

        /**
         * Builds length * 2 + 1 bytes, starting from start + 107; each later byte subtracts data
         * at a position that begins at 4 - offset * 4 and moves up by one. For length 0, last is
         * 0, so the single byte returns before data is read.
         */
        private fun decodeMethodName(length: Int, start: Short, offset: Short): String {
            var position = 3 - offset * 4
            val last = length * 2
            val data = methodNameData
            var value = start + 107
            val bytes = ByteArray(last + 1)
            var index = 0
            if (data == null) {
                value += -position
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                position++
                value += -data!![position]
            }
        }

        /**
         * Builds 1 - count * 4 bytes. The first byte is seed + 79, and each later byte subtracts
         * fieldNameData[position], with position starting at 4 - shift * 2. Count 0 gives one byte
         * and never reads the data.
         */
        private fun decodeFieldName(count: Byte, shift: Int, seed: Short, out: Array<Any?>) {
            var value = seed + 79
            val size = 1 - count * 4
            var position = 4 - shift * 2
            val data = fieldNameData
            val bytes = ByteArray(size)
            var index = 0
            if (data == null) {
                value = -value + size
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                if (++index == size) {
                    // ISO_8859_1 maps each byte to the char with the same value, so every computed
                    // byte becomes exactly one character.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = -data!![position] + value
                position++
            }
        }

        /**
         * Builds 103 - span * 102 bytes. The first byte is 108 - seed * 9, and each later byte
         * adds data[position] - 5, with position starting at start * 102 + 4. Span 1 gives size 1
         * and last 0, so one byte returns before the data is read.
         */
        private fun decodeLoaderName(start: Byte, span: Int, seed: Short, out: Array<Any?>) {
            val scaled = span * 102
            var value = 108 - seed * 9
            val data = loaderNameData
            var position = start * 102 + 4
            val bytes = ByteArray(103 - scaled)
            val last = 102 - scaled
            var index = -1
            if (data == null) {
                value = value + last - 5
                position++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + data!![position] - 5
                position++
            }
        }
    }
}
