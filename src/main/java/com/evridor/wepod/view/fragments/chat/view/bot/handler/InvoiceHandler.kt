/*
 * Resolves invoices by string id for the bot view, answering from a cache or fetching missing ones
 * one at a time. getInvoice queues the callback when the invoice is not cached, and startScheduler
 * loads the first queued id on an IO coroutine. The result is posted to the main looper, where it
 * replaces any cached copy and fires the callback. One second later the running flag is cleared
 * and the next id is fetched. cancelInvoice drops both the pending callback and the cached
 * invoice.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.handler

import android.os.Handler
import android.os.Looper
import com.evridor.wepod.model.InvoiceModel
import com.evridor.wepod.network.api.BotApi
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InvoiceHandler(private val botApi: BotApi) {

    /**
     * Keyed by the string id; cached invoices are matched by parsing that id with toInt.
     */
    private val pendingInvoices: MutableMap<String, (InvoiceModel) -> Unit> = mutableMapOf()
    private val invoices: MutableList<InvoiceModel> = mutableListOf()
    private var delaySeconds: Long = 1
    private var schedulerRunning = false

    private fun fetchInvoice(id: String) {
        log("callGetInvoiceApi: $id")
        CoroutineScope(Dispatchers.IO + createExceptionHandler(id)).launch {
            // A null result leaves the id pending, and because it stays the oldest key, the next
            // pass requests it again.
            botApi.getInvoice(id.toInt())?.let { invoice ->
                Handler(Looper.getMainLooper()).post {
                    log("callGetInvoiceApi: $id")
                    removeInvoiceIfExist(id)
                    invoices.add(invoice)
                    pendingInvoices.remove(id)?.invoke(invoice)
                }
            }
            // Runs whether or not an invoice came back, so requests are spaced at least
            // delaySeconds apart.
            postWithDelay {
                schedulerRunning = false
                startScheduler()
            }
        }
    }

    private fun postWithDelay(action: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            action.invoke()
        }, delaySeconds * 1000)
    }

    private fun createExceptionHandler(id: String): CoroutineExceptionHandler {
        return InvoiceExceptionHandler(this, id)
    }

    private fun startScheduler() {
        log("startSchedulerIfNotWorking")
        // The running flag stops a second fetch from starting while one is in flight.
        if (!schedulerRunning && pendingInvoices.size > 0) {
            schedulerRunning = true
            val pendingInvoicesIds: Array<String> = pendingInvoices.keys.toTypedArray()
            val id = pendingInvoicesIds[0]
            log("getting invoice: $id")
            fetchInvoice(id)
        }
    }

    private fun removeInvoiceIfExist(id: String) {
        log("removeInvoiceIfExist")
        for (assign in 0 until invoices.size) {
            if (invoices[assign].invoiceId == id.toInt()) {
                invoices.removeAt(assign)
                log("Invoice removed")
                break
            }
        }
        log("Invoice not exist")
    }

    private fun ensureSchedulerRunning() {
        log("startSchedulerIfNotWorking")
        if (!schedulerRunning) {
            log("scheduler not working, starting...")
            startScheduler()
        } else {
            log("scheduler already working.")
        }
    }

    /**
     * The id must parse as Int whenever invoices are cached; a repeated id replaces its earlier
     * callback.
     */
    fun getInvoice(id: String?, doNext: (InvoiceModel) -> Unit) {
        log("setInvoice: $id")
        if (id == null) return
        for (assign in 0 until invoices.size) {
            if (invoices[assign].invoiceId == id.toInt()) {
                log("invoice exist: $id")
                val invoice = invoices[assign]
                doNext.invoke(invoice)
                return
            }
        }
        log("invoice not exist: $id")
        pendingInvoices[id] = doNext
        ensureSchedulerRunning()
    }

    /**
     * Compares against the invoice id's string form and removes at most one cached entry.
     */
    fun cancelInvoice(id: String?) {
        id ?: return
        pendingInvoices.remove(id)
        for (assign in 0 until invoices.size) {
            if (invoices[assign].invoiceId.toString() == id) {
                invoices.removeAt(assign)
                return
            }
        }
    }

    private class InvoiceExceptionHandler(
        private val handler: InvoiceHandler,
        private val id: String,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The removal is posted so that it runs on the main looper, like the success path.
            Handler(Looper.getMainLooper()).post { handler.pendingInvoices.remove(id) }
            handler.postWithDelay {
                handler.schedulerRunning = false
                handler.startScheduler()
            }
        }
    }

    // Logging is disabled.
    private fun log(text: String) {
    }
}
