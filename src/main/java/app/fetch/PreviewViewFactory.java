/*
 * Builds the camera PreviewView for AndroidView and schedules camera binding for it. invoke
 * creates the view, sets its scaling and rendering mode, and adds a CameraBindTask as a listener
 * on the provider future, run on the main thread; the view is returned at once and shows frames
 * once binding completes.
 */
package app.fetch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import java.util.concurrent.ExecutorService;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.lifecycle.LifecycleOwner;

public final class PreviewViewFactory implements Function1 {
    private ListenableFuture cameraProviderFuture;
    private Context context;
    public final LifecycleOwner lifecycleOwner;
    private Function0 onError;
    private ExecutorService executor;
    private BarcodeAnalyzer analyzer;

    @Override
    public final Object invoke(Object factoryContext) {
        ListenableFuture cameraProviderFuture = this.cameraProviderFuture;
        Context context = this.context;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        Function0 onError = this.onError;
        ExecutorService executorService = this.executor;
        BarcodeAnalyzer barcodeAnalyzer = this.analyzer;
        // AndroidView supplies this context for building the view; the stored context only picks
        // the main executor below.
        Context viewContext = (Context) factoryContext;
        Intrinsics.checkNotNullParameter(viewContext, "");
        PreviewView previewView = new PreviewView(viewContext);
        // FILL_CENTER scales the preview to fill the view and crops the overflow around the
        // center.
        previewView.setScaleType(PreviewView.ScaleType.FILL_CENTER);
        // COMPATIBLE makes PreviewView render through a TextureView.
        previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
        // If the future has already completed, the listener still runs through the main executor
        // rather than inline here.
        cameraProviderFuture.addListener(new CameraBindTask(cameraProviderFuture, lifecycleOwner, onError, previewView, executorService, barcodeAnalyzer), ContextCompat.getMainExecutor(context));
        return previewView;
    }

    public PreviewViewFactory(ListenableFuture cameraProviderFuture, Context context, LifecycleOwner lifecycleOwner, Function0 onError, ExecutorService executorService, BarcodeAnalyzer barcodeAnalyzer) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.onError = onError;
        this.executor = executorService;
        this.analyzer = barcodeAnalyzer;
    }
}
