/*
 * Contract for the client side of the async messaging connection. It covers configuring and
 * connecting with an AsyncConfig, keeping the link alive with ping, managing AsyncListener
 * callbacks, sending messages, and closing, resetting or reconnecting.
 */
package com.fennolin.podchat.podasync.core;

import ir.evridor.async.AsyncListener;
import com.fennolin.podchat.podasync.config.AsyncConfig;

public interface AsyncClientHelper {


    void setNewConfig(AsyncConfig config);

    void connect(AsyncConfig config);

    void reset();

    void startPing();

    void stopPing();

    void setListener(AsyncListener listener);

    void addListener(AsyncListener listener);

    void setEnableLog(Boolean enable);

    void removeListener(AsyncListener listener);

    void clearListeners();

    void close();

    void close(String message);

    /**
     * The three sendMessage overloads differ only in the extra data they take: none, an array of
     * message ids, or a unique id.
     */
    void sendMessage(String stringMessage, int chatMessageVOType);

    void sendMessage(String stringMessage, int chatMessageVOType, long[] messageIds);

    void sendMessage(String content, int chatMessageVOTypeGetAllFailedMessageQueues, String uniqueId);

    void sendMessageToPeer(String content, int chatMessageVOTypeGetAllFailedMessageQueues, String messageUniqueId, String uniqueId);

    void resetPeer();

    void releaseSocket();

    Boolean reconnect(AsyncConfig build);

    Boolean isAsyncReady();

    Boolean isReconnecting();
}
