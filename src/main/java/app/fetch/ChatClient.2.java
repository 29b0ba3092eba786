/*
 * Declares a chat client's setup, connection and listener hooks, plus a suspend user-info lookup.
 * Only getUserInfo takes a Continuation; the other methods return a plain Object. init receives
 * the context, socket address, app id, token and an options array.
 */
package app.fetch;

import android.content.Context;

import com.fennolin.podchat.chat.ChatListener;
import com.fennolin.podchat.model.ResultUserInfo;

import kotlin.coroutines.Continuation;

public interface ChatClient {
    Object addListener(ChatListener chatListener);

    Object close();

    Object setListener(ChatListener chatListener);

    Object connect();

    Object disconnect();

    Object init(Context context, String socketAddress, String appId, String token, String[] options);

    Object release();

    Object getUserInfo(Continuation<? super ResultUserInfo> continuation);
}
