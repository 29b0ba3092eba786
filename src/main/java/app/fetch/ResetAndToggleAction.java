/*
 * Action that resets the voice recorder and upload view models, skipping whichever is null, then
 * writes false into the first state and true into the second. In VoiceRecorderUploadScreen the
 * first is the saveable hasRecording flag and the second is showRecorder, so invoking it clears
 * the recording flag and makes the recorder bottom sheet appear again.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadSingleFileViewModel;
import androidx.compose.runtime.MutableState;

public final class ResetAndToggleAction implements Function0 {
    private VoiceRecorderViewModel viewModel;
    private UploadSingleFileViewModel uploadViewModel;
    private MutableState recordingState;
    private MutableState idleState;

    @Override
    public final Object invoke() {
        VoiceRecorderViewModel voiceRecorderViewModel = this.viewModel;
        UploadSingleFileViewModel uploadSingleFileViewModel = this.uploadViewModel;
        MutableState recording = this.recordingState;
        MutableState idle = this.idleState;
        if (voiceRecorderViewModel != null) {
            voiceRecorderViewModel.reset();
        }
        if (uploadSingleFileViewModel != null) {
            uploadSingleFileViewModel.reset();
        }
        // Both state writes run even when both view models are null, so the flags always change.
        recording.setValue(Boolean.FALSE);
        idle.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public ResetAndToggleAction(VoiceRecorderViewModel voiceRecorderViewModel, UploadSingleFileViewModel uploadSingleFileViewModel, MutableState recordingState, MutableState idleState) {
        this.viewModel = voiceRecorderViewModel;
        this.uploadViewModel = uploadSingleFileViewModel;
        this.recordingState = recordingState;
        this.idleState = idleState;
    }
}
