/*
 * Holds private top-level state: a byte array, a fixed block size of 12, mutable cursors and
 * counters, a 2766-entry character table and a 64-bit seed.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import java.nio.ByteBuffer

private val decodeBytes: ByteArray = byteArrayOf()
private val blockSize: Int = 12
private var cursorA: Int = 0
private var cursorB: Int = 1
private var flowIndex: Int = 0
private var flowCounter: Int = 1

// Character table read from the embedded ISO-8859-1 byte data.
private var charTable: CharArray = CharArray(2766).also {
    // asCharBuffer uses the default big-endian order, combining each two bytes into one char.
    ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(it, 0, 2766)
}
private var baseSeed: Long = 9061751062527030384
