/*
 * Runs barcode detection on image frames through the BaseDetector pipeline and, when the options
 * carry detector settings, drives an AutoZoomController from the results. The constructor creates
 * and initializes that controller, chooses between the thin and thick models and logs a creation
 * event. detectInFrame chains a BarcodeSizeFilter onto each processing task, and that filter reads
 * and updates barcodeScanner, frameCount and hasOversized here. close stops the controller before
 * closing the base.
 */
package app.fetch;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;
import com.google.firebase.components.ComponentContainer;

public final class BarcodeDetector extends BaseDetector implements DetectorApi {
    public static final int NO_FLAGS = 0;
    private final boolean useThickModel;
    final AutoZoomController barcodeScanner;
    final DetectorOptions options;
    /**
     * Set by BarcodeSizeFilter once a frame yields a barcode within the supported size range, and
     * handed to the zoom controller on close.
     */
    boolean hasOversized;
    /**
     * Counts filtered result batches while a zoom controller exists, and serves as the frame index
     * in zoom requests.
     */
    int frameCount;

    static {
        // Builds a default options instance once when the class is loaded.
        DetectorOptions.Builder builder = new DetectorOptions.Builder();
        new DetectorOptions(builder.executor, builder.formats, builder.filterEnabled, builder.settings);
    }

    @Override
    public synchronized void close() {
        // When no settings were given the controller is null, and only the base detector is
        // closed.
        AutoZoomController zoomController = this.barcodeScanner;
        if (zoomController != null) {
            boolean oversized = this.hasOversized;
            zoomController.setActive(oversized);
            this.barcodeScanner.stop();
        }
        super.close();
    }

    @Override
    public ResultTask<List<DetectedBarcode>> detectInFrame(ImageFrame imageFrame) {
        ResultTask<List<DetectedBarcode>> outTaskList = super.process(imageFrame);
        // The frame's width and height travel with the filter so that zoom regions are built
        // against this frame's dimensions.
        return outTaskList.thenApply(new BarcodeSizeFilter(this, imageFrame.width, imageFrame.height));
    }

    @Override
    public ModelType[] getRequiredModels() {
        if (this.useThickModel) {
            return ModelConstants.THICK;
        }
        ModelType[] array = new ModelType[1];
        array[0] = ModelConstants.THIN;
        return array;
    }

    BarcodeDetector(DetectorOptions detectorOptions, DetectorImpl detectorImpl, Executor executor, EventLogger eventLogger, ComponentContainer container) {
        super(detectorImpl, executor);
        DetectorSettings detectorSettings = detectorOptions.settings;
        // Stays null without settings, which makes BarcodeSizeFilter return each result list
        // unchanged.
        AutoZoomController barcodeScanner = null;
        if (detectorSettings != null) {
            barcodeScanner = AutoZoomController.create(container.get(Context.class), container.get(Context.class).getPackageName());
            ScaleListener scaleListener = new ScaleListener(detectorSettings);

            barcodeScanner.addListener(scaleListener, ExecutorUtils.directExecutor());
            float zoomRatio = detectorSettings.zoomRatio;
            barcodeScanner.initialize();
        }
        this.options = detectorOptions;
        this.useThickModel = DetectorUtils.isThickModelEnabled();

        CameraGraphBuilder builder = new CameraGraphBuilder();
        builder.setPreviewConfig(DetectorUtils.buildPreviewConfig(detectorOptions));
        PreviewConfig previewConfig = builder.build();
        TypeRegistryBuilder builder3 = new TypeRegistryBuilder();
        boolean isThickModelEnabled = this.useThickModel;
        ThumbnailType thumbnailType = isThickModelEnabled ? ThumbnailType.TYPE_THICK : ThumbnailType.TYPE_THIN;
        builder3.add(thumbnailType);
        builder3.setConfig(previewConfig);
        TypeSettings typeSettings = TypeSettingsFactory.build(builder3, 1);

        eventLogger.log(typeSettings, LogEventName.ON_DEVICE_BARCODE_CREATE);
        this.barcodeScanner = barcodeScanner;
    }
}
