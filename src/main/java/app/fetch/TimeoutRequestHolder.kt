/*
 * Runs a postal-code address lookup as a flow of Response values: Loading, then Success or Failed,
 * with each outcome held back until at least timeoutTime ms after the call began. When two runtime
 * gate checks both pass, it takes a test branch instead. That branch can emit Loading, wait 5
 * seconds, post a TimeOutEvent to EventBus and throw SocketTimeoutException, which the catch
 * blocks turn into Failed. The gate arguments are strings built by decode, which walks a
 * CipherState through reflected Method calls.
 */
package app.fetch

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.Response
import com.evridor.core.common.util.SmartTransferTimeOutHandler
import com.evridor.core.common.util.VersionChecker
import com.evridor.core.data.model.ServerErrorEvent
import java.lang.reflect.Method
import java.net.SocketTimeoutException
import kotlin.math.sign
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class TimeoutRequestHolder @Inject constructor(private val service: AddressService) {

    /** The postal-code lookup the address view model collects; runCollect does the work. */
    operator fun invoke(value: String, timeoutTime: Long) = flow<Response<Any?>> { runCollect(this, value, timeoutTime) }

    /**
     * The collector is the flow builder's own scope, so this must run inside flow collection;
     * emitting from another coroutine context would break the flow's rules.
     */
    suspend fun runCollect(
        collector: FlowCollector<Response<Any?>>,
        value: String,
        timeoutTime: Long
    ) {
        // Taken before the gate checks, so the padding in delayUntil counts their cost and any
        // 5-second wait.
        val duration = System.currentTimeMillis()
        try {
            // Both checks must be true to enter the test branch. Each string argument comes from
            // decode, with a seed formed from an Android runtime value combined with a constant.
            if (VersionChecker.INSTANCE.canAccessDevOptions(
                    decode(charArrayOf(), SystemClock.elapsedRealtime().sign + 46806).intern()
                )
                && SmartTransferTimeOutHandler.INSTANCE.isTimeOutSettingsOn(
                    decode(charArrayOf(), 46807 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern()
                )
            ) {
                // Front mode never calls the service. The thrown exception is caught by the
                // generic catch below, so the collector sees Loading, then Failed after at least 5
                // seconds.
                if (SmartTransferTimeOutHandler.INSTANCE.isFrontTimeOutEnabled(
                        decode(charArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 46808).intern()
                    )
                ) {
                    // Simulated timeout before the request is sent
                    collector.emit(Response.Loading())
                    delay(5000)
                    EventBus.getDefault().post(AppEvent.TimeOutEvent)
                    throw SocketTimeoutException()
                }
                // Back mode sends the request but discards the result. An HttpException from that
                // call goes to the HttpException catch, so the TimeOutEvent is skipped.
                if (SmartTransferTimeOutHandler.INSTANCE.isBackTimeOutEnabled(
                        decode(charArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 46807).intern()
                    )
                ) {
                    // Simulated timeout after the request is sent; its result is ignored
                    collector.emit(Response.Loading())
                    service.getAddressByPostalCode(value)
                    delay(5000)
                    EventBus.getDefault().post(AppEvent.TimeOutEvent)
                    throw SocketTimeoutException()
                }
                // If the gates pass but neither mode is on, the flow completes without emitting
                // anything, not even Loading.
                return
            }
            collector.emit(Response.Loading())
            val `timeoutFetchStatus` = service.getAddressByPostalCode(value)
            // Pads the success. For example, with timeoutTime 2000 and a 300 ms request, it waits
            // about 1700 ms more.
            delayUntil(duration, timeoutTime)
            collector.emit(Response.Success(`timeoutFetchStatus`))
        } catch (e: HttpException) {
            delayUntil(duration, timeoutTime)
            // Only status 429 carries the exception on to the caller, wrapped in ServerErrorEvent;
            // every other HTTP code gives a bare Failed.
            if (e.code() == 429) {
                collector.emit(Response.Failed(ServerErrorEvent(e)))
            } else {
                collector.emit(Response.Failed())
            }
        } catch (e: Exception) {
            // Also receives the simulated SocketTimeoutException thrown by both test modes.
            delayUntil(duration, timeoutTime)
            collector.emit(Response.Failed())
        }
    }

    // Waits until at least requestDuration has passed since startTime
    private suspend fun delayUntil(startTime: Long, requestDuration: Long) {
        // If 1200 ms have passed and requestDuration is 1000, remaining is -200 and there is no
        // wait. A zero or negative requestDuration never waits.
        val remaining = requestDuration - (System.currentTimeMillis() - startTime)
        if (remaining > 0) {
            delay(remaining)
        }
    }

    private companion object {
        /** The decoder's loop state (in no file): the fields decode reads; nothing is decoded here. */
        private class CipherState {
            /**
             * Passed as both state arguments to each reflected call.
             */
            var seed = 0
            /**
             * decode never increments this itself. Each loop ends only because the reflected
             * advance call changes it.
             */
            var index = 0
        }

        /**
         * XORed with a second constant to form the mask applied to every code in decode's first
         * pass.
         */
        private const val CIPHER_KEY = 9168830356709412353L

        /**
         * decodeBytes indexes this only after writing its first byte.
         */
        private val STEP_BYTES = byteArrayOf()

        /**
         * Works in two passes over chars. The first stores a masked Long per character from the
         * reflected transform; the second narrows each Long to a Char.
         */
        private fun decode(chars: CharArray, seed: Int): String {
            val state = CipherState()
            state.seed = seed
            val length = chars.size
            val codes = LongArray(length)
            state.index = 0
            try {
                while (state.index < chars.size) {
                    val position = state.index
                    val c = chars[state.index]
                    // A null result means the Method still has to be obtained through load, whose
                    // arguments are partly derived from Android runtime calls.
                    var transform: Any? = ReflectionCache.find(632696193)
                    if (transform == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val b: Byte = 0
                        transform = ReflectionCache.load(
                            5 - TextUtils.indexOf("", "", 0, 0),
                            ((if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 41369).toChar(),
                            292 - Process.getElapsedCpuTime().sign,
                            1209421080,
                            false,
                            decodeBytes(b.toShort(), b, b),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    // A null receiver means a static call. It gets the character code and the
                    // state object twice.
                    val code = (transform as Method).invoke(null, c.code, state, state) as Long
                    codes[position] = code xor (CIPHER_KEY xor 0xed589eb434a7225L)

                    var advance: Any? = ReflectionCache.find(791928099)
                    if (advance == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        advance = ReflectionCache.load(
                            5 - KeyEvent.getDeadChar(0, 0),
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            612 - (ViewConfiguration.getTapTimeout() shr 16),
                            1116978618,
                            false,
                            decodeBytes(b.toShort(), b1, b1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                }

                // The index is reset so the same advance Method can walk the array a second time.
                val result = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    // toInt().toChar() keeps only the low 16 bits of the masked code.
                    result[state.index] = codes[state.index].toInt().toChar()
                    var advance: Any? = ReflectionCache.find(791928099)
                    if (advance == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        advance = ReflectionCache.load(
                            SystemClock.uptimeMillis().sign + 4,
                            (1 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)).toChar(),
                            612 - Color.red(0),
                            1116978618,
                            false,
                            decodeBytes(b.toShort(), b1, b1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                }
                return String(result)
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the underlying
                // cause is rethrown when one exists.
                throw e.cause ?: e
            }
        }

        /**
         * Builds an ISO-8859-1 string of b1*4+1 bytes. It starts at 110 - s, and each later byte
         * is the previous one minus the step byte read from index b*4+4 onward. For example, b1 =
         * 0 gives size 1, so it returns before steps is read.
         */
        private fun decodeBytes(s: Short, b: Byte, b1: Byte): String {
            val steps = STEP_BYTES
            var stepIndex = b * 4 + 4
            val size = b1 * 4 + 1
            var current = 110 - s
            val out = ByteArray(size)
            var pos = 0
            while (true) {
                val next = pos + 1
                // toByte keeps only the low 8 bits of current.
                out[pos] = current.toByte()
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                current += -steps[stepIndex]
                stepIndex++
                pos = next
            }
        }
    }
}
