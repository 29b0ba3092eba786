package com.evridor.feature.chat.common.presentation.system

import kotlinx.coroutines.channels.Channel

internal class GetThreadsTimeoutBlock(private val resultChannel: Channel<Unit>) {

    // Suspends until the result handler reports a finished page request
    suspend operator fun invoke() {
        // Each receive takes one signal, so each call matches one finished page request.
        resultChannel.receive()
    }
}
