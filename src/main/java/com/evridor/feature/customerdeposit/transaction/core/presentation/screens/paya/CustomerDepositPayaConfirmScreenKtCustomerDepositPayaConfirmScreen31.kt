/*
 * Runs one pass of a confirm-screen side effect as a coroutine block. The typed invoke clones the
 * block through create, then runs a guard that checks or rebuilds reflected static state. It then
 * starts the clone's invokeSuspend, which reads the pending app event. Depending on the event, it
 * returns to smart transfer, stores the chosen reason or, when a transaction id exists, opens the
 * local receipt. The companion holds the decoders that rebuild reflected member names, plus two
 * counters, branchSeed and branchToggle, that the methods step modulo 128.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SENSELESS_COMPARISON")

package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.paya

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.compose.runtime.MutableState

import com.evridor.core.common.util.AppEvent
import com.evridor.wepod.data.model.CustomerDepositTransferResponse
import com.evridor.core.data.model.SmartTransferReasonResponse
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.customerdeposit.transaction.core.presentation.screens.viewmodel.CustomerDepositPayaTransferViewModel

import java.lang.reflect.Field
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.sign

import kotlinx.coroutines.CoroutineScope

import app.fetch.IntHolder
import app.fetch.LimitFields
import app.fetch.LookupTable
import app.fetch.ReflectionCache

/**
 * Suspend block that reacts to a pending app event: returns to smart transfer,
 * stores the selected transfer reason or opens the local receipt after a time-out.
 */
internal class CustomerDepositPayaConfirmScreenKtCustomerDepositPayaConfirmScreen31(
    private val appState: AppViewModel.ScreenState,
    private val navigateToSmartTransfer: Function0<Unit>,
    private val stateHolder: CustomerDepositPayaTransferViewModel.ScreenState,
    private val navigateToReceiptLocal: Function2<CustomerDepositTransferResponse, Long, Unit>,
    private val commissionValue: Long,
    private val selectedReasonState: MutableState<SmartTransferReasonResponse?>,
    private val shebaNumberValue: String,
    private val destinationNameValue: String,
    private val amountValue: Long,
    private val sourceDescriptionState: MutableState<String?>,
    private val paymentIdState: MutableState<String?>,
    continuation: Continuation<in CustomerDepositPayaConfirmScreenKtCustomerDepositPayaConfirmScreen31>
) : SuspendLambda(2, continuation as Continuation<Any?>), Function2<Any?, Any?, Any?> {
    /**
     * Coroutine state index. invokeSuspend rejects any value but 0, and nothing in this class
     * changes it, so the body has a single entry point.
     */
    private var label = 0

    /**
     * Builds a fresh copy that carries every captured value but is bound to completion; this copy
     * is what the typed invoke runs, and value is never read. It also steps the shared counters:
     * for example, branchSeed 70 gives step 167 and branchToggle 39.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = CustomerDepositPayaConfirmScreenKtCustomerDepositPayaConfirmScreen31(
            appState,
            navigateToSmartTransfer,
            stateHolder,
            navigateToReceiptLocal,
            commissionValue,
            selectedReasonState,
            shebaNumberValue,
            destinationNameValue,
            amountValue,
            sourceDescriptionState,
            paymentIdState,
            completion as Continuation<CustomerDepositPayaConfirmScreenKtCustomerDepositPayaConfirmScreen31>
        )
        val step = branchSeed + 97
        branchToggle = step % 128
        return created
    }

    /**
     * Untyped entry used through Function2. It casts the arguments and hands off to the typed
     * invoke, so a p1 that is not a CoroutineScope or a p2 that is not a Continuation fails with
     * ClassCastException before any work.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // With the initial branchToggle of 1 the step is 70, so parity is 0 and the typed call at
        // the bottom runs. An odd step still makes the typed call but then throws
        // NullPointerException instead of returning its result.
        val step = branchToggle + 69
        branchSeed = step % 128
        val parity = step % 2
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Unit>
        if (parity != 0) {
            invoke(scope, completion)
            throw NullPointerException()
        }
        val result = invoke(scope, completion)
        // The same parity rule applies on the way out. The result only reaches the caller when
        // branchToggle plus 29 is even; an odd sum throws after the work has already run.
        val nextStep = branchToggle + 29
        branchSeed = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Typed entry. It creates the runnable copy first, then runs the guard below against this
     * instance. Only when the guard passes does it start the copy's body.
     */
    fun invoke(
        p1: CoroutineScope,
        p2: Continuation<in Unit>
    ): Any? {
        val lambda = create(p1, p2) as CustomerDepositPayaConfirmScreenKtCustomerDepositPayaConfirmScreen31
        val unit = Unit

        // Integrity check: compares a stored value against a freshly read one and
        // refreshes the shared guard state when they differ.
        var storedShiftField = ReflectionCache.cached(1174978002)
        // A null from the cache means the field is not resolved yet. Its name is rebuilt by
        // decodeStringInto and looked up through ReflectionCache.resolve with id 732486987, the
        // same id the refresh branch uses when it writes this field.
        if (storedShiftField == null) {
            val type = KeyEvent.keyCodeFromString("") + 5
            val marker = Color.green(0).toChar()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val slot = globalActionKeyTimeout.sign + 305
            val seed = (encodedBytes[3] - 1).toByte()
            val shift = (seed + 2).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeStringInto(seed, shift.toShort(), (shift - 2).toByte().toInt(), name)
            storedShiftField = ReflectionCache.resolve(type, marker, slot, 732486987, false, name[0] as String, null)
        }
        // getLong(null) reads a static field, so the resolved member must be a static long field.
        val storedShift = (storedShiftField as Field).getLong(null)
        val sourceClassName = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), (android.os.Process.myPid() shr 22) + 22, sourceClassName)
        // The comparison value comes from a no-argument static method whose class and method names
        // are decoded at run time. The result is cast to Long, so any other return type fails
        // here.
        val sourceClass = Class.forName(sourceClassName[0] as String)
        val sourceMethodName = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 15, sourceMethodName)
        val currentValue = sourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long
        // Uses the same cache id as the field the refresh branch writes with freshValue, so this
        // reads the raw value stored by the last refresh.
        var rawValueField = ReflectionCache.cached(1180519128)
        if (rawValueField == null) {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val type = elapsedCpuTime.sign + 4
            val marker = TextUtils.indexOf("", "", 0).toChar()
            val slot = TextUtils.getCapsMode("", 0, 0) + 306
            val seed = (encodedBytes[3] - 1).toByte()
            val shift = seed
            val name = arrayOfNulls<Any>(1)
            decodeStringInto(seed, shift.toShort(), shift.toInt(), name)
            rawValueField = ReflectionCache.resolve(type, marker, slot, 738011713, false, name[0] as String, null)
        }
        val guardState: Array<Any?>
        // The shl 52 then ushr 52 pair keeps the raw value's low 12 bits, which are subtracted
        // before shifting. Example: after a refresh with raw 0x5234, storedShift is 0x5. A current
        // value of 0x5234 gives (0x5234 - 0x234) shr 12 = 5 and matches, while 0x6234 gives 6 and
        // takes the refresh branch.
        if (storedShift == ((currentValue - (((rawValueField as Field).getLong(null) shl 52) ushr 52)) shr 12)) {
            val matchStep = branchToggle + 47
            branchSeed = matchStep % 128
            // Cache id 1177748565 names the shared state array in both branches: this branch reads
            // it and the refresh branch overwrites it.
            var stateField = ReflectionCache.cached(1177748565)
            if (stateField == null) {
                val type = 5 - Gravity.getAbsoluteGravity(0, 0)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val marker = (1 - elapsedRealtimeNanos.sign).toChar()
                val slot = TextUtils.lastIndexOf("", '0', 0) + 307
                val seed = encodedBytes[3]
                val shift = seed
                val name = arrayOfNulls<Any>(1)
                decodeStringInto((seed - 1).toByte(), shift.toShort(), (shift - 1).toByte().toInt(), name)
                stateField = ReflectionCache.resolve(type, marker, slot, 731079884, false, name[0] as String, null)
            }
            // The first two ints are copied into new IntArrays rather than aliased, so the write
            // to guardState[2] below leaves the stored array untouched.
            val storedState = (stateField as Field).get(null) as Array<Any?>
            guardState = arrayOf(IntArray(1), IntArray(1), IntArray(1))
            val firstStored = (storedState[0] as IntArray)[0]
            val secondStored = (storedState[1] as IntArray)[0]
            (guardState[0] as IntArray)[0] = firstStored
            (guardState[1] as IntArray)[0] = secondStored
            // The third slot is seeded from this instance's identity hash mixed with constants. It
            // is then scrambled with the 13, 17 and 5 xorshift steps, so its value depends on the
            // instance.
            val identityHashCode = System.identityHashCode(this)
            val mixed = ((0x211a2bfb or identityHashCode).inv() or 0xe4a1225c.toInt()) * 262 + 1021804044 +
                    ((identityHashCode.inv() or 0x211a2bfb).inv() or 0xe4a1225c.toInt()) * 262 + 511080682
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (guardState[2] as IntArray)[0] = folded xor (folded shl 5)
            val doneStep = branchSeed + 21
            branchToggle = doneStep % 128
        } else {
            // Refresh path. A helper static method is called with this to get an int. That int and
            // 511080682 go to a reflected two-int method, and the array it returns becomes the new
            // guardState.
            val helperClassName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16, helperClassName)
            val helperClass = Class.forName(helperClassName[0] as String)
            val length = PointF.length(0.0F, 0.0F)
            val helperMethodLength = 16 - (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1)
            val helperMethodName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), helperMethodLength, helperMethodName)
            val hash = helperClass.getMethod(helperMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            guardState = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 511080682
                args[0] = hash
                var method = ReflectionCache.cached(-1009105023)
                if (method == null) {
                    val type = (android.os.Process.myTid() shr 22) + 5
                    val marker = TextUtils.indexOf("", "", 0).toChar()
                    val slot = 306 - ExpandableListView.getPackedPositionType(0L)
                    val seed = (encodedBytes[3] - 1).toByte()
                    val shift = (seed + 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeStringInto(seed, shift.toShort(), (shift - 2).toByte().toInt(), name)
                    method = ReflectionCache.resolve(type, marker, slot, -1367726312, false, name[0] as String,
                        arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Reflective calls wrap an exception thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the target's own
                // exception. A throwable without a cause, such as a failed lookup, propagates as
                // is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Writes guardState back under the shared state id, so a later pass that takes the
            // match branch copies from this array.
            var stateField = ReflectionCache.cached(1177748565)
            if (stateField == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val type = globalActionKeyTimeout.sign + 4
                val uptimeMillis = SystemClock.uptimeMillis()
                val marker = (uptimeMillis.sign - 1).toChar()
                val slot = 306 - (ViewConfiguration.getTouchSlop() shr 8)
                val seed = encodedBytes[3]
                val shift = seed
                val name = arrayOfNulls<Any>(1)
                decodeStringInto((seed - 1).toByte(), shift.toShort(), (shift - 1).toByte().toInt(), name)
                stateField = ReflectionCache.resolve(type, marker, slot, 731079884, false, name[0] as String, null)
            }
            (stateField as Field).set(null, guardState)
            // Reads the comparison value again through the same decoded class and method. Any
            // lookup or call failure becomes a RuntimeException with no message or cause.
            val freshValue: Long = try {
                val freshClassName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 22 - TextUtils.getTrimmedLength(""), freshClassName)
                val freshClass = Class.forName(freshClassName[0] as String)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val freshMethodLength = 16 - globalActionKeyTimeout.sign
                val freshMethodName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), freshMethodLength, freshMethodName)
                freshClass.getDeclaredMethod(freshMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Stores the full value and its shr 12 form in the two fields read by the check at the
            // top. A later pass with the same comparison value therefore takes the match branch.
            val boxedValue: Long? = freshValue
            var valueField = ReflectionCache.cached(1180519128)
            if (valueField == null) {
                val type = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5
                val marker = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                val slot = 305 - TextUtils.lastIndexOf("", '0', 0, 0)
                val seed = (encodedBytes[3] - 1).toByte()
                val shift = seed
                val name = arrayOfNulls<Any>(1)
                decodeStringInto(seed, shift.toShort(), shift.toInt(), name)
                valueField = ReflectionCache.resolve(type, marker, slot, 738011713, false, name[0] as String, null)
            }
            (valueField as Field).set(null, boxedValue)
            val shiftedValue: Long? = freshValue shr 12
            var shiftField = ReflectionCache.cached(1174978002)
            if (shiftField == null) {
                val type = View.resolveSize(0, 0) + 5
                val marker = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                val slot = 305 - TextUtils.lastIndexOf("", '0', 0)
                val seed = (encodedBytes[3] - 1).toByte()
                val shift = (seed + 2).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeStringInto(seed, shift.toShort(), (shift - 2).toByte().toInt(), name)
                shiftField = ReflectionCache.resolve(type, marker, slot, 732486987, false, name[0] as String, null)
            }
            (shiftField as Field).set(null, shiftedValue)
        }
        // Both branches must leave equal ints in the first two slots. Otherwise a
        // NullPointerException ends the call before invokeSuspend runs, so no event is consumed.
        val secondEntry = guardState[1]
        val expected = (secondEntry as IntArray)[0]
        val firstEntry = guardState[0]
        if ((firstEntry as IntArray)[0] != expected) {
            throw NullPointerException()
        }
        val verifyStep = branchToggle + 35
        branchSeed = verifyStep % 128
        val mixedState = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
        val salt = (guardState[2] as IntArray)[0]
        val firstValue = firstEntry[0]
        val secondValue = secondEntry[0]
        (mixedState[0] as IntArray)[0] = firstValue
        (mixedState[1] as IntArray)[0] = secondValue
        val myPid = android.os.Process.myPid()
        val invertedPid = myPid.inv()
        val masked = (0xb13e144 or invertedPid).inv()
        val mixed = salt + (2040041468 + (0x4040818 or masked) * -712 +
                ((myPid or 0xf17e95c).inv() or (invertedPid or 0xfbfbf7e7.toInt()).inv()) * -712 +
                (0xf1e916e7.toInt() or masked) * 712)
        val shifted = (mixed shl 13) xor mixed
        val folded = shifted xor (shifted ushr 17)
        (mixedState[2] as IntArray)[0] = folded xor (folded shl 5)
        val finalStep = branchSeed + 33
        branchToggle = finalStep % 128
        // Runs the copy made by create, not this instance, with a successful Unit result. Whatever
        // the body returns goes back to the caller.
        return lambda.invokeSuspend(Result.success<Any?>(unit))
    }

    /**
     * Handles at most one app event per run. Dispatch only happens when getContentIfNotHandled
     * returns non-null; the event is then read again with peekContent and matched by type. Event
     * types not listed fall into the empty else.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // With the counters as invoke leaves them, an even entryStep throws NullPointerException
        // before the result is checked or any event is read.
        val entryStep = branchSeed + 67
        branchToggle = entryStep % 128
        if (entryStep % 2 == 0) {
            throw NullPointerException()
        }
        // Rethrows the failure if the start result carries one; the shown caller passes a success.
        result.getOrThrow()

        // A null here skips dispatch entirely, and the block returns Unit without navigating or
        // touching the mutable states.
        val eventContent = appState.appEvent.getContentIfNotHandled()
        if (eventContent != null) {
            val eventStep = branchSeed + 29
            branchToggle = eventStep % 128
            val event = appState.appEvent.peekContent()
            when (event) {
                is AppEvent.HigherLevelExceptionDismissedEvent -> {
                    // Handle dismiss case
                    navigateToSmartTransfer()
                }
                is AppEvent.SelectTransferReasonEvent -> {
                    val reasonStep = branchToggle + 39
                    branchSeed = reasonStep % 128
                    // Handle reason selection
                    selectedReasonState.value = event.data
                }
                is AppEvent.TimeOutEvent -> {
                    // The local receipt only opens when the transfer has a transaction id; a
                    // time-out without one does nothing.
                    val currentStateHolder = stateHolder
                    if (currentStateHolder.transactionId != null) {
                        val navigateToReceiptLocalFn = navigateToReceiptLocal
                        val commission = commissionValue
                        // The receipt data is built from the view-model state, the captured sheba
                        // number, name and amount, and the three mutable states themselves.
                        // commission goes as the separate second argument.
                        navigateToReceiptLocalFn(CustomerDepositPayaConfirmScreenGetLocalResponse(
                            currentStateHolder,
                            shebaNumberValue,
                            destinationNameValue,
                            amountValue,
                            sourceDescriptionState,
                            paymentIdState,
                            selectedReasonState
                        ), commission)
                    }
                }
                else -> {}
            }
        }
        // The final counter step runs whether or not an event was handled.
        val exitStep = branchToggle + 21
        branchSeed = exitStep % 128
        return Unit
    }

    companion object {
        private val decodeKeyBytes: ByteArray = byteArrayOf()
        private var decodeToggle: Int = 0
        private var decodeSeed: Int = 1
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Shared step counters: each method adds a constant to one of them and stores the sum
         * modulo 128 in the other. Both start non-negative and only grow by positive constants, so
         * each stays in 0..127. The parity of a sum decides between the throwing path and the
         * plain path.
         */
        private var branchSeed: Int = 0
        private var branchToggle: Int = 1
        /**
         * Round constants for decodeChars. The mask chars are xored with MIX_KEY and narrowed to a
         * char before mixing, and the key chars go to the reflected round method as ints. The
         * first-half pair updates block[1], and the second-half pair updates block[0].
         */
        private var secondHalfMask: Char = '\u2d4d'
        private var secondHalfKey: Char = '\u1ebf'
        private var firstHalfMask: Char = '\u8f1d'
        private var firstHalfKey: Char = '\u40b2'
        private const val MIX_KEY: Long = -0x4d3cac57fffc1a13L

        /**
         * Deciphers [input] two characters at a time over 16 rounds, resolving each
         * round function reflectively, and stores the first [length] characters in [output].
         */
        private fun decodeChars(input: CharArray, length: Int, output: Array<Any?>) {
            // position is a mutable holder because the step that advances it is a reflected call
            // given position twice. The loop depends on that call to move past each pair.
            val position = IntHolder()
            // The output has two fewer chars than the input. The first input pair is never
            // deciphered itself; it only serves as the xor partner of the first deciphered pair.
            val decoded = CharArray(input.size - 2)
            position.value = 2
            val block = CharArray(2)
            while (position.value < input.size) {
                val outerStep = decodeSeed + 105
                decodeToggle = outerStep % 128
                // Each pass reads position and position + 1, so the input length must be even or
                // the second read runs past the end.
                block[0] = input[position.value]
                block[1] = input[position.value + 1]
                // The key used in round r is 58224 - r * 40503: 58224, then 17721, then -22782. It
                // stays negative from the third round on and reaches -589824 after the last round.
                var currentKey = 58224
                var round = 0
                while (round < 16) {
                    val innerStep = decodeSeed + 37
                    decodeToggle = innerStep % 128
                    // Each round computes the new right half from the old right and a mix of the
                    // left, then the new left from the old left and a mix of the new right. The
                    // halves therefore alternate as in a Feistel network.
                    val right = block[1]
                    val left = block[0]
                    val rightMix = (left.code + currentKey) xor
                            ((left.code shl 4) + (firstHalfMask.code.toLong() xor MIX_KEY).toInt().toChar().code)
                    val rightShift = left.code ushr 5
                    val rightKey = firstHalfKey
                    // The combining step is a static four-int method returning a char, resolved
                    // under cache id -405434353. Both halves use the same method; only the inputs
                    // and key chars differ.
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = rightShift
                        args[1] = rightMix
                        args[0] = right.code
                        var method = ReflectionCache.cached(-405434353)
                        if (method == null) {
                            val type = 5 - View.MeasureSpec.getMode(0)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val marker = (uptimeMillis.sign + 45069).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val slot = 648 - globalActionKeyTimeout.sign
                            val seed: Byte = 0
                            val offset = (seed + 1).toByte()
                            method = ReflectionCache.resolve(type, marker, slot, -1971982186, false,
                                decodeString(seed.toInt(), offset.toInt(), (offset - 1).toByte().toShort()),
                                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            // Same unwrapping as in invoke: the target's own exception is rethrown
                            // when the reflective call wrapped it.
                            throw cause
                        }
                        throw e
                    }
                    block[1] = newRight
                    val unchangedLeft = block[0]
                    val leftMix = (newRight.code + currentKey) xor
                            ((newRight.code shl 4) + (secondHalfMask.code.toLong() xor MIX_KEY).toInt().toChar().code)
                    val leftShift = newRight.code ushr 5
                    val leftKey = secondHalfKey
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = leftShift
                        args[1] = leftMix
                        args[0] = unchangedLeft.code
                        var method = ReflectionCache.cached(-405434353)
                        if (method == null) {
                            val type = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5
                            val marker = ((ViewConfiguration.getTapTimeout() shr 16) + 45070).toChar()
                            val slot = 647 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val seed: Byte = 0
                            val offset = (seed + 1).toByte()
                            method = ReflectionCache.resolve(type, marker, slot, -1971982186, false,
                                decodeString(seed.toInt(), offset.toInt(), (offset - 1).toByte().toShort()),
                                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = newLeft
                    currentKey -= 40503
                    round++
                }
                // After 16 rounds the pair is xored with the preceding input pair and written at
                // position - 2 and position - 1. Each output pair is thus chained to the pair
                // before it.
                val index = position.value - 2
                val left = block[0]
                decoded[index] = (input[position.value - 2].code xor left.code).toChar()
                decoded[position.value - 1] = (block[1].code xor input[position.value - 1].code).toChar()
                try {
                    val args = arrayOf<Any?>(position, position)
                    var method = ReflectionCache.cached(-538537672)
                    if (method == null) {
                        val type = 5 - TextUtils.getTrimmedLength("")
                        val marker = (42153 - TextUtils.getTrimmedLength("")).toChar()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val slot = (if (convertQuartSecToDecDegrees > 0.0) 1
                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 657
                        val seed: Byte = 0
                        val offset = seed
                        method = ReflectionCache.resolve(type, marker, slot, -1303973471, false,
                            decodeString(seed.toInt(), offset.toInt(), offset.toShort()),
                            arrayOf(Any::class.java, Any::class.java))
                    }
                    // Advances the read position to the next block.
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // length may be smaller than the decoded size. A length above input.size - 2 throws
            // StringIndexOutOfBoundsException.
            output[0] = String(decoded, 0, length)
        }

        /**
         * Rebuilds a member signature name from [decodeKeyBytes].
         */
        private fun decodeString(index: Int, offset: Int, length: Short): String {
            // The result holds index * 4 + 1 bytes. The first byte is the starting value, and each
            // later byte adds the next key byte to a running sum, reading the key from 4 - length
            // * 2 upward.
            var keyPos = 4 - length * 2
            val decodedLength = index * 4
            val key = decodeKeyBytes
            var currentChar = offset + 118
            val result = ByteArray(decodedLength + 1)
            var i: Int
            if (key == null) {
                val previous = keyPos
                keyPos++
                currentChar += previous
                i = 0
            } else {
                i = 0
            }
            while (true) {
                result[i] = currentChar.toByte()
                val next = i + 1
                // The loop exits right after writing byte decodedLength, so for index 0 only the
                // starting byte is written and the key is never read.
                if (i == decodedLength) {
                    // java.lang.String(bytes, 0) is the hibyte constructor: each char takes its
                    // byte as the low 8 bits with a zero high byte, so negative sums become chars
                    // 128..255.
                    return java.lang.String(result, 0).toString()
                }
                val delta = key[keyPos]
                keyPos++
                currentChar += delta
                i = next
            }
        }

        /**
         * Rebuilds a member name from [encodedBytes] and stores it in [output].
         */
        private fun decodeStringInto(start: Byte, length: Short, offset: Int, output: Array<Any?>) {
            // Mirrors decodeString but reads encodedBytes, starts the running value at 79 - length
            // * 3 and the key index at 3 - offset * 3. The key index is incremented before each
            // read.
            var keyPos = 3 - offset * 3
            var currentChar = 79 - length * 3
            val encoded = encodedBytes
            // start must be zero or negative, since the result holds 1 - start * 4 bytes. For
            // example, start -2 gives 9 bytes and stops after index 8; a positive start makes the
            // size negative.
            val decodedLength = start * 4
            val result = ByteArray(1 - decodedLength)
            val last = 0 - decodedLength
            var i: Int
            if (encoded == null) {
                i = 0
                currentChar += last
            } else {
                i = 0
            }
            while (true) {
                result[i] = currentChar.toByte()
                keyPos++
                if (i == last) {
                    output[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = encoded[keyPos]
                i++
                currentChar += delta
            }
        }

        /**
         * Copies limits[0] or limits[1] into LookupTable.slots[0] by counter parity. For example,
         * branchSeed 1 gives step 30, which is even, so limits[1] is copied; the next step, 73, is
         * odd and throws NullPointerException after the copy.
         */
        @JvmStatic
        fun selectGuardEntry() {
            val step = branchSeed + 29
            branchToggle = step % 128
            if (step % 2 == 0) {
                LookupTable.slots[0] = LimitFields.limits[1]
            } else {
                LookupTable.slots[0] = LimitFields.limits[0]
            }
            val nextStep = branchToggle + 43
            branchSeed = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
