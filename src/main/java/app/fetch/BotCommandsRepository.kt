/*
 * Serves the user's default bot commands as a flow that emits Loading, then the list cached in
 * preferences, then the list fetched from InvoiceService, which it also writes back to the cache
 * as JSON. The preference key is built at call time by decodeString. decodeString slices the
 * character table and passes each character through methods found in MethodCache or loaded by
 * reflection, then rotates, reverses and shifts the result. decodeName builds method names from
 * nameBytes, and unwrapCause lets a failure inside a reflective call surface as its own exception.
 */
package app.fetch

import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.evridor.core.common.util.PreferenceUtil
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.BotDefaultCommandsResponse
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import java.lang.reflect.Method
import javax.inject.Inject

// Byte table read when building reflective method names
private val nameBytes = byteArrayOf()

// Character table that obfuscated strings are sliced from
private val keyChars: CharArray? = charArrayOf()

class BotCommandsRepository @Inject constructor(
    private val api: InvoiceService,
    private val gson: Gson,
) {
    // What the view model collects: the cached commands first, then the server's
    operator fun invoke(): Flow<Response<ArrayList<BotDefaultCommandsResponse>>> = flow { loadCommands() }

    private suspend fun FlowCollector<Response<ArrayList<BotDefaultCommandsResponse>>>.loadCommands() {
        try {
            emit(Response.Loading())

            // A missing preference leaves cachedCommands null, because ?.let skips parsing; a
            // key-building or Gson error gives an empty list instead of failing the flow.
            val cachedCommands = try {
                val type = object : TypeToken<ArrayList<BotDefaultCommandsResponse>>() {}.type
                PreferenceUtil.getStringValue(
                    key = decodeString(false, byteArrayOf(0, 0, 0, 1, 1, 0), intArrayOf()).intern(),
                )?.let { gson.fromJson<ArrayList<BotDefaultCommandsResponse>?>(it.reader(), type) }
            } catch (e: Exception) {
                arrayListOf()
            }
            // The cached value, possibly null, is emitted before the network call, so collectors
            // receive it even when the request then fails.
            emit(Response.Success(cachedCommands))

            val value = api.getUserDefaultCommands()

            // The cache is written before the fresh result is emitted; a null response is stored
            // as JSON null, which Gson parses back to a null list on the next read.
            PreferenceUtil.setStringValue(
                key = decodeString(false, byteArrayOf(0, 0, 0, 1, 1, 0), intArrayOf()).intern(),
                value = if (value != null) gson.toJson(value, value::class.java) else gson.toJson(JsonNull.INSTANCE),
            )

            emit(Response.Success(value))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

// Rethrows the cause of a failed reflective call, or the failure itself
private inline fun <T> unwrapCause(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        // Method.invoke wraps the target's exception in InvocationTargetException, so rethrowing
        // its cause gives callers the original exception; a throwable without a cause is rethrown
        // unchanged.
        throw e.cause ?: e
    }

// Rebuilds an obfuscated string from the character table through reflectively loaded transforms
private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
    val cursor = CharCursor()
    // params must hold offset, length, shift and rotation in that order, at indexes 0 to 3.
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var table = keyChars
    if (table != null) {
        val source = table
        // Each table character goes through a one-argument method into a new array, so keyChars
        // itself is left unchanged.
        table = CharArray(source.size) { index ->
            unwrapCause {
                // MethodCache.find checks for an already loaded method by id, and load runs only
                // on a miss, so later characters reuse the same Method.
                var method = MethodCache.find(-1267127422)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = MethodCache.load(
                        5 - (KeyEvent.getMaxKeyCode() shr 16),
                        (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                        592 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        -640070885,
                        false,
                        decodeName(-1, 0, 1),
                        arrayOf<Class<*>>(Integer.TYPE),
                    )
                }
                (method as Method).invoke(null, source[index].code) as Char
            }
        }
    }
    var chars = CharArray(length)
    // Copies length characters starting at offset; offset plus length must fit inside the table or
    // arraycopy throws IndexOutOfBoundsException.
    System.arraycopy(table!!, offset, chars, 0, length)
    if (mask != null) {
        val decoded = CharArray(length)
        cursor.position = 0
        var previous = '\u0000'
        while (cursor.position < length) {
            val index = cursor.position
            val current = chars[cursor.position]
            if (mask[cursor.position] == 1.toByte()) {
                decoded[index] = unwrapCause {
                    var method = MethodCache.find(-1663119933)
                    if (method == null) {
                        method = MethodCache.load(
                            MotionEvent.axisFromString("") + 6,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            58 - (KeyEvent.getMaxKeyCode() shr 16),
                            -243356326,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                        )
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                }
            } else {
                decoded[index] = unwrapCause {
                    var method = MethodCache.find(1105565344)
                    if (method == null) {
                        method = MethodCache.load(
                            MotionEvent.axisFromString("") + 6,
                            View.resolveSize(0, 0).toChar(),
                            KeyEvent.keyCodeFromString("") + 592,
                            742782521,
                            false,
                            decodeName(-1, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                        )
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                }
            }
            previous = decoded[cursor.position]
            // The loaded method advances the cursor
            unwrapCause {
                // The while loop only ends because this call moves cursor.position forward.
                var method = MethodCache.find(418336010)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val complexValue = TypedValue.complexToFloat(0)
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = MethodCache.load(
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5,
                        (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1).toChar(),
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 142,
                        1968123283,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                }
                (method as Method).invoke(null, cursor, cursor)
            }
        }
        chars = decoded
    }
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        // Left rotation: with "abcde" and rotation 2, split is 3, the first two characters move to
        // the end and the result is "cdeab".
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
    }
    // Reversal runs after rotation, so with the example above "cdeab" becomes "baedc".
    if (reverse) {
        val reversed = CharArray(length)
        cursor.position = 0
        while (cursor.position < length) {
            reversed[cursor.position] = chars[length - cursor.position - 1]
            cursor.position++
        }
        chars = reversed
    }
    if (shift > 0) {
        cursor.position = 0
        while (cursor.position < length) {
            // Char minus Int yields a Char, so a code of 100 with shift 3 becomes 97.
            chars[cursor.position] = chars[cursor.position] - shift
            cursor.position++
        }
    }
    return String(chars)
}

// Builds a reflective method name from the byte table
private fun decodeName(start: Byte, count: Int, seed: Short): String {
    // Produces count * 3 + 1 characters. The first has code seed * 3 + 112, and each later one
    // adds the next nameBytes entry, read from index start + 5 onward. With count 0 the loop
    // returns before reading the table.
    val length = count * 3 + 1
    var value = seed * 3 + 112
    var index = start + 4
    val bytes = ByteArray(length)
    var position = 0
    while (true) {
        index++
        bytes[position] = value.toByte()
        if (++position == length) {
            // Masking with 0xff keeps each character code in 0..255 even when the byte is
            // negative.
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
        value += nameBytes[index]
    }
}
