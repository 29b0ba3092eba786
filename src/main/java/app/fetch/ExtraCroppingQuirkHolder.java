/*
 * Looks up the camera ExtraCroppingQuirk once at construction through DeviceQuirksHolder and
 * exposes it in a final public field; both public constructors end in that same lookup.
 */
package app.fetch;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

public final class ExtraCroppingQuirkHolder {

    public final ExtraCroppingQuirk extraCroppingQuirk;

    private ExtraCroppingQuirkHolder(ExtraCroppingQuirk extraCroppingQuirk) {
        this.extraCroppingQuirk = extraCroppingQuirk;
    }

    public ExtraCroppingQuirkHolder(byte marker) {
        this(DeviceQuirksHolder.INSTANCE.getService(ExtraCroppingQuirk.class));
    }

    public ExtraCroppingQuirkHolder() {
        this((byte) 0);
    }
}
