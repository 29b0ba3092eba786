/*
 * Adapts the chat library's callback for a file reply into a ProgressCallback keyed by the request
 * id. A successful result becomes onFinish, and progress becomes onProgress. Both onError(String)
 * and onUploadError are reported through onStart. The remaining overloads fall back to the
 * ChatCallback defaults. The id is read from a holder that FileMessageSender2 fills once
 * replyFileMessage returns.
 */
package app.fetch;

import com.fennolin.podchat.model.ResultFile;

import kotlin.jvm.internal.Ref;

public final class FileUploadListener implements ChatCallback {
    private ProgressCallback callback;
    /**
     * Shared with FileMessageSender2.uploadAttachmentAsync, which stores the returned request id
     * in it.
     */
    private Ref.ObjectRef<String> uniqueId;

    FileUploadListener(ProgressCallback progressCallback, Ref.ObjectRef<String> holder) {
        this.callback = progressCallback;
        this.uniqueId = holder;
    }

    @Override
    public final void onDownloadError(String str) {
        ChatCallback.super.onDownloadError(str);
    }

    @Override
    public final void onError(String str, Integer num) {
        ChatCallback.super.onError(str, num);
    }

    @Override
    public final void onLowFreeSpace(String str) {
        ChatCallback.super.onLowFreeSpace(str);
    }

    @Override
    public final void onSuccess(Object result) {
        ResultFile resultFile = (ResultFile) result;
        // The result is only cast, so a wrong type fails with ClassCastException, and only the
        // request id is reported.
        this.callback.onFinish(this.uniqueId.element);
    }

    @Override
    public final void onSuccess(Object result, Integer num) {
        ChatCallback.super.onSuccess((ResultFile) result, num);
    }

    @Override
    public final void onSuccess(Object result, String str) {
        ChatCallback.super.onSuccess((ResultFile) result, str);
    }

    @Override
    public final void onProgressUpdate(String str, int progress) {
        // Parameter order is swapped for the callback: progress first, then the request id.
        this.callback.onProgress(progress, this.uniqueId.element);
    }

    @Override
    public final void onError(String str) {
        // A failure is reported through onStart, and the error text is not passed on.
        this.callback.onStart(this.uniqueId.element);
    }

    @Override
    public final void onUploadError(String str, Long l) {
        // Upload errors take the same path as onError(String), again dropping the text and the
        // Long argument.
        this.callback.onStart(this.uniqueId.element);
    }
}
