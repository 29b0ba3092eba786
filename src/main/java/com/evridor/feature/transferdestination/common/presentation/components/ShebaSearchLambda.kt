/*
 * Runs a coroutine that searches the Sheba items held in the screen state and passes the matches
 * to ShebaSearchUpdateLambda, with Dispatchers.Main, so they are copied into the shared snapshot
 * list. Each start goes through the typed invoke, which calls create and then invokeSuspend.
 * create first hashes a Long returned by a reflectively found static method and compares the hash
 * with an expected static field, and it runs a further reflective check only when ten attempts
 * miss. invokeSuspend does the search at label 0, sets label 1 and passes itself as the
 * continuation to vdq.O, so a suspended call resumes at label 1. The companion object holds
 * counters shared by every instance, together with the decode and name-building helpers that
 * produce the names used for reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.evridor.feature.transferdestination.common.presentation.components

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.evridor.core.data.model.ShebaListResponse
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel
import com.evridor.feature.transferdestination.common.presentation.utils.DestinationAccountBookUtils
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.fetch.CharIndex
import app.fetch.ReflectionCache
import androidx.compose.runtime.MutableState as efm
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.fetch.vdq
import kotlinx.coroutines.Dispatchers

/**
 * Searches the user's Sheba items for the current search text and copies the matches
 * into [shebaSearchResult] through [ShebaSearchUpdateLambda].
 */
internal class ShebaSearchLambda(
    private val state: SmartTransferDestinationHomeViewModel.ScreenState,
    private val currentSearchDelegate: efm<String>,
    private val shebaSearchResult: SnapshotStateList<ShebaListResponse>,
    completion: Continuation<in ShebaSearchLambda>?,
) : SuspendLambda(
    2, completion as Continuation<Any?>?,
), Function2<Any?, Any?, Any?> {
    /**
     * Cleared before the suspension point, so the suspended frame keeps no reference to it.
     */
    var `L$0`: Any? = null
    /**
     * 0 means the body has not run yet. 1 means it is waiting on vdq.O. Any other value is
     * rejected.
     */
    var label = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // Every parity and counter update takes a sum modulo 128, so both stay within 0..127.
        parity = (counter + 93) % 128
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = this.label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume at label 1, the value delivered by vdq.O becomes this lambda's result, or
            // its exception is rethrown.
            return `$result`.getOrThrow()
        }
        // On the first run, a failed incoming result is rethrown before any search starts.
        val failure = `$result`.exceptionOrNull()
        if (failure != null) {
            val step = parity + 63
            counter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            throw failure
        }
        // The search text comes from currentSearchDelegate through
        // TransferDestinationsComponent$lambda$1, and the search runs over the user's Sheba items
        // in state.
        val value = DestinationAccountBookUtils.searchShebas(
            state.getUserShebaItems,
            `TransferDestinationsComponent$lambda$1`(currentSearchDelegate),
        )
        val context = Dispatchers.Main
        // Passing null as completion is fine here because vdq.O receives block directly, together
        // with this coroutine as the continuation.
        val block = ShebaSearchUpdateLambda(shebaSearchResult, value, null)
        `L$0` = null
        // label must be set before the call, so that a resume after suspension takes the label 1
        // branch instead of running the search again.
        this.label = 1
        val outcome = vdq.O(context, block, this)
        if (outcome === suspended) {
            val step = counter + 43
            parity = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return suspended
        }
        // When vdq.O completes without suspending, its value is returned directly and label 1 is
        // never resumed.
        return outcome
    }

    /**
     * Compares a hash of a runtime value with the expected one, retrying up to ten times,
     * and runs a reflective check when none of the attempts matches.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A non-null value from ReflectionCache.get is used as is, and ReflectionCache.resolve is
        // called only when get returns null. The same pattern is used for every reflective lookup
        // below.
        val cachedField = ReflectionCache.get(-866571344)
        val expected = (
            cachedField ?: ReflectionCache.resolve(
                5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                (57726 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 88,
                -1577497815,
                false,
                "",
                null,
            )
            ) as Field
        // Passing null as the receiver reads a static Int field; this is the hash every attempt
        // must match.
        val expectedHash = expected.getInt(null)
        val classNameOut = arrayOfNulls<Any>(1)
        decode(charArrayOf(), Color.green(0) + 22, classNameOut)
        // The class and method names are produced by decode at run time, and the method is invoked
        // statically with no arguments.
        val sourceClass = Class.forName(classNameOut[0] as String)
        val methodNameOut = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 15 - KeyEvent.getDeadChar(0, 0), methodNameOut)
        // Clearing the low 10 bits makes stamp a multiple of 1024. For example, 5000 becomes 4096.
        var stamp = (sourceClass.getDeclaredMethod(methodNameOut[0] as String).invoke(null) as Long) and 0x3ffL.inv()
        val nextInt = Random().nextInt(1198994130)
        val factor = -754L
        val allBits = -1L
        val maskA = 0x1fd8f057a8b07863L xor allBits
        val maskB = maskA or 0x2f9ad44688db4e15L
        val noise = nextInt.toLong()
        val noiseInverted = noise xor allBits
        // mixed combines fixed constants with the random noise through bitwise and multiply terms.
        // It is computed once and reused unchanged by every attempt.
        val mixed = 755 * 2294848269428226147L + -753 * 3430287465604926997L +
            ((maskB xor allBits) or ((maskA or noise) xor allBits) or ((noise or 0x2f9ad44688db4e15L) xor allBits)) * factor +
            factor * (((maskB or noise) xor allBits) or ((noiseInverted or 0x3fdaf457a8fb7e77L) xor allBits)) +
            754 * (noiseInverted or maskA)
        // At most ten hashes are tried. Each miss moves stamp back by 1024, for example from 4096
        // to 3072, before the next attempt.
        var attempt = 0
        while (true) {
            if (attempt != 10) {
                var seedField = ReflectionCache.get(1656159153)
                if (seedField == null) {
                    seedField = ReflectionCache.resolve(
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                        (61771 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 93,
                        253139752,
                        false,
                        "",
                        null,
                    )
                }
                // Each attempt restarts the hash from this static field value, so attempts do not
                // carry state between them.
                var hash = (seedField as Field).getInt(null)
                var current = stamp
                var pass = 0
                // The first pass hashes stamp and the second pass hashes mixed, after which the
                // loop breaks.
                while (true) {
                    var shift = 0
                    // shift takes the values 0 through 7, so each step feeds in the low 8 bits of
                    // current shifted right by one more bit.
                    while (shift != 8) {
                        parity = (counter + 9) % 128
                        // This equals hash * 65599 + byteValue in wrapping Int arithmetic. For
                        // example, hash 0 with byte 7 gives 7, and then byte 1 gives 7 * 65599 + 1
                        // = 459194.
                        hash = ((current shr shift).toInt() and 0xff) + (hash shl 6) + (hash shl 16) - hash
                        shift++
                    }
                    if (pass != 0) {
                        break
                    }
                    counter = (parity + 63) % 128
                    pass++
                    current = mixed
                }
                // A match skips the rest of the loop and falls through to the return below, so the
                // reflective check runs only after ten misses.
                if (hash != expectedHash) {
                    parity = (counter + 123) % 128
                    stamp -= 1024L
                    attempt++
                    continue
                }
            } else {
                val minVolume = AudioTrack.getMinVolume()
                val checkerClassOut = arrayOfNulls<Any>(1)
                decode(
                    charArrayOf(),
                    16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    checkerClassOut,
                )
                val checkerClass = Class.forName(checkerClassOut[0] as String)
                val checkerMethodOut = arrayOfNulls<Any>(1)
                decode(charArrayOf(), Color.green(0) + 16, checkerMethodOut)
                // The method is looked up by its decoded name as a public static method taking
                // Object. It is called with this coroutine and returns an Int token.
                val token = checkerClass.getMethod(checkerMethodOut[0] as String, Any::class.java)
                    .invoke(null, this) as Int
                val report: Array<Any?>
                try {
                    val constructorArgs = arrayOf<Any?>(153998002)
                    val cachedConstructor = ReflectionCache.get(-1333261732)
                    val argument = (
                        (
                            cachedConstructor ?: ReflectionCache.resolve(
                                5 - (KeyEvent.getMaxKeyCode() shr 16),
                                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                270 - TextUtils.lastIndexOf("", '0', 0),
                                -584553787,
                                false,
                                null,
                                arrayOf<Class<*>>(Int::class.java),
                            )
                            ) as Constructor<*>
                        ).newInstance(*constructorArgs)
                    val checkArgs = arrayOf<Any?>(token, 0, 710646914, argument, false)
                    var checkMethod = ReflectionCache.get(-1683682545)
                    if (checkMethod == null) {
                        val first = 5 - (Process.myTid() shr 22)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val keyChar = (
                            24834 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                            ).toChar()
                        val third = 244 - TextUtils.lastIndexOf("", '0')
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        // With seed 0, buildNameInto stores a single byte and returns before it
                        // reads classNameBytes.
                        buildNameInto(b.toShort(), b1, b1, nameOut)
                        checkMethod = ReflectionCache.resolve(
                            first,
                            keyChar,
                            third,
                            -167416938,
                            false,
                            nameOut[0] as String,
                            arrayOf<Class<*>>(
                                Int::class.java,
                                Int::class.java,
                                Int::class.java,
                                ReflectionCache.loadClass(
                                    7 - TextUtils.getCapsMode("", 0, 0),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                    -16776952 - Color.rgb(0, 0, 0),
                                ) as Class<*>,
                                Boolean::class.java,
                            ),
                        )
                    }
                    // Reflection wraps anything thrown by the target in InvocationTargetException.
                    // The catch below rethrows that cause, or the exception itself when it has
                    // none.
                    report = (checkMethod as Method).invoke(null, *checkArgs) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                var index = 0
                // report[0] and report[1] are one-element IntArrays. When the two counts are
                // equal, nothing more is done before returning.
                val recordedCount = (report[0] as IntArray)[0]
                val currentCount = (report[1] as IntArray)[0]
                if (currentCount != recordedCount) {
                    val list = ArrayList<String>()
                    val messages = report[2] as Array<String>?
                    if (messages != null) {
                        parity = (counter + 59) % 128
                        while (index < messages.size) {
                            parity = (counter + 83) % 128
                            list.add(messages[index])
                            index++
                        }
                    }
                    val flags = IntArray(currentCount)
                    val lastIndex = currentCount - 1
                    flags[lastIndex] = 1
                    Toast.makeText(null, flags[currentCount * lastIndex % 2 - 1], 1).show()
                }
            }
            // The new instance shares state, the delegate and the result list, but uses the given
            // completion. The value argument is not used.
            return ShebaSearchLambda(
                state,
                currentSearchDelegate,
                shebaSearchResult,
                completion as Continuation<in ShebaSearchLambda>,
            )
        }
    }

    /**
     * The untyped entry point only casts its arguments and delegates to the typed invoke below.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = counter + 107
        parity = step % 128
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<in Boolean>
        if (step % 2 != 0) {
            invoke(scope, continuation)
            throw NullPointerException()
        }
        val outcome = invoke(scope, continuation)
        val nextStep = parity + 31
        counter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return outcome
    }

    /**
     * Every start builds a new instance through create and then runs it at label 0 with
     * Result.success(Unit), so the check in create runs once per start.
     */
    fun invoke(scope: CoroutineScope, continuation: Continuation<in Boolean>): Any? {
        parity = (counter + 77) % 128
        val outcome = (create(scope, continuation) as ShebaSearchLambda).invokeSuspend(Result.success(Unit))
        val step = parity + 5
        counter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return outcome
    }

    private companion object {
        /**
         * Byte source for buildName. Each byte after the first is derived by subtracting the next
         * element from the running value.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 80

        // Parity counters of the string decoder.
        private var decodeParity = 0
        private var decodeCounter = 1
        /**
         * Byte source for buildNameInto, read in the same subtract-as-you-go way.
         */
        private val classNameBytes: ByteArray? = byteArrayOf()
        private val classNameSeed = 60

        // Parity counters of the guarded branches.
        private var parity = 0
        private var counter = 1
        /**
         * keyA and keyC are XORed with a 64-bit constant and cut down to a Char inside the rounds,
         * while keyB and keyD are passed to the resolved method as they are.
         */
        private val keyC = '\ub09c'
        private val keyD = '\u227f'
        private val keyA = '\ucb5b'
        private val keyB = '\u44ce'

        /**
         * Decodes [data] two characters at a time with a 16-round block cipher and stores
         * the first [length] characters of the result in out[0].
         */
        private fun decode(data: CharArray, length: Int, out: Array<Any?>) {
            val position = CharIndex()
            // The first two characters act only as the chaining input for the first block, so the
            // output is two characters shorter than data.
            val decoded = CharArray(data.size - 2)
            position.index = 2
            val block = CharArray(2)
            decodeParity = (decodeCounter + 119) % 128
            // position.index changes only through the reflective call at the end of each pass, so
            // the loop ends only after that call moves it to data.size or beyond.
            while (position.index < data.size) {
                block[0] = data[position.index]
                block[1] = data[position.index + 1]
                decodeParity = (decodeCounter + 9) % 128
                var sum = 58224
                var round = 0
                while (round < 16) {
                    decodeCounter = (decodeParity + 27) % 128
                    val right = block[1]
                    val left = block[0]
                    // The key term is keyA XOR the constant, truncated by toInt().toChar() to its
                    // low 16 bits and added to left shifted left by 4.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (keyA.code.toLong() xor 0xb2c353a80003e5edUL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val firstKey = keyB
                    // The new right half comes from a resolved static method taking four Ints
                    // (right, mixedLeft, shiftedLeft, keyB) and returning a Char.
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, firstKey.code)
                        var method = ReflectionCache.get(-405434353)
                        if (method == null) {
                            val first = 5 - (Process.myPid() shr 22)
                            val keyChar = (KeyEvent.getModifierMetaStateMask().toByte() + 45071).toChar()
                            val third = 647 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.resolve(
                                first,
                                keyChar,
                                third,
                                -1971982186,
                                false,
                                buildName(b.toInt(), b1, b1),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val leftAgain = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (keyC.code.toLong() xor 0xb2c353a80003e5edUL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val secondKey = keyD
                    val newLeft = try {
                        val args = arrayOf<Any?>(leftAgain.code, mixedRight, shiftedRight, secondKey.code)
                        // This uses the same cache key as the first half-round, so once either
                        // branch has resolved the method, both reuse it.
                        var method = ReflectionCache.get(-405434353)
                        if (method == null) {
                            val first = KeyEvent.keyCodeFromString("") + 5
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val keyChar = (
                                45070 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                ).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val third = 648 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.resolve(
                                first,
                                keyChar,
                                third,
                                -1971982186,
                                false,
                                buildName(b.toInt(), b1, b1),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // After 16 rounds, sum has fallen by 16 * 40503 = 648048, from 58224 to
                    // -589824, with no 16-bit wrap because sum is an Int.
                    sum -= 40503
                    round++
                }
                // Each decrypted pair is XORed with the two data characters just before it, so
                // every output block depends on the preceding input block.
                decoded[position.index - 2] = (block[0].code xor data[position.index - 2].code).toChar()
                decoded[position.index - 1] = (block[1].code xor data[position.index - 1].code).toChar()
                try {
                    // The same CharIndex is passed as both arguments to a resolved method with two
                    // Object parameters. That call is what advances position.
                    val args = arrayOf<Any?>(position, position)
                    var method = ReflectionCache.get(-538537672)
                    if (method == null) {
                        val first = ExpandableListView.getPackedPositionType(0L) + 5
                        val keyChar = (ExpandableListView.getPackedPositionGroup(0L) + 42153).toChar()
                        val third = View.MeasureSpec.getSize(0) + 657
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        method = ReflectionCache.resolve(
                            first,
                            keyChar,
                            third,
                            -1303973471,
                            false,
                            buildName(b.toInt(), b1, (b1 - 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed decoded.size; otherwise the String constructor throws
            // IndexOutOfBoundsException.
            out[0] = String(decoded, 0, length)
        }

        private fun buildName(seed: Int, offset: Byte, start: Byte): String {
            // The result has seed * 4 + 1 bytes. With seed 0, one byte is written and the method
            // returns before it reads nameBytes.
            val last = seed * 4
            val source = nameBytes
            var index = 3 - start * 3
            var value = 119 - offset
            val bytes = ByteArray(last + 1)
            var position = 0
            if (source == null) {
                value = -value + index
            }
            while (true) {
                // Bytes are cut to 8 bits and read as ISO-8859-1, so each one maps to exactly one
                // character.
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                position++
                value = -source!![index] + value
            }
        }

        private fun buildNameInto(seed: Short, offset: Byte, start: Byte, out: Array<Any?>) {
            var index = start * 2 + 4
            // The result has seed * 2 + 1 bytes. Reading starts at index start * 2 + 4 and moves
            // forward one element per added byte.
            val last = seed * 2
            val source = classNameBytes
            var value = offset * 4 + 108
            val bytes = ByteArray(last + 1)
            var position = -1
            if (source == null) {
                value += -last
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![index]
                index++
            }
        }
    }
}
