/*
 * Keeps the current CameraX quirk set in a volatile field. onInitialized rebuilds that set each
 * time the observed QuirkSettings change, and getService lets callers fetch one quirk by its
 * class.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import java.util.concurrent.Executor;
import androidx.core.util.Consumer;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.impl.QuirkSettingsHolder;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

public final class DeviceQuirksHolder {
    /**
     * This field is null until onInitialized first runs, so getService needs settings to have been
     * delivered before it is called. volatile makes each new set visible to threads that read it.
     */
    private static volatile Quirks quirks;
    public static final DeviceQuirksHolder INSTANCE = new DeviceQuirksHolder();

    // Reloads the quirks whenever the quirk settings change
    static {
        QuirkSettingsHolder settingsHolder = QuirkSettingsHolder.instance();
        // The direct executor runs the listener on whatever thread publishes the settings.
        Executor executor = CameraXExecutors.directExecutor();
        Consumer<QuirkSettings> listener = DeviceQuirksHolder::onInitialized;
        settingsHolder.observe(executor, listener);
    }

    private DeviceQuirksHolder() {
    }

    static final void onInitialized(QuirkSettings settings) {
        kz quirkLoader = kz.I;
        // A null settings value throws here, before any quirk set is built.
        Intrinsics.checkNotNull(settings);
        Quirks quirkSet = new Quirks(kz.l(settings));
        quirks = quirkSet;
        Quirks.toString(quirks);
        if (afx.O > 3) {
            Log.isLoggable("DeviceQuirks", 3);
        }
    }

    public static <T extends Quirk> T getService(Class<T> type) {
        // The field is read once, so a single lookup uses a single set even if a reload swaps it
        // concurrently.
        Quirks quirkSet = quirks;
        return quirkSet.get(type);
    }
}
