/*
 * Reacts to each state of a credit request by updating the view model's `state`, and on success
 * saves two fields of the response under preference keys. Those keys are not written out as plain
 * text: `decode` rebuilds each one from packed int data and a key table. It does this with a
 * 16-round Feistel-style block loop whose helper functions are looked up through `MethodCache` by
 * names that `buildName` produces. The calls flow one way: `handleCreditResponse` calls `decode`,
 * `decode` calls `MethodCache` and `buildName`, and `buildName` reads `NAME_BYTES`.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel

import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.evridor.core.common.util.PreferenceUtil
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.CreditResponseModel
import java.lang.reflect.Method
import runtime.CipherState
import app.fetch.MethodCache

private val NAME_BYTES: ByteArray = byteArrayOf()

private const val NAME_SEED: Int = 37

private val KEY_TABLE: IntArray = intArrayOf()

internal fun DigitalAccountViewModel.handleCreditResponse(
    response: Response<CreditResponseModel>
) {
    // The `when` covers the three `Response` subtypes listed. Each branch replaces `state.value`
    // with a copy, so any field a branch does not name keeps its previous value.
    when (response) {
        is Response.Loading -> {
            // Loading clears any earlier error and hides the sign info until a result arrives.
            state.value = state.value.copy(
                isLoading = true,
                isError = false,
                signInfoVisibility = false
            )
        }

        is Response.Success -> {
            val sheba = response.data?.sheba
            // `decode` returns its text through slot 0 of this one-element array, so the cast to
            // String is valid only after `decode` has returned.
            val shebaKey = arrayOfNulls<Any>(1)
            decode(intArrayOf(), 5 - TextUtils.indexOf("", ""), shebaKey)
            // The key is interned before use, and `sheba` may be null if `response.data` is null.
            PreferenceUtil.setStringValue((shebaKey[0] as String).intern(), sheba)

            val number = response.data?.number
            val numberKey = arrayOfNulls<Any>(1)
            // `numberKey` is filled the same way as the `sheba` key, with its own length argument.
            decode(intArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 6, numberKey)
            PreferenceUtil.setStringValue((numberKey[0] as String).intern(), number)

            // The sign info is shown only when the response carries no amount, including when
            // `data` itself is null.
            state.value = state.value.copy(
                creditResponse = response.data,
                isLoading = false,
                isError = false,
                signInfoVisibility = response.data?.amount == null
            )
        }

        is Response.Failed -> {
            // Failure keeps whatever `creditResponse` and `signInfoVisibility` were set before and
            // only flips the loading and error flags.
            state.value = state.value.copy(
                isLoading = false,
                isError = true
            )
        }
    }
}

/**
 * Block-cipher decoder for packed string data; writes the first [length]
 * decoded characters into result[0].
 */
private fun decode(data: IntArray, length: Int, result: Array<Any?>) {
    val cipherState = CipherState()
    val block = CharArray(4)
    val output = CharArray(data.size * 2)

    // Each `KEY_TABLE` entry is passed through a one-int static method fetched from `MethodCache`.
    // The method is looked up by id first and loaded by a built name only on a miss.
    val firstPass = IntArray(KEY_TABLE.size)
    for (i in KEY_TABLE.indices) {
        firstPass[i] = try {
            var cached: Any? = MethodCache.find(-1353223412)
            if (cached == null) {
                val offset = Process.getGidForName("") + 6
                val nanos = SystemClock.elapsedRealtimeNanos()
                val marker = (1 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar()
                val size = 569 - ExpandableListView.getPackedPositionChild(0L)
                val seed = (NAME_SEED and 3).toByte()
                val next = (seed - 1).toByte()
                cached = MethodCache.load(
                    offset, marker, size, -1023994987, false,
                    buildName(seed.toShort(), next.toShort(), next),
                    arrayOf<Class<*>>(Integer.TYPE)
                )
            }
            (cached as Method).invoke(null, KEY_TABLE[i]) as Int
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target, so the cause is rethrown to
            // surface the real error.
            throw e.cause ?: e
        }
    }

    val roundKeys = IntArray(firstPass.size)
    val transformed = IntArray(KEY_TABLE.size)
    for (i in KEY_TABLE.indices) {
        transformed[i] = try {
            var cached: Any? = MethodCache.find(-1353223412)
            if (cached == null) {
                val offset = TextUtils.lastIndexOf("", '0', 0) + 6
                val distance = PointF.length(0.0f, 0.0f)
                val marker = (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1).toChar()
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val size = 571 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                val seed = (NAME_SEED and 3).toByte()
                val next = (seed - 1).toByte()
                cached = MethodCache.load(
                    offset, marker, size, -1023994987, false,
                    buildName(seed.toShort(), next.toShort(), next),
                    arrayOf<Class<*>>(Integer.TYPE)
                )
            }
            (cached as Method).invoke(null, KEY_TABLE[i]) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only `transformed` feeds the rounds. `roundKeys` takes its values, and indices 0 and 1 plus
    // 2 to 17 must exist in it.
    System.arraycopy(transformed, 0, roundKeys, 0, firstPass.size)

    // Data is read two ints at a time starting at index 2. Each int contributes two chars, its
    // high 16 bits and its low 16 bits, which are recombined into the left and right halves.
    cipherState.position = 2
    while (cipherState.position < data.size) {
        block[0] = (data[cipherState.position] shr 16).toChar()
        block[1] = data[cipherState.position].toChar()
        block[2] = (data[cipherState.position + 1] shr 16).toChar()
        block[3] = data[cipherState.position + 1].toChar()
        cipherState.left = (block[0].code shl 16) + block[1].code
        cipherState.right = (block[2].code shl 16) + block[3].code
        // Sixteen rounds use keys 17 down to 2. Each round XORs the left half with a key, runs it
        // through `scramble` and a looked-up mixing method, then shifts the right half to the left
        // and puts the mixed value on the right.
        for (round in 17 downTo 2) {
            cipherState.left = cipherState.left xor roundKeys[round]
            val scrambled = CipherState.scramble(cipherState.left)
            val roundValue = try {
                var cached: Any? = MethodCache.find(1476600118)
                if (cached == null) {
                    val offset = 5 - TextUtils.getOffsetBefore("", 0)
                    val marker = (View.resolveSize(0, 0) + 24834).toChar()
                    val size = 245 - View.MeasureSpec.getSize(0)
                    val seed = 0.toByte()
                    cached = MethodCache.load(
                        offset, marker, size, 899891631, false,
                        buildName(seed.toShort(), seed.toShort(), seed),
                        arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                    )
                }
                (cached as Method).invoke(null, cipherState, scrambled, cipherState, cipherState) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            cipherState.left = cipherState.right
            cipherState.right = roundValue
        }
        // The final swap undoes the last round's exchange, and keys 1 and 0 are then applied as
        // output whitening.
        val swap = cipherState.left
        cipherState.left = cipherState.right
        cipherState.right = swap
        cipherState.right = cipherState.right xor roundKeys[1]
        cipherState.left = cipherState.left xor roundKeys[0]
        // The left half is XORed with the int two slots back, chaining blocks. For the block at
        // position 2, that is `data[0]`.
        cipherState.left = cipherState.left xor data[cipherState.position - 2]
        val right = cipherState.right
        val dataIndex = try {
            var cached: Any? = MethodCache.find(1208913800)
            if (cached == null) {
                val offset = 5 - (KeyEvent.getMaxKeyCode() shr 16)
                val marker = TextUtils.getOffsetBefore("", 0).toChar()
                val size = 397 - TextUtils.indexOf("", '0')
                val seed = 0.toByte()
                cached = MethodCache.load(
                    offset, marker, size, 632221457, false,
                    buildName(7.toShort(), seed.toShort(), seed),
                    arrayOf<Class<*>>(Any::class.java)
                )
            }
            (cached as Method).invoke(null, cipherState) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The right half's chaining value comes from an index computed by a looked-up method from
        // the cipher state.
        cipherState.right = right xor data[dataIndex]
        block[0] = (cipherState.left ushr 16).toChar()
        block[1] = cipherState.left.toChar()
        block[2] = (cipherState.right ushr 16).toChar()
        block[3] = cipherState.right.toChar()
        // Output is offset by (position − 2) × 2. For example, position 4 writes chars 4 to 7, so
        // each int pair yields four consecutive chars.
        output[(cipherState.position - 2) * 2] = block[0]
        output[(cipherState.position - 2) * 2 + 1] = block[1]
        output[(cipherState.position - 2) * 2 + 2] = block[2]
        output[(cipherState.position - 2) * 2 + 3] = block[3]
        cipherState.position += 2
    }
    // `length` must not exceed the chars actually written, or the `String` constructor throws.
    result[0] = String(output, 0, length)
}

// Builds a short lookup name from NAME_BYTES; each byte maps to one Latin-1 character.
private fun buildName(start: Short, offset: Short, count: Byte): String {
    val last = count * 3
    var index = 4 - offset * 4
    var value = start + 107
    val source = NAME_BYTES
    val bytes = ByteArray(last + 1)
    var position = -1
    while (true) {
        position++
        bytes[position] = value.toByte()
        if (position == last) {
            // ISO-8859-1 maps each byte to exactly one char, so the name's length equals the byte
            // count.
            return String(bytes, Charsets.ISO_8859_1)
        }
        value += -source[index]
        index++
    }
}
