/*
 * Queues chat file attachments and downloads them one at a time, publishing the queue, the
 * finished list, the item in progress and the connection flag through one StateFlow. Public calls
 * edit the queue and then go through processQueue, which starts the head item only when nothing is
 * current. startDownload collects the download flow, writes progress back into the queue, moves
 * finished items to the finished list and calls processQueue again. Connection state comes from
 * the chat listener registered in init and removed in onCleared, and while disconnected
 * startDownload re-runs itself every two seconds.
 */
package com.evridor.wepod.presentation.screens.chat.system

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.ChatThreadFileDownloaderAttachment
import com.evridor.wepod.domain.usecase.chat.ChatAddListenerUseCase
import com.evridor.wepod.domain.usecase.chat.ChatDownloadFileUseCase
import com.evridor.wepod.domain.usecase.chat.ChatRemoveListenerUseCase
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.ChatListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ChatDownloadFileViewModel(
    addListenerUseCase: ChatAddListenerUseCase,
    private val removeListenerUseCase: ChatRemoveListenerUseCase,
    private val chat: Chat,
    private val downloadFileUseCase: ChatDownloadFileUseCase
) : ViewModel(), ChatListener {

    /**
     * The lists are declared mutable, but the view model never edits them in place: it builds a
     * new list and copies the state, so each change assigns a new value to the flow.
     */
    data class ScreenState(
        val isConnected: Boolean = false,
        val fileDownloaderList: MutableList<ChatThreadFileDownloaderAttachment> = mutableListOf(),
        val finishedDownloadList: MutableList<ChatThreadFileDownloaderAttachment> = mutableListOf(),
        val currentDownload: ChatThreadFileDownloaderAttachment? = null
    ) {
        /**
         * Searches only the queue, not the finished list, and returns the first match or null.
         */
        fun findByMessageId(messageId: Long): ChatThreadFileDownloaderAttachment? {
            return fileDownloaderList.find { it.messageId == messageId }
        }

        /**
         * Looks only at finished downloads, so a queued or running item gives null.
         */
        fun getUriByHashCode(hash:String?): Uri? {
            return finishedDownloadList.find { it.hashCode == hash }?.uri
        }

        fun hasFailedDownload(): Boolean {
            return finishedDownloadList.any { it.isFailed }
        }
    }

    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    init {
        log("init")
        // The listener flow runs in viewModelScope, so it stops when the view model is cleared.
        addListenerUseCase.invoke(this).launchIn(viewModelScope)
        // Seeds the flag from the chat's current state, and onChatState keeps it updated
        // afterwards.
        state.value = state.value.copy(isConnected = chat.chatState == "CONNECTED")
    }

    /**
     * Holds at most one running download or reconnect-wait job, and cancelJob clears it.
     */
    private var downloadJob: Job? = null

    /**
     * When finished is false, this copies currentDownload with the new progress and swaps it into
     * the queue entry with the same hashCode. If nothing is current, d is null and the queue is
     * left unchanged.
     */
    private fun onProgressUpdate(progress: Int, uniqueId: String?, finished: Boolean) {
        if (!finished) {
            log("on progress update $progress%")
            val d =
                state.value.currentDownload?.copy(isFailed = false, progress = progress, chatDownloadUniqueId = uniqueId)
            val queue = state.value.fileDownloaderList.toMutableList()
            for (i in queue.indices) {
                if (queue[i].hashCode == d?.hashCode) {
                    d?.let { queue[i] = it }
                    break
                }
            }
            state.value = state.value.copy(fileDownloaderList = queue, currentDownload = d)
            logDownloadList()

        } else {
            // The finished branch assumes the head is the item that just ended. For example, [A,
            // B, C] becomes [B, C] and B starts, while [A] becomes [] and nothing starts.
            val firstItem = state.value.fileDownloaderList.toMutableList()
            if (firstItem.isNotEmpty()) {
                firstItem.removeAt(0)
                state.value = state.value.copy(fileDownloaderList = firstItem)
                if (firstItem.isNotEmpty()) {
                    val nextItem = firstItem[0]
                    startDownload(nextItem)
                }
            }
        }
    }

    private fun startDownload(data: ChatThreadFileDownloaderAttachment) {
        // Cancelling first means an older download or a pending reconnect retry can't keep running
        // next to the new one.
        cancelJob()
        state.value = state.value.copy(currentDownload = data)
        if (state.value.isConnected) {
            downloadJob = viewModelScope.launch {
                // Reset on every emission, so the watchdog below measures time since the last
                // progress, not since the start.
                var currentTime = System.currentTimeMillis()
                log("download started...")
                downloadFileUseCase.downloadFile(data).onEach {
                    it?.let { item ->
                        currentTime = System.currentTimeMillis()
                        // A finished item leaves the queue by hashCode, is appended to the
                        // finished list and clears currentDownload. processQueue then starts the
                        // next head.
                        if (item.isFinished) {
                            val unfinishedItems =
                                state.value.fileDownloaderList.filter { !isCurrentDownload(it) }
                                    .toMutableList()
                            val finishedItems =
                                state.value.finishedDownloadList.toMutableList()
                            finishedItems.add(item)
                            state.value =
                                state.value.copy(
                                    fileDownloaderList = unfinishedItems,
                                    finishedDownloadList = finishedItems,
                                    currentDownload = null
                                )
                            log("download finished")
                            processQueue()
                        } else {
                            onProgressUpdate(item.progress, item.chatDownloadUniqueId, false)
                        }
                    }
                }.onCompletion { cause ->
                    if (cause !is CancellationException) onProgressUpdate(0, "", true)
                }.launchIn(this)

                // Gives up when no progress has arrived for 30 seconds.
                while (isActive) {
                    // The check runs once per second. If the last emission was at t, the timeout
                    // fires at the first check at or after t + 30000 ms, so 30 to 31 seconds
                    // later.
                    delay(1000)
                    if ((System.currentTimeMillis() - currentTime) >= 30000) {
                        log("timed out, cancel download on timeout: ${state.value.currentDownload?.chatDownloadUniqueId}")
                        // Uses the unique id from the latest progress update, which is null if no
                        // progress ever arrived.
                        chat.cancelDownload(state.value.currentDownload?.chatDownloadUniqueId)
                        onProgressUpdate(0, "", true)
                        break
                    }
                }
            }
        } else {
            // This repeats every two seconds until the chat reports CONNECTED or the job is
            // cancelled.
            downloadJob = viewModelScope.launch {
                log("chat is not connected, run job after two seconds")
                delay(2000)
                startDownload(data)
            }
        }
    }

    /**
     * Two null hashCodes also count as a match.
     */
    private fun isCurrentDownload(data: ChatThreadFileDownloaderAttachment?): Boolean {
        return state.value.currentDownload?.hashCode == data?.hashCode
    }

    /**
     * Only acts on the current item. It stops the local job and the chat-side download but leaves
     * the queue for the caller to edit.
     */
    private fun cancelCurrentDownload(data: ChatThreadFileDownloaderAttachment?) {
        if (isCurrentDownload(data)) {
            cancelJob()
            log("cancel download: ${data?.chatDownloadUniqueId}")
            chat.cancelDownload(data?.chatDownloadUniqueId)
            state.value = state.value.copy(
                currentDownload = null,
            )
        }
    }

    private fun cancelJob() {
        if (downloadJob != null) {
            log("download job cancelled")
            downloadJob?.cancel()
            downloadJob = null
        }
    }

    /**
     * While a download is current, this does nothing. With an empty queue, it resets the queue and
     * the current item.
     */
    private fun processQueue() {
        logDownloadList()
        if (state.value.currentDownload == null) {
            val firstItem = state.value.fileDownloaderList.toMutableList()
            when {
                firstItem.size > 0 -> {
                    log("start downloading first item...")
                    startDownload(firstItem[0])
                }
                else -> {
                    log("clearing downloads.")
                    cancelJob()
                    state.value =
                        state.value.copy(fileDownloaderList = mutableListOf(), currentDownload = null)
                }
            }
        }
    }

    // Logging is disabled.
    private fun log(logMsg: String) {
    }

    private fun logDownloadList() {
        val list = state.value.fileDownloaderList
        log("---------------LIST--------------")
        for (i in list.indices) {
            log("list item $i = ${list[i].progress}% , isFailed = ${list[i].isFailed}")
        }
        log("----------------------------------")
    }

    /**
     * Does nothing when no download is current. Otherwise it clears isFailed on the queue entry
     * and restarts that item from scratch.
     */
    fun retryDownload() {
        log("retry")
        val currentDownload = state.value.currentDownload
        if (currentDownload != null) {
            val retry = currentDownload.copy(isFailed = false)
            val fileDownloaderList = state.value.fileDownloaderList.toMutableList()
            for (i in fileDownloaderList.indices) {
                if (fileDownloaderList[i].hashCode == retry.hashCode) {
                    fileDownloaderList[i] = retry
                    break
                }
            }
            state.value = state.value.copy(fileDownloaderList = fileDownloaderList)
            startDownload(retry)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The removal runs in MainScope rather than viewModelScope, which is cancelled when the
        // view model is cleared.
        removeListenerUseCase.removeListener(this).launchIn(MainScope())
    }

    /**
     * Any state other than "CONNECTED" counts as disconnected. This only sets the flag, and a
     * waiting startDownload picks it up on its next two-second retry.
     */
    override fun onChatState(chatState: String) {
        when (chatState) {
            "CONNECTED" -> {
                state.value = state.value.copy(isConnected = true)
            }
            else -> {
                state.value = state.value.copy(isConnected = false)
            }
        }
    }

    /**
     * An item whose hashCode is already queued is ignored, because the return leaves the function.
     * So itemExists is always false once the loop ends.
     */
    fun enqueueDownload(data: ChatThreadFileDownloaderAttachment) {
        var itemExists = false
        state.value.fileDownloaderList.forEach {
            if (it.hashCode == data.hashCode) {
                itemExists = true
                return
            }
        }

        if (!itemExists) {
            log("download file")
            val list = state.value.fileDownloaderList.toMutableList()
            list.add(data)
            state.value = state.value.copy(fileDownloaderList = list)
            // If any finished entry failed and the current download is marked failed, the current
            // download is restarted instead of the queue being processed.
            if (state.value.hasFailedDownload() && state.value.currentDownload?.isFailed == true) {
                retryDownload()
            } else {
                processQueue()
            }
        }
    }

    /**
     * After the queue is emptied, processQueue finds nothing to start and resets the state.
     */
    fun cancelAllDownloads() {
        log("on cancel all downloads")
        cancelCurrentDownload(state.value.currentDownload)
        state.value = state.value.copy(fileDownloaderList = mutableListOf())
        processQueue()
    }

    fun onCancelDownload(item: ChatThreadFileDownloaderAttachment) {
        log("on cancel download")
        val itemList = state.value.fileDownloaderList.toMutableList()
        // Removal here uses the item's full equality, while cancelCurrentDownload matches by
        // hashCode.
        itemList.remove(item)
        cancelCurrentDownload(item)
        state.value = state.value.copy(fileDownloaderList = itemList)
        // If the cancelled item was current, currentDownload is now null, so processQueue starts
        // the new queue head.
        processQueue()
    }

}
