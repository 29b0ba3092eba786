/*
 * Recovers TransferToUserFromThingHandler's queue when a fetch coroutine throws: the failing id's
 * callback is dropped uncalled, and the usual one-second step is scheduled to free the scheduler
 * and start the next id.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.handler

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class UserFromThingTransferExceptionHandler(private val handler: TransferToUserFromThingHandler,
                                            private val key: String) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Done on the main looper, alongside the result posts that edit the same map.
        Handler(Looper.getMainLooper()).post { handler.pendingTransfers.remove(key) }
        handler.postActionDelayed {
            handler.isSchedulerRunning = false
            handler.processNextPending()
        }
    }
}
