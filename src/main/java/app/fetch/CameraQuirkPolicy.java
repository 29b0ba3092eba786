/*
 * Factory.INSTANCE.create picks an implementation of this bind, unbind and release policy from the
 * quirk set held in a DataHub.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.core.impl.Quirks;

public interface CameraQuirkPolicy {
    void bindSurface(int i, Payload actionConfig, SessionCallback callback);

    void release();

    void unbindSurface(Payload actionConfig);

    public static abstract class Factory {
        public static final Companion INSTANCE = new Companion((byte) 0);

        public static final class Companion {
            private Companion() {
            }

            public Companion(byte marker) {
                this();
            }

            public final CameraQuirkPolicy create(DataHub dataHub) {
                Intrinsics.checkNotNullParameter(dataHub, "");
                Quirks quirks = (Quirks) dataHub.state.getValue();
                // NoOpActionListener.INSTANCE is returned only when none of the three quirks is
                // present. If any one is present, for example TextureViewIsClosedQuirk alone, each
                // call builds a new CaptureOutputRegistry, so callers get separate instances
                // rather than a shared one.
                return !quirks.contains(ConfigureSurfaceToSecondarySessionFailQuirk.class) && !quirks.contains(PreviewOrientationIncorrectQuirk.class) && !quirks.contains(TextureViewIsClosedQuirk.class) ? NoOpActionListener.INSTANCE : new CaptureOutputRegistry();
            }
        }
    }
}
