/*
 * Forwards two entry points to the settings screen's content composable and its event handler, and
 * decodes character arrays into strings. Each forwarding call updates two module-level counters
 * modulo 128 before and after delegating. decodeChars adds an offset to each character and passes
 * it, with seedValue, through a method found by ReflectionCache. It then rotates the result, may
 * reverse it, and hands the text back through out[0]. The counters and the stateIndex pair are
 * plain shared vars, so their values depend on the order of every earlier call.
 */
@file:JvmName("SettingScreenKt")

package com.evridor.feature.settings.core.presentation.screens

import android.content.Context
import android.content.res.Resources
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.evridor.core.data.model.ReferralConfig
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.settings.core.presentation.screens.viewmodel.SettingViewModel
import java.lang.reflect.Method
import app.fetch.ReflectionCache
import app.fetch.TripleInt
import androidx.compose.runtime.Composer as eck
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function1 as uvm
import kotlinx.coroutines.CoroutineScope

private val encodedBytes = byteArrayOf()
/**
 * Only read at the first decoding lookup, where keyMask and 7 yields 1 because 241 is 0xF1.
 */
private val keyMask: Int = 241
/**
 * stateIndex and nextStateIndex are touched only in the reversal branch of decodeChars, and every
 * assignment keeps them modulo 128.
 */
private var stateIndex = 0
private var nextStateIndex = 1
/**
 * counter and altStateCounter are written only by the two forwarding functions, each time as a
 * value modulo 128.
 */
internal var counter = 0
internal var altStateCounter = 1
/**
 * Passed as the second int to the per-character mapping method; the shown code never reassigns it.
 */
private var seedValue = 1843926393

/**
 * Passes all eighteen arguments unchanged, in the same order, to ContentSection. For example,
 * counter 0 sets altStateCounter to 53 before the call, then counter becomes (53 + 97) mod 128 =
 * 22 afterwards.
 */
fun `access$ContentSection`(
    firstFlag: Boolean,
    firstValue: Int,
    secondFlag: Boolean,
    thirdFlag: Boolean,
    secondValue: Int,
    firstText: String,
    secondText: String,
    thirdText: String,
    config: ReferralConfig,
    fourthFlag: Boolean,
    fifthFlag: Boolean,
    sixthFlag: Boolean,
    seventhFlag: Boolean,
    handler: uvm,
    composer: eck,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val ignored = 2 % 2
    val step = counter + 53
    altStateCounter = step % 128
    val parity = step % 2
    ContentSection(
        firstFlag, firstValue, secondFlag, thirdFlag, secondValue, firstText, secondText, thirdText, config,
        fourthFlag, fifthFlag, sixthFlag, seventhFlag, handler, composer, changed, changed1, defaults
    )
    val next = altStateCounter + 97
    counter = next % 128
    if (next % 2 != 0) {
        val failing = 30 / 0
    }
}

/**
 * Passes all twenty-six arguments unchanged to SettingScreen$onEvent. Here counter is only read:
 * with counter 22, altStateCounter is 69 before the call and (22 + 9) mod 128 = 31 after it.
 */
fun `access$SettingScreen$onEvent`(
    resources: Resources,
    flag: Boolean,
    time: Long,
    firstState: uvi,
    settingViewModel: SettingViewModel,
    secondState: uvi,
    thirdState: uvi,
    fourthState: uvi,
    fifthState: uvi,
    sixthState: uvi,
    seventhState: uvi,
    eighthState: uvi,
    ninthState: uvi,
    handler: uvm,
    tenthState: uvi,
    context: Context,
    eleventhState: uvi,
    twelfthState: uvi,
    thirteenthState: uvi,
    firstTarget: MutableState,
    authenticationViewModel: AuthenticationViewModel,
    secondTarget: MutableState,
    other: CoroutineScope,
    appViewModel: AppViewModel,
    thirdTarget: MutableState,
    event: SettingScreenEvents,
) {
    val ignored = 2 % 2
    val step = counter + 47
    altStateCounter = step % 128
    val parity = step % 2
    `SettingScreen$onEvent`(
        resources, flag, time, firstState, settingViewModel, secondState, thirdState, fourthState, fifthState,
        sixthState, seventhState, eighthState, ninthState, handler, tenthState, context, eleventhState,
        twelfthState, thirteenthState, firstTarget, authenticationViewModel, secondTarget, other, appViewModel,
        thirdTarget, event
    )
    val next = counter + 9
    altStateCounter = next % 128
    if (next % 2 == 0) {
        throw NullPointerException()
    }
}

// Shifts each char by offset and maps it through a looked-up method, then rotates and
// optionally reverses the result; the decoded string is written to out[0].
private fun decodeChars(
    reverse: Boolean,
    chars: CharArray,
    rotation: Int,
    length: Int,
    offset: Int,
    out: Array<Any?>,
) {
    // Every throwable raised inside, including one rethrown from the loop, ends in the outer catch
    // and goes through rethrow.
    try {
        val ignored = 2 % 2
        // The shown code never increments state.index, so the loop advances only through the
        // method resolved under -92812012, which receives state as both of its arguments.
        val state = TripleInt()
        var result = CharArray(length)
        state.index = 0
        // Each break out of the loop sets failure first, so reading it after the loop is always
        // initialized.
        lateinit var failure: Throwable
        outer@ while (true) {
            if (state.index >= length) {
                // Rotates left by rotation, which must not exceed length or arraycopy throws. For
                // example, length 5 and rotation 2 copy the first two chars to the end, so "abcde"
                // becomes "cdeab".
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
                }
                if (reverse) {
                    val step = stateIndex + 77
                    nextStateIndex = step % 128
                    val reversed: CharArray
                    // The parity of stateIndex + 77 chooses whether the reversal starts at index 1
                    // or index 0.
                    if (step % 2 == 0) {
                        reversed = CharArray(length)
                        state.index = 1
                    } else {
                        reversed = CharArray(length)
                        state.index = 0
                    }
                    val nextStep = stateIndex + 101
                    nextStateIndex = nextStep % 128
                    val parity = nextStep % 2
                    while (state.index < length) {
                        val loopStep = nextStateIndex + 101
                        stateIndex = loopStep % 128
                        val loopParity = loopStep % 2
                        // Mirrors positions; with length 5, index 0 takes result[4].
                        reversed[state.index] = result[length - state.index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.cached(-92812012)
                            if (method == null) {
                                // These platform-derived arguments are computed only on a cache
                                // miss; once the method is cached, the lookup is skipped.
                                val size = 4 - KeyEvent.getModifierMetaStateMask().toByte()
                                val key = ((KeyEvent.getMaxKeyCode() shr 16) + 59748).toChar()
                                val minVolume = AudioTrack.getMinVolume()
                                val position = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 453
                                val first: Byte = 0
                                val second: Byte = first
                                method = ReflectionCache.resolve(
                                    size, key, position, -1747473011, false,
                                    decodeString(first, second.toShort(), second.toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            // Leaving through the labelled break skips writing out[0], so the
                            // caller receives no string on failure.
                            failure = e
                            break@outer
                        }
                    }
                    result = reversed
                }
                out[0] = String(result)
                return
            }
            // The offset is added to the raw char code and truncated to 16 bits by toChar; for
            // example, 'A' (65) with offset 3 gives 'D'.
            state.current = chars[state.index].code
            result[state.index] = (offset + state.current).toChar()
            val position = state.index
            val ch = result[position]
            val seed = seedValue
            // The mapping method gets the shifted code and seedValue as ints, and its result is
            // cast to Char. A failed cast is caught here like any invoke failure.
            val charValue: Char = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seed
                args[0] = ch.code
                var method = ReflectionCache.cached(-864649705)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val size = 8 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                    val key = (TextUtils.getOffsetBefore("", 0) + 11519).toChar()
                    val methodPosition = 353 - KeyEvent.getDeadChar(0, 0)
                    val first = (keyMask and 7).toByte()
                    val second = (first - 1).toByte()
                    method = ReflectionCache.resolve(
                        size, key, methodPosition, -1579802994, false,
                        decodeString(first, second.toShort(), second.toShort()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                failure = e
                break
            }
            // Replaces the shifted char with the mapped one, so each position holds only the final
            // value.
            result[position] = charValue
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.cached(-92812012)
                if (method == null) {
                    val size = View.MeasureSpec.getMode(0) + 5
                    val key = (59748 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                    val methodPosition = View.getDefaultSize(0, 0) + 453
                    val first: Byte = 0
                    val second: Byte = first
                    method = ReflectionCache.resolve(
                        size, key, methodPosition, -1747473011, false,
                        decodeString(first, second.toShort(), second.toShort()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
                // Only a successful advance call continues the loop; a failure falls through to
                // the break below.
                continue
            } catch (e: Throwable) {
                failure = e
            }
            break
        }
        // Method.invoke wraps exceptions from the invoked method in InvocationTargetException, so
        // its cause is thrown when present, otherwise failure itself.
        val cause = failure.cause
        if (cause != null) {
            throw cause
        }
        throw failure
    } catch (undeclared: Throwable) {
        throw rethrow<RuntimeException>(undeclared)
    }
}
