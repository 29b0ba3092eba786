/*
 * Declares a chat connection's lifecycle: setup with context, token, socket and SSO addresses and
 * optional extra paths, listener registration, connect, start, disconnect and logout, plus a
 * coroutine-style fetch of the current user's info.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import android.content.Context;

import com.fennolin.podchat.chat.ChatListener;
import com.fennolin.podchat.model.ResultUserInfo;

public interface ChatClient {
    void initialize(Context context, String token, String socketServerAddress, String ssoAddress, String... paths);

    void addListener(ChatListener chatListener);

    void removeListener(ChatListener chatListener);


    void connect();

    void start();

    void disconnect();

    void logout();

    Object getUserInfo(Continuation<? super ResultUserInfo> continuation);
}
