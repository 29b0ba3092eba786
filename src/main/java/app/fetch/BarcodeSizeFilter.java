/*
 * Post-processes the barcode list from each detection task of a BarcodeDetector. When the detector
 * has a zoom controller, it splits the results by reported size, asks the controller to zoom on
 * out-of-range codes when nothing in range was found, and picks the list to return based on
 * filterEnabled. Without a controller the list passes through unchanged.
 */
package app.fetch;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BarcodeSizeFilter implements ResultContinuation {

    private BarcodeDetector detector;
    private int width;
    private int height;

    public BarcodeSizeFilter(BarcodeDetector barcodeDetector, int width, int height) {
        this.detector = barcodeDetector;
        this.width = width;
        this.height = height;
    }

    @Override
    public final ResultTask apply(Object result) {
        BarcodeDetector detector = this.detector;
        List<DetectedBarcode> list = (List) result;

        if (detector.barcodeScanner == null) {
            CompletedTask task = new CompletedTask<>();
            task.setResult(list);
            return task;
        } else {
            detector.frameCount++;
            List<DetectedBarcode> supportedList = new ArrayList<>();
            List<DetectedBarcode> unsupportedList = new ArrayList<>();
            for (DetectedBarcode detectedBarcode : list) {
                int max = detectedBarcode.size.getSize();
                // A size above 4096, or a size of 0 or -1, counts as unsupported. For example,
                // sizes 5000, 0 and 300 put the first two in unsupportedList and the last in
                // supportedList.
                if (max > 4096 || max == 0 || max == -1) {
                    unsupportedList.add(detectedBarcode);
                } else {
                    supportedList.add(detectedBarcode);
                }
            }
            if (supportedList.isEmpty()) {
                // Only unsupported barcodes were found: let the zoom controller move towards them.
                int i2 = unsupportedList.size();
                // Each unsupported barcode that has corner points triggers its own zoom request,
                // and all of them are tagged with the same frameCount.
                for (int i3 = 0; i3 < i2; i3++) {
                    Point[] point = (unsupportedList.get(i3)).points;
                    if (point != null) {
                        detector.barcodeScanner.requestZoom(detector.frameCount, ZoomRegion.fromPoints(Arrays.asList(point), width, height, 0f));
                    }
                }
            } else {
                detector.hasOversized = true;
            }
            List<DetectedBarcode> barcodes;
            // With filterEnabled false only the supported barcodes are returned; with it true the
            // full list is returned.
            if (true != detector.options.filterEnabled) {
                barcodes = supportedList;
            } else {
                barcodes = list;
            }
            CompletedTask task = new CompletedTask<>();
            task.setResult(barcodes);
            return task;
        }
    }
}
