/*
 * Holds the state of a device information screen: the Firebase push token, build flavor, version
 * strings, stored key id, token and user id. Construction fills the state at once from AppFlavor
 * and UserDataHolder and takes versionName from the companion's decode routine; the push token
 * replaces its placeholder later, when the asynchronous Firebase request completes. decode first
 * passes each char of a key table, and a seed, through a method found by reflection. It then maps
 * its input two chars at a time through that table, read as a grid seed columns wide, and XORs
 * each resulting char. Methods found by reflection are served from ReflectionCache after their
 * first lookup, and memberName builds the name argument for each lookup.
 */
package com.evridor.feature.settings.core.presentation.screens.viewmodel

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.fetch.BaseViewModel
import app.fetch.CipherState
import app.fetch.ReflectionCache
import com.evridor.core.common.util.AppFlavor
import com.evridor.core.common.util.UserDataHolder
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class DeviceInfoViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Every field is a nullable String defaulting to null, so a fresh ScreenState shows nothing
     * until init replaces it through copy.
     */
    data class ScreenState(
        val firebaseToken: String? = null,

        val flavor: String? = null,

        val versionName: String? = null,

        val versionCode: String? = null,

        val keyId: String? = null,

        val token: String? = null,

        val userId: String? = null
    )

    /**
     * A public MutableStateFlow, so anything holding the view model can also write to it.
     */
    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    init {
        /**
         * A one-slot array serves as decode's output parameter, since decode returns nothing and
         * writes its String into slot 0.
         */
        val decoded = arrayOfNulls<Any>(1)
        /**
         * Color.argb(0, 0, 0, 0) is 0, so the offset is 39; any key repeat timeout below 65536 ms
         * shifts to 0, giving a length of 5.
         */
        decode(
            (Color.argb(0, 0, 0, 0) + 39).toByte(),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
            charArrayOf(),
            decoded
        )
        /**
         * If getProfile() returns null, the safe call gives null and toString() turns it into the
         * text "null", so userId is never a Kotlin null here; versionCode is left empty.
         */
        state.value = state.value.copy(
            firebaseToken = "Loading",
            flavor = AppFlavor.INSTANCE.getFlavor(),
            versionName = (decoded[0] as String).intern(),
            versionCode = "",
            keyId = UserDataHolder.getInstance().getKeyId(),
            token = UserDataHolder.getInstance().getToken(),
            userId = UserDataHolder.getInstance().getProfile()?.userId.toString()
        )
        /**
         * The listener runs after init has returned, so observers first see "Loading" and see the
         * real token only if task.result does not throw.
         */
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            try {
                state.value = state.value.copy(
                    firebaseToken = task.result
                )
            } catch (e: Exception) {
                // The token could not be fetched; the current state is kept
            }
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private val KEY_TABLE = charArrayOf()
        private const val KEY_SEED = '\u59e3'

        // Decodes an obfuscated string and stores it in out[0]
        private fun decode(offset: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            // The CipherState instance carries the pair index, the current two chars and their
            // rows and columns between this loop and the helpers invoked by reflection.
            val state = CipherState()
            var table = KEY_TABLE
            val unmasked = CharArray(table.size)
            // First pass: each KEY_TABLE char goes through the reflected single-int method, and
            // the results replace the table that the lookups below index into.
            for (position in table.indices) {
                val value = table[position]
                val plain = try {
                    // The method is looked up in the cache first, so ReflectionCache.resolve runs
                    // only on a cache miss.
                    var method = ReflectionCache.cached(938060806)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = ReflectionCache.resolve(
                            4 - TextUtils.lastIndexOf("", '0', 0),
                            (27917 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                            210 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            1514785951,
                            false,
                            memberName(0, 0, 3),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, value.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing its cause lets the original exception reach the caller.
                    throw e.cause ?: e
                }
                unmasked[position] = plain
            }
            table = unmasked

            // The same cached method turns KEY_SEED into an int, which then serves as the grid
            // width: a table index is row * seed + column.
            val seed = try {
                var method = ReflectionCache.cached(938060806)
                if (method == null) {
                    method = ReflectionCache.resolve(
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 5,
                        (ExpandableListView.getPackedPositionChild(0L) + 27918).toChar(),
                        210 - Color.green(0),
                        1514785951,
                        false,
                        memberName(0, 0, 3),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                ((method as Method).invoke(null, KEY_SEED.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val pairEnd: Int
            // With an odd length the last char is left out of the pairs; for length 5, pairEnd is
            // 4, result[4] becomes data[4] minus 39, and pairs (0,1) and (2,3) follow.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (data[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            // A length of 0 or 1 leaves pairEnd at 0, so the pair loop is skipped and only the XOR
            // pass runs.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.firstChar = data[state.index]
                    state.secondChar = data[state.index + 1]
                    // Two equal chars bypass the table, and each is shifted down by the offset.
                    if (state.firstChar != state.secondChar) {
                        val lookup = try {
                            var method = ReflectionCache.cached(959196144)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = ReflectionCache.resolve(
                                    TextUtils.lastIndexOf("", '0', 0) + 6,
                                    (Color.rgb(0, 0, 0) + 16788023).toChar(),
                                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 579,
                                    1418480489,
                                    false,
                                    memberName(0, 0, 0),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null,
                                state, state, seed, state, state, seed, state, state, seed, state, state, seed, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The reflected lookup's result is compared with secondColumn to choose
                        // among three mappings; in this branch a second reflected call gives the
                        // first index.
                        if (lookup == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.cached(2083500381)
                                if (method == null) {
                                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    method = ReflectionCache.resolve(
                                        View.MeasureSpec.getSize(0) + 5,
                                        ((ViewConfiguration.getEdgeSlop() shr 16) + 45980).toChar(),
                                        231 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1),
                                        294638020,
                                        false,
                                        memberName(0, 0, NAME_BYTES.size.toByte().toShort()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                            Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                            Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, seed, seed, state, state, seed, seed, state, seed, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * seed + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Both columns step one place left and wrap around: with seed 8,
                            // column 0 becomes (0 + 7) % 8 = 7, and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + seed - 1) % seed
                            state.secondColumn = (state.secondColumn + seed - 1) % seed
                            val firstIndex = state.firstRow * seed + state.firstColumn
                            val secondIndex = state.secondRow * seed + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // When rows and columns both differ, each char keeps its own row and
                            // takes the other char's column.
                            val firstIndex = state.firstRow * seed + state.secondColumn
                            val secondIndex = state.secondRow * seed + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    } else {
                        result[state.index] = (state.firstChar.code - offset).toChar()
                        result[state.index + 1] = (state.secondChar.code - offset).toChar()
                    }
                    state.index += 2
                }
            }
            // The XOR runs over all length chars after the pair mapping, including the odd
            // trailing char.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            // The caller casts this value to String, so the result must be written to slot 0
            // before decode returns.
            out[0] = String(result)
        }

        // Builds a member name used for the reflective lookups
        private fun memberName(count: Byte, start: Byte, base: Short): String {
            // Reading starts at start * 2 + 4 in the source, and the first output byte is base +
            // 117 cut down to a byte.
            var position = start * 2 + 4
            var value = base + 117
            val size = count * 3 + 1
            val source = NAME_BYTES
            val result = ByteArray(size)
            var filled = 0
            while (true) {
                val next = filled + 1
                result[filled] = value.toByte()
                // With count 0, size is 1, so the loop returns after writing that first byte and
                // never reads the source; otherwise each later byte is the previous value minus
                // the next source byte.
                if (next == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val current = source[position]
                position++
                filled = next
                value = -current + value
            }
        }
    }
}
