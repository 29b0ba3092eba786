/*
 * Caches invoices fetched from a bot API and hands each one to the callback a caller registered,
 * with at most one fetch in flight at a time. requestInvoice answers at once from the cache, or
 * else queues the callback under its request id and starts the scheduler. fetchNextInvoice takes
 * the oldest queued id, and callGetInvoiceApi fetches it on the IO dispatcher, then caches and
 * delivers the result on the main thread. After each fetch, whether it succeeds or fails, a
 * main-thread delay clears schedulerRunning and pulls the next id, so the queue drains one call
 * per cycle until it is empty.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.invoice

import android.os.Handler
import android.os.Looper
import com.evridor.core.data.model.InvoiceModel
import com.evridor.feature.chat.common.data.api.BotApi
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InvoiceHandler(private val botApi: BotApi) {

    /**
     * Queued request ids mapped to their callbacks. mutableMapOf keeps insertion order, so the
     * first key is the oldest request that is still waiting.
     */
    private val pendingCallbacks = mutableMapOf<String, (Any) -> Unit>()
    private val invoices = mutableListOf<InvoiceModel>()
    /**
     * True from the moment a fetch starts until its delayed follow-up runs. This flag keeps a
     * second fetch from overlapping the first.
     */
    private var schedulerRunning = false
    private var delaySeconds = 1L

    inner class InvoiceExceptionHandler(private val requestId: String) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // A failed fetch, including a request id that is not numeric and so fails toLong,
            // drops that caller's callback without invoking it, and the scheduler still moves on
            // after the delay.
            Handler(Looper.getMainLooper()).post { pendingCallbacks.remove(requestId) }
            postDelayed4 {
                schedulerRunning = false
                fetchNextInvoice()
            }
        }
    }

    private fun callGetInvoiceApi(requestId: String) {
        log("callGetInvoiceApi: $requestId")
        val scope = CoroutineScope(Dispatchers.IO + createExceptionHandler(requestId))
        scope.launch {
            val model: InvoiceModel? = botApi.getInvoice(requestId.toLong())
            // If getInvoice returns null, the callback stays queued, so the next cycle requests
            // the same id again.
            model?.apply {
                log("callGetInvoiceApi: $requestId")
                Handler(Looper.getMainLooper()).post {
                    // Replaces any cached copy, so the cache holds at most one invoice per id.
                    removeInvoiceIfExist(requestId)
                    invoices.add(model)
                    pendingCallbacks[requestId]?.invoke(model)
                    pendingCallbacks.remove(requestId)
                }
            }
            postDelayed4 {
                schedulerRunning = false
                fetchNextInvoice()
            }
        }
    }

    private fun postDelayed4(
        doNext: () -> Unit
    ) {
        val handler = Handler(Looper.getMainLooper())
        // With delaySeconds at 1, the next fetch runs 1000 ms after the current one ends.
        handler.postDelayed({ runAction(doNext) }, delaySeconds * 1000)
    }

    private fun runAction(doNext: () -> Unit) {
        doNext.invoke()
    }

    private fun createExceptionHandler(requestId: String): InvoiceExceptionHandler {
        return InvoiceExceptionHandler(requestId)
    }

    private fun fetchNextInvoice() {
        log("startSchedulerIfNotWorking")
        if (schedulerRunning.not() && pendingCallbacks.size > 0) {
            schedulerRunning = true
            // Always serves the oldest waiting request first.
            val requestId = pendingCallbacks.keys.toTypedArray()[0]
            log("getting invoice: $requestId")
            callGetInvoiceApi(requestId)
        }
    }

    private fun log(message: String) {
        // Logging is disabled.
    }

    private fun removeInvoiceIfExist(requestId: String) {
        log("removeInvoiceIfExist")
        for (i in 0 until invoices.size) {
            val invoiceModel = invoices[i]
            if (invoiceModel.invoiceId.toString() == requestId) {
                invoices.removeAt(i)
                log("Invoice removed")
                break
            }
        }
        log("Invoice not exist")
    }

    private fun ensureSchedulerRunning() {
        log("startSchedulerIfNotWorking")
        if (schedulerRunning.not()) {
            log("scheduler not working, starting...")
            fetchNextInvoice()
        } else {
            log("scheduler already working.")
        }
    }

    /**
     * Drops both the waiting callback and the cached invoice for this id. If a fetch for it is
     * already in flight, the result is still cached, but no callback receives it.
     */
    fun cancelInvoice(requestId: String?) {
        requestId?.apply {
            pendingCallbacks.remove(this)
            for (i in 0 until invoices.size) {
                val invoice = invoices[i]
                if (invoice.invoiceId.toString() == this) {
                    invoices.removeAt(i)
                    return
                }
            }
        }
    }

    fun requestInvoice(requestId: String?, doNext: (Any) -> Unit) {
        log("setInvoice: $requestId")
        requestId?.apply {
            for (i in 0 until invoices.size) {
                val invoiceModel = invoices[i]
                if (invoiceModel.invoiceId.toString() == this) {
                    log("invoice exist: $this")
                    doNext.invoke(invoiceModel)
                    return
                }
            }
            log("invoice not exist: $this")
            // A second request for the same uncached id replaces the earlier callback, so only the
            // latest caller is answered.
            pendingCallbacks[this] = doNext
            ensureSchedulerRunning()
        }
    }
}
