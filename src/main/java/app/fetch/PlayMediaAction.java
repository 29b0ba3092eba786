package app.fetch;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;

public final class PlayMediaAction implements uvi {
    private VoiceRecorderViewModel viewModel;

    /**
     * Without a view model, nothing happens. Unlike the reset actions, no state is touched.
     */
    @Override
    public final Object invoke() {
        VoiceRecorderViewModel voiceRecorderViewModel = this.viewModel;
        if (voiceRecorderViewModel != null) {
            voiceRecorderViewModel.playMedia();
        }
        return uql.INSTANCE;
    }

    public PlayMediaAction(VoiceRecorderViewModel voiceRecorderViewModel) {
        this.viewModel = voiceRecorderViewModel;
    }
}
