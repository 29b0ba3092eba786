/*
 * Keeps one process-wide MetrixBridgeInstance under a lock on the class: getDefaultInstance and
 * registerAndGetInstance create it on first use, setWebView forwards to it, and unregister tears
 * it down and empties the slot so the next call builds a new one.
 */
package ir.dorravo.attribution.webbridge;

import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public class MetrixAttributionBridge {
    private static MetrixBridgeInstance defaultInstance;

    private MetrixAttributionBridge() {
    }

    public static MetrixBridgeInstance getDefaultInstance() {
        MetrixBridgeInstance metrixBridgeInstance;
        synchronized (MetrixAttributionBridge.class) {
            if (defaultInstance == null) {
                defaultInstance = new MetrixBridgeInstance();
            }
            metrixBridgeInstance = defaultInstance;
        }
        return metrixBridgeInstance;
    }

    public static MetrixBridgeInstance registerAndGetInstance(WebView webView) {
        MetrixBridgeInstance metrixBridgeInstance;
        synchronized (MetrixAttributionBridge.class) {
            // Only the creating call uses webView; when an instance already exists it is returned
            // unchanged and this webView is not applied to it.
            if (defaultInstance == null) {
                defaultInstance = new MetrixBridgeInstance(webView);
            }
            metrixBridgeInstance = defaultInstance;
        }
        return metrixBridgeInstance;
    }

    public static void setWebView(WebView webView) {
        Intrinsics.areEqual(webView, "webView");
        // Creates a WebView-less instance first if none exists yet, then hands it the WebView.
        getDefaultInstance().setWebView(webView);
    }

    public static void unregister() {
        synchronized (MetrixAttributionBridge.class) {
            MetrixBridgeInstance metrixBridgeInstance = defaultInstance;
            if (metrixBridgeInstance != null) {
                metrixBridgeInstance.unregister();
            }
            defaultInstance = null;
        }
    }
}
