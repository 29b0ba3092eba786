/*
 * Runs one chat attachment download at a time and reports it to the screen through a state flow
 * and toasts. download collects the use case's progress flow in viewModelScope, opens the saved
 * file by its uri once an emission reports finished, and sets the error flag if the flow fails. In
 * the same coroutine, a one-second polling loop marks the download failed when no emission has
 * arrived for thirty seconds.
 */
package com.evridor.wepod.presentation.screens.chat.system

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.ChatThreadFileDownloaderAttachment
import com.evridor.wepod.domain.usecase.chat.ChatDownloadFileUseCase
import util.ChatSessionHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ChatDownloadMediaViewModel(
    private val downloadFileUseCase: ChatDownloadFileUseCase
) : ViewModel() {
    private var downloadJob: Job? = null

    data class ScreenState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    )

    /**
     * isLoading serves both as the guard against a second download and as the condition that keeps
     * the timeout loop running.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    fun download(
        context: Context,
        messageId: Long,
        attachment: String?,
        size: Long
    ) {
        // While a download is loading, a call only shows a warning toast and starts nothing.
        if (state.value.isLoading) return ToastHelper.show(
            message = context.getString(StringRes.file_is_downloading),
            type = ToastType.WARNING
        )

        // The flag is set before launching, so a second tap is rejected even before the coroutine
        // starts running.
        state.value = state.value.copy(
            isLoading = true,
            isError = false
        )

        downloadJob = viewModelScope.launch {
            ToastHelper.show(
                message = context.getString(StringRes.download_started),
                type = ToastType.INFO
            )

            // This is the base for the timeout, so the first emission has thirty seconds to arrive
            // from launch.
            var lastUpdate = System.currentTimeMillis()

            downloadFileUseCase.downloadFile(
                attachment = ChatThreadFileDownloaderAttachment(
                    fileId = messageId,
                    name = attachment ?: "",
                    downloadedLength = size
                )
            ).onEach {
                // Null emissions are skipped and do not refresh lastUpdate.
                it?.let {
                    lastUpdate = System.currentTimeMillis()

                    if (it.isFinished) {
                        it.uri?.let { uri ->
                            ChatSessionHelper.openFile(
                                context,
                                uri,
                                mime = ChatSessionHelper.getMimeType(context, uri)
                            ) {
                                ToastHelper.show(
                                    message = context.getString(StringRes.file_saved_to_downloads),
                                    type = ToastType.SUCCESS
                                )
                            }
                        }
                        // Clearing isLoading here also ends the polling loop at its next check.
                        state.value = state.value.copy(
                            isLoading = false,
                            isError = false
                        )
                    } else {
                        state.value = state.value.copy(
                            isLoading = true,
                            isError = false
                        )
                    }
                }
            }.catch {
                // Failure clears isLoading, which stops the loop and lets a new download begin.
                ToastHelper.show(
                    message = context.getString(StringRes.download_failed_try_again),
                    type = ToastType.WARNING
                )
                state.value = state.value.copy(
                    isLoading = false,
                    isError = true
                )
            }.launchIn(this)

            // Fail the download when no progress has arrived for 30 seconds.
            while (true) {
                // This is checked before each delay, so finishing, failing or cancelling the scope
                // ends the loop within about a second.
                if (!isActive || !state.value.isLoading) break
                delay(1000)

                // For example, if the last emission came at 10 000 ms and the check runs at 40 000
                // ms, the gap of 30 000 meets the limit and the download is marked failed.
                if (System.currentTimeMillis() - lastUpdate >= 30_000) {
                    ToastHelper.show(
                        message = context.getString(StringRes.download_failed_try_again),
                        type = ToastType.WARNING
                    )
                    state.value = state.value.copy(
                        isLoading = false,
                        isError = true
                    )
                    break
                }
            }
        }
    }
}
