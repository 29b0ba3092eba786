/*
 * Tracks whether the device has an active network and tells one listener when it becomes available
 * or unavailable. A broadcast makes onReceive queue a check on a single worker thread shared by
 * all instances, while checkNetworkState runs the same check at once on the calling thread. Each
 * check reads the active network from ConnectivityManager, stores the result in connected, then
 * notifies the listener, which removeListener can detach.
 */
package com.fennolin.podchat.util.NetworkUtils.network_state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetworkStateReceiver extends BroadcastReceiver {

    public static final String TAG = "CHAT_SDK_NET_STATE";

    private static final ExecutorService STATE_EXECUTOR = Executors.newSingleThreadExecutor();

    protected NetworkStateListener listener;
    /**
     * Stays null until the first check that finds a ConnectivityManager; while it is null, no
     * listener is called.
     */
    protected Boolean connected;

    public NetworkStateReceiver(NetworkStateListener listener) {
        this.listener = listener;
        connected = null;
    }

    public static void checkNetworkState(NetworkStateReceiver subject, Context context) {
        subject.refreshConnectionState(context);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Broadcasts with no intent or no extras are dropped without running a check.
        if (intent == null || intent.getExtras() == null)
            return;

        logInfo("New network state received...");

        // The check runs on a shared worker thread, in arrival order, so the listener is called off
        // the thread that delivered the broadcast.
        STATE_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                refreshConnectionState(context);
            }
        });
    }

    private void refreshConnectionState(Context context) {
        try {
            final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // If the service is missing, connected keeps its last value and that value is reported
            // again.
            if (cm != null) {
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                connected = networkInfo != null && networkInfo.isConnectedOrConnecting();
            }
            notifyStateToAll();
        } catch (Exception e) {
            logError(e.getMessage());
        }
    }

    private void notifyState(NetworkStateListener item) {

        logInfo("Is device connected to network? " + connected);

        // A detached listener or a still-unknown state produces no callback.
        if (this.connected == null || item == null)
            return;

        if (connected) {
            item.networkAvailable();
        } else
            item.networkUnavailable();
    }

    private void notifyStateToAll() {
        notifyState(listener);
    }

    public void removeListener() {
        listener = null;
    }

    private void logInfo(String text) {
    }

    private void logError(String text) {
    }
}
