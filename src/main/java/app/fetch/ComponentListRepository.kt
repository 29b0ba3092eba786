/*
 * Exposes the component list as a flow that emits Loading, then any list cached in preferences
 * tagged true, then the network result tagged false. Each non-null network result is written back
 * under two preference keys, one holding the JSON and one holding a marker that
 * readFromPreferences checks before parsing. Both keys come from decodeString, which runs decode.
 * Decode maps a shared char table through reflectively loaded methods, takes a slice, and then
 * optionally chains, rotates, reverses and shifts it.
 */
package app.fetch

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.evridor.core.common.util.AppFlavor
import com.evridor.core.common.util.FlavorHandler
import com.evridor.core.common.util.PreferenceUtil
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.response.ResponseComponentModel
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.reflect.TypeToken
import java.io.StringReader
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.math.sign
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ComponentListRepository @Inject constructor(
    private val service: StoryPageSource
) {

    /**
     * A collector may receive two Success values, so the Boolean tells cached data from fresh
     * data. An exception after the cached emission still ends in Failed, so Success can be
     * followed by Failed.
     */
    fun fetchComponents(): Flow<Response<Pair<Boolean, ArrayList<ResponseComponentModel>?>>> = flow {
        try {
            emit(Response.Loading())
            val cache = readFromPreferences()
            // With no usable cache nothing is emitted here, and the network result becomes the
            // first Success.
            cache?.let { emit(Response.Success(Pair(true, it))) }
            val response = service.getComponents(
                FlavorHandler().getFlavorEnvironment(AppFlavor.flavor)
            )
            // A null response is still emitted but is not stored, so any earlier cache stays in
            // place.
            if (response != null) writeToPreferences(response)
            emit(Response.Success(Pair(false, response)))
        } catch (_: Exception) {
            emit(Response.Failed())
        }
    }

    companion object {
        private val nameTable: ByteArray? = byteArrayOf()
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * Returns null when the cache is empty, when its JSON fails to parse, when it holds a JSON
         * null, or when the marker check fails.
         */
        private fun readFromPreferences(): ArrayList<ResponseComponentModel>? {
            val componentListCache = PreferenceUtil.getStringValue(decodeString(true))
            val timestamp = PreferenceUtil.getStringValue(decodeString(false))
            val type = object : TypeToken<ArrayList<ResponseComponentModel>>() {}.type
            var result: ArrayList<ResponseComponentModel>? = null
            // The marker must be unset (empty) or equal to the key string itself, which is exactly
            // what writeToPreferences stores; any other value discards the cache.
            if (timestamp.isNotEmpty() && timestamp != decodeString(false)) {
                return result
            }
            if (componentListCache.isNotEmpty()) {
                result = try {
                    Gson().fromJson<ArrayList<ResponseComponentModel>>(
                        StringReader(componentListCache),
                        type
                    )
                } catch (_: Exception) {
                    null
                }
            }
            return result
        }

        private fun writeToPreferences(list: ArrayList<ResponseComponentModel>?) {
            val gson = Gson()
            // A null list is stored as the JSON null literal, which parses back to null.
            val json = list?.let { gson.toJson(it, it::class.java) } ?: gson.toJson(JsonNull.INSTANCE)
            PreferenceUtil.setStringValue(decodeString(true), json)
            // Stores the key string as its own value, which is the marker that readFromPreferences
            // compares against.
            PreferenceUtil.setStringValue(decodeString(false), decodeString(false))
        }

        private fun decodeString(reversed: Boolean): String {
            val out = arrayOfNulls<Any>(1)
            decode(reversed, byteArrayOf(), intArrayOf(), out)
            // Interning means that equal keys from repeated calls share one pooled String
            // instance.
            return (out[0] as String).intern()
        }

        // Rebuilds an obfuscated string from the shared char table and writes it into out[0].
        private fun decode(reversed: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = IndexHolder()
            // Params holds offset, length, shift and rotation in that order, and length sizes
            // every buffer below.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            // Each char is mapped by a method that MethodCache returns for the numeric key, loaded
            // only when that lookup returns null.
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    val current = source[i]
                    mapped[i] = unwrapped {
                        var method = MethodCache.get(-1267127422)
                        if (method == null) {
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = MethodCache.load(
                                TextUtils.lastIndexOf("", '0', 0) + 6,
                                View.MeasureSpec.getMode(0).toChar(),
                                592 - (ViewConfiguration.getTapTimeout() shr 16),
                                -640070885,
                                false,
                                decodeName(zero.toShort(), minusOne, (minusOne + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, current.code) as Char
                    }
                }
                // Only the local reference changes, so encodedChars keeps its contents and every
                // call maps from the same table.
                source = mapped
            }
            var chars = CharArray(length)
            // Takes length chars from offset, and offset + length must fit inside the table or
            // arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            // With flags present, each output char is combined with the previous output char, so
            // positions must be handled in order. A flag of 1 selects one combining method, and
            // any other value selects the other.
            if (flags != null) {
                val mixed = CharArray(length)
                cursor.index = 0
                // The first position has no predecessor, so it is combined with the NUL char.
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    if (flags[cursor.index].toInt() == 1) {
                        mixed[position] = unwrapped {
                            var method = MethodCache.get(-1663119933)
                            if (method == null) {
                                method = MethodCache.load(
                                    5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    Color.blue(0).toChar(),
                                    58 - TextUtils.indexOf("", "", 0, 0),
                                    -243356326,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        mixed[position] = unwrapped {
                            var method = MethodCache.get(1105565344)
                            if (method == null) {
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                method = MethodCache.load(
                                    5 - KeyEvent.getDeadChar(0, 0),
                                    TextUtils.getTrimmedLength("").toChar(),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 592,
                                    742782521,
                                    false,
                                    decodeName(zero.toShort(), minusOne, (-minusOne).toByte().toInt()),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    }
                    previous = mixed[cursor.index]
                    // Nothing else in this loop changes cursor.index, so the loop moves forward
                    // only through this reflective call on the cursor.
                    unwrapped {
                        var method = MethodCache.get(418336010)
                        if (method == null) {
                            val cpuTime = Process.getElapsedCpuTime()
                            method = MethodCache.load(
                                (ViewConfiguration.getTouchSlop() shr 8) + 5,
                                (cpuTime.sign - 1).toChar(),
                                143 - View.resolveSizeAndState(0, 0, 0),
                                1968123283,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                chars = mixed
            }
            // Rotates the chars left: with length 5 and rotation 2, abcde becomes cdeab. A
            // rotation of zero or less leaves the order unchanged.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val tail = length - rotation
                System.arraycopy(copy, 0, chars, tail, rotation)
                System.arraycopy(copy, rotation, chars, 0, tail)
            }
            // Reversal runs after rotation, and swapping the two steps would give a different
            // string for the same params.
            if (reversed) {
                val reversedChars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversedChars[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversedChars
            }
            // Subtracts shift from every char code, so shift 3 turns d into a; params[2] holds the
            // same value as shift.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        /**
         * Builds size = 1 - s * 3 bytes. The first byte is 115 - i * 3, and each later byte
         * subtracts the next table entry, read from index b + 5 onward. With s = 0 the loop
         * returns after one byte and never reads the table.
         */
        private fun decodeName(s: Short, b: Byte, i: Int): String {
            var index = b + 4
            var value = 115 - i * 3
            val table = nameTable
            val size = 1 - s * 3
            val bytes = ByteArray(size)
            var count = 0
            if (table == null) {
                value = index + -size
            }
            while (true) {
                index++
                bytes[count] = value.toByte()
                if (++count == size) {
                    // ISO-8859-1 maps each byte to one char, so the string length equals size.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -table!![index]
            }
        }

        // Rethrows the cause of a failed reflective call instead of its wrapper.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // A Throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
    }
}
