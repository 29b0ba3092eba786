package app.fetch

import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.Response
import com.evridor.core.common.util.SmartTransferTimeOutHandler
import com.evridor.core.common.util.VersionChecker
import com.evridor.core.data.model.ServerErrorEvent

import java.lang.reflect.Method
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Wraps TransferApi.order in a cold Flow of Response states; the request runs only when the flow
 * is collected, and the caller normally sees Loading followed by one Success or Failed.
 */
class RepositoryHolder8 @Inject constructor(private val repository: TransferApi) {

    suspend operator fun invoke(
        path: String,
        id: Long,
        cacheControl: String,
        type: Int,
        contentType: String,
        Authorization: String,
        code: Int?
    ): Flow<Response<Any>> = flow {
        // Exceptions thrown inside this try, including the simulated SocketTimeoutException,
        // become Failed emissions instead of reaching the collector.
        try {

            // With dev options and timeout settings on, a front or back timeout is simulated.
            if (VersionChecker.canAccessDevOptions(decode(5, 19502.toChar(), 0)) &&
                SmartTransferTimeOutHandler.isTimeOutSettingsOn(decode(5, 19502.toChar(), 0))
            ) {
                // The front check comes first, so if both flags are on only this path runs; if dev
                // options are on but neither flag is set, the flow completes without emitting
                // anything.
                if (SmartTransferTimeOutHandler.isFrontTimeOutEnabled(decode(5, 19502.toChar(), 0))) {
                    // Front timeout: no request is sent; after five seconds a TimeOutEvent is
                    // posted on the default EventBus and the thrown exception ends as Failed with
                    // a ServerErrorEvent.
                    emit(Response.Loading())
                    delay(TimeUnit.SECONDS.toMillis(5))
                    EventBus.getDefault().post(AppEvent.TimeOutEvent)
                    throw SocketTimeoutException()
                } else if (SmartTransferTimeOutHandler.isBackTimeOutEnabled(decode(5, 19502.toChar(), 0))) {
                    emit(Response.Loading())
                    // Back timeout: the real request is sent and its result discarded, so the
                    // server still receives the call while the client reports a timeout five
                    // seconds later.
                    repository.order(path, id, cacheControl, type, contentType, Authorization, code)
                    delay(TimeUnit.SECONDS.toMillis(5))
                    EventBus.getDefault().post(AppEvent.TimeOutEvent)
                    throw SocketTimeoutException()
                }
            } else {
                emit(Response.Loading())
                val result = repository.order(path, id, cacheControl, type, contentType, Authorization, code)
                emit(Response.Success(result))
            }

        } catch (e: HttpException) {
            // Only HTTP 500 keeps the exception inside a ServerErrorEvent; any other status, such
            // as 404, yields a bare Failed.
            if (e.code() == 500)
                emit(Response.Failed(ServerErrorEvent(e)))
            else
                emit(Response.Failed())
        } catch (e: SocketTimeoutException) {
            // Timeouts and refused connections are reported like a 500, with the exception
            // attached.
            emit(Response.Failed(ServerErrorEvent(e)))
        } catch (e: ConnectException) {
            emit(Response.Failed(ServerErrorEvent(e)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

    /**
     * decode builds, at runtime from the arrays below, the string passed to every VersionChecker
     * and SmartTransferTimeOutHandler call above.
     */
    private companion object {
        private val methodNameBytes = byteArrayOf()
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged to the second reflective helper for every character.
         */
        private const val SEED = 2697852985446331824L

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decode(length: Int, key: Char, offset: Int): String {
            // The holder's index is advanced by the reflectively loaded helper, not by the loops
            // themselves, so both loops rely on that call to terminate.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val i = holder.index
                val encoded = encodedChars[offset + i]
                val mirrored = try {
                    // Each helper is looked up in MethodCache by an integer key and loaded on a
                    // miss, with methodName supplying its name.
                    val method = MethodCache.get(1308631055)
                        ?: MethodCache.load(
                            5, 24834.toChar(), 245, 597704854, false,
                            methodName(0, 0, 0), arrayOf<Class<*>>(Int::class.java)
                        )
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause of the InvocationTargetException from Method.invoke, so
                    // the helper's own exception propagates.
                    throw e.cause ?: e
                }
                val mixed = try {
                    // Combines the first result with position i, SEED and the key's char code into
                    // one Long.
                    val method = MethodCache.get(425837353)
                        ?: MethodCache.load(
                            5, 0.toChar(), 503, 1958847408, false,
                            methodName(0, 0, 5),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    (method as Method).invoke(null, mirrored, i.toLong(), SEED, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[i] = mixed
                try {
                    val method = MethodCache.get(-795084408)
                        ?: MethodCache.load(
                            5, 20267.toChar(), 642, -1120167663, false,
                            methodName(0, 0, 6), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                // toInt keeps the low 32 bits and toChar the low 16, giving one UTF-16 code unit
                // per value.
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    val method = MethodCache.get(-795084408)
                        ?: MethodCache.load(
                            5, 20267.toChar(), 642, -1120167663, false,
                            methodName(0, 0, 6), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * Builds a string whose first character code is third + 66, each later one adding the next
         * byte of methodNameBytes starting at index first * 2 + 4.
         */
        private fun methodName(first: Byte, second: Byte, third: Byte): String {
            var index = first * 2 + 4
            val count = second * 3
            val source = methodNameBytes
            var value = third + 66
            // Length is 1 - second * 3; with second = 0, as in every call here, there is one slot
            // and the loop returns right after writing it, without reading methodNameBytes.
            val out = ByteArray(1 - count)
            val last = 0 - count
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff maps each byte to 0..255, so negative bytes do not
                    // sign-extend.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val step = source[index]
                position++
                value += step
                index++
            }
        }
    }
}
