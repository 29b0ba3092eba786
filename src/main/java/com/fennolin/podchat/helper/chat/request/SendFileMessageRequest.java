/*
 * Sends a file message and reports its upload progress and completion as callback states. It
 * implements the file-progress handler and passes itself to sendFileMessageByUri, so the core's
 * progress and finish events come back to this object and are filtered by its stored unique id.
 * Readiness is handled inside enqueueRequest: a ready connection sends at once, otherwise the
 * request is parked in the ready queue. Error code 6003 for this request is dropped, while other
 * errors reach the shared handler.
 */
package com.fennolin.podchat.helper.chat.request;

import kotlin.jvm.internal.Intrinsics;

import com.fennolin.podchat.ProgressHandler;
import com.fennolin.podchat.helper.chat.base.ChatResult;
import com.fennolin.podchat.helper.chat.base.IChatConnectionManager;
import com.fennolin.podchat.helper.chat.base.RequestImpl;
import com.fennolin.podchat.helper.chat.manager.ITokenHelper;
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ErrorOutPut;
import com.fennolin.podchat.model.ResultFile;
import com.fennolin.podchat.model.ResultImageFile;
import com.fennolin.podchat.requestobject.RequestFileMessage;
import com.fennolin.podchat.util.PodChatException;

public final class SendFileMessageRequest extends RequestImpl<SendFileResult> implements ProgressHandler.sendFileMessage {
    private final RequestFileMessage request;
    private final IChatConnectionManager connectionManager;
    private final IRequestQueueManager queueManager;
    private final ITokenHelper tokenHelper;

    public SendFileMessageRequest(RequestFileMessage request, IChatConnectionManager connectionManager, IRequestQueueManager queueManager, ITokenHelper tokenHelper) {
        super(connectionManager, queueManager, tokenHelper);
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(connectionManager, "");
        Intrinsics.checkNotNullParameter(queueManager, "");
        Intrinsics.checkNotNullParameter(tokenHelper, "");
        this.request = request;
        this.connectionManager = connectionManager;
        this.queueManager = queueManager;
        this.tokenHelper = tokenHelper;
    }

    public final RequestFileMessage getRequest() {
        return request;
    }

    @Override
    public String enqueueRequest(String uniqueId) {

        if (connectionManager.chatIsReady()) {

            // A null uniqueId argument falls back to the request's own id, and the returned id is
            // the one the core produces.
            String unique = getChat().sendFileMessageByUri(this.request, this, uniqueId != null ? uniqueId : this.request.getUniqueId());
            Intrinsics.checkNotNullExpressionValue(unique, "");
            return unique;

        } else {
            // When the chat is not ready, the uniqueId argument is ignored. The id is the
            // request's own when non-null and non-empty, otherwise a generated one, and it is then
            // stored as this request's id.
            String uniqueId1 = !(this.request.getUniqueId() == null || this.request.getUniqueId().isEmpty()) ? this.request.getUniqueId() : generateUniqueId();
            Intrinsics.checkNotNull(uniqueId1);
            setUniqueId(uniqueId1);
            // The id is returned whether or not queuing worked. Success publishes an add-to-queue
            // state, and a full queue publishes an error state carrying the same id.
            if (addToRequestReadyQueue()) {
                SendFileResult.OnAddToQueue onSuccess = new SendFileResult.OnAddToQueue(uniqueId1);
                setCallbackState(new ChatResult.OnSuccess<>(uniqueId1, onSuccess));
                return uniqueId1;
            } else {
                PodChatException ex = new PodChatException("Can not add to queue , max queue size reached", uniqueId1, "");
                setCallbackState(new ChatResult.OnError(uniqueId1, ex));
                return uniqueId1;
            }

        }
    }

    @Override
    public void onProgressUpdate(String uniqueId, int bytesSent, int totalBytesToSend, int progressPercent) {
        ProgressHandler.sendFileMessage.super.onProgressUpdate(uniqueId, bytesSent, totalBytesToSend, progressPercent);
        // Only progress for this request's id is published, and the counts and percent pass
        // through unchanged; for example, 512 of 2048 bytes at 25 percent becomes one progress
        // state with those same three numbers.
        if (Intrinsics.areEqual((Object) uniqueId, (Object) getUniqueId())) {
            Intrinsics.checkNotNull(uniqueId);
            SendFileResult.OnProgressUpdate onSuccess = new SendFileResult.OnProgressUpdate(uniqueId, bytesSent, totalBytesToSend, progressPercent);
            setCallbackState(new ChatResult.OnSuccess(uniqueId, onSuccess));
        }
    }


    @Override
    public void onFinishImage(String uniqueId, ChatResponse<ResultImageFile> response) {
        ProgressHandler.sendFileMessage.super.onFinishImage(uniqueId, response);
        // Completion matches on the response's id but publishes under the stored id. Image uploads
        // produce a finish-image state, and plain files produce a finish-file state via
        // onFinishFile.
        if (Intrinsics.areEqual(response != null ? response.getUniqueId() : null, getUniqueId())) {
            String id = getUniqueId();
            Intrinsics.checkNotNull(id);
            SendFileResult.OnFinish.OnFinishImage onFinishImage =
                    new SendFileResult.OnFinish.OnFinishImage(response);
            setCallbackState(new ChatResult.OnSuccess(id,
                    onFinishImage));
        }
    }

    @Override
    public void onFinishFile(String uniqueId, ChatResponse<ResultFile> response) {
        ProgressHandler.sendFileMessage.super.onFinishFile(uniqueId, response);
        if (Intrinsics.areEqual(response != null ? response.getUniqueId() : null, getUniqueId())) {
            String id = getUniqueId();
            Intrinsics.checkNotNull(id);
            SendFileResult.OnFinish.OnFinishSendFile onFinishSendFile =
                    new SendFileResult.OnFinish.OnFinishSendFile(response);
            setCallbackState(new ChatResult.OnSuccess(id,
                    onFinishSendFile));
        }
    }

    @Override
    public void onError(String uniqueId, ErrorOutPut error) {
        // Same rule as the base send flow: code 6003 for this id is dropped silently, while the
        // same code for another id still reaches handleError.
        if (Intrinsics.areEqual(error != null ? error.getUniqueId() : null, getUniqueId()) && error != null && error.getErrorCode() == 6003) {
            return;
        } else {
            handleError(uniqueId, error);
        }

    }

}
