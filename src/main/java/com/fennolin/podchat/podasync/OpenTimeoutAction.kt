/*
 * Runs the client's open-socket timeout task with retries and turns each outcome into a disconnect
 * on the client, each with its own reason text.
 */
package com.fennolin.podchat.podasync

import kotlinx.coroutines.CoroutineScope

internal class OpenTimeoutAction(
    private val asyncClient: AsyncClientImpl
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        // Only the next-retry-exceeded case also stores the given wait time as the client's
        // nextReconnectTime.
        asyncClient.openSocketTimeoutTask.runWithRetries(
            reconnect = {
                asyncClient.setOnDisconnect(
                    "On open time out retry exceeded !"
                )

            }, maxRetryExceeded = {
                asyncClient.setOnDisconnect(

                    "Max retry exceeded on Open socket!"

                )
            }, nextRetryExceeded = { waitTimeMillis ->
                asyncClient.setOnDisconnect(
                    "Next retry timeout on open socket exceeded : $waitTimeMillis!"
                )
                asyncClient.nextReconnectTime = waitTimeMillis

            })

    }
}
