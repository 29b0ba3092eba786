package com.evridor.feature.authentication.core.presentation.screens.otp

import java.nio.ByteBuffer

// File-level tables and counters used by the OTP screen.
private val decodeTable =
    byteArrayOf()
private val encodedLength = 238

// Filled with 4255 chars read from the ISO-8859-1 bytes of the encoded string.
private val charBuffer =
    CharArray(4255).also {
        ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(it, 0, 4255)
    }
private val hashSeed = 7752988671796820280L
internal var sequenceIndex = 0
internal var cursorStep = 1
private var guardIndexA = 0
private var guardIndexB = 1
