/*
 * Queues chat file attachments and downloads them one at a time, publishing every change through a
 * single state flow. downloadFile appends to fileDownloaderList, and checkDownloadingStatus starts
 * the head entry whenever nothing is current. startDownload collects a download flow: progress is
 * written back through onProgressUpdate, and finished items move to finishedDownloadList before
 * the queue advances. A watchdog cancels a download after 30 seconds without an emission, and a
 * failure drops the head of the queue. Connection state comes from the listener registered in
 * init; while disconnected, startDownload waits two seconds and tries again.
 */
package com.evridor.feature.chat.core.presentation.screens.system

import dagger.hilt.android.lifecycle.HiltViewModel
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.DownloadServiceHolder
import app.fetch.ListenerRegistry
import com.evridor.core.data.model.ChatThreadFileDownloaderAttachment
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.ChatListener
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.fetch.ChatListenerRegistrar

@HiltViewModel
class ChatDownloadFileViewModel @Inject constructor(
    chatListenerRegistrar: ChatListenerRegistrar,
    private val removeListenerUseCase: ListenerRegistry,
    private val chat: Chat,
    private val downloadFileUseCase: DownloadServiceHolder
) : ViewModel(), ChatListener {

    /**
     * Immutable snapshot of the queue, the completed downloads and the entry being transferred;
     * every update replaces it through copy.
     */
    data class ScreenState(
        val isConnected: Boolean = false,
        val fileDownloaderList: List<ChatThreadFileDownloaderAttachment> = ArrayList(),
        val finishedDownloadList: List<ChatThreadFileDownloaderAttachment> = ArrayList(),
        val currentDownload: ChatThreadFileDownloaderAttachment? = null,
    ) {
        /**
         * Returns the first queued entry with the given messageId, or null when none is queued.
         */
        fun getDownloadStatus(messageId: Long): ChatThreadFileDownloaderAttachment? {
            fileDownloaderList.forEach {
                if (it.messageId == messageId) return it
            }
            return null
        }

        /**
         * Looks only at finished downloads; returns the uri of the first one whose hashCode
         * matches, otherwise null.
         */
        fun getUri(hashCode: String): Uri? {
            finishedDownloadList.forEach {
                if (it.hashCode == hashCode) {
                    return it.uri
                }
            }
            return null
        }

        /**
         * True when at least one finished entry carries isFailed; false for an empty list.
         */
        fun isFailed(): Boolean {
            if (finishedDownloadList.isEmpty()) return false
            finishedDownloadList.forEach {
                if (it.isFailed) return true
            }
            return false
        }
    }

    /**
     * Lists are copied into new ArrayLists before each change, so a published value is never
     * modified in place.
     */
    val state = MutableStateFlow(ScreenState())

    init {
        log("init")
        // The registration flow runs in viewModelScope, so it lives as long as this view model;
        // onChatState then receives connection changes.
        chatListenerRegistrar.register(this@ChatDownloadFileViewModel).launchIn(viewModelScope)
        // Seeds the connection flag from the chat's current state before any callback arrives.
        state.value = state.value.copy(
            isConnected = chat.chatState == "CONNECTED"
        )
    }

    public override fun onCleared() {
        super.onCleared()
        // viewModelScope is already cancelled once the view model is cleared, so listener removal
        // is launched in GlobalScope.
        removeListenerUseCase.remove(this@ChatDownloadFileViewModel).launchIn(GlobalScope)
    }

    fun downloadFile(file: ChatThreadFileDownloaderAttachment) {
        // Entries are identified by hashCode, so adding a file that is already queued does
        // nothing.
        if (state.value.fileDownloaderList.any { it.hashCode == file.hashCode }) {
            return
        }
        log("download file")
        val newList = ArrayList(state.value.fileDownloaderList)
        newList.add(file)
        state.value = state.value.copy(
            fileDownloaderList = newList
        )
        // If any finished entry is marked failed while the current download is marked failed,
        // that download is retried instead of the queue being advanced.
        if (state.value.isFailed() && state.value.currentDownload?.isFailed == true) {
            onRetry()
        } else {
            // Starts the queue only if no download is current; otherwise the new entry waits its
            // turn.
            checkDownloadingStatus()
        }
    }

    fun onCancelDownload(file: ChatThreadFileDownloaderAttachment) {
        log("on cancel download")
        val newList = ArrayList(state.value.fileDownloaderList)
        newList.remove(file)
        // Stops the transfer only when this file is the current download; any other entry is
        // simply dropped from the queue.
        cancelDownload(file)
        state.value = state.value.copy(
            fileDownloaderList = newList
        )
        // If the current download was cancelled, currentDownload is now null, so the next queued
        // entry starts.
        checkDownloadingStatus()
    }

    fun onCancelAllDownloads() {
        log("on cancel all downloads")
        // Only the active transfer needs cancelling; the queued entries are discarded by emptying
        // the list.
        cancelDownload(state.value.currentDownload)
        state.value = state.value.copy(
            fileDownloaderList = ArrayList()
        )
        checkDownloadingStatus()
    }

    fun onRetry() {
        log("retry")
        // Does nothing when there is no current download.
        state.value.currentDownload?.let { current ->
            val retryFile = current.copy(
                isFailed = false
            )
            //update current download list
            val newList = ArrayList(state.value.fileDownloaderList)
            // The queued copy with the same hashCode is swapped for the one with isFailed cleared.
            newList.replaceItem(item = retryFile) { it.hashCode == retryFile.hashCode }
            state.value = state.value.copy(
                fileDownloaderList = newList
            )
            startDownload(retryFile)
        }
    }

    /**
     * Holds the coroutine for either the active transfer or the reconnect wait; startDownload
     * cancels it first, so only one runs at a time.
     */
    private var downloadJob: Job? = null

    private fun cancelDownloadJob() {
        if (downloadJob != null) {
            log("download job cancelled")
            downloadJob?.cancel()
            downloadJob = null
        }
    }

    private fun cancelDownload(downloadFile: ChatThreadFileDownloaderAttachment?) {
        // The match is by hashCode against currentDownload.
        if (isItCurrentDownload(downloadFile)) {
            cancelDownloadJob()
            log("cancel download: ${downloadFile?.chatDownloadUniqueId}")
            chat.cancelDownload(downloadFile?.chatDownloadUniqueId)
            state.value = state.value.copy(
                currentDownload = null
            )
        }
    }

    /**
     * called on list changed
     * */
    private fun checkDownloadingStatus() {
        logList()
        // Acts only when idle, so a call during a transfer never restarts it.
        if (state.value.currentDownload == null) {
            val downloadList = ArrayList(state.value.fileDownloaderList)
            if (downloadList.size > 0) {
                log("start downloading first item...")
                val downloadStatus = downloadList[0]
                startDownload(downloadStatus)
            } else {
                log("clearing downloads.")
                // An empty queue also cancels any leftover job, such as a pending reconnect wait.
                cancelDownloadJob()
                state.value = state.value.copy(
                    fileDownloaderList = ArrayList(),
                    currentDownload = null
                )
            }
        }
    }

    private fun onProgressUpdate(progress: Int, downloadId: String?, isFailed: Boolean) {
        if (isFailed) {
            val downloadList = ArrayList(state.value.fileDownloaderList)
            if (downloadList.isNotEmpty()) {
                // The failed entry is taken to be the head at index 0; it is removed without being
                // added to finishedDownloadList.
                downloadList.removeAt(0)
                state.value = state.value.copy(
                    fileDownloaderList = downloadList,
                    currentDownload = null
                )
                if (downloadList.isNotEmpty()) {
                    val download = downloadList[0]
                    // Starts the next entry directly, without going through
                    // checkDownloadingStatus.
                    startDownload(download)
                }
            }
        } else {
            log("on progress update ${progress}%")
            // Becomes null when there is no current download, and the list replacement below then
            // matches nothing.
            val currentDownload = state.value.currentDownload?.copy(
                isFailed = false,
                progress = progress,
                chatDownloadUniqueId = downloadId
            )
            //update progress on list
            val itemUpdated = ArrayList<ChatThreadFileDownloaderAttachment?>(state.value.fileDownloaderList)
            itemUpdated.replaceItem(item = currentDownload) { it?.hashCode == currentDownload?.hashCode }
            state.value = state.value.copy(
                fileDownloaderList = itemUpdated as List<ChatThreadFileDownloaderAttachment>,
                currentDownload = currentDownload
            )
            logList()
        }
    }

    private fun isItCurrentDownload(download: ChatThreadFileDownloaderAttachment?): Boolean {
        return state.value.currentDownload?.hashCode == download?.hashCode
    }

    /**
     * Watchdog window in milliseconds: the longest gap allowed between emissions before the
     * download is abandoned.
     */
    private val defaultTimeout = 30_000L

    private fun startDownload(item: ChatThreadFileDownloaderAttachment) {
        cancelDownloadJob()
        state.value = state.value.copy(
            currentDownload = item
        )
        if (state.value.isConnected) {
            downloadJob = viewModelScope.launch {
                // Reset on every non-null emission, so the timeout measures inactivity rather than
                // total duration.
                var lastProgressDownloadTime = System.currentTimeMillis()
                log("download started...")
                downloadFileUseCase(item)
                    .onEach { currentDownload ->
                        if (currentDownload != null) {
                            lastProgressDownloadTime = System.currentTimeMillis()
                            if (!currentDownload.isFinished) {
                                onProgressUpdate(currentDownload.progress, currentDownload.chatDownloadUniqueId, false)
                            } else {
                                // download finished
                                val downloadList = ArrayList(state.value.fileDownloaderList.filter { !isItCurrentDownload(it) })
                                val finishedList = ArrayList(state.value.finishedDownloadList)
                                finishedList.add(currentDownload)
                                state.value = state.value.copy(
                                    fileDownloaderList = downloadList,
                                    finishedDownloadList = finishedList,
                                    currentDownload = null
                                )
                                log("download finished")
                                // Advances to the next queued file; if the queue is empty, this
                                // job is cancelled.
                                checkDownloadingStatus()
                            }
                        }
                    }
                    .catch {
                        // Any exception from the flow is treated as a failure: the head entry is
                        // dropped and the next one starts.
                        onProgressUpdate(0, "", true)
                    }
                    .launchIn(this)
                // Checks once a second. For example, with the last emission at t=0, the loop ends
                // at the first check where 30000 ms or more have passed, roughly 30 s later.
                do {
                    if (!isActive) return@launch
                    delay(1000)
                } while (System.currentTimeMillis() - lastProgressDownloadTime < defaultTimeout)
                // timeout reached, cancel download
                log("timed out, cancel download on timeout: ${state.value.currentDownload?.chatDownloadUniqueId}")
                // Cancels the transfer on the chat side before it is marked failed locally.
                chat.cancelDownload(state.value.currentDownload?.chatDownloadUniqueId)
                onProgressUpdate(0, "", true)
            }
        } else {
            // startDownload is called again after two seconds and re-checks the connection,
            // repeating until the chat is connected or the job is cancelled.
            downloadJob = viewModelScope.launch {
                log("chat is not connected, run job after two seconds")
                delay(2000)
                startDownload(item)
            }
        }
    }

    /**
     * Any status other than "CONNECTED" marks the chat disconnected; this only updates the flag
     * and starts nothing.
     */
    override fun onChatState(isChatReadyStatus: String) {
        state.value = state.value.copy(
            isConnected = isChatReadyStatus == "CONNECTED"
        )
    }

    /**
     * Prints each queued entry's progress and failure flag, in queue order.
     */
    private fun logList() {
        val list = state.value.fileDownloaderList
        log("---------------LIST--------------")
        for (i in list.indices) {
            log("list item $i = ${list[i].progress}% , isFailed = ${list[i].isFailed}")
        }
        log("----------------------------------")
    }

    /**
     * A no-op, so every log call has no effect.
     */
    private fun log(value: String) {
        // logging is disabled
    }

}
