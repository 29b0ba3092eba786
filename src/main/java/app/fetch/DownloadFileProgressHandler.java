/*
 * Adapts the chat SDK's download progress interface to a ChatCallback for one download started by
 * FileMessageSender.downloadFile. The download's unique id reaches it through a shared
 * Ref.ObjectRef, which the sender fills from getFile's return value. Progress events are forwarded
 * only when their id matches that stored value.
 */
package app.fetch;

import com.evridor.wepod.data.podchat.api.ChatTypeCode;
import kotlin.jvm.internal.Intrinsics;

import com.fennolin.podchat.ProgressHandler;
import com.fennolin.podchat.chat.file_manager.download_file.model.ResultDownloadFile;
import com.fennolin.podchat.model.ChatResponse;
import kotlin.jvm.internal.Ref;

public final class DownloadFileProgressHandler implements ProgressHandler.IDownloadFile {
    private Ref.ObjectRef<String> uniqueIdHolder;
    private FileMessageSender owner;
    private String operationName;
    private ChatCallback<ResultDownloadFile> callback;

    DownloadFileProgressHandler(Ref.ObjectRef<String> uniqueIdHolder, FileMessageSender owner, String operationName, ChatCallback<ResultDownloadFile> callback) {
        this.uniqueIdHolder = uniqueIdHolder;
        this.owner = owner;
        this.operationName = operationName;
        this.callback = callback;
    }

    @Override
    public void onProgressUpdate(String uniqueId, int progress) {
        // A null holder value matches only a null event id, so progress events that carry a real
        // id are dropped until the holder is filled.
        if (Intrinsics.areEqual(uniqueId, uniqueIdHolder.element)) {
            ProgressHandler.IDownloadFile.super.onProgressUpdate(uniqueIdHolder.element, progress);
            String operationName = this.operationName;
            ChatHelper.logMessage(operationName + " download progress update uniqueId: " + uniqueIdHolder.element + ", progress: " + progress);
            callback.onProgressUpdate(uniqueIdHolder.element, progress);
        }
    }

    @Override
    public void onError(String uniqueId, String errorMessage, String errorDetail) {
        // Unlike progress, errors are forwarded with the event's own id and without any id check.
        Intrinsics.checkNotNullParameter(uniqueId, "");
        Intrinsics.checkNotNullParameter(errorMessage, "");
        Intrinsics.checkNotNullParameter(errorDetail, "");
        String str = operationName;
        ChatTypeCode chatTypeCode = ChatTypeCode.DEFAULT;
        chatTypeCode.getCode();
        ChatHelper.logMessage(str);
        callback.onDownloadError(uniqueId);
    }

    @Override
    public void onLowFreeSpace(String uniqueId, String freeSpace) {
        // Low-space reports pass the stored id rather than the event's, so the callback sees the
        // same id the sender returned.
        ProgressHandler.IDownloadFile.super.onLowFreeSpace(uniqueIdHolder.element, freeSpace);
        String str = operationName;
        ChatTypeCode chatTypeCode = ChatTypeCode.DEFAULT;
        chatTypeCode.getCode();
        ChatHelper.logMessage(str);
        callback.onLowFreeSpace(uniqueIdHolder.element);
    }

    @Override
    public void onFileReady(ChatResponse<ResultDownloadFile> response) {
        ProgressHandler.IDownloadFile.super.onFileReady(response);
        String str = operationName;
        ChatTypeCode chatTypeCode = ChatTypeCode.DEFAULT;
        chatTypeCode.getCode();
        ChatHelper.logMessage(str);
        // A null response yields onSuccess(null), so callers must accept a null result.
        callback.onSuccess(response != null ? response.getResult() : null);
    }
}
