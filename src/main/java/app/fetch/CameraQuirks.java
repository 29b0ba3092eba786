/*
 * Looks up the camera's SmallDisplaySizeQuirk from DeviceQuirksHolder once, when an instance is
 * created.
 */
package app.fetch;

import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

public final class CameraQuirks {
    /**
     * Holds whatever DeviceQuirksHolder.getService returns for this quirk class.
     */
    public final SmallDisplaySizeQuirk smallDisplayQuirk;

    public CameraQuirks() {
        DeviceQuirksHolder holder = DeviceQuirksHolder.INSTANCE;
        this.smallDisplayQuirk = DeviceQuirksHolder.getService(SmallDisplaySizeQuirk.class);
    }
}
