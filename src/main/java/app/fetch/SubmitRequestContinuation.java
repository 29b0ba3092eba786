/*
 * Applies CaptureStateController's state to the camera session, as a coroutine that submitRequests
 * launches with one request id. With no session, it fails every pending deferred. If a newer id
 * has been issued, it returns without acting. Otherwise it snapshots the state, resolves AE, AF
 * and AWB modes against the camera's metadata and sends them in one setParameters call. When that
 * call's deferred completes, the deferreds queued so far are settled through completePending. If
 * setParameters throws, failPending fails them all.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.Deferred;
import kotlin.Pair;

public final class SubmitRequestContinuation extends SuspendLambda implements Function2 {
    final CaptureStateController controller;
    /**
     * Holds the id that submitRequests assigned under lock before launching this coroutine.
     */
    final Ref.LongRef requestId;
    private int label;

    public SubmitRequestContinuation(Continuation continuation, CaptureStateController captureStateController, Ref.LongRef longRef) {
        super(2, continuation);
        this.controller = captureStateController;
        this.requestId = longRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitRequestContinuation(continuation, this.controller, this.requestId);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitRequestContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Boolean boolLValueOf;
        if (obj instanceof Result.Failure) {
            throw rethrow(((Result.Failure) obj).exception);
        }
        Continuation<Object> continuation = this;
        CaptureStateController captureStateController = this.controller;
        long j = this.requestId.element;
        CaptureRequestBuilder captureRequestBuilder = captureStateController.session;
        // A missing session fails every queued deferred, including those from other requests.
        if (captureRequestBuilder == null) {
            captureStateController.failPending(new CameraExceptions.OperationCanceledException("Camera is not active."));
        } else {
            synchronized (captureStateController.lock) {
                boolLValueOf = Boolean.valueOf(j == captureStateController.requestCounter);
            }
            // A stale request returns and leaves its deferred queued for the newer request to
            // settle. For example, id 4 finding the counter at 5 skips all work.
            if (boolLValueOf.booleanValue()) {
                CaptureStateController.StateSnapshot stateSnapshot;
                synchronized (captureStateController.lock) {
                    // The state is copied once under lock, so the AE and AF choices below use one
                    // consistent set of values.
                    stateSnapshot = new CaptureStateController.StateSnapshot(captureStateController.flashMode, captureStateController.template, captureStateController.tryExternalFlashAeMode, captureStateController.preferredAeMode, captureStateController.preferredFocusMode);
                }
                int iResolveAeMode = captureStateController.resolveAeMode(stateSnapshot.flashMode, stateSnapshot.tryExternalFlashAeMode, stateSnapshot.preferredAeMode);
                Integer num = stateSnapshot.preferredFocusMode;
                // A preferred focus mode wins. Otherwise template 3 gives AF mode 3, and any other
                // template gives 4.
                int iIntValue = num != null ? num.intValue() : stateSnapshot.template == 1 ? 4 : stateSnapshot.template == 3 ? 3 : 4;
                Pair[] pairArr = new Pair[3];
                CaptureRequest.Key<Integer> controlAeMode = CaptureRequest.CONTROL_AE_MODE;
                // The AE mode sent is the resolved mode mapped through getSupportedAeMode for this
                // camera.
                pairArr[0] = new Pair(controlAeMode, CameraModeSupport.getSupportedAeMode(captureStateController.cameraProperties.getMetadata(), iResolveAeMode));
                CaptureRequest.Key<Integer> controlAfMode = CaptureRequest.CONTROL_AF_MODE;
                CameraCharacteristicsReader keyValueMap = captureStateController.cameraProperties.getMetadata();
                Intrinsics.checkNotNullParameter(keyValueMap, "");
                // Requested AF mode if supported, else continuous picture (4), else auto (1), else off (0)
                int afMode = 4;
                // For example, a requested 3 on a camera listing only 0 and 1 fails both this
                // check and the check for 4, so 1 is used.
                if (CameraModeSupport.getAfModes(keyValueMap).contains(iIntValue)) {
                    afMode = iIntValue;
                } else if (!CameraModeSupport.getAfModes(keyValueMap).contains(4)) {
                    afMode = CameraModeSupport.getAfModes(keyValueMap).contains(Integer.valueOf(1)) ? 1 : 0;
                }
                pairArr[1] = new Pair(controlAfMode, afMode);
                CaptureRequest.Key<Integer> controlAwbMode = CaptureRequest.CONTROL_AWB_MODE;
                CameraCharacteristicsReader keyValueMap2 = captureStateController.cameraProperties.getMetadata();
                Intrinsics.checkNotNullParameter(keyValueMap2, "");
                // The AWB mode is 1 when the metadata lists 1, and 0 otherwise.
                int awbMode = CameraModeSupport.getAwbModes(keyValueMap2).contains(Integer.valueOf(1)) || CameraModeSupport.getAwbModes(keyValueMap2).contains(Integer.valueOf(1)) ? 1 : 0;
                pairArr[2] = new Pair(controlAwbMode, awbMode);
                Map mapL2 = MapsKt.mapOf(pairArr);
                try {
                    // All three keys go out in one setParameters call, so AE, AF and AWB change
                    // together.
                    Deferred pendingResultL = CaptureRequestBuilder.setParameters(captureRequestBuilder, mapL2);
                    List list;
                    synchronized (captureStateController.lock) {
                        // Copied after setParameters returns. Deferreds queued after this copy
                        // stay for a later request.
                        list = CollectionsKt.toList((Iterable) captureStateController.pendingCompletions);
                    }
                    // throwable is null on success, so completePending completes these deferreds
                    // normally; otherwise it fails them with that throwable.
                    pendingResultL.invokeOnCompletion((Function1<Throwable, Unit>) throwable -> CaptureStateController.completePending(list, captureStateController, throwable));
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    captureStateController.failPending(e);
                    return Unit.INSTANCE;
                }
            }
        }
        return Unit.INSTANCE;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
