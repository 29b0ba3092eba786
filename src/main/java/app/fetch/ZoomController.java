/*
 * Implements camera zoom by cropping the sensor active array, which is read once in the
 * constructor. setZoom computes a centered crop scaled by 1/zoom, stores it, and submits it as
 * SCALER_CROP_REGION through the capture request builder. resetZoom submits the same key through a
 * helper. The maximum zoom comes from the camera characteristics with a fallback to 1, and an
 * invalid zoom value is replaced by 1 before use.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import kotlin.Pair;

/**
 * Applies zoom by cropping the sensor's active array through [CaptureRequest.SCALER_CROP_REGION].
 */
public final class ZoomController implements CameraZoomSource {
    private final SourceInfo cameraDevice;
    private Rect cropRegion;
    private final Rect activeArraySize;

    public ZoomController(SourceInfo sourceInfo) {
        Intrinsics.checkNotNullParameter(sourceInfo, "");
        this.cameraDevice = sourceInfo;
        CameraCharacteristics.Key<Rect> activeArrayKey = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
        Intrinsics.checkNotNullExpressionValue(activeArrayKey, "");
        // checkNotNull throws if the source does not report an active array size, so the object
        // cannot be built without one.
        Rect rect = (Rect) sourceInfo.getSource().get(activeArrayKey);
        Intrinsics.checkNotNull(rect);
        this.activeArraySize = rect;
    }

    @Override
    public final float getMinZoom() {
        return 1.0f;
    }

    @Override
    public final float getMaxZoom() {
        CameraCharacteristics.Key<Float> maxZoomKey = CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM;
        Intrinsics.checkNotNullExpressionValue(maxZoomKey, "");
        // If the characteristic is absent, the value falls back to the minimum zoom of 1.0. An
        // invalid value is logged and also gives 1.0.
        final Number n = (Float) this.cameraDevice.getSource().getOrDefault(maxZoomKey, Float.valueOf(getMinZoom()));
        final FloatUtil instance = FloatUtil.INSTANCE;
        Intrinsics.checkNotNull(n);
        if (FloatUtil.isInvalid(n.floatValue())) {
            final CameraDiagnostics diagnostics = CameraDiagnostics.INSTANCE;
            // The warning is logged when the configured level is at or below 5 or when level 5 is
            // loggable for the tag.
            if (LogConfig.level <= 5 || android.util.Log.isLoggable("", 5)) {
                CameraDiagnostics.logTag();
                Objects.toString(n);
            }
            return 1.0f;
        }
        return n.floatValue();
    }

    @Override
    public final PendingResult<Unit> setZoom(final float n, final CaptureRequestBuilder captureRequestBuilder) {
        Intrinsics.checkNotNullParameter(captureRequestBuilder, "");
        // The crop is stored on the object before it is submitted, and a later setZoom replaces
        // it.
        this.cropRegion = this.scaleCropRegion(this.activeArraySize, n);
        CaptureRequest.Key<Rect> cropKey = CaptureRequest.SCALER_CROP_REGION;
        Rect region = this.cropRegion;
        if (region == null) {
            throw Intrinsics.sanitizeStackTrace(new NullPointerException(""), Intrinsics.class.getName());
        }
        Pair pair = new Pair<>(cropKey, region);
        Intrinsics.checkNotNullParameter(pair, "");
        Map map = Collections.singletonMap(pair.first, pair.second);
        Intrinsics.checkNotNullExpressionValue(map, "");
        return CaptureRequestBuilder.submit(captureRequestBuilder, map);
    }

    @Override
    public final PendingResult<Unit> resetZoom(final CaptureRequestBuilder captureRequestBuilder) {
        Intrinsics.checkNotNullParameter(captureRequestBuilder, "");
        // This does not change the stored cropRegion field.
        return CaptureRequestBuilder.submit(captureRequestBuilder, CaptureRequestUtils.singletonOf(CaptureRequest.SCALER_CROP_REGION));
    }

    private final Rect scaleCropRegion(Rect rect, float zoom) {
        final FloatUtil instance = FloatUtil.INSTANCE;
        if (FloatUtil.isInvalid(zoom)) {
            final CameraDiagnostics diagnostics = CameraDiagnostics.INSTANCE;
            if (LogConfig.level <= 5 || Log.isLoggable("", 5)) {
                CameraDiagnostics.logTag();
            }
            zoom = 1.0f;
        }
        // For example, an active array of 4000x3000 at zoom 2 gives 2000x1500 with left 1000 and
        // top 750, so the crop is (1000, 750, 3000, 2250). The offsets use only the width and
        // height, so rect.left and rect.top are not added.
        final float width = rect.width() / zoom;
        final float height = rect.height() / zoom;
        final float left = (rect.width() - width) / 2.0f;
        final float top = (rect.height() - height) / 2.0f;
        // Casting to int truncates each edge toward zero.
        return new Rect((int) left, (int) top, (int) (left + width), (int) (top + height));
    }
}
