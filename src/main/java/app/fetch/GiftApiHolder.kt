package app.fetch

import android.os.Process
import android.text.TextUtils
import java.lang.reflect.Method
import javax.inject.Inject

/**
 * Holds the injected CyberGiftApi privately, so other code reaches it only through apiOf, as
 * GiftRequestCoroutine does before each getCyberGiftData call.
 */
class GiftApiHolder @Inject constructor(
    private val api: CyberGiftApi
) {
    companion object {
        private val keyBytes: ByteArray? = byteArrayOf()
        private const val keyOffset = 198

        @JvmStatic
        fun apiOf(holder: GiftApiHolder): CyberGiftApi = holder.api

        // Calls an int -> int method that is resolved at runtime through ReflectionLoader
        @JvmStatic
        fun invokeIntMethod(value: Int): Int {
            try {
                val args = arrayOf<Any?>(value)
                // The method is looked up by a fixed integer id. ReflectionLoader.resolve is
                // called only when nothing is cached, with a name built by decodeString and a
                // single Int parameter type.
                var method = ReflectionLoader.getCached(-1353223412)
                if (method == null) {
                    val length = 5 - TextUtils.getOffsetBefore("", 0)
                    val marker = TextUtils.indexOf("", "", 0).toChar()
                    // For thread ids below 2^22 the shift contributes 0, so offset is 570.
                    val offset = (Process.myTid() shr 22) + 570
                    val seed: Byte = 0
                    val step = (seed - 1).toByte()
                    method = ReflectionLoader.resolve(
                        length, marker, offset, -1023994987, false,
                        decodeString(seed.toShort(), step, (step + 1).toByte()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                // The receiver is null, so the resolved method must be static, and its boxed
                // result is cast to Int.
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target method, so this rethrows the
                // underlying cause, or the throwable itself when it has no cause.
                throw e.cause ?: e
            }
        }

        /**
         * Writes the running value current before each addition from keyBytes, keyLen+1 bytes in
         * all, and reads the bytes as ISO-8859-1. With key 0, keyLen is 0, so one byte is written
         * and the loop returns before keyBytes is read.
         */
        private fun decodeString(key: Short, key2: Byte, key3: Byte): String {
            var index = key2 + 4
            val source = keyBytes
            var current = 108 - key3 * 4
            val keyLen = key * 3
            val result = ByteArray(keyLen + 1)
            var keyIndex2 = 0
            if (source == null) {
                current = index + keyLen
            }
            while (true) {
                index++
                result[keyIndex2] = current.toByte()
                if (keyIndex2 == keyLen) {
                    return String(result, Charsets.ISO_8859_1)
                }
                keyIndex2++
                current += source!![index]
            }
        }
    }
}
