/*
 * Factory.INSTANCE.create picks a CameraFlipPolicy from the quirk set held in a DataHub. It
 * returns HorizontalFlipPolicy.INSTANCE when AfRegionFlipHorizontallyQuirk is present and
 * DefaultCameraFlipPolicy.INSTANCE otherwise, so either result is a shared instance.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.core.impl.Quirks;

public interface CameraFlipPolicy {
    public static abstract class Factory {
        public static final Companion INSTANCE = new Companion((byte) 0);

        public static final class Companion {
            private Companion() {
            }

            public Companion(byte marker) {
                this();
            }

            public final CameraFlipPolicy create(DataHub dataHub) {
                Intrinsics.checkNotNullParameter(dataHub, "");
                // dataHub.state must hold a Quirks value; any other type fails the cast with
                // ClassCastException.
                if (((Quirks) dataHub.state.getValue()).contains(AfRegionFlipHorizontallyQuirk.class)) {
                    return HorizontalFlipPolicy.INSTANCE;
                }
                return DefaultCameraFlipPolicy.INSTANCE;
            }
        }
    }
}
