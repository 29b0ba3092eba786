/*
 * Handles the idle step of a connect: it logs the config through the client, then tells the
 * client's listener manager that the state is IDLE.
 */
package com.fennolin.podchat.podasync

import com.fennolin.podchat.podasync.config.AsyncConfig
import kotlinx.coroutines.CoroutineScope

internal class ConnectIdleAction(
    private val asyncClient: AsyncClientImpl,
    private val config: AsyncConfig
) {

    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        asyncClient.showLog("connect() , config: $config")
        asyncClient.asyncListenerManager
            .callOnStateChanged("IDLE")

    }
}
