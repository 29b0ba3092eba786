/*
 * Implements a screen callback that holds the enrollment dialog's view model. Its companion sets
 * up shared static tables and counters once, when the class is first loaded.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

import com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel.ShaparakEnrollmentDialogScreenViewModel
import java.nio.ByteBuffer
import typeadapters.ScreenCallback

// Holds the static lookup tables and counters used by the synthetic lambda, and its static setup code.
class ShaparakEnrollmentDialogScreenExternalSyntheticLambda9(
    @JvmField val viewModel: ShaparakEnrollmentDialogScreenViewModel,
) : ScreenCallback<Unit> {

    /**
     * These fields are shared by every instance. Each one without an initializer gets its single
     * assignment in the init block below.
     */
    companion object {
        private val auxBytes: ByteArray = byteArrayOf()
        private val auxOffset: Int
        private var branchCounter: Int
        private var branchStep: Int
        private val keyBytes: ByteArray
        private val keyOffset: Int
        private var stateIndex: Int
        private var stateStep: Int
        private var charTable: CharArray
        private var charKey: Long

        init {
            try {
                auxOffset = 0
                branchCounter = 0
                branchStep = 1
                keyBytes = byteArrayOf()
                keyOffset = 9
                stateIndex = 0
                stateStep = 1
                // Decode the packed character table from its byte form
                val cs = CharArray(2154)
                // ISO-8859-1 turns each character into one byte, and the char view pairs bytes
                // big-endian by default, so filling 2154 chars reads 4308 bytes.
                ByteBuffer.wrap(""
                        .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(cs, 0, 2154)
                charTable = cs
                charKey = -5035676228056329584L
            } catch (undeclared: Throwable) {
                // Any throwable raised during setup is passed to rethrow, and the value it returns
                // is thrown from static initialization.
                throw rethrow<Throwable>(undeclared)
            }
        }
    }
}
