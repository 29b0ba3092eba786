/*
 * Holds, in the public final field quirk, whatever kv.l returns for the
 * CloseCameraDeviceOnCameraGraphCloseQuirk class at construction.
 */
package app.fetch;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;

import app.fetch.kv;

public final class CameraCloseQuirkHolder {
    public final CloseCameraDeviceOnCameraGraphCloseQuirk quirk;

    public CameraCloseQuirkHolder() {
        kv deviceQuirksHolder = kv.L;
        this.quirk = kv.l(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
    }
}
