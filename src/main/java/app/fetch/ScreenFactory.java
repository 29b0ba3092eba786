package app.fetch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;
import androidx.compose.runtime.DisposableEffectScope;

/**
 * When invoked, wraps the analyzer and executor captured at construction in a new
 * ScannerDisposeResult; the argument goes only to uwz.o.
 */
public final class ScreenFactory implements Function1 {
    private BarcodeAnalyzer analyzer;
    private ExecutorService executor;

    @Override
    public final Object invoke(Object obj) {
        BarcodeAnalyzer barcodeAnalyzer = this.analyzer;
        ExecutorService executorService = this.executor;
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "");
        return new ScannerDisposeResult(barcodeAnalyzer, executorService);
    }

    public ScreenFactory(BarcodeAnalyzer barcodeAnalyzer, ExecutorService executorService) {
        this.analyzer = barcodeAnalyzer;
        this.executor = executorService;
    }
}
