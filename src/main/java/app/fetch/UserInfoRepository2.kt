/*
 * Fetches the current user's info and pushes Loading, then Success or Failed, into a FlowCollector
 * supplied by the caller. It also saves the user's id in PreferenceUtil when no id is stored yet.
 * The preference key is built at runtime by decryptChars. That method runs each input char through
 * a method looked up by id in MethodCache, loading it if absent, masks the result, and then turns
 * the values back into chars. methodName builds the method name passed to those loads from the
 * table NAME_BYTES.
 */
package app.fetch

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.evridor.core.common.util.PreferenceUtil
import com.evridor.core.common.util.Response
import com.fennolin.podchat.model.ResultUserInfo
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method
import javax.inject.Inject

class UserInfoRepository2 @Inject constructor(private val api: ChatUserService) {
    suspend fun collectUserInfo(collector: FlowCollector<Response<ResultUserInfo>>) {
        try {
            collector.emit(Response.Loading())
            val info = api.getUserInfo()
            // Reads the saved id, defaulting to 0 so that a missing entry counts as unset.
            val savedUserId = PreferenceUtil.getLongValue(
                (this.decryptChars(
                    charArrayOf(),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 30293
                ).intern()),
                0L
            )
            // Only stored when no user id has been saved yet
            if (savedUserId == 0L) {
                // Writes under a key built the same way as the one read above. A null id from the
                // reply is passed as is.
                PreferenceUtil.setLongValue(
                    (this.decryptChars(
                        charArrayOf(),
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 30293
                    ).intern()),
                    info?.user?.id
                )
            }
            // Emitted whether or not the id was stored. Any exception from the service, the
            // preference calls or decryptChars leads to Failed instead.
            collector.emit(Response.Success(info))
        } catch (e: Exception) {
            collector.emit(Response.Failed())
        }
    }

    // Decodes an encoded string constant through reflectively loaded transforms.
    private fun decryptChars(chars: CharArray, seed: Int): String {
        // One CipherState is passed to both reflective calls on each round. It carries the seed
        // and the current index, which the advance method moves forward.
        val state = CipherState()
        state.seed = seed
        val length = chars.size
        val values = LongArray(length)
        state.index = 0
        try {
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                // Loads the per-char transform only on a cache miss, so later chars and calls
                // reuse it.
                var transform = MethodCache.find(632696193)
                if (transform == null) {
                    transform = MethodCache.load(
                        KeyEvent.getModifierMetaStateMask().toByte() + 6,
                        ((ViewConfiguration.getScrollBarSize() shr 8) + 41369).toChar(),
                        291 - Drawable.resolveOpacity(0, 0),
                        1209421080,
                        false,
                        methodName(0, 0, 0),
                        arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                    )
                }
                // The transform takes the char code and the state and must return a Long, or the
                // cast throws.
                val value = (transform as Method).invoke(null, c.code, state, state) as Long
                // The same fixed mask, KEY_SEED xored with a second constant, is applied to every
                // value.
                values[position] = value xor (KEY_SEED xor 0xed589eb434a7225L)

                // Only the advance call moves state.index, so the loop relies on it to end.
                var advance = MethodCache.find(791928099)
                if (advance == null) {
                    advance = MethodCache.load(
                        5 - View.MeasureSpec.getSize(0),
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 612,
                        1116978618,
                        false,
                        methodName(0, 1, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advance as Method).invoke(null, state, state)
            }

            // The second pass resets the index and again depends on the advance method to step
            // through the values.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each value survive the conversion to a char.
                result[state.index] = values[state.index].toInt().toChar()
                var advance = MethodCache.find(791928099)
                if (advance == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    advance = MethodCache.load(
                        5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                        612 - (if (quarterSeconds > 0.0) 1 else if (quarterSeconds == 0.0) 0 else -1),
                        1116978618,
                        false,
                        methodName(0, 1, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advance as Method).invoke(null, state, state)
            }
            return String(result)
        } catch (e: Throwable) {
            // Method.invoke wraps errors thrown by the target in InvocationTargetException, so the
            // cause is rethrown to surface the underlying error.
            throw e.cause ?: e
        }
    }

    private fun methodName(count: Byte, offset: Int, start: Short): String {
        val source = NAME_BYTES
        // With count 0, last is 0, so the loop writes one byte from the starting value and returns
        // before reading NAME_BYTES.
        val last = count * 4
        var value = 110 - offset
        // Each later byte is the previous one minus the next NAME_BYTES entry, read from index 3 -
        // 2*start plus one onward.
        var position = 3 - start * 2
        val result = ByteArray(last + 1)
        var index = 0
        while (true) {
            result[index] = value.toByte()
            position++
            if (index == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            index++
            value -= source[position]
        }
    }

    private companion object {
        private const val KEY_SEED = 8096183597868798195L
        private val NAME_BYTES = byteArrayOf()
    }
}
