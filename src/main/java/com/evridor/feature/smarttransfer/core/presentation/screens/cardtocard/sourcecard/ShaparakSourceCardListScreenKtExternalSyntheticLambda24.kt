/*
 * Keeps two MutableState references and a one-argument callback in an object declared as a
 * two-argument function. Its companion sets fixed counters, a key length, a mixing constant, a
 * starting value and a character table once, when the class is first loaded.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

import java.nio.ByteBuffer
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function2 as uwb

class ShaparakSourceCardListScreenKtExternalSyntheticLambda24(
    val stateRef: MutableState,
    val secondStateRef: MutableState,
    val callback: uvm,
) : uwb {

    companion object {
        private val emptyEncodedBytes = byteArrayOf()
        private val keyLength: Int
        private var primaryCursor: Int
        private var secondaryCursor: Int
        private val encodedStrings: ByteArray
        private val mixConstant: Int
        private var cursorIndex: Int
        /**
         * Starts one position past cursorIndex, just as secondaryCursor starts one past
         * primaryCursor.
         */
        private var nextSlot: Int
        private var charTable: CharArray
        private var baseValue: Long

        init {
            // Any Throwable raised during setup is passed through rethrow before it leaves the
            // initializer.
            try {
                keyLength = 43
                primaryCursor = 0
                secondaryCursor = 1
                encodedStrings = byteArrayOf()
                mixConstant = 160
                cursorIndex = 0
                nextSlot = 1
                // Fills the character table from the ISO-8859-1 bytes of the packed string.
                val cs = CharArray(2154)
                // ByteBuffer reads chars big-endian by default, so each char takes two bytes and
                // filling 2154 chars needs 4308 bytes.
                ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1))
                    .asCharBuffer().get(cs, 0, 2154)
                charTable = cs
                baseValue = -1575067449210926655L
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }
    }
}
