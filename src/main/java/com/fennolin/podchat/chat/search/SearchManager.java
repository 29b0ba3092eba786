/*
 * Builds the outgoing async message for a search, from either of two request types. A count of 0
 * is first replaced by 25. The request is then serialized to JSON with the app's shared Gson and
 * wrapped by AsyncMessageFactory as message type 15, addressed to the request's thread id.
 */
package com.fennolin.podchat.chat.search;

import com.fennolin.podchat.chat.App;
import com.fennolin.podchat.chat.TypeCode;
import com.fennolin.podchat.chat.messge.SearchSystemMetadataRequest;
import com.fennolin.podchat.mainmodel.AsyncMessageFactory;
import com.fennolin.podchat.mainmodel.BaseMessage;
import com.fennolin.podchat.mainmodel.NosqlListMessageCriteriaVO;
import com.fennolin.podchat.util.AsyncMessageType;

import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class SearchManager {

    public static BaseMessage prepareSearchRequest(SearchSystemMetadataRequest requestVO, String
            uniqueId, TypeCode typeCode, String token,
                                                   String tokenIssuer) {


        // A count of 0 is treated as unset, and the request object itself is changed to 25 before
        // serialization, so the caller's object keeps the new value.
        if (requestVO.getCount() == 0)
            requestVO.setCount(25);//default is 25

        Gson gson = App.getGson();
        String content;
        if (requestVO == null) {
            content = gson.toJson(JsonNull.INSTANCE);
        } else {
            // Serializing with the runtime class includes the fields of any subclass, not only
            // those of the declared parameter type.
            content = gson.toJson(requestVO, requestVO.getClass());
        }

        BaseMessage baseMessage = new AsyncMessageFactory().createAsyncMessage(
                15, content, uniqueId,
                requestVO.getMessageThreadId(),
                AsyncMessageType.ASYNC_MESSAGE, requestVO.getRequestTypeCode(),
                typeCode, token, tokenIssuer);

        return baseMessage;

    }

    /**
     * Same steps as the overload above, except that no request type code is passed on: the factory
     * receives null in that position.
     */
    public static BaseMessage prepareSearchRequest(NosqlListMessageCriteriaVO requestVO, String
            uniqueId, TypeCode typeCode, String token,
                                                   String tokenIssuer) {


        if (requestVO.getCount() == 0)
            requestVO.setCount(25);//default is 25

        Gson gson = App.getGson();
        String content;
        if (requestVO == null) {
            content = gson.toJson(JsonNull.INSTANCE);
        } else {
            content = gson.toJson(requestVO, requestVO.getClass());
        }

        // The thread id comes from the criteria object, so the message is tied to that thread in
        // the same way as in the other overload.
        BaseMessage baseMessage = new AsyncMessageFactory().createAsyncMessage(
                15, content, uniqueId,
                requestVO.getMessageThreadId(),
                AsyncMessageType.ASYNC_MESSAGE, null,
                typeCode, token, tokenIssuer);

        return baseMessage;

    }

}
