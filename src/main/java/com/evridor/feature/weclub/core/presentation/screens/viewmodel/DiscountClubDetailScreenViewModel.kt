/*
 * Holds the state of a campaign category detail screen and loads it through the injected
 * StreamLoader, turning each Response into a ScreenState kept in a MutableStateFlow.
 * getCategoryDetails checks the current state to decide whether to start a load, then collects the
 * loader's flow in viewModelScope and writes every emission through the state getter. Before that
 * getter returns the flow, it reuses a result array cached in static fields while a stored time
 * stamp is fresh; otherwise it fetches a new array by reflection and stamps it again, and it
 * throws unless two slots of the array agree. The companion helpers turn numeric arguments and key
 * tables into class, method and field names for ReflectionCache, and the static seq and guard
 * counters are updated along the way.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.CountHolder
import app.fetch.ReflectionCache
import app.fetch.StreamLoader
import com.evridor.core.common.util.Response
import com.evridor.feature.weclub.common.data.model.CampaignDetailModel
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt builds this ViewModel and supplies the StreamLoader, which only getCategoryDetails uses: it
 * calls invoke(categoryId) and collects the returned flow.
 */
@HiltViewModel
class DiscountClubDetailScreenViewModel @Inject constructor(private val getCategoryDetailsUseCase: StreamLoader) : ViewModel() {
    companion object {
        /**
         * Only the name helpers in this companion read the key tables: the C table feeds
         * decodeMemberName, the A table feeds decryptAsciiNameA, and the D table feeds
         * decryptPaddedName and the seeds read in the state getter.
         */
        private val stringKeysC: ByteArray = byteArrayOf()
        private const val stringKeyOffsetC = 232
        /**
         * decryptCharsToName sets guardIndex from guardCounter modulo 128, so guardIndex stays in
         * 0..127.
         */
        private var guardCounter: Int = 0
        private var guardIndex: Int = 1
        private val stringKeysD: ByteArray = byteArrayOf()
        private const val stringKeyOffsetD = 141
        private val stringKeysA: ByteArray = byteArrayOf()
        private const val stringKeyOffsetB = 113
        /**
         * These counters are static and shared by every instance. Each is only ever set to the
         * other one plus a constant, modulo 128, so both stay in 0..127 and each value depends on
         * the order of earlier calls.
         */
        private var seqCounter: Int = 0
        private var seqIndex: Int = 1
        /**
         * decryptCharsToName indexes charTable at offset + position, and passes seedValue
         * unchanged as the third argument of every per-character step.
         */
        private var charTable: CharArray = charArrayOf()
        private var seedValue = -5786499814721034421L

        // Decodes a name from the char table, one reflective step per character.
        private fun decryptCharsToName(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            // counter is a CountHolder, not a local Int, because its count goes to the reflective
            // step at the end of each pass. That step is the only code in this loop that moves
            // counter.count forward, so the while ends only through it.
            val counter = CountHolder()
            val values = LongArray(length)
            counter.count = 0
            while (counter.count < length) {
                val position = counter.count
                // Reads charTable from offset onward, so offset + length must not exceed the table
                // size, or this throws ArrayIndexOutOfBoundsException.
                val encoded = charTable[offset + position]
                val charValue: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each member is looked up by its numeric id, and the argument arithmetic
                    // below runs only when find returns null.
                    var method = ReflectionCache.find(1308631055)
                    if (method == null) {
                        // getThreadPriority returns -20..19, so the shifted term is 0 and
                        // dexOffset is 5. The fling velocity shifted by 16 is 0 for any value
                        // below 65536, which gives key 24834. elapsedRealtime compared with 0 is 1
                        // once the clock runs, which gives length 245.
                        val dexOffset = 5 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val dexKey = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 24834).toChar()
                        val dexLength = 246 - SystemClock.elapsedRealtime().compareTo(0L)
                        val seed: Byte = -1
                        // Adding 1 to the byte -1 gives 0, so decodeMemberName gets halfLength 0
                        // and builds a one-byte name.
                        val zero = (seed + 1).toByte()
                        method = ReflectionCache.resolve(
                            dexOffset, dexKey, dexLength, 597704854, false,
                            decodeMemberName(seed.toShort(), zero, zero.toShort()),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a failure inside the invoked method in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // method's own exception, and a failure raised before the call, which has no
                    // cause, passes through unchanged.
                    throw e.cause ?: e
                }
                val decoded: Long = try {
                    // The second step receives the first step's result together with the character
                    // position, seedValue and the key's char code.
                    val args = arrayOf<Any?>(charValue, position.toLong(), seedValue, key.code)
                    var method = ReflectionCache.find(425837353)
                    if (method == null) {
                        // The key-repeat timeout shifted by 16 is 0 for values below 65536, so
                        // dexOffset is 5. getOffsetAfter on an empty string returns 0, so the key
                        // is char 0.
                        val dexOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5
                        val dexKey = TextUtils.getOffsetAfter("", 0).toChar()
                        val dexLength = MotionEvent.axisFromString("") + 504
                        val seed: Byte = -1
                        // -1 and 5 is 5, and five - 5 is 0, so this name is also a single byte.
                        val five = (seed.toInt() and 5).toByte()
                        method = ReflectionCache.resolve(
                            dexOffset, dexKey, dexLength, 1958847408, false,
                            decodeMemberName(seed.toShort(), five, (five - 5).toShort()),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    // The same CountHolder is passed in both argument positions. This call
                    // advances the count, and the loop depends on that to end.
                    val args = arrayOf<Any?>(counter, counter)
                    var method = ReflectionCache.find(-795084408)
                    if (method == null) {
                        // getAbsoluteGravity(0, 0) is 0, so the offset is 5. The pid shifted by 22
                        // is 0 for pids below 2^22, so the key is 20267. lastIndexOf on an empty
                        // string is -1, so the length is 642.
                        val dexOffset = Gravity.getAbsoluteGravity(0, 0) + 5
                        val dexKey = ((Process.myPid() shr 22) + 20267).toChar()
                        val dexLength = 641 - TextUtils.lastIndexOf("", '0', 0)
                        val seed: Byte = -1
                        method = ReflectionCache.resolve(
                            dexOffset, dexKey, dexLength, -1120167663, false,
                            decodeMemberName(seed.toShort(), (seed.toInt() and 6).toByte(), 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                guardIndex = (guardCounter + 113) % 128
            }
            // The second pass narrows each decoded Long to its low 16 bits through
            // toInt().toChar(); for example, 0x10030 becomes char 0x0030.
            val chars = CharArray(length)
            counter.count = 0
            while (counter.count < length) {
                chars[counter.count] = values[counter.count].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var method = ReflectionCache.find(-795084408)
                    if (method == null) {
                        // These expressions evaluate to offset 5, key 20267 (20266 minus -1) and
                        // length 642, the same inputs as the first loop's resolve for the same id.
                        val dexOffset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 5
                        val dexKey = (20266 - TextUtils.lastIndexOf("", '0')).toChar()
                        val dexLength = SystemClock.uptimeMillis().compareTo(0L) + 641
                        val seed: Byte = -1
                        method = ReflectionCache.resolve(
                            dexOffset, dexKey, dexLength, -1120167663, false,
                            decodeMemberName(seed.toShort(), (seed.toInt() and 6).toByte(), 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Builds the String from the narrowed chars and returns it in out[0], the same holder
            // convention the other helpers use.
            out[0] = String(chars)
            guardIndex = (guardCounter + 57) % 128
        }

        // Decodes a name by summing the bytes of the first key table.
        private fun decryptAsciiNameA(start: Short, shift: Int, quarterLength: Short, out: Array<Any?>) {
            // The output length is 4 * quarterLength + 1, so 0 gives one byte and 1 gives five.
            val length = quarterLength * 4 + 1
            val keys: ByteArray? = stringKeysA
            var index = start + 4
            // The first byte is 111 - shift, and each later byte adds the next key entry (from
            // start + 5 on) to the previous value, wrapping when stored as a byte. Every call in
            // this class passes quarterLength 0, so the loop returns after the first byte and
            // never reads the table.
            var value = 111 - shift
            val bytes = ByteArray(length)
            var position: Int
            if (keys == null) {
                value = length + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += keys!![index]
                position = next
            }
        }

        // Decodes a method name by summing the bytes of the member key table.
        private fun decodeMemberName(start: Short, shift: Byte, halfLength: Short): String {
            val keys: ByteArray? = stringKeysC
            // The length is 1 - 2 * halfLength, so 0 gives one byte and -1 gives three. The first
            // byte is shift + 66, and later bytes add keys from start + 5. Every call here passes
            // halfLength 0.
            val length = 1 - halfLength * 2
            var value = shift + 66
            var index = start + 4
            val bytes = ByteArray(length)
            var position: Int
            if (keys == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                val key = keys!![index]
                position = next
                value = key + value
            }
        }

        // Decodes a name from the padded key table, each step offset by four.
        private fun decryptPaddedName(seed: Short, start: Int, lengthSelector: Short, out: Array<Any?>) {
            // The array size is 102 - 101 * lengthSelector and the loop stops at position 101 -
            // 101 * lengthSelector, so a selector of 0 gives 102 bytes and 1 gives one byte. The
            // start value is 99 - 20 * seed, and each step adds the next key minus 4.
            val reduction = lengthSelector * 101
            var index = start + 4
            var value = 99 - seed * 20
            val keys: ByteArray? = stringKeysD
            val bytes = ByteArray(102 - reduction)
            val last = 101 - reduction
            var position: Int
            if (keys == null) {
                value = last + index - 4
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // The byte is written before the end test, so position == last still stores the
                // final byte. The first key used is at start + 5.
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                position++
                value = value + keys!![index] - 4
            }
        }
    }

    /**
     * _state is the only store of ScreenState and nothing in this class reassigns it. Outside code
     * reaches it only through the state getter, which returns this same mutable flow.
     */
    private var _state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    // Checks the cached integrity record before handing out the state flow.
    val state: MutableStateFlow<ScreenState>
        get() {
            // Every read first advances seqIndex from seqCounter, before any check.
            var step = seqCounter + 33
            seqIndex = step % 128
            // The stamp is a static Long field resolved by id 895416910. The refresh branch writes
            // it as the refresh time shifted right by 12.
            var stampField = ReflectionCache.find(895416910)
            var index = 0
            if (stampField == null) {
                val dexOffset = KeyEvent.normalizeMetaState(0) + 5
                val dexKey = (TextUtils.indexOf("", '0') + 22774).toChar()
                val dexLength = 225 - TextUtils.getOffsetAfter("", 0)
                val seed: Byte = -1
                val name = arrayOfNulls<Any>(1)
                decryptAsciiNameA(seed.toShort(), seed.toInt() and 0x20, 0, name)
                stampField = ReflectionCache.resolve(dexOffset, dexKey, dexLength, 1493080791, false, name[0] as String, null)
            }
            val storedStamp = (stampField as Field).getLong(null)
            val clockClassName = arrayOfNulls<Any>(1)
            // These evaluate to offset 0, key 0 and length 22: the tap timeout shifted by 16 is 0,
            // and the packed position for group 0 is 0. The refresh branch passes the same values,
            // so both times come from one method.
            decryptCharsToName(
                ViewConfiguration.getDoubleTapTimeout() shr 16,
                TextUtils.indexOf("", "").toChar(),
                22 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                clockClassName
            )
            val clockClass = Class.forName(clockClassName[0] as String)
            val clockMethodName = arrayOfNulls<Any>(1)
            // These evaluate to offset 22 (for thread ids below 2^22), key 0 and length 15, the
            // same as the refresh branch's method-name arguments.
            decryptCharsToName(
                (Process.myTid() shr 22) + 22,
                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 15,
                clockMethodName
            )
            // Invokes a static method with no arguments. A null or non-Long result makes the cast
            // throw.
            val now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            var maskField = ReflectionCache.find(924969582)
            if (maskField == null) {
                val dexOffset = -16777211 - Color.rgb(0, 0, 0)
                val dexKey = (ExpandableListView.getPackedPositionType(0L) + 22773).toChar()
                val dexLength = TextUtils.lastIndexOf("", '0', 0, 0) + 226
                val seed: Byte = -1
                val zero = (seed + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decryptAsciiNameA(seed.toShort(), zero.toInt(), zero.toShort(), name)
                maskField = ReflectionCache.resolve(dexOffset, dexKey, dexLength, 1518439159, false, name[0] as String, null)
            }
            val results: Array<Any?>
            // With m the stored mask value, the test compares (now - (m & 0xFFF)) shr 12 with m
            // shr 12 and holds exactly when m <= now < m + 4096. Example: a refresh at 10000
            // stores stamp 2 and low bits 1808. At now 14000, 12192 shr 12 is 2, so the cache is
            // reused; at 14200, 12392 shr 12 is 3, so the array is fetched again.
            if (storedStamp == (now - (((maskField as Field).getLong(null) shl 52) ushr 52)) shr 12) {
                step = seqIndex + 77
                seqCounter = step % 128
                var cacheField = ReflectionCache.find(922199019)
                if (cacheField == null) {
                    val dexOffset = ImageFormat.getBitsPerPixel(0) + 6
                    val dexKey = (22773 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                    val dexLength = 225 - View.resolveSizeAndState(0, 0, 0)
                    val seed: Byte = -1
                    val three = (seed + 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decryptAsciiNameA(seed.toShort(), three.toInt(), (three - 3).toShort(), name)
                    cacheField = ReflectionCache.resolve(dexOffset, dexKey, dexLength, 1532478322, false, name[0] as String, null)
                }
                @Suppress("UNCHECKED_CAST")
                val cached = (cacheField as Field).get(null) as Array<Any?>
                // The cached array is copied into a new five-slot array. Slots 0 and 3 get new
                // one-element IntArrays holding the cached ints, and slots 1 and 2 share the
                // cached references.
                results = arrayOfNulls(5)
                val first = IntArray(1)
                results[0] = first
                val fourth = IntArray(1)
                results[3] = fourth
                results[4] = IntArray(1)
                val firstValue = (cached[0] as IntArray)[0]
                val fourthValue = (cached[3] as IntArray)[0]
                @Suppress("UNCHECKED_CAST")
                val names = cached[1] as Array<String?>?
                @Suppress("UNCHECKED_CAST")
                val extras = cached[2] as Array<Any?>?
                first[0] = firstValue
                fourth[0] = fourthValue
                results[1] = names
                results[2] = extras
                // Slot 4 is seeded from this instance's identity hash through fixed masks and ±516
                // multipliers, then passes through xorshift steps 13, 17 and 5. So it depends on
                // the instance, not on the cached record.
                val identityHash = System.identityHashCode(this)
                val inverted = identityHash.inv()
                val mixed = (0xf861502e.toInt() or inverted).inv()
                val hashed = 542954805 +
                    ((0x79eafd1 or identityHash).inv() or (0x25068b3b or inverted).inv() or mixed) * -516 +
                    ((identityHash or 0xdfffffd5.toInt()).inv() or (0xfaf974ee.toInt() or inverted).inv()) * 516 +
                    (0x5068b11 or mixed) * 516 +
                    551859218
                val shifted = (hashed shl 13) xor hashed
                val folded = shifted xor (shifted ushr 17)
                (results[4] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                // Runs when the stamp is outside its 4096-unit window. It gets a Context and an
                // int derived from this instance, fetches a fresh result array, then stores the
                // array and a new stamp.
                val providerClassName = arrayOfNulls<Any>(1)
                decryptCharsToName(
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 37,
                    (TextUtils.getCapsMode("", 0, 0) + 21039).toChar(),
                    KeyEvent.getModifierMetaStateMask().toByte() + 27,
                    providerClassName
                )
                val providerClass = Class.forName(providerClassName[0] as String)
                val providerMethodName = arrayOfNulls<Any>(1)
                decryptCharsToName(
                    Gravity.getAbsoluteGravity(0, 0) + 63,
                    View.getDefaultSize(0, 0).toChar(),
                    (Process.myPid() shr 22) + 18,
                    providerMethodName
                )
                // The static method takes no arguments, and a null result stays as a null Context.
                var context = providerClass.getMethod(providerMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    // ContextWrapper.getApplicationContext delegates to its base, so a wrapper
                    // with no base becomes null instead of being asked. Any other context is
                    // replaced by its application context.
                    context = if (context is ContextWrapper && context.baseContext == null) {
                        null
                    } else {
                        context.applicationContext
                    }
                }
                val codeClassName = arrayOfNulls<Any>(1)
                decryptCharsToName(
                    KeyEvent.keyCodeFromString("") + 81,
                    ((Process.myPid() shr 22) + 60736).toChar(),
                    64 - AndroidCharacter.getMirror('0').code,
                    codeClassName
                )
                val codeClass = Class.forName(codeClassName[0] as String)
                val codeMethodName = arrayOfNulls<Any>(1)
                decryptCharsToName(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 97,
                    (TextUtils.indexOf("", '0', 0, 0) + 25923).toChar(),
                    AndroidCharacter.getMirror('0').code - 32,
                    codeMethodName
                )
                // Passes this instance to a static method taking Any and requires an Int back.
                val instanceCode = codeClass.getMethod(codeMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                step = seqCounter + 47
                seqIndex = step % 128
                // The arguments are the context, the instance code, 0 and 551859218. The returned
                // array is read below as IntArray, names, extras, IntArray and IntArray in slots 0
                // to 4.
                results = try {
                    val args = arrayOf<Any?>(context, instanceCode, 0, 551859218)
                    val keys = stringKeysD
                    // The class name's seed and start come from fixed indices of the D table. The
                    // seed is also the length selector, so an entry of 0 gives a 102-byte name and
                    // 1 gives a single byte.
                    val classSeed = keys[15]
                    val classStart = keys[25]
                    val integrityClassName = arrayOfNulls<Any>(1)
                    decryptPaddedName(classSeed.toShort(), classStart.toInt(), classSeed.toShort(), integrityClassName)
                    val integrityClass = Class.forName(integrityClassName[0] as String)
                    val methodSeed = keys[18]
                    val integrityMethodName = arrayOfNulls<Any>(1)
                    decryptPaddedName(methodSeed.toShort(), 100, methodSeed.toShort(), integrityMethodName)
                    @Suppress("UNCHECKED_CAST")
                    integrityClass.getMethod(
                        integrityMethodName[0] as String,
                        Context::class.java, Int::class.java, Int::class.java, Int::class.java
                    ).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new array is written to the cache field before the stamps, so a later read
                // within the window gets this array.
                var cacheField = ReflectionCache.find(922199019)
                if (cacheField == null) {
                    val dexOffset = SystemClock.elapsedRealtime().compareTo(0L) + 4
                    val dexKey = (22773 - View.resolveSizeAndState(0, 0, 0)).toChar()
                    val dexLength = View.resolveSizeAndState(0, 0, 0) + 225
                    val seed: Byte = -1
                    val three = (seed + 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decryptAsciiNameA(seed.toShort(), three.toInt(), (three - 3).toShort(), name)
                    cacheField = ReflectionCache.resolve(dexOffset, dexKey, dexLength, 1532478322, false, name[0] as String, null)
                }
                (cacheField as Field).set(null, results)
                // These lookups evaluate to the same arguments as the earlier clock lookup. First
                // offset 0 (thread time compared with -1 is 1), key 0, length 22; then offset 22
                // (the child packed position is negative, so compareTo gives -1), key 0, length
                // 15. Any exception here becomes a RuntimeException with no cause.
                val refreshedStamp: Long = try {
                    val refreshClassName = arrayOfNulls<Any>(1)
                    decryptCharsToName(
                        1 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                        Drawable.resolveOpacity(0, 0).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 22,
                        refreshClassName
                    )
                    val refreshClass = Class.forName(refreshClassName[0] as String)
                    val refreshMethodName = arrayOfNulls<Any>(1)
                    decryptCharsToName(
                        ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 23,
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        15 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        refreshMethodName
                    )
                    refreshClass.getDeclaredMethod(refreshMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // The mask field gets the full refresh time and the stamp field the same time
                // shifted right by 12. The freshness test at the top depends on this pair being
                // written together.
                var storedMaskField = ReflectionCache.find(924969582)
                if (storedMaskField == null) {
                    val dexOffset = 6 - SystemClock.elapsedRealtime().compareTo(0L)
                    val dexKey = (KeyEvent.getModifierMetaStateMask().toByte() + 22774).toChar()
                    val dexLength = TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 225
                    val seed: Byte = -1
                    val zero = (seed + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decryptAsciiNameA(seed.toShort(), zero.toInt(), zero.toShort(), name)
                    storedMaskField = ReflectionCache.resolve(dexOffset, dexKey, dexLength, 1518439159, false, name[0] as String, null)
                }
                (storedMaskField as Field).set(null, refreshedStamp)
                var storedStampField = ReflectionCache.find(895416910)
                if (storedStampField == null) {
                    val dexOffset = 6 - Process.getElapsedCpuTime().compareTo(0L)
                    val dexKey = (22773 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                    val dexLength = 225 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val seed: Byte = -1
                    val name = arrayOfNulls<Any>(1)
                    decryptAsciiNameA(seed.toShort(), seed.toInt() and 0x20, 0, name)
                    storedStampField = ReflectionCache.resolve(dexOffset, dexKey, dexLength, 1493080791, false, name[0] as String, null)
                }
                (storedStampField as Field).set(null, refreshedStamp shr 12)
            }
            // Both paths end here. The getter returns _state only when slots 0 and 3 hold the same
            // int; otherwise it copies the names from slot 1 into a list and throws
            // NullPointerException.
            val expected = (results[3] as IntArray)[0]
            if ((results[0] as IntArray)[0] == expected) {
                step = seqIndex + 113
                seqCounter = step % 128
                val copy = arrayOfNulls<Any>(5)
                val copyFirst = IntArray(1)
                copy[0] = copyFirst
                val copyFourth = IntArray(1)
                copy[3] = copyFourth
                copy[4] = IntArray(1)
                val previousSeed = (results[4] as IntArray)[0]
                val firstValue = (results[0] as IntArray)[0]
                val fourthValue = (results[3] as IntArray)[0]
                @Suppress("UNCHECKED_CAST")
                val names = results[1] as Array<String?>?
                @Suppress("UNCHECKED_CAST")
                val extras = results[2] as Array<Any?>?
                copyFirst[0] = firstValue
                copyFourth[0] = fourthValue
                copy[1] = names
                copy[2] = extras
                // The copy's slot 4 starts from the previous slot-4 value plus a term mixed from
                // the heap limit, then goes through the same xorshift steps.
                val memoryMask = (Runtime.getRuntime().maxMemory().toInt() or 0xad1951f).inv()
                val mixed = previousSeed + (-958154001 + (0xed69b9b5.toInt() or memoryMask) * -220 +
                    (memoryMask or 0xe52828a0.toInt()) * 220 + 1859964550)
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (copy[4] as IntArray)[0] = folded xor (folded shl 5)
                return _state
            }
            val nameList = ArrayList<String?>()
            @Suppress("UNCHECKED_CAST")
            val names = results[1] as Array<String?>?
            if (names != null) {
                step = seqCounter + 17
                seqIndex = step % 128
                while (index < names.size) {
                    nameList.add(names[index])
                    index++
                }
            }
            throw NullPointerException()
        }

    /**
     * Checks the current state to decide whether to start a load, then subscribes to the loader's
     * flow for categoryId.
     */
    fun getCategoryDetails(
        getCache: Boolean, categoryId: Long
    ) {
        // With seqIndex at its initial 1, step is 30 and the branch is skipped. The getter and
        // earlier calls change seqIndex, so the result depends on call history.
        val step = seqIndex + 29
        seqCounter = step % 128
        if (step % 2 != 0) {
            _state.value.isFailure
            throw NullPointerException()
        }

        // If the last load did not fail, a running load ends the call, and an existing result ends
        // it unless getCache is true. After a failure both checks are skipped and a new load
        // always starts.
        if (!_state.value.isFailure) if (this._state.value.isLoading) {
            seqCounter = (seqIndex + 47) % 128
            return
        } else {
            val check = seqCounter + 23
            seqIndex = check % 128
            val result = _state.value.result
            if (check % 2 == 0) 42 / 0
            if (result != null) if (!getCache) {
                seqCounter = (seqIndex + 47) % 128
                return
            }
        }

        // Every emission goes through the state getter, so each update runs its check first.
        // Collection runs in viewModelScope and stops when the ViewModel is cleared, and each call
        // that gets past the checks starts another collector.
        getCategoryDetailsUseCase.invoke(categoryId).onEach {
            when (it) {
                is Response.Success -> state.value = state.value.copy(
                    result = it.data,
                    isLoading = false,
                    isFailure = false
                )
                is Response.Failed -> state.value = state.value.copy(isLoading = false, isFailure = true)
                is Response.Loading -> state.value = state.value.copy(isLoading = true, isFailure = false)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * An immutable snapshot that is always replaced through copy. Failed and Loading keep the
     * previous result.
     */
    data class ScreenState(
        val result: CampaignDetailModel? = null,
        val isLoading: Boolean = false,
        val isFailure: Boolean = false
    ) {
        /**
         * After a Success followed by a Failed, result is still set but isFailure is true, so this
         * reports false.
         */
        val isSuccess: Boolean
            get() = !isFailure && !isLoading && result != null
    }
}
