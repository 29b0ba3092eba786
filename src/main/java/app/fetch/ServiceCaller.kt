/*
 * Wraps DigitalCardApi2.fetchData in a Flow of Response values: Loading first, then Success or a
 * Failed value chosen from the type of exception thrown. Before the real request, VersionChecker
 * and SmartTransferTimeOutHandler decide whether a developer timeout simulation should replace it.
 * A simulated timeout posts AppEvent.TimeOutEvent on the default EventBus and then throws
 * SocketTimeoutException into the flow's own catch. The keys passed to those checks are built at
 * runtime by the companion's decode. decode resolves its helper methods through ReflectionCache
 * and updates step counters held in the companion, so they are shared by every call.
 */
package app.fetch

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.Response
import com.evridor.core.common.util.SmartTransferTimeOutHandler
import com.evridor.core.common.util.VersionChecker
import com.evridor.core.data.model.ServerErrorEvent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.lang.reflect.Method
import java.net.ConnectException
import java.net.SocketTimeoutException
import retrofit2.HttpException
import org.greenrobot.eventbus.EventBus

/**
 * Injected through javax.inject; source is the only collaborator, and each collection of fetch
 * makes at most one call to it.
 */
class ServiceCaller @Inject constructor(private val source: DigitalCardApi2) {

    // When the timeout settings are enabled through the developer options, a timeout is simulated
    // instead of emitting the fetched data; if neither timeout is enabled nothing is emitted.
    fun fetch(): Flow<Response<Any>> = flow {
        // The simulated timeouts are thrown inside this try on purpose, so they reach the same
        // SocketTimeoutException handler as a real timeout and end as Failed(ServerErrorEvent).
        try {
            // Because && short-circuits, the key for isTimeOutSettingsOn is only decoded and
            // checked when developer options are accessible.
            if (VersionChecker.canAccessDevOptions(
                    decode(
                        charArrayOf(),
                        charArrayOf(),
                        1803485425 - ExpandableListView.getPackedPositionChild(0L),
                        (26326 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                        charArrayOf()
                    ).intern()
                ) &&
                SmartTransferTimeOutHandler.isTimeOutSettingsOn(
                    decode(
                        charArrayOf(),
                        charArrayOf(),
                        1803485426 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        (26326 - View.getDefaultSize(0, 0)).toChar(),
                        charArrayOf()
                    ).intern()
                )
            ) {
                // Only the sign of the thread CPU time is used here, reduced to -1, 0 or 1, when
                // building decode's seedMask argument.
                val threadTime = SystemClock.currentThreadTimeMillis()
                if (SmartTransferTimeOutHandler.isFrontTimeOutEnabled(
                        decode(
                            charArrayOf(),
                            charArrayOf(),
                            Color.green(0) + 1803485426,
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 26325).toChar(),
                            charArrayOf()
                        ).intern()
                    )
                ) {
                    // Front timeout: no request is made; the collector sees Loading, waits 5000
                    // ms, and then gets the event and the failure.
                    emit(Response.Loading())
                    delay(5000)
                    EventBus.getDefault().post(AppEvent.TimeOutEvent)

                    throw SocketTimeoutException()
                } else if (SmartTransferTimeOutHandler.isBackTimeOutEnabled(
                        decode(
                            charArrayOf(),
                            charArrayOf(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1803485426,
                            (TextUtils.getOffsetAfter("", 0) + 26326).toChar(),
                            charArrayOf()
                        ).intern()
                    )
                ) {
                    // Back timeout: the request really runs but its result is dropped. The wait
                    // starts only after fetchData returns, so the total time is the request time
                    // plus 5000 ms. If fetchData throws HttpException, that handler runs instead
                    // and no TimeOutEvent is posted.
                    emit(Response.Loading())
                    source.fetchData()
                    delay(5000)
                    EventBus.getDefault().post(AppEvent.TimeOutEvent)

                    throw SocketTimeoutException()
                }
                // Reached when the settings are on but neither the front nor the back timeout is
                // enabled. The flow then completes with no emission at all, not even Loading.
                return@flow
            }
            // Normal path: exactly two emissions, Loading and then Success with the fetched value.
            emit(Response.Loading())
            emit(Response.Success(source.fetchData()))
        } catch (e: HttpException) {
            // Only status 500 carries the exception inside a ServerErrorEvent; for example, a 404
            // gives a bare Failed().
            if (e.code() == 500) {
                emit(Response.Failed(ServerErrorEvent(e)))
            } else {
                emit(Response.Failed())
            }
        } catch (e: SocketTimeoutException) {
            // Receives both real socket timeouts and the two simulated ones thrown above.
            emit(Response.Failed(ServerErrorEvent(e)))
        } catch (e: ConnectException) {
            emit(Response.Failed(ServerErrorEvent(e)))
        } catch (e: Exception) {
            // Any other Exception, such as an IOException that is not a ConnectException or an
            // exception thrown while decoding a key, ends as a bare Failed().
            emit(Response.Failed())
        }
    }

    /**
     * Holds the constants used in decode's per-character output step, plus mutable counters that
     * persist between calls.
     */
    companion object {
        /**
         * None of these masks is applied directly; each is XORed with KEY_MASK in decode's output
         * expression, and the int and char ones are truncated to int.
         */
        private const val MASK_LONG = 2664703582461619301L
        private const val MASK_INT = 1079372901
        private const val MASK_CHAR = '\ud318'
        private const val KEY_MASK = 0x24faedca4055ec65L

        /**
         * Read by decodeName and, through its first byte, by the fallback lookups inside decode.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Each character decoded sets decodeStepA to (decodeStepB + 83) % 128, and each finished
         * decode sets decodeStepB to (decodeStepA + 77) % 128. Both values therefore stay in
         * 0..127.
         */
        private var decodeStepA = 0
        private var decodeStepB = 1

        // Decodes an obfuscated string constant.
        private fun decode(
            table: CharArray,
            data: CharArray,
            tableShift: Int,
            seedMask: Char,
            seed: CharArray
        ): String {
            // Carries index and value between decode and the reflected helpers, which receive it
            // typed as Object.
            val state = DecodeState()
            // Works on copies, so the arrays passed in by the caller are never changed by the
            // in-place updates below.
            val seedCopy = seed.copyOf()
            val tableCopy = table.copyOf()
            seedCopy[0] = (seedCopy[0].code xor seedMask.code).toChar()
            // tableShift.toChar() keeps only the low 16 bits of the int before it is added to the
            // third table entry.
            tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
            val result = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                try {
                    // Each helper is looked up first by a single id; only if that returns null is
                    // the longer descriptor overload used. The result is cast to Method and
                    // invoked statically, here to obtain the table index from state.
                    val tableIndex = ((ReflectionCache.findMethod(733157847)
                        ?: ReflectionCache.findMethod(
                            5 - TextUtils.getCapsMode("", 0, 0),
                            View.combineMeasuredStates(0, 0).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 168,
                            1175681358,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )) as Method).invoke(null, state) as Int

                    // Same lookup pattern as above, here to obtain the index into the seed that is
                    // updated for this character.
                    val seedIndex = ((ReflectionCache.findMethod(-1998393198) ?: run {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        ReflectionCache.findMethod(
                            7 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 48297).toChar(),
                            38 - TextUtils.lastIndexOf("", '0'),
                            -448622581,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }) as Method).invoke(null, state) as Int

                    // Only the first four seed chars feed this product; for example, index 5 uses
                    // seedCopy[1], and a char code of 2 gives 65436.
                    val scrambled = seedCopy[state.index % 4].code * 32718
                    // Read before the third helper runs. That helper's return value is discarded,
                    // so it can only affect decode through state, whose value is read when the
                    // seed is updated.
                    val tableChar = tableCopy[tableIndex]
                    ((ReflectionCache.findMethod(-1828556177) ?: run {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val kind = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 8
                        val marker = (TextUtils.lastIndexOf("", '0', 0) + 3184).toChar()
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val offset = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 542
                        val b = nameBytes[0]
                        val b1 = b
                        ReflectionCache.findMethod(
                            kind,
                            marker,
                            offset,
                            -22932746,
                            false,
                            decodeName((b - 1).toByte(), b1, (b1 - 1).toByte()),
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!
                            )
                        )
                    }) as Method).invoke(null, state, scrambled, tableChar.code)

                    // Unlike the product above, this one uses the helper-chosen seedIndex rather
                    // than index % 4.
                    val seedScrambled = seedCopy[seedIndex].code * 32718
                    // Same table slot as tableChar, since decode itself does not write to the
                    // table between the two reads.
                    val nextTableChar = tableCopy[tableIndex]
                    // The fourth helper combines two ints into the Char that replaces a table
                    // entry.
                    val mixed = ((ReflectionCache.findMethod(311642925) ?: run {
                        val kind = TextUtils.lastIndexOf("", '0', 0, 0) + 6
                        val maxVolume = AudioTrack.getMaxVolume()
                        val marker = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                        val offset = View.resolveSize(0, 0) + 398
                        val b = (nameBytes[0] - 1).toByte()
                        val b1 = b
                        ReflectionCache.findMethod(
                            kind,
                            marker,
                            offset,
                            2134059956,
                            false,
                            decodeName(b, b1, b1),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }) as Method).invoke(null, seedScrambled, nextTableChar.code) as Char

                    // These writes make every later character depend on earlier ones. The seed
                    // must be updated before the output line, because that line reads
                    // seedCopy[seedIndex] after the change.
                    tableCopy[seedIndex] = mixed
                    seedCopy[seedIndex] = state.value
                    // The output char is the data char XOR the updated seed char XOR the three
                    // combined masks, and the result is truncated to 16 bits.
                    result[state.index] = (
                        (data[state.index].code xor seedCopy[seedIndex].code).toLong()
                            xor (MASK_LONG xor KEY_MASK)
                            xor (MASK_INT.toLong() xor KEY_MASK).toInt().toLong()
                            xor (MASK_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                    state.index++
                    val step = decodeStepB + 83
                    decodeStepA = step % 128
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause passes on the helper's own exception, and other
                    // throwables are rethrown unchanged.
                    throw e.cause ?: e
                }
            }
            // Updates the shared counter once per decode, after all characters are produced.
            val check = decodeStepA + 77
            decodeStepB = check % 128
            if (check % 2 == 0) {
                val overflow = 69 / 0
            }
            return String(result)
        }

        // Builds a method name from the name bytes.
        private fun decodeName(first: Byte, second: Byte, third: Byte): String {
            // The start position and length are derived linearly from the byte arguments, for
            // example first = 1 gives sourceIndex 0 and third = -1 gives length 5.
            var sourceIndex = 3 - first * 3
            val length = 1 - third * 4
            val bytes = nameBytes
            // The first output byte is this seed value; each later byte is the previous output
            // plus the next source byte, so the output is a running sum.
            var value = second * 3 + 103
            val out = ByteArray(length)
            var outIndex = 0
            while (true) {
                val next = outIndex + 1
                out[outIndex] = value.toByte()
                // The break comes before sourceIndex advances, so exactly length bytes are written
                // and length - 1 source bytes are read. A length of 1 reads nothing from the
                // array.
                if (next == length) break
                sourceIndex++
                val current = bytes[sourceIndex]
                outIndex = next
                value = current + value
            }
            // ISO_8859_1 maps each byte to exactly one char from 0 to 255, so the string length
            // equals the array length and no byte is replaced.
            return String(out, Charsets.ISO_8859_1)
        }
    }
}
