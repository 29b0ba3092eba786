/*
 * Turns a transfer report lookup into a flow of loading, success or failure responses, holding
 * each non-mock outcome until at least three seconds after the flow began. The invoke operator
 * first derives a string through decodeString and hands it to devOptionsIsOn. When that check and
 * the mock handler both pass, a fixed sample PolTransferResponse is emitted instead of calling the
 * injected TransferHolder. decodeString and advance share one DecoderState per call with
 * reflectively invoked helpers, and methodName assembles those helpers' names from
 * methodNameBytes.
 */
package app.fetch

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.evridor.core.common.util.Response
import com.evridor.core.common.util.SmartTransferReportReceiptMockHandler
import com.evridor.core.common.util.VersionChecker
import com.evridor.core.data.model.PolTransferResponse
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PolTransferReportUseCase @Inject constructor(
    private val input: TransferHolder
) {

    /**
     * Collectors see Loading first, a second Loading on the mock path, then one Success or Failed.
     */
    operator fun invoke(getTransferReportDetail: String): Flow<Response<PolTransferResponse>> = flow {
        emit(Response.Loading())


        // The start time is taken before the try so both the success and failure branches measure
        // elapsed time against the same three-second floor.
        val start = System.currentTimeMillis()

        try {
            // Any exception from deriving this string or from the check below is caught and
            // reported as Failed after the usual wait.
            val opString = decodeString(charArrayOf(), View.resolveSizeAndState(0, 0, 0) + 45233)

            // Because of &&, isMockOn is not called when the dev-options check returns false.
            if (devOptionsIsOn(opString) && SmartTransferReportReceiptMockHandler.isMockOn()) {
                emit(Response.Loading())
                // The mock path waits a flat 3000 ms instead of topping up to three seconds.
                delay(3000)
                val response = PolTransferResponse(
                    76315269L,
                    "",
                    null,
                    "سارا کریمی",
                    "",
                    "سارا\u200c کریمی\u200c",
                    1000L,
                    "",
                    "مدیریت نقدینگی-10 - انتقال پل از حساب دیجیتال به شماره شبای مقصد IR000000000000000000000000 با توضیحات '' در ویپاد.",
                    null,
                    0,
                    "در صف ارسال به بانک",
                    "سیستم در حال تلاش برای انجام درخواست انتقال می باشد.این رسید به منزله پرداخت قطعی نبوده و تا زمان وصول وجه در حساب مقصد، رسید فاقد اعتبار است.",
                    null,
                    null,
                    "مدیریت نقدینگی",
                    null,
                    null,
                    "درخواست انتقال در صف ارسال به بانک می باشد.",
                    0
                )
                emit(Response.Success(response))
            } else {
                // If executeSingle throws, control goes to the catch below rather than out of the
                // flow.
                val response = input.executeSingle(getTransferReportDetail)

                val execution = System.currentTimeMillis() - start
                // Example: a 1200 ms call leaves remaining = 1800, so delay(1800) brings the total
                // to about 3000 ms. A 3500 ms call gives -500 and no delay.
                val remaining = 3000 - execution

                if (remaining > 0) {
                    delay(remaining)
                }
                emit(Response.Success(response))
            }
        } catch (exception: Exception) {
            val execution = System.currentTimeMillis() - start
            // A quick failure is held the same way, until about three seconds after start.
            val remaining = 3000 - execution

            if (remaining > 0) {
                delay(remaining)
            }
            emit(Response.Failed())
        }
    }

    private fun devOptionsIsOn(string: String): Boolean {
        // intern returns the pooled instance of the string, which is then passed to
        // VersionChecker.canAccessDevOptions.
        return string.intern()
            .let(VersionChecker::canAccessDevOptions)
    }

}

private const val DECODE_SEED = 7093266298425320416L

private val methodNameBytes = byteArrayOf()

// Decodes an encoded string literal through reflectively resolved helper methods.
private fun decodeString(chars: CharArray, key: Int): String {
    // This single state carries the key and the loop index for the whole call and is passed to
    // every helper invocation.
    val state = DecoderState()
    state.key = key
    val length = chars.size
    // One Long is kept per input character. An empty array yields an empty string without any
    // reflective lookup.
    val values = LongArray(length)
    state.index = 0
    while (state.index < chars.size) {
        val position = state.index
        val char = chars[state.index]
        val value = try {
            // The transform Method is cached under a fixed id and is only loaded when the cache
            // returns null.
            var transform = ReflectionCache.find(632696193)
            if (transform == null) {
                val depth = 5 - KeyEvent.normalizeMetaState(0)
                val marker = (Drawable.resolveOpacity(0, 0) + 41369).toChar()
                val minVolume = AudioTrack.getMinVolume()
                val offset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 291
                val nameByte = methodNameBytes[3]
                val shiftedByte = (nameByte - 1).toByte()
                transform = ReflectionCache.load(
                    depth,
                    marker,
                    offset,
                    1209421080,
                    false,
                    methodName(shiftedByte.toInt(), shiftedByte.toInt(), nameByte.toInt()),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                )
            }
            (transform as Method).invoke(null, char.code, state, state) as Long
        } catch (e: Throwable) {
            // Method.invoke wraps helper exceptions in InvocationTargetException, so the cause is
            // rethrown to surface the original error.
            throw e.cause ?: e
        }
        // Each raw helper result is XORed with a mask built from two constants before it is
        // stored.
        values[position] = value xor (DECODE_SEED xor 0xed589eb434a7225L)
        advance(
            state,
            View.MeasureSpec.getSize(0) + 5,
            Color.alpha(0).toChar(),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 612
        )
    }
    val decoded = CharArray(length)
    // The index is reset because the first loop left it at chars.size; advance is relied on to
    // step it.
    state.index = 0
    while (state.index < chars.size) {
        // toInt().toChar() keeps only the low 16 bits of each masked Long.
        decoded[state.index] = values[state.index].toInt().toChar()
        advance(
            state,
            5 - Drawable.resolveOpacity(0, 0),
            KeyEvent.getDeadChar(0, 0).toChar(),
            612 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        )
    }
    return String(decoded)
}

// Moves the decoder state to the next character.
private fun advance(state: DecoderState, depth: Int, marker: Char, offset: Int) {
    try {
        // Like the transform, the step Method is cached under its own id and only loaded on a
        // miss, and a wrapped cause is rethrown.
        var step = ReflectionCache.find(791928099)
        if (step == null) {
            val nameByte = (methodNameBytes[3] - 1).toByte().toInt()
            step = ReflectionCache.load(
                depth,
                marker,
                offset,
                1116978618,
                false,
                methodName(nameByte, nameByte, nameByte),
                arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
        }
        (step as Method).invoke(null, state, state)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

// Builds a helper method name from the name byte table.
private fun methodName(first: Int, second: Int, third: Int): String {
    // The first byte is third + 109, and each later byte adds the next table entry, read upward
    // from index second * 4 + 4.
    var current = third + 109
    var source = second * 4 + 4
    val end = 0 - first * 4
    // The loop stops when position equals end = -first * 4, so for first = -2 the output has 9
    // bytes, indexes 0 to 8.
    val output = ByteArray(1 - first * 4)
    var position = 0
    while (true) {
        output[position] = current.toByte()
        if (position == end) {
            // Masking with 0xff turns each byte into a char from 0 to 255 instead of a
            // sign-extended value.
            return String(CharArray(output.size) { (output[it].toInt() and 0xff).toChar() })
        }
        position++
        val next = methodNameBytes[source]
        source++
        current += next
    }
}
