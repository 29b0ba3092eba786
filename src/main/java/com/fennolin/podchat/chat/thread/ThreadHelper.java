/*
 * Fetches chat threads (conversations) from the server, the local cache, or both, and publishes
 * each page to the listener manager as a ChatResponse of ResultThreads. The public getters pick a
 * path: cache only, server only, cache first with the server request sent when the cache stream
 * ends, or server request plus a parallel cache read. Server requests go through getThreadMain or
 * the light-thread task, which register callbacks under a fresh uniqueId before sending an async
 * message. Cached pages holding uncompleted threads are finished by completeThreadList, which asks
 * the server for just those ids before publishing. getAllThreads deletes cached threads that the
 * server no longer returns.
 */
package com.fennolin.podchat.chat.thread;

import android.content.Context;

import com.fennolin.podchat.chat.BaseChatRequest;
import com.fennolin.podchat.chat.ChatCore;
import com.fennolin.podchat.chat.ChatHandler;
import com.fennolin.podchat.chat.CoreConfig;
import com.fennolin.podchat.chat.TypeCode;
import com.fennolin.podchat.chat.thread.request.ThreadRequest;
import com.fennolin.podchat.mainmodel.AsyncMessage;
import com.fennolin.podchat.mainmodel.BaseMessage;
import com.fennolin.podchat.mainmodel.ChatMessageContent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ResultThreads;
import com.fennolin.podchat.model.ResultThreadsSummary;
import com.fennolin.podchat.notification.PodThreadPushMessages;
import com.fennolin.podchat.requestobject.GetThreadsRequest;
import com.fennolin.podchat.requestobject.RequestThread;
import com.fennolin.podchat.util.Util;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import rx.Observable;

/**
 * Thread-list requests bound to one ChatCore through BaseChatRequest; each public getter returns
 * its uniqueId at once, and results arrive later through listener callbacks keyed by that id.
 */
public final class ThreadHelper extends BaseChatRequest implements Thread {

    /**
     * Passed to PodThreadPushMessages.cacheThreadsLastSeenTime whenever a server thread page
     * arrives.
     */
    private final Context context;

    public ThreadHelper(ChatCore chat, Context context) {
        super(chat);
        this.context = context;
    }


    public final Context getContext() {
        return context;
    }

    /**
     * Sends a light-thread request and returns its uniqueId before any result exists. With the
     * cache enabled and useCacheData set, the cached page is published first and the server task
     * runs when the cache stream completes. Otherwise only the server task runs.
     */
    @Override
    public final String getLightThreads(ThreadRequest threadRequest) {
        final String uniqueId = generateUniqueId();
        // The local named count holds the request's offset and size holds its count; size is cast
        // straight from getCount with no default, so a count of 0 goes out as 0.
        final ArrayList<Long> nullListOfNull = threadRequest.getThreadIds();
        final long count = threadRequest.getOffset();
        final long creatorCoreUserId = threadRequest.getCreatorCoreUserId();
        final long partnerCoreContactId = threadRequest.getPartnerCoreContactId();
        final long partnerCoreUserId = threadRequest.getPartnerCoreUserId();
        final String threadName = threadRequest.getThreadName();
        final int size = (int) threadRequest.getCount();
        final boolean isNew = threadRequest.isNew();
        final boolean useCacheData = threadRequest.useCacheData();
        final int threadType = threadRequest.getThreadType();
        final TypeCode requestTypeCode = threadRequest.getRequestTypeCode();

        /*
          Light threads request to the server
         */
        final Runnable taskGetLightThreadFromServer = () -> {

            // Readiness is checked when the task runs, not when it is built, because in the cache
            // path it runs only after the cache stream completes.
            if (isChatReady()) {

                final TypeCode activeTypeCode = getChatCore().getActiveTypeCode();
                final String token = getChatCore().getToken();
                final String tokenIssuer = getChatCore().getTokenIssuer();

                final BaseMessage getThreadRequest = ThreadManager.prepareLightThreatRequest(
                        isNew,
                        size,
                        count,
                        threadType,
                        threadName,
                        nullListOfNull,
                        creatorCoreUserId,
                        partnerCoreUserId,
                        partnerCoreContactId,
                        uniqueId,
                        requestTypeCode,
                        activeTypeCode,
                        token,
                        tokenIssuer
                );

                // Registers the pending callback under uniqueId with message type 14 and the
                // offset and size of this page before the message is sent, so the reply can be
                // matched to this request.
                setCallBacks(null,
                        null,
                        null,
                        true,
                        14,
                        count,
                        size,
                        uniqueId);
                // Sent only after setCallBacks, so the callback already exists when a fast reply
                // arrives.
                sendAsyncMessage(getThreadRequest, 3, "SEND_LIGHT_THREAD");


            } else {
                // Reports the failure under the same uniqueId the caller receives, so the caller
                // can match the error to its request.
                onChatNotReady(uniqueId);
            }
        };


        try {
            // Both cacheIsEnable and the request's own useCacheData must be true; if either is
            // false the cache is skipped and the server is queried directly.
            if (cacheIsEnable() && useCacheData) {

                // A cache error is recorded with code 6008 and turned into an empty completion,
                // which still triggers taskGetLightThreadFromServer through doOnCompleted.
                getDataSource().getLightThreadData(size, count, nullListOfNull, threadName, threadType, isNew)
                        .doOnError(throwable -> captureError(throwable.getMessage(), 6008L, uniqueId))
                        // a cache error ends the stream, so the server request still runs on completion
                        .onErrorResumeNext(Observable.empty())
                        .doOnCompleted(taskGetLightThreadFromServer::run)
                        .subscribe(threadResponse -> {
                            // An empty or null cached page publishes nothing, leaving the server
                            // reply as the only result.
                            if (threadResponse != null && Util.isNotNullOrEmpty(threadResponse.getThreadList())) {
                                publishLightThreadsList(uniqueId, count, size, threadResponse);
                                if (isLoggable()) {
                                    showLog("SOURCE");
                                    showLog("CACHE_GET_THREAD");
                                }
                            }
                        }, throwable -> {
                            showErrorLog(throwable.getMessage());
                            onUnknownException(uniqueId, throwable);
                        });

            } else {
                // Runs on the calling thread, so setCallBacks and the send finish before
                // getLightThreads returns.
                taskGetLightThreadFromServer.run();
            }
        } catch (Throwable throwable) {
            showErrorLog(throwable.getMessage());
            onUnknownException(uniqueId, throwable);
        }
        // Returned on every path, including after an exception, since every error path reports
        // under this id.
        return uniqueId;
    }

    /**
     * Delegates to the data source to wipe cached thread data; pending requests are not cancelled
     * here.
     */
    @Override
    public final void clearThreadCache() {
        getDataSource().clearThreadCache();
    }

    /**
     * Reads threads from the cache only and never sends a plain get-threads request; a request
     * goes to the server only through completeThreadList when the cached page has uncompleted
     * threads.
     */
    @Override
    public final String getThreadsFromCache(GetThreadsRequest request) {

        final String uniqueId = generateUniqueId();
        try {
            final ArrayList<Long> nullListOfNull = request.getThreadIds();
            final long initialOffset = request.getOffset();
            final long creatorCoreUserId = request.getCreatorCoreUserId();
            final long partnerCoreContactId = request.getPartnerCoreContactId();
            final long partnerCoreUserId = request.getPartnerCoreUserId();
            final String threadName = request.getThreadName();
            final long initialCount = request.getCount();
            final boolean isNew = request.isNew();
            final boolean useCacheData = request.useCacheData();
            final Boolean archived = request.isArchived();
            final TypeCode requestTypeCode = request.getRequestTypeCode();
            final String username = request.getUsername();
            final int threadType = request.getThreadType();

            // A count of zero or less becomes a page of 25, for example count 0 gives size 25.
            final long countValue = initialCount <= 0L ? 25L : initialCount;
            // Math.toIntExact throws ArithmeticException for counts above Integer.MAX_VALUE; the
            // outer catch reports it through onUnknownException.
            final int size = Math.toIntExact(countValue);
            long count = initialOffset;

            // useCacheData is read but not checked here, so the cache is read even when the
            // request sets it to false.
            getDataSource().getThreadData(size, count, nullListOfNull, threadName, threadType, isNew, archived)
                    .doOnError(throwable -> captureError(throwable.getMessage(), 6008L, uniqueId))
                    .onErrorResumeNext(Observable.empty())
                    .subscribe(threadResponse -> {
                                // A page with uncompleted threads is not published directly;
                                // completeThreadList fetches the missing data and publishes the
                                // merged list.
                                if (threadResponse != null && Util.isNotNullOrEmpty(threadResponse.getThreadList())) {
                                    if (Util.isNotNullOrEmpty(threadResponse.getUnCompletedThreadsList())) {
                                        completeThreadList(uniqueId, count, size, requestTypeCode, threadResponse);
                                    } else {
                                        if (isLoggable()) {
                                            showLog("SOURCE: " + threadResponse.getSource());
                                            showLog("CACHE_GET_THREAD");
                                        }
                                        publishThreadsList(uniqueId, count, size, threadResponse);
                                    }
                                } else {
                                    // Unlike the other getters, an empty cache counts as a failure
                                    // here because no server request follows to supply data.
                                    onUnknownException(uniqueId, new Throwable("Empty cache data"));
                                }
                            }
                            , throwable -> {
                                showErrorLog(throwable.getMessage());
                                onUnknownException(uniqueId, throwable);
                            });

            // Returned right after subscribing; data and errors arrive through the listener
            // callbacks.
            return uniqueId;
        } catch (Throwable e) {
            showErrorLog(e.getMessage());
            onUnknownException(uniqueId, e);
        }
        return uniqueId;
    }


    /**
     * Sends the server request first and, when useCacheData is set, then also reads the cache, so
     * a listener can receive both a cached page and a server page for the same uniqueId.
     */
    @Override
    public final String getThreads(GetThreadsRequest request) {

        final String uniqueId = generateUniqueId();
        try {


            final ArrayList<Long> nullListOfNull = request.getThreadIds();
            final long count = request.getOffset();
            final long creatorCoreUserId = request.getCreatorCoreUserId();
            final long partnerCoreContactId = request.getPartnerCoreContactId();
            final long partnerCoreUserId = request.getPartnerCoreUserId();
            final String threadName = request.getThreadName();
            final long initialCount = request.getCount();
            final boolean isNew = request.isNew();
            final boolean useCacheData = request.useCacheData();
            final TypeCode requestTypeCode = request.getRequestTypeCode();
            final String username = request.getUsername();
            final int threadType = request.getThreadType();
            final Boolean archived = request.isArchived();

            // Same default as getThreadsFromCache: a count of 0 or less becomes 25, and a count
            // above the int range throws into the catch below.
            final long countValue = initialCount <= 0L ? 25L : initialCount;
            final int size = Math.toIntExact(countValue);

            // The anonymous Runnable is called on the spot, so getThreadMain runs synchronously
            // before the cache read starts.
            new Runnable() {
                public final void run() {
                    final ChatHandler handler = new ChatHandler() {

                        @Override
                        public final void onGetThread(String threadUniqueId, ChatResponse<ResultThreads> threadsResult) {
                            // On the server reply the callback is removed from getMessageCallbacks
                            // and the result is serialized to JSON; a null result is sent as the
                            // JSON null literal.
                            super.onGetThread(threadsResult);
                            getMessageCallbacks().remove(uniqueId);
                            Gson gson = getGson();
                            String json = (threadsResult == null) ? gson.toJson(JsonNull.INSTANCE) : gson.toJson(threadsResult, threadsResult.getClass());
                            getListenerManager().callOnGetThread(json, threadsResult);
                            // Server threads go to the cache only when the request asked for cache
                            // use; unread counts and last-seen times are updated either way.
                            if (useCacheData) {
                                getDataSource().saveThreadResultFromServer(threadsResult.getResult().getThreads());
                            }
                            updateUnreadCount(threadsResult.getResult().getThreads());
                            PodThreadPushMessages.cacheThreadsLastSeenTime(threadsResult.getResult().getThreads(), context);
                        }
                    };

                    getThreadMain(size, count, nullListOfNull, threadName, creatorCoreUserId, partnerCoreUserId, partnerCoreContactId,
                            isNew, archived, requestTypeCode, threadType, username, uniqueId, handler);
                }
            }.run();
            // The cache read here is independent of the server request; it neither waits for the
            // reply nor triggers it.
            if (useCacheData) {

                // Cache errors in this path are recorded with code 6902 rather than 6008, then
                // swallowed into an empty stream.
                getDataSource().getThreadData(size, count, nullListOfNull, threadName, threadType, isNew, archived)
                        .doOnError(throwable -> captureError(throwable.getMessage(), 6902L, uniqueId))
                        .onErrorResumeNext(Observable.empty())
                        .subscribe(threadResponse -> {
                                    // Uncompleted threads start completeThreadList, but unlike
                                    // getThreadsFromCache the cached page is still published right
                                    // away, so the listener may receive it twice: raw here and
                                    // merged after completion.
                                    if (threadResponse != null && Util.isNotNullOrEmpty(threadResponse.getThreadList())) {
                                        if (Util.isNotNullOrEmpty(threadResponse.getUnCompletedThreadsList())) {
                                            completeThreadList(uniqueId, count, size, requestTypeCode, threadResponse);
                                        }
                                        // Both branches log the source; only the loggable branch
                                        // adds the logMessageMapper details for uniqueId.
                                        if (isLoggable()) {
                                            showLog("SOURCE: " + threadResponse.getSource());
                                            showLog("CACHE_GET_THREAD", logMessageMapper(uniqueId));
                                        } else {
                                            showLog("SOURCE: " + threadResponse.getSource());
                                            showLog("CACHE_GET_THREAD");
                                        }
                                        publishThreadsList(uniqueId, count, size, threadResponse);
                                    }
                                }
                                , throwable -> {
                                    showErrorLog(throwable.getMessage());
                                    onUnknownException(uniqueId, throwable);
                                });

            }


        } catch (Throwable throwable) {
            showErrorLog(throwable.getMessage());
            onUnknownException(uniqueId, throwable);
        }
        return uniqueId;
    }

    /**
     * Unpacks the RequestThread into the private overload, which applies the defaults, chooses the
     * path and passes chatHandler through.
     */
    @Override
    public final String getThreads(RequestThread requestThread, ChatHandler chatHandler) {
        final ArrayList<Long> nullListOfNull = requestThread.getThreadIds();
        final long count = requestThread.getOffset();
        final long creatorCoreUserId = requestThread.getCreatorCoreUserId();
        final long partnerCoreContactId = requestThread.getPartnerCoreContactId();
        final long partnerCoreUserId = requestThread.getPartnerCoreUserId();
        final String threadName = requestThread.getThreadName();
        // The cast keeps a count of 0 as 0 here; the private overload turns it into 25.
        final int size = (int) requestThread.getCount();
        final boolean isNew = requestThread.isNew();
        final boolean useCacheData = requestThread.useCacheData();
        final TypeCode requestTypeCode = requestThread.getRequestTypeCode();
        final int threadType = requestThread.getThreadType();
        final String username = requestThread.getUsername();
        final Boolean archived = requestThread.isArchived();
        return getThreads(Integer.valueOf(size),
                count,
                nullListOfNull,
                threadName,
                creatorCoreUserId,
                partnerCoreUserId,
                partnerCoreContactId,
                isNew,
                useCacheData,
                archived,
                requestTypeCode,
                threadType,
                username,
                chatHandler);
    }

    /**
     * Cache-first fetch: with useCacheData true, the cached page is published and the server
     * request is sent when the cache stream ends; otherwise only the server request is sent.
     * Nullable boxed parameters get defaults before use.
     */
    private final String getThreads(Integer count, Long offset, ArrayList<Long> threadIds, String threadName, Long creatorCoreUserId, Long partnerCoreUserId,
                                    Long partnerCoreContactId, Boolean isNew, Boolean useCacheData, Boolean archived,
                                    TypeCode requestTypeCode, Integer threadType, String username, ChatHandler chatHandler) {
        final String uniqueId = generateUniqueId();
        try {

            // A null, zero or negative count becomes 25 and a null offset becomes 0, for example
            // count -1 with offset null gives size 25 at offset 0.
            final Integer size = count != null && count > 0 ? count : 25;
            final Long nOffset = offset != null ? offset : 0L;

            // Lambda Task for Get Main Thread
            final Runnable taskGetMainThread = () -> {

                final boolean isNewValue = isNew != null ? isNew : false;
                final boolean archivedValue = archived != null ? archived : false;
                final long offsetLong = nOffset.longValue();
                final int sizeInt = size.intValue();

                // This inner handler processes the server reply; the caller's chatHandler is
                // notified only after the result is published and cached.
                final ChatHandler handler = new ChatHandler() {
                    @Override
                    public final void onGetThread(String threadUniqueId, ChatResponse<ResultThreads> threadsResult) {
                        super.onGetThread(threadsResult);
                        getMessageCallbacks().remove(uniqueId);
                        Gson gson = getGson();
                        String json = (threadsResult == null) ? gson.toJson(JsonNull.INSTANCE) : gson.toJson(threadsResult, threadsResult.getClass());
                        getListenerManager().callOnGetThread(json, threadsResult);
                        if (Boolean.TRUE.equals(useCacheData)) {
                            getDataSource().saveThreadResultFromServer(threadsResult.getResult().getThreads());
                        }
                        updateUnreadCount(threadsResult.getResult().getThreads());
                        PodThreadPushMessages.cacheThreadsLastSeenTime(threadsResult.getResult().getThreads(), context);
                        // The caller's handler hears only the uniqueId, not the result, which
                        // reaches it through the listener manager.
                        if (chatHandler != null) {
                            chatHandler.onGetThread(uniqueId);
                        }
                    }
                };

                getThreadMain(sizeInt, offsetLong, threadIds, threadName, creatorCoreUserId, partnerCoreUserId, partnerCoreContactId,
                        isNewValue, archivedValue, requestTypeCode, threadType, username, uniqueId, handler);
            };

            // Boolean.TRUE.equals treats a null useCacheData as false, so a null flag skips the
            // cache.
            if (Boolean.TRUE.equals(useCacheData)) {
                getDataSource().getThreadData(
                                size.intValue(),
                                nOffset.longValue(),
                                threadIds,
                                threadName,
                                threadType,
                                isNew != null ? isNew.booleanValue() : false,
                                archived != null ? archived.booleanValue() : false)
                        .doOnError(throwable -> captureError(throwable.getMessage(), 6008L, uniqueId))
                        .onErrorResumeNext(Observable.empty())
                        .doOnCompleted(taskGetMainThread::run)
                        .subscribe(threadResponse -> {
                            if (threadResponse != null && Util.isNotNullOrEmpty(threadResponse.getThreadList())) {
                                publishThreadsList(uniqueId, nOffset, size, threadResponse);
                                if (isLoggable()) {
                                    showLog("SOURCE");
                                    showLog("CACHE_GET_THREAD");
                                }
                            }
                        }, throwable -> {
                            // onErrorResumeNext has already absorbed upstream errors, so this runs
                            // when the subscriber itself fails, for example while publishing the
                            // cached page. The server task still runs so the caller gets a server
                            // reply.
                            taskGetMainThread.run();
                            showErrorLog(throwable.getMessage());
                            onUnknownException(uniqueId, throwable);
                        });

            } else {
                taskGetMainThread.run();
            }
        } catch (Throwable throwable) {
            showErrorLog(throwable.getMessage());
            onUnknownException(uniqueId, throwable);
        }
        return uniqueId;

    }


    /**
     * Wraps a cached page in a ChatResponse marked as cache and sends it to the onGetThread
     * listeners. hasNext is true when the page is full: offset 50, count 25 and 25 threads give
     * hasNext true and nextOffset 75, while 10 threads give false and 60.
     */
    private final String publishThreadsList(String uniqueId, long offset, int count, ThreadManager.ThreadResponse threadResponse) {
        ChatResponse<ResultThreads> cacheThreadsResult = new ChatResponse();
        List<com.fennolin.podchat.mainmodel.Thread> threadList = threadResponse.getThreadList();

        cacheThreadsResult.setCache(true);

        long contentCount = threadResponse.getContentCount();
        ResultThreads resultThreads = new ResultThreads();
        resultThreads.setThreads(threadList);
        resultThreads.setContentCount(contentCount);

        cacheThreadsResult.setCache(true);
        // A full last page also reports hasNext true; the next request then returns fewer threads
        // and ends paging.
        resultThreads.setHasNext((threadList.size() == count));
        resultThreads.setNextOffset(offset + threadList.size());

        cacheThreadsResult.setResult(resultThreads);
        cacheThreadsResult.setUniqueId(uniqueId);

        String json = getGson().toJson(cacheThreadsResult, cacheThreadsResult.getClass());
        getListenerManager().callOnGetThread(json, cacheThreadsResult);

        return json;
    }


    /**
     * Builds and sends the get-threads request when the chat is ready, or records error 6003
     * otherwise. Null arguments default to false or 0; a null count becomes 0 here, not 25, so
     * callers pass a count that is already defaulted.
     */
    private final void getThreadMain(Integer count, Long offset, ArrayList<Long> threadIds, String threadName, Long creatorCoreUserId, Long partnerCoreUserId,
                                     Long partnerCoreContactId, Boolean isNew, Boolean archived, TypeCode requestTypeCode,
                                     Integer threadType, String username, String uniqueId, ChatHandler chatHandler) {


        // When the chat is not ready nothing is registered or sent, so no callback for this
        // uniqueId will ever fire.
        if (isChatReady()) {

            final boolean isNewValue = isNew != null ? isNew : false;
            final boolean archivedValue = archived != null ? archived : false;
            final int sizeValue = count != null ? count : 0;
            final long offsetValue = offset != null ? offset : 0L;
            final long creatorCoreUserIdValue = creatorCoreUserId != null ? creatorCoreUserId : 0L;
            final long partnerCoreUserIdValue = partnerCoreUserId != null ? partnerCoreUserId : 0L;
            final long partnerCoreContactIdValue = partnerCoreContactId != null ? partnerCoreContactId : 0L;
            final TypeCode activeTypeCode = getChatCore().getActiveTypeCode();
            final String token = getChatCore().getToken();
            final String tokenIssuer = getChatCore().getTokenIssuer();


            final BaseMessage getThreadRequest = ThreadManager.prepareGetThreadRequest(
                    isNewValue,
                    archivedValue,
                    sizeValue,
                    offsetValue,
                    threadType,
                    threadName,
                    threadIds,
                    creatorCoreUserIdValue,
                    partnerCoreUserIdValue,
                    partnerCoreContactIdValue,
                    username,
                    uniqueId,
                    requestTypeCode,
                    activeTypeCode,
                    token,
                    tokenIssuer
            );

            // Same callback registration as the light-thread path: type 14 plus the paging values,
            // done before sending.
            setCallBacks(null,
                    null,
                    null,
                    true,
                    14,
                    offset,
                    sizeValue,
                    uniqueId);
            sendAsyncMessage(getThreadRequest, 3, "SEND_GET_THREADS");
            // Stores the handler in ChatCore's static threadHandlerSend map under uniqueId; a null
            // handler is stored too.
            ChatCore.threadHandlerSend.put(uniqueId, chatHandler);
            if (chatHandler != null) {
                // Fires the one-argument onGetThread once the request is sent; the inner handlers
                // here override only the two-argument version, so they run the ChatHandler
                // default.
                chatHandler.onGetThread(uniqueId);
            }

        } else {
            // An empty string stands in for a null uniqueId because captureError gets the id as a
            // plain string.
            captureError("Chat is not ready",
                    6003L,
                    uniqueId != null ? uniqueId : "");
        }


    }

    /**
     * Syncs the thread cache against the server's full summary list: cached thread ids that the
     * server does not return are deleted. Does nothing when the cache is disabled.
     */
    @Override
    public final void getAllThreads() {
        if (cacheIsEnable()) {
            final String uniqueId = generateUniqueId();
            // The reply arrives as a JSON string of ResultThreadsSummary objects, parsed here with
            // a TypeToken so Gson keeps the generic element type.
            final ChatHandler handler = new ChatHandler() {

                @Override
                public final void onGetThread(String threadResponse) {
                    super.onGetThread(threadResponse);
                    Gson gson = getGson();
                    Type type = new TypeToken<ArrayList<ResultThreadsSummary>>() {
                    }.getType();
                    // A null reply maps to a null list, which the iterator on the next lines does
                    // not guard against.
                    ArrayList<ResultThreadsSummary> resultThreadsSummaries = (ArrayList) (threadResponse != null ? gson.fromJson(new StringReader(threadResponse), type) : null);
                    final ArrayList myValues = new ArrayList();
                    Iterator iterator = resultThreadsSummaries.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        // Summary ids are boxed as Long so removeAll can match them against the
                        // Long ids read from the database.
                        myValues.add((long) ((ResultThreadsSummary) element).getId());
                    }
                    // drops cached threads that the server no longer returns
                    getMessageDatabaseHelper().getThreadIdsList(threadIds -> {
                        // removeAll leaves only cached ids the server did not return; for example
                        // cached 1, 2, 3 with server 2, 3 leaves 1, which is deleted.
                        if (threadIds != null) {
                            try {
                                List<Long> result = (List<Long>) threadIds;
                                if (result.size() > 0) {
                                    result.removeAll((Collection) myValues);
                                    // Deletion requires at least one server id, so an empty server
                                    // list never deletes the whole cache.
                                    if (myValues.size() > 0) {
                                        getMessageDatabaseHelper().deleteThreads(new ArrayList((Collection) result));
                                        showLog("THREADS CACHE UPDATED", "");
                                    }
                                }

                            } catch (Exception e) {
                                showErrorLog(e.getMessage());
                                onUnknownException(uniqueId, e);
                            }
                        }
                    });
                }
            };

            ((Map<String, ChatHandler>) getSendHandler()).put(uniqueId, handler);

            // The handler is already in the send-handler map, so the reply can find it; this
            // method's getActiveTypeCode and the core's active type code are both passed to the
            // request builder.
            BaseMessage req = ThreadManager.prepareGetAllThreadRequest(
                    uniqueId,
                    getActiveTypeCode(),
                    getChatCore().getActiveTypeCode(),
                    getChatCore().getToken(),
                    getChatCore().getTokenIssuer()

            );

            // Fire-and-forget: no readiness check is made here and the cache update happens only
            // in the handler.
            sendAsyncMessage(req, 3, "UPDATING_THREADS_CACHE");
        }
    }

    /**
     * Completes a cached page that contains partial threads. It asks the server for full data on
     * only the uncompleted ids, then merges the reply with the complete cached threads and
     * publishes the result. The completer is registered under uniqueId before the message is sent.
     */
    private final void completeThreadList(String uniqueId, long offset, int count, TypeCode requestTypeCode, ThreadManager.ThreadResponse threadResponse) {
        List<Long> idList = threadResponse.getUnCompletedThreadsList();
        List<com.fennolin.podchat.mainmodel.Thread> cachedList = threadResponse.getThreadList();
        ChatMessageContent content = new ChatMessageContent();
        // The request asks for exactly the missing ids from offset 0, for example three
        // uncompleted ids give count 3 with those three ids.
        content.setCount(idList.size());
        content.setOffset(0L);
        content.setThreadIds(new ArrayList(idList));
        JsonElement contentElement = getGson().toJsonTree(content, content.getClass());
        if (contentElement == null) {
            throw new NullPointerException("");
        } else {
            // The Gson tree is cast to JsonObject, which holds as long as ChatMessageContent
            // serializes as an object.
            JsonObject contentObject = (JsonObject) contentElement;
            AsyncMessage message = new AsyncMessage();
            message.setContent(contentObject.toString());
            message.setType(14);
            message.setTokenIssuer("1");
            message.setToken(getChatCore().getToken());
            message.setUniqueId(uniqueId);
            message.setAgentVersion(CoreConfig.agentVersion);
            message.setAgentName(CoreConfig.agentName);
            if (requestTypeCode != null) {
                message.setTypeCode(requestTypeCode.getTypeCode());
            }

            JsonElement messageElement = getGson().toJsonTree(message, message.getClass());
            if (messageElement == null) {
                throw new NullPointerException("");
            } else {
                JsonObject messageObject = (JsonObject) messageElement;
                // The completer is keyed by uniqueId in the shared map returned by
                // getthreadInfoCompletor, so the reply for this message finds it.
                HashMap completerMap = getthreadInfoCompletor();
                completerMap.put(uniqueId, (ThreadManager.IThreadInfoCompleter) (chatMessage) -> {
                    // Removes itself first so a second reply with the same uniqueId does not merge
                    // again.
                    getthreadInfoCompletor().remove(uniqueId);
                    Gson gson = getGson();
                    String content1 = chatMessage.getContent();
                    Type type = new TypeToken<ArrayList<com.fennolin.podchat.mainmodel.Thread>>() {
                    }.getType();
                    ArrayList diskList = (ArrayList) (content1 != null ? gson.fromJson(new StringReader(content1), type) : null);
                    List mainList = new ArrayList(cachedList);
                    // A null or empty server reply returns early, so nothing is published and the
                    // partial cached page is not re-sent.
                    if (Util.isNullOrEmpty((List) diskList)) {
                        return;
                    }

                    // Stores the completed threads so later cache reads no longer see them as
                    // uncompleted.
                    getDataSource().saveThreadResultFromServer((List) diskList);
                    Iterator iterator = cachedList.iterator();

                    // uncompleted cached threads are replaced by the ones received from the server
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        com.fennolin.podchat.mainmodel.Thread thread = (com.fennolin.podchat.mainmodel.Thread) element;

                        // Removal works on the mainList copy by equals, while iteration runs over
                        // the original cachedList, so the list being iterated is never changed.
                        if (!thread.isCompleted()) {
                            mainList.remove(thread);
                        }
                    }

                    // After removal mainList holds only completed cached threads; adding the
                    // server threads restores the full page.
                    mainList.addAll(diskList);
                    Function2 timeComparator = (Function2) (object, object2) -> {
                        return Long.compare(((com.fennolin.podchat.mainmodel.Thread) object).getTime(), ((com.fennolin.podchat.mainmodel.Thread) object2).getTime());
                    };
                    // Sorts by time ascending through the Function2 comparator, for example times
                    // 300, 100, 200 become 100, 200, 300.
                    Collections.sort(mainList, (first, second) -> {
                        return ((Number) timeComparator.invoke(first, second)).intValue();
                    });
                    long contentCount = threadResponse.getContentCount();
                    // Keeps the cache's original contentCount and tags the merged page with the
                    // source DISK.
                    ThreadManager.ThreadResponse final1 = new ThreadManager.ThreadResponse(mainList, contentCount, "DISK");
                    if (isLoggable()) {
                        showLog("SOURCE: DISK");
                        showLog("CACHE_GET_THREAD");
                    }
                    publishThreadsList(uniqueId, offset, count, final1);
                });
                // With the chat not ready the completer stays in the map but no message is sent,
                // and only error 6003 is reported.
                if (isChatReady()) {
                    sendAsyncMessage(messageObject.toString(), uniqueId, 3, "SEND_GET_THREAD_INFO");
                } else {
                    captureError("Chat is not ready", 6003L, uniqueId);
                }
            }
        }
    }

    /**
     * Same page building as publishThreadsList, including the hasNext and nextOffset rules, but
     * delivered through the light-thread listener.
     */
    private final String publishLightThreadsList(String uniqueId, long offset, int count, ThreadManager.ThreadResponse threadResponse) {
        ChatResponse<ResultThreads> cacheThreadsResult = new ChatResponse();
        List<com.fennolin.podchat.mainmodel.Thread> threadList = threadResponse.getThreadList();

        cacheThreadsResult.setCache(true);

        long contentCount = threadResponse.getContentCount();
        ResultThreads resultThreads = new ResultThreads();
        resultThreads.setThreads(threadList);
        resultThreads.setContentCount(contentCount);

        cacheThreadsResult.setCache(true);
        resultThreads.setHasNext((threadList.size() == count));
        resultThreads.setNextOffset(offset + threadList.size());

        cacheThreadsResult.setResult(resultThreads);
        cacheThreadsResult.setUniqueId(uniqueId);

        String json = getGson().toJson(cacheThreadsResult, cacheThreadsResult.getClass());
        // The listener receives only the response object; the JSON string is built and returned
        // but not passed to it.
        getListenerManager().callonReceivedLightThreads(cacheThreadsResult);

        return json;
    }
}
