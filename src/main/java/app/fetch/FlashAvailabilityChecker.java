/*
 * Reports whether a camera's characteristics say a flash unit is available, by reading
 * FLASH_INFO_AVAILABLE from the source behind SourceInfo. The result is true only when that key
 * yields Boolean.TRUE. A null value or a BufferUnderflowException during the read gives false,
 * while any other exception reaches the caller.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;

import androidx.camera.camera2.compat.quirk.FlashAvailabilityBufferUnderflowQuirk;

import java.nio.BufferUnderflowException;

public final class FlashAvailabilityChecker {
    public static final boolean isFlashAvailable(SourceInfo sourceInfo, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(sourceInfo, "");
        Boolean bool = null;
        try {
            CameraCharacteristicsReader source = sourceInfo.getSource();
            CameraCharacteristics.Key<Boolean> key = CameraCharacteristics.FLASH_INFO_AVAILABLE;
            Intrinsics.checkNotNullExpressionValue(key, "");
            bool = source.get(key);
        } catch (BufferUnderflowException e) {
            DeviceQuirksHolder deviceQuirksHolder = DeviceQuirksHolder.INSTANCE;
            // Whether the quirk is registered only changes the log level checked, 3 when it is
            // present and 6 otherwise; the result is false in both cases.
            if (DeviceQuirksHolder.getService(FlashAvailabilityBufferUnderflowQuirk.class) != null) {
                CameraDiagnostics cameraDiagnostics = CameraDiagnostics.INSTANCE;
                if (LogConfig.minLevel <= 3 || Log.isLoggable("CXCP", 3)) {
                    CameraDiagnostics.getTag();
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                    int sdkInt = Build.VERSION.SDK_INT;
                }
                bool = Boolean.FALSE;
            } else {
                CameraDiagnostics cameraDiagnostics = CameraDiagnostics.INSTANCE;
                if (LogConfig.minLevel <= 6 || Log.isLoggable("CXCP", 6)) {
                    CameraDiagnostics.getTag();
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                    int sdkInt = Build.VERSION.SDK_INT;
                }
                bool = Boolean.FALSE;
            }
        }
        // bool is null here only when source.get returned null, because both catch branches set it
        // to FALSE.
        if (bool == null) {
            CameraDiagnostics cameraDiagnostics = CameraDiagnostics.INSTANCE;
            if (LogConfig.minLevel <= 5 || Log.isLoggable("CXCP", 5)) {
                CameraDiagnostics.getTag();
            }
        }
        return bool != null ? bool.booleanValue() : false;
    }
}
