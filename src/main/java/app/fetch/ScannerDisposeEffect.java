package app.fetch;

import java.util.concurrent.ExecutorService;
import kotlin.jvm.functions.Function1;

/**
 * The scanner composable's DisposableEffect body: when the composable leaves, the analyzer's scanner
 * and thread and the frame executor are released by ScannerDisposable.
 */
public final class ScannerDisposeEffect implements Function1 {
    private final BarcodeAnalyzer analyzer;
    private final ExecutorService executor;

    public ScannerDisposeEffect(BarcodeAnalyzer analyzer, ExecutorService executor) {
        this.analyzer = analyzer;
        this.executor = executor;
    }

    @Override
    public final Object invoke(Object scope) {
        return new ScannerDisposable(this.analyzer, this.executor);
    }
}
