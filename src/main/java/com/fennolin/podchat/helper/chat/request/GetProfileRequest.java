/*
 * Fetches the current user's profile through the chat core, optionally from cache. The base class
 * drives queuing, and enqueueRequest makes the call. The user-info callback forwards just the
 * result payload to handleResponse, and errors go straight to the shared error handler.
 */
package com.fennolin.podchat.helper.chat.request;

import kotlin.jvm.internal.Intrinsics;

import com.fennolin.podchat.helper.chat.base.IChatConnectionManager;
import com.fennolin.podchat.helper.chat.base.RequestImpl;
import com.fennolin.podchat.helper.chat.manager.ITokenHelper;
import com.fennolin.podchat.helper.chat.queue.IRequestQueueManager;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ErrorOutPut;
import com.fennolin.podchat.model.ResultUserInfo;

public final class GetProfileRequest extends RequestImpl<ResultUserInfo> {

    private final boolean useCache;
    private final IChatConnectionManager connectionManager;
    private final IRequestQueueManager queueManager;
    private final ITokenHelper tokenHelper;

    public GetProfileRequest(boolean useCache, IChatConnectionManager connectionManager, IRequestQueueManager queueManager, ITokenHelper tokenHelper) {
        super(connectionManager, queueManager, tokenHelper);
        Intrinsics.checkNotNullParameter(connectionManager, "");
        Intrinsics.checkNotNullParameter(queueManager, "");
        Intrinsics.checkNotNullParameter(tokenHelper, "");
        this.useCache = useCache;
        this.connectionManager = connectionManager;
        this.queueManager = queueManager;
        this.tokenHelper = tokenHelper;
    }

    @Override
    public String enqueueRequest(String uniqueId) {
        // The uniqueId argument is not used here; callers receive the id that getUserInfo returns
        // instead.
        String unique = getChat().getUserInfo(useCache, null);
        Intrinsics.checkNotNullExpressionValue(unique, "");
        return unique;
    }

    @Override
    public String getSubTag() {
        return "GetProfileRequest";
    }

    @Override
    public void onUserInfo(String uniqueId, ChatResponse<ResultUserInfo> response) {
        super.onUserInfo(uniqueId, response);
        // A missing response or id falls back to an empty string, so handleResponse always gets a
        // non-null id.
        String id = response != null ? response.getUniqueId() : null;
        if (id == null) {
            id = "";
        }
        // The flag is the inverse of isCache: a cached answer gives false and a fresh one true. A
        // null response also counts as fresh, so it gives true with a null result.
        boolean instant = !(response != null ? response.isCache() : false);
        handleResponse(id, response != null ? (ResultUserInfo) response.getResult() : null, instant);
    }

    @Override
    public void onError(String uniqueId, ErrorOutPut errorOutPut) {
        handleError(uniqueId, errorOutPut);
    }

}
