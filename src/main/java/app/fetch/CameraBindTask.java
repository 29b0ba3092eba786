/*
 * Binds a back-camera preview and a frame-analysis use case to a lifecycle once the camera
 * provider future has completed. The preview draws into the given PreviewView's surface and each
 * analysis frame goes to the BarcodeAnalyzer on the given executor. PreviewViewFactory registers
 * it as a listener on the future with the main-thread executor, so run executes on the main thread
 * after the provider is ready.
 */
package app.fetch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.camera.view.PreviewView;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.lifecycle.LifecycleOwner;

public final class CameraBindTask implements Runnable {
    private ListenableFuture cameraProviderFuture;
    public final LifecycleOwner lifecycleOwner;
    private Function0 onError;
    private PreviewView previewView;
    private ExecutorService executor;
    private BarcodeAnalyzer analyzer;

    @Override
    public final void run() {
        try {
            ListenableFuture cameraProviderFuture = this.cameraProviderFuture;
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            Function0 onError = this.onError;
            PreviewView previewView = this.previewView;
            ExecutorService executorService = this.executor;
            BarcodeAnalyzer barcodeAnalyzer = this.analyzer;
            // The task runs as the future's listener, so get returns the completed provider
            // without blocking; if the future failed, its exception is rethrown unchecked below.
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
            Preview.Builder previewBuilder = new Preview.Builder();
            Preview preview = previewBuilder.build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            Intrinsics.checkNotNullExpressionValue(preview, "");
            ImageAnalysis.Builder analysisBuilder = new ImageAnalysis.Builder();
            analysisBuilder.setBackpressureStrategy(0);
            ImageAnalysis imageAnalysis = analysisBuilder.build();
            // Frames are delivered on the executor shared with the composable's dispose effect,
            // which shuts it down when the scanner leaves.
            imageAnalysis.setAnalyzer((Executor) executorService, (ImageAnalysis.Analyzer) barcodeAnalyzer);
            Intrinsics.checkNotNullExpressionValue(imageAnalysis, "");
            try {
                // unbindAll removes every use case bound through this provider, including any from
                // an earlier view, so the camera is not bound twice.
                cameraProvider.unbindAll();
                CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                Intrinsics.checkNotNullExpressionValue(cameraSelector, "");
                // Binding to the lifecycle lets CameraX start and stop the camera with the owner's
                // state; a failure here, such as no back camera, calls onError instead of
                // throwing.
                cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageAnalysis);
                return;
            } catch (Exception e) {
                onError.invoke();
                return;
            }
        } catch (Throwable thrown) {
            // Failures outside binding, such as a failed provider future, are rethrown without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public CameraBindTask(ListenableFuture cameraProviderFuture, LifecycleOwner lifecycleOwner, Function0 onError, PreviewView previewView, ExecutorService executorService, BarcodeAnalyzer barcodeAnalyzer) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.lifecycleOwner = lifecycleOwner;
        this.onError = onError;
        this.previewView = previewView;
        this.executor = executorService;
        this.analyzer = barcodeAnalyzer;
    }

    // Rethrows checked exceptions from the future without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
