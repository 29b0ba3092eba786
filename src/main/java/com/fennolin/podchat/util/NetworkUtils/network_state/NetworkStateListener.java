package com.fennolin.podchat.util.NetworkUtils.network_state;

import android.net.NetworkCapabilities;

/**
 * Hears the network changes that NetworkChangeCallback and NetworkStateReceiver report.
 * onConnectionLost is optional and does nothing unless overridden.
 */
public interface NetworkStateListener {
    void networkAvailable();

    void networkUnavailable();

    void onCapabilitiesChanged(NetworkCapabilities networkCapabilities);

    default void onConnectionLost() {
    }
}
