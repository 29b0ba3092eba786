/*
 * Stores in quirk the result kv.l gives for the ExtraSupportedSurfaceCombinationsQuirk class,
 * once, at construction.
 */
package app.fetch;

import androidx.camera.camera2.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;

import app.fetch.kv;

public final class ExtraSurfaceQuirkHolder {
    public final ExtraSupportedSurfaceCombinationsQuirk quirk;

    public ExtraSurfaceQuirkHolder() {
        kv deviceQuirks = kv.L;
        this.quirk = kv.l(ExtraSupportedSurfaceCombinationsQuirk.class);
    }
}
