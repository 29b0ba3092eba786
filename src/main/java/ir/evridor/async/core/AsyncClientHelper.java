/*
 * Declares what an async socket client offers: connecting with an AsyncConfig, reconnecting or
 * swapping in a new config, closing, ping control, listener management, peer reset and sending
 * messages.
 */
package ir.evridor.async.core;

import ir.evridor.async.AsyncListener;
import ir.evridor.async.config.AsyncConfig;

public interface AsyncClientHelper {
    void connect(AsyncConfig asyncConfig);

    Boolean isAsyncReady();

    Boolean reconnect(AsyncConfig newAsyncInputData);

    void close(String reason);

    void setEnableLog(Boolean value);

    /**
     * The three sendMessage overloads differ only in the extra argument they take: a device id, an
     * array of target ids, or none.
     */
    void sendMessage(String type, int supportedVersion, String deviceId);

    void close();

    Boolean isReconnecting();

    void startPing();

    void stopPing();

    void removeListener(AsyncListener listener);

    void setListener(AsyncListener listener);

    void addListener(AsyncListener listener);

    void releaseSocket();

    void clearListeners();

    void sendMessage(String type, int supportedVersion, long[] targets);

    void resetPeer();

    void sendMessageToPeer(String peerToken, int employeeNo, String type, String message);

    void reset();

    void sendMessage(String type, int supportedVersion);

    void setNewConfig(AsyncConfig sdkConfig);

}
