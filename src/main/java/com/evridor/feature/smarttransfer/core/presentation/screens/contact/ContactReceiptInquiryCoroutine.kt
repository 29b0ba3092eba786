/*
 * Runs as a two-argument suspend lambda that first copies the screen's transfer inquiry result
 * into the receipt delegate, then checks a shared guard state. invoke builds a fresh instance
 * through create and calls invokeSuspend directly, so the body runs in one pass with no
 * suspension. The body compares a stored stamp with a clock value read by reflection. On a match
 * it reuses the cached five-slot state array; otherwise it asks a reflectively loaded method for a
 * new array and rewrites the state, clock and stamp fields. The companion holds the counters every
 * entry point advances and the decoders that build class, method and field names.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.contact

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.fetch.CharLengthPair
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.MutableState
import app.fetch.ReflectionCache
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.evridor.core.data.model.WepodTransferResponse
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferContactInquiryViewModel
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Copies the transfer inquiry result into the receipt state and runs the runtime guard checks.
 */
internal class ContactReceiptInquiryCoroutine(
    val screenState: SmartTransferContactInquiryViewModel.ScreenState,
    val wepodTransferDelegate: MutableState<WepodTransferResponse?>,
    completion: Continuation<in ContactReceiptInquiryCoroutine>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Ends with Unit only when slots 0 and 3 of the guard state hold equal marks; every other path
     * ends by throwing. The transfer copy runs before the stamp checks, so a throw from those
     * checks does not undo it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Advances the shared counters. With guardStateB at its initial 1, entry is 126 and
        // guardStateA becomes 126; the even sum lets execution continue, while an odd sum ends in
        // NullPointerException.
        val entry = guardStateB + 125
        guardStateA = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        // A null inquiry result leaves the delegate unchanged, and the guard checks below run
        // either way.
        if (screenState.transferInquiryResult != null) {
            val step = guardStateB + 79
            guardStateA = step % 128
            smartTransferContactReceiptScreenLambda2(
                wepodTransferDelegate = wepodTransferDelegate,
                value = screenState.transferInquiryResult,
            )
        }
        // ReflectionCache.cached returns null for a key not yet resolved. Key 895416910 pairs with
        // resolve id 1493080791 here and again in the rewrite at the end of the else branch, and
        // both must name the same stamp field.
        var stampField = ReflectionCache.cached(895416910)
        var nameIndex = 0
        if (stampField == null) {
            // For ordinary platform values these expressions reduce to constants. A tap timeout
            // below 65536 shifted right by 16 is 0, which gives argA 5, and a positive uptime
            // compares as 1, which gives argB 22773. Every field lookup in this method ends up
            // passing 5, 22773 and 225.
            val argA = 5 - (ViewConfiguration.getTapTimeout() shr 16)
            val uptimeMillis = SystemClock.uptimeMillis()
            val argB = (22774 - uptimeMillis.compareTo(0L)).toChar()
            val argC = View.combineMeasuredStates(0, 0) + 225
            val zero: Byte = 0
            val name = arrayOfNulls<Any>(1)
            // decodeFieldName returns its result through name[0]. Its first argument differs per
            // field: 0 for the stamp, 32 for the clock and 29 for the state array.
            decodeFieldName(zero, zero, zero.toShort(), name)
            stampField = ReflectionCache.resolve(argA, argB, argC, 1493080791, false, name[0] as String, null)
        }
        // getLong(null) reads a static long, so the stamp is shared across instances of this
        // coroutine.
        val storedStamp = (stampField as Field).getLong(null)
        // The class and method names of the clock source come from decryptChars, which returns its
        // string through the single-slot out array.
        val clockClassName = arrayOfNulls<Any>(1)
        decryptChars(
            charArrayOf(),
            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
            TextUtils.indexOf("", '0', 0, 0) + 1,
            charArrayOf(),
            charArrayOf(),
            clockClassName,
        )
        val clockClass = Class.forName(clockClassName[0] as String)
        val clockMethodName = arrayOfNulls<Any>(1)
        decryptChars(
            charArrayOf(),
            (56743 - View.combineMeasuredStates(0, 0)).toChar(),
            787062756 + TextUtils.indexOf("", '0', 0, 0),
            charArrayOf(),
            charArrayOf(),
            clockMethodName,
        )
        // Invokes the static no-argument method and casts its result to Long. Under ordinary
        // platform values, the else branch calls the same class and method with the same
        // decryptChars inputs to refresh the stored clock.
        val currentTime = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
        // Key 924969582 and resolve id 1518439159 identify the stored clock field, which is
        // written again near the end of the else branch.
        var clockField = ReflectionCache.cached(924969582)
        if (clockField == null) {
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val argA = 6 - zoomTimeout.compareTo(0L)
            val argB = (22773 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
            val argC = AndroidCharacter.getMirror('0').code + 177
            val zero: Byte = 0
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(32, zero, zero.toShort(), name)
            clockField = ReflectionCache.resolve(argA, argB, argC, 1518439159, false, name[0] as String, null)
        }
        // shl 52 ushr 52 keeps the low 12 bits of the stored clock, so the match holds for 4096
        // units after the stored time. Example: a stored clock of 10000 has low bits 1808 and a
        // stamp of 10000 shr 12 = 2; (t - 1808) shr 12 then equals 2 for any t from 10000 up to
        // 14095.
        val state: Array<Any?>
        // The cached guard state is reused while the stored stamp still matches the clock; otherwise it is rebuilt.
        if (storedStamp == ((currentTime - ((clockField as Field).getLong(null) shl 52 ushr 52)) shr 12)) {
            // Cache-hit branch: no loader call is made, and only the stored array is read.
            val step = guardStateA + 15
            guardStateB = step % 128
            // Uses the same key and resolve id as the write in the else branch, so this reads the
            // array that branch stored.
            var cachedStateField = ReflectionCache.cached(922199019)
            if (cachedStateField == null) {
                val argA = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val argB = (22773 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                val argC = 225 - packedPosition.compareTo(0L)
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(29, zero, zero.toShort(), name)
                cachedStateField = ReflectionCache.resolve(argA, argB, argC, 1532478322, false, name[0] as String, null)
            }
            // The stored array is not modified here. Its marks are copied into new IntArray slots,
            // and its slot 1 and slot 2 arrays are shared by reference.
            val cached = (cachedStateField as Field).get(null) as Array<Any?>
            // The working copy has this layout: slots 0 and 3 hold single-int marks, slot 1 a
            // string array, slot 2 another array, and slot 4 a single-int value computed below.
            state = arrayOfNulls<Any>(5)
            val firstMark = IntArray(1)
            state[0] = firstMark
            val secondMark = IntArray(1)
            state[3] = secondMark
            state[4] = IntArray(1)
            val cachedFirst = (cached[0] as IntArray)[0]
            val cachedSecond = (cached[3] as IntArray)[0]
            val names = cached[1] as Array<String?>?
            val extras = cached[2] as Array<Any?>?
            firstMark[0] = cachedFirst
            secondMark[0] = cachedSecond
            state[1] = names
            state[2] = extras
            // Runtime.totalMemory is truncated to Int and mixed with fixed masks, so slot 4
            // depends on the current heap size and can differ between runs.
            val memory = Runtime.getRuntime().totalMemory().toInt()
            val invertedMemory = memory.inv()
            val mixed = 1219063006 +
                ((0xf4889da0.toInt() or invertedMemory).inv() or 0x11f0790a) * -90 +
                ((0xf4889da0.toInt() or memory).inv() or 0xe40884a0.toInt()) * -45 +
                ((memory or 0xee0f86f5.toInt()).inv() or 0xf4889da0.toInt() or (invertedMemory or 0x11f0790a).inv()) * 45 +
                1645085153
            // Three shift-and-xor steps (left 13, right 17, left 5), in the xorshift pattern,
            // spread the mixed bits before the value lands in slot 4.
            val scrambled = (mixed shl 13) xor mixed
            val folded = scrambled xor (scrambled ushr 17)
            (state[4] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            // Miss branch: builds the arguments for a reflectively loaded method and stores the
            // array it returns. It then refreshes the clock and stamp fields, so a later run
            // inside the 4096-unit window takes the cache-hit branch.
            val contextClassName = arrayOfNulls<Any>(1)
            decryptChars(
                charArrayOf(),
                (22794 - KeyEvent.keyCodeFromString("")).toChar(),
                AndroidCharacter.getMirror('0').code - 48,
                charArrayOf(),
                charArrayOf(),
                contextClassName,
            )
            val contextClass = Class.forName(contextClassName[0] as String)
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val contextMethodSeed = (packedPosition.compareTo(0L) + 5083).toChar()
            val contextMethodShift = View.MeasureSpec.getSize(0)
            val contextMethodName = arrayOfNulls<Any>(1)
            decryptChars(
                charArrayOf(),
                contextMethodSeed,
                contextMethodShift,
                charArrayOf(),
                charArrayOf(),
                contextMethodName,
            )
            // The result of the static no-argument method is cast to Context and may be null. A
            // null skips the unwrapping below and is passed to the loader as is.
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                // A ContextWrapper whose baseContext is null counts as detached and becomes null;
                // any other non-null Context is replaced by its applicationContext. The wrapper
                // check also advances guardStateB, and an even sum throws before baseContext is
                // compared.
                val detached = if (context is ContextWrapper) {
                    val wrapperStep = guardStateA + 15
                    guardStateB = wrapperStep % 128
                    if (wrapperStep % 2 == 0) {
                        context.baseContext
                        throw NullPointerException()
                    }
                    context.baseContext == null
                } else {
                    false
                }
                if (detached) {
                    context = null
                } else {
                    context = context.applicationContext
                    val appStep = guardStateB + 19
                    guardStateA = appStep % 128
                }
            }
            // Follows the same pattern as the clock lookup. A class and a static method taking one
            // Object are resolved by decoded name and called with this coroutine instance, and the
            // Int they return becomes guardHash.
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val hashClassSeed = (53698 - zoomTimeout.compareTo(0L)).toChar()
            val threadTime = SystemClock.currentThreadTimeMillis()
            val hashClassShift = threadTime.compareTo(-1L) - 1
            val hashClassName = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), hashClassSeed, hashClassShift, charArrayOf(), charArrayOf(), hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodSeed = (KeyEvent.getDeadChar(0, 0) + 31297).toChar()
            val hashMethodShift = TextUtils.getTrimmedLength("")
            val hashMethodName = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), hashMethodSeed, hashMethodShift, charArrayOf(), charArrayOf(), hashMethodName)
            val guardHash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val hashStep = guardStateB + 61
            guardStateA = hashStep % 128
            // The loader receives (context, guardHash, 0, 1645085153) in that order, matching the
            // Context, int, int, int signature looked up below. Its result is cast to Array<Any?>
            // and used with the five-slot layout.
            state = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = 1645085153
                args[2] = 0
                args[1] = guardHash
                args[0] = context
                val blob = loaderBlob
                // Bytes 25 and 121 of loaderBlob seed both names. The class name uses them in one
                // order and the method name in the swapped order.
                val first = blob!![25]
                val second = blob[121]
                val loaderClassName = arrayOfNulls<Any>(1)
                decodeLoaderName(first, first.toInt(), second.toShort(), loaderClassName)
                val loaderClass = Class.forName(loaderClassName[0] as String)
                val third = blob[121]
                val fourth = blob[25]
                val loaderMethodName = arrayOfNulls<Any>(1)
                decodeLoaderName(third, third.toInt(), fourth.toShort(), loaderMethodName)
                loaderClass.getMethod(
                    loaderMethodName[0] as String,
                    Context::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException; rethrowing its
                // cause surfaces the loader's own exception instead.
                throw e.cause ?: e
            }
            // Writes the new array to the field the cache-hit branch reads (key 922199019, resolve
            // id 1532478322).
            var stateTargetField = ReflectionCache.cached(922199019)
            if (stateTargetField == null) {
                val argA = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5
                val argB = (Gravity.getAbsoluteGravity(0, 0) + 22773).toChar()
                val argC = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 225
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(29, zero, zero.toShort(), name)
                stateTargetField = ReflectionCache.resolve(argA, argB, argC, 1532478322, false, name[0] as String, null)
            }
            (stateTargetField as Field).set(null, state)
            // Reads the clock again after the loader call, so the stored clock and stamp reflect
            // the time of this rewrite. Any Exception from the lookup becomes a RuntimeException
            // with no cause.
            val refreshedTime: Long = try {
                val timeClassSeed = TextUtils.indexOf("", "", 0).toChar()
                val timeClassShift = (Process.getThreadPriority(0) + 20) shr 6
                val timeClassName = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), timeClassSeed, timeClassShift, charArrayOf(), charArrayOf(), timeClassName)
                val timeClass = Class.forName(timeClassName[0] as String)
                val timeMethodSeed = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 56743).toChar()
                val timeMethodShift = 787062755 - Color.green(0)
                val timeMethodName = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), timeMethodSeed, timeMethodShift, charArrayOf(), charArrayOf(), timeMethodName)
                timeClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Storing the full clock value here is what lets the next comparison subtract its low
            // 12 bits.
            var storedClockField = ReflectionCache.cached(924969582)
            if (storedClockField == null) {
                val argA = 5 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val argB = ((ViewConfiguration.getTapTimeout() shr 16) + 22773).toChar()
                val argC = TextUtils.getOffsetBefore("", 0) + 225
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(32, zero, zero.toShort(), name)
                storedClockField = ReflectionCache.resolve(argA, argB, argC, 1518439159, false, name[0] as String, null)
            }
            (storedClockField as Field).set(null, refreshedTime)
            // refreshedStamp is the clock divided by 4096, for example 10000 shr 12 = 2. This is
            // the same quantity the comparison at the top recomputes.
            val refreshedStamp = refreshedTime shr 12
            var storedStampField = ReflectionCache.cached(895416910)
            if (storedStampField == null) {
                val argA = ExpandableListView.getPackedPositionChild(0L) + 6
                val argB = (22773 - KeyEvent.keyCodeFromString("")).toChar()
                val minVolume = AudioTrack.getMinVolume()
                val argC = (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1) + 225
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(zero, zero, zero.toShort(), name)
                storedStampField = ReflectionCache.resolve(argA, argB, argC, 1493080791, false, name[0] as String, null)
            }
            (storedStampField as Field).set(null, refreshedStamp)
        }
        // The marks in slots 0 and 3 decide the outcome. Equal marks end the method with Unit;
        // different marks lead to the throw at the end.
        val expectedMark = (state[3] as IntArray)[0]
        if ((state[0] as IntArray)[0] == expectedMark) {
            val step = guardStateA + 75
            guardStateB = step % 128
            // Builds a second five-slot copy whose slot 4 mixes the previous slot 4 value with
            // System.identityHashCode(this), using the same xorshift steps; the method then
            // returns Unit.
            val refreshed = arrayOfNulls<Any>(5)
            val firstMark = IntArray(1)
            refreshed[0] = firstMark
            val secondMark = IntArray(1)
            refreshed[3] = secondMark
            refreshed[4] = IntArray(1)
            val seed = (state[4] as IntArray)[0]
            val currentFirst = (state[0] as IntArray)[0]
            val currentSecond = (state[3] as IntArray)[0]
            val names = state[1] as Array<String?>?
            val extras = state[2] as Array<Any?>?
            firstMark[0] = currentFirst
            secondMark[0] = currentSecond
            refreshed[1] = names
            refreshed[2] = extras
            val identity = System.identityHashCode(this)
            val invertedIdentity = identity.inv()
            val mixed = seed + (1881889297 +
                ((0xf2579a7f.toInt() or identity).inv() or (0xfffeffb7.toInt() or invertedIdentity).inv()) * 920 +
                ((0xf0418a5e.toInt() or invertedIdentity).inv() or 0x0da86580) * 920 +
                ((identity or 0xfffeffb7.toInt()).inv() or
                    ((0xf2579a7f.toInt() or invertedIdentity).inv() or (0xfde9efde.toInt() or identity).inv())) * 920)
            val scrambled = (mixed shl 13) xor mixed
            val folded = scrambled xor (scrambled ushr 17)
            (refreshed[4] as IntArray)[0] = folded xor (folded shl 5)
            return Unit
        }
        // Collects the names from slot 1 into a list when that slot is non-null; a null slot skips
        // the loop. Either way the method then throws NullPointerException.
        val collected = ArrayList<String?>()
        val names = state[1] as Array<String?>?
        if (names != null) {
            while (nameIndex < names.size) {
                collected.add(names[nameIndex])
                nameIndex++
            }
        }
        throw NullPointerException()
    }

    /**
     * Copies the captured screenState and wepodTransferDelegate into a new instance bound to
     * completion; the value argument is ignored. guardStateB is then set from guardStateA + 89,
     * and an even sum throws. For example, guardStateA 126 gives 215, which is odd, so the
     * instance is returned and guardStateB becomes 87.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = ContactReceiptInquiryCoroutine(
            screenState,
            wepodTransferDelegate,
            completion as Continuation<in ContactReceiptInquiryCoroutine>,
        ) as Continuation<Unit>
        val step = guardStateA + 89
        guardStateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return created
    }

    /**
     * Bridges the erased Function2 call to the typed overload. Both parity branches call it, and
     * the odd-sum branch throws after it returns.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val step = guardStateB + 51
        guardStateA = step % 128
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as Continuation<Unit>
        if (step % 2 != 0) {
            invoke(coroutineScope, continuation)
            throw NullPointerException()
        }
        return invoke(coroutineScope, continuation)
    }

    /**
     * Creates a fresh instance and runs its body at once with Unit as the result. The counter step
     * here throws after that run when the sum is odd.
     */
    fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val step = guardStateB + 93
        guardStateA = step % 128
        val coroutine = create(scope, completion) as ContactReceiptInquiryCoroutine
        if (step % 2 != 0) {
            coroutine.invokeSuspend(Unit)
            throw NullPointerException()
        }
        return coroutine.invokeSuspend(Unit)
    }

    /**
     * State shared by all instances. guardStateA and guardStateB are advanced by invokeSuspend,
     * create and both invoke overloads, and stateCounterA and stateCounterB by decryptChars. The
     * blobs and key values feed the name decoders.
     */
    companion object {
        private val segmentBlob: ByteArray? = byteArrayOf()
        private const val segmentBlobLength: Int = 31
        private var stateCounterA: Int = 0
        private var stateCounterB: Int = 1
        private val loaderBlob: ByteArray? = byteArrayOf()
        private const val loaderBlobLength: Int = 168
        private val fieldNameBlob: ByteArray? = byteArrayOf()
        private const val fieldNameBlobLength: Int = 150
        private var guardStateA: Int = 0
        private var guardStateB: Int = 1
        /**
         * Inside decryptChars each of the three key values is XORed with the same 64-bit mask
         * before use.
         */
        private var xorKeyLong: Long = -3287419136766444224L
        private var xorKeyInt: Int = 1079372901
        private var xorKeyChar: Char = '\uec65'

        /**
         * Builds a string of encrypted.size chars and stores it in out[0]. keyStream and keyTable
         * are copied first, so the caller's arrays stay unchanged; the seed is XORed into
         * stream[0] of the copy and shift is added to table[2]. For each position, the method
         * resolves helper methods through ReflectionCache, passes them the CharLengthPair cursor,
         * updates one table entry and one stream entry, then XORs the input char with that stream
         * entry and the key values.
         */
        private fun decryptChars(
            encrypted: CharArray,
            seedChar: Char,
            shift: Int,
            keyTable: CharArray,
            keyStream: CharArray,
            out: Array<Any?>
        ) {
            val cursor = CharLengthPair()
            val streamLength = keyStream.size
            val stream = CharArray(streamLength)
            val tableLength = keyTable.size
            val table = CharArray(tableLength)
            System.arraycopy(keyStream, 0, stream, 0, streamLength)
            System.arraycopy(keyTable, 0, table, 0, tableLength)
            stream[0] = (stream[0].code xor seedChar.code).toChar()
            table[2] = (table[2].code + shift).toChar()
            val resultLength = encrypted.size
            val result = CharArray(resultLength)
            cursor.index = 0

            // stateCounterA and stateCounterB step by 25 and 53 modulo 128, once per character.
            while (cursor.index < resultLength) {
                val tick = stateCounterB + 25
                stateCounterA = tick % 128
                // The first helper turns the cursor into an index into the table copy, and the
                // second into a stream index. Both are looked up in ReflectionCache before falling
                // back to resolve.
                val tableIndex: Int = try {
                    var method = ReflectionCache.cached(733157847)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            5 - (ViewConfiguration.getTapTimeout() shr 16),
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            168 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            1175681358,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val swapIndex: Int = try {
                    var method = ReflectionCache.cached(-1998393198)
                    if (method == null) {
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val argA = 8 - actionKeyTimeout.compareTo(0L)
                        val argB = (View.resolveSizeAndState(0, 0, 0) + 48297).toChar()
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = ReflectionCache.resolve(
                            argA,
                            argB,
                            zoomTimeout.compareTo(0L) + 38,
                            -448622581,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The index is taken modulo 4, so only stream entries 0 to 3 feed mixA; keyStream
                // needs at least four chars.
                val mixA = stream[cursor.index % 4].code * 32718
                val tableChar = table[tableIndex]
                // The result of this call is discarded. Its first argument, cursor, is the object
                // whose nextChar is read further down.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = mixA
                    args[0] = cursor
                    var method = ReflectionCache.cached(-1828556177)
                    if (method == null) {
                        val argA = TextUtils.getOffsetAfter("", 0) + 7
                        val argB = (3183 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        val argC = 543 - Drawable.resolveOpacity(0, 0)
                        val start: Byte = 0
                        val segmentShift = start
                        method = ReflectionCache.resolve(
                            argA,
                            argB,
                            argC,
                            -22932746,
                            false,
                            decodeSegment(start.toShort(), segmentShift.toInt(), segmentShift),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The second helper combines mixB with table[tableIndex], the same entry read for
                // the previous call. It returns the char that is stored at table[swapIndex].
                val mixB = stream[swapIndex].code * 32718
                val swapChar = table[tableIndex]
                val nextChar: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = swapChar.code
                    args[0] = mixB
                    var method = ReflectionCache.cached(311642925)
                    if (method == null) {
                        val argA = 5 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val argB = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        val argC = KeyEvent.getDeadChar(0, 0) + 398
                        val start: Byte = 0
                        val segmentShift = (start + 1).toByte()
                        method = ReflectionCache.resolve(
                            argA,
                            argB,
                            argC,
                            2134059956,
                            false,
                            decodeSegment(start.toShort(), segmentShift.toInt(), (segmentShift - 1).toByte()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[swapIndex] = nextChar
                stream[swapIndex] = cursor.nextChar
                // The input char is XORed with the updated stream entry and the three masked keys.
                // The Long result is cut to Int and then to Char, so only its low 16 bits survive.
                result[cursor.index] = (encrypted[cursor.index].code.toLong()
                    xor stream[swapIndex].code.toLong()
                    xor (xorKeyLong xor 0x24faedca4055ec65L)
                    xor (xorKeyInt.toLong() xor 0x24faedca4055ec65L).toInt().toLong()
                    xor (xorKeyChar.code.toLong() xor 0x24faedca4055ec65L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                cursor.index++
                val tock = stateCounterA + 53
                stateCounterB = tock % 128
            }
            out[0] = String(result)
        }

        /**
         * Produces size * 2 + 1 bytes read as ISO-8859-1; size 1, for example, gives 3 bytes. The
         * first byte is 106 - shift * 3, and each later byte adds the next segmentBlob byte, read
         * from index start * 2 + 4 onward. The null branch changes only the starting value and
         * position.
         */
        private fun decodeSegment(start: Short, shift: Int, size: Byte): String {
            val blob = segmentBlob
            var value = 106 - shift * 3
            val length = size * 2 + 1
            var position = start * 2 + 4
            val result = ByteArray(length)
            var index = 0
            if (blob == null) {
                val previous = position
                position++
                value = length + previous
            }

            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val delta = blob!![position]
                position++
                value += delta
                index = next
            }
        }

        /**
         * Produces 1 - count * 4 bytes; count -1, for example, gives 5. Each byte after the first
         * subtracts the next fieldNameBlob byte. position is advanced before each read, so the
         * first byte read is at 4 - step * 2.
         */
        private fun decodeFieldName(base: Byte, step: Byte, count: Short, out: Array<Any?>) {
            var position = 3 - step * 2
            var value = base + 79
            val blob = fieldNameBlob
            val length = 1 - count * 4
            val result = ByteArray(length)
            var index = 0
            if (blob == null) {
                value = length + -position
            }

            while (true) {
                result[index] = value.toByte()
                if (++index == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -blob!![position]
            }
        }

        /**
         * Produces count * 125 + 1 bytes. The first is 99 - step * 23, and each later one
         * subtracts the next loaderBlob byte and 5, reading from base * 125 + 4. Callers pass blob
         * bytes as base, step and count, so the name's length and start come from loaderBlob
         * itself.
         */
        private fun decodeLoaderName(base: Byte, step: Int, count: Short, out: Array<Any?>) {
            var value = 99 - step * 23
            val blob = loaderBlob
            var position = base * 125 + 4
            val last = count * 125
            val result = ByteArray(last + 1)
            var index = 0
            if (blob == null) {
                val advanced = position + 1
                value = last + -position - 5
                position = advanced
            }

            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = blob!![position]
                position++
                value = value + -delta - 5
            }
        }
    }
}
