/*
 * Action that sets the first held state to true and the second to false; the screen passes
 * hasRecording and showRecorder, so it marks a recording as present and hides the recorder bottom
 * sheet.
 */
package app.fetch;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartRecordingAction implements Function0 {
    private MutableState recordingState;
    private MutableState idleState;

    @Override
    public final Object invoke() {
        MutableState recording = this.recordingState;
        MutableState idle = this.idleState;
        recording.setValue(Boolean.TRUE);
        idle.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public StartRecordingAction(MutableState recordingState, MutableState idleState) {
        this.recordingState = recordingState;
        this.idleState = idleState;
    }
}
