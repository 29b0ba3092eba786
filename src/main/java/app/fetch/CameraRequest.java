/*
 * Describes one camera capture request: target surfaces, camera2 capture settings, extension
 * metadata settings, listeners, an optional template and an optional session. The public
 * constructor takes a bit mask that picks which arguments to replace with empty or null defaults.
 * It delegates through a byte-tagged constructor to the private one, which rejects null
 * collections. CaptureListener supplies no-op default callbacks for request and capture events.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class CameraRequest {
    public final List<CaptureSurface> surfaces;
    public final Map<CaptureRequest.Key<?>, Object> captureSettings;
    public final Map<Metadata.Key<?>, Object> extensionSettings;
    public final List<CaptureListener> listeners;
    public final RequestTemplate template;
    public final CaptureSession session;

    /**
     * The four collections must be non-null, otherwise Intrinsics.checkNotNull throws; the
     * template and session may be null. The fields hold the passed references, cast from their
     * wildcard element types.
     */
    private CameraRequest(List<CaptureSurface> list, Map<CaptureRequest.Key<?>, ? extends Object> map, Map<Metadata.Key<?>, ? extends Object> map2, List<? extends CaptureListener> list2, RequestTemplate requestTemplate, CaptureSession captureSession) {
        Intrinsics.checkNotNull(list, "");
        Intrinsics.checkNotNull(map, "");
        Intrinsics.checkNotNull(map2, "");
        Intrinsics.checkNotNull(list2, "");
        this.surfaces = list;
        this.captureSettings = (Map<CaptureRequest.Key<?>, Object>) map;
        this.extensionSettings = (Map<Metadata.Key<?>, Object>) map2;
        this.listeners = (List<CaptureListener>) list2;
        this.template = requestTemplate;
        this.session = captureSession;
    }

    /**
     * The trailing byte is ignored; it only gives this overload a signature distinct from the
     * private constructor.
     */
    public /* synthetic */ CameraRequest(List list, Map map, Map map2, List list2, RequestTemplate requestTemplate, CaptureSession captureSession, byte b) {
        this(list, map, map2, list2, requestTemplate, captureSession);
    }

    @Override 
    public String toString() {
        String str;
        // A null template adds nothing to the text. Otherwise a template value of 1, for instance,
        // adds ", template=RequestTemplate(value=1)".
        if (this.template == null) {
            str = "";
        } else {
            int v = this.template.value;
            StringBuilder stringBuilder = new StringBuilder(", template=");
            StringBuilder stringBuilder2 = new StringBuilder("RequestTemplate(value=");
            stringBuilder2.append(v);
            stringBuilder2.append(')');
            str = stringBuilder.append(stringBuilder2.toString()).toString();
        }
        // str2 is empty, so the two appends of it add nothing. A request with surfaces [a] and no
        // template prints as "Request(streams=[a])@" followed by hashCode() in hex.
        String str2 = "";
        int v2 = this.hashCode();
        StringBuilder stringBuilder3 = new StringBuilder("Request(streams=");
        stringBuilder3.append(this.surfaces);
        stringBuilder3.append(str);
        stringBuilder3.append(str2);
        stringBuilder3.append(str2);
        stringBuilder3.append(")@");
        stringBuilder3.append(Integer.toHexString(v2));
        return stringBuilder3.toString();
    }

    public CameraRequest(List surfaces, Map captureSettings, Map extensionSettings, List listeners, RequestTemplate template, int flags) {
        // Bits 2, 4, 8 and 16 of flags replace captureSettings, extensionSettings, listeners and
        // template with an empty map, an empty map, an empty list and null. Bit 1 is not checked,
        // so surfaces are always used, and session is always null on this path. For example, flags
        // 6 keeps the given listeners and template but uses two empty maps.
        this(surfaces, (flags & 2) != 0 ? MapsKt.emptyMap() : captureSettings, (flags & 4) != 0 ? MapsKt.emptyMap() : extensionSettings, (flags & 8) != 0 ? CollectionsKt.emptyList() : listeners, (flags & 16) != 0 ? null : template, null, (byte)0);
    }

    /**
     * Every default method only null-checks its object arguments and otherwise does nothing, so an
     * implementation overrides just the callbacks it needs. Primitive arguments such as frame
     * numbers and timestamps are not checked.
     */
    public interface CaptureListener {
        public default void onRequestCreated(CameraRequest cameraRequest) {
            Intrinsics.checkNotNull(cameraRequest, "");
        }

        @DeprecatedApi
        public default void onStarted(RenderSession renderSession) {
            Intrinsics.checkNotNull(renderSession, "");
        }

        public default void onReadout(RenderSession renderSession, long j, int i, int i2) {
            Intrinsics.checkNotNull(renderSession, "");
        }

        public default void onError(RenderSession renderSession, int i) {
            Intrinsics.checkNotNull(renderSession, "");
        }

        public default void onMetadata(RenderSession renderSession, long j, CaptureResultWrapper captureResultWrapper) {
            Intrinsics.checkNotNull(renderSession, "");
            Intrinsics.checkNotNull(captureResultWrapper, "");
        }

        public default void onPartialResult(RenderSession renderSession, long j, StatefulSource statefulSource) {
            Intrinsics.checkNotNull(renderSession, "");
            Intrinsics.checkNotNull(statefulSource, "");
        }

        public default void onShutter(RenderSession renderSession, long j, CaptureResultMetadata captureResultMetadata) {
            Intrinsics.checkNotNull(renderSession, "");
            Intrinsics.checkNotNull(captureResultMetadata, "");
        }

        public default void onExposureStart(RenderSession renderSession, long j, long j2) {
            Intrinsics.checkNotNull(renderSession, "");
        }

        public default void onCaptureStarted(RenderSession renderSession) {
            Intrinsics.checkNotNull(renderSession, "");
        }

        public default void onSequenceStarted(RenderSession renderSession, long j) {
            Intrinsics.checkNotNull(renderSession, "");
        }

        public default void onSequenceAborted(RenderSession renderSession) {
            Intrinsics.checkNotNull(renderSession, "");
        }

        public default void onSequenceCompleted(RenderSession renderSession) {
            Intrinsics.checkNotNull(renderSession, "");
        }

        public default void onFrameAvailable(RenderSession renderSession, long frameNumber, long surfaceId) {
            Intrinsics.checkNotNull(renderSession, "");
        }

        public default void onPhotoResult(RenderSession renderSession, long timestamp, CaptureResultWrapper result) {
            Intrinsics.checkNotNull(renderSession, "");
            Intrinsics.checkNotNull(result, "");
        }
    }
}
