/*
 * Wraps a camera stream configuration map and hides the JPEG_R format whenever the device quirk
 * for it is registered. While the quirk is present, the format list drops JPEG_R, the size queries
 * return null for it and its minimum frame duration reads 0. Other formats go straight to the
 * superclass, and so does every query when the quirk is absent.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.ImageFormat;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.PixelJpegRSupportedQuirk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class JpegRFilteredStreamConfigMap extends StreamConfigCompat {
    public JpegRFilteredStreamConfigMap(StreamConfigurationMap map) {
        super(map);
    }

    /**
     * Looks the quirk up on every call; a non-null service means the filtering applies.
     */
    private final boolean hasPixelJpegRQuirk() {
        DeviceQuirksHolder deviceQuirksHolder = DeviceQuirksHolder.INSTANCE;
        return DeviceQuirksHolder.getService(PixelJpegRSupportedQuirk.class) != null;
    }

    @Override
    public final Integer[] getOutputFormats() {
        Integer[] formats = super.getOutputFormats();
        if (hasPixelJpegRQuirk()) {
            if (formats != null) {
                Collection collection = (Collection) new ArrayList();
                int length = formats.length;
                for (int i = 0; i < length; i++) {
                    Integer value;
                    Integer value1 = value = formats[i];
                    // Keeps every format except JPEG_R in its original order, so [JPEG, JPEG_R,
                    // YUV] becomes [JPEG, YUV].
                    if (((Number) value).intValue() != ImageFormat.JPEG_R) {
                        collection.add(value1);
                    }
                }
                return (Integer[]) ((Collection) (List) collection).toArray(new Integer[0]);
            }
            // A null list from the superclass stays null.
            formats = null;
        }
        return formats;
    }

    @Override
    public final Size[] getOutputSizes(int format) {
        // Returning null here matches the format list above, which no longer offers JPEG_R.
        return (format == ImageFormat.JPEG_R && hasPixelJpegRQuirk()) ? null : super.getOutputSizes(format);
    }

    @Override
    public final Size[] getHighResolutionOutputSizes(int format) {
        return (format == ImageFormat.JPEG_R && hasPixelJpegRQuirk()) ? null : super.getHighResolutionOutputSizes(format);
    }

    @Override
    public final long getOutputMinFrameDuration(int format, Size size) {
        Intrinsics.checkNotNullParameter(size, "");
        // Requires a non-null size even for JPEG_R, then reports 0 as that format's duration while
        // the quirk is present.
        return (format == ImageFormat.JPEG_R && hasPixelJpegRQuirk()) ? 0L : super.getOutputMinFrameDuration(format, size);
    }
}
