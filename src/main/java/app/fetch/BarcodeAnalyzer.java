/*
 * Adapts an ML Kit barcode scanner to CameraX frame analysis: each frame handed to analyze is
 * posted to a dedicated background thread, where a BarcodeFrameAnalyzer runs recognition and its
 * result listener passes the first barcode found to the callback given at construction. The thread
 * and its handler are created lazily on the first frame and live on the shared
 * BarcodeFrameAnalyzer, where disposal clears them.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.Arrays;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import com.google.mlkit.vision.barcode.common.Barcode;

public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {
    /**
     * Called from the scanner task's success listener, which the Tasks API runs on the main thread
     * because no executor is given.
     */
    final Function1<Barcode, Unit> onBarcodeDetected;
    final BarcodeFrameAnalyzer scanner;

    public BarcodeAnalyzer(int[] formats, Function1<? super Barcode, Unit> onBarcodeDetected) {
        Intrinsics.checkNotNullParameter(formats, "");
        Intrinsics.checkNotNullParameter(onBarcodeDetected, "");
        this.onBarcodeDetected = (Function1<Barcode, Unit>) onBarcodeDetected;
        this.scanner = new BarcodeFrameAnalyzer(Arrays.copyOf(formats, formats.length));
        // Routes scanner results back to onBarcodeDetected; ScannerDisposable later clears this
        // listener, after which detections are dropped.
        ResultForwarder resultForwarder = new ResultForwarder(this);
        Intrinsics.checkNotNullParameter(resultForwarder, "");
        this.scanner.resultListener = resultForwarder;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        Intrinsics.checkNotNullParameter(imageProxy, "");
        try {
            BarcodeFrameAnalyzer analyzer = this.scanner;
            // When set up by the scanner composable, analyze runs on a single-thread executor, so
            // this lazy setup of thread and handler is not raced by another frame.
            if (analyzer.analysisThread == null) {
                HandlerThread handlerThread = new HandlerThread("barcode-scanner");
                analyzer.analysisThread = handlerThread;
                Intrinsics.checkNotNull(handlerThread);
                handlerThread.start();
            }
            if (analyzer.analysisHandler == null) {
                HandlerThread handlerThread2 = analyzer.analysisThread;
                Intrinsics.checkNotNull(handlerThread2);
                analyzer.analysisHandler = new Handler(handlerThread2.getLooper());
            }
            Handler handler = analyzer.analysisHandler;
            Intrinsics.checkNotNull(handler);
            // Posting returns at once, so this method never closes the frame; analyzeFrame does
            // that on the handler thread.
            handler.post(() -> BarcodeFrameAnalyzer.analyzeFrame(imageProxy, analyzer));
            return;
        } catch (Exception e) {
            e.getLocalizedMessage();
            return;
        }
    }
}
