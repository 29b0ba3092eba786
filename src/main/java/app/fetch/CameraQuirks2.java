package app.fetch;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

/**
 * Holds the ExtraCroppingQuirk looked up from the device quirks.
 */
public final class CameraQuirks2 {
  public final ExtraCroppingQuirk extraCroppingQuirk;

  /**
   * Looked up once per instance; the final field keeps that result for the object's life.
   */
  public CameraQuirks2() {
    DeviceQuirksHolder deviceQuirksHolder = DeviceQuirksHolder.INSTANCE;
    extraCroppingQuirk = DeviceQuirksHolder.getService(ExtraCroppingQuirk.class);
  }
}
