package ir.fennolin.sdk_notif.internal.core.platform.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The connectivity broadcast (before Android Q) to the push SDK's listener, with the chat SDK's
 * NetworkStateReceiver rule: a broadcast without extras is ignored, and a network that is
 * connecting already counts as available.
 */
public class NetworkStateReceiver extends BroadcastReceiver {
    private final NetworkStateListener listener;

    public NetworkStateReceiver(NetworkStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return;
        }
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            listener.networkAvailable();
        } else {
            listener.networkUnavailable();
        }
    }
}
