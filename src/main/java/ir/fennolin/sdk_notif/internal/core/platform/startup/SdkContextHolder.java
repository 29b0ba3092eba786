/*
 * Keeps the process-wide application context for the SDK. init stores it once and ignores later
 * calls, and getAppContext throws IllegalStateException until init has run.
 */
package ir.fennolin.sdk_notif.internal.core.platform.startup;

import android.content.Context;

/**
 * Holds a stable application context used by all SDK dependencies.
 */
public final class SdkContextHolder {
    private static Context _appContext;

    private SdkContextHolder() {}
    public static final SdkContextHolder INSTANCE = new SdkContextHolder();

    public final Context getAppContext() {
        Context context = _appContext;
        if (context == null) {
            throw new IllegalStateException("PushSdk not initialized. Did SdkStartupProvider run?");
        }
        return context;
    }

    public final void init(Context context) {
        if (_appContext != null) return;
        // Stores the application context instead of the passed context, so an Activity given here
        // is not held.
        _appContext = context.getApplicationContext();
    }
}
