/*
 * Keeps one camera's flash mode, capture template, external-flash flag and preferred AE and AF
 * modes under a single lock, and turns every change into a call to submitRequests. That call
 * queues a CompletableDeferred for the caller, bumps requestCounter and launches
 * SubmitRequestContinuation on the CameraSettings scope. The continuation applies only the newest
 * request to the session, then settles the queued deferreds through completePending or
 * failPending. A session must be supplied through setCamera before changes reach the camera.
 * Use-case updates run RefreshOnUseCaseChange, which may change the template and resubmit.
 */
package app.fetch;

import javax.inject.Inject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredImpl;
import androidx.camera.core.UseCase;

public final class CaptureStateController implements CameraControlComponent, UseCaseManager.UseCaseChangeListener {
    final SourceInfo cameraProperties;
    private final CameraSettings coroutineScope;
    /**
     * Null until setCamera is called. While it is null, each launched request fails every pending
     * deferred with OperationCanceledException.
     */
    CaptureRequestBuilder session;
    Integer preferredAeMode;
    /**
     * Read and written only under lock. A launched request applies its settings only if its id
     * still equals this value.
     */
    long requestCounter;
    Integer preferredFocusMode;
    boolean tryExternalFlashAeMode;
    private final FlashWorkaround flashWorkaround;
    /**
     * Guards the five mode fields, requestCounter and pendingCompletions. The coroutines take this
     * lock too before reading any of them.
     */
    final Object lock = new Object();
    /**
     * Holds the deferreds handed out by submitRequests that no request has settled yet. Entries
     * leave only through completePending or failPending.
     */
    final List<CompletableDeferred<Unit>> pendingCompletions = new ArrayList();
    /**
     * With no preferred AE mode, the default 2 resolves to AE mode 1 in resolveAeMode.
     * cancelFocusAndMetering2 restores this default.
     */
    int flashMode = 2;
    /**
     * With no preferred focus mode, the default 1 makes SubmitRequestContinuation choose AF mode
     * 4.
     */
    int template = 1;

    /**
     * Holds a copy of the five mode fields taken under lock, so that one request resolves its AE
     * and AF modes from values that were read together.
     */
    static final class StateSnapshot {
        final int flashMode;
        final Integer preferredAeMode;
        final Integer preferredFocusMode;
        final int template;
        final boolean tryExternalFlashAeMode;

        public StateSnapshot(int i, int i2, boolean z, Integer num, Integer num2) {
            this.flashMode = i;
            this.template = i2;
            this.tryExternalFlashAeMode = z;
            this.preferredAeMode = num;
            this.preferredFocusMode = num2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StateSnapshot)) {
                return false;
            }
            StateSnapshot stateSnapshot = (StateSnapshot) obj;
            if (this.flashMode != stateSnapshot.flashMode || this.template != stateSnapshot.template || this.tryExternalFlashAeMode != stateSnapshot.tryExternalFlashAeMode || !Intrinsics.areEqual(this.preferredAeMode, stateSnapshot.preferredAeMode) || !Intrinsics.areEqual(this.preferredFocusMode, stateSnapshot.preferredFocusMode)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int iHashCode = Integer.hashCode(this.flashMode);
            int iHashCode2 = Integer.hashCode(this.template);
            int iHashCode3 = Boolean.hashCode(this.tryExternalFlashAeMode);
            Integer num = this.preferredAeMode;
            int iHashCode4 = num == null ? 0 : num.hashCode();
            Integer num2 = this.preferredFocusMode;
            // Folds the five fields with multiplier 31 in field order. A null Integer contributes
            // 0, which matches equals treating two nulls as equal.
            return (((((((iHashCode * 31) + iHashCode2) * 31) + iHashCode3) * 31) + iHashCode4) * 31) + (num2 != null ? num2.hashCode() : 0);
        }

        public final String toString() {
            return "StateSnapshot(flashMode=" + this.flashMode + ", template=" + this.template + ", tryExternalFlashAeMode=" + this.tryExternalFlashAeMode + ", preferredAeMode=" + this.preferredAeMode + ", preferredFocusMode=" + this.preferredFocusMode + ')';
        }
    }

    @Inject
    public CaptureStateController(SourceInfo sourceInfo, FlashWorkaround flashWorkaround, CameraSettings cameraSettings) {
        Intrinsics.checkNotNullParameter(sourceInfo, "");
        Intrinsics.checkNotNullParameter(flashWorkaround, "");
        Intrinsics.checkNotNullParameter(cameraSettings, "");
        this.cameraProperties = sourceInfo;
        this.flashWorkaround = flashWorkaround;
        this.coroutineScope = cameraSettings;
    }

    /**
     * Pushes the current state to the new session at once. Passing null leaves the launched
     * request to fail all pending deferreds.
     */
    @Override
    public final void setCamera(CaptureRequestBuilder session) {
        this.session = session;
        submitRequests();
    }

    /**
     * The returned deferred completes when setParameters finishes for a request that copied it
     * from the queue. That can be a later request than the one this call launched.
     */
    public final Deferred<Unit> setFlashMode(int i) {
        synchronized (this.lock) {
            this.flashMode = i;
            Unit unit = Unit.INSTANCE;
        }
        return submitRequests();
    }

    public final Deferred<Unit> setTryExternalFlashAeMode(boolean tryExternalFlashAeMode) {
        synchronized (this.lock) {
            this.tryExternalFlashAeMode = tryExternalFlashAeMode;
            Unit unit = Unit.INSTANCE;
        }
        return submitRequests();
    }

    public final Deferred<Unit> setPreferredAeMode(Integer num) {
        synchronized (this.lock) {
            this.preferredAeMode = num;
            Unit unit = Unit.INSTANCE;
        }
        return submitRequests();
    }

    public final Deferred<Unit> setPreferredFocusMode(Integer num) {
        synchronized (this.lock) {
            this.preferredFocusMode = num;
            Unit unit = Unit.INSTANCE;
        }
        return submitRequests();
    }

    /**
     * Resets every mode field to its constructor default and resubmits. The deferred from
     * submitRequests is not kept, so nothing waits on it.
     */
    @Override
    public final void cancelFocusAndMetering2() {
        synchronized (this.lock) {
            this.tryExternalFlashAeMode = false;
            this.preferredAeMode = null;
            this.preferredFocusMode = null;
            this.flashMode = 2;
            this.template = 1;
            Unit unit = Unit.INSTANCE;
        }
        submitRequests();
    }

    @Override
    public final void onUseCasesUpdated(Set<? extends UseCase> set) {
        Intrinsics.checkNotNullParameter(set, "");
        // Copies the set before launching, so the coroutine sees the use cases as they were at
        // this call.
        BuildersKt.launch(this.coroutineScope.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new RefreshOnUseCaseChange(null, CollectionsKt.toSet((Iterable) set), this));
    }

    /**
     * Queuing the deferred and taking the new id happen in one locked block, so each id's deferred
     * is queued before its coroutine can run. For example, if three setters queue ids 5, 6 and 7
     * before any coroutine runs, 5 and 6 find the counter at 7 and do nothing. Id 7 then applies
     * the latest state and settles all three deferreds.
     */
    final Deferred<Unit> submitRequests() {
        CompletableDeferred<Unit> result = new CompletableDeferredImpl<>(null);
        Ref.LongRef longRef = new Ref.LongRef();
        synchronized (this.lock) {
            this.pendingCompletions.add(result);
            long j = this.requestCounter + 1;
            this.requestCounter = j;
            longRef.element = j;
            Unit unit = Unit.INSTANCE;
        }
        BuildersKt.launch(this.coroutineScope.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SubmitRequestContinuation(null, this, longRef));
        return result;
    }

    /**
     * Settles exactly the deferreds that were copied when setParameters was issued, exceptionally
     * when th is non-null. It then removes only those, so deferreds queued later wait for their
     * own request.
     */
    static final Unit completePending(List list, CaptureStateController captureStateController, Throwable th) {
        if (th != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((CompletableDeferred) it.next()).completeExceptionally(th);
            }
        } else {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                ((CompletableDeferred) it2.next()).complete(Unit.INSTANCE);
            }
        }
        synchronized (captureStateController.lock) {
            captureStateController.pendingCompletions.removeAll(list);
            Unit unit = Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Copies and clears the queue under lock, but completes the deferreds after releasing it, so
     * their completion handlers never run while the lock is held.
     */
    final void failPending(Exception exc) {
        List listA;
        synchronized (this.lock) {
            listA = CollectionsKt.toList((Iterable) this.pendingCompletions);
            this.pendingCompletions.clear();
        }
        Iterator it = listA.iterator();
        while (it.hasNext()) {
            ((CompletableDeferred) it.next()).completeExceptionally((Throwable) exc);
        }
    }

    /**
     * Resolves the AE mode from the current state and maps it through getSupportedAeMode for this
     * camera. Everything runs under lock so the three inputs are read together.
     */
    public final int getAeModeStatus() {
        int iResolveAeMode;
        synchronized (this.lock) {
            iResolveAeMode = CameraModeSupport.getSupportedAeMode(this.cameraProperties.getMetadata(), resolveAeMode(this.flashMode, this.tryExternalFlashAeMode, this.preferredAeMode));
        }
        return iResolveAeMode;
    }

    /**
     * A non-null preferred mode wins. Otherwise flash mode 0 asks flashWorkaround, 1 gives 3 and
     * any other value gives 1; for example, flash mode 1 with no preference resolves to 3. When
     * tryExtFlash is set and the metadata supports the external-flash AE mode, the result becomes
     * 5, overriding even a preferred mode.
     */
    final int resolveAeMode(int flashMode, boolean tryExtFlash, Integer preferredAeMode) {
        int iIntValue;
        if (preferredAeMode != null) {
            iIntValue = preferredAeMode.intValue();
        } else if (flashMode != 0) {
            iIntValue = flashMode != 1 ? 1 : 3;
        } else {
            iIntValue = this.flashWorkaround.getMode();
        }
        if (tryExtFlash && CameraModeSupport.isExternalFlashAeModeSupported(this.cameraProperties.getMetadata())) {
            CameraDiagnostics cameraDiagnostics = CameraDiagnostics.INSTANCE;
            // Logs only when LogConfig.logLevel is at most 3 or the CXCP tag is loggable at DEBUG
            // level.
            if (LogConfig.logLevel <= 3 || Log.isLoggable("CXCP", 3)) {
                CameraDiagnostics.log();
            }
            iIntValue = 5;
        }
        CameraDiagnostics cameraDiagnostics2 = CameraDiagnostics.INSTANCE;
        // Uses the same logging gate as above. When the gate fails, the mode is returned without
        // logging.
        if (LogConfig.logLevel > 3 && !Log.isLoggable("CXCP", 3)) {
            return iIntValue;
        }
        CameraDiagnostics.log();
        return iIntValue;
    }
}
