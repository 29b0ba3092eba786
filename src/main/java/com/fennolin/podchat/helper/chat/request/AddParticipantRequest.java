/*
 * Wraps an add-participant call as a queued chat request. The base class supplies the chat core
 * and the error handling. This class only turns a chosen unique id into a call to the core's
 * addParticipant and reports the id that call returns. Errors are forwarded to the shared handler
 * without any filtering by code.
 */
package com.fennolin.podchat.helper.chat.request;

import kotlin.jvm.internal.Intrinsics;

import com.fennolin.podchat.chat.ChatCore;
import com.fennolin.podchat.helper.chat.base.IChatConnectionManager;
import com.fennolin.podchat.helper.chat.base.RequestImpl;
import com.fennolin.podchat.helper.chat.manager.ITokenHelper;
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ErrorOutPut;
import com.fennolin.podchat.model.ResultParticipant;
import com.fennolin.podchat.requestobject.RequestAddParticipant;

public final class AddParticipantRequest extends RequestImpl<ChatResponse<ResultParticipant>> {
    private final RequestAddParticipant request;
    private final IChatConnectionManager connectionManager;
    private final IRequestQueueManager queueManager;
    private final ITokenHelper tokenHelper;

    public AddParticipantRequest(RequestAddParticipant request, IChatConnectionManager connectionManager, IRequestQueueManager queueManager, ITokenHelper tokenHelper) {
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

    @Override
    public String enqueueRequest(String uniqueId) {
        ChatCore chat = getChat();
        // The id is written onto the caller's request object before sending, so that object is
        // modified in place and carries the id the call runs under.
        request.setUniqueId(uniqueId);
        String unique = chat.addParticipant(request, null);
        // Throws if the core returns null, so callers of enqueueRequest always get a non-null id.
        Intrinsics.checkNotNullExpressionValue(unique, "");
        return unique;
    }

    @Override
    public String getSubTag() {
        return "AddParticipantRequest";
    }

    @Override
    public void onError(String uniqueId, ErrorOutPut errorOutPut) {
        handleError(uniqueId, errorOutPut);
    }

}
