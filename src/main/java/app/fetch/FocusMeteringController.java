/*
 * Reads this camera's focus and metering limits once at construction, then handles cancelling
 * focus and metering and tracks the preview aspect ratio. The constructor pulls the maximum AF, AE
 * and AWB region counts, the flash flag and the available AE and AF modes from SourceInfo
 * metadata. cancelFocusAndMetering2 fails any earlier cancel and AF wait, clears the preferred
 * focus mode on the shared CaptureStateController and asks the current CaptureRequestBuilder to
 * cancel. setCamera must supply that builder first. onUseCasesUpdated recomputes the metering
 * aspect ratio from a Preview use case.
 */
package app.fetch;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredImpl;
import androidx.camera.core.UseCase;
import androidx.camera.core.Preview;

public final class FocusMeteringController implements CameraControlComponent, UseCaseManager.UseCaseChangeListener {
    /**
     * Null when the metadata has no AE mode list. Otherwise it holds one AeMode per reported
     * value, in the same order.
     */
    private final List<AeMode> availableAeModes;
    private final List<AfMode> availableAfModes;
    private final CaptureStateController captureStateController;
    private CaptureRequestBuilder camera;
    private final CameraFlipPolicy flipPolicy;
    private final boolean hasFlash;
    /**
     * When non-null, cancelFocusAndMetering2 fails it with OperationCanceledException.
     */
    private CompletableDeferred<Object> afCompletable;
    private Job focusJob;
    private Job meteringJob;
    private final CameraSettings job;
    /**
     * Holds width over height of a Preview stream's resolution. It is null when no Preview has a
     * resolution, and after any cancel.
     */
    private Rational meteringAspectRatio;
    /**
     * Zero when the metadata lacks the key; the AE and AWB counts below follow the same rule.
     */
    private final Integer maxAfRegions;
    private final Integer maxAeRegions;
    private final Integer maxAwbRegions;
    /**
     * Holds the deferred of the most recent cancel made while a camera was set. The next such
     * cancel fails it before replacing it.
     */
    private CompletableDeferred<MeteringResult> pendingCancel;
    private final SourceInfo sourceInfo;
    private final ZoomController2 zoomController;

    static {
        new Companion((byte) 0);
    }

    @Inject
    public FocusMeteringController(SourceInfo sourceInfo, CameraFlipPolicy flipPolicy, CaptureStateController captureStateController, CameraSettings cameraSettings, ZoomController2 zoomController) {
        Intrinsics.checkNotNullParameter(sourceInfo, "");
        Intrinsics.checkNotNullParameter(flipPolicy, "");
        Intrinsics.checkNotNullParameter(captureStateController, "");
        Intrinsics.checkNotNullParameter(cameraSettings, "");
        Intrinsics.checkNotNullParameter(zoomController, "");
        this.sourceInfo = sourceInfo;
        this.flipPolicy = flipPolicy;
        this.captureStateController = captureStateController;
        this.job = cameraSettings;
        this.zoomController = zoomController;
        CameraCharacteristicsReader afInfo = sourceInfo.getMetadata();
        CameraCharacteristics.Key<Integer> controlMaxRegionsAf = CameraCharacteristics.CONTROL_MAX_REGIONS_AF;
        Intrinsics.checkNotNullExpressionValue(controlMaxRegionsAf, "");
        this.maxAfRegions = afInfo.getOrDefault(controlMaxRegionsAf, 0);
        CameraCharacteristicsReader aeInfo = sourceInfo.getMetadata();
        CameraCharacteristics.Key<Integer> controlMaxRegionsAe = CameraCharacteristics.CONTROL_MAX_REGIONS_AE;
        Intrinsics.checkNotNullExpressionValue(controlMaxRegionsAe, "");
        this.maxAeRegions = aeInfo.getOrDefault(controlMaxRegionsAe, 0);
        CameraCharacteristicsReader awbInfo = sourceInfo.getMetadata();
        CameraCharacteristics.Key<Integer> controlMaxRegionsAwb = CameraCharacteristics.CONTROL_MAX_REGIONS_AWB;
        Intrinsics.checkNotNullExpressionValue(controlMaxRegionsAwb, "");
        this.maxAwbRegions = awbInfo.getOrDefault(controlMaxRegionsAwb, 0);
        CameraCharacteristicsReader.Companion companion = CameraCharacteristicsReader.Companion;
        // Read once here and kept final, so it reflects the metadata at construction.
        this.hasFlash = CameraCharacteristicsReader.Companion.hasFlash(sourceInfo.getMetadata());
        CameraCharacteristicsReader aeInfo2 = sourceInfo.getMetadata();
        CameraCharacteristics.Key<int[]> controlAeAvailableModes = CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES;
        Intrinsics.checkNotNullExpressionValue(controlAeAvailableModes, "");
        int[] array = (int[]) aeInfo2.get(controlAeAvailableModes);
        List<AeMode> aeModes = null;
        // A missing key leaves the list null rather than empty, and the AF list below does the
        // same.
        if (array != null) {
            ArrayList<AeMode> list = new ArrayList<>(array.length);
            for (int mode : array) {
                AeMode.Companion aeControlModes = AeMode.Companion;
                list.add(AeMode.Companion.fromInt(mode));
            }
            aeModes = (List<AeMode>) list;
        }
        this.availableAeModes = aeModes;
        CameraCharacteristicsReader afInfo2 = this.sourceInfo.getMetadata();
        CameraCharacteristics.Key<int[]> controlAfAvailableModes = CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES;
        Intrinsics.checkNotNullExpressionValue(controlAfAvailableModes, "");
        int[] afModes = (int[]) afInfo2.get(controlAfAvailableModes);
        List<AfMode> list2 = null;
        if (afModes != null) {
            ArrayList<AfMode> list3 = new ArrayList<>(afModes.length);
            for (int mode2 : afModes) {
                AfMode.Companion afControlModes = AfMode.Companion;
                list3.add(AfMode.Companion.fromInt(mode2));
            }
            list2 = list3;
        }
        this.availableAfModes = list2;
    }

    /**
     * Only stores the builder; unlike CaptureStateController.setCamera, it issues no request. A
     * null builder makes later cancels fail at once.
     */
    @Override
    public final void setCamera(CaptureRequestBuilder capturerequestbuilder) {
        this.camera = capturerequestbuilder;
    }

    @Override
    public final void cancelFocusAndMetering2() {
        // Cleared first, so it is null after this call whether or not a camera is set.
        this.meteringAspectRatio = null;
        // Creates a fresh deferred for this cancel. It either becomes pendingCancel or is failed
        // at once.
        CompletableDeferred<MeteringResult> result = new CompletableDeferredImpl<>(null);
        CaptureRequestBuilder captureRequestBuilder = this.camera;
        if (captureRequestBuilder != null) {
            // For example, two cancels in a row fail the first one's deferred with the message
            // about another cancelFocusAndMetering call.
            CompletableDeferred<MeteringResult> completableResult = this.pendingCancel;
            if (completableResult != null) {
                completableResult.completeExceptionally((Throwable) new CameraExceptions.OperationCanceledException("Cancelled by another cancelFocusAndMetering()"));
            }
            this.pendingCancel = result;
            CompletableDeferred<Object> completableResult2 = this.afCompletable;
            if (completableResult2 != null) {
                completableResult2.completeExceptionally((Throwable) new CameraExceptions.OperationCanceledException("Cancelled by cancelFocusAndMetering()"));
            }
            // Clearing the preferred focus mode makes CaptureStateController resubmit with its
            // template-based AF mode, such as 4 for template 1.
            this.captureStateController.setPreferredFocusMode(null);
            Deferred<MeteringResult> pendingResultO = captureRequestBuilder.cancelFocusAndMetering();
            Intrinsics.checkNotNullParameter(pendingResultO, "");
            Intrinsics.checkNotNullParameter(result, "");
            // Registers a CancelCallback holding both deferreds, to run once the builder's cancel
            // deferred completes.
            pendingResultO.invokeOnCompletion(new CancelCallback(pendingResultO, result));
        } else {
            FocusMeteringController focusMeteringController = this;
            // Without a camera, the result fails immediately, and pendingCancel and afCompletable
            // are left as they were.
            result.completeExceptionally((Throwable) new CameraExceptions.OperationCanceledException("Camera is not active."));
        }
        Deferred<MeteringResult> deferred = (Deferred) result;
    }

    @Override
    public final void onUseCasesUpdated(Set<? extends UseCase> useCases) {
        Intrinsics.checkNotNullParameter(useCases, "");
        // Reset before scanning, so a set with no usable Preview leaves no stale ratio behind.
        this.meteringAspectRatio = null;
        // If several Preview use cases have resolutions, the last one iterated sets the ratio. For
        // example, a 1920 by 1080 stream gives Rational(1920, 1080).
        for (UseCase useCase : useCases) {
            if (useCase instanceof Preview) {
                AttachedStreamSpec streamSpec = ((Preview) useCase).streamSpec;
                Size sizeL = streamSpec != null ? streamSpec.getResolution() : null;
                if (sizeL != null) {
                    this.meteringAspectRatio = new Rational(sizeL.getWidth(), sizeL.getHeight());
                }
            }
        }
    }

    /**
     * Has only constructors, and the public one ignores its byte argument.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
