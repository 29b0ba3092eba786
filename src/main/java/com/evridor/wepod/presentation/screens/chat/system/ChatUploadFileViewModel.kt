/*
 * Keeps a queue of chat file uploads and sends them one at a time. The queue, the item in progress
 * and the connection flag are all exposed through the single `state` flow. `enqueueFiles` appends
 * items and then either retries the failed item or starts the head of the queue. `startUpload`
 * collects the send use case's flow, and a finished item is dropped before `processQueue` picks
 * the next head. A watchdog loop in the same job marks the upload failed and cancels it on the
 * chat after 30 seconds without progress. While disconnected, `startUpload` re-launches itself
 * every two seconds, and `onChatState` keeps the flag current.
 */
package com.evridor.wepod.presentation.screens.chat.system

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import com.evridor.wepod.domain.usecase.chat.ChatAddListenerUseCase
import com.evridor.wepod.domain.usecase.chat.ChatRemoveListenerUseCase
import com.evridor.wepod.domain.usecase.chat.ChatSendFileMessageUseCase
import com.evridor.wepod.presentation.screens.chat.components.ChatItemModel
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.ChatListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ChatUploadFileViewModel(
    addListenerUseCase: ChatAddListenerUseCase,
    private val removeListenerUseCase: ChatRemoveListenerUseCase,
    private val chat: Chat,
    private val sendFileMessageUseCase: ChatSendFileMessageUseCase
) : ViewModel(), ChatListener {

    /**
     * Holds the single job running either an active upload with its watchdog or a reconnect wait;
     * `startUpload` clears it through `cancelUploadJob` before assigning a new one.
     */
    private var uploadJob: Job? = null

    /**
     * `fileUploaderList` holds every queued entry, including the one in progress, while
     * `currentUpload` is a separate copy that is kept in step with its list entry by matching
     * `uploadKey`.
     */
    data class ScreenState(
        val isConnected: Boolean = false,
        val typeCode: String = ChatTypeCode.DEFAULT.code,
        val fileUploaderList: List<ChatItemModel> = arrayListOf(),
        val currentUpload: ChatItemModel? = null
    ) {
        fun hasFailedUpload() = fileUploaderList.any { it.isFailed }
        fun getUploadsById(id: Long) = fileUploaderList.filter { it.id == id }
        /**
         * Matches on `id`, not `uploadKey`, so several entries can count for one id.
         */
        fun hasUploadsWithId(id: Long) = getUploadsById(id).isNotEmpty()
        fun hasUploads() = fileUploaderList.isNotEmpty()
    }

    val state = MutableStateFlow(ScreenState())

    init {
        log("init")
        addListenerUseCase.addListener(this).launchIn(viewModelScope)
        // Reads the chat's state once, so `isConnected` is correct before any `onChatState`
        // callback arrives.
        state.value = state.value.copy(isConnected = chat.chatState == "CONNECTED")
    }

    /**
     * Acts only when `currentUpload` is set. It clears `isFailed` on the list entry with the same
     * `uploadKey` and restarts that item from `startUpload`.
     */
    fun retryUpload() {
        log("retry")
        state.value.currentUpload?.run {
            val updated = copy(isFailed = false)
            val newList = arrayListOf<ChatItemModel>().apply { addAll(state.value.fileUploaderList) }
            for (index in 0 until newList.size) {
                if (newList[index].uploadKey == updated.uploadKey) {
                    newList[index] = updated
                    break
                }
            }
            state.value = state.value.copy(fileUploaderList = newList)
            startUpload(updated)
        }
    }

    fun enqueueFiles(data: ArrayList<ChatItemModel>) {
        log("send file message")
        val uploadList = arrayListOf<ChatItemModel>().apply { addAll(state.value.fileUploaderList) }
        uploadList.addAll(data)
        state.value = state.value.copy(fileUploaderList = uploadList)
        // While any entry is failed, the stuck current item is retried instead of starting the
        // head, because `processQueue` does nothing while `currentUpload` is set.
        if (state.value.hasFailedUpload()) {
            retryUpload()
        } else {
            processQueue()
        }
    }

    private fun startUpload(item: ChatItemModel) {
        // Stops any earlier job, such as a pending reconnect wait, so only one collector and
        // watchdog run at a time.
        cancelUploadJob()

        state.value = state.value.copy(
            currentUpload = item
        )

        if (state.value.isConnected) {
            uploadJob = viewModelScope.launch {
                var lastProgressTime = System.currentTimeMillis()
                // Progress must arrive within 30000 ms. The check runs every 1000 ms, so a stall
                // is detected between 30 and 31 seconds after the last update.
                val timeout = 2 * 15000L
                val timeoutJobInterval = 1000L
                log("upload started...")
                // The collection is launched with `launchIn(this)` as a child of this job, so
                // cancelling `uploadJob` stops both the collection and the watchdog below.
                sendFileMessageUseCase.invoke(chatItemModel = item)
                    .onEach { uploadData: ChatItemModel? ->
                        uploadData?.let {
                            lastProgressTime = System.currentTimeMillis()
                            if (it.isFinished) {
                                // Removes every entry whose `uploadKey` matches the current one
                                // and clears `currentUpload`. `processQueue` can then start the
                                // next head, which cancels this job through `cancelUploadJob`.
                                state.value = state.value.copy(
                                    fileUploaderList = state.value.fileUploaderList.filterNot {
                                        isCurrentUpload(it)
                                    }.toCollection(arrayListOf()),
                                    currentUpload = null
                                )
                                log("upload finished")
                                processQueue()
                            } else {
                                updateUploadProgress(
                                    progress = it.progress,
                                    isFailed = false,
                                    uniqueId = it.uniqueId
                                )
                            }
                        }
                    }
                    .catch {
                        // On error, the current item is kept but marked failed with progress 0 and
                        // an empty uniqueId, so the queue stalls until `retryUpload` or a cancel.
                        updateUploadProgress(
                            isFailed = true,
                            uniqueId = "",
                            progress = 0
                        )
                    }
                    .launchIn(this)

                // Cancel the upload when no progress has arrived within the timeout
                timer@ while (true) {
                    if (!isActive) {
                        break@timer
                    }
                    delay(timeoutJobInterval)
                    if (System.currentTimeMillis() - lastProgressTime >= timeout) {
                        log(
                            "timed out, cancel upload on timeout: ${
                                state.value.currentUpload?.uniqueId
                            }"
                        )
                        // The uniqueId is captured first, because `updateUploadProgress`
                        // overwrites it with an empty string before the chat cancel call needs it.
                        val timedOutUniqueId = state.value.currentUpload?.uniqueId
                        updateUploadProgress(
                            isFailed = true,
                            uniqueId = "",
                            progress = 0
                        )
                        // Switches the chat back to the default type code if another one is
                        // active, then cancels the upload on the chat.
                        ensureDefaultTypeCode(chat)
                        chat.cancelUpload(timedOutUniqueId)
                        break@timer
                    }
                }
            }
        } else {
            // While disconnected, this waits 2000 ms and calls `startUpload` again, which replaces
            // this job; it repeats until `isConnected` becomes true.
            uploadJob = viewModelScope.launch {
                log("chat is not connected, run job after two seconds")
                delay(2000)
                startUpload(item)
            }
        }
    }

    private fun ensureDefaultTypeCode(chat: Chat) {
        if (chat.activeTypeCode.typeCode != ChatTypeCode.DEFAULT.code)
            chat.switchActiveTypeCode(null, ChatTypeCode.DEFAULT.code)
    }

    /**
     * Does nothing while an upload is current. With an empty queue, it resets the list and
     * `currentUpload` and drops any job.
     */
    private fun processQueue() {
        logUploadList()
        if (state.value.currentUpload == null) {
            val list = arrayListOf<ChatItemModel>().apply { addAll(state.value.fileUploaderList) }
            if (list.size > 0) {
                log("start uploading first item...")
                startUpload(list[0])
            } else {
                log("clearing uploads.")
                cancelUploadJob()
                state.value = state.value.copy(fileUploaderList = arrayListOf(), currentUpload = null)

            }
        }
    }

    /**
     * Copies `currentUpload` with the given values and writes it over the list entry with the same
     * `uploadKey`. The cast allows storing the nullable copy.
     */
    @Suppress("UNCHECKED_CAST")
    private fun updateUploadProgress(progress: Int, isFailed: Boolean, uniqueId: String) {
        log("on progress update $progress%")
        val currentUpload =
            state.value.currentUpload?.copy(
                progress = progress,
                isFailed = isFailed,
                uniqueId = uniqueId
            )
        val newQueue =
            arrayListOf<ChatItemModel>()
                .apply { addAll(state.value.fileUploaderList) }
        for (index in 0 until newQueue.size) {
            if (newQueue[index].uploadKey == currentUpload?.uploadKey) {
                (newQueue as ArrayList<ChatItemModel?>)[index] = currentUpload
                break
            }
        }
        state.value = state.value.copy(currentUpload = currentUpload, fileUploaderList = newQueue)
        logUploadList()
    }

    /**
     * Only the item matching `currentUpload` is cancelled on the chat; any other item is just
     * removed from the list by the caller.
     */
    private fun cancelUploadItem(item: ChatItemModel?) {
        if (isCurrentUpload(item)) {
            cancelUploadJob()
            log("cancel upload: ${item?.uniqueId}")
            chat.cancelUpload(item?.uniqueId)
            state.value = state.value.copy(currentUpload = null)
        }
    }

    /**
     * Compares by `uploadKey`, and returns true when `currentUpload` and `item` are both null.
     */
    private fun isCurrentUpload(item: ChatItemModel?) =
        state.value.currentUpload?.uploadKey == item?.uploadKey

    private fun cancelUploadJob() {
        uploadJob?.run {
            log("upload job cancelled")
            cancel()
            uploadJob = null
        }
    }

    /**
     * The list copy drops the first entry equal to `item`. When `item` was current, cancelling
     * clears `currentUpload`, so `processQueue` then starts the next head.
     */
    fun cancelUpload(item: ChatItemModel) {
        log("on cancel upload")
        val newQueue = arrayListOf<ChatItemModel>().apply {
            addAll(state.value.fileUploaderList)
            remove(item)
        }
        cancelUploadItem(item)
        state.value = state.value.copy(fileUploaderList = newQueue)
        processQueue()
    }

    fun cancelAllUploads() {
        log("on cancel all uploads")
        // Cancels the active item, empties the list, and then `processQueue` finds the queue empty
        // and resets state.
        cancelUploadItem(state.value.currentUpload)
        state.value = state.value.copy(fileUploaderList = arrayListOf())
        processQueue()
    }

    override fun onChatState(state: String) {
        // Any state other than "CONNECTED" marks the chat disconnected, and a pending reconnect
        // wait reads this on its next two-second check.
        if (state == "CONNECTED") {
            this.state.value = this.state.value.copy(isConnected = true)
        } else {
            this.state.value = this.state.value.copy(isConnected = false)
        }
    }

    private fun log(message: String) {
    }

    private fun logUploadList() {
        state.value.fileUploaderList.let { list ->
            log("---------------LIST--------------")
            for (index in list.indices) {
                log("list item $index = ${list[index].progress}% , isFailed = ${list[index].isFailed}")
            }
            log("----------------------------------")
        }
    }

    override fun onCleared() {
        super.onCleared()
        // `viewModelScope` is already cancelled when `onCleared` runs, so the listener removal is
        // launched on a new main-thread scope.
        removeListenerUseCase.removeListener(this).launchIn(CoroutineScope(Dispatchers.Main.immediate))
    }

}
