/*
 * Action that takes a position, unboxes it from Integer and forwards it to seekMediaTo on the
 * voice recorder view model; a null view model makes the seek a no-op.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;

public final class SeekMediaAction implements Function1 {
    private VoiceRecorderViewModel viewModel;

    @Override
    public final Object invoke(Object position) {
        VoiceRecorderViewModel voiceRecorderViewModel = this.viewModel;
        // The unboxing runs before the null check, so a null or non-Integer argument throws even
        // when there is no view model.
        int intValue = ((Integer) position).intValue();
        if (voiceRecorderViewModel != null) {
            voiceRecorderViewModel.seekMediaTo(intValue);
        }
        return Unit.INSTANCE;
    }

    public SeekMediaAction(VoiceRecorderViewModel voiceRecorderViewModel) {
        this.viewModel = voiceRecorderViewModel;
    }
}
