/*
 * Keeps a camera use case running a repeating capture into an offscreen SurfaceTexture surface
 * whose size, previewSize, is chosen once at construction by PreviewSizes.select. When the stream
 * spec updates, createMeteringSession builds a session around a fresh FixedSurface, installs it as
 * the only session config, and the returned spec reports previewSize as its resolution. The lock
 * guards repeatingSession: each rebuild closes the previous surface before storing the new one,
 * and releasing the Surface and SurfaceTexture waits until the surface's termination future
 * completes. Each session carries an error callback that rebuilds the session and calls
 * notifyReset; the previous callback is marked closed whenever it is replaced or the use case
 * detaches.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import kotlin.collections.CollectionsKt;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.camera2.internal.DisplayInfoManager;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.DynamicRange;

public final class MeteringUseCase extends UseCaseBase {

    /**
     * Written only while holding lock, both when a session is rebuilt and when the use case
     * detaches.
     */
    private DeferrableSurface repeatingSession;
    private final DisplayInfoManager displayInfoManager;
    private final Object lock;
    private final Size previewSize;
    private final SourceInfo sourceInfo;
    /**
     * The error callback of the latest session; its closed flag is set when a newer session
     * replaces it or on onDetached.
     */
    private PlayerEvents.CloseableCallback pendingCallback;

    public MeteringUseCase(SourceInfo sourceInfo, MeteringConfigBuilder meteringConfigBuilder, DisplayInfoManager displayInfoManager) {
        super((UseCaseSettings) meteringConfigBuilder);
        Intrinsics.checkNotNullParameter(sourceInfo, "");
        Intrinsics.checkNotNullParameter(meteringConfigBuilder, "");
        Intrinsics.checkNotNullParameter(displayInfoManager, "");
        this.sourceInfo = sourceInfo;
        this.displayInfoManager = displayInfoManager;
        // Computed once here; the surface buffer size and the reported stream resolution both use
        // this value.
        this.previewSize = PreviewSizes.select(sourceInfo, displayInfoManager);
        this.lock = new Object();
    }

    @Override
    public final UseCaseSettings createDefaultConfig(boolean z, SettingsFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "");
        new MeteringConfigProvider(sourceInfo, displayInfoManager);
        return (UseCaseSettings) new MeteringConfigBuilder();
    }

    @Override
    public final UseCaseSettings.Builder createConfigBuilder(OptionSet options) {
        Intrinsics.checkNotNullParameter(options, "");
        return (UseCaseSettings.Builder) new MeteringConfigProvider(sourceInfo, displayInfoManager);
    }

    @Override
    public final StreamSettings onStreamSpecUpdated(StreamSettings streamSpec, StreamSettings previousSpec) {
        Intrinsics.checkNotNullParameter(streamSpec, "");
        // The session is rebuilt before the spec is returned, so the new surface is installed by
        // the time the caller sees the updated spec.
        updateSessionConfig(CollectionsKt.singleton(createMeteringSession(previewSize).build()));
        // Whatever resolution streamSpec carries, the returned copy carries previewSize instead.
        StreamSettings updated = streamSpec.toBuilder().setResolution(previewSize).build();
        Intrinsics.checkNotNullExpressionValue(updated, "");
        return updated;
    }

    @Override
    public final void onDetached() {
        PlayerEvents.CloseableCallback i2 = pendingCallback;
        if (i2 != null) {
            i2.closed.set(true);
        }
        pendingCallback = null;
        synchronized (lock) {
            DeferrableSurface deferrableSurface = repeatingSession;
            if (deferrableSurface != null) {
                deferrableSurface.close();
            }
            repeatingSession = null;
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Must run after previewSize is known; it replaces the surface and the error callback
     * together, so the stored surface and pendingCallback always belong to the same session once
     * it returns.
     */
    private final PlayerEvents.Listener createMeteringSession(Size size) {
        DeferrableSurface deferrableSurface;
        synchronized (lock) {
            SurfaceTexture surfaceTexture = new SurfaceTexture(0);
            // Sets the producer buffer size to match the requested size, e.g. a 640x480 size gives
            // 640x480 buffers.
            surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
            Surface surface = new Surface(surfaceTexture);
            DeferrableSurface deferrableSurface2 = repeatingSession;
            // Closing the old surface before storing the new one means at most one metering
            // surface is held at a time.
            if (deferrableSurface2 != null) {
                deferrableSurface2.close();
            }
            deferrableSurface = new FixedSurface(surface, size, rotationIndex.get());
            repeatingSession = deferrableSurface;
            // The surface and its texture are released once the session surface terminates.
            Futures.nonCancellationPropagating(deferrableSurface.getTerminationFuture()).addListener(() -> releaseSurfaces(surface, surfaceTexture), CameraExecutors.mainThread());
        }
        // The old callback is closed before the new one is stored, so only the newest session's
        // callback stays open.
        PlayerEvents.CloseableCallback i2 = pendingCallback;
        if (i2 != null) {
            i2.closed.set(true);
        }
        // On a session error the callback rebuilds the session at the same size, which in turn
        // closes this callback and installs a new one, then signals a reset.
        PlayerEvents.CloseableCallback i3 = new PlayerEvents.CloseableCallback((playerEvents, eventResult) -> {
            Intrinsics.checkNotNullParameter(playerEvents, "");
            Intrinsics.checkNotNullParameter(eventResult, "");
            updateSessionConfig(CollectionsKt.singleton(createMeteringSession(size).build()));
            notifyReset();
        });
        pendingCallback = i3;
        PlayerEvents.Listener listener = ((PlayerEvents.Listener) null).createFrom((UseCaseSettings) new MeteringConfigBuilder(), size);
        Intrinsics.checkNotNullExpressionValue(listener, "");
        listener.captureConfig.templateType = 1;
        listener.addSurface(deferrableSurface, DynamicRange.SDR, null, -1);
        // Wiring the callback as the error listener is what triggers the rebuild-on-error path.
        listener.errorListener = (PlayerEvents.ErrorCallback) i3;
        return listener;
    }

    /**
     * Runs on the main thread once the surface terminates; the Surface is released before the
     * SurfaceTexture it wraps.
     */
    static final void releaseSurfaces(Surface surface, SurfaceTexture surfaceTexture) {
        surface.release();
        surfaceTexture.release();
    }

    /**
     * Settings for the metering capture: an option bundle filled with the session unpacker, the
     * target name "MeteringRepeating" and the METERING_REPEATING capture type; getCaptureType
     * returns that type directly rather than reading it from the bundle.
     */
    public static final class MeteringConfigBuilder implements UseCaseSettings<MeteringUseCase> {
        private final OptionBundle config;

        public MeteringConfigBuilder() {
            OptionBundle bundle = OptionBundle.create();
            bundle.insertOption(UseCaseSettings.OPTION_UNPACKER, SessionDefaults.Unpacker.INSTANCE);
            bundle.insertOption(TargetSettings.OPTION_TARGET_NAME, "MeteringRepeating");
            bundle.insertOption(UseCaseSettings.OPTION_CAPTURE_TYPE, SettingsFactory.CaptureType.METERING_REPEATING);
            Intrinsics.checkNotNullExpressionValue(bundle, "");
            this.config = bundle;
        }

        @Override
        public final OptionSet getOptions() {
            return (OptionSet) config;
        }

        @Override
        public final SettingsFactory.CaptureType getCaptureType() {
            return SettingsFactory.CaptureType.METERING_REPEATING;
        }

        @Override
        public final int getInputFormat() {
            return 34;
        }
    }

    /**
     * Builder handed out by createConfigBuilder; getMutableOptions returns a new empty bundle on
     * each call, so options written to one bundle are not seen by a later call or by
     * buildSettings, which always returns a new MeteringConfigBuilder.
     */
    public static final class MeteringConfigProvider implements UseCaseSettings.Builder {
        final DisplayInfoManager displayInfoManager;
        final SourceInfo sourceInfo;

        public MeteringConfigProvider(SourceInfo sourceInfo, DisplayInfoManager displayInfoManager) {
            Intrinsics.checkNotNullParameter(sourceInfo, "");
            Intrinsics.checkNotNullParameter(displayInfoManager, "");
            this.sourceInfo = sourceInfo;
            this.displayInfoManager = displayInfoManager;
        }

        @Override
        public final MutableOptionSet getMutableOptions() {
            OptionBundle bundle = OptionBundle.create();
            Intrinsics.checkNotNullExpressionValue(bundle, "");
            return (MutableOptionSet) bundle;
        }

        @Override
        public final UseCaseSettings buildSettings() {
            return (UseCaseSettings) new MeteringConfigBuilder();
        }
    }
}
