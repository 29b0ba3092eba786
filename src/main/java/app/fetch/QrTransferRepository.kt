/*
 * Submits a transfer request through TransferApi and reports progress to a FlowCollector as
 * Loading followed by Success or Failed. When developer options and the time-out settings are both
 * on, it can instead wait five seconds, post a TimeOutEvent on the app event bus and throw
 * SocketTimeoutException, which the catch chain turns into Failed. The settings key passed to
 * those checks is rebuilt at run time by decodeString. decodeString calls helpers that
 * MethodResolver resolves by reflection, under names built by lookupName.
 */
package app.fetch

import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.Response
import com.evridor.core.common.util.SmartTransferTimeOutHandler
import com.evridor.core.common.util.VersionChecker
import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel
import java.lang.reflect.Method
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class QrTransferRepository @Inject constructor(
    private val source: TransferApi,
) {

    /**
     * requestMode picks the second argument of submitWepodTransfer. If both settings are on but
     * neither the front nor the back time-out is enabled, nothing is emitted and no request is
     * sent.
     */
    suspend fun runCollect(collector: FlowCollector<Response<Any>>, requestMode: Int, transferRequest: WepodTransferRequestModel) {
        try {
            // The && short-circuits, so the time-out settings are read only when developer options
            // are accessible.
            if (
                VersionChecker.canAccessDevOptions(
                    decodeString(5, 62785.toChar(), 0)
                ) &&
                SmartTransferTimeOutHandler.isTimeOutSettingsOn(
                    decodeString(5, 62785.toChar(), 0)
                )
            ) {
                // The front time-out is checked first, so it wins when both are enabled.
                when {
                    SmartTransferTimeOutHandler.isFrontTimeOutEnabled(
                        decodeString(5, 62785.toChar(), 0)
                    ) -> {
                        // The front time-out emits Loading but never contacts the server.
                        collector.emit(Response.Loading())

                        delay(5000L)
                        // The event is posted before the throw, so bus listeners hear of the
                        // time-out before the collector receives Failed.
                        AppEventBus.getInstance().post(AppEvent.TimeOutEvent)

                        // This is caught by the SocketTimeoutException handler below, which emits
                        // Failed with a ServerErrorEvent.
                        throw SocketTimeoutException()
                    }

                    SmartTransferTimeOutHandler.isBackTimeOutEnabled(
                        decodeString(5, 62785.toChar(), 0)
                    ) -> {
                        collector.emit(Response.Loading())

                        // The response is dropped: the back time-out always ends in a time-out.
                        if (requestMode == QrMode.QRCODE.get()) {
                            // Unlike the front time-out, a real request is sent here before the
                            // simulated wait.
                            source.submitWepodTransfer(
                                transferRequest, "QRTransfer"
                            )
                        } else {
                            source.submitWepodTransfer(
                                transferRequest, null
                            )
                        }

                        delay(5000L)
                        AppEventBus.getInstance().post(AppEvent.TimeOutEvent)

                        throw SocketTimeoutException()
                    }

                    else -> {}
                }
            } else {
                collector.emit(Response.Loading())

                // Only QRCODE mode passes "QRTransfer"; every other mode passes null.
                val response: Any = if (requestMode == QrMode.QRCODE.get()) {
                    source.submitWepodTransfer(
                        transferRequest, "QRTransfer"
                    )
                } else {
                    source.submitWepodTransfer(
                        transferRequest, null
                    )
                }

                collector.emit(Response.Success(response))
            }
        } catch (e: HttpException) {
            // Only status 500 carries the exception in a ServerErrorEvent; other HTTP codes give a
            // bare Failed.
            if (e.code() == 500)
                collector.emit(
                    Response.Failed(
                        ServerErrorEvent(
                            e
                        )
                    )
                )
            else
                collector.emit(Response.Failed())
        } catch (e: SocketTimeoutException) {
            collector.emit(
                Response.Failed(
                    ServerErrorEvent(
                        e
                    )
                )
            )

        } catch (e: ConnectException) {
            collector.emit(
                Response.Failed(
                    ServerErrorEvent(
                        e
                    )
                )
            )

        } catch (e: Exception) {
            // This catch is placed last, so the more specific handlers above match first; anything
            // else ends as a bare Failed.
            collector.emit(Response.Failed())
        }
    }

    private companion object {
        private val LOOKUP_TABLE = byteArrayOf()
        private const val LOOKUP_SEED = 77
        private val ENCODED_CHARS = charArrayOf()
        private const val DECODE_SEED = -5998308603617310057L

        // Rebuilds a stored string: each char is expanded, mixed with its position,
        // the seed and the key through reflectively resolved helpers, then narrowed back.
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            try {
                // The same cursor is handed to the advance helper. Both loops finish only if that
                // helper moves cursor.position forward.
                val cursor = DecodeCursor()
                // offset + index must stay inside ENCODED_CHARS, or the read below throws.
                val values = LongArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    val index = cursor.position
                    val encoded = ENCODED_CHARS[offset + index]
                    val expanded = expandMethod().invoke(null, encoded.code) as Long
                    values[index] = mixMethod().invoke(null, expanded, index.toLong(), DECODE_SEED, key.code) as Long
                    advanceMethod().invoke(null, cursor, cursor)
                }
                val chars = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    // toInt().toChar() keeps only the low 16 bits of each mixed value.
                    chars[cursor.position] = values[cursor.position].toInt().toChar()
                    advanceMethod().invoke(null, cursor, cursor)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own error.
                throw e.cause ?: e
            }
        }

        private fun expandMethod(): Method {
            // A cached Method is reused when present; a null from cached triggers a fresh resolve
            // with the name and parameter types below.
            val resolved = MethodResolver.cached(1308631055) ?: run {
                val b = (LOOKUP_TABLE[3] - 1).toByte()
                MethodResolver.resolve(
                    5, 24834.toChar(), 245, 597704854, false,
                    lookupName(b, b, b.toShort()),
                    arrayOf<Class<*>>(Int::class.java)
                )
            }
            // The cast throws ClassCastException if the resolver returns anything but a Method.
            return resolved as Method
        }

        private fun mixMethod(): Method {
            val resolved = MethodResolver.cached(425837353) ?: run {
                // 77 and 0x17 gives b = 5, so b1 = 0.
                val b = (LOOKUP_SEED and 0x17).toByte()
                val b1 = (b - 5).toByte()
                MethodResolver.resolve(
                    5, 0.toChar(), 503, 1958847408, false,
                    lookupName(b, b1, b1.toShort()),
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                )
            }
            return resolved as Method
        }

        private fun advanceMethod(): Method {
            val resolved = MethodResolver.cached(-795084408) ?: run {
                val b = (LOOKUP_TABLE[3] - 1).toByte()
                MethodResolver.resolve(
                    5, 20267.toChar(), 642, -1120167663, false,
                    lookupName(6, b, b.toShort()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            return resolved as Method
        }

        // Builds a lookup name from LOOKUP_TABLE, one byte per step, as a Latin-1 string.
        private fun lookupName(start: Byte, half: Byte, offsetHalf: Short): String {
            // half must be zero or negative, or the array size goes negative. For half = -2: span
            // = -4, five bytes are built, and the last index is 4.
            val span = half * 2
            // With offsetHalf = -2, reading starts at LOOKUP_TABLE[0].
            var position = offsetHalf * 2 + 4
            // The first byte is start + 66. Each later byte subtracts the next table byte from the
            // previous value.
            var value = start + 66
            val bytes = ByteArray(1 - span)
            val last = 0 - span
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xFF maps negative bytes to 128..255 instead of sign-extending
                    // them.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value -= LOOKUP_TABLE[position]
                position++
                index++
            }
        }
    }
}
