/*
 * Requests a thread's participant list through the chat core and hands back the full response.
 * enqueueRequest stamps the chosen id on the request and calls getThreadParticipants. The
 * participant callback then forwards the whole ChatResponse, not just its result, to
 * handleResponse along with its cache flag.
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
import com.fennolin.podchat.requestobject.RequestThreadParticipant;

public final class GetThreadParticipantRequest extends RequestImpl<ChatResponse<ResultParticipant>> {
    private final RequestThreadParticipant request;

    private final IChatConnectionManager connectionManager;
    private final IRequestQueueManager queueManager;
    private final ITokenHelper tokenHelper;

    public GetThreadParticipantRequest(RequestThreadParticipant request, IChatConnectionManager connectionManager, IRequestQueueManager queueManager, ITokenHelper tokenHelper) {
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
        // The request object is modified in place, so the core call runs under the id passed in.
        request.setUniqueId(uniqueId);
        String threadParticipants = chat.getThreadParticipants(request, null);
        Intrinsics.checkNotNullExpressionValue(threadParticipants, "");
        return threadParticipants;
    }

    @Override
    public String getSubTag() {
        return "GetThreadParticipantRequest";
    }

    @Override
    public void onGetThreadParticipant(ChatResponse<ResultParticipant> response) {
        super.onGetThreadParticipant(response);
        // Unlike the profile request, the cache flag is passed as is: a cached response gives true
        // and a live one false. A null response gives true with an empty id.
        boolean isCache = response != null ? response.isCache() : true;
        String id = response != null ? response.getUniqueId() : null;
        handleResponse(id != null ? id : "", response, isCache);
    }

    @Override
    public void onError(String uniqueId, ErrorOutPut errorOutPut) {
        handleError(uniqueId, errorOutPut);
    }
}
