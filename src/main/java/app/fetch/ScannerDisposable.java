/*
 * Tears down a barcode scanner session when its disposable effect leaves composition, releasing
 * the scanner, its analysis thread and the frame executor.
 */
package app.fetch;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.ExecutorService;
import androidx.compose.runtime.DisposableEffectResult;

public final class ScannerDisposable implements DisposableEffectResult {
    private BarcodeAnalyzer analyzer;
    private ExecutorService executor;

    public ScannerDisposable(BarcodeAnalyzer barcodeAnalyzer, ExecutorService executorService) {
        this.analyzer = barcodeAnalyzer;
        this.executor = executorService;
    }

    @Override
    public final void dispose() {
        BarcodeFrameAnalyzer barcodeFrameAnalyzer = this.analyzer.scanner;
        Handler handler = barcodeFrameAnalyzer.analysisHandler;
        // Closing through the handler queues it behind frames already posted, so none of them
        // reaches a closed scanner; with no handler, no frame was posted since creation or the
        // last dispose, and it closes directly.
        if (handler != null) handler.post(barcodeFrameAnalyzer.scanner::close); else barcodeFrameAnalyzer.scanner.close();
        HandlerThread handlerThread = barcodeFrameAnalyzer.analysisThread;
        if (handlerThread != null) {
            // quitSafely still runs messages already due, including the close just posted, then
            // stops the thread.
            handlerThread.quitSafely();
        }
        barcodeFrameAnalyzer.analysisThread = null;
        barcodeFrameAnalyzer.analysisHandler = null;
        barcodeFrameAnalyzer.resultListener = null;
        this.executor.shutdown();
    }
}
