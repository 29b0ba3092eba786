/*
 * Serves transfer-contact lookups one at a time, using a cache and a throttled queue. setTransfer
 * answers from the cached list when an entry with the same uniqueId exists; otherwise it queues
 * the callback under that id and starts the scheduler. The scheduler takes the oldest queued id
 * and fetches it on the IO dispatcher. On the main looper it then caches the first result, or a
 * placeholder with id 0, and passes that result to the queued callback. It waits delaySeconds
 * before the next fetch, and schedulerRunning keeps only one fetch chain going at a time.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.transfercontact

import android.os.Handler
import android.os.Looper
import com.evridor.wepod.model.FilterTransferContactsResponse
import com.evridor.wepod.network.api.WalletApi
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransferToContactHandler(private val botApi: WalletApi) {
    /**
     * Insertion-ordered, so the scheduler serves the oldest request first; a second setTransfer
     * for an id that is still queued replaces the callback but keeps its place in the queue.
     */
    private val pendingTransfers: MutableMap<String, (FilterTransferContactsResponse) -> Unit> = LinkedHashMap()
    private val transfers = ArrayList<FilterTransferContactsResponse>()
    /**
     * Set when a fetch is chosen and cleared only after the delay that follows its answer or
     * failure, so a new setTransfer cannot start a parallel fetch chain.
     */
    private var schedulerRunning = false
    private var delaySeconds = 1L


    private fun callGetTransferApi(transferId: String) {
        log("callGetTransferApi: $transferId")
        CoroutineScope(Dispatchers.IO + getTransferExceptionHandler(transferId)).launch {
            val result =
                botApi.filterTransferContacts(1, 0, transferId)
            Handler(Looper.getMainLooper()).post {
            // A null result leaves the id in pendingTransfers, so after the delay the same id is
            // fetched again.
            if (result != null) {
                removeTransferIfExist(transferId)
                if (result.size > 0) {
                    log("callGetTransferApi: $transferId")
                    transfers.add(result[0])
                    pendingTransfers.remove(transferId)?.invoke(result[0])
                } else {
                    // An empty list still settles the request: a placeholder with id 0 and the
                    // requested uniqueId is cached, so later setTransfer calls for that id are
                    // answered at once without a fetch.
                    val transfer = FilterTransferContactsResponse().apply {
                        id = 0L
                        uniqueId = transferId
                    }
                    transfers.add(transfer)

                    pendingTransfers.remove(transferId)?.invoke(transfer)
                }
            }

            runAfterDelay {
                schedulerRunning = false
                fetchNextTransfer()
            }
            }
        }
    }

    private fun runAfterDelay(action: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            action()
        }, delaySeconds * 1000)
    }

    private fun fetchNextTransfer() {
        log("startSchedulerIfNotWorking")
        if (!schedulerRunning &&
            pendingTransfers.size > 0
        ) {
            schedulerRunning = true
            val transferId =
                pendingTransfers.keys.toTypedArray()[0]
            log("getting transfer: $transferId")

            callGetTransferApi(transferId)
        }
    }

    private fun removeTransferIfExist(transferId: String?) {
        log("removeTransferIfExist")
        for (i in transfers.indices) {
            if (transfers[i].uniqueId == transferId) {
                transfers.removeAt(i)
                log("Transfer removed")
                break
            }
        }
        log("Transfer not exist")
    }

    private fun startSchedulerIfNotWorking() {
        log("startSchedulerIfNotWorking")
        if (!schedulerRunning) {
            log("scheduler not working, starting...")
            fetchNextTransfer()

        } else {
            log("scheduler already working.")
        }
    }

    fun cancelTransfer(transferId: String?) {
        if (transferId != null) {

            // If this id's fetch is already in flight, its result is still cached when it arrives,
            // but no callback is left to receive it.
            pendingTransfers.remove(transferId)

            for (i in transfers.indices) {
                if (transfers[i].uniqueId == transferId) {
                    transfers.removeAt(i)
                    return
                }
            }
        }

    }

    fun setTransfer(
        transferId: String?,
        doNext: (FilterTransferContactsResponse) -> Unit
    ) {
        log("setTransfer: $transferId")

        if (transferId != null) {

            for (i in transfers.indices) {
                if (transfers[i].uniqueId == transferId) {
                    log("transfer exist: $transferId")
                    doNext(transfers[i])
                    return
                }
            }

            log("transfer not exist: $transferId")
            pendingTransfers[transferId] = doNext
            startSchedulerIfNotWorking()

        }
    }

    private fun getTransferExceptionHandler(transferId: String) =
        TransferExceptionHandler(this, transferId)

    // On failure, drops the pending transfer and moves on to the next one after the delay
    private class TransferExceptionHandler(
        private val handler: TransferToContactHandler, private val transferId: String
    ) : AbstractCoroutineContextElement(Key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {

            Handler(Looper.getMainLooper()).post { handler.pendingTransfers.remove(transferId) }

            handler.runAfterDelay {
                handler.schedulerRunning = false
                handler.fetchNextTransfer()
            }

        }
    }

    private fun log(message: String) {}

}
