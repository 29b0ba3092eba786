/*
 * Lets an executor run one download request: run marks it running, executes a DownloadTask on the
 * calling thread and maps the Response to at most one delivery call on the request.
 */
package com.fennolin.podchat.chat.download.prdownloader.internal;

import com.fennolin.podchat.chat.download.prdownloader.Priority;
import com.fennolin.podchat.chat.download.prdownloader.Response;
import com.fennolin.podchat.chat.download.prdownloader.Status;
import com.fennolin.podchat.chat.download.prdownloader.request.DownloadRequest;

/**
 * Runs a download request and delivers its outcome to the request.
 */
public class DownloadRunnable implements Runnable {

    public final DownloadRequest request;
    /**
     * These values are read once in the constructor, so later changes on the request do not reach
     * these final fields.
     */
    public final Priority priority;
    public final int sequence;

    DownloadRunnable(DownloadRequest request) {
        this.request = request;
        this.priority = request.getPriority();
        this.sequence = request.getSequenceNumber();
    }

    @Override
    public void run() {
        request.setStatus(Status.RUNNING);
        Response response = DownloadTask.create(request).run();
        if (response.isSuccessful()) {
            request.deliverSuccess();
        } else if (response.isPaused()) {
            request.deliverPauseEvent();
        } else if (response.getError() != null) {
            request.deliverError(response.getError());
        } else if (!response.isCancelled()) {
            request.deliverError(new com.fennolin.podchat.chat.download.prdownloader.Error());
        }
    }
}
