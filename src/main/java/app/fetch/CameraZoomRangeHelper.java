/*
 * Reads a camera's zoom ratio range through a characteristics reader and returns a checked
 * Range<Float>. A missing range becomes 1.0 to 1.0. Each bound that is invalid or negative is
 * replaced by 1.0 on its own, so the other bound is kept. If the lookup throws AssertionError, the
 * method returns null; the log level it uses depends on whether
 * ControlZoomRatioRangeAssertionErrorQuirk is registered for the device.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;
import android.util.Range;

import androidx.camera.camera2.compat.quirk.ControlZoomRatioRangeAssertionErrorQuirk;

import java.util.Objects;

public final class CameraZoomRangeHelper {
    /**
     * Returns null only from the AssertionError path, so callers must handle null as well as the
     * 1.0 to 1.0 default.
     */
    public static final Range<Float> getZoomRatioRange(CameraCharacteristicsReader cameraCharacteristicsReader) {
        Float upperValue;
        Intrinsics.checkNotNullParameter(cameraCharacteristicsReader, "");
        try {
            CameraCharacteristics.Key control_zoom_ratio_range = CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE;
            Intrinsics.checkNotNullExpressionValue(control_zoom_ratio_range, "");
            Range range = (Range) cameraCharacteristicsReader.get(control_zoom_ratio_range);
            // An absent key yields the fixed range 1.0 to 1.0, which allows no zoom beyond the
            // native field of view.
            if (range == null) {
                CameraDiagnostics cameraDiagnostics = CameraDiagnostics.INSTANCE;
                // Level 5 is Android's WARN priority, so this block runs when the configured level
                // admits warnings or the "CXCP" tag is loggable at WARN.
                if (LogConfig.logLevel <= 5 || Log.isLoggable("CXCP", 5)) {
                    CameraDiagnostics.getTag();
                    Objects.toString(CameraId.format(cameraCharacteristicsReader.getCameraId()));
                }
                return new Range<>(Float.valueOf(1.0f), Float.valueOf(1.0f));
            }
            // Invalid or negative bounds fall back to 1.0.
            FloatValidation floatValidation = FloatValidation.INSTANCE;
            Comparable lower = range.getLower();
            Intrinsics.checkNotNullExpressionValue(lower, "");
            Float lowerValue;
            // Example: a reported range [-0.5, 10.0] keeps 10.0 as upper and takes 1.0 as lower,
            // giving [1.0, 10.0].
            if (FloatValidation.isInvalid(((Number) lower).floatValue()) || ((Number) range.getLower()).floatValue() < 0.0f) {
                CameraDiagnostics cameraDiagnostics = CameraDiagnostics.INSTANCE;
                if (LogConfig.logLevel <= 5 || Log.isLoggable("CXCP", 5)) {
                    CameraDiagnostics.getTag();
                    Objects.toString(range.getLower());
                }
                lowerValue = 1.0f;
            } else {
                lowerValue = (Float) range.getLower();
            }
            FloatValidation floatValidation2 = FloatValidation.INSTANCE;
            Comparable upper = range.getUpper();
            Intrinsics.checkNotNullExpressionValue(upper, "");
            // The same rule is applied to the upper bound, for example NaN or -2.0 becomes 1.0.
            if (FloatValidation.isInvalid(((Number) upper).floatValue()) || ((Number) range.getUpper()).floatValue() < 0.0f) {
                CameraDiagnostics cameraDiagnostics = CameraDiagnostics.INSTANCE;
                if (LogConfig.logLevel <= 5 || Log.isLoggable("CXCP", 5)) {
                    CameraDiagnostics.getTag();
                    Objects.toString(range.getUpper());
                }
                upperValue = 1.0f;
            } else {
                upperValue = (Float) range.getUpper();
            }
            return new Range<>(lowerValue, upperValue);
        } catch (AssertionError e) {
            DeviceQuirksHolder deviceQuirksHolder = DeviceQuirksHolder.INSTANCE;
            // With the quirk registered, the failure is logged at DEBUG (3); without it, at ERROR
            // (6). Both paths read manufacturer, model and SDK level.
            if (DeviceQuirksHolder.getService(ControlZoomRatioRangeAssertionErrorQuirk.class) != null) {
                CameraDiagnostics cameraDiagnostics2 = CameraDiagnostics.INSTANCE;
                if (LogConfig.logLevel <= 3 || Log.isLoggable("CXCP", 3)) {
                    CameraDiagnostics.getTag();
                    String str = Build.MANUFACTURER;
                    String str2 = Build.MODEL;
                    int i = Build.VERSION.SDK_INT;
                }
            } else {
                CameraDiagnostics cameraDiagnostics3 = CameraDiagnostics.INSTANCE;
                if (LogConfig.logLevel <= 6 || Log.isLoggable("CXCP", 6)) {
                    CameraDiagnostics.getTag();
                    String str3 = Build.MANUFACTURER;
                    String str4 = Build.MODEL;
                    int i2 = Build.VERSION.SDK_INT;
                }
            }
            CameraDiagnostics cameraDiagnostics4 = CameraDiagnostics.INSTANCE;
            if (LogConfig.logLevel <= 5 || Log.isLoggable("CXCP", 5)) {
                CameraDiagnostics.getTag();
            }
            // null marks the range as unreadable, which is different from the 1.0 to 1.0 returned
            // when the key is absent.
            return null;
        }
    }
}
