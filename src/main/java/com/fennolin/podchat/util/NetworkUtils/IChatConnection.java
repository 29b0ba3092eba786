package com.fennolin.podchat.util.NetworkUtils;

/**
 * an interface to communicate from <i>chat connection</i> to <i>chat network
 * management</i>
 */
public interface IChatConnection {

    void onNewState(String state);

    void onTokenExpire();

    void onReconnectTimeout(long time, long limit);

    void onDisconnected();

    void sendUserInfoRequest();

    void sendPing();
}
