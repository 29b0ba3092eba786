package app.fetch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;
import androidx.compose.runtime.DisposableEffectScope;

/**
 * When invoked, wraps the analyzer and executor captured at construction in a new
 * ScannerDisposable; the argument goes only to Intrinsics.checkNotNullParameter.
 */
public final class ScannerDisposeEffect implements Function1 {
    private BarcodeAnalyzer analyzer;
    private ExecutorService executor;

    @Override
    public final Object invoke(Object obj) {
        BarcodeAnalyzer barcodeAnalyzer = this.analyzer;
        ExecutorService executorService = this.executor;
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "");
        return new ScannerDisposable(barcodeAnalyzer, executorService);
    }

    public ScannerDisposeEffect(BarcodeAnalyzer barcodeAnalyzer, ExecutorService executorService) {
        this.analyzer = barcodeAnalyzer;
        this.executor = executorService;
    }
}
