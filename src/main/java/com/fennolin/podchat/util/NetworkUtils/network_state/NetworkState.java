/*
 * Watches connectivity changes and forwards them to a NetworkStateListener, and separately answers
 * one-off checks of whether the internet can be reached. The constructor registers the watcher at
 * once: on Android Q and later a default-network callback, below Q a broadcast receiver for
 * connectivity changes. unRegister releases that registration, and it chooses its branch by the
 * same SDK check, so it removes whichever object the constructor created. isInternetAvailable is
 * static and needs no instance.
 */
package com.fennolin.podchat.util.NetworkUtils.network_state;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

public class NetworkState {

    public static final String TAG = "CHAT_SDK_NETWORK:" + NetworkState.class.getName();
    ConnectivityManager connectivityManager;
    NetworkChangeCallback networkChangeCallback;
    NetworkStateReceiver networkStateReceiver;
    private final Context context;

    public NetworkState(NetworkStateListener listener, Context context) {
        this.context = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            networkChangeCallback = new NetworkChangeCallback(listener);
            connectivityManager.registerDefaultNetworkCallback(networkChangeCallback);
        } else {
            networkStateReceiver = new NetworkStateReceiver(listener);
            try {
                // A failed registration is only printed, so the object is still built but will
                // deliver no events.
                context.registerReceiver(
                        networkStateReceiver,
                        new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                        Context.RECEIVER_EXPORTED);

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public void unRegister() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                connectivityManager.unregisterNetworkCallback(networkChangeCallback);
            else
                context.unregisterReceiver(networkStateReceiver);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }

    }

    /**
     * Returns true only when the active network reports both the internet capability and
     * validation, so a network that claims internet but has not passed the system's connectivity
     * check counts as unavailable.
     */
    public static boolean isInternetAvailable(final Context context) {
        boolean isAvailable = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();

            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(
                    network);
            // A missing connectivity service or null capabilities leaves the result false.
            if (capabilities != null) {
                isAvailable =
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
        }
        return isAvailable;
    }
}
