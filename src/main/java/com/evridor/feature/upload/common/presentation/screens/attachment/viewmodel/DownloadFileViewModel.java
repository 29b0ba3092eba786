/*
 * Thin view model over DownloadFileRepository. It hands observers the repository's LiveData
 * objects directly and remembers the last non-null request so retry can resend it unchanged. clear
 * resets the repository and forgets that request, after which retry does nothing until a new
 * download starts.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel;

import com.fennolin.podchat.chat.file_manager.download_file.model.ResultDownloadFile;
import com.fennolin.podchat.requestobject.RequestGetPodSpaceFile;

import app.fetch.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class DownloadFileViewModel extends BaseViewModel {
    private final DownloadFileRepository repository;
    private RequestGetPodSpaceFile request;

    @Inject
    public DownloadFileViewModel(DownloadFileRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
    }

    public final RequestGetPodSpaceFile getRequest() {
        return this.request;
    }

    public final MutableLiveData<Integer> status() {
        return this.repository.getStatus();
    }

    public final MutableLiveData<ResultDownloadFile> result() {
        return this.repository.getResult();
    }

    public final MutableLiveData<Integer> progress() {
        return this.repository.getProgress();
    }

    /**
     * A null request is ignored and leaves any earlier request in place for retry.
     */
    public final void downloadFile(RequestGetPodSpaceFile downloadFile) {
        if (downloadFile != null) {
            this.request = downloadFile;
            this.repository.downloadFile(downloadFile);
        }

    }

    /**
     * Resends the stored request through the repository, with the same timer rules as a first
     * download. It does nothing before any download or after clear.
     */
    public final void retry() {
        RequestGetPodSpaceFile request = this.request;
        if (request != null) {
            this.repository.downloadFile(request);
        }

    }

    public final void clear() {
        this.repository.clear();
        this.request = null;
    }
}
