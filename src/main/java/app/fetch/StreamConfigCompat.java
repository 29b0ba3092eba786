/*
 * Adapts a possibly null StreamConfigurationMap to CameraConfig.StreamConfigurationMapImpl by
 * forwarding each query to it. When the map is null, the array queries return null and
 * getOutputMinFrameDuration returns 0. getOutputFormats also turns a NullPointerException or
 * IllegalArgumentException from the map into null and boxes the int array into Integer[].
 */
package app.fetch;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Log;
import android.util.Range;
import android.util.Size;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public class StreamConfigCompat implements CameraConfig.StreamConfigurationMapImpl {
  private final StreamConfigurationMap streamConfigMap;

  public StreamConfigCompat(StreamConfigurationMap streamConfigurationMap) {
    this.streamConfigMap = streamConfigurationMap;
  }

  @Override
  public Integer[] getOutputFormats() {
    // Stays null when the map is null or either caught exception occurs, so callers get null
    // rather than an exception.
    Integer[] result = null;
    int[] outputFormats;
    try {
      outputFormats = streamConfigMap != null ? this.streamConfigMap.getOutputFormats() : null;
    } catch (NullPointerException e) {
      outputFormats = null;
      // Only the loggability check is made; no warning is written
      if (LogConfig.logLevel > 5) {
        Log.isLoggable("StreamConfigurationMapCompatBaseImpl", 5);
      }
    } catch (IllegalArgumentException e) {
      outputFormats = null;
      if (LogConfig.logLevel > 5) {
        Log.isLoggable("StreamConfigurationMapCompatBaseImpl", 5);
      }
    }
    if (outputFormats != null) {
      // toTypedArray boxes each int in order, so {1, 2} becomes Integer[]{1, 2}.
      result = ArraysKt.toTypedArray(outputFormats);
    }
    return result;
  }

  @Override
  public Size[] getOutputSizes(int i) {
    if (this.streamConfigMap != null) {
      return this.streamConfigMap.getOutputSizes(i);
    }
    return null;
  }

  @Override
  public Size[] getHighResolutionOutputSizes(int i) {
    if (this.streamConfigMap != null) {
      return this.streamConfigMap.getHighResolutionOutputSizes(i);
    }
    return null;
  }

  @Override
  public Range<Integer>[] getHighSpeedVideoFpsRangesFor(Size size) {
    // Checked before the map, so a null size throws even when the map itself is null.
    Intrinsics.checkNotNullParameter(size, "");
    if (this.streamConfigMap != null) {
      return this.streamConfigMap.getHighSpeedVideoFpsRangesFor(size);
    }
    return null;
  }

  @Override
  public Size[] getHighSpeedVideoSizes() {
    if (this.streamConfigMap != null) {
      return this.streamConfigMap.getHighSpeedVideoSizes();
    }
    return null;
  }

  @Override
  public Size[] getHighSpeedVideoSizesFor(Range<Integer> range) {
    Intrinsics.checkNotNullParameter(range, "");
    if (this.streamConfigMap != null) {
      return this.streamConfigMap.getHighSpeedVideoSizesFor(range);
    }
    return null;
  }

  @Override
  public long getOutputMinFrameDuration(int i, Size size) {
    Intrinsics.checkNotNullParameter(size, "");
    if (this.streamConfigMap != null) {
      return this.streamConfigMap.getOutputMinFrameDuration(i, size);
    }
    // A null map yields 0 rather than throwing.
    return 0;
  }

  @Override
  public StreamConfigurationMap getStreamConfigurationMap() {
    return this.streamConfigMap;
  }
}
