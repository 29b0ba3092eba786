/*
 * Runs a Sheba transfer request as a Flow of Response values, with a developer-options path that
 * can fake a front-end or back-end timeout. invoke wraps emitShebaTransfer in a cold flow builder,
 * so each collector triggers its own call. The call emits Loading, then either Success with the
 * TransferApi result or Failed, with HttpException, SocketTimeoutException and ConnectException
 * mapped to distinct failures. Every settings check takes a string that the companion rebuilds at
 * call time: decodeString maps a character table through methods looked up in ReflectionCache,
 * then rotates, optionally reverses and shifts it, and decodeName builds one of the string
 * arguments passed to ReflectionCache.resolve.
 */
package app.fetch

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.Response
import com.evridor.core.common.util.SmartTransferTimeOutHandler
import com.evridor.core.common.util.VersionChecker
import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.feature.smarttransfer.common.data.model.ShebaTransferRequestModel

import java.lang.reflect.Method
import java.net.ConnectException
import java.net.SocketTimeoutException

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import app.fetch.BlockCipherState as IndexHolder

/**
 * Holds only the injected TransferApi; all decoding state lives in the companion object.
 */
class ShebaTransferHolder @Inject constructor(
    private val transferService: TransferApi,
    ){

    /** The Paya (sheba) transfer as its callers collect it: each collection sends the request once. */
    operator fun invoke(request: ShebaTransferRequestModel): Flow<Response<Any?>> =
        flow { emitShebaTransfer(this@ShebaTransferHolder, this, request) }

    /**
     * holder is always this instance (see invoke), so holder.transferService is the injected
     * service. When dev options are off, or on with timeout settings off, the request is sent
     * normally. With timeout settings on and neither front nor back timeout enabled, no branch
     * runs and the flow completes without emitting anything.
     */
    private suspend fun emitShebaTransfer(
        holder: ShebaTransferHolder,
        collector: FlowCollector<Response<Any?>>,
        request: ShebaTransferRequestModel
    ){
        try {
            if (VersionChecker.INSTANCE.canAccessDevOptions(decodedKey())) {
                if (SmartTransferTimeOutHandler.INSTANCE.isTimeOutSettingsOn(decodedKey())) {
                    if (SmartTransferTimeOutHandler.INSTANCE.isFrontTimeOutEnabled(decodedKey())) {
                        // Front-end timeout: the request is never sent
                        collector.emit(Response.Loading());
                        // Waits five seconds of coroutine time before posting TimeOutEvent on the
                        // default EventBus; the SocketTimeoutException thrown next is caught below
                        // and becomes Failed(ServerErrorEvent), the same result a real timeout
                        // gives.
                        delay(5000L);
                        val bus = EventBus.getDefault();
                        val event = AppEvent.TimeOutEvent;
                        bus.post(event);
                        throw SocketTimeoutException();
                    }
                    else {
                        if (SmartTransferTimeOutHandler.INSTANCE.isBackTimeOutEnabled(decodedKey())) {
                            // Back-end timeout: the request is sent, but its result is dropped
                            collector.emit(Response.Loading());
                            // The response is awaited but discarded, so the server still handles
                            // the transfer while the caller sees a timeout.
                            holder.transferService.submitShebaTransfer(request);
                            delay(5000L);
                            val bus1 = EventBus.getDefault();
                            val event1 = AppEvent.TimeOutEvent;
                            bus1.post(event1);
                            throw SocketTimeoutException();
                        }
                    }
                }
                else {
                    collector.emit(Response.Loading());
                    val r: Any? = holder.transferService.submitShebaTransfer(request);
                    collector.emit(Response.Success(r));
                }
            }
            else {
                collector.emit(Response.Loading());
                val r: Any? = holder.transferService.submitShebaTransfer(request);
                collector.emit(Response.Success(r));
            }
        }
        catch (httpException: HttpException){
            // Only status 500 carries the exception as a ServerErrorEvent; a 400 or 404, for
            // example, yields a bare Failed().
            if(httpException.code() == 500){
                collector.emit(Response.Failed(ServerErrorEvent(httpException)));
            }
            else
                collector.emit(Response.Failed());
        }
        catch (socketTimeoutException: SocketTimeoutException){
            collector.emit(Response.Failed(ServerErrorEvent(socketTimeoutException)));
        }
        catch (connectException: ConnectException){
            collector.emit(Response.Failed(ServerErrorEvent(connectException)));
        }
        catch (exception: Exception){
            // Catches anything else, including failures raised while decoding the key or checking
            // settings, as a bare Failed().
            collector.emit(Response.Failed());
        }
    }

    companion object {
        private val CIPHER_CHARS = charArrayOf()
        private val KEY_BYTES = byteArrayOf()

        /**
         * Runs decodeString with reverse false and a five-entry flag array and reads the result
         * from the one-slot out array; intern returns the pooled instance, so repeated calls share
         * one String.
         */
        private fun decodedKey(): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(false, byteArrayOf(0, 1, 1, 1, 1), intArrayOf(), out)
            return (out[0] as String).intern()
        }

        // Rethrows the cause of a failed reflective call instead of its wrapper
        private inline fun <T> rethrowCause(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // Method.invoke wraps an exception from its target in InvocationTargetException;
                // throwing the cause surfaces the original type, and an exception with no cause is
                // rethrown as is.
                throw e.cause ?: e
            }
        }

        // Rebuilds an encoded string through reflectively resolved character transforms,
        // then applies rotation, optional reversal and a shift.
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // cursor is shared by the flag loop and the reverse and shift loops; each loop resets
            // index to 0 before use.
            val cursor = IndexHolder()
            // params must hold at least four ints in the order offset, length, shift, rotation,
            // and offset plus length must fit the character table or arraycopy throws
            // IndexOutOfBoundsException.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = CIPHER_CHARS
            val mapped = CharArray(source.size)
            // Each table character is passed by code to a one-int method taken from
            // ReflectionCache under a fixed id and resolved only when the cache has nothing for
            // that id; its Char result replaces the character.
            for (i in source.indices) {
                val code = source[i].code
                mapped[i] = rethrowCause {
                    var method: Any? = ReflectionCache.getCached(-1267127422)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = ReflectionCache.resolve(
                            TextUtils.getTrimmedLength("") + 5,
                            TextUtils.indexOf("", "", 0).toChar(),
                            593 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            -640070885, false, decodeName(0, 0, 0), arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, code) as Char
                }
            }
            var chars = CharArray(length)
            var previous = '\u0000'
            System.arraycopy(mapped, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                // The loop has no increment of its own; cursor.index changes only through the
                // two-argument call made with cursor at the end of each pass.
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[position].code
                    val last = previous.code
                    // A flag of 1 picks one two-int transform and any other value picks the other;
                    // both receive the current char and the previously decoded char, so flags
                    // needs at least length entries.
                    if (flags[position] == 1.toByte()) {
                        decoded[position] = rethrowCause {
                            var method: Any? = ReflectionCache.getCached(-1663119933)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = ReflectionCache.resolve(
                                    5 - KeyEvent.getDeadChar(0, 0),
                                    ((if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1) - 1).toChar(),
                                    58 - Color.green(0), -243356326, false, "",
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, current, last) as Char
                        }
                    } else {
                        decoded[position] = rethrowCause {
                            var method: Any? = ReflectionCache.getCached(1105565344)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    TextUtils.getOffsetAfter("", 0) + 5,
                                    ExpandableListView.getPackedPositionType(0L).toChar(),
                                    TextUtils.indexOf("", "", 0) + 592, 742782521, false, decodeName(1, 0, 0),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, current, last) as Char
                        }
                    }
                    // previous is the decoded output, not the input, so each character depends on
                    // all before it; position 0 sees the null character.
                    previous = decoded[position]
                    rethrowCause {
                        var method: Any? = ReflectionCache.getCached(418336010)
                        if (method == null) {
                            val pointLength = PointF.length(0.0F, 0.0F)
                            method = ReflectionCache.resolve(
                                (if (pointLength > 0.0F) 1 else if (pointLength == 0.0F) 0 else -1) + 5,
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                143 - (KeyEvent.getMaxKeyCode() shr 16), 1968123283, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                chars = decoded
            }
            // Moves the first rotation chars to the end: with length 5 and rotation 2, split is 3,
            // copy[0..1] lands at chars[3..4] and copy[2..4] at chars[0..2], so abcde becomes
            // cdeab. A rotation above length gives a negative split and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so swapping the two steps changes the result whenever
            // rotation is not 0.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // Subtracts shift from each code; shift 3 turns d into a. A code below shift
                    // wraps around when the negative Int is converted to Char. The finished string
                    // goes to out[0] for the caller.
                    chars[cursor.index] = (chars[cursor.index].code - shift).toChar()
                    cursor.index = cursor.index + 1
                }
            }
            out[0] = String(chars)
        }

        /**
         * Builds extra*4+1 chars, starting at 115 - seed*3 and subtracting KEY_BYTES[keyIndex] for
         * each following char, with keyIndex starting at keyOffset*3+4. With extra 0 the size is 1
         * and the loop returns after the first byte without reading the key.
         */
        private fun decodeName(seed: Short, keyOffset: Int, extra: Int): String {
            var keyIndex = keyOffset * 3 + 4
            val size = extra * 4 + 1
            val key = KEY_BYTES
            var value = 115 - seed * 3
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                // value is narrowed to a byte and read back as 0..255, so only its low eight bits
                // reach the string.
                bytes[index] = value.toByte()
                if (next == size) {
                    return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // Negating the signed key byte means a negative key byte raises value instead of
                // lowering it.
                value += -key[keyIndex]
                keyIndex++
                index = next
            }
        }
    }

}
