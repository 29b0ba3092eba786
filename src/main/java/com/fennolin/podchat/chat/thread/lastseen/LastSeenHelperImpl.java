/*
 * Answers last-seen requests either from InMemoryLastSeenCache or by sending message type 47 to
 * the server. When the server replies, handleGetLastSeenDuration parses the reply, notifies
 * listeners with the same OutPutNotSeenDurations type the cache path uses, and stores the values
 * in the cache. Later requests within the TTL can then skip the server.
 */
package com.fennolin.podchat.chat.thread.lastseen;

import com.fennolin.podchat.chat.BaseChatRequest;
import com.fennolin.podchat.chat.ChatCore;
import com.fennolin.podchat.mainmodel.AsyncMessageFactory;
import com.fennolin.podchat.mainmodel.BaseMessage;
import com.fennolin.podchat.mainmodel.ChatMessage;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.OutPutNotSeenDurations;
import com.fennolin.podchat.model.ResultNotSeenDuration;
import com.fennolin.podchat.requestobject.RequestGetLastSeens;
import com.fennolin.podchat.util.AsyncMessageType;
import com.fennolin.podchat.util.Callback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import kotlin.collections.MapsKt;

public final class LastSeenHelperImpl extends BaseChatRequest implements LastSeenHelper {

    public LastSeenHelperImpl(ChatCore chatCore) {
        super(chatCore);
    }

    private final java.util.Map<String, List<Integer>> pendingUserIds = new LinkedHashMap<>();

    @Override
    public String getLastSeenDuration(RequestGetLastSeens requestGetLastSeens) {
        // The id is generated before any branch, so the cache path and the server path both return
        // it, and listeners can match each output to its call.
        Object uniqueId = ChatCore.generateUniqueId();
        Object userIds = requestGetLastSeens.getUserIds();

        // Answer from the in-memory cache when it has entries for the requested users
        java.util.Map<String, Long> cached = com.fennolin.podchat.chat.thread.lastseen.InMemoryLastSeenCache.INSTANCE.getForIds((List<Integer>) userIds);
        // The request is answered from the cache as soon as at least one requested id is cached.
        // Ids missing from the cache are not fetched then: for ids [1,2] with only "1" cached, the
        // result holds only "1".
        if (cached != null && !cached.isEmpty()) {
            com.fennolin.podchat.model.ResultNotSeenDuration notSeenDuration = new com.fennolin.podchat.model.ResultNotSeenDuration();
            java.util.Map<String, Long> pair = new LinkedHashMap<>(MapsKt.mapCapacity(cached.size()));
            for (java.util.Map.Entry<String, Long> e : cached.entrySet()) {
                pair.put(e.getKey(), e.getValue());
            }
            notSeenDuration.setIdNotSeenPair(pair);

            OutPutNotSeenDurations output = new OutPutNotSeenDurations();
            output.setResultNotSeenDuration(notSeenDuration);
            output.setUniqueId((String) uniqueId);
            // The listener runs synchronously, before this method returns the id to its caller.
            getListenerManager().callOnGetNotSeenDuration(output);

            if (ChatCore.log) {
                int size = cached.size();
                showLog("CACHE HIT", new StringBuilder().append("Found ").append(size).append(" users").toString());
            }
            return (String) uniqueId;
        }

        JsonObject content = new JsonObject();
        JsonElement jsonElement;
        Gson gson = getGson();
        if (userIds == null) {
            jsonElement = JsonNull.INSTANCE;
        } else {
            // The ids are serialized by their runtime class under the key "userIds", e.g. [1,2]
            // becomes {"userIds":[1,2]}.
            jsonElement = gson.toJsonTree(userIds, userIds.getClass());
        }
        content.add("userIds", (jsonElement == null ? JsonNull.INSTANCE : jsonElement));

        // When chat is not ready, nothing is sent and no callback is recorded, yet the unique id
        // is still returned.
        if (isChatReady()) {

            BaseMessage message = new AsyncMessageFactory().createAsyncMessage(47, content.toString(), (String) uniqueId, 0L, AsyncMessageType.BASE_ASYNC_MESSAGE, requestGetLastSeens.getRequestTypeCode(), getActiveTypeCode(), getToken(), String.valueOf(getTokenIssuer()));

            // Records a callback entry under uniqueId for message type 47.
            // handleGetLastSeenDuration later removes the entry for the key it receives.
            setCallBacks(null, null, null, (Boolean) true, (Integer) 47, null, (String) uniqueId);

            sendAsyncMessage(message, 3, "SEND_GET_NOT_SEEN_DURATION");
        }
        return (String) uniqueId;
    }


    @Override
    public void handleGetLastSeenDuration(Callback callback, ChatMessage luckyMessage, String message) {

        // The callback entry is removed first, so it is discarded even when the reply is not a
        // result or fails to parse.
        getMessageCallbacks().remove(message);

        if (callback.isResult()) {

            ChatResponse<ResultNotSeenDuration> input = reformatNotSeenDuration(luckyMessage, callback);

            // Null means the content could not be parsed. captureError has already reported it, so
            // there is no listener call and no cache update.
            if (input != null) {


                OutPutNotSeenDurations outPutNotSeenDurations = new OutPutNotSeenDurations();

                outPutNotSeenDurations.setResultNotSeenDuration(input.getResult());
                outPutNotSeenDurations.setUniqueId(luckyMessage.getUniqueId());

                // Listeners receive the parsed map before it is cached, and they also receive any
                // null entries that caching will drop.
                getListenerManager().callOnGetNotSeenDuration(outPutNotSeenDurations);

                if (ChatCore.log)
                    showLog("RECEIVE_NOT_SEEN_DURATION", luckyMessage.getContent());

                // Cache only entries whose key and value are both present
                Map<String, Long> safeMap;
                if (input.getResult() == null || input.getResult().getIdNotSeenPair() == null) {
                    safeMap = MapsKt.emptyMap();
                } else {
                    Map<String, Long> src = input.getResult().getIdNotSeenPair();
                    java.util.Map<String, Long> cleaned = new LinkedHashMap<>();
                    for (Map.Entry<String, Long> e : src.entrySet()) {
                        String k = e.getKey();
                        Long v = e.getValue();
                        // Null keys or values are skipped because putResponse unboxes every value.
                        if (k == null || v == null) continue;
                        cleaned.put(k, v);
                    }
                    java.util.Map<String, Long> nonNull = new LinkedHashMap<>(MapsKt.mapCapacity(cleaned.size()));
                    for (java.util.Map.Entry<String, Long> e : cleaned.entrySet()) {
                        nonNull.put(e.getKey(), e.getValue());
                    }
                    safeMap = nonNull;
                }
                // Each stored entry is stamped with the current time, so a getLastSeenDuration
                // call for these ids within five minutes is answered from the cache.
                com.fennolin.podchat.chat.thread.lastseen.InMemoryLastSeenCache.INSTANCE.putResponse(safeMap);
            }

        }
    }

    /**
     * Reads the reply content as a JSON object whose keys are user ids and whose values are
     * numbers, e.g. {"12":3600} becomes "12" mapped to 3600. Content that is not a JSON object, or
     * that fails to parse, is reported with error code 6008 and the method returns null.
     */
    private ChatResponse<ResultNotSeenDuration> reformatNotSeenDuration(ChatMessage chatMessage,
                                                                        Callback callback) {
        ChatResponse<ResultNotSeenDuration> chatResponse = new ChatResponse<>();

        Map<String, Long> idNotSeenPair = new HashMap<>();
        JsonParser parser = new JsonParser();
        JsonObject jobj;
        try {
            JsonElement parsed = JsonParser.parseString(chatMessage.getContent());
            if (parsed instanceof JsonObject) {
                jobj = (JsonObject) parsed;
            } else {
                throw new IllegalStateException("Not a JSON Object: " + parsed);
            }
        } catch (Exception e) {
            String errorOutPut = e.getMessage();
            // The message's unique id goes to captureError so the failure can be tied to the
            // request that caused it.
            String contentCount = chatMessage.getUniqueId();
            long errorCode = 6008;
            captureError(errorOutPut, errorCode, contentCount, e);
            return null;
        }
        for (String key : jobj.keySet()) {
            // Each value is read as a long, and the keys are kept as the strings the server sent.
            idNotSeenPair.put(key, jobj.get(key).getAsLong());
        }

        ResultNotSeenDuration result = new ResultNotSeenDuration();
        result.setIdNotSeenPair(idNotSeenPair);
        chatResponse.setResult(result);
        return chatResponse;
    }


}
