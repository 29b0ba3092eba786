/*
 * Adapts the chat library's callback for a single file download into an UploadCallback. A
 * successful result reports the downloaded file's URI, progress reports the percentage, and the
 * four error callbacks are all reported as a plain error carrying the request id. The remaining
 * overloads fall back to the ChatCallback defaults. The id comes from a holder shared with the
 * sender, which fills it once the download request returns its id.
 */
package app.fetch;

import com.fennolin.podchat.chat.file_manager.download_file.model.ResultDownloadFile;

import kotlin.jvm.internal.Ref;

public final class DownloadListener implements ChatCallback {
    /**
     * Receives every report this listener forwards.
     */
    private UploadCallback callback;

    /**
     * The same holder FileMessageSender2.uploadFile creates: it holds its "" placeholder until
     * downloadFile returns, then the request id.
     */
    private Ref.ObjectRef<String> uniqueId;

    DownloadListener(UploadCallback uploadCallback, Ref.ObjectRef<String> holder) {
        this.callback = uploadCallback;
        this.uniqueId = holder;
    }

    @Override
    public final void onSuccess(Object result) {
        ResultDownloadFile resultDownloadFile = (ResultDownloadFile) result;
        // A null result is still reported, with a null URI instead of a failure.
        this.callback.onUploaded(this.uniqueId.element, resultDownloadFile != null ? resultDownloadFile.getUri() : null);
    }

    @Override
    public final void onSuccess(Object result, Integer num) {
        // The cast throws ClassCastException if the library passes anything other than a
        // ResultDownloadFile.
        ChatCallback.super.onSuccess((ResultDownloadFile) result, num);
    }

    @Override
    public final void onSuccess(Object result, String str) {
        ChatCallback.super.onSuccess((ResultDownloadFile) result, str);
    }

    @Override
    public final void onUploadError(String str, Long l) {
        ChatCallback.super.onUploadError(str, l);
    }

    @Override
    public final void onProgressUpdate(String str, int progress) {
        // The library's text argument is dropped, and the order changes to progress first, id
        // second.
        this.callback.onStatus(progress, this.uniqueId.element);
    }

    @Override
    public final void onError(String str) {
        // The error text is discarded; the callback only learns which request failed.
        this.callback.onError(this.uniqueId.element);
    }

    @Override
    public final void onDownloadError(String str) {
        this.callback.onError(this.uniqueId.element);
    }

    @Override
    public final void onLowFreeSpace(String str) {
        // Running out of storage is reported exactly like any other failure.
        this.callback.onError(this.uniqueId.element);
    }

    @Override
    public final void onError(String str, Integer num) {
        this.callback.onError(this.uniqueId.element);
    }
}
