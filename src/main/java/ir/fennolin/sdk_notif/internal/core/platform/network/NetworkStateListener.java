package ir.fennolin.sdk_notif.internal.core.platform.network;

import android.net.NetworkCapabilities;

/**
 * Hears the network changes that NetworkChangeCallback reports.
 */
public interface NetworkStateListener {
    void networkAvailable();

    void networkUnavailable();

    void onCapabilitiesChanged(NetworkCapabilities networkCapabilities);
}
