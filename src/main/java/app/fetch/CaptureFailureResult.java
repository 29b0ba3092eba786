/*
 * Wraps a camera2 CaptureFailure with the RenderSession it came from, copying the frame number,
 * reason code and image-captured flag at construction. getCount returns the reason code, isDone
 * returns whether an image was still captured, and getFailure hands back the wrapped failure.
 */
package app.fetch;

import android.hardware.camera2.CaptureFailure;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class CaptureFailureResult implements StatefulSource {
    private final boolean imageCaptured;
    private final RenderSession request;
    private final long frameNumber;
    private final CaptureFailure failure;
    private final int reason;

    public CaptureFailureResult(RenderSession avgRequest, CaptureFailure failure) {
        Intrinsics.checkNotNullParameter((Object) avgRequest, "");
        Intrinsics.checkNotNullParameter((Object) failure, "");
        this.request = avgRequest;
        this.failure = failure;
        this.frameNumber = failure.getFrameNumber();
        this.reason = failure.getReason();
        this.imageCaptured = failure.wasImageCaptured();
    }

    @Override
    public final int getCount() {
        return this.reason;
    }

    @Override
    public final boolean isDone() {
        return this.imageCaptured;
    }

    // Unwraps the underlying CaptureFailure when asked for that type
    @Override
    public final <T> T getFailure(KClass<T> classKey) {
        Intrinsics.checkNotNullParameter(classKey, "");
        if (Intrinsics.areEqual(classKey, Reflection.getOrCreateKotlinClass(CaptureFailure.class))) {
            return (T) this.failure;
        }
        // Any other class key gives null, including a supertype of CaptureFailure, since the
        // KClass objects must be equal.
        return null;
    }
}
