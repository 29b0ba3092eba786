/*
 * Chooses which of two callbacks to run from the voice recorder's state. It first pauses media,
 * then runs onSubmitSuccess if the recording is finished and onValidationFailed in any other
 * state. It returns Unit either way.
 */
package app.fetch;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordingStateAction implements Function0 {
    private VoiceRecorderViewModel voiceRecorderViewModel;
    private Function0 onSubmitSuccess;
    private Function0 onValidationFailed;

    @Override
    public final Object invoke() {
        VoiceRecorderViewModel voiceRecorderViewModel = this.voiceRecorderViewModel;
        Function0 onSubmitSuccess = this.onSubmitSuccess;
        Function0 onValidationFailed = this.onValidationFailed;
        // The pause comes first and happens on both branches, so each callback runs only after
        // pauseMedia has been called.
        voiceRecorderViewModel.pauseMedia();
        if (voiceRecorderViewModel.getState().isRecordingFinished()) {
            onSubmitSuccess.invoke();
        } else {
            onValidationFailed.invoke();
        }
        return Unit.INSTANCE;
    }

    public RecordingStateAction(VoiceRecorderViewModel voiceRecorderViewModel, Function0 onSubmitSuccess,
            Function0 onValidationFailed) {
        this.voiceRecorderViewModel = voiceRecorderViewModel;
        this.onSubmitSuccess = onSubmitSuccess;
        this.onValidationFailed = onValidationFailed;
    }
}
