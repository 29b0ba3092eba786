package com.evridor.wepod.view.fragments.chat.view.bot.handler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * When a fetch fails, the queued id is dropped without calling its callback. After the usual delay
 * the scheduler is freed for the next id.
 */
class ContactTransferExceptionHandler(private val handler: TransferToContactHandler,
                                      private val key: String) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        handler.pendingTransfers.remove(key)
        handler.postActionDelayed {
            handler.isSchedulerRunning = false
            handler.processNextPending()
        }
    }
}
