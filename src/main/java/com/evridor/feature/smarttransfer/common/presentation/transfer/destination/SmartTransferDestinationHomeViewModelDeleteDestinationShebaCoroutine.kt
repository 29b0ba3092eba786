/*
 * Applies one Response from a delete-sheba request to the view model's screen state, as a
 * two-argument suspend lambda. Loading raises the loading flag, Success stores the returned data
 * and the captured id, and Failed marks the failure. create builds a fresh instance carrying the
 * response in pendingResponse, and the typed invoke then runs create and invokeSuspend back to
 * back. Before building, create compares a stamp held in static long fields against a value read
 * through reflection. It then either reuses a saved four-slot check array or rebuilds it, and
 * compares that array's slots 2 and 3. The companion's counters and helper decoders are static
 * state shared by every instance, and they supply the class and member names used for reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.evridor.feature.smarttransfer.common.presentation.transfer.destination

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.evridor.core.common.util.Response
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.fetch.MemberCache
import app.fetch.StringCipher

/**
 * Holds the view model and the destination id, which are copied unchanged into each instance that
 * create builds; arity 2 given to SuspendLambda matches the Function2 invoke below.
 */
internal class SmartTransferDestinationHomeViewModelDeleteDestinationShebaCoroutine(
    private val viewModel: SmartTransferDestinationHomeViewModel,
    private val id: Long,
    completion: Continuation<in SmartTransferDestinationHomeViewModelDeleteDestinationShebaCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Shared static state: the counters are read and written by every instance and call without
     * locking, and the byte tables feed the name decoders.
     */
    companion object {
        private val METHOD_NAME_BYTES = byteArrayOf()

        /**
         * Each use subtracts 5 from this seed, so the method-name decoder always starts from a
         * seed of zero.
         */
        private const val METHOD_NAME_SEED = 5

        /**
         * Each update writes (the other counter + a constant) % 128, so the value stays within
         * 0..127 while the other counter is non-negative.
         */
        private var decryptCounterA = 0

        private var decryptCounterB = 1

        private val REFLECTION_NAME_BYTES = byteArrayOf()

        private const val REFLECTION_NAME_SEED = 185

        private val FIELD_NAME_BYTES = byteArrayOf()

        private const val FIELD_NAME_SEED = 191

        private var flowCounterA = 0

        private var flowCounterB = 1

        /**
         * Used twice: xored with a fixed mask to prepare the buffer, and passed unmasked to the
         * per-character decode method.
         */
        private const val CIPHER_KEY = 6535266086669951314L

        // Decrypts an encoded string; the first four chars of the expanded buffer hold the key material.
        private fun decryptString(input: CharArray, offset: Int, out: Array<Any?>) {
            // Returns through out[0] rather than a return value; the shared StringCipher state
            // carries the read position and the output index between the two reflective calls.
            val state = StringCipher()
            val chars = StringCipher.prepare(CIPHER_KEY xor 0x78222A986D35679EL, input, offset)
            // Reading starts after the four header characters; the result string is built from
            // offset 4 with length size - 4, so the header never appears in it.
            state.position = 4
            val step = decryptCounterA + 47
            decryptCounterB = step % 128
            // The loop's own code never changes state.position; only the reflective advance call,
            // which receives the state, moves the loop toward its end.
            while (state.position < chars.size) {
                val loopStep = decryptCounterA + 119
                decryptCounterB = loopStep % 128
                // Output index is the read position less the header, e.g. position 4 gives index 0
                // and position 9 gives index 5.
                state.index = state.position - 4
                val current = state.position
                // Each character is xored with one of the four header characters chosen by
                // position % 4, e.g. position 6 pairs with header char 2.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val index = state.index.toLong()
                val key = CIPHER_KEY
                val decoded = try {
                    // A null from the lookup means the method is not yet available; it is then
                    // resolved from platform-derived arguments and a decoded name.
                    var decode = MemberCache.get(-364534230)
                    if (decode == null) {
                        val kind = ((Process.getThreadPriority(0) + 20) shr 6) + 5
                        val marker = (20266 - TextUtils.indexOf("", '0', 0)).toChar()
                        val slot = 642 - TextUtils.getOffsetAfter("", 0)
                        val seed = (METHOD_NAME_SEED - 5).toByte()
                        val next = (seed + 1).toByte()
                        // The resolved method takes three primitive longs and is invoked
                        // statically with a null receiver, its result cast to Char.
                        decode = MemberCache.resolve(
                            kind, marker, slot, -2014984525, false,
                            decodeMethodName(seed.toInt(), next, (next - 1).toByte()),
                            arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        )
                    }
                    (decode as Method).invoke(null, mixed, index, key) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap the callee's exception; rethrowing the cause lets the
                    // original exception propagate instead of the wrapper.
                    throw e.cause ?: e
                }
                // Decoding is in place; because writes start at index 4, the header entries read
                // through position % 4 are never overwritten.
                chars[current] = decoded
                try {
                    var advance = MemberCache.get(-41686649)
                    if (advance == null) {
                        val kind = 5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val marker = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 65427).toChar()
                        val slot = Color.argb(0, 0, 0, 0) + 321
                        val seed = (METHOD_NAME_SEED - 5).toByte()
                        advance = MemberCache.resolve(
                            kind, marker, slot, -1876719330, false,
                            decodeMethodName(seed.toInt(), seed, seed),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes a reflective method name from the seed bytes.
        private fun decodeMethodName(count: Int, start: Byte, offset: Byte): String {
            var source = offset * 3 + 4
            var value = start * 54 + 68
            val size = count * 2 + 1
            val bytes = METHOD_NAME_BYTES
            val result = ByteArray(size)
            var i: Int
            if (bytes == null) {
                value = size + value
                source++
                i = 0
            } else {
                i = 0
            }
            while (true) {
                val next = i + 1
                result[i] = value.toByte()
                if (next == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // The running sum is an Int and only truncated by toByte, so overflow past 127
                // wraps within each stored byte.
                value += bytes[source]
                source++
                i = next
            }
        }

        // Decodes a reflective field name from the seed bytes.
        private fun decodeFieldName(seed: Int, length: Short, offset: Byte, out: Array<Any?>) {
            // Output length is 1 - length * 4 with last index -length * 4; a length of 0 gives a
            // one-byte name written before any table byte is read.
            var value = 111 - seed * 2
            var source = offset + 4
            val bytes = FIELD_NAME_BYTES
            val scaled = length * 4
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var i: Int
            if (bytes == null) {
                value = -value + last
                i = 0
            } else {
                i = 0
            }
            while (true) {
                // The source index moves before each write, so the first table byte read is at
                // offset + 5; with offset -1 that is index 4.
                source++
                result[i] = value.toByte()
                if (i == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes[source]
                i++
                value = -delta + value
            }
        }

        // Decodes a reflective class or method name from the seed bytes.
        private fun decodeReflectionName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // Output length is first * 105 + 1, so first must be non-negative for the array to be
            // created; each step subtracts the next table byte from a value starting at third * 9
            // + 99.
            val bytes = REFLECTION_NAME_BYTES
            val last = first * 105
            var value = third * 9 + 99
            var source = second + 4
            val result = ByteArray(last + 1)
            var i: Int
            if (bytes == null) {
                i = 0
                value = source + -value
            } else {
                i = 0
            }
            while (true) {
                source++
                result[i] = value.toByte()
                if (i == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                i++
                value += -bytes[source]
            }
        }
    }

    /**
     * Set by create on the new instance and read once at the start of invokeSuspend, where a value
     * that is not a Response makes the cast fail.
     */
    private var pendingResponse: Any? = null

    /**
     * The body has no suspension points, so only state 0 is valid; any other value rejects the
     * resume.
     */
    private var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val response = pendingResponse as Response<*>?
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Rethrows a failure passed into resume before any state is touched.
        result.getOrThrow()
        // A null response matches no branch and reaches the else.
        when (response) {
            is Response.Success -> {
                val step = flowCounterB + 79
                flowCounterA = step % 128
                // Success copies the current ScreenState with the payload and the id captured at
                // construction, and clears both the loading and failure flags.
                viewModel.state.O(
                    (viewModel.state.o() as SmartTransferDestinationHomeViewModel.ScreenState).copy(
                        deleteShebaResult = response.data,
                        deletedShebaId = id,
                        isDeleteShebaLoading = false,
                        isDeleteShebaFailed = false
                    )
                )
                val next = flowCounterA + 41
                flowCounterB = next % 128
            }

            is Response.Failed -> {
                val step = flowCounterA + 41
                flowCounterB = step % 128
                // Failure changes only the two flags; deleteShebaResult and deletedShebaId keep
                // whatever the previous state held.
                viewModel.state.O(
                    (viewModel.state.o() as SmartTransferDestinationHomeViewModel.ScreenState).copy(
                        isDeleteShebaLoading = false,
                        isDeleteShebaFailed = true
                    )
                )
            }

            is Response.Loading -> {
                // Loading also clears the failure flag, so a retry after a failure never shows
                // both at once.
                viewModel.state.O(
                    (viewModel.state.o() as SmartTransferDestinationHomeViewModel.ScreenState).copy(
                        isDeleteShebaLoading = true,
                        isDeleteShebaFailed = false
                    )
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // Always returns Unit and never suspends, so the caller gets a finished result
        // synchronously.
        return Unit
    }

    /**
     * Before building the coroutine, compares the saved stamp with a stamp derived from a
     * reflectively read long; a match reuses the saved check array, a mismatch rebuilds it.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val model = viewModel
        val destinationId = id
        var stampField = MemberCache.get(-992588889)
        if (stampField == null) {
            val length = PointF.length(0.0f, 0.0f)
            val kind = 5 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            val marker = (27917 - KeyEvent.keyCodeFromString("")).toChar()
            val slot = 210 - (KeyEvent.getMaxKeyCode() shr 16)
            val seed: Byte = 0
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(seed.toInt(), seed.toShort(), (seed - 1).toByte(), name)
            stampField = MemberCache.resolve(kind, marker, slot, -1451873474, false, name[0] as String, null)
        }
        // Static field, so getLong is given a null receiver.
        val savedStamp = (stampField as Field).getLong(null)
        val sourceClassName = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), ViewConfiguration.getTapTimeout() shr 16, sourceClassName)
        val sourceClass = Class.forName(sourceClassName[0] as String)
        val sourceMethodName = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), TextUtils.getOffsetAfter("", 0), sourceMethodName)
        // The named method is a no-argument static method whose result is unboxed as a Long.
        val sourceValue = sourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long
        var baseField = MemberCache.get(-1022141561)
        if (baseField == null) {
            val kind = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5
            val marker = (27917 - (Process.myPid() shr 22)).toChar()
            val slot = 210 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val seed = (FIELD_NAME_SEED and 0x50).toByte()
            val nameSeed: Byte = 0
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(seed.toInt(), nameSeed.toShort(), (nameSeed - 1).toByte(), name)
            baseField = MemberCache.resolve(kind, marker, slot, -1363985634, false, name[0] as String, null)
        }
        // Reuses the cached check state while the stamp still matches, otherwise rebuilds it.
        val checkState: Array<Any?>
        // (base shl 52) ushr 52 keeps the base's low 12 bits. With base 10000 (low bits 1808) and
        // source 10000, (10000 - 1808) shr 12 = 2, matching a stamp of 2. A source of 14095 still
        // gives 2, while 14096 gives 3, so reuse holds until the source moves 4096 past the base.
        if (savedStamp == (sourceValue - (((baseField as Field).getLong(null) shl 52) ushr 52)) shr 12) {
            var stateField = MemberCache.get(-1027682687)
            if (stateField == null) {
                val kind = 5 - (KeyEvent.getMaxKeyCode() shr 16)
                val length = PointF.length(0.0f, 0.0f)
                val marker = ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 27917).toChar()
                val slot = 210 - Color.green(0)
                val seed = (FIELD_NAME_SEED and 0x53).toByte()
                val nameSeed: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(seed.toInt(), nameSeed.toShort(), (nameSeed - 1).toByte(), name)
                stateField = MemberCache.resolve(kind, marker, slot, -1356943848, false, name[0] as String, null)
            }
            // Slots 2 and 3 are copied into fresh one-element arrays so the shared saved array is
            // not modified, while slot 1 keeps the same names array reference.
            val saved = (stateField as Field).get(null) as Array<Any?>
            checkState = arrayOfNulls(4)
            checkState[0] = IntArray(1)
            val second = IntArray(1)
            checkState[2] = second
            val third = IntArray(1)
            checkState[3] = third
            val savedSecond = (saved[2] as IntArray)[0]
            val savedThird = (saved[3] as IntArray)[0]
            val savedNames = saved[1] as Array<String>?
            second[0] = savedSecond
            third[0] = savedThird
            // Slot 0 is new: the identity hash of this instance is mixed with constants, then put
            // through xorshift steps of 13, 17 and 5.
            val identityHash = System.identityHashCode(this)
            val inverted = identityHash.inv()
            val mixed = ((0xA546EF32.toInt() or inverted).inv() or (identityHash or 0x0EAA79CD).inv()) * 959 + 2126243161 +
                ((identityHash or 0xA546EF32.toInt()).inv() or (inverted or 0x0EAA79CD).inv()) * 959 - 816328903
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (checkState[0] as IntArray)[0] = folded xor (folded shl 5)
            checkState[1] = savedNames
        } else {
            val contextClassName = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), -1 - TextUtils.lastIndexOf("", '0', 0), contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), View.resolveSizeAndState(0, 0, 0), contextMethodName)
            // A ContextWrapper whose base context is null is treated as no context; otherwise its
            // application context is used.
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            context = if (context != null) {
                if (context is ContextWrapper && context.baseContext == null) null else context.applicationContext
            } else {
                context
            }
            val keyClassName = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), -16777216 - Color.rgb(0, 0, 0), keyClassName)
            val keyClass = Class.forName(keyClassName[0] as String)
            val keyMethodName = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), -1 - TextUtils.indexOf("", '0', 0), keyMethodName)
            // The key is obtained from a static one-argument method given this instance.
            val instanceKey = keyClass.getMethod(keyMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            checkState = try {
                // Arguments are packed as context, instance key, 17 and a constant, in the order
                // of the Context, int, int, int parameter types requested below.
                val arguments = arrayOfNulls<Any>(4)
                arguments[3] = -816328903
                arguments[2] = 17
                arguments[1] = instanceKey
                arguments[0] = context
                val bytes = REFLECTION_NAME_BYTES
                val classSeed = bytes[14]
                val classOffset = bytes[17]
                val classShift = bytes[0]
                val className = arrayOfNulls<Any>(1)
                decodeReflectionName(classSeed, classOffset, classShift, className)
                val checkClass = Class.forName(className[0] as String)
                val methodSeed = bytes[0]
                val methodShift = bytes[14]
                val methodName = arrayOfNulls<Any>(1)
                decodeReflectionName(methodSeed, (methodSeed.toInt() or 0x68).toByte(), methodShift, methodName)
                checkClass.getMethod(
                    methodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *arguments) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Only with a context is the rebuilt array saved and the base and stamp refreshed;
            // with a null context the array serves this call alone and the next create rebuilds it
            // again.
            if (context != null) {
                var stateField = MemberCache.get(-1027682687)
                if (stateField == null) {
                    val kind = (KeyEvent.getMaxKeyCode() shr 16) + 5
                    val marker = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 27917).toChar()
                    val slot = 209 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val seed = (FIELD_NAME_SEED and 0x53).toByte()
                    val nameSeed: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(seed.toInt(), nameSeed.toShort(), (nameSeed - 1).toByte(), name)
                    stateField = MemberCache.resolve(kind, marker, slot, -1356943848, false, name[0] as String, null)
                }
                (stateField as Field).set(null, checkState)
                val refreshedValue = try {
                    val refreshClassName = arrayOfNulls<Any>(1)
                    decryptString(charArrayOf(), TextUtils.indexOf("", "", 0, 0), refreshClassName)
                    val refreshClass = Class.forName(refreshClassName[0] as String)
                    val refreshMethodName = arrayOfNulls<Any>(1)
                    decryptString(charArrayOf(), -1 - ExpandableListView.getPackedPositionChild(0L), refreshMethodName)
                    refreshClass.getDeclaredMethod(refreshMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    // Any failure in this lookup surfaces as a RuntimeException that carries no
                    // cause.
                    throw RuntimeException()
                }
                var refreshedBaseField = MemberCache.get(-1022141561)
                if (refreshedBaseField == null) {
                    val kind = (ViewConfiguration.getPressedStateDuration() shr 16) + 5
                    val marker = (27916 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                    val slot = Color.alpha(0) + 210
                    val seed = (FIELD_NAME_SEED and 0x50).toByte()
                    val nameSeed: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(seed.toInt(), nameSeed.toShort(), (nameSeed - 1).toByte(), name)
                    refreshedBaseField = MemberCache.resolve(kind, marker, slot, -1363985634, false, name[0] as String, null)
                }
                (refreshedBaseField as Field).set(null, refreshedValue)
                // Storing refreshedValue shr 12 as the stamp makes the next comparison match: with
                // refreshed value 10000 the stamp is 2, and (10000 - 1808) shr 12 is also 2.
                val refreshedStamp = refreshedValue shr 12
                var refreshedStampField = MemberCache.get(-992588889)
                if (refreshedStampField == null) {
                    val kind = (KeyEvent.getMaxKeyCode() shr 16) + 5
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val marker = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 27917).toChar()
                    val slot = 210 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val seed: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(seed.toInt(), seed.toShort(), (seed - 1).toByte(), name)
                    refreshedStampField = MemberCache.resolve(kind, marker, slot, -1451873474, false, name[0] as String, null)
                }
                (refreshedStampField as Field).set(null, refreshedStamp)
            }
        }
        // The flow continues to build the coroutine only when slots 2 and 3 of the check array
        // hold equal values.
        val expected = (checkState[3] as IntArray)[0]
        val actual = (checkState[2] as IntArray)[0]
        if (actual == expected) {
            val step = flowCounterB + 37
            flowCounterA = step % 128
            // A fresh array copies slots 1 to 3 and mixes the old slot 0 with this instance's
            // identity hash, using the same xorshift steps.
            val verified = arrayOfNulls<Any>(4)
            verified[0] = IntArray(1)
            val second = IntArray(1)
            verified[2] = second
            val third = IntArray(1)
            verified[3] = third
            val seedValue = (checkState[0] as IntArray)[0]
            val currentSecond = (checkState[2] as IntArray)[0]
            val currentThird = (checkState[3] as IntArray)[0]
            val currentNames = checkState[1] as Array<String>?
            second[0] = currentSecond
            third[0] = currentThird
            val identityHash = System.identityHashCode(this)
            val inverted = identityHash.inv()
            val mixed = seedValue + (-592703479 + ((0xF6879C87.toInt() or inverted).inv() or (identityHash or 0x5FEB2722).inv()) * 333 +
                ((identityHash or 0xF6879C87.toInt()).inv() or (inverted or 0x5FEB2722).inv()) * 333)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (verified[0] as IntArray)[0] = folded xor (folded shl 5)
            verified[1] = currentNames
        } else {
            // The saved names, if present, are copied in order into a list before the division
            // below.
            val collected = ArrayList<String>()
            val savedNames = checkState[1] as Array<String>?
            if (savedNames != null) {
                val step = flowCounterA + 113
                flowCounterB = step % 128
                for (i in savedNames.indices) {
                    val loopStep = flowCounterB + 63
                    flowCounterA = loopStep % 128
                    collected.add(savedNames[i])
                }
            }
            // The divisor is always zero, so a mismatch ends in an ArithmeticException.
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show()
            val verified = arrayOfNulls<Any>(4)
            verified[0] = IntArray(1)
            val second = IntArray(1)
            verified[2] = second
            val third = IntArray(1)
            verified[3] = third
            val seedValue = (checkState[0] as IntArray)[0]
            val currentSecond = (checkState[2] as IntArray)[0]
            val currentThird = (checkState[3] as IntArray)[0]
            val currentNames = checkState[1] as Array<String>?
            second[0] = currentSecond
            third[0] = currentThird
            val masked = System.identityHashCode(this).inv() or 0x2CFA1412
            val mixed = seedValue + (-1943740279 + masked * 495 + (masked.inv() or 0x2C681400) * 495)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (verified[0] as IntArray)[0] = folded xor (folded shl 5)
            verified[1] = currentNames
        }
        // The new instance gets the same view model and id plus the completion, and the response
        // goes into its pendingResponse.
        val coroutine = SmartTransferDestinationHomeViewModelDeleteDestinationShebaCoroutine(
            model,
            destinationId,
            completion as Continuation<in SmartTransferDestinationHomeViewModelDeleteDestinationShebaCoroutine>
        )
        coroutine.pendingResponse = value
        return coroutine as Continuation<Unit>
    }

    public fun invoke(response: Response<Any>, completion: Continuation<Unit>): Any? {
        val step = flowCounterA + 107
        flowCounterB = step % 128
        // Runs create then invokeSuspend directly; the Unit passed as the resume value only feeds
        // the getOrThrow check.
        val result = (create(response, completion) as SmartTransferDestinationHomeViewModelDeleteDestinationShebaCoroutine)
            .invokeSuspend(Result.success(Unit))
        val next = flowCounterA + 103
        flowCounterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = flowCounterA + 111
        flowCounterB = step % 128
        val parity = step % 2
        // Both casts are unchecked for generics; an argument that is not a Response or a
        // Continuation fails with ClassCastException here.
        val response = p1 as Response<Any>
        val completion = p2 as Continuation<Unit>
        if (parity == 0) {
            invoke(response, completion)
            throw NullPointerException()
        }
        val result = invoke(response, completion)
        val next = flowCounterB + 53
        flowCounterA = next % 128
        return result
    }
}
