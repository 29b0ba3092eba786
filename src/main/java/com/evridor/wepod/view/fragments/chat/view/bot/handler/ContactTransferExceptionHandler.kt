/*
 * Recovers TransferToContactHandler's request queue when a fetch coroutine throws: the failing key
 * is removed from pendingTransfers without its callback being called, and the next queued key is
 * fetched after the usual one-second pause.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.handler

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ContactTransferExceptionHandler(private val handler: TransferToContactHandler,
                                      private val key: String) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Handler(Looper.getMainLooper()).post { handler.pendingTransfers.remove(key) }
        // Needed because the coroutine's own delayed reset is skipped when the call throws.
        handler.postActionDelayed {
            handler.isSchedulerRunning = false
            handler.processNextPending()
        }
    }
}
