/*
 * Holds a screen state made of a configuration and a service-store list, and fills it from values
 * kept in preferences. On creation the view model copies both cached values into its state flow,
 * and each update method replaces one field, re-reading the stored value when it is given null.
 * Each cached getter first builds its preference key through decryptEntryValue, which resolves
 * per-character steps by reflection through ReflectionCache. It then parses the stored JSON with
 * Gson, yielding null when nothing is stored or parsing throws. The companion's counters are
 * mutable state shared by these getters and decryptEntryValue.
 */
package com.evridor.core.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.fetch.BaseViewModel
import app.fetch.CharIntRecord as IntPairHolder
import com.google.gson.Gson
import com.google.gson.internal.Primitives
import kotlinx.coroutines.flow.MutableStateFlow
import app.fetch.ReflectionCache
import javax.inject.Inject
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStoreTags
import com.evridor.core.common.util.PreferenceUtil
import com.evridor.core.data.model.Category
import com.evridor.core.data.model.Configuration
import com.evridor.core.data.model.ServiceStoreItem
import com.google.gson.reflect.TypeToken
import java.io.StringReader
import java.lang.reflect.Method
import java.util.ArrayList

@HiltViewModel
class ClientConfigurationViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Every change replaces the whole value with a new copy, so collectors receive a new object
     * rather than seeing mutation.
     */
    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    init {
        // The arguments are positional: configuration first, then serviceStore. Both preference
        // reads and JSON parses run on whatever thread constructs the view model.
        state.value = state.value.copy(configurationCache, serviceStoreCache)
    }

    /**
     * Immutable snapshot whose two fields stay null until a stored value is found and parsed.
     */
    data class ScreenState(
        val configuration: Configuration? = null,
        val serviceStore: ArrayList<ServiceStoreItem>? = null
    ) {
        /**
         * True only when an entry with the smart-assistant tag exists and has non-empty
         * categories. It is false when serviceStore is null, the tag is absent, or the categories
         * are null or empty.
         */
        val isUserWhiteListedForSmartAssistant: Boolean
            get() = !getServiceStoreByTag(ServiceStoreTags.SMART_ASSISTANT.get()).isNullOrEmpty()

        /**
         * A non-null cache is searched instead of this state's own serviceStore. When tags repeat,
         * the first matching item wins.
         */
        fun getServiceStoreByTag(tag: String, cache: ArrayList<ServiceStoreItem>? = null): ArrayList<Category>? {
            return if (cache == null) {
                // A null serviceStore makes the lookup return null without searching.
                val items = serviceStore ?: return  null
                val item = items.firstOrNull { it.tag == tag }
                if (item != null) item.categories  else null
            }else {
                val item = cache.firstOrNull { it.tag == tag }
                item?.categories
            }
        }
    }

    fun updateConfiguration(
        configuration: Configuration? = null
    ) {
        // A null argument, the default, reloads from preferences instead of clearing the field.
        state.value = state.value.copy(configuration = configuration ?: configurationCache)
    }

    fun updateServiceStore(
        serviceStore: ArrayList<ServiceStoreItem>? = null
    ) {
        // Same fallback as updateConfiguration: null re-reads the stored list rather than clearing
        // it.
        state.value = state.value.copy(serviceStore = serviceStore ?: serviceStoreCache)
    }

    companion object {
        /**
         * A non-null empty array that lookupName reads as its source.
         */
        private val cipherBytes: ByteArray? =
            byteArrayOf()
        private const val cipherSeed = 91
        private var counterA = 0
        private var counterB = 1
        private var slot = 0
        private var cursor = 1
        /**
         * Table that decryptEntryValue indexes. Each of its characters is first passed through a
         * reflected Int-to-Char method.
         */
        private var keyChars: CharArray? =
            charArrayOf(
                '\uded5',
                '\udec5'
            )
        /**
         * Passed through a reflected Int-to-Int method. The result is subtracted from every picked
         * character.
         */
        private var keyInt = 434691760
        /**
         * With both flags left at true, decryptEntryValue takes the bytes branch and returns from
         * it.
         */
        private var useFirstPath = true
        private var useSecondPath = true

        /**
         * No memoization: every access rebuilds the key, reads preferences and parses again.
         */
        val configurationCache: Configuration?
            get() {
                val out = arrayOfNulls<Any>(1)
                decryptEntryValue(null, byteArrayOf(-127, -127), null, 127 - KeyEvent.keyCodeFromString(""), out)
                // The cast and the preference read sit outside the try, so a failure while
                // building the key reaches the caller instead of yielding null.
                val stringValue = PreferenceUtil.getStringValue((out[0] as String).intern())
                return try {
                    val converter = Gson()
                    val type = Configuration::class.java
                    val parsed: Any? = if (stringValue != null) {
                        converter.fromJson(StringReader(stringValue), type)
                    } else {
                        // Runs only when nothing is stored. For example, with slot 0 this sets
                        // cursor to 25.
                        cursor = (slot + 25) % 128
                        null
                    }
                    // For a non-primitive class Primitives.wrap returns the class itself, so this
                    // is a plain cast, and a null parse result stays null.
                    Primitives.wrap(type).cast(parsed) as Configuration?
                } catch (j: Exception) {
                    null
                }
            }



        val serviceStoreCache: ArrayList<ServiceStoreItem>?
            get() {
                // The anonymous TypeToken subclass keeps the generic element type at runtime, so
                // Gson builds ServiceStoreItem objects instead of maps.
                val listType = object : TypeToken<ArrayList<ServiceStoreItem>>() {}.type
                val out = arrayOfNulls<Any>(1)
                // Same key-building call as configurationCache, but with different byte indices
                // and an offset taken from a different platform call.
                decryptEntryValue(null, byteArrayOf(-126, -126), null, 127 - View.resolveSize(0, 0), out)
                val stringValue = PreferenceUtil.getStringValue((out[0] as String).intern())
                return try {
                    val converter = Gson()
                    if (stringValue != null) {
                        converter.fromJson(StringReader(stringValue), listType)
                    } else {
                        // Runs only when nothing is stored. For example, with cursor 25, slot
                        // becomes 122 and cursor becomes (122 + 71) % 128 = 65.
                        slot = (cursor + 97) % 128
                        cursor = (slot + 71) % 128
                        null
                    }
                } catch (j: Exception) {
                    null
                }
            }


        // Rebuilds a string from the key table; the per-character steps are resolved through reflection.
        private fun decryptEntryValue(
            chars: CharArray?,
            bytes: ByteArray?,
            ints: IntArray?,
            offset: Int,
            out: Array<Any?>
        ) {
            // The holder carries count and index, and is handed twice to the reflected step
            // method. The bytes and chars loops never increment holder.index themselves, so their
            // progress depends on that call.
            val holder = IntPairHolder()
            var source = keyChars
            if (source != null) {
                val length = source.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    counterA = (counterB + 15) % 128
                    val c = source[index]
                    val charValue = try {
                        // A cached method is reused. Otherwise it is loaded once from these
                        // arguments and a name built by lookupName.
                        var method = ReflectionCache.get(-1467978344)
                        if (method == null) {
                            method = ReflectionCache.load(
                                Color.argb(0, 0, 0, 0) + 5,
                                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 533,
                                -987755263,
                                false,
                                lookupName(0, 0, 2),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so callers see the exception thrown by
                        // the invoked method itself.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                // The decoded copy replaces the local source only; keyChars keeps its original
                // contents.
                source = decoded
            }
            val keyValue = keyInt
            val intValue = try {
                var method = ReflectionCache.get(-1153117265)
                if (method == null) {
                    method = ReflectionCache.load(
                        5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        (19630 - android.os.Process.getGidForName("")).toChar(),
                        602 - ExpandableListView.getPackedPositionType(0L),
                        -689654986,
                        false,
                        lookupName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, keyValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Bytes are read last to first, and each byte plus offset indexes source. For example,
            // with two bytes, step 0 reads bytes[1] and step 1 reads bytes[0].
            if (useSecondPath) {
                counterB = (counterA + 57) % 128
                // Throws if bytes is null. Both cached getters pass a non-null two-byte array.
                holder.count = bytes!!.size
                val decoded = CharArray(holder.count)
                holder.index = 0
                while (holder.index < holder.count) {
                    decoded[holder.index] =
                        (source!![bytes[holder.count - 1 - holder.index] + offset].code - intValue).toChar()
                    try {
                        var method = ReflectionCache.get(723082331)
                        if (method == null) {
                            val first = 5 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val second = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                            val third = 306 - TextUtils.indexOf("", "")
                            method = ReflectionCache.load(
                                first,
                                second,
                                third,
                                1186544834,
                                false,
                                lookupName(0, 0, 1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Storing the result and returning keeps the chars and ints branches from running.
                out[0] = String(decoded)
                return
            }
            // The parity of counterB + 59 picks where each character is read. Odd reads from the
            // middle onward, even reads from the end backward. With count 4 at index 0, odd reads
            // chars[2] and even reads chars[3].
            if (useFirstPath) {
                holder.count = chars!!.size
                val decoded = CharArray(holder.count)
                holder.index = 0
                while (holder.index < holder.count) {
                    val step = counterB + 59
                    counterA = step % 128
                    if (step % 2 != 0) {
                        decoded[holder.index] =
                            (source!![chars[(holder.count ushr 1) + holder.index].code - offset].code - intValue).toChar()
                        try {
                            var method = ReflectionCache.get(723082331)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    ImageFormat.getBitsPerPixel(0) + 6,
                                    Color.alpha(0).toChar(),
                                    ExpandableListView.getPackedPositionChild(0L) + 307,
                                    1186544834,
                                    false,
                                    lookupName(0, 0, 1),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, holder, holder)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[holder.index] =
                            (source!![chars[holder.count - 1 - holder.index].code - offset].code - intValue).toChar()
                        try {
                            var method = ReflectionCache.get(723082331)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    TextUtils.lastIndexOf("", '0', 0) + 6,
                                    TextUtils.indexOf("", "", 0, 0).toChar(),
                                    305 - android.os.Process.getGidForName(""),
                                    1186544834,
                                    false,
                                    lookupName(0, 0, 1),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, holder, holder)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Unlike the other branches, this loop advances the index itself through next. It
            // reads ints last to first, subtracting offset to index source.
            var next = 0
            holder.count = ints!!.size
            val decoded = CharArray(holder.count)
            while (true) {
                holder.index = next
                if (holder.index >= holder.count) {
                    break
                }
                decoded[holder.index] = (source!![ints[holder.count - 1 - holder.index] - offset].code - intValue).toChar()
                next = holder.index + 1
            }
            out[0] = String(decoded)
        }

        /**
         * Builds a byte array of length second * 4 + 1, starting from third + 98. Each further
         * byte is the previous one minus the next cipherBytes entry. Every call in
         * decryptEntryValue passes second 0, so the array has one element and cipherBytes is never
         * read.
         */
        private fun lookupName(first: Int, second: Int, third: Short): String {
            val last = second * 4
            var index = 3 - first * 4
            val source = cipherBytes
            var value = third + 98
            val result = ByteArray(last + 1)
            var position: Int
            // With a null source the starting value ignores third and becomes last minus index.
            if (source == null) {
                position = 0
                value = -index + last
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    // This constructor pairs each byte with high byte zero, so a negative byte
                    // becomes a character in the 0x80 to 0xFF range.
                    return java.lang.String(result, 0).toString()
                }
                // The first read uses index 4 - first * 4. Past the end of cipherBytes it throws,
                // which can only happen when second is positive.
                val b = source!![index]
                position = next
                value = -b + value
            }
        }

    }
}
