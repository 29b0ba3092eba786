package app.fetch;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;

public final class PauseMediaOnlyAction implements uvi {
    private VoiceRecorderViewModel viewModel;

    /**
     * Unlike PauseMediaAction, this pauses only and leaves the sheet visibility alone.
     */
    @Override
    public final Object invoke() {
        VoiceRecorderViewModel voiceRecorderViewModel = this.viewModel;
        if (voiceRecorderViewModel != null) {
            voiceRecorderViewModel.pauseMedia();
        }
        return uql.INSTANCE;
    }

    public PauseMediaOnlyAction(VoiceRecorderViewModel voiceRecorderViewModel) {
        this.viewModel = voiceRecorderViewModel;
    }
}
