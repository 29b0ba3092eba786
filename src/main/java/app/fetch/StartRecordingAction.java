package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartRecordingAction implements Function0 {
    private efm recordingState;
    private efm idleState;

    /**
     * The screen passes hasRecording and showRecorder, so finishing a recording marks it present
     * and hides the sheet.
     */
    @Override
    public final Object invoke() {
        efm recording = this.recordingState;
        efm idle = this.idleState;
        recording.setValue(Boolean.TRUE);
        idle.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public StartRecordingAction(efm recordingState, efm idleState) {
        this.recordingState = recordingState;
        this.idleState = idleState;
    }
}
