/*
 * Shows a full-size camera preview that scans barcodes of the given formats, reports each
 * detection to onBarcodeDetected and calls onError when the camera cannot be bound. It remembers a
 * camera provider future, a single-thread executor and a BarcodeAnalyzer, builds a
 * PreviewViewFactory from them for AndroidView, and registers a DisposableEffect whose
 * ScannerDisposable closes the scanner and shuts the executor down when the group leaves. Once the
 * provider is ready the factory's bind task starts frames flowing from the executor to
 * BarcodeAnalyzer, its analysis thread and the callback. The dirty-flag checks let recomposition
 * skip the body when no argument changed.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import com.google.mlkit.vision.barcode.common.Barcode;

public final class BarcodeScannerComposables {
    public static final void BarcodeScanner(int[] formats, Function1<? super Barcode, Unit> onBarcodeDetected, Function0<Unit> onError, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(formats, "");
        Intrinsics.checkNotNullParameter(onBarcodeDetected, "");
        Intrinsics.checkNotNullParameter(onError, "");
        Composer restartComposer = composer.startRestartGroup(1314737363);
        int dirty;
        // Bits 16 and 32 record whether onBarcodeDetected is unchanged or changed, unless the
        // caller's flags already say so; bits 128 and 256 do the same for onError below.
        if ((changed & 48) == 0) {
            dirty = (restartComposer.changedInstance(onBarcodeDetected) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        int dirty1 = (changed & 384) == 0 ? dirty | (restartComposer.changedInstance(onError) ? 256 : 128) : dirty;
        // The array's size and each element are compared one by one in a group keyed on the size;
        // any difference sets bit 4 for the formats parameter.
        restartComposer.startMovableGroup(742221510, Integer.valueOf(formats.length));
        boolean sizeChanged = restartComposer.changed(formats.length);
        boolean notChanged = false;
        int dirty2 = dirty1 | (sizeChanged ? 4 : 0);
        for (int format : formats) {
            dirty2 |= restartComposer.changed(format) ? 4 : 0;
        }
        restartComposer.endMovableGroup();
        // If nothing set the formats bits, they are marked unchanged with 2.
        if ((dirty2 & 14) == 0) {
            dirty2 |= 2;
        }
        // Execution may be skipped only when all three parameters are marked unchanged and the
        // lowest bit is clear: for dirty2 = 2 | 16 | 128 = 146, dirty2 & 147 equals 146, so the
        // first argument is false.
        if (restartComposer.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
            Context context = (Context) restartComposer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
            LifecycleOwner lifecycleOwner = (LifecycleOwner) restartComposer.consume((CompositionLocal) LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            // Keyed on the formats' contents and both callbacks: when one of them changes, the
            // group below is dropped (its effect disposes the old analyzer and executor) and built
            // again, so a new view binds the camera to an analyzer with the current ones.
            restartComposer.startMovableGroup(-1369427571, CollectionsKt.listOf(ArraysKt.toList(formats), onBarcodeDetected, onError));
            Object remembered = restartComposer.rememberedValue();
            // Each value is created only when its slot holds the empty marker, once per key above.
            if (remembered == Composer.Companion.getEmpty()) {
                ProcessCameraProvider.Companion cameraProviderCompanion = ProcessCameraProvider.Companion;
                // The same future is reused on every recomposition of this group, so the provider
                // is requested once per key.
                remembered = ProcessCameraProvider.Companion.getInstance(context);
                restartComposer.updateRememberedValue(remembered);
            }
            ListenableFuture cameraProviderFuture = (ListenableFuture) remembered;
            Object rememberedExecutor = restartComposer.rememberedValue();
            if (rememberedExecutor == Composer.Companion.getEmpty()) {
                // This single thread runs analyze for every frame; ScannerDisposable shuts it
                // down, so a new group creates a fresh one.
                rememberedExecutor = Executors.newSingleThreadExecutor();
                restartComposer.updateRememberedValue(rememberedExecutor);
            }
            ExecutorService executorService = (ExecutorService) rememberedExecutor;
            Object rememberedAnalyzer = restartComposer.rememberedValue();
            if (rememberedAnalyzer == Composer.Companion.getEmpty()) {
                // The analyzer keeps the callback it was built with; only a new group key builds
                // another one.
                rememberedAnalyzer = new BarcodeAnalyzer(Arrays.copyOf(formats, formats.length), onBarcodeDetected);
                restartComposer.updateRememberedValue(rememberedAnalyzer);
            }
            BarcodeAnalyzer barcodeAnalyzer = (BarcodeAnalyzer) rememberedAnalyzer;
            boolean futureChanged = restartComposer.changedInstance(cameraProviderFuture);
            boolean executorChanged = restartComposer.changedInstance(executorService);
            boolean analyzerChanged = restartComposer.changedInstance(barcodeAnalyzer);
            boolean ownerChanged = restartComposer.changedInstance(lifecycleOwner);
            // 896 masks the onError bits; only the 256 pattern, set when the instance changed,
            // counts as a change here.
            boolean onErrorChanged = (dirty2 & 896) == 256 ? true : notChanged;
            boolean contextChanged = restartComposer.changedInstance(context);
            Object rememberedFactory = restartComposer.rememberedValue();
            // The factory is rebuilt whenever a captured input changes, so AndroidView holds one
            // with current values; AndroidView calls its factory only when it creates the view.
            if (contextChanged | (onErrorChanged | (futureChanged | executorChanged | analyzerChanged | ownerChanged)) || rememberedFactory == Composer.Companion.getEmpty()) {
                PreviewViewFactory previewViewFactory = new PreviewViewFactory(cameraProviderFuture, context, lifecycleOwner, onError, executorService, barcodeAnalyzer);
                restartComposer.updateRememberedValue(previewViewFactory);
                rememberedFactory = previewViewFactory;
            }
            AndroidView_androidKt.AndroidView((Function1) rememberedFactory, SizeKt.fillMaxSize((Modifier) Modifier.Companion), null, restartComposer, 48, 4);
            Unit unit = Unit.INSTANCE;
            boolean analyzerChanged2 = restartComposer.changedInstance(barcodeAnalyzer);
            boolean executorChanged2 = restartComposer.changedInstance(executorService);
            Object rememberedEffect = restartComposer.rememberedValue();
            // The effect lambda is rebuilt when the analyzer or executor instance changes, so
            // disposal targets the ones in use.
            if (analyzerChanged2 | executorChanged2 || rememberedEffect == Composer.Companion.getEmpty()) {
                rememberedEffect = new ScannerDisposeEffect(barcodeAnalyzer, executorService);
                restartComposer.updateRememberedValue(rememberedEffect);
            }
            // Keyed on Unit, the effect never restarts on its own; it is disposed only when the
            // group above is dropped or this composable leaves composition.
            EffectsKt.DisposableEffect(unit, (Function1) rememberedEffect, restartComposer, 6);
            restartComposer.endMovableGroup();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Registers a restart lambda so Compose can rerun this function alone with the same
            // arguments and original flags.
            scope.updateScope(new BarcodeScannerLambda(formats, onBarcodeDetected, onError, changed));
        }
    }
}
