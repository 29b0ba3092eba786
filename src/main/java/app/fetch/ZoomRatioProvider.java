/*
 * Applies a camera zoom ratio through the CONTROL_ZOOM_RATIO capture key, limited by the range
 * given at construction. setZoom checks the ratio, puts it in a one-entry map and passes that map
 * to CaptureRequestBuilder.build, while resetZoom passes a list of keys instead of values. On API
 * 34 and later the settings-override key is involved too. setZoom turns it on in the map only when
 * the camera reports support for it, while resetZoom always adds it to the key list.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.Range;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class ZoomRatioProvider implements ZoomController2 {
    /**
     * Camera source passed to the override-support check on API 34 and later.
     */
    private final SourceInfo cameraInfo;
    /**
     * Bounds read by getMinZoom and getMaxZoom and used by setZoom's range check.
     */
    private final Range<Float> zoomRange;

    public ZoomRatioProvider(SourceInfo sourceInfo, Range<Float> zoomRange) {
        Intrinsics.checkNotNullParameter(sourceInfo, "");
        Intrinsics.checkNotNullParameter(zoomRange, "");
        this.cameraInfo = sourceInfo;
        this.zoomRange = zoomRange;
    }

    @Override
    public final float getMinZoom() {
        Comparable lower = this.zoomRange.getLower();
        Intrinsics.checkNotNullExpressionValue(lower, "");
        return ((Number) lower).floatValue();
    }

    @Override
    public final float getMaxZoom() {
        Comparable upper = this.zoomRange.getUpper();
        Intrinsics.checkNotNullExpressionValue(upper, "");
        return ((Number) upper).floatValue();
    }

    @Override
    public final PendingResult<Unit> setZoom(float zoomRatio, CaptureRequestBuilder captureRequestBuilder) {
        Intrinsics.checkNotNullParameter(captureRequestBuilder, "");
        float minZoom = getMinZoom();
        // Both bounds are inclusive: with a range of 1.0 to 10.0, ratios 1.0 and 10.0 pass while
        // 0.5 or 10.5 throw IllegalArgumentException; NaN fails both comparisons and also throws.
        if (!((zoomRatio <= getMaxZoom()) && minZoom <= zoomRatio)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        Pair[] pairs = new Pair[1];
        CaptureRequest.Key key = CaptureRequest.CONTROL_ZOOM_RATIO;
        Float ratioValue = zoomRatio;
        pairs[0] = new Pair(key, ratioValue);
        Intrinsics.checkNotNullParameter(pairs, "");
        // A mutable, insertion-ordered map sized for one entry; the same map goes to
        // enableSettingsOverride before it is built into the request.
        Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(1));
        MapsKt.putAll(linkedHashMap, pairs);
        // The override is considered only from API 34 on, and only when the camera's source
        // reports support for it.
        if (Build.VERSION.SDK_INT >= 34) {
            CameraCharacteristicsReader.OverrideSupport overrideSupport = CameraCharacteristicsReader.OVERRIDE_SUPPORT;
            if (CameraCharacteristicsReader.OverrideSupport.supportsOverride(this.cameraInfo.getSource())) {
                CameraCaptureHelper.enableSettingsOverride(linkedHashMap);
            }
        }
        return CaptureRequestBuilder.build(captureRequestBuilder, linkedHashMap);
    }

    @Override
    public final PendingResult<Unit> resetZoom(CaptureRequestBuilder captureRequestBuilder) {
        Intrinsics.checkNotNullParameter(captureRequestBuilder, "");
        CaptureRequest.Key[] keys = new CaptureRequest.Key[1];
        keys[0] = CaptureRequest.CONTROL_ZOOM_RATIO;
        Intrinsics.checkNotNullExpressionValue(keys[0], "");
        // A mutable list, so the override key can be appended on API 34 and later.
        List keyList = CollectionsKt.mutableListOf(keys);
        if (Build.VERSION.SDK_INT >= 34) {
            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_SETTINGS_OVERRIDE;
            Intrinsics.checkNotNullExpressionValue(key, "");
            keyList.add(key);
        }
        return CaptureRequestBuilder.build(captureRequestBuilder, keyList);
    }
}
