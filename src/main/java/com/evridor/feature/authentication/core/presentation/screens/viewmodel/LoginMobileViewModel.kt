/*
 * Keeps the state of a mobile-number login screen in one StateFlow and sends an authorize request
 * for the entered number. authorize prepends a short prefix to the number, builds the prefix at
 * run time with decode, and maps each Response emission into the status and result fields. decode
 * runs a 16-round routine over pairs of characters, with helper methods looked up through
 * ReflectionCache by numeric id. methodName builds the name string passed to each lookup.
 */
package com.evridor.feature.authentication.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.IntHolder
import app.fetch.ReflectionCache
import app.fetch.AuthorizeUseCase
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.SignUpResponse
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class LoginMobileViewModel @Inject constructor(
    private val authorizeUseCase: AuthorizeUseCase
) : ViewModel() {

    /**
     * Every update replaces the whole ScreenState through copy, so collectors get a new value for
     * each change and never see a half-updated state.
     */
    private val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    /**
     * Returns the mutable flow itself, so callers can write state as well as read it.
     */
    fun getState(): MutableStateFlow<ScreenState> {
        return state
    }

    /**
     * Returns early while a call is LOADING, so repeated taps do not start a second request.
     * Otherwise it sends only after a failure, when no result is held, or when authorize_resend is
     * true. For example, after SUCCESS with a stored result and authorize_resend false, nothing is
     * sent.
     */
    fun authorize(authorize_resend: Boolean, requestId: Int) {
        if (state.value.status == CallStatus.LOADING) {
            return
        }
        if (state.value.status == CallStatus.FAILURE || state.value.result == null || authorize_resend) {
            val mobile = state.value.mobile
            val out = arrayOfNulls<Any>(1)
            // View.combineMeasuredStates(0, 0) is 0 | 0 = 0, so the requested length is 2.
            decode(charArrayOf(), View.combineMeasuredStates(0, 0) + 2, out)
            // decode stores its String in out[0], and the cast depends on that.
            val prefix = (out[0] as String).intern()
            // The collection is tied to viewModelScope, so it is cancelled when the ViewModel is
            // cleared.
            authorizeUseCase.sendAuthorizeRequest(
                requestId,
                prefix + mobile
            ).onEach { response ->
                when (response) {
                    is Response.Success -> {
                        state.value = state.value.copy(result = response.data, status = CallStatus.SUCCESS)
                    }

                    is Response.Failed -> {
                        // The previous result is kept. The status alone makes the next authorize
                        // call send again.
                        state.value = state.value.copy(status = CallStatus.FAILURE)
                    }

                    is Response.Loading -> {
                        state.value = state.value.copy(status = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun onMobileChanged(mobile: String) {
        // Validity checks length only. "123456789" is valid, "12345678" is not, and the characters
        // are not inspected.
        state.value = state.value.copy(mobile = mobile, isMobileValid = mobile.length == 9)
    }

    fun clearAuthorizeResponse() {
        // Going back to NOTHING with a null result lets the next authorize call pass its guard and
        // send.
        state.value = state.value.copy(result = null, status = CallStatus.NOTHING)
    }

    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameKey: Int = 51
        private var firstMixKey: Char = '\u0115'
        private var firstKey: Char = '\u3a55'
        private var secondMixKey: Char = '\u83e2'
        private var secondKey: Char = '\uc73d'
        private val keyMask: Long = 0xb2c353a80003e5eduL.toLong()

        // Decrypts an encoded character block into out[0], trimmed to the given length.
        private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
            // holder is the read position and starts past the first pair. The loop body never
            // advances it. Only the reflective call that receives holder can move it forward.
            val holder = IntHolder()
            // The output is two characters shorter than the input because each pair is written two
            // places back.
            val decoded = CharArray(encoded.size - 2)
            holder.value = 2
            val block = CharArray(2)
            while (holder.value < encoded.size) {
                block[0] = encoded[holder.value]
                block[1] = encoded[holder.value + 1]
                // sum falls by 40503 each round, so after the first round it is 58224 - 40503 =
                // 17721.
                var sum = 58224
                // 16 rounds; each half is transformed by a reflectively loaded routine
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // Mixes the left half with sum, with itself shifted left by 4, and with
                    // firstMixKey XORed against keyMask and cut to 16 bits.
                    val firstMixed = (left.code + sum) xor
                        ((left.code shl 4) + (firstMixKey.code.toLong() xor keyMask).toInt().toChar().code)
                    val firstShifted = left.code ushr 5
                    val firstHalf: Char
                    try {
                        var method = ReflectionCache.get(-405434353)
                        // load is called only when get returns null for this id.
                        if (method == null) {
                            // nameKey and 5 is 51 & 5 = 1, so seed is 1 and count is 0. methodName
                            // then builds a single byte and never reads nameBytes.
                            val seed = (nameKey and 5).toByte()
                            val count = (seed - 1).toByte()
                            method = ReflectionCache.load(
                                5 - (android.os.Process.myTid() shr 22),
                                (KeyEvent.getDeadChar(0, 0) + 45070).toChar(),
                                646 - TextUtils.lastIndexOf("", '0'),
                                -1971982186,
                                false,
                                methodName(seed, count.toShort(), count.toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        // The returned Char becomes the new right half, which the second step then
                        // mixes into the left half.
                        firstHalf = (method as Method).invoke(null, right.code, firstMixed, firstShifted, firstKey.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors in InvocationTargetException. Rethrowing the
                        // cause surfaces the callee's own exception.
                        throw e.cause ?: e
                    }
                    block[1] = firstHalf
                    val currentLeft = block[0]
                    val secondMixed = (firstHalf.code + sum) xor
                        ((firstHalf.code shl 4) + (secondMixKey.code.toLong() xor keyMask).toInt().toChar().code)
                    val secondShifted = firstHalf.code ushr 5
                    val secondHalf: Char
                    try {
                        var method = ReflectionCache.get(-405434353)
                        if (method == null) {
                            val seed = (nameKey and 5).toByte()
                            val count = (seed - 1).toByte()
                            method = ReflectionCache.load(
                                5 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                                (45071 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                                646 - MotionEvent.axisFromString(""),
                                -1971982186,
                                false,
                                methodName(seed, count.toShort(), count.toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        // This uses the updated right half and the original left half, so the two
                        // steps must stay in this order.
                        secondHalf = (method as Method).invoke(null, currentLeft.code, secondMixed, secondShifted, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = secondHalf
                    sum -= 40503
                }
                // Each result pair is the previous encoded pair XORed with the processed current
                // pair, so the first two input characters only seed the chain.
                decoded[holder.value - 2] = (encoded[holder.value - 2].code xor block[0].code).toChar()
                decoded[holder.value - 1] = (encoded[holder.value - 1].code xor block[1].code).toChar()
                try {
                    var method = ReflectionCache.get(-538537672)
                    if (method == null) {
                        method = ReflectionCache.load(
                            5 - Color.red(0),
                            (42153 - TextUtils.getOffsetBefore("", 0)).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 658,
                            -1303973471,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed decoded.size, or the String constructor throws.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds a Latin-1 string of 1 - count * 4 bytes. It starts at seed + 118, and each later
         * byte adds nameBytes[index], beginning at offset * 2 + 4. count must be 0 or less for the
         * size to be positive.
         */
        private fun methodName(seed: Byte, count: Short, offset: Int): String {
            var index = offset * 2 + 4
            var value = seed + 118
            val size = 1 - count * 4
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (++position == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += nameBytes[index]
                index++
            }
        }
    }

    /**
     * status follows the latest emission, while isMobileValid is set only in onMobileChanged.
     */
    data class ScreenState(
        val result: SignUpResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
        val mobile: String = "",
        val isMobileValid: Boolean = false
    )
}
