/*
 * Singleton Handle that answers every request for capture settings with an empty map, whatever
 * option is given.
 */
package app.fetch;

import android.hardware.camera2.CaptureRequest;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyCaptureRequestSupplier implements Handle {
    public static final EmptyCaptureRequestSupplier INSTANCE = new EmptyCaptureRequestSupplier();

    private EmptyCaptureRequestSupplier() {}

    @Override
    public final Map<CaptureRequest.Key<?>, Object> emptyRequestSettings(CaptureOption option) {
        // Kotlin's emptyMap is read-only, so callers cannot add settings to the returned map.
        return MapsKt.emptyMap();
    }
}
