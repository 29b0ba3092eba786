/*
 * Adapts a generic two-argument call into a contentSection call. It casts the first argument to
 * ComposeContext and the second to Int, and passes along the two StateHolder fields and the
 * ContentCallback. Counters in the companion are shared by every instance and are advanced on each
 * invoke. Two private helpers build ISO-8859-1 strings from running byte sums.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

import common.ComposeContext
import common.ContentCallback
import common.StateHolder
import common.TwoArgFunction

// Content lambda of the source card list section; forwards its arguments to contentSection.
class ContentSectionLambda(
    val first: StateHolder,
    val second: StateHolder,
    val content: ContentCallback,
) : TwoArgFunction {

    companion object {
        /**
         * nextSlot and cursorIndex belong to the companion, so all instances share them, and each
         * invoke updates them without synchronization.
         */
        private var nextSlot: Int = 1

        private var cursorIndex: Int = 0

        private val encodedStrings: ByteArray? = null

        private val emptyEncodedBytes: ByteArray = byteArrayOf()

        // Builds a string by subtracting successive source bytes from a running value.
        private fun decodeString(start: Int, length: Int, seed: Byte): String {
            var current = 4 - start * 2
            val source: ByteArray? = emptyEncodedBytes
            val span = length * 2
            // The first output byte is seed + 66 itself. Each later byte is the running value
            // minus the source byte read just before it.
            var delta = seed + 66
            val output = ByteArray(1 - span)
            val lastIndex = 0 - span
            var nextIndex: Int
            var sourceIndex: Int
            var done = false
            if (source == null) {
                nextIndex = 0
                sourceIndex = current
            } else {
                val index = 0
                sourceIndex = current
                current = delta
                output[index] = current.toByte()
                nextIndex = index + 1
                if (index == lastIndex) {
                    done = true
                } else {
                    delta = source[sourceIndex].toInt()
                }
            }
            if (!done) {
                while (true) {
                    current += -delta
                    sourceIndex++
                    val index = nextIndex
                    output[index] = current.toByte()
                    nextIndex = index + 1
                    if (index == lastIndex) {
                        break
                    }
                    delta = source!![sourceIndex].toInt()
                }
            }
            // ISO-8859-1 maps each byte to exactly one char, so the string has as many chars as
            // the output array has bytes.
            return String(output, Charsets.ISO_8859_1)
        }

        // Builds a string by adding successive source bytes to a running value and stores it in out[0].
        private fun decodeIntoArray(offset: Short, base: Int, count: Short, out: Array<Any?>) {
            val source = encodedStrings
            var sourceIndex = 4 - offset * 3
            var current = 111 - base
            // The output holds count * 4 + 1 bytes, so count 2 gives 9 bytes.
            val lastIndex = count * 4
            val output = ByteArray(lastIndex + 1)
            var index: Int
            if (source == null) {
                val step = sourceIndex
                sourceIndex++
                current += step
                index = 0
            } else {
                index = 0
            }
            while (true) {
                output[index] = current.toByte()
                val next = index + 1
                if (index == lastIndex) {
                    out[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![sourceIndex]
                sourceIndex++
                current += step
                index = next
            }
        }

        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            // The cast to T is erased at runtime, so the original throwable propagates unchanged
            // whether it is checked or not.
            throw thrown as T
        }

    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Starting from nextSlot 1, slot is 116, cursorIndex becomes 116 and slot is even. The
        // normal path then runs, and nextSlot becomes (116 + 101) % 128 = 89.
        val slot = nextSlot + 115
        cursorIndex = slot % 128
        if (slot % 2 != 0) {
            contentSection(first, second, content, p1 as ComposeContext, p2 as Int)
            throw NullPointerException()
        }
        // p1 must be a ComposeContext and p2 an Int, or the casts throw ClassCastException.
        val result = contentSection(first, second, content, p1 as ComposeContext, p2 as Int)
        nextSlot = (cursorIndex + 101) % 128
        return result
    }
}
