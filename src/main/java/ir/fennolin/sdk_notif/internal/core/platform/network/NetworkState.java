/*
 * Watches connectivity from construction until unRegister, and also offers a one-shot check for
 * validated internet. On API 29 and above the constructor registers a NetworkChangeCallback for
 * the default network. Below that it registers a NetworkStateReceiver for the connectivity
 * broadcast, logging and swallowing any registration failure. unRegister must take the same
 * branch, because it only releases whichever of the two was set up.
 */
package ir.fennolin.sdk_notif.internal.core.platform.network;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import ir.fennolin.sdk_notif.internal.core.platform.logging.PushSdkLogManagerKt;

public class NetworkState {
    ConnectivityManager connectivityManager;
    NetworkChangeCallback networkChangeCallback;
    NetworkStateReceiver networkStateReceiver;
    private final Context context;

    public NetworkState(NetworkStateListener listener, Context context) {
        this.context = context;
        // The SDK level tested here must match the one in unRegister: on API 29+ only the callback
        // fields are set, and otherwise only networkStateReceiver is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            networkChangeCallback = new NetworkChangeCallback(listener);
            connectivityManager.registerDefaultNetworkCallback(networkChangeCallback);
        } else {
            networkStateReceiver = new NetworkStateReceiver(listener);
            try {
                context.registerReceiver(
                        networkStateReceiver,
                        new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                        Context.RECEIVER_EXPORTED
                );
            } catch (Exception e) {
                e.printStackTrace();
                PushSdkLogManagerKt.logE(NetworkState.class, "NetworkState", "Failed to register network state receiver", e);
            }
        }
    }

    /**
     * Errors while releasing, such as a receiver that never registered, are logged and swallowed
     * rather than thrown to the caller.
     */
    public void unRegister() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                connectivityManager.unregisterNetworkCallback(networkChangeCallback);
            } else {
                context.unregisterReceiver(networkStateReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
            PushSdkLogManagerKt.logE(NetworkState.class, "unRegister", String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * Returns true only when the active network both offers internet and has been validated. A
     * missing ConnectivityManager, no active network or null capabilities all give false.
     */
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager con_manager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (con_manager != null) {
            Network network = con_manager.getActiveNetwork();
            NetworkCapabilities actNetWork = con_manager.getNetworkCapabilities(network);
            boolean hasInternetCapability =
                    actNetWork != null && actNetWork.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_INTERNET);
            boolean isValidated =
                    actNetWork != null && actNetWork.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            return hasInternetCapability && isValidated;
        }

        return false;
    }
}
