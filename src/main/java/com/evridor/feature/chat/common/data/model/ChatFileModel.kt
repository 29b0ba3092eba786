/*
 * Holds the metadata of a chat file attachment: names, size, a hash string, a link, a MIME type
 * and pixel dimensions. It provides data-class style members over all eight properties:
 * componentN, copy, equals, hashCode and toString. Only the actualWidth setter does more. It
 * resolves static fields and methods through ReflectionCache, using class names produced by
 * decryptChars, and compares a saved time window. It then either reuses a cached state array or
 * loads a new one and saves fresh time values. The width is committed only when two slots of that
 * state array hold equal numbers; otherwise NullPointerException is thrown.
 */
package com.evridor.feature.chat.common.data.model

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.fetch.CharLengthPair
import app.fetch.ReflectionCache
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Values passed to the constructor, actualWidth included, are stored directly without running the
 * setter. So construction and copy never perform the state check; only later assignments to
 * actualWidth do.
 */
class ChatFileModel(

    var name: String? = null,

    var originalName: String? = null,

    var size: Long? = null,

    var hashCode: String? = null,

    var link: String? = null,

    var mimeType: String? = null,

    var actualHeight: Int? = null,

    actualWidth: Int? = null
) {

    // The new width is only stored when the stored integrity state checks out; otherwise the call fails.
    var actualWidth: Int? = actualWidth
        set(value) {
            // Each static member is first looked up by its integer key in ReflectionCache and
            // resolved only on a miss. The same pattern recurs below for the time field, the state
            // field and the helper methods inside decryptChars.
            var seedField = ReflectionCache.lookup(895416910)
            if (seedField == null) {
                val seedFloat = TypedValue.complexToFloat(0)
                seedField = ReflectionCache.resolve(
                    5 - (if (seedFloat > 0f) 1 else if (seedFloat == 0f) 0 else -1),
                    (KeyEvent.getDeadChar(0, 0) + 22773).toChar(),
                    225 - (ViewConfiguration.getScrollBarSize() shr 8),
                    1493080791,
                    false,
                    decodeStringA(0, 0, 0),
                    null
                )
            }
            // The saved seed is a static long read with a null receiver, so one value is shared by
            // every instance rather than kept per object.
            val storedSeed = (seedField as Field).getLong(null)
            // The current reading comes from a static no-argument method whose class and method
            // names are produced by decryptChars. The result is cast to Long, so a method
            // returning another type fails with ClassCastException.
            val clockClass = Class.forName(
                decryptChars(
                    charArrayOf(),
                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    Process.myTid() shr 22,
                    charArrayOf(),
                    charArrayOf()
                )
            )
            val complexToFloat = TypedValue.complexToFloat(0)
            val clockMethodName = decryptChars(
                charArrayOf(),
                (Color.green(0) + 61707).toChar(),
                (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 794066619,
                charArrayOf(),
                charArrayOf()
            )
            val clockValue = clockClass.getDeclaredMethod(clockMethodName).invoke(null) as Long
            var clockField = ReflectionCache.lookup(924969582)
            if (clockField == null) {
                val length = PointF.length(0f, 0f)
                clockField = ReflectionCache.resolve(
                    5 - (if (length > 0f) 1 else if (length == 0f) 0 else -1),
                    (22773 - Drawable.resolveOpacity(0, 0)).toChar(),
                    TextUtils.getOffsetAfter("", 0) + 225,
                    1518439159,
                    false,
                    decodeStringA(32, 0, 0),
                    null
                )
            }
            // The test holds while the new reading lies within 4096 units after the saved reading
            // S. The time field keeps S, the seed keeps S shr 12, and (shl 52) ushr 52 extracts
            // S's low 12 bits. With S = 8195 (low bits 3, seed 2), a reading of 8200 gives (8200 -
            // 3) shr 12 = 2 and reuses the state, while 12291 gives 3 and forces a reload.
            val state: Array<Any?>?
            if (storedSeed == ((clockValue - (((clockField as Field).getLong(null) shl 52) ushr 52)) shr 12)) {
                var stateField = ReflectionCache.lookup(922199019)
                if (stateField == null) {
                    stateField = ReflectionCache.resolve(
                        Gravity.getAbsoluteGravity(0, 0) + 5,
                        (22773 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                        225 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        1532478322,
                        false,
                        decodeStringA(29, 0, 0),
                        null
                    )
                }
                // Reuse path: the cached array is copied slot by slot into a new five-slot array.
                // Slots 0 and 3 get fresh one-element IntArrays holding the same numbers, while
                // slots 1 and 2 share the cached references.
                val stored = (stateField as Field).get(null) as Array<Any?>
                val rebuilt = arrayOfNulls<Any?>(5)
                rebuilt[0] = IntArray(1)
                rebuilt[3] = IntArray(1)
                rebuilt[4] = IntArray(1)
                val first = (stored[0] as IntArray)[0]
                val fourth = (stored[3] as IntArray)[0]
                val storedNames = stored[1] as Array<String>?
                val storedExtras = stored[2] as Array<Any?>?
                (rebuilt[0] as IntArray)[0] = first
                (rebuilt[3] as IntArray)[0] = fourth
                rebuilt[1] = storedNames
                rebuilt[2] = storedExtras
                // Slot 4 receives a value mixed from this object's identity hash and then passed
                // through a xorshift with shifts 13, 17 and 5, so it differs per instance. The
                // equality check further down reads only slots 0 and 3.
                val identityHashCode = System.identityHashCode(this)
                val mixed = -519814268 +
                    ((identityHashCode.inv() or 0x3e9d87bc).inv() or 0x1202842) * 529 +
                    ((identityHashCode or 0x3e9d87bc).inv() or 0x2135ac52) * 529 - 749253753
                val shifted = (mixed shl 13) xor mixed
                val scrambled = shifted xor (shifted ushr 17)
                (rebuilt[4] as IntArray)[0] = scrambled xor (scrambled shl 5)
                state = rebuilt
            } else {
                // Reload path: a Context is fetched from a static no-argument method found by
                // decrypted names and reduced to its application context. A ContextWrapper whose
                // base context is still null yields null instead, because calling
                // applicationContext on it would fail.
                val contextClass = Class.forName(
                    decryptChars(
                        charArrayOf(),
                        ((ViewConfiguration.getTapTimeout() shr 16) + 45905).toChar(),
                        -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                        charArrayOf(),
                        charArrayOf()
                    )
                )
                val contextMethodName = decryptChars(
                    charArrayOf(),
                    (View.resolveSizeAndState(0, 0, 0) + 43836).toChar(),
                    KeyEvent.keyCodeFromString(""),
                    charArrayOf(),
                    charArrayOf()
                )
                var context = contextClass.getMethod(contextMethodName).invoke(null) as Context?
                if (context != null) {
                    context = if (context is ContextWrapper) {
                        if (context.baseContext == null) null else context.applicationContext
                    } else {
                        context.applicationContext
                    }
                }
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val hashClass = Class.forName(
                    decryptChars(
                        charArrayOf(),
                        ((if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 20357).toChar(),
                        Color.red(0),
                        charArrayOf(),
                        charArrayOf()
                    )
                )
                val hashMethodName = decryptChars(
                    charArrayOf(),
                    (TextUtils.indexOf("", "", 0) + 36529).toChar(),
                    ExpandableListView.getPackedPositionGroup(0L),
                    charArrayOf(),
                    charArrayOf()
                )
                // An int derived from this object is obtained from a static one-argument method
                // and passed, together with the Context, into the loader call below.
                val objectHash = hashClass.getMethod(hashMethodName, Any::class.java).invoke(null, this) as Int
                // The loader is a static method taking a Context and three ints, and it returns
                // the new state array, which may be null. Reflection wraps thrown errors in
                // InvocationTargetException, so the cause is rethrown to surface the loader's own
                // exception.
                state = try {
                    val loaderClass = Class.forName(decodeStringC(1, 0, 0))
                    loaderClass.getMethod(
                        decodeStringC(0, 1, 1),
                        Context::class.java,
                        Int::class.java,
                        Int::class.java,
                        Int::class.java
                    ).invoke(null, context, objectHash, 0, -749253753) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The loaded array is written back to the shared static state field so that later
                // calls taking the reuse path read it.
                var stateField = ReflectionCache.lookup(922199019)
                if (stateField == null) {
                    stateField = ReflectionCache.resolve(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                        (22773 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                        TextUtils.indexOf("", "", 0) + 225,
                        1532478322,
                        false,
                        decodeStringA(29, 0, 0),
                        null
                    )
                }
                (stateField as Field).set(null, state)
                // A second reading is taken after loading. Any Exception on the way is replaced by
                // a bare RuntimeException that carries no cause.
                val clockNow = try {
                    val nowClass = Class.forName(
                        decryptChars(
                            charArrayOf(),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            View.MeasureSpec.getMode(0),
                            charArrayOf(),
                            charArrayOf()
                        )
                    )
                    val maxVolume = AudioTrack.getMaxVolume()
                    val nowMethodName = decryptChars(
                        charArrayOf(),
                        (61707 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                        794066620 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1),
                        charArrayOf(),
                        charArrayOf()
                    )
                    nowClass.getDeclaredMethod(nowMethodName).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // The full reading is saved in the time field and the reading shifted right by 12
                // in the seed field. Both must be written together, since the window test compares
                // the seed against a reading corrected by the time field's low 12 bits.
                var nowField = ReflectionCache.lookup(924969582)
                if (nowField == null) {
                    val trimFloat = TypedValue.complexToFloat(0)
                    nowField = ReflectionCache.resolve(
                        TextUtils.getTrimmedLength("") + 5,
                        (KeyEvent.getDeadChar(0, 0) + 22773).toChar(),
                        (if (trimFloat > 0f) 1 else if (trimFloat == 0f) 0 else -1) + 225,
                        1518439159,
                        false,
                        decodeStringA(32, 0, 0),
                        null
                    )
                }
                (nowField as Field).set(null, clockNow)
                var newSeedField = ReflectionCache.lookup(895416910)
                if (newSeedField == null) {
                    newSeedField = ReflectionCache.resolve(
                        View.MeasureSpec.getSize(0) + 5,
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 22773).toChar(),
                        225 - View.MeasureSpec.getMode(0),
                        1493080791,
                        false,
                        decodeStringA(0, 0, 0),
                        null
                    )
                }
                (newSeedField as Field).set(null, clockNow shr 12)
            }
            // state!! throws NullPointerException if the loader returned null. The width is
            // accepted only when slots 0 and 3 hold equal numbers.
            val checkValue = (state!![3] as IntArray)[0]
            if ((state[0] as IntArray)[0] == checkValue) {
                // Before committing, a refreshed copy is built as in the reuse path. Its slot 4 is
                // advanced from the previous slot 4 value by a term mixed from the calling thread
                // id, then xorshifted with 13, 17 and 5.
                val refreshed = arrayOfNulls<Any?>(5)
                refreshed[0] = IntArray(1)
                refreshed[3] = IntArray(1)
                refreshed[4] = IntArray(1)
                val previous = (state[4] as IntArray)[0]
                val first = (state[0] as IntArray)[0]
                val fourth = (state[3] as IntArray)[0]
                val stateNames = state[1] as Array<String>?
                val stateExtras = state[2] as Array<Any?>?
                (refreshed[0] as IntArray)[0] = first
                (refreshed[3] as IntArray)[0] = fourth
                refreshed[1] = stateNames
                refreshed[2] = stateExtras
                val tidMask = (Process.myTid() or 0xf3a47cc8.toInt()).inv()
                val mixed = previous + ((0xd2242048.toInt() or tidMask) * -196 + 1523171465 + (tidMask or 0x21805c80) * 196)
                val shifted = (mixed shl 13) xor mixed
                val scrambled = shifted xor (shifted ushr 17)
                (refreshed[4] as IntArray)[0] = scrambled xor (scrambled shl 5)
                // field is the backing field, so assigning it here stores the width without
                // re-entering this setter.
                field = value
                return
            }
            // On a mismatch, the entries of slot 1 are gathered and the setter throws
            // NullPointerException, leaving the stored width unchanged.
            val names = ArrayList<String?>()
            val stateNames = state[1] as Array<String>?
            if (stateNames != null) {
                for (entry in stateNames) {
                    names.add(entry)
                }
            }
            throw NullPointerException()
        }

    /**
     * The componentN functions follow constructor order, so destructuring yields name through
     * actualWidth as eight values.
     */
    operator fun component1(): String? = name

    operator fun component2(): String? = originalName

    operator fun component3(): Long? = size

    operator fun component4(): String? = hashCode

    operator fun component5(): String? = link

    operator fun component6(): String? = mimeType

    operator fun component7(): Int? = actualHeight

    operator fun component8(): Int? = actualWidth

    /**
     * copy builds a new instance through the constructor, so an overridden actualWidth is stored
     * without the setter's check. Values left unspecified are shared references taken from this
     * object.
     */
    fun copy(
        name: String? = this.name,
        originalName: String? = this.originalName,
        size: Long? = this.size,
        hashCode: String? = this.hashCode,
        link: String? = this.link,
        mimeType: String? = this.mimeType,
        actualHeight: Int? = this.actualHeight,
        actualWidth: Int? = this.actualWidth
    ): ChatFileModel = ChatFileModel(name, originalName, size, hashCode, link, mimeType, actualHeight, actualWidth)

    /**
     * Compares all eight properties with ==, which treats two nulls as equal. Here this.hashCode
     * refers to the String property, not the function.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatFileModel) return false
        if (name != other.name) return false
        if (originalName != other.originalName) return false
        if (size != other.size) return false
        if (this.hashCode != other.hashCode) return false
        if (link != other.link) return false
        if (mimeType != other.mimeType) return false
        if (actualHeight != other.actualHeight) return false
        if (actualWidth != other.actualWidth) return false
        return true
    }

    /**
     * Combines the properties in constructor order with multiplier 31, using 0 for null,
     * consistent with equals. For example, an instance with only size = 1L set gives 1 followed by
     * five multiplications by 31, which is 28629151.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = result * 31 + (originalName?.hashCode() ?: 0)
        result = result * 31 + (size?.hashCode() ?: 0)
        result = result * 31 + (this.hashCode?.hashCode() ?: 0)
        result = result * 31 + (link?.hashCode() ?: 0)
        result = result * 31 + (mimeType?.hashCode() ?: 0)
        result = result * 31 + (actualHeight?.hashCode() ?: 0)
        result = result * 31 + (actualWidth?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property in constructor order, with null values shown as null.
     */
    override fun toString(): String =
        "ChatFileModel(name=$name, originalName=$originalName, size=$size, hashCode=${this.hashCode}, " +
            "link=$link, mimeType=$mimeType, actualHeight=$actualHeight, actualWidth=$actualWidth)"

    companion object {

        private const val encodedSeedE = 104
        private val encodedBytesD = byteArrayOf()
        private const val encodedSeedF = 137
        private val encodedBytesA = byteArrayOf()
        private const val encodedSeedB = 67
        private val encodedBytesC = byteArrayOf()

        /**
         * Builds a string of length*2 + 1 bytes read as ISO-8859-1. The first byte is base*3 +
         * 103, and each following byte subtracts the next table entry, starting at index offset*4
         * + 4. Running values are truncated to their low eight bits when stored.
         */
        private fun decodeBytesToString(
            length: Byte,
            offset: Int,
            base: Int
        ): String {
            var value = base * 3 + 103
            val source = encodedBytesC
            val last = length * 2
            var index = offset * 4 + 4
            val result = ByteArray(last + 1)
            var i = 0
            while (true) {
                result[i] = value.toByte()
                if (i == last) return String(result, Charsets.ISO_8859_1)
                i++
                val step = source[index]
                index++
                value = -step + value
            }
        }

        /**
         * Follows the same scheme with addition: the first byte is start + 79 and each later byte
         * adds the next table entry. The index is incremented before each read, so reading begins
         * at 4 - offset*3.
         */
        private fun decodeStringA(
            start: Byte,
            offset: Short,
            length: Byte
        ): String {
            var value = start + 79
            var index = 3 - offset * 3
            val source = encodedBytesA
            val last = length * 2
            val result = ByteArray(last + 1)
            var i = 0
            while (true) {
                result[i] = value.toByte()
                if (i == last) return String(result, Charsets.ISO_8859_1)
                index++
                i++
                value += source[index]
            }
        }

        /**
         * Produces 5 - lengthSeed*4 bytes, so lengthSeed 0 gives five bytes and lengthSeed 1 gives
         * one with no table read. The first byte is 120 - base*12, and each following byte is the
         * previous one minus the next table entry minus 2, reading from index 8 - start*4.
         */
        private fun decodeStringC(
            start: Short,
            base: Short,
            lengthSeed: Short
        ): String {
            val source = encodedBytesD
            var index = 8 - start * 4
            var value = 120 - base * 12
            val scaled = lengthSeed * 4
            val result = ByteArray(5 - scaled)
            val last = 4 - scaled
            var i = 0
            result[i] = value.toByte()
            if (i != last) {
                i++
                var step = source[index].toInt()
                while (true) {
                    value = value - step - 2
                    index++
                    result[i] = value.toByte()
                    if (i == last) break
                    i++
                    step = source[index].toInt()
                }
            }
            return String(result, Charsets.ISO_8859_1)
        }

        /**
         * Decodes one output char per source char. The state and key arrays are copied so the
         * caller's arrays stay unchanged, and before the loop state[0] is xored with mask and
         * keys[2] is raised by shift. cursor carries the position in length and a char in symbol
         * between the reflected helper calls.
         */
        private fun decryptChars(
            source: CharArray,
            mask: Char,
            shift: Int,
            keySource: CharArray,
            stateSource: CharArray
        ): String {
            val cursor = CharLengthPair()
            val state = stateSource.copyOf()
            val keys = keySource.copyOf()
            state[0] = (state[0].code xor mask.code).toChar()
            keys[2] = (keys[2].code + shift).toChar()
            val decoded = CharArray(source.size)
            cursor.length = 0

            // Each step asks two helpers for a key index and a state index from the cursor, then
            // passes the cursor, a scaled state entry and a key char to a third helper. state is
            // indexed by position modulo 4, so it must hold at least four entries.
            while (cursor.length < source.size) {
                val keyIndex = try {
                    var method = ReflectionCache.lookup(733157847)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = ReflectionCache.resolve(
                            5 - Color.blue(0),
                            KeyEvent.normalizeMetaState(0).toChar(),
                            (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 168,
                            1175681358,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val stateIndex = try {
                    var method = ReflectionCache.lookup(-1998393198)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
                        method = ReflectionCache.resolve(
                            7 - (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1),
                            (48297 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            39 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            -448622581,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledState = state[cursor.length % 4].code * 32718
                val keyChar = keys[keyIndex]
                try {
                    var method = ReflectionCache.lookup(-1828556177)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = ReflectionCache.resolve(
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 6,
                            (3182 - TextUtils.indexOf("", '0')).toChar(),
                            543 - View.combineMeasuredStates(0, 0),
                            -22932746,
                            false,
                            decodeBytesToString(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, scaledState, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A fourth helper returns a replacement char, which is stored into keys at the
                // state index, and the cursor's symbol replaces that state entry.
                val scaledSwap = state[stateIndex].code * 32718
                val swapChar = keys[keyIndex]
                val swapped = try {
                    var method = ReflectionCache.lookup(311642925)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = ReflectionCache.resolve(
                            5 - (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1),
                            (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                            Color.green(0) + 398,
                            2134059956,
                            false,
                            decodeBytesToString(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, scaledSwap, swapChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keys[stateIndex] = swapped
                state[stateIndex] = cursor.symbol
                // The output char is the source char xored with the new state entry and the three
                // companion keys, truncated to a char. Each key is xored with the same long
                // constant before use, so the result depends on initConstants having run.
                decoded[cursor.length] = ((source[cursor.length].code xor state[stateIndex].code).toLong()
                    xor (xorKeyLong xor 0x24FAEDCA4055EC65L)
                    xor (xorKeyInt.toLong() xor 0x24FAEDCA4055EC65L).toInt().toLong()
                    xor (xorKeyChar.code.toLong() xor 0x24FAEDCA4055EC65L).toInt().toChar().code.toLong()).toInt().toChar()

                cursor.length++
            }

            return String(decoded)
        }

        /**
         * These keys start at zero and are overwritten by the init block that follows. Companion
         * initializers run in declaration order, so moving the init block above these lines would
         * let the zero values win.
         */
        private var xorKeyLong = 0L
        private var xorKeyInt = 0
        private var xorKeyChar = 0.toChar()

        init {
            initConstants()
        }

        /**
         * Sets the three xor keys read by decryptChars; it is called once, from the companion init
         * block.
         */
        private fun initConstants() {
            xorKeyLong = 2664703582461619301L
            xorKeyInt = 1079372901
            xorKeyChar = '\u4db8'
        }
    }
}
