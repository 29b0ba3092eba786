package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.Map;

/**
 * Overrides take precedence over the result, but this class never writes to them, so lookups fall
 * through to the CaptureResult.
 */
public final class CameraFrameMetadata implements CaptureResultMetadata {
    final CaptureResult result;
    final String cameraId;
    private final Map<?, Object> overrides;

    private CameraFrameMetadata(CaptureResult result, String cameraId) {
        Intrinsics.checkNotNullParameter(result, "");
        Intrinsics.checkNotNullParameter(cameraId, "");
        this.result = result;
        this.cameraId = cameraId;
        this.overrides = MapFactory.newHashMap();
    }

    /**
     * The marker byte is ignored; it only gives the private constructor a public overload.
     */
    public CameraFrameMetadata(CaptureResult result, String cameraId, byte marker) {
        this(result, cameraId);
    }

    @Override
    public String getCameraId() {
        return this.cameraId;
    }

    @Override
    public <T> T getResult(CaptureResult.Key<T> key) {
        Intrinsics.checkNotNullParameter(key, "");
        T override = (T) this.overrides.get(key);
        // A null override falls through to the result, so an override cannot force a null.
        return override == null ? this.result.get(key) : override;
    }

    @Override
    public <T> T getResultOrDefault(CaptureResult.Key<T> key, T t) {
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(key, "");
        T t2 = (T) this.overrides.get(key);
        if (t2 == null) {
            t2 = this.result.get(key);
        }
        // The default is returned only when both the override and the result give null.
        return t2 == null ? t : t2;
    }

    @Override
    public long getFrameNumber() {
        return this.result.getFrameNumber();
    }

    @Override
    public <T> T get(ClassKey<T> key) {
        Intrinsics.checkNotNullParameter(key, "");
        if (Intrinsics.areEqual(key, Reflection.getOrCreateKotlinClass(CaptureResult.class))) {
            CaptureResult result = this.result;
            if (result == null) {
                throw new NullPointerException("");
            }
            return (T) result;
        } else if (!Intrinsics.areEqual(key, Reflection.getOrCreateKotlinClass(TotalCaptureResult.class))) {
            return null;
        } else {
            CaptureResult result2 = this.result;
            if (result2 == null) {
                return null;
            }
            return (T) result2;
        }
    }

    /**
     * No metadata beyond the CaptureResult is kept, so this always returns null and getOrDefault
     * always returns its default.
     */
    @Override
    public <T> T getOrNull(MetadataKeys.Key<T> key) {
        Intrinsics.checkNotNullParameter(key, "");
        return null;
    }

    @Override
    public <T> T getOrDefault(MetadataKeys.Key<T> key, T t) {
        Intrinsics.checkNotNullParameter(key, "");
        return t;
    }

    @Override
    public String toString() {
        // The frame number is read from the result on every call.
        return "FrameMetadata(camera: " + CameraIds.describe(this.cameraId) + ", frameNumber: " + this.result.getFrameNumber() + ')';
    }
}
