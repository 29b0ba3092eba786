/*
 * Runs one file download through FileMessageApi and reports it through three LiveData fields that
 * observers read: status, progress percent and the final result. A Handler on the main looper
 * ticks once a second. Each progress callback resets the tick count, so the download is cancelled
 * and marked ERROR only after a stretch with no progress. A timeout sets isCancelled, which stops
 * later callbacks from overwriting the ERROR status or the progress, but a late success still
 * posts its result. The download id used by every cancelDownload call is learned from progress
 * callbacks. Because LiveData.setValue must run on the main thread, downloadFile and clear must be
 * called from it, as the timer ticks already are.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel;

import android.os.Handler;
import android.os.Looper;

import com.evridor.wepod.presentation.screens.attachments.DownloadFileStatus;
import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.file_manager.download_file.model.ResultDownloadFile;
import com.fennolin.podchat.requestobject.RequestGetPodSpaceFile;

import app.fetch.ChatCallback;
import app.fetch.FileMessageApi;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class DownloadFileRepository {
    private final Chat chat;
    private final FileMessageApi api;
    private MutableLiveData<Integer> status;
    private MutableLiveData<ResultDownloadFile> result;
    private MutableLiveData<Integer> progress;
    private int timer;
    private boolean isCancelled;
    /**
     * Count of idle ticks before a timeout. startTimer runs the first tick at once with the count
     * at 1, so a download with no progress at all times out on the tick at about 29 seconds.
     */
    private int timeOutSeconds = 30;
    private boolean isTimerRunning;
    private String errorMessage;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, so removeCallbacks in stopTimer can find and drop the pending delayed
     * post.
     */
    private Runnable timeRunnable = this::updateTimer;
    /**
     * Stays null until the first progress callback, so an error or timeout before that passes null
     * to cancelDownload.
     */
    private String uniqueId;

    @Inject
    public DownloadFileRepository(Chat chat, FileMessageApi api) {
        Intrinsics.checkNotNullParameter(chat, "");
        Intrinsics.checkNotNullParameter(api, "");
        this.chat = chat;
        this.api = api;
        this.status = new MutableLiveData<>();
        this.result = new MutableLiveData<>();
        this.progress = new MutableLiveData<>();
    }

    public final MutableLiveData<Integer> getStatus() {
        return this.status;
    }

    public final MutableLiveData<ResultDownloadFile> getResult() {
        return this.result;
    }

    public final MutableLiveData<Integer> getProgress() {
        return this.progress;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Status and progress are reset before the timer starts. If a timer is already running from an
     * earlier call, startTimer does nothing, so the idle count and isCancelled carry over. An
     * exception thrown synchronously by the api sets ERROR but does not stop the timer.
     */
    public final void downloadFile(RequestGetPodSpaceFile downloadFile) {
        Intrinsics.checkNotNullParameter(downloadFile, "");
        this.status.setValue(DownloadFileStatus.DOWNLOADING.get());
        this.progress.setValue(0);
        startTimer();

        try {
            this.api.downloadFile(downloadFile, new ChatCallback<ResultDownloadFile>() {
                @Override
                public void onSuccess(ResultDownloadFile file) {

                    // The result is posted even after a timeout, but FINISHED and stopTimer apply
                    // only while the download was not cancelled.
                    DownloadFileRepository.this.setErrorMessage((String) null);
                    if (!DownloadFileRepository.this.isCancelled) {
                        DownloadFileRepository.this.getStatus().setValue(DownloadFileStatus.FINISHED.get());
                        DownloadFileRepository.this.stopTimer();
                    }

                    DownloadFileRepository.this.getResult().setValue(file);

                }

                @Override
                public void onError(String message) {
                    // Records the message and cancels by id, but leaves status and the timer
                    // alone, unlike onDownloadError.
                    DownloadFileRepository.this.chat.cancelDownload(DownloadFileRepository.this.uniqueId);
                    DownloadFileRepository.this.setErrorMessage(message);
                }

                @Override
                public void onDownloadError(String message) {
                    // Sets ERROR unless a timeout already did so, which keeps the status from
                    // being set twice.
                    DownloadFileRepository.this.chat.cancelDownload(DownloadFileRepository.this.uniqueId);
                    DownloadFileRepository.this.setErrorMessage(message);
                    if (!DownloadFileRepository.this.isCancelled) {
                        DownloadFileRepository.this.stopTimer();
                        DownloadFileRepository.this.getStatus().setValue(DownloadFileStatus.ERROR.get());
                    }

                }

                @Override
                public void onProgressUpdate(String uniqueId, int percent) {
                    // The id is stored even after cancellation, so a later clear cancels the most
                    // recently reported id.
                    DownloadFileRepository.this.uniqueId = uniqueId;
                    if (!DownloadFileRepository.this.isCancelled) {
                        // Resetting the count restarts the idle window. For example, progress
                        // arriving when the count is 20 sets it to 0, and the timeout then needs
                        // 30 further ticks.
                        DownloadFileRepository.this.timer = 0;
                        DownloadFileRepository.this.getProgress().setValue(percent);
                    }

                }
            });
        } catch (Exception e) {
            this.status.setValue(DownloadFileStatus.ERROR.get());
        }

    }

    private final void startTimer() {
        // The guard keeps a second call from starting a second chain of posted ticks.
        if (!this.isTimerRunning) {
            this.isCancelled = false;
            this.isTimerRunning = true;
            this.timer = 0;
            // The first tick runs synchronously on the caller's thread, and later ticks come from
            // the main-looper Handler.
            this.timeRunnable.run();
        }

    }

    private final void stopTimer() {
        if (this.isTimerRunning) {
            this.isTimerRunning = false;
            this.handler.removeCallbacks(this.timeRunnable);
        }

    }

    private final void updateTimer() {
        if (this.isTimerRunning) {
            // Pre-increment with == means the timeout fires exactly when the count reaches
            // timeOutSeconds. Any reset to 0 restarts the climb.
            if (++this.timer == this.timeOutSeconds) {
                this.timer = 0;
                // Set before stopTimer and cancelDownload, so callbacks that arrive later see the
                // download as cancelled.
                this.isCancelled = true;
                this.stopTimer();
                this.chat.cancelDownload(this.uniqueId);
                this.status.setValue(DownloadFileStatus.ERROR.get());
            } else {
                this.isCancelled = false;
                // Reschedules the same runnable one second ahead, so only one tick is ever
                // pending.
                this.handler.postDelayed(this.timeRunnable, 1000L);
            }

        }
    }

    /**
     * Returns the observers to an idle state: status NOTHING and progress null. The last result
     * and error message are kept, and isCancelled is reset only by the next startTimer.
     */
    public final void clear() {
        stopTimer();
        chat.cancelDownload(this.uniqueId);
        this.status.setValue(DownloadFileStatus.NOTHING.get());
        this.progress.setValue(null);
    }
}
