/*
 * Caches and delivers transfer records by unique id, making at most one WalletApi request at a
 * time. A callback registered through awaitTransfer is served from the transfers list or queued in
 * pendingTransfers. The queue is drained oldest first, with each result handled on the main looper
 * and a one-second pause, enforced by isSchedulerRunning, before the next fetch.
 * UserFromThingTransferExceptionHandler drops a failing id and resumes draining.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.handler

import android.os.Handler
import android.os.Looper
import com.evridor.wepod.model.FilterTransferContactsResponse
import com.evridor.wepod.network.api.WalletApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransferToUserFromThingHandler(private val botApi: WalletApi) {

    /**
     * Set before each fetch and cleared only by the delayed step, run either by this class or by
     * its exception handler.
     */
    internal var isSchedulerRunning = false
    internal val pendingTransfers = linkedMapOf<String, (transfer: FilterTransferContactsResponse) -> Unit>()
    /**
     * Each add is preceded by removeTransferIfExist, so ids fetched here keep one record each.
     */
    private val transfers = ArrayList<FilterTransferContactsResponse>()

    // Logging is disabled.
    private fun log(message: String) {
    }

    /**
     * postActionDelayed turns this into 1000 ms per unit.
     */
    private var delaySeconds: Long = 1

    private fun callGetTransferApi(uniqueId: String) {

        log("callGetTransferApi: $uniqueId")

        val coroutineExceptionHandler = createExceptionHandler(uniqueId)

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            botApi.filterTransferContacts(limit = 1, receiverFlowType = 0, uniqueId = uniqueId)
                    ?.let {
                        Handler(Looper.getMainLooper()).post {
                        removeTransferIfExist(uniqueId)

                        if (it.size > 0) {
                            log("callGetTransferApi: $uniqueId")
                            transfers.add(it[0])
                            // The callback is called while its entry is still in pendingTransfers,
                            // and the entry is removed afterwards.
                            pendingTransfers[uniqueId]?.invoke(it[0])
                            pendingTransfers.remove(uniqueId)

                        } else {
                            // An empty list still completes the wait: the caller gets a record
                            // with id 0 and the requested uniqueId.
                            val emptyTransfer = FilterTransferContactsResponse()
                            emptyTransfer.id = 0L
                            emptyTransfer.uniqueId = uniqueId
                            transfers.add(emptyTransfer)
                            pendingTransfers[uniqueId]?.invoke(emptyTransfer)
                            pendingTransfers.remove(uniqueId)
                        }
                        }
                    }

            // Queued after the result post, so with the one-second delay the callback runs before
            // the next fetch can start.
            postActionDelayed {
                isSchedulerRunning = false
                processNextPending()
            }
        }

    }

    internal fun postActionDelayed(action: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            action.invoke()
        }, delaySeconds * 1000)
    }

    internal fun processNextPending() {

        log("startSchedulerIfNotWorking")

        // Both checks make this a no-op while a fetch runs or nothing waits.
        if (!isSchedulerRunning && pendingTransfers.size > 0) {

            isSchedulerRunning = true

            val key = pendingTransfers.keys.toTypedArray()[0]
            log("getting transfer: $key")
            callGetTransferApi(key)
        }

    }

    private fun createExceptionHandler(key: String): CoroutineExceptionHandler {

        return UserFromThingTransferExceptionHandler(this, key)

    }

    private fun removeTransferIfExist(id: String) {

        log("removeTransferIfExist")

        for (i in 0 until transfers.size) {

            if (transfers[i].uniqueId == id) {
                transfers.removeAt(i)
                log("Transfer removed")
                break
            }

        }

        log("Transfer not exist")

    }

    private fun ensureSchedulerRunning() {

        log("startSchedulerIfNotWorking")

        if (!isSchedulerRunning) {
            log("scheduler not working, starting...")
            processNextPending()
        } else {
            log("scheduler already working.")
        }
    }

    fun removeTransfer(uniqueId: String?) {

        if (uniqueId != null) {

            pendingTransfers.remove(uniqueId)

            for (i in 0 until transfers.size) {
                if (transfers[i].uniqueId == uniqueId) {
                    transfers.removeAt(i)
                    return
                }
            }
        }
    }

    fun awaitTransfer(uniqueId: String?, doNext: (transfer: FilterTransferContactsResponse) -> Unit) {

        log("setTransfer: $uniqueId")

        if (uniqueId != null) {

            for (i in 0 until transfers.size) {
                if (transfers[i].uniqueId == uniqueId) {
                    log("transfer exist: $uniqueId")
                    doNext.invoke(transfers[i])
                    return
                }
            }

            log("transfer not exist: $uniqueId")
            // Queues or replaces the callback for this id; it fires only after a fetch, never
            // synchronously.
            pendingTransfers[uniqueId] = doNext

            ensureSchedulerRunning()

        }

    }

}
