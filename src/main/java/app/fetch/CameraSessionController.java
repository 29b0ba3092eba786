/*
 * Sets up an extra reprocessable input stream for a camera session when the device allows it, and
 * keeps queued Players in surfaceQueue. addListener checks the capability and formats, builds an
 * image reader at the largest input size, and registers its surface on the listener as output,
 * reprocess target and input configuration. setPlaying and setRepeating store flags that isPlaying
 * and isPrepared read back; switching setPlaying on also drains the queue. releaseResources runs
 * at the start of each addListener, so a repeated call frees the earlier reader before building a
 * new one.
 */
package app.fetch;

import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.camera.camera2.compat.quirk.ZslDisablerQuirk;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.utils.futures.Futures;
import javax.inject.Inject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class CameraSessionController implements PlaybackController {
    /**
     * Input payload from the last successful addListener. It is null before that call and after
     * releaseResources.
     */
    private Payload sessionInput;
    /**
     * Written only by setPlaying and returned by isPlaying. While it is true, addListener adds no
     * input.
     */
    private boolean closed;
    private CameraCaptureCallback reprocessTarget;
    private boolean preferred;
    /**
     * The reader behind sessionInput. The two are set together and cleared together by
     * releaseResources.
     */
    private ImageSurface imageReader;
    private final CameraDeviceWrapper context;
    final CameraCharacteristicsReader characteristics;
    /**
     * Built lazily, so the stream configuration map is fetched only when addListener gets past its
     * early returns.
     */
    private final Lazy cameraInfo;
    final ClosableQueue surfaceQueue;
    private boolean zslDisabled;

    static {
        new Builder((byte) 0);
    }

    public static final class Builder {
        private Builder() {
        }

        public Builder(byte b) {
            this();
        }
    }

    @Inject
    public CameraSessionController(CameraDeviceWrapper context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
        this.characteristics = this.context.getSource();
        this.cameraInfo = (Lazy) LazyKt.lazy(new StreamConfigurationMapProvider(this));
        this.surfaceQueue = new ClosableQueue(new ConnectionCloser());
        // A registered ZslDisablerQuirk turns the input stream off for the life of this object.
        this.zslDisabled = DeviceQuirksHolder.INSTANCE.getService(ZslDisablerQuirk.class) != null;
    }

    @Override
    public final void addListener(PlayerEvents.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "");
        // Frees any earlier reader and queued players before the early returns, so even a rejected
        // call leaves no old input behind.
        releaseResources();
        if (this.closed) {
            // The same mode value is written when zslDisabled is set or the capability is missing.
            // The later returns for the input size and the output format leave mode untouched.
            listener.events.mode = 1;
            return;
        }
        if (this.zslDisabled) {
            listener.events.mode = 1;
            return;
        }
        CameraCharacteristicsReader.Companion companion = CameraCharacteristicsReader.companion;
        CameraCharacteristicsReader characteristics = this.characteristics;
        Intrinsics.checkNotNullParameter(characteristics, "");
        int[] capabilities = CameraCharacteristicsReader.Companion.getCapabilities(characteristics);
        Intrinsics.checkNotNullParameter(capabilities, "");
        // Without capability 4 in the camera's list, no input stream is set up.
        if (ArraysKt.indexOf(capabilities, 4) < 0) {
            CameraDiagnostics cameraDiagnostics = CameraDiagnostics.INSTANCE;
            // Logs only when the configured minimum level allows it or the "CXCP" tag is loggable
            // at that level.
            if (LogConfig.minLogLevel <= 4 || Log.isLoggable("CXCP", 4)) {
                CameraDiagnostics.log();
            }
            listener.events.mode = 1;
            return;
        }
        Size[] inputSizes = ((StreamConfigurationMap) this.cameraInfo.getValue()).getInputSizes(34);
        Intrinsics.checkNotNullExpressionValue(inputSizes, "");
        // Picks the input size with the largest area; an empty array throws.
        Iterator<?> iterator = ((Iterable<?>) ArraysKt.asIterable(inputSizes)).iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        Object largest = iterator.next();
        if (iterator.hasNext()) {
            Size first = (Size) largest;
            int maxArea = first.getWidth() * first.getHeight();
            do {
                Object next = iterator.next();
                Size candidate = (Size) next;
                int area = candidate.getWidth() * candidate.getHeight();
                // The strict comparison keeps the first of equal areas. For 640x480 (307200), then
                // 1920x1080 (2073600), then 1080x1920 (2073600), the result is 1920x1080.
                if (maxArea < area) {
                    largest = next;
                    maxArea = area;
                }
            } while (iterator.hasNext());
        }
        Size obj = (Size) largest;
        if (obj == null) {
            CameraDiagnostics cameraDiagnostics2 = CameraDiagnostics.INSTANCE;
            if (LogConfig.minLogLevel <= 5 || Log.isLoggable("CXCP", 5)) {
                CameraDiagnostics.log();
            }
            return;
        }
        CameraDiagnostics cameraDiagnostics3 = CameraDiagnostics.INSTANCE;
        if (LogConfig.minLogLevel <= 3 || Log.isLoggable("CXCP", 3)) {
            CameraDiagnostics.log();
            Objects.toString(obj);
        }
        int[] validOutputFormatsForInput = ((StreamConfigurationMap) this.cameraInfo.getValue()).getValidOutputFormatsForInput(34);
        Intrinsics.checkNotNullExpressionValue(validOutputFormatsForInput, "");
        Intrinsics.checkNotNullParameter(validOutputFormatsForInput, "");
        // Output format 256 must be producible from input format 34. Otherwise the method logs and
        // returns without adding anything.
        if (ArraysKt.indexOf(validOutputFormatsForInput, 256) < 0) {
            CameraDiagnostics cameraDiagnostics4 = CameraDiagnostics.INSTANCE;
            if (LogConfig.minLogLevel <= 5 || Log.isLoggable("CXCP", 5)) {
                CameraDiagnostics.log();
            }
            return;
        }
        // The reader takes its width and height from the chosen size, with format 34 and a fourth
        // argument of 9.
        ImageReaderConfig imageReaderConfig = new ImageReaderConfig(obj.getWidth(), obj.getHeight(), 34, 9);
        CameraCaptureCallback surfaceOutput = imageReaderConfig.output;
        Intrinsics.checkNotNullExpressionValue(surfaceOutput, "");
        ImageSurface imageSurface = new ImageSurface(imageReaderConfig);
        // Reader results go to a ResultListener bound to this controller and run on the main
        // executor.
        imageReaderConfig.setListener(new ResultListener(this), MainExecutors.executor());
        Surface surface = imageSurface.getSurface();
        // A reader without a surface is treated as an error rather than skipped.
        if (surface == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        Size size = new Size(imageSurface.getWidth(), imageSurface.getHeight());
        Payload SurfacePayload = new SurfacePayload(surface, size, 34);
        // Closes the reader once the payload's termination future completes. The
        // nonCancellationPropagating wrapper keeps a cancellation of the returned future from
        // cancelling that termination future.
        Futures.nonCancellationPropagating(SurfacePayload.surfaceTerminationFuture).addListener(new Runnable() {
            @Override
            public final void run() {
                imageSurface.close();
            }
        }, ExecutorProvider.get());
        // The same surface becomes an output, the reprocess target and, through matching width,
        // height and format, the input configuration. That match is what prepare later tests for.
        listener.addOutput(SurfacePayload, ExecutorsHolder.defaultMode, null, -1);
        listener.addReprocessTarget(surfaceOutput);
        int width = imageSurface.getWidth();
        int height = imageSurface.getHeight();
        int format = imageSurface.getFormat();
        listener.inputConfiguration = new InputConfiguration(width, height, format);
        // The fields are stored only after the listener is fully set up, so an exception above
        // leaves them null, as releaseResources left them.
        this.reprocessTarget = surfaceOutput;
        this.imageReader = imageSurface;
        this.sessionInput = SurfacePayload;
    }

    @Override
    public final boolean prepare(Payload payload, PlayerEvents params) {
        Intrinsics.checkNotNullParameter(payload, "");
        Intrinsics.checkNotNullParameter(params, "");
        InputConfiguration inputConfiguration = params.inputConfiguration;
        // With an input configuration of 1920x1080 and format 34, a payload of 1920x1080 and
        // format 34 returns true. Any differing field, or a null configuration, gives false.
        return inputConfiguration != null && payload.format == inputConfiguration.getFormat() && payload.size.getWidth() == inputConfiguration.getWidth() && payload.size.getHeight() == inputConfiguration.getHeight();
    }

    @Override
    public final void setPlaying(boolean active) {
        // Only a change from false to true drains the queue, closing each polled Player. A
        // repeated true or any false only stores the flag.
        if (this.closed != active && active) {
            ClosableQueue closableQueue = this.surfaceQueue;
            while (!closableQueue.isEmpty()) {
                ((Player) closableQueue.poll()).close();
            }
        }
        this.closed = active;
    }

    @Override
    public final void setRepeating(boolean value) {
        // Only stored; isPrepared reads it back.
        this.preferred = value;
    }

    @Override
    public final Player getPlayer() {
        try {
            // A NoSuchElementException from the poll is logged and turned into a null result.
            return (Player) this.surfaceQueue.poll();
        } catch (NoSuchElementException e) {
            CameraDiagnostics cameraDiagnostics = CameraDiagnostics.INSTANCE;
            if (LogConfig.minLogLevel <= 5 || Log.isLoggable("CXCP", 5)) {
                CameraDiagnostics.log();
            }
            return null;
        }
    }

    @Override
    public final void release() {
        releaseResources();
    }

    private final void releaseResources() {
        Payload payload = this.sessionInput;
        if (payload != null) {
            final ImageSurface imageSurface = this.imageReader;
            if (imageSurface != null) {
                // Registers the reader's close on the payload's termination, then releases the
                // reader under its lock right away.
                Futures.nonCancellationPropagating(payload.surfaceTerminationFuture).addListener(new Runnable() {
                    @Override
                    public final void run() {
                        imageSurface.close();
                    }
                }, ExecutorProvider.get());
                synchronized (imageSurface.lock) {
                    imageSurface.release.release();
                }
                this.imageReader = null;
            }
            // The payload is released and forgotten whether or not a reader was present.
            payload.release();
            this.sessionInput = null;
        }
        // The queue is drained even when there was no input, so every release empties it.
        ClosableQueue closableQueue = this.surfaceQueue;
        while (!closableQueue.isEmpty()) {
            ((Player) closableQueue.poll()).close();
        }
    }

    @Override
    public final boolean isPlaying() {
        return this.closed;
    }

    @Override
    public final boolean isPrepared() {
        return this.preferred;
    }
}
