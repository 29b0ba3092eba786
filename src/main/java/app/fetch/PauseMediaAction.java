package app.fetch;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;

public final class PauseMediaAction implements uvi {
    private VoiceRecorderViewModel viewModel;
    private efm isPlaying;

    /**
     * Pausing is skipped when there is no view model, but the state is always set to false. The
     * screen passes its sheet-visibility state here.
     */
    @Override
    public final Object invoke() {
        VoiceRecorderViewModel voiceRecorderViewModel = this.viewModel;
        efm mutableState = this.isPlaying;
        if (voiceRecorderViewModel != null) {
            voiceRecorderViewModel.pauseMedia();
        }
        mutableState.setValue(Boolean.FALSE);
        return uql.INSTANCE;
    }

    public PauseMediaAction(VoiceRecorderViewModel voiceRecorderViewModel, efm mutableState) {
        this.viewModel = voiceRecorderViewModel;
        this.isPlaying = mutableState;
    }
}
