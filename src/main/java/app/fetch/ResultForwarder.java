/*
 * Passes each barcode from BarcodeFrameAnalyzer's result listener to its BarcodeAnalyzer's
 * onBarcodeDetected callback, throwing if the barcode is null.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.mlkit.vision.barcode.common.Barcode;

public final class ResultForwarder implements Function1 {
    private BarcodeAnalyzer analyzer;

    @Override
    public final Object invoke(Object result) {
        BarcodeAnalyzer barcodeAnalyzer = this.analyzer;
        Barcode barcode = (Barcode) result;
        Intrinsics.checkNotNullParameter(barcode, "");
        barcodeAnalyzer.onBarcodeDetected.invoke(barcode);
        return Unit.INSTANCE;
    }

    public ResultForwarder(BarcodeAnalyzer barcodeAnalyzer) {
        this.analyzer = barcodeAnalyzer;
    }
}
