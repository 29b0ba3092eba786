/*
 * Restart callback for VoiceRecorderScreens.VoiceRecorderDialogContent, registered at that
 * function's endRestartGroup. invoke re-calls it with the stored values, the given Composer, the
 * rewritten changed bits, and dirtyFlags as the defaults mask. The field named flags is passed as
 * recordTimer.
 */
package app.fetch;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class VoiceRecorderContentWrapper implements Function2 {
    private int flags;

    private VoiceRecorderViewModel.ScreenState state;

    private Function1 onEvent;

    private int changedFlags;

    private int dirtyFlags;

    public VoiceRecorderContentWrapper(int flags, VoiceRecorderViewModel.ScreenState state, Function1 onEvent, int changedFlags, int dirtyFlags) {
        this.flags = flags;
        this.state = state;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
        this.dirtyFlags = dirtyFlags;
    }

    @Override

    public final Object invoke(Object composer, Object changed) {
        // Rewrites the caller's changed bits for the restarted call.
        int updated = this.changedFlags | 1;
        // Same rewrite as VoicePlayerScreenRenderer: changedFlags 4 becomes 3, because the field's
        // middle bit moves to its low bit and bit 0 is set.
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        VoiceRecorderScreens.VoiceRecorderDialogContent(this.flags, this.state, this.onEvent, (Composer) composer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.dirtyFlags);
        return Unit.INSTANCE;
    }
}
