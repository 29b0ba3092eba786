/*
 * Click action that resets the voice recorder and single-file upload view models, each only if it
 * was supplied, and then hides the surrounding UI by setting the shared visibility state to false.
 * The resets run before the state change, so both models are already cleared when the hidden state
 * is observed.
 */
package app.fetch;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadSingleFileViewModel;

public final class ResetViewModelsAction implements Function0 {
    private MutableState<Boolean> visibilityState;
    private UploadSingleFileViewModel uploadViewModel;
    private VoiceRecorderViewModel voiceRecorderViewModel;

    @Override
    public final Object invoke() {
        VoiceRecorderViewModel voiceRecorderViewModel = this.voiceRecorderViewModel;
        UploadSingleFileViewModel uploadSingleFileViewModel = this.uploadViewModel;
        // Unlike the two view models, the state is not null-checked, so it must be supplied.
        MutableState<Boolean> mutableState = this.visibilityState;
        if (voiceRecorderViewModel != null) {
            voiceRecorderViewModel.reset();
        }
        if (uploadSingleFileViewModel != null) {
            uploadSingleFileViewModel.reset();
        }
        mutableState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public ResetViewModelsAction(VoiceRecorderViewModel voiceRecorderViewModel, UploadSingleFileViewModel uploadSingleFileViewModel, MutableState<Boolean> mutableState) {
        this.voiceRecorderViewModel = voiceRecorderViewModel;
        this.uploadViewModel = uploadSingleFileViewModel;
        this.visibilityState = mutableState;
    }
}
