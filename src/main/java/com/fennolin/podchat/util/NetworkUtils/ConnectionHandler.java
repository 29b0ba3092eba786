/*
 * Keeps a chat session alive on top of an async socket client. It turns the socket's raw states
 * into chat states for an IChatConnection listener, and drives connection setup through timed
 * tasks on a main-looper Handler. When the socket becomes ready, it sends a series of first pings
 * and, if no named user info is stored, repeated user-info requests. A ping reply (type 6) or
 * user-info reply (type 23) marks the chat CONNECTED and starts a 20-second interval ping. Error
 * messages (type 999) for a banned user or expired token drop the state back to ASYNC_CONNECTED,
 * and device network events reconnect using the last stored RequestConnect.
 */
package com.fennolin.podchat.util.NetworkUtils;

import android.content.Context;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.fennolin.podchat.chat.App;
import com.fennolin.podchat.chat.user.profile.ResultBannedUser;
import com.fennolin.podchat.mainmodel.ChatMessage;
import com.fennolin.podchat.persistance.MessageDatabaseHelper;
import ir.evridor.async.AsyncListener;
import com.fennolin.podchat.podasync.config.AsyncConfig;
import com.fennolin.podchat.podasync.core.AsyncClientHelper;
import com.fennolin.podchat.requestobject.RequestConnect;
import com.fennolin.podchat.util.NetworkUtils.network_state.NetworkState;
import com.fennolin.podchat.util.NetworkUtils.network_state.NetworkStateListener;

import java.io.IOException;
import java.io.StringReader;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

public class ConnectionHandler implements AsyncListener, NetworkStateListener {

    public static final String TAG = "CHAT_CONNECTION";

    /**
     * Step added to the first-ping delay after each attempt, so four attempts go out at 0, 2, 6
     * and 12 seconds.
     */
    private static final long FIRST_PING_DELAY = 1000 * 2; // in ms
    /**
     * After this many unanswered first pings the socket is rebuilt through reconnect(config).
     */
    private static final int MAX_PING_RETRY = 4;

    private static final long SERVER_PING_DELAY = 20 * 1000; // in ms
    /**
     * User-info requests start at this delay and grow by USER_INFO_DELAY per send up to
     * MAX_USER_INFO_DELAY: 500, 3500, 6500, 9500, 12500, then 15000 ms.
     */
    private static final long START_USER_INFO_DELAY = 1000 / 2; // in ms
    private static final long USER_INFO_DELAY = 1000 * 3; // in ms
    private static final long MAX_USER_INFO_DELAY = 1000 * 15; // in ms
    /**
     * Last raw state from the async client; onStateChanged compares against it so ready and
     * disconnect handling run only on a change.
     */
    private String asyncState = "IDLE";
    /**
     * Chat-level state seen by the listener; changed only through publishState, which drops
     * repeats.
     */
    private String chatState = "IDLE";

    /**
     * Every timed task runs on the main thread through this handler and is cancelled by the
     * Runnable reference kept in the fields below.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AsyncClientHelper async;
    private final MessageDatabaseHelper messageDatabaseHelper;

    private IChatConnection listener;

    private NetworkState networkState;
    /**
     * Last connection settings; shouldBeReconnect needs it, and every path that builds an
     * AsyncConfig reads it.
     */
    private RequestConnect config;

    /**
     * Set by closeChat and cleared by the connect, reconnect and resume paths; while true, network
     * events do not reconnect.
     */
    private boolean closedManually = false;

    private int firstPingRetryCount = 0;
    private Long firstPingRetryDelay = 0L;

    private Boolean reconnectOnNetworkAvailable = true;

    private Runnable pingServerTask;
    private Runnable firstPingServerTask;
    private Runnable userInfoTask;

    private long currentUserInfoDelay = 0;

    /**
     * While true, manageAsyncReady skips the first ping and user info; set on error code 21.
     */
    private boolean tokenExpired = false;

    /**
     * Registers for device network changes at once, so network callbacks can arrive before connect
     * stores a config; shouldBeReconnect returns false until then.
     */
    public ConnectionHandler(AsyncClientHelper async, Context context, IChatConnection listener, MessageDatabaseHelper messageDatabaseHelper) {
        this.async = async;
        this.messageDatabaseHelper = messageDatabaseHelper;
        setListener(listener);
        listenToDeviceNetworkConnectionChanges(context);

        // Called on the listener directly because publishState ignores a state equal to the
        // current one, and chatState already starts as IDLE.
        listener.onNewState(chatState);
    }

    /**
     * Stored user info counts as present only when it has a name.
     */
    private boolean userInfoIsExist() {
        if (messageDatabaseHelper.getUserInfo() != null && messageDatabaseHelper.getUserInfo().getName() != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onStateChanged(String asyncState) {
        if (!Objects.equals(this.asyncState, asyncState)) {

            if ("ASYNC_READY".equals(asyncState)) {
                manageAsyncReady();

                logD("Async State Changed to : " + "ASYNC_READY");
            } else if ("DISCONNECT".equals(asyncState)) {

                // All three local timers stop and the token flag is cleared, so the next
                // ASYNC_READY starts the first-ping and user-info sequence again.
                tokenExpired = false;
                removeUserInfoTask();
                cancelFirstPing();
                cancelSendingChatServerPing();
            }
        }
        // Stored and published even when unchanged; publishState suppresses the duplicate
        // notification.
        this.asyncState = asyncState;

        publishState(mapToChatState(asyncState));
    }

    private void manageAsyncReady() {

        // if token expired, skip first ping and user info
        if (tokenExpired) {
            logD("token is expired missed first ping and userInfo");
            return;
        }

        manageFirstPing();

        if (!userInfoIsExist()) {
            logD("User info is not exist , get user info ... with delay : " + currentUserInfoDelay);
            // Each ready event restarts the user-info backoff at its shortest delay.
            currentUserInfoDelay = START_USER_INFO_DELAY;
            sendUserInfo(currentUserInfoDelay);
        }
    }

    private void manageFirstPing() {
        log("Start first ping ...");

        // Resets the retry counters so the first ping is sent with zero delay.
        closedManually = false;
        firstPingRetryCount = 0;
        firstPingRetryDelay = 0L;

        firstPingChatServer();
    }

    private void cancelFirstPing() {
        logD("Stop first ping ...");
        handler.removeCallbacks(firstPingServerTask);
    }

    private void firstPingChatServer() {
        // Runs after each sent ping; with MAX_PING_RETRY of 4 the check passes right after the
        // fourth ping at 12 seconds, unless a ping reply has cancelled the chain first.
        if (firstPingRetryCount >= MAX_PING_RETRY) {
            logD("max ping retry reached , reconnect");
            cancelFirstPing();
            reconnect(config);
            return;
        }

        // Captured before the task runs, because the task itself raises firstPingRetryDelay for
        // the next round.
        final long delay = firstPingRetryDelay;

        firstPingServerTask = () -> {
            logD("Send first ping ...");
            listener.sendPing();

            firstPingRetryCount++;
            firstPingRetryDelay += FIRST_PING_DELAY;

            log("Next try to first ping after, firstPingRetryDelay : " + firstPingRetryDelay);

            firstPingChatServer();
        };

        runTask(firstPingServerTask, delay);
    }

    @Override
    public void onTextMessage(String messageTxt) throws IOException {
        Gson gson = App.getGson();
        // Primitives.wrap returns ChatMessage.class unchanged here, so this is a checked cast of
        // the parsed JSON; a null text leaves message null and getType then throws.
        ChatMessage message = (ChatMessage) Primitives.wrap(ChatMessage.class)
                .cast(messageTxt == null ? null : gson.fromJson(new StringReader(messageTxt), ChatMessage.class));

        int type = message.getType();

        log("Chat Message Received: " + messageTxt);

        // Only types 6, 23 and 999 are acted on; any other type is ignored.
        switch (type) {
            // user info
            case 23:
            // ping
            case 6:
                // Type 6 falls through into the user-info branch, so a ping reply also publishes
                // CONNECTED; publishState ignores the repeat after handlePing.
                if (type == 6)
                    handlePing();
                log("<< User Info Received >>");
                handleUserInfo();
                break;
            // error
            case 999:
                handleError(messageTxt);
                break;
        }
    }

    private Long setNextUserInfoDelay() {
        // Example: from 12500 the next value is 15500, clipped to 15000, where it stays for every
        // later send.
        currentUserInfoDelay += USER_INFO_DELAY;

        if (currentUserInfoDelay > MAX_USER_INFO_DELAY) {
            currentUserInfoDelay = MAX_USER_INFO_DELAY;
        }
        return currentUserInfoDelay;
    }

    private void sendUserInfo(Long currentDelay) {
        // Removes the pending request first so only one user-info task is queued at a time.
        removeUserInfoTask();
        sendUserInfoWithDelay(currentDelay);
    }

    private void removeUserInfoTask() {
        handler.removeCallbacks(userInfoTask);
    }

    private void sendUserInfoWithDelay(Long currentDelay) {

        // Ends the retry chain once the database holds user info with a name.
        if (userInfoIsExist()) {
            removeUserInfoTask();
            return;
        }

        userInfoTask = () -> {
            // only request user info once async is ready or chat is connected
            if (!isAsyncState() && !isConnected()) {
                // Returning here ends the chain; a later ASYNC_READY restarts it through
                // manageAsyncReady.
                return;
            }

            sendUserInfo();
            log("Send User Info with delay : ");

            // Grows the shared delay, then reschedules itself with it.
            setNextUserInfoDelay();
            sendUserInfo(currentUserInfoDelay);
        };

        runTask(userInfoTask, currentDelay);
    }

    private void sendUserInfo() {
        if (userInfoIsExist()) {
            return;
        }

        listener.sendUserInfoRequest();
    }

    @Override
    public void onDisconnected(String error) throws IOException {
        // Stops only the interval ping; first-ping and user-info tasks stop when onStateChanged
        // sees DISCONNECT.
        publishState("DISCONNECT");

        onChatServerIsUnAvailable();
    }

    @Override
    public void onError(String error) throws IOException {
        publishState("DISCONNECT");
        log("Async SDK ERROR 6010 " + error);
    }

    @Override
    public void handleCallbackError(Throwable throwable) throws Exception {
        logE("Async Callback error... " + throwable);
    }

    @Override
    public void onReconnectTimeout(Long iteration, Long errorCode) {
        listener.onReconnectTimeout(iteration, errorCode);
    }

    public void setReconnectOnNetworkAvailable(Boolean reconnectOnNetworkAvailable) {
        this.reconnectOnNetworkAvailable = reconnectOnNetworkAvailable;
    }

    @Override
    public void networkUnavailable() {
        log("Network is UnAvailable");
    }

    @Override
    public void onCapabilitiesChanged(NetworkCapabilities capabilities) {
        log("Network Capabilities changed " + capabilities);

        if (shouldBeReconnect()) {
            // reconnect() passes no config to the async client; when it returns false, a fresh
            // connect is made with the stored config.
            if (!reconnect()) {
                connectToAsync();
            }
        }
    }

    @Override
    public void onConnectionLost() {
        NetworkStateListener.super.onConnectionLost();
    }

    @Override
    public void networkAvailable() {
        log("Network is Available " + asyncState);

        if (shouldBeReconnect()) {
            if (!reconnect()) {
                connectToAsync();
            }
        }
    }

    private Boolean shouldBeReconnect() {
        // True when the user has not closed the chat and network reconnects are enabled.
        final boolean disconnected = !closedManually && reconnectOnNetworkAvailable;

        // A config is required because connectToAsync builds the AsyncConfig from it.
        Boolean shouldBeReconnect = disconnected && config != null && !isConnected();

        log("shouldBeReconnect() , available : " + shouldBeReconnect);

        return shouldBeReconnect;
    }

    public boolean isDisconnected() {
        final boolean disconnected = chatState.equals("DISCONNECT");
        log("isDisconnected() chatState :, " + "DISCONNECT");
        return disconnected;
    }

    public boolean isConnected() {
        return chatState.equals("CONNECTED");
    }

    private boolean isAsyncState() {
        return chatState.equals("ASYNC_CONNECTED");
    }

    /**
     * Keeps the stored config; reset(RequestConnect) replaces it before resetting the peer.
     */
    public void reset() {
        async.resetPeer();
    }

    public void reset(RequestConnect config) {
        this.config = config;
        async.resetPeer();
    }

    private void listenToDeviceNetworkConnectionChanges(Context context) {
        networkState = new NetworkState(this, context);
    }

    public void setListener(IChatConnection listener) {
        this.listener = listener;
    }

    /**
     * Attaches this object as the async listener before opening the socket, so the first state
     * change reaches onStateChanged.
     */
    public void connect(RequestConnect config) {
        synchronized (this) {
            this.config = config;
            tokenExpired = false;
            closedManually = false;

            async.setListener(this);
            connectToAsync();
        }
    }

    public Boolean reconnect() {
        synchronized (this) {
            log("Chat Connection reconnect() Called [ " + asyncState + " ]");
            closedManually = false;
            tokenExpired = false;
            // Passes no config to the async client, unlike reconnect(RequestConnect), and returns
            // its result as is.
            return async.reconnect(null);
        }
    }

    /**
     * Replaces the stored config and resets the first-ping counters so the next ready event starts
     * from zero.
     */
    public Boolean reconnect(RequestConnect config) {
        log("Chat Connection reconnect() Called [ " + asyncState + " ]");

        this.config = config;

        async.setListener(this);

        closedManually = false;

        firstPingRetryCount = 0;
        firstPingRetryDelay = 0L;

        tokenExpired = false;
        log("Config Updated: " + this.config);

        Boolean isReconnecting = async.reconnect(mapToAsyncConfig(config));

        return isReconnecting;
    }

    void connectToAsync() {
        log(" connectToAsync() , config:" + config);
        closedManually = false;
        // config must be non-null, since mapToAsyncConfig reads its fields.
        async.connect(mapToAsyncConfig(config));
    }

    /**
     * Copies only socket address, server name, app id, SSO host and token into the async settings.
     */
    private static AsyncConfig mapToAsyncConfig(RequestConnect config) {
        return new AsyncConfig.Builder()
                .setSocketServerAddress(config.getSocketAddress())
                .setServerName(config.getSeverName())
                .setAppId(config.getAppId())
                .setSsoHost(config.getSsoHost())
                .setToken(config.getToken())
                .build();
    }

    public void closeChat() {
        log("Stop Ping at state [ " + asyncState + " ]");

        // Blocks network-triggered reconnects until connect, reconnect or resume clears the flag.
        closedManually = true;
        async.close("Close manually");
    }

    public Boolean resumeChat() {
        log("Resume Ping at state [ " + asyncState + " ]");

        closedManually = false;
        tokenExpired = false;

        if (isConnected()) {
            return true;
        }

        // A ready socket reruns the first-ping and user-info sequence here, since onStateChanged
        // would not see ASYNC_READY again without a state change.
        if (async.isAsyncReady()) {
            manageAsyncReady();
            return true;
        } else {
            log("Resume failed. Publishing disconnected state.");
            publishState("DISCONNECT");
            return false;
        }
    }

    public void pauseChat() {
        log("Pause Ping at state [ " + asyncState + " ]");

        // Stops the async client's ping and every local timer but leaves closedManually unchanged,
        // so network events can still trigger a reconnect.
        async.stopPing();
        cancelFirstPing();
        removeUserInfoTask();
        cancelSendingChatServerPing();
    }

    private void ping() {
        logD("Start interval Ping ...");

        // Removes any pending interval task so a repeated ping reply does not start a second
        // chain.
        handler.removeCallbacks(pingServerTask);
        pingChatServer();
    }

    private void pingChatServer() {
        pingServerTask = () -> {
            // Once the chat leaves CONNECTED, the next tick sends nothing and does not reschedule,
            // ending the chain.
            if (isConnected()) {
                listener.sendPing();
                log("<<Send Chat Server Ping>>");
                pingChatServer();
            }
        };

        runTask(pingServerTask, SERVER_PING_DELAY);
    }

    private void cancelSendingChatServerPing() {
        if (pingServerTask != null) {
            handler.removeCallbacks(pingServerTask);
        }
    }

    private boolean isIdle() {
        return chatState.equals("IDLE");
    }

    private void handleUserInfo() {
        log("Get user info was successfully");
        setChatConnected();
    }

    private void handlePing() {

        //Todo how this values get reset ?
        tokenExpired = false;
        firstPingRetryCount = 0;
        firstPingRetryDelay = FIRST_PING_DELAY;

        // A reply ends the first-ping retries and hands over to the 20-second interval ping.
        cancelFirstPing();
        ping();

        setChatConnected();
    }

    private void setChatConnected() {
        logD("Chat connected");
        publishState("CONNECTED");
    }

    private void onChatServerIsUnAvailable() {
        logE("Chat server is not available");

        cancelSendingChatServerPing();
    }

    private void cancelTask(Runnable task) {
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }

    private boolean isTaskRunning(Runnable task) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return task != null && handler.hasCallbacks(task);
        } else {
            return task != null;
        }
    }

    private void publishState(String state) {
        if (!state.equals(chatState)) {
            chatState = state;
            listener.onNewState(state);
        }
    }

    /**
     * ASYNC_READY becomes ASYNC_CONNECTED; any state not listed becomes CONNECTING.
     */
    private String mapToChatState(String s) {
        if (s.equals("DISCONNECT"))
            return "DISCONNECT";
        else if (s.equals("RECONNECTING"))
            return "RECONNECTING";
        else if (s.equals("ASYNC_READY"))
            return "ASYNC_CONNECTED";
        else if (s.equals("IDLE"))
            return "IDLE";
        else
            return "CONNECTING";
    }

    private void handleError(String cause) {
        Gson gson = App.getGson();
        // The error JSON is nested: the message's content string is parsed again as an Error.
        ChatMessage chatMessage = (ChatMessage) Primitives.wrap(ChatMessage.class)
                .cast(cause == null ? null : gson.fromJson(new StringReader(cause), ChatMessage.class));

        Gson errorGson = App.getGson();
        String content = chatMessage.getContent();
        com.fennolin.podchat.model.Error error = (com.fennolin.podchat.model.Error) Primitives.wrap(com.fennolin.podchat.model.Error.class)
                .cast(content == null ? null : errorGson.fromJson(new StringReader(content), com.fennolin.podchat.model.Error.class));
        // Code 401 is only logged, 208 handles a banned user, 21 an expired token; other codes are
        // ignored.
        if (error.getCode() == 401) {
            logE("401 error");
        } else if (error.getCode() == 208) {
            Gson bannedGson = App.getGson();
            String bannedMessage = error.getMessage();
            // The error's message is parsed once more as a ResultBannedUser holding the ban
            // duration.
            ResultBannedUser response = (ResultBannedUser) Primitives.wrap(ResultBannedUser.class)
                    .cast(bannedMessage == null ? null : bannedGson.fromJson(new StringReader(bannedMessage), ResultBannedUser.class));

            logE("208 error code : User is banned");
            // Drops back to ASYNC_CONNECTED and cancels the interval ping.
            setAsyncConnect();
            cancelSendingChatServerPing();

            reconnectAfterDuration(response);
        } else if (error.getCode() == 21) {
            onTokenExpired();
        }
    }

    private void reconnectAfterDuration(ResultBannedUser response) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Waits the ban duration, taken as milliseconds by postDelayed, then reconnects unless the
        // chat is connected again.
        handler.postDelayed(() -> {
            if (!isConnected()) reconnect();
        }, response.getDuration());

    }

    private void setAsyncConnect() {
        publishState("ASYNC_CONNECTED");
    }

    private void onTokenExpired() {
        logE("21 error code : Token Expired");
        // Keeps manageAsyncReady from restarting pings and user-info requests until connect,
        // reconnect, resume, a config update, a ping reply or DISCONNECT clears the flag.
        tokenExpired = true;
        cancelSendingChatServerPing();
        cancelFirstPing();
        setAsyncConnect();
    }

    private void runTask(Runnable task, long delay) {
        handler.postDelayed(task, delay);
    }

    private void log(String message) {
    }

    private void logD(String message) {
    }

    private void logW(String message) {
    }

    private void logE(String message) {
    }

    @Override
    protected void finalize() throws Throwable {
        networkState.unRegister();
        handler.removeCallbacksAndMessages(null);
        super.finalize();
    }

    /**
     * Clears the token flag with the new config but does not connect; the next reconnect or
     * network event uses it.
     */
    public void updateConfig(RequestConnect config) {
        tokenExpired = false;
        this.config = config;
    }

    public String getState() {
        return chatState;
    }

    public boolean isReconnecting() {
        return async.isReconnecting();
    }

    @Deprecated // this does not have any effect.
    public void updateMaxReconnectDelay(long delay) {
        // Dont do anything.

    }

    /**
     * Same two assignments as updateConfig.
     */
    public void setRequestConnect(RequestConnect config) {
        // Update config without connecting
        tokenExpired = false;
        this.config = config;
    }
}
