/*
 * Delivers a transfer record for each unique id to waiting callbacks, fetching from WalletApi one
 * request at a time. awaitTransfer answers from the transfers cache or queues the callback, and
 * processNextPending starts a fetch for the oldest queued id. The result is handled on the main
 * looper, and a second later the scheduler flag is cleared and the next id is taken. If the fetch
 * throws, ContactTransferExceptionHandler performs that same delayed step.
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

class TransferToContactHandler(private val botApi: WalletApi) {

    internal var isSchedulerRunning = false
    /**
     * Insertion-ordered, so the first key is the oldest waiting id; a repeat awaitTransfer for a
     * queued id replaces its callback.
     */
    internal val pendingTransfers = linkedMapOf<String, (transfer: FilterTransferContactsResponse) -> Unit>()
    private val transfers = ArrayList<FilterTransferContactsResponse>()

    // Logging is disabled.
    private fun log(message: String) {
    }

    private var delaySeconds: Long = 1

    private fun callGetTransferApi(uniqueId: String) {

        log("callGetTransferApi: $uniqueId")

        val coroutineExceptionHandler = createExceptionHandler(uniqueId)

        // The reset at the end is skipped if the call throws, so the exception handler in this
        // context resumes the queue instead.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            botApi.filterTransferContacts(limit = 1, receiverFlowType = 0, uniqueId = uniqueId)
                    ?.let {
                        Handler(Looper.getMainLooper()).post {
                            removeTransferIfExist(uniqueId)

                            if (it.size > 0) {
                                log("callGetTransferApi: $uniqueId")
                                transfers.add(it[0])
                                // remove returns the callback, so it fires once, and not at all if
                                // removeTransfer dropped the id meanwhile.
                                pendingTransfers.remove(uniqueId)?.invoke(it[0])

                            } else {
                                // No match: a placeholder with id 0 is cached so later awaits for
                                // this id answer without refetching.
                                val emptyTransfer = FilterTransferContactsResponse()
                                emptyTransfer.id = 0L
                                emptyTransfer.uniqueId = uniqueId
                                transfers.add(emptyTransfer)
                                pendingTransfers.remove(uniqueId)?.invoke(emptyTransfer)
                            }
                        }
                    }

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

        if (!isSchedulerRunning && pendingTransfers.size > 0) {

            isSchedulerRunning = true

            // With ids "a" then "b" queued, "a" is fetched first and "b" about a second after "a"
            // finishes.
            val key = pendingTransfers.keys.toTypedArray()[0]
            log("getting transfer: $key")
            callGetTransferApi(key)
        }

    }

    private fun createExceptionHandler(key: String): CoroutineExceptionHandler {

        return ContactTransferExceptionHandler(this, key)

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

    /**
     * A fetch already running for this id still caches its result when it returns.
     */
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
                    // A cached record is delivered at once on the caller's thread.
                    doNext.invoke(transfers[i])
                    return
                }
            }

            log("transfer not exist: $uniqueId")
            pendingTransfers[uniqueId] = doNext

            ensureSchedulerRunning()

        }

    }

}
