/*
 * Action that pauses playback on the voice recorder view model, if one is present, and then writes
 * false into the held Boolean state; the screen passes showRecorder here, so invoking it also
 * hides the recorder bottom sheet.
 */
package app.fetch;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;

public final class PauseMediaAction implements Function0 {
    private VoiceRecorderViewModel viewModel;
    private MutableState isPlaying;

    @Override
    public final Object invoke() {
        VoiceRecorderViewModel voiceRecorderViewModel = this.viewModel;
        MutableState mutableState = this.isPlaying;
        // A null view model is allowed; only the pause is skipped, and the state write below still
        // happens.
        if (voiceRecorderViewModel != null) {
            voiceRecorderViewModel.pauseMedia();
        }
        mutableState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public PauseMediaAction(VoiceRecorderViewModel voiceRecorderViewModel, MutableState mutableState) {
        this.viewModel = voiceRecorderViewModel;
        this.isPlaying = mutableState;
    }
}
