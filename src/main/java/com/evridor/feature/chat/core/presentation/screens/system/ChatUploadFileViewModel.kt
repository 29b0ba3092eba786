/*
 * Uploads a queue of chat file attachments one at a time and exposes the queue and the current
 * item through a single state flow. sendFileMessage appends files and checkUploadingStatus starts
 * the first queued item when nothing is current. startUpload runs a job that collects the injected
 * uploader's flow, applying progress through onProgressUpdate. When the flow reports finished, the
 * job drops the item and starts the next one. A one-second watchdog marks the upload failed after
 * 30 seconds without an emission, and while the chat is disconnected the start is retried every
 * two seconds. Connection state comes from the chat through onChatState.
 */
package com.evridor.feature.chat.core.presentation.screens.system

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.data.model.ChatThreadFileUploaderAttachment
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.ChatListener
import app.fetch.ChatListenerRegistrar
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import app.fetch.ListenerRegistry
import app.fetch.UploaderHolder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Registers itself as a ChatListener so that connection changes from the chat reach onChatState.
 */
@HiltViewModel
class ChatUploadFileViewModel @Inject constructor(
    chatListenerRegistrar: ChatListenerRegistrar,
    private val removeListenerUseCase: ListenerRegistry,
    private val chat: Chat,
    private val sendFileMessageUseCase: UploaderHolder
) : ViewModel(), ChatListener {

    /**
     * Every change replaces the whole ScreenState through copy, so collectors receive a new value
     * each time.
     */
    val state = MutableStateFlow(ScreenState())

    /**
     * Holds either the running upload or the pending reconnect wait. startUpload cancels the
     * previous job before assigning, so at most one is kept.
     */
    private var uploadJob: Job? = null

    /**
     * fileUploaderList is the whole queue, including the item in currentUpload. Items are matched
     * by uri throughout this class.
     */
    data class ScreenState(
        val isConnected: Boolean = false,
        val typeCode: String = ChatTypeCode.DEFAULT.code,
        val fileUploaderList: List<ChatThreadFileUploaderAttachment> = arrayListOf(),
        val currentUpload: ChatThreadFileUploaderAttachment? = null
    ) {

        /**
         * With items in threads 1, 1 and 2, getThreadList(1) returns the two items of thread 1.
         */
        fun getThreadList(threadId: Long) =
            fileUploaderList.filter { it.threadId == threadId }

        fun isVisibleInThread(threadId: Long) =
            getThreadList(threadId).isNotEmpty()

        fun isVisibleInThreadList() = fileUploaderList.isNotEmpty()

        /**
         * True if any queued item has failed, not only the current one.
         */
        fun isFailed() = fileUploaderList.any { it.isFailed }

    }

    init {

        log("init")

        // The registration flow is collected in viewModelScope, so it lives as long as this
        // ViewModel.
        viewModelScope.launch {
            chatListenerRegistrar.register(this@ChatUploadFileViewModel).collect()
        }

        // Seeds the connection flag from the chat's current state string; later changes arrive
        // through onChatState.
        state.value = state.value.copy(
            isConnected = chat.chatState == "CONNECTED"
        )
    }

    override fun onCleared() {
        super.onCleared()

        // viewModelScope is already cancelled when onCleared runs, so the listener removal is
        // launched on a separate main-immediate scope.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            removeListenerUseCase.remove(this@ChatUploadFileViewModel).collect()
        }
    }

    fun sendFileMessage(
        fileList: ArrayList<ChatThreadFileUploaderAttachment>
    ) {

        log("send file message")

        // New files go after the existing queue, so the item already in progress stays at the
        // front.
        val tempFileUploaderList = ArrayList<ChatThreadFileUploaderAttachment>().also {
            it.addAll(state.value.fileUploaderList)
            it.addAll(fileList)
        }

        state.value = state.value.copy(
            fileUploaderList = tempFileUploaderList
        )

        // A failed item stays in currentUpload, so checkUploadingStatus would do nothing and a
        // retry is needed to resume.
        if (state.value.isFailed()) {
            onRetry()
        } else {
            checkUploadingStatus()
        }
    }

    fun onCancelUpload(fileUploader: ChatThreadFileUploaderAttachment) {

        log("on cancel upload")

        // Works on a copy so that the list held in state is never mutated in place; remove drops
        // the first element equal to the argument.
        val fileUploaderList = ArrayList(state.value.fileUploaderList)

        fileUploaderList.remove(fileUploader)

        // Only the item that matches the current upload by uri is cancelled in the chat; queued
        // items are just dropped from the list.
        cancelUpload(fileUploader = fileUploader)

        state.value = state.value.copy(
            fileUploaderList = fileUploaderList
        )

        // If the current item was cancelled, currentUpload is now null, so the next item starts or
        // the state is cleared.
        checkUploadingStatus()
    }

    fun onCancelAllUploads() {

        log("on cancel all uploads")

        cancelUpload(state.value.currentUpload)

        val fileUploaderList = ArrayList<ChatThreadFileUploaderAttachment>()

        state.value = state.value.copy(
            fileUploaderList = fileUploaderList
        )

        checkUploadingStatus()
    }

    fun onRetry() {

        log("retry")

        // Returns early when nothing is current. Otherwise it clears isFailed on a copy and swaps
        // that copy into the list by uri.
        val currentUpload = state.value.currentUpload?.copy(isFailed = false) ?: return
        val fileUploaderList = ArrayList(state.value.fileUploaderList)

        for (i in fileUploaderList.indices) {
            if (fileUploaderList[i].uri == currentUpload.uri) {
                fileUploaderList[i] = currentUpload
                break
            }
        }

        state.value = state.value.copy(
            fileUploaderList = fileUploaderList
        )

        startUpload(fileUploader = currentUpload)
    }

    /**
     * Cancelling also stops the watchdog and the child collector, because both run inside this
     * job.
     */
    private fun cancelUploadJob() {
        if (uploadJob != null) {
            log("upload job cancelled")
            uploadJob?.cancel()
            uploadJob = null
        }
    }

    private fun cancelUpload(fileUploader: ChatThreadFileUploaderAttachment?) {
        if (isItCurrentUpload(fileUploader)) {
            cancelUploadJob()
            // The unique id is the one recorded from progress updates, so it reflects the chat's
            // id only after the first progress emission.
            val uploadUniqueId = fileUploader?.chatUploadUniqueId
            log("cancel upload: $uploadUniqueId")
            chat.cancelUpload(uploadUniqueId)
            state.value = state.value.copy(
                currentUpload = null
            )
        }
    }

    private fun checkUploadingStatus() {

        logList()

        // Does nothing while an upload is current; this keeps uploads strictly sequential.
        if (state.value.currentUpload == null) {

            val fileUploaderList = ArrayList(state.value.fileUploaderList)

            if (fileUploaderList.size > 0) {
                log("start uploading first item...")
                startUpload(fileUploaderList[0])
            } else {
                log("clearing uploads.")
                cancelUploadJob()
                state.value = state.value.copy(
                    fileUploaderList = arrayListOf(),
                    currentUpload = null
                )
            }
        }
    }

    private fun onProgressUpdate(
        progress: Int,
        uploadUniqueId: String?,
        hasError: Boolean
    ) {

        log("on progress update $progress%")

        // When nothing is current this stays null, the list keeps its contents and currentUpload
        // remains null.
        val currentUpload = state.value.currentUpload?.copy(
            progress = progress,
            chatUploadUniqueId = uploadUniqueId,
            isFailed = hasError
        )

        val fileUploaderList = ArrayList(state.value.fileUploaderList)

        for (i in fileUploaderList.indices) {
            // Replaces only the first entry with the same uri.
            if (fileUploaderList[i].uri == currentUpload?.uri) {
                if (currentUpload != null) fileUploaderList[i] = currentUpload
                break
            }
        }

        state.value = state.value.copy(
            fileUploaderList = fileUploaderList,
            currentUpload = currentUpload
        )

        logList()
    }

    /**
     * Compares by uri; when both sides are null the result is true.
     */
    private fun isItCurrentUpload(fileUploader: ChatThreadFileUploaderAttachment?): Boolean {
        return state.value.currentUpload?.uri == fileUploader?.uri
    }

    private fun startUpload(
        fileUploader: ChatThreadFileUploaderAttachment
    ) {

        // Cancels any earlier job, including a pending reconnect wait, before the new item becomes
        // current.
        cancelUploadJob()

        state.value = state.value.copy(
            currentUpload = fileUploader
        )

        if (state.value.isConnected) {

            uploadJob = viewModelScope.launch {

                log("upload started...")

                // Written by the collector on each emission and read by the watchdog loop below.
                var lastProgressUpdateTime = System.currentTimeMillis()

                val uploadFlow = sendFileMessageUseCase(fileUploader)

                // A child coroutine lets collection and the watchdog run side by side, and
                // cancelling uploadJob stops both.
                launch {
                    uploadFlow.onEach { uploaded ->
                        uploaded?.let { attachment ->
                            lastProgressUpdateTime = System.currentTimeMillis()
                            // Unfinished emissions are progress updates. A finished emission
                            // removes the current item by uri and moves on to the next one.
                            if (!attachment.isFinished) {
                                onProgressUpdate(
                                    progress = attachment.progress,
                                    uploadUniqueId = attachment.chatUploadUniqueId,
                                    hasError = false
                                )
                            } else {
                                val fileUploaderList = ArrayList(
                                    state.value.fileUploaderList.filter {
                                        !isItCurrentUpload(it)
                                    }
                                )
                                state.value = state.value.copy(
                                    fileUploaderList = fileUploaderList,
                                    currentUpload = null
                                )
                                log("upload finished")
                                // Starting the next item calls startUpload, which cancels this job
                                // and replaces uploadJob.
                                checkUploadingStatus()
                            }
                        }
                    }.catch {
                        // An error leaves the item current with progress 0, an empty id and
                        // isFailed set, so the queue waits for onRetry or a cancel.
                        onProgressUpdate(
                            progress = 0,
                            uploadUniqueId = "",
                            hasError = true
                        )
                    }.collect()
                }

                // The watchdog checks once a second. With the last emission at t=0, the check at
                // about t=30 s triggers the timeout.
                while (isActive) {

                    delay(1000)

                    if ((System.currentTimeMillis() - lastProgressUpdateTime) >= 30_000) {
                        // no progress for 30 seconds: mark the upload as failed and cancel it
                        val timedOutUploadId = state.value.currentUpload?.chatUploadUniqueId
                        // The id is read before onProgressUpdate overwrites it with an empty
                        // string, so the chat receives the real id to cancel.
                        log("timed out, cancel upload on timeout: " + timedOutUploadId)
                        onProgressUpdate(
                            progress = 0,
                            uploadUniqueId = "",
                            hasError = true
                        )
                        // Restores the default type code in the chat before the upload is
                        // cancelled.
                        chat.switchTypeCodeToDefaultIfRequired()
                        chat.cancelUpload(timedOutUploadId)
                        // Ends the watchdog loop; the parent job still waits for its child
                        // collector.
                        break
                    }
                }
            }

        } else {

            // While disconnected, the job waits two seconds and calls startUpload again, which
            // repeats until isConnected is true.
            uploadJob = viewModelScope.launch {

                log("chat is not connected, run job after two seconds")

                delay(2000)

                startUpload(fileUploader = fileUploader)
            }
        }
    }

    private fun Chat.switchTypeCodeToDefaultIfRequired() {
        // takeIf yields null when the active type code is already the default, so no switch
        // happens.
        activeTypeCode.takeIf {
            it.typeCode != ChatTypeCode.DEFAULT.code
        }?.also {
            switchActiveTypeCode(null, ChatTypeCode.DEFAULT.code)
        }
    }

    // region CHAT LISTENER
    override fun onChatState(state: String) {
        // Uses this.state because the parameter shadows the state flow.
        this.state.value = this.state.value.copy(
            isConnected = state == "CONNECTED"
        )
    }
    // endregion

    private fun logList() {

        // Logs one line per item with its progress and failed flag.
        val uploaderList = state.value.fileUploaderList

        log("---------------LIST--------------")

        for (i in uploaderList.indices) {
            val fu = uploaderList[i]
            log("list item $i = ${fu.progress}% , isFailed = ${fu.isFailed}")
        }

        log("----------------------------------")
    }

    /**
     * Logging is a no-op, so each call only costs building the message string.
     */
    private fun log(message: String) {
        // logging is disabled
    }

}
