/*
 * Calls a ThreadDetailScreenKt lambda with its 26 captured values and two arguments, but only
 * after a run-time check passes. invoke gets a four-slot state array, either copied from a static
 * table found through ReflectionCache or rebuilt by a reflective builder method. It forwards the
 * call only when slots 2 and 3 of that state hold equal ints, and throws otherwise. The table is
 * reused while a stored stamp still matches the current stamp shifted right by 12 bits; a rebuild
 * writes the table and both stamp fields back. The companion's decode helpers turn key values and
 * byte arrays into the class, method and field names used by the reflective calls, and its counter
 * fields are shared by all instances.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.functions.Function2
import app.fetch.DecodeState
import app.fetch.EventHandler
import app.fetch.InputHandler
import app.fetch.ItemHandler
import app.fetch.MenuHandler
import app.fetch.ReflectionCache
import app.fetch.ScreenAction
import app.fetch.ScreenHandler
import app.fetch.UiController
import app.fetch.UiState
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel
import com.evridor.feature.chat.core.presentation.screens.bot.BotViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatDownloadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatUploadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Holds the 26 values f$0 to f$25, which invoke passes on unchanged and in order to the
 * ThreadDetailScreenKt target. f$6 is the only primitive (a Long); the others are nullable
 * references. As a Function2 it receives two untyped arguments, and invoke casts them to Int? and
 * String?.
 */
class `ThreadDetailScreenKt$$ExternalSyntheticLambda25`(
    @JvmField val `f$0`: BotViewModel.ScreenState?,
    @JvmField val `f$1`: UiState?,
    @JvmField val `f$2`: ThreadDetailViewModel?,
    @JvmField val `f$3`: BotViewModel?,
    @JvmField val `f$4`: InputHandler?,
    @JvmField val `f$5`: BotDefaultCommandsViewModel.ScreenState?,
    @JvmField val `f$6`: Long,
    @JvmField val `f$7`: ThreadDetailState?,
    @JvmField val `f$8`: ScreenHandler?,
    @JvmField val `f$9`: ScreenAction?,
    @JvmField val `f$10`: ScreenHandler?,
    @JvmField val `f$11`: Function2?,
    @JvmField val `f$12`: Resources?,
    @JvmField val `f$13`: Context?,
    @JvmField val `f$14`: ItemHandler?,
    @JvmField val `f$15`: Function2?,
    @JvmField val `f$16`: ScreenHandler?,
    @JvmField val `f$17`: ChatUploadFileViewModel?,
    @JvmField val `f$18`: ScreenHandler?,
    @JvmField val `f$19`: ScreenHandler?,
    @JvmField val `f$20`: ChatDownloadFileViewModel?,
    @JvmField val `f$21`: MenuHandler?,
    @JvmField val `f$22`: UiController?,
    @JvmField val `f$23`: ChatVoicePlayerViewModel?,
    @JvmField val `f$24`: EventHandler?,
    @JvmField val `f$25`: ChatDownloadFileViewModel.ScreenState?
) : Function2 {

    /**
     * Works in three phases. It reads the stored and current stamps, then gets a state array
     * either from the cached table or from a fresh reflective build, then compares slots 2 and 3
     * of that array. The result is the target lambda's return value. Any other outcome ends in an
     * exception, and exceptions from reflective calls surface with their cause unwrapped.
     */
    override fun invoke(number: Any?, text: Any?): Any? {
        val zero = 2 % 2
        // counterLow and counterHigh are companion fields shared by every instance. Each update
        // keeps them within 0..127 through % 128. Each update also computes a % 2 result into a
        // local.
        val entryStep = counterHigh + 55
        counterLow = entryStep % 128
        val entryParity = entryStep % 2
        // ReflectionCache.cached returns null until the field for this id has been resolved. In
        // that case resolve supplies it from a decoded name and three derived parameters. The
        // later stamp rewrite uses the same id and the same resolve key.
        var stampField = ReflectionCache.cached(-992588889)
        var index = 0
        if (stampField == null) {
            val uptime = SystemClock.uptimeMillis()
            // The sign of uptimeMillis is 1 for any positive uptime, so adding 4 gives a length
            // parameter of 5 on a running device.
            val nameLength = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 4
            val nameKey = (27917 - TextUtils.indexOf("", "", 0)).toChar()
            val nameOffset = 210 - View.MeasureSpec.getSize(0)
            val zeroByte: Byte = 0
            val zeroByteCopy: Byte = zeroByte
            val nameOut = arrayOfNulls<Any>(1)
            decodeFieldName(zeroByte.toShort(), zeroByteCopy, zeroByteCopy.toInt(), nameOut)
            stampField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1451873474, false, nameOut[0] as String, null)
        }
        // getLong(null) reads a static long field. A field that is not static, or not of type
        // long, would throw here.
        val storedStamp = (stampField as Field).getLong(null)
        val stampClassChars = charArrayOf()
        val stampClassKey = 30577 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val stampClassOut = arrayOfNulls<Any>(1)
        decodeString(stampClassChars, stampClassKey, stampClassOut)
        // The class is loaded by a name produced at run time. The no-argument static method found
        // with getDeclaredMethod returns the current stamp as a Long.
        val stampClass = Class.forName(stampClassOut[0] as String)
        val stampMethodChars = charArrayOf()
        val stampMethodKey = (ViewConfiguration.getWindowTouchSlop() shr 8) + 24889
        val stampMethodOut = arrayOfNulls<Any>(1)
        decodeString(stampMethodChars, stampMethodKey, stampMethodOut)
        val currentStamp = stampClass.getDeclaredMethod(stampMethodOut[0] as String).invoke(null) as Long
        // The mask field holds the full stamp written at the last rebuild. The comparison below
        // uses only its low 12 bits.
        var maskField = ReflectionCache.cached(-1022141561)
        if (maskField == null) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val nameLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5
            val nanos = SystemClock.elapsedRealtimeNanos()
            val nameKey = ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 27916).toChar()
            val nameOffset = 210 - (ViewConfiguration.getScrollBarSize() shr 8)
            val zeroByte: Byte = 0
            val zeroByteCopy: Byte = zeroByte
            val nameOut = arrayOfNulls<Any>(1)
            decodeFieldName(zeroByte.toShort(), zeroByteCopy, (zeroByteCopy.toInt() or 0x10).toByte().toInt(), nameOut)
            maskField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1363985634, false, nameOut[0] as String, null)
        }
        val state: Array<Any?>
        // the cached table is reused while the stored stamp still matches
        if (storedStamp == ((currentStamp - (((maskField as Field).getLong(null) shl 52) ushr 52)) shr 12)) {
            // This resolves the same static table field, by the same id, that the rebuild path
            // writes into.
            var tableField = ReflectionCache.cached(-1027682687)
            if (tableField == null) {
                val nameLength = 4 - TextUtils.lastIndexOf("", '0')
                val nameKey = (27965 - AndroidCharacter.getMirror('0').code).toChar()
                val nameOffset = TextUtils.indexOf("", '0', 0) + 211
                val zeroByte: Byte = 0
                val zeroByteCopy: Byte = zeroByte
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(zeroByte.toShort(), zeroByteCopy, (zeroByteCopy.toInt() or 0x13).toByte().toInt(), nameOut)
                tableField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1356943848, false, nameOut[0] as String, null)
            }
            // The cached table is not handed out as is. Slots 2 and 3 are copied into new
            // one-element IntArrays, slot 1 keeps the same names array reference, and slot 0 gets
            // a new seed. Writes to this state's ints therefore leave the cached table's ints
            // untouched.
            val cached = (tableField as Field).get(null) as Array<Any?>
            state = arrayOfNulls(4)
            state[0] = IntArray(1)
            val left = IntArray(1)
            state[2] = left
            val right = IntArray(1)
            state[3] = right
            val cachedLeft = (cached[2] as IntArray)[0]
            val cachedRight = (cached[3] as IntArray)[0]
            val names = cached[1] as Array<String?>?
            left[0] = cachedLeft
            right[0] = cachedRight
            // The seed comes from this instance's identity hash, passed through constant masks and
            // multipliers. The result then runs through the 13/17/5 shift-xor steps of xorshift32.
            val identity = System.identityHashCode(this)
            val inverted = identity.inv()
            val mixed = -1237738190 + ((identity or 0x5603052a).inv() or ((0xedfffadf.toInt() or inverted).inv() or 0xa89c7a85.toInt())) * -68 +
                    (0xfe9f7faf.toInt() or inverted).inv() * -68 + ((0xa9fcfad5.toInt() or inverted).inv() or 0xec9f7a8f.toInt()) * 68 - 1093571755
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (state[0] as IntArray)[0] = folded xor (folded shl 5)
            state[1] = names
        } else {
            // This rebuild path runs on first use and whenever the stamp no longer matches. A
            // static no-argument method, found by a decoded class name and method name, supplies a
            // Context or null.
            val providerClassChars = charArrayOf()
            val providerClassKey = MotionEvent.axisFromString("") + 23562
            val providerClassOut = arrayOfNulls<Any>(1)
            decodeString(providerClassChars, providerClassKey, providerClassOut)
            val providerClass = Class.forName(providerClassOut[0] as String)
            val providerMethodChars = charArrayOf()
            val providerMethodKey = 45232 - TextUtils.indexOf("", '0')
            val providerMethodOut = arrayOfNulls<Any>(1)
            decodeString(providerMethodChars, providerMethodKey, providerMethodOut)
            var context = providerClass.getMethod(providerMethodOut[0] as String).invoke(null) as Context?
            if (context != null) {
                val contextStep = counterLow + 97
                counterHigh = contextStep % 128
                val contextParity = contextStep % 2
                if (context is ContextWrapper && context.baseContext == null) {
                    context = null
                } else {
                    context = context.applicationContext
                    val appStep = counterHigh + 73
                    counterLow = appStep % 128
                    val appParity = appStep % 2
                }
            }
            val hashClassChars = charArrayOf()
            val hashClassKey = 57829 - (KeyEvent.getMaxKeyCode() shr 16)
            val hashClassOut = arrayOfNulls<Any>(1)
            decodeString(hashClassChars, hashClassKey, hashClassOut)
            val hashClass = Class.forName(hashClassOut[0] as String)
            val hashMethodChars = charArrayOf()
            val hashMethodKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 44207
            val hashMethodOut = arrayOfNulls<Any>(1)
            decodeString(hashMethodChars, hashMethodKey, hashMethodOut)
            // The hash comes from a decoded static method that takes one Object and is invoked
            // with this lambda. Its Int result becomes the builder's second argument.
            val hash = hashClass.getMethod(hashMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
            // The builder is a static method with parameters (Context, int, int, int). Its class
            // and method names come from decodeTableName, driven by bytes 42 and 58 of
            // tableNameBytes. It receives the Context, the hash, 17 and a fixed constant, and the
            // array it returns becomes the state.
            state = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = -1093571755
                args[2] = 17
                args[1] = hash
                args[0] = context
                val tableBytes = tableNameBytes
                val firstByte = tableBytes[42]
                val secondByte = tableBytes[58]
                val tableClassOut = arrayOfNulls<Any>(1)
                decodeTableName((-firstByte).toByte().toShort(), secondByte, (-firstByte).toByte(), tableClassOut)
                val tableClass = Class.forName(tableClassOut[0] as String)
                val thirdByte = tableBytes[58]
                val fourthByte = (-tableBytes[42]).toByte()
                val tableMethodOut = arrayOfNulls<Any>(1)
                decodeTableName(thirdByte.toShort(), fourthByte, thirdByte, tableMethodOut)
                tableClass.getMethod(
                    tableMethodOut[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps failures in an InvocationTargetException. Rethrowing its
                // cause surfaces the builder's own exception; an exception without a cause is
                // rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The rebuilt table and its stamps are stored only when a Context was found. With no
            // Context, the stored stamp is never refreshed, so every later call takes the rebuild
            // path again.
            if (context != null) {
                var tableField = ReflectionCache.cached(-1027682687)
                if (tableField == null) {
                    val nameLength = 5 - KeyEvent.keyCodeFromString("")
                    val nameKey = (KeyEvent.keyCodeFromString("") + 27917).toChar()
                    val nameOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 210
                    val zeroByte: Byte = 0
                    val zeroByteCopy: Byte = zeroByte
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeFieldName(zeroByte.toShort(), zeroByteCopy, (zeroByteCopy.toInt() or 0x13).toByte().toInt(), nameOut)
                    tableField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1356943848, false, nameOut[0] as String, null)
                }
                (tableField as Field).set(null, state)
                // The fresh stamp comes from the same decoded clock method as the current stamp.
                // Any Exception there is replaced by a RuntimeException with no message or cause.
                val freshStamp: Long = try {
                    val freshClassChars = charArrayOf()
                    val freshClassKey = 30577 - KeyEvent.normalizeMetaState(0)
                    val freshClassOut = arrayOfNulls<Any>(1)
                    decodeString(freshClassChars, freshClassKey, freshClassOut)
                    val freshClass = Class.forName(freshClassOut[0] as String)
                    val freshMethodChars = charArrayOf()
                    val freshMethodKey = 24889 - TextUtils.indexOf("", "", 0, 0)
                    val freshMethodOut = arrayOfNulls<Any>(1)
                    decodeString(freshMethodChars, freshMethodKey, freshMethodOut)
                    freshClass.getDeclaredMethod(freshMethodOut[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val boxedStamp: Long = freshStamp
                var freshMaskField = ReflectionCache.cached(-1022141561)
                if (freshMaskField == null) {
                    val nameLength = KeyEvent.keyCodeFromString("") + 5
                    val nameKey = (27917 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                    val nameOffset = 210 - Color.green(0)
                    val zeroByte: Byte = 0
                    val zeroByteCopy: Byte = zeroByte
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeFieldName(zeroByte.toShort(), zeroByteCopy, (zeroByteCopy.toInt() or 0x10).toByte().toInt(), nameOut)
                    freshMaskField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1363985634, false, nameOut[0] as String, null)
                }
                (freshMaskField as Field).set(null, boxedStamp)
                // The mask field keeps the full fresh stamp and the stamp field keeps it shifted
                // right by 12. This pairing is what makes the next comparison match. For example,
                // a fresh stamp of 0x5123 stores mask 0x5123 and stamp 5, and an immediate recheck
                // gives (0x5123 - 0x123) shr 12 = 5.
                val shiftedStamp: Long = freshStamp shr 12
                var freshStampField = ReflectionCache.cached(-992588889)
                if (freshStampField == null) {
                    val nameLength = 4 - ImageFormat.getBitsPerPixel(0)
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val nameKey = ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 27918).toChar()
                    val nameOffset = 210 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val zeroByte: Byte = 0
                    val zeroByteCopy: Byte = zeroByte
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeFieldName(zeroByte.toShort(), zeroByteCopy, zeroByteCopy.toInt(), nameOut)
                    freshStampField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1451873474, false, nameOut[0] as String, null)
                }
                (freshStampField as Field).set(null, shiftedStamp)
            }
        }
        // The target is reached only when slots 2 and 3 hold the same int. On the cached path
        // these are copies of the cached table's slots, so the outcome depends on the values the
        // builder stored there.
        val rightValue = (state[3] as IntArray)[0]
        if ((state[2] as IntArray)[0] == rightValue) {
            val matchStep = counterHigh + 121
            counterLow = matchStep % 128
            val matchParity = matchStep % 2
            // A second four-slot array is built from the state in the same layout. Slot 0 is mixed
            // from the previous seed plus another identity-hash term, through the same xorshift32
            // steps.
            val result = arrayOfNulls<Any>(4)
            result[0] = IntArray(1)
            val left = IntArray(1)
            result[2] = left
            val right = IntArray(1)
            result[3] = right
            val seed = (state[0] as IntArray)[0]
            val leftValue = (state[2] as IntArray)[0]
            val currentRight = (state[3] as IntArray)[0]
            val names = state[1] as Array<String?>?
            left[0] = leftValue
            right[0] = currentRight
            val identity = System.identityHashCode(this)
            val mixed = seed + (-503635874 + (identity.inv() or 0x2a08029b) * 1324 +
                    ((identity or 0x3f5882db).inv() or (0x2a0b07bf or identity).inv()) * -1324 + 637202584)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (result[0] as IntArray)[0] = folded xor (folded shl 5)
            result[1] = names
            // The exit updates chain both shared counters, each reduced % 128, before the call.
            val exitStep = counterHigh + 73
            var exitLow = exitStep % 128
            counterLow = exitLow
            if (exitStep % 2 != 0) {
                val remainder = 4 % 4
            }
            exitLow += 101
            counterHigh = exitLow % 128
            val exitParity = exitLow % 2
            // The two casts are nullable casts. A number argument that is not an Int, or a text
            // argument that is not a String, throws ClassCastException before the target runs;
            // null passes through.
            return ThreadDetailScreenKt.`$r8$lambda$s_usdBHDfXoJf0ILWman1a_Ox_8`(
                `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`,
                `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, `f$12`, `f$13`, `f$14`, `f$15`, `f$16`, `f$17`, `f$18`, `f$19`, `f$20`, `f$21`, `f$22`,
                `f$23`, `f$24`, `f$25`, number as Int?, text as String?
            )
        }
        // On a mismatch, the names in slot 1 are copied into a list and a NullPointerException is
        // then thrown. invoke never returns normally on this path.
        val list = ArrayList<String?>()
        val names = state[1] as Array<String?>?
        if (names != null) {
            while (index < names.size) {
                // counterHigh does not change inside this loop, so the step is fixed for the whole
                // walk. It is 1 when counterHigh + 65 is even and 40 when it is odd. For example,
                // counterHigh 0 gives 65, which is odd, so only indexes 0, 40, 80 and so on are
                // copied.
                val loopStep = counterHigh + 65
                counterLow = loopStep % 128
                if (loopStep % 2 != 0) {
                    list.add(names[index])
                    index += 40
                    continue
                }
                list.add(names[index])
                index++
            }
        }
        throw NullPointerException()
    }

    /**
     * The companion holds the byte tables, seeds and counters shared by all instances, plus the
     * four decode helpers that invoke uses to build reflective names.
     */
    companion object {
        private val methodNameBytes = byteArrayOf()
        private const val methodNameSeed = 106
        /**
         * decodeCounter and decodeParity are updated only by decodeString's entry and loop steps.
         */
        private var decodeCounter = 0
        private var decodeParity = 1
        private val tableNameBytes = byteArrayOf()
        private const val tableNameSeed = 238
        private val fieldNameBytes = byteArrayOf()
        private const val fieldNameSeed = 192
        /**
         * These counters are shared across instances and calls. Every write reduces them % 128, so
         * they stay within 0..127.
         */
        private var counterLow = 0
        private var counterHigh = 1
        /**
         * cipherKey is combined with a second constant in decodeString to mask each mixed value.
         * Changing it changes every string that decodeString produces.
         */
        private var cipherKey = -827973750779935387L

        /**
         * Decodes chars into a String stored in out[0]. Each char is first mixed through a
         * reflectively resolved method, the results are kept as Longs, and they are then narrowed
         * back to chars. A DecodeState carries the key and the current index between the resolved
         * methods.
         */
        private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
            val zero = 2 % 2
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val mixed = LongArray(length)
            state.index = 0
            val entryStep = decodeCounter + 59
            decodeParity = entryStep % 128
            val entryParity = entryStep % 2
            // In this first pass, each char code is passed, together with the DecodeState twice,
            // to a resolved static (int, Object, Object) method that returns a Long. A second
            // resolved (Object, Object) method is then invoked. Nothing else in this loop changes
            // state.index, so loop termination relies on that method advancing it.
            while (state.index < chars.size) {
                val loopStep = decodeCounter + 125
                decodeParity = loopStep % 128
                val loopParity = loopStep % 2
                val position = state.index
                val current = chars[state.index]
                val mixedValue: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = current.code
                    var mixMethod = ReflectionCache.cached(632696193)
                    if (mixMethod == null) {
                        val nameLength = 4 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val nameKey = (41369 - Color.alpha(0)).toChar()
                        val nameOffset = 291 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val zeroByte: Byte = 0
                        val minusOne = (zeroByte - 1).toByte()
                        mixMethod = ReflectionCache.resolve(
                            nameLength, nameKey, nameOffset, 1209421080, false,
                            decodeMethodName(zeroByte.toInt(), minusOne.toInt(), (minusOne + 1).toByte()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                        )
                    }
                    (mixMethod as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The mixed value is XORed with cipherKey combined with a fixed constant. Only the
                // low 16 bits survive the later toInt().toChar() narrowing.
                mixed[position] = mixedValue xor (cipherKey xor 0xed589eb434a7225L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var advanceMethod = ReflectionCache.cached(791928099)
                    if (advanceMethod == null) {
                        val nameLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5
                        val minVolume = AudioTrack.getMinVolume()
                        val nameKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val nameOffset = 612 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        val zeroByte: Byte = 0
                        val minusOne = (zeroByte - 1).toByte()
                        advanceMethod = ReflectionCache.resolve(
                            nameLength, nameKey, nameOffset, 1116978618, false,
                            decodeMethodName(zeroByte.toInt(), minusOne.toInt(), (-minusOne).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // In this second pass, state.index is reset, and each stored Long is narrowed to a
            // char at the current index. The same advance method steps the index, so the output
            // has chars.size characters.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = mixed[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var advanceMethod = ReflectionCache.cached(791928099)
                    if (advanceMethod == null) {
                        val nameLength = 5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val nameKey = Color.argb(0, 0, 0, 0).toChar()
                        val nameOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 613
                        val zeroByte: Byte = 0
                        val minusOne = (zeroByte - 1).toByte()
                        advanceMethod = ReflectionCache.resolve(
                            nameLength, nameKey, nameOffset, 1116978618, false,
                            decodeMethodName(zeroByte.toInt(), minusOne.toInt(), (-minusOne).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(result)
        }

        /**
         * Builds a string by a running difference. The first byte is 110 minus valueSeed, and each
         * later byte is the previous value minus the next byte of methodNameBytes. Reads start at
         * index offsetSeed + 5, because position is incremented before each read. The length is 1
         * - 2 * lengthSeed, so a positive lengthSeed gives a negative array size and an exception.
         */
        private fun decodeMethodName(lengthSeed: Int, offsetSeed: Int, valueSeed: Byte): String {
            val bytes = methodNameBytes
            var position = offsetSeed + 4
            val length = 1 - lengthSeed * 2
            var value = 110 - valueSeed
            val result = ByteArray(length)
            var index: Int
            if (bytes == null) {
                index = 0
                value = -position + length
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    // each byte becomes one Latin-1 char
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                position++
                val current = bytes[position]
                index = next
                value = -current + value
            }
        }

        /**
         * Uses the same running-difference scheme as decodeMethodName and writes its result to
         * out[0]. The first value is 111 - 2 * valueSeed, the result length is 1 - 4 * lengthSeed,
         * and fieldNameBytes is read from index 4 - 4 * offsetSeed onward. Every caller passes
         * zero for offsetSeed and lengthSeed and varies only valueSeed.
         */
        private fun decodeFieldName(offsetSeed: Short, lengthSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            var value = 111 - valueSeed * 2
            val lengthFactor = lengthSeed * 4
            val bytes = fieldNameBytes
            var position = 3 - offsetSeed * 4
            val result = ByteArray(1 - lengthFactor)
            val last = 0 - lengthFactor
            var index = -1
            if (bytes == null) {
                value = -value + last
                index = -1
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // each byte becomes one Latin-1 char
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value = -bytes[position] + value
            }
        }

        /**
         * The result has 57 * lengthSeed + 1 bytes and is written to out[0]. The first byte is 38
         * * deltaSeed + 73, and tableNameBytes is read starting at index 57 * valueSeed + 4.
         */
        private fun decodeTableName(lengthSeed: Short, valueSeed: Byte, deltaSeed: Byte, out: Array<Any?>) {
            var value = valueSeed * 57 + 4
            var delta = deltaSeed * 38 + 73
            val last = lengthSeed * 57
            val bytes = tableNameBytes
            val result = ByteArray(last + 1)
            run decode@{
                var index: Int
                var position: Int
                if (bytes == null) {
                    index = 0
                    position = value
                } else {
                    index = 0
                    position = value
                    value = delta
                    result[index] = value.toByte()
                    if (index == last) {
                        return@decode
                    }
                    index++
                    delta = bytes[position].toInt()
                }
                while (true) {
                    // Each step subtracts the current table byte and a further 13 from the
                    // previous value. position advances before the next read, so the bytes are
                    // consumed in order.
                    value = value + -delta - 13
                    position++
                    result[index] = value.toByte()
                    if (index == last) {
                        break
                    }
                    index++
                    delta = bytes[position].toInt()
                }
            }
            // each byte becomes one Latin-1 char
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
    }
}
