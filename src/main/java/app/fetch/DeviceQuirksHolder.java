package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import java.util.concurrent.Executor;
import androidx.core.util.Consumer;

public final class DeviceQuirksHolder {
    /**
     * Marked volatile so a set stored by the listener on the executor thread is seen by getService
     * callers. Each update replaces the whole set.
     */
    private static volatile aok quirks;
    public static final DeviceQuirksHolder INSTANCE = new DeviceQuirksHolder();

    // Reloads the quirks whenever the quirk settings change
    static {
        aod settingsHolder = aod.O();
        Executor executor = aqg.I();
        Consumer<aob> listener = DeviceQuirksHolder::onInitialized;
        settingsHolder.L.o(executor, new aod.o(listener));
    }

    private DeviceQuirksHolder() {
    }

    static final void onInitialized(aob settings) {
        kz quirkLoader = kz.I;
        Intrinsics.I(settings);
        aok quirkSet = new aok(kz.l(settings));
        quirks = quirkSet;
        aok.L(quirks);
        if (afx.O > 3) {
            Log.isLoggable("DeviceQuirks", 3);
        }
    }

    /**
     * quirks stays null until onInitialized has run once. A call before then throws
     * NullPointerException.
     */
    public static <T extends aoc> T getService(Class<T> type) {
        aok quirkSet = quirks;
        return quirkSet.I(type);
    }
}
