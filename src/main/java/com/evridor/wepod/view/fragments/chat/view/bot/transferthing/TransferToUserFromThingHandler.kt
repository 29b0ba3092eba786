/*
 * Looks up transfer records by uniqueId, caches them and fetches unknown ones one at a time.
 * setTransfer answers from the transfers cache when it can; otherwise it queues the callback in
 * pendingTransfers and wakes the scheduler. fetchNextPendingTransfer takes the oldest queued id,
 * sets schedulerWorking and calls callGetTransferApi, which queries the wallet API on the IO
 * dispatcher and posts the result to the main looper, where the cache is updated and the callback
 * runs. After each request, whether it succeeds or throws, a delayed post clears schedulerWorking
 * and fetches the next id, so only one request is in flight at a time.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.transferthing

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

class TransferToUserFromThingHandler(
    botApi: WalletApi
) {
    private val walletApi = botApi

    /**
     * Callbacks waiting for a lookup, keyed by uniqueId in insertion order so the oldest is
     * fetched first; queuing the same id again replaces its callback but keeps its place.
     */
    private val pendingTransfers =
        linkedMapOf<String, (FilterTransferContactsResponse) -> Unit>()
    private val transfers = arrayListOf<FilterTransferContactsResponse>()

    /**
     * Set when a fetch starts and cleared only by the delayed post after it ends, so a second
     * concurrent request is never started.
     */
    private var schedulerWorking = false
    /**
     * Pause between requests; postDelayed multiplies it by 1000, so 1 gives 1000 ms.
     */
    private var delaySeconds = 1L

    fun removeTransfer(uniqueId: String?) {
        if (uniqueId != null) {
            pendingTransfers.remove(uniqueId)
            for (i in 0 until transfers.size) {
                val element = transfers[i]
                if (element.uniqueId == uniqueId) {
                    transfers.removeAt(i)
                    break
                }
            }
        }
    }

    private fun callGetTransferApi(uniqueId: String) {
        log("callGetTransferApi: $uniqueId")
        val exceptionHandler = createExceptionHandler(uniqueId)
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = walletApi.filterTransferContacts(
                size = 1,
                page = 0,
                uniqueId = uniqueId,
            )
            // The cache and callbacks are changed here on the main looper; a null response changes
            // nothing and leaves the id queued, so the next pass requests it again.
            Handler(Looper.getMainLooper()).post {
            response?.let {
                removeTransferIfExists(uniqueId)

                if (response.size > 0) {
                    log("callGetTransferApi: $uniqueId")
                    transfers.add(response[0])
                    // Invokes the callback queued for uniqueId.
                    pendingTransfers[uniqueId]?.invoke(response[0])
                    pendingTransfers.remove(uniqueId)
                } else {
                    // no match: record a placeholder with id 0
                    val notSaved = FilterTransferContactsResponse().also {
                        it.id = 0
                        it.uniqueId = uniqueId
                    }
                    transfers.add(notSaved)
                    pendingTransfers[uniqueId]?.invoke(notSaved)
                    pendingTransfers.remove(uniqueId)
                }
            }
            }
            // Scheduled after every completed call, including a null response, so the queue keeps
            // draining; a thrown call reaches the exception handler instead.
            postDelayed {
                schedulerWorking = false
                fetchNextPendingTransfer()
            }
        }
    }

    private fun createExceptionHandler(finalUniqueId: String) =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                // On failure the queued callback is dropped without being invoked, and the queue
                // advances after the same delay as on success.
                Handler(Looper.getMainLooper()).post { pendingTransfers.remove(finalUniqueId) }
                postDelayed {
                    schedulerWorking = false
                    fetchNextPendingTransfer()
                }
            }
        }

    private fun removeTransferIfExists(uniqueId: String) {
        log("removeTransferIfExist")
        for (i in 0 until transfers.size) {
            val element = transfers[i]
            if (element.uniqueId == uniqueId) {
                transfers.removeAt(i)
                log("Transfer removed")
                break
            }
        }
        log("Transfer not exist")
    }

    private fun postDelayed(doNext: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            doNext()
        }, delaySeconds * 1000)
    }

    private fun log(msg: String) {}

    private fun fetchNextPendingTransfer() {
        log("startSchedulerIfNotWorking")
        if (!schedulerWorking && pendingTransfers.size > 0) {
            schedulerWorking = true
            val uniqueId = pendingTransfers.keys.toTypedArray()[0]
            log("getting transfer: $uniqueId")
            callGetTransferApi(uniqueId)
        }
    }

    private fun startSchedulerIfIdle() {
        log("startSchedulerIfNotWorking")
        if (!schedulerWorking) {
            log("scheduler not working, starting...")
            fetchNextPendingTransfer()
        } else log("scheduler already working.")
    }

    /**
     * A cache hit invokes the callback synchronously; a miss invokes it later on the main looper.
     * A null id is ignored and its callback never runs.
     */
    fun setTransfer(uniqueId: String?, doNext: (transfer: FilterTransferContactsResponse) -> Unit) {
        log("setTransfer: $uniqueId")
        if (uniqueId != null) {
            for (i in 0 until transfers.size) {
                val element = transfers[i]
                if (element.uniqueId == uniqueId) {
                    log("transfer exist: $uniqueId")
                    doNext(transfers[i])
                    return
                }
            }
            log("transfer not exist: $uniqueId")
            pendingTransfers[uniqueId] = doNext
            startSchedulerIfIdle()
        }
    }
}
