/*
 * Forwards default-network callbacks from ConnectivityManager to a NetworkStateListener. A
 * connected network triggers networkAvailable, a lost one is logged at debug level and then
 * triggers networkUnavailable, and capability changes pass the new NetworkCapabilities straight
 * through.
 */
package ir.fennolin.sdk_notif.internal.core.platform.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import ir.fennolin.sdk_notif.internal.core.platform.logging.PushSdkLogManagerKt;

/**
 * Called when the network gets connected or disconnected
 */

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Set once in the constructor and called on every callback, with no null check, so a null
     * listener fails on the first event.
     */
    private final NetworkStateListener listener;

    public NetworkChangeCallback(NetworkStateListener listener) {
        this.listener = listener;
    }

    /**
     * Called when new network connected
     */
    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        listener.networkAvailable();
    }

    /**
     * Called when network disconnect
     */
    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        PushSdkLogManagerKt.logD(this, "onLost", "Network is lost! => " + network);
        listener.networkUnavailable();
    }

    /**
     * Called when network changed
     */
    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        listener.onCapabilitiesChanged(networkCapabilities);
    }
}
