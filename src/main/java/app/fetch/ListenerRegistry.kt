/*
 * Wraps listener registration in a cold flow and holds static helpers that resolve a method by
 * reflection and build strings from a byte table. lookupChar asks ReflectionCache for a cached
 * Method and, if none is found, finds one using computed arguments, one of which is a string from
 * decodeString.
 */
package app.fetch

import android.graphics.Color
import android.view.Gravity
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import com.fennolin.podchat.chat.ChatListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ListenerRegistry @Inject constructor(
    internal val service: ChatUserService,
) {
    /**
     * Each collection calls registerListener through ListenerRegisterCollector and emits one
     * marker.
     */
    fun remove(listener: ChatListener?): Flow<Any> = flow { ListenerRegisterCollector(this@ListenerRegistry, listener).collect(this) }

    companion object {
        private val decodeTable: ByteArray = byteArrayOf()
        private const val decodeSeed: Int = 57

        /**
         * The resolved Method is invoked statically with index as its only argument, and its
         * result is cast to Char.
         */
        @JvmStatic fun lookupChar(index: Int): Char {
            try {
                var method: Any? = ReflectionCache.lookup(938060806)
                if (method == null) {
                    method = ReflectionCache.findMethod(
                        5 - (ViewConfiguration.getScrollBarSize() shr 8),
                        (Color.blue(0) + 27917).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 210,
                        1_514_785_951,
                        false,
                        decodeString(0, 0, -1),
                        arrayOf(Int::class.java),
                    )
                }
                return (method as Method).invoke(null, index) as Char
            } catch (e: Throwable) {
                // Reflection wraps the target's exception, so its cause is rethrown when there is
                // one.
                throw e.cause ?: e
            }
        }

        private fun decodeString(lengthSeed: Int, valueSeed: Byte, offset: Byte): String {
            // The output has 1 minus 4 times lengthSeed bytes. The first byte is 120 minus 3 times
            // valueSeed, and each later byte adds the next table entry, starting at offset plus 5.
            // With lengthSeed 0 the length is 1, so the table is never read. A positive lengthSeed
            // gives a negative length, and ByteArray throws.
            var tableIndex = offset + 4
            val length = 1 - lengthSeed * 4
            val table = decodeTable
            var value = 120 - valueSeed * 3
            val out = ByteArray(length)
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (++position == length) {
                    return String(out, StandardCharsets.ISO_8859_1)
                }
                tableIndex++
                value += table[tableIndex]
            }
        }
    }
}
