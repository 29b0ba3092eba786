/*
 * Renders one row of an inbox list as a four-argument lambda. The untyped invoke first checks a
 * five-slot table kept in a reflectively resolved static field. When a stored time check fails, it
 * rebuilds that table through a reflectively loaded method and stores a new mask and shifted time,
 * then hands off to the typed invoke. The typed invoke composes a date line and a news item for
 * items[index], and asks for the next page when the last loaded row is shown. Field, class and
 * method names come from the companion's decoders, which share the companion counters and
 * ReflectionCache keys.
 */
package com.evridor.feature.inbox.core.presentation.screens

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.convertLongToStringTimeStampUtc
import com.evridor.core.presentation.components.util.ListDateTextWidgetKt
import com.evridor.core.presentation.theme.ThemedColorKt
import com.evridor.feature.inbox.common.InboxViewModel
import com.evridor.feature.inbox.core.presentation.screens.components.NewsItemKt
import com.fennolin.podchat.mainmodel.MessageVO
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList
import app.fetch.IntHolder
import app.fetch.ReflectionCache
import app.fetch.PaddingKt
import app.fetch.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope as clu
import androidx.compose.runtime.Composer as eck
import androidx.compose.runtime.MutableState
import kotlin.Unit as uql
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function4 as uwe
import kotlin.jvm.internal.Lambda

/**
 * Values captured for the row lambda: items supplies the row content, state drives paging and
 * padding, onEvent receives paging requests, isPreview is passed to the news item, and
 * selectedItemDelegate is bound into each row's click handler. Instances are called as a Function4
 * with arity 4.
 */
class ContentSectionItemRenderer(
    @JvmField internal val items: List<MessageVO>,
    @JvmField internal val state: InboxViewModel.State,
    @JvmField internal val onEvent: uvm,
    @JvmField internal val isPreview: Boolean,
    @JvmField internal val selectedItemDelegate: MutableState,
) : Lambda(4), uwe {

    // Checks the stored verification table before composing the item; throws when it does not match.
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val unused = 2 % 2
        // The time field is cached under key 895416910, and a null lookup means it is not resolved
        // yet. It is then resolved from three platform-derived parameters, the id 1493080791 and a
        // name decoded from byteTableA. The rebuild branch resolves the same key and id before
        // writing it.
        var timeField = ReflectionCache.get(895416910)
        var position = 0
        if (timeField == null) {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val fieldParamA = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 4
            val fieldParamB = (22772 - TextUtils.lastIndexOf("", '0')).toChar()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val fieldParamC = 226 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val b: Byte = 0
            val b1: Byte = b
            val fieldName = arrayOfNulls<Any>(1)
            decodeByteTableA(b, b1.toShort(), b1.toInt(), fieldName)
            // For a field lookup the parameter-type argument is null, while the method lookups in
            // the companion pass a Class array instead.
            timeField = ReflectionCache.resolve(fieldParamA, fieldParamB, fieldParamC, 1493080791, false, fieldName[0] as String, null)
        }
        // getLong(null) reads a static value. The rebuild branch last wrote it as the refreshed
        // time shifted right by 12.
        val storedTime = (timeField as Field).getLong(null)
        val stampClassChars = charArrayOf()
        val stampClassLength = 22 - (ViewConfiguration.getTapTimeout() shr 16)
        val stampClassName = arrayOfNulls<Any>(1)
        decipherChars(stampClassChars, stampClassLength, stampClassName)
        // The class name is deciphered from stampClassChars, cut to stampClassLength chars and
        // loaded by name, so an unresolvable name throws ClassNotFoundException here.
        val stampClass = Class.forName(stampClassName[0] as String)
        val stampMethodChars = charArrayOf()
        val stampMethodLength = (ViewConfiguration.getScrollBarSize() shr 8) + 15
        val stampMethodName = arrayOfNulls<Any>(1)
        decipherChars(stampMethodChars, stampMethodLength, stampMethodName)
        // The current time comes from a no-argument static method whose name is also deciphered at
        // runtime. The result is cast to Long, so any other return type throws ClassCastException.
        val currentTime = stampClass.getDeclaredMethod(stampMethodName[0] as String).invoke(null) as Long
        // The mask field shares key 924969582 and id 1518439159 with the write in the rebuild
        // branch, which stores the full refreshed time there.
        var maskField = ReflectionCache.get(924969582)
        if (maskField == null) {
            val fieldParamA = 5 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val fieldParamB = (View.resolveSizeAndState(0, 0, 0) + 22773).toChar()
            val fieldParamC = (ViewConfiguration.getJumpTapTimeout() shr 16) + 225
            val b: Byte = 0
            val fieldName = arrayOfNulls<Any>(1)
            decodeByteTableA(32.toByte(), b.toShort(), b.toInt(), fieldName)
            maskField = ReflectionCache.resolve(fieldParamA, fieldParamB, fieldParamC, 1518439159, false, fieldName[0] as String, null)
        }
        val table: Array<Any?>
        // Shifting left 52 and then unsigned right 52 keeps the mask's low 12 bits. The check
        // therefore holds while the value read above is at or past the stored refresh time and
        // less than 4096 beyond it. Example: a refresh at 10000 stores mask 10000 (low bits 1808)
        // and time 2. At 14000, 14000-1808 = 12192, shr 12 = 2, so it matches. At 14096 the result
        // is 3, and at 9999 it is 1, so the table is rebuilt.
        if (storedTime == (currentTime - (((maskField as Field).getLong(null) shl 52) ushr 52)) shr 12) {
            // Each counter update takes the sum modulo 128, so for non-negative sums the stored
            // counter stays in 0..127.
            val counter = flowCounterA + 95
            flowCounterB = counter % 128
            val parity = counter % 2
            var tableField = ReflectionCache.get(922199019)
            if (tableField == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val fieldParamA = 5 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                val fieldParamB = (TextUtils.indexOf("", "", 0, 0) + 22773).toChar()
                val fieldParamC = 225 - TextUtils.indexOf("", "")
                val b: Byte = 0
                val fieldName = arrayOfNulls<Any>(1)
                decodeByteTableA(29.toByte(), b.toShort(), b.toInt(), fieldName)
                tableField = ReflectionCache.resolve(fieldParamA, fieldParamB, fieldParamC, 1532478322, false, fieldName[0] as String, null)
            }
            // On this path the stored table is copied slot by slot into a new five-slot array.
            // Slots 0, 3 and 4 get fresh one-element IntArrays, so writes to the copy's ints leave
            // the stored arrays untouched, while slots 1 and 2 share the stored arrays.
            val storedTable = (tableField as Field).get(null) as Array<Any?>
            table = arrayOfNulls(5)
            val first = IntArray(1)
            table[0] = first
            val fourth = IntArray(1)
            table[3] = fourth
            table[4] = IntArray(1)
            val storedFirst = (storedTable[0] as IntArray)[0]
            val storedFourth = (storedTable[3] as IntArray)[0]
            val names = storedTable[1] as Array<String?>
            val extras = storedTable[2] as Array<Any?>
            first[0] = storedFirst
            fourth[0] = storedFourth
            table[1] = names
            table[2] = extras
            val identityHashCode = System.identityHashCode(this)
            val invertedHash = identityHashCode.inv()
            // Slot 4 gets a value mixed from this lambda's identity hash through fixed masks and
            // multipliers. A shift-xor step with shifts 13, 17 and 5 follows, so the result
            // depends on the instance.
            val seed = 647563408 +
                ((0xffef9bff.toInt() or identityHashCode).inv() or (0xfab8edbe.toInt() or invertedHash).inv()) * 497 +
                ((identityHashCode or 0xfab8edbe.toInt()).inv() or ((0xe7ef9ad7.toInt() or invertedHash).inv() or 0x18000128)) * 497 -
                1260225816
            val shifted = (seed shl 13) xor seed
            val mixed = shifted xor (shifted ushr 17)
            (table[4] as IntArray)[0] = mixed xor (mixed shl 5)
        } else {
            // On the rebuild path a Context is fetched from a deciphered static no-argument
            // method. A loader method then produces a new table, which is stored together with a
            // fresh mask and a shifted time.
            val providerClassChars = charArrayOf()
            val providerClassLength = KeyEvent.getDeadChar(0, 0) + 26
            val providerClassName = arrayOfNulls<Any>(1)
            decipherChars(providerClassChars, providerClassLength, providerClassName)
            val providerClass = Class.forName(providerClassName[0] as String)
            val providerMethodChars = charArrayOf()
            val providerMethodLength = 18 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val providerMethodName = arrayOfNulls<Any>(1)
            decipherChars(providerMethodChars, providerMethodLength, providerMethodName)
            // getMethod only finds public methods, and the returned Context may be null, which the
            // next check allows for.
            var context = providerClass.getMethod(providerMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                // A ContextWrapper forwards applicationContext to its base, so a wrapper with no
                // base cannot answer. Such a context becomes null instead of being asked.
                context = if (context is ContextWrapper && context.baseContext == null) {
                    null
                } else {
                    context.applicationContext
                }
            }
            val hashClassChars = charArrayOf()
            val hashClassLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16
            val hashClassName = arrayOfNulls<Any>(1)
            decipherChars(hashClassChars, hashClassLength, hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodChars = charArrayOf()
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val hashMethodLength = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 16
            val hashMethodName = arrayOfNulls<Any>(1)
            decipherChars(hashMethodChars, hashMethodLength, hashMethodName)
            // The instance hash comes from a deciphered static method that takes one Object and is
            // called with this renderer. Its result must unbox to Int.
            val instanceHash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val counter = flowCounterA + 81
            flowCounterB = counter % 128
            val parity = counter % 2
            // The loader is called with the context (possibly null), the instance hash, 0 and a
            // fixed constant, and its result is cast to the working table. Its class and method
            // names are decoded from byteTableB using bytes 0 and 60 in swapped roles.
            table = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = -1260225816
                args[2] = 0
                args[1] = instanceHash
                args[0] = context
                val bytes = byteTableB
                val b = bytes[0]
                val b1 = bytes[60]
                val loaderClassName = arrayOfNulls<Any>(1)
                decodeByteTableB(b.toShort(), b.toInt(), b1, loaderClassName)
                val loaderClass = Class.forName(loaderClassName[0] as String)
                val b2 = bytes[60]
                val b3 = bytes[0]
                val loaderMethodName = arrayOfNulls<Any>(1)
                decodeByteTableB(b2.toShort(), b2.toInt(), b3, loaderMethodName)
                loaderClass.getMethod(
                    loaderMethodName[0] as String,
                    Context::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException. Rethrowing the cause
                // lets the loader's own exception reach the caller, falling back to the wrapper
                // itself when no cause exists.
                throw e.cause ?: e
            }
            var tableStoreField = ReflectionCache.get(922199019)
            if (tableStoreField == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val fieldParamA = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 4
                val fieldParamB = (22773 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val fieldParamC = 225 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                val b: Byte = 0
                val fieldName = arrayOfNulls<Any>(1)
                decodeByteTableA(29.toByte(), b.toShort(), b.toInt(), fieldName)
                tableStoreField = ReflectionCache.resolve(fieldParamA, fieldParamB, fieldParamC, 1532478322, false, fieldName[0] as String, null)
            }
            (tableStoreField as Field).set(null, table)
            // A second timestamp is read after the table is built, so the window starts once
            // loading has finished. Any exception here becomes a bare RuntimeException with no
            // message or cause.
            val refreshedTime = try {
                val timeClassChars = charArrayOf()
                val timeClassLength = 22 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val timeClassName = arrayOfNulls<Any>(1)
                decipherChars(timeClassChars, timeClassLength, timeClassName)
                val timeClass = Class.forName(timeClassName[0] as String)
                val timeMethodChars = charArrayOf()
                val timeMethodLength = 15 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val timeMethodName = arrayOfNulls<Any>(1)
                decipherChars(timeMethodChars, timeMethodLength, timeMethodName)
                timeClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var maskStoreField = ReflectionCache.get(924969582)
            if (maskStoreField == null) {
                val fieldParamA = 4 - TextUtils.lastIndexOf("", '0', 0)
                val fieldParamB = ((ViewConfiguration.getPressedStateDuration() shr 16) + 22773).toChar()
                val fieldParamC = Color.green(0) + 225
                val b: Byte = 0
                val fieldName = arrayOfNulls<Any>(1)
                decodeByteTableA(32.toByte(), b.toShort(), b.toInt(), fieldName)
                maskStoreField = ReflectionCache.resolve(fieldParamA, fieldParamB, fieldParamC, 1518439159, false, fieldName[0] as String, null)
            }
            (maskStoreField as Field).set(null, refreshedTime)
            // Dropping 12 bits turns the time into a window index. Together with the mask's low
            // bits, this places the window start exactly at the refreshed time.
            val shiftedTime = refreshedTime shr 12
            var timeStoreField = ReflectionCache.get(895416910)
            if (timeStoreField == null) {
                val fieldParamA = 5 - Color.alpha(0)
                val fieldParamB = (22773 - View.MeasureSpec.getSize(0)).toChar()
                val fieldParamC = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 225
                val b: Byte = 0
                val b1: Byte = b
                val fieldName = arrayOfNulls<Any>(1)
                decodeByteTableA(b, b1.toShort(), b1.toInt(), fieldName)
                timeStoreField = ReflectionCache.resolve(fieldParamA, fieldParamB, fieldParamC, 1493080791, false, fieldName[0] as String, null)
            }
            (timeStoreField as Field).set(null, shiftedTime)
        }
        // Slots 0 and 3 each hold a one-element IntArray, and on both paths the row is composed
        // only when their ints are equal.
        val expected = (table[3] as IntArray)[0]
        val actual = (table[0] as IntArray)[0]
        if (actual == expected) {
            val counter = flowCounterA + 73
            flowCounterB = counter % 128
            val parity = counter % 2
            // On a match a further five-slot copy is built. Its slot 4 combines the previous
            // slot-4 value with the identity hash and applies the same 13, 17, 5 shift-xor step.
            val copy = arrayOfNulls<Any>(5)
            val first = IntArray(1)
            copy[0] = first
            val fourth = IntArray(1)
            copy[3] = fourth
            copy[4] = IntArray(1)
            val previousHash = (table[4] as IntArray)[0]
            val storedFirst = (table[0] as IntArray)[0]
            val storedFourth = (table[3] as IntArray)[0]
            val names = table[1] as Array<String?>
            val extras = table[2] as Array<Any?>
            first[0] = storedFirst
            fourth[0] = storedFourth
            copy[1] = names
            copy[2] = extras
            val identityHashCode = System.identityHashCode(this)
            val invertedHash = identityHashCode.inv()
            val seed = previousHash +
                (((invertedHash or 0x719538).inv() or ((0xe309b9ce.toInt() or invertedHash).inv() or 0x1c864201)) * -397 +
                    452588033 + (identityHashCode or 0x1c87d309) * 397)
            val shifted = (seed shl 13) xor seed
            val mixed = shifted xor (shifted ushr 17)
            (copy[4] as IntArray)[0] = mixed xor (mixed shl 5)
            val finalCounter = flowCounterA + 85
            flowCounterB = finalCounter % 128
            val finalParity = finalCounter % 2
            // The untyped arguments are cast to the scope, Number and composer types, so a
            // non-Number index or changed value throws ClassCastException. The call itself returns
            // Unit.
            invoke(scope as clu, (index as Number).toInt(), composer as eck, (changed as Number).toInt())
            return uql.INSTANCE
        }
        // On a mismatch the names in slot 1 are gathered into a list. The thrown RuntimeException
        // carries the slot-0 value as its message, so this row's rendering fails instead of
        // composing.
        val list: MutableList<Any?> = ArrayList()
        val names = table[1] as Array<String?>?
        if (names != null) {
            while (position < names.size) {
                val counter = flowCounterB + 25
                flowCounterA = counter % 128
                if (counter % 2 != 0) {
                    list.add(names[position])
                    position += 33
                    continue
                }
                list.add(names[position])
                position++
            }
        }
        throw RuntimeException(actual.toString())
    }

    /**
     * Composes one row: it builds a dirty mask from changed, decides whether to compose, and then
     * either emits the date line and news item or only calls composer.g().
     */
    fun invoke(scope: clu, index: Int, composer: eck, changed: Int) {
        val unused = 2 % 2
        var dirty: Int
        // When bits 2 and 4 of changed are both clear, 4 or 2 is added depending on
        // composer.L(scope). Otherwise changed is kept as given.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.L(scope)) 4 else 2)
        } else {
            dirty = changed
        }
        // Bits 16 and 32 play the same role for the index. When the caller sent neither, 32 or 16
        // is added depending on composer.l(index).
        if ((changed and 0x30) == 0) {
            val indexFlag: Int
            if (composer.l(index)) {
                val counter = flowCounterB + 91
                flowCounterA = counter % 128
                val parity = counter % 2
                indexFlag = 32
            } else {
                indexFlag = 16
            }
            dirty = dirty or indexFlag
        }
        val shouldCompose: Boolean
        // Composing is skipped only when bit 1 is clear and bits 2, 16 and 128 are all set.
        // Example: changed 0 with both composer checks false gives dirty 18, and 18 and 0x93 is
        // 18, not 146, so the row is composed.
        if ((dirty and 0x93) != 146) {
            val counter = flowCounterA + 113
            flowCounterB = counter % 128
            val parity = counter % 2
            shouldCompose = true
        } else {
            shouldCompose = false
        }
        // composer.O receives the compose decision and dirty bit 1, and its result alone decides
        // whether the row content is emitted.
        if (composer.O(shouldCompose, dirty and 1)) {
            // Row content comes from items, while the paging and padding checks use
            // state.messages, so both lists are taken to line up by index. An index past items
            // throws IndexOutOfBoundsException.
            val item = items[index]
            composer.L(1459238176)
            val loadedCount = state.messages.size.toLong()
            val pageSize = state.pageSize
            val previousDate: String? = null
            // At least a full page must be loaded and index must be on or past the last loaded
            // message. Then, if the end is not reached, OnLoadNextItems is sent unless a call is
            // loading or has failed. Example: with pageSize 20 and 20 messages, index 19 triggers
            // it; with 15 messages it never triggers, since 15 < 20.
            if (loadedCount >= pageSize && index >= state.messages.size - 1) {
                val counter = flowCounterA + 77
                flowCounterB = counter % 128
                val parity = counter % 2
                if (!state.isEndReached) {
                    val statusCounter = flowCounterA + 81
                    flowCounterB = statusCounter % 128
                    if (statusCounter % 2 == 0) {
                        val callStatus = state.callStatus
                        val loading = CallStatus.LOADING
                        throw NullPointerException()
                    }
                    if (state.callStatus != CallStatus.LOADING && state.callStatus != CallStatus.FAILURE) {
                        onEvent.invoke(InboxScreenEvents.OnLoadNextItems)
                    }
                }
            }
            // The date line spans the full width, with 24 dp of top padding for the first row and
            // 16 dp for every later one.
            val dateModifier = PaddingKt.padding(
                SizeKt.fillMaxWidth(Modifier), 0.0F,
                if (index == 0) Dp(24.0F).value else Dp(16.0F).value, 0.0F, 0.0F, 13
            )
            val date = convertLongToStringTimeStampUtc(item.time)
            // The widget gets this row's formatted time, or an empty string when formatting yields
            // null. It also gets the previous message's formatted time, or null for row 0 or when
            // state.messages holds fewer than two entries.
            ListDateTextWidgetKt.ListDateTextWidget_yrwZFoE(
                dateModifier,
                date ?: "",
                if (index > 0 && state.messages.size > 1) {
                    convertLongToStringTimeStampUtc(state.messages[index - 1].time)
                } else {
                    previousDate
                },
                null,
                ThemedColorKt.getSecondaryText(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`), composer, 0),
                composer,
                0,
                8
            )
            // The item modifier starts from full width with 16 and 8 dp of padding before the
            // extra bottom padding is added.
            val itemModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier), Dp(16.0F).value, Dp(8.0F).value)
            val bottomPadding: Float
            // Only the last row gets 8 dp of bottom padding, leaving space after the final item,
            // while the other rows get 0.
            if (index == state.messages.size - 1) {
                bottomPadding = Dp(8.0F).value
                val counter = flowCounterA + 107
                flowCounterB = counter % 128
                val parity = counter % 2
            } else {
                bottomPadding = Dp(0.0F).value
            }
            val paddedModifier = PaddingKt.padding(itemModifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7)
            val preview = isPreview
            val itemChanged = composer.I(item)
            var onClick = composer.h()
            // A new click handler is built and passed to composer.o when composer.I(item) is true
            // or when composer.h() returns a value equal to eck.O.I(). Otherwise the value from
            // composer.h() is reused, keeping each row's handler bound to its own item and
            // selectedItemDelegate.
            if (itemChanged || onClick == eck.O.I()) {
                onClick = `InboxScreenKt$ContentSection$3$1$3$2$1$1$1$1`(item, selectedItemDelegate)
                composer.o(onClick)
            }
            // The handler is cast to a no-argument function. NewsItem receives the padded
            // modifier, the preview flag, the message and that handler.
            NewsItemKt.NewsItem(paddedModifier, preview, item, onClick as uvi, 1, composer, 24576, 0)
            composer.li()
            return
        }
        composer.g()
    }

    private companion object {
        /**
         * The byte tables and key chars are read by the decoders below. The counters are written
         * by both invoke methods and by decipherChars, and each write stores a remainder modulo
         * 128.
         */
        private val methodNameTable = byteArrayOf()
        private const val offsetF = 78
        private var cipherCounterA = 0
        private var cipherCounterB = 1
        private val byteTableB = byteArrayOf()
        private const val offsetE = 121
        private val byteTableA = byteArrayOf()
        private const val offsetB = 222
        private var flowCounterA = 0
        private var flowCounterB = 1
        /**
         * The four key chars feed the rounds in decipherChars. keyCharA and keyCharC pass through
         * a fixed xor before use, while keyCharB and keyCharD go to the round method as they are.
         */
        private var keyCharC = '\ue166'
        private var keyCharD = '\u4b0d'
        private var keyCharA = '\u285d'
        private var keyCharB = '\u3c29'

        // Deciphers two chars per block in 16 rounds, the round function being looked up reflectively.
        private fun decipherChars(encoded: CharArray, length: Int, out: Array<Any?>) {
            val unused = 2 % 2
            val cursor = IntHolder()
            // The first two encoded chars are not decoded but serve as the chaining block for the
            // first pair, so the output is two chars shorter than the input.
            val decoded = CharArray(encoded.size - 2)
            cursor.value = 2
            val block = CharArray(2)
            val counter = cipherCounterA + 55
            cipherCounterB = counter % 128
            val parity = counter % 2
            // Each pass handles the pair at cursor. cursor moves forward only through the
            // reflected advance call below, and the loop relies on that call to end.
            while (cursor.value < encoded.size) {
                block[0] = encoded[cursor.value]
                block[1] = encoded[cursor.value + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. In each
                // round the right half is renewed from the left, then the left from the new right.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundCounter = cipherCounterA + 23
                    cipherCounterB = roundCounter % 128
                    val roundParity = roundCounter % 2
                    val right = block[1]
                    val left = block[0]
                    // The left char plus sum is xored with the left char shifted left by 4 plus a
                    // key derived from keyCharA. The round method receives the right char, that
                    // value, the left char shifted right by 5 and keyCharB, and its Char result
                    // becomes the new right half.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (keyCharA.code.toLong() xor 0xb2c353a80003e5eduL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyCharB.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // The round method is cached under key -405434353 with four int
                        // parameters. Both halves of a round use the same key and id, so whichever
                        // half runs first resolves it.
                        var roundMethod = ReflectionCache.get(-405434353)
                        if (roundMethod == null) {
                            val methodParamA = 5 - (ViewConfiguration.getTouchSlop() shr 8)
                            val methodParamB = (TextUtils.indexOf("", '0', 0, 0) + 45071).toChar()
                            val methodParamC = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 647
                            val b: Byte = 0
                            val b1: Byte = b
                            roundMethod = ReflectionCache.resolve(
                                methodParamA, methodParamB, methodParamC, -1971982186, false,
                                decodeMethodName(b, b1.toInt(), b1.toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (roundMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (keyCharC.code.toLong() xor 0xb2c353a80003e5eduL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val keyD = keyCharD
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyD.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = currentLeft.code
                        var roundMethod = ReflectionCache.get(-405434353)
                        if (roundMethod == null) {
                            val methodParamA = TextUtils.lastIndexOf("", '0', 0) + 6
                            val pointLength = PointF.length(0.0F, 0.0F)
                            val methodParamB = (45070 - (if (pointLength > 0.0F) 1 else if (pointLength == 0.0F) 0 else -1)).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val methodParamC = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 646
                            val b: Byte = 0
                            val b1: Byte = b
                            roundMethod = ReflectionCache.resolve(
                                methodParamA, methodParamB, methodParamC, -1971982186, false,
                                decodeMethodName(b, b1.toInt(), b1.toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (roundMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                val target = cursor.value - 2
                val first = block[0]
                // Each output char is a round result xored with the previous encoded pair,
                // chaining every pair to the one before it. Example: for the pair read at cursor
                // 4, output chars 2 and 3 are xored with encoded[2] and encoded[3].
                decoded[target] = (encoded[cursor.value - 2].code xor first.code).toChar()
                decoded[cursor.value - 1] = (block[1].code xor encoded[cursor.value - 1].code).toChar()
                try {
                    // The advance method receives the same IntHolder twice and is cached under key
                    // -538537672.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var advanceMethod = ReflectionCache.get(-538537672)
                    if (advanceMethod == null) {
                        val methodParamA = 5 - KeyEvent.keyCodeFromString("")
                        val methodParamB = (TextUtils.lastIndexOf("", '0', 0) + 42154).toChar()
                        val methodParamC = 656 - ImageFormat.getBitsPerPixel(0)
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        advanceMethod = ReflectionCache.resolve(
                            methodParamA, methodParamB, methodParamC, -1303973471, false,
                            decodeMethodName(b, b1.toInt(), b1.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val blockCounter = cipherCounterA + 61
                cipherCounterB = blockCounter % 128
                val blockParity = blockCounter % 2
            }
            // Only the first length chars form the result. length may drop trailing chars, but a
            // length above the decoded size makes String throw.
            out[0] = String(decoded, 0, length)
        }

        // Decodes a method name from the byte table.
        private fun decodeMethodName(seed: Byte, offset: Int, halfLength: Int): String {
            // The output holds halfLength*2+1 bytes, and the first byte is 119 minus seed. Each
            // later byte subtracts a table byte, and position steps forward before every read
            // starting from 3 minus twice offset. Example: halfLength 3 gives 7 bytes from 6 table
            // reads, starting at index 4 minus twice offset.
            val lastIndex = halfLength * 2
            var position = 3 - offset * 2
            var value = 119 - seed
            val table = methodNameTable
            val decoded = ByteArray(lastIndex + 1)
            var index: Int
            if (table == null) {
                value = -value + position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                decoded[index] = value.toByte()
                if (index == lastIndex) {
                    // This String constructor maps each byte to a char with a zero high byte, so
                    // every char lies in 0..255.
                    return java.lang.String(decoded, 0).toString()
                }
                index++
                value = -table[position] + value
            }
        }

        // Decodes a field name from the byte table.
        private fun decodeByteTableA(seed: Byte, offset: Short, quarterLength: Int, out: Array<Any?>) {
            // The output holds quarterLength*4+1 bytes. The first byte is seed+79, and each later
            // one adds the next table byte, reading from 4 minus three times offset. Example:
            // quarterLength 2 gives 9 bytes from 8 table reads.
            var position = 4 - offset * 3
            var value = seed + 79
            val table = byteTableA
            val lastIndex = quarterLength * 4
            val decoded = ByteArray(lastIndex + 1)
            var index: Int
            if (table == null) {
                value += lastIndex
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                decoded[index] = value.toByte()
                val next = index + 1
                if (index == lastIndex) {
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                value += table[position]
                position++
                index = next
            }
        }

        // Decodes a class or method name from the byte table.
        private fun decodeByteTableB(seed: Short, lengthFactor: Int, start: Byte, out: Array<Any?>) {
            val table = byteTableB
            // The output holds lengthFactor*102+1 bytes. The first byte is start*12+99, and each
            // later one subtracts the next table byte and 7, reading from 106 minus 102 times
            // seed. Example: lengthFactor 1 gives 103 bytes from 102 table reads.
            val length = lengthFactor * 102 + 1
            var value = start * 12 + 99
            var position = 106 - seed * 102
            val decoded = ByteArray(length)
            var index: Int
            if (table == null) {
                position++
                value = length + -value - 7
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                decoded[index] = value.toByte()
                if (next == length) {
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val current = table[position]
                position++
                value = value + -current - 7
                index = next
            }
        }
    }
}
