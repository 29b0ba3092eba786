/*
 * A Function0 that, when invoked, fetches the stream configuration map from the camera
 * characteristics held by the given CameraSessionController, and fails fast if the reader returns
 * none.
 */
package app.fetch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;

public final class StreamConfigurationMapProvider implements Function0 {
    public final CameraSessionController cameraInfo;

    @Override
    public final Object invoke() {
        CameraCharacteristicsReader cameraCharacteristicsReader = this.cameraInfo.characteristics;
        CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
        Intrinsics.checkNotNullExpressionValue(key, "");
        Object obj = cameraCharacteristicsReader.get(key);
        // A null from the reader becomes an IllegalStateException, so callers get either a
        // non-null StreamConfigurationMap or an exception.
        if (obj == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        return (StreamConfigurationMap) obj;
    }

    public StreamConfigurationMapProvider(CameraSessionController cameraInfo) {
        this.cameraInfo = cameraInfo;
    }
}
