/*
 * Relays connectivity callbacks for the default network to a NetworkStateListener: gaining a
 * network calls networkAvailable, losing it calls networkUnavailable, and capability changes pass
 * the new NetworkCapabilities through. Each override runs the superclass handler before notifying
 * the listener.
 */
package com.fennolin.podchat.util.NetworkUtils.network_state;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    private NetworkStateListener listener;

    public NetworkChangeCallback(NetworkStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        listener.networkAvailable();
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        listener.networkUnavailable();
    }

    /**
     * Can fire many times for one network, so the listener may get repeated capability updates
     * without any loss or gain in between.
     */
    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        listener.onCapabilitiesChanged(networkCapabilities);
    }
}
