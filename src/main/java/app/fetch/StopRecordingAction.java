/*
 * Pauses the recorder's media and then runs one of two callbacks, depending on whether the
 * recorder reports its recording as finished.
 */
package app.fetch;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StopRecordingAction implements Function0 {
    private final Function0 onRecordingFinished;
    private final Function0 onRecordingNotFinished;
    private final VoiceRecorderViewModel voiceRecorderViewModel;

    public StopRecordingAction(VoiceRecorderViewModel voiceRecorderViewModel, Function0 function0, Function0 function02) {
        this.voiceRecorderViewModel = voiceRecorderViewModel;
        this.onRecordingFinished = function0;
        this.onRecordingNotFinished = function02;
    }

    @Override
    public final Object invoke() {
        // Media is paused before the state is checked, so neither callback runs while playback
        // continues.
        this.voiceRecorderViewModel.pauseMedia();
        // The finished flag is read after the pause.
        if (this.voiceRecorderViewModel.getState().isRecordingFinished()) {
            this.onRecordingFinished.invoke();
        } else {
            this.onRecordingNotFinished.invoke();
        }
        return Unit.INSTANCE;
    }
}
