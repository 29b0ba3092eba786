/*
 * Runs one attachment download at a time, turning the use case's progress flow into loading and
 * error flags and toasts, and saving the finished file to Downloads. download launches an outer
 * coroutine that starts a child collector, then polls once a second as a watchdog. The collector
 * and the watchdog share lastProgressDownloadTime, which each non-null emission refreshes. The
 * isLoading flag gates new calls: download sets it before launching, and it is cleared when the
 * download finishes, when the flow fails, or after 30 s without progress.
 */
package com.evridor.feature.chat.core.presentation.screens.system

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ChatThreadUtils
import app.DownloadFileUseCase
import com.evridor.wepod.R
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.data.model.ChatThreadFileDownloaderAttachment
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class ChatDownloadMediaViewModel @Inject constructor(
    private val downloadFileUseCase: DownloadFileUseCase,
) : ViewModel() {

    private var downloadJob: Job? = null

    data class ScreenState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    )

    val state = MutableStateFlow(ScreenState())

    fun download(context: Context, messageId: Long, hashcode: String?, threadId: Long) {
        /**
         * Rejects a second request while a download is loading.
         */
        if (state.value.isLoading) {
            NotificationUtil.customMessageToast(
                context.getString(R.string.file_is_downloading),
                ToastType.WARNING)

            return
        }
        /**
         * Loading is set before the launch, so a second call made right away hits the guard above;
         * any earlier error flag is also cleared.
         */
        state.value = state.value.copy(
            isLoading = true,
            isError = false,
        )
        downloadJob = viewModelScope.launch {
            NotificationUtil.customMessageToast(
                context.getString(R.string.download_started),
                ToastType.INFO)

            // The inactivity clock starts at launch, so the first emission must also arrive within
            // 30 s.
            var lastProgressDownloadTime = System.currentTimeMillis()

            // The collector is a child of the outer coroutine, so the loop below can poll its
            // isActive.
            val collectorJob = launch {
                downloadFileUseCase.invoke(
                    ChatThreadFileDownloaderAttachment(
                        attachmentId = messageId,
                        threadId = threadId,
                        hashcode = hashcode ?: "",
                    )
                ).onEach {
                    // Null emissions are skipped and do not reset the inactivity clock.
                    if (it != null) {
                        lastProgressDownloadTime = System.currentTimeMillis()
                        if (it.isFinished) {
                            // A finished item without a uri saves nothing, but loading is still
                            // cleared below.
                            it.uri?.let { uri ->
                                ChatThreadUtils.saveFileToDownloads(
                                    context,
                                    uri,
                                    ChatThreadUtils.getMimeType(context, uri)
                                ) {
                                    // The success toast is passed as the completion callback of
                                    // saveFileToDownloads.
                                    NotificationUtil.customMessageToast(
                                        context.getString(R.string.file_saved_to_downloads),
                                        ToastType.SUCCESS)
                                }
                            }

                            state.value = state.value.copy(
                                isLoading = false,
                                isError = false,
                            )
                        } else {
                            state.value = state.value.copy(
                                isLoading = true,
                                isError = false,
                            )
                        }
                    }
                }.catch {
                    // catch sees exceptions from the use case flow and from the onEach body above
                    // it; after handling one, collect returns normally and the collector job ends,
                    // which also stops the watchdog loop.
                    NotificationUtil.customMessageToast(
                        context.getString(R.string.download_failed_try_again),
                        ToastType.WARNING)

                    state.value = state.value.copy(
                        isLoading = false,
                        isError = true,
                    )
                }.collect()
            }

            // Fail the download when no progress arrives for 30 seconds
            while (isActive && collectorJob.isActive) {
                delay(1000.milliseconds)
                // Example: with the last progress at 10,000 ms and a check at 40,000 ms, the
                // difference is 30,000, so the download fails. Because checks run once per second,
                // a stall is detected at most about a second after the 30 s mark.
                if (System.currentTimeMillis() - lastProgressDownloadTime >= 30_000) {
                    NotificationUtil.customMessageToast(
                        context.getString(R.string.download_failed_try_again),
                        ToastType.WARNING)

                    state.value = state.value.copy(
                        isLoading = false,
                        isError = true,
                    )
                    // break only ends the polling; the outer coroutine still waits for its
                    // collector child before it completes.
                    break
                }
            }
        }

    }
}
