/*
 * Action that starts playback through the voice recorder view model captured at construction and
 * does nothing if that view model is null; the screen rebuilds it when the view model instance
 * changes.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;

public final class PlayMediaAction implements Function0 {
    private VoiceRecorderViewModel viewModel;

    @Override
    public final Object invoke() {
        VoiceRecorderViewModel voiceRecorderViewModel = this.viewModel;
        if (voiceRecorderViewModel != null) {
            voiceRecorderViewModel.playMedia();
        }
        return Unit.INSTANCE;
    }

    public PlayMediaAction(VoiceRecorderViewModel voiceRecorderViewModel) {
        this.viewModel = voiceRecorderViewModel;
    }
}
