/*
 * Picks a FlashWorkaround implementation from device and camera quirks. create returns
 * ValueSourceConstant.INSTANCE only when neither the device crash quirk nor the camera's
 * auto-flash capture-failure quirk is present, and OneValueProvider.Instance otherwise.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.core.impl.Quirks;

public interface FlashWorkaround {
    int getMode();

    abstract class Companion {
        /**
         * Shared factory instance; the byte constructor only delegates to the private no-argument
         * one.
         */
        public static final Factory2 instance = new Factory2((byte) 0);

        public static final class Factory2 {
            public Factory2(byte b) {
                this();
            }

            private Factory2() {
            }

            public final FlashWorkaround create(DataHub dataHub) {
                Intrinsics.checkNotNullParameter(dataHub, "");
                // Camera quirks are read from the DataHub, while the device quirk is looked up
                // separately through DeviceQuirksHolder.
                boolean failsWithAutoFlash = ((Quirks) dataHub.quirks.getValue()).contains(ImageCaptureFailWithAutoFlashQuirk.class);
                return DeviceQuirksHolder.getService(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) == null && !failsWithAutoFlash ? (FlashWorkaround) ValueSourceConstant.INSTANCE : (FlashWorkaround) OneValueProvider.Instance;
            }
        }
    }
}
