/*
 * Action that asks the voice recorder view model to pause playback and does nothing when the view
 * model is null; unlike PauseMediaAction, it writes no Compose state.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;

public final class PauseMediaOnlyAction implements Function0 {
    private VoiceRecorderViewModel viewModel;

    @Override
    public final Object invoke() {
        VoiceRecorderViewModel voiceRecorderViewModel = this.viewModel;
        if (voiceRecorderViewModel != null) {
            voiceRecorderViewModel.pauseMedia();
        }
        return Unit.INSTANCE;
    }

    public PauseMediaOnlyAction(VoiceRecorderViewModel voiceRecorderViewModel) {
        this.viewModel = voiceRecorderViewModel;
    }
}
