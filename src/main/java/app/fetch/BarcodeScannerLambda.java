/*
 * Reruns BarcodeScanner during recomposition with the formats, callbacks and flags captured at its
 * last run, passing along the composer Compose supplies.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.google.mlkit.vision.barcode.common.Barcode;

public final class BarcodeScannerLambda implements Function2 {
    private int[] formats;
    private Function1 onResult;
    private Function0 content;
    private int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int[] formats = this.formats;
        Function1 onResult = this.onResult;
        Function0 content = this.content;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        // Setting the lowest bit forces the body to run; the mask expression then adjusts each
        // parameter's bits. Example: stored flags 0 become 1, both masks give 0, and
        // BarcodeScanner receives 1.
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        BarcodeScannerComposables.BarcodeScanner(formats, (Function1<? super Barcode, Unit>) onResult, (Function0<Unit>) content, composer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    public BarcodeScannerLambda(int[] formats, Function1 onResult, Function0 content, int changed) {
        this.formats = formats;
        this.onResult = onResult;
        this.content = content;
        this.changed = changed;
    }
}
