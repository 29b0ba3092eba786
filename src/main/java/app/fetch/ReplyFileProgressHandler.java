/*
 * Adapts the chat SDK's upload progress interface to a ChatCallback for one reply-with-file
 * request started by FileMessageSender.replyFileMessage. It shares a Ref.ObjectRef with the
 * sender, which fills it with the request's unique id, and it forwards progress and completion
 * only when the event's id matches. When the request carried a type code, finishing or failing
 * restores the Chat's default active type code through the owner.
 */
package app.fetch;

import com.evridor.wepod.data.podchat.api.ChatTypeCode;
import kotlin.jvm.internal.Intrinsics;

import com.fennolin.podchat.ProgressHandler;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ErrorOutPut;
import com.fennolin.podchat.model.ResultFile;
import com.fennolin.podchat.model.ResultImageFile;
import kotlin.jvm.internal.Ref;

public final class ReplyFileProgressHandler implements ProgressHandler.sendFileMessage {
    private Ref.ObjectRef<String> uniqueIdHolder;
    private FileMessageSender owner;
    private String operationName;
    private ChatCallback<ResultFile> callback;
    /**
     * Non-null only when the sender switched the active type code, and that is what triggers the
     * restore on completion or error.
     */
    private String typeCode;

    ReplyFileProgressHandler(Ref.ObjectRef<String> uniqueIdHolder, FileMessageSender owner, String operationName, ChatCallback<ResultFile> callback, String typeCode) {
        this.uniqueIdHolder = uniqueIdHolder;
        this.owner = owner;
        this.operationName = operationName;
        this.callback = callback;
        this.typeCode = typeCode;
    }

    @Override
    public void onProgressUpdate(String uniqueId, int progress, int fileSize, int intentId) {
        // Progress compares the event's id argument, whereas completion compares the id inside the
        // response.
        if (Intrinsics.areEqual(uniqueId, uniqueIdHolder.element)) {
            ProgressHandler.sendFileMessage.super.onProgressUpdate(uniqueIdHolder.element, progress, fileSize, intentId);
            String operationName = this.operationName;
            ChatHelper.logMessage(operationName + " upload progress update uniqueId: " + uniqueIdHolder.element + ", progress: " + progress);
            callback.onProgressUpdate(uniqueIdHolder.element, progress);
        }
    }

    @Override
    public void onFinishImage(String uniqueId, ChatResponse<ResultImageFile> response) {
        Ref.ObjectRef<String> holder = uniqueIdHolder;
        // A null response leaves this null, which matches only while the holder is still empty.
        String responseUniqueID = null;
        if (response != null) {
            responseUniqueID = response.getUniqueId();
        }
        if (Intrinsics.areEqual(holder.element, responseUniqueID)) {
            ProgressHandler.sendFileMessage.super.onFinishImage(uniqueId, response);
            ChatHelper.logMessage(operationName + " success, response: " + uniqueId);
            // Image results are copied field by field into a ResultFile so the callback gets a
            // single result type; with no result, an empty ResultFile is still delivered.
            ResultFile resultFile = new ResultFile();
            if ((response != null ? response.getResult() : null) != null) {
                resultFile.setId(response.getResult().getId());
                resultFile.setDescription(response.getResult().getDescription());
                resultFile.setHashCode(response.getResult().getHashCode());
                resultFile.setName(response.getResult().getName());
                resultFile.setUrl(response.getResult().getUrl());
            }
            callback.onSuccess(resultFile);

            // Runs after the callback, so the callback still sees the requested type code active.
            if (typeCode != null) {
                ChatHelper.switchToDefaultTypeCodeIfRequired(owner.chat);
            }
        }
    }

    @Override
    public void onFinishFile(String uniqueId, ChatResponse<ResultFile> response) {
        Ref.ObjectRef<String> holder = uniqueIdHolder;
        String string = null;
        if (response != null) {
            string = response.getUniqueId();
        }
        if (Intrinsics.areEqual(holder.element, string)) {
            ProgressHandler.sendFileMessage.super.onFinishFile(uniqueId, response);
            String str = operationName;
            ChatTypeCode.DEFAULT.getCode();
            ChatHelper.logMessage(str);
            // A null response or result gives onSuccess(null), unlike the image path, which always
            // passes an object.
            callback.onSuccess(response != null ? response.getResult() : null);
            if (typeCode != null) {
                ChatHelper.switchToDefaultTypeCodeIfRequired(owner.chat);
            }
        }
    }

    @Override
    public void onError(String uniqueId, ErrorOutPut errorOutPut) {
        // Errors are not filtered by id, and whenever a type code was given they restore the
        // default type code.
        ProgressHandler.sendFileMessage.super.onError(uniqueId, errorOutPut);
        String str = operationName;
        ChatTypeCode.DEFAULT.getCode();
        ChatHelper.logMessage(str);
        // A null error object reports a null code.
        callback.onUploadError(uniqueId, errorOutPut != null ? Long.valueOf(errorOutPut.getErrorCode()) : null);
        if (typeCode != null) {
            ChatHelper.switchToDefaultTypeCodeIfRequired(owner.chat);
        }
    }
}
