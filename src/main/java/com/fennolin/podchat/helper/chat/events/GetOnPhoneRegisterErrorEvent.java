/*
 * Turns Chat error callbacks into a PhoneNotRegisterError state, but only for one error code.
 * onError runs the inherited handler, then parses the content string as JSON; any other content
 * leaves the state untouched.
 */
package com.fennolin.podchat.helper.chat.events;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ErrorOutPut;

import org.json.JSONObject;

import java.util.Objects;

public final class GetOnPhoneRegisterErrorEvent extends ListenEvent<PhoneNotRegisterError> {

    public GetOnPhoneRegisterErrorEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onError(String content, ErrorOutPut errorOutPut) {
        super.onError(content, errorOutPut);
        parseError(content);
    }

    private final void parseError(String error) {
        // Null or empty content returns early with no state change and no JSON parsing.
        if (error == null || error.length() == 0) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(error);
            // Only errorCode 23 is handled. For example,
            // {"errorCode":23,"uniqueId":"a","errorMessage":"m"} yields
            // PhoneNotRegisterError("m","a"), while errorCode 5 sets nothing.
            if (jsonObject.getInt("errorCode") == 23) {
                String uniqueId = jsonObject.getString("uniqueId");
                String errorMessage = jsonObject.getString("errorMessage");
                // The null checks run inside the lambda, so they apply whenever setState evaluates
                // it. The constructor takes the message first, then the uniqueId.
                setState(() -> {
                    Objects.requireNonNull(errorMessage);
                    Objects.requireNonNull(uniqueId);
                    return new PhoneNotRegisterError(errorMessage, uniqueId);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
