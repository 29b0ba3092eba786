/*
 * Dispatches each VoiceRecorderEvent to the VoiceRecorderViewModel and the two callbacks. Cancel
 * pauses media, resets the model, then calls onCancel. Confirm releases the recorder, then calls
 * onConfirm. Start prepares the recorder, stop releases it, and SetRecordTimer forwards its timer.
 * A null view model skips the model calls, but onCancel and onConfirm still run.
 */
package app.fetch;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceRecorderEventHandler implements Function1 {
    private VoiceRecorderViewModel viewModel;

    private Function0 onCancel;

    private Function0 onConfirm;

    public VoiceRecorderEventHandler(VoiceRecorderViewModel viewModel, Function0 onCancel, Function0 onConfirm) {
        this.viewModel = viewModel;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    @Override

    public final Object invoke(Object obj) {
        VoiceRecorderViewModel model = this.viewModel;
        VoiceRecorderEvent voiceRecorderEvent = (VoiceRecorderEvent) obj;
        // A null event throws here, and an argument that is not a VoiceRecorderEvent has already
        // failed the cast.
        Intrinsics.checkNotNullParameter(voiceRecorderEvent, "");
        // pauseMedia then reset run before onCancel; both are skipped when the view model is null.
        if (voiceRecorderEvent instanceof VoiceRecorderEvent.CancelClicked) {
            if (model != null) {
                model.pauseMedia();
            }
            if (model != null) {
                model.reset();
            }
            this.onCancel.invoke();
        } else if (voiceRecorderEvent instanceof VoiceRecorderEvent.ConfirmClicked) {
            if (model != null) {
                model.releaseMediaRecorder(false);
            }
            this.onConfirm.invoke();
        } else if (voiceRecorderEvent instanceof VoiceRecorderEvent.StartRecordClicked) {
            if (model != null) {
                model.prepareMediaRecorder();
            }
        } else if (voiceRecorderEvent instanceof VoiceRecorderEvent.StopRecordClicked) {
            if (model != null) {
                model.releaseMediaRecorder(false);
            }
        } else {
            // Any subtype not listed above throws NoWhenBranchMatchedException instead of being
            // ignored.
            if (!(voiceRecorderEvent instanceof VoiceRecorderEvent.SetRecordTimer)) {
                throw new NoWhenBranchMatchedException();
            }
            if (model != null) {
                model.setRecordTimer(((VoiceRecorderEvent.SetRecordTimer) voiceRecorderEvent).timer);
            }
        }
        return Unit.INSTANCE;
    }
}
