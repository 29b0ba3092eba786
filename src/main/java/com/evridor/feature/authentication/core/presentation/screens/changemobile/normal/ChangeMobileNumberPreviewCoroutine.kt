/*
 * Runs a one-step suspend block that calls a static method found by reflection and then asks the
 * view model for the change-mobile-number fee. invoke builds a fresh instance through create and
 * drives it once through invokeSuspend. label stays 0 on that path, and any other label ends in an
 * IllegalStateException whose message comes from decodeChars. decodeChars and decodeLiteral build
 * strings through helpers resolved by ReflectionCache. Companion counters change modulo 128 on
 * each call, and their parity picks between branches. The file-level suppression lets the code
 * read the internal Result.value and Result.Failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.ChangeMobileNumberPreviewScreenViewModel
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.fetch.MethodLookup
import app.fetch.ReflectionCache
import app.fetch.TripleInt

/**
 * Arity 1 matches Function1, whose only parameter is the continuation, so the block takes no
 * arguments of its own; create passes viewModel on to each new instance.
 */
internal class ChangeMobileNumberPreviewCoroutine internal constructor(internal val viewModel: ChangeMobileNumberPreviewScreenViewModel, completion: Continuation<Any?>): SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {
    /**
     * Resume point of the state machine; only 0 leads to the fee path, and nothing in this class
     * changes it.
     */
    internal var label = 0

    override fun invokeSuspend(o: Result<Any?>): Any? {
        try {
            // Trace of a first call through invoke: stepCounter is 114 here, so i = 155,
            // stepCounterAlt becomes 27, and the odd i selects the else branch.
            val i = stepCounter + 41
            stepCounterAlt = i % 128
            // return@l1 leaves the block only when label is not 0, which skips the fee path and
            // falls through to the exception below.
            run l1@{if (i % 2 == 0) {
                val label = this.label
                val i2 = 43 / 0
                if (label != 0) {
                    return@l1
                }
            } else {
                if (this.label != 0) {
                    return@l1
                }
            }
                // A failed resume value is rethrown before any work is done.
                if (o.value is Result.Failure) {
                    throw (o.value as Result.Failure).exception
                }
                // Runs a reflected helper before the fee inquiry
                try {
                    // The Method comes from MethodLookup's cache when present; on a miss,
                    // findMember resolves it from constant and platform-derived arguments. It is
                    // then invoked statically with no arguments.
                    val o1 = MethodLookup.cachedMethod(-562410225)
                    ((if (o1 == null) MethodLookup.findMember(4 - android.os.Process.getGidForName(""), 5 - View.resolveSize(0, 0),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(), 1259730234, false, "",
                            arrayOf<Class<*>>()) else o1) as Method).invoke(null)
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the helper's own error; any failure here
                    // prevents the fee inquiry.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                viewModel.inquiryChangeMobileNumberFee()
                // Returning Unit rather than a suspension marker tells the caller that the block
                // finished in this single step.
                val uql1 = Unit
                // Continuing the trace, 114 + 73 = 187 leaves stepCounterAlt at 59.
                val i2 = stepCounter + 73
                stepCounterAlt = i2 % 128
                val i3 = i2 % 2
                return uql1
            }
            // Reached only when label is not 0; decodeChars writes the message into os[0], and it
            // is interned and thrown.
            val cs = CharArray(0)
            val i2 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 41
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val i3 = 48 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
            val i4 = 171 - (android.os.Process.myTid() shr 22)
            val os = arrayOfNulls<Any?>(1)
            decodeChars(true, cs, i2, i3, i4, os)
            val t = os[0]
            val t1 = t as String
            val s = t1.intern()
            throw IllegalStateException(s)
        } catch (undeclared: Throwable) {
            // Anything thrown in the block, checked or not, leaves unchanged through rethrow.
            throw rethrow(undeclared)
        }
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // The new instance starts with label 0, uses the same viewModel and reports to the given
        // completion.
        val utq2 = ChangeMobileNumberPreviewCoroutine(viewModel, completion as Continuation<Any?>)
        // In the trace, 114 + 29 = 143 sets stepCounterAlt to 15, and since 143 is odd, the return
        // is reached.
        val i = stepCounter + 29
        stepCounterAlt = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return utq2 as Continuation<Unit>
    }

    override fun invoke(completion: Continuation<Unit>): Any? {
        // On the first call stepCounterAlt is 1, so i = 114, stepCounter becomes 114, and i2 = 0
        // selects the second invokeSuspend call.
        val i = stepCounterAlt + 113
        stepCounter = i % 128
        val i2 = i % 2
        // create gives each call its own instance, so a reused lambda object runs from label 0 on
        // every invoke.
        val o = create(completion) as ChangeMobileNumberPreviewCoroutine
        if (i2 != 0) {
            o.invokeSuspend(Result.success(Unit))
            throw NullPointerException()
        }
        // The result of invokeSuspend, which is Unit on the fee path, goes back to the caller.
        val o1 = o.invokeSuspend(Result.success(Unit))
        // Trace: 114 + 51 = 165 sets stepCounterAlt to 37; that is odd, so o1 is returned.
        val i3 = stepCounter + 51
        stepCounterAlt = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return o1
    }

    companion object {
        /**
         * stepCounterAlt and stepCounter feed each other through the add-then-modulo-128 updates,
         * so from these non-negative starts both stay within 0..127.
         */
        private var stepCounterAlt = 1
        private var stepCounter = 0
        /**
         * Table from which decodeLiteral reads the steps of its running sum.
         */
        private val encodedBytes = byteArrayOf()
        /**
         * Passed with each char code to the first reflected helper in decodeChars.
         */
        private var hashSeed = 1843926307
        private val encodedLength = 50
        /**
         * Advanced modulo 128 inside decodeChars; they feed only each other and do not affect its
         * output.
         */
        private var rotatingStateA = 0
        private var rotatingStateB = 1

        /**
         * Declared to return a value but always throws its argument, so callers can write throw
         * rethrow(x) as an expression.
         */
        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }

        // Builds a string from the given chars through reflected helpers, then rotates and optionally reverses it
        private fun decodeChars(z: Boolean, cs: CharArray, i: Int, i1: Int, i2: Int, os: Array<Any?>) {
            // The result goes to os[0], not to a return value; i1 is the output length, and cs
            // must hold at least i1 chars because cs[index] is read for each index below i1.
            try {
                val i3 = 2 % 2
                // tpq1 carries the loop index in third, the current source char in first and the
                // rotation amount in second, and it is handed to the reflected helpers.
                val tpq1 = TripleInt()
                var cs1 = CharArray(i1)
                tpq1.third = 0
                var e: Throwable? = null
                // The loop has no increment of its own; tpq1.third changes only through the second
                // reflected call below, which receives tpq1 twice.
                l1@while (tpq1.third < i1) {
                    tpq1.first = cs[tpq1.third]
                    // Each char is first shifted by i2: for example, code 10 with i2 = 5 gives 15,
                    // which the helper's result then replaces.
                    cs1[tpq1.third] = (i2 + tpq1.first.code).toChar()
                    val o = tpq1.third
                    val c = cs1[o]
                    val o1 = hashSeed
                    val charValue: Char
                    try {
                        // The helper receives the shifted char code and hashSeed, in that order,
                        // and must return a Char.
                        val os1 = arrayOfNulls<Any?>(2)
                        os1[1] = o1
                        os1[0] = c.code
                        var o2: Any? = ReflectionCache.cachedMethod(-864649705)
                        if (o2 == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val i4 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 7
                            val c1 = (11519 - View.MeasureSpec.getSize(0)).toChar()
                            val i5 = TextUtils.indexOf("", '0', 0, 0) + 354
                            val b = (-1).toByte()
                            val b1 = (-b).toByte()
                            // The name argument for the lookup comes from decodeLiteral.
                            o2 = ReflectionCache.findMember(i4, c1, i5, -1579802994, false, decodeLiteral(b.toInt(), b1.toInt(), (b1 - 1).toByte().toShort()), arrayOf<Class<*>>(Int::class.java, Int::class.java))
                        }
                        charValue = (o2 as Method).invoke(null, *os1) as Char
                    } catch (t: Throwable) {
                        // A failure is stored and the loop abandoned, so no later char is
                        // processed; the error is raised after the loop.
                        e = t
                        break@l1
                    }
                    cs1[o] = charValue
                    try {
                        val os1 = arrayOf<Any?>(tpq1, tpq1)
                        var o2: Any? = ReflectionCache.cachedMethod(-92812012)
                        if (o2 == null) {
                            val i4 = 5 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val c1 = (59748 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                            val i5 = (ViewConfiguration.getScrollBarSize() shr 8) + 453
                            val b = (-1).toByte()
                            val b1 = (b + 1).toByte()
                            o2 = ReflectionCache.findMember(i4, c1, i5, -1747473011, false, decodeLiteral(b.toInt(), b1.toInt(), b1.toShort()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (o2 as Method).invoke(null, *os1)
                    } catch (t: Throwable) {
                        e = t
                        break@l1
                    }
                }
                // As with Method.invoke elsewhere, the wrapped cause is preferred over the
                // wrapper.
                if (e != null) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Left rotation by i: with i1 = 5, i = 2 and the chars abcde, the two copies give
                // cdeab. i must not exceed i1, or arraycopy throws.
                if (i > 0) {
                    val i4 = rotatingStateB + 3
                    rotatingStateA = i4 % 128
                    val i5 = i4 % 2
                    tpq1.second = i
                    val cs2 = CharArray(i1)
                    System.arraycopy(cs1, 0, cs2, 0, i1)
                    System.arraycopy(cs2, 0, cs1, i1 - tpq1.second, tpq1.second)
                    System.arraycopy(cs2, tpq1.second, cs1, 0, i1 - tpq1.second)
                }
                // When z is set, the chars are reversed into cs2, so cdeab becomes baedc; the same
                // reflected call again advances tpq1.third.
                if (z) {
                    val cs2 = CharArray(i1)
                    tpq1.third = 0
                    while (tpq1.third < i1) {
                        cs2[tpq1.third] = cs1[i1 - tpq1.third - 1]
                        try {
                            val os1 = arrayOf<Any?>(tpq1, tpq1)
                            var o: Any? = ReflectionCache.cachedMethod(-92812012)
                            if (o == null) {
                                val i4 = 5 - TextUtils.getTrimmedLength("")
                                val c = (59748 - Color.green(0)).toChar()
                                val i5 = Color.rgb(0, 0, 0) + 16777669
                                val b: Byte = (-1).toByte()
                                val b1: Byte = (b + 1).toByte()
                                o = ReflectionCache.findMember(i4, c, i5, -1747473011, false, decodeLiteral(b.toInt(), b1.toInt(), b1.toShort()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (o as Method).invoke(null, *os1)
                        } catch (e1: Throwable) {
                            // Unlike in the first loop, an error here is rethrown at once.
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        val i4 = rotatingStateB + 111
                        rotatingStateA = i4 % 128
                        if (i4 % 2 != 0) {
                            val i5 = 5 / 5
                        }
                    }
                    val i4 = rotatingStateA + 27
                    rotatingStateB = i4 % 128
                    val i5 = i4 % 2
                    // The reversed copy replaces cs1, so os[0] receives the reversed text.
                    cs1 = cs2
                }
                os[0] = String(cs1)
                return
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        /**
         * Builds s * 2 + 1 bytes as a running sum: the first byte is 67 - 2 * i1, and each later
         * byte adds the next encodedBytes entry, starting at index i + 5.
         */
        private fun decodeLiteral(i: Int, i1: Int, s: Short): String {
            var i2 = i + 4
            var i3 = 67 - i1 * 2
            val bs: ByteArray? = encodedBytes
            val i4 = s * 2
            val bs1 = ByteArray(i4 + 1)
            var i5: Int
            if (bs == null) {
                i5 = 0
                i3 += i4
            } else {
                i5 = 0
            }
            while (true) {
                // Each byte keeps only the low 8 bits of the running sum.
                val b = i3.toByte()
                bs1[i5] = b
                // With s = 0 only the first byte is written and no table entry is read.
                if (i5 == i4) {
                    break
                }
                i2++
                i5 += 1
                i3 += bs!![i2]
            }
            // The java.lang.String(bytes, hibyte) constructor maps each byte to a char with high
            // byte 0, giving chars 0 to 255.
            return java.lang.String(bs1, 0).toString()
        }
    }
}
