package ir.dorravo.analytics.webbridge;

import android.webkit.WebView;

/**
 * Holds one shared bridge instance. Every read and write of it is synchronized on this class.
 */
public class MetrixAnalyticsBridge {
    private static MetrixBridgeInstance defaultInstance;

    private MetrixAnalyticsBridge() {
        // Private constructor for static usage.
    }

    /**
     * @return The default Metrix bridge instance.
     */
    public static MetrixBridgeInstance getDefaultInstance() {
        synchronized (MetrixAnalyticsBridge.class) {
            if (defaultInstance == null) {
                defaultInstance = new MetrixBridgeInstance();
            }

            return defaultInstance;
        }
    }

    /**
     * Creates the default Metrix bridge instance with the given WebView if none exists yet.
     *
     * @param view The WebView to register.
     * @return The default Metrix bridge instance.
     */
    public static MetrixBridgeInstance registerAndGetInstance(WebView view) {
        synchronized (MetrixAnalyticsBridge.class) {
            if (defaultInstance == null) {
                defaultInstance = new MetrixBridgeInstance(view);
            }

            return defaultInstance;
        }
    }

    /**
     * Registers the WebView with the default Metrix bridge instance.
     *
     * @param webView The WebView to register.
     */
    public static void setWebView(WebView webView) {
        getDefaultInstance().setWebView(webView);
    }

    /**
     * Unregisters and release the reference to any WebView.
     */
    public static void unregister() {
        synchronized (MetrixAnalyticsBridge.class) {
            if (defaultInstance != null) {
                defaultInstance.unregister();
            }

            defaultInstance = null;
        }
    }
}
